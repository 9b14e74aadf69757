/*
 * Hides the long-clicked view holder's image on a single-pointer touch and consumes that event.
 */
package com.evlelor.preschool.learning.games.environment;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener implements android.view.View.OnTouchListener {
    public final LongClickListener parent;

    public TouchDismissListener(LongClickListener parent) {
        super();
        this.parent = parent;
    }

    public boolean onTouch(View v, MotionEvent event) {
        int pointerCount = event.getPointerCount();
        // Touches with two or more pointers are logged and return false, leaving the event
        // unconsumed and the image as it is.
        if (pointerCount > 1) {
            System.out.println("Multitouch detected!");
            return false;
        }
        this.parent.viewHolder.imageView.setVisibility(View.INVISIBLE);
        this.parent.viewHolder.adapter.activity.new MyClickListener(0);
        return true;
    }
}
