/*
 * Serves as both the success and the error listener of a Volley request, handing each outcome,
 * with the stored callback, to the matching static MoreAppsApiClient method.
 */
package com.evlelor.preschool.learning.games;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class MoreAppsResponseListener implements Response.Listener, Response.ErrorListener {
    public final MoreAppsApiClient.MoreAppsCallback callback;

    public MoreAppsResponseListener(MoreAppsApiClient.MoreAppsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        MoreAppsApiClient.onErrorResponse(callback, volleyError);
    }

    @Override
    public void onResponse(Object response) {
        // The raw response is cast to JSONObject, so the request must deliver a JSON object.
        MoreAppsApiClient.onResponse(
                callback,
                (JSONObject) response
        );
    }
}
