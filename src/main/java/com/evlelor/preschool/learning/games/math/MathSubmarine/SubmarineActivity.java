/*
 * Runs a preschool arithmetic game in which a submarine shows a one-step sum or difference, three
 * bubbles hide the answer choices, and the child drags the right choice onto the answer slot.
 * setImages builds each question and its choices, raises the choices one by one and arms the
 * bubbles after three seconds. onClick reveals one choice per tap and enables dragging from the
 * third tap on. actionDrop checks tags, reads the equation aloud and hands off to leo_in, which
 * after its delays either poses the next question or calls giveSticker. A round spans five
 * questions counted by correctCount, and its end leads to a sticker book, a diamond reward or a
 * balloon show whose end calls start_Again.
 */
package com.evlelor.preschool.learning.games.math.MathSubmarine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.math.Model.Numbers;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Takes bubble clicks itself and receives the touch and drag callbacks of the MyTouchListener and
 * MyDragListener instances given to the choices and the answer slot.
 */
public class SubmarineActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    /**
     * actionDrop adds one per correct drop and takes two off a wrong drop only when the score is
     * above 1, so that step never makes it negative. It is saved with playCount in finishActivity
     * and at the end of each round, where both are reset to 0.
     */
    public int score;
    public ScoreUpdater scoreUpdater;
    public int playCount;
    public RelativeLayout balloonContainer;
    /**
     * The right result for the current question. setImages sets it, it becomes answerText's tag
     * and the first entry of chooseValues, and every drop is judged against that tag.
     */
    public int expectedAnswer = 0;
    /**
     * Questions finished in the current round, from 0 to 4. leo_in advances it after a correct
     * drop, actionDrop takes its last-question branch at 4, setSmiley uses it to pick the map
     * image, and start_Again resets it.
     */
    public int correctCount = 0;
    /**
     * Bubble taps on the current question. onClick reads it before adding the new tap, so the
     * choices get touch listeners only from the third tap. A correct drop or start_Again sets it
     * back to 0.
     */
    public int bubbleTaps = 0;
    public LottieAnimationView leoAnimation;
    /**
     * Counts correct drops other than the last one of a round; nothing here resets it.
     */
    public int solvedCount = 0;
    /**
     * True from onPause or a back press until onResume. While it is set, doAnimation, playNumSound
     * and doFadeAnimation skip their sounds but keep their timing.
     */
    public boolean paused = false;


    public TextView firstDigitText, secondDigitText, option1Text, option2Text, option3Text, equalsText, operatorText, answerText;
    public ConstraintLayout choice1Layout, choice2Layout, choice3Layout, submarineLayout, bubbleLayout, completeLayout;
    private LinearLayout iv_lock;
    public ImageView bubble1, bubble2, bubble3, topBubble1, topBubble2, topBubble3, smileImage, handImage, dragHandImage;
    /**
     * Main-looper handler that carries Leo's ten-second hold in leo_in, so stopHandlers can remove
     * that callback.
     */
    public Handler handler;
    /**
     * Kept so stopHandlers can cancel Leo's pending swim-in.
     */
    private Animator leoAnimator;
    public MyMediaPlayer mediaPlayer;
    /**
     * numberTiles pairs tags with number sounds. chooseValues holds the three shuffled choices.
     * soundTags and textViews line up index by index with the equation's five parts for
     * readOutQuestion. choiceLayouts holds the choice layouts that doAnimation raises by index;
     * only its first three entries are read.
     */
    public ArrayList numberTiles, chooseValues, soundTags, choiceLayouts, textViews;
    public MyParallaxView parallaxView;
    public int screenWidth;
    private BalloonAnimation balloonAnimation;
    public SharedPreference sharedPreference;
    private  View view;
    // Used values to ensure uniqueness in setChooseValue
    public final ArrayList usedValues = new ArrayList<>();

    /**
     * Runs for taps on the three bubbles once delay_hand has attached this listener. Any tap hides
     * the pointing hand. A bubble tap is counted, bursts bubble particles, swaps the bubble for
     * its top bubble and shows the option digit.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onClick(@NonNull View view) {
        handImage.clearAnimation();
        handImage.setVisibility(View.GONE);
        view.setClickable(true);

        // The check uses the count from before this tap. With counts 0 and 1 the touch listeners
        // are cleared. The third tap, seen as count 2, attaches them and, on a round's first
        // question, also starts the drag hint.
        if (bubbleTaps >= 2) {
            if (correctCount == 0) {
                showDragHand();
            }
            choice1Layout.setOnTouchListener(new MyTouchListener(this));
            choice2Layout.setOnTouchListener(new MyTouchListener(this));
            choice3Layout.setOnTouchListener(new MyTouchListener(this));
        } else {
            choice1Layout.setOnTouchListener(null);
            choice2Layout.setOnTouchListener(null);
            choice3Layout.setOnTouchListener(null);
        }

        int id = view.getId();
        if (id == R.id.bubble1) {
            bubbleTaps++;
            startOneShotParticle(bubble1);
            bubble1.setVisibility(View.INVISIBLE);
            topBubble1.setVisibility(View.VISIBLE);
            option1Text.setVisibility(View.VISIBLE);
            mediaPlayer.playSound(R.raw.wordpop);
        } else if (id == R.id.bubble2) {
            bubbleTaps++;
            startOneShotParticle(choice2Layout);
            bubble2.setVisibility(View.INVISIBLE);
            option2Text.setVisibility(View.VISIBLE);
            topBubble2.setVisibility(View.VISIBLE);
            mediaPlayer.playSound(R.raw.wordpop);
        } else if (id == R.id.bubble3) {
            bubbleTaps++;
            startOneShotParticle(bubble3);
            bubble3.setVisibility(View.INVISIBLE);
            option3Text.setVisibility(View.VISIBLE);
            topBubble3.setVisibility(View.VISIBLE);
            mediaPlayer.playSound(R.raw.wordpop);
        }

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submarine);
        Utils.hideStatusBar(this);

        scoreUpdater = new ScoreUpdater(this);
        // A new SharedPreference is made only when the field is still null.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        displaySize();

        init();
        // Both must exist before submarine_goesIn and setImages run below, since those play sounds
        // and leo_in later posts to the handler.
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer = MyMediaPlayer.getInstance(this);

        mediaPlayer.playSound(R.raw.lets_count);

        // Hidden first so that submarine_goesIn can make it visible as it slides in.
        submarineLayout.setVisibility(View.INVISIBLE);
        setImages();
        submarine_goesIn(submarineLayout);

        // The background stays still until the first correct drop, where actionDrop starts it.
        parallaxView.stop();
        parallaxView.clearAnimation();
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        balloonAnimation.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));
        balloonContainer.addView(balloonAnimation);
        // When a balloon show started through giveSticker ends, the overlay is hidden and a fresh
        // round begins.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                balloonContainer.setVisibility(View.GONE);
                start_Again();
            }
        });


    }


    // region User Define Methods

    private void setSmiley(int n) {
        // Shows one of five progress map images, for n from 0 to 4, each with a star burst and a
        // sparkle sound; any other n changes nothing. actionDrop passes correctCount for the first
        // four questions and 4 for the last.
        switch (n) {
            case 0:
                smileImage.setImageResource(R.drawable.map_point2);
                particleEffect(smileImage);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 1:
                smileImage.setImageResource(R.drawable.map_point3);
                particleEffect(smileImage);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 2:
                smileImage.setImageResource(R.drawable.map_point4);
                particleEffect(smileImage);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 3:
                smileImage.setImageResource(R.drawable.map_point5);
                particleEffect(smileImage);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 4:
                smileImage.setImageResource(R.drawable.map_point6);
                particleEffect(smileImage);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
        }
    }

    public void finishActivity() {
        // Saves the play count and score under this game's name before stopping sounds and
        // closing. onBackPressed calls this method only after stopHandlers.
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.math_submarine), false);
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    private void particleEffect(View imageView) {
        // Emits ten star particles from the view, each living 600 ms.
        new ParticleSystem(this, 10, R.drawable.effect_star3, 600)
                .setSpeedRange(0.1f, 0.2f)
                .oneShot(imageView, 10);
    }

    private void displaySize() {
        ScreenWH.getHeight(this);
        // Only the width is kept, in screenWidth.
        int width = ScreenWH.getWidth(this);
        screenWidth = width;

    }

    /**
     * Counts step downward, one step per animator end, while step is not below size.
     */
    private void doFadeAnimation(final int step, final int size) {
        // Steps 1 and 2 stop any current sound and play the fish sound, unless the game is paused.
        if (step == 1 || step == 2) {
            if (!paused) {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.fishappear);
            }

        }

        // Each step waits for an 800 ms animator, then fades and hides textViews[step] and
        // recurses with step - 1. For example, step 4 with size 2 hides entries 4, 3 and 2, and
        // the final call, with step 1, only plays its sound.
        GameUtils.startIntAnimator(new int[]{1, 5}, 800)
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (step >= size) {
                            fade_out((View) textViews.get(step));
                            ((TextView) textViews.get(step)).setVisibility(View.INVISIBLE);
                            doFadeAnimation(step - 1, size);
                        }
                    }
                });

    }

    private int getRandom(int max) {
        return GameUtils.randomInt(max, 1);
    }

    private void giveSticker() {
        // Values 1 and 2 record this activity in MyConstant.intent, close it and open the sticker
        // book or the diamond reward. Any other value runs the balloon show, whose end listener in
        // onCreate calls start_Again.
        int giftType = GameHelpers.randomIndex(3);
        if (giftType == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), SubmarineActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (giftType == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), SubmarineActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    private void init() {
        // Binds the views, then fills numberTiles with tag and sound pairs: digits 0 to 9, 10 for
        // plus, 11 for minus and 12 for equals. playNumSound searches these pairs by tag.
        firstDigitText = findViewById(R.id.digit1);
        secondDigitText = findViewById(R.id.digit2);
        option1Text = findViewById(R.id.digit3);
        option2Text = findViewById(R.id.digit4);
        option3Text = findViewById(R.id.digit5);
        equalsText = findViewById(R.id.equals);
        operatorText = findViewById(R.id.fun);
        answerText = findViewById(R.id.ans);

        choice1Layout = findViewById(R.id.c1);
        choice2Layout = findViewById(R.id.c2);
        choice3Layout = findViewById(R.id.c3);

        submarineLayout = findViewById(R.id.submarine_lay);
        bubbleLayout = findViewById(R.id.bubble_lay);
        completeLayout = findViewById(R.id.complete_lay);

        bubble1 = findViewById(R.id.bubble1);
        bubble2 = findViewById(R.id.bubble2);
        bubble3 = findViewById(R.id.bubble3);
        topBubble1 = findViewById(R.id.tbubble1);
        topBubble2 = findViewById(R.id.tbubble2);
        topBubble3 = findViewById(R.id.tbubble3);
        smileImage = findViewById(R.id.smile);
        numberTiles = new ArrayList<>();
        soundTags = new ArrayList<>();
        choiceLayouts = new ArrayList<>();
        textViews = new ArrayList<>();
        parallaxView = findViewById(R.id.parallaxView);
        leoAnimation = findViewById(R.id.lottie_leo);


        AlphaCollectionHelper.addNumbers(R.raw.n_0, 0, numberTiles);
        AlphaCollectionHelper.addNumbers(R.raw.n_1, 1, numberTiles);
        AlphaCollectionHelper.addNumbers(R.raw.n_2, 2, numberTiles);
        AlphaCollectionHelper.addNumbers(R.raw.n_3, 3, numberTiles);
        AlphaCollectionHelper.addNumbers(R.raw.n_4, 4, numberTiles);
        AlphaCollectionHelper.addNumbers(R.raw.n_5, 5, numberTiles);
        AlphaCollectionHelper.addNumbers(R.raw.n_6, 6, numberTiles);
        AlphaCollectionHelper.addNumbers(R.raw.n_7, 7, numberTiles);
        AlphaCollectionHelper.addNumbers(R.raw.n_8, 8, numberTiles);
        AlphaCollectionHelper.addNumbers(R.raw.n_9, 9, numberTiles);
        AlphaCollectionHelper.addNumbers(R.raw.plus, 10, numberTiles);
        AlphaCollectionHelper.addNumbers(R.raw.minus, 11, numberTiles);
        // sound() reads this entry at list position 12 and setImages reads positions 10 and 11, so
        // these additions must stay in this order.
        numberTiles.add(new Numbers(R.raw.equals, 12));
        balloonContainer = findViewById(R.id.balloonContainer);
        handImage = findViewById(R.id.handBtn);
        dragHandImage = findViewById(R.id.handBtn1);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);

            }
        });
        iv_lock = findViewById(R.id.lock);
        // Opens the subscription screen with this game's name as an extra. onResume hides the lock
        // once the stored subscription flag is set.
        iv_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                Intent intent= new Intent(SubmarineActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Math_submarine");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });
    }

    private void animateClick(View v) {
        // The shared bounce animation, shortened to 100 ms for a quick tap response.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    private void playNumSound(int tag) {
        // Plays the sound of the first tile whose tag matches, unless paused. The return ends the
        // search at that match even while paused. A tag with no tile plays nothing.
        for (int i = 0; i < numberTiles.size(); i++) {
            if (((Numbers) numberTiles.get(i)).getNum_tag() == tag) {
                if (!paused) {
                    mediaPlayer.playSound(((Numbers) numberTiles.get(i)).getNum_sound());
                }
                return;
            }
        }
    }

    /**
     * Builds chooseValues from expectedAnswer plus two distractors drawn from 0 to 8. Each
     * distractor is redrawn until it is neither the answer nor the other distractor. For answer 4,
     * the draws 4, 7, 7 and 2 give [4, 7, 2].
     */
    private void setChooseValue() {
        chooseValues = new ArrayList();
        chooseValues.clear();

        // Clear and prepare the usedValues list
        usedValues.clear();
        usedValues.add(expectedAnswer); // Start with the expected answer
        chooseValues.add(expectedAnswer);

        // Generate additional values
        for (int i = 0; i < 2; i++) {
            Random random = new Random();
            int randomValue;

            // Ensure the value is unique and not the expected answer
            do {
                // At most two of the nine values can be excluded, so this loop always finds a free
                // value. An int is boxed to Integer, so contains compares numbers.
                randomValue = random.nextInt(9); // Random number from 0 to 8

            } while (usedValues.contains(randomValue)); // Ensure uniqueness

            usedValues.add(randomValue); // Mark as used
            chooseValues.add(randomValue);

            // Debugging
            Log.d("selectedNumber", "selectedNumber " + chooseValues);
        }
    }

    /**
     * Builds one question, deals out its choices and resets the question's views. Callers clear
     * soundTags first, because sound() appends the five tags that readOutQuestion reads at indices
     * 0 to 4.
     */
    private void setImages() {

        int firstDigit = getRandom(5);
        int secondDigit = getRandom(5);
        int operation = getRandom(2);

        // Operation 1 is addition and 2 is subtraction. The operator's tag becomes the plus or
        // minus tile tag so the operator can be voiced.
        switch (operation) {
            case 1:
                operatorText.setText("+");
                operatorText.setTag(((Numbers) numberTiles.get(10)).getNum_tag());
                expectedAnswer = firstDigit + secondDigit;

                // When both operands are 5, the second is redrawn with getRandom(4), so 5 + 5 is
                // replaced; a redraw of 3, for example, gives 5 + 3 = 8.
                if (secondDigit == 5 && firstDigit == secondDigit) {
                    secondDigit = getRandom(4);
                    expectedAnswer = firstDigit + secondDigit;
                }

                firstDigitText.setText(String.valueOf(firstDigit).trim().trim());
                secondDigitText.setText(String.valueOf(secondDigit));
                firstDigitText.setTag(firstDigit);
                secondDigitText.setTag(secondDigit);
                break;

            case 2: // Subtraction
                operatorText.setText("-");
                operatorText.setTag(((Numbers) numberTiles.get(11)).getNum_tag());

                // The larger operand goes first so the difference is never negative. Drawing 2 and
                // 5 shows 5 - 2 with the answer 3.
                int largerNumber = Math.max(firstDigit, secondDigit);
                int smallerNumber = Math.min(firstDigit, secondDigit);

                expectedAnswer = largerNumber - smallerNumber;
                firstDigitText.setText(String.valueOf(largerNumber).trim().trim());
                secondDigitText.setText(String.valueOf(smallerNumber));
                firstDigitText.setTag(largerNumber);
                secondDigitText.setTag(smallerNumber);
                break;
        }
        setChooseValue();
        // Shuffled so the right answer can land in any of the three slots.
        Collections.shuffle(chooseValues);
        AlphaCollectionHelper.setTextFromList(chooseValues, 0, option1Text);
        option1Text.setTag(chooseValues.get(0));
        AlphaCollectionHelper.setTextFromList(chooseValues, 1, option2Text);
        option2Text.setTag(chooseValues.get(1));
        AlphaCollectionHelper.setTextFromList(chooseValues, 2, option3Text);
        option3Text.setTag(chooseValues.get(2));
        answerText.setText("?");
        answerText.setTag(expectedAnswer);

        // Each choice layout carries the same value as its option text, because the whole layout
        // is what gets dragged and actionDrop compares the tags.
        choice1Layout.setTag(chooseValues.get(0));
        choice2Layout.setTag(chooseValues.get(1));
        choice3Layout.setTag(chooseValues.get(2));

        // Choices start hidden. doAnimation raises them, and each bubble over them must be tapped
        // to reveal its digit.
        choice1Layout.setVisibility(View.INVISIBLE);
        choice2Layout.setVisibility(View.INVISIBLE);
        choice3Layout.setVisibility(View.INVISIBLE);

        topBubble1.setVisibility(View.INVISIBLE);
        topBubble2.setVisibility(View.INVISIBLE);
        topBubble3.setVisibility(View.INVISIBLE);

        bubbleLayout.setVisibility(View.VISIBLE);
        bubble1.setVisibility(View.VISIBLE);
        bubble2.setVisibility(View.VISIBLE);
        bubble3.setVisibility(View.VISIBLE);

        option1Text.setTextColor(getResources().getColor(R.color.black));
        option2Text.setTextColor(getResources().getColor(R.color.black));
        option3Text.setTextColor(getResources().getColor(R.color.black));

        option1Text.setVisibility(View.INVISIBLE);
        option2Text.setVisibility(View.INVISIBLE);
        option3Text.setVisibility(View.INVISIBLE);

        // answerText is the only drop target; its tag is expectedAnswer.
        answerText.setOnDragListener(new MyDragListener(this));

        // doAnimation posts its first step 600 ms later, so sound() below has filled choiceLayouts
        // by then. delay_hand arms the bubbles after 3 s.
        doAnimation(0, 3);
        delay_hand();
        sound();
        // Needs the five entries that sound() has just put in textViews, and clears any pulse left
        // from the last read-out.
        for (int i = 0; i < 5; i++) {
            ((TextView) textViews.get(i)).clearAnimation();
            ((TextView) textViews.get(i)).setVisibility(View.VISIBLE);
        }

        // Leo stays hidden until leo_in shows him after a correct drop.
        leoAnimation.setVisibility(View.INVISIBLE);


    }

    private void sound() {
        // Appends tags in reading order: first operand, operator, second operand, equals tile and
        // answer. textViews is rebuilt in the same order, so index i of both lists refers to one
        // part of the equation.
        soundTags.add((Integer) firstDigitText.getTag());
        soundTags.add((Integer) operatorText.getTag());
        soundTags.add((Integer) secondDigitText.getTag());
        soundTags.add(((Numbers) numberTiles.get(12)).getNum_tag());
        soundTags.add((Integer) answerText.getTag());

        // choiceLayouts is appended to on every question and never cleared, so its first three
        // entries are always these layouts in this order.
        choiceLayouts.add(choice1Layout);
        choiceLayouts.add(choice2Layout);
        choiceLayouts.add(choice3Layout);

        textViews.clear();
        textViews.add(firstDigitText);
        textViews.add(operatorText);
        textViews.add(secondDigitText);
        textViews.add(equalsText);
        textViews.add(answerText);
    }


    private void delay_hand() {
        // Waits for a 3000 ms animator, then makes the bubbles tappable. On a round's first
        // question the pointing hand pulses; on later questions it stays hidden.
        GameUtils.startIntAnimator(new int[]{0, 3}, 3000)
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        bubble1.setOnClickListener(SubmarineActivity.this);
                        bubble2.setOnClickListener(SubmarineActivity.this);
                        bubble3.setOnClickListener(SubmarineActivity.this);

                        if (correctCount == 0) {
                            handImage.setVisibility(View.VISIBLE);
                            showHand(handImage);
                        } else {
                            handImage.clearAnimation();
                            handImage.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }
                });
    }

    private void showHand(View bubbleimf) {
        // Zoom pulse used both for the pointing hand and to highlight each equation part as it is
        // read.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook);
        bubbleimf.startAnimation(animation);
    }

    private void showDragHand() {
        // Moves the drag hint 250 px right and 350 px up over 1.2 s, repeating until
        // actionTouchDown clears it.
        Animation animation = new TranslateAnimation(0f, 250f, 0f, -350f);
        animation.setDuration(1200);
        animation.setRepeatCount(Animation.INFINITE);
        dragHandImage.setVisibility(View.VISIBLE);
        dragHandImage.startAnimation(animation);
    }

    private void submarine_goesIn(ConstraintLayout lEft_out) {
        // Slides the submarine in from 2000 px to the right over 800 ms, with the fish sound.
        Animation animation = new TranslateAnimation(2000f, 0f, 0f, 0f);
        animation.setDuration(800);
        lEft_out.setVisibility(View.VISIBLE);
        lEft_out.startAnimation(animation);
        mediaPlayer.playSound(R.raw.fishappear);
    }

    private void fade_out(View anumText) {
        // Fades the given view out over 600 ms.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animation.setDuration(600);
        anumText.startAnimation(animation);
    }

    private void bubble_up(ConstraintLayout lEft_out) {
        // Makes a choice visible and slides it up from 200 px below over 300 ms.
        Animation animation = new TranslateAnimation(0f, 0f, 200f, 0f);
        animation.setDuration(300);
        lEft_out.setVisibility(View.VISIBLE);
        lEft_out.startAnimation(animation);
    }

    /**
     * Shows one choice every 600 ms. With size 3 they appear at 600, 1200 and 1800 ms, and the
     * chain stops once step reaches size.
     */
    private void doAnimation(final int step, final int size) {
        // Each step posts to a new Handler rather than the handler field, so stopHandlers does not
        // remove these posts.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (step < size) {
                    bubble_up((ConstraintLayout) choiceLayouts.get(step));
                    if (!paused) {
                        mediaPlayer.playSound(R.raw.water_drop);
                    }

                    doAnimation(step + 1, size);
                }
            }
        }, 600);
    }

    private void readOutQuestion(final int step, final int size) {
        // Every 800 ms, voices part number step of the equation from soundTags and pulses the
        // matching text view. With size 5, the parts are read from 800 to 4000 ms. Like
        // doAnimation, it posts to a fresh Handler.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (step < size) {
                    playNumSound((Integer) soundTags.get(step));
                    showHand((View) textViews.get(step));
                    readOutQuestion(step + 1, size);
                }
            }
        }, 800);
    }

    private void start_Again() {
        // Begins a new round after the balloon show. It replays the start prompt, resets the map
        // image and the round counters, and clears soundTags before setImages appends new tags.
        mediaPlayer.playSound(R.raw.now_lets_start_again);
        soundTags.clear();
        smileImage.setImageResource(R.drawable.map_point1);
        correctCount = 0;
        bubbleTaps = 0;
        setImages();
    }

    // Drops Leo's pending swim-in too, so no next question or reward comes after leaving.
    private void stopHandlers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Listeners are removed before cancel, because cancel still reports an animation end,
        // which would show Leo and post the next question.
        if (leoAnimator != null) {
            leoAnimator.removeAllListeners();
            leoAnimator.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Sets paused and drops Leo's callbacks before finishActivity saves the score and closes
        // the screen.
        super.onBackPressed();
        paused = true;
        stopHandlers();
        finishActivity();
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onResume() {
        // Clears paused and hides the lock whenever the stored subscription flag is set, including
        // on return from SubscriptionActivity.
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
        if(sharedPreference.getIsSubscribed(getApplicationContext())){
            iv_lock.setVisibility(View.GONE);
        }
    }

    private void startBalloon() {
        // The overlay starts only when the view reports itself ready. Otherwise nothing starts,
        // and the end listener that calls start_Again does not fire.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
            completeLayout.setClickable(true);

        }
    }

    private void leo_in() {
        // Waits 5 s, then shows and plays Leo. After 10 s more it hides him and either advances
        // correctCount and builds the next question or, once correctCount is 4, calls giveSticker.
        leoAnimator = GameUtils.startIntAnimator(new int[]{0, 5}, 5000);
        leoAnimator
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        leoAnimation.setVisibility(View.VISIBLE);
                        leoAnimation.playAnimation();
                        handler.postDelayed(() -> {
                            leoAnimation.pauseAnimation();
                            leoAnimation.setVisibility(View.INVISIBLE);
                            // Next question, or a reward once the round is complete
                            if (correctCount < 4) {
                                correctCount++;
                                soundTags.clear();
                                setImages();
                            } else {
                                giveSticker();
                            }
                        }, 10000);
                    }
                });
    }

    // endregion

    // region Override Methods


    @Override
    public void actionDrop(View dropLayout, View imageView, DragEvent event) {
        // Compares the dragged choice's tag with the answer slot's tag. Both hold Integer values,
        // so equals compares the numbers.
        if (imageView.getTag().equals(dropLayout.getTag())) {
            // Handles a correct drop before the last question of the round. It marks progress,
            // copies the digit from the choice's child at index 2 into the slot, reads the
            // equation aloud and queues Leo. correctCount itself advances only in leo_in.
            if (correctCount < 4) {
                parallaxView.start();
                AlphaCollectionHelper.logTagPair(imageView, new StringBuilder("Tag "), ":", dropLayout, "vTag");

                imageView.setVisibility(View.INVISIBLE);
                mediaPlayer.playSound(R.raw.wordpop);
                setSmiley(correctCount);
                TextView textView = (TextView) ((ConstraintLayout) imageView).getChildAt(2);
                ((TextView) dropLayout).setText(textView.getText().toString());
                bubbleLayout.setVisibility(View.INVISIBLE);
                startOneShotParticle(dropLayout);
                readOutQuestion(0, 5);
                leo_in();

                solvedCount++;
                bubbleTaps = 0;
                playCount++;
                score++;
            } else {
                // Handles the last question of the round with the same display. The score is saved
                // with playCount and both reset to 0, and leo_in will then call giveSticker.
                parallaxView.start();
                imageView.setVisibility(View.INVISIBLE);
                bubbleLayout.setVisibility(View.INVISIBLE);
                startOneShotParticle(dropLayout);
                mediaPlayer.playSound(R.raw.wordpop);
                setSmiley(4);
                TextView textView = (TextView) ((ConstraintLayout) imageView).getChildAt(2);
                ((TextView) dropLayout).setText(textView.getText().toString());
                readOutQuestion(0, 5);
                leo_in();

                playCount += 1;
                score = score + 1;

                scoreUpdater.saveToDataBase(playCount, score, getString(R.string.math_submarine), false);
                playCount = 0;
                score = 0;
            }

        } else {
            AlphaCollectionHelper.logTagPair(imageView, new StringBuilder("Tag "), ":", dropLayout, "vTag1");
            // On a wrong drop the choice stays visible for another try. The score drops by 2 only
            // from 2 or more, so 3 becomes 1 and 1 stays 1.
            imageView.setVisibility(View.VISIBLE);
            mediaPlayer.playSound(R.raw.drag_wrong);
            if (score > 1) {
                score = score - 2;
            }

        }
    }

    private void startOneShotParticle(View bubble1) {
        // Bursts 20 bubble particles from the view, each living up to 5 s.
        new ParticleSystem(this, 100, R.drawable.bubble_100, 5000)
                .setSpeedRange(0.2f, 0.25f)
                .oneShot(bubble1, 20);
    }

    // endregion

    @Override
    public void actionDragStarted(View dropLayout, View imageView, DragEvent event) {
    }

    @Override
    public void actionDragEnded(View dropLayout, View imageView, DragEvent event) {
    }

    @Override
    public void actionTouchDown(View image, MotionEvent motionEvent) {

        // The first touch on a choice stops the drag hint started in onClick.
        dragHandImage.clearAnimation();
        dragHandImage.setVisibility(View.GONE);
    }

    @Override
    public void actionTouchUp(View image, MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchMove(View image, MotionEvent motionEvent) {

    }
}
