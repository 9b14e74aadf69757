package com.evlelor.preschool.learning.games;

import android.app.Activity;
import android.view.View;

/**
 * Keeps screens full-screen for children: hides the navigation (back/home) bar and the status bar
 * in sticky immersive mode, so a swipe shows them only for a moment.
 */
public class HideNavigation {

    public static void hideBackButtonBar(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
