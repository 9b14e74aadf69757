/*
 * Runs a shadow-matching game. Tapping the sleeping robot screen fixes a target shadow on the
 * platform, and the child then taps through shuffled toys on the screen until one toy's tag
 * matches. Each match adds a star; the fifth star brings applause, a replay prompt and a reset of
 * the stars, while the play button starts the next round through intGame. The arrow buttons move a
 * shadow level between 1 and 4, which sets both the shadow's height percentage and the object's
 * horizontal bias, and the light switch slides the platform up or down. The paused flag, set in
 * onPause and cleared in onResume, skips the sounds that check it.
 */
package com.evlelor.preschool.learning.games.games.shadow;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

public class ShadowGameActivity extends AppCompatActivity implements View.OnClickListener  {
    /**
     * Tag of the toy whose shadow is on display. It is set in setImageOnScreen and compared on
     * each screen tap.
     */
    public int correctTag;
    private ConstraintLayout con_parent, cons_plat, obj_lay;
    private LinearLayout star_lay;
    private ImageView iv_back, iv_screen_obj, iv_light_switch, iv_robo_screen, iv_robo_face, iv_light, iv_dark, iv_play;
    private ImageView iv_platfrom_table,  iv_platform_hole, iv_obj_shadow, btn_left, btn_right, iv_tap_hand, iv_obj;

    public FrameLayout adContainer;
    public MyMediaPlayer mediaPlayer;
    public MyAdView adView;
    /**
     * starCount runs from 0 to 5 and is zeroed by starBlank. toyIndex is the next toyList position
     * to show. shadowLevel stays between 1 and 4 once the arrows are used.
     */
    public int starCount, toyIndex, shadowLevel;
    /**
     * robotReady gates screen taps. It drops to false while a robot face animation plays and turns
     * true again 1000 ms later.
     */
    public boolean objectMatched, paused, robotReady;
    /**
     * isFirst makes the spoken instruction play only after the first platform rise. lightOn
     * mirrors the switch state.
     */
    private boolean isFirst, lightOn;
    public LinearLayout premiumLayout;
    /**
     * Created in setAd if still null. onResume relies on onCreate having already done so.
     */
    public SharedPreference preference=null;
    /**
     * Raw list of ToyShadowModel entries, so every read casts the element.
     */
    public final ArrayList toyList = new ArrayList();

    /**
     * Lets code outside this class reach the private subscribe handler of a given activity
     * instance.
     */
    public static void handleSubscribeClick(ShadowGameActivity shadowGameActivity, View view) {
        shadowGameActivity.onSubscribeClick(view);
    }

    private void animateClick(View view) {
        final Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        loadAnimation.setDuration(100);
        view.startAnimation(loadAnimation);
    }

    /**
     * Runs on each accepted screen tap. It shows toyList[toyIndex], compares that toy's tag with
     * correctTag, then advances toyIndex. A match sets objectMatched, puts the toy on the
     * platform, adds a star and swaps the screen for the play button. A miss plays the head-shake
     * unless a match already happened. Example with 12 toys: at toyIndex 11 the last toy shows and
     * the index becomes 12. The next tap fails the range check, only resets the index to 0, and
     * leaves the screen image unchanged.
     */
    private void checkCorrectObeject() {
        this.iv_tap_hand.setVisibility(View.GONE);
        this.iv_tap_hand.clearAnimation();
        int index = this.toyIndex;
        if (index>=0 && index< this.toyList.size()){
            this.iv_screen_obj.setImageResource(((ToyShadowModel) this.toyList.get(this.toyIndex)).getToy());
            if (!this.objectMatched && this.correctTag == ((ToyShadowModel) this.toyList.get(this.toyIndex)).getTag()) {
                this.objectMatched = true;
                this.iv_obj.setImageResource(((ToyShadowModel) this.toyList.get(this.toyIndex)).getToy());
                this.iv_robo_face.setImageResource(R.drawable.sd_robot_happyeeee);
                robotHappyAnim();
                int stars = this.starCount + 1;
                this.starCount = stars;
                starCollect(stars);
                this.iv_play.setVisibility(View.VISIBLE);
                this.iv_screen_obj.setVisibility(View.GONE);

            } else {
                // Clears the platform object on every non-matching path, including taps after a
                // match. The block below restores the object when objectMatched is set.
                this.iv_obj.setImageResource(0);
                if (!this.objectMatched) {
                    robotNoAnim();
                }
            }
            if (this.objectMatched) {
                this.iv_screen_obj.setImageResource(((ToyShadowModel) this.toyList.get(this.toyIndex)).getToy());
                this.iv_obj.setImageResource(((ToyShadowModel) this.toyList.get(this.toyIndex)).getToy());
                this.iv_obj_shadow.setImageResource(((ToyShadowModel) this.toyList.get(this.toyIndex)).getShadow());
                this.objectMatched = true;
                this.iv_obj.setVisibility(View.VISIBLE);
            }
            this.toyIndex++;
        }else{
            this.toyIndex=0;
        }
        // The size arrows are offered only after a match.
        if (this.objectMatched) {
            this.btn_left.setVisibility(View.VISIBLE);
            this.btn_right.setVisibility(View.VISIBLE);
        } else {
            this.btn_left.setVisibility(View.GONE);
            this.btn_right.setVisibility(View.GONE);
        }
    }

