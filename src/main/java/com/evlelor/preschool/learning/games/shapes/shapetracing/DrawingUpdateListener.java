package com.evlelor.preschool.learning.games.shapes.shapetracing;

/**
 * Hands the drawing view's progress to the tracing screen: the spark follows the pen, a touch
 * bursts particles there, and a finished shape sends its gem to the bar.
 */
public final class DrawingUpdateListener implements DrawingView.OnAnimationUpdate {
    private final ShapeTracingActivity activity;

    public DrawingUpdateListener(ShapeTracingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawComplete() {
        activity.gemsBarIn();
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onTouch() {
    }

    @Override
    public void onTouchUpdate(float x, float y) {
        activity.setPointOfSparkImage(x, y);
        activity.startOneShotParticleOnTouch(ShapeTracingActivity.sparkImage);
    }

    @Override
    public void onUpdate(float x, float y) {
        activity.setPointOfSparkImage(x, y);
    }
}
