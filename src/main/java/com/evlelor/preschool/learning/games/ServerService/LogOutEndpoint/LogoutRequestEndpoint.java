/*
 * Signs the current user out on the server and clears their local login state. A caller registers
 * a DataPassingDuringSignIn callback, may set the remove-data flag with passIsChecked, and then
 * calls setUpJson. setUpJson builds the JSON body from the session user id and starts a background
 * thread, which reaches startNetworking through startLogoutRequest. startNetworking posts the body
 * with Volley. Its response listener reads code and message from the body, updates SharedPrefUtil
 * and informs the callback on success.
 */
package com.evlelor.preschool.learning.games.ServerService.LogOutEndpoint;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.evlelor.preschool.learning.games.ServerService.CustomToast;
import com.evlelor.preschool.learning.games.ServerService.InterfaceUtility.DataPassingDuringSignIn;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPrefUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutRequestEndpoint {

    /**
     * Resolved once when the class loads, so every instance posts to the same logout address.
     */
    private static final String BASE_URL = ServerConfig.url("logout/");
    public DataPassingDuringSignIn signInCallback;
    public JSONObject requestBody;
    public Context mContext;
    /**
     * Empty means the flag was never set; passIsChecked stores "true" or "false" as text, and only
     * then does setUpJson add remove_data_request.
     */
    public String removeDataRequest = "";

    public final SharedPrefUtil sharedPrefs;


    public LogoutRequestEndpoint(Context myContext) {
        this.mContext = myContext;
        sharedPrefs = new SharedPrefUtil(mContext);
    }

    private void checkLogos(String key, String value) {
        Log.d(key, value);
    }

    // An interface reference
    public void getInterfaceReference(DataPassingDuringSignIn reference) {
        // Must be called before a success response arrives, because onResponse calls
        // passLoginStatus on this field without a null check.
        this.signInCallback = reference;
    }

    public void passIsChecked(boolean currentIsChecked) {
        this.removeDataRequest = String.valueOf(currentIsChecked);
    }

    public void setUpJson() {
        this.requestBody = new JSONObject();
        try {
            String currentUserId = sharedPrefs.getSessionJson().getUserId();
            this.requestBody.put("userId", currentUserId);
            // Only included once passIsChecked has been called
            if (!removeDataRequest.isEmpty()) {
                this.requestBody.put("remove_data_request", removeDataRequest);
            }
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchecked, which stops the logout before any
            // thread starts.
            throw new RuntimeException(e);
        } catch (NullPointerException e) {
            // A NullPointerException while reading the session is only printed, and the request
            // still goes out with whatever keys were put before it.
            e.printStackTrace();
        }
        if (this.requestBody != null || this.requestBody.length() != 0) {
            // Make a new thread to send network request in background
            checkLogos("finalJsonLogout", String.valueOf(requestBody));
            // The request is started off the calling thread; Volley then delivers both listeners
            // on the main thread by default.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    startLogoutRequest(LogoutRequestEndpoint.this);
                }
            }).start();
        }
    }

    public static void logMessage(LogoutRequestEndpoint requestEndpoint, String tag, String message) {
        requestEndpoint.checkLogos(tag, message);
    }


    /**
     * Static entry used by the background thread in setUpJson to run startNetworking on the given
     * instance.
     */
    public static void startLogoutRequest(LogoutRequestEndpoint requestEndpoint) {
        requestEndpoint.startNetworking();
    }

    private void startNetworking() {
        // Each logout makes its own queue, and both listeners stop it after the single request so
        // its worker threads do not keep running.
        final RequestQueue requestQueue = Volley.newRequestQueue(mContext);
        JsonObjectRequest requestObject = new JsonObjectRequest(
                Request.Method.POST,
                BASE_URL,
                requestBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        requestQueue.stop();
                        // A body without an int code or a message string throws JSONException,
                        // which is rethrown as a RuntimeException from the listener.
                        try {
                            // First we try to read the json
                            int statusCodeLogout = response.getInt("code");
                            String messageStatusLogout = response.getString("message");
                            // Success is read from the "code" field in the body, not from the HTTP
                            // status. Any 2xx code clears the login flag, resets the count to 0
                            // and tells the screen through passLoginStatus(false).
                            if (statusCodeLogout >= 200 && statusCodeLogout < 300) {
                                // User Successfully Signed Out
                                sharedPrefs.saveCurrentLoginStatus(false);
                                sharedPrefs.setUpCount(0);
                                signInCallback.passLoginStatus(false);
                                Log.d("TotalLogResponse", String.valueOf(response));
                                CustomToast.showText(mContext, messageStatusLogout, Toast.LENGTH_SHORT);
                            } else {
                                // Any non-2xx code, for example 401, keeps the user marked as
                                // logged in and only logs the code and message; the callback is
                                // not told.
                                sharedPrefs.saveCurrentLoginStatus(true);
                                // That means some error has occurred
                                logMessage(LogoutRequestEndpoint.this, "ErrorComingIs", String.valueOf(statusCodeLogout) + " " + messageStatusLogout);
                            }
                        } catch (JSONException exception) {
                            throw new RuntimeException(exception);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                // Handle error
                String errorCurrentLogOutSignInRequest = String.valueOf(error);
                // Network and HTTP-level failures leave SharedPrefUtil and the callback untouched;
                // only the error text is logged.
                logMessage(LogoutRequestEndpoint.this, "ErrorInSendingRequestIs", errorCurrentLogOutSignInRequest);
            }
        });
        requestQueue.add(requestObject);
    }
}
