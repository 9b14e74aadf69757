package com.evlelor.preschool.learning.games.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStream;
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

    /** Callbacks of an image fetch (the story pages): the picture, or why it failed. */
    public interface DownloadImageCallback {
        void onLoadComplete(Bitmap bitmap, String sts);

        void onLoadError(String sts);
    }

    /** The same callbacks for a second fetch running beside the first (the other narrator's page). */
    public interface DownloadImageCallback2 {
        void onLoadComplete(Bitmap bitmap, String sts);

        void onLoadError(String sts);
    }

    public void downloadImage(String url, String sts, DownloadImageCallback callback) {
        fetchBitmap(url, bitmap -> callback.onLoadComplete(bitmap, sts), callback::onLoadError);
    }

    public void downloadImage2(String url, String sts, DownloadImageCallback2 callback) {
        fetchBitmap(url, bitmap -> callback.onLoadComplete(bitmap, sts), callback::onLoadError);
    }

    /**
     * Callers release a finished fetch's callback here. Each fetch above hands its result over once
     * and keeps no reference to the callback, so nothing is left to release (other fetches may
     * still be running and must still be delivered).
     */
    public void removeCallbacks() {
    }

    private void fetchBitmap(String url, java.util.function.Consumer<Bitmap> done, java.util.function.Consumer<String> failed) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                handler.post(() -> done.accept(bitmap));
            } catch (Exception e) {
                handler.post(() -> failed.accept(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
