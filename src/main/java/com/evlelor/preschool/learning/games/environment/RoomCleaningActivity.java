/*
 * Runs a drag-and-drop room-cleaning round in which a lion and a bunny slide in, a random set of
 * toy images appears, and each toy dragged onto the first basket slot is counted until every shown
 * toy is in the basket. onCreate must run setImageId first (it builds the toy array and shuffles
 * nothing yet), then init (which shuffles toyModels, schedules the arrivals and shows the toys),
 * then setUpGame (drag and touch listeners plus matching tags). Every delayed step is posted on
 * one shared Handler so that back, pause and destroy can cancel them together. A finished round
 * slides the characters off, saves a score, and alternately restarts the round or goes to a reward
 * screen.
 */
package com.evlelor.preschool.learning.games.environment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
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
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as the touch and drag callback for MyTouchListener and MyDragListener, so all toy touches
 * and basket drops land in the action methods below.
 */
public class RoomCleaningActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    /**
     * Counts finished rounds; basketGone gives a reward on even counts and restarts on odd ones.
     */
    public int stickerToggle = 0;
    public SharedPreference sharedPreference = null;
    private FrameLayout adContainerView;
    private View view;
    public ImageView[] toyImages;
    public ImageView basketBack, basketFront, basketToy1, basketToy2, basketToy3, lionImage,
            bunnyImage, toyImage1, toyImage2, toyImage3, toyImage4, toyImage5, toyImage6, toyImage7,
            toyImage8, toyImage9, toyImage10, hintHandImage, backButton;

    /**
     * How many of the ten toy views are shown this round; also the number of correct drops needed
     * to finish.
     */
    public int visibleToyCount;

    /**
     * Correct drops so far this round; reset to zero only when the round completes.
     */
    public int correctDrops = 0;

    public ConstraintLayout bunnyLayout;
    // Alternates between 0 and 1 to switch which character arrives first
    public int roundParity = 0;
    /**
     * Shared queue for every timed step of the round, so removeCallbacksAndMessages on it cancels
     * the whole pending schedule.
     */
    private Handler handler = new Handler(Looper.myLooper());
    public FrameLayout bunnyContainer, lionContainer;
    /**
     * toyModels holds the 17 image and sound pairs; after shuffling, index i feeds toy view i, so
     * image and sound stay paired by position.
     */
    public ArrayList toyModels, toyCounts;
    public LottieAnimationView bunnyAnim, lionAnim;
    public MyMediaPlayer mediaPlayer;
    public MyAdView adView;
    public ScoreUpdater scoreUpdater;

    @Override
    public final void onCreate(Bundle bundle) {
        // Must run before super.onCreate and setContentView, since window features cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_room_cleaning);
        Utils.hideStatusBar(this);
        // The null check keeps an already assigned preference object instead of replacing it.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }
        new DataBaseHelper(this);
        this.scoreUpdater = new ScoreUpdater(this);
        MyAdmob.createAd(this);
        this.mediaPlayer = new MyMediaPlayer(this);
        // setImageId builds toyImages, which init then reads through setEnableToys, so this order
        // must not change.
        setImageId();
        init();
        setUpGame();
        adView = new MyAdView(this);
        setAd();
    }

    @Override
    public void onBackPressed() {
        // Clears every pending timed step so no arrival or reward step fires after the activity
        // finishes.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        // The interstitial is requested after finish so it appears over the closing screen.
        MyAdmob.showInterstitial(this);
    }

    /**
     * Resets the scene for a new round and schedules it on the shared handler: at 1000 ms the
     * basket slots are cleared and toys shown, at 2000 ms the first character arrives, at 6300 ms
     * the help prompt plays, and at 7000 ms the second character arrives along with bunnyLayout.
     * Toys stay disabled until the slide of bunnyLayout ends, because both arrival animations
     * enable toys only for that view.
     */
    private void init() {
        // Reshuffles so each round shows a different choice and order of toys; toySpeak and imgSet
        // index the same shuffled list, so they stay in step with the images.
        Collections.shuffle(toyModels);
        lionContainer.setVisibility(View.INVISIBLE);
        toyCounts = new ArrayList();
        toyCounts.clear();
        toyCounts.add(new ToyCount(R.raw.n_1));
        toyCounts.add(new ToyCount(R.raw.n_2));
        toyCounts.add(new ToyCount(R.raw.n_3));
        toyCounts.add(new ToyCount(R.raw.n_4));
        toyCounts.add(new ToyCount(R.raw.n_5));
        toyCounts.add(new ToyCount(R.raw.n_6));
        toyCounts.add(new ToyCount(R.raw.n_7));
        toyCounts.add(new ToyCount(R.raw.n_8));
        toyCounts.add(new ToyCount(R.raw.n_9));
        toyCounts.add(new ToyCount(R.raw.n_10));

        bunnyLayout.setVisibility(View.INVISIBLE);
        bunnyContainer.setVisibility(View.INVISIBLE);
        lionImage.setImageResource(R.drawable.room_lion_normal);
        bunnyImage.setImageResource(R.drawable.room_bunny_normal);
        // Blocks dragging during the arrival animations; enableToys turns the toys back on once
        // bunnyLayout has slid in.
        setEnableToys(false);
        this.handler.postDelayed(() -> {
            // Resource id 0 clears the image, emptying all three basket slots before the new toys
            // appear.
            basketToy1.setImageResource(0);
            basketToy2.setImageResource(0);
            basketToy3.setImageResource(0);
            runToyVisible(this);
        }, 1000);
        // With parity 0 the lion arrives first from the left and the bunny second from the right;
        // the parity then flips to 1 so the next round starts with the bunny.
        if (this.roundParity == 0) {
            this.handler.postDelayed(() -> {
                this.runOnUiThread(() -> {
                    this.mediaPlayer.playSound(R.raw.random_anim_boing);
                    // lionContainer was set invisible above; lionCome makes it visible again in
                    // its onAnimationStart.
                    startLionCome(this, lionContainer);
                });
            }, 2000);
            this.handler.postDelayed(() -> {
                this.mediaPlayer.playSound(R.raw.can_you_help_to_clean);
            }, 6300);
            this.handler.postDelayed(() -> {
                this.runOnUiThread(() -> {
                    bunnyContainer.setVisibility(View.VISIBLE);
                    bunnyLayout.setVisibility(View.VISIBLE);
                    startBunnyCome(this, bunnyContainer);
                    // bunnyLayout slides in with the second character, and its animation end is
                    // what enables the toys.
                    startBunnyCome(this, bunnyLayout);
                    bunnyContainer.setEnabled(true);
                    lionContainer.setEnabled(true);
                });
            }, 7000);
            this.roundParity++;
            // Returning here keeps the parity 1 branch from running right after the increment in
            // the same call.
            return;
        }
        // Mirror of the branch above: bunny first at 2000 ms, then the lion and bunnyLayout
        // together at 7000 ms, and the parity goes back to 0.
        if (this.roundParity == 1) {
            this.handler.postDelayed(() -> {
                this.mediaPlayer.playSound(R.raw.random_anim_boing);
                bunnyContainer.setVisibility(View.VISIBLE);
                startBunnyCome(this, bunnyContainer);
                // The mess line is delayed a further second after the bunny starts sliding,
                // landing near 3000 ms from the start of the round.
                getHandler(this).postDelayed(() -> {
                    this.mediaPlayer.playSound(R.raw.oh_dear_what_a_mess);
                }, 1000);
            }, 2000);
            this.handler.postDelayed(() -> {
                this.mediaPlayer.playSound(R.raw.can_you_help_to_clean);
            }, 6300);
            this.handler.postDelayed(() -> {
                this.runOnUiThread(() -> {
                    lionContainer.setVisibility(View.VISIBLE);
                    bunnyLayout.setVisibility(View.VISIBLE);
                    startLionCome(this, lionContainer);
                    // bunnyLayout uses the lion slide here, so its slide ends on the lion
                    // callback, which enables toys and also plays the mess sound.
                    startLionCome(this, bunnyLayout);
                    bunnyContainer.setEnabled(true);
                    lionContainer.setEnabled(true);
                });
            }, 7000);
            this.roundParity--;
        }
    }

    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);

        // Ads are hidden when the buy choice is 1 or a subscription is active; otherwise the
        // banner is loaded into the top container.
        if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            adView.SetAD(adContainerView);
        }
    }


    /**
     * Looks up all views, hides toys, characters and the hint hand, wires click listeners, and
     * builds the 17 toy models and the toyImages array. It runs once per activity, so the hint
     * hand is only scheduled for the first round.
     */
    private void setImageId() {
        basketBack = (ImageView) findViewById(R.id.basket_back);
        this.basketFront = (ImageView) findViewById(R.id.basket_front);
        this.basketToy1 = (ImageView) findViewById(R.id.basket_toy1);
        this.basketToy2 = (ImageView) findViewById(R.id.basket_toy2);
        this.basketToy3 = (ImageView) findViewById(R.id.basket_toy3);
        this.lionImage = (ImageView) findViewById(R.id.lion);
        this.bunnyImage = (ImageView) findViewById(R.id.bunny);
        this.toyImage1 = (ImageView) findViewById(R.id.toy_1);
        this.toyImage2 = (ImageView) findViewById(R.id.toy_2);
        this.toyImage3 = (ImageView) findViewById(R.id.toy_3);
        this.toyImage4 = (ImageView) findViewById(R.id.toy_4);
        this.toyImage5 = (ImageView) findViewById(R.id.toy_5);
        this.toyImage6 = (ImageView) findViewById(R.id.toy_6);
        this.toyImage7 = (ImageView) findViewById(R.id.toy_7);
        this.toyImage8 = (ImageView) findViewById(R.id.toy_8);
        this.toyImage9 = (ImageView) findViewById(R.id.toy_9);
        this.toyImage10 = (ImageView) findViewById(R.id.toy_10);
        this.hintHandImage = (ImageView) findViewById(R.id.hintHand);
        this.backButton = (ImageView) findViewById(R.id.backBtn);
        this.bunnyLayout = (ConstraintLayout) findViewById(R.id.bunnyLayout);
        this.bunnyContainer = (FrameLayout) findViewById(R.id.bunny_container);
        this.lionContainer = (FrameLayout) findViewById(R.id.lion_container);
        this.toyImage1.setVisibility(View.INVISIBLE);
        this.toyImage2.setVisibility(View.INVISIBLE);
        this.toyImage3.setVisibility(View.INVISIBLE);
        this.toyImage4.setVisibility(View.INVISIBLE);
        this.toyImage5.setVisibility(View.INVISIBLE);
        this.toyImage6.setVisibility(View.INVISIBLE);
        this.toyImage7.setVisibility(View.INVISIBLE);
        this.toyImage8.setVisibility(View.INVISIBLE);
        this.toyImage9.setVisibility(View.INVISIBLE);
        this.toyImage10.setVisibility(View.INVISIBLE);
        this.lionContainer.setVisibility(View.INVISIBLE);
        this.hintHandImage.setVisibility(View.INVISIBLE);
        this.bunnyLayout.setVisibility(View.INVISIBLE);
        this.bunnyAnim = (LottieAnimationView) findViewById(R.id.bunny_anim);
        this.lionAnim = (LottieAnimationView) findViewById(R.id.lion_anim);
        // Both character containers stay disabled until the second character arrives in init, so
        // taps during the intro do nothing.
        this.bunnyContainer.setOnClickListener(this);
        this.lionContainer.setOnClickListener(this);
        this.bunnyContainer.setEnabled(false);
        this.lionContainer.setEnabled(false);
        // The basket views and bunnyLayout are registered, but onClick has no case for their ids,
        // so taps on them fall to the default branch.
        this.basketBack.setOnClickListener(this);
        this.basketFront.setOnClickListener(this);
        this.bunnyLayout.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        toyModels = new ArrayList();
        toyModels.clear();
        toyModels.add(new ToyModel(R.drawable.toy_1, R.raw.spaceship));
        toyModels.add(new ToyModel(R.drawable.toy_2, R.raw.sail_boat));
        toyModels.add(new ToyModel(R.drawable.toy_3, R.raw.bulldozer));
        toyModels.add(new ToyModel(R.drawable.toy_4, R.raw.scooter));
        toyModels.add(new ToyModel(R.drawable.toy_5, R.raw.dinosaur));
        toyModels.add(new ToyModel(R.drawable.toy_6, R.raw.sheep));
        toyModels.add(new ToyModel(R.drawable.toy_7, R.raw.airplane));
        toyModels.add(new ToyModel(R.drawable.toy_8, R.raw.rocket));
        toyModels.add(new ToyModel(R.drawable.toy_9, R.raw.panda));
        toyModels.add(new ToyModel(R.drawable.toy_10, R.raw.teddy_bear));
        toyModels.add(new ToyModel(R.drawable.toy_11, R.raw.robot));
        toyModels.add(new ToyModel(R.drawable.toy_12, R.raw.piano));
        toyModels.add(new ToyModel(R.drawable.toy_13, R.raw.doll));
        toyModels.add(new ToyModel(R.drawable.toy_14, R.raw.ball));
        toyModels.add(new ToyModel(R.drawable.toy_15, R.raw.dog));
        toyModels.add(new ToyModel(R.drawable.toy_16, R.raw.drum));
        toyModels.add(new ToyModel(R.drawable.toy_17, R.raw.random_anim_boing));
        // The hint hand appears at 8600 ms, just after the 7000 ms arrival and its 1500 ms slide
        // have finished.
        this.handler.postDelayed(() -> {
            this.runOnUiThread(() -> {
                hintHandImage.setVisibility(View.VISIBLE);
                startHintHand(this, hintHandImage);
            });
        }, 8600);
        lionIdleAnim();
        bunnyIdleAnim();
        lionImage.setVisibility(View.INVISIBLE);
        bunnyImage.setVisibility(View.INVISIBLE);
        // Order matters: toyVisible fills views by position in this array, and toy view n is
        // paired with toyModels index n - 1 in toySpeak and imgSet.
        this.toyImages = new ImageView[]{this.toyImage1, this.toyImage2, this.toyImage3, this.toyImage4, this.toyImage5, this.toyImage6, this.toyImage7, this.toyImage8, this.toyImage9, this.toyImage10};
    }

    /**
     * Sets every toy view in toyImages to the given enabled state; toyImages must already be built
     * by setImageId.
     */
    private void setEnableToys(boolean isEnable) {
        int i = 0;
        while (true) {
            ImageView[] imageViewArr = this.toyImages;
            if (i >= imageViewArr.length) {
                return;
            }
            imageViewArr[i].setEnabled(isEnable);
            i++;
        }
    }

    /**
     * Plays the lion idle loop forever from the Lottie asset under the images folder.
     */
    private void lionIdleAnim() {
        lionAnim.setVisibility(View.VISIBLE);
        lionAnim.setImageAssetsFolder("images");
        lionAnim.setAnimation("room_cleaning/normal_lion.json");
        lionAnim.setRepeatCount(LottieDrawable.INFINITE);
        lionAnim.playAnimation();
        lionAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Removes its own listener once the animation ends, so repeated idle calls do not
                // pile up listeners on the same view.
                lionAnim.removeAllAnimatorListeners();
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
     * Same as the lion idle loop but for the bunny; the start callback also hides the static bunny
     * image so only the Lottie view shows.
     */
    private void bunnyIdleAnim() {
        bunnyAnim.setImageAssetsFolder("images");
        bunnyAnim.setAnimation("room_cleaning/normal_bunny.json");
        bunnyAnim.setRepeatCount(LottieDrawable.INFINITE);
        bunnyAnim.playAnimation();
        bunnyAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                bunnyImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                bunnyAnim.removeAllAnimatorListeners();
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
     * Slides a view in from 1200 px to the left over 1500 ms; fillAfter keeps it at its final spot
     * after the animation.
     */
    private void lionCome(View comeLayout) {
        final Animation translate = new TranslateAnimation(-1200.0f, 0.0f, 0.0f, 0.0f);
        translate.setDuration(1500);
        translate.setFillAfter(true);
        comeLayout.startAnimation(translate);
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {

            }


            @Override
            public void onAnimationStart(Animation animation) {
                // Making the view visible at the start lets callers pass a view that is still
                // invisible, as init does for lionContainer.
                comeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the bunnyLayout slide unlocks the toys; the character containers' slides do
                // not.
                if (comeLayout == bunnyLayout) {
                    enableToys(RoomCleaningActivity.this);
                }
                // Plays on the end of every lion-type slide, including when bunnyLayout uses it in
                // the bunny-first order.
                mediaPlayer.playSound(R.raw.oh_dear_what_a_mess);
            }
        });
    }

    /**
     * Slides a view in from 2000 px to the right over 1500 ms; unlike lionCome it does not change
     * visibility, so callers make the view visible first.
     */
    private void bunnyCome(View comeLayout) {
        final Animation translate = new TranslateAnimation(2000, 0, 0, 0);
        translate.setDuration(1500);
        translate.setFillAfter(true);
        comeLayout.startAnimation(translate);
        translate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }


            @Override
            public void onAnimationEnd(Animation animation) {
                if (comeLayout == bunnyLayout) {
                    enableToys(RoomCleaningActivity.this);
                }
            }
        });
    }

    /**
     * Plays the happy bunny animation once (repeat count 0); when it ends the listener removes
     * itself and returns to the idle loop.
     */
    private void bunnyBabyHappy() {
        bunnyAnim.setVisibility(View.VISIBLE);
        bunnyAnim.setImageAssetsFolder("images");
        bunnyAnim.setAnimation("room_cleaning/happy_bunny.json");
        bunnyAnim.setRepeatCount(0);
        bunnyAnim.playAnimation();
        bunnyAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                bunnyImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                bunnyAnim.removeAllAnimatorListeners();
                startBunnyIdle(RoomCleaningActivity.this);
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
     * Plays the happy lion animation once, then removes its listener and goes back to the lion
     * idle loop.
     */
    private void lionBabyHappy() {
        lionAnim.setVisibility(View.VISIBLE);
        lionAnim.setAnimation("room_cleaning/happy_lion.json");
        lionAnim.setRepeatCount(0);
        lionAnim.playAnimation();
        lionAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                lionImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                lionAnim.removeAllAnimatorListeners();
                startLionIdle(RoomCleaningActivity.this);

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
     * Attaches a touch listener to each toy and a drag listener only to basketToy1, so basketToy1
     * is the one drop target. Every toy and basketToy1 get tag 1, and actionDrop accepts a drop
     * only when the tags are equal.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setUpGame() {
        this.basketToy1.setOnDragListener(new MyDragListener(this));
        this.toyImage1.setOnTouchListener(new MyTouchListener(this));
        this.toyImage2.setOnTouchListener(new MyTouchListener(this));
        this.toyImage3.setOnTouchListener(new MyTouchListener(this));
        this.toyImage4.setOnTouchListener(new MyTouchListener(this));
        this.toyImage5.setOnTouchListener(new MyTouchListener(this));
        this.toyImage6.setOnTouchListener(new MyTouchListener(this));
        this.toyImage7.setOnTouchListener(new MyTouchListener(this));
        this.toyImage8.setOnTouchListener(new MyTouchListener(this));
        this.toyImage9.setOnTouchListener(new MyTouchListener(this));
        this.toyImage10.setOnTouchListener(new MyTouchListener(this));
        this.basketToy1.setTag(1);
        this.toyImage1.setTag(1);
        this.toyImage4.setTag(1);
        this.toyImage7.setTag(1);
        this.toyImage9.setTag(1);
        this.toyImage2.setTag(1);
        this.toyImage5.setTag(1);
        this.toyImage8.setTag(1);
        this.toyImage3.setTag(1);
        this.toyImage6.setTag(1);
        this.toyImage10.setTag(1);
    }

    /**
     * Turns every toy back on after a touch ends.
     */
    private void enableAll() {
        this.toyImage1.setEnabled(true);
        this.toyImage2.setEnabled(true);
        this.toyImage3.setEnabled(true);
        this.toyImage4.setEnabled(true);
        this.toyImage5.setEnabled(true);
        this.toyImage6.setEnabled(true);
        this.toyImage7.setEnabled(true);
        this.toyImage8.setEnabled(true);
        this.toyImage9.setEnabled(true);
        this.toyImage10.setEnabled(true);
    }

    /**
     * Disables every toy, then re-enables only the given view.
     */
    private void disableAll(View v) {
        this.toyImage1.setEnabled(false);
        this.toyImage2.setEnabled(false);
        this.toyImage3.setEnabled(false);
        this.toyImage4.setEnabled(false);
        this.toyImage5.setEnabled(false);
        this.toyImage6.setEnabled(false);
        this.toyImage7.setEnabled(false);
        this.toyImage8.setEnabled(false);
        this.toyImage9.setEnabled(false);
        this.toyImage10.setEnabled(false);
        v.setEnabled(true);
    }

    /**
     * These static helpers let the anonymous listeners and runnables reach private members through
     * an explicit activity reference.
     */
    public static Handler getHandler(RoomCleaningActivity classVariable) {
        return classVariable.handler;
    }

    public static void runSetUpGame(RoomCleaningActivity classVariable) {
        classVariable.setUpGame();
    }

    public static void runToyVisible(RoomCleaningActivity classVariable) {
        classVariable.toyVisible();
    }

    // Picks how many toys are shown this round and fills them with the shuffled toy images
    private void toyVisible() {
        this.visibleToyCount = com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(5, 5);
        int modelIndex = 0;
        for (int i = 0; i < this.visibleToyCount; i++) {
            this.toyImages[i].setVisibility(View.VISIBLE);
            this.toyImages[i].setImageResource(((ToyModel) this.toyModels.get(modelIndex)).getToyImg());
            ((ToyModel) this.toyModels.get(modelIndex)).getToyImg();
            modelIndex++;
        }
    }

    /**
     * Stops current audio, then plays the name sound of the toy whose view was touched; toy view n
     * uses toyModels index n - 1, the same entry that gave it its image.
     */
    private void toySpeak(ImageView imageView) {
        this.mediaPlayer.StopMp();
        switch (imageView.getId()) {
            case R.id.toy_1:
                this.mediaPlayer.playSound(((ToyModel) this.toyModels.get(0)).getSound());
                return;
            case R.id.toy_2:
                this.mediaPlayer.playSound(((ToyModel) this.toyModels.get(1)).getSound());
                return;
            case R.id.toy_3:
                this.mediaPlayer.playSound(((ToyModel) this.toyModels.get(2)).getSound());
                return;
            case R.id.toy_4:
                this.mediaPlayer.playSound(((ToyModel) this.toyModels.get(3)).getSound());
                return;
            case R.id.toy_5:
                this.mediaPlayer.playSound(((ToyModel) this.toyModels.get(4)).getSound());
                return;
            case R.id.toy_6:
                this.mediaPlayer.playSound(((ToyModel) this.toyModels.get(5)).getSound());
                return;
            case R.id.toy_7:
                this.mediaPlayer.playSound(((ToyModel) this.toyModels.get(6)).getSound());
                return;
            case R.id.toy_8:
                this.mediaPlayer.playSound(((ToyModel) this.toyModels.get(7)).getSound());
                return;
            case R.id.toy_9:
                this.mediaPlayer.playSound(((ToyModel) this.toyModels.get(8)).getSound());
                return;
            case R.id.toy_10:
                this.mediaPlayer.playSound(((ToyModel) this.toyModels.get(9)).getSound());
                return;
            default:
        }
    }

    /**
     * Entry point used by the delayed drop runnable to copy a dropped toy's image into a basket
     * slot.
     */
    public static void setToyImage(RoomCleaningActivity classReference, ImageView imageView) {
        classReference.imgSet(imageView);
    }

    /**
     * Spreads dropped toys across the three basket slots by view id: toys 1, 4, 7 and 9 go to slot
     * 1, toys 2, 5 and 8 to slot 2, and toys 3, 6 and 10 to slot 3. A later toy replaces the image
     * already in its slot, so at most three images show at once.
     */
    private void imgSet(ImageView imageView) {
        switch (imageView.getId()) {
            case R.id.toy_1:
                this.basketToy1.setImageResource(((ToyModel) this.toyModels.get(0)).getToyImg());
                return;
            case R.id.toy_2:
                this.basketToy2.setImageResource(((ToyModel) this.toyModels.get(1)).getToyImg());
                return;
            case R.id.toy_3:
                this.basketToy3.setImageResource(((ToyModel) this.toyModels.get(2)).getToyImg());
                return;
            case R.id.toy_4:
                this.basketToy1.setImageResource(((ToyModel) this.toyModels.get(3)).getToyImg());
                return;
            case R.id.toy_5:
                this.basketToy2.setImageResource(((ToyModel) this.toyModels.get(4)).getToyImg());
                return;
            case R.id.toy_6:
                this.basketToy3.setImageResource(((ToyModel) this.toyModels.get(5)).getToyImg());
                return;
            case R.id.toy_7:
                this.basketToy1.setImageResource(((ToyModel) this.toyModels.get(6)).getToyImg());
                return;
            case R.id.toy_8:
                this.basketToy2.setImageResource(((ToyModel) this.toyModels.get(7)).getToyImg());
                return;
            case R.id.toy_9:
                this.basketToy1.setImageResource(((ToyModel) this.toyModels.get(8)).getToyImg());
                return;
            case R.id.toy_10:
                this.basketToy3.setImageResource(((ToyModel) this.toyModels.get(9)).getToyImg());
                return;
            default:
        }
    }

    /**
     * Moves the hint hand 170 px up and repeats forever until actionTouchDown clears it on the
     * first toy touch.
     */
    private void hintHandMove(View handToMove) {
        TranslateAnimation slide = new TranslateAnimation(0.0f, 0.0f, 0.0f, -170.0f);
        AlphaCollectionHelper.configureAnimation(slide, 1000L, -1, -1);
        handToMove.startAnimation(slide);
        slide.setRepeatCount(Animation.INFINITE);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                handToMove.setVisibility(View.VISIBLE);
                // Loads the slide animation but does not start it, so it has no visible effect.
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


    }

    @Override
    public void actionTouchDown(View touchView, MotionEvent motionEvent) {
        toySpeak((ImageView) touchView);
        hintHandImage.setVisibility(View.GONE);
        hintHandImage.clearAnimation();
    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {
        // Makes the touched toy visible again and re-enables all toys when the finger lifts.
        view.setVisibility(View.VISIBLE);
        enableAll();
    }

    /**
     * True when the system reports the drag as not consumed by any target.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    @Override
    public void actionDragStarted(View eventView, View droppedView, DragEvent dragEvent) {
        if (droppedView != null) {
            droppedView.clearAnimation();
            AlphaCollectionHelper.logTagPair(droppedView, new StringBuilder(), " : ", eventView, "DRAG_TEST");
        }
    }

    public static void enableToys(RoomCleaningActivity classVariable) {
        classVariable.setEnableToys(true);
    }


    public static void startLionIdle(RoomCleaningActivity classVariable) {
        classVariable.lionIdleAnim();
    }

    public static void startBunnyCome(RoomCleaningActivity classVariable, View comeLayout) {
        classVariable.bunnyCome(comeLayout);
    }

    public static void startBunnyIdle(RoomCleaningActivity classVariable) {
        classVariable.bunnyIdleAnim();
    }

    public static void startHintHand(RoomCleaningActivity classReference, View handToMove) {
        classReference.hintHandMove(handToMove);
    }

    @Override
    public void actionDragEnded(View eventView, View droppedView, DragEvent dragEvent) {
        if (droppedView != null) {
            this.mediaPlayer.playSound(R.raw.random_whiparound);
        }
    }

    @Override
    public void actionDrop(View eventView, View droppedView, DragEvent dragEvent) {
        if (droppedView != null) {
            Log.d("DRAG_TEST1111", droppedView.getTag() + " : " + eventView.getTag());
            if (droppedView.getTag().equals(eventView.getTag())) {
                droppedView.setVisibility(View.INVISIBLE);
                eventView.setVisibility(View.VISIBLE);
                this.mediaPlayer.playSound(R.raw.drag_right);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setToyImage(RoomCleaningActivity.this, (ImageView) droppedView);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startLionHappy(RoomCleaningActivity.this);
                                startBunnyHappy(RoomCleaningActivity.this);
                            }
                        });
                        correctDrops++;
                        // Applause comes partway through: with 5 or 6 toys at the 4th correct
                        // drop, with 7 to 9 toys at the 5th. Arrow cases do not fall through, and
                        // other counts get no applause.
                        switch (visibleToyCount) {
                            case 5, 6 -> {
                                if (correctDrops == 4) {
                                    mediaPlayer.speakApplause();
                                }
                            }
                            case 7, 8, 9 -> {
                                if (correctDrops == 5) {
                                    mediaPlayer.speakApplause();
                                }
                            }
                        }
                        // The round ends when every shown toy is dropped; for example with 5 toys
                        // the 5th correct drop plays praise, and 3000 ms later the counter resets,
                        // the characters are locked and the exit animation starts.
                        if (visibleToyCount == correctDrops) {
                            mediaPlayer.playSound(R.raw.wow_you_are_such_a_good_kid);
                            getHandler(RoomCleaningActivity.this).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    RoomCleaningActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Resetting here before the exit animation means a
                                            // restarted round starts counting from zero.
                                            correctDrops = 0;
                                            lionContainer.setEnabled(false);
                                            bunnyContainer.setEnabled(false);
                                            animateBasketGone(RoomCleaningActivity.this, bunnyLayout, lionContainer, bunnyContainer);
                                        }
                                    });
                                }
                            }, 3000);
                        }
                    }
                }, 300);
                return;
            }
            this.mediaPlayer.playSound(R.raw.drag_wrong);
            droppedView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Static entry points used from the anonymous callbacks in actionDrop and init.
     */
    public static void startLionHappy(RoomCleaningActivity classVariable) {
        classVariable.lionBabyHappy();
    }

    public static void startLionCome(RoomCleaningActivity classVariable, View comeLayout) {
        classVariable.lionCome(comeLayout);
    }

    public static void startBunnyHappy(RoomCleaningActivity classVariable) {
        classVariable.bunnyBabyHappy();
    }

    /**
     * Plays the shake animation on all three basket slots; the one Animation object is shared by
     * the three views.
     */
    private void basketMove() {
        final Animation shakeLeaf = AnimationUtils.loadAnimation(this, R.anim.shake_leaf);
        basketToy1.startAnimation(shakeLeaf);
        basketToy2.startAnimation(shakeLeaf);
        basketToy3.startAnimation(shakeLeaf);
    }

    /**
     * Slides bunnyLayout and both character frames 3000 px to the right over 1500 ms with one
     * shared animation, so the single listener fires once for the set. At the end a score is saved
     * and the round counter decides the next step.
     */
    private void basketGone(View babyLayout, View lionFrame, View bunnyFrame) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 3000.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(1500);
        translateAnimation.setFillAfter(true);
        lionFrame.startAnimation(translateAnimation);
        bunnyFrame.startAnimation(translateAnimation);
        babyLayout.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {

            }


            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.clap);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Saves a completed room-cleaning round to the database with the count and flag
                // values given here.
                RoomCleaningActivity.this.scoreUpdater.saveToDataBase(1, 1, RoomCleaningActivity.this.getString(R.string.mw_room_clean),false);
                // Increments the round counter; the first finished round (1) restarts the game,
                // the second (2) gives a reward, then they keep alternating.
                int i = RoomCleaningActivity.this.stickerToggle + 1;
                RoomCleaningActivity.this.stickerToggle = i;
                if (i % 2 == 0) {
                    RoomCleaningActivity.triggerGiveSticker(RoomCleaningActivity.this);
                } else {
                    RoomCleaningActivity.triggerRestart(RoomCleaningActivity.this);
                }
            }
        });
    }

    public static void animateBasketGone(RoomCleaningActivity classReference, View babyLayout, View lionFrame, View bunnyFrame) {
        classReference.basketGone(babyLayout, lionFrame, bunnyFrame);
    }

    public static void triggerGiveSticker(RoomCleaningActivity classVariable) {
        classVariable.giveSticker();
    }

    /**
     * On a random index of 1 the sticker book opens, on 2 the diamond reward opens, and on any
     * other value the round simply restarts.
     */
    private void giveSticker() {
        int rand = GameHelpers.randomIndex(3);
        if (rand == 1) {
            // Stores an Intent for this activity in MyConstant.intent before finishing and opening
            // the reward screen.
            MyConstant.intent = new Intent(getApplicationContext(), RoomCleaningActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (rand == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), RoomCleaningActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            restartGame();
        }
    }

    /**
     * After 1000 ms on the UI thread, reruns init for a new round, clears the basket slots and
     * reruns setUpGame to attach fresh listeners and tags.
     */
    private void restartGame() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RoomCleaningActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runInit(RoomCleaningActivity.this);
                        basketToy1.setImageResource(0);
                        basketToy2.setImageResource(0);
                        basketToy3.setImageResource(0);
                        runSetUpGame(RoomCleaningActivity.this);
                    }
                });
            }
        }, 1000);
    }

    public static void triggerRestart(RoomCleaningActivity classVariable) {
        classVariable.restartGame();
    }

    public static void runInit(RoomCleaningActivity classVariable) {
        classVariable.init();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels pending timed steps when the activity is no longer visible.
        this.handler.removeCallbacksAndMessages(0);
    }

    @Override
    public final void onDestroy() {
        // Clears every pending step and stops audio before the activity is torn down, so no posted
        // runnable touches destroyed views.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.mediaPlayer.StopMp();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels pending timed steps whenever the activity is paused.
        this.handler.removeCallbacksAndMessages(0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the navigation bar again each time the screen comes back.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Gaining window focus can show the system bars again, so they are hidden once more here.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                // The click sound is started after onBackPressed, which has already stopped the
                // media player and finished the activity.
                onBackPressed();
                this.mediaPlayer.playSound(R.raw.click);
                return;
            case R.id.bunny_container:
                this.mediaPlayer.playSound(R.raw.girl_yay);
                bunnyBabyHappy();
                return;
            case R.id.lion_container:
                this.mediaPlayer.playSound(R.raw.girl_yay);
                lionBabyHappy();
                return;
            default:
        }
    }
}
