/*
 * Runnable whose run casts the stored target and calls a static runAction on it:
 * ShapeTracingActivity$3 for selector 0, ShapeTracingActivity$5 for any other value.
 */
package com.evlelor.preschool.learning.games.shapes.shapetracing;

public final class ShapeTracingDispatchTask implements Runnable {
    public final Object target;
    public final int selector;

    public ShapeTracingDispatchTask(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target's type must match the selector, or the cast throws ClassCastException when
        // the task runs.
        switch (selector) {
            case 0:
                ShapeTracingActivity$3.runAction((ShapeTracingActivity$3) target);
                return;
            default:
                ShapeTracingActivity$5.runAction((ShapeTracingActivity$5) target);
                return;
        }
    }
}
