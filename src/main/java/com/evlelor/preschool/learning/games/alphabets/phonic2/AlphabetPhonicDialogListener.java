/*
 * Forwards a dialog button press, with its dialog and button index, to AlphabetPhonic2Activity;
 * the type given at construction picks which handler runs.
 */
package com.evlelor.preschool.learning.games.alphabets.phonic2;

import android.content.DialogInterface;

public final class AlphabetPhonicDialogListener implements DialogInterface.OnClickListener {

    public final int type;
    public final AlphabetPhonic2Activity activity;

    public AlphabetPhonicDialogListener(AlphabetPhonic2Activity alphabetPhonic2Activity, int type) {
        this.type = type;
        this.activity = alphabetPhonic2Activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only 0 reaches onGameReplyPositive; every other type goes to onGameReplyNegative,
        // whichever button was pressed.
        switch (this.type) {
            case 0:
                this.activity.onGameReplyPositive(dialogInterface, i);
                return;
            default:
                this.activity.onGameReplyNegative(dialogInterface, i);
                return;
        }
    }
}
