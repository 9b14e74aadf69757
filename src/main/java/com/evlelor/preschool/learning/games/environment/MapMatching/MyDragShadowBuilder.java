package com.evlelor.preschool.learning.games.environment.MapMatching;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

/**
 * Drag shadow drawn larger than the dragged view, by a factor picked from the view's tag.
 */
public class MyDragShadowBuilder extends View.DragShadowBuilder {

    public float scale = 1.5f;

    public MyDragShadowBuilder(View view) {
        // The view needs a tag, or toString() throws. Tag "7" keeps view size; "1", "4" and "6"
        // give 1.5x; any other tag gives 2x.
        super(view);
        // The shadow's enlargement depends on the dragged view's tag
        if (view.getTag().toString().equals("7")) {
            scale = 1.0f;
        } else if (view.getTag().toString().equals("4") || view.getTag().toString().equals("6")||view.getTag().toString().equals("1")){
            scale = 1.5f;
        }else {
            scale = 2.0f;
        }

    }

    // Defines a callback that sends the drag shadow dimensions and touch point back to the
    // system.
    @Override
    public void onProvideShadowMetrics (Point size, Point touch){
        int width;
        int height;

        // Sets the size parameter's width and height values. These get back to the system
        // through the size parameter.
        width = Math.round(getView().getWidth()*scale);
        // Example: an 80x60 view at scale 1.5 gives a 120x90 shadow with the touch point at (60,
        // 45).
        height = Math.round(getView().getHeight() *scale);
        size.set(width, height);

        // Keeps the shadow size so onDrawShadow() can scale the canvas to it
        mScaleFactor = size;

        // Sets the touch point's position to be in the middle of the drag shadow
        touch.set(width / 2, height / 2);
    }

    /**
     * Holds the shadow size, not a factor; set in onProvideShadowMetrics, which the system calls
     * before onDrawShadow.
     */
    private Point mScaleFactor;

    // Defines a callback that draws the drag shadow in a Canvas that the system constructs
    // from the dimensions passed to onProvideShadowMetrics().
    @Override
    public void onDrawShadow(Canvas canvas) {

        // Scales the canvas to the shadow size and draws the view into it.
        canvas.scale((float) mScaleFactor.x / getView().getWidth(), (float) mScaleFactor.y / getView().getHeight());
        // With 120/80 = 1.5 per axis, the view drawn at its own size fills the shadow.
        getView().draw(canvas);
    }

}
