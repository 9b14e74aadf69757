package com.evlelor.preschool.learning.games.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Fetches a small text file from the app's server (a page count, a JSON list) on a background
 * thread and hands the answer to the caller's callback on the main thread.
 */
public class DownloadHelper {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface JsonReqCallback {
        void onResponseGet(String response);

        void onResponseError(String error);
    }

    public DownloadHelper(Context context) {
    }

    public void loadJsonArray(String url, JsonReqCallback callback) {
        new Thread(() -> {
            StringBuilder text = new StringBuilder();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(url).openStream()))) {
                String line;
                while ((line = in.readLine()) != null) {
                    text.append(line);
                }
                handler.post(() -> callback.onResponseGet(text.toString().trim()));
            } catch (Exception e) {
                handler.post(() -> callback.onResponseError(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
