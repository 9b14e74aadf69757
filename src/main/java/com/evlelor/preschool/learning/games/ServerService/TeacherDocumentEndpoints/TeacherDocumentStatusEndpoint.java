package com.evlelor.preschool.learning.games.ServerService.TeacherDocumentEndpoints;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlelor.preschool.learning.games.ServerService.CustomToast;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPrefUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks where the signed-in teacher's document stands: a JSON POST of {userId} answered by
 * {code, message}. The server's message is shown; failures are only logged.
 */
public class TeacherDocumentStatusEndpoint {
    private final Context mContext;
    private final SharedPrefUtil sharedPrefs;

    public TeacherDocumentStatusEndpoint(Context context) {
        this.mContext = context;
        sharedPrefs = new SharedPrefUtil(context);
    }

    public void setUpJson() {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("userId", sharedPrefs.getSessionJson().getUserId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerConfig.queue(mContext).add(new JsonObjectRequest(Request.Method.POST, ServerConfig.url("teacher_document_status"), requestBody,
                response -> CustomToast.showText(mContext, response.optString("message"), Toast.LENGTH_SHORT),
                error -> Log.d("TeacherDocumentStatus", String.valueOf(error))));
    }
}
