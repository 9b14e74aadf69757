/*
 * Dispatches clicks on the balloon-maker screen to one of two static handlers on
 * BalloonMakerActivity, passing the clicked view along. The id given at construction decides which
 * handler runs.
 */
package app.balloon.click;

import android.view.View;

import com.evlelor.preschool.learning.games.games.balloon_maker.BalloonMakerActivity;

public final class BalloonClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int actionId;
    public final BalloonMakerActivity activity;

    public BalloonClickListener(BalloonMakerActivity balloonMakerActivity, int actionId) {
        this.actionId = actionId;
        this.activity = balloonMakerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                BalloonMakerActivity.onBackClick(this.activity, view);
                return;
            // Only 0 selects onBackClick. Any other id, for example 1 or 5, runs openSubscription.
            default:
                BalloonMakerActivity.openSubscription(this.activity, view);
                return;
        }
    }
}
