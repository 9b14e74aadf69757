package com.evlelor.preschool.learning.games.foods.cake_making;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.calendar.christmas_design.CT_CustomSticker;
import com.evlelor.preschool.learning.games.calendar.christmas_design.CT_Point;

/**
 * The floating sticker of the cake and pizza makers: the Christmas scene's sticker (same buttons,
 * drop/delete/flip events), giving its place as a CP_Point and taking over a touch that began on
 * the sticker list.
 */
public class CP_CustomSticker extends CT_CustomSticker {

    public CP_CustomSticker(Context context, int size, int resId) {
        super(context, size, resId);
    }

    public CP_CustomSticker(Context context, int size, int resId, CP_Point point, float angle, boolean flipped) {
        super(context, size, resId, point, angle, flipped);
    }

    @Override
    public CP_Point getPoints() {
        CT_Point point = super.getPoints();
        return new CP_Point(point.x, point.y);
    }

    /** Runs the sticker's own touch handling for an event that landed on the list item at (x, y). */
    public void onTouchMotionEvent(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        dispatchTouchEvent(event);
        event.recycle();
    }
}
