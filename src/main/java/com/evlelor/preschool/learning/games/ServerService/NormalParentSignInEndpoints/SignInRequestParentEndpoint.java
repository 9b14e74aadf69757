/*
 * Asks the server to send a one-time sign-in code to an email, as either a parent or a teacher.
 * The constructor records the device country and default language. The caller then sets the
 * callback with passDataInterfaceRef, the email with passEmail and, for teachers, the name with
 * getName. getTypeAndSetUrl(1 or 2) stores the user type, picks the endpoint, builds the JSON body
 * and posts it through startNetworking. The response listener passes code and message to the
 * callback and saves the email and an OTP-sent flag in SharedPrefUtil.
 */
package com.evlelor.preschool.learning.games.ServerService.NormalParentSignInEndpoints;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evlelor.preschool.learning.games.ServerService.CountryUtils;
import com.evlelor.preschool.learning.games.ServerService.CustomToast;
import com.evlelor.preschool.learning.games.ServerService.InterfaceUtility.DataPassingDuringSignIn;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPrefUtil;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInRequestParentEndpoint {
    /**
     * Key names of the sign-in JSON body, shared by the parent and teacher bodies.
     */
    public static final String BODY_SIGN_IN_EMAIL = "email";
    public static final String BODY_SIGN_IN_APPS_DATA = "apps_data";
    public static final String BODY_SIGN_IN_PHONE_UID = "phone_uid";
    public static final String BODY_SIGN_IN_COUNTRY = "country";
    public static final String BODY_SIGN_IN_APP_LANGUAGE = "app_language";
    public static final String BODY_SIGN_IN_DEVICE_TYPE = "device_type";
    public static final String BODY_SIGN_IN_APP_PLATFORM = "app_platform";

    public Context mContext;
    public DataPassingDuringSignIn signInCallback;
    public final SharedPrefUtil sharedPrefs;
    /**
     * Empty until getTypeAndSetUrl picks the parent or teacher endpoint, so startNetworking must
     * not run before it.
     */
    public String BASE_URL = "";
    public JSONObject requestBody;
    public String email = "";
    public String country = "";
    public String appLanguage = "";
    public String userName = "";


    private long lastRequestTime = 0; // Track last request time
    private static final long MINIMUM_REQUEST_DELAY = 300000; // 5 minutes in milliseconds

    public SignInRequestParentEndpoint(Context currentContext) {
        this.mContext = currentContext;
        sharedPrefs = new SharedPrefUtil(currentContext);
        // Country and language are fixed at construction, so a locale change afterwards is not
        // reflected in bodies built by this instance.
        country = CountryUtils.getDeviceCountry(currentContext);

        getDeviceDefaultLanguage();
        checkLogos("CountryNameIs", country);
    }

    private void checkLogos(String key, String value) {
        Log.d(key, value);
    }

    public static void logMessage(SignInRequestParentEndpoint parentEndpoint, String tag, String data) {
            parentEndpoint.checkLogos(tag, data);
    }

    /**
     * On API 24 and above, takes the language code of the first locale in the device list, for
     * example "en" for English (United States); below API 24 appLanguage stays empty.
     */
    public void getDeviceDefaultLanguage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleList.getDefault();
            if (localeList.size() >= 0) {
                appLanguage = localeList.get(0).getLanguage();
            } else {
                // Fallback if the list is empty (unlikely)
                appLanguage = Locale.getDefault().getLanguage();
            }
        }
        checkLogos("DefaultLanguage", appLanguage);
    }

    public void getName(String name) {
        this.userName = name;
    }

    public String getPhoneUid() {
        String androidId = "";
        try {
            // If the lookup yields null, isEmpty throws NullPointerException, the trace is printed
            // and null is returned to the body builder.
            androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!androidId.isEmpty()) {
                // Save it to the application SharedPref
                sharedPrefs.savePhoneUid(androidId);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return androidId;
    }

    /**
     * Reads the email, name and callback fields immediately, so passEmail, getName and
     * passDataInterfaceRef must come first. Type 1 posts to signin with the parent body on a new
     * thread. Type 2 posts to teacher_signin on the calling thread, with a body that also carries
     * name. Any other number stores nothing and sends nothing.
     */
    public void getTypeAndSetUrl(int num) {
        /*

            [1] Parent sign in endpoint
            [2] Teacher sign in endpoint

         */

        if (num == 1) {
            sharedPrefs.saveUserAsParentOrTeacher(num);
            BASE_URL = ServerConfig.url("signin");
            setUpJson();
        } else if (num == 2) {
            sharedPrefs.saveUserAsParentOrTeacher(num);
            BASE_URL = ServerConfig.url("teacher_signin");
            setUpJsonDifferent();
        }
    }

    public void passDataInterfaceRef(DataPassingDuringSignIn refDataPass) {
        this.signInCallback = refDataPass;
    }

    public void passEmail(String email) {
        this.email = email;
        checkLogos("EmailGettingPassed", email);
    }

    public void setUpJson() {
        this.requestBody = new JSONObject();
        try {
            this.requestBody.put(BODY_SIGN_IN_EMAIL, email);
            // The app label, device type and platform are fixed strings; only email, phone_uid,
            // country and app_language vary per call.
            this.requestBody.put(BODY_SIGN_IN_APPS_DATA, "Preschool Apps");
            this.requestBody.put(BODY_SIGN_IN_PHONE_UID, getPhoneUid());
            this.requestBody.put(BODY_SIGN_IN_COUNTRY, country);
            this.requestBody.put(BODY_SIGN_IN_APP_LANGUAGE, appLanguage);
            this.requestBody.put(BODY_SIGN_IN_DEVICE_TYPE, "Android");
            this.requestBody.put(BODY_SIGN_IN_APP_PLATFORM, "Android Platform");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (this.requestBody == null && this.requestBody.length() == 0) {
            // Do Not Proceed Further
            checkLogos("FinalJson12", String.valueOf(requestBody));
        } else {
            checkLogos("FinalJson13", String.valueOf(requestBody));
            // The parent request is started from a new thread, whereas setUpJsonDifferent calls
            // startNetworking directly.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    startNetworking();
                }
            }).start();

        }
    }

    public void setUpJsonDifferent() {
        this.requestBody = new JSONObject();
        try {
            this.requestBody.put(BODY_SIGN_IN_EMAIL, email);
            // The teacher body differs from the parent body only by this name field, taken from
            // getName.
            this.requestBody.put("name", userName);
            this.requestBody.put(BODY_SIGN_IN_APPS_DATA, "Preschool Apps");
            this.requestBody.put(BODY_SIGN_IN_PHONE_UID, getPhoneUid());
            this.requestBody.put(BODY_SIGN_IN_COUNTRY, country);
            this.requestBody.put(BODY_SIGN_IN_APP_LANGUAGE, appLanguage);
            this.requestBody.put(BODY_SIGN_IN_DEVICE_TYPE, "Android");
            this.requestBody.put(BODY_SIGN_IN_APP_PLATFORM, "Android Platform");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (this.requestBody == null && this.requestBody.length() == 0) {
            // Do Not Proceed Further
            checkLogos("FinalJson12", String.valueOf(requestBody));
        } else {
            checkLogos("FinalJson13", String.valueOf(requestBody));
            startNetworking();
        }
    }


    public void startNetworking() {
        // The queue comes from ServerConfig.queue and, unlike the logout flow, is not stopped
        // after the response.
        RequestQueue requestQueue = ServerConfig.queue(mContext);
        Log.d("FinalJson", String.valueOf(requestBody));
        JsonObjectRequest customRequest = new JsonObjectRequest(
                Request.Method.POST,
                BASE_URL,
                requestBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            int statusCodeResponse = jsonObject.getInt("code");
                            String messageStatus = jsonObject.getString("message");
                            // The callback sees every parsed code and message before the 200
                            // check, so it must be set before a response arrives. A body without
                            // code or message throws instead, and the callback is not reached.
                            signInCallback.getMessageAndStatusCodeSignIn(messageStatus, statusCodeResponse);

                            // Only exactly 200 counts as success here; any other code, including
                            // 201, marks the OTP as not sent.
                            if (statusCodeResponse == 200) {
                                // Means otp has been generated on given email on server side
                                String email = jsonObject.getString("email");
                                // The saved email is the one echoed back in the response, not the
                                // email field that was sent.
                                sharedPrefs.saveCurrentUserEmail(email);
                                sharedPrefs.saveCurrentOtpSend(true);

                                CustomToast.showText(mContext, "OTP Generated On: " + email, Toast.LENGTH_SHORT);
                            } else {
                                sharedPrefs.saveCurrentOtpSend(false);
                                logMessage(SignInRequestParentEndpoint.this, "ErrorAndItsType", String.valueOf(statusCodeResponse) + " " + messageStatus);
                            }
                        } catch (JSONException e) {
                            // Something went wrong with reading type and status
                            throw new RuntimeException(e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle error
                        String errorSendingEndpointSignIn = String.valueOf(error);
                        // Transport and HTTP errors are only logged; the callback is not called
                        // and the saved OTP flag keeps its previous value.
                        logMessage(SignInRequestParentEndpoint.this, "ErrorInSignIn", errorSendingEndpointSignIn);
                    }
                });
        requestQueue.add(customRequest);
    }


}
