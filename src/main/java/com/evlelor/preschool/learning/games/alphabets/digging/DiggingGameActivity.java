/*
 * Runs an alphabet digging game. A tractor drives in, the child taps a shovel to dig up an item,
 * then drags it either to the drop slot for the shown letter or to the bin. Five correct finds end
 * a round series with balloons, after which everything restarts. Control moves through chained
 * animation end callbacks: trainComesIn, shovelAnimation, onClick, missingItemFoundAnimation,
 * actionDrop, shovelBackInCarAnimation, then parallaxStart or startBalloon. The round state is
 * shared by all of these callbacks: gameCount, nextItem, the two item lists and the view tags.
 */
package com.evlelor.preschool.learning.games.alphabets.digging;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;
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
 * Receives touch-down events from the dug-up item via MyTouchListener, drops on the slot and bin
 * via MyDragListener, and taps on the shovel image via onClick.
 */
public class DiggingGameActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop, View.OnClickListener {

    private ConstraintLayout trainLay, mudLay, dustbin, dropItem, mainLay;
    public ConstraintLayout premiumView;
    private ImageView missingItem, handBtn, handBtn1;
    private TextView missingItemLetter;

    /**
     * Full pool of 22 items; setGame shuffles it in place, so its index 0 is the current round's
     * target.
     */
    private ArrayList<FoodItem> missingItemList = new ArrayList<>();
    /**
     * The four items that can be dug up this round, copied from the head of the shuffled pool.
     */
    private ArrayList<FoodItem> selectedMissingItemList = new ArrayList<>();
    /**
     * Index into selectedMissingItemList of the next item to dig up. It moves on only after an
     * item is binned and is not reset by setGame.
     */
    private int nextItem = 0;

    private MyParallaxView parallaxView;
    private MediaPlayerSoundAndMusic car_sound;

    private LottieAnimationView shovel;
    private ImageView shovelImg, progressBar;
    private MyMediaPlayer myMediaPlayer;
    public SharedPreference preference;
    public int score;
    public int playCount;
    public ScoreUpdater scoreUpdater;
    private int screenW, screenH;
    /**
     * Correct finds since the last restart, from 0 to 5; it picks the progress image and ends the
     * series at 5.
     */
    private int gameCount = 0;
    /**
     * Set in onPause and cleared in onResume so that voice and chime sounds are skipped while the
     * screen is in the background.
     */
    private Boolean isPaused = false;
    /**
     * True until the first item of a series surfaces; it gates the spoken instruction and the drag
     * hint.
     */
    private Boolean firstTime = true;
    private RelativeLayout balloonContainer;
    private BalloonAnimation balloonAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: displayScreen must fill screenW before trainComesIn builds its slide
        // from that width.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digging_game);
        Utils.hideStatusBar(this);
        //premium
        if (preference == null) {
            // Uses the same subscription name and key pair that premium() and onResume query.
            preference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        scoreUpdater = new ScoreUpdater(this);
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        car_sound = new MediaPlayerSoundAndMusic();
        car_sound.instializeMusic(this, R.raw.car_sound);
        car_sound.setVolume(1f, 1f);
        // Engine sound plays while the tractor drives in and is paused when that slide ends.
        car_sound.startMainMusic();
        init();
        setItemList();
        displayScreen();
        trainComesIn();
        balloonContainer = findViewById(R.id.balloonContainer);
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        // The balloon view fills its container so balloons can rise across the whole screen.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);
        // When the balloons finish, the overlay hides and startAgain resets the counters and
        // brings the tractor back.
        balloonAnimation.addOnAnimationEndListener(() -> {
            balloonContainer.setVisibility(View.GONE);
            startAgain();
        });
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(view -> {
            animateClick(view);
            onBackPressed();
            myMediaPlayer.playSound(R.raw.click);
        });
        premium();
    }

