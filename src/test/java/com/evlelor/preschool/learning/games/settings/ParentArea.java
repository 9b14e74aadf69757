package com.evlelor.preschool.learning.games.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.MainActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SaveAndMoreApps.MoreAppsNew;
import com.evlelor.preschool.learning.games.SharedPrefUtil;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.games.Play;

import org.json.JSONArray;
import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import standin.server.AppServer;

/**
 * Opens the parent area the way the home screen does and talks to the stand-in server.
 */
public final class ParentArea {
    private ParentArea() {
    }

    /** Registers media and starts the stand-in server; returns its base URL. */
    public static String setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        try {
            // The database helper is a process-wide singleton: each test starts on a fresh database.
            java.lang.reflect.Field instance = DataBaseHelper.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            // A more-apps feed fetched before in this process is read from the cache a fresh install lacks.
            java.lang.reflect.Field fetched = MoreAppsNew.class.getDeclaredField("FETCHED");
            fetched.setAccessible(true);
            ((Set<?>) fetched.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return AppServer.start();
    }

    public static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * Taps the home screen's button, answers the parent gate and returns the Intent it started.
     */
    public static Intent throughParentGate(MainActivity home, int buttonId) {
        home.findViewById(buttonId).performClick();
        idle();
        answerGate();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("started after the gate", started);
        return started;
    }

    /** Answers the parent gate just opened, key by key. */
    public static void answerGate() {
        Dialog gate = ShadowDialog.getLatestDialog();
        assertNotNull("parent gate", gate);
        int[] answerIds = {R.id.txt_num1, R.id.txt_num2, R.id.txt_num3};
        int[] keys = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        for (int answerId : answerIds) {
            int digit = Integer.parseInt(((TextView) gate.findViewById(answerId)).getTag().toString());
            gate.findViewById(keys[digit]).performClick();
            idle();
        }
    }

    /**
     * Parent mode on a games menu: the parent button, the gate, the details of the tile whose info
     * button info gives, a tick on their hide box, close, then back to the child's list. Returns
     * whether the box is ticked (the game is hidden).
     */
    public static boolean toggleHidden(Activity menu, View parentButton, Supplier<View> info) {
        Play.tap(parentButton);
        answerGate();
        Play.frames(menu, 1100);
        Play.tap(info.get());
        Dialog details = ShadowDialog.getLatestDialog();
        CheckBox hide = details.findViewById(R.id.ch_show);
        hide.performClick();
        details.findViewById(R.id.close).performClick();
        Play.frames(menu, 1100);
        Play.tap(menu.findViewById(R.id.back));
        return hide.isChecked();
    }

    public static <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** Checks that a child can touch the view: shown, with a size, inside the 640x360dp window. */
    public static View shown(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float dp = view.getResources().getDisplayMetrics().density;
        assertTrue("not shown", view.isShown());
        assertTrue("no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue("off the window", at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= 640 * dp && at[1] + view.getHeight() <= 360 * dp);
        return view;
    }

    /** Taps the view as a child does (see shown). */
    public static void tap(View view) {
        shown(view).performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** The code the stand-in server "emailed" to this address. */
    public static String mailbox(String email) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppServer.start() + "mailbox?email=" + email).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new org.json.JSONObject(bytes.toString(StandardCharsets.UTF_8)).getString("otp");
        }
    }

    /** Signs a parent in through the settings screen's own dialogs. */
    public static void signIn(SettingsActivity settings, String email) throws Exception {
        signIn(settings, R.id.signInAsParent, null, email);
    }

    /** Signs a teacher in the same way; the teacher's dialog asks for a name too. */
    public static void signInTeacher(SettingsActivity settings, String name, String email) throws Exception {
        signIn(settings, R.id.signInAsTeacher, name, email);
    }

    private static void signIn(SettingsActivity settings, int button, String name, String email) throws Exception {
        SharedPrefUtil prefs = new SharedPrefUtil(settings);
        tap(settings.findViewById(button));
        Dialog signIn = ShadowDialog.getLatestDialog();
        if (name != null) {
            ((EditText) shown(signIn.findViewById(R.id.editTextEnterName))).setText(name);
        }
        ((EditText) shown(signIn.findViewById(R.id.editText))).setText(email);
        tap(signIn.findViewById(R.id.submitButton));
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        waitFor("the code to be sent", () -> email.equals(prefs.getCurrentUserEmail()));
        ((EditText) shown(codeDialog.findViewById(R.id.editText))).setText(mailbox(email));
        tap(codeDialog.findViewById(R.id.submitButton));
        waitFor("sign-in", prefs::getCurrentLoginStatus);
        idle();
    }

    /** The play count the server holds for the signed-in parent's kid 1 in a category, or -1. */
    public static int serverPlayCount(SharedPrefUtil prefs, String category) {
        try {
            JSONObject body = new JSONObject().put("userId", prefs.getSessionJson().getUserId());
            JSONArray data = new JSONObject(post("kids_progress_get", body.toString())).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                if (row.getInt("kid_id") == 1 && row.getString("category").equals(category)) {
                    return row.getInt("play_count");
                }
            }
            return -1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppServer.start() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
