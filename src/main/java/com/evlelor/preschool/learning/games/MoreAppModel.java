package com.evlelor.preschool.learning.games;

/**
 * One app of the more-apps API list (ads_img, package_name, android_link, ios_link, app_name);
 * only the Android fields are kept.
 */
public class MoreAppModel {
    private final String adsImg;
    private final String packageName;
    private final String androidLink;

    public MoreAppModel(String adsImg, String packageName, String androidLink, String iosLink, String appName) {
        this.adsImg = adsImg;
        this.packageName = packageName;
        this.androidLink = androidLink;
    }

    public String getAdsImg() {
        return adsImg;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAndroidLink() {
        return androidLink;
    }
}
