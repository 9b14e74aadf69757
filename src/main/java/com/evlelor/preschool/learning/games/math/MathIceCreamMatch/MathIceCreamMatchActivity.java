/*
 * Runs a counting match game in which three option cones each fill with a random number of bars,
 * and the child drags a numbered stick onto the cone whose bar count matches it. Control passes
 * through a chain of animation callbacks: gameStart waits, then option_stick_Visibility reveals
 * the cones, set_Scoop1 to set_Scoop3 stack the bars, and setStick offers a stick. Each correct
 * actionDrop removes that stick's value from stickValues, and the eating animation then asks for
 * the next stick or ends the round. The counters scoopPosition and animatedCount and the one-shot
 * flags are shared by these callbacks, so Drawables_DragListen must reset them before each round
 * starts. After two rounds the game opens a sticker or diamond reward screen, or plays balloons
 * and restarts.
 */
package com.evlelor.preschool.learning.games.math.MathIceCreamMatch;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The activity is both the touch callback for the draggable main cone and the drop callback for
 * the three option cones, so all game state lives in its fields.
 */
public class MathIceCreamMatchActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {

    public SharedPreference prefs;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    private FrameLayout adContainerView;
    public ConstraintLayout iceCreamLayout1, iceCreamLayout2, iceCreamLayout3;
    public BalloonAnimation balloonAnimation;
    public RelativeLayout balloonContainer;
    public ConstraintLayout scoopLayout1, scoopLayout2, scoopLayout3, mainCone, option1Cone, option2Cone, option3Cone;
    public LottieAnimationView elephantView;
    public ImageView backButton, dragHand;
    /**
     * These are the three distinct bar counts for the current round, one per option cone.
     * set_ScoopN stores each as that cone's tag, and actionDrop compares that tag with the stick's
     * tag.
     */
    public int value1, value2, value3;
    /**
     * stickValues holds the values not yet matched in this round. Index 0 is always the value on
     * the stick currently offered. promptSounds is played at random between rounds.
     */
    public ArrayList scoopDrawables, stickValues, promptSounds;
    private MyAdView myAdView;
    public ValueAnimator scoop1Animator, scoop2Animator, scoop3Animator;
    public ConstraintLayout premiumView;

    /**
     * score goes up by one on a correct drop and down by one on a wrong drop, with no lower bound,
     * so it can be negative. attemptCount counts every drop.
     */
    public int score, attemptCount;
    public int screenWidth, screenHeight;
    public int roundIndex;

    public final int[] barDrawables = {R.drawable.mi_bar, R.drawable.mi_bar_strok};
    /**
     * scoopPosition is the child index of the next bar to fill in the cone being built.
     * animatedCount is how many bars that cone has received so far.
     */
    public int scoopPosition, animatedCount;

    /**
     * The optionNShown flags make each cone appear only once per round. showHint and playHelp are
     * set true in init only, so the drag hand and the help voice play once per activity instance.
     */
    public boolean paused, option1Shown = true, option2Shown = true, option3Shown = true, showHint = true, playHelp = true;

