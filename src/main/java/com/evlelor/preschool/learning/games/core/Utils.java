package com.evlelor.preschool.learning.games.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Random;

/**
 * Small helpers shared by all screens: full-screen modes, network check, the publisher's store
 * page and random numbers.
 */
public class Utils {

    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private static final Random random = new Random();

    public static void hideStatusBar(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void hideNavigation(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
    }

    /**
     * Dialogs get their own window, so the bars are hidden on it too.
     */
    public static void hideNavigationDialog(DialogInterface dialog) {
        Window window = ((Dialog) dialog).getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens the publisher's page in the store app, or in the browser when there is no store app.
     */
    public static void moreApps(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Publisher")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:Sample%20Publisher")));
        }
    }

    /**
     * A number from min up to, but not including, max.
     */
    public static int getRandom(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * A number from min to max, both included.
     */
    public static int randInt(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    /**
     * Remembers, per game, whether its first score has been recorded.
     */
    public static void setFirstTimeScoreUpdate(Context context, String game, boolean value) {
        context.getSharedPreferences("first_time_score", Context.MODE_PRIVATE).edit().putBoolean(game, value).apply();
    }
}
