package com.evlelor.preschool.learning.games.Ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.evlelor.preschool.learning.games.MyConstant;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The banner a game shows in its ad container. The screens decide beforehand whether ads are shown.
 */
public class MyAdView {
    private final Activity activity;

    public MyAdView(Activity activity) {
        this.activity = activity;
    }

    public void SetAD(FrameLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(MyConstant.banner_ad_Id);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
