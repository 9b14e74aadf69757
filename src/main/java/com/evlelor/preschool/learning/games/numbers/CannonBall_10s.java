/*
 * Runs a count-by-tens game in which ten hamsters labelled 10 to 100 appear one by one, then a
 * monster and a cannon slide up, and the child is asked for each ten in ascending order and taps
 * the matching hamster. Each tap starts a timed chain on the shared Handler h: the cannon turns
 * toward the hamster and reveals an answer image. A right tap then shows a star and flag and moves
 * the queue on, while a wrong tap makes the hamster angry and asks the same number again. Progress
 * lives in shared fields: the head of numberList is the current target, each button's tag marks it
 * open ("2") or solved ("1"), and roundCorrect counts solved hamsters. After ten right taps the
 * score is saved and one of three rewards is picked at random, and the balloon reward restarts the
 * round through gameRestart and startGame. Most sounds are skipped while paused is set by the
 * lifecycle methods.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Handles the clicks of the hamster buttons, back button, monster, cannon top and lock in onClick
 * by switching on the view id; the flags get their own listeners from falgSound instead.
 */
public class CannonBall_10s extends AppCompatActivity implements View.OnClickListener {

    /**
     * Overlay that opens the subscription screen when tapped; the greeting step shows it only when
     * the stored subscription check is false.
     */
    public LinearLayout lockLayout;
    /**
     * Parent of the BalloonAnimation view that onCreate adds at full size.
     */
    public RelativeLayout balloonContainer;
    /**
     * Containers of the ten hamsters; startGame hides them and hamsterVisible reveals them one by
     * one in label order.
     */
    public ConstraintLayout hamsterLayout1, hamsterLayout2, hamsterLayout3, hamsterLayout4, hamsterLayout5;
    public ConstraintLayout hamsterLayout6, hamsterLayout7, hamsterLayout8, hamsterLayout9, hamsterLayout10;

    public ImageView monsterEyeImage, monsterWingImage, cannonTopImage;
    public ImageView backButton, hintHandImage;
    public TextView numberLabel1, numberLabel2, numberLabel3, numberLabel4, numberLabel5;
    public TextView numberLabel6, numberLabel7, numberLabel8, numberLabel9, numberLabel10;
    public ImageView hamsterImage1, hamsterImage2, hamsterImage3, hamsterImage4, hamsterImage5;
    public ImageView hamsterImage6, hamsterImage7, hamsterImage8, hamsterImage9, hamsterImage10;


    /**
     * Tap targets of the hamsters; the tag on each holds its solved state, and onClick pairs each
     * id with the label, answer image, star and flag of the same number.
     */
    public ImageView hamsterButton1, hamsterButton2, hamsterButton3, hamsterButton4, hamsterButton5;
    public ImageView hamsterButton6, hamsterButton7, hamsterButton8, hamsterButton9, hamsterButton10;

    /**
     * Image shown on a hamster when the cannon fires: a vegetable from vegImages after a right
     * tap, a splash colour from splashColors after a wrong one.
     */
    public ImageView answerImage1, answerImage2, answerImage3, answerImage4, answerImage5;
    public ImageView answerImage6, answerImage7, answerImage8, answerImage9, answerImage10;

    /**
     * Shown with a bounce by starPrint when the hamster of the same number is solved, and hidden
     * again by startGame at the start of each round.
     */
    public ImageView starImage1, starImage2, starImage3, starImage4, starImage5;
    public ImageView starImage6, starImage7, starImage8, starImage9, starImage10;

    /**
     * Flags that starPrint shows next to the stars; a shown flag replays the right-answer sound
     * when tapped, through the listener falgSound sets.
     */
    public ImageView flagImage1, flagImage2, flagImage3, flagImage4, flagImage5;
    public ImageView flagImage6, flagImage7, flagImage8, flagImage9, flagImage10;
    public FrameLayout cannonFrame;

    public ConstraintLayout monsterLayout;
    /**
     * Every delayed step of the game is posted on this one handler, so onDestroy can drop them all
     * at once; onPause leaves them queued.
     */
    private Handler h = new Handler();

    /**
     * Source of the label texts. setNumber appends the ten values on every startGame and nothing
     * clears the list, so after a restart it holds the tens twice and positions 0 to 9 still read
     * the first ten.
     */
    public final ArrayList tenList = new ArrayList();
    public MyMediaPlayer mediaPlayer;
    /**
     * Set in onPause and onStop, cleared in onResume; most sound calls check it, so steps that
     * fire while the screen is not in front stay silent.
     */
    public boolean paused = false;
    public SharedPreference preferences;

    /**
     * Result of the latest hamster tap on an open hamster; checkNUmber hands it to enableAll so a
     * hamster solved by that tap stays disabled.
     */
    private boolean ans;
    /**
     * Set true on the right tap of the matching hamster and passed to cannonAnim as its answer
     * flag; only gameRestart sets them back to false.
     */
    public boolean hamsterSolved1 = false, hamsterSolved3, hamsterSolved2, hamsterSolved4;
    public boolean hamsterSolved5, hamsterSolved6, hamsterSolved7, hamsterSolved8, hamsterSolved9, hamsterSolved10;

    /**
     * Hamsters solved in the current round; starPrint ends the round when it reaches 10, and
     * startBalloon and gameRestart set it back to 0.
     */
    public int roundCorrect = 0;
    /**
     * The ten being asked for, compared with a label's text on each tap; it is 0 until setUpGame
     * sets it, so no label can match before the first announcement.
     */
    public int targetNumber = 0;
    /**
     * Queue of Numbers built from a sound id and a value, from 10 to 100; the head is the current
     * target, and starPrint removes it only after a right tap, so a wrong tap leaves the same
     * number to be asked again.
     */
    public ArrayList numberList;
    /**
     * Ten splash drawables; index i is shown on hamster i+1 after a wrong tap.
     */
    public ArrayList splashColors;
    /**
     * Vegetable images; index i is shown on hamster i+1 after a right tap, and the list is
     * reshuffled each round.
     */
    public ArrayList vegImages;
    public ScoreUpdater scoreUpdater;
    /**
     * Counts right taps only, while score below also subtracts wrong ones; ten right taps with
     * three wrong ones save 10 here and 7 as score.
     */
    public int correctCount = 0;
    /**
     * Can go below zero, for example -2 after two wrong taps and no right ones.
     * showBalloon_or_Sticker saves both counts and zeroes them; onBackPressed saves them without
     * zeroing.
     */
    public int score = 0;
    /**
     * Limits the hint hand to one showing per activity instance; gameRestart does not reset it, so
     * later rounds show no hint.
     */
    public boolean hintShown = false;
    /**
     * Running delay used by hamsterVisible; it starts at 1000 and grows by 1000 per hamster, which
     * is why gameRestart sets it back before the next greeting.
     */
    public int hamsterDelay = 1000;

