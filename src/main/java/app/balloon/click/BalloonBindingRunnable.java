/*
 * Bundles a BalloonMakerActivity with its view binding into a Runnable, so a posted or delayed
 * step can reach both the activity and its views. The id chosen at construction selects one of
 * three steps.
 */
package app.balloon.click;

import com.evlelor.preschool.learning.games.databinding.ActivityBalloonMakerBinding;
import com.evlelor.preschool.learning.games.games.balloon_maker.BalloonMakerActivity;
import com.evlelor.preschool.learning.games.games.balloon_maker.BalloonMakerActivity$balloonCreation$1$1;
import com.evlelor.preschool.learning.games.games.balloon_maker.BalloonMakerActivity$barExit$1$1;

public final class BalloonBindingRunnable implements Runnable {
    public final ActivityBalloonMakerBinding binding;
    public final BalloonMakerActivity activity;
    // Selects which action runs
    public final int actionId;

    /**
     * The constructor takes the activity, then the binding, then the id. This differs from the
     * field order, so callers should go by the parameter list.
     */
    public BalloonBindingRunnable(BalloonMakerActivity balloonMakerActivity, ActivityBalloonMakerBinding activityBalloonMakerBinding, int actionId) {
        this.actionId = actionId;
        this.activity = balloonMakerActivity;
        this.binding = activityBalloonMakerBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 begins balloon creation and id 1 ends it, both through the same creation helper.
        switch (this.actionId) {
            case 0:
                BalloonMakerActivity$balloonCreation$1$1.beginCreation(this.activity, this.binding);
                return;
            case 1:
                BalloonMakerActivity$balloonCreation$1$1.endCreation(this.activity, this.binding);
                return;
            // Every id other than 0 and 1 runs the bar-exit step.
            default:
                BalloonMakerActivity$barExit$1$1.onBarExit(this.activity, this.binding);
                return;
        }
    }
}
