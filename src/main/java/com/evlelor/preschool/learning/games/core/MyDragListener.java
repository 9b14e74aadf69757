package com.evlelor.preschool.learning.games.core;

import android.content.Context;
import android.view.DragEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Hands drag events on a drop target to the ActionDragDrop host, with the target view first and the
 * dragged view (the drag's local state, see MyTouchListener) second. It accepts every drag, so a
 * drop on any of its targets counts as handled.
 */
public class MyDragListener implements View.OnDragListener {
    public ActionDragDrop actionDragDrop;

    public interface ActionDragDrop {
        void actionDragStarted(View view, View dragView, DragEvent event);

        void actionDrop(View view, View dragView, DragEvent event);

        void actionDragEnded(View view, View dragView, DragEvent event);
    }

    /**
     * A host that also hears when a drag leaves a target.
     */
    public interface ActionDragDropBricks extends ActionDragDrop {
        void actionDragExited(View view, View dragView, DragEvent event);
    }

    /**
     * The context must implement ActionDragDrop, or the cast throws ClassCastException.
     */
    public MyDragListener(Context context) {
        this.actionDragDrop = (ActionDragDrop) context;
    }

    /**
     * The fragment must implement ActionDragDrop, or the cast throws ClassCastException.
     */
    public MyDragListener(Fragment fragment) {
        this.actionDragDrop = (ActionDragDrop) fragment;
    }

    /**
     * For a screen that hands on its drags to a separate host.
     */
    public MyDragListener(Context context, ActionDragDropBricks actionDragDropBricks) {
        this.actionDragDrop = actionDragDropBricks;
    }

    /**
     * After this call, every later event on this listener is dropped.
     */
    public void removeCallBack() {
        actionDragDrop = null;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        ActionDragDrop host = actionDragDrop;
        if (host == null) {
            return false;
        }
        View dragView = (View) event.getLocalState();
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                host.actionDragStarted(view, dragView, event);
                break;
            case DragEvent.ACTION_DROP:
                host.actionDrop(view, dragView, event);
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                host.actionDragEnded(view, dragView, event);
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                if (host instanceof ActionDragDropBricks) {
                    ((ActionDragDropBricks) host).actionDragExited(view, dragView, event);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
