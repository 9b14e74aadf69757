/*
 * Runs a sorting game in which each round drops an elevator in, opens its shutter on one item, and
 * waits for the child to drag that item onto one of two drop targets. The item list holds ten
 * entries, five fruits with code 2 and five toys with code 1; the freeze frame is tagged 2 and the
 * box frame is tagged 1, so a drop counts as correct only when the item's code equals the target's
 * tag. MyTouchListener and MyDragListener are built with this activity and call back into
 * actionDragStarted and actionDrop, which award a star to the house side (tag 2) or the road side
 * (tag 1), play the rat reactions and advance currentIndex. After a delay the next elevator is
 * started, or, once either side reaches five stars, the winner dialog appears. One shared Handler
 * schedules every delayed step and is cleared on back and destroy; score and correctCount are
 * saved through ScoreUpdater at game over and on leaving.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.colors.ColorObjects;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements the touch and drag callbacks itself, so every MyTouchListener and MyDragListener
 * created in settingviews reports here; only actionDragStarted and actionDrop do real work.
 */
public class RatvsRatActivity extends AppCompatActivity
        implements View.OnClickListener, MyTouchListener.ActionTouch,
        MyDragListener.ActionDragDrop {

    /**
     * Source pool for the code 2 items; loadList needs at least five entries here because it reads
     * indexes 0 to 4 after shuffling.
     */
    public final ArrayList<ColorObjects> fruitList = new ArrayList<>();
    /**
     * Source pool for the code 1 items; like fruitList, it must keep at least five entries for
     * loadList.
     */
    public final ArrayList<ColorObjects> toyList = new ArrayList<>();
    /**
     * The ten items of one game in shuffled order, read by currentIndex; rebuilt by loadList on
     * every resetStar.
     */
    public final ArrayList<ColorObjects> gameList = new ArrayList<>();
    /**
     * Fixed at false, so the mismatch branch of actionDrop never closes the door.
     */
    public final Boolean closeDoorOnWrong = false;
    /**
     * Stars earned by each side in the current game, from 0 to 5; a side reaching 5 ends the game,
     * and resetStar sets both back to 0.
     */
    public int roadStarCount, houseStarCount;
    public ImageView background, shutter, secondShutter, door;
    public ImageView firstItem, secondItem, thirdItem;
    public ImageView objectImage, insideBoxObject, homeRat, roadsideRat;
    public ConstraintLayout boxFrame, elevatorFrame;
    public LottieAnimationView homeRatAnim, roadRatAnim;
    public FrameLayout freezeFrame;
    public LinearLayout lockLayout, houseStars, roadStars;
    public ImageView hintHand;
    public ScoreUpdater scoreUpdater;// Data Base
    public MyMediaPlayer mediaPlayer;
    public boolean fromReward;
    private boolean isHandShown;
    private SharedPreference sp;
    private int screenHight;
    /**
     * Created with the activity on the main thread, so its delayed runnables already run on the UI
     * thread; onBackPressed and onDestroy drop every pending callback through it.
     */
    private android.os.Handler handler = new android.os.Handler();
    //Score
    public int score = 0;
    public int correctCount = 0;
    /**
     * Index into gameList of the item on screen; it moves forward after each correct drop and is
     * reset only in gameOverPop.
     */
    public int currentIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before the content view is set, which is why this
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ratvs_rat);

        Utils.hideStatusBar(this);
        // The preference object is created only once and is later read by updateStar and onResume
        // to check the subscription.
        if (sp == null) {
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        scoreUpdater = new ScoreUpdater(this);
        // Views must be bound before addingvalues runs, because resetStar inside it reads the star
        // layouts and the elevator animation touches the views.
        findviewsbyids();
        addingvalues();
        elevatorcominganimation();
        richRatIdleAnimation();
        poorRatIdleAnimation();
        // The idle Lottie animations already hide these static images when they start; setting
        // them invisible here keeps only the animated rats on screen at launch.
        homeRat.setVisibility(View.INVISIBLE);
        roadsideRat.setVisibility(View.INVISIBLE);
        // When the screen is opened from a reward, the lock is hidden for the whole session, and
        // updateStar and onResume keep it hidden.
        fromReward = getIntent().getBooleanExtra("FromReward", false);
        if (fromReward) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds both item pools, sets up the player, reads the screen height used by the hint, and
     * prepares a fresh game; the hint flag is reset only here, so the hand shows again only after
     * a new launch.
     */
    private void addingvalues() {
        isHandShown = false;
        mediaPlayer = new MyMediaPlayer(getApplicationContext());
        fruitList.clear();
        fruitList.add(new ColorObjects(R.drawable.red_fruit, 2));
        fruitList.add(new ColorObjects(R.drawable.red_tomato, 2));
        fruitList.add(new ColorObjects(R.drawable.s_fruit1, 2));
        fruitList.add(new ColorObjects(R.drawable.s_fruit6, 2));
        fruitList.add(new ColorObjects(R.drawable.s_fruit10, 2));
        fruitList.add(new ColorObjects(R.drawable.s_fruit11, 2));
        fruitList.add(new ColorObjects(R.drawable.yellow_pineapple, 2));
        fruitList.add(new ColorObjects(R.drawable.yellow_cheese, 2));
        fruitList.add(new ColorObjects(R.drawable.yellow_banana, 2));
        fruitList.add(new ColorObjects(R.drawable.s_fruit12, 2));
        fruitList.add(new ColorObjects(R.drawable.s_fruit14, 2));
        fruitList.add(new ColorObjects(R.drawable.orange_carrot, 2));
        fruitList.add(new ColorObjects(R.drawable.orange_orange, 2));
        fruitList.add(new ColorObjects(R.drawable.orange_pumpkin, 2));
        fruitList.add(new ColorObjects(R.drawable.s_fruit5, 2));
        fruitList.add(new ColorObjects(R.drawable.s_veg5, 2));
        fruitList.add(new ColorObjects(R.drawable.s_veg6, 2));
        fruitList.add(new ColorObjects(R.drawable.s_veg7, 2));
        toyList.clear();
        toyList.add(new ColorObjects(R.drawable.toy_1, 1));
        toyList.add(new ColorObjects(R.drawable.toy_2, 1));
        toyList.add(new ColorObjects(R.drawable.toy_3, 1));
        toyList.add(new ColorObjects(R.drawable.toy_4, 1));
        toyList.add(new ColorObjects(R.drawable.toy_5, 1));
        toyList.add(new ColorObjects(R.drawable.toy_6, 1));
        toyList.add(new ColorObjects(R.drawable.toy_7, 1));
        toyList.add(new ColorObjects(R.drawable.toy_8, 1));
        toyList.add(new ColorObjects(R.drawable.toy_9, 1));
        toyList.add(new ColorObjects(R.drawable.toy_10, 1));
        toyList.add(new ColorObjects(R.drawable.toy_11, 1));
        toyList.add(new ColorObjects(R.drawable.toy_12, 1));
        toyList.add(new ColorObjects(R.drawable.toy_13, 1));
        toyList.add(new ColorObjects(R.drawable.toy_14, 1));
        toyList.add(new ColorObjects(R.drawable.toy_15, 1));
        toyList.add(new ColorObjects(R.drawable.toy_16, 1));
        toyList.add(new ColorObjects(R.drawable.toy_17, 1));
        // Used as the travel scale in handMoveAnim, for both the horizontal and the vertical
        // offset.
        screenHight = ScreenWH.getHeight(RatvsRatActivity.this);
        // resetStar also calls loadList, so gameList is already filled before the following
        // loadList call shuffles it again.
        resetStar();
        loadList();
        mediaPlayer.playSound(R.raw.sort_these_items);
    }

    /**
     * Gives a short 100 ms bounce to the tapped view as feedback.
     */
    private void animateClick(View view) {
        Animation myAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        myAnimation.setDuration(100);
        view.startAnimation(myAnimation);
    }

    /**
     * Counterpart of enableAll; it switches off both item images and the freeze frame while an
     * animation or a drop is being handled.
     */
    private void disablealltouch() {
        insideBoxObject.setEnabled(false);
        objectImage.setEnabled(false);
        freezeFrame.setEnabled(false);
    }

    /**
     * Plays the door open animation when value is true and the close animation otherwise; the door
     * stays disabled until the chosen animation ends.
     */
    private void doorOpen(boolean value) {
        door.setEnabled(false);
        if (value) {
            Animation doorOpen = AnimationUtils.loadAnimation(this, R.anim.door_open);
            door.startAnimation(doorOpen);
            doorOpen.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The three items behind the door are shown as the door starts opening; only
                    // firstItem receives a new picture, set by actionDrop on a house drop.
                    firstItem.setVisibility(View.VISIBLE);
                    secondItem.setVisibility(View.VISIBLE);
                    thirdItem.setVisibility(View.VISIBLE);
                    mediaPlayer.playSound(R.raw.colortouch7);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Opening the door turns touch back on as soon as the animation ends, even
                    // while the round is still moving to the next elevator.
                    enableAll();
                    mediaPlayer.playSound(R.raw.wordpop);
                    door.setEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // The close animation makes the door visible at its start, so the door is shown again
            // even after an open animation.
            Animation doorClose = AnimationUtils.loadAnimation(this, R.anim.door_close);
            door.startAnimation(doorClose);
            doorClose.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    door.setVisibility(View.VISIBLE);
                    mediaPlayer.playSound(R.raw.colortouch7);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    door.setEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Starts a round: it hides the second shutter, blocks touch, and slides the elevator down from
     * 1000 px above its place over one second, then hands over to shutteropenanimation.
     */
    private void elevatorcominganimation() {
        secondShutter.setVisibility(View.INVISIBLE);
        disablealltouch();
        // The Y offset goes from -1000 to 0, so the frame enters from above and settles at its
        // layout position.
        Animation elevatoranimation = new TranslateAnimation(0, 0, -1000, 0);
        elevatoranimation.setDuration(1000);
        elevatorFrame.startAnimation(elevatoranimation);
        elevatoranimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.colortouch10);
                elevatorFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                elevatorFrame.setVisibility(View.VISIBLE);
                // The next step of the round only starts from here, so every round follows the
                // order elevator, shutter open, settingviews, then touch enabled.
                shutteropenanimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Turns touch back on for the same three views that disablealltouch switches off.
     */
    private void enableAll() {
        insideBoxObject.setEnabled(true);
        objectImage.setEnabled(true);
        freezeFrame.setEnabled(true);
    }

    private void findviewsbyids() {
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);

        // The lock opens the subscription screen in onClick; it starts hidden and is shown only by
        // updateStar.
        lockLayout = findViewById(R.id.lock);
        lockLayout.setOnClickListener(this);

        hintHand = findViewById(R.id.hint_hand);
        insideBoxObject = findViewById(R.id.insideboxobject);
        elevatorFrame = findViewById(R.id.elevatorframe);

        firstItem = findViewById(R.id.item1);
        secondItem = findViewById(R.id.item2);
        thirdItem = findViewById(R.id.item3);

        door = findViewById(R.id.door);

        boxFrame = findViewById(R.id.boxframeobj);
        secondShutter = findViewById(R.id.shutter2);
        shutter = findViewById(R.id.shutter);
        background = findViewById(R.id.bgimg);

        // These two containers are looked up but not used any further in this method.
        ConstraintLayout topbox = findViewById(R.id.topelevatorcontainer);
        ConstraintLayout bottombox = findViewById(R.id.bottomelevatorcontainer);

        objectImage = findViewById(R.id.objimg);
        freezeFrame = findViewById(R.id.freezeframe);
        homeRat = findViewById(R.id.homerat);
        homeRat.setOnClickListener(this);
        roadsideRat = findViewById(R.id.roadsiderat);
        roadsideRat.setOnClickListener(this);
        houseStars = findViewById(R.id.lay_star_house);
        roadStars = findViewById(R.id.lay_star_road);
        roadRatAnim = findViewById(R.id.roadRat_anim);
        homeRatAnim = findViewById(R.id.homeRat_anim);
        // The lock starts hidden no matter what state the layout gives it.
        lockLayout.setVisibility(View.GONE);
    }

    /**
     * Saves the result, clears the counters and shows the winner dialog; isWon true shows the
     * house rat winner picture and false shows the road rat winner picture.
     */
    private void gameOverPop(boolean isWon) {

        // Saving data to the local database
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.pu_rat_vs_rat), false);
        // Counters are cleared right after saving, so a later onBackPressed saves zeros instead of
        // counting this game twice; currentIndex goes back to 0 for the replay.
        score = 0;
        correctCount = 0;
        currentIndex = 0;

        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        // The dialog is one seventh shorter and one fifth narrower than the screen, with integer
        // division; for example, 700 by 1500 gives 700 - 100 = 600 high and 1500 - 300 = 1200
        // wide.
        int finalHeight = height - (height / 7);
        int finalWidth = width - (width / 5);

        FrameLayout.LayoutParams fml = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fml.height = finalHeight;
        fml.width = finalWidth;
        fml.gravity = Gravity.CENTER;

        try {
            Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is made non-focusable before it is shown, together with
            // hideNavigationDialog, and made focusable again right after show() so the replay
            // button can be used.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_rat_winner);
            Utils.hideNavigationDialog(dialog);
            FrameLayout bgdialog = dialog.findViewById(R.id.bg_dialog);
            ImageView replay = dialog.findViewById(R.id.replay);

            ImageView rays = dialog.findViewById(R.id.img_rays);
            rays.setImageResource(R.drawable.rays2);
            Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);

            rays.startAnimation(myAnim);
            replay.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low));

            ImageView winnerImage = dialog.findViewById(R.id.img_winner);

            if (isWon) {
                winnerImage.setImageResource(R.drawable.rat_winner_houserat);
            } else {
                winnerImage.setImageResource(R.drawable.winner_roadrat);
            }
            mediaPlayer.playSound(R.raw.quest_complete);
            bgdialog.setLayoutParams(fml);
            // Replay clears the stars, reshuffles gameList through resetStar and starts a new
            // elevator round before the dialog closes.
            replay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateClick(view);
                    mediaPlayer.playSound(R.raw.click);
                    resetStar();
                    elevatorcominganimation();
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Cancelling the dialog, for example with the back key, leaves the game through
            // onBackPressed instead of replaying.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loops a pointing hand along a path chosen by the item's code until a drag starts; a code of
     * 2 sends it left and up, and any other code sends it right and slightly up.
     */
    private void handMoveAnim(int columnCode) {
        Animation handAnim;
        // The offsets depend only on screen height; with a height of 1080, code 2 moves by (-540,
        // -216) and code 1 moves by (360, -54).
        if (columnCode == 2) {
            handAnim = new TranslateAnimation(0, -(screenHight / 2), 0, -(screenHight / 5));
        } else {
            handAnim = new TranslateAnimation(0, screenHight / 3, 0, -(screenHight / 20));
        }
        // The animation repeats without end, so it is stopped only by clearAnimation in
        // actionDragStarted.
        handAnim.setRepeatCount(Animation.INFINITE);
        handAnim.setDuration(800);
        hintHand.startAnimation(handAnim);
        handAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                hintHand.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Re-enables the item when the hand animation is cleared, after the drag has
                // begun.
                objectImage.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Builds a game of exactly ten items, five fruits and five toys, each taken from the front of
     * its freshly shuffled pool and then shuffled together.
     */
    private void loadList() {
        gameList.clear();
        Collections.shuffle(fruitList);
        Collections.shuffle(toyList);
        // A game ends after at most nine correct drops, since five on one side and four on the
        // other is the longest game, so index 9 is the last one ever reached and ten items are
        // enough.
        for (int i = 0; i < 5; i++) {
            gameList.add(fruitList.get(i));
            gameList.add(toyList.get(i));
        }
        Collections.shuffle(gameList);
    }

    /**
     * Loops the road rat's idle animation; the static image is hidden as soon as playback starts,
     * so only the Lottie view is seen.
     */
    private void poorRatIdleAnimation() {

        roadsideRat.setVisibility(View.VISIBLE);
        roadRatAnim.setVisibility(View.VISIBLE);

        roadRatAnim.setAnimation("rats/poor_rat_idle.json");
        // The repeat count is infinite, so this loop runs until the mock or sad animation replaces
        // it.
        roadRatAnim.setRepeatCount(LottieDrawable.INFINITE);
        roadRatAnim.playAnimation();

        roadRatAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                roadsideRat.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // removeAllAnimatorListeners clears every listener on the view, not only this one,
                // which keeps the listeners from piling up as animations are swapped.
                roadRatAnim.removeAllAnimatorListeners();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Plays the road rat's mocking animation once, then returns to the idle loop when it ends.
     */
    private void poorRatMockAnimation() {
        roadsideRat.setVisibility(View.VISIBLE);
        roadRatAnim.setVisibility(View.VISIBLE);

        roadRatAnim.setAnimation("rats/poor_rat_mock.json");
        roadRatAnim.setRepeatCount(0);
        roadRatAnim.playAnimation();

        roadRatAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                roadsideRat.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                roadRatAnim.removeAllAnimatorListeners();
                // Going back to idle here also adds a fresh listener for the idle loop.
                poorRatIdleAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Plays the road rat's sad animation once, then falls back to the idle loop.
     */
    private void poorRatSadAnimation() {
        roadsideRat.setVisibility(View.VISIBLE);
        roadRatAnim.setVisibility(View.VISIBLE);

        roadRatAnim.setAnimation("rats/sad_poor_rat.json");
        roadRatAnim.setRepeatCount(0);
        roadRatAnim.playAnimation();

        roadRatAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                roadsideRat.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                roadRatAnim.removeAllAnimatorListeners();
                poorRatIdleAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Plays a two-rat reaction: true makes the road rat sad and lets the house rat mock after 1 s,
     * false makes the house rat sad and lets the road rat mock after 0.8 s. It is called after a
     * correct drop and also when a rat is tapped.
     */
    private void ratstories(boolean leftright) {
        //true for the house rat, false for the roadside rat
        if (leftright) {
            mediaPlayer.playSound(R.raw.monster4);
            // Both rats stop taking taps until the 2 s runnable below runs, so tapping during a
            // reaction cannot start overlapping animations.
            homeRat.setClickable(false);
            roadsideRat.setClickable(false);
            poorRatSadAnimation();
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        richRatMockAnimation();
                    }
                }, 1000);
            }
        } else {
            mediaPlayer.playSound(R.raw.monster7);
            homeRat.setClickable(false);
            roadsideRat.setClickable(false);
            richRatSadAnimation();
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        poorRatMockAnimation();
                    }
                }, 800);
            }
        }
        // After 2 s the side that reacted gets its normal static picture back and both rats take
        // taps again; this delay is longer than both mock delays.
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (leftright) {
                        homeRat.setImageDrawable(getResources().getDrawable(R.drawable.ratvsrathomeratnormal));
                    } else {
                        roadsideRat.setImageDrawable(getResources().getDrawable(R.drawable.ratvsratroadsidenormal));
                    }
                    homeRat.setClickable(true);
                    roadsideRat.setClickable(true);
                }
            }, 2000);
        }
    }

    /**
     * Clears both star counters, rebuilds the item list, and puts blank stars in the first five
     * slots of each star row, so each row must hold at least five ImageView children.
     */
    private void resetStar() {
        roadStarCount = 0;
        houseStarCount = 0;
        loadList();
        for (int i = 0; i < 5; i++) {
            ImageView iv = (ImageView) houseStars.getChildAt(i);
            iv.setImageResource(R.drawable.rat_blank_star);
            iv = (ImageView) roadStars.getChildAt(i);
            iv.setImageResource(R.drawable.rat_blank_star);
        }
    }

    /**
     * Same steps as the road rat idle loop, but for the house rat views.
     */
    private void richRatIdleAnimation() {
        homeRat.setVisibility(View.VISIBLE);
        homeRatAnim.setVisibility(View.VISIBLE);

        homeRatAnim.setAnimation("rats/rich_rat_idle.json");
        homeRatAnim.setRepeatCount(LottieDrawable.INFINITE);
        homeRatAnim.playAnimation();

        homeRatAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                homeRat.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                homeRatAnim.removeAllAnimatorListeners();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Plays the house rat's mocking animation once and then goes back to its idle loop.
     */
    private void richRatMockAnimation() {
        homeRat.setVisibility(View.VISIBLE);
        homeRatAnim.setVisibility(View.VISIBLE);

        homeRatAnim.setAnimation("rats/rich_rat_mock.json");
        homeRatAnim.setRepeatCount(0);
        homeRatAnim.playAnimation();

        homeRatAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                homeRat.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                homeRatAnim.removeAllAnimatorListeners();
                richRatIdleAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Plays the house rat's sad animation once and then goes back to its idle loop.
     */
    private void richRatSadAnimation() {
        homeRat.setVisibility(View.VISIBLE);
        homeRatAnim.setVisibility(View.VISIBLE);

        homeRatAnim.setAnimation("rats/sad_rich_rat.json");
        homeRatAnim.setRepeatCount(0);
        homeRatAnim.playAnimation();

        homeRatAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                homeRat.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                homeRatAnim.removeAllAnimatorListeners();
                richRatIdleAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Loads gameList[currentIndex] into the draggable image and the hidden in-box copy, and sets
     * up the drag targets; it runs at the start of each shutter opening.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void settingviews() {

        background.setBackgroundResource(R.drawable.ratvsratbg);
        shutter.setScaleY(1);
        objectImage.setImageResource(gameList.get(currentIndex).getPicture());
        // The item's code becomes its tag, which actionDrop compares with the target's tag as
        // text.
        objectImage.setTag(gameList.get(currentIndex).getCol_code());
        // The freeze frame accepts code 2 items (house side), and the box frame, tagged below,
        // accepts code 1 items (road side).
        freezeFrame.setTag(2);
        insideBoxObject.setImageResource(gameList.get(currentIndex).getPicture());
        insideBoxObject.setVisibility(View.INVISIBLE);
        // New listeners are made every round, so each one replaces the one set in the round
        // before.
        freezeFrame.setOnDragListener(new MyDragListener(RatvsRatActivity.this));
        objectImage.setOnTouchListener(new MyTouchListener(RatvsRatActivity.this));
        insideBoxObject.setOnDragListener(new MyDragListener(RatvsRatActivity.this));
        boxFrame.setTag(1);
        boxFrame.setOnDragListener(new MyDragListener(RatvsRatActivity.this));
    }

    /**
     * Drops the shutter back over the elevator, scaling it in Y from 0.2 to 1 over 2 s, which is
     * the reverse of shutteropenanimation.
     */
    private void shuttercloseanimation() {
        shutter.setScaleY(1);
        secondShutter.setVisibility(View.INVISIBLE);
        Animation closeanimation = new ScaleAnimation(1, 1, 0.2F, 1);
        closeanimation.setDuration(2000);
        closeanimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                boxFrame.setVisibility(View.VISIBLE);
                shutter.setVisibility(View.VISIBLE);
                secondShutter.setVisibility(View.INVISIBLE);
                mediaPlayer.playSound(R.raw.colortouch2);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                secondShutter.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        shutter.startAnimation(closeanimation);
    }

    /**
     * Raises the shutter by scaling it in Y from 1 to 0.2 over 1 s, loading the round's item at
     * the start and enabling touch at the end.
     */
    private void shutteropenanimation() {
        Animation openanimation = new ScaleAnimation(1, 1, 1, 0.2F);
        openanimation.setDuration(1000);
        openanimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                boxFrame.setVisibility(View.VISIBLE);
                secondShutter.setVisibility(View.INVISIBLE);
                objectImage.setVisibility(View.VISIBLE);
                // The item views are filled at the moment the shutter starts to rise, so
                // currentIndex must already point to the next item.
                settingviews();
                mediaPlayer.playSound(R.raw.colortouch2);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                secondShutter.setVisibility(View.VISIBLE);
                shutter.setVisibility(View.INVISIBLE);
                enableAll();
                // The hint hand shows only until the first drag of the session, since
                // actionDragStarted sets isHandShown for good.
                if (!isHandShown) {
                    handMoveAnim(gameList.get(currentIndex).getCol_code());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        shutter.startAnimation(openanimation);
    }

    /**
     * Fills the first houseCount and roadCount slots with full stars; it never empties a slot, so
     * counts only ever go up between resets.
     */
    private void updateStar(int houseCount, int roadCount) {
        for (int i = 0; i < houseCount; i++) {
            ImageView iv = (ImageView) houseStars.getChildAt(i);
            iv.setImageResource(R.drawable.star);
        }
        for (int i = 0; i < roadCount; i++) {
            ImageView iv = (ImageView) roadStars.getChildAt(i);
            iv.setImageResource(R.drawable.star);
        }
        // The lock appears when either side has exactly two stars; nothing here hides it again at
        // three or more, so it stays until the subscription check below.
        if (houseCount == 2 || roadCount == 2) {
            lockLayout.setVisibility(View.VISIBLE);
        }
        // Reward or subscription always overrides the lock set just above.
        if (fromReward || sp.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void actionTouchDown(View v, MotionEvent event) {
        System.out.println("ACTION_DOWN");
    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {

    }

    /**
     * The first drag of any item removes the hint for the rest of the session.
     */
    @Override
    public void actionDragStarted(View dragView, View v, DragEvent event) {
        hintHand.clearAnimation();
        hintHand.setVisibility(View.GONE);
        isHandShown = true;
    }

    /**
     * Decides the result of a drop by comparing the target's tag with the item's tag as text: "2"
     * on "2" scores a house star, "1" on "1" scores a road star, and any other pair counts as
     * wrong and returns the item.
     */
    @Override
    public void actionDrop(View v, View dragView, DragEvent event) {
        disablealltouch();
        Log.i("tag", "droped ");
        // A drop with no dragged view, or with a missing tag on either view, does nothing after
        // touch is disabled, so touch stays off.
        if (dragView != null) {
            if (v.getTag() != null) {
                if (dragView.getTag() != null) {
                    Log.i("tag", " view tag" + dragView.getTag());
                    Log.i("tag", "v s tag" + v.getTag());

                    // A tag of "2" matched on both sides means a code 2 item was dropped on the
                    // freeze frame.
                    if (v.getTag().toString().contentEquals("2") && v.getTag().toString().contentEquals(dragView.getTag().toString())) {
                        try {
                            Log.i("tag", "view tag" + dragView.getTag());
                            Log.i("tag", "v s tag" + v.getTag());
                            if (dragView.getTag().toString().contentEquals("2")) {
                                score++;
                                correctCount++;
                                // The dropped item's picture goes on firstItem, which the door
                                // shows as it opens and then covers again 600 ms later.
                                firstItem.setImageResource(gameList.get(currentIndex).getPicture());
                                doorOpen(true);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        doorOpen(false);
                                    }
                                }, 600);
                                dragView.setVisibility(View.INVISIBLE);
                                mediaPlayer.playSound(R.raw.random_anim_boing);
                                shuttercloseanimation();
                                ratstories(true);
                                houseStarCount += 1;
                                updateStar(houseStarCount, roadStarCount);
                                // The index moves forward before the next elevator starts, so
                                // settingviews in that round loads the next item.
                                currentIndex++;
                                // The fifth house star ends the game after 1 s; for example, with
                                // counts of 5 and 3 the house rat winner dialog appears and no new
                                // elevator is started.
                                if (houseStarCount > 4) {
                                    if (handler != null) {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                gameOverPop(true);
                                            }
                                        }, 1000);
                                    }
                                } else {
                                    // Otherwise the next round begins after 2.5 s, which gives the
                                    // shutter and rat reactions time to finish.
                                    if (handler != null) {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Runnable myRunnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        elevatorcominganimation();
                                                    }
                                                };
                                                RatvsRatActivity.this.runOnUiThread(myRunnable);

                                            }
                                        }, 2500);
                                    }
                                }
                            } else {
                                score--;
                                mediaPlayer.playSound(R.raw.random_anim_boing);
                                enableAll();
                                dragView.setVisibility(View.INVISIBLE);
                                dragView.setVisibility(View.INVISIBLE);
                                mediaPlayer.playSound(R.raw.mmmm);
                                insideBoxObject.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (v.getTag().toString().contentEquals("1") && v.getTag().toString().contentEquals(dragView.getTag().toString())) {
                        Log.i("tag", "getting tag for box object");
                        score++;
                        correctCount++;
                        mediaPlayer.playSound(R.raw.drag_right);
                        dragView.setVisibility(View.INVISIBLE);
                        insideBoxObject.setVisibility(View.VISIBLE);
                        // The shutter closes 600 ms after the drop, so the item is seen inside the
                        // box first.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                shuttercloseanimation();
                            }
                        }, 600);
                        ratstories(false);
                        roadStarCount += 1;
                        updateStar(houseStarCount, roadStarCount);
                        currentIndex++;
                        // The fifth road star ends the game with the road rat winner dialog after
                        // 1 s; below that the next elevator comes after 2.5 s, as on the house
                        // side.
                        if (roadStarCount > 4) {
                            if (handler != null) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        gameOverPop(false);
                                    }
                                }, 1000);
                            }
                        } else {
                            if (handler != null) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Runnable myRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                elevatorcominganimation();
                                            }
                                        };
                                        RatvsRatActivity.this.runOnUiThread(myRunnable);

                                    }
                                }, 2500);
                            }
                        }
                    } else {
                        // A mismatched drop costs a point and gives the item back where it was,
                        // without changing the stars or currentIndex, so the same item stays in
                        // play.
                        score--;
                        if (closeDoorOnWrong) {
                            doorOpen(false);
                        }
                        Log.i("tag", "getting tag for else");
                        enableAll();
                        dragView.setVisibility(View.VISIBLE);
                        mediaPlayer.playSound(R.raw.random_anim_boing);
                    }
                }
            }
        }
    }

    @Override
    public void actionDragEnded(View dragView, View v, DragEvent event) {

    }

    /**
     * Saves the current counts, stops sound, drops every pending Handler callback so no delayed
     * elevator or dialog fires after leaving, and returns to the puzzles screen.
     */
    @Override
    public void onBackPressed() {
        // Saving data to the local database
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.pu_rat_vs_rat), false);
        score = 0;
        correctCount = 0;
        mediaPlayer.StopMp();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        Intent intent = new Intent(RatvsRatActivity.this, PuzzlesActivity.class);
        // CLEAR_TOP reuses an existing puzzles screen on the back stack and closes the activities
        // above it instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Rat taps replay the same reactions used after a correct drop, and are ignored while
        // ratstories has both rats unclickable.
        switch (view.getId()) {
            case R.id.back:
                animateClick(view);
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            case R.id.homerat:
                ratstories(true);
                break;
            case R.id.roadsiderat:
                ratstories(false);
                break;
            // The game name extra tells the subscription screen which game opened it; onResume
            // hides the lock again if the user has subscribed by the time they return.
            case R.id.lock:
                animateClick(view);
                Intent intent = new Intent(RatvsRatActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Puzzles_RatvsRat");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
        }
    }

    /**
     * Stops sound and clears pending callbacks here as well, because the activity can be destroyed
     * without passing through onBackPressed.
     */
    @Override
    public final void onDestroy() {
        mediaPlayer.StopMp();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Checks the subscription again on every resume, so returning from the subscription screen
     * with an active subscription removes the lock.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        if (fromReward || sp.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The navigation bar is hidden again whenever focus changes, for example after a dialog
     * closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
