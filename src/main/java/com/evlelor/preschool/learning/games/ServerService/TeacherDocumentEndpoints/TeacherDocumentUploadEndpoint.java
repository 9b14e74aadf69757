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
 * Sends the signed-in teacher's document (a picture in Base64 text) for checking: a JSON POST of
 * {userId, document} answered by {code, message}. The server's message is shown; failures are
 * only logged.
 */
public class TeacherDocumentUploadEndpoint {
    private final Context mContext;
    private final SharedPrefUtil sharedPrefs;
    private String document = "";

    public TeacherDocumentUploadEndpoint(Context context) {
        this.mContext = context;
        sharedPrefs = new SharedPrefUtil(context);
    }

    public void passDocument(String documentBase64) {
        this.document = documentBase64;
    }

    public void setUpJson() {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("userId", sharedPrefs.getSessionJson().getUserId());
            requestBody.put("document", document);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerConfig.queue(mContext).add(new JsonObjectRequest(Request.Method.POST, ServerConfig.url("teacher_document_upload"), requestBody,
                response -> CustomToast.showText(mContext, response.optString("message"), Toast.LENGTH_SHORT),
                error -> Log.d("TeacherDocumentUpload", String.valueOf(error))));
    }
}
