/*
 * Bridges AsyncJobReturn's two steps to Runnable: id 0 calls invokePostExecute and any other id
 * calls invokeDoInBackground, which is the reverse of AsyncJobRunnable's numbering.
 */
package com.evlelor.preschool.learning.games.core;

public final class AsyncJobReturnRunnable implements Runnable {
    public final int actionId;
    public final AsyncJobReturn job;

    public AsyncJobReturnRunnable(AsyncJobReturn job, int actionId) {
        this.actionId = actionId;
        this.job = job;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                AsyncJobReturn.invokePostExecute(this.job);
                return;
            default:
                AsyncJobReturn.invokeDoInBackground(this.job);
                return;
        }
    }
}
