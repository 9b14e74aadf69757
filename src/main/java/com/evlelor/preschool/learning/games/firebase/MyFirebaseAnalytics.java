/*
 * Static wrapper over one shared FirebaseAnalytics instance that switches collection on or off,
 * logs events and sets user properties. Each method creates the instance on first use from the
 * context it is given, and after that the context argument is ignored.
 */
package com.evlelor.preschool.learning.games.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class MyFirebaseAnalytics {
    /**
     * Set lazily by whichever method runs first, then reused by all of them.
     */
    static FirebaseAnalytics analytics;

    public static void disableAnalyticsCollection(Context context) {
        if(analytics==null){
            analytics = FirebaseAnalytics.getInstance(context);
        }
        analytics.setAnalyticsCollectionEnabled(false);
    }
    public static void enableAnalyticsCollection(Context context) {
        if(analytics==null){
            analytics = FirebaseAnalytics.getInstance(context);
        }
        analytics.setAnalyticsCollectionEnabled(true);
    }

    public static void logEvent(String eventName, Bundle bundle, Context context) {
        if(analytics==null){
            analytics = FirebaseAnalytics.getInstance(context);
        }
        analytics.logEvent(eventName,bundle);

    }

    public static void logUserProperty(String key, String value, Context context){
        if(analytics==null){
            analytics = FirebaseAnalytics.getInstance(context);
        }
        analytics.setUserProperty(key,value);
    }
}
