package com.evlelor.preschool.learning.games.ServerService.KidsProgressEndpoint;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPrefUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Uploads one kid's progress rows: a JSON POST of {userId, kid_id, data:[{category, play_count,
 * score, consider_score_only}]} answered by {code, message}; the answer is only logged.
 */
public class KidsProgressStoreEndpoint {
    private final Context mContext;
    private final SharedPrefUtil sharedPrefs;
    private ArrayList<ReportDataModel> reportList = new ArrayList<>();
    private int kidId;

    public KidsProgressStoreEndpoint(Context context) {
        this.mContext = context;
        sharedPrefs = new SharedPrefUtil(context);
    }

    public void getPlayerIdOfUser(ArrayList<ReportDataModel> reportList, int kidId) {
        this.reportList = reportList;
        this.kidId = kidId;
    }

    public void setUpJson() {
        JSONObject requestBody = new JSONObject();
        try {
            JSONArray data = new JSONArray();
            for (ReportDataModel report : reportList) {
                data.put(new JSONObject().put("category", report.getCategory()).put("play_count", report.getPlay_count())
                        .put("score", report.getScore()).put("consider_score_only", report.isConsider_score_only()));
            }
            requestBody.put("userId", sharedPrefs.getSessionJson().getUserId());
            requestBody.put("kid_id", kidId);
            requestBody.put("data", data);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerConfig.queue(mContext).add(new JsonObjectRequest(Request.Method.POST, ServerConfig.url("kids_progress_store"), requestBody,
                response -> Log.d("KidsProgressStore", response.optInt("code") + " " + response.optString("message")),
                error -> Log.d("KidsProgressStore", String.valueOf(error))));
    }
}