    /**
     * Built in startGame from the single fields so loops can reach the hamsters by index; index i
     * holds the layout, button and label of hamster i+1.
     */
    public ConstraintLayout[] hamsterLayouts;
    public ImageView[]hamsterButtons;
    public TextView []numberLabels;

    /**
     * Sounds played as each hamster appears, in the same order as numberLabels.
     */
    public int[]numberSoundIds;

    /**
     * Last hamster button tapped; checkNUmber re-enables the buttons through it and skips that
     * part while it is still null.
     */
    private ImageView touchedView;
    /**
     * Full-screen balloon view used as one of the end-of-round rewards; its end listener is what
     * restarts the round.
     */
    private BalloonAnimation balloonAnimation;

    /**
     * Builds the screen, attaches the balloon view whose end listener restarts the round, and
     * starts the first round; the media player is a shared instance, not owned by this activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_cannon_ball_10s);
        Utils.hideStatusBar(CannonBall_10s.this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // The field has no initializer, so in a fresh instance it is always null here and the
        // preference object is created.
        if (null == preferences)
            preferences = new SharedPreference("pref_name", "pref_key");
        scoreUpdater = new ScoreUpdater(this);

        // Must run before any view field is used; the balloon setup just below already needs
        // balloonContainer.
        setId();

        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams anim_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(anim_params);
        balloonContainer.addView(balloonAnimation);
        // Only the balloon reward reaches gameRestart this way; the sticker and diamond rewards
        // finish the activity instead.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnded() {
                gameRestart();
            }
        });

        startGame();

    }

    /**
     * Looks up every view and wires the clicks of the back button, monster, cannon top and lock;
     * the hamster buttons get their listener later in hamsterVisible. monsterBody and hideImg are
     * looked up into locals and not kept.
     */
    private void setId() {

        lockLayout = findViewById(R.id.lock);
        balloonContainer = findViewById(R.id.balloonContainer);

        hamsterLayout1 = findViewById(R.id.hamster1);
        hamsterLayout2 = findViewById(R.id.hamster2);
        hamsterLayout3 = findViewById(R.id.hamster3);
        hamsterLayout4 = findViewById(R.id.hamster4);
        hamsterLayout5 = findViewById(R.id.hamster5);
        hamsterLayout6 = findViewById(R.id.hamster6);
        hamsterLayout7 = findViewById(R.id.hamster7);
        hamsterLayout8 = findViewById(R.id.hamster8);
        hamsterLayout9 = findViewById(R.id.hamster9);
        hamsterLayout10 = findViewById(R.id.hamster10);

        ImageView monsterBody = findViewById(R.id.monsterBody);
        monsterEyeImage = findViewById(R.id.monsterEye);
        monsterWingImage = findViewById(R.id.monsterWing);
        cannonTopImage = findViewById(R.id.cannonTop);


        backButton = findViewById(R.id.backBtn);
        hintHandImage = findViewById(R.id.hintHand);
        ImageView hideImg = findViewById(R.id.hideImg);

        numberLabel1 = findViewById(R.id.num1);
        numberLabel2 = findViewById(R.id.num2);
        numberLabel3 = findViewById(R.id.num3);
        numberLabel4 = findViewById(R.id.num4);
        numberLabel5 = findViewById(R.id.num5);
        numberLabel6 = findViewById(R.id.num6);
        numberLabel7 = findViewById(R.id.num7);
        numberLabel8 = findViewById(R.id.num8);
        numberLabel9 = findViewById(R.id.num9);
        numberLabel10 = findViewById(R.id.num10);

        hamsterImage1 = findViewById(R.id.ham1);
        hamsterImage2 = findViewById(R.id.ham2);
        hamsterImage3 = findViewById(R.id.ham3);
        hamsterImage4 = findViewById(R.id.ham4);
        hamsterImage5 = findViewById(R.id.ham5);
        hamsterImage6 = findViewById(R.id.ham6);
        hamsterImage7 = findViewById(R.id.ham7);
        hamsterImage8 = findViewById(R.id.ham8);
        hamsterImage9 = findViewById(R.id.ham9);
        hamsterImage10 = findViewById(R.id.ham10);

        hamsterButton1 = findViewById(R.id.hamT1);
        hamsterButton2 = findViewById(R.id.hamT2);
        hamsterButton3 = findViewById(R.id.hamT3);
        hamsterButton4 = findViewById(R.id.hamT4);
        hamsterButton5 = findViewById(R.id.hamT5);
        hamsterButton6 = findViewById(R.id.hamT6);
        hamsterButton7 = findViewById(R.id.hamT7);
        hamsterButton8 = findViewById(R.id.hamT8);
        hamsterButton9 = findViewById(R.id.hamT9);
        hamsterButton10 = findViewById(R.id.hamT10);

        answerImage1 = findViewById(R.id.c1);
        answerImage2 = findViewById(R.id.c2);
        answerImage3 = findViewById(R.id.c3);
        answerImage4 = findViewById(R.id.c4);
        answerImage5 = findViewById(R.id.c5);
        answerImage6 = findViewById(R.id.c6);
        answerImage7 = findViewById(R.id.c7);
        answerImage8 = findViewById(R.id.c8);
        answerImage9 = findViewById(R.id.c9);
        answerImage10 = findViewById(R.id.c10);

        starImage1 = findViewById(R.id.s1);
        starImage2 = findViewById(R.id.s2);
        starImage3 = findViewById(R.id.s3);
        starImage4 = findViewById(R.id.s4);
        starImage5 = findViewById(R.id.s5);
        starImage6 = findViewById(R.id.s6);
        starImage7 = findViewById(R.id.s7);
        starImage8 = findViewById(R.id.s8);
        starImage9 = findViewById(R.id.s9);
        starImage10 = findViewById(R.id.s10);

        flagImage1 = findViewById(R.id.b1);
        flagImage2 = findViewById(R.id.b2);
        flagImage3 = findViewById(R.id.b3);
        flagImage4 = findViewById(R.id.b4);
        flagImage5 = findViewById(R.id.b5);
        flagImage6 = findViewById(R.id.b6);
        flagImage7 = findViewById(R.id.b7);
        flagImage8 = findViewById(R.id.b8);
        flagImage9 = findViewById(R.id.b9);
        flagImage10 = findViewById(R.id.b10);
        monsterLayout = findViewById(R.id.monster);
        cannonFrame = findViewById(R.id.cannon);

        backButton.setOnClickListener(this);
        monsterLayout.setOnClickListener(this);
        cannonTopImage.setOnClickListener(this);
        lockLayout.setOnClickListener(this);


    }


