/*
 * Loads Firebase Remote Config values into MyConstant static fields. The constructor runs only if
 * a FirebaseApp exists: it sets an hourly minimum fetch interval, registers the in-app defaults
 * and starts fetchAndActivate. When the fetch completes, whether or not it succeeded, a fixed
 * series of getters copies flags, links and ad unit ids into MyConstant. The ConfigListener is
 * told only when the ad JSON yields at least one config. The context must be an Activity, because
 * the completion listener is registered through a cast.
 */
package com.evlelor.preschool.learning.games.firebase;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;

import java.util.List;

public class FirebaseConfig {

    private final String TAG = "FirebaseConfig";
    /**
     * Invoked only from getAdIdsJson. It is null unless setConfigListener was called.
     */
    public ConfigListener configListener;
    private Context context;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    private final String KEY_AD_JSON= "admob_ad_ids";

    public FirebaseConfig(Context context) {
        this.context = context;

        // Remote Config is used only when at least one FirebaseApp is initialised; otherwise the
        // field stays null and MyConstant keeps its existing values.
        List<FirebaseApp> apps = FirebaseApp.getApps(context);
        if (!apps.isEmpty()) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        }

        if (mFirebaseRemoteConfig != null) {


            // 60*60 = 3600 seconds, so fetches within an hour of the last one are answered from
            // the cached values.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(60*60)
                    .build();

            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

            // set in-app defaults
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            fetchConfigData();
        }
    }

    private void fetchConfigData() {
        // Registered through the Activity so that the listener is removed when that Activity
        // stops. A non-Activity context throws ClassCastException here.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener((Activity) context, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.d(TAG, "Config params updated: " + updated);


                        }

                        // Runs even when the fetch fails, so the getters then read the last
                        // activated values or the in-app defaults.
                        getConfigData();
                        getConfigNoFreeTrail();
                        getConfigIASubMenu();
                        getInhouseAd();
                        getProfilePop();
                        getMoreAppsLink();
                        getMiniPacks();
                        getAdIdsJson();
                        someExtra();
                    }
                });
    }


    public void getAdIdsJson(){

        // Stored in MyConstant before parsing, even when it is empty or malformed.
        String jsonString = mFirebaseRemoteConfig.getString(KEY_AD_JSON);

        MyConstant.remoteAdJson = jsonString;

        List<AdConfigParser.AdConfig> adConfigs = AdConfigParser.getAdConfig(jsonString);

        // With no parsed configs, the ad ids are left unchanged and the listener is not called.
        if (adConfigs.size()>0){


            for (AdConfigParser.AdConfig adConfig: adConfigs
            ) {

                // String.matches needs the whole name to match the pattern, so the name must equal
                // the string exactly here. A later entry with the same name overwrites an earlier
                // one.
                if (adConfig.getName().matches("interstitial")){

                    MyConstant.interstitial= adConfig.getAdUnitId();
                }

                if (adConfig.getName().matches("banner_ad_Id")){

                    MyConstant.banner_ad_Id=adConfig.getAdUnitId();
                }

                if (adConfig.getName().matches("interstitialMain")){

                    MyConstant.interstitialMain=adConfig.getAdUnitId();
                }
            }


            if (configListener != null) {
                configListener.onDataLoaded();
            }



        }



    }

    public void getConfigData() {

        // Remote Config returns false for a key that has neither a remote value nor a default,
        // which turns the discount off.
        boolean state = mFirebaseRemoteConfig.getBoolean("discount_adfree_enabled");

        if (!state) {
            MyConstant.dicountON = false;
        } else {
            MyConstant.dicountON = true;
        }

    }

    public void getConfigIASubMenu() {

        boolean state = mFirebaseRemoteConfig.getBoolean("show_interstitial_maintosubmenu");

        if (!state) {
            MyConstant.adISubmenu = false;
        } else {
            MyConstant.adISubmenu = true;
        }

    }

    public void getConfigNoFreeTrail() {

        // Assigned directly; the if/else forms in the sibling getters give the same result.
        MyConstant.IsNoFreeTriall = mFirebaseRemoteConfig.getBoolean("subscription_nofreetrail");
        Log.d(TAG, "getConfigNoFreeTrail: " + MyConstant.IsNoFreeTriall);
    }

    public void getInhouseAd() {

        boolean state = mFirebaseRemoteConfig.getBoolean("inhouse_file_usa");

        if (!state) {
            MyConstant.adInHouse = false;
        } else {
            MyConstant.adInHouse = true;
        }

    }

    public void getProfilePop() {

        boolean state = mFirebaseRemoteConfig.getBoolean("ShowProfilePopupThirdTime");

        if (!state) {
            MyConstant.profilePop = false;
        } else {
            MyConstant.profilePop = true;
        }

    }

    public void getMoreAppsLink() {

        // Becomes an empty string when the key has no remote or default value.
        MyConstant.moreAppLink = mFirebaseRemoteConfig.getString("moreapps_link");

    }

    public void getMiniPacks() {

        MyConstant.ShowMiniPack = mFirebaseRemoteConfig.getBoolean("show_minipack");
        Log.e(TAG, "ShowMiniPac " + MyConstant.ShowMiniPack);
    }


    /**
     * Because the fetch starts in the constructor, set the listener right after construction; the
     * listener only works because the completion callback arrives asynchronously.
     */
    public void setConfigListener(ConfigListener configListener) {
        this.configListener = configListener;
    }

    public void someExtra() {


        // Three independent flags, each false when the key is unset.
        MyConstant.SubscriptionOnboarding = mFirebaseRemoteConfig.getBoolean("showsubscription_onstart");
        MyConstant.MaxGameLock = mFirebaseRemoteConfig.getBoolean("lockgames");
        MyConstant.ADRemoveButtonSubscription = mFirebaseRemoteConfig.getBoolean("show_removeads");




        Log.d(TAG, "someExtra: " + MyConstant.SubscriptionOnboarding + "Max game lock"+ MyConstant.MaxGameLock
                +"Ad remove"+MyConstant.ADRemoveButtonSubscription);
    }

}
