/*
 * Runs one odd-one-out round after another: four options appear one by one, the child taps the one
 * that differs, and a chain of animations lifts the pick up a light beam, drops it, fills stars
 * and swaps to a second scene before the next round or a reward. Control moves only through
 * Handler delays and animation end listeners, in the order startGame, fillObjectValue,
 * optionVisble, onClick, pickIteamAnimation, objectAnima, objectFallInBox, starPrint with
 * spaceVehiclesGo, startSecondScence, VehiclesCome, then restartGame or giveSticker. The fields
 * score, correctCount and starCount carry across rounds, the paused flag silences sounds while the
 * activity is in the background, and view tags mark the correct option. Totals are passed to
 * ScoreUpdater when the fifth correct round ends or when the user leaves.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.content.Intent;
import android.database.Cursor;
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.example.balloonview.TempData;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;
import com.subhajit.rocketview.RocketAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class WhichDoesNotBelongActivity extends AppCompatActivity  implements View.OnClickListener {

    /**
     * currentLayout holds the space layout of the last correct tap, so spaceVehiclesGo can slide
     * that same layout away.
     */
    public ConstraintLayout firstScene, secondScene, spaceLayout1, spaceLayout2, spaceLayout3, spaceLayout4, spaceLayout5, groundLayout, currentLayout;
    /**
     * small1 to small4 sit in the four slots and always show the odd picture, so whichever one
     * rises up the beam matches the answer; the option tags decide which tap counts.
     */
    public ImageView option1, option2, option3, option4, pickItem,
            alien1, alien2, hand, backButton, small1, small2,
            small3, small4, star1, star2, star3, star4, star5,
            lightBeam1, lightBeam2, lightBeam3, lightBeam4, lightBeam5;
    /**
     * The frame of the tapped slot is hidden when its small copy rises; restartGame shows all four
     * again.
     */
    public FrameLayout frame1, frame2, frame3, frame4;
    /**
     * Bound to the looper of the thread that builds the activity; every delayed step of a round is
     * posted here, which is why onBackPressed and onDestroy can cancel them all with
     * removeCallbacksAndMessages(null).
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Raw lists of drawable ids; the type methods cast each element back to Integer. gameList is
     * filled lazily by saveToDataBase.
     */
    public ArrayList objectList, fruitList, oddList,gameList;
    /**
     * Order matches star1 to star5, so index i here is star number i+1 in starPrint and
     * restartGame.
     */
    public  final int[] starIds = {
            R.id.s1,
            R.id.s2,
            R.id.s3,
            R.id.s4,
            R.id.s5
    };
    public SharedPreference sharedPreference;
    public DataBaseHelper dataBaseHelper;
    public LinearLayout lockLayout;
    public MyMediaPlayer mediaPlayer;
    /**
     * score rises on correct taps and falls on wrong ones, so it can go below zero; correctCount
     * counts only correct rounds, and reaching 5 in VehiclesCome ends the set.
     */
    public int score = 0, correctCount;
    public ScoreUpdater scoreUpdater;
    /**
     * 0 until the hint hand has been shown once; nothing in this class sets it back, so the hand
     * appears only in the first round of this activity instance.
     */
    public int handShown=0;
    public RelativeLayout balloonContainer;
    private View view;
    private RocketAnimation rocketAnimation;
    /**
     * Filled in setId; objectAnima and objectFallInBox move the picked item by half of it.
     */
    public int screenHeight;
    /**
     * True between onPause or onStop and onResume; every playSound call checks it first.
     */
    public boolean paused = false;

    /**
     * Number of filled stars; starPrint fills stars 1 to starCount.
     */
    public  int starCount = 0;

    /**
     * Static forwarders: each takes the activity and calls the matching instance method; the
     * anonymous listeners and runnables call them with WhichDoesNotBelongActivity.this.
     */
    public static Handler getHandler(WhichDoesNotBelongActivity whichDoesNotBelongActivity) {
        return whichDoesNotBelongActivity.handler;
    }

    public static void callGiveSticker(WhichDoesNotBelongActivity whichDoesNotBelongActivity) {
        whichDoesNotBelongActivity.giveSticker();
    }

    public static void callRestartGame(WhichDoesNotBelongActivity  whichDoesNotBelongActivity) {
        whichDoesNotBelongActivity.restartGame();
    }

    public static void callStartGame(WhichDoesNotBelongActivity  whichDoesNotBelongActivity) {
        whichDoesNotBelongActivity.startGame();
    }

    public static  void callFillObjectValue(WhichDoesNotBelongActivity  whichDoesNotBelongActivity) {
        whichDoesNotBelongActivity.fillObjectValue();
    }

    public static  void callPickIteamAnimation(WhichDoesNotBelongActivity  whichDoesNotBelongActivity, ImageView lightBeam, View movingOption) {
        whichDoesNotBelongActivity.pickIteamAnimation(lightBeam,movingOption);
    }

    public static  void callStartSecondScene(WhichDoesNotBelongActivity  whichDoesNotBelongActivity) {
        whichDoesNotBelongActivity.startSecondScence();
    }

    public static  void callSpaceVehiclesGo(WhichDoesNotBelongActivity  whichDoesNotBelongActivity, View spaceLayout) {
        whichDoesNotBelongActivity.spaceVehiclesGo(spaceLayout);
    }

    public static  void callDisableAll(WhichDoesNotBelongActivity  whichDoesNotBelongActivity) {
        whichDoesNotBelongActivity.disableAll();
    }

    public static  void callEnableAll(WhichDoesNotBelongActivity  whichDoesNotBelongActivity) {
        whichDoesNotBelongActivity.enableAll();
    }

    public static  void callAlienHappy(WhichDoesNotBelongActivity  whichDoesNotBelongActivity ,ImageView alien1,ImageView alien2) {
        whichDoesNotBelongActivity.alienHappy(alien1,alien2);
    }

    public static  void callGroundCome(WhichDoesNotBelongActivity  whichDoesNotBelongActivity ,ConstraintLayout groundLayout) {
        whichDoesNotBelongActivity.groundCome(groundLayout);
    }

    public static  void callObjectFallInBox(WhichDoesNotBelongActivity  whichDoesNotBelongActivity ,ImageView box) {
        whichDoesNotBelongActivity.objectFallInBox(box);
    }

    public static  void callStarPrint(WhichDoesNotBelongActivity  whichDoesNotBelongActivity) {
        whichDoesNotBelongActivity.starPrint();
    }

    // initializing IDs of the ImageViews;
    private void setId() {

        // Must run after setContentView, since findViewById searches the inflated layout; onCreate
        // keeps that order.
        option1 = findViewById(R.id.optIteam1);
        option2 = findViewById(R.id.optIteam2);
        option3 = findViewById(R.id.optIteam3);
        option4 = findViewById(R.id.optIteam4);
        pickItem = findViewById(R.id.pickItem);
        alien1 = findViewById(R.id.alien1);
        alien2 = findViewById(R.id.alien2);
        hand = findViewById(R.id.hand);
        backButton = findViewById(R.id.backBtn);
        groundLayout = findViewById(R.id.ground);
        ImageView spaceGround = findViewById(R.id.space_ground);
        star1 = findViewById(R.id.s1);
        star2 = findViewById(R.id.s2);
        star3 = findViewById(R.id.s3);
        star4 = findViewById(R.id.s4);
        star5 = findViewById(R.id.s5);
        small1 = findViewById(R.id.small1);
        small2 = findViewById(R.id.small2);
        small3 = findViewById(R.id.small3);
        small4 = findViewById(R.id.small4);
        firstScene = findViewById(R.id.firstScence);
        secondScene = findViewById(R.id.secondScence);
        spaceLayout1 = findViewById(R.id.spaceLayout1);
        spaceLayout2 = findViewById(R.id.spaceLayout2);
        spaceLayout3 = findViewById(R.id.spaceLayout3);
        spaceLayout4 = findViewById(R.id.spaceLayout4);
        spaceLayout5 = findViewById(R.id.spaceLayout5);
        lightBeam1 = findViewById(R.id.lightBeam1);
        lightBeam2 = findViewById(R.id.lightBeam2);
        lightBeam3 = findViewById(R.id.lightBeam3);
        lightBeam4 = findViewById(R.id.lightBeam4);
        lightBeam5 = findViewById(R.id.lightBeam5);
        ImageView ufo1 = findViewById(R.id.ufo1);
        ImageView ufo2 = findViewById(R.id.ufo2);
        ImageView ufo3 = findViewById(R.id.ufo3);
        ImageView ufo4 = findViewById(R.id.ufo4);
        frame1 = findViewById(R.id.f1);
        frame2 = findViewById(R.id.f2);
        frame3 = findViewById(R.id.f3);
        frame4 = findViewById(R.id.f4);
        lockLayout = findViewById(R.id.lock);
        balloonContainer = findViewById(R.id.balloonContainer);


        ImageView roofLayout=findViewById(R.id.roofLayout);

        // The activity itself is the listener, so onClick tells these six views apart by id.
        option1.setOnClickListener(this);
        option2.setOnClickListener(this);
        option3.setOnClickListener(this);
        option4.setOnClickListener(this);
        backButton.setOnClickListener(this);

        lockLayout.setOnClickListener(this);

        // Read once here; for a 1920 px tall screen the picked item rises 960 px.
        screenHeight= ScreenWH.getHeight(this);
    }

    //creating animation for spaceVehicles come
    private void spaceVehiclesCome(ConstraintLayout spaceLayout) {

        // sliding the layout in from above
        Animation animation1 = new TranslateAnimation(0, 0, -3000, 0);
        // A 1500 ms slide from 3000 px above; setFillAfter keeps the layout at its end place once
        // the animation is over.
        animation1.setDuration(1500);
        animation1.setFillAfter(true);
        spaceLayout.startAnimation(animation1);

        // The UFO sound starts with the slide unless the activity is in the background.
        if (!paused)
            mediaPlayer.playSound(R.raw.alien_ufo);

        //setting on animation listener
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    // making the animation of space vehicles go
    private void spaceVehiclesGo(View spaceLayout5) {
        //animating the options layout to hide from the screen when the correct item is picked.
        Animation animation1 = new TranslateAnimation(0, 3000, 0, 0);
        // Moves 3000 px to the right over 1500 ms and holds there, taking the layout off screen.
        animation1.setDuration(1500);
        animation1.setFillAfter(true);
        spaceLayout5.startAnimation(animation1);


        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // switching to second scene when first scene's animation is ended
                firstScene.setVisibility(View.INVISIBLE);
                secondScene.setVisibility(View.VISIBLE);
                // The second scene starts only after the first is hidden, so the return flight is
                // the next thing shown.
                callStartSecondScene(WhichDoesNotBelongActivity.this);

            }

            @Override
            public void onAnimationStart(Animation animation) {
                // disable all the functionality when animation starts
                callDisableAll(WhichDoesNotBelongActivity.this);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Shows the stars, hides the ground and fifth beam, and flies spaceLayout5 in; VehiclesCome's
     * end listener then decides between the next round and the reward.
     */
    private void startSecondScence() {
        setVisibilityStars(View.VISIBLE);
        // Drops any translation left on the ground layout before hiding it.
        groundLayout.clearAnimation();
        groundLayout.setVisibility(View.INVISIBLE);
        lightBeam5.setVisibility(View.INVISIBLE);
        // Cuts off whatever is still playing before the UFO sound starts.
        mediaPlayer.StopMp();

        if (!paused)
            mediaPlayer.playSound(R.raw.alien_ufo);

        VehiclesCome(spaceLayout5);


    }


    /**
     * Only the four options are blocked; the back button and the lock stay live.
     */
    private void disableAll() {
        option1.setClickable(false);
        option2.setClickable(false);
        option3.setClickable(false);
        option4.setClickable(false);
    }

    /**
     * Reached 6400 ms after the reveal starts, after the hint, so taps can't land while options
     * are still popping in.
     */
    private void enableAll() {
        option1.setClickable(true);
        option2.setClickable(true);
        option3.setClickable(true);
        option4.setClickable(true);
    }

    /**
     * Builds three pools of seven drawables (toys, fruits, and one of fish, hats or gems), then a
     * random layout type puts three of one pool and one of another into the slots, tagging the odd
     * one 2 and the rest 1. The largest index the type methods read is 4, and each pool holds
     * seven.
     */
    private void fillObjectValue() {
        // A new list each round holds the seven toy ids in the order added.
        objectList = new ArrayList();
        objectList.clear();

        objectList.add(R.drawable.toy_10);
        objectList.add(R.drawable.toy_12);
        objectList.add(R.drawable.toy_13);
        objectList.add(R.drawable.toy_14);
        objectList.add(R.drawable.toy_15);
        objectList.add(R.drawable.toy_16);
        objectList.add(R.drawable.toy_17);

        // Only the returned list object is used here: it is cleared and refilled with seven fruit
        // ids right away.
        fruitList = GameUtils.shuffleAndNewList(objectList);
        fruitList.clear();
        fruitList.add(R.drawable.s_fruit2);
        fruitList.add(R.drawable.s_fruit3);
        fruitList.add(R.drawable.s_fruit4);
        fruitList.add(R.drawable.s_fruit9);
        fruitList.add(R.drawable.s_fruit14);
        fruitList.add(R.drawable.s_fruit15);
        fruitList.add(R.drawable.s_fruit10);


        // As with fruitList, the returned list is emptied at once and refilled by the switch
        // below.
        oddList = GameUtils.shuffleAndNewList(fruitList);
        oddList.clear();
        Random r = new Random();
        int low = 1;
        int high = 4;
        // nextInt(3) yields 0 to 2, so objectSet is 1, 2 or 3, and each value picks a set of seven
        // drawables for oddList.
        int objectSet = r.nextInt(high - low) + low;

        // With objectSet limited to 1 to 3, the cases pick fish, hats or gems.
        switch (objectSet) {
            default:
                oddList.add(R.drawable.fish1);
                oddList.add(R.drawable.fish2);
                oddList.add(R.drawable.fish3);
                oddList.add(R.drawable.fish4);
                oddList.add(R.drawable.fish5);
                oddList.add(R.drawable.fish6);
                oddList.add(R.drawable.fish7);
                break;
            case 1:
                oddList.add(R.drawable.fish1);
                oddList.add(R.drawable.fish2);
                oddList.add(R.drawable.fish3);
                oddList.add(R.drawable.fish4);
                oddList.add(R.drawable.fish5);
                oddList.add(R.drawable.fish6);
                oddList.add(R.drawable.fish7);
                break;

            case 2:

                oddList.add(R.drawable.ropeway_hat_1);
                oddList.add(R.drawable.ropeway_hat_2);
                oddList.add(R.drawable.ropeway_hat_3);
                oddList.add(R.drawable.ropeway_hat_4);
                oddList.add(R.drawable.ropeway_hat_5);
                oddList.add(R.drawable.ropeway_hat_6);
                oddList.add(R.drawable.ropeway_hat_7);
                break;
            case 3:

                oddList.add(R.drawable.ship_building_gem1);
                oddList.add(R.drawable.ship_building_gem2);
                oddList.add(R.drawable.ship_building_gem3);
                oddList.add(R.drawable.ship_building_gem4);
                oddList.add(R.drawable.ship_building_gem5);
                oddList.add(R.drawable.ship_building_gem6);
                oddList.add(R.drawable.ship_building_gem7);
                break;


        }

        // Shuffling oddList changes which fish, hat or gem lands in the slots each round.
        Collections.shuffle(oddList);


        int low2 = 1;
        int high2 = 4;
        // 1, 2 or 3, one per type method; each type then flips a coin between two arrangements,
        // giving six layouts.
        int layoutType = r.nextInt(high2 - low2) + low2;

        switch (layoutType) {

            case 1:
                firstType();
                break;
            case 2:
                secondType();
                break;
            case 3:
                thirdType();
                break;

        }

        // Images and tags are all set before the timed reveal begins.
        optionVisble();


    }


    //inflating third type to the options
    private void thirdType() {
        Random r = new Random();
        // nextInt(2) yields 0 or 1, choosing one of two arrangements.
        int third = r.nextInt(2 - 0) + 0;

        switch (third) {
            case 0:
                // The toy at objectList index 0 goes in slot 1 among oddList items 1 to 3, so slot
                // 1 is the odd one, and pickItem and all four smalls show that toy.
                option1.setImageResource((Integer) objectList.get(0));
                option2.setImageResource((Integer) oddList.get(1));
                option3.setImageResource((Integer) oddList.get(2));
                option4.setImageResource((Integer) oddList.get(3));
                pickItem.setImageResource((Integer) objectList.get(0));
                small1.setImageResource((Integer) objectList.get(0));
                small2.setImageResource((Integer) objectList.get(0));
                small3.setImageResource((Integer) objectList.get(0));
                small4.setImageResource((Integer) objectList.get(0));

                // Tag 2 marks the odd slot and pickItem always carries 2, so onClick's tag match
                // finds exactly one correct option.
                option1.setTag(2);
                option2.setTag(1);
                option3.setTag(1);
                option4.setTag(1);
                pickItem.setTag(2);

                break;
            case 1:
                // The fruit at fruitList index 2 sits in slot 3 among oddList items 0 to 2, so
                // slot 3 is tagged 2.
                option1.setImageResource((Integer) oddList.get(0));
                option2.setImageResource((Integer) oddList.get(1));
                option3.setImageResource((Integer) fruitList.get(2));
                option4.setImageResource((Integer) oddList.get(2));

                pickItem.setImageResource((Integer) fruitList.get(2));
                small1.setImageResource((Integer) fruitList.get(2));
                small2.setImageResource((Integer) fruitList.get(2));
                small3.setImageResource((Integer) fruitList.get(2));
                small4.setImageResource((Integer) fruitList.get(2));

                option1.setTag(1);
                option2.setTag(1);
                option3.setTag(2);
                option4.setTag(1);
                pickItem.setTag(2);
                break;
        }

    }
    //inflating second type to the options
    private void secondType() {
        Random r = new Random();
        int second = r.nextInt(2 - 0) + 0;

        switch (second) {
            case 0:
                // Three fruits plus the toy at objectList index 4 in slot 4, so slot 4 is the
                // answer.
                option1.setImageResource((Integer) fruitList.get(0));
                option2.setImageResource((Integer) fruitList.get(1));
                option3.setImageResource((Integer) fruitList.get(2));
                option4.setImageResource((Integer) objectList.get(4));
                pickItem.setImageResource((Integer) objectList.get(4));
                small1.setImageResource((Integer) objectList.get(4));
                small2.setImageResource((Integer) objectList.get(4));
                small3.setImageResource((Integer) objectList.get(4));
                small4.setImageResource((Integer) objectList.get(4));

                option1.setTag(1);
                option2.setTag(1);
                option3.setTag(1);
                option4.setTag(2);
                pickItem.setTag(2);


                break;
            case 1:
                // oddList item 1 goes in slot 2 among fruits 0, 1 and 3, so slot 2 is tagged 2.
                option1.setImageResource((Integer) fruitList.get(0));
                option2.setImageResource((Integer) oddList.get(1));
                option3.setImageResource((Integer) fruitList.get(1));
                option4.setImageResource((Integer) fruitList.get(3));

                pickItem.setImageResource((Integer) oddList.get(1));
                small1.setImageResource((Integer) oddList.get(1));
                small2.setImageResource((Integer) oddList.get(1));
                small3.setImageResource((Integer) oddList.get(1));
                small4.setImageResource((Integer) oddList.get(1));

                option1.setTag(1);
                option2.setTag(2);
                option3.setTag(1);
                option4.setTag(1);
                pickItem.setTag(2);
                break;
        }

    }

    //inflating first type to the options
    private void firstType() {
        Random r = new Random();
        int first = r.nextInt(2 - 0) + 0;
        switch (first) {
            case 0:
                // oddList item 0 goes in slot 1 among toys 0 to 2.
                option1.setImageResource((Integer) oddList.get(0));
                option2.setImageResource((Integer) objectList.get(0));
                option3.setImageResource((Integer) objectList.get(1));
                option4.setImageResource((Integer) objectList.get(2));

                pickItem.setImageResource((Integer) oddList.get(0));

                small1.setImageResource((Integer) oddList.get(0));
                small2.setImageResource((Integer) oddList.get(0));
                small3.setImageResource((Integer) oddList.get(0));
                small4.setImageResource((Integer) oddList.get(0));

                option1.setTag(2);
                option2.setTag(1);
                option3.setTag(1);
                option4.setTag(1);
                pickItem.setTag(2);

                break;
            case 1:
                // Toys 0 to 2 fill slots 1 to 3, and the fruit at fruitList index 2 in slot 4 is
                // the answer.
                option1.setImageResource((Integer) objectList.get(0));
                option2.setImageResource((Integer) objectList.get(1));
                option3.setImageResource((Integer) objectList.get(2));
                option4.setImageResource((Integer) fruitList.get(2));
                pickItem.setImageResource((Integer) fruitList.get(2));

                small1.setImageResource((Integer) fruitList.get(2));
                small2.setImageResource((Integer) fruitList.get(2));
                small3.setImageResource((Integer) fruitList.get(2));
                small4.setImageResource((Integer) fruitList.get(2));

                option1.setTag(1);
                option2.setTag(1);
                option3.setTag(1);
                option4.setTag(2);
                pickItem.setTag(2);
                break;
        }

    }

    // animating the inbox option values with delay
    private void optionVisble() {
        // Reveal timeline after fillObjectValue: slots appear at 1200, 2000, 2800 and 3600 ms,
        // each with a pop sound that cuts off the one before, the hint comes at 4500 ms and taps
        // are allowed at 6400 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option1.setVisibility(View.VISIBLE);
                mediaPlayer.StopMp();

                if (!paused)

                    mediaPlayer.playSound(R.raw.wordpop);

            }
        }, 1200);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option2.setVisibility(View.VISIBLE);
                mediaPlayer.StopMp();

                if (!paused)

                    mediaPlayer.playSound(R.raw.wordpop);

            }
        }, 2000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option3.setVisibility(View.VISIBLE);
                mediaPlayer.StopMp();

                if (!paused)

                    mediaPlayer.playSound(R.raw.wordpop);

            }
        }, 2800);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option4.setVisibility(View.VISIBLE);
                mediaPlayer.StopMp();

                if (!paused)

                    mediaPlayer.playSound(R.raw.wordpop);

            }
        }, 3600);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Shown only while handShown is 0, so the zooming hand appears once per activity
                // instance.
                if (handShown == 0) {
                    hand.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(WhichDoesNotBelongActivity.this, R.anim.zoom_in_out_low);
                    hand.startAnimation(animation);
                    handShown = 1;
                }
                mediaPlayer.StopMp();

                // The spoken prompt plays every round, even when the hand is not shown.
                if (!paused)

                    mediaPlayer.playSound(R.raw.find_the_odd_one);


            }
        }, 4500);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Counted from startGame this lands 7900 ms later: 1500 ms fill delay plus 6400
                // ms.
                callEnableAll(WhichDoesNotBelongActivity.this);

            }
        }, 6400);
    }

    // animating the space ship layout coming from the left
    private void VehiclesCome(ConstraintLayout xVariable) {
        // Slides 2500 px in from the left over 2000 ms and stays.
        Animation animation1 = new TranslateAnimation(-2500, 0, 0, 0);
        animation1.setDuration(2000);
        animation1.setFillAfter(true);
        xVariable.startAnimation(animation1);

        //setting on animation listener
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The aliens cheer as soon as the ship arrives.
                callAlienHappy(WhichDoesNotBelongActivity.this, alien1, alien2);

                // correctCount was raised in onClick; the fifth correct round gives the reward
                // after 1000 ms, and any earlier one starts a new round after 1500 ms. Example:
                // after the third correct tap correctCount is 3, so restartGame runs.
                if (correctCount == 5) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callGiveSticker(WhichDoesNotBelongActivity.this);
                        }
                    }, 1000);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callRestartGame(WhichDoesNotBelongActivity.this);
                        }
                    }, 1500);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }
    // animating the ground layout;
    private void groundCome(ConstraintLayout yVariable) {

        // sliding the ground in from below
        Animation animation1 = new TranslateAnimation(0, 0, 3000, 0);
        // Rises 3000 px from below over 1500 ms and stays.
        animation1.setDuration(1500);
        animation1.setFillAfter(true);
        yVariable.startAnimation(animation1);

        //setting on animation listener
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * First link of the pick chain: the beam plays slide_down while objectAnima lifts the item;
     * both are the beam and small view of the tapped slot.
     */
    private void pickIteamAnimation(ImageView lightBeam, View movingOption) {

        Animation f = AnimationUtils
                .loadAnimation(this, R.anim.slide_down);
        lightBeam.startAnimation(f);
        objectAnima(lightBeam, movingOption);


    }

    private void objectAnima(View lightBeam, View movingOption) {
        // Lifts by half the screen height over 1500 ms; fillAfter is false, so the view returns to
        // its layout place when the animation ends.
        Animation animation1 = new TranslateAnimation(0, 0, 0, -screenHeight / 2.0f);
        animation1.setDuration(1500);
        animation1.setFillAfter(false);
        movingOption.startAnimation(animation1);

        //setting on animation listener
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the lifted item and the beam, then starts the fall on the same item view.
                movingOption.clearAnimation();
                movingOption.setVisibility(View.INVISIBLE);
                lightBeam.clearAnimation();
                lightBeam.setVisibility(View.INVISIBLE);
                callObjectFallInBox(WhichDoesNotBelongActivity.this,(ImageView) movingOption);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    // dropping the picked item back down
    private void objectFallInBox(ImageView movingOption) {
        // Moves from half a screen up back to its place over 1000 ms, the reverse of the lift in
        // objectAnima.
        Animation fall = new TranslateAnimation(0, 0, -screenHeight / 2.0f, 0);
        fall.setDuration(1000);
        fall.setFillAfter(true);
        movingOption.startAnimation(fall);

        //setting on animation listener
        fall.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Stars come before the exit; currentLayout was set in onClick's delayed runnable
                // right after this chain began, so by now it names the tapped slot's layout.
                callStarPrint(WhichDoesNotBelongActivity.this);
                callSpaceVehiclesGo(WhichDoesNotBelongActivity.this, currentLayout);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    // printing star after every correct option
    private void starPrint() {
        // Fills stars 1 to starCount with smiley_1; the particle burst plays on the star numbered
        // starCount, once per pass. Example: starCount 3 fills s1 to s3 and bursts on star3 three
        // times.
        for (int i = 0; i < starIds.length; i++) {
            if(i>=starCount)
                continue;
            if (starCount == 1) {
                startOneShotParticle(star1);
            } else if (starCount == 2) {
                startOneShotParticle(star2);
            } else if (starCount == 3) {
                startOneShotParticle(star3);
            } else if (starCount == 4) {
                startOneShotParticle(star4);
            } else if (starCount == 5) {
                startOneShotParticle(star5);
            }
            ((ImageView) findViewById(starIds[i])).setImageResource(R.drawable.smiley_1);


        }

    }

    //////////////Star Particle animation function/////////////////////////////
    private void startOneShotParticle(ImageView star) {
        // Up to 100 spark particles, each living 600 ms at speeds 0.15 to 0.5; oneShot emits 10 of
        // them from the star view.
        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.spark, 600);
        ps.setSpeedRange(0.15f, 0.5f);
        ps.oneShot(star, 10);
    }

    private void groundGoDown(ConstraintLayout groundLayout) {
        // Drops 3000 px over 1000 ms and holds, the reverse of groundCome.
        Animation animation1 = new TranslateAnimation(0, 0, 0, 3000);
        animation1.setDuration(1000);
        animation1.setFillAfter(true);
        groundLayout.startAnimation(animation1);

        //setting on animation listener
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Resets the screen for the next round while keeping score and correctCount.
     */
    private void restartGame() {
        if (!paused)

            mediaPlayer.playSound(R.raw.button_click);


        // starCount follows correctCount, and both carry over with score until giveSticker
        // zeroes them.
        starCount = correctCount;
        firstScene.setVisibility(View.VISIBLE);
        frame1.setVisibility(View.VISIBLE);
        frame2.setVisibility(View.VISIBLE);
        frame3.setVisibility(View.VISIBLE);
        frame4.setVisibility(View.VISIBLE);

        // Every star goes back to smiley_0; starPrint refills stars 1 to starCount at the next
        // correct pick.
        for (int i = 0; i < starIds.length; i++) {
            ((ImageView) findViewById(starIds[i])).setImageResource(R.drawable.smiley_0);
        }

        startGame();


    }



    /**
     * Hides every view the round animates, then fills the slots after 1500 ms.
     */
    private void startGame() {
        pickItem.setVisibility(View.INVISIBLE);
        option1.setVisibility(View.INVISIBLE);
        option2.setVisibility(View.INVISIBLE);
        option3.setVisibility(View.INVISIBLE);
        option4.setVisibility(View.INVISIBLE);
        spaceLayout1.setVisibility(View.INVISIBLE);
        spaceLayout2.setVisibility(View.INVISIBLE);
        spaceLayout3.setVisibility(View.INVISIBLE);
        spaceLayout4.setVisibility(View.INVISIBLE);
        hand.setVisibility(View.INVISIBLE);
        lightBeam1.setVisibility(View.INVISIBLE);
        lightBeam2.setVisibility(View.INVISIBLE);
        lightBeam3.setVisibility(View.INVISIBLE);
        lightBeam4.setVisibility(View.INVISIBLE);
        lightBeam5.setVisibility(View.INVISIBLE);
        secondScene.setVisibility(View.INVISIBLE);
        spaceLayout5.setVisibility(View.INVISIBLE);
        groundLayout.setVisibility(View.INVISIBLE);
        small1.setVisibility(View.INVISIBLE);
        small2.setVisibility(View.INVISIBLE);
        small3.setVisibility(View.INVISIBLE);
        small4.setVisibility(View.INVISIBLE);

        setVisibilityStars(View.INVISIBLE);


        // Posted on the handler, so backing out or destroying the activity cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callFillObjectValue(WhichDoesNotBelongActivity.this);

            }
        }, 1500);


        // Runs before the delayed fill, so the slots are blocked from the moment the round starts
        // until optionVisble enables them.
        disableAll();


    }

    // making alien layout happy
    private void alienHappy(ImageView greenAlien, ImageView redAlien) {
        // Stops the current sound so the cheer is heard right away.
        mediaPlayer.StopMp();
        if (!paused)

            mediaPlayer.playSound(R.raw.girl_yay);

        // These drawables must be animation lists, since getDrawable is cast to AnimationDrawable.
        greenAlien.setImageResource(R.drawable.alien_green_happy_anim);
        AnimationDrawable frameAnimation = (AnimationDrawable) greenAlien.getDrawable();
        frameAnimation.start();
        redAlien.setImageResource(R.drawable.alien_red_happy_anim);
        AnimationDrawable frameAnimation2 = (AnimationDrawable) redAlien.getDrawable();
        frameAnimation2.start();


        // Both cheer animations stop 1500 ms later.
        Runnable r = new Runnable() {
            public void run() {
                frameAnimation.stop();
                frameAnimation2.stop();
            }

        };
        if (handler != null) {
            handler.postDelayed(r, 1500);
        }
    }

    /**
     * Applies one visibility to all five stars by id.
     */
    private void setVisibilityStars(int visibility) {
        for (int i = 0; i < starIds.length; ++i) {
            findViewById(starIds[i]).setVisibility(visibility);
        }

    }

    // collecting the games whose name matches the given one
    private ArrayList<Games> getGameData(String name) {
        // Game names are string resource ids, resolved with getString before comparing; every
        // matching game is kept, so duplicates all land in the list.
        ArrayList<Games> allGames = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> list = new ArrayList<>();
        for (int i = 0; i < allGames.size(); i++) {
            if (getString(allGames.get(i).getName()).equals(name)) {
                list.add(allGames.get(i));
            }
        }
        return list;
    }

    // looking up the stored report of a category for the selected profile
    private ReportData getReportData(String category) {
        // Walks the profile's report rows; column 1 holds the category, and columns 2 and 3 feed
        // ReportData. The first match wins, and null means no row yet.
        Cursor cursor = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category)) {
                return new ReportData(cursor.getInt(2), cursor.getInt(3));
            }
        }
        return null;
    }

    /**
     * Lazily loads the games named by pu_odd_one2, then for each game's category either inserts a
     * first report with play count 1 or adds points to the stored score and raises the play count.
     * Example: stored score 2 and points -3 give -1, which is clamped to 0.
     */
    private void saveToDataBase(int points) {
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.pu_odd_one2));
        }
        int selectedProfile = sharedPreference.getSelectedProfile(this);
        for (int i = 0; i < gameList.size(); i++) {
            String category = getString(((Games) gameList.get(i)).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, points, selectedProfile, false);
            } else {
                points = reportData.getScore() + points;
                if (points < 0) {
                    points = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, points, selectedProfile);
            }
        }
    }

    // creating reward functionality for  when the game is completed successfully;

    private void giveSticker() {

        // Saves the set's totals before they are zeroed below; starCount is not touched here.
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.pu_odd_one2), false);
        score = 0;
        correctCount = 0;
        // Cases 1 and 2 replace this activity with the sticker book or the diamond reward; any
        // other value pops balloons in place.
        int random = GameHelpers.randomIndex(3);
        switch (random) {
            default:
                startBalloon();

                break;
            case 1:

                // Stores an intent for this activity in MyConstant.intent before finishing it and
                // opening the sticker book.
                MyConstant.intent = new Intent(getApplicationContext(),
                        WhichDoesNotBelongActivity.class);
                finish();
                startActivity(new Intent(this, StickerBookActivity.class));

                break;
            case 2:
                // Same as case 1, but opens DiamonRewardActivity.
                MyConstant.intent = new Intent(getApplicationContext(),
                        WhichDoesNotBelongActivity.class);
                finish();
                startActivity(new Intent(this, DiamonRewardActivity.class));

                break;

        }

    }

    // starting balloons to pop
    private void startBalloon() {
        // Does nothing unless the rocket view reports ready. Its end listener in onCreate hides
        // the container and calls giveSticker again.
        if (rocketAnimation != null && rocketAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            rocketAnimation.start(10);
        }
    }

    // showing a game-over toast
    private void gameRestartDialog() {


        // Short toast with fixed text.
        Toast.makeText(this, "GameOver!!", Toast.LENGTH_SHORT).show();
    }

    // saving the score before leaving
    @Override
    public void onBackPressed() {

        // Saves the current progress with the same call giveSticker uses, then cancels every
        // pending step so nothing runs after finish.
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.pu_odd_one2), false);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();

        finish();
    }

    // handling clicks on the options, the lock and the back button
    @Override
    public void onClick(View view) {
        // Every click bounces the tapped view first, whichever branch follows.
        animateClick(view);
        switch (view.getId()) {
            case R.id.lock:
                Intent intent = new Intent(this, SubscriptionActivity.class);
                // Tells SubscriptionActivity which game opened it.
                intent.putExtra("Game_Name", "Puzzles_Misfit");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.optIteam1:
                // Tags are set by autoboxing, which reuses cached Integer objects for small
                // values, so == holds between equal tags 1 or 2.
                if (option1.getTag() == pickItem.getTag()) {
                    // spaceLayout1 flies in at once; the 2200 ms delay below lets its 1500 ms
                    // slide finish before the beam lifts the item.
                    spaceVehiclesCome(spaceLayout1);
                    // score goes up by one per correct tap and down by one per wrong tap.
                    // correctCount counts correct picks only, and at 5 VehiclesCome gives the
                    // reward. starCount counts the same picks and sets the filled stars.
                    score++;
                    correctCount++;
                    starCount++;
                    disableAll();

                    // After 2200 ms the slot's frame is hidden and its small copy rises;
                    // currentLayout is set so the exit animation later moves this slot's ship.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            frame1.setVisibility(View.INVISIBLE);
                            small1.setVisibility(View.VISIBLE);
                            callPickIteamAnimation(WhichDoesNotBelongActivity.this,lightBeam1, small1);
                            currentLayout = spaceLayout1;


                        }
                    }, 2200);

                } else {
                    // A wrong tap costs one point; the shake, the sound and the 1000 ms click
                    // block apply only to the tapped slot.
                    score--;
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake_leaf);
                    option1.startAnimation(shake);
                    mediaPlayer.StopMp();

                    if (!paused)

                        mediaPlayer.playSound(R.raw.not_this_one);

                    // Blocking the tapped view for 1000 ms means each wrong slot can cost at most
                    // one point per second.
                    view.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setClickable(true);


                        }
                    }, 1000);


                }
                break;
            case R.id.optIteam2:
                // Same flow as slot 1 with slot 2's layout, beam and small view; here clicks are
                // disabled before the ship flies in.
                if (option2.getTag() == pickItem.getTag()) {

                    disableAll();
                    score++;
                    starCount++;
                    correctCount++;
                    spaceVehiclesCome(spaceLayout2);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            frame2.setVisibility(View.INVISIBLE);
                            small2.setVisibility(View.VISIBLE);
                            callPickIteamAnimation(WhichDoesNotBelongActivity.this,lightBeam2, small2);
                            currentLayout = spaceLayout2;


                        }
                    }, 2200);

                } else {
                    score--;
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake_leaf);
                    option2.startAnimation(shake);
                    mediaPlayer.StopMp();

                    if (!paused)

                        mediaPlayer.playSound(R.raw.not_this_one);

                    view.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setClickable(true);


                        }
                    }, 1000);

                }

                break;
            case R.id.optIteam3:
                // Same flow as slot 1, using slot 3's layout, beam and small view.
                if (option3.getTag() == pickItem.getTag()) {
                    spaceVehiclesCome(spaceLayout3);

                    disableAll();
                    score++;
                    starCount++;
                    correctCount++;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            frame3.setVisibility(View.INVISIBLE);
                            small3.setVisibility(View.VISIBLE);
                            callPickIteamAnimation(WhichDoesNotBelongActivity.this,lightBeam3, small3);
                            currentLayout = spaceLayout3;



                        }
                    }, 2200);
                } else {

                    score--;
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake_leaf);
                    option3.startAnimation(shake);
                    mediaPlayer.StopMp();

                    if (!paused)

                        mediaPlayer.playSound(R.raw.not_this_one);

                    view.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setClickable(true);


                        }
                    }, 1000);

                }

                break;
            case R.id.optIteam4:
                // Same flow as slot 1, using slot 4's layout, beam and small view.
                if (option4.getTag() == pickItem.getTag()) {
                    spaceVehiclesCome(spaceLayout4);

                    disableAll();
                    score++;
                    starCount++;
                    correctCount++;

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            frame4.setVisibility(View.INVISIBLE);
                            small4.setVisibility(View.VISIBLE);
                            callPickIteamAnimation(WhichDoesNotBelongActivity.this, lightBeam4, small4);
                            currentLayout = spaceLayout4;

                        }
                    }, 2200);

                } else {

                    score--;
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake_leaf);
                    option4.startAnimation(shake);
                    view.setClickable(false);


                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setClickable(true);


                        }
                    }, 1000);
                    mediaPlayer.StopMp();

                    if (!paused)

                        mediaPlayer.playSound(R.raw.not_this_one);


                }
                break;
        }
        // Any click, including back or lock, stops and hides the hint hand.
        hand.clearAnimation();
        hand.setVisibility(View.INVISIBLE);


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_which_does_not_belong);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // Built with fixed names only when none is set.
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("pref_name", "pref_key");

        setId();
        // startGame needs the views from setId and posts onto the handler field.
        startGame();
        // The rocket view fills balloonContainer, which stays GONE until startBalloon shows it.
        rocketAnimation = new RocketAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        rocketAnimation.setLayoutParams(params);
        balloonContainer.addView(rocketAnimation);
        balloonContainer.setVisibility(View.GONE);
        rocketAnimation.addOnAnimationEndListener(new RocketAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(RocketAnimation rocketAnimation) {
                // Hides the balloons and runs giveSticker again, which saves and draws a new
                // reward.
                balloonContainer.setVisibility(View.GONE);
                giveSticker();

            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the sound now and silences later sounds, while scheduled steps keep running.
        paused = true;

        mediaPlayer.StopMp();
    }

    private void animateClick(View view) {
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // The 100 ms here overrides whatever duration bounce_low declares.
        animation1.setDuration(100);
        view.startAnimation(animation1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        // Hides the navigation bar again each time the activity returns.
        HideNavigation.hideBackButtonBar(this);

        // Subscribers lose the lock overlay; for others it stays, and tapping it opens
        // SubscriptionActivity.
        if (sharedPreference.getIsSubscribed(this))
            lockLayout.setVisibility(View.GONE);

    }
    @Override
    public void onStop() {
        super.onStop();
        paused = true;
        // Pending steps stay queued so the round carries on after returning; onDestroy drops
        // them.
    }

    @Override
    protected void onDestroy() {
        // Drops every pending round step so none runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back after dialogs and system panels, so the bar is hidden again each time.
        HideNavigation.hideBackButtonBar(this);
    }
}
