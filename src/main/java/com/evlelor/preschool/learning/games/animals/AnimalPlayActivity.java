/*
 * Sets up a grid of animals, a hint hand that moves for 3000 ms, and a banner ad that is hidden
 * when the user has paid. Grid taps are wired to AnimalPlayItemClickListener and the premium
 * button to ActivityClickListener. onResume checks the subscription again for the premium button
 * and the ad. onBackPressed records the play, drops the pending hint work and leaves.
 */
package com.evlelor.preschool.learning.games.animals;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityAnimalPlayBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * Animal play (the animals menu's play tile): a grid of the 30 animals of ImageAdapter; a tapped
 * animal spins and says its sound. A hint hand points at the grid for the first seconds, and the
 * play is recorded on leaving.
 */
public class AnimalPlayActivity extends AppCompatActivity {
    public ActivityAnimalPlayBinding binding;
    public ImageAdapter imageAdapter;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public MyAdView adView;
    public SharedPreference subscriptionPrefs;
    /**
     * Main-looper handler for the hint timeout; onBackPressed clears it so the timeout cannot
     * touch views once back has been pressed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityAnimalPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        subscriptionPrefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        imageAdapter = new ImageAdapter(this, ImageAdapter.TYPE_ANIMAL);
        binding.gridView.setAdapter(imageAdapter);
        binding.gridView.setOnItemClickListener(new AnimalPlayItemClickListener());
        binding.premium.setOnClickListener(new ActivityClickListener(this, 1));

        // Moves the hand 40 px right and 40 px down and back again, 600 ms each way; the 3000 ms
        // timeout below stops it after two and a half round trips.
        Animation handMove = new TranslateAnimation(0, 40, 0, 40);
        handMove.setDuration(600);
        handMove.setRepeatMode(Animation.REVERSE);
        handMove.setRepeatCount(Animation.INFINITE);
        binding.hintHandAnimalPlay.startAnimation(handMove);
        // The animation is cleared before the view is hidden so the hand does not keep animating
        // while gone.
        handler.postDelayed(() -> {
            binding.hintHandAnimalPlay.clearAnimation();
            binding.hintHandAnimalPlay.setVisibility(View.GONE);
        }, 3000);

        adView = new MyAdView(this);
        // Buy choice 1 or an active subscription hides the banner; otherwise the ad is loaded into
        // adViewTop.
        if (subscriptionPrefs.getBuyChoise(this) == 1 || subscriptionPrefs.getIsSubscribed(this)) {
            binding.adViewTop.setVisibility(View.GONE);
        } else {
            adView.SetAD(binding.adViewTop);
        }
    }

    /** An item click of the grid (keys, accessibility) does what a tap on that animal does. */
    public static void handleItemClick(AdapterView adapterView, View view, int position, long id) {
        // Passes the grid's item click to the item view itself, so the view's own click handling
        // runs.
        view.performClick();
    }

    /** The premium button opens the paywall. */
    public static void handleViewClick(AnimalPlayActivity activity, View view) {
        Intent intent = new Intent(activity, SubscriptionActivity.class);
        // The Game_Name extra carries this screen's key, An_Play, to the paywall.
        intent.putExtra("Game_Name", "An_Play");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.zoom_in, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        boolean subscribed = subscriptionPrefs.getIsSubscribed(this);
        // The premium button shows only when MyConstant.MaxGameLock is set and there is no
        // subscription; since this runs on each resume, the button goes after a purchase made on
        // the paywall.
        binding.premium.setVisibility(MyConstant.MaxGameLock && !subscribed ? View.VISIBLE : View.GONE);
        if (subscriptionPrefs.getBuyChoise(this) == 1 || subscribed) {
            binding.adViewTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Records one play each time the screen is left with back.
        scoreUpdater.saveToDataBase(1, 1, getString(R.string.an_play), false);
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        // Called after finish, as the last step of leaving.
        MyAdmob.showInterstitial(this);
    }
}
