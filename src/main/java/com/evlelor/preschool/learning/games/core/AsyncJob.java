/*
 * Runs a callback's background work on a single-thread executor and then its post-execute step on
 * the main thread. execute queues AsyncJobRunnable with id 0, which calls invokeDoInBackground on
 * the worker thread. That method posts id 1 to the main-looper handler, which calls
 * invokePostExecute. stopExecution clears the shared callback field, and both invoke methods skip
 * the callback once it is null, so a job stopped mid-run does not reach onPostExecute.
 */
package com.evlelor.preschool.learning.games.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncJob {
    private static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
    private AsyncCallBack asyncCall;
    public final ExecutorService executor;
    public final Handler handler;

    public static void invokePostExecute(AsyncJob asyncJob) {
        AsyncCallBack asyncCallBack = asyncJob.asyncCall;
        if (asyncCallBack != null) {
            asyncCallBack.onPostExecute();
        }
    }

    public interface AsyncCallBack {
        void doInBackground();

        void onPostExecute();
    }

    public AsyncJob(AsyncCallBack callback) {
        // Each instance owns its own single thread, so repeated execute calls on one job run one
        // after another in call order.
        this.executor = Executors.newSingleThreadExecutor();
        this.handler = new Handler(Looper.getMainLooper());
        this.asyncCall = callback;
    }

    public static void invokeDoInBackground(AsyncJob asyncJob) {
        AsyncCallBack asyncCallBack = asyncJob.asyncCall;
        if (asyncCallBack != null) {
            asyncCallBack.doInBackground();
        }
        asyncJob.handler.post(new AsyncJobRunnable(asyncJob, 1));
    }

    public void execute() {
        try {
            ExecutorService executorService = this.executor;
            if (executorService != null) {
                // After stopExecution has shut the executor down, this throws
                // RejectedExecutionException, which the catch only logs.
                executorService.execute(new AsyncJobRunnable(this, 0));
            }
        } catch (Exception e) {
            Log.e("AsyncHappy", "" + e.toString());
        }
    }

    public void stopExecution() {
        this.asyncCall = null;
        ExecutorService executorService = this.executor;
        if (executorService != null) {
            executorService.shutdown();
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
