package com.evlelor.preschool.learning.games.ServerService.NormalParentSignInEndpoints;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlelor.preschool.learning.games.ServerService.InterfaceUtility.DataPassingDuringSignIn;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPrefUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the code the server emailed: a JSON POST of {email, otp} answered by {code, message,
 * user_id, email}. On a 2xx code the answer is kept as the session and the user is signed in;
 * every parsed answer goes to getMessageAndStatusCodeOtp.
 */
public class OtpVerifyParentEndpoint {
    private final Context mContext;
    private final SharedPrefUtil sharedPrefs;
    private DataPassingDuringSignIn signInCallback;
    private long otp;

    public OtpVerifyParentEndpoint(Context context) {
        this.mContext = context;
        sharedPrefs = new SharedPrefUtil(context);
    }

    public void passDataInterfaceRef(DataPassingDuringSignIn reference) {
        this.signInCallback = reference;
    }

    public void getOtp(long otp) {
        this.otp = otp;
    }

    public void setUpJson() {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("email", sharedPrefs.getCurrentUserEmail());
            requestBody.put("otp", String.valueOf(otp));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerConfig.queue(mContext).add(new JsonObjectRequest(Request.Method.POST, ServerConfig.url("verify_otp"), requestBody,
                response -> {
                    int code = response.optInt("code");
                    boolean signedIn = code >= 200 && code < 300;
                    if (signedIn) {
                        sharedPrefs.saveSessionJson(response.toString());
                        sharedPrefs.saveCurrentStatusCode(code);
                        sharedPrefs.saveCurrentLoginStatus(true);
                        sharedPrefs.saveCurrentOtpSend(false);
                    }
                    signInCallback.getMessageAndStatusCodeOtp(response.optString("message"), code);
                    if (signedIn) {
                        signInCallback.passLoginStatus(true);
                    }
                },
                error -> {
                    Log.d("OtpVerifyParent", String.valueOf(error));
                    int code = error.networkResponse != null ? error.networkResponse.statusCode : 0;
                    signInCallback.getMessageAndStatusCodeOtp(String.valueOf(error), code);
                }));
    }
}
