package com.evlelor.preschool.learning.games.alphabets;

import android.widget.ImageView;

/**
 * Bundles several delayed callbacks into one Runnable type. The id picks both the handler and the
 * type that target is cast to, so id and target must be chosen together.
 */
public final class AlphabetTaskRunnable implements Runnable {

    // Selects which handler run() dispatches to.
    public final int id;
    public final Object target;

    @Override
    public final void run() {
        switch (id) {
            case 0:
                ABCSequenceLionCageActivity$2$1.onDelayedRun((ABCSequenceLionCageActivity$2$1) target);
                return;
            case 1:
                ABCSequenceLionCageActivity$2$2.onDelayedRun((ABCSequenceLionCageActivity$2$2) target);
                return;
            case 2:
                ABCSequenceLionCageActivity$2$3.onDelayedRun((ABCSequenceLionCageActivity$2$3) target);
                return;
            case 3:
                ABCSequenceLionCageActivity$2$4.onDelayedRun((ABCSequenceLionCageActivity$2$4) target);
                return;
            case 4:
                ABCSequenceLionCageActivity$2$5.onDelayedRun((ABCSequenceLionCageActivity$2$5) target);
                return;
            case 5:
                ABCSequenceLionCageActivity$7.onDelayedRun((ABCSequenceLionCageActivity$7) target);
                return;
            case 6:
                AlphabetsWordBuilder$2.onDelayedRun((AlphabetsWordBuilder$2) target);
                return;
            case 7:
                AlphabetsWordBuilder$8.onDelayedRun((AlphabetsWordBuilder$8) target);
                return;
            // Id 8 is the only case whose target is a view rather than an activity or callback
            // object.
            case 8:
                ABCSequenceLionCageActivity.updateImageView((ImageView) target);
                return;
            case 9:
                AlphabetsWordBuilder.onWordComplete$lambda$18((AlphabetsWordBuilder) target);
                return;
            // Any id outside 0 to 9 lands here, so target must then be a PhonicsActivity or the
            // cast throws ClassCastException.
            default:
                PhonicsActivity.triggerPageSelected((PhonicsActivity) target);
                return;
        }
    }

    public AlphabetTaskRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }
}
