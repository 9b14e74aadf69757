/*
 * Runs a three-podium game in which the child taps the character named by the spoken prompt.
 * onCreate finds the views and loads the character models, then setUpGame starts the first round.
 * Each round runs through the same chain. setUpGame shuffles the models and opens the curtains.
 * The open-curtain listener reveals the characters one by one, then askQuestion names the target
 * and enables taps. checkAnswer either lights the podium and closes the curtains, or greys out the
 * wrong pick. The close-curtain listener then starts another round, or every fifth time calls
 * giveSticker. Every delayed step goes through the single mHandler, and the exiting flag stops the
 * curtain listeners once the back action has run.
 */
package com.evlelor.preschool.learning.games.environment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.GameHelpers;
import androidx.core.widget.ImageViewCompat;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;

public class FindmeActivity extends AppCompatActivity implements View.OnClickListener {
    public MyMediaPlayer mediaPlayer;
    private MyAdView myAdView;
    private ArrayList<String> characterNames;
    private FrameLayout adContainerView;

    private ImageView iv_curtain_left, iv_curtain_right, iv_light1, iv_light2, iv_light3;
    private ImageView iv_podium1, iv_podium2, iv_podium3;
    private ImageView iv_character1, iv_character2, iv_character3;
    private ImageView iv_back;
    /**
     * Bound to the current thread's looper. Every delay in the game is posted here, so one
     * removeCallbacksAndMessages(null) call cancels every pending reveal, prompt and curtain step.
     */
    private Handler mHandler = new Handler(Looper.myLooper());
    /**
     * The model pool. After each shuffle, entries 0 to 2 are put on the three views, and entry 0
     * is always the one asked for.
     */
    private ArrayList<CommunityImageModel> list;
    /**
     * The three character views, shuffled each round so that the target model lands on a random
     * podium.
     */
    private ArrayList<ImageView> charList;
    private TextView question_text;
    /**
     * Index of the next character to reveal in animateCharacters; it is reset to 0 once all are
     * shown.
     */
    public int revealIndex = 0;
    private ImageView hintHand;
    public SharedPreference prefs;
    public SharedPreference subscriptionPrefs = null;
    public LinearLayout premiumButton;
    /**
     * Makes the hint hand pulse only after the first curtain opening. The first tap hides it in
     * onClick.
     */
    private boolean isFirst = true;

