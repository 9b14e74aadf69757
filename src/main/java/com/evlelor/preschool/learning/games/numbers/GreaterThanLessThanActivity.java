package com.evlelor.preschool.learning.games.numbers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Acts as the click listener for every small fish and every answer label, and as the callback
 * target of MyTouchListener and MyDragListener for the three symbol frames and the question mark.
 * Fish taps and answer taps both arrive in onClick, so its closing check sees every tap of a side.
 * Touches on frames arrive in actionTouchDown, and drag progress arrives in actionDragStarted,
 * actionDrop and actionDragEnded.
 */
public class GreaterThanLessThanActivity extends AppCompatActivity implements View.OnClickListener, MyDragListener.ActionDragDrop, MyTouchListener.ActionTouch {
    /**
     * Six answer labels: option1 to option3 form the red row for the left count and option4 to
     * option6 the orange row for the right count. onClick compares their text with tapCount.
     */
    TextView option1, option2, option3, option4, option5, option6;
    /**
     * Each numberChoiceK field is the K-th small fish of the pattern holding that many fish. The
     * same views are reachable through the matching *ChoiceError id arrays, which the loops use,
     * while onClick names the fields directly.
     */
    ImageView tenChoice1, tenChoice2, tenChoice3, tenChoice4, tenChoice5, tenChoice6, tenChoice7, tenChoice8, tenChoice9, tenChoice10;
    ImageView elevenChoice1, elevenChoice2, elevenChoice3, elevenChoice4, elevenChoice5, elevenChoice6, elevenChoice7, elevenChoice8, elevenChoice9, elevenChoice10, elevenChoice11;
    ImageView twelveChoice1, twelveChoice2, twelveChoice3, twelveChoice4, twelveChoice5, twelveChoice6, twelveChoice7, twelveChoice8, twelveChoice9, twelveChoice10, twelveChoice11, twelveChoice12;
    ImageView thirteenChoice1, thirteenChoice2, thirteenChoice3, thirteenChoice4, thirteenChoice5, thirteenChoice6, thirteenChoice7, thirteenChoice8, thirteenChoice9, thirteenChoice10, thirteenChoice11, thirteenChoice12, thirteenChoice13;
    /**
     * Hint hands, the left and right fish, the back button, the three symbol images shown inside
     * the frames, and matchTag. matchTag takes the question mark's place after a correct drop and
     * is the view that the eating animations move.
     */
    ImageView hintRedHand, hintTextRedHand, hintDragHand, hintTextYellowHand, hintYellowHand, leftFish, rightFish, backButton, matchTag, rightOne, leftOne, midOne;
    /**
     * Container of the current small fish pattern: fishGoneFirst and fishComeFirst slide it out
     * and in, and fishComeFirst places it left or right through its horizontal bias.
     */
    ConstraintLayout fishLayout;
    /**
     * Drop target of the comparison. It is the only view given a MyDragListener, and its tag,
     * which questionPattern always sets to 1, is compared with the dragged frame's tag.
     */
    ImageView questionBtn;
    /**
     * Draggable frames holding leftOne, midOne and rightOne. questionPattern gives exactly one of
     * them tag 1, and numberMatching switches on their ids.
     */
    FrameLayout leftFrame, midFrame, rightFrame;
    ImageView nineChoice1, nineChoice2, nineChoice3, nineChoice4, nineChoice5, nineChoice6, nineChoice7, nineChoice8, nineChoice9;
    ImageView eightChoice1, eightChoice2, eightChoice3, eightChoice4, eightChoice5, eightChoice6, eightChoice7, eightChoice8;
    ImageView sevenChoice1, sevenChoice2, sevenChoice3, sevenChoice4, sevenChoice5, sevenChoice6, sevenChoice7;
    ImageView sixChoice1, sixChoice2, sixChoice3, sixChoice4, sixChoice5, sixChoice6;
    ImageView fiveChoice1, fiveChoice2, fiveChoice3, fiveChoice4, fiveChoice5;
    ImageView fourChoice1, fourChoice2, fourChoice3, fourChoice4;


    ImageView fifteenChoice1, fifteenChoice2, fifteenChoice3, fifteenChoice4, fifteenChoice5, fifteenChoice6, fifteenChoice7, fifteenChoice8, fifteenChoice9, fifteenChoice10, fifteenChoice11, fifteenChoice12, fifteenChoice13, fifteenChoice14, fifteenChoice15;
    ImageView fourteenChoice1, fourteenChoice2, fourteenChoice3, fourteenChoice4, fourteenChoice5, fourteenChoice6, fourteenChoice7, fourteenChoice8, fourteenChoice9, fourteenChoice10, fourteenChoice11, fourteenChoice12, fourteenChoice13, fourteenChoice14;
    ImageView sixteenChoice1, sixteenChoice2, sixteenChoice3, sixteenChoice4, sixteenChoice5, sixteenChoice6, sixteenChoice7, sixteenChoice8, sixteenChoice9, sixteenChoice10, sixteenChoice11, sixteenChoice12, sixteenChoice13, sixteenChoice14, sixteenChoice15, sixteenChoice16;

    /**
     * Plays every sound effect and spoken number; fishCount and equationRead use it to read counts
     * aloud.
     */
    private MyMediaPlayer soundPlayer;
    /**
     * Game entries whose name matches the num_compare string, loaded on first use in
     * saveToDataBase(int).
     */
    private ArrayList<Games> commonAnsNumber;
    private DataBaseHelper db;
    /**
     * Persists correct and attempt counts through its own saveToDataBase, which actionDrop and
     * onBackPressed call.
     */
    private ScoreUpdater scoreUpdater;
    /**
     * Source of the selected profile and of the subscription flag read in startGame.
     */
    private SharedPreference preferenceerror;
    /**
     * Raised by one on each right answer or right drop and lowered by one on each wrong one, so it
     * can go below zero. actionDrop passes it on and then resets it to 0.
     */
    private int attemptScore = 0;
    /**
     * Counts right answers and right drops since the last save; it is zeroed together with
     * attemptScore after a correct drop.
     */
    private int correctScore = 0;
    /**
     * View ids of the small fish in each pattern, in the same order as the numbered fields. Each
     * array's length equals its pattern size, which the fill and enable loops rely on for their
     * bounds.
     */
    private final int[] fourChoiceError = {R.id.f41, R.id.f42, R.id.f43, R.id.f44};
    private final int[] fiveChoiceError = {R.id.f51, R.id.f52, R.id.f53, R.id.f54, R.id.f55};
    private final int[] sixChoiceError = {R.id.f61, R.id.f62, R.id.f63, R.id.f64, R.id.f65, R.id.f66};
    private final int[] sevenChoiceError = {R.id.f71, R.id.f72, R.id.f73, R.id.f74, R.id.f75, R.id.f76, R.id.f77};
    private final int[] eightChoiceError = {R.id.f81, R.id.f82, R.id.f83, R.id.f84, R.id.f85, R.id.f86, R.id.f87, R.id.f88};
    private final int[] nineChoiceError = {R.id.f91, R.id.f92, R.id.f93, R.id.f94, R.id.f95, R.id.f96, R.id.f97, R.id.f98, R.id.f99};
    private final int[] tenChoiceError = {R.id.f101, R.id.f102, R.id.f103, R.id.f104, R.id.f105, R.id.f106, R.id.f107, R.id.f108, R.id.f109, R.id.f110};
    private final int[] elevenChoiceError = {R.id.f11_1, R.id.f11_2, R.id.f11_3, R.id.f11_4, R.id.f11_5, R.id.f11_6, R.id.f11_7, R.id.f11_8, R.id.f11_9, R.id.f11_10, R.id.f11_11};
    private final int[] twelveChoiceError = {R.id.f12_1, R.id.f12_2, R.id.f12_3, R.id.f12_4, R.id.f12_5, R.id.f12_6, R.id.f12_7, R.id.f12_8, R.id.f12_9, R.id.f12_10, R.id.f12_11, R.id.f12_12};
    private final int[] thirteenChoiceError = {R.id.f13_1, R.id.f13_2, R.id.f13_3, R.id.f13_4, R.id.f13_5, R.id.f13_6, R.id.f13_7, R.id.f13_8, R.id.f13_9, R.id.f13_10, R.id.f13_11, R.id.f13_12, R.id.f13_13};
    private final int[] fourteenChoiceError = {R.id.f14_1, R.id.f14_2, R.id.f14_3, R.id.f14_4, R.id.f14_5, R.id.f14_6, R.id.f14_7, R.id.f14_8, R.id.f14_9, R.id.f14_10, R.id.f14_11, R.id.f14_12, R.id.f14_13, R.id.f14_14};
    private final int[] fifteenChoiceError = {R.id.f15_1, R.id.f15_2, R.id.f15_3, R.id.f15_4, R.id.f15_5, R.id.f15_6, R.id.f15_7, R.id.f15_8, R.id.f15_9, R.id.f15_10, R.id.f15_11, R.id.f15_12, R.id.f15_13, R.id.f15_14, R.id.f15_15};
    private final int[] sixteenChoiceError = {R.id.f16_1, R.id.f16_2, R.id.f16_3, R.id.f16_4, R.id.f16_5, R.id.f16_6, R.id.f16_7, R.id.f16_8, R.id.f16_9, R.id.f16_10, R.id.f16_11, R.id.f16_12, R.id.f16_13, R.id.f16_14, R.id.f16_15, R.id.f16_16};
    /**
     * Wrappers of the six answer labels, paired fram1 with option1 and so on. rightAnimate bounces
     * and wrongAnimate shakes the wrapper of the tapped label.
     */
    private ConstraintLayout fram1, fram2, fram3, fram4, fram5, fram6;
    /**
     * Fish images behind each answer label. Each is shown and colored red or orange together with
     * its label, and optionInvisible hides it again.
     */
    private ImageView foption1, foption2, foption3, foption4, foption5, foption6;
    /**
     * Last pattern choice: value k shows the pattern of k + 3 fish, so 1 means four fish and 13
     * means sixteen.
     */
    private int randomIndex;
    /**
     * Stage of the round: 0 while the left side is counted, 1 while the right side is counted, and
     * 2 once both counts are stored. optionInvisible's delayed steps advance it and gameRestart
     * sets it back to 0. onClick, fishComeFirst and the fill methods branch on it; the fill
     * methods read it as this.i because their loop counter is also called i.
     */
    private int i = 0;
    /**
     * Set when the red options are shown and cleared when the orange ones are, so each option row
     * is triggered only once per round; the check at the end of onClick reads it together with i.
     */
    private boolean isOptionVisible = false;
    /**
     * Either 1 or 2 from questionPattern. It chooses which of the two fish-bite images is
     * mirrored, and therefore which frame carries the matching tag.
     */
    private int questionCase = 0;
    /**
     * Incremented in questionPattern whenever leftSideNumber is smaller than rightSideNumber.
     * numberMatching tests it for exactly 1, so gameRestart must zero it before each new round.
     */
    private int leftWins = 0;
    /**
     * Incremented in questionPattern whenever leftSideNumber is larger than rightSideNumber. Like
     * leftWins it is read as exactly 1 and reset by gameRestart; in an equal round neither counter
     * changes.
     */
    private int rightWins = 0;
    /**
     * Counts stored for each side by optionInvisible's delayed steps, taken from tapCount after a
     * right answer. questionPattern compares them to choose the matching symbol.
     */
    private int leftSideNumber = 0;
    private int rightSideNumber = 0;
    /**
     * Counts captured in the delayed steps of optionRedVisible and optionYellowVisible.
     * equationRead speaks them after a correct drop, for example 5, then "is less than", then 8.
     */
    private int firstNumber = 0;
    private int secondNumber = 0;
    /**
     * Labels over the left and right fish that show each stored count; midNum is only hidden in
     * setId.
     */
    private TextView leftNum, rightNum, midNum;