    /**
     * Screen size must be read before init and gameStart, because showDragHand, the eat slides and
     * the bar drop animation all scale by it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_ice_cream_match);
        Utils.hideStatusBar(this);
        if (prefs == null) {
            prefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        scoreUpdater = new ScoreUpdater(this);
        // The order matters: init finds the views and creates stickValues, getRandomNum then fills
        // stickValues, and gameStart begins the animation chain that later reads value1 to value3.
        calculate();
        init();
        getRandomNum();
        gameStart();

        premiumView.setVisibility(View.GONE);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(backButton);
                onBackPressed();
            }
        });

        elephantView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                elephantView.playAnimation();
                // The tap replays the elephant animation, then blocks further taps for two seconds
                // so repeated taps don't restart it.
                disable_lottieTouch(elephantView);
            }
        });

    }

    /**
     * Audio is stopped before an interstitial may show and the activity finishes.
     * MyConstant.showNewApp is raised for whatever screen checks it next.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        MyAdmob.showInterstitial(this);
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * paused stops every later sound in the callback chain, while the animations themselves keep
     * running.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        mediaPlayer.StopMp();

    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);

        paused = false;

    }

    /**
     * Resets the three option cones to an empty outline stick marked "?", then draws three
     * distinct values. value1 to value3 keep the draw order, while stickValues is shuffled later.
     */
    private void getRandomNum() {
        stickValues.clear();
        ((ImageView) option1Cone.getChildAt(0)).setImageResource(R.drawable.mi_stick_outline);
        ((TextView) option1Cone.getChildAt(1)).setText("?");

        ((ImageView) option2Cone.getChildAt(0)).setImageResource(R.drawable.mi_stick_outline);
        ((TextView) option2Cone.getChildAt(1)).setText("?");

        ((ImageView) option3Cone.getChildAt(0)).setImageResource(R.drawable.mi_stick_outline);
        ((TextView) option3Cone.getChildAt(1)).setText("?");

        // Add the first random value
        stickValues.add(generate_random());
        // i counts the values already in the list. Duplicate draws are discarded and drawn again,
        // so the loop ends only once the generator has produced three distinct values. For
        // example, draws 3, 3, 5, 2 give stickValues [3, 5, 2].
        int i = 1;

        while (true) {
            int randomValue = generate_random();

            // If the list doesn't contain the random value, add it
            if (!stickValues.contains(randomValue)) {
                i++;
                stickValues.add(randomValue);
                if (i == 3) {
                    value1 = (int) stickValues.get(0);
                    value2 = (int) stickValues.get(1);
                    value3 = (int) stickValues.get(2);
                    break;
                }

            }
        }
    }

    /**
     * The range comes from GameUtils.randomInt. Each value becomes a bar count, so it must not
     * exceed the number of bar children in a scoop layout.
     */
    private int generate_random() {
        return GameUtils.randomInt(5, 2);
    }

