/*
 * Follows the same background-then-main-thread flow as AsyncJob, but on a ten-thread pool that is
 * handed to both callback methods so they can submit more work to it. execute queues
 * AsyncJobReturnRunnable with id 1, which runs invokeDoInBackground on a pool thread. That method
 * then posts id 0 to the main-looper handler for invokePostExecute. stopExecution nulls the
 * callback, shuts the pool and drops pending posts.
 */
package com.evlelor.preschool.learning.games.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncJobReturn {
    private AsyncCallBack asyncCall;
    /**
     * The pool is created per instance. Because the callbacks receive this pool, any task they
     * submit after stopExecution is rejected.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(10);
    public final Handler handler;

    public static void invokeDoInBackground(AsyncJobReturn asyncJobReturn) {
        AsyncCallBack asyncCall = asyncJobReturn.asyncCall;
        if (asyncCall != null) {
            asyncCall.doInBackground(asyncJobReturn.executor);
        }
        asyncJobReturn.handler.post(new AsyncJobReturnRunnable(asyncJobReturn, 0));
    }

    public static void invokePostExecute(AsyncJobReturn asyncJobReturn) {
        AsyncCallBack asyncCall = asyncJobReturn.asyncCall;
        if (asyncCall != null) {
            asyncCall.onPostExecute(asyncJobReturn.executor);
            Log.e("AsyncHappy", "onPostExecute");
        }
    }

    public AsyncJobReturn(AsyncCallBack callback) {
        this.handler = new Handler(Looper.getMainLooper());
        this.asyncCall = callback;
    }

    public void execute() {
        try {
            Executor executor = this.executor;
            if (executor != null) {
                executor.execute(new AsyncJobReturnRunnable(this, 1));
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

    public interface AsyncCallBack {
        void doInBackground(ExecutorService executor);

        void onPostExecute(ExecutorService executor);
    }
}
