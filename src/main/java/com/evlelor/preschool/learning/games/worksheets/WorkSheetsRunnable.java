/*
 * Runnable that dispatches on a case index to a static WorkSheetsActivity method: 0 reports that
 * all downloads finished, and any other value runs the download loop.
 */
package com.evlelor.preschool.learning.games.worksheets;

public final class WorkSheetsRunnable implements Runnable {
    public final int caseIndex;
    public final WorkSheetsActivity activity;

    public WorkSheetsRunnable(WorkSheetsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Index 0 returns right after its call; all others reach runDownloadLoop.
        switch (caseIndex) {
            case 0:
                WorkSheetsActivity.onAllDownloaded(activity);
                return;
            default:
                WorkSheetsActivity.runDownloadLoop(activity);
        }
    }
}