    /**
     * Starts a round: hides every game view, rebuilds the hamster arrays and the number, splash
     * and vegetable lists, schedules the greeting, locks the buttons and marks them all open. The
     * first announcement comes about 16 s later: hamsters at 2 to 11 s, monster and cannon at 14
     * s, the slide ends at 15 s, and setUpGame names 10 one second after that.
     */
    private void startGame() {
        mediaPlayer.playSound(R.raw.lets_count_in_tens);

        // Every view starts hidden so the greeting can reveal the hamsters and labels one at a
        // time.
        hamsterLayout1.setVisibility(View.INVISIBLE);
        hamsterLayout2.setVisibility(View.INVISIBLE);
        hamsterLayout3.setVisibility(View.INVISIBLE);
        hamsterLayout4.setVisibility(View.INVISIBLE);
        hamsterLayout5.setVisibility(View.INVISIBLE);
        hamsterLayout6.setVisibility(View.INVISIBLE);
        hamsterLayout7.setVisibility(View.INVISIBLE);
        hamsterLayout8.setVisibility(View.INVISIBLE);
        hamsterLayout9.setVisibility(View.INVISIBLE);
        hamsterLayout10.setVisibility(View.INVISIBLE);

        numberLabel1.setVisibility(View.INVISIBLE);
        numberLabel2.setVisibility(View.INVISIBLE);
        numberLabel3.setVisibility(View.INVISIBLE);
        numberLabel4.setVisibility(View.INVISIBLE);
        numberLabel5.setVisibility(View.INVISIBLE);
        numberLabel6.setVisibility(View.INVISIBLE);
        numberLabel7.setVisibility(View.INVISIBLE);
        numberLabel8.setVisibility(View.INVISIBLE);
        numberLabel9.setVisibility(View.INVISIBLE);
        numberLabel10.setVisibility(View.INVISIBLE);

        hintHandImage.setVisibility(View.INVISIBLE);
        answerImage1.setVisibility(View.INVISIBLE);
        answerImage2.setVisibility(View.INVISIBLE);
        answerImage3.setVisibility(View.INVISIBLE);
        answerImage4.setVisibility(View.INVISIBLE);
        answerImage5.setVisibility(View.INVISIBLE);
        answerImage6.setVisibility(View.INVISIBLE);
        answerImage7.setVisibility(View.INVISIBLE);
        answerImage8.setVisibility(View.INVISIBLE);
        answerImage9.setVisibility(View.INVISIBLE);
        answerImage10.setVisibility(View.INVISIBLE);

        starImage1.setVisibility(View.INVISIBLE);
        starImage2.setVisibility(View.INVISIBLE);
        starImage3.setVisibility(View.INVISIBLE);
        starImage4.setVisibility(View.INVISIBLE);
        starImage5.setVisibility(View.INVISIBLE);
        starImage6.setVisibility(View.INVISIBLE);
        starImage7.setVisibility(View.INVISIBLE);
        starImage8.setVisibility(View.INVISIBLE);
        starImage9.setVisibility(View.INVISIBLE);
        starImage10.setVisibility(View.INVISIBLE);

        flagImage1.setVisibility(View.INVISIBLE);
        flagImage2.setVisibility(View.INVISIBLE);
        flagImage3.setVisibility(View.INVISIBLE);
        flagImage4.setVisibility(View.INVISIBLE);
        flagImage5.setVisibility(View.INVISIBLE);
        flagImage6.setVisibility(View.INVISIBLE);

        flagImage7.setVisibility(View.INVISIBLE);
        flagImage8.setVisibility(View.INVISIBLE);
        flagImage9.setVisibility(View.INVISIBLE);
        flagImage10.setVisibility(View.INVISIBLE);

        monsterLayout.setVisibility(View.INVISIBLE);
        cannonFrame.setVisibility(View.INVISIBLE);

        // Rebuilt on each round; the order must match numberSoundIds and the label values so that
        // index i always means the ten 10*(i+1).
        hamsterLayouts = new ConstraintLayout[]{hamsterLayout1, hamsterLayout2,hamsterLayout3,
                hamsterLayout4,hamsterLayout5,hamsterLayout6, hamsterLayout7,
                hamsterLayout8,hamsterLayout9, hamsterLayout10};

        hamsterButtons = new ImageView[]{hamsterButton1, hamsterButton2,hamsterButton3,
                hamsterButton4,hamsterButton5,hamsterButton6,hamsterButton7,
                hamsterButton8,hamsterButton9,hamsterButton10};


        numberLabels = new TextView[]{numberLabel1, numberLabel2,numberLabel3, numberLabel4,
                numberLabel5,numberLabel6,numberLabel7, numberLabel8,numberLabel9, numberLabel10};

        numberSoundIds = new int[]{R.raw.n_10_new,R.raw.n_20_new,R.raw.n_30,R.raw.n_40,R.raw.n_50,R.raw.n_60,
                R.raw.n_70,R.raw.n_80,R.raw.n_90,R.raw.n_100};

        // Targets are queued in ascending order, so the asked sequence is always 10, 20, and so on
        // up to 100.
        numberList = new ArrayList();
        numberList.clear();
        numberList.add(new Numbers(R.raw.n_10_new, 10));
        numberList.add(new Numbers(R.raw.n_20_new, 20));
        numberList.add(new Numbers(R.raw.n_30, 30));
        numberList.add(new Numbers(R.raw.n_40, 40));
        numberList.add(new Numbers(R.raw.n_50, 50));
        numberList.add(new Numbers(R.raw.n_60, 60));
        numberList.add(new Numbers(R.raw.n_70, 70));
        numberList.add(new Numbers(R.raw.n_80, 80));
        numberList.add(new Numbers(R.raw.n_90, 90));
        numberList.add(new Numbers(R.raw.n_100, 100));
        // After clear() the list is empty, so splashColors ends up holding exactly the ten
        // drawables added below, index 0 serving hamster 1.
        splashColors = new ArrayList(numberList);
        splashColors.clear();
        splashColors.add(R.drawable.splash_black);
        splashColors.add(R.drawable.splash_blue);
        splashColors.add(R.drawable.splash_green);
        splashColors.add(R.drawable.splash_orange);
        splashColors.add(R.drawable.splash_pink);
        splashColors.add(R.drawable.splash_red);
        splashColors.add(R.drawable.splash_purple);
        splashColors.add(R.drawable.splash_brown);
        splashColors.add(R.drawable.splash_white);
        splashColors.add(R.drawable.splash_yellow);

        // Starts empty after clear(); the ten entries below repeat three images, and the shuffle
        // mixes which hamster gets which.
        vegImages = new ArrayList(splashColors);
        vegImages.clear();
        vegImages.add(R.drawable.s_veg1);
        vegImages.add(R.drawable.s_veg2);
        vegImages.add(R.drawable.s_veg3);
        vegImages.add(R.drawable.s_veg3);
        vegImages.add(R.drawable.s_veg2);
        vegImages.add(R.drawable.s_veg1);
        vegImages.add(R.drawable.s_veg2);
        vegImages.add(R.drawable.s_veg1);
        vegImages.add(R.drawable.s_veg2);
        vegImages.add(R.drawable.s_veg3);
        // Shuffled each round, so the vegetable shown on a given hamster can change between
        // rounds.
        Collections.shuffle(vegImages);
         /*
        animation for the hamsters greeting
         */
        this.hamsterVisible();

         /*
        disable all the buttons and images so that it cannot be clicked
         */
        disableAll();
        // Tag "2" marks every hamster as open; onClick does nothing for a button whose tag is
        // anything else, which is how solved hamsters refuse a second score.
        for (int i = 0; i < hamsterButtons.length; i++) {
            hamsterButtons[i].setTag("2");
        }

        // Fills the labels after the lists exist; the hamster clicks compare these texts with
        // targetNumber.
        setNumber();

    }


