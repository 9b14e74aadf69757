/*
 * Runs the shadow-matching game. onCreate fills hatList, hands it to the horizontal hat list and
 * draws the first shadow with newShadow, which picks correctHat at random. Hat taps arrive through
 * onclick, which checks the position against correctHat, puts the hat on the monster and, after a
 * pause, calls newShadow again; hatMatched and lightOn decide whether a tap counts at all. The
 * light switch and the arrow buttons go through onClick, and setAd and onResume read the stored
 * purchase state to decide whether the ad and the premium banner show.
 */
package com.evlelor.preschool.learning.games.games.shadow;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityMonsterShadowBinding;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Random;

/**
 * Monster shadow: the light throws the monster's shadow on the wall, and the shadow wears a hat.
 * The child picks from the hat list the hat whose shadow it is: the right hat goes on the monster
 * and earns a star, a wrong one is refused. Five stars end the round with a clap.
 */
public class MonsterShadowActivity extends AppCompatActivity implements View.OnClickListener, HatClickListner {
    public ActivityMonsterShadowBinding binding;
    public final ArrayList<HatModel> hatList = new ArrayList<>();
    /**
     * Index into hatList of the hat whose shadow is on the wall; it is -1 only until the first
     * newShadow in onCreate.
     */
    public int correctHat = -1;
    /**
     * starCount runs from 0 to 4 and wraps at 5; firstVisible is the hat-list position the arrows
     * last scrolled to.
     */
    public int starCount, rounds, firstVisible;
    /**
     * hatMatched blocks taps from a right answer until the next shadow, lightOn blocks taps while
     * the room is dark, and paused only mutes the end-of-round clap.
     */
    public boolean hatMatched, lightOn, paused;
    public MyMediaPlayer mediaPlayer;
    public MyAdView adView;
    /**
     * Created lazily by setAd; onResume reads it, so setAd must run in onCreate before the first
     * onResume.
     */
    public SharedPreference preference = null;
    private final Random random = new Random();

    /**
     * Static bridge to the subscribe handler (the premium banner's listener, mode 1).
     */
    public static void handleViewClick(MonsterShadowActivity monsterShadowActivity, View view) {
        monsterShadowActivity.onSubscribeClick(view);
    }

    private void animateClick(View view) {
        final Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // Shortens the bounce to 100 ms so the button reacts without holding up the action that
        // follows.
        loadAnimation.setDuration(100);
        view.startAnimation(loadAnimation);
    }