    /**
     * Counts finished curtain closes; every multiple of 5 leads to giveSticker instead of a new
     * round.
     */
    public int curtainCount = 0;
    /**
     * Rises by one on a correct tap and falls by one on a wrong tap, so it can go below zero.
     * rounds counts correct taps only.
     */
    public int score = 0;
    public int rounds = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        /* hides the title bar for this activity */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findme);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);
        // The back action sets this to true; a fresh activity must start with it false so the
        // curtain listeners run.
        exiting = false;
        if (prefs == null)
            prefs = new SharedPreference("pref_name", "pref_key");

        if (subscriptionPrefs == null)
            subscriptionPrefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // Order matters: initIds creates list and charList, which loadList fills, and setUpGame
        // needs both filled.
        initIds();

        loadList();
        setUpGame();

        // myAdView must exist before setAd, which hands the ad container to it.
        myAdView = new MyAdView(this);
        setAd();

        premiumButton = findViewById(R.id.premium);
        premiumButton.setOnClickListener(v -> openSubscriptionScreen(v));
    }

    public void openSubscriptionScreen(View v) {
        //Open Subscription Activity
        Intent subIntent = new Intent(FindmeActivity.this, SubscriptionActivity.class);
        subIntent.putExtra("Game_Name", "MW_FindMe");
        startActivity(subIntent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);

            // Checked again on every resume, so the banner goes away after a purchase or
            // subscription made while this screen was in the background.
            if (adContainerView != null && (prefs.getBuyChoise(this) == 1 || prefs.getIsSubscribed(this))) {
                adContainerView.setVisibility(View.GONE);
            }

        if (MyConstant.MaxGameLock) {
            premiumButton.setVisibility(View.VISIBLE);
        } else {
            premiumButton.setVisibility(View.GONE);
        }

        // An active subscription hides the premium button even when MyConstant.MaxGameLock is set.
        if (subscriptionPrefs.getIsSubscribed(getApplicationContext())) {
            premiumButton.setVisibility(View.GONE);
        }
    }


    private void setUpGame() {
        iv_light1.setVisibility(View.INVISIBLE);
        iv_light2.setVisibility(View.INVISIBLE);
        iv_light3.setVisibility(View.INVISIBLE);

        question_text.setVisibility(View.INVISIBLE);

        // Taps stay off until animateCharacters has revealed all three views and askQuestion
        // re-enables them.
        setEnableAll(false);

        Collections.shuffle(list);
        Collections.shuffle(charList);

        // Example: if the shuffled list starts with doctor, chef and farmer, and charList is
        // shuffled to character3, character1, character2, then the doctor goes on the third podium
        // and is the target. The tag holds the name that checkAnswer compares against.
        charList.get(0).setImageResource(list.get(0).getImgResID_1());
        charList.get(0).setTag(list.get(0).getCmName());

        charList.get(1).setImageResource(list.get(1).getImgResID_1());
        charList.get(1).setTag(list.get(1).getCmName());

        charList.get(2).setImageResource(list.get(2).getImgResID_1());
        charList.get(2).setTag(list.get(2).getCmName());

        // Hides every character for the reveal and clears the grey tint that a wrong tap in the
        // previous round left.
        for (int i = 0; i < charList.size(); i++) {
            charList.get(i).setVisibility(View.INVISIBLE);
            ImageViewCompat.setImageTintList(charList.get(i), null);
        }

        // animate curtains
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curtainOpen();
            }
        }, 300);
    }

    /**
     * Reveals one character every 500 ms by recursing through revealIndex, then asks the question.
     */
    private void animateCharacters() {
        // With three views, characters appear at 0, 500 and 1000 ms. The call at 1500 ms finds
        // revealIndex equal to 3 and asks the question.
        if (revealIndex < charList.size()) {
            charList.get(revealIndex).setVisibility(View.VISIBLE);
            mediaPlayer.playSound(R.raw.wordpop);
            // Once exiting is set, no further step is queued and the question is never asked.
            if (!exiting)
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        revealIndex++;
                        animateCharacters();
                    }
                }, 500);
        } else {
            // revealIndex goes back to 0 so the next round reveals from the first view again.
            // isStart true then enables the taps.
            revealIndex = 0;
            askQuestion(true);
        }
    }

    public boolean exiting = false;

    @Override
    public void onBackPressed() {
        // Saves the rounds and score gathered since the last save before the activity finishes.
        scoreUpdater.saveToDataBase(rounds, score, FindmeActivity.this.getString(R.string.mw_find_me), false);
        exiting = true;
        if (mHandler != null) {
            // Clears every queued reveal, prompt or curtain step so that none of them runs after
            // finish().
            mHandler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(FindmeActivity.this);
    }

    private void animatePodiums(boolean play) {
        // Each podium drawable is cast to AnimationDrawable, so the layout must give the podiums
        // frame animations or these casts throw.
        AnimationDrawable animationDrawable1 = (AnimationDrawable) iv_podium1.getDrawable();
        AnimationDrawable animationDrawable2 = (AnimationDrawable) iv_podium2.getDrawable();
        AnimationDrawable animationDrawable3 = (AnimationDrawable) iv_podium3.getDrawable();
        // play animation
        if (play) {
            animationDrawable1.start();
            animationDrawable2.start();
            animationDrawable3.start();
        } else {
            animationDrawable1.stop();
            animationDrawable2.stop();
            animationDrawable3.stop();
        }
    }

    private void curtainClose() {
        Animation leftCurtainAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_left_in);
        Animation rightCurtainAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_right_in);

        iv_curtain_left.startAnimation(leftCurtainAnim);
        iv_curtain_right.startAnimation(rightCurtainAnim);

        // Only the right curtain's animation drives the game forward; the left one is purely
        // visual.
        rightCurtainAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The curtains were set to GONE when they opened, so they are shown again here,
                // and the podium frames stop as the curtains close.
                iv_curtain_left.setVisibility(View.VISIBLE);
                iv_curtain_right.setVisibility(View.VISIBLE);
                animatePodiums(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (exiting) {
                    return;
                }
                curtainCount++;
                // Example: closes 5, 10 and 15 go to giveSticker, and every other close starts the
                // next round directly.
                if (curtainCount % 5 == 0) {
                    giveSticker();
                } else {
                    setUpGame();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void curtainOpen() {
        Animation leftCurtainAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_left_out);
        Animation rightCurtainAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_right_out);

        iv_curtain_left.startAnimation(leftCurtainAnim);
        iv_curtain_right.startAnimation(rightCurtainAnim);

        rightCurtainAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.random_anim_boing);

                animatePodiums(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Stops the chain if the player left while the curtains were opening.
                if (exiting) {
                    return;
                }
                // The curtains stay GONE until curtainClose shows them again at the start of its
                // animation.
                iv_curtain_left.setVisibility(View.GONE);
                iv_curtain_right.setVisibility(View.GONE);

                animateCharacters();
                if (isFirst) {
                    hintAnim();
                    isFirst = false;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void setEnableAll(boolean flag) {
        iv_character1.setEnabled(flag);
        iv_character2.setEnabled(flag);
        iv_character3.setEnabled(flag);
    }

    @SuppressLint("SetTextI18n")
    private void askQuestion(boolean isStart) {
        // Dropping pending callbacks means that a wrong tap during the 1200 ms wait cancels the
        // earlier prompt's runnable, so the prompt restarts instead of running twice.
        mHandler.removeCallbacksAndMessages(null);
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.find_the);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The target is always list.get(0), which setUpGame placed on charList.get(0).
                mediaPlayer.playSound(list.get(0).getCmSound());

                question_text.setVisibility(View.VISIBLE);
                question_text.setText("Find The " + list.get(0).getCmName());

                // After a wrong tap isStart is false, so enabled states are left alone: the wrong
                // view stays disabled and the others stay tappable.
                if (isStart) {
                    setEnableAll(true);
                }
            }
        }, 1200);
    }

    @Override
    public void onClick(View v) {
        // Any click, including back, ends the hint hand shown in the first round.
        hintHand.setVisibility(View.GONE);
        hintHand.clearAnimation();
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;

            case R.id.character1:
                checkAnswer(v, iv_light1, iv_podium1);
                break;

            case R.id.character2:
                checkAnswer(v, iv_light2, iv_podium2);
                break;

            case R.id.character3:
                checkAnswer(v, iv_light3, iv_podium3);
                break;
        }
    }

    private void checkAnswer(View character, ImageView light, ImageView podium) {
        // The tag was set from getCmName in setUpGame. It is trimmed before being matched against
        // the target's name.
        if (character.getTag().toString().trim().equals(list.get(0).getCmName())) {
            score++;
            rounds++;
            // Cancels a pending prompt so that it cannot show the question again or re-enable taps
            // during the celebration.
            mHandler.removeCallbacksAndMessages(null);
            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.clap);
            mediaPlayer.speakApplause();

            iv_light1.setVisibility(View.INVISIBLE);
            iv_light2.setVisibility(View.INVISIBLE);
            iv_light3.setVisibility(View.INVISIBLE);

            light.setVisibility(View.VISIBLE);

            // All views are disabled so that further taps cannot score again during the 2000 ms
            // before the curtains close.
            setEnableAll(false);

            AnimationDrawable animationDrawable = (AnimationDrawable) light.getDrawable();
            animationDrawable.start();

            question_text.setVisibility(View.INVISIBLE);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    curtainClose();
                }
            }, 2000);

        } else {
            score--;
            AnimationDrawable animationDrawable = (AnimationDrawable) podium.getDrawable();
            animationDrawable.stop();
            // Greys out and disables the wrong character for the rest of this round. setUpGame
            // clears the tint, and askQuestion(true) enables the view again next round.
            ImageViewCompat.setImageTintList((ImageView) character,
                    ColorStateList.valueOf(getResources().getColor(R.color.dark_grey)));
            character.setEnabled(false);

            character.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake));
            mediaPlayer.playSound(R.raw.wrong);
            // Repeats the prompt without re-enabling the disabled view.
            askQuestion(false);
        }
    }


    private void initIds() {
        iv_back = findViewById(R.id.back);

        iv_curtain_left = findViewById(R.id.curtain_left);
        iv_curtain_right = findViewById(R.id.curtain_right);

        iv_light1 = findViewById(R.id.podium_light1);
        iv_light2 = findViewById(R.id.podium_light2);
        iv_light3 = findViewById(R.id.podium_light3);

        iv_podium1 = findViewById(R.id.podium1);
        iv_podium2 = findViewById(R.id.podium2);
        iv_podium3 = findViewById(R.id.podium3);

        iv_character1 = findViewById(R.id.character1);
        iv_character2 = findViewById(R.id.character2);
        iv_character3 = findViewById(R.id.character3);

        question_text = findViewById(R.id.touch_the_character);
        question_text.setVisibility(View.INVISIBLE);
        hintHand = findViewById(R.id.hindHand_findMe);

        iv_back.setOnClickListener(this);
        iv_character1.setOnClickListener(this);
        iv_character2.setOnClickListener(this);
        iv_character3.setOnClickListener(this);

        list = new ArrayList<>();
        charList = new ArrayList<>();

        // The shared player instance is used for every sound and for stopping playback in this
        // activity.
        mediaPlayer = MyMediaPlayer.getInstance(getApplicationContext());
    }

    /**
     * Builds 16 models, each pairing a drawable, a sound and a display name. setUpGame needs at
     * least three of them, and the name serves both as the view tag and as the answer key.
     */
    private void loadList() {
        list.clear();
        list.add(new CommunityImageModel(R.drawable.firefighter_1, R.raw.firefighter, getString(R.string.firefighter)));

        list.add(new CommunityImageModel(R.drawable.doctor_1, R.raw.doctor, getString(R.string.doctor)));

        list.add(new CommunityImageModel(R.drawable.mechanic_1, R.raw.mechanic, getString(R.string.mechanic)));

        list.add(new CommunityImageModel(R.drawable.policeman_1, R.raw.policeman, getString(R.string.police)));

        list.add(new CommunityImageModel(R.drawable.teacher_1, R.raw.teacher, getString(R.string.teacher)));

        list.add(new CommunityImageModel(R.drawable.chef_1, R.raw.chief, getString(R.string.chef)));

        list.add(new CommunityImageModel(R.drawable.farmer_1, R.raw.farmer, getString(R.string.farmer)));

        list.add(new CommunityImageModel(R.drawable.soldier_1, R.raw.soldier, getString(R.string.soldier)));

        list.add(new CommunityImageModel(R.drawable.baby_sitter_1, R.raw.baby_sitter, getString(R.string.babysitter)));

        list.add(new CommunityImageModel(R.drawable.waiter_1, R.raw.waiter, getString(R.string.waiter)));

        list.add(new CommunityImageModel(R.drawable.lifeguard_1, R.raw.life_guard, getString(R.string.lifeguard)));

        list.add(new CommunityImageModel(R.drawable.scientist_1, R.raw.scients, getString(R.string.scientist)));

        list.add(new CommunityImageModel(R.drawable.coach_1, R.raw.coach, getString(R.string.coach)));

        list.add(new CommunityImageModel(R.drawable.traffic_guard_1, R.raw.crossing_guard, getString(R.string.trafficguard)));

        list.add(new CommunityImageModel(R.drawable.courier_1, R.raw.mail_carrier, getString(R.string.courier)));

        list.add(new CommunityImageModel(R.drawable.janitor_1, R.raw.janitor, getString(R.string.janitor)));

        // Fills charList with the three views in layout order; setUpGame reshuffles them each
        // round.
        charList.clear();
        charList.add(iv_character1);
        charList.add(iv_character2);
        charList.add(iv_character3);

    }

    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);

        // A buy choice of 1 or an active subscription hides the banner; otherwise the container is
        // handed to myAdView.
        if (prefs.getBuyChoise(this) == 1 || prefs.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }

    public ScoreUpdater scoreUpdater;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    public void hintAnim() {
        final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out_low);
        // Overrides the duration loaded from the animation resource to 500 ms.
        myAnim.setDuration(500);
        hintHand.startAnimation(myAnim);
    }

    private void giveSticker() {
        // Saves the batch and then zeroes score and rounds, so each save covers only the rounds
        // since the previous save.
        scoreUpdater.saveToDataBase(rounds, score, FindmeActivity.this.getString(R.string.mw_find_me), false);
        score = 0;
        rounds = 0;
        // A value of 1 opens the sticker book and 2 opens the diamond reward; both first store an
        // intent for this activity in MyConstant.intent and finish. Any other value starts the
        // next round here.
        int random = GameHelpers.randomIndex(3);
        switch (random) {
            case 1:
                MyConstant.intent = new Intent(getApplicationContext(), FindmeActivity.class);
                finish();
                startActivity(new Intent(this, StickerBookActivity.class));
                break;

            case 2:
                MyConstant.intent = new Intent(getApplicationContext(), FindmeActivity.class);
                finish();
                startActivity(new Intent(this, DiamonRewardActivity.class));
                break;

            default:
                setUpGame();
                break;
        }
    }
}