    /**
     * Called when the monster has finished rising: plays the prompt, and one second later
     * announces the head of numberList, makes it the target, unlocks the ten hamsters and shows
     * the hint hand on the first round.
     */
    private void setUpGame() {

        mediaPlayer.StopMp();
        if (!paused) {
            mediaPlayer.playSound(R.raw.touch);
        }
        h.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // On a fresh queue the head is 10, so the first target of every round is
                        // 10.
                        mediaPlayer.playSound(((Numbers) numberList.get(0)).getNum_sound());
                        targetNumber = ((Numbers) numberList.get(0)).getNum_tag();
                        hamsterButton1.setEnabled(true);
                        hamsterButton2.setEnabled(true);
                        hamsterButton3.setEnabled(true);
                        hamsterButton4.setEnabled(true);
                        hamsterButton5.setEnabled(true);
                        hamsterButton6.setEnabled(true);
                        hamsterButton7.setEnabled(true);
                        hamsterButton8.setEnabled(true);
                        hamsterButton9.setEnabled(true);
                        hamsterButton10.setEnabled(true);

                        // The hint hand pulses until the next click of any handled view, which
                        // clears its animation and hides it in onClick.
                        if (!hintShown) {
                            hintHandImage.setVisibility(View.VISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(CannonBall_10s.this, R.anim.zoom_in_out_low);
                            hintHandImage.startAnimation(animation);
                            hintShown = true;
                        }

                    }
                }, 1000);
    }

    /**
     * Ends a right answer: swaps the answer image for the bouncing flag and star, then either
     * finishes the round or moves the queue on.
     */
    private void starPrint(View Answer, View Star, View Flag) {
        Answer.setVisibility(View.INVISIBLE);
        Flag.setVisibility(View.VISIBLE);
        Star.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        Flag.startAnimation(animation);
        Star.startAnimation(animation);
        mediaPlayer.StopMp();
        if (!paused) {
            mediaPlayer.playSound(R.raw.drag_right);
        }
        // After the tenth solved hamster the queue is not popped; the clap and the reward follow
        // 1.5 s later, 3.5 s after the tap.
        if (roundCorrect == 10) {
            h.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (!paused)
                                mediaPlayer.playSound(R.raw.clap);
                            showBalloon_or_Sticker();
                        }
                    }, 1500);
        } else {
            // Dropping the head makes the next ten the target; after 30 is solved, 40 is at index
            // 0 when checkNUmber reads it.
            if (!numberList.isEmpty()) {
                numberList.remove(0);
            }
            checkNUmber();
        }
    }

    /**
     * Aims the cannon at the tapped hamster, reveals the answer image with sparks after 1 s, and
     * after 2 s hands a right answer to starPrint; for a wrong answer the 2 s step does nothing
     * and hamsterAngry carries on.
     */
    private void cannonAnim(final View Answer, final View Star, final View Flag, final TextView Tv, final boolean answer) {
        // The label text must parse as an int, and the switch below expects one of the ten tens.
        final int i = Integer.parseInt(Tv.getText().toString());
        // The angle follows the ten's place within its group of five: 10, 20, 60 and 70 tilt to
        // -60 degrees, 30 and 80 go back to 0, and 40, 50, 90 and 100 tilt to +60. Any other value
        // keeps the previous rotation.
        switch (i) {
            case 10:
            case 20:
            case 60:
            case 70:
                cannonTopImage.setRotation(-60f);
                break;
            case 40:
            case 50:
            case 90:
            case 100:
                cannonTopImage.setRotation(60f);
                break;

            case 30:
            case 80:
                cannonTopImage.setRotation(0f);
                break;
            default:
                break;
        }

        // The expand animation plays on the cannon top while the delayed steps below wait.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.expand);
        cannonTopImage.startAnimation(animation);

        // At 1 s the answer image (vegetable or splash, already set by onClick) appears with a
        // one-shot spark burst and a firing sound.
        h.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        Answer.setVisibility(View.VISIBLE);
                        startOneShotParticle(Answer);
                        mediaPlayer.StopMp();
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.colortouch2);
                        }
                    }
                }
                , 1000);
        // At 2 s the result is settled; this must come after the reveal above so the image is seen
        // before starPrint hides it.
        h.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // answer is the solved flag read at tap time, and onClick only reaches
                        // this call for an open hamster, so it is true only when this tap solved
                        // it.
                        if (answer) {
                            /*
                            Check if the clicked number is the correct one
                             */
                            mediaPlayer.StopMp();
                            if (!paused) {
                                mediaPlayer.speakApplause();
                            }
                            starPrint(Answer, Star, Flag);

                        }
                    }
                }
                , 2000);
    }

    // Small bounce on the clicked view.
    private void animateClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // The loaded duration is overridden to 100 ms so the bounce finishes quickly before the
        // action that follows.
        animation.setDuration(100);
        v.startAnimation(animation);
        v.setVisibility(View.VISIBLE);
    }

    //monster come from bottom
    private void monsterCome(ConstraintLayout monster) {
        // Slides from 3000 px below to its laid-out place over one second; fillAfter keeps the end
        // position, which gameRestart drops with clearAnimation.
        Animation animation = new TranslateAnimation(0, 0, 3000, 0);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        monster.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.StopMp();
                if (!paused) {
                    mediaPlayer.playSound(R.raw.monster1);
                }
            }

            // setUpGame, and with it the first announcement, waits for this slide to end.
            @Override
            public void onAnimationEnd(Animation animation) {
                setUpGame();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    // start the animation on image view
    private void monsterHappy() {
        monsterEyeImage.setImageResource(R.drawable.obj_color_fil_monster_eye_animation);
        monsterWingImage.setImageResource(R.drawable.obj_color_fil_monsterwing_animation);
        // Both images must hold animation-list drawables for these casts to work; the resources
        // are set on them just above.
        final AnimationDrawable eyeAnimation = (AnimationDrawable) monsterEyeImage.getDrawable();
        eyeAnimation.start();
        final AnimationDrawable wingAnimation = (AnimationDrawable) monsterWingImage.getDrawable();
        wingAnimation.start();

        // After one second the frames stop and the monster becomes tappable again, undoing the
        // disable in the monster click.
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                eyeAnimation.stop();
                wingAnimation.stop();
                monsterLayout.setEnabled(true);
            }
        };
        if (h != null)
            h.postDelayed(mRunnable, 1000);

    }

    // Announce the next number and make the hamsters clickable again.
    private void checkNUmber() {
        // On an empty queue nothing is scheduled; with the end-of-round path in starPrint, the
        // queue still holds 100 at the end of a round.
        if (!numberList.isEmpty()) {
            h.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (!paused) {
                                mediaPlayer.playSound(R.raw.touch);
                            }

                        }
                    }
                    , 1000);

            // Two seconds after the call the current head is announced, one second after the
            // prompt above.
            h.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // If the head's hamster is already solved, the step ends here without
                            // announcing, re-enabling the hamsters or re-enabling the cannon.
                            if (isSolvedNumber(((Numbers) numberList.get(0)).getNum_tag())) {
                                return;
                            }
                            targetNumber = ((Numbers) numberList.get(0)).getNum_tag();
                            if (!paused) {
                                mediaPlayer.playSound(((Numbers) numberList.get(0)).getNum_sound());
                            }
                            // enableAll turns every hamster on, then keeps touchedView off when
                            // the last tap was right; solved hamsters become enabled as well, and
                            // only their tag "1" stops them from scoring again.
                            if (touchedView != null) {
                                enableAll(ans, touchedView);
                            }
                            // The cannon comes back 3.5 s after checkNUmber was called, so a
                            // replay tap cannot be repeated before the announcement has played.
                            h.postDelayed(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            cannonTopImage.setEnabled(true);
                                        }
                                    }, 1500);
                        }
                    }
                    , 2000);
        }
    }

    // True when the hamster showing this number is already solved (tag "1").
    private boolean isSolvedNumber(int number) {
        // Finds the label that shows the number and reads the tag of the button at the same index;
        // a number that no label shows counts as unsolved.
        for (int i = 0; i < numberLabels.length; i++) {
            if (numberLabels[i].getText().toString().equals(String.valueOf(number))) {
                return "1".equals(hamsterButtons[i].getTag());
            }
        }
        return false;
    }

    /**
     * Only sets paused; queued steps still run but their guarded sounds stay silent.
     */
    @Override
    public void onStop() {
        super.onStop();
        paused = true;
    }

    @Override
    protected void onDestroy() {
        // Drops every pending step when the activity goes away.
        h.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Schedules the greeting: hamster i+1 appears with its number sound at 2000 + 1000*i ms, so
     * hamster 1 at 2 s and hamster 10 at 11 s, and the monster and cannon follow at 14 s.
     */
    private void hamsterVisible() {

        for (int i = 0; i < hamsterLayouts.length; i++) {
            final int index = i;
            // Adding before posting is why the first hamster waits 2000 ms rather than 1000.
            hamsterDelay += 1000;
            h.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.StopMp();
                            if (!paused) {
                                mediaPlayer.playSound(numberSoundIds[index]);
                            }
                            hamsterLayouts[index].setVisibility(View.VISIBLE);
                            numberLabels[index].setVisibility(View.VISIBLE);

                        }
                    }
                    , hamsterDelay);

        }

        // Fixed 14 s delay measured from this call, not from the last hamster; with hamsterDelay
        // starting at 1000 it leaves 3 s after hamster 10.
        h.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // The lock is shown or removed from the stored subscription check each
                        // time the greeting ends; onResume can only remove it.
                        if (preferences.getIsSubscribed(CannonBall_10s.this)) {
                            lockLayout.setVisibility(View.GONE);
                        } else
                            lockLayout.setVisibility(View.VISIBLE);
                        monsterHappy();
                        monsterCome(monsterLayout);
                        cannonCome(cannonFrame);

                    }
                }
                , 14000);

        // setOnClickListener replaces any earlier listener, so setting it again each round still
        // leaves a single listener per button.
        for (int i = 0; i < this.hamsterButtons.length; i++)
            this.hamsterButtons[i].setOnClickListener(this);

    }

    /**
     * Same one-second slide from 3000 px below as monsterCome; the cannon top is enabled only when
     * this slide ends, through CannonAnimation.
     */
    private void cannonCome(View cannon) {
        Animation animation = new TranslateAnimation(0, 0, 3000, 0);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        cannon.startAnimation(animation);
        animation.setAnimationListener(new CannonAnimation());
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        // Only the current sound stops here; scheduled steps keep running.
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing paused lets sounds play again.
        paused = false;
        /*
        hide the navigation bar at the bottom
         */
        HideNavigation.hideBackButtonBar(this);
        /*
        To check if the user is subscribed and remove the lock
         */
        if (preferences.getIsSubscribed(this))
            lockLayout.setVisibility(View.GONE);


    }

    /**
     * Hides the hint on any tap, then dispatches by id. Each hamster case follows the same steps:
     * remember the button, stop unless its tag is "2", score and mark it solved when its label
     * equals targetNumber, otherwise show a splash and start the angry chain, then lock all
     * hamsters and fire the cannon.
     */
    @Override
    public void onClick(View v) {
        hintHandImage.clearAnimation();
        hintHandImage.setVisibility(View.GONE);

        switch (v.getId()) {
            case R.id.hamT1:
                touchedView = (ImageView) v;

                // A tag of "1" means this hamster is already solved, and such a tap does nothing
                // beyond hiding the hint.
                if (v.getTag().equals("2")) {
                    // On a match the vegetable at the same index goes on the answer image, the
                    // flag gets its replay listener, the monster animates and the tag turns to "1"
                    // so later taps are ignored.
                    if ((numberLabel1.getText()).equals(String.valueOf(targetNumber))) {
                        this.score++;
                        this.correctCount++;
                        answerImage1.setImageResource((Integer) this.vegImages.get(0));
                        falgSound(flagImage1);
                        monsterHappy();
                        this.hamsterSolved1 = true;
                        hamsterButton1.setEnabled(false);
                        v.setTag("1");  //Disabling click another time
                        ans = true;
                        roundCorrect++;
                    } else if (!hamsterSolved1) {
                        ans = false;
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.drag_wrong);
                        }
                        this.score--;
                        answerImage1.setImageResource((Integer) splashColors.get(0));
                        hamsterAngry(answerImage1, hamsterImage1, ans);
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                        numberLabel1.startAnimation(animation);
                    }

                    // Passing the solved flag tells cannonAnim whether to run starPrint after the
                    // shot.
                    cannonAnim(answerImage1, starImage1, flagImage1, this.numberLabel1, this.hamsterSolved1);
                    disableAll();   // disabling all click while cannon anim
                }
                break;
            case R.id.hamT10:
                touchedView = (ImageView) v;
                if (v.getTag().equals("2")) {
                    // Hamster 10 uses index 9 of vegImages and splashColors; the other cases
                    // differ only in that index and in which fields they use.
                    if ((numberLabel10.getText()).equals(String.valueOf(targetNumber))) {
                        this.score++;
                        this.correctCount++;
                        this.hamsterButton10.setTag("1");
                        this.answerImage10.setImageResource((Integer) vegImages.get(9));    // Setting image after correct click
                        falgSound(flagImage10);
                        monsterHappy();
                        this.hamsterSolved10 = true;
                        this.hamsterButton10.setEnabled(false);
                        ans = true;
                        roundCorrect += 1;
                    } else if (!hamsterSolved10) {
                        this.score--;
                        ans = false;
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.drag_wrong);
                        }
                        answerImage10.setImageResource((Integer) splashColors.get(9));
                        hamsterAngry(answerImage10, this.hamsterImage10, this.ans);
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                        numberLabel10.startAnimation(animation);
                    }
                    disableAll();
                    cannonAnim(answerImage10, starImage10, flagImage10, this.numberLabel10, this.hamsterSolved10);
                }
                break;
            case R.id.hamT2:
                touchedView = (ImageView) v;
                if (v.getTag().equals("2")) {
                    if (numberLabel2.getText().equals(String.valueOf(targetNumber))) {
                        this.score++;
                        this.correctCount++;
                        answerImage2.setImageResource((Integer) this.vegImages.get(1));
                        falgSound(flagImage2);
                        monsterHappy();
                        this.hamsterSolved2 = true;
                        hamsterButton2.setEnabled(false);
                        ans = true;
                        roundCorrect += 1;
                        hamsterButton2.setTag("1");
                    } else if (!hamsterSolved2) {
                        this.score--;
                        ans = false;
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                        numberLabel2.startAnimation(animation);
                        this.answerImage2.setImageResource((Integer) splashColors.get(1));
                        hamsterAngry(answerImage2, hamsterImage2, ans);
                        this.mediaPlayer.StopMp();
                        if (!paused) {
                            this.mediaPlayer.playSound(R.raw.drag_wrong);
                        }
                    }
                    disableAll();
                    cannonAnim(answerImage2, starImage2, flagImage2, this.numberLabel2, this.hamsterSolved2);


                }
                break;
            case R.id.hamT3:
                touchedView = (ImageView) v;
                if (v.getTag().equals("2")) {
                    if ((numberLabel3.getText()).equals(String.valueOf(targetNumber))) {
                        this.answerImage3.setImageResource((Integer) this.vegImages.get(2));
                        falgSound(flagImage3);
                        this.score++;
                        this.correctCount++;
                        monsterHappy();
                        this.hamsterSolved3 = true;
                        this.hamsterButton3.setEnabled(false);
                        ans = true;
                        roundCorrect += 1;
                        this.hamsterButton3.setTag("1");
                    } else if (!hamsterSolved3) {
                        this.score--;
                        ans = false;
                        if (!paused) {
                            this.mediaPlayer.playSound(R.raw.drag_wrong);
                        }
                        this.answerImage3.setImageResource((Integer) splashColors.get(2));
                        hamsterAngry(answerImage3, hamsterImage3, ans);
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                        numberLabel3.startAnimation(animation);
                    }
                    disableAll();
                    cannonAnim(answerImage3, starImage3, flagImage3, this.numberLabel3, this.hamsterSolved3);


                }
                break;
            case R.id.hamT4:
                touchedView = (ImageView) v;
                if (v.getTag().equals("2")) {
                    if ((numberLabel4.getText()).equals(String.valueOf(targetNumber))) {
                        this.answerImage4.setImageResource((Integer) this.vegImages.get(3));
                        falgSound(flagImage4);
                        this.score++;
                        this.correctCount++;
                        monsterHappy();
                        this.hamsterButton4.setTag("1");
                        this.hamsterSolved4 = true;
                        this.hamsterButton4.setEnabled(false);
                        ans = true;
                        this.roundCorrect += 1;
                    } else if (!hamsterSolved4) {
                        this.score--;
                        ans = false;
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.drag_wrong);
                        }
                        answerImage4.setImageResource((Integer) splashColors.get(3));
                        hamsterAngry(answerImage4, this.hamsterImage4, this.ans);
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                        numberLabel4.startAnimation(animation);
                    }
                    disableAll();
                    cannonAnim(answerImage4, starImage4, flagImage4, this.numberLabel4, this.hamsterSolved4);


                }
                break;
            case R.id.hamT5:
                touchedView = (ImageView) v;

                if (v.getTag().equals("2")) {
                    if ((numberLabel5.getText()).equals(String.valueOf(targetNumber))) {
                        this.answerImage5.setImageResource((Integer) this.vegImages.get(4));
                        falgSound(flagImage5);
                        this.score++;
                        this.correctCount++;
                        monsterHappy();
                        this.hamsterSolved5 = true;
                        this.hamsterButton5.setEnabled(false);
                        ans = true;
                        roundCorrect += 1;
                        this.hamsterButton5.setTag("1");
                    } else if (!hamsterSolved5) {
                        this.score--;
                        ans = false;
                        if (!paused) {
                            this.mediaPlayer.playSound(R.raw.drag_wrong);
                        }
                        this.answerImage5.setImageResource((Integer) splashColors.get(4));
                        hamsterAngry(answerImage5, hamsterImage5, ans);
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                        numberLabel5.startAnimation(animation);
                    }
                    disableAll();
                    cannonAnim(answerImage5, starImage5, flagImage5, this.numberLabel5, this.hamsterSolved5);


                }
                break;
            case R.id.hamT6:
                touchedView = (ImageView) v;
                if (v.getTag().equals("2")) {
                    if ((numberLabel6.getText()).equals(String.valueOf(targetNumber))) {
                        this.score++;
                        this.correctCount++;
                        this.answerImage6.setImageResource((Integer) this.vegImages.get(5));
                        falgSound(flagImage6);
                        monsterHappy();
                        this.hamsterSolved6 = true;
                        this.hamsterButton6.setTag("1");
                        this.roundCorrect += 1;
                        this.hamsterButton6.setEnabled(false);
                        ans = true;
                    } else if (!hamsterSolved6) {
                        this.score--;
                        ans = false;
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.drag_wrong);
                        }
                        this.answerImage6.setImageResource((Integer) splashColors.get(5));
                        hamsterAngry(answerImage6, this.hamsterImage6, this.ans);
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                        numberLabel6.startAnimation(animation);
                    }
                    disableAll();
                    cannonAnim(answerImage6, starImage6, flagImage6, this.numberLabel6, this.hamsterSolved6);

                }
                break;
            case R.id.hamT7:
                touchedView = (ImageView) v;
                if (v.getTag().equals("2")) {

                    if ((numberLabel7.getText()).equals(String.valueOf(targetNumber))) {
                        answerImage7.setImageResource((Integer) this.vegImages.get(6));
                        falgSound(flagImage7);
                        score++;
                        correctCount++;
                        monsterHappy();
                        this.hamsterSolved7 = true;
                        this.hamsterButton7.setEnabled(false);
                        ans = true;
                        this.hamsterButton7.setTag("1");
                        roundCorrect += 1;
                    } else if (!hamsterSolved7) {
                        ans = false;
                        score--;
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.drag_wrong);
                        }
                        answerImage7.setImageResource((Integer) splashColors.get(6));
                        hamsterAngry(answerImage7, this.hamsterImage7, this.ans);
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                        numberLabel7.startAnimation(animation);
                    }
                    disableAll();
                    cannonAnim(answerImage7, starImage7, flagImage7, this.numberLabel7, this.hamsterSolved7);

                }
                break;
            case R.id.hamT8:
                touchedView = (ImageView) v;
                if (v.getTag().equals("2")) {
                    if ((numberLabel8.getText()).equals(String.valueOf(targetNumber))) {
                        this.score++;
                        this.correctCount++;
                        hamsterButton8.setTag("1");
                        this.answerImage8.setImageResource((Integer) this.vegImages.get(7));
                        mediaPlayer.StopMp();
                        falgSound(flagImage8);
                        monsterHappy();
                        roundCorrect += 1;
                        hamsterSolved8 = true;
                        this.hamsterButton8.setEnabled(false);

                        ans = true;
                    } else if (!hamsterSolved8) {
                        this.score--;
                        ans = false;
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.drag_wrong);
                        }
                        answerImage8.setImageResource((Integer) splashColors.get(7));
                        hamsterAngry(this.answerImage8, this.hamsterImage8, this.ans);
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                        numberLabel8.startAnimation(animation);
                    }
                    disableAll();
                    cannonAnim(answerImage8, starImage8, flagImage8, this.numberLabel8, this.hamsterSolved8);

                }
                break;
            case R.id.hamT9:
                this.touchedView = (ImageView) v;
                if (v.getTag().equals("2")) {
                    if ((numberLabel9.getText()).equals(String.valueOf(targetNumber))) {
                        this.score++;
                        this.correctCount++;
                        this.hamsterButton9.setTag("1");
                        this.answerImage9.setImageResource((Integer) this.vegImages.get(8));
                        falgSound(flagImage9);
                        monsterHappy();
                        this.hamsterSolved9 = true;
                        this.hamsterButton9.setEnabled(false);
                        ans = true;
                        roundCorrect += 1;
                    } else if (!hamsterSolved9) {
                        this.score--;
                        ans = false;
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.drag_wrong);
                        }
                        this.answerImage9.setImageResource((Integer) splashColors.get(8));
                        hamsterAngry(this.answerImage9, this.hamsterImage9, this.ans);
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                        numberLabel9.startAnimation(animation);
                    }
                    disableAll();
                    cannonAnim(answerImage9, starImage9, flagImage9, this.numberLabel9, this.hamsterSolved9);

                }
                break;
            case R.id.backBtn:
                animateClick(backButton);
                onBackPressed();
                break;
            // Works as a replay control: checkNUmber plays the prompt and the current target
            // again, and the cannon stays disabled until that chain re-enables it 3.5 s later.
            case R.id.cannonTop:
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.clockwise);
                cannonTopImage.startAnimation(animation);
                checkNUmber();
                cannonTopImage.setEnabled(false);
                mediaPlayer.StopMp();
                if (!paused) {
                    mediaPlayer.playSound(R.raw.random_anim_boing);
                }

                break;
            // The monster stays disabled until monsterHappy's one-second runnable enables it
            // again, so quick taps cannot stack sounds and animations.
            case R.id.monster:
                monsterHappy();
                mediaPlayer.StopMp();
                if (!paused) {
                    mediaPlayer.playSound(R.raw.laugh_giggle);
                }
                monsterLayout.setEnabled(false);
                animateClick(v);
                break;
            // Opens the subscription screen with this game's name in the Game_Name extra; onResume
            // removes the lock on return if the subscription check then passes.
            case R.id.lock:
                Intent data = new Intent(CannonBall_10s.this, SubscriptionActivity.class);
                data.putExtra("Game_Name", "Number_Find10s");
                startActivity(data);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Gives a solved hamster's flag a listener that replays the right-answer sound; the flag plays
     * no part in scoring.
     */
    private void falgSound(ImageView flagImage) {
        flagImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.StopMp();
                if (!paused) {
                    mediaPlayer.playSound(R.raw.drag_right);
                }

            }
        });
    }

    /**
     * Wrong-answer chain, timed from the tap: the cannon shows the splash at 1 s, this runnable
     * hides it at 1.5 s, the hamster stays angry until 3 s, then the buttons unlock and
     * checkNUmber plays the prompt at 4 s and asks the same target again at 5 s.
     */
    private void hamsterAngry(View Answer, ImageView imageView, boolean trueAnswer) {
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                Answer.setVisibility(View.INVISIBLE);
                hamsterAngryAnim(trueAnswer, imageView);
            }
        };
        h.postDelayed(mRunnable, 1500);

    }

    /*
    Used to make the hamsters angry, once the user select wrong number
     */
    private void hamsterAngryAnim(boolean ans, final ImageView hamsterImage) {
        hamsterImage.setImageResource(R.drawable.hamster_angry);
        mediaPlayer.StopMp();
        if (!paused) {
            mediaPlayer.playSound(R.raw.monster3);
        }
        // hamster_angry must be an animation-list drawable for this cast to work.
        final AnimationDrawable faAnimation = (AnimationDrawable) hamsterImage.getDrawable();
        faAnimation.start();

        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                faAnimation.stop();
                hamsterImage.setImageResource(R.drawable.mole_hamster_normal);
                // The view passed is the hamster image, not its button, so this call leaves all
                // ten buttons enabled; checkNUmber then applies ans to touchedView, the button.
                enableAll(ans, hamsterImage);
                checkNUmber();
            }
        };
        if (h != null)
            h.postDelayed(mRunnable, 1500);

    }

    /*
    disable all the buttons and images so that it cannot be clicked
     */
    private void disableAll() {
        hamsterButton1.setEnabled(false);
        hamsterButton2.setEnabled(false);
        hamsterButton3.setEnabled(false);
        hamsterButton4.setEnabled(false);
        hamsterButton5.setEnabled(false);
        hamsterButton6.setEnabled(false);
        hamsterButton7.setEnabled(false);
        hamsterButton8.setEnabled(false);
        hamsterButton9.setEnabled(false);
        hamsterButton10.setEnabled(false);
    }

    /*
    Enable all the hamster buttons; the given view stays disabled when the answer was correct
     */
    private void enableAll(boolean ans, ImageView hamsterImage) {
        hamsterButton1.setEnabled(true);
        hamsterButton2.setEnabled(true);
        hamsterButton3.setEnabled(true);
        hamsterButton4.setEnabled(true);
        hamsterButton5.setEnabled(true);
        hamsterButton6.setEnabled(true);
        hamsterButton7.setEnabled(true);
        hamsterButton8.setEnabled(true);
        hamsterButton9.setEnabled(true);
        hamsterButton10.setEnabled(true);
        if (ans)
            hamsterImage.setEnabled(false);
        else
            hamsterImage.setEnabled(true);
    }

    /*
    Fill the number labels with the tens
    */
    private void setNumber() {
        tenList.add(10);
        tenList.add(20);
        tenList.add(30);
        tenList.add(40);
        tenList.add(50);
        tenList.add(60);
        tenList.add(70);
        tenList.add(80);
        tenList.add(90);
        tenList.add(100);

        // Label n gets position n-1, so label 1 shows 10 and label 10 shows 100; the order of
        // these calls does not change the result.
        AlphaCollectionHelper.setTextFromList(tenList, 0, numberLabel1);
        AlphaCollectionHelper.setTextFromList(tenList, 5, numberLabel6);
        AlphaCollectionHelper.setTextFromList(tenList, 1, numberLabel2);
        AlphaCollectionHelper.setTextFromList(tenList, 6, numberLabel7);
        AlphaCollectionHelper.setTextFromList(tenList, 2, numberLabel3);
        AlphaCollectionHelper.setTextFromList(tenList, 7, numberLabel8);
        AlphaCollectionHelper.setTextFromList(tenList, 3, numberLabel4);
        AlphaCollectionHelper.setTextFromList(tenList, 8, numberLabel9);
        AlphaCollectionHelper.setTextFromList(tenList, 4, numberLabel5);
        AlphaCollectionHelper.setTextFromList(tenList, 9, numberLabel10);


    }

    /*
    splash the glimmering particle around the answer image
     */
    private void startOneShotParticle(View v) {
        // Up to 10 spark particles, each living 600 ms, sent out once from the answer image at
        // speeds between 0.45 and 0.5.
        new ParticleSystem(this, 10, R.drawable.spark, 600)
                .setSpeedRange(.45f, .5f)
                .oneShot(v, 10);
    }

    /*
   Used to reset the values
    */
    private void gameRestart() {
        roundCorrect = 0;
        targetNumber = 0;
        // Reset before startGame so the next greeting starts at 2 s again instead of where the
        // last one ended.
        hamsterDelay = 1000;
        starImage1.setVisibility(View.INVISIBLE);
        starImage2.setVisibility(View.INVISIBLE);
        starImage3.setVisibility(View.INVISIBLE);
        starImage4.setVisibility(View.INVISIBLE);
        starImage5.setVisibility(View.INVISIBLE);
        starImage6.setVisibility(View.INVISIBLE);
        starImage7.setVisibility(View.INVISIBLE);
        starImage8.setVisibility(View.INVISIBLE);
        starImage9.setVisibility(View.INVISIBLE);
        starImage10.setVisibility(View.INVISIBLE);

        hamsterButton1.setEnabled(true);
        hamsterButton2.setEnabled(true);
        hamsterButton3.setEnabled(true);
        hamsterButton4.setEnabled(true);
        hamsterButton5.setEnabled(true);
        hamsterButton6.setEnabled(true);
        hamsterButton7.setEnabled(true);
        hamsterButton8.setEnabled(true);
        hamsterButton9.setEnabled(true);
        hamsterButton10.setEnabled(true);

        // Cleared so the answer flag that cannonAnim gets reflects only taps of the new round.
        hamsterSolved1 = false;
        hamsterSolved2 = false;
        hamsterSolved3 = false;
        hamsterSolved4 = false;
        hamsterSolved5 = false;
        hamsterSolved6 = false;
        hamsterSolved7 = false;
        hamsterSolved8 = false;
        hamsterSolved9 = false;
        hamsterSolved10 = false;
        ans = false;

        touchedView = null;

        // clearAnimation drops the fillAfter end state left by monsterCome and cannonCome, so the
        // next slide starts from the bottom.
        cannonFrame.clearAnimation();

        monsterLayout.clearAnimation();
        cannonFrame.setVisibility(View.INVISIBLE);
        monsterLayout.setVisibility(View.INVISIBLE);
        cannonTopImage.setRotation(0);

        // startGame, called last, sets all ten flags INVISIBLE, so every flag starts the new round
        // hidden whatever is set here.
        flagImage1.setVisibility(View.INVISIBLE);
        flagImage2.setVisibility(View.INVISIBLE);
        flagImage3.setVisibility(View.INVISIBLE);
        flagImage4.setVisibility(View.INVISIBLE);
        flagImage5.setVisibility(View.INVISIBLE);

        flagImage6.setVisibility(View.VISIBLE);
        flagImage7.setVisibility(View.VISIBLE);
        flagImage8.setVisibility(View.VISIBLE);
        flagImage9.setVisibility(View.VISIBLE);
        flagImage10.setVisibility(View.VISIBLE);

        startGame();
    }

    /**
     * Saves the round's counts, zeroes them, and picks a reward with nextInt(3): 1 opens the
     * sticker book, 2 the diamond reward, 0 the balloons, each with a one-in-three chance.
     */
    private void showBalloon_or_Sticker() {
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.num_cannon_102030), false);
        this.score = 0;
        correctCount = 0;
        int chance = new Random().nextInt(3);
        switch (chance) {
            case 1:
                // An Intent for this game is stored in MyConstant.intent before the activity
                // finishes and the reward screen opens.
                MyConstant.intent = new Intent(getApplicationContext(), CannonBall_10s.class);
                finish();
                startActivity(new Intent(this, StickerBookActivity.class));
                break;
            case 2:
                MyConstant.intent = new Intent(getApplicationContext(), CannonBall_10s.class);
                finish();
                startActivity(new Intent(this, DiamonRewardActivity.class));
                break;
            default:
                startBalloon();
                break;
        }

    }

    /*
    Setup the balloon animation to be started at the end of the game after the user reaches 10 successful rounds
     */
    private void startBalloon() {
        roundCorrect = 0;
        // If the view is not ready, nothing starts and its end listener never fires, so
        // gameRestart is not reached on this path.
        if (null != balloonAnimation && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            double noOfBalloons = 10;
            balloonAnimation.start((int) noOfBalloons);

        }
    }

    /*
    Listener for the cannon coming up from the bottom.
     */
    private class CannonAnimation implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Enables the cannon top, the replay control, once the slide has finished.
            cannonTopImage.setEnabled(true);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /*
    Save the score and leave the game
     */
    @Override
    public void onBackPressed() {
        // The counts are saved as they stand, partial rounds included, and are not zeroed here.
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.num_cannon_102030), false);
        mediaPlayer.playSound(R.raw.click);


        // Sets the shared MyConstant.showNewApp flag before the activity finishes.
        MyConstant.showNewApp = true;
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /*
    Hide the bottom bar on focus change
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