    private void onSubscribeClick(View view) {
        animateClick(view);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        // Tells the subscription screen which game sent the child there.
        intent.putExtra("Game_Name", "Shadow_Fun");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    private void loadList() {
        this.hatList.clear();
        this.hatList.add(new HatModel(R.drawable.red_hat));
        this.hatList.add(new HatModel(R.drawable.black_hat));
        this.hatList.add(new HatModel(R.drawable.brown_hat));
        this.hatList.add(new HatModel(R.drawable.green_elf_hat));
        this.hatList.add(new HatModel(R.drawable.yellow_crown));
        this.hatList.add(new HatModel(R.drawable.magic_hat));
    }

    /**
     * A new shadow: the wall shows one hat's shadow, the monster stands bare-headed.
     */
    public void newShadow() {
        // Gives 0 to size-1, here 0 to 5 for the six hats.
        this.correctHat = this.random.nextInt(this.hatList.size());
        this.hatMatched = false;
        // Resource 0 clears the hat the monster wore for the previous shadow.
        this.binding.ivObjHat.setImageResource(0);
        this.binding.ivObjHatShadow.setImageResource(this.hatList.get(this.correctHat).getHatimage());
        // Painting the hat picture solid black turns it into the shadow the child must match.
        this.binding.ivObjHatShadow.setColorFilter(Color.BLACK);
    }

    /**
     * The child tapped hat number position in the list.
     */
    @Override
    public void onclick(int position) {
        // Every tap dismisses the hint hands, even one that is then ignored or refused.
        this.binding.hintHand.setVisibility(View.GONE);
        this.binding.ivTapHandL.setVisibility(View.GONE);
        this.binding.ivTapHandM.setVisibility(View.GONE);
        // While the light is off the shadow is hidden, and after a right answer the old shadow
        // stays up until the delayed newShadow; taps in either state do nothing.
        if (this.hatMatched || !this.lightOn) {
            return;
        }
        // The position must index hatList in the same order the list shows the hats.
        if (position != this.correctHat) {
            this.mediaPlayer.playSound(R.raw.not_this_one);
            return;
        }
        this.hatMatched = true;
        this.binding.ivObjHat.setImageResource(this.hatList.get(position).getHatimage());
        this.mediaPlayer.playSound(R.raw.wordpop);
        this.starCount++;
        // Example: the fifth right hat makes starCount 5, so rounds goes up by one and starCount
        // returns to 0.
        if (this.starCount == 5) {
            this.rounds++;
            this.starCount = 0;
            if (!this.paused) {
                this.mediaPlayer.playSound(R.raw.clap);
            }
        }
        // The 1.5 s delay lets the child see the hat on the monster before the next shadow;
        // hatMatched keeps that shadow from being matched again in the meantime.
        this.binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                newShadow();
            }
        }, 1500);
    }

    private void setLight(boolean on) {
        this.lightOn = on;
        // Off shows the dark overlay and hides the shadow; INVISIBLE keeps the shadow's space in
        // the layout so nothing shifts when the light comes back.
        this.binding.ivLight.setImageResource(on ? R.drawable.sd_torch_light : R.drawable.sd_light_off);
        this.binding.ivDark.setVisibility(on ? View.GONE : View.VISIBLE);
        this.binding.shadowLay.setVisibility(on ? View.VISIBLE : View.INVISIBLE);
    }

    private void scrollHats(int step) {
        // Clamps to the list: with six hats, 5 plus 1 stays 5 and 0 minus 1 stays 0, so the arrows
        // stop at either end.
        this.firstVisible = Math.max(0, Math.min(this.hatList.size() - 1, this.firstVisible + step));
        this.binding.rvHats.smoothScrollToPosition(this.firstVisible);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, GamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        // The interstitial is asked for after the games screen has been started and before this
        // screen finishes.
        MyAdmob.showInterstitial(this);
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                animateClick(view);
                this.mediaPlayer.playSound(R.raw.click);
                onBackPressed();
                return;
            case R.id.iv_light_switch:
                this.mediaPlayer.playSound(R.raw.button_click);
                // The switch toggles, and hat taps count only while lightOn is true.
                setLight(!this.lightOn);
                return;
            case R.id.btn_left:
                animateClick(view);
                this.mediaPlayer.playSound(R.raw.click);
                scrollHats(-1);
                return;
            case R.id.btn_right:
                animateClick(view);
                this.mediaPlayer.playSound(R.raw.click);
                scrollHats(1);
                return;
            default:
                return;
        }
    }

    private void setAd() {
        if (this.preference == null) {
            this.preference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        // A buy choice of 1 or an active subscription removes the banner ad; otherwise the ad view
        // is shown and loaded.
        if (this.preference.getBuyChoise(this) == 1 || this.preference.getIsSubscribed(this)) {
            this.binding.adView.setVisibility(View.GONE);
        } else {
            this.binding.adView.setVisibility(View.VISIBLE);
            this.adView.SetAD(this.binding.adView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before setContentView, so this stays at the top.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.binding = ActivityMonsterShadowBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);
        this.mediaPlayer = MyMediaPlayer.getInstance(this);
        loadList();
        this.binding.rvHats.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.binding.rvHats.setAdapter(new MonsterHatsAdpter(this, this.hatList, this));
        this.binding.ivAlien1.setImageResource(R.drawable.alien_green_happy_anim_frame1);
        this.binding.ivAlien2.setImageResource(R.drawable.alien_green_happy_anim_frame1);
        // The second alien drawn in black is the monster's shadow on the wall.
        this.binding.ivAlien2.setColorFilter(Color.BLACK);
        this.binding.ivBack.setOnClickListener(new MonsterShadowClickListener(this, 0));
        this.binding.ivLightSwitch.setOnClickListener(new MonsterShadowClickListener(this, 0));
        this.binding.btnLeft.setOnClickListener(new MonsterShadowClickListener(this, 0));
        this.binding.btnRight.setOnClickListener(new MonsterShadowClickListener(this, 0));
        // The premium banner's listener gets mode 1, and the four game buttons get mode 0.
        this.binding.premium.setOnClickListener(new MonsterShadowClickListener(this, 1));
        // The light starts on, so hat taps count from the start.
        setLight(true);
        newShadow();
        this.adView = new MyAdView(this);
        // Runs before onResume, which depends on the preference this call creates.
        setAd();
        this.mediaPlayer.playSound(R.raw.match_the_correct_shadow);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only silences the round's clap; the right and wrong sounds still play.
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        this.paused = false;
        // The banner shows only when the game-lock flag is set, and a subscription hides it either
        // way.
        this.binding.premium.setVisibility(MyConstant.MaxGameLock ? View.VISIBLE : View.GONE);
        if (this.preference.getIsSubscribed(getApplicationContext())) {
            this.binding.premium.setVisibility(View.GONE);
        }
    }
}
