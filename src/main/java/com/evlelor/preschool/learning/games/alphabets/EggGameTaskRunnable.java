/*
 * Deferred task for the egg game. Each instance holds the activity and an id, and run() calls the
 * static step that the id selects, passing in that activity. Ids 0 through 12 each select their
 * own step, covering finishing, hen changes, sounds, re-enabling input, hints and round progress.
 * Any other value falls through to finishRound. Because the id never changes, running the same
 * instance twice repeats the same step.
 */
package com.evlelor.preschool.learning.games.alphabets;

public final class EggGameTaskRunnable implements Runnable {

    // Selects which handler run() dispatches to.
    public final int id;
    /**
     * Passed as the only argument in every branch.
     */
    public final AlphabetEggGameActivity target;

    @Override
    public final void run() {
        switch (id) {
            case 0:
                AlphabetEggGameActivity.finishAndStopMusic(this.target);
                return;
            case 1:
                AlphabetEggGameActivity.hideHen5(this.target);
                return;
            case 2:
                AlphabetEggGameActivity.playEggCrackSound(this.target);
                return;
            case 3:
                AlphabetEggGameActivity.playChickSound(this.target);
                return;
            case 4:
                AlphabetEggGameActivity.finishGameCelebrate(this.target);
                return;
            case 5:
                AlphabetEggGameActivity.hideHen2ShowHen3(this.target);
                return;
            case 6:
                AlphabetEggGameActivity.hideHen3ShowHen4(this.target);
                return;
            case 7:
                AlphabetEggGameActivity.hideHen4ShowHen5(this.target);
                return;
            case 8:
                // Ids 8, 10 and 11 all re-enable input, through three different static methods, so
                // the id chosen decides which of them runs.
                AlphabetEggGameActivity.runEnableAll(this.target);
                return;
            case 9:
                AlphabetEggGameActivity.showHelpHint(this.target);
                return;
            case 10:
                AlphabetEggGameActivity.enableAllPopUp(this.target);
                return;
            case 11:
                AlphabetEggGameActivity.reEnableClicks(this.target);
                return;
            case 12:
                AlphabetEggGameActivity.nextRoundAfterAnswer(this.target);
                return;
            // Reached by id 13 and by any id outside 0 to 12, including negative ids, so an
            // unknown id runs finishRound instead of throwing.
            default:
                AlphabetEggGameActivity.finishRound(this.target);
                return;
        }
    }

    public EggGameTaskRunnable(AlphabetEggGameActivity alphabetEggGameActivity, int id) {
        this.id = id;
        this.target = alphabetEggGameActivity;
    }
}
