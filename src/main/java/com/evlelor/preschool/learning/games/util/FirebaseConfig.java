/*
 * Loads remote config values and copies them into static flags and a link string on MyConstant.
 * The constructor sets a one-hour minimum fetch interval and in-app defaults, then starts
 * fetchAndActivate. When that finishes, successfully or not, the completion listener runs each
 * getter in turn. MyConstant then holds the fetched values if activation worked, and otherwise the
 * previously active or default ones. Nothing happens if no FirebaseApp has been initialised.
 */
package com.evlelor.preschool.learning.games.util;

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

public class FirebaseConfig {
    private final String TAG="FirebaseConfig";
    private FirebaseRemoteConfig mFirebaseRemoteConfig = null;
    private Context con;


    public FirebaseConfig(Context context) {
        con=context;

        // Remote config is obtained only when a FirebaseApp exists. Otherwise the field stays
        // null, the early return below skips all setup and fetching, and the getters cannot be
        // used.
        if(!FirebaseApp.getApps(context).isEmpty()) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        }

        if(mFirebaseRemoteConfig==null){
            return;
        }



        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        fetchConfigData();
    }

    private void fetchConfigData() {


        // The listener is tied to an Activity, so the context given to the constructor must be an
        // Activity, and the callback follows that Activity's lifecycle.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(((Activity)con), new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.d(TAG, "Config params updated: " + updated);

                        }
                        // Runs whether or not the fetch succeeded, so a failed fetch still applies
                        // the defaults or earlier activated values.
                        getConfigData();
                        getConfigNoFreeTrail();
                        getConfigIASubMenu();
                        getInhouseAd();
                        getProfilePop();
                        getMoreAppsLink();
                        getMiniPacks();
                    }
                });

    }

    public void getConfigData(){

        if(!mFirebaseRemoteConfig.getBoolean("discount_adfree_enabled"))
            MyConstant.dicountON =false;
        else
            MyConstant.dicountON =true;
    }  public void getConfigIASubMenu(){
        if(!mFirebaseRemoteConfig.getBoolean("show_interstitial_maintosubmenu"))
            MyConstant.adISubmenu =false;
        else
            MyConstant.adISubmenu =true;
    }

    public void getConfigNoFreeTrail(){

        // Assigns the remote boolean directly; the if/else forms in the other getters have the
        // same effect.
        MyConstant.IsNoFreeTriall=mFirebaseRemoteConfig.getBoolean("subscription_nofreetrail");

        Log.d(TAG, "getConfigNoFreeTrail: "+MyConstant.IsNoFreeTriall);
    }



    public void getInhouseAd(){
        if(!mFirebaseRemoteConfig.getBoolean("inhouse_file_usa"))
            MyConstant.adInHouse =false;
        else
            MyConstant.adInHouse =true;
    }
    public void getMiniPacks(){
        MyConstant.ShowMiniPack =mFirebaseRemoteConfig.getBoolean("show_minipack");
        Log.e(TAG, "ShowMiniPac "+ MyConstant.ShowMiniPack);
    }


    public void getProfilePop(){
        if(!mFirebaseRemoteConfig.getBoolean("ShowProfilePopupThirdTime"))
            MyConstant.profilePop =false;
        else
            MyConstant.profilePop =true;
    }

    public void getMoreAppsLink(){
        MyConstant.moreAppLink =mFirebaseRemoteConfig.getString("moreapps_link");
    }

}
