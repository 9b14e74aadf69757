package com.evlelor.preschool.learning.games.ServerService.StickerEndpoints;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPrefUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the current kid's sticker collection (the JSON text the sticker book saves): a JSON
 * POST of {userId, kidId, data} answered by {code, message}. Only a signed-in parent uploads; the
 * answer is only logged.
 */
public class StickerStoreEndpoint {
    private final Context mContext;
    private final SharedPrefUtil sharedPrefs;
    private String stickerJson = "";

    public StickerStoreEndpoint(Context context) {
        this.mContext = context;
        sharedPrefs = new SharedPrefUtil(context);
    }

    public void getListOfStickerModel(String stickerJson) {
        this.stickerJson = stickerJson;
    }

    public void setUpJson() {
        if (!sharedPrefs.getCurrentLoginStatus()) {
            return;
        }
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("userId", sharedPrefs.getSessionJson().getUserId());
            requestBody.put("kidId", sharedPrefs.getCurrentKidId());
            requestBody.put("data", stickerJson);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerConfig.queue(mContext).add(new JsonObjectRequest(Request.Method.POST, ServerConfig.url("store_stickers"), requestBody,
                response -> Log.d("StickerStoreEndpoint", response.optInt("code") + " " + response.optString("message")),
                error -> Log.d("StickerStoreEndpoint", String.valueOf(error))));
    }
}
