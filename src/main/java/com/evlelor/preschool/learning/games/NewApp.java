/*
 * Shows a full-screen promotion for another app with Yes, Never and Cancel buttons, using the
 * image and link held in AdManager's static fields. Every button tap animates, plays the click
 * sound, logs the choice as a user property and finishes the activity. Never and Yes also store a
 * no-show flag through SharedPreference. Yes then opens the store listing through adPressed, but
 * only when a promote link is set.
 */
package com.evlelor.preschool.learning.games;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.Ads.AdManager;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.List;

public class NewApp extends AppCompatActivity implements View.OnClickListener {
    private ImageView btnCancel;
    private ImageView btnNever;
    private ImageView btnYes;
    private ImageView imageView;
    public MyMediaPlayer mediaPlayer;
    /**
     * Created in onCreate with a fixed preference name and key. It holds the no-show flag written
     * by Never and Yes.
     */
    private SharedPreference sharedPreference_isShowNewApp;

    /**
     * Short 100 ms bounce played on every tapped button before it is handled.
     */
    private void animateClick(View view) {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        a.setDuration(100);
        view.startAnimation(a);
    }

    /**
     * An 800 ms pulse, started once on the Yes button in onCreate.
     */
    private void startButtonAnimation(ImageView view) {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);
        a.setDuration(800);
        view.startAnimation(a);
    }

    public void adPressed(String appPackage) {
        AppCompatActivity activity = this;
        String appPackageMarket = appPackage;
        appPackageMarket = appPackageMarket + "&referrer=utm_source%3DPreschool%26utm_campaign%3DPreschool_InhouseAD%26utm_medium%3Dcrosspromo";
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageMarket));
        List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : resolveInfos) {
            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ComponentName componentName = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                // The store opens in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                activity.startActivity(intent);
                return;
            }
        }
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage)));
    }

    @Override
    public void onClick(View v) {
        animateClick(v);
        mediaPlayer.playSound(R.raw.click);
        // Only the three button ids are handled. Any other view gets just the animation and the
        // sound.
        switch (v.getId()) {
            case R.id.btnCancel:
                MyFirebaseAnalytics.logUserProperty("User_InHouse", "Cancel", this);
                finish();
                return;
            case R.id.btnNever:
                MyFirebaseAnalytics.logUserProperty("User_InHouse", "Never", this);
                sharedPreference_isShowNewApp.setDialogNoShow(true);
                finish();
                return;
            case R.id.btnYes:
                MyFirebaseAnalytics.logUserProperty("User_InHouse", "Yes", this);
                System.err.println("promolink:" + AdManager.promoteLink);
                // The flag is written before the store opens, so it is saved even if the store
                // launch fails.
                sharedPreference_isShowNewApp.setDialogNoShow(true);
                // finish only marks the activity to close, so adPressed can still start the store
                // from it afterwards. With a null or empty link, the tap just closes the activity.
                finish();
                if (AdManager.promoteLink != null && !AdManager.promoteLink.equals("")) {
                    adPressed(AdManager.promoteLink);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // It has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_app);
        Utils.hideStatusBar(this);
        this.mediaPlayer = MyMediaPlayer.getInstance(this);
        if (this.sharedPreference_isShowNewApp == null) {
            this.sharedPreference_isShowNewApp = new SharedPreference("pref_name_isshownewapp", "pref_key_isshownewapp");
        }
        this.imageView = (ImageView) findViewById(R.id.imageView);
        // The bitmap is read from a static AdManager field, so it must be loaded before this
        // activity starts. A null bitmap leaves the view empty.
        this.imageView.setImageBitmap(AdManager.promoteMain);
        System.err.println("promo code new app::" + AdManager.promoteMain + "," + AdManager.promoteCode);
        TextView title = (TextView) findViewById(R.id.title);
        this.btnYes = (ImageView) findViewById(R.id.btnYes);
        this.btnYes.setOnClickListener(this);
        startButtonAnimation(this.btnYes);
        this.btnNever = (ImageView) findViewById(R.id.btnNever);
        this.btnNever.setOnClickListener(this);
        this.btnCancel = (ImageView) findViewById(R.id.btnCancel);
        this.btnCancel.setOnClickListener(this);
        System.err.println("promo code::" + AdManager.promoteCode);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the navigation bar is hidden again each time the activity comes
        // back to the foreground.
        HideNavigation.hideBackButtonBar(this);
    }
}
