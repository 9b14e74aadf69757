/*
 * Runnable that calls one of two static steps of ShapeTracingActivity on the stored activity, the
 * step fixed by the constructor's selector.
 */
package com.evlelor.preschool.learning.games.shapes.shapetracing;

public final class ShapeTracingTask implements Runnable {
    public final ShapeTracingActivity activity;
    public final int selector;

    public ShapeTracingTask(ShapeTracingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Selector 0 runs runFirstStep; every other value runs runSecondStep.
        switch (selector) {
            case 0:
                ShapeTracingActivity.runFirstStep(activity);
                return;
            default:
                ShapeTracingActivity.runSecondStep(activity);
                return;
        }
    }
}
