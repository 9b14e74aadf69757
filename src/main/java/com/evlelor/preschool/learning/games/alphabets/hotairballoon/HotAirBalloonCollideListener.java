/*
 * Turns OptionAnimations collision callbacks into HotAirBalloonsActivity letter handling. The
 * colliding cloud and its x position are passed on together with the stored layout, and action
 * picks the up or down handler.
 */
package com.evlelor.preschool.learning.games.alphabets.hotairballoon;

import android.widget.FrameLayout;

public final class HotAirBalloonCollideListener implements OptionAnimations.OnCollideListener {

    public final int action;
    public final HotAirBalloonsActivity activity;
    public final FrameLayout layout;

    public HotAirBalloonCollideListener(HotAirBalloonsActivity activity, FrameLayout layout, int action) {
        this.action = action;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onCollide(float cloudX, FrameLayout cloud) {
        switch (action) {
            case 0:
                activity.handleLetterUpClick(layout, cloudX, cloud);
                return;
            // Every action value other than 0 goes to the down handler.
            default:
                activity.handleLetterDnClick(this.layout, cloudX, cloud);
        }
    }
}
