/*
 * Keeps the parent's sign-in state and a few game values in one private preferences file. Each
 * getter reads its key with a fixed default, so a read before any save is safe and returns that
 * default. Each setter writes one key with apply(), which updates memory at once and writes to
 * disk in the background. The slot items are stored as Gson JSON text. The session is stored as
 * the server's raw JSON, and SessionJson pulls only user_id from it.
 */
package com.evlelor.preschool.learning.games;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlelor.preschool.learning.games.games.slot_machine.Item;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The parent's sign-in state with the server (login, e-mail, parent or teacher, current kid) and a
 * few game states, kept apart from SharedPreference.
 */
public class SharedPrefUtil {
    /**
     * Every key lives in this one file, so renaming the file or a key makes the old values
     * unreachable and the reads fall back to their defaults.
     */
    private static final String PREF_NAME = "server_login_pref";
    private static final String KEY_KID_ID = "current_kid_id";
    private static final String KEY_LOGIN = "current_login_status";
    private static final String KEY_EMAIL = "current_user_email";
    private static final String KEY_PHONE_UID = "phone_uid";
    private static final String KEY_USER_TYPE = "user_parent_or_teacher";
    private static final String KEY_OTP_SEND = "current_otp_send";
    private static final String KEY_SESSION = "session_json";
    private static final String KEY_STATUS_CODE = "current_status_code";
    private static final String KEY_CHILD_COUNT = "child_data_get_count";
    private static final String KEY_FIRST_REPORT = "first_time_visit_data_report";
    private static final String KEY_SLOT_ITEMS = "slot_items";
    private static final String KEY_PIPE_LEVEL = "pipe_level";

    private final SharedPreferences preferences;

    public SharedPrefUtil(Context context) {
        // The context returns the same preferences object for the same name within a process, so
        // separate instances of this class read and write the same values.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public int getCurrentKidId() {
        // 0 means no kid has been chosen yet.
        return preferences.getInt(KEY_KID_ID, 0);
    }

    public void setUpCurrentKidId(int kidId) {
        preferences.edit().putInt(KEY_KID_ID, kidId).apply();
    }

    public boolean getCurrentLoginStatus() {
        return preferences.getBoolean(KEY_LOGIN, false);
    }

    public void saveCurrentLoginStatus(boolean status) {
        preferences.edit().putBoolean(KEY_LOGIN, status).apply();
    }

    public String getCurrentUserEmail() {
        return preferences.getString(KEY_EMAIL, "");
    }

    public void saveCurrentUserEmail(String email) {
        preferences.edit().putString(KEY_EMAIL, email).apply();
    }

    public void savePhoneUid(String uid) {
        preferences.edit().putString(KEY_PHONE_UID, uid).apply();
    }

    /**
     * 1 for a parent, 2 for a teacher.
     */
    public int getUserAsParentOrTeacher() {
        // 0 means the user has chosen neither parent nor teacher yet.
        return preferences.getInt(KEY_USER_TYPE, 0);
    }

    public void saveUserAsParentOrTeacher(int type) {
        preferences.edit().putInt(KEY_USER_TYPE, type).apply();
    }

    public void saveCurrentOtpSend(boolean sent) {
        preferences.edit().putBoolean(KEY_OTP_SEND, sent).apply();
    }

    /**
     * The signed-in session as the server returned it; empty when nobody is signed in.
     */
    public SessionJson getSessionJson() {
        // The "{}" default parses to an object without user_id, so getUserId() returns "" before
        // any session is saved.
        return new SessionJson(preferences.getString(KEY_SESSION, "{}"));
    }

    public void saveSessionJson(String json) {
        preferences.edit().putString(KEY_SESSION, json).apply();
    }

    public int getCurrentStatusCode() {
        return preferences.getInt(KEY_STATUS_CODE, 0);
    }

    public void saveCurrentStatusCode(int code) {
        preferences.edit().putInt(KEY_STATUS_CODE, code).apply();
    }

    /**
     * How many times the children's data has been fetched since sign-in.
     */
    public int getChildDataGetCount() {
        return preferences.getInt(KEY_CHILD_COUNT, 0);
    }

    public void setUpCount(int count) {
        preferences.edit().putInt(KEY_CHILD_COUNT, count).apply();
    }

    public boolean getFirstTimeVisitInDataReport() {
        return preferences.getBoolean(KEY_FIRST_REPORT, false);
    }

    public void saveFirstTimeVisitInDataReport(boolean visited) {
        preferences.edit().putBoolean(KEY_FIRST_REPORT, visited).apply();
    }

    public void saveArrayList(ArrayList<Item> list) {
        preferences.edit().putString(KEY_SLOT_ITEMS, new Gson().toJson(list)).apply();
    }

    public ArrayList<Item> getArrayList() {
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds Item objects
        // rather than generic maps.
        ArrayList<Item> list = new Gson().fromJson(preferences.getString(KEY_SLOT_ITEMS, "[]"), new TypeToken<ArrayList<Item>>() {
        }.getType());
        // Gson can return null, for example for an empty stored string, and this line turns that
        // into an empty list so callers always get a list.
        return list == null ? new ArrayList<>() : list;
    }

    public int getPipeLevel() {
        return preferences.getInt(KEY_PIPE_LEVEL, 0);
    }

    public void savePipeLevel(int level) {
        preferences.edit().putInt(KEY_PIPE_LEVEL, level).apply();
    }

    public static class SessionJson {
        private final String userId;

        SessionJson(String json) {
            // The id is parsed once, here, so a later saveSessionJson does not change an object
            // that already exists.
            userId = parseUserId(json);
        }

        private static String parseUserId(String json) {
            try {
                // optString gives "" when the object has no user_id.
                return new JSONObject(json).optString("user_id", "");
            } catch (Exception e) {
                return "";
            }
        }

        public String getUserId() {
            return userId;
        }
    }
}
