package com.google.android.gms.internal.firebase_auth_api;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/**
 * The same helpers as a_2 under the names two game classes call them by.
 */
public final class ActivityActionRunnable {
    private ActivityActionRunnable() {
    }

    public static int randomInt(int n, int base) {
        return a_2.a(n, base);
    }

    public static void startAnimation(Context context, int animRes, long duration, View view) {
        a_2.q(context, animRes, duration, view);
    }

    public static ValueAnimator startIntAnimator(int[] values, long duration) {
        return a_2.e(values, duration);
    }
}
