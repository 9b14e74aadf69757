/*
 * start asks MoreAppsApiClient for the app list, picks the first entry with no launchable package,
 * and passes it to loadPromotion, which fetches its banner through Glide. The result lives in
 * three static fields shared by every AdManager, so screens can read it without this object. An
 * error, a list of only installed apps, or a destroyed activity leaves promoteMain null.
 */
package com.evlelor.preschool.learning.games.Ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evlelor.preschool.learning.games.MoreAppModel;
import com.evlelor.preschool.learning.games.MoreAppsApiClient;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.core.Utils;

import java.util.List;

/**
 * The in-house promotion shown by NewApp. When Remote Config turns in-house ads on
 * (MyConstant.adInHouse), start() takes the first app of the more-apps list that is not installed
 * yet and loads its banner. promoteMain stays null until that banner is loaded, and MainActivity
 * opens NewApp only once it is set.
 */
public class AdManager {
    private static final String BASE_IMAGE_URL = "https://moreapps.appmaker.example/public/logos/";

    public static Bitmap promoteMain;
    public static String promoteLink;
    public static int promoteCode;

    private final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        // Nothing happens while in-house ads are off, once a banner is already loaded, or when
        // there is no network.
        if (!MyConstant.adInHouse || promoteMain != null || !Utils.isNetworkAvailable(activity)) {
            return;
        }
        MoreAppsApiClient.getMoreApps(activity, new MoreAppsApiClient.MoreAppsCallback() {
            @Override
            public void onSuccess(List<MoreAppModel> moreAppsList) {
                for (int i = 0; i < moreAppsList.size(); i++) {
                    MoreAppModel app = moreAppsList.get(i);
                    // A null launch intent means the app cannot be launched here, so it is
                    // promoted; its list position i becomes promoteCode.
                    if (activity.getPackageManager().getLaunchIntentForPackage(app.getPackageName()) == null) {
                        loadPromotion(app, i);
                        return;
                    }
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private void loadPromotion(MoreAppModel app, int code) {
        // Glide refuses loads for a destroyed activity, and the list can arrive after the screen
        // has already closed.
        if (activity.isDestroyed()) {
            return;
        }
        Glide.with(activity).asBitmap().load(BASE_IMAGE_URL + app.getAdsImg()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                promoteLink = app.getAndroidLink();
                promoteCode = code;
                // This is set last, after the link and code, so a non-null banner means all three
                // values are ready.
                promoteMain = resource;
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
