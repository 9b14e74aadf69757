package com.evlelor.preschool.learning.games.ServerService.KidsProgressEndpoint;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlelor.preschool.learning.games.ServerService.InterfaceUtility.ChildReportDataPassInterface;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPrefUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches the kids' progress stored on the server: a JSON POST of {userId} answered by {code,
 * message, email, data:[{kid_id, category, play_count, score, consider_score_only}]}. On a 2xx code
 * the rows are handed over kid by kid; failures are only logged.
 */
public class KidsProgressGetEndpoint {
    private final Context mContext;
    private final SharedPrefUtil sharedPrefs;
    private ChildReportDataPassInterface reportCallback;

    public KidsProgressGetEndpoint(Context context) {
        this.mContext = context;
        sharedPrefs = new SharedPrefUtil(context);
    }

    public void getInterfaceRef(ChildReportDataPassInterface reference) {
        this.reportCallback = reference;
    }

    public void setUpJson() {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("userId", sharedPrefs.getSessionJson().getUserId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerConfig.queue(mContext).add(new JsonObjectRequest(Request.Method.POST, ServerConfig.url("kids_progress_get"), requestBody,
                response -> {
                    int code = response.optInt("code");
                    JSONArray data = response.optJSONArray("data");
                    if (code < 200 || code >= 300 || data == null || reportCallback == null) {
                        Log.d("KidsProgressGet", code + " " + response.optString("message"));
                        return;
                    }
                    Map<Integer, List<ReportDataModelId>> rowsByKid = new LinkedHashMap<>();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject row = data.optJSONObject(i);
                        rowsByKid.computeIfAbsent(row.optInt("kid_id"), k -> new ArrayList<>()).add(new ReportDataModelId(row.optInt("kid_id"),
                                row.optString("category"), row.optInt("play_count"), row.optInt("score"), row.optBoolean("consider_score_only")));
                    }
                    for (Map.Entry<Integer, List<ReportDataModelId>> kid : rowsByKid.entrySet()) {
                        reportCallback.passChildReportList(new ArrayList<>(kid.getValue()), String.valueOf(kid.getKey()),
                                response.optString("email"), kid.getValue());
                    }
                },
                error -> Log.d("KidsProgressGet", String.valueOf(error))));
    }
}
