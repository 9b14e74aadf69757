package com.evlelor.preschool.learning.games.ServerService.ChildEndpoints;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPrefUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores one child (added or edited profile) for the signed-in parent: a JSON POST of {userId,
 * kid_id, kids_name, kids_age, profile_pic_id} answered by {code, message}; the answer is only
 * logged.
 */
public class ChildStoreEndpoint {
    private final Context mContext;
    private final SharedPrefUtil sharedPrefs;
    private final JSONObject requestBody = new JSONObject();

    public ChildStoreEndpoint(Context context) {
        this.mContext = context;
        sharedPrefs = new SharedPrefUtil(context);
    }

    public void getChildDetails(int kidId, String kidName, int kidAge, int kidProfileAvatar) {
        try {
            requestBody.put("kid_id", kidId);
            requestBody.put("kids_name", kidName);
            requestBody.put("kids_age", kidAge);
            requestBody.put("profile_pic_id", kidProfileAvatar);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void setUpJson() {
        try {
            requestBody.put("userId", sharedPrefs.getSessionJson().getUserId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerConfig.queue(mContext).add(new JsonObjectRequest(Request.Method.POST, ServerConfig.url("child_store"), requestBody,
                response -> Log.d("ChildStoreEndpoint", response.optInt("code") + " " + response.optString("message")),
                error -> Log.d("ChildStoreEndpoint", String.valueOf(error))));
    }
}
