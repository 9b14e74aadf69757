/*
 * On a long click, makes the view holder's image visible and plays a 700 ms blink on it that hides
 * the image when it ends. It also installs touch listeners on the view captured at construction.
 */
package com.evlelor.preschool.learning.games.environment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evlelor.preschool.learning.games.R;

class LongClickListener implements View.OnLongClickListener {
    public final MakePairActivity.MyRecyclerViewAdapter.ViewHolder viewHolder;
    public final View capturedView;

    public LongClickListener(MakePairActivity.MyRecyclerViewAdapter.ViewHolder v, View view) {
        super();
        this.viewHolder = v;
        this.capturedView = view;
    }

    public boolean onLongClick(View v) {
        viewHolder.imageView.setVisibility(View.VISIBLE);

        MakePairActivity.MyRecyclerViewAdapter adapter = this.viewHolder.adapter;

        Animation blink = AnimationUtils.loadAnimation(adapter.activity.getApplicationContext(), R.anim.blink);
        blink.setDuration(700);
        AnimationUtils.loadAnimation(adapter.activity.getApplicationContext(), R.anim.blinkreverse);
        this.viewHolder.imageView.startAnimation(blink);
        // HideOnEndListener reads the image through this object's viewHolder, so the image turns
        // invisible once the 700 ms blink ends.
        blink.setAnimationListener(new HideOnEndListener(this));
        this.viewHolder.imageView.setImageAlpha(255);
        this.viewHolder.imageView.setImageAlpha(255);

        TouchDismissListener disl = new TouchDismissListener(this);
        capturedView.setOnTouchListener(disl);
        // MyClickListener is an inner class of the activity, so it is created through the
        // adapter's activity instance, here with argument 0.
        View.OnTouchListener mljtList = this.viewHolder.adapter.activity.new MyClickListener(0);
        capturedView.setOnTouchListener(mljtList);

        // Returning true marks the long click as consumed.
        return true;
    }
}
