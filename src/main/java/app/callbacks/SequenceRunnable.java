/*
 * Wraps one of two SequenceNumberActivity steps as a Runnable, with the step fixed when the
 * instance is built.
 */
package app.callbacks;

import com.evlelor.preschool.learning.games.numbers.seqNumberSubmarine.SequenceNumberActivity;

// Runnable whose action on SequenceNumberActivity is chosen by kind.
public final class SequenceRunnable implements Runnable {

    public final int kind;
    public final SequenceNumberActivity mSequenceNumberActivity;

    public SequenceRunnable(SequenceNumberActivity sequenceNumberActivity, int kind) {
        this.kind = kind;
        this.mSequenceNumberActivity = sequenceNumberActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 starts the chain rotation. Any other value runs the drop-finished step, so a
        // wrong kind runs that step instead of failing.
        switch (this.kind) {
            case 0:
                SequenceNumberActivity.startChainRotation(this.mSequenceNumberActivity);
                return;
            default:
                SequenceNumberActivity.onDropFinished(this.mSequenceNumberActivity);
                return;
        }
    }
}
