/*
 * Runs one deferred step chosen by kind and casts target to the type that step needs. Kind 0 runs
 * the end action of a SpellingCapitalLetterActivity$1, kind 1 completes a drop on the activity,
 * and any other value enables a View.
 */
package com.evlelor.preschool.learning.games.alphabets.CapitalNSmallLetter;

import android.view.View;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SpellingCapitalLetterActivity$1.runEndAction((SpellingCapitalLetterActivity$1) target);
                return;
            case 1:
                SpellingCapitalLetterActivity.completeDrop((SpellingCapitalLetterActivity) target);
                return;
            default:
                SpellingCapitalLetterActivity.enableView((View) target);
                return;
        }
    }
}
