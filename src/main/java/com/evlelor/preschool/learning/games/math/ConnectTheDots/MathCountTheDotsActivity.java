/*
 * Runs a two-stage counting game. In the first stage, start_game drops two dot bubbles and animals
 * in from the top, and setOptionsAnimation slides four numbered balls up. The child drags the ball
 * matching a bubble onto its cannon tag, and actionDrop compares tags; cannonExpandAnimation,
 * bunnyNLeoAnimation and game_restart then move play from the left cannon to the right one. When
 * side reaches 2, setGame2Options and animateGame2Items show two rows of fruit images totalling
 * answer, and onClick checks the tapped option, updates the score and launches balloons. Each step
 * is chained from an animation end listener, and the shared counters advance inside those
 * callbacks.
 */
package com.evlelor.preschool.learning.games.math.ConnectTheDots;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.math.Model.Numbers;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as listener for its own views: MyTouchListener reports touch-down on the first game's
 * balls, MyDragListener reports drops on the cannon tag layouts, and onClick receives taps on the
 * second game's options.
 */
public class MathCountTheDotsActivity extends AppCompatActivity implements MyTouchListener.ActionTouch,
    MyDragListener.ActionDragDrop, View.OnClickListener {
    public static final String TAG = "MathCountTheDots";
    public TextView plusText;
    public ImageView leftTagImage, cannonMiddle, rightTagImage, cannonMiddleFull, cannonLeftFull,
        bubble1, bubble2, dot1, dot2, handButton;
    /**
     * Filled once by displaySize in onCreate; the translate animations use them as pixel offsets,
     * so they must be set before any game animation starts.
     */
    public int screenHeight, screenWidth;
    public TextView cannon1TextView, cannon2TextView, text1, text2, text3, text4;
    public ConstraintLayout dotLayout1, dotLayout2, cannonLayout, cannonRightTagLayout,
        cannonLeftTagLayout, option2Layout,
        cannonBelowLayout, constraintLayout3, constraintLayout4, items2Container;
    /**
     * side is 0 while the left cannon is played, 1 for the right cannon and 2 once both animals
     * have landed; animalCount counts finished drop-in animations of the six first-game views;
     * dragHandShows limits the drag hint to its first showing.
     */
    public int side = 0, dragHandShows = 0, animalCount = 0, bubbleRotation;
    public TranslateAnimation bunnyAnimation;
    private BalloonAnimation balloonAnimation;
    public LottieAnimationView bunnyLottie, leoLottie, bunnyLandLottie, leoLandLottie;
    /**
     * Raw lists: backgrounds and ballBackgrounds hold drawable ids, numbers and gameNumbers hold
     * Numbers entries, optionViews holds the four first-game TextViews and chooseValues holds the
     * second game's candidate integers.
     */
    public ArrayList optionViews, backgrounds, ballBackgrounds, numbers, gameNumbers, chooseValues;
    /**
     * Set when all six drop-ins have finished, which starts the option balls; game_restart clears
     * it.
     */
    public boolean allAnimalsShown = false;
    public Handler handler;
    public MyMediaPlayer mediaPlayer;
    public RelativeLayout balloonContainer;
    public ConstraintLayout premiumView;
    public SharedPreference preferences;
    /**
     * Set in onPause and cleared in onResume; several spoken prompts and number sounds are skipped
     * while it is true.
     */
    public boolean isPaused = false;
    public ScoreUpdater scoreUpdater;
    public LinearLayout items1Layout, items2Layout;
    /**
     * answer is the second game's fruit total, split into leftCount and rightCount; shownItems,
     * items1Index and items2Index track animateGame2Items across both rows, and optionIndex tracks
     * setOptionsAnimation across the balls.
     */
    public int answer, leftCount = 0, rightCount = 0, shownItems = 0, items1Index = 0, items2Index = 0,
        optionIndex = 0, score, playCount;
    /**
     * Holds values already picked in setChooseValue so the second game's four options stay
     * distinct.
     */
    public final ArrayList usedValues = new ArrayList<>();

    /**
     * Caches the screen size from ScreenWH for the animation offsets.
     */
    private void displaySize() {
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
    }

    /**
     * Binds the views and builds the lists; it must run before setGame, which reads optionViews,
     * gameNumbers and the cannon layouts.
     */
    private void init() {
        plusText = findViewById(R.id.tv_plus);
        dotLayout1 = findViewById(R.id.dot_layout1);
        dotLayout2 = findViewById(R.id.dot_layout2);
        cannonLayout = findViewById(R.id.cannon_Layout);
        cannonLeftTagLayout = findViewById(R.id.cannonLeftTagLay);
        cannonRightTagLayout = findViewById(R.id.cannonRightTagLay);
        cannonBelowLayout = findViewById(R.id.cannon_belowLay);
        cannonMiddle = findViewById(R.id.cannonmiddle);
        cannonMiddleFull = findViewById(R.id.cannonmiddleFull);
        cannonLeftFull = findViewById(R.id.cannonLeftFull);
        ImageView cannonRightFull = findViewById(R.id.cannonRightFull);
        bubble1 = findViewById(R.id.bubble1);
        bubble2 = findViewById(R.id.bubble2);
        dot1 = findViewById(R.id.dot1);
        dot2 = findViewById(R.id.dot2);
        items1Layout = findViewById(R.id.items1_lay);
        items2Layout = findViewById(R.id.items2_lay);
        constraintLayout3 = findViewById(R.id.constraintLayout3);
        constraintLayout4 = findViewById(R.id.constraintLayout4);
        items2Container = findViewById(R.id.items2);
        option2Layout = findViewById(R.id.option2);
        cannon1TextView = findViewById(R.id.cannon1TextView);
        cannon2TextView = findViewById(R.id.cannon2TextView);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text3 = findViewById(R.id.text3);
        text4 = findViewById(R.id.text4);
        // Runs after text1 to text4 are bound, because optionViews stores these references.
        initArrayList();

        bunnyLottie = findViewById(R.id.bunnyLottie);
        leoLottie = findViewById(R.id.leoLottie);
        bunnyLandLottie = findViewById(R.id.bunnyLandLottie);
        leoLandLottie = findViewById(R.id.leoLandLottie);
        handButton = findViewById(R.id.handBtn);

        ImageView backButton = findViewById(R.id.back);
        // Back goes through the activity's own onBackPressed, which also stops media and shows an
        // interstitial.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                MathCountTheDotsActivity.this.onBackPressed();
                mediaPlayer.playSound(R.raw.click);
            }
        });

        balloonContainer = findViewById(R.id.balloonContainer);
    }

    /**
     * Fills the drawable and Numbers lists that setGame and playLetterSound draw from.
     */
    private void initArrayList() {
        //background Lists
        backgrounds = new ArrayList();
        backgrounds.add(R.drawable.af_l1_bg);
        backgrounds.add(R.drawable.af_l2_bg);
        backgrounds.add(R.drawable.af_l3_bg);
        backgrounds.add(R.drawable.af_l4_bg);
        ballBackgrounds = AlphaCollectionHelper.addIntAndReset(R.drawable.af_l5_bg, backgrounds);


        //ball Lists
        ballBackgrounds.add(R.drawable.mball1);
        ballBackgrounds.add(R.drawable.mball2);
        ballBackgrounds.add(R.drawable.mball3);
        numbers = AlphaCollectionHelper.addIntAndReset(R.drawable.mball4, ballBackgrounds);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_1, 1, R.drawable.mdot1, numbers);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_2, 2, R.drawable.mdot2, numbers);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_3, 3, R.drawable.mdot3, numbers);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_4, 4, R.drawable.mdot4, numbers);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_5, 5, R.drawable.mdot5, numbers);
        // Each Numbers holds a sound id, the integer used as a view tag and the dot image; setGame
        // and playLetterSound cast elements of numbers to Numbers.
        numbers.add(new Numbers(R.raw.n_6, 6, R.drawable.mdot6));

        // The four balls of the first game, in the order their indexes pair with gameNumbers and
        // ballBackgrounds in setGame.
        optionViews = new ArrayList();
        optionViews.add(text1);
        optionViews.add(text2);
        optionViews.add(text3);
        optionViews.add(text4);

        // Refilled by setGame on each round.
        gameNumbers = new ArrayList();

    }

    /**
     * Maps picks 1 to 4 from getRandom(4) to four fixed tilts in degrees; for example 3 gives -90.
     * Any other value returns the previous bubbleRotation, which is 0 before the first match.
     */
    private int setBubbleDotRotation() {
        int r = getRandom(4);
        Log.d(TAG, "setBubbleDotRotation: " + r);
        switch (r) {
            case 1:
                bubbleRotation = -30;
                break;
            case 2:
                bubbleRotation = 60;
                break;
            case 3:
                bubbleRotation = -90;
                break;
            case 4:
                bubbleRotation = 110;
                break;
        }
        return bubbleRotation;
    }

    /**
     * Stops sound before finishing and slides the screen out; MyConstant.showNewApp is a shared
     * flag set as the activity closes.
     */
    public void finishActivity() {
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Enables the four first-game balls; setGame disables them and setOptionsAnimation re-enables
     * them once all have slid in.
     */
    private void enableAll() {
        for (int i = 0; i < optionViews.size(); i++) {
            ((TextView)optionViews.get(i)).setEnabled(true);
        }
    }
    /**
     * Called from setGame and after the left cannon fires, so the balls cannot be used during
     * those animations.
     */
    private void disableAll() {
        for (int i = 0; i < optionViews.size(); i++) {
            ((TextView)optionViews.get(i)).setEnabled(false);
        }
    }
    /**
     * Hides the first-game balls before the second game's row appears.
     */
    private void invisibleAllOptions() {
        for (int i = 0; i < optionViews.size(); i++) {
            ((TextView)optionViews.get(i)).setVisibility(View.INVISIBLE);
        }
    }
    private void enableClick() {
        LinearLayout items2layout = (LinearLayout) option2Layout.getChildAt(0);
        // Get the number of text views inside the LinearLayout
        int optionNumber = items2layout.getChildCount();
        for (int i = 0; i < optionNumber; i++) {
            TextView textView = (TextView) items2layout.getChildAt(i);
            textView.setEnabled(false);
        }
    }
    /**
     * Disables every TextView in the first child of option2Layout, the second game's answer row,
     * after a correct tap.
     */
    private void disableClick() {
        LinearLayout items2layout = (LinearLayout) option2Layout.getChildAt(0);
        // Get the number of text views inside the LinearLayout
        int optionNumber = items2layout.getChildCount();
        for (int i = 0; i < optionNumber; i++) {
            TextView textView = (TextView) items2layout.getChildAt(i);
            textView.setEnabled(false);
        }
    }

    /**
     * Drops a view in from 2500 pixels above its place over two seconds. start_game calls it for
     * three views per side, so six end callbacks arrive per round and animalCount tells them
     * apart.
     */
    private void animalComes(View view) {
        final Animation animation = new TranslateAnimation(0, 0, -2500, 0);
        animation.setDuration(2000);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Counts 1 to 3 for the left trio and 4 to 6 for the right trio, so the pop sound
                // plays once when each side's first view lands.
                animalCount++;
                if (animalCount == 1 || animalCount == 4) {
                    mediaPlayer.playSound(R.raw.wordpop);
                }
                // By the third end the left trio is in place, and bubble2 is shown ahead of the
                // right trio's arrival.
                if (animalCount == 3) {
                    bubble2.setVisibility(View.VISIBLE);
                }
                // Every end restarts the float on the left trio, so it keeps bobbing while the
                // right trio drops in.
                ballonAnim1(dotLayout1);
                ballonAnim1(bunnyLottie);
                ballonAnim1(dot1);
                // Sixth end: both trios are in, so the right trio floats too and the option balls
                // may start.
                if (animalCount == 6) {
                    bubble2.setVisibility(View.VISIBLE);
                    ballonAnim1(dotLayout2);
                    ballonAnim1(leoLottie);
                    ballonAnim1(dot2);
                    allAnimalsShown = true;
                }
                // Resetting animalCount here lets the next round's drop-ins count from 1 again.
                if (allAnimalsShown) {
                    animalCount = 0;
                    setOptionsAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Starts the floating animation from resources on the view; calling it again restarts it.
     */
    private void ballonAnim1(final View view) {
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.floatinggfishcatch);
        view.startAnimation(animation);

    }

    /**
     * Plays one shared expand Animation on the cannon's tag image, tag text and cannon image; its
     * single end listener uses side to pick which bubble bursts and which animal walks.
     */
    private void cannonExpandAnimation(final View tagImage, final TextView tagText, ImageView cannonImage) {
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.expand);
        tagImage.startAnimation(animation);
        tagText.startAnimation(animation);
        cannonImage.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Left cannon: bursts bubble1 with particles, stops the dot's float, brings the
                // bunny to full opacity and disables the balls until the right side is set up.
                if (side == 0) {
                    startOneShotParticle(dotLayout1);
                    dot1.clearAnimation();
                    dot1.setVisibility(View.INVISIBLE);
                    bubble1.setVisibility(View.INVISIBLE);
                    bunnyLottie.setAlpha(1f);
                    mediaPlayer.StopMp();
                    mediaPlayer.playSound(R.raw.colortouch2);
                    tagText.setVisibility(View.INVISIBLE);
                    // side is still 0 here; bunnyNLeoAnimation increments it only when the walk
                    // ends.
                    bunnyNLeoAnimation(tagImage, bunnyLottie, bunnyLandLottie);
                    disableAll();
                } else {
                    startOneShotParticle(dotLayout2);
                    dot2.clearAnimation();
                    dot2.setVisibility(View.INVISIBLE);
                    bubble2.setVisibility(View.INVISIBLE);
                    leoLottie.setAlpha(1f);
                    mediaPlayer.StopMp();
                    mediaPlayer.playSound(R.raw.colortouch2);
                    tagText.setVisibility(View.INVISIBLE);
                    bunnyNLeoAnimation(tagImage, leoLottie, leoLandLottie);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Walks the animal diagonally towards its cannon, then swaps in the landing animation and
     * moves the game on.
     */
    private void bunnyNLeoAnimation(final View cannonView, final LottieAnimationView walkingLottie,
                                    LottieAnimationView landLottie) {
        Log.d(TAG, "bunnyNLeoAnimation: " + screenWidth);
        Log.d(TAG, "bunnyNLeoAnimation: " + screenHeight);
        walkingLottie.playAnimation();
        // Left walks left and right walks right by screenWidth/5.3, both moving down by
        // screenHeight/4.5; on a 1060 by 900 screen that is 200 pixels across and 200 down.
        if (side == 0) {
            bunnyAnimation = new TranslateAnimation(0, -(float) (screenWidth / 5.3), 0, (float) (screenHeight / 4.5));
        } else {
            bunnyAnimation = new TranslateAnimation(0, (float) (screenWidth / 5.3), 0, (float) (screenHeight / 4.5));
        }
        bunnyAnimation.setDuration(2000);
        walkingLottie.setVisibility(View.VISIBLE);
        walkingLottie.startAnimation(bunnyAnimation);
        bunnyAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                walkingLottie.setVisibility(View.INVISIBLE);
                landLottie.setVisibility(View.VISIBLE);
                landLottie.playAnimation();
                // side goes 0 to 1 after the bunny lands and 1 to 2 after the lion, which decides
                // the branch below.
                side++;
                if (side != 2) {
                    // After the left landing, the landed animal and tag image are hidden and
                    // game_restart reruns the first-game setup; with its own 1200 ms delay that is
                    // 2400 ms after the walk ends.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            landLottie.setVisibility(View.INVISIBLE);
                            cannonView.setVisibility(View.INVISIBLE);
                            game_restart();
                        }
                    }, 1200);

                } else {
                    // both animals have landed: move on to the counting game
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            invisibleAllOptions();
                            items2Container.setVisibility(View.VISIBLE);
                            setGame2Options();
                        }
                    }, 1500);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Rebuilds a first-game round after a delay: new numbers and dots, new drop-ins, a new fruit
     * answer and cleared counters. The counters are cleared after start_game in the same runnable,
     * before any drop-in end callback can run on the main thread.
     */
    private void game_restart() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                items2Container.setVisibility(View.GONE);
                option2Layout.setVisibility(View.GONE);
                visible1stGame();
                setGame();
                start_game();
                set2ndGameItems();
                leftCount = 0;
                rightCount = 0;
                shownItems = 0;
                optionIndex = 0;
                allAnimalsShown = false;
                // Half opacity marks animals whose cannon has not fired; cannonExpandAnimation
                // restores full opacity.
                bunnyLottie.setAlpha(0.5f);
                leoLottie.setAlpha(0.5f);
                bunnyLandLottie.setVisibility(View.INVISIBLE);
                leoLandLottie.setVisibility(View.INVISIBLE);
                lottieClearAnimation();
                enableAll();
            }
        }, 1200);
    }

    /**
     * Shows the left bubble, dot, tag and cannon areas and hides the right tag layout.
     */
    private void visible1stGame() {
        dot1.setVisibility(View.VISIBLE);
        bubble1.setVisibility(View.VISIBLE);
        leftTagImage.setVisibility(View.VISIBLE);
        cannonLeftFull.setVisibility(View.VISIBLE);
        cannonBelowLayout.setVisibility(View.VISIBLE);
        constraintLayout4.setVisibility(View.VISIBLE);
        constraintLayout3.setVisibility(View.VISIBLE);
        cannonLeftTagLayout.setVisibility(View.VISIBLE);
        cannonRightTagLayout.setVisibility(View.GONE);
    }

    /**
     * The reward for a correct second-game answer is the balloon burst.
     */
    private void giveSticker() {
        startBalloon();
    }

    /**
     * Short bounce feedback for taps.
     */
    private void animateClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    /**
     * Reveals fruit images one at a time, recursing from the end listener: while shownItems is
     * below items1's child count the next items1 child drops, after that items2 children drop,
     * each followed by a bounce. With leftCount 2 and rightCount 3, passes one and two show items1
     * children 0 and 1, passes three to five show items2 children 0 to 2, and the fifth end resets
     * the counters and brings up the options.
     */
    private void animateGame2Items() {
        final Animation anim = new TranslateAnimation(0, 0, -screenHeight, 0);
        anim.setDuration(1500);
        if (shownItems < items1Layout.getChildCount()) {
            items1Layout.getChildAt(items1Index).startAnimation(anim);
        } else {
            items1Index = 0;
            items2Layout.getChildAt(items2Index).startAnimation(anim);
        }
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.wordpop);
                // The plus sign appears as the second row starts dropping.
                if (shownItems >= items1Layout.getChildCount()) {
                    plusText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (shownItems < items1Layout.getChildCount()) {
                    items1Layout.getChildAt(items1Index).setVisibility(View.VISIBLE);
                    appleBounceAnimation(items1Layout.getChildAt(items1Index));
                    shownItems++;
                    items1Index++;
                } else {
                    items2Layout.getChildAt(items2Index).setVisibility(View.VISIBLE);
                    appleBounceAnimation(items2Layout.getChildAt(items2Index));
                    shownItems++;
                    items2Index++;
                }
                int items1Count = items1Layout.getChildCount();
                int items2Count = items2Layout.getChildCount();
                int totalItems = items1Count + items2Count;
                // Counts are reread from the layouts, so the total follows whatever
                // set2ndGameItems added.
                if (shownItems < totalItems) {
                    animateGame2Items();
                } else {
                    // Resetting here lets the next round start from the first child of each row.
                    shownItems = 0;
                    items2Index = 0;
                    animateGame2Options();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Slides the answer row up from below the screen, with a sound at start and the spoken prompt
     * at end, both skipped while paused.
     */
    private void animateGame2Options() {
        Animation animation = new TranslateAnimation(0, 0, screenHeight, 0);
        animation.setDuration(1500);
        option2Layout.startAnimation(animation);
        option2Layout.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.random_anim_boing);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.can_you_count_these_fruits);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Bounce played on each fruit after it lands.
     */
    private void appleBounceAnimation(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.drop_bounce);
        view.startAnimation(animation);
    }

    /**
     * A drop counts only when the dragged ball's tag equals the drop target's tag. setGame tags
     * each cannon layout with the number paired with its bubble's dot image, so a ball tagged 3
     * matches only the cannon whose bubble shows the image paired with 3. The target's children
     * are read by position: 0 the cannon image, 1 the tag text, 2 the tag image.
     */
    @Override
    public void actionDrop(View dropedAt, View selectedView, DragEvent event) {
        if (selectedView.getTag().equals(dropedAt.getTag())) {
            TextView textView = (TextView) selectedView;
            ConstraintLayout constraintLayout = (ConstraintLayout) dropedAt;
            ImageView imageView = (ImageView) constraintLayout.getChildAt(2);
            TextView cannon1TextView = (TextView) constraintLayout.getChildAt(1);
            ImageView cannon1Image = (ImageView) constraintLayout.getChildAt(0);
            cannon1TextView.setVisibility(View.VISIBLE);
            // The ball's number and background are copied onto the cannon tag before the ball is
            // hidden.
            cannon1TextView.setText(textView.getText());
            cannon1TextView.setBackground(selectedView.getBackground());
            selectedView.setVisibility(View.INVISIBLE);
            cannonExpandAnimation(imageView, cannon1TextView, cannon1Image);
        } else {
            mediaPlayer.playSound(R.raw.drag_wrong);
        }
    }

    @Override
    public void actionDragEnded(View dropedAt, View selectedView, DragEvent event) {

    }

    @Override
    public void actionDragStarted(View dropedAt, View selectedView, DragEvent event) {

    }

    @Override
    public void actionTouchDown(View v, MotionEvent event) {
        // Ball tags are the Integer numbers set in setGame, so the cast unboxes them. Touching a
        // ball says its number and removes the drag hint, which showDragHand does not bring back
        // because dragHandShows is no longer 0.
        int id = (int) (v.getTag());
        playLetterSound(id);
        // Clear and hide hand drag animation
        handButton.clearAnimation();
        handButton.setVisibility(View.GONE);
    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {

    }

    @Override
    public void onBackPressed() {
        // Ends through finishActivity so media stops, then shows an interstitial ad.
        super.onBackPressed();
        finishActivity();
        MyAdmob.showInterstitial(this);
    }

    @Override
    public void onClick(View v) {
        // Taps in the second game: tags come from chooseValues, so equals against the boxed answer
        // compares numbers. A right answer celebrates, disables the row, shows balloons after 1500
        // ms and saves the incremented play count and score. A wrong one lowers score by one,
        // never below zero, and shakes the tapped view.
        int id = (int)v.getTag();
        playLetterSound(id);
        if (v.getTag().equals(answer)) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom);
            v.startAnimation(animation);
            disableClick();
            lottieAnimationPlay();
            mediaPlayer.playSound(R.raw.clap);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    giveSticker();
                }
            }, 1500);
            // Both counters are incremented before saving, so the first correct answer stores play
            // count 1 and score 1 when both start at 0.
            int temp = ++playCount;
            int tempScore = ++score;
            scoreUpdater.saveToDataBase(temp, tempScore, getString(R.string.math_count_the_dots_add)
                    , false);
        } else {
            if (score > 0) {
                score--;
            }
            lottieClearAnimation();
            mediaPlayer.playSound(R.raw.mm_mm);
            v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }


    /**
     * Wraps GameUtils.randomInt with a lower bound of 1; set2ndGameItems, setChooseValue and
     * setBubbleDotRotation all pick through it.
     */
    private int getRandom(int limit) {
        int low = 1;
        return GameUtils.randomInt(limit, low);
    }

    /**
     * One burst from the view: 20 bubble particles emitted at once out of a pool of 100, each
     * living 5 seconds.
     */
    private void startOneShotParticle(View v) {
        final long particleDuration = 5000;
        ParticleSystem pe = new ParticleSystem(this, 100, R.drawable.fishing_bubble, particleDuration);
        pe.setSpeedRange(0.20f, 0.25f).oneShot(v, 20);
    }

    /**
     * Finds the first Numbers entry whose tag equals i and plays its sound unless paused; with no
     * match nothing plays.
     */
    private void playLetterSound(Integer i) {
        for (int j = 0; j < numbers.size(); j++) {
            if (((Numbers) numbers.get(j)).getNum_tag() == i) {
                if (!isPaused) {
                    mediaPlayer.playSound(((Numbers) numbers.get(j)).getNum_sound());
                }
                Log.d("ANIMATION_TEST", "playing...");
                break;
            }
        }
    }

    /**
     * Drops the left trio now and the right trio when the int animator from GameUtils finishes.
     */
    private void start_game() {
        animalComes(dotLayout1);
        animalComes(bunnyLottie);
        animalComes(dot1);
        GameUtils.startIntAnimator(new int[]{1, 5}, 1800).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animalComes(dotLayout2);
                animalComes(leoLottie);
                animalComes(dot2);
            }
        });
    }

    /**
     * Builds the second game's answer row: chooseValues and backgrounds are shuffled, then each
     * TextView in option2Layout's first child takes the value and background at its own index,
     * with this activity as click listener. The row can have at most as many TextViews as
     * chooseValues has entries, which is four. The fruit reveal starts only after the row is
     * filled.
     */
    private void setGame2Options() {
        setChooseValue();
        Collections.shuffle(chooseValues);
        Collections.shuffle(backgrounds);
        LinearLayout items2layout = (LinearLayout) option2Layout.getChildAt(0);
        // Get the number of text views inside the LinearLayout
        int numberOfTextViews = items2layout.getChildCount();
        for (int i = 0; i < numberOfTextViews; i++) {
            TextView textView = (TextView) items2layout.getChildAt(i);
            AlphaCollectionHelper.setTextFromList(chooseValues, i, textView);
            textView.setTag(chooseValues.get(i));
            textView.setBackgroundResource((Integer) backgrounds.get(i));
            textView.setOnClickListener(this);
        }
        animateGame2Items();
    }

    /**
     * Shuffles numbers and copies its first four entries into gameNumbers as new Numbers objects.
     */
    private void setGame() {
        disableAll();

        Collections.shuffle(ballBackgrounds);
        Collections.shuffle(numbers);
        gameNumbers.clear();
        for (int i = 0; i < 4; i++) {
            Numbers n = new Numbers(((Numbers) numbers.get(i)).getNum_sound(), ((Numbers) numbers.get(i)).getNum_tag(), ((Numbers) numbers.get(i)).getFlaskColorBody());
            gameNumbers.add(n);
        }
        // Ball i shows and is tagged with gameNumbers[i]'s number before the second shuffle, so
        // ball order is independent of which numbers the bubbles use.
        for (int i = 0; i < optionViews.size(); i++) {
            ((TextView) optionViews.get(i)).setText(String.valueOf(((Numbers) gameNumbers.get(i)).getNum_tag()));
            ((TextView) optionViews.get(i)).setTag(((Numbers) gameNumbers.get(i)).getNum_tag());
            ((TextView) optionViews.get(i)).setBackgroundResource((Integer) ballBackgrounds.get(i));
        }
        // After this shuffle, entries 0 and 1 are two of the four ball numbers chosen at random,
        // one per bubble, so each bubble always has a matching ball.
        Collections.shuffle(gameNumbers);
        dot1.setImageResource(((Numbers) gameNumbers.get(0)).getFlaskColorBody());
        dot1.setRotation(this.setBubbleDotRotation());
        dot2.setImageResource(((Numbers) gameNumbers.get(1)).getFlaskColorBody());
        dot2.setRotation(this.setBubbleDotRotation());

        // Each cannon layout is a drop target tagged with its bubble's number; actionDrop compares
        // against this tag.
        cannonLeftTagLayout.setOnDragListener(new MyDragListener(this));
        cannonLeftTagLayout.setTag(((Numbers) gameNumbers.get(0)).getNum_tag());
        cannon1TextView.setTag(((Numbers) gameNumbers.get(0)).getNum_tag());
        // Child 2 is the tag image that cannonExpandAnimation animates and bunnyNLeoAnimation
        // later hides.
        leftTagImage = (ImageView) cannonLeftTagLayout.getChildAt(2);

        cannonRightTagLayout.setOnDragListener(new MyDragListener(this));
        cannonRightTagLayout.setTag(((Numbers) gameNumbers.get(1)).getNum_tag());
        cannon2TextView.setTag(((Numbers) gameNumbers.get(1)).getNum_tag());
        rightTagImage = (ImageView) cannonRightTagLayout.getChildAt(2);
    }

    /**
     * Starts with answer, then adds three values from getRandom(6), redrawing any already in
     * usedValues, so the four entries are distinct. For answer 4 a run could give 4, 2, 6, 1, and
     * the shuffle in setGame2Options then hides where 4 sits.
     */
    private void setChooseValue() {
        chooseValues = new ArrayList<>();
        chooseValues.clear();
        usedValues.clear();
        usedValues.add(answer);
        chooseValues.add(answer);
        for (int i = 0; i < 3; i++) {
            int selectedNumber = getRandom(6);
            // Check if selectedNumber has already been added to usedValues
            while (usedValues.contains(selectedNumber)) {
                selectedNumber = getRandom(6);
            }
            usedValues.add(selectedNumber);
            chooseValues.add(selectedNumber);
            Log.d("selectedNumber", "selectedNumber " + chooseValues);
        }
    }
    private void set2ndGameItems() {
        // Makes answer the sum of two getRandom(3) picks and splits it into two rows. answer / 2
        // is integer division, so for answer 5 y is 2.0, leftCount 2 and rightCount 3; for answer
        // 4 both rows get 2.
        answer = getRandom(3) + getRandom(3);
        Log.d(TAG, "answer: " + answer);
        float y = answer / 2;
        Log.d(TAG, "y: " + y);
        if (answer % 2 == 0) {
            leftCount = (int) y;
            rightCount = (int) y;
        } else {
            leftCount = Math.round(y);
            rightCount = Math.round(y+1);
        }

        // Old fruit views are removed so each round starts with exactly leftCount and rightCount
        // children, which animateGame2Items counts.
        items1Layout.removeAllViews();
        items2Layout.removeAllViews();
// Set the spacing and margin of the ImageViews
        int marginLeft = 0;
        int marginTop = 30;
        int marginRight = 0;
        int marginBottom = 10;

        // Equal weights share each row's space among its images.
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        );
        imageViewParams.gravity = Gravity.CENTER;
        imageViewParams.weight = 1f;
        imageViewParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);


        // The second image in each row gets larger top and bottom margins, which offsets it from
        // its neighbours.
        LinearLayout.LayoutParams secondImageViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        secondImageViewParams.gravity = Gravity.CENTER;
        secondImageViewParams.weight = 1f;
        int marginLeft2 = 0;
        int marginTop2 = 45;
        int marginRight2 = 0;
        int marginBottom2 = 25;
        secondImageViewParams.setMargins(marginLeft2, marginTop2, marginRight2, marginBottom2);