    /**
     * Looks up every view once and starts with the shovel disabled, so it can't be tapped before
     * its entry animation ends.
     */
    private void init() {
        trainLay = findViewById(R.id.trainLay);
        mudLay = findViewById(R.id.mudLay);
        missingItemLetter = findViewById(R.id.letter);
        missingItem = findViewById(R.id.missingItem);
        shovel = findViewById(R.id.shovel);
        shovelImg = findViewById(R.id.shovelImage);
        dustbin = findViewById(R.id.dustbin);
        dropItem = findViewById(R.id.dropItem);
        parallaxView = findViewById(R.id.parallax);
        mainLay = findViewById(R.id.mainLay);
        progressBar = findViewById(R.id.progressBar);
        handBtn = findViewById(R.id.handBtn);
        handBtn1 = findViewById(R.id.handBtn1);

        shovelImg.setEnabled(false);

        // Hides the play views, then shows the parallax view again so it is ready for
        // parallaxStart.
        invisible();
        parallaxView.setVisibility(View.VISIBLE);

        shovelImg.setOnClickListener(this);

    }

    /**
     * Each FoodItem holds a picture, first letter, letter group tag, unique sound tag and sound.
     * The group tag is shared by items with the same letter, for example "2" for banana, ball and
     * bottle gourd.
     */
    private void setItemList() {
        missingItemList.clear();
        missingItemList.add(new FoodItem(R.drawable.s_fruit1, "A", "1", "1", R.raw.apple));
        missingItemList.add(new FoodItem(R.drawable.s_fruit2, "B", "2", "2", R.raw.banana));
        missingItemList.add(new FoodItem(R.drawable.bforball, "B", "2", "3", R.raw.ball));
        missingItemList.add(new FoodItem(R.drawable.v_bottle_guard, "B", "2", "4", R.raw.bottleguard));
        missingItemList.add(new FoodItem(R.drawable.v_cabbage, "C", "3", "5", R.raw.cabbage));
        missingItemList.add(new FoodItem(R.drawable.v_corn, "C", "3", "6", R.raw.corn));
        missingItemList.add(new FoodItem(R.drawable.item_d_5, "C", "3", "7", R.raw.cap));
        missingItemList.add(new FoodItem(R.drawable.toy_16, "D", "13", "8", R.raw.drum));
        missingItemList.add(new FoodItem(R.drawable.toy_13, "D", "13", "9", R.raw.doll));
        missingItemList.add(new FoodItem(R.drawable.v_eggplant, "E", "4", "10", R.raw.eggplant));
        missingItemList.add(new FoodItem(R.drawable.s_fruit9, "G", "5", "11", R.raw.grapes));
        missingItemList.add(new FoodItem(R.drawable.item_a_1, "G", "5", "12", R.raw.gloves));
        missingItemList.add(new FoodItem(R.drawable.s_fruit12, "L", "6", "13", R.raw.lemon));
        missingItemList.add(new FoodItem(R.drawable.s_fruit14, "M", "7", "14", R.raw.mango));
        missingItemList.add(new FoodItem(R.drawable.s_fruit3, "O", "8", "15", R.raw.orange));
        missingItemList.add(new FoodItem(R.drawable.s_fruit4, "P", "9", "16", R.raw.pineapple));
        missingItemList.add(new FoodItem(R.drawable.s_fruit5, "P", "9", "17", R.raw.pear));
        missingItemList.add(new FoodItem(R.drawable.s_fruit15, "P", "9", "18", R.raw.papaya));
        missingItemList.add(new FoodItem(R.drawable.v_radish, "R", "10", "19", R.raw.radish));
        missingItemList.add(new FoodItem(R.drawable.s_fruit6, "S", "11", "20", R.raw.strawberry));
        missingItemList.add(new FoodItem(R.drawable.toy_11, "R", "10", "21", R.raw.robot));
        missingItemList.add(new FoodItem(R.drawable.s_fruit11, "W", "12", "22", R.raw.watermelon));
        setGame();
    }

