/*
 * Plays a 300 ms blink animation on the view holder's image when clicked, then chains a reverse
 * blink animation through listeners that receive this object.
 */
package com.evlelor.preschool.learning.games.environment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evlelor.preschool.learning.games.R;

class BlinkClickListener implements View.OnClickListener {
    public final MakePairActivity.MyRecyclerViewAdapter.ViewHolder viewHolder;

    public BlinkClickListener(MakePairActivity.MyRecyclerViewAdapter.ViewHolder v) {
        this.viewHolder = v;
    }

    public void onClick(View v) {
        Animation blink = AnimationUtils.loadAnimation(this.viewHolder.adapter.activity.getApplicationContext(), R.anim.blink);
        blink.setDuration(300);
        final Animation reverse = AnimationUtils.loadAnimation(this.viewHolder.adapter.activity.getApplicationContext(), R.anim.blinkreverse);
        this.viewHolder.imageView.startAnimation(blink);
        // The listener is attached right after startAnimation; StartReverseListener gets the
        // reverse animation, whose own listener is set on the next line.
        blink.setAnimationListener(new StartReverseListener(this, reverse));
        reverse.setAnimationListener(new HideAfterReverseListener(this));
        // The image's alpha is set to fully opaque at once, apart from any running animation.
        this.viewHolder.imageView.setAlpha(1f);
    }
}
