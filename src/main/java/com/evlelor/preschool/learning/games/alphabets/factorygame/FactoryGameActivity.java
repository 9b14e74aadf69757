/*
 * Runs a conveyor-belt sorting game: a row of food pictures slides in, the child drags each onto
 * one of two boxes labelled with a first letter, and each box closes and is lifted away once it
 * has received its random count. onCreate builds the food list and boxes, then a cycle of roller
 * animation, fruitComesIn, a ten-second countdown bar and fruitGoesOut repeats while either box
 * still needs items. The touch and drag listeners report back to actionTouchDown and actionDrop,
 * which play sounds, move the item's picture into the box, update counts and save the score. When
 * both boxes have been lifted, gameOver leads to a sticker page, a diamond reward or a balloon
 * show, and the balloon path restarts this screen. The paused flag, set by the lifecycle methods,
 * silences most effect sounds.
 */
package com.evlelor.preschool.learning.games.alphabets.factorygame;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.foods.FoodItem;
import com.evlelor.preschool.learning.games.mediaplayer.MediaPlayerSoundAndMusic;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The activity is itself the callback target, so each fruit's MyTouchListener and each box's
 * MyDragListener report straight into the action methods below.
 */
public class FactoryGameActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    /**
     * Created in onCreate only when still null, and read for the subscription state in premium and
     * onResume.
     */
    public SharedPreference sharedPreference;
    /**
     * Receives playCount and score after every correct drop.
     */
    public ScoreUpdater scoreUpdater;
    private MyMediaPlayer myMediaPlayer;
    public ConstraintLayout premiumView;
    /**
     * playCount and score are reset together in setGame and each rises by one on every correct
     * drop, so in this class they always hold the same value.
     */
    public int playCount;
    public int score;
    /**
     * True from onPause or a back press until onResume; checked before most effect sounds, though
     * the correct-drop sound, the wrong-answer clips and the click sound play regardless.
     */
    public boolean paused = false;
    private ProgressBar progressBar;
    /**
     * Both count labels are taken from child 4 of their box frame in setGame and show the
     * remaining count as "X" plus a number.
     */
    private TextView firstBoxCount;
    private TextView secondBoxCount;
    private ConstraintLayout fruitLay;
    private ConstraintLayout boxFrameObj1;
    private ConstraintLayout boxFrameObj2;
    private ImageView closeBox1, closeBox2;
    private ImageView claw1, claw2;
    private ImageView factoryRoller;
    /**
     * Replaced on every setFactoryRollerAnimation call; fruitComesIn stops it, and so does
     * fruitGoesOut once both boxes are full.
     */
    private AnimationDrawable machine_roll_anim = null;
    /**
     * Kept in fields so the delayed stop posted by happyLeoAnimation can reach whichever animation
     * is running.
     */
    private AnimationDrawable leo_happy_anim = null;
    private AnimationDrawable leo_sad_anim = null;
    private ImageView leo;
    private ImageView leoTouch;
    private ImageView handBtn;
    private MediaPlayerSoundAndMusic mediaPlayerSoundAndMusic;
    /**
     * All 24 foods, shuffled; the first five feed the round, and foodSound searches the whole list
     * for a touched item's sound.
     */
    private ArrayList<FoodItem> fruitList = new ArrayList<>();
    /**
     * The five foods placed on the belt, reshuffled on every pass so their positions change.
     */
    private ArrayList<FoodItem> selectedFruitItem = new ArrayList<>();
    /**
     * When true, setFactoryRollerAnimation schedules fruitComesIn; the timer's onFinish clears it
     * before fruitGoesOut so restarting the roller there does not call the row back in mid-exit.
     */
    private boolean fruitIn = true;
    /**
     * Lets the drag-hand hint appear only on the first arrival of the row.
     */
    private boolean firstTime = true;
    /**
     * random1 and random2 are the starting counts shown on the boxes, box1Count and box2Count what
     * each box still needs, and boxUpCount how many boxes have finished lifting.
     */
    private int random1, random2, box1Count, box2Count, boxUpCount;
    private int screenW, screenH;
    private BalloonAnimation balloonAnimation;
    private RelativeLayout balloonContainer;
    /**
     * Kept so onDestroy can cancel the countdown that is running.
     */
    private CountDownTimer countDownTimer;

    /**
     * Reuses the bounce_low animation but shortens it to 100 ms for a quick tap feedback.
     */
    private void animateClick(View view) {
        Animation mAnimBounceLow;
        mAnimBounceLow = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        mAnimBounceLow.setDuration(100);
        view.startAnimation(mAnimBounceLow);
    }

    /**
     * First step of the closing chain: the closed box jumps for one second, then clawAnimation
     * lowers the claw, then boxUp lifts both away.
     */
    private void boxJumpAnimation(final View box, final ImageView claw) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.jump);
        animation.setDuration(1000);
        box.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clawAnimation(claw, box);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Claw and box share one TranslateAnimation, so both rise by screenH pixels together over one
     * second and leave the screen.
     */
    private void boxUp(final ImageView claw, final View box) {
        Animation animation = new TranslateAnimation(0, 0, 0, -screenH);
        animation.setDuration(1000);
        claw.startAnimation(animation);
        box.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The lift sound plays only while the screen is not paused.
                if (!paused)
                    myMediaPlayer.playSound(R.raw.drag_right);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A view animation only moves the drawing, so without hiding it here the box would
                // appear again at its laid-out place after the lift.
                box.setVisibility(View.INVISIBLE);
                // boxUpCount rises as each lift ends and is reset to 0 in setGame, so the game
                // ends only once the second box has been lifted.
                boxUpCount = boxUpCount + 1;
                if (boxUpCount == 2) {
                    gameOver();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Drops the claw from 1000 pixels above its laid-out position to its rest position in one
     * second, and starts the lift once it arrives.
     */
    private void clawAnimation(final ImageView claw, final View box) {
        Animation animation = new TranslateAnimation(0, 0, -1000, 0);
        animation.setDuration(1000);
        claw.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!paused)
                    myMediaPlayer.playSound(R.raw.effect_move);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                boxUp(claw, box);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Must run before any slide animation, because every offset uses screenW or screenH; onCreate
     * calls it before setFactoryRollerAnimation.
     */
    private void displayScreen() {
        screenW = ScreenWH.getWidth(this);
        screenH = ScreenWH.getHeight(this);
    }

    /**
     * Matches the touched view's tag2, the sound tag set in setFruitItems, against each food's
     * sound tag and plays the first match; with no match nothing plays.
     */
    private void foodSound(View view) {
        for (FoodItem item : fruitList) {
            if (view.getTag(R.integer.tag2).equals(item.getSoundTag())) {
                if (!paused)
                    myMediaPlayer.playSound(item.getSound());
                break;
            }
        }
    }

    /**
     * Slides the row in from screenW pixels to the right over five seconds; only when it has
     * arrived are items enabled and the countdown begun.
     */
    private void fruitComesIn() {
        Animation animation = new TranslateAnimation(screenW, 0, 0, 0);
        animation.setDuration(5000);
        fruitLay.setVisibility(View.VISIBLE);
        fruitLay.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Belt music pauses while the child sorts; the next setFactoryRollerAnimation
                // starts it again.
                mediaPlayerSoundAndMusic.pauseMainMusic();
                if (!paused)
                    myMediaPlayer.playSound(R.raw.drag_the_item_where_it_belongs);
                // Shows the looping hint once; firstTime stays false for the rest of this
                // activity's life.
                if (firstTime) {
                    showDragHand();
                    firstTime = false;
                }
                machine_roll_anim.stop();
                // Drops the full progress bar in from above, which in turn starts the countdown.
                progressBarAnimation(false);
                // Items are enabled only now, so nothing can be dragged while the row is still
                // moving.
                touchEnable();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Slides the row out to the left over five seconds; at the end it refills the row and, if
     * either box still needs items, restarts the roller, which brings the row back one second
     * later.
     */
    private void fruitGoesOut() {
        // Resets the maximum to 10000 so the next countdown again lasts ten seconds.
        progressBar.setMax(10000);
        Animation animation = new TranslateAnimation(0, -screenW, 0, 0);
        animation.setDuration(5000);
        fruitLay.setVisibility(View.VISIBLE);
        fruitLay.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // fruitIn is false at this point, so this roller start only animates the belt and
                // schedules no arrival.
                setFactoryRollerAnimation();
                // Items are disabled for the whole exit so a drag cannot start on a moving row.
                touchDisable();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fruitLay.setVisibility(View.INVISIBLE);
                fruitIn = true;
                // Reshuffles the same five foods and shows every item again, including those
                // hidden after earlier correct drops.
                setFruitItems();
                // The loop ends only when both counts reach zero; then the roller stops and the
                // belt stays empty.
                if (box1Count > 0 || box2Count > 0) {
                    setFactoryRollerAnimation();
                } else
                    machine_roll_anim.stop();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Called from boxUp once the second box has finished lifting.
     */
    private void gameOver() {
        giveSticker();
    }

    /**
     * The outcome comes from GameHelpers.randomIndex(3): value 1 opens the sticker book, 2 the
     * diamond reward, any other value the balloon show; the first two store an Intent for this
     * activity in MyConstant.intent and finish before leaving.
     */
    private void giveSticker() {
        int random = GameHelpers.randomIndex(3);
        if (random == 1) {
            finish();
            MyConstant.intent = new Intent(getApplicationContext(), FactoryGameActivity.class);
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (random == 2) {
            finish();
            MyConstant.intent = new Intent(getApplicationContext(), FactoryGameActivity.class);
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else
            startBalloon();
    }

    /**
     * true shows the happy drawable and false the "no" drawable; the cast requires the drawable
     * resource to be an AnimationDrawable.
     */
    private void happyLeoAnimation(boolean animate) {
        if (animate) {
            leo.setImageResource(R.drawable.lion_happy);
            leo_happy_anim = (AnimationDrawable) leo.getDrawable();
            leo_happy_anim.start();
        } else {
            leo.setImageResource(R.drawable.lion_no);
            leo_sad_anim = (AnimationDrawable) leo.getDrawable();
            leo_sad_anim.start();
        }
        // Each call posts its own stop two seconds later, and that stop halts whichever Leo
        // animation is current, e.g. a tap at 0 s and a wrong drop at 1.5 s leave the second
        // animation running only until 2 s.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                stopLeoAnimations();
            }
        }, 2000);
    }

    /**
     * Called when the balloon animation ends; hides the balloons and relaunches the game.
     */
    private void hideBalloonAndStartAgain() {
        balloonContainer.setVisibility(View.GONE);
        startAgain();
    }

    /**
     * Finds the views and hides the progress bar, row, closed boxes and claws until the game flow
     * shows them.
     */
    private void init() {
        progressBar = findViewById(R.id.progressBar);
        // The maximum is also the countdown length in milliseconds, because setProgressBar passes
        // it to the CountDownTimer.
        progressBar.setMax(10000);
        factoryRoller = findViewById(R.id.factoryRoller);
        fruitLay = findViewById(R.id.fruitLay);
        boxFrameObj1 = findViewById(R.id.boxFrameObj1);
        boxFrameObj2 = findViewById(R.id.boxFrameObj2);
        closeBox1 = findViewById(R.id.closeBox1);
        closeBox2 = findViewById(R.id.closeBox2);
        claw1 = findViewById(R.id.claw1);
        claw2 = findViewById(R.id.claw2);
        leo = findViewById(R.id.leo);
        leoTouch = findViewById(R.id.leoTouch);
        handBtn = findViewById(R.id.handBtn);
        progressBar.setVisibility(View.INVISIBLE);
        fruitLay.setVisibility(View.INVISIBLE);
        closeBox1.setVisibility(View.INVISIBLE);
        closeBox2.setVisibility(View.INVISIBLE);
        claw1.setVisibility(View.INVISIBLE);
        claw2.setVisibility(View.INVISIBLE);
    }

    /**
     * Either animation may never have been started, so each field is checked before stopping it.
     */
    private void stopLeoAnimations() {
        if (leo_happy_anim != null) {
            leo_happy_anim.stop();
        }
        if (leo_sad_anim != null) {
            leo_sad_anim.stop();
        }
    }

    /**
     * Tapping Leo plays a laugh when not paused and always runs the happy animation.
     */
    private void onLeoTouched(View v) {
        if (!paused)
            myMediaPlayer.playSound(R.raw.happy_laugh);
        happyLeoAnimation(true);
    }

    /**
     * onBackPressed has already finished the screen and stopped MyMediaPlayer by the time the
     * click sound is requested.
     */
    private void onBackButtonClick(View v) {
        animateClick(v);
        onBackPressed();
        myMediaPlayer.playSound(R.raw.click);
    }

    /**
     * Leo's reaction is bound to the separate leoTouch view rather than to the leo image itself.
     */
    private void leoTouch() {
        leoTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeoTouched(view);
            }
        });
    }

    /**
     * Belt music runs at 0.2 volume on both channels.
     */
    private void playMainMusic() {
        mediaPlayerSoundAndMusic.setVolume(0.2f,0.2f);
        mediaPlayerSoundAndMusic.startMainMusic();
    }

    /**
     * Shows the premium banner only for users without a subscription; tapping it opens
     * SubscriptionActivity with a "Game_Name" extra and a zoom_in transition.
     */
    private void premium(){
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }
        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                myMediaPlayer.playSound(R.raw.click);
                Intent intent = new Intent(FactoryGameActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "games_Sorting");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });
    }

    /**
     * true slides the bar up by screenH pixels over two seconds and then hides it; false fills the
     * bar, drops it in from above over 300 ms and then starts the countdown.
     */
    private void progressBarAnimation(boolean fruitsIn) {
        if (fruitsIn) {
            Animation animation = new TranslateAnimation(0, 0, 0, -screenH);
            animation.setDuration(2000);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    progressBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Filling the bar before it drops in makes the countdown start visibly full.
            progressBar.setProgress(progressBar.getMax());
            Animation animation = new TranslateAnimation(0, 0, -screenH, 0);
            animation.setDuration(300);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The countdown starts only after the bar has landed.
                    setProgressBar();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Restarts the belt music and the roller frames; if fruitIn is true it also schedules the
     * row's arrival one second later.
     */
    private void setFactoryRollerAnimation() {
        playMainMusic();
        factoryRoller.setImageResource(R.drawable.factory_roller);
        machine_roll_anim = (AnimationDrawable) factoryRoller.getDrawable();
        factoryRoller.setVisibility(View.VISIBLE);
        machine_roll_anim.start();
        if (fruitIn) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    fruitComesIn();
                }
            }, 1000);
        }
    }

    /**
     * Requires every child of fruitLay to be an ImageView and no more children than the five
     * selected foods, or get(i) throws; each child gets its food tag as plain tag and tag1 (the
     * match key), its sound tag as tag2, a picture and a new touch listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setFruitItems() {
        Collections.shuffle(selectedFruitItem);
        for (int i = 0; i < fruitLay.getChildCount(); i++) {
            ImageView image = (ImageView) fruitLay.getChildAt(i);
            // Clearing the animation and showing the view undo the hiding done by correct drops in
            // the previous pass.
            image.clearAnimation();
            image.setVisibility(View.VISIBLE);
            image.setTag(selectedFruitItem.get(i).getFood_tag());
            image.setTag(R.integer.tag1, selectedFruitItem.get(i).getFood_tag());
            image.setTag(R.integer.tag2, selectedFruitItem.get(i).getSoundTag());
            image.setImageResource(selectedFruitItem.get(i).getPicture());
            image.setOnTouchListener(new MyTouchListener(this));
            image.setEnabled(false);
        }
    }

    /**
     * Builds 24 foods, shuffles them, picks the box counts and then lays out the round through
     * setGame.
     */
    private void setFruitList() {
        fruitList.clear();
        fruitList.add(new FoodItem(R.drawable.s_fruit1, "A", "1", "1", R.raw.apple));
        fruitList.add(new FoodItem(R.drawable.s_fruit2, "B", "2", "2", R.raw.banana));
        fruitList.add(new FoodItem(R.drawable.v_bottle_guard, "B", "2", "3", R.raw.bottleguard));
        fruitList.add(new FoodItem(R.drawable.v_cabbage, "C", "3", "4", R.raw.cabbage));
        fruitList.add(new FoodItem(R.drawable.v_corn, "C", "3", "5", R.raw.corn));
        fruitList.add(new FoodItem(R.drawable.v_eggplant, "E", "4", "6", R.raw.eggplant));
        fruitList.add(new FoodItem(R.drawable.s_fruit9, "G", "5", "7", R.raw.grapes));
        fruitList.add(new FoodItem(R.drawable.s_fruit12, "L", "6", "8", R.raw.lemon));
        fruitList.add(new FoodItem(R.drawable.s_fruit14, "M", "7", "9", R.raw.mango));
        fruitList.add(new FoodItem(R.drawable.s_fruit3, "O", "8", "10", R.raw.orange));
        fruitList.add(new FoodItem(R.drawable.s_fruit4, "P", "9", "11", R.raw.pineapple));
        fruitList.add(new FoodItem(R.drawable.s_fruit5, "P", "9", "12", R.raw.pear));
        fruitList.add(new FoodItem(R.drawable.s_fruit15, "P", "9", "13", R.raw.papaya));
        fruitList.add(new FoodItem(R.drawable.v_radish, "R", "10", "14", R.raw.radish));
        fruitList.add(new FoodItem(R.drawable.s_fruit6, "S", "11", "16", R.raw.strawberry));
        fruitList.add(new FoodItem(R.drawable.s_fruit11, "W", "12", "17", R.raw.watermelon));
        fruitList.add(new FoodItem(R.drawable.a_potato, "P", "9", "18", R.raw.potato));
        fruitList.add(new FoodItem(R.drawable.f_kiwi, "K", "13", "19", R.raw.kiwi));
        fruitList.add(new FoodItem(R.drawable.v_carrot, "C", "3", "20", R.raw.carrot));
        fruitList.add(new FoodItem(R.drawable.v_cucumber, "C", "3", "21", R.raw.cucumber));
        fruitList.add(new FoodItem(R.drawable.v_lettuce, "L", "6", "22", R.raw.lettuce));
        fruitList.add(new FoodItem(R.drawable.v_ginger, "G", "5", "23", R.raw.ginger));
        fruitList.add(new FoodItem(R.drawable.v_spinach, "S", "11", "24", R.raw.spinach));
        fruitList.add(new FoodItem(R.drawable.v_zucchini, "Z", "14", "25", R.raw.zucchini));
        Collections.shuffle(fruitList);
        // nextInt(3) gives 0 to 2, so the first box needs 3, 4 or 5 items.
        random1 = new Random().nextInt(3) + 3;
        random2 = com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(3, 3);
        setGame();
    }

    /**
     * Resets the counters, takes five foods and labels the two boxes; needs the box views found by
     * init.
     */
    private void setGame() {
        score = 0;
        playCount = 0;
        boxUpCount = 0;
        selectedFruitItem.clear();
        // Takes the first five of the shuffled list as this round's belt items.
        for (int i = 0; i < 5; i++) {
            selectedFruitItem.add(fruitList.get(i));
        }
        //select box1
        boxFrameObj1.setVisibility(View.VISIBLE);
        // Relies on the layout order inside each box frame: child 3 is the letter label and child
        // 4 the count label.
        TextView boxLabel1 = (TextView) boxFrameObj1.getChildAt(3);
        firstBoxCount = (TextView) boxFrameObj1.getChildAt(4);

        //select box2
        boxFrameObj2.setVisibility(View.VISIBLE);
        TextView boxLabel2 = (TextView) boxFrameObj2.getChildAt(3);
        secondBoxCount = (TextView) boxFrameObj2.getChildAt(4);
        //display box1
        boxLabel1.setText(selectedFruitItem.get(0).getFirst_letter());
        // The box tag is a food tag, and actionDrop accepts any item whose tag1 equals it.
        boxFrameObj1.setTag(selectedFruitItem.get(0).getFood_tag());
        //display box2
        int i = 1;
        // C and P are the most frequent letters, four foods each, so the five picks cannot all
        // share item 0's letter and the search stops by index 4, e.g. picks C, C, P give i = 2.
        while (selectedFruitItem.get(0).getFirst_letter().equals(selectedFruitItem.get(i).getFirst_letter()))
            i++;
        boxLabel2.setText(selectedFruitItem.get(i).getFirst_letter());
        boxFrameObj2.setTag(selectedFruitItem.get(i).getFood_tag());
        //set drag drop listener for boxes
        boxFrameObj1.setOnDragListener(new MyDragListener(this));
        boxFrameObj2.setOnDragListener(new MyDragListener(this));
        //set randomValue for boxes
        firstBoxCount.setText("X" + random1);
        secondBoxCount.setText("X" + random2);
        // The working counts start at the shown values and fall with each correct drop.
        box1Count = random1;
        box2Count = random2;
        setFruitItems();
    }

    /**
     * Counts down progressBar.getMax() milliseconds, 10000 here, with a one-millisecond tick
     * interval; progress is set to the time left, so 4000 ms left shows the bar 40 percent full.
     */
    private void setProgressBar() {
        countDownTimer = new CountDownTimer(progressBar.getMax(), 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                progressBar.setProgress((int) millisUntilFinished);
            }

            // The bar leaves, fruitIn is cleared and the row exits, which leads to the next pass
            // if either box still needs items.
            @Override
            public void onFinish() {
                progressBarAnimation(true);
                fruitIn = false;
                fruitGoesOut();
            }
        }.start();
    }

    /**
     * Loads the conveyor-belt track used as the looping belt music.
     */
    private void setupMediaPlayer() {
        mediaPlayerSoundAndMusic = new MediaPlayerSoundAndMusic();
        mediaPlayerSoundAndMusic.instializeMusic(this, R.raw.conveyer_belt);
    }

    /**
     * Shakes the receiving box for 500 ms to mark a correct drop.
     */
    private void shake(final View bucket) {
        YoYo.with(Techniques.Shake)
                .duration(500)
                .playOn(bucket);
    }

    private void showDragHand() {
        // Looping hand hint that shows the drag gesture
        Animation animation = new TranslateAnimation(0, -380, 0, 280);
        animation.setDuration(1200);
        // Repeats without end; only actionTouchDown clears the animation and hides the hand.
        animation.setRepeatCount(Animation.INFINITE);
        handBtn.setVisibility(View.VISIBLE);
        handBtn.startAnimation(animation);
    }

    /**
     * Relaunching with the same Intent gives a new instance with a new shuffle and new counts.
     */
    private void startAgain() {
        finish();
        startActivity(getIntent());
    }

    /**
     * Balloons start only when the view exists and reports ready; their end listener leads to
     * hideBalloonAndStartAgain.
     */
    private void startBalloon() {
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(5);
        }
    }

    /**
     * Disables every fruit view so no drag can begin while the row is off its resting position.
     */
    private void touchDisable() {
        for (int i = 0; i < fruitLay.getChildCount(); i++) {
            ImageView image = (ImageView) fruitLay.getChildAt(i);
            image.setEnabled(false);
        }
    }

    private void touchEnable() {
        for (int i = 0; i < fruitLay.getChildCount(); i++) {
            ImageView image = (ImageView) fruitLay.getChildAt(i);
            image.setEnabled(true);
        }
    }

    /**
     * Removing the drag listener stops further drops on a full box; the box is identified by
     * comparing its tag with each frame's tag before the closed copy jumps and is lifted.
     */
    private void wrapBox(View view) {
        view.setOnDragListener(null);
        view.setVisibility(View.INVISIBLE);
        if (view.getTag().equals(boxFrameObj1.getTag())) {
            closeBox1.setVisibility(View.VISIBLE);
            boxJumpAnimation(closeBox1, claw1);
        }
        if (view.getTag().equals(boxFrameObj2.getTag())) {
            closeBox2.setVisibility(View.VISIBLE);
            boxJumpAnimation(closeBox2, claw2);
        }
    }

    @Override
    public void actionDragEnded(View dropBox, View dropItem, DragEvent dragEvent) {

    }

    @Override
    public void actionDragStarted(View dropBox, View dropItem, DragEvent dragEvent) {

    }

    /**
     * A drop is correct when the item's tag1 equals the box's tag; any other drop plays a
     * wrong-answer clip and shows Leo's "no" animation without changing counts or score.
     */
    @Override
    public void actionDrop(View dropBox, View dropItem, DragEvent event) {
        if (dropItem.getTag(R.integer.tag1).equals(dropBox.getTag())) {
            // Child 1 of a box frame shows the picture of the last correct item, replaced on every
            // drop.
            ImageView image = (ImageView) ((ConstraintLayout) dropBox).getChildAt(1);
            ImageView item = (ImageView) dropItem;
            Drawable drawable = item.getDrawable();
            // The hidden item stays off the belt until setFruitItems shows it again on the next
            // pass.
            item.setVisibility(View.INVISIBLE);
            image.setImageDrawable(drawable);
            happyLeoAnimation(true);
            // The receiving box is found by comparing the item's tag with box 1's tag, not by the
            // dropBox reference.
            if (dropItem.getTag(R.integer.tag1).equals(boxFrameObj1.getTag())) {
                shake(dropBox);
                myMediaPlayer.playSound(R.raw.drag_right);
                box1Count--;
                firstBoxCount.setText("X" + box1Count);
                // At zero the box loses its drag listener in wrapBox, so later drops cannot push
                // the count below zero.
                if (box1Count == 0)
                    wrapBox(dropBox);
                score++;
                playCount++;
                // The running totals are saved under the factory game name after every correct
                // drop.
                scoreUpdater.saveToDataBase(playCount,score,getString(R.string.alpha_factory_game), true);
            }
            if (dropItem.getTag(R.integer.tag1).equals(boxFrameObj2.getTag())) {
                shake(dropBox);
                myMediaPlayer.playSound(R.raw.drag_right);
                box2Count--;
                secondBoxCount.setText("X" + box2Count);
                if (box2Count == 0)
                    wrapBox(dropBox);
                score++;
                playCount++;
                scoreUpdater.saveToDataBase(playCount,score,getString(R.string.alpha_factory_game), true);
            }
        } else {
            // Leo's "no" animation follows the spoken feedback on every wrong drop.
            getRandomSound();
            happyLeoAnimation(false);
        }
    }

    /**
     * Plays one of three feedback clips chosen by the helper's returned value; any value other
     * than 1, 2 or 3 plays nothing.
     */
    public void getRandomSound() {
        int rand = com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(2, 1);
        switch (rand) {
            case 1:
                myMediaPlayer.playSound(R.raw.not_this_one);
                break;
            case 2:
                myMediaPlayer.playSound(R.raw.oops_that_was_the_wrong_one);
                break;
            case 3:
                myMediaPlayer.playSound(R.raw.mm_mm);
                break;
        }
    }

    /**
     * Any touch on a fruit removes the drag hint for good and says the food's name.
     */
    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {
        handBtn.clearAnimation();
        handBtn.setVisibility(View.INVISIBLE);
        foodSound(view);
    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {
    }

    /**
     * Besides finishing, sets paused so pending animation callbacks stay silent, and stops
     * MyMediaPlayer.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        paused = true;
        myMediaPlayer.StopMp();
    }

    /**
     * Order matters: the media player must exist before setFactoryRollerAnimation starts music,
     * and init must find the box and row views before setFruitList lays out the round.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_game);
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        // Keeps a SharedPreference that is already set; otherwise creates one for the subscription
        // check.
        if(sharedPreference == null){
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        scoreUpdater = new ScoreUpdater(this);
        setupMediaPlayer();
        init();
        setFruitList();
        displayScreen();
        setFactoryRollerAnimation();
        leoTouch();
        balloonContainer = findViewById(R.id.balloonContainer);
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                hideBalloonAndStartAgain();
            }
        });
        ImageView goBack = findViewById(R.id.back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackButtonClick(view);
            }
        });
        premium();
    }

    /**
     * Cancelling the timer keeps its onFinish from running fruitGoesOut after the screen is gone;
     * the belt music is then released.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mediaPlayerSoundAndMusic.destroyMusic();
    }

    /**
     * Pauses the belt music and silences the paused-checked effect sounds while the screen is
     * hidden.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        mediaPlayerSoundAndMusic.pauseMainMusic();
    }

    /**
     * Hides the premium banner if a subscription became active while the screen was away, such as
     * after returning from SubscriptionActivity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Utils.hideNavigation(this);
        paused = false;
        if (sharedPreference.getIsSubscribed(this)) {
            premiumView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops any effect sound still playing through MyMediaPlayer when the screen is no longer
     * visible.
     */
    @Override
    public final void onStop() {
        super.onStop();
        myMediaPlayer.StopMp();
    }
}