    /**
     * Maps levels 1, 2, 3 and 4 to horizontal bias 0.2, 0.4, 0.6 and 0.8; any other level gives
     * 0.0. Used together with decideShadowSize, a lower level shows a larger shadow placed further
     * toward the start side.
     */
    private void decideObjPosition(int level) {
        float bias = 0.0f;
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    if (level == 4) {
                        bias = 0.8f;
                    }
                } else {
                    bias = 0.6f;
                }
            } else {
                bias = 0.4f;
            }
        } else {
            bias = 0.2f;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.obj_lay.getLayoutParams();
        layoutParams.horizontalBias = bias;
        this.obj_lay.setLayoutParams(layoutParams);
    }

    /**
     * Maps levels 1, 2, 3 and 4 to a shadow height of 0.5, 0.4, 0.3 and 0.25 of the constrained
     * space; any other level gives 0.
     */
    private void decideShadowSize(int level) {
        float heightPercent = 0.5f;
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    heightPercent = level != 4 ? 0.0f : 0.25f;
                } else {
                    heightPercent = 0.3f;
                }
            } else {
                heightPercent = 0.4f;
            }
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.iv_obj_shadow.getLayoutParams();
        layoutParams.matchConstraintPercentHeight = heightPercent;
        this.iv_obj_shadow.setLayoutParams(layoutParams);
    }

    /**
     * Chooses between two replay prompts depending on whether GameUtils.randomInt returns 1.
     */
    private int getRandomPlayAgain() {
        return com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(1, 1) != 1 ? R.raw.now_lets_start_again : R.raw.one_more_time;
    }

    /**
     * Looks up the views and wires the clickable ones. It must run before intGame, which touches
     * these fields.
     */
    private void init() {
        ImageView backButton = (ImageView) findViewById(R.id.iv_back);
        this.iv_back = backButton;
        backButton.setOnClickListener(new ShadowGameClickListener(this, 1));
        this.con_parent = (ConstraintLayout) findViewById(R.id.con_parent);
        this.cons_plat = (ConstraintLayout) findViewById(R.id.cons_plat);
        this.obj_lay = (ConstraintLayout) findViewById(R.id.obj_lay);
        this.iv_obj = (ImageView) findViewById(R.id.iv_obj);
        ImageView screenObj = (ImageView) findViewById(R.id.iv_screen_obj);
        this.iv_screen_obj = screenObj;
        screenObj.setOnClickListener(new ShadowGameClickListener(this, 1));
        this.iv_light = (ImageView) findViewById(R.id.iv_light);
        ImageView lightSwitch = (ImageView) findViewById(R.id.iv_light_switch);
        this.iv_light_switch = lightSwitch;
        lightSwitch.setOnClickListener(new ShadowGameClickListener(this, 1));
        this.iv_dark = (ImageView) findViewById(R.id.iv_dark);
        this.iv_robo_face = (ImageView) findViewById(R.id.iv_robo_face);
        this.iv_tap_hand = (ImageView) findViewById(R.id.iv_tap_hand);
        ImageView roboScreen = (ImageView) findViewById(R.id.iv_robo_screen);
        this.iv_robo_screen = roboScreen;
        roboScreen.setOnClickListener(new ShadowGameClickListener(this, 1));
        this.iv_platfrom_table = (ImageView) findViewById(R.id.iv_platfrom_table);
        this.iv_obj_shadow = (ImageView) findViewById(R.id.iv_obj_shadow);
        this.iv_platform_hole = (ImageView) findViewById(R.id.iv_platform_hole);
        this.star_lay = (LinearLayout) findViewById(R.id.star_lay);
        ImageView playButton = (ImageView) findViewById(R.id.iv_play);
        this.iv_play = playButton;
        playButton.setOnClickListener(new ShadowGameClickListener(this, 1));
        ImageView leftButton = (ImageView) findViewById(R.id.btn_left);
        this.btn_left = leftButton;
        leftButton.setOnClickListener(new ShadowGameClickListener(this, 1));
        ImageView rightButton = (ImageView) findViewById(R.id.btn_right);
        this.btn_right = rightButton;
        rightButton.setOnClickListener(new ShadowGameClickListener(this, 1));
    }

    /**
     * Resets one round. It reshuffles the toys, returns to level 2, darkens the stage, puts the
     * robot to sleep and raises the platform. starCount is kept, so stars build up across rounds.
     * The tap-hand hint appears after 500 ms, but only while no star has been earned.
     */
    private void intGame() {
        Collections.shuffle(this.toyList);
        this.paused = false;
        this.shadowLevel = 2;
        decideShadowSize(2);
        decideObjPosition(this.shadowLevel);
        this.cons_plat.setVisibility(View.GONE);
        this.iv_light.setVisibility(View.GONE);
        this.iv_screen_obj.setVisibility(View.GONE);
        this.btn_left.setVisibility(View.GONE);
        this.btn_right.setVisibility(View.GONE);
        this.iv_play.setVisibility(View.GONE);
        this.iv_obj.setImageResource(0);
        this.iv_obj_shadow.setImageResource(0);
        this.toyIndex = 0;
        this.objectMatched = false;
        this.lightOn = false;
        this.iv_light.setImageResource(R.drawable.sd_light_off);
        this.iv_dark.setVisibility(View.VISIBLE);
        this.iv_obj_shadow.setVisibility(View.INVISIBLE);
        this.iv_robo_screen.setVisibility(View.VISIBLE);
        this.iv_robo_face.setImageResource(R.drawable.sd_robot_sleep);
        this.iv_screen_obj.setVisibility(View.GONE);
        this.iv_obj.setVisibility(View.GONE);
        this.iv_platform_hole.setImageResource(R.drawable.sd_platfrom_table);
        this.iv_tap_hand.setVisibility(View.GONE);
        if(starCount==0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    iv_tap_hand.setVisibility(View.VISIBLE);
                    AnimationDrawable draw = (AnimationDrawable) iv_tap_hand.getDrawable();
                    draw.start();
                }
            }, 500);
        }
        // Needs mediaPlayer to be set already, because the animation listener plays a sound when
        // the animation starts.
        tableUp(this.obj_lay);
    }

    /**
     * Opens the subscription screen and tags the request with this game's name.
     */
    private void onSubscribeClick(View view) {
        animateClick(view);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Shadow_Fun");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in,0);
    }

    /**
     * Loads twelve entries with tags 1 to 12, pairing each toy picture with its shadow picture,
     * and zeroes the stars.
     */
    private void loadList() {
        this.toyList.clear();
        this.toyList.add(new ToyShadowModel(R.drawable.f_bananas, R.drawable.sd_banana_s, 1));
        this.toyList.add(new ToyShadowModel(R.drawable.yellow_bell, R.drawable.sd_bell_s, 2));
        this.toyList.add(new ToyShadowModel(R.drawable.brown_bread, R.drawable.sd_bread_s, 3));
        this.toyList.add(new ToyShadowModel(R.drawable.purple_grape, R.drawable.sd_grapes_s, 4));
        this.toyList.add(new ToyShadowModel(R.drawable.yellow_crown, R.drawable.sd_crown_s, 5));
        this.toyList.add(new ToyShadowModel(R.drawable.green_elf_hat, R.drawable.sd_elfhat_s, 6));
        this.toyList.add(new ToyShadowModel(R.drawable.green_apple, R.drawable.sd_greenapple_s, 7));
        this.toyList.add(new ToyShadowModel(R.drawable.red_engine, R.drawable.sd_engine_s, 8));
        this.toyList.add(new ToyShadowModel(R.drawable.yellow_rubber_duck, R.drawable.sd_ducky_s, 9));
        this.toyList.add(new ToyShadowModel(R.drawable.orange_umbrella, R.drawable.sd_umbrella_s, 10));
        this.toyList.add(new ToyShadowModel(R.drawable.orange_van, R.drawable.sd_van_s, 11));
        this.toyList.add(new ToyShadowModel(R.drawable.blue_vase, R.drawable.sd_vase_s, 12));
        this.starCount = 0;
    }

    /**
     * Plays the happy face animation and blocks screen taps for 1000 ms. The delayed task then
     * restores the still happy face and re-enables taps.
     */
    private void robotHappyAnim() {
        this.mediaPlayer.playSound(R.raw.monster8);
        this.iv_robo_face.setImageResource(R.drawable.sd_robothappy_anim_list);
        final AnimationDrawable animationDrawable = (AnimationDrawable) this.iv_robo_face.getDrawable();
        animationDrawable.start();
        this.robotReady = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationDrawable.stop();
                iv_robo_face.setImageResource(R.drawable.sd_robot_happy);
                robotReady = true;
            }
        }, 1000);
    }

    /**
     * Uses the same timing as robotHappyAnim, but with the head-shake animation and sound; it runs
     * after a wrong toy.
     */
    private void robotNoAnim() {
        this.mediaPlayer.playSound(R.raw.mm_mm);
        this.iv_robo_face.setImageResource(R.drawable.sd_robotno_anim_list);
        final AnimationDrawable animationDrawable = (AnimationDrawable) this.iv_robo_face.getDrawable();
        animationDrawable.start();
        this.robotReady = false;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                animationDrawable.stop();
                iv_robo_face.setImageResource(R.drawable.sd_robot_happy);
                robotReady = true;
            }
        }, 1000);
    }

    /**
     * Hides the ad container when the stored buy choice is 1 or a subscription is recorded.
     * Otherwise it shows the container and has adView fill it, so adView must be created first.
     */
    private void setAd() {
        this.adContainer = findViewById(R.id.adView);
        if(this.preference==null){
            this.preference=new SharedPreference("name_is_subscribed","key_is_subscribed");
        }
        if(this.preference.getBuyChoise(this)==1 || this.preference.getIsSubscribed(this)){
            this.adContainer.setVisibility(View.GONE);
        }else{
            this.adContainer.setVisibility(View.VISIBLE);
            this.adView.SetAD(this.adContainer);
        }
    }

    /**
     * Wakes the robot. It shows toyList[5] on the screen and takes the shadow and correctTag from
     * toyList[1] before reshuffling, so the target is fixed while the browsing order changes.
     * These indices need at least six entries, and loadList supplies twelve. The hint hand appears
     * after 2000 ms, but only while starCount is 0.
     */
    private void setImageOnScreen() {
        this.iv_screen_obj.setVisibility(View.VISIBLE);
        this.iv_screen_obj.setImageResource(((ToyShadowModel) this.toyList.get(5)).getToy());
        this.iv_obj_shadow.setImageResource(((ToyShadowModel) this.toyList.get(1)).getShadow());
        this.correctTag = ((ToyShadowModel) this.toyList.get(1)).getTag();
        Collections.shuffle(this.toyList);
        this.cons_plat.setVisibility(View.VISIBLE);
        this.iv_screen_obj.setVisibility(View.VISIBLE);
        this.iv_light.setVisibility(View.VISIBLE);
        this.iv_robo_screen.setVisibility(View.GONE);
        this.iv_robo_face.setImageResource(R.drawable.sd_robot_happyeeee);
        if(starCount==0) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    iv_tap_hand.setVisibility(View.VISIBLE);
                    AnimationDrawable draw = (AnimationDrawable) iv_tap_hand.getDrawable();
                    draw.start();
                }
            }, 2000);
        }
    }

    /**
     * Bursts sparks from the view. Any exception from the particle library is ignored, and the
     * game carries on without sparks.
     */
    private void starAnimate(View view) {
        if (view != null) {
            try {
                new ParticleSystem(this, 100, R.drawable.spark, 600).setSpeedRange(0.15f, 0.5f).oneShot(view, 10);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Empties every star and zeroes starCount. The children of star_lay must be ImageViews.
     */
    private void starBlank() {
        this.starCount = 0;
        for (int i = 0; i < this.star_lay.getChildCount(); i++) {
            ((ImageView) this.star_lay.getChildAt(i)).setImageResource(R.drawable.rat_blank_star);
        }
    }

    /**
     * Fills the first {@code stars} stars and sparkles star {@code stars}-1. Star layout children
     * must be ImageViews.
     */
    private void starCollect(int stars) {
        this.mediaPlayer.playSound(R.raw.wordpop);
        for (int i = 0; i < this.star_lay.getChildCount(); i++) {
            if (i < stars) {
                ((ImageView) this.star_lay.getChildAt(i)).setImageResource(R.drawable.star);
                // Runs once for each filled star, each time at the newest star. For example, three
                // stars give three bursts on star index 2.
                starAnimate(this.star_lay.getChildAt(stars - 1));
            }
        }
        // The fifth star ends a cycle. Current audio stops and applause plays unless paused. 2000
        // ms later the replay prompt plays and the stars are cleared, so the next match starts
        // again at one star.
        if (stars == 5) {
            this.mediaPlayer.StopMp();
            if (!this.paused) {
                this.mediaPlayer.playSound(R.raw.clap);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused) {
                        mediaPlayer.playSound(getRandomPlayAgain());
                    }
                    starBlank();
                }
            }, 2000);
        }
    }

    /**
     * Slides the layout 500 pixels down over 500 ms. At the end it hides the layout and the
     * platform object and restores the closed table image.
     */
    private void tableDown(final ConstraintLayout constraintLayout) {
        final TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 500.0f);
        translateAnimation.setDuration(500);
        constraintLayout.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                constraintLayout.setVisibility(View.VISIBLE);
                iv_obj.setVisibility(View.VISIBLE);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.random_anim_boing);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                constraintLayout.setVisibility(View.INVISIBLE);
                iv_obj.setVisibility(View.GONE);
                iv_platform_hole.setImageResource(R.drawable.sd_platfrom_table);
            }
        });
    }

    /**
     * Slides the layout up from 500 pixels below over 500 ms and shows the open hole image as it
     * starts. Only the first rise after onCreate ends with the spoken instruction.
     */
    private void tableUp(final ConstraintLayout constraintLayout) {
        final TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 500.0f, 0.0f);
        translateAnimation.setDuration(500);
        constraintLayout.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                constraintLayout.setVisibility(View.VISIBLE);
                iv_platform_hole.setImageResource(R.drawable.sd_platform_hole);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.random_anim_boing);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                constraintLayout.setVisibility(View.VISIBLE);
                if (isFirst) {
                    isFirst = false;
                    mediaPlayer.playSound(R.raw.find_the_item_that_matches_the_shadow);
                }
            }
        });
    }

    /**
     * Returns to the game list, clearing the activities above it, shows an interstitial ad and
     * closes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, GamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
        System.gc();
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                animateClick(view);
                this.mediaPlayer.playSound(R.raw.click);
                // Left lowers the level. Levels 2 to 4 step down by one; any other value,
                // including 1, is set to 1 and applied again.
                int level = this.shadowLevel;
                if (level > 1 && level <= 4) {
                    int lower = level - 1;
                    this.shadowLevel = lower;
                    decideShadowSize(lower);
                    decideObjPosition(this.shadowLevel);
                    return;
                }
                this.shadowLevel = 1;
                decideShadowSize(1);
                decideObjPosition(this.shadowLevel);
                return;
            case R.id.btn_right:
                animateClick(view);
                this.mediaPlayer.playSound(R.raw.click);
                // Right raises levels 1 to 3 by one. At 4 or any other value, nothing changes and
                // nothing is resized.
                int currentLevel = this.shadowLevel;
                if (currentLevel >= 1 && currentLevel < 4) {
                    int higher = currentLevel + 1;
                    this.shadowLevel = higher;
                    decideShadowSize(higher);
                    decideObjPosition(this.shadowLevel);
                    return;
                }
                return;
            case R.id.iv_back:
                animateClick(view);
                this.mediaPlayer.playSound(R.raw.click);
                onBackPressed();
                return;
            case R.id.iv_light_switch:
                this.mediaPlayer.playSound(R.raw.button_click);
                // Turning the light on shows the shadow and the screen, hides the robot panel and
                // raises the platform. The screen toy stays hidden while the play button is
                // visible, because a match already replaced it.
                boolean turnedOn = !this.lightOn;
                this.lightOn = turnedOn;
                if (turnedOn) {
                    this.iv_light.setImageResource(R.drawable.sd_torch_light);
                    this.iv_dark.setVisibility(View.GONE);
                    this.iv_obj_shadow.setVisibility(View.VISIBLE);
                    this.iv_robo_screen.setVisibility(View.GONE);
                    this.iv_robo_face.setImageResource(R.drawable.sd_robot_happy);
                    if (this.iv_play.getVisibility() != View.VISIBLE) {
                        this.iv_screen_obj.setVisibility(View.VISIBLE);
                    }
                    this.iv_obj.setVisibility(View.VISIBLE);
                    tableUp(this.obj_lay);
                    return;
                }
                // Turning the light off darkens the stage, puts the robot to sleep, hides the
                // shadow and both toys, and lowers the platform.
                this.iv_light.setImageResource(R.drawable.sd_light_off);
                this.iv_dark.setVisibility(View.VISIBLE);
                this.iv_obj_shadow.setVisibility(View.INVISIBLE);
                this.iv_robo_screen.setVisibility(View.VISIBLE);
                this.iv_robo_face.setImageResource(R.drawable.sd_robot_sleep_2);
                this.iv_screen_obj.setVisibility(View.GONE);
                this.iv_obj.setVisibility(View.GONE);
                tableDown(this.obj_lay);
                return;
            case R.id.iv_play:
                intGame();
                return;
            // Waking the robot turns the light on directly, without tableUp. Setting robotReady to
            // true here lets the first screen tap be accepted.
            case R.id.iv_robo_screen:
                this.iv_dark.setVisibility(View.GONE);
                setImageOnScreen();
                this.iv_tap_hand.clearAnimation();
                this.iv_tap_hand.setVisibility(View.GONE);
                this.robotReady=true;
                this.iv_light.setImageResource(R.drawable.sd_torch_light);
                this.iv_obj_shadow.setVisibility(View.VISIBLE);
                this.lightOn = true;
                return;
            case R.id.iv_screen_obj:
                // Taps made while a robot animation plays are dropped.
                if (this.robotReady) {
                    this.mediaPlayer.playSound(R.raw.button_click);
                    animateClick(view);
                    checkCorrectObeject();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * requestWindowFeature runs before setContentView. Views, the toy list and the first round are
     * then set up in that order, because each step reads what the earlier one created. adView
     * exists before setAd uses it.
     */
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shadow_game);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);
        this.isFirst = true;
        this.mediaPlayer = MyMediaPlayer.getInstance(this);
        init();
        loadList();
        intGame();
        this.adView = new MyAdView(this);
        setAd();
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.premium);
        this.premiumLayout = linearLayout;
        linearLayout.setOnClickListener(new ShadowGameClickListener(this, 0));
        System.gc();
    }

    /**
     * Marks the game as paused, so the sounds guarded by this flag are skipped.
     */
    public final void onPause() {
        super.onPause();
        this.paused = true;
    }

    /**
     * The premium banner follows MyConstant.MaxGameLock but is hidden for subscribers. preference
     * is non-null here because setAd created it in onCreate.
     */
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        this.paused = false;
        if (MyConstant.MaxGameLock) {
            this.premiumLayout.setVisibility(View.VISIBLE);
        } else {
            this.premiumLayout.setVisibility(View.GONE);
        }
        if (preference.getIsSubscribed(getApplicationContext())) {
            premiumLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the navigation bar again on every focus change, as well as on resume.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }


}
