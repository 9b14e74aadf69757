/*
 * Bridges AsyncJob's two steps to Runnable: id 0 runs invokeDoInBackground, as queued on the
 * executor, and any other id runs invokePostExecute, as posted to the main-thread handler.
 */
package com.evlelor.preschool.learning.games.core;

public final class AsyncJobRunnable implements Runnable {
    public final int actionId;
    public final AsyncJob job;

    public AsyncJobRunnable(AsyncJob job, int actionId) {
        this.actionId = actionId;
        this.job = job;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                AsyncJob.invokeDoInBackground(this.job);
                return;
            default:
                AsyncJob.invokePostExecute(this.job);
                return;
        }
    }
}
