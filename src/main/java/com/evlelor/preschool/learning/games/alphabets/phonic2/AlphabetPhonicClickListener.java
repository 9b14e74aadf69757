/*
 * Routes a view tap to one of four AlphabetPhonic2Activity handlers, picked by the type fixed at
 * construction, so one class can serve several buttons.
 */
package com.evlelor.preschool.learning.games.alphabets.phonic2;

import android.view.View;

public final class AlphabetPhonicClickListener implements View.OnClickListener {

    public final int type;
    public final AlphabetPhonic2Activity activity;

    public AlphabetPhonicClickListener(AlphabetPhonic2Activity alphabetPhonic2Activity, int type) {
        this.type = type;
        this.activity = alphabetPhonic2Activity;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0, 1 or 2, negative ones included, falls through to
        // openSubscriptionClick.
        switch (this.type) {
            case 0:
                this.activity.onReplayExitClick(view);
                return;
            case 1:
                this.activity.onReplayRestartClick(view);
                return;
            case 2:
                this.activity.onBackButtonClick(view);
                return;
            default:
                this.activity.openSubscriptionClick(view);
                return;
        }
    }
}
