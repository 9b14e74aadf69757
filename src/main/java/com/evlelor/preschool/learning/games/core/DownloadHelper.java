package com.evlelor.preschool.learning.games.core;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * Fetches a small text file from the app's server (a page count, a JSON list) with Volley and
 * hands the answer to the caller's callback.
 */
public class DownloadHelper {

    private final RequestQueue requestQueue;

    public interface JsonReqCallback {
        void onResponseGet(String response);

        void onResponseError(String error);
    }

    public DownloadHelper(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }

    public void loadJsonArray(String url, JsonReqCallback callback) {
        requestQueue.add(new StringRequest(Request.Method.GET, url,
                response -> callback.onResponseGet(response.trim()),
                error -> callback.onResponseError(String.valueOf(error.getMessage()))));
    }
}
