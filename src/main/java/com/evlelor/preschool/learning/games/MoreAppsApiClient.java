/*
 * Fetches the cross-promotion app list with one GET request added to the shared Volley queue, and
 * turns the JSON reply into MoreAppModel objects. Results and failures reach the caller only
 * through MoreAppsCallback, so getMoreApps returns before any data exists.
 */
package com.evlelor.preschool.learning.games;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppsApiClient {

    private static final String TAG = "MoreAppsApiClient";
    private static final String API_URL = "https://moreapps.appmaker.example/api/pre_logo_json";

    /**
     * On each path through onResponse and onErrorResponse, exactly one of these methods is called.
     */
    public interface MoreAppsCallback {
        void onSuccess(List<MoreAppModel> moreAppsList);

        void onError(String error);
    }

    public static void getMoreApps(Context context, MoreAppsCallback callback) {
        // All calls share one request queue.
        RequestQueue requestQueue = ServerConfig.queue(context);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET, API_URL, null,
                response -> onResponse(callback, response),
                error -> onErrorResponse(callback, error)
        );
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requires a boolean "success"; when true, every entry of "data" must hold "ads_img",
     * "package_name", "android_link" and "app_name", while "ios_link" may be missing or JSON null
     * and then becomes null. One missing field fails the whole response: with three entries where
     * the second lacks "app_name", onError is called and no partial list is delivered.
     */
    static void onResponse(MoreAppsCallback callback, JSONObject response) {
        try {
            if (response.getBoolean("success")) {
                List<MoreAppModel> moreAppsList = new ArrayList<>();
                JSONArray dataArray = response.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject appObject = dataArray.getJSONObject(i);
                    MoreAppModel appModel = new MoreAppModel(
                            appObject.getString("ads_img"),
                            appObject.getString("package_name"),
                            appObject.getString("android_link"),
                            appObject.isNull("ios_link") ? null : appObject.getString("ios_link"),
                            appObject.getString("app_name")
                    );
                    moreAppsList.add(appModel);
                }
                callback.onSuccess(moreAppsList);
            } else {
                // A false "success" flag reports an error without reading "data".
                callback.onError("API returned unsuccessful response");
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSON parsing error: " + e.getMessage());
            callback.onError("Error parsing data: " + e.getMessage());
        }
    }

    /**
     * Network and HTTP failures arrive here; if the error carries no message, the text passed on
     * is "Network error: null".
     */
    static void onErrorResponse(MoreAppsCallback callback, VolleyError error) {
        Log.e(TAG, "Volley error: " + error.getMessage());
        callback.onError("Network error: " + error.getMessage());
    }
}
