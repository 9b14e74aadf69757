/*
 * Routes a click to one of two static handlers on SequenceNumberActivity and passes the clicked
 * view along.
 */
package app.callbacks;

import android.view.View;

import com.evlelor.preschool.learning.games.numbers.seqNumberSubmarine.SequenceNumberActivity;

// Click listener whose action on SequenceNumberActivity is chosen by kind.
public final class SequenceClickListener implements View.OnClickListener {
    public final int kind;
    public final SequenceNumberActivity activity;

    public SequenceClickListener(SequenceNumberActivity sequenceNumberActivity, int kind) {
        this.kind = kind;
        this.activity = sequenceNumberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 opens the subscription screen. Every other value, not only 1, runs the back-click
        // handler.
        switch (this.kind) {
            case 0:
                SequenceNumberActivity.openSubscription(this.activity, view);
                return;
            default:
                SequenceNumberActivity.handleBackClick(this.activity, view);
                return;
        }
    }
}
