/*
 * Routes a click to SpellingCapitalLetterActivity by the mode fixed at construction. Mode 0 calls
 * goBack with the clicked view, and any other mode, such as 1 or -1, calls openSubscription.
 */
package com.evlelor.preschool.learning.games.alphabets.CapitalNSmallLetter;

import android.view.View;

public final class CapitalLetterClickHandler implements View.OnClickListener {
    public final int mode;
    public final SpellingCapitalLetterActivity activity;

    public CapitalLetterClickHandler(SpellingCapitalLetterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.goBack(view);
                return;
            default:
                activity.openSubscription(view);
                return;
        }
    }
}
