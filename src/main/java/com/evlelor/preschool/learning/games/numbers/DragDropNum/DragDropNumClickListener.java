/*
 * Sends a click to one of three DragDropNumActivity handlers by the index set at construction, so
 * a single listener class stands in for separate per-button listeners.
 */
package com.evlelor.preschool.learning.games.numbers.DragDropNum;

import android.view.View;

public final class DragDropNumClickListener implements View.OnClickListener {
    public final int index;
    public final DragDropNumActivity activity;

    public DragDropNumClickListener(DragDropNumActivity dragDropNumActivity, int index) {
        this.index = index;
        this.activity = dragDropNumActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects the easy handler, 1 the hard one, and any other index the back handler.
        switch (this.index) {
            case 0:
                DragDropNumActivity.onEasyClick(this.activity, view);
                return;
            case 1:
                DragDropNumActivity.onHardClick(this.activity, view);
                return;
            default:
                DragDropNumActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