    /**
     * One layout per pattern size from four to sixteen small fish. hideAll sets them all GONE, and
     * one of them is made visible per side.
     */
    private ConstraintLayout pattern4, pattern5, pattern6, pattern7, pattern8, pattern9, pattern10, pattern11, pattern12, pattern13, pattern14, pattern15, pattern16;
    /**
     * Every timed step of a round is posted here. onBackPressed and onDestroy clear it, and onPause
     * and onStop when finishing, which drops all pending steps.
     */
    private Handler handler = new Handler();
    /**
     * Full-size balloon view placed in balloonContainer; its end listener restarts the game.
     */
    private BalloonAnimation balloonAnimation;
    /**
     * Lock overlay that opens the subscription screen; startGame hides it for subscribed profiles.
     */
    private LinearLayout lock;
    private RelativeLayout balloonContainer;
    private View v1;
    /**
     * True between onPause or onStop and onResume; it only silences the boing sound when the
     * question mark appears.
     */
    private boolean isPaused =  false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greater_than_less_than);
        com.evlelor.preschool.learning.games.core.Utils.hideStatusBar(this);
        soundPlayer = MyMediaPlayer.getInstance(this);
        if (preferenceerror == null) {
            preferenceerror = new SharedPreference("pref_name", "pref_key");
        }
        scoreUpdater = new ScoreUpdater(this);
        // db backs the report table that getReportData reads and saveToDataBase(int) writes.
        db = DataBaseHelper.getInstance(this);
        // setId must run before anything touches a view field. It also hides the whole board so
        // the round starts empty.
        setId();
        // The balloon view is built here and added to balloonContainer so that startBalloon can
        // run it later. startBalloon only starts it when isItReady reports true.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);
        // When the balloons finish, gameRestart resets the round state and begins a new round 2000
        // ms later. This loop keeps the game going whenever no reward screen was chosen.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                gameRestart();
            }
        });
        // Begins the first round; the first fish pattern appears after the 1000 ms delay in
        // smallFishVisible.
        startGame();
    }

    /**
     * Looks up every view once and puts the board in its starting state, with below-fish markers,
     * hints, patterns, fish, numbers, options, symbols and the question mark all INVISIBLE. It
     * also wires the six answer labels to onClick and sets up the back button and the lock. The
     * small fish get their click listener later, in the fill methods.
     */
    private void setId() {
        lock = findViewById(R.id.lock);
        balloonContainer = findViewById(R.id.balloonContainer);
        pattern4 = findViewById(R.id.pattern4);
        pattern5 = findViewById(R.id.pattern5);
        pattern6 = findViewById(R.id.pattern6);
        pattern7 = findViewById(R.id.pattern7);
        pattern8 = findViewById(R.id.pattern8);
        pattern9 = findViewById(R.id.pattern9);
        pattern10 = findViewById(R.id.pattern10);
        pattern11 = findViewById(R.id.pattern11);
        pattern12 = findViewById(R.id.pattern12);
        pattern13 = findViewById(R.id.pattern13);
        pattern14 = findViewById(R.id.pattern14);
        pattern15 = findViewById(R.id.pattern15);
        pattern16 = findViewById(R.id.pattern16);
        ImageView v = findViewById(R.id.uperLayout);
        fishLayout = findViewById(R.id.fishLayout1);
        backButton = findViewById(R.id.backBtn);
        hintRedHand = findViewById(R.id.hintRedHand);
        hintYellowHand = findViewById(R.id.hintYellowHand);
        hintDragHand = findViewById(R.id.hintDragHand);
        hintTextRedHand = findViewById(R.id.hintTextRedHand);
        hintTextYellowHand = findViewById(R.id.hintTextYellowHand);

        fourChoice1 = findViewById(R.id.f41);
        fourChoice2 = findViewById(R.id.f42);
        fourChoice3 = findViewById(R.id.f43);
        fourChoice4 = findViewById(R.id.f44);

        fiveChoice1 = findViewById(R.id.f51);
        fiveChoice2 = findViewById(R.id.f52);
        fiveChoice3 = findViewById(R.id.f53);
        fiveChoice4 = findViewById(R.id.f54);
        fiveChoice5 = findViewById(R.id.f55);

        sixChoice1 = findViewById(R.id.f61);
        sixChoice2 = findViewById(R.id.f62);
        sixChoice3 = findViewById(R.id.f63);
        sixChoice4 = findViewById(R.id.f64);
        sixChoice5 = findViewById(R.id.f65);
        sixChoice6 = findViewById(R.id.f66);

        sevenChoice1 = findViewById(R.id.f71);
        sevenChoice2 = findViewById(R.id.f72);
        sevenChoice3 = findViewById(R.id.f73);
        sevenChoice4 = findViewById(R.id.f74);
        sevenChoice5 = findViewById(R.id.f75);
        sevenChoice6 = findViewById(R.id.f76);
        sevenChoice7 = findViewById(R.id.f77);

        eightChoice1 = findViewById(R.id.f81);
        eightChoice2 = findViewById(R.id.f82);
        eightChoice3 = findViewById(R.id.f83);
        eightChoice4 = findViewById(R.id.f84);
        eightChoice5 = findViewById(R.id.f85);
        eightChoice6 = findViewById(R.id.f86);
        eightChoice7 = findViewById(R.id.f87);
        eightChoice8 = findViewById(R.id.f88);

        nineChoice1 = findViewById(R.id.f91);
        nineChoice2 = findViewById(R.id.f92);
        nineChoice3 = findViewById(R.id.f93);
        nineChoice4 = findViewById(R.id.f94);
        nineChoice5 = findViewById(R.id.f95);
        nineChoice6 = findViewById(R.id.f96);
        nineChoice7 = findViewById(R.id.f97);
        nineChoice8 = findViewById(R.id.f98);
        nineChoice9 = findViewById(R.id.f99);

        tenChoice1 = findViewById(R.id.f101);
        tenChoice2 = findViewById(R.id.f102);
        tenChoice3 = findViewById(R.id.f103);
        tenChoice4 = findViewById(R.id.f104);
        tenChoice5 = findViewById(R.id.f105);
        tenChoice6 = findViewById(R.id.f106);
        tenChoice7 = findViewById(R.id.f107);
        tenChoice8 = findViewById(R.id.f108);
        tenChoice9 = findViewById(R.id.f109);
        tenChoice10 = findViewById(R.id.f110);

        elevenChoice1 = findViewById(R.id.f11_1);
        elevenChoice2 = findViewById(R.id.f11_2);
        elevenChoice3 = findViewById(R.id.f11_3);
        elevenChoice4 = findViewById(R.id.f11_4);
        elevenChoice5 = findViewById(R.id.f11_5);
        elevenChoice6 = findViewById(R.id.f11_6);
        elevenChoice7 = findViewById(R.id.f11_7);
        elevenChoice8 = findViewById(R.id.f11_8);
        elevenChoice9 = findViewById(R.id.f11_9);
        elevenChoice10 = findViewById(R.id.f11_10);
        elevenChoice11 = findViewById(R.id.f11_11);


        twelveChoice1 = findViewById(R.id.f12_1);
        twelveChoice2 = findViewById(R.id.f12_2);
        twelveChoice3 = findViewById(R.id.f12_3);
        twelveChoice4 = findViewById(R.id.f12_4);
        twelveChoice5 = findViewById(R.id.f12_5);
        twelveChoice6 = findViewById(R.id.f12_6);
        twelveChoice7 = findViewById(R.id.f12_7);
        twelveChoice8 = findViewById(R.id.f12_8);
        twelveChoice9 = findViewById(R.id.f12_9);
        twelveChoice10 = findViewById(R.id.f12_10);
        twelveChoice11 = findViewById(R.id.f12_11);
        twelveChoice12 = findViewById(R.id.f12_12);


        thirteenChoice1 = findViewById(R.id.f13_1);
        thirteenChoice2 = findViewById(R.id.f13_2);
        thirteenChoice3 = findViewById(R.id.f13_3);
        thirteenChoice4 = findViewById(R.id.f13_4);
        thirteenChoice5 = findViewById(R.id.f13_5);
        thirteenChoice6 = findViewById(R.id.f13_6);
        thirteenChoice7 = findViewById(R.id.f13_7);
        thirteenChoice8 = findViewById(R.id.f13_8);
        thirteenChoice9 = findViewById(R.id.f13_9);
        thirteenChoice10 = findViewById(R.id.f13_10);
        thirteenChoice11 = findViewById(R.id.f13_11);
        thirteenChoice12 = findViewById(R.id.f13_12);
        thirteenChoice13 = findViewById(R.id.f13_13);

        fourteenChoice1 = findViewById(R.id.f14_1);
        fourteenChoice2 = findViewById(R.id.f14_2);
        fourteenChoice3 = findViewById(R.id.f14_3);
        fourteenChoice4 = findViewById(R.id.f14_4);
        fourteenChoice5 = findViewById(R.id.f14_5);
        fourteenChoice6 = findViewById(R.id.f14_6);
        fourteenChoice7 = findViewById(R.id.f14_7);
        fourteenChoice8 = findViewById(R.id.f14_8);
        fourteenChoice9 = findViewById(R.id.f14_9);
        fourteenChoice10 = findViewById(R.id.f14_10);
        fourteenChoice11 = findViewById(R.id.f14_11);
        fourteenChoice12 = findViewById(R.id.f14_12);
        fourteenChoice13 = findViewById(R.id.f14_13);
        fourteenChoice14 = findViewById(R.id.f14_14);

        fifteenChoice1 = findViewById(R.id.f15_1);
        fifteenChoice2 = findViewById(R.id.f15_2);
        fifteenChoice3 = findViewById(R.id.f15_3);
        fifteenChoice4 = findViewById(R.id.f15_4);
        fifteenChoice5 = findViewById(R.id.f15_5);
        fifteenChoice6 = findViewById(R.id.f15_6);
        fifteenChoice7 = findViewById(R.id.f15_7);
        fifteenChoice8 = findViewById(R.id.f15_8);
        fifteenChoice9 = findViewById(R.id.f15_9);
        fifteenChoice10 = findViewById(R.id.f15_10);
        fifteenChoice11 = findViewById(R.id.f15_11);
        fifteenChoice12 = findViewById(R.id.f15_12);
        fifteenChoice13 = findViewById(R.id.f15_13);
        fifteenChoice14 = findViewById(R.id.f15_14);
        fifteenChoice15 = findViewById(R.id.f15_15);

        sixteenChoice1 = findViewById(R.id.f16_1);
        sixteenChoice2 = findViewById(R.id.f16_2);
        sixteenChoice3 = findViewById(R.id.f16_3);
        sixteenChoice4 = findViewById(R.id.f16_4);
        sixteenChoice5 = findViewById(R.id.f16_5);
        sixteenChoice6 = findViewById(R.id.f16_6);
        sixteenChoice7 = findViewById(R.id.f16_7);
        sixteenChoice8 = findViewById(R.id.f16_8);
        sixteenChoice9 = findViewById(R.id.f16_9);
        sixteenChoice10 = findViewById(R.id.f16_10);
        sixteenChoice11 = findViewById(R.id.f16_11);
        sixteenChoice12 = findViewById(R.id.f16_12);
        sixteenChoice13 = findViewById(R.id.f16_13);
        sixteenChoice14 = findViewById(R.id.f16_14);
        sixteenChoice15 = findViewById(R.id.f16_15);
        sixteenChoice16 = findViewById(R.id.f16_16);

        fram1 = findViewById(R.id.fram1);
        fram2 = findViewById(R.id.fram2);
        fram3 = findViewById(R.id.fram3);
        fram4 = findViewById(R.id.fram4);
        fram5 = findViewById(R.id.fram5);
        fram6 = findViewById(R.id.fram6);


        rightNum = findViewById(R.id.rightNum);
        leftNum = findViewById(R.id.leftNum);
        midNum = findViewById(R.id.midNum);

        matchTag = findViewById(R.id.matchTag);
        rightFish = findViewById(R.id.rightFish);
        leftFish = findViewById(R.id.leftFish);
        questionBtn = findViewById(R.id.questionBtn);
        leftOne = findViewById(R.id.leftOne);
        rightOne = findViewById(R.id.rightOne);
        midOne = findViewById(R.id.midOne);

        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        option5 = findViewById(R.id.option5);
        option6 = findViewById(R.id.option6);

        foption1 = findViewById(R.id.foption1);
        foption2 = findViewById(R.id.foption2);
        foption3 = findViewById(R.id.foption3);
        foption4 = findViewById(R.id.foption4);
        foption5 = findViewById(R.id.foption5);
        foption6 = findViewById(R.id.foption6);


        rightFrame = findViewById(R.id.framRightOne);
        leftFrame = findViewById(R.id.framLeftOne);
        midFrame = findViewById(R.id.framMidOne);


        // Markers under the counted groups. optionInvisible fills them in with each side's count
        // and colors them to match.
        belowLeftFish = findViewById(R.id.belowleftFish);
        belowRightFish = findViewById(R.id.belowrightFish);
        belowLeftNum = findViewById(R.id.belowleftNum);
        belowRightNum = findViewById(R.id.belowrightNum);
        belowLeftFish.setVisibility(View.INVISIBLE);
        belowRightFish.setVisibility(View.INVISIBLE);
        belowLeftNum.setVisibility(View.INVISIBLE);
        belowRightNum.setVisibility(View.INVISIBLE);

        hintRedHand.setVisibility(View.INVISIBLE);
        hintYellowHand.setVisibility(View.INVISIBLE);
        hintDragHand.setVisibility(View.INVISIBLE);

        hintTextRedHand.setVisibility(View.INVISIBLE);
        hintTextYellowHand.setVisibility(View.INVISIBLE);


        // Patterns start out INVISIBLE rather than GONE; hideAll later switches all of them to
        // GONE before one is shown.
        pattern4.setVisibility(View.INVISIBLE);
        pattern5.setVisibility(View.INVISIBLE);
        pattern6.setVisibility(View.INVISIBLE);
        pattern7.setVisibility(View.INVISIBLE);
        pattern8.setVisibility(View.INVISIBLE);
        pattern9.setVisibility(View.INVISIBLE);
        pattern10.setVisibility(View.INVISIBLE);
        pattern11.setVisibility(View.INVISIBLE);
        pattern12.setVisibility(View.INVISIBLE);
        pattern13.setVisibility(View.INVISIBLE);
        pattern14.setVisibility(View.INVISIBLE);
        pattern15.setVisibility(View.INVISIBLE);
        pattern16.setVisibility(View.INVISIBLE);



        rightNum.setVisibility(View.INVISIBLE);
        leftNum.setVisibility(View.INVISIBLE);
        midNum.setVisibility(View.INVISIBLE);
        rightFish.setVisibility(View.INVISIBLE);
        leftFish.setVisibility(View.INVISIBLE);

        foption1.setVisibility(View.INVISIBLE);
        foption2.setVisibility(View.INVISIBLE);
        foption3.setVisibility(View.INVISIBLE);
        foption4.setVisibility(View.INVISIBLE);
        foption5.setVisibility(View.INVISIBLE);
        foption6.setVisibility(View.INVISIBLE);

        option1.setVisibility(View.INVISIBLE);
        option2.setVisibility(View.INVISIBLE);
        option3.setVisibility(View.INVISIBLE);
        option4.setVisibility(View.INVISIBLE);
        option5.setVisibility(View.INVISIBLE);
        option6.setVisibility(View.INVISIBLE);


        leftOne.setVisibility(View.INVISIBLE);
        rightOne.setVisibility(View.INVISIBLE);
        midOne.setVisibility(View.INVISIBLE);
        questionBtn.setVisibility(View.INVISIBLE);

        matchTag.setVisibility(View.INVISIBLE);
        // The answer labels share onClick with the small fish. startGame also makes each label
        // unclickable until its row is revealed.
        option1.setOnClickListener(this);
        option2.setOnClickListener(this);
        option3.setOnClickListener(this);
        option4.setOnClickListener(this);
        option5.setOnClickListener(this);
        option6.setOnClickListener(this);
        // The back button goes through onBackPressed, so scores are saved and pending steps
        // dropped before the screen closes.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPlayer.playSound(R.raw.click);
                onBackPressed();
            }
        });

        // Tapping the lock opens SubscriptionActivity with a Game_Name extra and a zoom-in
        // transition; this activity stays underneath.
        lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GreaterThanLessThanActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name","NUmber_Compare");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });

    }

    /**
     * Makes every small fish of all thirteen patterns clickable; it is called when the pattern
     * layout finishes sliding in. Only the visible pattern can actually be tapped, because hideAll
     * leaves the others GONE. Each loop bound equals the length of its id array.
     */
    private void enableAll() {
        for (int i = 0; i < 4; i++) {
            ImageView element = findViewById(fourChoiceError[i]);
            element.setClickable(true);
        }
        for (int i = 0; i < 5; i++) {
            ImageView element = findViewById(fiveChoiceError[i]);
            element.setClickable(true);
        }
        for (int i = 0; i < 6; i++) {
            ImageView element = findViewById(sixChoiceError[i]);
            element.setClickable(true);
        }
        for (int i = 0; i < 7; i++) {
            ImageView element = findViewById(sevenChoiceError[i]);
            element.setClickable(true);
        }
        for (int i = 0; i < 8; i++) {
            ImageView element = findViewById(eightChoiceError[i]);
            element.setClickable(true);
        }
        for (int i = 0; i < 9; i++) {
            ImageView element = findViewById(nineChoiceError[i]);
            element.setClickable(true);
        }
        for (int i = 0; i < 10; i++) {
            ImageView element = findViewById(tenChoiceError[i]);
            element.setClickable(true);
        }
        for (int i = 0; i < 11; i++) {
            ImageView element = findViewById(elevenChoiceError[i]);
            element.setClickable(true);
        }
        for (int i = 0; i < 12; i++) {
            ImageView element = findViewById(twelveChoiceError[i]);
            element.setClickable(true);
        }
        for (int i = 0; i < 13; i++) {
            ImageView element = findViewById(thirteenChoiceError[i]);
            element.setClickable(true);
        }
        for (int i = 0; i < 14; i++) {
            ImageView element = findViewById(fourteenChoiceError[i]);
            element.setClickable(true);
        }
        for (int i = 0; i < 15; i++) {
            ImageView element = findViewById(fifteenChoiceError[i]);
            element.setClickable(true);
        }
        for (int i = 0; i < 16; i++) {
            ImageView element = findViewById(sixteenChoiceError[i]);
            element.setClickable(true);
        }
    }

    private void disableAll() {
        for (int i = 0; i < 4; i++) {
            ImageView element = findViewById(fourChoiceError[i]);
            element.setClickable(false);
        }
        for (int i = 0; i < 5; i++) {
            ImageView element = findViewById(fiveChoiceError[i]);
            element.setClickable(false);
        }
        for (int i = 0; i < 6; i++) {
            ImageView element = findViewById(sixChoiceError[i]);
            element.setClickable(false);
        }
        for (int i = 0; i < 7; i++) {
            ImageView element = findViewById(sevenChoiceError[i]);
            element.setClickable(false);
        }
        for (int i = 0; i < 8; i++) {
            ImageView element = findViewById(eightChoiceError[i]);
            element.setClickable(false);
        }
        for (int i = 0; i < 9; i++) {
            ImageView element = findViewById(nineChoiceError[i]);
            element.setClickable(false);
        }
        for (int i = 0; i < 10; i++) {
            ImageView element = findViewById(tenChoiceError[i]);
            element.setClickable(false);
        }
        for (int i = 0; i < 11; i++) {
            ImageView element = findViewById(elevenChoiceError[i]);
            element.setClickable(false);
        }
        for (int i = 0; i < 12; i++) {
            ImageView element = findViewById(twelveChoiceError[i]);
            element.setClickable(false);
        }
        for (int i = 0; i < 13; i++) {
            ImageView element = findViewById(thirteenChoiceError[i]);
            element.setClickable(false);
        }
        for (int i = 0; i < 14; i++) {
            ImageView element = findViewById(fourteenChoiceError[i]);
            element.setClickable(false);
        }
        for (int i = 0; i < 15; i++) {
            ImageView element = findViewById(fifteenChoiceError[i]);
            element.setClickable(false);
        }
        for (int i = 0; i < 16; i++) {
            ImageView element = findViewById(sixteenChoiceError[i]);
            element.setClickable(false);
        }
    }

    /**
     * Resets a finished round: it hides the fish, numbers and symbol frames, zeroes the stage,
     * counts and flags, and starts a new round after 2000 ms. leftSideNumber, rightSideNumber,
     * firstNumber and secondNumber are not touched here; they are overwritten before they are read
     * again.
     */
    private void gameRestart() {
        leftFish.setVisibility(View.INVISIBLE);
        leftNum.setVisibility(View.INVISIBLE);
        rightFish.setVisibility(View.INVISIBLE);
        rightNum.setVisibility(View.INVISIBLE);

        leftFrame.setVisibility(View.INVISIBLE);
        midFrame.setVisibility(View.INVISIBLE);
        rightFrame.setVisibility(View.INVISIBLE);
        // The win counters must go back to 0 because numberMatching only reacts to a value of
        // exactly 1.
        leftWins = 0;
        rightWins = 0;
        i = 0;
        // Both counters return to 0; tapShow gets its real value from the next fill method before
        // any small fish becomes clickable.
        tapCount = 0;
        tapShow = 0;
        questionCase = 0;
        isOptionVisible = false;

        // The 2000 ms pause goes through the handler, so a back press during that window cancels
        // the new round.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startGame();
            }
        }, 2000);
    }

    /**
     * Runs one second after a right answer. It hides and locks the option row of the current side,
     * sends the fish layout away, and one second later stores tapCount as that side's count. For
     * the left side it then advances i to 1 and brings in the orange pattern. For the right side
     * it advances i to 2, shows both fish and asks the comparison.
     */
    private void optionInvisible() {
        // i picks which row to hide: the red row after the left count, the orange row after the
        // right count.
        if (i == 0) {
            option1.setVisibility(View.INVISIBLE);
            option2.setVisibility(View.INVISIBLE);
            option3.setVisibility(View.INVISIBLE);
            foption1.setVisibility(View.INVISIBLE);
            foption2.setVisibility(View.INVISIBLE);
            foption3.setVisibility(View.INVISIBLE);
            option1.setClickable(false);
            option2.setClickable(false);
            option3.setClickable(false);
            foption1.clearAnimation();
            foption1.setClickable(false);
            foption2.clearAnimation();
            foption2.setClickable(false);
            foption3.clearAnimation();
            foption3.setClickable(false);
        } else if (i == 1) {
            option4.setVisibility(View.INVISIBLE);
            option5.setVisibility(View.INVISIBLE);
            option6.setVisibility(View.INVISIBLE);
            foption4.setVisibility(View.INVISIBLE);
            foption5.setVisibility(View.INVISIBLE);
            foption6.setVisibility(View.INVISIBLE);
            option4.setClickable(false);
            option5.setClickable(false);
            option6.setClickable(false);
            foption4.clearAnimation();
            foption4.setClickable(false);
            foption5.clearAnimation();
            foption5.setClickable(false);
            foption6.clearAnimation();
            foption6.setClickable(false);
        }
        // The 1000 ms delay below is shorter than the 2500 ms exit in fishGoneFirst, so the
        // left-side step starts fishComeFirst on the same layout before the exit has finished.
        fishGoneFirst(fishLayout);
        if (i == 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // tapCount equals the pattern size here, because options only become clickable
                    // after every fish was tapped; a seven-fish pattern stores 7.
                    leftNum.setText(String.valueOf(tapCount));
                    belowLeftFish.setVisibility(View.VISIBLE);
                    belowLeftNum.setVisibility(View.VISIBLE);
                    belowLeftNum.setText(String.valueOf(tapCount));
                    // leftSideNumber is what questionPattern compares; the label text is for
                    // display only.
                    leftSideNumber = tapCount;
                    soundPlayer.playSound(R.raw.drag_right);

                    AlphaCollectionHelper.setColorFilterFromResource(GreaterThanLessThanActivity.this, R.color.red, leftFish);
                    AlphaCollectionHelper.setColorFilterFromResource(GreaterThanLessThanActivity.this, R.color.red, belowLeftFish);
                    // i must rise to 1 before fishComeFirst, which reads it to place the layout on
                    // the right and to pick and color the orange pattern.
                    i++;
                    // tapCount restarts at 0 so that the right side's taps count from 1 again.
                    tapCount = 0;
                    fishComeFirst(fishLayout);
                }
            }, 1000);


        } else if (i == 1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rightNum.setText(String.valueOf(tapCount));
                    belowRightFish.setVisibility(View.VISIBLE);
                    belowRightNum.setVisibility(View.VISIBLE);
                    belowRightNum.setText(String.valueOf(tapCount));
                    // rightSideNumber completes the pair that questionPattern compares.
                    rightSideNumber = tapCount;
                    soundPlayer.playSound(R.raw.drag_right);

                    AlphaCollectionHelper.setColorFilterFromResource(GreaterThanLessThanActivity.this, R.color.orange, rightFish);
                    AlphaCollectionHelper.setColorFilterFromResource(GreaterThanLessThanActivity.this, R.color.orange, belowRightFish);
                    // With i at 2, the check at the end of onClick matches neither of its branches
                    // for the rest of the round.
                    i++;
                    tapCount = 0;
                    // both sides are counted: show the two fish and ask the comparison
                    leftFish.setVisibility(View.VISIBLE);
                    leftNum.setVisibility(View.VISIBLE);
                    rightFish.setVisibility(View.VISIBLE);
                    rightNum.setVisibility(View.VISIBLE);
                    // questionPattern compares leftSideNumber with rightSideNumber at once, so it
                    // may only run after both counts are stored.
                    questionPattern();
                }
            }, 1000);

        }
    }

    /**
     * Second half of the left-eating exit: matchTag moves from -400 to -2000 px over one second,
     * starting where fishEatLeft left it. At the end it is hidden and the reward or balloon step
     * runs.
     */
    private void leftFishGone(final ImageView v) {
        soundPlayer.playSound(R.raw.fishappear);
        // Starting at -400 picks up from fishEatLeft's end offset, so the motion reads as one
        // continuous swim.
        Animation translateAnimation = new TranslateAnimation(-400, -2000, 0, 0);
        translateAnimation.setDuration(1000);
        // With fillAfter false the view snaps back after the move, which is why matchTag is hidden
        // in the end callback.
        translateAnimation.setFillAfter(false);
        v.startAnimation(translateAnimation);
        // The listener is set right after startAnimation and still catches the end, because the
        // animation only advances as the view draws in later frames.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                matchTag.clearAnimation();
                matchTag.setVisibility(View.INVISIBLE);
                // The reward choice may finish this activity; the clap sound is played after it
                // either way.
                showBalloon_or_Sticker();
                soundPlayer.playSound(R.raw.clap);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Ends a round with one of three outcomes, picked from the value of
     * GameHelpers.randomIndex(3): 1 opens the sticker book, 2 opens the diamond reward, and any
     * other value runs balloons here. Both reward screens finish this activity after storing an
     * intent for it in MyConstant.intent. Only the balloon path leads back to gameRestart through
     * the balloon end listener.
     */
    private void showBalloon_or_Sticker() {
        int i = androidx.core.app.GameHelpers.randomIndex(3);
        if (i == 1) {
            // MyConstant.intent receives a new intent for this activity before the activity
            // finishes and the sticker book opens.
            MyConstant.intent = new Intent(getApplicationContext(), GreaterThanLessThanActivity.class);
            GreaterThanLessThanActivity.this.finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (i == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), GreaterThanLessThanActivity.class);
            GreaterThanLessThanActivity.this.finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * Shows the balloon container and starts the balloons only when the view exists and reports
     * isItReady; otherwise the call does nothing.
     */
    private void startBalloon() {
        if (balloonAnimation != null) {
            if (balloonAnimation.isItReady()) {
                androidx.core.app.GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);
                balloonAnimation.start(10);
            }
        }
    }

    /**
     * Mirror of leftFishGone for the right side: matchTag moves from 400 to 2000 px, continuing
     * where fishEatRight stopped, and then the reward or balloon step runs with a clap.
     */
    private void rightFishGone(final ImageView v) {
        soundPlayer.playSound(R.raw.fishappear);
        Animation translateAnimation = new TranslateAnimation(400, 2000, 0, 0);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(false);
        v.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                matchTag.clearAnimation();
                matchTag.setVisibility(View.INVISIBLE);
                showBalloon_or_Sticker();
                soundPlayer.playSound(R.raw.clap);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shakes the wrapper of a wrong answer with the shake_leaf animation. The row stays clickable,
     * so the player can try again.
     */
    private void wrongAnimate(View view) {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.shake_leaf);
        view.startAnimation(a);
    }

    /**
     * Bounces the wrapper of a right answer and plays the spoken applause.
     */
    private void rightAnimate(View view) {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.bounce);
        view.startAnimation(a);
        soundPlayer.speakApplause();
    }

    /**
     * Folds one score into the report table for every game entry matching the num_compare name,
     * looking rows up by category for the selected profile. A missing row is inserted with a count
     * of 1 and this score. An existing row gets its play count raised by one and the stored score
     * added, floored at zero. For example, a stored score of 5 and a score of -7 give -2, which is
     * saved as 0.
     */
    private void saveToDataBase(int score) {
        int profileID;
        ReportData reportData;
        // The game list is loaded only when the cached list is null or empty, so an empty result
        // is looked up again on the next call.
        if (commonAnsNumber == null || commonAnsNumber.isEmpty())
            commonAnsNumber = getGameData(getString(R.string.num_compare));

        profileID = preferenceerror.getSelectedProfile(GreaterThanLessThanActivity.this);
        for (int i = 0; i < commonAnsNumber.size(); i++) {
            //getting category name according to current game
            String category = getString(commonAnsNumber.get(i).getCategory());
            reportData = getReportData(category);
            //if row of this category not present, create new row with current game data
            if (reportData == null) {
                db.insertDataReport(category, 1, score, profileID, false);
            } else {
                //if row already exists, update it according to current game data
                int oldPl = reportData.getPlay_count();
                int o_Score = reportData.getScore();
                score = score + o_Score;
                // A running total below zero is stored as 0, so the report never shows a negative
                // score.
                if (score < 0) {
                    score = 0;
                }
                db.updateDataReport(category, ++oldPl, score, profileID);
            }
        }
    }

    /**
     * Returns the entries of the shared game list whose name resource resolves to title. The
     * result is a new list, and it is empty when nothing matches.
     */
    private ArrayList<Games> getGameData(String title) {
        ArrayList<Games> gameList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> gameModules = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            if (getString(gameList.get(i).getName()).equals(title))
                gameModules.add(gameList.get(i));
        }
        return gameModules;
    }

    /**
     * Scans the selected profile's report rows for the first one whose column 1 equals name, and
     * wraps columns 2 and 3 of that row in a ReportData. It returns null when no row matches,
     * which saveToDataBase(int) treats as a missing row.
     */
    private ReportData getReportData(String name) {
        ReportData rowData = null;
        Cursor res = db.getAllDataReport(preferenceerror.getSelectedProfile(GreaterThanLessThanActivity.this));
        while (res.moveToNext()) {
            String check = res.getString(1);
            if (check.equals(name)) {
                rowData = new ReportData(res.getInt(2), res.getInt(3));
                break;
            }
        }
        return rowData;
    }

    /**
     * Slides the pattern layout 2500 px to the left over 2500 ms with the fish sound, then marks
     * it INVISIBLE. fillAfter keeps it off screen between the end of the move and the visibility
     * change.
     */
    private void fishGoneFirst(ConstraintLayout y) {
        Animation translateAnimation = new TranslateAnimation(0, -2500, 0, 0);
        translateAnimation.setDuration(2500);
        translateAnimation.setFillAfter(true);
        y.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                soundPlayer.playSound(R.raw.fishappear);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                y.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Places the pattern layout through its horizontal bias, 0.12 while i is 0 and 0.88 otherwise,
     * and slides it in from 3000 px to the right over 2000 ms. For the right side it first picks
     * and colors the orange pattern through smallYellowFishVisible; for the left side
     * smallFishVisible has already done that.
     */
    private void fishComeFirst(ConstraintLayout y) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) y.getLayoutParams();
        if (i == 0)
            layoutParams.horizontalBias = 0.12f;
        else {
            layoutParams.horizontalBias = 0.88f;
            // smallYellowFishVisible runs before the new layout params are applied, so the orange
            // pattern is already in place when the slide begins.
            smallYellowFishVisible();
        }
        y.setLayoutParams(layoutParams);
        Animation translateAnimation = new TranslateAnimation(3000, 0, 0, 0);
        translateAnimation.setDuration(2000);
        y.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The layout is made visible when the slide starts, because fishGoneFirst left it
                // INVISIBLE.
                y.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // the small fish become tappable once the layout has arrived
                enableAll();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Turns matchTag into the eating fish: it swaps in the greater_then_fish_eat frames, starts
     * them, and moves the view 400 px right over 1500 ms before handing it to rightFishGone. The
     * cast needs that drawable to be a frame animation, otherwise it throws ClassCastException.
     */
    private void fishEatRight(ImageView imageView) {

        imageView.setImageResource(R.drawable.greater_then_fish_eat);
        AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
        frameAnimation.start();
        soundPlayer.playSound(R.raw.fishappear);
        Animation translateAnimation = new TranslateAnimation(0, 400, 0, 0);
        translateAnimation.setDuration(1500);
        // fillAfter holds the view at +400 px until rightFishGone starts its own move from that
        // offset.
        translateAnimation.setFillAfter(true);
        imageView.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rightFishGone(imageView);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Left-moving twin of fishEatRight: it moves -400 px over 1500 ms and then hands the view to
     * leftFishGone.
     */
    private void fishEatLeft(ImageView imageView) {

        imageView.setImageResource(R.drawable.greater_then_fish_eat);
        AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
        frameAnimation.start();
        soundPlayer.playSound(R.raw.fishappear);
        Animation translateAnimation = new TranslateAnimation(0, -400, 0, 0);
        translateAnimation.setDuration(1500);
        translateAnimation.setFillAfter(true);
        imageView.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                leftFishGone(imageView);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Number of small fish tapped on the current side. onClick raises it and speaks the new value,
     * the answer labels are checked against it, and optionInvisible stores it as the side's count
     * and resets it.
     */
    private int tapCount = 0;
    /**
     * Labels under the counted groups, set to each side's count in optionInvisible.
     */
    private TextView belowLeftNum, belowRightNum;
    private ImageView belowLeftFish, belowRightFish;

    /**
     * Handles every small fish tap and every answer tap. A fish tap whitens that fish, raises
     * tapCount and speaks it, blocks a second tap on the same fish, and releases bubbles. An
     * answer tap compares its label with tapCount: a match scores, locks the row and schedules
     * optionInvisible, while a miss lowers attemptScore and shakes the answer. The check after the
     * switch shows an option row once every fish of the side has been tapped.
     */
    @Override
    public void onClick(View v) {
        // Any tap, of a fish or an answer, hides the red and yellow hint hands.
        hintRedHand.clearAnimation();
        hintRedHand.setVisibility(View.INVISIBLE);
        hintYellowHand.clearAnimation();
        hintYellowHand.setVisibility(View.INVISIBLE);
        switch (v.getId()) {
            // Every fish case follows the same steps. Because the tapped fish becomes unclickable,
            // each fish counts once per side; the third fish tapped in a five-fish pattern speaks
            // 3.
            case R.id.f41:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourChoice1);
                // Pre-increment, so the spoken number is the count including this tap.
                fishCount(++tapCount);
                startOneShotParticle(fourChoice1);
                fourChoice1.setClickable(false);
                break;
            case R.id.f42:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourChoice2);
                fishCount(++tapCount);
                fourChoice2.setClickable(false);
                startOneShotParticle(fourChoice2);
                break;
            case R.id.f43:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourChoice3);
                fishCount(++tapCount);
                fourChoice3.setClickable(false);
                startOneShotParticle(fourChoice3);
                break;
            case R.id.f44:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourChoice4);
                fishCount(++tapCount);
                fourChoice4.setClickable(false);
                startOneShotParticle(fourChoice4);
                break;
            case R.id.f51:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fiveChoice1);
                fishCount(++tapCount);
                fiveChoice1.setClickable(false);
                startOneShotParticle(fiveChoice1);
                break;
            case R.id.f52:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fiveChoice2);
                fishCount(++tapCount);
                fiveChoice2.setClickable(false);
                startOneShotParticle(fiveChoice2);
                break;
            case R.id.f53:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fiveChoice3);
                fishCount(++tapCount);
                startOneShotParticle(fiveChoice3);
                fiveChoice3.setClickable(false);
                break;
            case R.id.f54:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fiveChoice4);
                fishCount(++tapCount);
                fiveChoice4.setClickable(false);
                startOneShotParticle(fiveChoice4);
                break;
            case R.id.f55:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fiveChoice5);
                fishCount(++tapCount);
                fiveChoice5.setClickable(false);
                startOneShotParticle(fiveChoice5);
                break;
            case R.id.f61:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixChoice1);
                fishCount(++tapCount);
                sixChoice1.setClickable(false);
                startOneShotParticle(sixChoice1);
                break;
            case R.id.f62:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixChoice2);
                fishCount(++tapCount);
                sixChoice2.setClickable(false);
                startOneShotParticle(sixChoice2);
                break;
            case R.id.f63:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixChoice3);
                fishCount(++tapCount);
                sixChoice3.setClickable(false);
                startOneShotParticle(sixChoice3);
                break;
            case R.id.f64:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixChoice4);
                fishCount(++tapCount);
                sixChoice4.setClickable(false);
                startOneShotParticle(sixChoice4);
                break;
            case R.id.f65:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixChoice5);
                fishCount(++tapCount);
                sixChoice5.setClickable(false);
                startOneShotParticle(sixChoice5);
                break;
            case R.id.f66:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixChoice6);
                fishCount(++tapCount);
                sixChoice6.setClickable(false);
                startOneShotParticle(sixChoice6);
                break;
            case R.id.f71:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sevenChoice1);
                fishCount(++tapCount);
                sevenChoice1.setClickable(false);
                startOneShotParticle(sevenChoice1);
                break;
            case R.id.f72:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sevenChoice2);
                fishCount(++tapCount);
                sevenChoice2.setClickable(false);
                startOneShotParticle(sevenChoice2);
                break;
            case R.id.f73:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sevenChoice3);
                fishCount(++tapCount);
                sevenChoice3.setClickable(false);
                startOneShotParticle(sevenChoice3);
                break;
            case R.id.f74:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sevenChoice4);
                fishCount(++tapCount);
                sevenChoice4.setClickable(false);
                startOneShotParticle(sevenChoice4);
                break;
            case R.id.f75:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sevenChoice5);
                fishCount(++tapCount);
                sevenChoice5.setClickable(false);
                startOneShotParticle(sevenChoice5);
                break;
            case R.id.f76:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sevenChoice6);
                fishCount(++tapCount);
                sevenChoice6.setClickable(false);
                startOneShotParticle(sevenChoice6);
                break;
            case R.id.f77:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sevenChoice7);
                fishCount(++tapCount);
                sevenChoice7.setClickable(false);
                startOneShotParticle(sevenChoice7);
                break;
            case R.id.f81:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, eightChoice1);
                fishCount(++tapCount);
                eightChoice1.setClickable(false);
                startOneShotParticle(eightChoice1);
                break;
            case R.id.f82:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, eightChoice2);
                fishCount(++tapCount);
                eightChoice2.setClickable(false);
                startOneShotParticle(eightChoice2);
                break;
            case R.id.f83:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, eightChoice3);
                fishCount(++tapCount);
                eightChoice3.setClickable(false);
                startOneShotParticle(eightChoice3);
                break;
            case R.id.f84:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, eightChoice4);
                fishCount(++tapCount);
                eightChoice4.setClickable(false);
                startOneShotParticle(eightChoice4);
                break;
            case R.id.f85:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, eightChoice5);
                fishCount(++tapCount);
                eightChoice5.setClickable(false);
                startOneShotParticle(eightChoice5);
                break;
            case R.id.f86:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, eightChoice6);
                fishCount(++tapCount);
                eightChoice6.setClickable(false);
                startOneShotParticle(eightChoice6);
                break;
            case R.id.f87:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, eightChoice7);
                fishCount(++tapCount);
                eightChoice7.setClickable(false);
                startOneShotParticle(eightChoice7);
                break;
            case R.id.f88:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, eightChoice8);
                fishCount(++tapCount);
                eightChoice8.setClickable(false);
                startOneShotParticle(eightChoice8);
                break;
            case R.id.f91:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, nineChoice1);
                fishCount(++tapCount);
                nineChoice1.setClickable(false);
                startOneShotParticle(nineChoice1);
                break;
            case R.id.f92:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, nineChoice2);
                fishCount(++tapCount);
                nineChoice2.setClickable(false);
                startOneShotParticle(nineChoice2);
                break;
            case R.id.f93:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, nineChoice3);
                fishCount(++tapCount);
                nineChoice3.setClickable(false);
                startOneShotParticle(nineChoice3);
                break;
            case R.id.f94:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, nineChoice4);
                fishCount(++tapCount);
                nineChoice4.setClickable(false);
                startOneShotParticle(nineChoice4);
                break;
            case R.id.f95:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, nineChoice5);
                fishCount(++tapCount);
                nineChoice5.setClickable(false);
                startOneShotParticle(nineChoice5);
                break;
            case R.id.f96:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, nineChoice6);
                fishCount(++tapCount);
                nineChoice6.setClickable(false);
                startOneShotParticle(nineChoice6);
                break;
            case R.id.f97:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, nineChoice7);
                fishCount(++tapCount);
                nineChoice7.setClickable(false);
                startOneShotParticle(nineChoice7);
                break;
            case R.id.f98:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, nineChoice8);
                fishCount(++tapCount);
                nineChoice8.setClickable(false);
                startOneShotParticle(nineChoice8);
                break;
            case R.id.f99:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, nineChoice9);
                fishCount(++tapCount);
                nineChoice9.setClickable(false);
                startOneShotParticle(nineChoice9);
                break;
            case R.id.f101:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, tenChoice1);
                fishCount(++tapCount);
                tenChoice1.setClickable(false);
                startOneShotParticle(tenChoice1);
                break;
            case R.id.f102:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, tenChoice2);
                fishCount(++tapCount);
                tenChoice2.setClickable(false);
                startOneShotParticle(tenChoice2);
                break;
            case R.id.f103:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, tenChoice3);
                fishCount(++tapCount);
                tenChoice3.setClickable(false);
                startOneShotParticle(tenChoice3);
                break;
            case R.id.f104:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, tenChoice4);
                fishCount(++tapCount);
                tenChoice4.setClickable(false);
                startOneShotParticle(tenChoice4);
                break;
            case R.id.f105:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, tenChoice5);
                fishCount(++tapCount);
                tenChoice5.setClickable(false);
                startOneShotParticle(tenChoice5);
                break;
            case R.id.f106:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, tenChoice6);
                fishCount(++tapCount);
                tenChoice6.setClickable(false);
                startOneShotParticle(tenChoice6);
                break;
            case R.id.f107:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, tenChoice7);
                fishCount(++tapCount);
                tenChoice7.setClickable(false);
                startOneShotParticle(tenChoice7);
                break;
            case R.id.f108:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, tenChoice8);
                fishCount(++tapCount);
                tenChoice8.setClickable(false);
                startOneShotParticle(tenChoice8);
                break;
            case R.id.f109:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, tenChoice9);
                fishCount(++tapCount);
                tenChoice9.setClickable(false);
                startOneShotParticle(tenChoice9);
                break;
            case R.id.f110:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, tenChoice10);
                fishCount(++tapCount);
                tenChoice10.setClickable(false);
                startOneShotParticle(tenChoice10);
                break;

            case R.id.f11_1:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, elevenChoice1);
                fishCount(++tapCount);
                elevenChoice1.setClickable(false);
                startOneShotParticle(elevenChoice1);
                break;
            case R.id.f11_2:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, elevenChoice2);
                fishCount(++tapCount);
                elevenChoice2.setClickable(false);
                startOneShotParticle(elevenChoice2);
                break;
            case R.id.f11_3:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, elevenChoice3);
                fishCount(++tapCount);
                elevenChoice3.setClickable(false);
                startOneShotParticle(elevenChoice3);
                break;
            case R.id.f11_4:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, elevenChoice4);
                fishCount(++tapCount);
                elevenChoice4.setClickable(false);
                startOneShotParticle(elevenChoice4);
                break;
            case R.id.f11_5:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, elevenChoice5);
                fishCount(++tapCount);
                elevenChoice5.setClickable(false);
                startOneShotParticle(elevenChoice5);
                break;
            case R.id.f11_6:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, elevenChoice6);
                fishCount(++tapCount);
                elevenChoice6.setClickable(false);
                startOneShotParticle(elevenChoice6);
                break;
            case R.id.f11_7:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, elevenChoice7);
                fishCount(++tapCount);
                elevenChoice7.setClickable(false);
                startOneShotParticle(elevenChoice7);
                break;
            case R.id.f11_8:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, elevenChoice8);
                fishCount(++tapCount);
                elevenChoice8.setClickable(false);
                startOneShotParticle(elevenChoice8);
                break;
            case R.id.f11_9:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, elevenChoice9);
                fishCount(++tapCount);
                elevenChoice9.setClickable(false);
                startOneShotParticle(elevenChoice9);
                break;
            case R.id.f11_10:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, elevenChoice10);
                fishCount(++tapCount);
                elevenChoice10.setClickable(false);
                startOneShotParticle(elevenChoice10);
                break;
            case R.id.f11_11:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, elevenChoice11);
                fishCount(++tapCount);
                elevenChoice11.setClickable(false);
                startOneShotParticle(elevenChoice11);
                break;
            case R.id.f12_1:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, twelveChoice1);
                fishCount(++tapCount);
                twelveChoice1.setClickable(false);
                startOneShotParticle(twelveChoice1);
                break;
            case R.id.f12_2:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, twelveChoice2);
                fishCount(++tapCount);
                twelveChoice2.setClickable(false);
                startOneShotParticle(twelveChoice2);
                break;
            case R.id.f12_3:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, twelveChoice3);
                fishCount(++tapCount);
                twelveChoice3.setClickable(false);
                startOneShotParticle(twelveChoice3);
                break;
            case R.id.f12_4:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, twelveChoice4);
                fishCount(++tapCount);
                twelveChoice4.setClickable(false);
                startOneShotParticle(twelveChoice4);
                break;
            case R.id.f12_5:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, twelveChoice5);
                fishCount(++tapCount);
                twelveChoice5.setClickable(false);
                startOneShotParticle(twelveChoice5);
                break;
            case R.id.f12_6:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, twelveChoice6);
                fishCount(++tapCount);
                twelveChoice6.setClickable(false);
                startOneShotParticle(twelveChoice6);
                break;
            case R.id.f12_7:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, twelveChoice7);
                fishCount(++tapCount);
                twelveChoice7.setClickable(false);
                startOneShotParticle(twelveChoice7);
                break;
            case R.id.f12_8:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, twelveChoice8);
                fishCount(++tapCount);
                twelveChoice8.setClickable(false);
                startOneShotParticle(twelveChoice8);
                break;
            case R.id.f12_9:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, twelveChoice9);
                fishCount(++tapCount);
                twelveChoice9.setClickable(false);
                startOneShotParticle(twelveChoice9);
                break;
            case R.id.f12_10:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, twelveChoice10);
                fishCount(++tapCount);
                twelveChoice10.setClickable(false);
                startOneShotParticle(twelveChoice10);
                break;
            case R.id.f12_11:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, twelveChoice11);
                fishCount(++tapCount);
                twelveChoice11.setClickable(false);
                startOneShotParticle(twelveChoice11);
                break;
            case R.id.f12_12:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, twelveChoice12);
                fishCount(++tapCount);
                twelveChoice12.setClickable(false);
                startOneShotParticle(twelveChoice12);
                break;
            case R.id.f13_1:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, thirteenChoice1);
                fishCount(++tapCount);
                thirteenChoice1.setClickable(false);
                startOneShotParticle(thirteenChoice1);
                break;
            case R.id.f13_2:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, thirteenChoice2);
                fishCount(++tapCount);
                thirteenChoice2.setClickable(false);
                startOneShotParticle(thirteenChoice2);
                break;
            case R.id.f13_3:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, thirteenChoice3);
                fishCount(++tapCount);
                thirteenChoice3.setClickable(false);
                startOneShotParticle(thirteenChoice3);
                break;
            case R.id.f13_4:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, thirteenChoice4);
                fishCount(++tapCount);
                thirteenChoice4.setClickable(false);
                startOneShotParticle(thirteenChoice4);
                break;
            case R.id.f13_5:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, thirteenChoice5);
                fishCount(++tapCount);
                thirteenChoice5.setClickable(false);
                startOneShotParticle(thirteenChoice5);
                break;
            case R.id.f13_6:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, thirteenChoice6);
                fishCount(++tapCount);
                thirteenChoice6.setClickable(false);
                startOneShotParticle(thirteenChoice6);
                break;
            case R.id.f13_7:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, thirteenChoice7);
                fishCount(++tapCount);
                thirteenChoice7.setClickable(false);
                startOneShotParticle(thirteenChoice7);
                break;
            case R.id.f13_8:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, thirteenChoice8);
                fishCount(++tapCount);
                thirteenChoice8.setClickable(false);
                startOneShotParticle(thirteenChoice8);
                break;
            case R.id.f13_9:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, thirteenChoice9);
                fishCount(++tapCount);
                thirteenChoice9.setClickable(false);
                startOneShotParticle(thirteenChoice9);
                break;
            case R.id.f13_10:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, thirteenChoice10);
                fishCount(++tapCount);
                thirteenChoice10.setClickable(false);
                startOneShotParticle(thirteenChoice10);
                break;
            case R.id.f13_11:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, thirteenChoice11);
                fishCount(++tapCount);
                thirteenChoice11.setClickable(false);
                startOneShotParticle(thirteenChoice11);
                break;
            case R.id.f13_12:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, thirteenChoice12);
                fishCount(++tapCount);
                thirteenChoice12.setClickable(false);
                startOneShotParticle(thirteenChoice12);
                break;
            case R.id.f13_13:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, thirteenChoice13);
                fishCount(++tapCount);
                thirteenChoice13.setClickable(false);
                startOneShotParticle(thirteenChoice13);
                break;

            case R.id.f14_1:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice1);
                fishCount(++tapCount);
                fourteenChoice1.setClickable(false);
                startOneShotParticle(fourteenChoice1);
                break;
            case R.id.f14_2:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice2);
                fishCount(++tapCount);
                fourteenChoice2.setClickable(false);
                startOneShotParticle(fourteenChoice2);
                break;
            case R.id.f14_3:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice3);
                fishCount(++tapCount);
                fourteenChoice3.setClickable(false);
                startOneShotParticle(fourteenChoice3);
                break;
            case R.id.f14_4:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice4);
                fishCount(++tapCount);
                fourteenChoice4.setClickable(false);
                startOneShotParticle(fourteenChoice4);
                break;
            case R.id.f14_5:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice5);
                fishCount(++tapCount);
                fourteenChoice5.setClickable(false);
                startOneShotParticle(fourteenChoice5);
                break;
            case R.id.f14_6:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice6);
                fishCount(++tapCount);
                fourteenChoice6.setClickable(false);
                startOneShotParticle(fourteenChoice6);
                break;
            case R.id.f14_7:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice7);
                fishCount(++tapCount);
                fourteenChoice7.setClickable(false);
                startOneShotParticle(fourteenChoice7);
                break;
            case R.id.f14_8:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice8);
                fishCount(++tapCount);
                fourteenChoice8.setClickable(false);
                startOneShotParticle(fourteenChoice8);
                break;
            case R.id.f14_9:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice9);
                fishCount(++tapCount);
                fourteenChoice9.setClickable(false);
                startOneShotParticle(fourteenChoice9);
                break;
            case R.id.f14_10:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice10);
                fishCount(++tapCount);
                fourteenChoice10.setClickable(false);
                startOneShotParticle(fourteenChoice10);
                break;
            case R.id.f14_11:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice11);
                fishCount(++tapCount);
                fourteenChoice11.setClickable(false);
                startOneShotParticle(fourteenChoice11);
                break;
            case R.id.f14_12:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice12);
                fishCount(++tapCount);
                fourteenChoice12.setClickable(false);
                startOneShotParticle(fourteenChoice12);
                break;
            case R.id.f14_13:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice13);
                fishCount(++tapCount);
                fourteenChoice13.setClickable(false);
                startOneShotParticle(fourteenChoice13);
                break;
            case R.id.f14_14:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fourteenChoice14);
                fishCount(++tapCount);
                fourteenChoice14.setClickable(false);
                startOneShotParticle(fourteenChoice14);
                break;
            case R.id.f15_1:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice1);
                fishCount(++tapCount);
                fifteenChoice1.setClickable(false);
                startOneShotParticle(fifteenChoice1);
                break;
            case R.id.f15_2:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice2);
                fishCount(++tapCount);
                fifteenChoice2.setClickable(false);
                startOneShotParticle(fifteenChoice2);
                break;
            case R.id.f15_3:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice3);
                fishCount(++tapCount);
                fifteenChoice3.setClickable(false);
                startOneShotParticle(fifteenChoice3);
                break;
            case R.id.f15_4:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice4);
                fishCount(++tapCount);
                fifteenChoice4.setClickable(false);
                startOneShotParticle(fifteenChoice4);
                break;
            case R.id.f15_5:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice5);
                fishCount(++tapCount);
                fifteenChoice5.setClickable(false);
                startOneShotParticle(fifteenChoice5);
                break;
            case R.id.f15_6:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice6);
                fishCount(++tapCount);
                fifteenChoice6.setClickable(false);
                startOneShotParticle(fifteenChoice6);
                break;
            case R.id.f15_7:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice7);
                fishCount(++tapCount);
                fifteenChoice7.setClickable(false);
                startOneShotParticle(fifteenChoice7);
                break;
            case R.id.f15_8:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice8);
                fishCount(++tapCount);
                fifteenChoice8.setClickable(false);
                startOneShotParticle(fifteenChoice8);
                break;
            case R.id.f15_9:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice9);
                fishCount(++tapCount);
                fifteenChoice9.setClickable(false);
                startOneShotParticle(fifteenChoice9);
                break;
            case R.id.f15_10:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice10);
                fishCount(++tapCount);
                fifteenChoice10.setClickable(false);
                startOneShotParticle(fifteenChoice10);
                break;
            case R.id.f15_11:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice11);
                fishCount(++tapCount);
                fifteenChoice11.setClickable(false);
                startOneShotParticle(fifteenChoice11);
                break;
            case R.id.f15_12:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice12);
                fishCount(++tapCount);
                fifteenChoice12.setClickable(false);
                startOneShotParticle(fifteenChoice12);
                break;
            case R.id.f15_13:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice13);
                fishCount(++tapCount);
                fifteenChoice13.setClickable(false);
                startOneShotParticle(fifteenChoice13);
                break;
            case R.id.f15_14:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice14);
                fishCount(++tapCount);
                fifteenChoice14.setClickable(false);
                startOneShotParticle(fifteenChoice14);
                break;
            case R.id.f15_15:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, fifteenChoice15);
                fishCount(++tapCount);
                fifteenChoice15.setClickable(false);
                startOneShotParticle(fifteenChoice15);
                break;
            case R.id.f16_1:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice1);
                fishCount(++tapCount);
                sixteenChoice1.setClickable(false);
                startOneShotParticle(sixteenChoice1);
                break;
            case R.id.f16_2:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice2);
                fishCount(++tapCount);
                sixteenChoice2.setClickable(false);
                startOneShotParticle(sixteenChoice2);
                break;
            case R.id.f16_3:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice3);
                fishCount(++tapCount);
                sixteenChoice3.setClickable(false);
                startOneShotParticle(sixteenChoice3);
                break;
            case R.id.f16_4:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice4);
                fishCount(++tapCount);
                sixteenChoice4.setClickable(false);
                startOneShotParticle(sixteenChoice4);
                break;
            case R.id.f16_5:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice5);
                fishCount(++tapCount);
                sixteenChoice5.setClickable(false);
                startOneShotParticle(sixteenChoice5);
                break;
            case R.id.f16_6:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice6);
                fishCount(++tapCount);
                sixteenChoice6.setClickable(false);
                startOneShotParticle(sixteenChoice6);
                break;
            case R.id.f16_7:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice7);
                fishCount(++tapCount);
                sixteenChoice7.setClickable(false);
                startOneShotParticle(sixteenChoice7);
                break;
            case R.id.f16_8:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice8);
                fishCount(++tapCount);
                sixteenChoice8.setClickable(false);
                startOneShotParticle(sixteenChoice8);
                break;
            case R.id.f16_9:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice9);
                fishCount(++tapCount);
                sixteenChoice9.setClickable(false);
                startOneShotParticle(sixteenChoice9);
                break;
            case R.id.f16_10:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice10);
                fishCount(++tapCount);
                sixteenChoice10.setClickable(false);
                startOneShotParticle(sixteenChoice10);
                break;
            case R.id.f16_11:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice11);
                fishCount(++tapCount);
                sixteenChoice11.setClickable(false);
                startOneShotParticle(sixteenChoice11);
                break;
            case R.id.f16_12:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice12);
                fishCount(++tapCount);
                sixteenChoice12.setClickable(false);
                startOneShotParticle(sixteenChoice12);
                break;
            case R.id.f16_13:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice13);
                fishCount(++tapCount);
                sixteenChoice13.setClickable(false);
                startOneShotParticle(sixteenChoice13);
                break;
            case R.id.f16_14:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice14);
                fishCount(++tapCount);
                sixteenChoice14.setClickable(false);
                startOneShotParticle(sixteenChoice14);
                break;
            case R.id.f16_15:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice15);
                fishCount(++tapCount);
                sixteenChoice15.setClickable(false);
                startOneShotParticle(sixteenChoice15);
                break;
            case R.id.f16_16:
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.white, sixteenChoice16);
                fishCount(++tapCount);
                sixteenChoice16.setClickable(false);
                startOneShotParticle(sixteenChoice16);
                break;

            // Answer check for the red row. With every fish tapped, tapCount equals the pattern
            // size, so for seven fish the shuffled labels 9, 7 and 6 accept only 7.
            case R.id.option1:
                if (String.valueOf(tapCount).equals(option1.getText().toString())) {
                    // A right answer raises both counters; a wrong one only lowers attemptScore.
                    ++attemptScore;
                    ++correctScore;
                    // Locking all three labels keeps a second right tap from scheduling
                    // optionInvisible twice.
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    startOneShotParticle(option1);
                    rightAnimate(fram1);
                    // The one-second wait lets the bounce and the bubbles play before the row is
                    // hidden.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            optionInvisible();
                        }
                    }, 1000);

                } else {
                    // A wrong answer leaves the row clickable so another choice can be made.
                    --attemptScore;
                    wrongAnimate(fram1);
                    soundPlayer.playSound(R.raw.not_this_one);
                }
                // The text hint hand is hidden after any answer, right or wrong.
                hintTextRedHand.clearAnimation();
                hintTextRedHand.setVisibility(View.INVISIBLE);
                hintTextYellowHand.clearAnimation();
                hintTextYellowHand.setVisibility(View.INVISIBLE);
                break;
            // Same check for the middle red label; its steps run in a different order but end in
            // the same state.
            case R.id.option2:
                if (String.valueOf(tapCount).equals(option2.getText().toString())) {
                    ++attemptScore;
                    ++correctScore;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            optionInvisible();
                        }
                    }, 1000);
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    startOneShotParticle(option2);
                    rightAnimate(fram2);

                } else {
                    --attemptScore;
                    wrongAnimate(fram2);
                    soundPlayer.playSound(R.raw.not_this_one);
                }
                hintTextRedHand.clearAnimation();
                hintTextRedHand.setVisibility(View.INVISIBLE);
                hintTextYellowHand.clearAnimation();
                hintTextYellowHand.setVisibility(View.INVISIBLE);
                break;
            case R.id.option3:
                if (String.valueOf(tapCount).equals(option3.getText().toString())) {
                    ++attemptScore;
                    ++correctScore;
                    option1.setClickable(false);
                    option2.setClickable(false);
                    option3.setClickable(false);
                    startOneShotParticle(option3);
                    rightAnimate(fram3);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            optionInvisible();
                        }
                    }, 1000);
                } else {
                    --attemptScore;
                    wrongAnimate(fram3);
                    soundPlayer.playSound(R.raw.not_this_one);
                }
                hintTextRedHand.clearAnimation();
                hintTextRedHand.setVisibility(View.INVISIBLE);
                hintTextYellowHand.clearAnimation();
                hintTextYellowHand.setVisibility(View.INVISIBLE);
                break;
            // The orange row answers the right side's count, so it locks option4 to option6
            // instead.
            case R.id.option4:
                if (String.valueOf(tapCount).equals(option4.getText().toString())) {
                    ++attemptScore;
                    ++correctScore;
                    option4.setClickable(false);
                    option5.setClickable(false);
                    option6.setClickable(false);
                    startOneShotParticle(option4);
                    rightAnimate(fram4);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            optionInvisible();
                        }
                    }, 1000);

                } else {
                    --attemptScore;
                    wrongAnimate(fram4);
                    soundPlayer.playSound(R.raw.not_this_one);
                }
                hintTextRedHand.clearAnimation();
                hintTextRedHand.setVisibility(View.INVISIBLE);
                hintTextYellowHand.clearAnimation();
                hintTextYellowHand.setVisibility(View.INVISIBLE);
                break;
            case R.id.option5:
                if (String.valueOf(tapCount).equals(option5.getText().toString())) {
                    ++attemptScore;
                    ++correctScore;
                    rightAnimate(fram5);
                    option4.setClickable(false);
                    option5.setClickable(false);
                    option6.setClickable(false);
                    startOneShotParticle(option5);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            optionInvisible();
                        }
                    }, 1000);

                } else {
                    --attemptScore;
                    wrongAnimate(fram5);
                    soundPlayer.playSound(R.raw.not_this_one);
                }
                hintTextRedHand.clearAnimation();
                hintTextRedHand.setVisibility(View.INVISIBLE);
                hintTextYellowHand.clearAnimation();
                hintTextYellowHand.setVisibility(View.INVISIBLE);
                break;
            case R.id.option6:
                if (String.valueOf(tapCount).equals(option6.getText().toString())) {
                    ++attemptScore;
                    ++correctScore;
                    rightAnimate(fram6);
                    option4.setClickable(false);
                    option5.setClickable(false);
                    option6.setClickable(false);
                    startOneShotParticle(option6);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            optionInvisible();
                        }
                    }, 1000);
                } else {
                    --attemptScore;
                    wrongAnimate(fram6);
                    soundPlayer.playSound(R.raw.not_this_one);
                }
                hintTextRedHand.clearAnimation();
                hintTextRedHand.setVisibility(View.INVISIBLE);
                hintTextYellowHand.clearAnimation();
                hintTextYellowHand.setVisibility(View.INVISIBLE);
                break;
        }
        // Shows an option row the first time tapCount reaches the pattern size on a side, with
        // isOptionVisible and i together limiting each row to one trigger. The red row needs i ==
        // 0 and the flag false, then sets the flag; the orange row needs i == 1 and the flag true,
        // then clears it. Later taps on the same side, answer taps included, match neither branch.
        // For example, with tapShow 6 on the left, the sixth fish tap calls optionRedVisible, and
        // a following wrong answer sees the flag set and does nothing here.
        if (tapCount == tapShow && !isOptionVisible && i == 0) {
            optionRedVisible();
            isOptionVisible = true;
        } else if (tapCount == tapShow && isOptionVisible && i == 1) {
            optionYellowVisible();
            isOptionVisible = false;
        }

    }



    /**
     * Prepares a five-fish pattern for the current side, red while i is 0 and orange while i is 1.
     * Each fish gets onClick as its listener and is then made unclickable, because
     * setOnClickListener makes a view clickable and the fish must wait for enableAll once the
     * layout arrives. The method also sets tapShow to 5 and builds the shuffled answers 5, 7 and
     * 4.
     */
    private void fillColorInfive() {
        for (int i = 0; i < 5; i++) {
            // this.i is the round stage; the bare i in this loop is the loop counter.
            if (this.i == 0) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.red, (ImageView) findViewById(fiveChoiceError[i]));
                ((ImageView) findViewById(fiveChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(fiveChoiceError[i])).setClickable(false);
            } else if (this.i == 1) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.orange, (ImageView) findViewById(fiveChoiceError[i]));
                ((ImageView) findViewById(fiveChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(fiveChoiceError[i])).setClickable(false);
            }
        }
        // tapShow is the count that onClick waits for before it shows the options.
        tapShow = 5;
        // A new list is built for every side, so the orange row never reuses the red row's
        // answers.
        option = new ArrayList<>();
        option.clear();
        // The answers are the true count, two more and one less, shuffled so that the right one's
        // position varies; 5 gives some order of 5, 7 and 4.
        option.add(tapShow);
        option.add(tapShow + 2);
        option.add(tapShow - 1);
        Collections.shuffle(option);
    }

    /**
     * Six-fish version of fillColorInfive: tapShow 6 and the answers 6, 8 and 5.
     */
    private void fillColorInSix() {
        for (int i = 0; i < 6; i++) {
            if (this.i == 0) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.red, (ImageView) findViewById(sixChoiceError[i]));
                ((ImageView) findViewById(sixChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(sixChoiceError[i])).setClickable(false);
            } else if (this.i == 1) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.orange, (ImageView) findViewById(sixChoiceError[i]));
                ((ImageView) findViewById(sixChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(sixChoiceError[i])).setClickable(false);
            }
        }
        tapShow = 6;
        option = new ArrayList<>();
        option.clear();
        option.add(tapShow);
        option.add(tapShow + 2);
        option.add(tapShow - 1);
        Collections.shuffle(option);
    }

    /**
     * Seven-fish version of fillColorInfive: tapShow 7 and the answers 7, 9 and 6.
     */
    private void fillColorInSeven() {
        // Here every stage other than 0 gets orange, where the other fill methods color only
        // stages 0 and 1.
        for (int i = 0; i < 7; i++) {
            if (this.i == 0) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.red, (ImageView) findViewById(sevenChoiceError[i]));
                ((ImageView) findViewById(sevenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(sevenChoiceError[i])).setClickable(false);
            } else {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.orange, (ImageView) findViewById(sevenChoiceError[i]));
                ((ImageView) findViewById(sevenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(sevenChoiceError[i])).setClickable(false);
            }
        }
        tapShow = 7;
        option = new ArrayList<>();
        option.clear();
        option.add(tapShow);
        option.add(tapShow + 2);
        option.add(tapShow - 1);
        Collections.shuffle(option);
    }

    /**
     * Eight-fish version of fillColorInfive: tapShow 8 and the answers 8, 10 and 7.
     */
    private void fillColorInEight() {
        for (int i = 0; i < 8; i++) {
            if (this.i == 0) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.red, (ImageView) findViewById(eightChoiceError[i]));
                ((ImageView) findViewById(eightChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(eightChoiceError[i])).setClickable(false);
            } else if (this.i == 1) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.orange, (ImageView) findViewById(eightChoiceError[i]));
                ((ImageView) findViewById(eightChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(eightChoiceError[i])).setClickable(false);
            }
        }
        tapShow = 8;
        option = new ArrayList<>();
        option.clear();
        option.add(tapShow);
        option.add(tapShow + 2);
        option.add(tapShow - 1);
        Collections.shuffle(option);
    }

    /**
     * Nine-fish version of fillColorInfive: tapShow 9 and the answers 9, 11 and 8.
     */
    private void fillColorInNine() {
        for (int i = 0; i < 9; i++) {
            if (this.i == 0) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.red, (ImageView) findViewById(nineChoiceError[i]));
                ((ImageView) findViewById(nineChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(nineChoiceError[i])).setClickable(false);
            } else if (this.i == 1) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.orange, (ImageView) findViewById(nineChoiceError[i]));
                ((ImageView) findViewById(nineChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(nineChoiceError[i])).setClickable(false);
            }
        }
        tapShow = 9;
        option = new ArrayList<>();
        option.clear();
        option.add(tapShow);
        option.add(tapShow + 2);
        option.add(tapShow - 1);
        Collections.shuffle(option);
    }

    /**
     * Ten-fish version of fillColorInfive: tapShow 10 and the answers 10, 12 and 9.
     */
    private void fillColorInTen() {
        for (int i = 0; i < 10; i++) {
            if (this.i == 0) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.red, (ImageView) findViewById(tenChoiceError[i]));
                ((ImageView) findViewById(tenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(tenChoiceError[i])).setClickable(false);
            } else if (this.i == 1) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.orange, (ImageView) findViewById(tenChoiceError[i]));
                ((ImageView) findViewById(tenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(tenChoiceError[i])).setClickable(false);
            }
        }
        tapShow = 10;
        option = new ArrayList<>();
        option.clear();
        option.add(tapShow);
        option.add(tapShow + 2);
        option.add(tapShow - 1);
        Collections.shuffle(option);
    }

    /**
     * Eleven-fish version of fillColorInfive: tapShow 11 and the answers 11, 13 and 10.
     */
    private void fillColorInEle() {
        for (int i = 0; i < 11; i++) {
            if (this.i == 0) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.red, (ImageView) findViewById(elevenChoiceError[i]));
                ((ImageView) findViewById(elevenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(elevenChoiceError[i])).setClickable(false);
            } else if (this.i == 1) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.orange, (ImageView) findViewById(elevenChoiceError[i]));
                ((ImageView) findViewById(elevenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(elevenChoiceError[i])).setClickable(false);
            }
        }
        tapShow = 11;
        option = new ArrayList<>();
        option.clear();
        option.add(tapShow);
        option.add(tapShow + 2);
        option.add(tapShow - 1);
        Collections.shuffle(option);
    }

    /**
     * Twelve-fish version of fillColorInfive: tapShow 12 and the answers 12, 14 and 11.
     */
    private void fillColorInTwe() {
        for (int i = 0; i < 12; i++) {
            if (this.i == 0) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.red, (ImageView) findViewById(twelveChoiceError[i]));
                ((ImageView) findViewById(twelveChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(twelveChoiceError[i])).setClickable(false);
            } else if (this.i == 1) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.orange, (ImageView) findViewById(twelveChoiceError[i]));
                ((ImageView) findViewById(twelveChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(twelveChoiceError[i])).setClickable(false);
            }
        }
        tapShow = 12;
        option = new ArrayList<>();
        option.clear();
        option.add(tapShow);
        option.add(tapShow + 2);
        option.add(tapShow - 1);
        Collections.shuffle(option);
    }

    /**
     * Thirteen-fish version of fillColorInfive: tapShow 13 and the answers 13, 15 and 12.
     */
    private void fillColorInThirteen() {
        for (int i = 0; i < 13; i++) {
            if (this.i == 0) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.red, (ImageView) findViewById(thirteenChoiceError[i]));
                ((ImageView) findViewById(thirteenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(thirteenChoiceError[i])).setClickable(false);
            } else if (this.i == 1) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.orange, (ImageView) findViewById(thirteenChoiceError[i]));
                ((ImageView) findViewById(thirteenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(thirteenChoiceError[i])).setClickable(false);
            }
        }
        tapShow = 13;
        option = new ArrayList<>();
        option.clear();
        option.add(tapShow);
        option.add(tapShow + 2);
        option.add(tapShow - 1);
        Collections.shuffle(option);
    }

    /**
     * Fourteen-fish version of fillColorInfive: tapShow 14 and the answers 14, 16 and 13.
     */
    private void fillColorInFourteen() {
        for (int i = 0; i < 14; i++) {
            if (this.i == 0) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.red, (ImageView) findViewById(fourteenChoiceError[i]));
                ((ImageView) findViewById(fourteenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(fourteenChoiceError[i])).setClickable(false);
            } else if (this.i == 1) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.orange, (ImageView) findViewById(fourteenChoiceError[i]));
                ((ImageView) findViewById(fourteenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(fourteenChoiceError[i])).setClickable(false);
            }
        }
        tapShow = 14;
        option = new ArrayList<>();
        option.clear();
        option.add(tapShow);
        option.add(tapShow + 2);
        option.add(tapShow - 1);
        Collections.shuffle(option);
    }

    /**
     * Fifteen-fish version of fillColorInfive: tapShow 15 and the answers 15, 17 and 14.
     */
    private void fillColorInFifteen() {
        for (int i = 0; i < 15; i++) {
            if (this.i == 0) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.red, (ImageView) findViewById(fifteenChoiceError[i]));
                ((ImageView) findViewById(fifteenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(fifteenChoiceError[i])).setClickable(false);
            } else if (this.i == 1) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.orange, (ImageView) findViewById(fifteenChoiceError[i]));
                ((ImageView) findViewById(fifteenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(fifteenChoiceError[i])).setClickable(false);
            }
        }
        tapShow = 15;
        option = new ArrayList<>();
        option.clear();
        option.add(tapShow);
        option.add(tapShow + 2);
        option.add(tapShow - 1);
        Collections.shuffle(option);
    }

    /**
     * Sixteen-fish version of fillColorInfive: tapShow 16 and the answers 16, 18 and 15.
     */
    private void fillColorInSixteen() {
        for (int i = 0; i < 16; i++) {
            if (this.i == 0) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.red, (ImageView) findViewById(sixteenChoiceError[i]));
                ((ImageView) findViewById(sixteenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(sixteenChoiceError[i])).setClickable(false);
            } else if (this.i == 1) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.orange, (ImageView) findViewById(sixteenChoiceError[i]));
                ((ImageView) findViewById(sixteenChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(sixteenChoiceError[i])).setClickable(false);
            }
        }
        tapShow = 16;
        option = new ArrayList<>();
        option.clear();
        option.add(tapShow);
        option.add(tapShow + 2);
        option.add(tapShow - 1);
        Collections.shuffle(option);
    }

    /**
     * Four-fish version of fillColorInfive, for the smallest pattern: tapShow 4 and the answers 4,
     * 6 and 3.
     */
    private void fillColorInFour() {
        for (int i = 0; i < 4; i++) {
            if (this.i == 0) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.red, (ImageView) findViewById(fourChoiceError[i]));
                ((ImageView) findViewById(fourChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(fourChoiceError[i])).setClickable(false);
            } else if (this.i == 1) {
                AlphaCollectionHelper.setColorFilterFromResource(this, R.color.orange, (ImageView) findViewById(fourChoiceError[i]));
                ((ImageView) findViewById(fourChoiceError[i])).setOnClickListener(this);
                ((ImageView) findViewById(fourChoiceError[i])).setClickable(false);
            }
        }
        tapShow = 4;
        option = new ArrayList<>();
        option.clear();
        option.add(tapShow);
        option.add(tapShow + 2);
        option.add(tapShow - 1);
        Collections.shuffle(option);
    }

    /**
     * Reveals the red answer row one label at a time, 500, 1000 and 1500 ms after the last fish
     * tap, each with a pop sound. At 2000 ms the text hint hand pulses and the question prompt
     * plays. A second later firstNumber takes tapCount and is spoken, and at the same time the
     * three labels become clickable.
     */
    private void optionRedVisible() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                foption1.setVisibility(View.VISIBLE);
                AlphaCollectionHelper.setColorFilterFromResource(GreaterThanLessThanActivity.this, R.color.red, foption1);
                option1.setVisibility(View.VISIBLE);
                soundPlayer.playSound(R.raw.wordpop);
                // Each label is handed its own index of option: 0, 1 and 2 for option1 to option3.
                AlphaCollectionHelper.setTextFromList(option, 0, option1);
            }
        }, 500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                foption2.setVisibility(View.VISIBLE);
                AlphaCollectionHelper.setColorFilterFromResource(GreaterThanLessThanActivity.this, R.color.red, foption2);
                option2.setVisibility(View.VISIBLE);
                AlphaCollectionHelper.setTextFromList(option, 1, option2);
                soundPlayer.playSound(R.raw.wordpop);
            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                foption3.setVisibility(View.VISIBLE);
                AlphaCollectionHelper.setColorFilterFromResource(GreaterThanLessThanActivity.this, R.color.red, foption3);
                option3.setVisibility(View.VISIBLE);
                AlphaCollectionHelper.setTextFromList(option, 2, option3);
                soundPlayer.playSound(R.raw.wordpop);
            }
        }, 1500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hintTextRedHand.setVisibility(View.VISIBLE);
                Animation scaleUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out_low);
                scaleUp.setDuration(1000);
                hintTextRedHand.startAnimation(scaleUp);
                soundPlayer.playSound(R.raw.can_you_find);
                // The nested one-second delay places the spoken count after the prompt, so this
                // step lands at 3000 ms, the same moment the labels unlock.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // tapCount still holds the left count here; it is only reset in
                        // optionInvisible, which runs after a right answer.
                        firstNumber = tapCount;
                        fishCount(firstNumber);
                    }
                }, 1000);

            }
        }, 2000);

        // The row unlocks last, after every label has its text.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option1.setClickable(true);
                option2.setClickable(true);
                option3.setClickable(true);
            }
        }, 3000);
    }

    /**
     * Orange counterpart of optionRedVisible for the right side: it uses the same timing, fills
     * option4 to option6 and captures secondNumber at 3000 ms.
     */
    private void optionYellowVisible() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                foption4.setVisibility(View.VISIBLE);
                AlphaCollectionHelper.setColorFilterFromResource(GreaterThanLessThanActivity.this, R.color.orange, foption4);
                option4.setVisibility(View.VISIBLE);
                soundPlayer.playSound(R.raw.wordpop);
                AlphaCollectionHelper.setTextFromList(option, 0, option4);
            }
        }, 500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                foption5.setVisibility(View.VISIBLE);
                AlphaCollectionHelper.setColorFilterFromResource(GreaterThanLessThanActivity.this, R.color.orange, foption5);
                option5.setVisibility(View.VISIBLE);
                AlphaCollectionHelper.setTextFromList(option, 1, option5);
                soundPlayer.playSound(R.raw.wordpop);
            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                foption6.setVisibility(View.VISIBLE);
                AlphaCollectionHelper.setColorFilterFromResource(GreaterThanLessThanActivity.this, R.color.orange, foption6);
                option6.setVisibility(View.VISIBLE);
                AlphaCollectionHelper.setTextFromList(option, 2, option6);
                soundPlayer.playSound(R.raw.wordpop);
            }
        }, 1500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hintTextYellowHand.setVisibility(View.VISIBLE);
                Animation scaleUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out_low);
                scaleUp.setDuration(1000);
                hintTextYellowHand.startAnimation(scaleUp);
                soundPlayer.playSound(R.raw.can_you_find);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // secondNumber pairs with firstNumber in the sentence that equationRead
                        // speaks after a correct drop.
                        secondNumber = tapCount;
                        fishCount(secondNumber);
                    }
                }, 1000);
            }
        }, 2000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option4.setClickable(true);
                option5.setClickable(true);
                option6.setClickable(true);
            }
        }, 3000);
    }

    /**
     * Size of the current pattern, set by the fill methods; onClick shows the options when
     * tapCount reaches it.
     */
    int tapShow = 0;
    /**
     * The three shuffled answers for the current side, rebuilt by every fill method.
     */
    ArrayList<Integer> option;

    /**
     * Starts the left side one second after startGame: it hides every pattern, picks one of
     * thirteen at random, prepares it in red and slides the layout in from the right.
     */
    private void smallFishVisible() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // hideAll runs first, so only the picked pattern can be visible or tapped.
                hideAll();
                // nextInt(13) + 1 gives 1 to 13, and the pattern size is that value plus three; 9
                // selects pattern12, whose fill method sets tapShow to 12.
                randomIndex = new Random().nextInt(13) + 1;
                switch (randomIndex) {
                    case 1:
                        pattern4.setVisibility(View.VISIBLE);
                        fillColorInFour();
                        // fishComeFirst sees i == 0 here, so it uses the left bias and skips
                        // smallYellowFishVisible.
                        fishComeFirst(fishLayout);
                        break;
                    case 2:
                        pattern5.setVisibility(View.VISIBLE);
                        fillColorInfive();
                        fishComeFirst(fishLayout);
                        break;
                    case 3:
                        pattern6.setVisibility(View.VISIBLE);
                        fillColorInSix();
                        fishComeFirst(fishLayout);
                        break;
                    case 4:
                        pattern7.setVisibility(View.VISIBLE);
                        fillColorInSeven();
                        fishComeFirst(fishLayout);
                        break;
                    case 5:
                        pattern8.setVisibility(View.VISIBLE);
                        fillColorInEight();
                        fishComeFirst(fishLayout);
                        break;
                    case 6:
                        pattern9.setVisibility(View.VISIBLE);
                        fillColorInNine();
                        fishComeFirst(fishLayout);
                        break;
                    case 7:
                        pattern10.setVisibility(View.VISIBLE);
                        fillColorInTen();
                        fishComeFirst(fishLayout);
                        break;
                    case 8:
                        pattern11.setVisibility(View.VISIBLE);
                        fillColorInEle();
                        fishComeFirst(fishLayout);
                        break;
                    case 9:
                        pattern12.setVisibility(View.VISIBLE);
                        fillColorInTwe();
                        fishComeFirst(fishLayout);
                        break;
                    case 10:
                        pattern13.setVisibility(View.VISIBLE);
                        fillColorInThirteen();
                        fishComeFirst(fishLayout);
                        break;
                    case 11:
                        pattern14.setVisibility(View.VISIBLE);
                        fillColorInFourteen();
                        fishComeFirst(fishLayout);
                        break;
                    case 12:
                        pattern15.setVisibility(View.VISIBLE);
                        fillColorInFifteen();
                        fishComeFirst(fishLayout);
                        break;
                    case 13:
                        pattern16.setVisibility(View.VISIBLE);
                        fillColorInSixteen();
                        fishComeFirst(fishLayout);
                        break;
                }
            }
        }, 1000);
    }

    /**
     * Picks and prepares the right side's pattern. It is called from fishComeFirst while i is 1,
     * so the fill method colors the pattern orange. Unlike smallFishVisible it does not start the
     * slide itself, because its caller does.
     */
    private void smallYellowFishVisible() {
        hideAll();
        // The switch handles the values 1 to 13; any other value leaves every pattern GONE after
        // hideAll.
        randomIndex = com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(13, 1);
        switch (randomIndex) {
            case 1:
                pattern4.setVisibility(View.VISIBLE);
                fillColorInFour();
                break;
            case 2:
                pattern5.setVisibility(View.VISIBLE);
                fillColorInfive();
                break;
            case 3:
                pattern6.setVisibility(View.VISIBLE);
                fillColorInSix();
                break;
            case 4:
                pattern7.setVisibility(View.VISIBLE);
                fillColorInSeven();
                break;
            case 5:
                pattern8.setVisibility(View.VISIBLE);
                fillColorInEight();
                break;
            case 6:
                pattern9.setVisibility(View.VISIBLE);
                fillColorInNine();
                break;
            case 7:
                pattern10.setVisibility(View.VISIBLE);
                fillColorInTen();
                break;
            case 8:
                pattern11.setVisibility(View.VISIBLE);
                fillColorInEle();
                break;
            case 9:
                pattern12.setVisibility(View.VISIBLE);
                fillColorInTwe();
                break;
            case 10:
                pattern13.setVisibility(View.VISIBLE);
                fillColorInThirteen();
                break;
            case 11:
                pattern14.setVisibility(View.VISIBLE);
                fillColorInFourteen();
                break;
            case 12:
                pattern15.setVisibility(View.VISIBLE);
                fillColorInFifteen();
                break;
            case 13:
                pattern16.setVisibility(View.VISIBLE);
                fillColorInSixteen();
                break;
        }
    }

    /**
     * GONE takes the unused patterns out of layout and out of touch handling.
     */
    private void hideAll() {
        pattern4.setVisibility(View.GONE);
        pattern5.setVisibility(View.GONE);
        pattern6.setVisibility(View.GONE);
        pattern7.setVisibility(View.GONE);
        pattern8.setVisibility(View.GONE);
        pattern9.setVisibility(View.GONE);
        pattern10.setVisibility(View.GONE);
        pattern11.setVisibility(View.GONE);
        pattern12.setVisibility(View.GONE);
        pattern13.setVisibility(View.GONE);
        pattern14.setVisibility(View.GONE);
        pattern15.setVisibility(View.GONE);
        pattern16.setVisibility(View.GONE);
    }

    /**
     * Sets up the comparison question from leftSideNumber and rightSideNumber. questionCase picks
     * which fish-bite image is mirrored. The frame whose image fits the comparison gets tag 1, the
     * same as questionBtn, and the other two get 2 and 3. matchTag copies the fitting image and
     * its orientation, and leftWins or rightWins records which way matchTag will later move. After
     * that, the question mark, the three frames and the drag hint appear on a timetable, and the
     * frames become draggable at 4000 ms.
     */
    private void questionPattern() {
        Random r = new Random();
        // nextInt(2) + 1 yields either 1 or 2.
        questionCase = r.nextInt(2) + 1;
        // Scale is reset to 1 first, because an earlier round may have mirrored these views with
        // -1.
        leftOne.setScaleX(1);
        midOne.setScaleX(1);
        rightOne.setScaleX(1);
        matchTag.setScaleX(1);
        // the frame tagged 1 is the one that matches the question mark
        switch (questionCase) {
            // Case 1 mirrors the left image and not the right one. Example: left 5 and right 8
            // give left < right, so leftFrame is the match and matchTag is mirrored like leftOne.
            case 1:
                leftOne.setImageResource(R.drawable.greater_then_fishbite_1);
                leftOne.setScaleX(-1);
                rightOne.setImageResource(R.drawable.greater_then_fishbite_1);
                midOne.setImageResource(R.drawable.greater_then_fish_equal);
                if (leftSideNumber < rightSideNumber) {
                    leftFrame.setTag(1);
                    questionBtn.setTag(1);
                    matchTag.setImageResource(R.drawable.greater_then_fishbite_1);
                    matchTag.setScaleX(-1);
                    midFrame.setTag(2);
                    rightFrame.setTag(3);
                    // leftWins at 1 makes numberMatching send matchTag through fishEatRight.
                    leftWins++;
                } else if (leftSideNumber > rightSideNumber) {
                    rightFrame.setTag(1);
                    questionBtn.setTag(1);
                    matchTag.setImageResource(R.drawable.greater_then_fishbite_1);
                    midFrame.setTag(2);
                    leftFrame.setTag(3);
                    rightWins++;
                } else if (leftSideNumber == rightSideNumber) {
                    midFrame.setTag(1);
                    questionBtn.setTag(1);
                    matchTag.setImageResource(R.drawable.greater_then_fish_equal);
                    leftFrame.setTag(2);
                    rightFrame.setTag(3);
                }
                break;
            // Case 2 mirrors the right image. Left 9 and right 4 now match leftFrame and raise
            // rightWins; left 5 and right 8 match rightFrame, mirrored, and raise leftWins.
            case 2:
                rightOne.setImageResource(R.drawable.greater_then_fishbite_1);
                rightOne.setScaleX(-1);
                leftOne.setImageResource(R.drawable.greater_then_fishbite_1);
                midOne.setImageResource(R.drawable.greater_then_fish_equal);
                if (leftSideNumber > rightSideNumber) {
                    leftFrame.setTag(1);
                    questionBtn.setTag(1);
                    matchTag.setImageResource(R.drawable.greater_then_fishbite_1);
                    midFrame.setTag(2);
                    rightFrame.setTag(3);
                    rightWins++;
                } else if (leftSideNumber < rightSideNumber) {
                    rightFrame.setTag(1);
                    questionBtn.setTag(1);
                    matchTag.setImageResource(R.drawable.greater_then_fishbite_1);
                    matchTag.setScaleX(-1);
                    leftWins++;
                    midFrame.setTag(2);
                    leftFrame.setTag(3);
                } else if (rightSideNumber == leftSideNumber) {
                    midFrame.setTag(1);
                    questionBtn.setTag(1);
                    matchTag.setImageResource(R.drawable.greater_then_fish_equal);
                    leftFrame.setTag(2);
                    rightFrame.setTag(3);
                }
                break;
        }

        // Reveal order: the question mark at 500 ms, the left frame at 1500, the right at 2000,
        // the middle at 2500 and the drag hint at 2800. Each frame is disabled as it appears.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                leftOne.setVisibility(View.VISIBLE);
                leftFrame.setVisibility(View.VISIBLE);
                soundPlayer.playSound(R.raw.wordpop);
                // A disabled view does not pass touches to its OnTouchListener, so the frame
                // cannot be dragged before the 4000 ms step.
                leftFrame.setEnabled(false);

            }
        }, 1500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rightOne.setVisibility(View.VISIBLE);
                rightFrame.setVisibility(View.VISIBLE);
                soundPlayer.playSound(R.raw.wordpop);
                rightFrame.setEnabled(false);
            }
        }, 2000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                midOne.setVisibility(View.VISIBLE);
                soundPlayer.playSound(R.raw.wordpop);
                midFrame.setVisibility(View.VISIBLE);
                midFrame.setEnabled(false);
            }
        }, 2500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hintDragHand.setVisibility(View.VISIBLE);
                hintMove(hintDragHand);
            }

        }, 2800);
        // All three frames unlock together, after every one of them is shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                leftFrame.setEnabled(true);
                rightFrame.setEnabled(true);
                midFrame.setEnabled(true);
            }

        }, 4000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionBtn.setImageResource(R.drawable.questionmark);
                // isPaused skips the boing if the screen was left before this step ran; the
                // question mark still appears.
                if (!isPaused)
                    soundPlayer.playSound(R.raw.random_anim_boing);
                questionBtn.setVisibility(View.VISIBLE);
            }
        }, 500);
        // The listeners are attached at once; the frames stay hidden or disabled until the 4000 ms
        // step, which keeps drags from starting early.
        setDragDrop();
    }

    // moves the drag hint hand up and down until the player touches a frame
    private void hintMove(final ImageView hand) {
        // The repeat count is Animation.INFINITE, so the hand keeps moving until
        // actionTouchDown clears the animation and hides it.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -300);
        AlphaCollectionHelper.configureAnimation(translateAnimation, 2000L, -1, -1);
        hand.startAnimation(translateAnimation);
        // setRepeatCount comes after startAnimation, which still works because the animation reads
        // its repeat count while it runs.
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hand.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Reacts to a correct drop according to the id of the dragged frame. The question mark gives
     * way to matchTag, and equationRead speaks the comparison. 2200 ms later, matchTag moves right
     * through fishEatRight when leftWins is 1, or left through fishEatLeft when rightWins is 1.
     * For the middle frame, where both counters stay 0, allFishGone clears the board after 2000 ms
     * instead.
     */
    private void numberMatching(View view) {
        switch (view.getId()) {
            case R.id.framLeftOne:
                questionBtn.setVisibility(View.INVISIBLE);
                matchTag.setVisibility(View.VISIBLE);
                break;
            case R.id.framMidOne:
                questionBtn.setVisibility(View.INVISIBLE);
                matchTag.setVisibility(View.VISIBLE);
                // The 2000 ms wait lets the equal image and the spoken sentence start before
                // everything swims off.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        matchTag.setVisibility(View.INVISIBLE);
                        allFishGone(leftFish, leftNum, rightNum, rightFish, matchTag);
                    }
                }, 2000);
                break;
            case R.id.framRightOne:
                questionBtn.setVisibility(View.INVISIBLE);
                matchTag.setVisibility(View.VISIBLE);
                break;
        }
        // equationRead runs for every correct drop, so the sentence plays while matchTag is shown.
        equationRead();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // leftWins is tested first. Each round raises one counter or none, so after
                // gameRestart at most one of the two is 1.
                if (leftWins == 1)
                    fishEatRight(matchTag);
                else if (rightWins == 1)
                    fishEatLeft(matchTag);

            }
        }, 2200);
    }

    /**
     * Swims the two fish, their numbers and matchTag 1300 px to the left together over 2000 ms,
     * using one shared animation. At its end they are hidden and the reward or balloon step runs.
     */
    private void allFishGone(View f1, View f2, View f3, View f4, View t) {
        soundPlayer.playSound(R.raw.fishappear);
        Animation translateAnimation = new TranslateAnimation(0, -1300, 0, 0);
        translateAnimation.setDuration(2000);
        f1.startAnimation(translateAnimation);
        f2.startAnimation(translateAnimation);
        f3.startAnimation(translateAnimation);
        f4.startAnimation(translateAnimation);
        t.startAnimation(translateAnimation);
        // Setting the listener after the five startAnimation calls still catches the end, because
        // the shared animation only advances as the views draw.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                leftFish.setVisibility(View.INVISIBLE);
                leftNum.setVisibility(View.INVISIBLE);
                rightNum.setVisibility(View.INVISIBLE);
                rightFish.setVisibility(View.INVISIBLE);
                matchTag.setVisibility(View.INVISIBLE);
                showBalloon_or_Sticker();
                soundPlayer.playSound(R.raw.clap);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Speaks the comparison as a sentence: firstNumber at once, the relation one second later, and
     * secondNumber at two seconds. With 8 and 5 it plays 8, then "is greater than", then 5.
     */
    private void equationRead() {
        fishCount(firstNumber);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The relation is judged from firstNumber and secondNumber, the counts captured
                // during the option reveals.
                if (firstNumber > secondNumber)
                    soundPlayer.playSound(R.raw.is_greater_than);
                else if (firstNumber < secondNumber)
                    soundPlayer.playSound(R.raw.is_less_than);
                else if (firstNumber == secondNumber)
                    soundPlayer.playSound(R.raw.is_equal_to);
            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fishCount(secondNumber);
            }
        }, 2000);
    }

    /**
     * Plays the spoken number for counts 1 to 16; any other count, such as 0, plays nothing.
     */
    private void fishCount(int count) {
        switch (count) {
            case 1:
                soundPlayer.playSound(R.raw.n_1);
                break;
            case 2:
                soundPlayer.playSound(R.raw.n_2);
                break;
            case 3:
                soundPlayer.playSound(R.raw.n_3);
                break;
            case 4:
                soundPlayer.playSound(R.raw.n_4);
                break;
            case 5:
                soundPlayer.playSound(R.raw.n_5);
                break;
            case 6:
                soundPlayer.playSound(R.raw.n_6);
                break;
            case 7:
                soundPlayer.playSound(R.raw.n_7);
                break;
            case 8:
                soundPlayer.playSound(R.raw.n_8);
                break;
            case 9:
                soundPlayer.playSound(R.raw.n_9);
                break;
            case 10:
                soundPlayer.playSound(R.raw.n_10);
                break;
            case 11:
                soundPlayer.playSound(R.raw.n_11);
                break;
            case 12:
                soundPlayer.playSound(R.raw.n_12);
                break;
            case 13:
                soundPlayer.playSound(R.raw.n_13);
                break;
            case 14:
                soundPlayer.playSound(R.raw.n_14);
                break;
            case 15:
                soundPlayer.playSound(R.raw.n_15);
                break;
            case 16:
                soundPlayer.playSound(R.raw.n_16);
                break;
            default:
                break;
        }
    }

    /**
     * Fires a one-time burst of bubble particles from the given view with the Leonids
     * ParticleSystem: at most 10 particles, each living 600 ms, at speeds between 0.15 and 0.50.
     */
    private void startOneShotParticle(View sourceView) {
        new ParticleSystem(this, 10, R.drawable.fishing_bubble, 600)
                .setSpeedRange(0.15f, 0.50f)
                .oneShot(sourceView, 10);

    }

    /**
     * Called when a frame is touched. It hides the drag hint, plays a click, and disables all
     * three frames for 800 ms so that no other frame can start a drag right away.
     */
    @Override
    public void actionTouchDown(View v, MotionEvent event) {
        hintDragHand.clearAnimation();
        hintDragHand.setVisibility(View.INVISIBLE);
        soundPlayer.playSound(R.raw.button_click);
        leftFrame.setEnabled(false);
        rightFrame.setEnabled(false);
        midFrame.setEnabled(false);
        // The frames are re-enabled through the handler, so clearing the handler also cancels this
        // step and leaves them disabled.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                leftFrame.setEnabled(true);
                rightFrame.setEnabled(true);
                midFrame.setEnabled(true);
            }
        }, 800);
    }

    /**
     * Moves and releases need no action here; the drag callbacks carry the rest of the gesture.
     */
    @Override
    public void actionTouchMove(View v, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {

    }

    /**
     * Attaches a MyTouchListener to each frame and a MyDragListener to questionBtn, with this
     * activity receiving their callbacks. It runs on every questionPattern and replaces the
     * listeners from the previous round.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setDragDrop() {
        leftFrame.setOnTouchListener(new MyTouchListener(this));
        rightFrame.setOnTouchListener(new MyTouchListener(this));
        midFrame.setOnTouchListener(new MyTouchListener(this));
        questionBtn.setOnDragListener(new MyDragListener(this));
    }

    /**
     * Hides the frame being dragged so it does not stay in place while it moves; actionDrop or
     * actionDragEnded shows it again when the drop misses.
     */
    @Override
    public void actionDragStarted(View parentView, View dragView, DragEvent event) {
        dragView.clearAnimation();
        dragView.setVisibility(View.INVISIBLE);
    }

    /**
     * Judges a drop by tag: the dragged frame matches when its tag equals the target's tag, and
     * questionBtn always carries tag 1. Example: left 3 and right 7 in case 1 give leftFrame tag
     * 1, so dropping midFrame, which has tag 2, plays the wrong sound and shows midFrame again.
     */
    @Override
    public void actionDrop(View targetView, View dragView, DragEvent event) {
        if (dragView != null) {
            Log.d("DRAG_TEST1111", dragView.getTag() + " : " + targetView.getTag());
            if (dragView.getTag().equals(targetView.getTag())) {
                dragView.setVisibility(View.INVISIBLE);
                targetView.setVisibility(View.VISIBLE);
                soundPlayer.playSound(R.raw.drag_right);
                // numberMatching switches on the dragged frame's id to pick the ending.
                numberMatching((FrameLayout) dragView);
                // The pre-increments count this drop in both totals before saving. Both counters
                // are then zeroed, so a later onBackPressed counts from zero again.
                int score = ++attemptScore;
                int correct = ++correctScore;
                scoreUpdater.saveToDataBase(correct, score, getString(R.string.num_compare), false);
                attemptScore = 0;
                correctScore = 0;
            } else {
                // A wrong drop lowers attemptScore and brings the frame back into view; the
                // question stays open.
                --attemptScore;
                soundPlayer.playSound(R.raw.drag_wrong);
                dragView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posted so that it runs after the drag end has been dispatched. If no listener accepted the
     * drop, for example when the frame is released away from questionBtn, the hidden frame is
     * shown again.
     */
    @Override
    public void actionDragEnded(View parentView, final View dragView, final DragEvent event) {
        if (dragView != null)
            dragView.post(new Runnable() {
                @Override
                public void run() {
                    if (dropEventNotHandled(event)) {
                        dragView.setVisibility(View.VISIBLE);
                    }
                }
            });
    }

    /**
     * DragEvent.getResult is false when no listener accepted the drop.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Saves the counts gathered since the last correct drop, drops every queued step so nothing
     * fires after closing, stops the sound, and finishes with a slide-out transition.
     */
    @Override
    public void onBackPressed() {
        // correctScore goes in the first position and attemptScore in the second, the same order
        // actionDrop uses.
        int correct = correctScore;
        int incorrect = attemptScore;
        scoreUpdater.saveToDataBase(correct, incorrect, getString(R.string.num_compare), false);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        soundPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Clears any pending steps before the activity is torn down, then stops sound playback.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        soundPlayer.StopMp();
    }

    /**
     * Starts a round: it hides the lock for subscribed profiles, schedules the left pattern, and
     * makes all six answer labels unclickable.
     */
    private void startGame() {
        if (preferenceerror.getIsSubscribed(this))
            lock.setVisibility(View.GONE);

        smallFishVisible();

        // The labels stay locked until optionRedVisible or optionYellowVisible unlocks its row at
        // 3000 ms.
        option1.setClickable(false);
        option2.setClickable(false);
        option3.setClickable(false);
        option4.setClickable(false);
        option5.setClickable(false);
        option6.setClickable(false);
    }


    /**
     * Clears queued round steps only when the screen is leaving; a round paused on the way to the
     * subscription screen or another app keeps its steps, and onResume only clears isPaused and
     * hides navigation again.
     */
    public void onPause() {
        super.onPause();
        // isPaused only silences the sound that plays when the question mark appears.
        isPaused = true;
        if (isFinishing())
            handler.removeCallbacksAndMessages(null);

    }

    @Override
    protected void onResume() {
        super.onResume();
       // Clearing isPaused lets the boing play again, and hideBackButtonBar hides the navigation
       // once more.
       isPaused = false;
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Same clearing as onPause, only when leaving; stop also follows pause.
     */
    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
        if (isFinishing())
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Navigation is hidden again on every focus change, whether focus was gained or lost.
        HideNavigation.hideBackButtonBar(this);
    }
}