// Add the first set of ImageViews to items1Layout
        for (int i = 0; i < leftCount; i++) {
            ImageView imageView = new ImageView(this);
            if (i == 1) {
                imageView.setLayoutParams(secondImageViewParams);
            } else {
                imageView.setLayoutParams(imageViewParams);
            }

            imageView.setImageResource(R.drawable.count_five_image);
            // Invisible until animateGame2Items drops it in.
            imageView.setVisibility(View.INVISIBLE);
            imageView.setOnDragListener(new MyDragListener(this));
            items1Layout.addView(imageView);
        }
// Add the second set of ImageViews to items2Layout
        for (int i = 0; i < rightCount; i++) {
            ImageView imageView = new ImageView(this);
            if (i == 1) {
                imageView.setLayoutParams(secondImageViewParams);
            } else {
                imageView.setLayoutParams(imageViewParams);
            }

            imageView.setImageResource(R.drawable.count_five_image);
            imageView.setVisibility(View.INVISIBLE);
            imageView.setOnDragListener(new MyDragListener(this));
            items2Layout.addView(imageView);
        }
    }

    /**
     * The hint hand slides left by cannonLayout's x position and up 200 pixels, repeating until
     * actionTouchDown clears it; incrementing dragHandShows keeps it to the first round.
     */
    private void showDragHand() {
        final Animation animation = new TranslateAnimation(
                0, -cannonLayout.getX(),
                0, -200);
        animation.setDuration(1200);
        animation.setRepeatCount(Animation.INFINITE);
        handButton.setVisibility(View.VISIBLE);
        handButton.startAnimation(animation);
        dragHandShows++;
    }

    /**
     * Slides the ball at optionIndex up from below, then chains to the next on end. optionIndex
     * advances at start, so after the fourth ball it equals optionViews.size() and the chain
     * stops, enabling the balls and showing the hint on the first round only.
     */
    private void setOptionsAnimation() {
        Animation animation = new TranslateAnimation(0, 0, screenHeight, 0);
        animation.setDuration(1000);
        ((TextView)optionViews.get(optionIndex)).clearAnimation();
        ((TextView)optionViews.get(optionIndex)).startAnimation(animation);
        ((TextView)optionViews.get(optionIndex)).setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                optionIndex++;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mediaPlayer.playSound(R.raw.wordpop);
                if (optionIndex < optionViews.size()) {
                    setOptionsAnimation();
                } else {
                    enableAll();
                    if (dragHandShows == 0) {
                        showDragHand();
                        if (!isPaused) {
                            mediaPlayer.playSound(R.raw.count_the_black_dots_on_the_bubble_and_shoot_the_cannon);
                        }
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters: screen size and views come first, then the handler, media player and
        // score updater that the game steps use, then the first round.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_count_the_dots);
        Utils.hideStatusBar(this);
        displaySize();
        init();
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);

        if (preferences == null) {
            // Created with fixed names and read for the subscription flag here and in onResume.
            preferences = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        //Unlock Full Version Button
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        // The upgrade banner shows only for non-subscribers; tapping it opens SubscriptionActivity
        // and closes this screen.
        if (preferences.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }

        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MathCountTheDotsActivity.this, SubscriptionActivity.class);
                startActivity(i);
                MathCountTheDotsActivity.this.finish();
                MyAdmob.showInterstitial(MathCountTheDotsActivity.this);
            }
        });

        setGame();
        start_game();
        set2ndGameItems();
        lottieClickListener();


        // BalloonAnimation fills balloonContainer; startBalloon shows the container and this end
        // listener hides it again.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);
        // hide the balloon container once the balloons have gone off screen
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                balloonContainer.setVisibility(View.GONE);
            }
        });

        // Touch listeners on the balls start drags; MyTouchListener calls back actionTouchDown.
        for (int i = 0; i < optionViews.size(); i++) {
            ((TextView) optionViews.get(i)).setOnTouchListener(new MyTouchListener(this));
        }
    }

    /**
     * Switches both landing views to their happy animations for a correct second-game answer.
     */
    private void lottieAnimationPlay() {
        bunnyLandLottie.clearAnimation();
        bunnyLandLottie.setImageAssetsFolder("images");
        bunnyLandLottie.setAnimation("room_cleaning/happy_bunny.json");
        bunnyLandLottie.playAnimation();

        leoLandLottie.clearAnimation();
        leoLandLottie.setImageAssetsFolder("images");
        leoLandLottie.setAnimation("room_cleaning/happy_lion.json");
        leoLandLottie.playAnimation();
    }

    /**
     * Used on a wrong answer and on each restart.
     */
    private void lottieClearAnimation() {
        bunnyLandLottie.clearAnimation();
        leoLandLottie.clearAnimation();
    }



    /**
     * Tapping a landed animal replays its happy animation with a cheer sound.
     */
    private void lottieClickListener() {
        lottieClearAnimation();
        bunnyLandLottie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bunnyLandLottie.setImageAssetsFolder("images");
                bunnyLandLottie.setAnimation("room_cleaning/happy_bunny.json");
                bunnyLandLottie.playAnimation();
                mediaPlayer.playSound(R.raw.girl_yay);
            }
        });
        leoLandLottie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leoLandLottie.setImageAssetsFolder("images");
                leoLandLottie.setAnimation("room_cleaning/happy_lion.json");
                leoLandLottie.playAnimation();
                mediaPlayer.playSound(R.raw.yayy);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Navigation is hidden again whenever the window focus changes.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onResume() {
        // Clears the pause flag and hides the banner if a subscription was bought while away.
        super.onResume();
        isPaused = false;
        if (preferences.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
    }
    private void startBalloon() {
        // Starts the balloon burst only once BalloonAnimation reports ready; if it is not ready
        // the container stays hidden and no balloons show.
        if (balloonAnimation != null) {
            if (balloonAnimation.isItReady()) {
                Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);
                balloonAnimation.start(10); // for multiple Balloon
            }
        }
    }

}
