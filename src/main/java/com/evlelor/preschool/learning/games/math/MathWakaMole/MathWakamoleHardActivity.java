/*
 * Runs a whack-a-mole addition game with twelve questions, whose equations and distinct sums are
 * all generated before play starts. For each question the sum is shown and eight mole positions
 * get number labels drawn from the answer and some decoys. Three independent mole slots pick
 * random holes and rise and hide in an endless loop. The loop is built from chained animation
 * listeners and Handler callbacks, and it is gated by isAnimOn and a hit flag for each slot. A tap
 * is judged by comparing the tapped view's tag with correctAnswer, and three correct taps move on
 * to the next question. After the last question, stopGame ends the loops by clearing isAnimOn and
 * dropping all pending callbacks, and a reward branch runs 500 ms later.
 */
package com.evlelor.preschool.learning.games.math.MathWakaMole;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The activity is itself the click listener for the eight mole image views that init registers, so
 * onClick receives only taps on moles.
 */
public class MathWakamoleHardActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to 1 in setOptions: the child position, inside each mole item layout, of the ImageView
     * that receives the option value as its tag.
     */
    public int optionChildIndex;
    public RelativeLayout balloonContainer;
    public ConstraintLayout moleOptionsLayout, mainEquationLayout, disableLayout;
    public TextView answerText;
    public ProgressBar progressBar;
    public MyMediaPlayer mediaPlayer;
    private Handler handler, hittingHandler;
    private ImageView[] hamHolesOne;
    private ConstraintLayout[] equationPlate;
    /**
     * Decoy numbers for the current question, kept distinct from one another; Gen_Options clears
     * the list each time.
     */
    public final ArrayList selectedNumbers = new ArrayList();
    /**
     * equationModels and answerValues are filled in parallel by Generate_Eq, so
     * answerValues.get(i) is the sum of equation i. optionValues holds the ten candidate labels
     * for the current question.
     */
    public ArrayList equationModels, answerValues, optionValues;
    /**
     * progress grows by 10 for each solved question against a maximum of 120. correctAnswer is the
     * current sum, and onClick compares tags against it.
     */
    public int progress = 0, correctAnswer;
    public final Random random = new Random();
    private BalloonAnimation balloonAnimation;
    /**
     * Ranges over 0 to 11 and indexes both equationModels and answerValues.
     */
    public int questionIndex=0;
    /**
     * Counts correct taps on the current question; the third one advances the game and resets the
     * count to 0.
     */
    public int correctClickCount = 0;
    /**
     * One rise and one hide animation for each of the three slots, built in initAnims. Each object
     * is started on both the mole image and the plate of whatever hole the slot holds at that
     * moment.
     */
    public TranslateAnimation holeOneRiseAnim, holeOneHideAnim, holeTwoRiseAnim, holeTwoHideAnim, holeThreeRiseAnim, holeThreeHideAnim;
    /**
     * A hit flag stays true from the hit until the 2300 ms restart in checkHitForPOne. isAnimOn
     * turns true 500 ms after start and false in stopGame, and it stops the rise/hide loop.
     * isSoundOn is false while paused and mutes only the pop and peek sounds.
     */
    private boolean isFirstHamHit = false, isSecondHamHit = false, isThirdHamHit = false, isAnimOn = false, isSoundOn = true;
    /**
     * Current hole of each slot, from 0 to 7. The start values are distinct negatives, so no slot
     * matches another slot's hole before all three have picked one.
     */
    private int pOneHoleNoOne = -1, pOneHoleNoTwo = -2, pOneHoleNoThree = -3;
    /**
     * One-shot 500 ms delay, because tick interval and duration are equal; onTick does nothing.
     * finishActivity cancels the timer and sets it to null.
     */
    public CountDownTimer endTimer = new CountDownTimer(500, 500) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            giveSticker();
        }
    };

    /**
     * Builds ten values: rr copies of correctAnswer followed by six distinct decoys. Decoys are
     * not checked against correctAnswer, so one can equal it and add another correct label.
     */
    private void Gen_Options() {
        selectedNumbers.clear();
        optionValues.clear();
        // With (3, 4), Math.random() * -1 lies in (-1, 0] and truncates to 0, so rr is 4.
        int rr = getRandomInteger(3, 4);

        // the correct answer appears on several moles
        for (int i = 0; i < rr; i++) {

            optionValues.add(correctAnswer);
        }

        for (int i = 0; i < 6; i++) {

            // With (6, 18), Math.random() * -12 truncates to an integer from -11 to 0, so index
            // lies from 7 to 18.
            int index = getRandomInteger(6, 18);

            // Redraws until the number is new among this question's decoys; twelve values are
            // possible and six are needed, so the loop ends.
            while (selectedNumbers.contains(index)) {

                index = getRandomInteger(6, 18);

            }
            selectedNumbers.add(index);

            Log.d("selectedNumber2", "randomNo " + index);

            optionValues.add(index);
            Log.d("selectedNumber", "selectedNumber " + optionValues.size());
            Log.d("selectedNumber1", "selectedNumber1 " + optionValues);

        }
    }

    /**
     * Draws random pairs until twelve equations with distinct sums from 6 to 18 exist, then sets
     * up question questionIndex. This needs init to have created the lists and answerText.
     */
    private void Generate_Eq() {
        equationModels.clear();
        answerValues.clear();
        int count = 0;
        while (true) {
            // With (1, 9), each operand is an integer from 2 to 9, so sums run from 4 to 18 and
            // the range check below drops 4 and 5.
            int num1 = getRandomInteger(1, 9);
            int num2 = getRandomInteger(1, 9);

            if (equationModels == null) {
                int sum = num1 + num2;
                GameHelpers.logInt(sum, " ", "C");
                if (sum >= 6 && sum <= 18) {

                    equationModels.add(new EquationModel(num1, "+", num2, "=", sum, num1 + "+" + num2, sum));
                    answerValues.add(sum);
                    count = 1;
                }

            } else {
                // Skips a draw only when equationModels already holds both orderings of the pair,
                // as judged by EquationModel's equality.
                if (equationModels.contains(new EquationModel(num1, "+", num2, "=", num1 + num2)) && equationModels.contains(new EquationModel(num2, "+", num1, "=", num1 + num2)))
                    continue;
                int sum = num1 + num2;
                GameHelpers.logInt(sum, " ", "C");
                // Sums must not repeat. The range allows 13 values from 6 to 18, and 12 are
                // needed, so every answer in the game is different.
                if (!answerValues.contains(sum)) {

                    if (sum >= 6 && sum <= 18) {
                        Log.d("EQ", num1 + "+" + num2);
                        equationModels.add(new EquationModel(num1, "+", num2, "=", sum, num1 + "+" + num2, sum));
                        answerValues.add(sum);
                        count++;
                    }

                    // This test runs only after a draw with a new sum, so the loop stops right
                    // after the twelfth addition.
                    if (count >= 12) {
                        Log.d("options", "options " + answerValues);
                        break;
                    }

                }
            }
        }
        // set_optionValue needs answerValues filled to pick correctAnswer and build optionValues,
        // and setValue then shuffles and shows them.
        set_optionValue();
        setValue();

    }

    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    private void clearArrayList() {
        equationModels.clear();
        answerValues.clear();
        optionValues.clear();
    }

    private void display() {
        int screenHeight = ScreenWH.getHeight(this);
        int screenWidth = ScreenWH.getWidth(this);
    }

    /**
     * Waits 400 ms, then plays the slot's hide animation on both the mole and its plate at
     * holeNum.
     */
    private void downAnimationStart(Animation animation, int holeNum) {

        // short pause before the mole goes back down
        ValueAnimator delayAnimator = ValueAnimator.ofInt(0, 2);
        // The animator is used only as a 400 ms timer; its values are never read.
        delayAnimator.setDuration(400);
        delayAnimator.start();
        delayAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                hamHolesOne[holeNum].startAnimation(animation);
                equationPlate[holeNum].startAnimation(animation);
            }
        });
    }

    /**
     * Pulses the equation panel as feedback for each correct tap.
     */
    private void equationAnim(ConstraintLayout layout) {
        YoYo.with(Techniques.Pulse)
                .duration(700)
                .repeat(5)
                .playOn(layout);
    }

    /**
     * Shows the equation panel again after onClick hid it, with the scale_down animation shortened
     * to 100 ms.
     */
    private void equationAnim2(ConstraintLayout layout) {
        layout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_down);
        animation.setDuration(100);
        layout.startAnimation(animation);
    }

    private void gameRestart() {
        progress = 0;
        questionIndex = 0;
        disableLayout.setVisibility(View.GONE);
        initAnims();
        Generate_Eq();
        startMoleAnimationAtFirst();
    }

    /**
     * Truncates a random product and adds minimum. Every caller passes the larger bound second:
     * the product then lies in (maximum - minimum, 0], so the result runs from maximum + 1 to
     * minimum.
     */
    private int getRandomInteger(int maximum, int minimum) {
        return ((int) (Math.random() * (maximum - minimum))) + minimum;
    }

    /**
     * The branch is picked by the value from GameHelpers.randomIndex(3): 1 opens the sticker book, 2 the diamond
     * reward, and anything else plays balloons in place. MyConstant.intent is set before finish()
     * for both reward screens.
     */
    private void giveSticker() {

        int i = GameHelpers.randomIndex(3);
        if (i == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), MathWakamoleHardActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));

        } else if (i == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), MathWakamoleHardActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));

        } else {
            startBalloon();
        }
    }

    /**
     * Looks up the views and creates the lists. It must run before initAnims, Generate_Eq and the
     * mole loop, because they all use these arrays and lists.
     */
    private void init() {

        progressBar = findViewById(R.id.progressBar);
        handler = new Handler(Looper.getMainLooper());
        hittingHandler = new Handler(Looper.getMainLooper());
        // Index i holds ham_(i + 1). The switch in onClick and the equationPlate array use the
        // same numbering.
        hamHolesOne = new ImageView[8];
        hamHolesOne[0] = findViewById(R.id.ham_1);
        hamHolesOne[1] = findViewById(R.id.ham_2);
        hamHolesOne[2] = findViewById(R.id.ham_3);
        hamHolesOne[3] = findViewById(R.id.ham_4);
        hamHolesOne[4] = findViewById(R.id.ham_5);
        hamHolesOne[5] = findViewById(R.id.ham_6);
        hamHolesOne[6] = findViewById(R.id.ham_7);
        hamHolesOne[7] = findViewById(R.id.ham_8);
        for (ImageView imageView : hamHolesOne) {
            imageView.setOnClickListener(this);
        }

        // Each plate is shown, hidden and animated together with the mole at the same index.
        equationPlate = new ConstraintLayout[8];
        equationPlate[0] = findViewById(R.id.equation1_lay);
        equationPlate[1] = findViewById(R.id.equation2_lay);
        equationPlate[2] = findViewById(R.id.equation3_lay);
        equationPlate[3] = findViewById(R.id.equation4_lay);
        equationPlate[4] = findViewById(R.id.equation5_lay);
        equationPlate[5] = findViewById(R.id.equation6_lay);
        equationPlate[6] = findViewById(R.id.equation7_lay);
        equationPlate[7] = findViewById(R.id.equation8_lay);

        answerText = findViewById(R.id.answer);

        moleOptionsLayout = findViewById(R.id.mole_equationLay);
        moleOptionsLayout.setVisibility(View.VISIBLE);
        mainEquationLayout = findViewById(R.id.mainEquation_lay);

        equationModels = new ArrayList();
        answerValues = new ArrayList();
        optionValues = new ArrayList();

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                // onBackPressed stops the game and finishes; the click sound still plays after the
                // call returns.
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
            }
        });
        balloonContainer = findViewById(R.id.balloonContainer);
        disableLayout = findViewById(R.id.disable_lay);
        disableLayout.setVisibility(View.GONE);

    }
    /**
     * Knocks out the slot whose current hole is holeNo, if that slot is not already being hit. A
     * tap on a hole that no slot holds does nothing.
     */
    public void checkHitForPOne(int holeNo) {

        // The else-if chain handles at most one slot per tap, and the flag blocks a second hit
        // while the knock-out runs.
        if (!isFirstHamHit && pOneHoleNoOne == holeNo) {
            isFirstHamHit = true;

            if (isSoundOn){
                mediaPlayer.playSound(R.raw.random_squeaky_pop);

            }
            hamHolesOne[holeNo].setVisibility(View.VISIBLE);
            // Clearing the running rise or hide animation holds the views in place for the hit
            // frames.
            hamHolesOne[holeNo].clearAnimation();
            equationPlate[holeNo].setVisibility(View.VISIBLE);
            equationPlate[holeNo].clearAnimation();
            hitAnim(hamHolesOne[holeNo],equationPlate[holeNo]);
            // The 2300 ms delay outlasts hitAnim's 800 ms hide, so the slot picks a new hole only
            // after the hit mole is gone. While the flag is set, the hide listener does not
            // restart the slot.
            hittingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isFirstHamHit = false;
                    animateHamOne();
                }
            }, 2300);

        } else if (!isSecondHamHit && pOneHoleNoTwo == holeNo) {
            isSecondHamHit = true;

            if (isSoundOn){
                mediaPlayer.playSound(R.raw.random_squeaky_pop);

            }

            hamHolesOne[holeNo].setVisibility(View.VISIBLE);
            hamHolesOne[holeNo].clearAnimation();
            equationPlate[holeNo].setVisibility(View.VISIBLE);
            equationPlate[holeNo].clearAnimation();
            hitAnim(hamHolesOne[holeNo],equationPlate[holeNo]);
            hittingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSecondHamHit = false;
                    animateHamTwo();
                }
            }, 2300);
        } else if (!isThirdHamHit && pOneHoleNoThree == holeNo) {
            isThirdHamHit = true;

            if (isSoundOn){
                mediaPlayer.playSound(R.raw.random_squeaky_pop);

            }

            hamHolesOne[holeNo].setVisibility(View.VISIBLE);
            hamHolesOne[holeNo].clearAnimation();
            equationPlate[holeNo].setVisibility(View.VISIBLE);
            equationPlate[holeNo].clearAnimation();
            hitAnim(hamHolesOne[holeNo],equationPlate[holeNo]);
            hittingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isThirdHamHit = false;
                    animateHamThree();
                }
            }, 2300);
        }
    }
    /**
     * Builds the three rise/hide pairs and the listeners that chain them into a loop: rise, 400 ms
     * wait, hide, new rise at a random hole.
     */
    private void initAnims() {
        // Y runs from 1.0 to 0.0 of the view's own height, so the view slides up from one height
        // below into place; the hide animation runs from 0.0 to 1.0.
        holeOneRiseAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        holeOneRiseAnim.setDuration(800);
        // Slot one starts 100 ms after its call and slots two and three start after 300 ms, which
        // staggers the first appearance of the moles.
        holeOneRiseAnim.setStartOffset(100);

        holeOneHideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f);

        holeOneHideAnim.setDuration(800);
        holeOneRiseAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // While the game runs, the rise is followed by the delayed hide; once stopped, the
                // views are hidden at once.
                if (isAnimOn) {
                    if (pOneHoleNoOne >= 0) {
                        downAnimationStart(holeOneHideAnim, pOneHoleNoOne);
                    }
                } else {
                    hamHolesOne[pOneHoleNoOne].setVisibility(View.GONE);
                    equationPlate[pOneHoleNoOne].setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        holeOneHideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Like slots two and three, slot one relies on the 2300 ms callback in
                // checkHitForPOne to clear its hit flag.
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d("isFirstHamHit", String.valueOf(isFirstHamHit));
                // Re-rises only when the slot was not hit. A hit slot is restarted by the delayed
                // callback in checkHitForPOne.
                if (!isFirstHamHit) {
                    hamHolesOne[pOneHoleNoOne].setVisibility(View.GONE);
                    equationPlate[pOneHoleNoOne].setVisibility(View.GONE);
                    // Picks a new hole and rises again, which closes the loop for slot one.
                    animateHamOne();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        holeTwoRiseAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        holeTwoRiseAnim.setDuration(800);
        holeTwoRiseAnim.setStartOffset(300);

        holeTwoHideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        holeTwoHideAnim.setDuration(800);

        // Slot two uses the same listener chain as slot one.
        holeTwoRiseAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isAnimOn) {
                    if (pOneHoleNoTwo >= 0) {
                        downAnimationStart(holeTwoHideAnim, pOneHoleNoTwo);
                    }
                } else {
                    hamHolesOne[pOneHoleNoTwo].setVisibility(View.GONE);
                    equationPlate[pOneHoleNoTwo].setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        holeTwoHideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isSecondHamHit) {
                    hamHolesOne[pOneHoleNoTwo].setVisibility(View.GONE);
                    equationPlate[pOneHoleNoTwo].setVisibility(View.GONE);
                    animateHamTwo();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        holeThreeRiseAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        holeThreeRiseAnim.setDuration(800);
        holeThreeRiseAnim.setStartOffset(300);

        holeThreeHideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        holeThreeHideAnim.setDuration(800);

        // Slot three uses the same listener chain as slot one.
        holeThreeRiseAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isAnimOn) {
                    if (pOneHoleNoThree >= 0) {
                        downAnimationStart(holeThreeHideAnim, pOneHoleNoThree);
                    }

                } else {
                    hamHolesOne[pOneHoleNoThree].setVisibility(View.GONE);
                    equationPlate[pOneHoleNoThree].setVisibility(View.GONE);
                }


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        holeThreeHideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isThirdHamHit) {
                    hamHolesOne[pOneHoleNoThree].setVisibility(View.GONE);
                    equationPlate[pOneHoleNoThree].setVisibility(View.GONE);
                    animateHamThree();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Fills the first three children of the equation row with num1, the operator and num2 of
     * equation index. The layout must keep that row as child 1 of mainEquationLayout.
     */
    private void setEquation(int index) {

        LinearLayout equation_Item = (LinearLayout) mainEquationLayout.getChildAt(1);
        for (int k = 0; k < equation_Item.getChildCount(); k++) {
            if (k == 0) {
                ((TextView) equation_Item.getChildAt(k)).setText(((EquationModel) equationModels.get(index)).getNum1() + "");
            }
            if (k == 1) {
                ((TextView) equation_Item.getChildAt(k)).setText(((EquationModel) equationModels.get(index)).getOperator() + "");
            }
            if (k == 2) {
                ((TextView) equation_Item.getChildAt(k)).setText(((EquationModel) equationModels.get(index)).getNum2() + "");
            }

        }

    }

    /**
     * Labels the eight mole positions with optionValues entries 0 to 7, so two of the ten shuffled
     * values are never shown. Each position is a ConstraintLayout whose child 0 is the plate with
     * its text at child 1, and whose child 1 holds the tagged ImageView.
     */
    private void setOptions() {
        for (int k = 0; k < 8; k++) {
            ConstraintLayout options = (ConstraintLayout) moleOptionsLayout.getChildAt(k);
            ConstraintLayout molePlate = (ConstraintLayout) options.getChildAt(0);
            ConstraintLayout moleItemLayout = (ConstraintLayout) options.getChildAt(1);
            optionChildIndex = 1;
            TextView optionText = (TextView) molePlate.getChildAt(1);
            optionText.setText(String.valueOf(optionValues.get(k)));
            ((ImageView) moleItemLayout.getChildAt(optionChildIndex)).setTag(optionValues.get(k));
        }
    }

    /**
     * Twelve questions at 10 each give 120, so the bar is full when the last question is solved.
     */
    private void setProgressBarEasy() {
        progress += 10;
        progressBar.setProgress(progress);
        progressBar.setMax(120);
    }

    /**
     * Questions 0 to 11 are valid; the guard prevents reading beyond the twelve generated
     * equations.
     */
    private void setValue() {

        if (questionIndex < 12) {
            // Shuffling changes which eight values appear and where. For example, if two of the
            // four correct copies land at positions 8 and 9, only two correct moles show.
            Collections.shuffle(optionValues);
            Log.d("selectedNumber2", "selectedNumber " + optionValues.size());
            Log.d("selectedNumber3", "selectedNumber1 " + optionValues);

            setOptions();
            setEquation(questionIndex);
        }

    }

    /**
     * Sets correctAnswer from answerValues at questionIndex, displays it, and builds that
     * question's option values.
     */
    private void set_optionValue() {

        correctAnswer = (int) answerValues.get(questionIndex);
        int ans = correctAnswer;
        answerText.setText(String.valueOf(ans));

        Log.d("ans", "ans " + correctAnswer);

        Gen_Options();
    }

    /**
     * Plays balloons only if the view exists and reports ready. Its end listener, set in onCreate,
     * finishes the activity.
     */
    private void startBalloon() {
        if (balloonAnimation != null) {
            if (balloonAnimation.isItReady()) {

                Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);
                balloonAnimation.start(10);
            }
        }
    }

    /**
     * Turns isAnimOn on and starts all three slots after 500 ms. stopGame removes this callback if
     * it has not run yet.
     */
    private void startMoleAnimationAtFirst() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isAnimOn = true;
                startGameForPOne();
            }
        }, 500);

    }

    /**
     * Picks a hole for slot three and starts its rise. If the loop is stopped, it hides the slot's
     * current hole instead.
     */
    public void animateHamThree() {

        if (isAnimOn) {
            if (!isThirdHamHit) {
                // nextInt(8) gives a hole from 0 to 7.
                int holeNumber = random.nextInt(8);

                // If the hole is taken by another slot, the slot stays idle and retries 4000 ms
                // later instead of rising.
                if (holeNumber == pOneHoleNoOne || holeNumber == pOneHoleNoTwo) {

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateHamThree();
                        }
                    }, 4000);
                } else {
                    pOneHoleNoThree = holeNumber;


                    if (isSoundOn){
                        mediaPlayer.playSound(R.raw.random_peeking);
                    }

                    hamHolesOne[pOneHoleNoThree].setVisibility(View.VISIBLE);
                    hamHolesOne[pOneHoleNoThree].startAnimation(holeThreeRiseAnim);
                    equationPlate[pOneHoleNoThree].setVisibility(View.VISIBLE);
                    equationPlate[pOneHoleNoThree].startAnimation(holeThreeRiseAnim);
                }
            }


        } else {
            // Runs only once stopGame has cleared isAnimOn.
            hamHolesOne[pOneHoleNoThree].setVisibility(View.GONE);
            equationPlate[pOneHoleNoThree].setVisibility(View.GONE);
        }


    }

    /**
     * Same steps as animateHamThree for slot two, avoiding the holes of slots one and three.
     */
    public void animateHamTwo() {

        if (isAnimOn) {
            if (!isSecondHamHit) {
                int holeNumber = random.nextInt(8);

                if (holeNumber == pOneHoleNoOne || holeNumber == pOneHoleNoThree) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateHamTwo();
                        }
                    }, 4000);
                } else {
                    pOneHoleNoTwo = holeNumber;


                    if (isSoundOn){
                        mediaPlayer.playSound(R.raw.random_peeking);
                    }
                    hamHolesOne[pOneHoleNoTwo].setVisibility(View.VISIBLE);
                    hamHolesOne[pOneHoleNoTwo].startAnimation(holeTwoRiseAnim);
                    equationPlate[pOneHoleNoTwo].setVisibility(View.VISIBLE);
                    equationPlate[pOneHoleNoTwo].startAnimation(holeTwoRiseAnim);
                }
            }


        } else {
            hamHolesOne[pOneHoleNoTwo].setVisibility(View.GONE);
            equationPlate[pOneHoleNoTwo].setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as animateHamThree for slot one, avoiding the holes of slots two and three.
     */
    public void animateHamOne() {

        if (isAnimOn) {
            if (!isFirstHamHit) {
                int holeNumber = random.nextInt(8);
                if (holeNumber == pOneHoleNoTwo || holeNumber == pOneHoleNoThree) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateHamOne();
                        }
                    }, 4000);
                } else {
                    pOneHoleNoOne = holeNumber;



                    if (isSoundOn){
                        mediaPlayer.playSound(R.raw.random_peeking);
                    }

                    hamHolesOne[pOneHoleNoOne].setVisibility(View.VISIBLE);
                    hamHolesOne[pOneHoleNoOne].startAnimation(holeOneRiseAnim);
                    equationPlate[pOneHoleNoOne].setVisibility(View.VISIBLE);
                    equationPlate[pOneHoleNoOne].startAnimation(holeOneRiseAnim);

                }
            }

        } else {
            hamHolesOne[pOneHoleNoOne].setVisibility(View.GONE);
            equationPlate[pOneHoleNoOne].setVisibility(View.GONE);
        }
    }

    /**
     * Cancels and drops the end timer so giveSticker cannot fire after finishing, stops audio,
     * then finishes with a slide-out transition.
     */
    public void finishActivity() {
        if (endTimer != null) {
            endTimer.cancel();
            endTimer = null;
        }
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;

        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Plays the hit frames at 100, 200 and 500 ms and hides both views at 800 ms. These are posted
     * on hittingHandler, so stopGame cancels any still pending.
     */
    public void hitAnim(ImageView moleView, ConstraintLayout plateLayout) {
        // Captured before the frames replace it, so the normal mole image can be restored.
        final Drawable moleImage = moleView.getDrawable();
        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moleView.setImageResource(R.drawable.mole_hit_2);
            }
        },100);
        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moleView.setImageResource(R.drawable.mole_hit_3);
            }
        }, 200);
        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moleView.setImageResource(R.drawable.mole_hit_4);
            }
        }, 500);
        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                plateLayout.setVisibility(View.GONE);
                moleView.setVisibility(View.GONE);
                plateLayout.clearAnimation();
                moleView.clearAnimation();
                // Restoring the image here lets the next rise on this view show the normal mole.
                moleView.setImageDrawable(moleImage);
            }
        }, 800);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // stopGame and finishActivity follow, so the game stops and the activity closes after the
        // system back handling.
        isSoundOn = true;
        stopGame();
        finishActivity();
        MyAdmob.showInterstitial(this);
    }

    /**
     * Handles taps on the mole image views: a matching tag counts toward the three correct taps,
     * and any other tag only plays the wrong-answer sound.
     */
    @Override
    public void onClick(View view) {

        // Reads the value that setOptions stored as the tag.
        if ((int) view.getTag() == correctAnswer) {
            correctClickCount++;
            equationAnim(mainEquationLayout);
            // The first two correct taps only play a prompt; the third completes the question.
            if (correctClickCount < 3) {
                mediaPlayer.playSound(R.raw.one_more_time);

            } else {
                // Questions 0 to 10 move on to the next one, and index 11 is the last.
                if (questionIndex < 11) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mainEquationLayout.setVisibility(View.INVISIBLE);
                            mainEquationLayout.clearAnimation();
                        }
                    }, 800);
                    setProgressBarEasy();
                    correctClickCount = 0;
                    questionIndex++;
                    // correctAnswer and answerText update now; the equation and mole labels are
                    // refreshed by setValue in the 2500 ms callback.
                    set_optionValue();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            equationAnim2(mainEquationLayout);
                            mediaPlayer.playSound(R.raw.lets_try_another_one);
                            setValue();

                        }
                    }, 2500);

                } else {


                    // Last question solved: the overlay is shown, the loops and pending callbacks
                    // are stopped, and the timer leads to giveSticker after 500 ms.
                    mediaPlayer.playSound(R.raw.clap);
                    disableLayout.setVisibility(View.VISIBLE);
                    mainEquationLayout.setVisibility(View.INVISIBLE);

                    setProgressBarEasy();
                    stopGame();
                    stopAnimationForPOne();
                    endTimer.start();
                }
            }

            // After scoring, the tapped hole is also knocked out if one of the three slots
            // currently holds it.
            switch (view.getId()) {
                case R.id.ham_1:
                    checkHitForPOne(0);
                    break;
                case R.id.ham_2:
                    checkHitForPOne(1);
                    break;
                case R.id.ham_3:
                    checkHitForPOne(2);
                    break;
                case R.id.ham_4:
                    checkHitForPOne(3);
                    break;
                case R.id.ham_5:
                    checkHitForPOne(4);
                    break;
                case R.id.ham_6:
                    checkHitForPOne(5);
                    break;
                case R.id.ham_7:
                    checkHitForPOne(6);
                    break;
                case R.id.ham_8:
                    checkHitForPOne(7);
                    break;
            }

        } else {
            // A wrong tap changes neither correctClickCount nor progress.
            mediaPlayer.playSound(R.raw.ohhooo_you_counted_wrong);
        }

    }


    /**
     * Order matters here: mediaPlayer comes before init, because the back listener and sounds use
     * it. init comes before initAnims and Generate_Eq, and the mole loop starts last.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_math_wakamole_hard);
        Utils.hideStatusBar(this);

        mediaPlayer = MyMediaPlayer.getInstance(this);

        display();
        mediaPlayer.playSound(R.raw.lets_count);
        init();
        initAnims();
        Generate_Eq();
        startMoleAnimationAtFirst();

        // Created after the game setup; startBalloon checks it for null, and its end listener
        // finishes the activity.
        balloonAnimation = new BalloonAnimation(getApplicationContext());

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(String name) {
                finishActivity();
            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Mutes the mole pop and peek sounds while paused; sounds played from onClick do not check
        // this flag.
        isSoundOn = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isSoundOn = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Hides the navigation bar again on every focus change.
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Starts the three slots in order, and each checks its hole against the holes the others hold
     * at that moment.
     */
    public void startGameForPOne() {
        animateHamOne();
        animateHamTwo();
        animateHamThree();
    }

    /**
     * Hides and clears all eight moles and plates, whichever slots are on them.
     */
    public void stopAnimationForPOne() {
        for (ImageView hole : hamHolesOne) {
            hole.setVisibility(View.GONE);
            hole.clearAnimation();
        }
        for (View view : equationPlate) {
            view.setVisibility(View.GONE);
            view.clearAnimation();
        }
    }

    /**
     * Clears isAnimOn first so that pending listener callbacks hide views instead of looping. It
     * then removes every message on both handlers, including retries, restarts and hit frames.
     */
    public void stopGame() {
        isAnimOn = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (hittingHandler != null) {
            hittingHandler.removeCallbacksAndMessages(null);
        }
        stopAnimationForPOne();

    }
}