    /**
     * Picks a new round. The target is taken from the pool before the four chosen items are
     * shuffled. For example, if the shuffled pool starts with banana, the letter shows "B" and the
     * slot accepts group "2".
     */
    private void setGame() {
        // Both counters are zeroed for every round, so they only count within the current round.
        score=0;
        playCount = 0;
        selectedMissingItemList.clear();
        Collections.shuffle(missingItemList);
        // Takes the first four pool entries, so the pool needs at least four items.
        for (int i = 0; i < 4; i++) {
            selectedMissingItemList.add(new FoodItem(missingItemList.get(i).getPicture(), missingItemList.get(i).getFirst_letter(),
                    missingItemList.get(i).getFood_tag(), missingItemList.get(i).getSoundTag(), missingItemList.get(i).getSound()));
        }

        missingItemLetter.setText(selectedMissingItemList.get(0).getFirst_letter());
        dropItem.setTag(selectedMissingItemList.get(0).getFood_tag());
        // A fresh drag listener replaces the previous one on both targets each round.
        dropItem.setOnDragListener(new MyDragListener(this));
        ((ImageView) dropItem.getChildAt(0)).setImageResource(0);

        ((ImageView) dustbin.getChildAt(0)).setImageResource(0);
        // "dust" is the tag that binned items carry in tag1, so only wrong items match the bin.
        dustbin.setTag("dust");
        dustbin.setOnDragListener(new MyDragListener(this));

        // Shuffled after the target is fixed, so the target can come up at any dig position
        // instead of always first.
        Collections.shuffle(selectedMissingItemList);
    }

    private void displayScreen() {
        screenW = ScreenWH.getWidth(this);
        screenH = ScreenWH.getHeight(this);
    }

    private void invisible() {
        parallaxView.setVisibility(View.INVISIBLE);
        trainLay.setVisibility(View.INVISIBLE);
        mudLay.setVisibility(View.INVISIBLE);
        missingItem.setVisibility(View.INVISIBLE);
        shovel.setVisibility(View.INVISIBLE);
        shovelImg.setVisibility(View.INVISIBLE);
    }

