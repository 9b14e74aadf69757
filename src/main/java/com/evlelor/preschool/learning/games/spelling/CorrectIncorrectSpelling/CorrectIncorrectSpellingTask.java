/*
 * Runnable that dispatches on kind: 0 hands target to the static
 * CorrectIncorrectSpellingActivity$9.runDelayedTask, any other value to
 * CorrectIncorrectSpellingActivity.runDelayedTask.
 */
package com.evlelor.preschool.learning.games.spelling.CorrectIncorrectSpelling;

public final class CorrectIncorrectSpellingTask implements Runnable {
    public final int kind;
    public final Object target;

    public CorrectIncorrectSpellingTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must be of the type its kind expects, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                CorrectIncorrectSpellingActivity$9.runDelayedTask((CorrectIncorrectSpellingActivity$9) target);
                return;
            default:
                CorrectIncorrectSpellingActivity.runDelayedTask((CorrectIncorrectSpellingActivity) target);
                return;
        }
    }
}
