package com.evlelor.preschool.learning.games;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the application context for code that has no Context of its own
 * (SharedPreference.setDialogNoShow).
 */
public class MyApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
