/*
 * Dialog button listener that chooses its action by a fixed case index: 0 confirms downloading all
 * worksheets, and any other value cancels it. Both paths call static WorkSheetsActivity methods,
 * passing the stored activity and the dialog arguments.
 */
package com.evlelor.preschool.learning.games.worksheets;

import android.content.DialogInterface;

public final class WorkSheetsDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final WorkSheetsActivity activity;

    public WorkSheetsDialogClickListener(WorkSheetsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 is matched; every other index falls to cancel.
        switch (caseIndex) {
            case 0:
                WorkSheetsActivity.confirmDownloadAll(activity, dialog, which);
                return;
            default:
                WorkSheetsActivity.cancelDownloadAll(activity, dialog, which);
        }
    }
}
