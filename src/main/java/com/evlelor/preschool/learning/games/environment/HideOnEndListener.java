/*
 * Makes the image invisible once the animation it listens to ends, reaching the image through the
 * parent LongClickListener's view holder; the start and repeat callbacks do nothing.
 */
package com.evlelor.preschool.learning.games.environment;

import android.view.View;
import android.view.animation.Animation;

class HideOnEndListener implements Animation.AnimationListener {
    public final LongClickListener parent;

    public HideOnEndListener(LongClickListener parent ) {
        super();
        this.parent = parent;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.parent.viewHolder.imageView.setVisibility(View.INVISIBLE);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
