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
            case 8:
                ABCSequenceLionCageActivity.updateImageView((ImageView) target);
                return;
            case 9:
                ((AlphabetsWordBuilder) target).onWordComplete();
                return;
            // Any other id lands here, so target must then be a PhonicsActivity or the
            // cast throws ClassCastException.
            default:
                PhonicsActivity.triggerPageSelected((PhonicsActivity) target);
                return;
        }
    }

    public AlphabetTaskRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }
}
