/*
 * Loads and shows one full-screen interstitial ad. The ad, the listener and the analytics instance
 * are held in static fields, so every caller shares them. createAd requests an ad when the stored
 * purchase choice is not 1, the user is not subscribed and MyConstant.IsNoFreeTriall is true. On
 * success it stores the ad, attaches the stored listener and logs paid impressions to Firebase
 * Analytics. showInterstitial displays the stored ad when the same purchase checks pass with
 * IsNoFreeTriall false. Once an ad is shown the field is cleared, so createAd must succeed again
 * before the next show.
 */
package com.evlelor.preschool.learning.games.Ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.SharedPreference;

import java.util.Objects;

public class MainInAd {
    /**
     * Null before a load completes, after a failed load and after the ad has been shown;
     * showInterstitial only shows when this is set.
     */
    private static InterstitialAd mInterstitialAd;
    /**
     * Static so that a listener registered before the ad arrives can still be attached to it in
     * onAdLoaded.
     */
    private static AdListener adListener;
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static final String TAG = "Interstitial_Ad";
    /**
     * Source of the purchase choice and subscription flag that decide whether ads are loaded or
     * shown.
     */
    private static SharedPreference sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");


    public static void createAd(Activity activity) {

        // Fetched on every call, even when no ad is requested, so the paid-event handler always
        // has an instance to log through.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        if (sp.getBuyChoise(activity) != 1 && !sp.getIsSubscribed(activity) && com.evlelor.preschool.learning.games.MyConstant.IsNoFreeTriall) {

            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(activity, MyConstant.interstitialMain, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                    setInterstitialAd(interstitialAd);
                    // The full-screen callback belongs to each ad object, so the stored listener
                    // must be attached again to every newly loaded ad; setListener is an instance
                    // method, hence the throwaway instance.
                    if (getAdListener() != null)
                        new MainInAd().setListener(getAdListener());

                    Log.i(TAG, "onAdLoaded");
                    if (getAdListener() != null)
                        getAdListener().OnLoad();

                    getInterstitialAd().setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(AdValue adValue) {
                            Bundle impression = new Bundle();
                            // The value is in micro units of the currency, e.g. 1500 micros is
                            // 0.0015 of one unit.
                            impression.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                            impression.putString("currency", adValue.getCurrencyCode());
                            impression.putString("precision", String.valueOf(adValue.getPrecisionType()));
                            impression.putString("adunitid", MyConstant.interstitialMain);
                            ResponseInfo responseInfo = interstitialAd.getResponseInfo();
                            // requireNonNull throws if the ad has no response info, which ends the
                            // handler before the event is logged.
                            impression.putString("network", Objects.requireNonNull(responseInfo).getMediationAdapterClassName());
                            getFirebaseAnalytics().logEvent("paid_ad_impression", impression);
                        }
                    });

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.i(TAG, loadAdError.getMessage());
                    // Clearing the field makes showInterstitial skip showing until a later load
                    // succeeds.
                    mInterstitialAd = null;
                    if (getAdListener() != null)
                        getAdListener().OnFailed();
                }
            });
        }


    }

    public static void showInterstitial(Activity activity) {
        if (sp.getBuyChoise(activity) != 1 && !sp.getIsSubscribed(activity) && !MyConstant.IsNoFreeTriall) {

            if (mInterstitialAd != null) {
                mInterstitialAd.show(activity);


            } else {
                // With no ad stored yet, the call only logs and the user sees nothing.
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }

    }

    public void setListener(final AdListener listener) {
        adListener = listener;
        // If no ad is loaded yet, only the listener is stored, and onAdLoaded attaches it later.
        if (mInterstitialAd != null)
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    listener.OnClose();
                    Log.d("TAG", "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    Log.d("TAG", "The ad failed to show.");
                }

                // Dropping the reference as soon as the ad is displayed keeps the same ad from
                // being shown twice.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    mInterstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
    }

    static AdListener getAdListener() {
        return adListener;
    }

    static FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    static InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    static void setInterstitialAd(InterstitialAd mInterstitialAd) {
        MainInAd.mInterstitialAd = mInterstitialAd;
    }

    /**
     * OnLoad and OnFailed are fired from createAd's load callback, and OnClose is fired when a
     * shown ad is dismissed.
     */
    public interface AdListener {
        void OnLoad();

        void OnFailed();

        void OnClose();
    }

}
