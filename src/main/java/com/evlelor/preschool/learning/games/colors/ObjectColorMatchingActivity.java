/*
 * Runs a color-matching round followed by a hamster-hitting reward, with every timed step posted
 * on one main-thread Handler. Each round shuffles ten picture and color pairs and shows the first
 * three. A monster then crosses the screen and leaves the pictures as white-on-black outlines. The
 * child drags color swatches onto the outlines, and a matching drop reveals the picture and, two
 * seconds later, a hammer. Three hammer hits on raised hamsters lead at random to the sticker
 * book, the diamond reward screen or a balloon animation whose end restarts the round. Score and
 * correct-drop counts are written through ScoreUpdater when all three objects are filled or the
 * player backs out.
 */
package com.evlelor.preschool.learning.games.colors;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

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
 * The activity receives swatch touches and outline drops as the ActionTouch and ActionDragDrop
 * implementation handed to every MyTouchListener and MyDragListener it creates, and it handles
 * taps on hamsters, hammers, the back button and the lock overlay through onClick.
 */
public class ObjectColorMatchingActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    /**
     * The ten draggable color swatches. setDragDrop tags each with a color resource id, and
     * colorSound maps optionN to colorSounds entry N-1, so their order must stay aligned with that
     * list.
     */
    public ImageView option1, option2, option3, option4, option5;
    public ImageView option6, option7, option8, option9, option10;
    public MyDragListener dragListener;
    public SharedPreference sharedPreference;
    public ScoreUpdater scoreUpdater;
    public MyMediaPlayer soundPlayer, monsterPlayer;
    public ConstraintLayout optionBar;
    public LinearLayout lockLayout;
    /**
     * The object views are the drop targets, tinted white over objectBack copies tinted black. The
     * realObject views show the untinted picture before the monster passes and again briefly after
     * a correct drop.
     */
    public ImageView object1, object2, object3;
    public ImageView objectBack1, objectBack2, objectBack3;
    public ConstraintLayout monsterLayout;
    /**
     * hammerFrameN is the click target for hit N. It stays hidden and unclickable until
     * objectColorFill's delayed step for object N reveals it together with hammerN.
     */
    public ImageView hammer1, hammer2, hammer3;
    public ImageView backButton;
    public ImageView monsterEye, monsterWing;
    public ImageView hintHand, hint2Hand;
    public ImageView hollowHamster1, hollowHamster2, hollowHamster3;
    /**
     * Set true by checkUpPosHamster when a rise ends and set false by checkDownPosHamster when the
     * following drop ends. A hamster therefore counts as up for the whole 1500 ms down animation,
     * and onClick scores only while the matching flag is true.
     */
    public boolean hamsterUp1 = false, hamsterUp2 = false, hamsterUp3 = false;
    /**
     * Each value is 0 until that hamster is hit and 1 afterwards. While it is 0, each down
     * animation's end starts the next rise; a nonzero value ends that loop.
     */
    public int hamsterHit1 = 0, hamsterHit2 = 0, hamsterHit3 = 0;
    public FrameLayout hammerFrame1, hammerFrame2, hammerFrame3;
    /**
     * Counts hits in the current round. Each frame is disabled after its hit, so the count reaches
     * 3 only once all three hamsters are hit, which triggers the reward in onClick. restartGame
     * sets it back to 0.
     */
    public int hitCount = 0;
    public RelativeLayout balloonContainer;
    /**
     * Set in onPause and cleared in onResume. Many delayed callbacks read it to stop a player
     * instead of starting a sound.
     */
    public boolean paused = false;
    public ImageView realObject1, realObject2, realObject3;
    /**
     * Every timed step is posted here. onBackPressed and showBalloon_or_Sticker call
     * removeCallbacksAndMessages with a null token, which drops all pending steps before the
     * activity finishes.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A raw list of ObjectModel, so every read casts. After the shuffle, only indexes 0 to 2 are
     * used; they feed the outline images, the real images and the drop-target tags.
     */
    public ArrayList objectModels;
    /**
     * A raw list of boxed sound resource ids, rebuilt each round and read by colorSound through
     * Integer casts.
     */
    public ArrayList colorSounds;
    /**
     * score rises on a correct drop and falls on a wrong one, so it can go negative. correctCount
     * counts correct drops only. filledCount counts filled objects this round and triggers a save
     * when it reaches 3.
     */
    public int score = 0, correctCount = 0, filledCount = 0;
    /**
     * A single flag shared by all three frames. It starts false, is reset by restartGame, and
     * becomes true only when a swing animation ends, so a tap made before any swing has finished
     * cannot score.
     */
    public boolean hammerReady = false;
    /**
     * Created in onCreate and added to balloonContainer. Its end listener is what restarts the
     * round after a balloon reward.
     */
    private BalloonAnimation balloonAnimation;
    private View view1;

    /**
     * Saves the current counts, then stops both players and clears all pending Handler work before
     * finishing, so no posted step touches views or plays sound after the screen closes. The exit
     * uses only a slide-out animation.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.col_twist), false);
        soundPlayer.StopMp();
        monsterPlayer.StopMp();
        handler.removeCallbacksAndMessages(null);
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is added, which is why this line
        // precedes setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_object_color_matching);
        Utils.hideStatusBar(this);
        // This instance is used only for removeCallBack in actionDrop. The outline views get their
        // own MyDragListener instances in setDragDrop.
        dragListener = new MyDragListener(this);
        // soundPlayer comes from getInstance. monsterPlayer is a separate instance, which
        // colorFillObjectCome and onBackPressed stop on their own.
        soundPlayer = MyMediaPlayer.getInstance(this);
        monsterPlayer = new MyMediaPlayer(this);
        scoreUpdater = new ScoreUpdater(this);
        if (sharedPreference == null) {
            // The field starts null on a new instance, so a fresh SharedPreference is made here.
            // onResume uses it to decide whether the lock overlay is hidden.
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }
        // init must run before startGame, because startGame sets images, tags and listeners on the
        // views that init looks up.
        init();
        startGame();

        // The balloon view is added after the first round is scheduled; it is needed only once a
        // round is won. Its end listener hides the container and calls restartGame, which is how a
        // balloon reward leads into the next round.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onEnd(@NonNull BalloonAnimation animationView) {
                balloonContainer.setVisibility(View.INVISIBLE);
                restartGame();
            }
        });
    }

    /**
     * Resets filledCount and plays the balloon only when the view reports it is ready. If it is
     * not ready, nothing is shown and no end callback starts a new round.
     */
    private void startBalloon() {
        filledCount = 0;
        if (balloonAnimation != null) {
            if (balloonAnimation.isItReady()) {
                GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);
                balloonAnimation.start(10);
            }
        }
    }

    /**
     * Only sets paused. Pending Handler steps keep running and check the flag themselves.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Looks up every view and puts the screen in its waiting state. Outlines, hammers, monster,
     * hint hands and real pictures are hidden; hammer touch and hamster drag listeners are
     * cleared; swatches, hammers and hamsters are disabled. A disabled view does not pass touches
     * to its OnTouchListener, so on the first round the swatches cannot be dragged until
     * hamsterUpDown's last step calls colorEnable.
     */
    private void init() {
        lockLayout = findViewById(R.id.lock);
        balloonContainer = findViewById(R.id.balloonContainer);
        optionBar = findViewById(R.id.optionBar);
        object1 = findViewById(R.id.object1);
        object2 = findViewById(R.id.object2);
        object3 = findViewById(R.id.object3);
        monsterLayout = findViewById(R.id.monster);
        ImageView monsterBody = findViewById(R.id.monsterBody);
        monsterEye = findViewById(R.id.monsterEye);
        monsterWing = findViewById(R.id.monsterWing);
        objectBack1 = findViewById(R.id.objectBack1);
        objectBack2 = findViewById(R.id.objectBack2);
        objectBack3 = findViewById(R.id.objectBack3);
        hammer1 = findViewById(R.id.hamer1);
        hammer2 = findViewById(R.id.hamer2);
        hammer3 = findViewById(R.id.hamer3);
        hammerFrame1 = findViewById(R.id.fhamer1);
        hammerFrame2 = findViewById(R.id.fhamer2);
        hammerFrame3 = findViewById(R.id.fhamer3);
        hollowHamster1 = findViewById(R.id.hollow1);
        hollowHamster2 = findViewById(R.id.hollow2);
        hollowHamster3 = findViewById(R.id.hollow3);
        option1 = (ImageView) findViewById(R.id.opt1);
        option2 = (ImageView) findViewById(R.id.opt2);
        option3 = (ImageView) findViewById(R.id.opt3);
        option4 = (ImageView) findViewById(R.id.opt4);
        option5 = (ImageView) findViewById(R.id.opt5);
        option6 = (ImageView) findViewById(R.id.opt6);
        option7 = (ImageView) findViewById(R.id.opt7);
        option8 = (ImageView) findViewById(R.id.opt8);
        option9 = (ImageView) findViewById(R.id.opt9);
        option10 = (ImageView) findViewById(R.id.opt10);
        backButton = findViewById(R.id.backBtn);
        hintHand = findViewById(R.id.hintHand);
        hint2Hand = findViewById(R.id.hint2Hand);
        final ImageView hollow1Back = findViewById(R.id.hollow1Back);
        final ImageView hollow2Back = findViewById(R.id.hollow2Back);
        final ImageView hollow3Back = findViewById(R.id.hollow3Back);
        realObject1 = findViewById(R.id.object1Real);
        realObject2 = findViewById(R.id.object2Real);
        realObject3 = findViewById(R.id.object3Real);
        object1.setVisibility(View.INVISIBLE);
        objectBack1.setVisibility(View.INVISIBLE);
        object2.setVisibility(View.INVISIBLE);
        objectBack2.setVisibility(View.INVISIBLE);
        object3.setVisibility(View.INVISIBLE);
        objectBack3.setVisibility(View.INVISIBLE);
        hammer1.setVisibility(View.INVISIBLE);
        hammer2.setVisibility(View.INVISIBLE);
        hammer3.setVisibility(View.INVISIBLE);
        monsterLayout.setVisibility(View.INVISIBLE);
        hint2Hand.setVisibility(View.INVISIBLE);
        realObject1.setVisibility(View.INVISIBLE);
        realObject2.setVisibility(View.INVISIBLE);
        realObject3.setVisibility(View.INVISIBLE);
        hintHand.setVisibility(View.INVISIBLE);
        hammer1.setOnTouchListener(null);
        hammer2.setOnTouchListener(null);
        hammer3.setOnTouchListener(null);
        hollowHamster1.setOnDragListener(null);
        hollowHamster2.setOnDragListener(null);
        hollowHamster3.setOnDragListener(null);
        colorDisable();
        hammer1.setEnabled(false);
        hammer2.setEnabled(false);
        hammer3.setEnabled(false);
        hollowHamster1.setEnabled(false);
        hollowHamster2.setEnabled(false);
        hollowHamster3.setEnabled(false);
        // Taps on the lock overlay reach the R.id.lock case in onClick.
        lockLayout.setOnClickListener(this);
    }

    /**
     * Clears paused, hides the navigation bar and removes the lock overlay for subscribers. This
     * method only ever hides the lock and never shows it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
        boolean getIsSubscribed = sharedPreference.getIsSubscribed(this);
        if (getIsSubscribed) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new round and schedules its opening on the handler. The real pictures appear at
     * 1500, 1800 and 2100 ms with a pop sound, and the monster starts at 4200 ms, after which
     * monsterCome drives the rest of the timeline. The method ends by wiring listeners and tags
     * through setDragDrop, which must follow the shuffle so the target tags match the pictures
     * shown.
     */
    private void startGame() {
        optionBar.setVisibility(View.INVISIBLE);
        objectModels = new ArrayList<>();
        objectModels.clear();
        // Ten picture and color pairs, with repeated colors: four yellow, two red and two green.
        // Two targets in one round can therefore share a color. For example, if the shuffle puts
        // f_mango and f_lemon first, object1 and object2 both carry R.color.yellow, and the yellow
        // swatch matches either.
        objectModels.add(new ObjectModel(R.drawable.purple_grape, R.color.purple));
        objectModels.add(new ObjectModel(R.drawable.s_veg1, R.color.orange));
        objectModels.add(new ObjectModel(R.drawable.s_veg6, R.color.colorGreen));
        objectModels.add(new ObjectModel(R.drawable.s_veg8, R.color.red));
        objectModels.add(new ObjectModel(R.drawable.s_veg11, R.color.red));
        objectModels.add(new ObjectModel(R.drawable.f_bananas, R.color.yellow));
        objectModels.add(new ObjectModel(R.drawable.f_mango, R.color.yellow));
        objectModels.add(new ObjectModel(R.drawable.f_grrenapple, R.color.colorGreen));
        objectModels.add(new ObjectModel(R.drawable.f_lemon, R.color.yellow));
        objectModels.add(new ObjectModel(R.drawable.f_pear, R.color.yellow));
        // Only the first three entries after the shuffle are used. objectN and objectBackN both
        // show entry N-1.
        Collections.shuffle(objectModels);
        object1.setImageResource(((ObjectModel) objectModels.get(0)).getObj());
        object2.setImageResource(((ObjectModel) objectModels.get(1)).getObj());
        object3.setImageResource(((ObjectModel) objectModels.get(2)).getObj());
        objectBack1.setImageResource(((ObjectModel) objectModels.get(0)).getObj());
        objectBack2.setImageResource(((ObjectModel) objectModels.get(1)).getObj());
        objectBack3.setImageResource(((ObjectModel) objectModels.get(2)).getObj());
        // setColorFilter with a plain color tints the whole image. The result is a white shape
        // over a black copy, which forms the outline to be colored.
        object1.setColorFilter(getResources().getColor(R.color.white));
        object2.setColorFilter(getResources().getColor(R.color.white));
        object3.setColorFilter(getResources().getColor(R.color.white));
        objectBack1.setColorFilter(getResources().getColor(R.color.black));
        objectBack2.setColorFilter(getResources().getColor(R.color.black));
        objectBack3.setColorFilter(getResources().getColor(R.color.black));
        // The order matches the swatch tags in setDragDrop: index 0 belongs to option1 and index 9
        // to option10. colorSound depends on this order.
        colorSounds = new ArrayList();
        colorSounds.clear();
        colorSounds.add(R.raw.color_black);
        colorSounds.add(R.raw.color_purple);
        colorSounds.add(R.raw.color_brown);
        colorSounds.add(R.raw.color_green);
        colorSounds.add(R.raw.color_orange);
        colorSounds.add(R.raw.color_red);
        colorSounds.add(R.raw.color_pink);
        colorSounds.add(R.raw.color_blue);
        colorSounds.add(R.raw.color_white);
        colorSounds.add(R.raw.color_yellow);

        // Each of these steps checks paused and stops the player instead of playing the pop while
        // the activity is paused.
        handler.postDelayed(new Runnable() {
            public void run() {
                realObject1.setVisibility(View.VISIBLE);
                realObject1.setImageResource(((ObjectModel) objectModels.get(0)).getObj());
                if (!paused) {
                    soundPlayer.playSound(R.raw.wordpop);
                }
                if (paused) {
                    soundPlayer.StopMp();
                }

            }
        }, 1500);
        // Runs 300 ms after the first picture. The third picture follows 300 ms later.
        handler.postDelayed(new Runnable() {
            public void run() {
                realObject2.setVisibility(View.VISIBLE);
                if (!paused) {
                    soundPlayer.playSound(R.raw.wordpop);
                }
                if (paused) {
                    soundPlayer.StopMp();
                }
                realObject2.setImageResource(((ObjectModel) objectModels.get(1)).getObj());
            }
        }, 1500 + 300);
        handler.postDelayed(new Runnable() {
            public void run() {
                realObject3.setVisibility(View.VISIBLE);
                if (!paused) {
                    soundPlayer.playSound(R.raw.wordpop);
                }
                if (paused) {
                    soundPlayer.StopMp();
                }
                realObject3.setImageResource(((ObjectModel) objectModels.get(2)).getObj());
            }
        }, 1500 + 600);
        // At 4200 ms the monster starts its crossing, along with its wing and eye frame
        // animations.
        handler.postDelayed(new Runnable() {
            public void run() {
                monsterCome(monsterLayout);
                monsterAnimation();
            }
        }, 1500 + 2700);

        // This runs immediately. On the first round the swatches are still disabled from init;
        // restartGame does not disable them, so on later rounds they keep whatever state they were
        // last given.
        setDragDrop();
        /** Click listener **/
        hollowHamster1.setOnClickListener(this);
        hollowHamster2.setOnClickListener(this);
        hollowHamster3.setOnClickListener(this);
        backButton.setOnClickListener(this);
        hammerFrame1.setOnClickListener(this);
        hammerFrame2.setOnClickListener(this);
        hammerFrame3.setOnClickListener(this);
        // The frames are registered for clicks but stay unclickable and hidden until
        // objectColorFill reveals each one after a correct drop.
        hammerFrame1.setClickable(false);
        hammerFrame2.setClickable(false);
        hammerFrame3.setClickable(false);
        hammerFrame1.setVisibility(View.INVISIBLE);
        hammerFrame2.setVisibility(View.INVISIBLE);
        hammerFrame3.setVisibility(View.INVISIBLE);
    }
    /** Hamster Animation**/


    private void hamsterUpDown() {
        // Called when the monster's crossing ends. The hamsters rise at 1500, 3000 and 4500 ms,
        // each starting its own up and down loop. At 7000 ms the swatches are enabled and the hint
        // hand starts moving.
        handler.postDelayed(new Runnable() {
            public void run() {
                hollowHamster1.setVisibility(View.VISIBLE);
                upAnim1(hollowHamster1);
            }
        }, 1500);
        handler.postDelayed(new Runnable() {
            public void run() {
                hollowHamster2.setVisibility(View.VISIBLE);
                upAnim2(hollowHamster2);
            }
        }, 3000);
        handler.postDelayed(new Runnable() {
            public void run() {
                hollowHamster3.setVisibility(View.VISIBLE);
                upAnim3(hollowHamster3);
            }
        }, 4500);
        handler.postDelayed(new Runnable() {
            public void run() {
                colorEnable();
                hintHand.setVisibility(View.VISIBLE);
                hintMove(hintHand);
            }
        }, 1500 + 5500);
    }
    /** Hand Hint Animation**/

    private void hintMove(final ImageView object) {
        // Slides the hint hand 900 pixels upward from its place and repeats without end.
        // actionTouchDown hides the hand and clears this animation on the first swatch touch.
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -900);
        AlphaCollectionHelper.configureAnimation(anim, 1000, -1, Animation.INFINITE);
        object.startAnimation(anim);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                object.setVisibility(View.INVISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
    /** Monster Eye Animation**/

    private void monsterAnimation() {
        // The casts require both drawables to be frame animations; any other drawable type would
        // throw ClassCastException here.
        monsterWing.setImageResource(R.drawable.obj_color_fil_monsterwing_animation);
        ((AnimationDrawable) monsterWing.getDrawable()).start();
        monsterEye.setImageResource(R.drawable.obj_color_fil_monster_eye_animation);
        ((AnimationDrawable) monsterEye.getDrawable()).start();
    }
    /** Monster Come Animation**/

    private void monsterCome(final ConstraintLayout object) {
        // Slides the monster horizontally over 5000 ms, from 1200 px left of its place to 3000 px
        // right of it, and setFillAfter keeps it at the end offset. The start of the crossing
        // hides the hamsters and schedules the outline reveal. The end shows the swatch bar and
        // starts hamsterUpDown, so the rest of the round waits on this animation.
        TranslateAnimation anim = new TranslateAnimation(-1200, 3000, 0, 0);
        anim.setDuration(5000);
        anim.setFillAfter(true);
        object.startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                if (paused == false) {
                    soundPlayer.playSound(R.raw.monster8);
                }
                // Hides the hamsters that restartGame made visible, so that they appear only
                // through hamsterUpDown.
                hollowHamster1.setVisibility(View.INVISIBLE);
                hollowHamster2.setVisibility(View.INVISIBLE);
                hollowHamster3.setVisibility(View.INVISIBLE);
                colorFillObjectCome();
            }

            public void onAnimationEnd(Animation animation) {
                optionBar.setVisibility(View.VISIBLE);
                hamsterUpDown();
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Timed from the monster's start, at 2000, 2400 and 2800 ms each real picture is swapped for
     * its white and black outline with a boing. The first step also plays the monster's spoken
     * line, or stops monsterPlayer if the activity is paused.
     */
    private void colorFillObjectCome() {
        handler.postDelayed(new Runnable() {
            public void run() {
                object1.setVisibility(View.VISIBLE);
                objectBack1.setVisibility(View.VISIBLE);
                realObject1.setVisibility(View.INVISIBLE);
                soundPlayer.playSound(R.raw.random_anim_boing);
                if (paused == false) {
                    monsterPlayer.playSound(R.raw.oh_no_the_color_monster_has_took_all_the_colors_can_you_match_the_right_colors);
                }
                if (paused == true) {
                    monsterPlayer.StopMp();
                }
            }
        }, 2000);
        handler.postDelayed(new Runnable() {
            public void run() {
                object2.setVisibility(View.VISIBLE);
                objectBack2.setVisibility(View.VISIBLE);
                realObject2.setVisibility(View.INVISIBLE);
                soundPlayer.playSound(R.raw.random_anim_boing);
            }
        }, 2000 + 400);
        handler.postDelayed(new Runnable() {
            public void run() {
                object3.setVisibility(View.VISIBLE);
                objectBack3.setVisibility(View.VISIBLE);
                realObject3.setVisibility(View.INVISIBLE);
                soundPlayer.playSound(R.raw.random_anim_boing);
            }
        }, 2000 + 800);
    }

    /**
     * Used after a hit. It slides the hamster 2000 px down over 5000 ms and hides it at the end,
     * in place of the short down animation that no longer loops once hamsterHit is set.
     */
    private void hamsterGodown(final ImageView hamsterGodown) {
        Animation anim = new TranslateAnimation(0, 0, 0, 2000);
        anim.setDuration(5000);
        hamsterGodown.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                hamsterGodown.setVisibility(View.INVISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The second half of hamster 1's loop, lasting 1500 ms. At the start the hamster is disabled
     * and, if it was already hit, cleared and hidden at once. At the end it starts upAnim1 again
     * only while hamsterHit1 is 0, then clears hamsterUp1.
     */
    private void downAnim1(final ImageView hamsterGodown1) {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaldown);
        anim.setDuration(1500);
        hamsterGodown1.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                hamsterGodown1.setEnabled(false);
                if (hamsterHit1 != 0) {
                    hamsterHit1 = 1;
                    hamsterGodown1.clearAnimation();
                    hamsterGodown1.setVisibility(View.INVISIBLE);
                }
            }

            public void onAnimationEnd(Animation animation) {
                if (hamsterHit1 == 0) {
                    upAnim1(hamsterGodown1);
                }
                checkDownPosHamster(hamsterGodown1);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Works like downAnim1, but for hamster 2 and hamsterHit2.
     */
    private void downAnim2(final ImageView hamsterGodown2) {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaldown);
        anim.setDuration(1500);
        hamsterGodown2.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                hamsterGodown2.setEnabled(false);
                if (hamsterHit2 != 0) {
                    hamsterHit2 = 1;
                    hamsterGodown2.clearAnimation();
                    hamsterGodown2.setVisibility(View.INVISIBLE);
                }
            }

            public void onAnimationEnd(Animation animation) {
                if (hamsterHit2 == 0) {
                    upAnim2(hamsterGodown2);
                }
                checkDownPosHamster(hamsterGodown2);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Works like downAnim1, but for hamster 3 and hamsterHit3.
     */
    private void downAnim3(final ImageView hamsterGodown3) {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaldown);
        anim.setDuration(1500);
        hamsterGodown3.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                hamsterGodown3.setEnabled(false);
                if (hamsterHit3 != 0) {
                    hamsterHit3 = 1;
                    hamsterGodown3.clearAnimation();
                    hamsterGodown3.setVisibility(View.INVISIBLE);
                }
            }

            public void onAnimationEnd(Animation animation) {
                if (hamsterHit3 == 0) {
                    upAnim3(hamsterGodown3);
                }
                checkDownPosHamster(hamsterGodown3);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Rises over 1500 ms. The end starts downAnim1 and then sets hamsterUp1, so the hamster counts
     * as up during the whole down animation that follows. upAnim1 and downAnim1 call each other,
     * forming a loop that only hamsterHit1 ends.
     */
    private void upAnim1(final ImageView hamsterUp1) {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animalup);
        anim.setDuration(1500);
        hamsterUp1.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                hamsterUp1.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animation animation) {
                downAnim1(hamsterUp1);
                checkUpPosHamster(hamsterUp1);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Works like upAnim1 for hamster 2, and also plays a monster sound at the start of each rise
     * unless the activity is paused.
     */
    private void upAnim2(final ImageView hamsterUp2) {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animalup);
        anim.setDuration(1500);
        hamsterUp2.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                hamsterUp2.setVisibility(View.VISIBLE);
                if (paused == false) {
                    soundPlayer.playSound(R.raw.monster2);
                }
            }

            public void onAnimationEnd(Animation animation) {
                downAnim2(hamsterUp2);
                checkUpPosHamster(hamsterUp2);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Works like upAnim1 for hamster 3, with no sound.
     */
    private void upAnim3(final ImageView hamsterUp3) {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animalup);
        anim.setDuration(1500);
        hamsterUp3.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                hamsterUp3.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animation animation) {
                downAnim3(hamsterUp3);
                checkUpPosHamster(hamsterUp3);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /***********Check Hamster up or down*******************/
    private void checkUpPosHamster(ImageView runcheckUp) {
        // Matches the view by reference against the three hollow views; any other view leaves
        // every flag unchanged.
        if (runcheckUp == hollowHamster1) {
            hamsterUp1 = true;
        } else if (runcheckUp == hollowHamster2) {
            hamsterUp2 = true;
        } else if (runcheckUp == hollowHamster3) {
            hamsterUp3 = true;
        }
    }

    /**
     * The counterpart of checkUpPosHamster. It clears the matching flag when a down animation
     * ends.
     */
    private void checkDownPosHamster(ImageView runcheckdown) {
        if (runcheckdown == hollowHamster1) {
            hamsterUp1 = false;
        } else if (runcheckdown == hollowHamster2) {
            hamsterUp2 = false;
        } else if (runcheckdown == hollowHamster3) {
            hamsterUp3 = false;
        }
    }

    /**
     * Disabled swatches do not fire their touch listeners. actionTouchDown uses this to block new
     * touches for 700 ms.
     */
    private void colorDisable() {
        option1.setEnabled(false);
        option2.setEnabled(false);
        option3.setEnabled(false);
        option4.setEnabled(false);
        option5.setEnabled(false);
        option6.setEnabled(false);
        option7.setEnabled(false);
        option8.setEnabled(false);
        option9.setEnabled(false);
        option10.setEnabled(false);
    }

    /**
     * Called at the end of hamsterUpDown's schedule and 700 ms after each swatch touch.
     */
    private void colorEnable() {
        option1.setEnabled(true);
        option2.setEnabled(true);
        option3.setEnabled(true);
        option4.setEnabled(true);
        option5.setEnabled(true);
        option6.setEnabled(true);
        option7.setEnabled(true);
        option8.setEnabled(true);
        option9.setEnabled(true);
        option10.setEnabled(true);
    }

    /**
     * Plays a 600 ms swing on the tapped frame. hammerReady is false while the swing runs and true
     * once it ends. onClick starts the swing and then checks the flag, so whether a tap scores
     * depends on earlier swings having finished.
     */
    private void hammerUpDown(final View hammer) {
        final Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hammerrotation);
        anim.setDuration(600);
        hammer.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                hammerReady = false;
            }

            public void onAnimationEnd(Animation animation) {
                hammerReady = true;
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Emits one burst of 10 star particles from the given view, each living 600 ms, with speeds
     * between 0.45 and 0.5.
     */
    private void startOneShotParticle(View paticleView) {
        ParticleSystem ps1 = new ParticleSystem(this, 10, R.drawable.effect_star3, 600);
        ps1.setSpeedRange(0.45f, 0.5f).oneShot(paticleView, 10);
    }

    /**
     * Handles taps on hamsters, hammer frames, the back button and the lock overlay. After every
     * tap, whichever view it came from, it checks whether hitCount has reached 3.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hollow1:
                soundPlayer.playSound(R.raw.monster1);
                break;
            case R.id.hollow2:
                soundPlayer.playSound(R.raw.monster2);
                break;
            case R.id.hollow3:
                soundPlayer.playSound(R.raw.monster4);
                break;

            // A tap always swings the hammer but scores only when hammerReady is true and hamster
            // 1 is up. A hit stops the hamster's current animation and sets hamsterHit1 so its
            // loop ends. It also disables the frame so it cannot score twice, sends the hamster
            // down through hamsterGodown and adds one to hitCount.
            case R.id.fhamer1:
                hammerUpDown(hammerFrame1);
                if (hammerReady == true && hamsterUp1) {
                    soundPlayer.StopMp();
                    if (paused == false) {
                        soundPlayer.playSound(R.raw.monster3);
                    }
                    hollowHamster1.clearAnimation();
                    hamsterHit1 = 1;
                    hollowHamster1.setEnabled(false);
                    hammerFrame1.setEnabled(false);
                    hollowHamster1.setImageResource(R.drawable.mole_hamster_hit);
                    hollowHamster1.setImageResource(R.drawable.mole_hamster_spin);
                    hamsterGodown(hollowHamster1);
                    hitCount++;
                }
                break;

            // Works like the fhamer1 case, but for hamster 2.
            case R.id.fhamer2:
                hammerUpDown(hammerFrame2);
                if (hammerReady == true && hamsterUp2) {
                    soundPlayer.StopMp();
                    if (paused == false) {
                        soundPlayer.playSound(R.raw.monster3);
                    }
                    hollowHamster2.clearAnimation();
                    hamsterHit2 = 1;
                    hollowHamster2.setEnabled(false);
                    hollowHamster2.setImageResource(R.drawable.mole_hamster_hit);
                    hollowHamster2.setImageResource(R.drawable.mole_hamster_spin);
                    hamsterGodown(hollowHamster2);
                    hammerFrame2.setEnabled(false);
                    hitCount++;
                }
                break;

            // Works like the fhamer1 case, but for hamster 3.
            case R.id.fhamer3:
                hammerUpDown(hammerFrame3);
                if (hammerReady == true && hamsterUp3) {
                    soundPlayer.StopMp();
                    if (paused == false) {
                        soundPlayer.playSound(R.raw.monster3);
                    }
                    hollowHamster3.clearAnimation();
                    hamsterHit3 = 1;
                    hollowHamster3.setEnabled(false);
                    hollowHamster3.setImageResource(R.drawable.mole_hamster_hit);
                    hollowHamster3.setImageResource(R.drawable.mole_hamster_spin);
                    hamsterGodown(hollowHamster3);
                    hammerFrame3.setEnabled(false);
                    hitCount++;
                }
                break;

            case R.id.backBtn:
                onBackPressed();
                soundPlayer.playSound(R.raw.click);
                break;
            // Opens the subscription screen with the game name as an extra and a zoom-in
            // transition.
            case R.id.lock:
                Intent intent = new Intent(ObjectColorMatchingActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Colors_Twist");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
        }

        // For example, hits on frames 1, 3 and 2 take hitCount to 3 on the third hit. That plays
        // the clap, unless the activity is paused, and picks the reward.
        if (hitCount == 3) {
            soundPlayer.StopMp();
            if (paused == false) {
                soundPlayer.playSound(R.raw.clap);
            }
            showBalloon_or_Sticker();
        }
    }

    /**
     * Picks a reward from GameHelpers.randomIndex(3). A result of 1 opens the sticker book and 2
     * opens the diamond reward screen; each first stores a new intent for this activity in
     * MyConstant.intent, cancels pending steps and finishes. Any other value plays the balloon,
     * whose end listener restarts the round here.
     */
    private void showBalloon_or_Sticker() {
        int aRandom = GameHelpers.randomIndex(3);
        if (aRandom == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), ObjectColorMatchingActivity.class);
            handler.removeCallbacksAndMessages(null);
            finish();
            startActivity(new Intent(ObjectColorMatchingActivity.this, StickerBookActivity.class));
        } else if (aRandom == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), ObjectColorMatchingActivity.class);
            handler.removeCallbacksAndMessages(null);
            finish();
            startActivity(new Intent(ObjectColorMatchingActivity.this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * Puts every per-round field and view back to its starting state, then calls startGame for a
     * new shuffle and timeline. The hamsters are made visible with their normal image here, but
     * monsterCome hides them again when the crossing starts. score and correctCount are not
     * touched here, because objectColorFill zeroes them after the third fill.
     */
    private void restartGame() {
        hitCount = 0;
        filledCount = 0;
        hammerFrame1.clearAnimation();
        hammerFrame2.clearAnimation();
        hammerFrame3.clearAnimation();
        hollowHamster1.setVisibility(View.VISIBLE);
        hollowHamster2.setVisibility(View.VISIBLE);
        hollowHamster3.setVisibility(View.VISIBLE);
        hollowHamster1.setImageResource(R.drawable.mole_hamster_normal);
        hollowHamster2.setImageResource(R.drawable.mole_hamster_normal);
        hollowHamster3.setImageResource(R.drawable.mole_hamster_normal);
        hammerFrame1.setVisibility(View.INVISIBLE);
        hammerFrame2.setVisibility(View.INVISIBLE);
        hammerFrame3.setVisibility(View.INVISIBLE);
        hammer1.setVisibility(View.INVISIBLE);
        hammer2.setVisibility(View.INVISIBLE);
        hammer3.setVisibility(View.INVISIBLE);
        hammerFrame1.setEnabled(true);
        hammerFrame2.setEnabled(true);
        hammerFrame3.setEnabled(true);
        hamsterUp1 = false;
        hamsterUp2 = false;
        hamsterUp3 = false;
        hammerReady = false;
        hamsterHit1 = 0;
        hamsterHit2 = 0;
        hamsterHit3 = 0;
        startGame();
    }

    /**
     * Wires drag and drop for the round. Each swatch gets a new MyTouchListener and each outline a
     * new MyDragListener, all reporting to this activity. Swatches are tagged with color resource
     * ids and outlines with their model's color, and actionDrop treats a drop as a match when the
     * two tags are equal.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setDragDrop() {
        /** interface implement in Activity not Object**/
        option1.setOnTouchListener(new MyTouchListener(this));
        option2.setOnTouchListener(new MyTouchListener(this));
        option3.setOnTouchListener(new MyTouchListener(this));
        option4.setOnTouchListener(new MyTouchListener(this));
        option5.setOnTouchListener(new MyTouchListener(this));
        option6.setOnTouchListener(new MyTouchListener(this));
        option7.setOnTouchListener(new MyTouchListener(this));
        option8.setOnTouchListener(new MyTouchListener(this));
        option9.setOnTouchListener(new MyTouchListener(this));
        option10.setOnTouchListener(new MyTouchListener(this));
        /** Drop Listener**/
        object1.setOnDragListener(new MyDragListener(this));
        object2.setOnDragListener(new MyDragListener(this));
        object3.setOnDragListener(new MyDragListener(this));
        /** Set Tag Color**/
        option1.setTag(R.color.black);
        option2.setTag(R.color.purple);
        option3.setTag(R.color.brown);
        option4.setTag(R.color.colorGreen);
        option5.setTag(R.color.orange);
        option6.setTag(R.color.red);
        option7.setTag(R.color.pink);
        option8.setTag(R.color.colorSky);
        option9.setTag(R.color.white);
        option10.setTag(R.color.yellow);
        // These tags must come from the same shuffled list as the images set in startGame, which
        // is why this method runs after the shuffle.
        object1.setTag(((ObjectModel) this.objectModels.get(0)).getObjColor());
        object2.setTag(((ObjectModel) this.objectModels.get(1)).getObjColor());
        object3.setTag(((ObjectModel) this.objectModels.get(2)).getObjColor());
    }

    /**
     * DragEvent.getResult is false when no listener accepted the drop, and that is the case in
     * which actionDragEnded shows the swatch again.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Compares the two views' color tags. On a match it calls removeCallBack on the kept listener,
     * sets both views visible, adds one to score and correctCount, and fills the object. On a
     * mismatch it subtracts one from score and sets the swatch visible. For example, two wrong
     * drops followed by three right ones leave score at 1 and correctCount at 3 when the round is
     * saved.
     */
    @Override
    public void actionDrop(View dragColor, View objectDrop, DragEvent event) {
        if (objectDrop.getTag().equals(dragColor.getTag())) {
            dragListener.removeCallBack();
            objectDrop.setVisibility(View.VISIBLE);
            dragColor.setVisibility(View.VISIBLE);
            soundPlayer.playSound(R.raw.drag_right);
            score++;
            correctCount++;
            // MyDragListener hands over the drop target first, so dragColor is the object filled.
            objectColorFill((ImageView) dragColor);
            soundPlayer.speakApplause();
        } else {
            score--;
            soundPlayer.playSound(R.raw.drag_wrong);
            dragColor.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the white outline with the real picture for the dropped-on object. 2000 ms later it
     * hides all three layers of that object and reveals its hammer and frame with a sparkle sound
     * and a star burst, making the frame clickable. filledCount rises at once, not after the
     * delay.
     */
    private void objectColorFill(ImageView drag_object) {
        switch (drag_object.getId()) {
            case R.id.object1:
                object1.setVisibility(View.INVISIBLE);
                realObject1.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        hammerFrame1.setVisibility(View.VISIBLE);
                        hammerFrame1.setClickable(true);
                        hammer1.setVisibility(View.VISIBLE);
                        startOneShotParticle(hammer1);
                        soundPlayer.playSound(R.raw.random_effect_sparkle);
                        object1.setVisibility(View.INVISIBLE);
                        objectBack1.setVisibility(View.INVISIBLE);
                        realObject1.setVisibility(View.INVISIBLE);
                        hammer1.setImageResource(R.drawable.obj_color_fill_hammer_active);
                    }
                }, 2000);
                filledCount++;
                break;
            case R.id.object2:
                object2.setVisibility(View.INVISIBLE);
                realObject2.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        hammerFrame2.setVisibility(View.VISIBLE);
                        hammerFrame2.setClickable(true);
                        hammer2.setVisibility(View.VISIBLE);
                        startOneShotParticle(hammer2);
                        soundPlayer.playSound(R.raw.random_effect_sparkle);
                        object2.setVisibility(View.INVISIBLE);
                        objectBack2.setVisibility(View.INVISIBLE);
                        realObject2.setVisibility(View.INVISIBLE);
                        hammer2.setImageResource(R.drawable.obj_color_fill_hammer_active);
                    }
                }, 2000);
                filledCount++;
                break;
            case R.id.object3:
                object3.setVisibility(View.INVISIBLE);
                realObject3.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        hammerFrame3.setVisibility(View.VISIBLE);
                        hammerFrame3.setClickable(true);
                        hammer3.setVisibility(View.VISIBLE);
                        startOneShotParticle(hammer3);
                        soundPlayer.playSound(R.raw.random_effect_sparkle);
                        object3.setVisibility(View.INVISIBLE);
                        objectBack3.setVisibility(View.INVISIBLE);
                        realObject3.setVisibility(View.INVISIBLE);
                        hammer3.setImageResource(R.drawable.obj_color_fill_hammer_active);
                    }
                }, 2000);
                filledCount++;
                break;
        }
        // After the third fill the round's counts are saved and zeroed, so a later onBackPressed
        // saves zeros rather than this round's counts a second time.
        if (filledCount == 3) {
            scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.col_twist), false);
            score = 0;
            correctCount = 0;
        }
    }

    /**
     * Stops any running animation on the dragged swatch when its drag begins.
     */
    @Override
    public void actionDragStarted(View view, View draggedOption, DragEvent event) {
        draggedOption.clearAnimation();
    }

    /**
     * The check is posted to the view's queue, so it runs after the current drag dispatch. If no
     * target accepted the drop, the swatch is set visible.
     */
    @Override
    public void actionDragEnded(View view, View object, final DragEvent event) {
        object.post(new Runnable() {
            public void run() {
                if (dropEventNotHandled(event)) {
                    object.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * On a swatch touch, speaks the swatch's color and disables all swatches for 700 ms so a
     * second touch cannot start in that window. It also hides the hint hand and stops its
     * animation.
     */
    @Override
    public void actionTouchDown(View view, MotionEvent event) {
        colorSound((ImageView) view);
        colorDisable();
        handler.postDelayed(new Runnable() {
            public void run() {
                colorEnable();
            }
        }, 700);
        hintHand.setVisibility(View.GONE);
        hintHand.clearAnimation();
    }

    /**
     * Maps optionN to colorSounds index N-1; an id not listed plays nothing.
     */
    private void colorSound(ImageView color) {
        switch (color.getId()) {
            case R.id.opt1:
                soundPlayer.playSound((Integer) colorSounds.get(0));
                break;
            case R.id.opt2:
                soundPlayer.playSound((Integer) colorSounds.get(1));
                break;
            case R.id.opt3:
                soundPlayer.playSound((Integer) colorSounds.get(2));
                break;
            case R.id.opt4:
                soundPlayer.playSound((Integer) colorSounds.get(3));
                break;
            case R.id.opt5:
                soundPlayer.playSound((Integer) colorSounds.get(4));
                break;
            case R.id.opt6:
                soundPlayer.playSound((Integer) colorSounds.get(5));
                break;
            case R.id.opt7:
                soundPlayer.playSound((Integer) colorSounds.get(6));
                break;
            case R.id.opt8:
                soundPlayer.playSound((Integer) colorSounds.get(7));
                break;
            case R.id.opt9:
                soundPlayer.playSound((Integer) colorSounds.get(8));
                break;
            case R.id.opt10:
                soundPlayer.playSound((Integer) colorSounds.get(9));
                break;
        }
    }

    /**
     * Required by the ActionTouch interface; moves need no handling here.
     */
    @Override
    public void actionTouchMove(View view, MotionEvent event) {

    }

    /**
     * Required by the ActionTouch interface; drop results arrive through actionDrop and
     * actionDragEnded instead.
     */
    @Override
    public void actionTouchUp(View view, MotionEvent event) {

    }

}
