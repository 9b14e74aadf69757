// Stand-in for Play Feature Delivery's SplitCompat (no Play Store here): the feature modules are
// built into this app, so there is nothing to install and both calls answer true.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {
    private SplitCompat() {
    }

    public static boolean install(Context context) {
        return true;
    }

    public static boolean installActivity(Context context) {
        return true;
    }
}