    /**
     * Offers the next stick. Shuffling first means the stick shows a random remaining value.
     * Reading index 0 here pairs with actionDrop, which removes index 0 on a correct match.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setStick() {
        Collections.shuffle(stickValues);
        int currentValue = (int) stickValues.get(0);
        if (!paused)
            mediaPlayer.playSound(R.raw.click);
        mainCone.setVisibility(View.VISIBLE);
        mainCone.setAlpha(1f);
        ((TextView) mainCone.getChildAt(1)).setText("" + stickValues.get(0));
        // The tag is the same Integer object that actionDrop compares with the option cone's tag
        // using equals.
        mainCone.setTag(stickValues.get(0));
        mainCone.setOnTouchListener(new MyTouchListener(this));
        // The help voice plays only on the first stick. If the activity is paused then, it is
        // skipped for good, because playHelp is cleared even though nothing played.
        if (!paused && playHelp) {
            mediaPlayer.playSound(R.raw.help_elle_to_count_the_bars_and_match_the_sticks);
            playHelp = false;
        }
        if (showHint) {
            showDragHand();
            showHint = false;
        }

    }

    /**
     * Reveals the three option cones one after another as the animator's integer value reaches 1,
     * 2 and 3. The animator comes from GameUtils.startIntAnimator with a 2000 ms duration.
     */
    private void option_stick_Visibility() {

        int[] frames = {1, 3};
        ValueAnimator Valueanimator1 = GameUtils.startIntAnimator(frames, 2000L);

        Valueanimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator Valueanimator1) {

                // The update listener fires on every frame, so the same integer repeats many
                // times. The flags make each reveal and click sound happen just once.
                if (AlphaCollectionHelper.getAnimatedIntValue(Valueanimator1) == 1 && option1Shown) {
                    Log.e("VA ", "" + Integer.parseInt(Valueanimator1.getAnimatedValue().toString()));
                    option1Shown = false;
                    option1Cone.setVisibility(View.VISIBLE);
                    if (!paused)
                        mediaPlayer.playSound(R.raw.click);

                }
                if (AlphaCollectionHelper.getAnimatedIntValue(Valueanimator1) == 2 && option2Shown) {
                    Log.e("VA ", "" + Integer.parseInt(Valueanimator1.getAnimatedValue().toString()));
                    option2Shown = false;
                    option2Cone.setVisibility(View.VISIBLE);
                    if (!paused)
                        mediaPlayer.playSound(R.raw.click);

                }
                if (AlphaCollectionHelper.getAnimatedIntValue(Valueanimator1) == 3 && option3Shown) {
                    Log.e("VA ", "" + Integer.parseInt(Valueanimator1.getAnimatedValue().toString()));
                    option3Shown = false;
                    option3Cone.setVisibility(View.VISIBLE);
                    if (!paused)
                        mediaPlayer.playSound(R.raw.click);
                    // Bar filling starts only after the third cone is shown, so the cones appear
                    // before any bars.
                    setScoops();

                }

            }
        });
    }

    /**
     * Starts the bar-filling chain with the first cone. From there, each set_ScoopN hands off to
     * the next cone when it finishes.
     */
    private void setScoops() {
        Handler handler = new Handler(Looper.myLooper());
        // first scoop
        set_Scoop1(400, value1);
    }


    /**
     * Fills scoopLayout1 one bar per 400 ms run, by restarting the same animator from its end
     * callback until value1 bars exist. It relies on scoopPosition and animatedCount already being
     * 0, which Drawables_DragListen ensures.
     */
    private void set_Scoop1(int time, int value1) {
        scoop1Animator = ValueAnimator.ofInt(1, 5);
        scoop1Animator.setDuration(time);
        scoop1Animator.start();
        option1Cone.setTag(value1);
        scoop1Animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {

                ((ImageView) ((ConstraintLayout) scoopLayout1.getChildAt(scoopPosition)).getChildAt(0)).setImageResource(barDrawables[0]);
                ((ImageView) ((ConstraintLayout) scoopLayout1.getChildAt(scoopPosition)).getChildAt(1)).setImageResource(barDrawables[1]);
                // The last bar gets the top drawable. For example, with value1 = 3, children 0 and
                // 1 get the plain bar and child 2 gets the top bar.
                if (scoopPosition == value1 - 1) {
                    ((ImageView) ((ConstraintLayout) scoopLayout1.getChildAt(scoopPosition)).getChildAt(0)).setImageResource(R.drawable.mi_bar_top);
                    ((ImageView) ((ConstraintLayout) scoopLayout1.getChildAt(scoopPosition)).getChildAt(1)).setImageResource(R.drawable.mi_bar_top_strok);

                }
                // The new bar slides in from above the screen. scoopPosition then moves on to the
                // next child.
                runSlideDown(MathIceCreamMatchActivity.this, (ConstraintLayout) scoopLayout1.getChildAt(scoopPosition));
                scoopPosition++;
                scoopDrawables.size();
                animatedCount++;

                if (!paused) {
                    mediaPlayer.StopMp();
                    mediaPlayer.playSound(R.raw.whoose);
                }

                // Restarting makes the end callback fire again for the next bar. With value1 = 3
                // it ends three times, and the third end hands off to scoop 2.
                if (animatedCount != value1)
                    scoop1Animator.start();
                else {
                    triggerScoop2(MathIceCreamMatchActivity.this, value2);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    /**
     * Works like set_Scoop1 but for scoopLayout2. The counters must be reset here because scoop 1
     * left them at value1.
     */
    private void set_Scoop2(int delay, int value2) {
        animatedCount = 0;
        scoopPosition = 0;
        scoop2Animator = ValueAnimator.ofInt(1, 5);
        scoop2Animator.setDuration(delay);
        scoop2Animator.start();
        option2Cone.setTag(value2);
        scoop2Animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                ((ImageView) ((ConstraintLayout) scoopLayout2.getChildAt(scoopPosition)).getChildAt(0)).setImageResource(barDrawables[0]);
                ((ImageView) ((ConstraintLayout) scoopLayout2.getChildAt(scoopPosition)).getChildAt(1)).setImageResource(barDrawables[1]);
                if (scoopPosition == value2 - 1) {
                    ((ImageView) ((ConstraintLayout) scoopLayout2.getChildAt(scoopPosition)).getChildAt(0)).setImageResource(R.drawable.mi_bar_top);
                    ((ImageView) ((ConstraintLayout) scoopLayout2.getChildAt(scoopPosition)).getChildAt(1)).setImageResource(R.drawable.mi_bar_top_strok);

                }
                runSlideDown(MathIceCreamMatchActivity.this, (ConstraintLayout) scoopLayout2.getChildAt(scoopPosition));
                scoopPosition++;
                scoopDrawables.size();
                animatedCount++;

                if (!paused) {
                    mediaPlayer.StopMp();
                    mediaPlayer.playSound(R.raw.whoose);

                }
                // When value2 bars are done, the chain continues with the third cone.
                if (animatedCount != value2)
                    scoop2Animator.start();
                else {
                    triggerScoop3(MathIceCreamMatchActivity.this, value3);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    /**
     * Works like set_Scoop2 for scoopLayout3. Its completion ends the chain by offering the first
     * stick.
     */
    private void set_Scoop3(int delay, int value3) {
        animatedCount = 0;
        scoopPosition = 0;

        scoop3Animator = ValueAnimator.ofInt(1, 5);
        scoop3Animator.setDuration(delay);
        scoop3Animator.start();
        option3Cone.setTag(value3);
        scoop3Animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                ((ImageView) ((ConstraintLayout) scoopLayout3.getChildAt(scoopPosition)).getChildAt(0)).setImageResource(barDrawables[0]);
                ((ImageView) ((ConstraintLayout) scoopLayout3.getChildAt(scoopPosition)).getChildAt(1)).setImageResource(barDrawables[1]);
                if (scoopPosition == value3 - 1) {
                    ((ImageView) ((ConstraintLayout) scoopLayout3.getChildAt(scoopPosition)).getChildAt(0)).setImageResource(R.drawable.mi_bar_top);
                    ((ImageView) ((ConstraintLayout) scoopLayout3.getChildAt(scoopPosition)).getChildAt(1)).setImageResource(R.drawable.mi_bar_top_strok);

                }
                runSlideDown(MathIceCreamMatchActivity.this, (ConstraintLayout) scoopLayout3.getChildAt(scoopPosition));
                scoopPosition++;
                scoopDrawables.size();
                animatedCount++;

                if (!paused) {
                    mediaPlayer.StopMp();
                    mediaPlayer.playSound(R.raw.whoose);

                }
                // Only after all three cones are filled is a stick shown for dragging.
                if (animatedCount != value3)

                    scoop3Animator.start();
                else {
                    triggerSetStick(MathIceCreamMatchActivity.this);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    /**
     * Finds the views and hides the cones and hand until the animation chain reveals them. It also
     * builds the lists, resets round state, adds the balloon view and loads the ad.
     */
    private void init() {
        dragHand = findViewById(R.id.handBtn);
        dragHand.setVisibility(View.INVISIBLE);
        backButton = findViewById(R.id.back);
        mainCone = findViewById(R.id.cons_cone_main);
        mainCone.setVisibility(View.GONE);
        option1Cone = findViewById(R.id.cons_cone_op1);
        option1Cone.setVisibility(View.GONE);
        scoopLayout1 = findViewById(R.id.cons_cone_scoop1);

        option2Cone = findViewById(R.id.cons_cone_op2);
        option2Cone.setVisibility(View.GONE);
        scoopLayout2 = findViewById(R.id.cons_cone_scoop2);

        option3Cone = findViewById(R.id.cons_cone_op3);
        option3Cone.setVisibility(View.GONE);
        scoopLayout3 = findViewById(R.id.cons_cone_scoop3);

        iceCreamLayout1 = findViewById(R.id.ic_layout1);
        iceCreamLayout2 = findViewById(R.id.ic_layout2);
        iceCreamLayout3 = findViewById(R.id.ic_layout3);

        elephantView = findViewById(R.id.lottie_ch);
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);

        mediaPlayer = new MyMediaPlayer(MathIceCreamMatchActivity.this);

        stickValues = new ArrayList<>();
        scoopDrawables = new ArrayList<>();
        scoopDrawables.add(R.drawable.ice_cream_swirl2);
        scoopDrawables.add(R.drawable.ice_cream_swirl3);
        scoopDrawables.add(R.drawable.ice_cream_swirl4);
        scoopDrawables.add(R.drawable.ice_cream_swirl5);

        // The returned list comes from AlphaCollectionHelper working on scoopDrawables. The two
        // spoken prompts are added after it, and gameEnd picks one entry at random.
        promptSounds = AlphaCollectionHelper.addIntAndReset(R.drawable.ice_cream_swirl6, scoopDrawables);
        promptSounds.add(R.raw.lets_try_another_one);
        promptSounds.add(R.raw.one_more_time);

        roundIndex = 0;
        showHint = true;
        playHelp = true;
        // Clears bars and counters and adds the drop listeners before the first round.
        Drawables_DragListen();

        balloonContainer = findViewById(R.id.balloonContainer);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);
        // When the balloons finish, the whole game restarts at round 0 with new values. Because
        // roundIndex is 0 again, gameStart plays the greeting again.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                balloonContainer.setVisibility(View.GONE);
                roundIndex = 0;
                getRandomNum();
                Drawables_DragListen();
                gameStart();
            }
        });
        myAdView = new MyAdView(this);
        setAd();
    }

    /**
     * Shows the three ice creams and starts the elephant, then waits for a two-pass animator
     * before revealing the cones. It has no other purpose than timing.
     */
    private void gameStart() {
        iceCreamLayout1.setVisibility(View.VISIBLE);
        iceCreamLayout2.setVisibility(View.VISIBLE);
        iceCreamLayout3.setVisibility(View.VISIBLE);

        elephantView.playAnimation();
        // The greeting plays only on the first round of a cycle. Later rounds get a random prompt
        // from gameEnd instead.
        if (!paused && roundIndex == 0)
            mediaPlayer.playSound(R.raw.hi_i_am_eli);

        ValueAnimator countAnimator;
        countAnimator = ValueAnimator.ofInt(1, 5);
        countAnimator.setDuration(2500);
        countAnimator.setRepeatCount(1);
        countAnimator.start();
        countAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                option_stick_Visibility();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                // The first pass lasts 2500 ms. At its repeat, the duration becomes 3500 ms and
                // the repeat count drops to 0, so the second pass is longer and is the last.
                countAnimator.setDuration(3500);
                countAnimator.setRepeatCount(0);

            }
        });

    }

    private void calculate() {
        screenHeight = ScreenWH.getHeight(MathIceCreamMatchActivity.this);
        screenWidth = ScreenWH.getWidth(MathIceCreamMatchActivity.this);

    }

    /**
     * Ads are hidden when getBuyChoise returns 1 or the user is subscribed. Otherwise the banner
     * is loaded into the top container.
     */
    private void setAd() {

        adContainerView = findViewById(R.id.adViewTop);
        if (prefs == null)
            prefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        if (prefs.getBuyChoise(this) == 1 || prefs.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);

        }
    }

    /**
     * Resets per-round state: the bar counters, the reveal flags, hidden cones and cleared bar
     * images. It then gives each option cone a fresh drop listener, since a correct drop removed
     * that cone's listener.
     */
    private void Drawables_DragListen() {
        scoopPosition = 0;
        animatedCount = 0;
        option1Shown = true;
        option2Shown = true;
        option3Shown = true;
        // paused is left as onPause and onResume set it.
        mainCone.setVisibility(View.GONE);
        option1Cone.setVisibility(View.GONE);
        option2Cone.setVisibility(View.GONE);
        option3Cone.setVisibility(View.GONE);
        // The loop uses scoopLayout1's child count for all three layouts, so the three layouts
        // must have at least as many children as the first.
        for (int i = 0; i < scoopLayout1.getChildCount(); i++) {
            ((ImageView) ((ConstraintLayout) scoopLayout1.getChildAt(i)).getChildAt(0)).setImageDrawable(null);
            ((ImageView) ((ConstraintLayout) scoopLayout1.getChildAt(i)).getChildAt(1)).setImageDrawable(null);
            ((ImageView) ((ConstraintLayout) scoopLayout2.getChildAt(i)).getChildAt(0)).setImageDrawable(null);
            ((ImageView) ((ConstraintLayout) scoopLayout2.getChildAt(i)).getChildAt(1)).setImageDrawable(null);
            ((ImageView) ((ConstraintLayout) scoopLayout3.getChildAt(i)).getChildAt(0)).setImageDrawable(null);
            ((ImageView) ((ConstraintLayout) scoopLayout3.getChildAt(i)).getChildAt(1)).setImageDrawable(null);

        }
        option1Cone.setOnDragListener(new MyDragListener(MathIceCreamMatchActivity.this));
        option2Cone.setOnDragListener(new MyDragListener(MathIceCreamMatchActivity.this));
        option3Cone.setOnDragListener(new MyDragListener(MathIceCreamMatchActivity.this));
    }

    @Override
    public void actionTouchDown(View v, MotionEvent event) {


    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {
    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {

    }

    /**
     * view is the option cone the stick was dropped on, and stickView is the dragged main cone. A
     * match compares the two Integer tags: the stick value against that cone's bar count.
     */
    @Override
    public void actionDrop(View view/*cons_option*/, View stickView, DragEvent event) {
        if (stickView != null) {
            if (stickView.getTag().equals(view.getTag())) {
                ((ImageView) ((ConstraintLayout) view).getChildAt(0)).setImageResource(R.drawable.mi_stick);
                ((TextView) ((ConstraintLayout) view).getChildAt(1)).setText(stickView.getTag().toString());
                ((TextView) ((ConstraintLayout) view).getChildAt(1)).setTextColor(getResources().getColor(R.color.black));
                // Removing the listener stops further drops on a cone that is already solved.
                // Hiding the stick stops it being dragged again until setStick shows it.
                view.setOnDragListener(null);
                stickView.setVisibility(View.GONE);
                showHint = false;
                dragHand.clearAnimation();
                dragHand.setVisibility(View.GONE);
                // This removes the matched value, which setStick placed at index 0. When the list
                // is empty, the eating callback ends the round.
                stickValues.remove(0);
                elephantView.setAnimation("elephant_happy.json");
                elephantView.playAnimation();
                disable_lottieTouch(elephantView);
                if (!paused)
                    mediaPlayer.speakApplause();

                // The ice cream container's tag, "1", "2" or "3", picks how far the ice cream
                // slides toward the elephant.
                if (((View) view.getParent()).getTag().equals("1")) {
                    EatIceCreame1((((View) view.getParent())));

                } else if (((View) view.getParent()).getTag().equals("2")) {
                    EatIceCreame2((((View) view.getParent())));
                } else if (((View) view.getParent()).getTag().equals("3")) {
                    EatIceCreame3((((View) view.getParent())));
                }

                // A correct drop adds one to both attempts and score. A wrong drop adds one to
                // attempts and takes one from score. Both results are saved with the game's name
                // string.
                scoreUpdater.saveToDataBase(++attemptCount, ++score, getString(R.string.math_iceream), true);

            } else {
                elephantView.setAnimation("elephant_no.json");
                elephantView.playAnimation();
                disable_lottieTouch(elephantView);
                scoreUpdater.saveToDataBase(++attemptCount, --score, getString(R.string.math_iceream), true);
                if (!paused)
                    mediaPlayer.playSound(R.raw.not_this_one);

            }
        }
    }

    /**
     * The first ice cream shrinks while sliding right by screenWidth / 4.3 over 2000 ms. For
     * example, a 1080 px wide screen gives 251 px.
     */
    private void EatIceCreame1(View icecream) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down_icecream);
        animation.setDuration(2000);
        Animation slideAnimation = new TranslateAnimation(0, screenWidth / 4.3f, 0, 0);
        slideAnimation.setDuration(2000);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(slideAnimation);
        icecream.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // It is hidden at the end so it doesn't snap back when the animation set finishes.
                // The elephant then chews.
                icecream.setVisibility(View.INVISIBLE);
                triggerLottieEating(MathIceCreamMatchActivity.this);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Works like EatIceCreame1, but slides screenWidth / 2.5, which is 432 px on a 1080 px screen,
     * because this ice cream starts farther from the elephant.
     */
    private void EatIceCreame2(View icecream) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down_icecream);
        animation.setDuration(2000);
        Animation slideAnimation = new TranslateAnimation(0, screenWidth / 2.5f, 0, 0);
        slideAnimation.setDuration(2000);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(slideAnimation);
        icecream.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                icecream.setVisibility(View.INVISIBLE);
                triggerLottieEating(MathIceCreamMatchActivity.this);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Works like the other two, sliding screenWidth / 1.5, which is 720 px on a 1080 px screen.
     */
    private void EatIceCreame3(View icecream) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down_icecream);
        animation.setDuration(2000);
        Animation slideAnimation = new TranslateAnimation(0, screenWidth / 1.5f, 0, 0);
        slideAnimation.setDuration(2000);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(slideAnimation);
        icecream.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                icecream.setVisibility(View.INVISIBLE);
                triggerLottieEating(MathIceCreamMatchActivity.this);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public static void triggerLottieEating(MathIceCreamMatchActivity activity) {
        activity.LottieEating_next();
    }

    /**
     * Plays the elephant's happy animation with a chewing sound. When it finishes, the game offers
     * the next stick or ends the round.
     */
    private void LottieEating_next() {
        elephantView.setAnimation("elephant_happy.json");
        elephantView.playAnimation();
        if (!paused)
            mediaPlayer.playSound(R.raw.chewing_food);
        elephantView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {

                // All listeners are removed so this one runs only once. Otherwise later plays of
                // the elephant, such as taps, would call setStick or gameEnd again.
                elephantView.removeAllAnimatorListeners();
                Log.e("Lottie", "Called");
                // An empty list means all three cones are matched, so the round ends. Otherwise
                // the remaining values are reshuffled and offered.
                if (stickValues.isEmpty())
                    triggerGameEnd(MathIceCreamMatchActivity.this);
                else
                    triggerSetStick(MathIceCreamMatchActivity.this);

            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });

    }

    /**
     * Makes the elephant view unclickable for 2000 ms, on a handler bound to the current looper,
     * so a tap can't restart its animation while it plays.
     */
    private void disable_lottieTouch(LottieAnimationView lottieAnimationView) {
        lottieAnimationView.setClickable(false);
        lottieAnimationView.setFocusable(false);
        Handler handler = new Handler(Looper.myLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {


                lottieAnimationView.setClickable(true);
                lottieAnimationView.setFocusable(true);

            }
        };
        handler.postDelayed(runnable, 2000);
    }

    @Override
    public void actionDragStarted(View cons_option, View v, DragEvent event) {

    }

    @Override
    public void actionDragEnded(View cons_option, View v, DragEvent event) {
    }

    public static void triggerGameEnd(MathIceCreamMatchActivity activity) {
        activity.gameEnd();
    }

    public static void triggerOptionVisibility(MathIceCreamMatchActivity activity) {
        activity.option_stick_Visibility();
    }

    public static void triggerSetScoops(MathIceCreamMatchActivity activity) {
        activity.setScoops();
    }

    public static void triggerSetStick(MathIceCreamMatchActivity activity) {
        activity.setStick();
    }

    public static void triggerScoop2(MathIceCreamMatchActivity activity, int value2) {
        activity.set_Scoop2(400, value2);
    }

    public static void triggerScoop3(MathIceCreamMatchActivity activity, int value3) {
        activity.set_Scoop3(400, value3);
    }

    /**
     * Each call finishes one round. A cycle has two rounds: the first call gives roundIndex 1 and
     * starts a new round, and the second gives 2 and goes to the reward.
     */
    private void gameEnd() {
        roundIndex += 1;
        if (roundIndex < 2) {

            getRandomNum();
            Drawables_DragListen();
            // The shuffle picks a random entry from promptSounds to play before the new round.
            Collections.shuffle(promptSounds);
            if (!paused)
                mediaPlayer.playSound((Integer) promptSounds.get(0));
            gameStart();

        } else {
            showBalloon_or_Sticker();
        }
    }

    /**
     * The result of GameHelpers.randomIndex(3) picks the reward. A value of 1 opens the sticker
     * book and 2 opens the diamond reward. Any other value plays balloons in this activity.
     */
    private void showBalloon_or_Sticker() {

        int randomInt = GameHelpers.randomIndex(3);
        if (randomInt == 1) {
            // Before leaving, an Intent for this activity is stored in MyConstant.intent, where
            // the reward screen can find it.
            MyConstant.intent = new Intent(getApplicationContext(), MathIceCreamMatchActivity.class);
            finish();
            startActivity(new Intent(MathIceCreamMatchActivity.this, StickerBookActivity.class));
        } else if (randomInt == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), MathIceCreamMatchActivity.class);

            finish();
            startActivity(new Intent(MathIceCreamMatchActivity.this, DiamonRewardActivity.class));

        } else {
            startBalloon();
        }

    }

    /**
     * Loops the hint hand across half the screen width to the left and 30% of the height down. On
     * a 1080 x 1920 screen that is -540 px and +576 px. It repeats until actionDrop clears it.
     */
    private void showDragHand() {

        int widthCount = screenWidth * 50 / 100;
        int heightCount = screenHeight * 30 / 100;

        Animation animation = new TranslateAnimation(0, -widthCount, 0, heightCount);
        animation.setDuration(1200);
        animation.setRepeatCount(Animation.INFINITE);
        dragHand.setVisibility(View.VISIBLE);
        dragHand.startAnimation(animation);
    }

    public static void triggerLottieDisable(MathIceCreamMatchActivity activity, LottieAnimationView elephantView) {
        activity.disable_lottieTouch(elephantView);
    }

    public static void triggerClickAnimation(MathIceCreamMatchActivity activity, View view) {
        activity.animateClick(view);
    }

    /**
     * Gives a short 100 ms bounce as visual feedback on a tapped view.
     */
    private void animateClick(View view) {

        Animation animation = AnimationUtils.loadAnimation(this,R.anim.bounce_low);
            animation.setDuration(100);
            view.startAnimation(animation);
    }

    private void startBalloon() {
        // Balloons start only when the balloon view reports it is ready. If it isn't ready,
        // nothing starts, and the restart in the balloon end listener never runs.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);

            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(1);
        }

    }

    public static void runSlideDown(MathIceCreamMatchActivity activity, ConstraintLayout child) {
        activity.Animation_down(child);
    }

    /**
     * Attaches, rather than starts, a 1000 ms drop from screenHeight - 200 px above the bar's
     * place down to rest. For example, on a 1920 px tall screen the bar starts 1720 px higher.
     */
    private void Animation_down(ConstraintLayout child) {
        Animation animation = new TranslateAnimation(0, 0, -screenHeight + 200, 0);
        animation.setDuration(1000);
        child.setAnimation(animation);


    }
}
