/*
 * Forwards a dialog button click to WorkSheetsAdapter.onTracingDialogClick, together with the
 * adapter, row holder and position captured when the listener was built.
 */
package com.evlelor.preschool.learning.games.worksheets;

import android.content.DialogInterface;

public final class TracingDialogClickListener implements DialogInterface.OnClickListener {
    public final WorkSheetsAdapter adapter;
    public final WorkSheetsAdapter.TracingViewHolder holder;
    public final int position;

    public TracingDialogClickListener(int position, WorkSheetsAdapter.TracingViewHolder holder, WorkSheetsAdapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Passes its own captured values through unchanged, so one instance serves exactly one row.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WorkSheetsAdapter.onTracingDialogClick(adapter, this.holder, this.position, dialog, which);
    }
}
