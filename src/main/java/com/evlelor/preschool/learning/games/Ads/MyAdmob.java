package com.evlelor.preschool.learning.games.Ads;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The full-screen ad between a game and its menu. Screens load one with createAd and show it, at
 * most once per MyConstant.MIN_TIME_GAP_FOR_INTERSTITIAL seconds, when they leave. Nothing is
 * loaded or shown for subscribers, ad-free buyers and Play Pass users. The screens go on at once;
 * they wait for no ad.
 */
public class MyAdmob {
    private static InterstitialAd interstitialAd;
    private static long lastShownAt;

    public static void createAd(Activity activity) {
        if (interstitialAd != null || isAdFree(activity)) {
            return;
        }
        InterstitialAd.load(activity, MyConstant.interstitial, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    public static void showInterstitial(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        if (interstitialAd == null || isAdFree(activity)
                || (lastShownAt != 0 && now - lastShownAt < MyConstant.MIN_TIME_GAP_FOR_INTERSTITIAL * 1000)) {
            return;
        }
        lastShownAt = now;
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.show(activity);
    }

    static boolean isAdFree(Context context) {
        SharedPreference preference = new SharedPreference("pref_name", "pref_key");
        return preference.getIsSubscribed(context) || preference.getBuyChoise(context) > 0 || SharedPreference.getPlayPass(context);
    }
}
