/*
 * An immutable holder for one entry of a more-apps feed, read through plain getters.
 */
package com.evlelor.preschool.learning.games.settings;

/**
 * One app of a more-apps feed: {ads_img, package_name, IsForGrowUp}.
 */
public class MoreAppsModel {
    /**
     * The name of the app's ad image, as given by the feed's ads_img.
     */
    private final String adsImageName;
    private final String packageName;
    /**
     * True for apps marked for grown-ups (IsForGrowUp).
     */
    private final boolean isForGrowUp;

    public MoreAppsModel(String adsImageName, String packageName, boolean isForGrowUp) {
        this.adsImageName = adsImageName;
        this.packageName = packageName;
        this.isForGrowUp = isForGrowUp;
    }

    public String getAdsImageName() {
        return adsImageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean getIsForGrowUp() {
        return isForGrowUp;
    }
}
