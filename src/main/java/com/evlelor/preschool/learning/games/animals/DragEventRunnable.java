package com.evlelor.preschool.learning.games.animals;

import android.view.DragEvent;
import android.view.View;

public final class DragEventRunnable implements Runnable {
    public final int type;
    public final Object argument;
    public final Object target;

    /**
     * The constructor order is type, target, argument, unlike the field declarations.
     */
    public DragEventRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 needs a FishTrashGameActivity.MyDragListener with a DragEvent argument. (The
        // FarmGameActivity kind, which nothing creates, called invokeTouchDown, found nowhere in
        // the source, and is left out.)
        switch (type) {
            case 0:
                ((FishTrashGameActivity.MyDragListener) target).handleDropEvent((DragEvent) argument);
                return;
        }
    }
}
