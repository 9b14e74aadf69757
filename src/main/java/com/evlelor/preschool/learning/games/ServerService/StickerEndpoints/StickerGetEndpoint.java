package com.evlelor.preschool.learning.games.ServerService.StickerEndpoints;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlelor.preschool.learning.games.ServerService.InterfaceUtility.StickerPassingInterface;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPrefUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the signed-in parent's current kid's sticker collection from the server, in the same
 * form as the other endpoints: a JSON POST of {userId, kidId} answered by {code, message, data}.
 * On a 2xx code the "data" text is handed to the StickerPassingInterface; failures are only
 * logged.
 */
public class StickerGetEndpoint {

    private static final String BASE_URL = ServerConfig.url("get_stickers");
    private static final String TAG = "StickerGetEndpoint";
    private final Context mContext;
    private final SharedPrefUtil sharedPrefs;
    private StickerPassingInterface stickerCallback;

    public StickerGetEndpoint(Context context) {
        this.mContext = context;
        sharedPrefs = new SharedPrefUtil(context);
    }

    public void passInterfaceReference(StickerPassingInterface reference) {
        this.stickerCallback = reference;
    }

    public void setUpJson() {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("userId", sharedPrefs.getSessionJson().getUserId());
            requestBody.put("kidId", sharedPrefs.getCurrentKidId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RequestQueue requestQueue = ServerConfig.queue(mContext);
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, BASE_URL, requestBody,
                response -> {
                    int code = response.optInt("code");
                    if (code >= 200 && code < 300 && stickerCallback != null) {
                        stickerCallback.passStickerReference(response.optString("data", ""));
                    } else {
                        Log.d(TAG, code + " " + response.optString("message"));
                    }
                },
                error -> Log.d(TAG, String.valueOf(error))));
    }
}
