/*
 * Runs a preschool addition game where each puzzle shows two random addends, a plus sign and three
 * candidate sums, and the child taps the right one. onCreate wires the views and builds the first
 * puzzle with setFirstScenario. Each later puzzle comes from setImages, which nextRound reaches
 * through continueRound after a correct tap. Both builders fill shared state (answer, choices,
 * view tags, soundQueue, tickedViews, animatedLayouts) that doAnimation, readOutEquation and
 * onClick then read by position, so sound() must run each time a puzzle is built. A correct tap
 * reads the equation aloud, drops a coin and sends in an animal; after the fifth correct answer
 * the score is saved and a reward may follow.
 */
package com.evlelor.preschool.learning.games.math.MathPiggyBank;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.math.Model.Numbers;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class PiggyBankActivity extends AppCompatActivity implements View.OnClickListener {

    // UI Elements
    public ArrayList choices;
    /**
     * Pulsing hint hand; delay_hand shows it only while roundCount is still 0, that is, on the
     * first puzzle.
     */
    public ImageView handImage;
    /**
     * Views pulsed one at a time by readOutEquation. sound() fills the first digit box, operator,
     * second digit box and equals image, and onClick appends the tapped choice as a fifth entry,
     * so positions 0 to 4 line up with soundQueue.
     */
    public ArrayList tickedViews;
    public TextView choice1Text, choice3Text, choice2Text;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public ImageView markImage, markImage1, markImage2;
    public SharedPreference preferences;
    public ConstraintLayout choiceBarLayout;
    public ConstraintLayout equationLayout;
    public ConstraintLayout vanishLayout;
    public TextView firstDigitText;
    public TextView secondDigitText;
    public TextView operationText;
    public TextView resultText;
    public ConstraintLayout choice1Layout;
    public ConstraintLayout choice2Layout;
    public ConstraintLayout choice3Layout;
    public LottieAnimationView elephantAnim;
    public LottieAnimationView lionAnim;
    public LottieAnimationView hippoAnim;

    // Game State
    public int answer = 0;
    /**
     * Number of puzzles built after the first. continueRound builds another while this is below 4,
     * so a session has five puzzles in all.
     */
    public int roundCount = 0;
    /**
     * Counts animal exits in lottieAnimation_goesOut up to 4; once it reaches 4, each further exit
     * plays a clap instead of counting.
     */
    public int coinCount = 0;
    /**
     * Advances together with roundCount but is never reset in this class; continueRound gives a
     * reward when it is even and nonzero at the end of a session.
     */
    public int stepCount = 0;

    /**
     * False => First Scenario
     * True => Second Scenario
     **/
    public boolean firstScenarioShown = false;

    /**
     * Values already placed among the current choices, so that setChooseValue never draws the same
     * value twice.
     */
    public final ArrayList usedNumbers = new ArrayList();
    /**
     * playCount counts correct taps and score rises by 1 per correct tap; both are saved by
     * continueRound at the end of a session and by finishActivity on leaving.
     */
    public int playCount;
    public int score;
    public ConstraintLayout coinLayout;
    public ConstraintLayout c5Layout;
    public ConstraintLayout c7Layout;
    public ArrayList animatedLayouts;
    public MyMediaPlayer clickPlayer;
    public boolean isPaused;
    private FrameLayout adContainerView;
    private BalloonAnimation balloonAnimation;
    public RelativeLayout balloonContainer;
    private MyAdView myAdView;
    public Handler handler;
    /**
     * Kept so that stopHandlers can cancel the pending move to the next puzzle.
     */
    private Animator nextRoundAnimator;
    /**
     * Number tags that readOutEquation reads aloud in order: first digit, operator, second digit,
     * equals sign, answer. continueRound clears it before the next puzzle appends five new tags.
     */
    public ArrayList soundQueue;
    /**
     * Sound resources keyed by tag. init fills it with the digits 0 to 9 first, then plus, minus
     * and equals, and other methods read it by position.
     */
    public ArrayList numberList;
    public ImageView equalImage;
    /**
     * One-shot 500 ms timer whose finish builds a fresh puzzle, resets coinCount and roundCount
     * and shows the choice bar; finishActivity cancels it and sets it to null.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
        @Override
        public void onTick(long l) {/* Empty */}

        @Override
        public void onFinish() {
            setImages();
            coinCount = 0;
            roundCount = 0;
            choiceBarLayout.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Drops the coin layout from -100 to 10 px in y over 1.5 s. The coin appears, plays its sound
     * and the equation hides as the drop starts, and the coin hides again when the drop ends.
     */
    private void addCoin() {
        Animation dropAnimation = new TranslateAnimation(0, 0, -100, 10);
        dropAnimation.setDuration(1500);
        coinLayout.startAnimation(dropAnimation);
        dropAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                coinLayout.setVisibility(View.VISIBLE);
                // Assumes the coin layout's second child is its TextView, and gives it vColor, the
                // same colour onClick gives a correct choice.
                TextView t = (TextView) coinLayout.getChildAt(1);
                t.setTextColor(getResources().getColor(R.color.vColor));
                mediaPlayer.playSound(R.raw.coins);
                equationLayout.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                coinLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {/* empty */}
        });
    }

    // Click animation
    private void animateClick(View v) {
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100);
        v.startAnimation(bounce);
    }

    private void continueRound() {
        // Must clear the old tags first: setImages calls sound(), which appends five new tags, and
        // readOutEquation reads positions 0 to 4, which would otherwise still hold the previous
        // puzzle's tags.
        soundQueue.clear();
        // Trace: answering the first puzzle with roundCount 0 builds puzzle two and sets
        // roundCount to 1. Puzzles three to five take it to 4, so the fifth correct answer reaches
        // the else branch.
        if (roundCount < 4) {
            setImages();
            roundCount++;
            stepCount++;
            GameHelpers.appendIntAndLog(new StringBuilder("shValue: "), "sh", stepCount);
        } else {
            equationLayout.setVisibility(View.GONE);
            choiceBarLayout.setVisibility(View.GONE);
            vanishLayout.setVisibility(View.GONE);
            mediaPlayer.playSound(R.raw.clap);
            // stepCount is 4 after a full session, so a reward follows. If giveSticker calls
            // finish(), the method does not stop there, so the save below still runs.
            if (stepCount != 0 && stepCount % 2 == 0) {
                giveSticker();
            }
            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.math_pigybank), false);
            // Reset so that the later save in finishActivity, on leaving, records zero rather than
            // these same totals again.
            playCount = 0;
            score = 0;
        }
    }

    /**
     * Binds the choice click listeners only once the animator from GameUtils.startIntAnimator
     * ends, so taps during the slide-in do nothing.
     */
    private void delay_hand() {

        Animator delayAnimator = GameUtils.startIntAnimator(new int[]{0, 4}, 3500);
        delayAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // setOnClickListener also makes a view clickable again, which undoes the
                // setClickable(false) calls that onClick made on the previous puzzle.
                choice1Layout.setOnClickListener((View.OnClickListener) PiggyBankActivity.this);
                choice2Layout.setOnClickListener((View.OnClickListener) PiggyBankActivity.this);
                choice3Layout.setOnClickListener((View.OnClickListener) PiggyBankActivity.this);
                // continueRound increments roundCount right after setImages returns and before
                // this listener fires, so only the first puzzle still sees 0 here and shows the
                // hand.
                if (roundCount == 0) {
                    handImage.setVisibility(View.VISIBLE);
                    showHand(handImage);
                } else {
                    handImage.clearAnimation();
                    handImage.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Reveals the layouts in animatedLayouts one every 500 ms by reposting itself with i + 1.
     * Index 0 (the equation) slides in from the left with a whoosh, index 1 (the choice bar) from
     * the right with a whoosh, and indexes 2 to 4 (the choices) from the right with a click. With
     * end 5, the last choice appears about 2.5 s after the call.
     */
    private void doAnimation(final int i, final int end) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (i < end) {
                    if (i < 1) {

                        // sound() appends the same five layouts in the same order on every puzzle
                        // without clearing them, so indexes 0 to 4 always name the equation, the
                        // choice bar and the three choices.
                        setViewAnimationFirst((ConstraintLayout) animatedLayouts.get(i));
                        if (!isPaused){
                            mediaPlayer.playSound(R.raw.whoose);
                        }
                    } else if (i == 1) {
                        setViewAnimationSecond((ConstraintLayout) animatedLayouts.get(i));
                        if (!isPaused){
                            mediaPlayer.playSound(R.raw.whoose);
                        }
                    } else {
                        setViewAnimationSecond((ConstraintLayout) animatedLayouts.get(i));
                        if (!isPaused){
                            mediaPlayer.playSound(R.raw.click);
                        }
                    }
                    doAnimation(i + 1, end);
                }
            }
        }, 500);
    }

    /**
     * Every 800 ms it plays the sound whose tag is soundQueue[i], pulses tickedViews[i] and
     * reposts itself with i + 1; the size checks skip a missing entry instead of throwing. For 3 +
     * 4 it plays three, plus, four, equals, seven over about 4 s while pulsing the digit,
     * operator, digit, equals image and tapped choice.
     */
    private void readOutEquation(final int i, final int end) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (i < end) {

                    if (soundQueue != null && soundQueue.size() > i) {
                        // Play sound
                        playNumSound((Integer) soundQueue.get(i));
                    }
                    if (tickedViews != null && tickedViews.size() > i) {
                        // Show hand image
                        showHand((View) tickedViews.get(i));
                    }
                    readOutEquation(i + 1, end);
                }
            }
        }, 800);
    }

    private int getRandom(int bound) {
        return GameUtils.randomInt(bound, 1);
    }

    /**
     * Maps getRandom(6) to a praise clip. 3 has no case, so it, and any value other than 1, 2, 4,
     * 5 or 6, plays yourbest.
     */
    private int getRandomApplause() {
        int soundId;
        int random = getRandom(6);
        switch (random) {
            case 1:
                soundId = R.raw.awesome_you_did_it;
                break;
            case 2:
                soundId = R.raw.applause_excellent;
                break;
            case 4:
                soundId = R.raw.applause_greatjob;
                break;
            case 5:
                soundId = R.raw.applause_intelligent;
                break;
            case 6:
                soundId = R.raw.applause_terrific;
                break;
            default:
                soundId = R.raw.yourbest;
        }
        return soundId;
    }

    /**
     * Picks one of three rewards from GameHelpers.randomIndex(3). A 1 opens the sticker book and a
     * 2 the diamond reward, each after storing an intent for this activity in MyConstant.intent
     * and finishing. Any other value launches balloons over this screen.
     */
    private void giveSticker() {
        int randomSticker = GameHelpers.randomIndex(3);
        if (randomSticker == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), PiggyBankActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (randomSticker == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), PiggyBankActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    // Initialize UI
    private void init() {
        // Looks up the views, fills numberList and installs the back handler; it must run before
        // setFirstScenario, which uses all of these fields.
        firstDigitText = findViewById(R.id.digit1);
        secondDigitText = findViewById(R.id.digit2);
        choice1Text = findViewById(R.id.digit3);
        choice2Text = findViewById(R.id.digit4);
        choice3Text = findViewById(R.id.digit5);
        resultText = findViewById(R.id.digit6);
        operationText = findViewById(R.id.operation);
        ImageView coinImage1 = findViewById(R.id.coin1);
        ImageView coinImage2 = findViewById(R.id.coin2);
        equalImage = findViewById(R.id.equal);
        markImage = findViewById(R.id.mark);
        markImage1 = findViewById(R.id.mark1);
        markImage2 = findViewById(R.id.mark2);
        choice1Layout = findViewById(R.id.c1);
        choice2Layout = findViewById(R.id.c2);
        choice3Layout = findViewById(R.id.c3);
        coinLayout = findViewById(R.id.c4);
        c5Layout = findViewById(R.id.c5);
        ConstraintLayout c6 = findViewById(R.id.c6);
        c7Layout = findViewById(R.id.c7);
        coinLayout.setVisibility(View.INVISIBLE);
        choiceBarLayout = findViewById(R.id.choice_barlay);
        vanishLayout = findViewById(R.id.vanish_lay);
        equationLayout = findViewById(R.id.equation_lay);
        ConstraintLayout completeLay = findViewById(R.id.complete_lay);
        elephantAnim = findViewById(R.id.lottie_elephant);
        lionAnim = findViewById(R.id.lottie_lion);
        hippoAnim = findViewById(R.id.lottie_hippo);
        numberList = new ArrayList();
        soundQueue = new ArrayList();
        animatedLayouts = new ArrayList();
        tickedViews = new ArrayList();
        // The order matters: setFirstScenario, setImages and sound() read positions 10 and 12, and
        // onClick indexes numberList by digit value.
        AlphaCollectionHelper.addNumbers(R.raw.n_0, 0, numberList);
        AlphaCollectionHelper.addNumbers(R.raw.n_1, 1, numberList);
        AlphaCollectionHelper.addNumbers(R.raw.n_2, 2, numberList);
        AlphaCollectionHelper.addNumbers(R.raw.n_3, 3, numberList);
        AlphaCollectionHelper.addNumbers(R.raw.n_4, 4, numberList);
        AlphaCollectionHelper.addNumbers(R.raw.n_5, 5, numberList);
        AlphaCollectionHelper.addNumbers(R.raw.n_6, 6, numberList);
        AlphaCollectionHelper.addNumbers(R.raw.n_7, 7, numberList);
        AlphaCollectionHelper.addNumbers(R.raw.n_8, 8, numberList);
        AlphaCollectionHelper.addNumbers(R.raw.n_9, 9, numberList);
        AlphaCollectionHelper.addNumbers(R.raw.plus, 10, numberList);
        AlphaCollectionHelper.addNumbers(R.raw.minus, 11, numberList);
        numberList.add(new Numbers(R.raw.equals, 12));
        balloonContainer = findViewById(R.id.balloonContainer);
        handImage = findViewById(R.id.handBtn);
        ImageView backButton = findViewById(R.id.back);

        // Stops media and plays a click before onBackPressed, which saves the score and leaves.
        backButton.setOnClickListener(v -> {
            animateClick(v);
            mediaPlayer.StopMp();
            clickPlayer.playSound(R.raw.click);
            onBackPressed();
        });

        myAdView = new MyAdView(this);

        setAd();
    }

    /**
     * Hides the three answer marks so that a tick or cross from the previous puzzle does not carry
     * over.
     */
    private void invisibleAnsMark() {
        markImage.setVisibility(View.INVISIBLE);
        markImage1.setVisibility(View.INVISIBLE);
        markImage2.setVisibility(View.INVISIBLE);
    }

    /**
     * Slides the animal chosen by idx (0 elephant, 1 lion, 2 hippo) in from 300 px to the right
     * over 1.5 s, showing it and playing applause unless paused as the slide starts, then hands
     * off to lottieAnimation_goesOut when the slide ends.
     */
    private void lottieAnimation(int idx) {
        Animation slideIn = new TranslateAnimation(300, 0, 0, 0);
        slideIn.setDuration(1500);
        switch (idx) {
            case 0:
                elephantAnim.startAnimation(slideIn);
                break;
            case 1:
                lionAnim.startAnimation(slideIn);
                break;
            case 2:
                hippoAnim.startAnimation(slideIn);
                break;
        }
        slideIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (idx == 0) {
                    elephantAnim.setVisibility(View.VISIBLE);
                    elephantAnim.playAnimation();
                    if (!isPaused){
                        mediaPlayer.playSound(getRandomApplause());
                    }
                } else if (idx == 1) {
                    lionAnim.setVisibility(View.VISIBLE);
                    lionAnim.playAnimation();
                    if (!isPaused){
                        mediaPlayer.playSound(getRandomApplause());
                    }
                } else {
                    hippoAnim.setVisibility(View.VISIBLE);
                    hippoAnim.playAnimation();
                    if (!isPaused){
                        mediaPlayer.playSound(getRandomApplause());
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lottieAnimation_goesOut(idx);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

    }

    /**
     * Slides the same animal 500 px to the right over 1.5 s, then hides all three animals and
     * plays the prompt to try another one.
     */
    private void lottieAnimation_goesOut(int idx) {
        Animation slideOut = new TranslateAnimation(0, 500, 0, 0);
        slideOut.setDuration(1500);
        if (coinCount < 4) {
            coinCount++;
        } else {
            mediaPlayer.playSound(R.raw.clap);
        }
        switch (idx) {
            case 0:
                elephantAnim.startAnimation(slideOut);
                break;
            case 1:
                lionAnim.startAnimation(slideOut);
                break;
            case 2:
                hippoAnim.startAnimation(slideOut);
                break;
        }
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (idx == 0) {
                    elephantAnim.playAnimation();
                } else if (idx == 1) {
                    lionAnim.playAnimation();
                } else {
                    hippoAnim.playAnimation();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mediaPlayer.playSound(R.raw.lets_try_another_one);
                elephantAnim.setVisibility(View.INVISIBLE);
                lionAnim.setVisibility(View.INVISIBLE);
                hippoAnim.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * Once the animator from GameUtils.startIntAnimator ends, hides the animals, shows the tapped
     * choice and the bars again, and calls continueRound to build the next puzzle or end the
     * session.
     */
    private void nextRound(View v) {

        Animator delayAnimator = GameUtils.startIntAnimator(new int[]{0, 8}, 7000);
        nextRoundAnimator = delayAnimator;
        delayAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                elephantAnim.setVisibility(View.INVISIBLE);
                lionAnim.setVisibility(View.INVISIBLE);
                hippoAnim.setVisibility(View.INVISIBLE);
                v.setVisibility(View.VISIBLE);
                choiceBarLayout.setVisibility(View.VISIBLE);
                vanishLayout.setVisibility(View.VISIBLE);
                equationLayout.setVisibility(View.VISIBLE);
                continueRound();
            }
        });
    }

    /**
     * One-shot burst of 30 yellow sparks with a 900 ms life, emitted from the tapped choice.
     */
    private void particleEffect(View mark) {

        ParticleSystem particleSystem = new ParticleSystem(this, 30, R.drawable.spark_yellowdot, 900);
        particleSystem.setSpeedRange(0.1f, 0.2f).oneShot(mark, 30);
    }

    /**
     * Plays the sound of the first numberList entry whose tag equals num_tag, unless paused; a tag
     * with no matching entry plays nothing.
     */
    private void playNumSound(int num_tag) {
        for (int x = 0; x < numberList.size(); x++) {
            if (((Numbers) numberList.get(x)).getNum_tag() == num_tag) {
                if (!isPaused){
                    mediaPlayer.playSound(((Numbers) numberList.get(x)).getNum_sound());
                }
                break;
            }
        }
    }

    /**
     * Hides the top banner when getBuyChoise returns 1 or the user is subscribed; otherwise it
     * shows the container and loads an ad through myAdView. init creates myAdView before calling
     * this.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (preferences == null) {
            preferences = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        if (preferences.getBuyChoise(this) == 1 || preferences.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }

    /**
     * Builds choices as the answer followed by two other distinct values from Random.nextInt(9),
     * that is 0 to 8. Example: for answer 7, usedNumbers starts as [7]; a draw of 2 is kept, a
     * second 2 is redrawn to 5, giving [7, 2, 5]. The loop always ends, because at most two of the
     * nine values are taken.
     */
    private void setChooseValue() {

        choices = new ArrayList();
        choices.clear();
        usedNumbers.clear();
        usedNumbers.add(answer);
        choices.add(answer);

        for (int x = 0; x < 2; x++) {
            Random r = new Random();
            int selectedNumber = r.nextInt(9);
            // skip numbers that are already used
            while (usedNumbers.contains(selectedNumber)) {
                selectedNumber = r.nextInt(9);
            }
            usedNumbers.add(selectedNumber);
            choices.add(selectedNumber);
            Log.d("selectedNumber", "selectedNumber " + choices);
        }
    }

    /**
     * Builds the first puzzle the same way setImages does but without shuffling, so choices[0],
     * the answer, always sits in the middle slot; it also sets firstScenarioShown.
     */
    private void setFirstScenario() {
        firstScenarioShown = true;
        int firstDigit = getRandom(5);
        int secondDigit = getRandom(5);
        operationText.setText("+");
        operationText.setTag(((Numbers) this.numberList.get(10)).getNum_tag());
        // When both addends come out as 5, replaces the second with getRandom(4), so 5 + 5 is not
        // kept.
        if (secondDigit == 5 && firstDigit == secondDigit) {
            secondDigit = getRandom(4);
        }
        answer = firstDigit + secondDigit;
        firstDigitText.setText(String.valueOf(firstDigit).trim().trim());
        secondDigitText.setText(String.valueOf(secondDigit));
        firstDigitText.setTag(firstDigit);
        secondDigitText.setTag(secondDigit);
        setChooseValue();
        // The middle layout shows and is tagged with the answer. onClick judges by the layout tag,
        // and the two outer layouts are tagged with the two wrong values.
        AlphaCollectionHelper.setTextFromList(choices, 1, choice1Text);
        AlphaCollectionHelper.setTextFromList(choices, 0, choice2Text);
        AlphaCollectionHelper.setTextFromList(choices, 2, choice3Text);
        resultText.setText(String.valueOf(answer));
        choice1Layout.setTag(choices.get(2));
        choice2Layout.setTag(choices.get(0));
        choice3Layout.setTag(choices.get(1));
        coinLayout.setTag(choices.get(0));
        choice1Layout.setBackground(null);
        choice2Layout.setBackground(null);
        choice3Layout.setBackground(null);
        choice1Text.setTextColor(getResources().getColor(R.color.corange));
        choice2Text.setTextColor(getResources().getColor(R.color.corange));
        choice3Text.setTextColor(getResources().getColor(R.color.corange));
        // Hidden so that doAnimation can slide each one into view in turn.
        choice1Layout.setVisibility(View.INVISIBLE);
        choice2Layout.setVisibility(View.INVISIBLE);
        choice3Layout.setVisibility(View.INVISIBLE);
        equationLayout.setVisibility(View.INVISIBLE);
        choiceBarLayout.setVisibility(View.INVISIBLE);
        // doAnimation's first step runs 500 ms later, by which time the sound() call below has
        // filled animatedLayouts, even on the first puzzle when the list starts empty.
        doAnimation(0, 5);
        delay_hand();
        sound();
        // sound() must come first: on the first puzzle tickedViews starts empty, and this loop
        // reads four entries.
        for (int x = 0; x < 4; x++) {
            ((View) tickedViews.get(x)).clearAnimation();
        }
        invisibleAnsMark();
    }

    /**
     * Builds each later puzzle: picks the addends, sets answer, shuffles the choices so the answer
     * can land in any slot, writes matching texts and tags, hides the choice views and restarts
     * the reveal, the click binding and the sound queue.
     */
    private void setImages() {
        int firstDigit = getRandom(5);
        int secondDigit = getRandom(5);
        operationText.setText("+");
        operationText.setTag(((Numbers) this.numberList.get(10)).getNum_tag());
        if (secondDigit == 5 && firstDigit == secondDigit) {
            secondDigit = getRandom(4);
        }
        answer = firstDigit + secondDigit;
        firstDigitText.setText(String.valueOf(firstDigit).trim().trim());
        secondDigitText.setText(String.valueOf(secondDigit));
        firstDigitText.setTag(firstDigit);
        secondDigitText.setTag(secondDigit);
        setChooseValue();
        Collections.shuffle(choices);
        AlphaCollectionHelper.setTextFromList(choices, 0, choice1Text);
        AlphaCollectionHelper.setTextFromList(choices, 1, choice2Text);
        AlphaCollectionHelper.setTextFromList(choices, 2, choice3Text);
        resultText.setText(String.valueOf(answer));
        choice1Layout.setTag(choices.get(0));
        choice2Layout.setTag(choices.get(1));
        choice3Layout.setTag(choices.get(2));
        coinLayout.setTag(choices.get(2));
        choice1Layout.setBackground(null);
        choice2Layout.setBackground(null);
        choice3Layout.setBackground(null);
        choice1Text.setTextColor(getResources().getColor(R.color.corange));
        choice2Text.setTextColor(getResources().getColor(R.color.corange));
        choice3Text.setTextColor(getResources().getColor(R.color.corange));
        choice1Layout.setVisibility(View.INVISIBLE);
        choice2Layout.setVisibility(View.INVISIBLE);
        choice3Layout.setVisibility(View.INVISIBLE);
        equationLayout.setVisibility(View.INVISIBLE);
        choiceBarLayout.setVisibility(View.INVISIBLE);
        doAnimation(0, 5);
        delay_hand();
        sound();
        for (int x = 0; x < 4; x++) {
            ((View) tickedViews.get(x)).clearAnimation();
        }
        invisibleAnsMark();
    }

    /**
     * Unhides the layout before the 300 ms slide from 800 px to the left, so the slide ends at the
     * layout's own place.
     */
    private void setViewAnimationFirst(ConstraintLayout i) {
        Animation slideIn = new TranslateAnimation(-800, 0, 0, 0);
        slideIn.setDuration(300);
        i.setVisibility(View.VISIBLE);
        i.startAnimation(slideIn);
    }

    /**
     * Same slide but from 500 px to the right; used for the choice bar and the choices.
     */
    private void setViewAnimationSecond(ConstraintLayout i) {
        Animation slideIn = new TranslateAnimation(500, 0, 0, 0);
        slideIn.setDuration(300);
        i.setVisibility(View.VISIBLE);
        i.startAnimation(slideIn);
    }

    /**
     * Pulses a view with the zoom-in/zoom-out animation; used both for the hint hand and for each
     * view read aloud.
     */
    private void showHand(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.zoomin_zoomout_coloringbook));
    }

    /**
     * Queues the five tags that readOutEquation plays, appends the five layouts that doAnimation
     * reveals and resets tickedViews to the four equation views. The digit tags are their values,
     * so for 3 + 4 soundQueue holds [3, operator tag, 4, equals tag, 7].
     */
    private void sound() {
        soundQueue.add((Integer) firstDigitText.getTag());
        soundQueue.add((Integer) operationText.getTag());
        soundQueue.add((Integer) secondDigitText.getTag());
        soundQueue.add(((Numbers) this.numberList.get(12)).getNum_tag());
        soundQueue.add(answer);
        animatedLayouts.add(equationLayout);
        animatedLayouts.add(choiceBarLayout);
        animatedLayouts.add(choice1Layout);
        animatedLayouts.add(choice2Layout);
        animatedLayouts.add(choice3Layout);
        // Cleared because onClick appended the previous puzzle's tapped choice as a fifth entry.
        tickedViews.clear();
        tickedViews.add(c5Layout);
        tickedViews.add(operationText);
        tickedViews.add(c7Layout);
        tickedViews.add(equalImage);
    }

    /**
     * Starts the balloons only when balloonAnimation exists and reports itself ready; the end
     * listener set in onCreate hides the container again.
     */
    private void startBalloon() {
        if ((this.balloonAnimation != null) && balloonAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            this.balloonContainer.setVisibility(View.VISIBLE);
            this.balloonAnimation.start(10);
        }
    }

    // Drops the pending next round too, so it saves and rewards nothing after leaving.
    private void stopHandlers() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        if (nextRoundAnimator != null) {
            // Listeners are removed before cancel() because Animator.cancel() also delivers
            // onAnimationEnd, which would otherwise run continueRound.
            nextRoundAnimator.removeAllListeners();
            nextRoundAnimator.cancel();
        }
    }

    /**
     * After the animator from GameUtils.startIntAnimator ends, stops the tapped choice's pulse,
     * hides the choice bar and vanish layout, drops the coin and sends in a random animal from 0
     * to 2.
     */
    private void visibleViews(View v) {
        Animator delayAnimator = GameUtils.startIntAnimator(new int[]{0, 5}, 5000);
        delayAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                v.clearAnimation();
                choiceBarLayout.setVisibility(View.GONE);
                vanishLayout.setVisibility(View.GONE);
                addCoin();
                lottieAnimation(new Random().nextInt(3));
            }
        });
    }

    /**
     * Saves this session's playCount and score, stops the timer and sound, finishes the activity,
     * sets MyConstant.showNewApp and applies the slide-out transition after finish().
     */
    public void finishActivity() {
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.math_pigybank), false);
        // Cancel the timer if it is running
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Set to null so that a second call skips the cancel.
            countDownTimer = null;
        }
        mediaPlayer.StopMp();
        this.finish();
        MyConstant.showNewApp = true;
        this.overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        // The default back handling already finishes the activity, but the rest of this method
        // still runs.
        super.onBackPressed();
        // isPaused is set before stopping handlers. doAnimation and readOutEquation post on their own
        // new Handler objects, not on handler, so their pending steps still run, and the isPaused
        // checks are what keep them silent.
        isPaused = true;
        stopHandlers();
        finishActivity();
        MyAdmob.showInterstitial(this);
    }

    @Override
    public void onClick(View v) {
        handImage.clearAnimation();
        handImage.setVisibility(View.GONE);
        // Relies on each choice layout holding its TextView as child 1 and its mark ImageView as
        // child 2.
        ConstraintLayout layout = (ConstraintLayout) v;
        TextView t = (TextView) layout.getChildAt(1);
        ImageView mark = (ImageView) layout.getChildAt(2);
        // Disables only the tapped view, so a wrong choice cannot be tapped twice; a correct tap
        // disables all three below.
        v.setClickable(false);
        mediaPlayer.playSound(R.raw.click);
        // This local shadows the field, so the comparison below names this.answer explicitly.
        int answer = (Integer) v.getTag();
        GameHelpers.appendIntAndLog(new StringBuilder().append(answer).append(" : "), "TOUCH_TEST", this.answer);
        if (answer == this.answer) {
            choice1Layout.setClickable(false);
            choice2Layout.setClickable(false);
            choice3Layout.setClickable(false);
            t.setTextColor(getResources().getColor(R.color.vColor));
            mark.setVisibility(View.VISIBLE);
            mark.setImageResource(R.drawable.tick_mark);
            // The tapped layout becomes the fifth ticked view, after the first digit, operator,
            // second digit and equals sign that sound() put in. readOutEquation(0, 5) then pairs each
            // of these five views with the matching entry of soundQueue.
            tickedViews.add(layout);
            particleEffect(v);
            mediaPlayer.playSound(R.raw.chimes);
            // readOutEquation, visibleViews and nextRound each start their own timer here and run
            // side by side; only nextRound builds the next puzzle.
            readOutEquation(0, 5);
            visibleViews(layout);
            nextRound(v);
            // Only correct taps add to playCount.
            playCount++;
            score++;
        } else {
            if (!isPaused){
                mediaPlayer.playSound(R.raw.oops_that_was_the_wrong_one);
            }
            t.setTextColor(Color.RED);
            mark.setVisibility(View.VISIBLE);
            mark.setImageResource(R.drawable.cross);
            // Example: a wrong tap turns score 3 into 1, while score 1 stays 1, so this line never
            // makes the score negative.
            if (score > 1)
                score -= 2;
        }
        // For a view whose id is coin1, coin2 or operation, plays the sound at the numberList
        // position given by that part's tag; a choice layout matches none of these ids.
        switch (v.getId()) {
            case R.id.coin1:
                mediaPlayer.playSound(((Numbers) this.numberList.get((Integer) firstDigitText.getTag())).getNum_sound());
                break;
            case R.id.coin2:
                mediaPlayer.playSound(((Numbers) this.numberList.get((Integer) secondDigitText.getTag())).getNum_sound());
                break;
            case R.id.operation:
                mediaPlayer.playSound(((Numbers) this.numberList.get((Integer) operationText.getTag())).getNum_sound());
                break;
        }
    }

    /**
     * Sets up the window, the score store and preferences, then calls init() before anything
     * touches the views. The media players are set before the first puzzle, whose posted steps use
     * them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_piggy_bank);
        Utils.hideStatusBar(this);
        scoreUpdater = new ScoreUpdater(this);

        if (preferences == null) {
            preferences = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        init();
        handler = new Handler(Looper.getMainLooper());

        mediaPlayer = MyMediaPlayer.getInstance(this);
        clickPlayer = MyMediaPlayer.getInstance(this);
        // On a new instance firstScenarioShown is still false here, so the first puzzle always
        // comes from setFirstScenario.
        if (firstScenarioShown) {
            setImages();
        } else {
            setFirstScenario();
        }

        //init balloon animation
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        // The balloon view fills balloonContainer, and its end listener hides the container after
        // each run.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(lp);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {

            @Override
            public void onAnimationEnd() {
                balloonContainer.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mediaPlayer.StopMp();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Steps posted by doAnimation and readOutEquation keep running after a pause; isPaused is
        // what keeps their sounds, the applause and the wrong-answer clip quiet.
        isPaused = true;
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing isPaused lets queued steps play sound again. The banner is hidden again here if
        // getBuyChoise or the subscription now reports a purchase.
        isPaused = false;
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        if (adContainerView != null && (preferences.getBuyChoise(this) == 1 || preferences.getIsSubscribed(this))) {
            adContainerView.setVisibility(View.GONE);
        }
    }
}