    /**
     * Slides the tractor in from one full screen width to the right over 1 s. When it stops, the
     * engine pauses and the shovel animates into place.
     */
    private void trainComesIn() {
        myMediaPlayer.playSound(R.raw.tractor_anim);
        Animation animation = new TranslateAnimation(screenW, 0, 0, 0);
        animation.setDuration(1000);
        trainLay.setVisibility(View.VISIBLE);
        trainLay.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                car_sound.pauseMainMusic();
                shovelAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Runs between rounds: the background scrolls and mudAnimation starts. After 3 s the scroll
     * stops and the shovel returns for the next dig.
     */
    private void parallaxStart() {
        parallaxView.setVisibility(View.VISIBLE);
        parallaxView.start();
        parallaxView.setSpeed(-15f);
        myMediaPlayer.playSound(R.raw.tractor_anim);
        car_sound.startMainMusic();
        mudAnimation();
        // The 3 s delay outlasts the 2 s mud slide, so setGame has already chosen the new letter
        // before the shovel comes back.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            car_sound.pauseMainMusic();
            parallaxView.stop();
            parallaxView.setVisibility(View.INVISIBLE);
            mainLay.setVisibility(View.VISIBLE);
            shovelAnimation();
        }, 3000);
    }

    /**
     * Slides the mud pile off to the right over 2 s. Its end callback updates the progress map and
     * starts a new round.
     */
    private void mudAnimation() {
        Animation animation = new TranslateAnimation(0, screenW, 0, 0);
        animation.setDuration(2000);
        // setAnimation only schedules the slide; it runs once mudLay is next drawn.
        mudLay.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                shovelImg.setVisibility(View.INVISIBLE);
                shovel.setVisibility(View.INVISIBLE);
                mudLay.setVisibility(View.INVISIBLE);
                // gameCount was already raised in actionDrop, so after the first find it is 1 and
                // map_point2 is shown.
                setProgressBar(progressBar, gameCount);
                setGame();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Grows the shovel image while moving it from a quarter width left and a third height down
     * into place over 1.5 s. For a 1080x1920 screen it starts at offset (-270, 640).
     */
    private void shovelAnimation() {
        shovelImg.clearAnimation();
        Animation scale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        scale.setDuration(1500);
        Animation translate = new TranslateAnimation(-screenW / 4.0f, 0, screenH / 3.0f, 0);
        translate.setDuration(1500);
        // Passing true makes the scale and the move share one interpolator so they stay in step.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scale);
        animationSet.addAnimation(translate);
        shovelImg.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                shovelImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The shovel becomes tappable only once it has arrived.
                shovelImg.setEnabled(true);
                // The pulsing tap hint is shown only before the first correct find of a series.
                if (gameCount == 0) {
                    showHand(handBtn);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Reverses the shovel entry over 1 s after a correct drop. It then either finishes the series
     * or moves on through parallaxStart.
     */
    private void shovelBackInCarAnimation() {
        shovelImg.clearAnimation();
        shovel.setVisibility(View.INVISIBLE);

        Animation scale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down_icecream);
        scale.setDuration(1000);
        Animation translate = new TranslateAnimation(0, -screenW / 4.0f, 0, screenH / 3.0f);
        translate.setDuration(1000);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scale);
        animationSet.addAnimation(translate);
        shovelImg.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                shovelImg.setVisibility(View.VISIBLE);
                // Disabled for the whole return trip so a tap can't start a dig mid-animation.
                shovelImg.setEnabled(false);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                shovelImg.setEnabled(false);
                shovelImg.setVisibility(View.INVISIBLE);

                // The fifth correct find shows the last map point and launches the balloons 1 s
                // later instead of another round.
                if (gameCount == 5) {
                    setProgressBar(progressBar, gameCount);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> startBalloon(), 1000);
                } else {
                    parallaxStart();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void missingItemFoundAnimation(int position) {
        // The item slides in from a third of the width and a fifth of the height away to its
        // place. For 1080x1920 that is from (360, 384).
        Animation animation = new TranslateAnimation(screenW / 3.0f, 0, screenH / 5.0f, 0);
        animation.setDuration(1000);
        missingItem.setImageResource(selectedMissingItemList.get(position).getPicture());
        missingItem.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                missingItem.setVisibility(View.VISIBLE);

                // The item counts as correct when its letter group matches the target's. Another
                // item with the same letter, such as ball when the target is banana, is also
                // accepted; every other item is tagged "dust" for the bin.
                if (selectedMissingItemList.get(position).getFood_tag().equals(missingItemList.get(0).getFood_tag())) {
                    missingItem.setTag(selectedMissingItemList.get(position).getFood_tag());
                    missingItem.setTag(R.integer.tag1, selectedMissingItemList.get(position).getFood_tag());
                    // tag2 keeps the item's own sound tag either way, so foodSound can say its
                    // name.
                    missingItem.setTag(R.integer.tag2, selectedMissingItemList.get(position).getSoundTag());
                } else {
                    missingItem.setTag("dust");
                    missingItem.setTag(R.integer.tag1, "dust");
                    missingItem.setTag(R.integer.tag2, selectedMissingItemList.get(position).getSoundTag());
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dragging is enabled only after the slide-in finishes.
                missingItem.setOnTouchListener(new MyTouchListener(DiggingGameActivity.this));
                myMediaPlayer.StopMp();
                // The spoken instruction and the moving hand appear once per series, on the first
                // item dug up.
                if (firstTime) {
                    firstTime = false;
                    if (!isPaused) {
                        myMediaPlayer.playSound(R.raw.drag_the_item_where_it_belongs);
                    }
                    showDragHand();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        // A tap swaps the still shovel image for the animated shovel and removes the tap hint.
        if (view.getId() == R.id.shovelImage) {
            shovelImg.setVisibility(View.INVISIBLE);
            shovel.setVisibility(View.VISIBLE);
            handBtn.clearAnimation();
            handBtn.setVisibility(View.INVISIBLE);
            myMediaPlayer.playSound(R.raw.digging3);
            shovel.clearAnimation();
            shovel.playAnimation();
            // Old listeners are removed first; otherwise each dig would add one more, and a single
            // animation end would reveal the item several times.
            shovel.removeAllAnimatorListeners();
            shovel.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    shovel.setVisibility(View.INVISIBLE);
                    mudLay.setVisibility(View.VISIBLE);
                    // Reveals the mud and the item at nextItem. The shovel stays disabled until a
                    // drop to the bin or the next round enables it.
                    missingItemFoundAnimation(nextItem);
                    shovelImg.setEnabled(false);
                }
            });

        }
    }

    private void shake(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake1);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Maps gameCount 0 to 5 onto map_point1 to map_point6; any other value leaves the image
     * unchanged. The chime is skipped while paused.
     */
    private void setProgressBar(ImageView progressBar, int gameCount) {
        if (!isPaused) {
            myMediaPlayer.playSound(R.raw.chimes);
        }
        switch (gameCount) {
            case 0:
                progressBar.setImageResource(R.drawable.map_point1);
                break;
            case 1:
                progressBar.setImageResource(R.drawable.map_point2);
                break;
            case 2:
                progressBar.setImageResource(R.drawable.map_point3);
                break;
            case 3:
                progressBar.setImageResource(R.drawable.map_point4);
                break;
            case 4:
                progressBar.setImageResource(R.drawable.map_point5);
                break;
            case 5:
                progressBar.setImageResource(R.drawable.map_point6);
                break;
        }
    }

    private void shovelAndMudAnimationLeft() {
        Animation animation = new TranslateAnimation(-screenW, 0, 0, 0);
        animation.setDuration(1000);
        shovel.clearAnimation();
        shovel.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setGame();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                shovel.setVisibility(View.VISIBLE);
                parallaxView.stop();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Pulses the given view with a zoom animation to hint at a tap.
     */
    private void showHand(View view) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook);
        view.startAnimation(animation);
    }

    /**
     * Moves the hand from the item a third of the screen width right and 380 px down, repeating
     * until the item is touched. For a 1080-wide screen that is 360 px across.
     */
    private void showDragHand() {
        Animation animation = new TranslateAnimation(0, screenW / 3.0f, 0, 380);
        animation.setDuration(1200);
        animation.setRepeatCount(Animation.INFINITE);
        handBtn1.setVisibility(View.VISIBLE);
        handBtn1.startAnimation(animation);
    }

    /**
     * Finds the pool item whose unique sound tag matches the touched view's tag2 and plays its
     * name unless paused.
     */
    private void foodSound(View view) {
        for (FoodItem foodItem : missingItemList) {
            if(view.getTag(R.integer.tag2).equals(foodItem.getSoundTag())){
                if (!isPaused){
                    myMediaPlayer.playSound(foodItem.getSound());
                }
                break;
            }
        }
    }

    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * The upgrade banner shows only for non-subscribers. Tapping it opens the subscription screen
     * with this game's name as an extra.
     */
    private void premium() {
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        if (preference.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }
        premiumView.setOnClickListener(view -> {
            animateClick(view);
            myMediaPlayer.playSound(R.raw.click);
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "games_Digging");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);
        });
    }

    /**
     * The drop counts when the target's tag equals the item's tag1. A correct item matches only
     * the slot's letter group tag, and a wrong item matches only the bin's "dust". Any other
     * pairing plays the wrong-drop sound and changes nothing.
     */
    @Override
    public void actionDrop(View dropTarget, View draggedView, DragEvent event) {
        if (dropTarget.getTag().equals(draggedView.getTag(R.integer.tag1))) {
            // Re-enables digging; on a correct drop, shovelBackInCarAnimation disables it again
            // straight away.
            shovelImg.setEnabled(true);
            draggedView.setVisibility(View.INVISIBLE);
            // Correct item: it shows in the slot, the shovel goes back to the tractor, and the
            // counters rise and are saved.
            if (!draggedView.getTag(R.integer.tag1).equals("dust")) {

                myMediaPlayer.playSound(R.raw.correcttick);
                dropTarget.setVisibility(View.VISIBLE);
                Drawable dp = ((ImageView) draggedView).getDrawable();
                ((ImageView) ((ConstraintLayout) dropTarget).getChildAt(0)).setImageDrawable(dp);
                shovelBackInCarAnimation();
                gameCount++;
                score++;
                playCount++;
                scoreUpdater.saveToDataBase(playCount, score, getString(R.string.alpha_digging), true);
            } else {
                // Binned item: the shovel shakes to prompt another dig, and the picture stays
                // shown in the bin.
                myMediaPlayer.playSound(R.raw.shake);
                shovelImg.setVisibility(View.VISIBLE);
                shake(shovelImg);

                dropTarget.setVisibility(View.VISIBLE);
                Drawable dp = ((ImageView) draggedView).getDrawable();
                ((ImageView) ((ConstraintLayout) dropTarget).getChildAt(0)).setImageDrawable(dp);

                // Moves on to the next of the four items and wraps from 4 back to 0, so digging
                // cycles through them.
                nextItem++;
                if (nextItem == selectedMissingItemList.size()) {
                    nextItem = 0;
                }
            }
        } else {
            myMediaPlayer.playSound(R.raw.drag_wrong);
        }
    }

    private void giveSticker() {
        int random = new Random().nextInt(3)+1;
        if (random == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), DiggingGameActivity.class);
            finish();
            Intent intent = new Intent(this, StickerBookActivity.class);
            startActivity(intent);
        } else if (random == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), DiggingGameActivity.class);
            finish();
            Intent intent = new Intent(this, DiamonRewardActivity.class);
            startActivity(intent);
        } else {
            startBalloon();
        }
    }

    /**
     * Restarts a series after the balloons: the counters, progress map, hint flag and mud are
     * reset, and the tractor drives in again.
     */
    private void startAgain() {
        gameCount = 0;
        setProgressBar(progressBar, 0);
        firstTime = true;
        mudLay.setVisibility(View.INVISIBLE);
        setGame();
        trainComesIn();
    }

    @Override
    public void actionDragStarted(View dropTarget, View draggedView, DragEvent event) {
    }

    @Override
    public void actionDragEnded(View dropTarget, View draggedView, DragEvent event) {
    }

    @Override
    public void actionTouchDown(View dragTarget, MotionEvent event) {
        handBtn1.clearAnimation();
        handBtn1.setVisibility(View.INVISIBLE);
        foodSound(dragTarget);
    }

    @Override
    public void actionTouchMove(View dragTarget, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View dragTarget, MotionEvent event) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mutes voice prompts and chimes until onResume, and pauses the engine sound.
        isPaused = true;
        car_sound.pauseMainMusic();
    }

    private void startBalloon() {
        // Balloons start only when the balloon view reports it is ready. The end listener set in
        // onCreate then restarts the series.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);  // increase the number to get more balloons
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        // The banner is only ever hidden here, so a subscription bought on the subscription screen
        // takes effect on return.
        super.onResume();
        Utils.hideNavigation(this);
        parallaxView.stop();
        isPaused = false;
        //premium
        if (preference.getIsSubscribed(this)) {
            premiumView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the shared player and the engine sound whenever the screen is no longer visible.
        myMediaPlayer.StopMp();
        car_sound.pauseMainMusic();
    }
}
