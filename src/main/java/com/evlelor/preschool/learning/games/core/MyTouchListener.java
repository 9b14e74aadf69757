/*
 * Turns touch events on draggable views into calls on an ActionTouch owner and starts a platform
 * drag on press. The host Activity context or Fragment must implement ActionTouch, or the
 * constructor cast throws ClassCastException. onTouch returns false on every path, so this
 * listener never consumes the event.
 */
package com.evlelor.preschool.learning.games.core;

import android.content.ClipData;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

public class MyTouchListener implements View.OnTouchListener {
    public final ActionTouch touchActions;

    public interface ActionTouch {
        void actionTouchDown(View view, MotionEvent motionEvent);

        void actionTouchMove(View view, MotionEvent motionEvent);

        void actionTouchUp(View view, MotionEvent motionEvent);
    }

    public MyTouchListener(Context context) {
        this.touchActions = (ActionTouch) context;
    }

    public MyTouchListener(Fragment fragment) {
        this.touchActions = (ActionTouch) fragment;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        ActionTouch actionTouch = this.touchActions;
        // Action codes 0, 1 and 2 are MotionEvent's down, up and move, and any other action, such
        // as cancel, is ignored.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return false;
                }
                actionTouch.actionTouchMove(view, motionEvent);
                return false;
            }
            // Restores full visibility and opacity on release before the owner's up callback runs.
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1.0f);
            actionTouch.actionTouchUp(view, motionEvent);
            Log.e("ACTION_UP", "---");
            return false;
        }
        try {
            // A view without a tag throws here, and the catch swallows it, so that press plays no
            // sound, starts no drag and calls no actionTouchDown. The drag carries the tag as
            // plain text and the view itself as local state.
            String tag = view.getTag().toString();
            if (tag != null) {
                ClipData.Item item = new ClipData.Item(tag);
                MyMediaPlayer.getInstance(view.getContext()).playSound(R.raw.click);
                String[] mimeTypes = {"text/plain"};
                view.startDrag(new ClipData(view.getTag().toString(), mimeTypes, item), new View.DragShadowBuilder(view), view, 512);
                actionTouch.actionTouchDown(view, motionEvent);
            }
        } catch (Exception ignored) {
        }
        Log.e("ACTION_DOWN", "---");
        return false;
    }
}
