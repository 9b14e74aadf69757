package com.evlelor.preschool.learning.games.ServerService.ChildEndpoints;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlelor.preschool.learning.games.ServerService.InterfaceUtility.ChildInfoGetInterface;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPrefUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the signed-in parent's children: a JSON POST of {userId} answered by {code, message,
 * data:[child]}. On a 2xx code the children go to the ChildInfoGetInterface and the fetch count
 * goes up; failures are only logged.
 */
public class ChildGetEndpoint {
    private final Context mContext;
    private final SharedPrefUtil sharedPrefs;
    private ChildInfoGetInterface childCallback;

    public ChildGetEndpoint(Context context) {
        this.mContext = context;
        sharedPrefs = new SharedPrefUtil(context);
    }

    public void getInterfaceReference(ChildInfoGetInterface reference) {
        this.childCallback = reference;
    }

    public void setUpJson() {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("userId", sharedPrefs.getSessionJson().getUserId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerConfig.queue(mContext).add(new JsonObjectRequest(Request.Method.POST, ServerConfig.url("child_get"), requestBody,
                response -> {
                    int code = response.optInt("code");
                    JSONArray data = response.optJSONArray("data");
                    if (code >= 200 && code < 300 && data != null) {
                        List<ChildInfoModel> children = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            children.add(new ChildInfoModel(data.optJSONObject(i)));
                        }
                        sharedPrefs.setUpCount(sharedPrefs.getChildDataGetCount() + 1);
                        if (childCallback != null) {
                            childCallback.passChildListStored(children);
                        }
                    } else {
                        Log.d("ChildGetEndpoint", code + " " + response.optString("message"));
                    }
                },
                error -> Log.d("ChildGetEndpoint", String.valueOf(error))));
    }
}
