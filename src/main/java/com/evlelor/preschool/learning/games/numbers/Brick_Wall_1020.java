/*
 * Runs a counting-by-tens game in two rounds that share score, correctCount and a list of ten
 * number entries from 10 to 100. startGame builds the list and labels the walls, bricks and drop
 * frames in order and the drag cards in shuffled order. It then plays a timed demo that highlights
 * each brick in turn before emptying the wall, and the child drags each card onto the frame with
 * the same tag. After the tenth correct drop the dog arrives and the car shows a number; tapping
 * the wall with that number breaks it and moves the car on to the next entry in the list. Ten
 * broken walls collapse the building, send the dog off, save the score and finish the activity
 * with a reward screen. Most steps are chained as delayed posts on one Handler, and most sounds
 * are skipped while the paused flag is set.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as its own click listener, as the ActionTouch callback for the draggable cards and as the
 * ActionDragDropBricks callback for the ten brick frames. All game input therefore lands in this
 * one object and shares its fields.
 */
public class Brick_Wall_1020 extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDropBricks {
    /**
     * Set in onPause and onStop, cleared in onResume. Delayed steps still run while it is true,
     * but the checks around playSound keep most of them silent.
     */
    public boolean paused = false;
    public RelativeLayout balloonContainer;
    public LottieAnimationView lottie;
    public LinearLayout lockLayout;
    /**
     * Created in onCreate and added full size to balloonContainer. Its end listener leads to the
     * same reward step as the dog leaving.
     */
    private BalloonAnimation balloonAnimation;
    public SharedPreference preferences;
    public MyMediaPlayer mediaPlayer;
    public ImageView car, wheel1, wheel2, roof1, roof2, mouse, mouse2, bush1, bush2, bush3, ball, string1, string2;
    public ConstraintLayout numberLayout, dogLayout, slot1Layout, slot2Layout, slot3Layout, slot4Layout, slot5Layout, slot6Layout, slot7Layout, slot8Layout, slot9Layout, slot10Layout,
            homeLayout, ballHit;
    public TextView carNumber, wallText1, wallText2, wallText3, wallText4, wallText5, wallText6, wallText7, wallText8, wallText9, wallText10;
    public TextView cardText1, cardText2, cardText3, cardText4, cardText5, cardText6, cardText7, cardText8, cardText9, cardText10;
    public FrameLayout brickFrame1, brickFrame2, brickFrame3, brickFrame4, brickFrame5, brickFrame6, brickFrame7, brickFrame8, brickFrame9, brickFrame10,
            giftBox;
    public ImageView flag, flag2, dog, brick1, brick2, brick3, brick4, brick5, brick6, brick7, brick8, brick9, brick10,
            option1, option2, option3, option4, backButton, boxFront, boxBack, boxLid, picture, hintHand1, hintHand2, ball2, pictureActual, ratWithHouse;
    private View view;
    /**
     * Built on the thread that creates the activity, which is the main thread, so every posted
     * step may touch views. All timed steps of the game go through this one instance.
     */
    private Handler handler = new Handler();
    /**
     * Lets the drag hint hand appear only on the first setDragDrop call of this instance;
     * gameRestart does not clear it.
     */
    public Boolean hintShown = false;
    public Boolean extraFlag = false;
    /**
     * The ten brick images in wall order. The drag callbacks search it by tag to find the brick
     * that sits behind a frame.
     */
    public ImageView[] brickImages;
    /**
     * Holds 10 to 100 in order while setNumberList labels the walls and frames, is then shuffled
     * for the cards, and afterwards serves as the queue of numbers the car asks for. dogCome
     * removes the first car number from it, and checkCarNumber removes index 0 after each later
     * correct wall.
     */
    public ArrayList<MySoundModel> numberList;
    /**
     * Set to 40 by setNumberList. It is the first number written on the car and the one the
     * prompts play until carAnswered turns true.
     */
    public MySoundModel currentSound;
    /**
     * wallCount counts broken walls toward the collapse at 10, and brickCount counts correct drops
     * toward the dog's arrival at 10. score moves up or down by 1 per answer while correctCount
     * only rises; all four start at 0.
     */
    public int wallCount, score, correctCount, brickCount = 0;
    /**
     * Stays false until the first correct wall tap's checkCarNumber step runs. It chooses whether
     * the prompts play currentSound or numberList index 0, and whether checkCarNumber drops index
     * 0.
     */
    public Boolean carAnswered = false;
    /**
     * Writes correctCount and score for this game when the round ends or the player backs out.
     */
    public ScoreUpdater scoreUpdater;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request comes before setContentView; once content is set the window
        // features can no longer be changed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_brick__wall_1020);
        Utils.hideStatusBar(this);
        // Shared player instance; every sound in this screen goes through it, so StopMp here also
        // cuts a sound started elsewhere in the game.
        mediaPlayer = MyMediaPlayer.getInstance(this);
        if (preferences == null)
            preferences = new SharedPreference("pref_name", "pref_key");
        scoreUpdater = new ScoreUpdater(this);
        // setId must run before the balloon view is added and before startGame, because both use
        // the views it looks up.
        setId();
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        // The balloon view fills its container so balloons can travel across the whole screen.
        RelativeLayout.LayoutParams parames = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(parames);
        balloonContainer.addView(balloonAnimation);
        // When the balloons finish, the score is saved and the activity moves on to a reward
        // screen.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(BalloonAnimation balloonAnimation) {
                showBalloon_or_Sticker();
            }
        });

        // Starts the timed intro; no card can be dragged until its 16 s step attaches the
        // listeners.
        startGame();
    }

    /**
     * Must list the same ten card layouts that setId stores in slot1Layout to slot10Layout;
     * setDragDrop gives each one a touch listener so it can be dragged.
     */
    public final int[] slotLayoutIds = {R.id.s1Layout, R.id.s2Layout, R.id.s3Layout, R.id.s4Layout, R.id.s5Layout, R.id.s6Layout, R.id.s7Layout, R.id.s8Layout, R.id.s9Layout, R.id.s10Layout};

    /**
     * The ten drop targets in wall order. Their tags are the wall numbers, so f1 accepts only the
     * card tagged 10 and f10 only the card tagged 100.
     */
    public final int[] brickFrameIds = {R.id.f1, R.id.f2, R.id.f3, R.id.f4, R.id.f5, R.id.f6, R.id.f7, R.id.f8, R.id.f9, R.id.f10};

    /**
     * Plays the bounce_low animation shortened to 100 ms as a tap response.
     */
    private void animateClick(View view) {
        Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounceAnimation.setDuration(100);
        view.startAnimation(bounceAnimation);
    }

    /**
     * Shows the hit pose for 100 ms: the resting ball and string are hidden and the swung ones
     * shown, then the delayed step swaps them back.
     */
    private void ballAnimation() {
        ballHit.setVisibility(View.VISIBLE);
        ball.setVisibility(View.INVISIBLE);
        string1.setVisibility(View.INVISIBLE);
        string2.setVisibility(View.VISIBLE);
        ball2.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            public void run() {
                ball.setVisibility(View.VISIBLE);
                string1.setVisibility(View.VISIBLE);
                string2.setVisibility(View.INVISIBLE);
                ball2.setVisibility(View.INVISIBLE);

            }
        }, 100);

    }

    /**
     * Called only for a correct drop. The switch maps the frame id to its own brick image and
     * clears that image with resource 0; an id outside f1 to f10 clears nothing but is still
     * counted below.
     */
    private void brickWallSet(FrameLayout brickSet) {
        switch (brickSet.getId()) {
            case R.id.f1:
                brick1.setImageResource(0);
                break;
            case R.id.f2:
                brick2.setImageResource(0);
                break;
            case R.id.f3:
                brick3.setImageResource(0);
                break;
            case R.id.f4:
                brick4.setImageResource(0);
                break;
            case R.id.f5:
                brick5.setImageResource(0);
                break;
            case R.id.f6:
                brick6.setImageResource(0);
                break;
            case R.id.f7:
                brick7.setImageResource(0);
                break;
            case R.id.f8:
                brick8.setImageResource(0);
                break;
            case R.id.f9:
                brick9.setImageResource(0);
                break;
            case R.id.f10:
                brick10.setImageResource(0);
                break;
        }

        // One increment per correct drop; a correctly placed card stays hidden, so ten increments
        // mean every card is placed.
        brickCount++;
        // Halfway encouragement: at the fifth brick the current clip is stopped and a random
        // applause clip plays.
        if (brickCount == 5) {
            mediaPlayer.StopMp();
            if (!paused) mediaPlayer.playSound(getRandomApplause());
        }
        // At the tenth brick the drag round ends: the options return, the flag rises and, 2 s
        // later, the dog comes in and the car number is shown, which starts the wall round.
        if (brickCount == 10) {
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);
            if (!paused) mouseHappy();
            flag.setVisibility(View.VISIBLE);
            flagCome(flag);
            // This bulldozer clip plays even while paused, unlike the truck clip 2 s later.
            mediaPlayer.playSound(R.raw.bulldozer_anim);
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (!paused)
                        mediaPlayer.playSound(R.raw.truck_anim);
                    dog.setVisibility(View.VISIBLE);

                    // dogCome removes the first car number from numberList and enables the walls
                    // only when its slide ends.
                    dogCome(dogLayout);

                    flag2.setVisibility(View.INVISIBLE);
                    // The label already holds currentSound's number, written by firstCarScenario
                    // during setup.
                    carNumber.setVisibility(View.VISIBLE);
                }
            }, 2000);

        }

    }

    /**
     * Plays the demolition animation with images from the assets images folder. The listener hides
     * the house views as the animation starts and, when it ends, freezes the dog and ball and
     * sends the dog off, whose slide end opens the reward.
     */
    private void buildingCollapse() {
        lottie.setImageAssetsFolder("images");
        lottie.setAnimation("buildind_demolation.json");
        lottie.playAnimation();
        lottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (!paused) mediaPlayer.playSound(R.raw.building_demolation);
                lottie.setVisibility(View.VISIBLE);
                carNumber.setVisibility(View.INVISIBLE);
                mouse.setVisibility(View.INVISIBLE);
                roof1.setVisibility(View.INVISIBLE);
                // The flag still holds the fillAfter position from flagCome, so its animation is
                // cleared before it is hidden.
                flag.clearAnimation();
                flag.setVisibility(View.INVISIBLE);
                homeLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.tractor_anim);
                // Clearing and disabling the dog and ball stops further taps on them while the dog
                // leaves.
                dog.clearAnimation();
                ball.clearAnimation();
                ball.setEnabled(false);
                dog.setEnabled(false);
                dogGone(dogLayout);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Runs 3.5 s after a correct wall tap so the crack, ball and dog reactions play first.
     * Example, with dogCome having left nine entries starting [70, 20, ...]: the first correct tap
     * (40) finds carAnswered false, removes nothing and shows 70; the next correct tap removes 70
     * and shows 20; after the ninth such tap the list is empty and nothing more is shown.
     */
    private void checkCarNumber() {
        Animation zoomAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        handler.postDelayed(new Runnable() {
            public void run() {
                // Index 0 is the number just answered, so it is dropped only once the car has
                // moved past currentSound, which dogCome already removed.
                if (!numberList.isEmpty() && carAnswered) {
                    numberList.remove((0));
                }

                // An empty list means the last wall is broken; the car label then stays hidden and
                // only the mouse image is reset.
                if (!numberList.isEmpty()) {
                    mediaPlayer.StopMp();
                    if (!paused) mediaPlayer.playSound(R.raw.can_you_find);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if (!paused)
                                mediaPlayer.playSound(numberList.get(0).getSound());
                        }
                    }, 1000);
                    // The car label is what the wall taps compare against, so it must hold the new
                    // number before the next correct tap can count.
                    AlphaCollectionHelper.setNumberText(numberList.get(0), carNumber);
                    animateClick(carNumber);
                    carNumber.startAnimation(zoomAnim);
                    carNumber.setVisibility(View.VISIBLE);
                }
                // Resets the mouse from the sad face the wall tap set.
                mouse.setImageResource(R.drawable.ratvsrathomeratnormal);
                // Set after the removal check, so the very first answer, currentSound, is not
                // removed a second time.
                if (!carAnswered) {
                    carAnswered = true;
                }


            }
        }, 3500);

    }


    /**
     * Makes the ten walls ignore taps; startGame calls it so no wall can be answered during the
     * intro or the drag round.
     */
    private void disableAll() {
        wallText1.setEnabled(false);
        wallText2.setEnabled(false);
        wallText3.setEnabled(false);
        wallText4.setEnabled(false);
        wallText5.setEnabled(false);
        wallText6.setEnabled(false);
        wallText7.setEnabled(false);
        wallText8.setEnabled(false);
        wallText9.setEnabled(false);
        wallText10.setEnabled(false);
    }

    /**
     * First removes the first car number from the list. Then the dog slides in from 3000 px to the
     * left over 1 s, and fillAfter keeps it at the end position. Walls become tappable only when
     * the slide ends. The "can you find" prompt follows 1 s later, and the sound of the number on
     * the car another 1 s after that.
     */
    private void dogCome(View view) {

        // find the number shown on the car at the start and take it out of the list
        int tempInt;
        // Linear search for currentSound's number in the shuffled list; with [30, 40, 10, ...] it
        // stops at index 1, and remove(int) then takes that index. The number is always found
        // because setNumberList puts 40 into the list before shuffling.
        for (tempInt = 0; tempInt < numberList.size(); tempInt++) {
            if (numberList.get(tempInt).getNum() == (currentSound.getNum())) {
                break;
            }
        }

        numberList.remove(tempInt);

        Animation a = new TranslateAnimation(-3000, 0, 0, 0);
        a.setDuration(1000);
        a.setFillAfter(true);
        view.startAnimation(a);

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Walls become tappable only now, so no wall can be tapped before the dog is in
                // place.
                dog.setEnabled(true);
                enableAll();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!paused) mediaPlayer.playSound(R.raw.can_you_find);
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if (!paused)
                                    mediaPlayer.playSound(carAnswered ? numberList.get(0).getSound() : currentSound.getSound());

                            }
                        }, 1000);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * Slides the view 3000 px to the right over 1 s and keeps it there. The end of this slide is
     * what opens the reward screen after the collapse.
     */
    private void dogGone(View view) {
        Animation a = new TranslateAnimation(0, 3000, 0, 0);
        a.setDuration(1000);
        a.setFillAfter(true);
        view.startAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showBalloon_or_Sticker();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Waits 1.5 s, then plays the dog_happy frame animation with a giggle for 1 s before leaving
     * the dog on the cookie_happy2 image. The cast needs dog_happy to be an animation-list
     * drawable.
     */
    private void dogHappy() {
        handler.postDelayed(new Runnable() {
            public void run() {
                dog.setImageResource(R.drawable.dog_happy);
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.laugh_giggle);
                AnimationDrawable dogAnimation = (AnimationDrawable) dog.getDrawable();
                dogAnimation.start();
                Runnable r = new Runnable() {
                    public void run() {
                        dogAnimation.stop();
                        dog.setImageResource(R.drawable.cookie_happy2);
                    }
                };
                if (handler != null) {
                    handler.postDelayed(r, 1000);
                }

            }
        }, 1500);


    }

    /**
     * In a drag-ended event getResult is true only if a drop target reported the drop as handled,
     * so true here means the card was released outside any accepting frame.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Makes all ten walls tappable; it is called when the dog arrives, before any wall has been
     * broken.
     */
    private void enableAll() {
        wallText1.setEnabled(true);
        wallText2.setEnabled(true);
        wallText3.setEnabled(true);
        wallText4.setEnabled(true);
        wallText5.setEnabled(true);
        wallText6.setEnabled(true);
        wallText7.setEnabled(true);
        wallText8.setEnabled(true);
        wallText9.setEnabled(true);
        wallText10.setEnabled(true);
    }

    /**
     * Starts the fade_in_out animation; callers stop it with clearAnimation, as highlightBrick
     * does for the previous frame.
     */
    private void fadeAnimtion(View view) {
        Animation aniFade = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in_out);
        view.startAnimation(aniFade);
    }

    /**
     * Writes currentSound's number onto the car while the list is still in order; the label stays
     * hidden until the tenth brick.
     */
    private void firstCarScenario() {
        AlphaCollectionHelper.setNumberText(currentSound, carNumber);
    }

    /**
     * Raises the flag from 800 px below into place over 1 s; fillAfter keeps it there until
     * buildingCollapse clears it.
     */
    private void flagCome(ImageView view) {
        Animation a = new TranslateAnimation(0, 0, 800, 0);
        a.setDuration(1000);
        a.setFillAfter(true);
        view.startAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener() {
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
     * Puts counters and views back to their starting state and runs startGame again. carAnswered,
     * hintShown, score and correctCount keep their values.
     */
    private void gameRestart() {
        brickCount = 0;
        wallCount = 0;
        option1.setVisibility(View.INVISIBLE);
        option2.setVisibility(View.INVISIBLE);
        option3.setVisibility(View.INVISIBLE);
        option4.setVisibility(View.INVISIBLE);
        carNumber.setVisibility(View.INVISIBLE);
        mouse.setVisibility(View.VISIBLE);
        roof1.setVisibility(View.VISIBLE);
        flag.setVisibility(View.VISIBLE);
        homeLayout.setVisibility(View.VISIBLE);
        bush1.setVisibility(View.VISIBLE);
        bush2.setVisibility(View.VISIBLE);
        bush3.setVisibility(View.VISIBLE);
        mouse2.setVisibility(View.INVISIBLE);
        roof2.setVisibility(View.INVISIBLE);
        flag2.setVisibility(View.INVISIBLE);
        dog.setVisibility(View.INVISIBLE);
        dog.clearAnimation();
        dog.setEnabled(false);
        // Removes the crack backgrounds; the wall labels come back when setNumberList rewrites
        // them.
        wallText1.setBackgroundResource(0);
        wallText2.setBackgroundResource(0);
        wallText3.setBackgroundResource(0);
        wallText4.setBackgroundResource(0);
        wallText5.setBackgroundResource(0);
        wallText6.setBackgroundResource(0);
        wallText7.setBackgroundResource(0);
        wallText8.setBackgroundResource(0);
        wallText9.setBackgroundResource(0);
        wallText10.setBackgroundResource(0);

        // Walls are enabled here, but startGame's disableAll turns them off again right away.
        wallText1.setEnabled(true);
        wallText2.setEnabled(true);
        wallText3.setEnabled(true);
        wallText4.setEnabled(true);
        wallText5.setEnabled(true);
        wallText6.setEnabled(true);
        wallText7.setEnabled(true);
        wallText8.setEnabled(true);
        wallText9.setEnabled(true);
        wallText10.setEnabled(true);
        // Clearing the card animations and showing the cards again puts every dragged card back in
        // its slot.
        slot1Layout.clearAnimation();
        slot2Layout.clearAnimation();
        slot3Layout.clearAnimation();
        slot4Layout.clearAnimation();
        slot5Layout.clearAnimation();
        slot6Layout.clearAnimation();
        slot7Layout.clearAnimation();
        slot8Layout.clearAnimation();
        slot9Layout.clearAnimation();
        slot10Layout.clearAnimation();
        slot1Layout.setVisibility(View.VISIBLE);
        slot2Layout.setVisibility(View.VISIBLE);
        slot3Layout.setVisibility(View.VISIBLE);
        slot4Layout.setVisibility(View.VISIBLE);
        slot5Layout.setVisibility(View.VISIBLE);
        slot6Layout.setVisibility(View.VISIBLE);
        slot7Layout.setVisibility(View.VISIBLE);
        slot8Layout.setVisibility(View.VISIBLE);
        slot9Layout.setVisibility(View.VISIBLE);
        slot10Layout.setVisibility(View.VISIBLE);

        // Must come last: startGame rebuilds numberList and every tag on the reset views.
        startGame();
    }

    /**
     * Maps the random value 1, 2 or 3 to an applause clip; any other value keeps the almost_there
     * default.
     */
    private int getRandomApplause() {
        int applauseInt = R.raw.almost_there;
        int random = com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(2, 1);
        switch (random) {
            case 1:
                applauseInt = R.raw.almost_there;
                break;
            case 2:
                applauseInt = R.raw.doing_great;
                break;
            case 3:
                applauseInt = R.raw.keep_going;
                break;
        }

        return applauseInt;

    }

    /**
     * Schedules eleven steps 1 s apart, starting 2.4 s after the call. Each of the first ten fades
     * the next frame in wall order, stops the previous fade and says that frame's number; the last
     * stops frame 10, saddens the mouse and shakes the house. startGame calls it at 3 s, so the
     * steps run from 5.4 s to 15.4 s, just before its 16 s step empties the wall.
     */
    private void highlightBrick() {

        handler.postDelayed(new Runnable() {
            public void run() {
                fadeAnimtion(brickFrame1);
                // Stopping the current clip first keeps the number words from overlapping.
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.n_10_new);
            }
        }, 2400);

        handler.postDelayed(new Runnable() {
            public void run() {
                brickFrame1.clearAnimation();
                fadeAnimtion(brickFrame2);
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.n_20_new);
            }
        }, 3400);

        handler.postDelayed(new Runnable() {
            public void run() {
                brickFrame2.clearAnimation();
                fadeAnimtion(brickFrame3);
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.n_30);
            }
        }, 4400);

        handler.postDelayed(new Runnable() {
            public void run() {
                brickFrame3.clearAnimation();
                fadeAnimtion(brickFrame4);
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.n_40);
            }
        }, 5400);

        handler.postDelayed(new Runnable() {
            public void run() {
                brickFrame4.clearAnimation();
                fadeAnimtion(brickFrame5);
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.n_50);
            }
        }, 6400);

        handler.postDelayed(new Runnable() {
            public void run() {
                brickFrame5.clearAnimation();
                fadeAnimtion(brickFrame6);
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.n_60);
            }
        }, 7400);

        handler.postDelayed(new Runnable() {
            public void run() {
                brickFrame6.clearAnimation();
                fadeAnimtion(brickFrame7);
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.n_70);
            }
        }, 8400);

        handler.postDelayed(new Runnable() {
            public void run() {
                brickFrame7.clearAnimation();
                fadeAnimtion(brickFrame8);
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.n_80);


            }
        }, 9400);

        handler.postDelayed(new Runnable() {
            public void run() {
                brickFrame8.clearAnimation();
                fadeAnimtion(brickFrame9);
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.n_90);

            }
        }, 10400);

        handler.postDelayed(new Runnable() {
            public void run() {

                brickFrame9.clearAnimation();
                fadeAnimtion(brickFrame10);
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.n_100);

            }
        }, 11400);

        // Final demo step: the sad mouse, the shaking house and the brick fall sound lead into
        // houseBreak 0.6 s later.
        handler.postDelayed(new Runnable() {
            public void run() {

                brickFrame10.clearAnimation();
                mouse.setImageResource(R.drawable.ratvsrathomeratsad);
                Animation shake = AnimationUtils.loadAnimation(Brick_Wall_1020.this, R.anim.shake);

                homeLayout.startAnimation(shake); // starts animation
                if (!paused) mediaPlayer.playSound(R.raw.brick_fall);

            }
        }, 12400);


    }

    /**
     * Moves the hint hand 950 px to the right over 1200 ms and repeats without end;
     * actionTouchDown stops and hides it on the first touch of a card.
     */
    private void hintMove(ImageView hintHand) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 950.0f, 0.0f, 0.0f);
        AlphaCollectionHelper.configureAnimation(translateAnimation, 1200, -1, -1);
        hintHand.startAnimation(translateAnimation);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

            // Clearing on end leaves the hand at its layout position.
            public void onAnimationEnd(Animation animation) {
                hintHand.clearAnimation();
            }
        });
    }

    /**
     * Replaces all ten brick images with the empty brick, so the child has to rebuild the wall
     * from memory of the demo.
     */
    private void houseBreak() {
        brick1.setImageResource(R.drawable.brick_wall_empty);
        brick6.setImageResource(R.drawable.brick_wall_empty);
        brick2.setImageResource(R.drawable.brick_wall_empty);
        brick7.setImageResource(R.drawable.brick_wall_empty);
        brick3.setImageResource(R.drawable.brick_wall_empty);
        brick8.setImageResource(R.drawable.brick_wall_empty);
        brick4.setImageResource(R.drawable.brick_wall_empty);
        brick9.setImageResource(R.drawable.brick_wall_empty);
        brick5.setImageResource(R.drawable.brick_wall_empty);
        brick10.setImageResource(R.drawable.brick_wall_empty);
    }

    /**
     * Attaches the listeners only at the 16 s step, so cards can't be dragged during the demo.
     * Every frame gets its own MyDragListener and the platform sends drag events to each view with
     * a listener, which is why the drag callbacks compare the frame's tag with the card's.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setDragDrop() {

        for (int id : slotLayoutIds) {
            ConstraintLayout layout = findViewById(id);
            layout.setOnTouchListener(new MyTouchListener(this));
        }

        for (int id : brickFrameIds) {
            FrameLayout frame = findViewById(id);
            frame.setOnDragListener(new MyDragListener(this, this));
        }

        // The hint shows 1.5 s after dragging opens, and only if no earlier call has shown it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // show the hint hand only once
                if (!hintShown) {
                    hintHand1.setVisibility(View.VISIBLE);
                    hintMove(hintHand1);
                    hintShown = true;
                }
            }
        }, 1500);
    }

    /**
     * Looks up and hides the gift views, then shows the box parts and starts the endless shake.
     */
    private void setGift_box() {
        setGiftBoxViews();
        // The box parts are shown again right after setGiftBoxViews hid them; giftBox itself stays
        // invisible.
        boxFront.setVisibility(View.VISIBLE);
        boxBack.setVisibility(View.VISIBLE);
        boxLid.setVisibility(View.VISIBLE);
        shakeBox();
    }

    /**
     * Looks up every view and registers this activity as the click listener; it must run before
     * any other method touches these fields.
     */
    private void setId() {
        balloonContainer = findViewById(R.id.balloonContainer);
        lottie = findViewById(R.id.lottie);
        lockLayout = findViewById(R.id.lock);
        car = findViewById(R.id.car);
        numberLayout = findViewById(R.id.numberLayout);
        dogLayout = findViewById(R.id.dogLayout);
        wheel1 = findViewById(R.id.wheel1);
        wheel2 = findViewById(R.id.wheel2);
        carNumber = findViewById(R.id.carNum);
        wallText1 = findViewById(R.id.t1);
        wallText2 = findViewById(R.id.t2);
        wallText3 = findViewById(R.id.t3);
        wallText4 = findViewById(R.id.t4);
        wallText5 = findViewById(R.id.t5);
        wallText6 = findViewById(R.id.t6);
        wallText7 = findViewById(R.id.t7);
        wallText8 = findViewById(R.id.t8);
        wallText9 = findViewById(R.id.t9);
        wallText10 = findViewById(R.id.t10);
        string2 = findViewById(R.id.string2);
        ball2 = findViewById(R.id.ball2);
        hintHand1 = findViewById(R.id.hintHand1);
        hintHand2 = findViewById(R.id.hintHand2);
        ball = findViewById(R.id.ball);
        string1 = findViewById(R.id.string1);
        cardText1 = findViewById(R.id.tv1);
        cardText2 = findViewById(R.id.tv2);
        cardText3 = findViewById(R.id.tv3);
        cardText4 = findViewById(R.id.tv4);
        cardText5 = findViewById(R.id.tv5);
        cardText6 = findViewById(R.id.tv6);
        cardText7 = findViewById(R.id.tv7);
        cardText8 = findViewById(R.id.tv8);
        cardText9 = findViewById(R.id.tv9);
        cardText10 = findViewById(R.id.tv10);
        brickFrame1 = findViewById(R.id.f1);
        brickFrame2 = findViewById(R.id.f2);
        brickFrame3 = findViewById(R.id.f3);
        brickFrame4 = findViewById(R.id.f4);
        brickFrame5 = findViewById(R.id.f5);
        brickFrame6 = findViewById(R.id.f6);
        brickFrame7 = findViewById(R.id.f7);
        brickFrame8 = findViewById(R.id.f8);
        brickFrame9 = findViewById(R.id.f9);
        brickFrame10 = findViewById(R.id.f10);
        slot1Layout = findViewById(R.id.s1Layout);
        slot2Layout = findViewById(R.id.s2Layout);
        slot3Layout = findViewById(R.id.s3Layout);
        slot4Layout = findViewById(R.id.s4Layout);
        slot5Layout = findViewById(R.id.s5Layout);
        slot6Layout = findViewById(R.id.s6Layout);
        slot7Layout = findViewById(R.id.s7Layout);
        slot8Layout = findViewById(R.id.s8Layout);
        slot9Layout = findViewById(R.id.s9Layout);
        slot10Layout = findViewById(R.id.s10Layout);
        flag = findViewById(R.id.flag);
        flag2 = findViewById(R.id.flag2);
        roof1 = findViewById(R.id.roof1);
        roof2 = findViewById(R.id.roof2);
        mouse = findViewById(R.id.mouse);
        dog = findViewById(R.id.dog);
        bush1 = findViewById(R.id.bush1);
        bush2 = findViewById(R.id.bush2);
        bush3 = findViewById(R.id.bush3);
        backButton = findViewById(R.id.backBtn);
        homeLayout = findViewById(R.id.homeLayout);
        brick1 = findViewById(R.id.img1);
        brick2 = findViewById(R.id.img2);
        brick3 = findViewById(R.id.img3);
        brick4 = findViewById(R.id.img4);
        brick5 = findViewById(R.id.img5);
        brick6 = findViewById(R.id.img6);
        brick7 = findViewById(R.id.img7);
        brick8 = findViewById(R.id.img8);
        brick9 = findViewById(R.id.img9);
        brick10 = findViewById(R.id.img10);

        // Built after the ten brick lookups above; built any earlier it would hold nulls.
        brickImages = new ImageView[]{
                brick1, brick2, brick3, brick4, brick5,
                brick6, brick7, brick8, brick9, brick10
        };
        option1 = findViewById(R.id.a1);
        option2 = findViewById(R.id.a2);
        option3 = findViewById(R.id.a3);
        option4 = findViewById(R.id.a4);
        mouse = findViewById(R.id.mouse);
        mouse2 = findViewById(R.id.mouse2);
        ballHit = findViewById(R.id.ballHit);
        // Walls, bushes, dog, mouse, ball, lock, car and back button all share onClick, which
        // switches on the view id.
        wallText1.setOnClickListener(this);
        wallText2.setOnClickListener(this);
        wallText3.setOnClickListener(this);
        wallText4.setOnClickListener(this);
        wallText5.setOnClickListener(this);
        wallText6.setOnClickListener(this);
        wallText7.setOnClickListener(this);
        wallText8.setOnClickListener(this);
        wallText9.setOnClickListener(this);
        wallText10.setOnClickListener(this);
        bush1.setOnClickListener(this);
        bush2.setOnClickListener(this);
        bush3.setOnClickListener(this);
        backButton.setOnClickListener(this);
        mouse.setOnClickListener(this);
        dog.setOnClickListener(this);
        ball.setOnClickListener(this);
        lockLayout.setOnClickListener(this);
        car.setOnClickListener(this);

    }

    /**
     * The only place that sets giftBox, boxBack, boxFront, boxLid, picture, pictureActual and
     * ratWithHouse, so openBox, shakeBox and mouseHappi need it to have run first.
     */
    private void setGiftBoxViews() {
        giftBox = findViewById(R.id.gift_box);
        boxBack = findViewById(R.id.box_back);
        boxFront = findViewById(R.id.box_front);
        boxLid = findViewById(R.id.box_lid);
        picture = findViewById(R.id.picture);
        pictureActual = findViewById(R.id.picture_actual);
        ratWithHouse = findViewById(R.id.rat_wd_house);
        giftBox.setVisibility(View.INVISIBLE);
        boxFront.setVisibility(View.INVISIBLE);
        boxBack.setVisibility(View.INVISIBLE);
        boxLid.setVisibility(View.INVISIBLE);
        picture.setVisibility(View.INVISIBLE);
        boxFront.setOnClickListener(this);
    }

    /**
     * Builds the ten entries and writes them in two passes: first in order onto walls, frames and
     * bricks, then shuffled onto the cards and their slots.
     */
    private void setNumberList() {
        numberList = new ArrayList<>();

        numberList.add(new MySoundModel(R.raw.n_10, 10));
        numberList.add(new MySoundModel(R.raw.n_20, 20));
        numberList.add(new MySoundModel(R.raw.n_30, 30));
        numberList.add(new MySoundModel(R.raw.n_40, 40));
        numberList.add(new MySoundModel(R.raw.n_50, 50));
        numberList.add(new MySoundModel(R.raw.n_60, 60));
        numberList.add(new MySoundModel(R.raw.n_70, 70));
        numberList.add(new MySoundModel(R.raw.n_80, 80));
        numberList.add(new MySoundModel(R.raw.n_90, 90));
        numberList.add(new MySoundModel(R.raw.n_100, 100));

        // The first car number; dogCome later removes the entry with this number from numberList.
        currentSound = new MySoundModel(R.raw.n_40, 40);

        // Walls get the numbers in order, 10 on wall 1 up to 100 on wall 10.
        AlphaCollectionHelper.setNumberText(numberList.get(0), wallText1);
        AlphaCollectionHelper.setNumberText(numberList.get(1), wallText2);
        AlphaCollectionHelper.setNumberText(numberList.get(2), wallText3);
        AlphaCollectionHelper.setNumberText(numberList.get(3), wallText4);
        AlphaCollectionHelper.setNumberText(numberList.get(4), wallText5);
        AlphaCollectionHelper.setNumberText(numberList.get(5), wallText6);
        AlphaCollectionHelper.setNumberText(numberList.get(6), wallText7);
        AlphaCollectionHelper.setNumberText(numberList.get(7), wallText8);
        AlphaCollectionHelper.setNumberText(numberList.get(8), wallText9);
        AlphaCollectionHelper.setNumberText(numberList.get(9), wallText10);


        // Frame and brick tags are the number as a string in the same order, so frame f3, brick3
        // and wall 3 all carry "30"; the drag callbacks match on these strings.
        brickFrame1.setTag(String.valueOf(numberList.get(0).getNum()));
        brickFrame2.setTag(String.valueOf(numberList.get(1).getNum()));
        brickFrame3.setTag(String.valueOf(numberList.get(2).getNum()));
        brickFrame4.setTag(String.valueOf(numberList.get(3).getNum()));
        brickFrame5.setTag(String.valueOf(numberList.get(4).getNum()));
        brickFrame6.setTag(String.valueOf(numberList.get(5).getNum()));
        brickFrame7.setTag(String.valueOf(numberList.get(6).getNum()));
        brickFrame8.setTag(String.valueOf(numberList.get(7).getNum()));
        brickFrame9.setTag(String.valueOf(numberList.get(8).getNum()));
        brickFrame10.setTag(String.valueOf(numberList.get(9).getNum()));

        brick1.setTag(String.valueOf(numberList.get(0).getNum()));
        brick2.setTag(String.valueOf(numberList.get(1).getNum()));
        brick3.setTag(String.valueOf(numberList.get(2).getNum()));
        brick4.setTag(String.valueOf(numberList.get(3).getNum()));
        brick5.setTag(String.valueOf(numberList.get(4).getNum()));
        brick6.setTag(String.valueOf(numberList.get(5).getNum()));
        brick7.setTag(String.valueOf(numberList.get(6).getNum()));
        brick8.setTag(String.valueOf(numberList.get(7).getNum()));
        brick9.setTag(String.valueOf(numberList.get(8).getNum()));
        brick10.setTag(String.valueOf(numberList.get(9).getNum()));
        // Must run before the shuffle below; currentSound is a separate object, so the car label
        // does not depend on list order.
        firstCarScenario();
        int dogInt = numberList.get(0).getNum();
        // From here numberList is in random order; the cards and slot tags follow that order, so
        // the card showing 30 can sit in any slot while only frame f3 accepts it.
        Collections.shuffle(numberList);

        AlphaCollectionHelper.setNumberText(numberList.get(0), cardText1);
        AlphaCollectionHelper.setNumberText(numberList.get(1), cardText2);
        AlphaCollectionHelper.setNumberText(numberList.get(2), cardText3);
        AlphaCollectionHelper.setNumberText(numberList.get(3), cardText4);
        AlphaCollectionHelper.setNumberText(numberList.get(4), cardText5);
        AlphaCollectionHelper.setNumberText(numberList.get(5), cardText6);
        AlphaCollectionHelper.setNumberText(numberList.get(6), cardText7);
        AlphaCollectionHelper.setNumberText(numberList.get(7), cardText8);
        AlphaCollectionHelper.setNumberText(numberList.get(8), cardText9);
        AlphaCollectionHelper.setNumberText(numberList.get(9), cardText10);

        // A slot's tag equals its card's number, and actionDrop compares it with the frame tag.
        slot1Layout.setTag(String.valueOf(numberList.get(0).getNum()));
        slot2Layout.setTag(String.valueOf(numberList.get(1).getNum()));
        slot3Layout.setTag(String.valueOf(numberList.get(2).getNum()));
        slot4Layout.setTag(String.valueOf(numberList.get(3).getNum()));
        slot5Layout.setTag(String.valueOf(numberList.get(4).getNum()));
        slot6Layout.setTag(String.valueOf(numberList.get(5).getNum()));
        slot7Layout.setTag(String.valueOf(numberList.get(6).getNum()));
        slot8Layout.setTag(String.valueOf(numberList.get(7).getNum()));
        slot9Layout.setTag(String.valueOf(numberList.get(8).getNum()));
        slot10Layout.setTag(String.valueOf(numberList.get(9).getNum()));


    }

    /**
     * Shakes the gift box with an infinite repeat count, so the animation never ends by itself;
     * the eraser sound plays on each repeat, and the end callback shows the picture.
     */
    private void shakeBox() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        shake.setRepeatCount(Animation.INFINITE);
        giftBox.startAnimation(shake); // starts animation
        shake.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                picture.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                mediaPlayer.playSound(R.raw.eraser);

            }
        });
    }

    /**
     * Saves this round's correctCount and score under the game's name string, resets both to 0,
     * stores an intent for this activity in MyConstant.intent and finishes before opening a reward
     * screen. Choice 1 opens StickerBookActivity and every other value opens DiamonRewardActivity.
     * Reached from both the dog's exit and the balloon animation end.
     */
    private void showBalloon_or_Sticker() {
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.num_brick_102030), false);
        score = 0;
        correctCount = 0;
        int rewardChoice = androidx.core.app.GameHelpers.randomIndex(2);
        MyConstant.intent = new Intent(getApplicationContext(), Brick_Wall_1020.class);
        Brick_Wall_1020.this.finish();
        if (rewardChoice == 1) {
            startActivity(new Intent(Brick_Wall_1020.this, StickerBookActivity.class));
        } else {
            startActivity(new Intent(Brick_Wall_1020.this, DiamonRewardActivity.class));
        }
    }

    /**
     * Resets wallCount and, if the balloon view reports ready, shows its container and starts it
     * with 10; when it ends, the listener set in onCreate opens the reward step.
     */
    private void startBalloon() {
        wallCount = 0;
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);

        }
    }

    /**
     * Resets the scene, labels everything through setNumberList and locks the walls, then runs
     * three timed steps: at 1.5 s the mouse greets, at 3 s the sequence demo starts, and at 16 s
     * the wall is emptied and dragging begins.
     */
    private void startGame() {
        flag2.setVisibility(View.INVISIBLE);
        flag.setVisibility(View.INVISIBLE);
        roof2.setVisibility(View.INVISIBLE);
        mouse2.setVisibility(View.INVISIBLE);
        mouse.setVisibility(View.VISIBLE);
        numberLayout.setVisibility(View.INVISIBLE);
        dogLayout.setVisibility(View.INVISIBLE);
        carNumber.setVisibility(View.INVISIBLE);
        hintHand1.setVisibility(View.INVISIBLE);
        hintHand2.setVisibility(View.INVISIBLE);
        ballHit.setVisibility(View.INVISIBLE);
        option1.setVisibility(View.VISIBLE);
        option2.setVisibility(View.VISIBLE);
        option3.setVisibility(View.VISIBLE);
        option4.setVisibility(View.VISIBLE);
        // Also writes the first car number, so carNumber's text is ready before the tenth brick
        // shows it.
        setNumberList();
        mouse.setImageResource(R.drawable.ratvsrathomeratnormal);
        disableAll();
        handler.postDelayed(new Runnable() {
            public void run() {
                mouseHappy();
                if (!paused) mediaPlayer.playSound(R.raw.boy_hi);

            }
        }, 1500);

        handler.postDelayed(new Runnable() {
            public void run() {
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.remember_the_sequence);
                highlightBrick();

            }
        }, 3000);
        handler.postDelayed(new Runnable() {
            public void run() {
                // houseBreak runs 0.6 s after the demo's last step at 15.4 s, so the bricks vanish
                // right after the house shakes.
                houseBreak();
                numberLayout.setVisibility(View.VISIBLE);
                flag.setVisibility(View.INVISIBLE);
                setDragDrop();

            }
        }, 16000);

    }

    /**
     * Emits one burst of 10 spark particles from the view, each living 600 ms, as feedback for a
     * correct drop.
     */
    private void startOneShotParticle(View v) {

        ParticleSystem ps = new ParticleSystem(this, 10, R.drawable.spark, 600);
        ps.setSpeedRange(0.45f, 0.5f).oneShot(v, 10);

    }

    /**
     * Starts the rotate animation on the given wheel image.
     */
    private void wheelAnim(ImageView wheelOfCar) {
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        wheelOfCar.startAnimation(rotateAnimation);
    }

    /**
     * Every frame with a drag listener gets this when a drag ends, so it can run up to ten times
     * for one drag. view is the frame; card is the one hidden at drag start.
     */
    @Override
    public void actionDragEnded(View view, View card, DragEvent event) {
        if (card != null) {

            // Stops the frame's fade from actionDragStarted on every frame, whether or not it was
            // the target.
            view.clearAnimation();

            // Posting to the card defers the check to a later pass of the main thread; the card is
            // shown again only when no frame reported the drop as handled.
            card.post(new Runnable() {
                public void run() {
                    if (dropEventNotHandled(event)) {
                        card.setVisibility(View.VISIBLE);
                    }

                }
            });

            // Restores full opacity on the matching brick that actionDragStarted dimmed.
            if (view.getTag().equals(card.getTag())) {
                for (ImageView brick : brickImages) {
                    if (view.getTag().equals(brick.getTag())) {
                        brick.setAlpha(1f);
                    }
                }
            }
        }
    }

    /**
     * When the card leaves its own frame, the matching brick goes back to full opacity and to the
     * empty brick image, and the frame's fade stops. A card over a non-matching frame changes
     * nothing.
     */
    @Override
    public void actionDragExited(View view, View card, DragEvent event) {
        if (view.getTag().equals(card.getTag())) {

            for (ImageView brick : brickImages) {
                if (view.getTag().equals(brick.getTag())) {
                    brick.setAlpha(1f);
                    brick.setImageResource(R.drawable.brick_wall_empty);
                }
            }
            view.clearAnimation();
        }
    }

    /**
     * Runs once per frame for each drag. The card is hidden so only the drag shadow shows; the one
     * frame whose tag equals the card's dims its brick to half opacity and fades, showing where
     * the card belongs, and every other frame stops any fade.
     */
    @Override
    public void actionDragStarted(View view, View card, DragEvent event) {
        if (card != null) {
            card.clearAnimation();
            card.setVisibility(View.INVISIBLE);

            if (view.getTag().equals(card.getTag())) {

                for (ImageView brick : brickImages) {
                    if (view.getTag().equals(brick.getTag())) {
                        brick.setAlpha(.5f);

                    }
                }
                fadeAnimtion(view);
            } else {
                view.clearAnimation();
            }
        }
    }

    /**
     * Correct when card and frame tags match, for example card "30" on frame f3: score and
     * correctCount rise, the card stays hidden, brickWallSet clears that brick and sparks play.
     * Otherwise score drops by 1, the mouse looks sad and the card is shown again.
     */
    @Override
    public void actionDrop(View view, View card, DragEvent event) {
        if (card != null) {
            Log.d("DRAG_TEST1111", "" + card.getTag() + " : " + view.getTag());
            if (card.getTag().equals(view.getTag())) {
                score = score + 1;
                correctCount++;
                card.setVisibility(View.INVISIBLE);
                view.setVisibility(View.VISIBLE);
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.drag_right);
                mouseHappy();
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.speakApplause();

                // brickWallSet also counts the brick and starts the wall round at the tenth one.
                brickWallSet((FrameLayout) view);
                startOneShotParticle(view);
            } else {
                score = score - 1;
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.drag_wrong);
                mouse.setImageResource(R.drawable.ratvsrathomeratsad);
                card.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Any touch on a card ends the hint: the hand's animation stops, it is hidden and the click
     * sound plays unless paused.
     */
    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {
        System.out.println("ACTION_DOWN");
        hintHand1.clearAnimation();
        hintHand1.setVisibility(View.INVISIBLE);
        mediaPlayer.StopMp();
        if (!paused) mediaPlayer.playSound(R.raw.button_click);


    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {

    }

    /**
     * Saves the current score before leaving, sets MyConstant.showNewApp and finishes with a
     * slide-out transition; pending handler steps are dropped when onDestroy runs.
     */
    @Override
    public void onBackPressed() {

        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.num_brick_102030), false);
        mediaPlayer.playSound(R.raw.click);
        MyConstant.showNewApp = true;
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Starts the home_rat_happy2 frame animation on ratWithHouse, which setGiftBoxViews must have
     * looked up; nothing here stops it.
     */
    private void mouseHappi() {

        ratWithHouse.setImageResource(R.drawable.home_rat_happy2);
        AnimationDrawable ratHappy2Animaiton = (AnimationDrawable) ratWithHouse.getDrawable();
        ratHappy2Animaiton.start();

    }

    /**
     * Plays the happy frame animation for 1 s, then returns to the normal image. It serves both as
     * praise after a right drop and as the reaction to a wrong wall tap. The cast needs
     * home_rat_happy to be an animation-list.
     */
    private void mouseHappy() {
        mouse.setImageResource(R.drawable.home_rat_happy);
        mediaPlayer.StopMp();
        if (!paused) mediaPlayer.playSound(R.raw.mouse_anim);

        AnimationDrawable mouseAnimation = (AnimationDrawable) mouse.getDrawable();
        mouseAnimation.start();
        Runnable r = new Runnable() {
            public void run() {
                mouseAnimation.stop();
                mouse.setImageResource(R.drawable.ratvsrathomeratnormal);
            }
        };
        if (handler != null) {
            handler.postDelayed(r, 1000);
        }


    }

    /**
     * Chains the box opening: 700 ms after the call the lid lifts 1000 px over 1.5 s, then
     * disappears while the picture rises with moveup_zoom for 1 s; it then comes to the front and
     * settles with movedown_zoom, after which pictureActual is shown. Each stage starts from the
     * end callback of the stage before it.
     */
    private void openBox() {
        Animation picMoveDown = AnimationUtils.loadAnimation(Brick_Wall_1020.this, R.anim.movedown_zoom);

        picMoveDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                pictureActual.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        Animation picMoveUp = AnimationUtils.loadAnimation(Brick_Wall_1020.this, R.anim.moveup_zoom);
        picMoveUp.setDuration(1000);
        picMoveUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.effect_move);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // bringToFront lets the picture draw above the box parts as it settles.
                picture.bringToFront();
                picture.startAnimation(picMoveDown);
                picture.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
        final TranslateAnimation liftLid = new TranslateAnimation(0, 0, 0, -1000);
        liftLid.setDuration(1500);
        TranslateAnimation dropBox = new TranslateAnimation(0, 0, 0, 2000);
        dropBox.setDuration(2000);
        dropBox.setAnimationListener(new Animation.AnimationListener() {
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
        liftLid.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE rather than INVISIBLE, so the lid no longer takes layout space or taps.
                boxLid.setVisibility(View.GONE);
                picture.startAnimation(picMoveUp);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Uses the Looper of the calling thread, which for a click is the main thread.
        Handler handlerstated = new Handler(Looper.myLooper());

        handlerstated.postDelayed(() -> openBoxStep7(liftLid), 700);
    }

    /**
     * Starts the lid lift, whose end callback drives the rest of the opening.
     */
    private void openBoxStep7(TranslateAnimation liftLid) {
        boxLid.startAnimation(liftLid);
    }

    /**
     * Any click hides the second hint hand first. The wall ids form the second round; the others
     * are side reactions or navigation. The wall count is checked after every click, whatever view
     * was tapped.
     */
    @Override
    public void onClick(View view) {
        hintHand2.clearAnimation();
        hintHand2.setVisibility(View.INVISIBLE);
        switch (view.getId()) {

            // Each bush just disappears with a sound; nothing restores it except gameRestart.
            case R.id.bush1:
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.drag_right);
                bush1.setVisibility(View.INVISIBLE);
                break;
            case R.id.bush2:
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.drag_right);
                bush2.setVisibility(View.INVISIBLE);
                break;
            case R.id.bush3:
                mediaPlayer.StopMp();
                if (!paused) mediaPlayer.playSound(R.raw.drag_right);
                bush3.setVisibility(View.INVISIBLE);
                break;
            case R.id.backBtn:
                animateClick(backButton);
                onBackPressed();
                break;
            case R.id.box_front:
                // Disabled at once so a second tap can't start the opening sequence again.
                boxFront.setEnabled(false);
                boxFront.setClickable(false);
                openBox();
                break;
            // Repeats the prompt for the current number: the first car number until it is
            // answered, then numberList index 0. Nothing is prompted once the list is empty.
            case R.id.dog:
                mediaPlayer.playSound(R.raw.dog_anim);
                if (!numberList.isEmpty()) {
                    mediaPlayer.StopMp();
                    if (!paused) mediaPlayer.playSound(R.raw.can_you_find);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if (!paused)
                                mediaPlayer.playSound(carAnswered ? numberList.get(0).getSound() : currentSound.getSound());

                        }
                    }, 1000);
                }
                break;
            case R.id.mouse:
                mouseHappy();
                break;
            // Plays the cannon shake; buildingCollapse clears this and disables the ball.
            case R.id.ball:
                Animation canonShake = AnimationUtils.loadAnimation(this, R.anim.cannerrotation);
                ball.startAnimation(canonShake);
                break;
            // Opens the subscription screen with the game name; onResume hides this lock once
            // preferences report a subscription.
            case R.id.lock:
                Intent intent = new Intent(Brick_Wall_1020.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Numbers_Smash_It");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.car:
                mediaPlayer.playSound(R.raw.bus_anim);

                break;
            // Every wall case follows these steps: compare the wall's own text with the car label.
            // On a match it counts the answer, blanks and cracks the wall, plays the hit,
            // schedules dogHappy at 1.5 s and checkCarNumber at 3.5 s, counts a broken wall,
            // disables this wall and hides the car label until the next number is set. On a miss
            // the score drops by 1 and the wall stays tappable.
            case R.id.t1:
                String wallTextOne = this.carNumber.getText().toString();

                if (AlphaCollectionHelper.textEquals(wallText1, wallTextOne)) {
                    score = score + 1;
                    correctCount++;
                    // Blanking the text and disabling the wall keep this wall from matching or
                    // counting again.
                    wallText1.setText(" ");
                    wallText1.setBackgroundResource(R.drawable.brick_crack);
                    if (!paused) mediaPlayer.playSound(R.raw.wall_break);
                    ballAnimation();
                    mouse.setImageResource(R.drawable.ratvsrathomeratsad);
                    dogHappy();
                    checkCarNumber();
                    wallCount++;
                    wallText1.setEnabled(false);
                    // The label stays hidden during the 3.5 s before checkCarNumber shows the next
                    // number.
                    carNumber.setVisibility(View.INVISIBLE);
                    carNumber.clearAnimation();
                } else {
                    score = score - 1;
                    mediaPlayer.StopMp();
                    if (!paused) mediaPlayer.playSound(R.raw.not_this_one);
                    mouseHappy();
                }
                break;
            case R.id.t2:
                String wallTextTwo = this.carNumber.getText().toString();

                if (AlphaCollectionHelper.textEquals(wallText2, wallTextTwo)) {
                    score = score + 1;
                    correctCount++;
                    wallText2.setText(" ");
                    mouse.setImageResource(R.drawable.ratvsrathomeratsad);
                    wallText2.setBackgroundResource(R.drawable.brick_crack);
                    if (!paused) mediaPlayer.playSound(R.raw.wall_break);
                    ballAnimation();
                    checkCarNumber();
                    dogHappy();
                    wallCount++;
                    mouse.setImageResource(R.drawable.ratvsrathomeratsad);
                    wallText2.setEnabled(false);
                    carNumber.setVisibility(View.INVISIBLE);
                    carNumber.clearAnimation();
                } else {
                    score = score - 1;
                    mediaPlayer.StopMp();
                    if (!paused) mediaPlayer.playSound(R.raw.not_this_one);
                    mouseHappy();
                }
                break;
            case R.id.t3:
                String wallTextThree = this.carNumber.getText().toString();
                if (AlphaCollectionHelper.textEquals(wallText3, wallTextThree)) {
                    score = score + 1;
                    correctCount++;
                    wallText3.setText(" ");
                    wallText3.setBackgroundResource(R.drawable.brick_crack);
                    if (!paused) mediaPlayer.playSound(R.raw.wall_break);
                    ballAnimation();
                    checkCarNumber();
                    dogHappy();
                    wallCount++;
                    mouse.setImageResource(R.drawable.ratvsrathomeratsad);
                    wallText3.setEnabled(false);
                    carNumber.setVisibility(View.INVISIBLE);
                    carNumber.clearAnimation();
                } else {
                    score = score - 1;
                    mediaPlayer.StopMp();
                    if (!paused) mediaPlayer.playSound(R.raw.not_this_one);
                    mouseHappy();
                    // Replaces mouseHappy's animated image at once; mouseHappy's pending step
                    // still sets the normal image 1 s later.
                    mouse.setImageResource(R.drawable.ratvsrathappyrat);
                }
                break;
            case R.id.t4:
                String wallTextfour = this.carNumber.getText().toString();
                if (AlphaCollectionHelper.textEquals(wallText4, wallTextfour)) {
                    score = score + 1;
                    correctCount++;
                    wallText4.setText(" ");
                    wallText4.setBackgroundResource(R.drawable.brick_crack);
                    if (!paused) mediaPlayer.playSound(R.raw.wall_break);
                    ballAnimation();
                    checkCarNumber();
                    dogHappy();
                    mouse.setImageResource(R.drawable.ratvsrathomeratsad);
                    wallText4.setEnabled(false);
                    wallCount++;
                    carNumber.setVisibility(View.INVISIBLE);
                    carNumber.clearAnimation();
                } else {
                    score = score - 1;
                    mediaPlayer.StopMp();
                    if (!paused) mediaPlayer.playSound(R.raw.not_this_one);
                    mouseHappy();
                }
                break;
            case R.id.t5:
                String wallTextfive = this.carNumber.getText().toString();
                if (AlphaCollectionHelper.textEquals(wallText5, wallTextfive)) {
                    score = score + 1;
                    correctCount++;
                    wallText5.setText(" ");
                    wallText5.setBackgroundResource(R.drawable.brick_crack);
                    if (!paused) mediaPlayer.playSound(R.raw.wall_break);
                    ballAnimation();
                    checkCarNumber();
                    dogHappy();
                    wallCount++;
                    mouse.setImageResource(R.drawable.ratvsrathomeratsad);
                    wallText5.setEnabled(false);
                    carNumber.setVisibility(View.INVISIBLE);
                    carNumber.clearAnimation();
                } else {
                    score = score - 1;
                    mediaPlayer.StopMp();
                    if (!paused) mediaPlayer.playSound(R.raw.not_this_one);
                    mouseHappy();
                    // Same override as wall 3 with a different image; the normal image returns
                    // after 1 s.
                    mouse.setImageResource(R.drawable.ratvsrathappyrat2);
                }
                break;
            case R.id.t6:
                String wallTextsix = this.carNumber.getText().toString();
                if (AlphaCollectionHelper.textEquals(wallText6, wallTextsix)) {
                    score = score + 1;
                    correctCount++;
                    wallText6.setText(" ");
                    wallText6.setBackgroundResource(R.drawable.brick_crack);
                    if (!paused) mediaPlayer.playSound(R.raw.wall_break);
                    ballAnimation();
                    checkCarNumber();
                    dogHappy();
                    mouse.setImageResource(R.drawable.ratvsrathomeratsad);
                    wallText6.setEnabled(false);
                    wallCount++;
                    carNumber.setVisibility(View.INVISIBLE);
                    carNumber.clearAnimation();
                } else {
                    score = score - 1;
                    mediaPlayer.StopMp();
                    if (!paused) mediaPlayer.playSound(R.raw.not_this_one);
                    mouseHappy();
                }
                break;
            case R.id.t7:
                String wallTextseven = this.carNumber.getText().toString();
                if (AlphaCollectionHelper.textEquals(wallText7, wallTextseven)) {
                    score = score + 1;
                    correctCount++;
                    wallText7.setText(" ");
                    wallText7.setBackgroundResource(R.drawable.brick_crack);
                    if (!paused) mediaPlayer.playSound(R.raw.wall_break);
                    ballAnimation();
                    checkCarNumber();
                    dogHappy();
                    mouse.setImageResource(R.drawable.ratvsrathomeratsad);
                    wallCount++;
                    wallText7.setEnabled(false);
                    carNumber.setVisibility(View.INVISIBLE);
                    carNumber.clearAnimation();
                } else {
                    score = score - 1;
                    mediaPlayer.StopMp();
                    if (!paused) mediaPlayer.playSound(R.raw.not_this_one);
                    mouseHappy();
                }
                break;
            case R.id.t8:
                String wallTexteight = this.carNumber.getText().toString();
                if (AlphaCollectionHelper.textEquals(wallText8, wallTexteight)) {
                    score = score + 1;
                    correctCount++;
                    wallText8.setText(" ");
                    wallText8.setBackgroundResource(R.drawable.brick_crack);
                    if (!paused) mediaPlayer.playSound(R.raw.wall_break);
                    ballAnimation();
                    checkCarNumber();
                    mouse.setImageResource(R.drawable.ratvsrathomeratsad);
                    dogHappy();
                    wallText8.setEnabled(false);
                    wallCount++;
                    carNumber.setVisibility(View.INVISIBLE);
                    carNumber.clearAnimation();
                } else {
                    score = score - 1;
                    mediaPlayer.StopMp();
                    if (!paused) mediaPlayer.playSound(R.raw.not_this_one);
                    mouseHappy();
                }
                break;
            case R.id.t9:
                String wallTextNine = this.carNumber.getText().toString();
                if (AlphaCollectionHelper.textEquals(wallText9, wallTextNine)) {
                    score = score + 1;
                    correctCount++;
                    wallText9.setText(" ");
                    wallText9.setBackgroundResource(R.drawable.brick_crack);
                    if (!paused) mediaPlayer.playSound(R.raw.wall_break);
                    ballAnimation();
                    checkCarNumber();
                    dogHappy();
                    wallCount++;
                    mouse.setImageResource(R.drawable.ratvsrathomeratsad);
                    wallText9.setEnabled(false);
                    carNumber.setVisibility(View.INVISIBLE);
                    carNumber.clearAnimation();
                } else {
                    score = score - 1;
                    mediaPlayer.StopMp();
                    if (!paused) mediaPlayer.playSound(R.raw.not_this_one);
                    mouseHappy();
                }
                break;
            case R.id.t10:
                String wallTextTen = this.carNumber.getText().toString();

                if (AlphaCollectionHelper.textEquals(wallText10, wallTextTen)) {
                    score = score + 1;
                    correctCount++;
                    wallText10.setText(" ");
                    wallText10.setBackgroundResource(R.drawable.brick_crack);
                    if (!paused) mediaPlayer.playSound(R.raw.wall_break);
                    ballAnimation();
                    checkCarNumber();
                    dogHappy();
                    wallCount++;
                    wallText10.setEnabled(false);
                    mouse.setImageResource(R.drawable.ratvsrathomeratsad);
                    carNumber.setVisibility(View.INVISIBLE);
                    carNumber.clearAnimation();
                } else {
                    score = score - 1;
                    mediaPlayer.StopMp();
                    if (!paused) mediaPlayer.playSound(R.raw.not_this_one);
                    mouseHappy();
                }
                break;
        }
        // Ten broken walls means every number has been asked. The count is reset before the 2 s
        // delay, so a click in those 2 s can't schedule a second collapse.
        if (wallCount == 10) {
            wallCount = 0;
            handler.postDelayed(new Runnable() {
                public void run() {
                    buildingCollapse();
                }
            }, 2000);

        }
    }

    /**
     * Stops current audio and marks the activity paused, so pending steps play no sound while it
     * is in the background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        mediaPlayer.StopMp();
    }

    /**
     * Hides the navigation bar again and removes the lock when the saved subscription flag is set.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;

        HideNavigation.hideBackButtonBar(this);

        if (preferences.getIsSubscribed(this)) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the activity paused. Pending delayed steps are kept, so a timed sequence is not lost
     * when the activity returns; they are dropped in onDestroy.
     */
    @Override
    public void onStop()  {
        super.onStop();
        paused= true;
    }

    /**
     * Passing null removes every callback and message on handler, so no timed step runs once the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Repeats the bar hiding on every focus change, whether focus is gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus )
    {
        super.onWindowFocusChanged( hasFocus );
        HideNavigation.hideBackButtonBar(this);
    }
}
