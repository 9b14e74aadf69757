/*
 * Runs a preschool arithmetic round: a train brings a small addition or subtraction, three clouds
 * slide in with candidate answers, and the child drags one cloud's number onto the "?" slot.
 * onCreate calls init, then setFirstScenario for a fixed 2 + 1. Each question then flows through
 * train_goesIn, doAnimation and the third cloud's animation end, which unlocks dragging.
 * actionDrop compares view tags and, on a match, starts timed steps that read the equation aloud,
 * drive the train off and call setImages for the next question. After five correct answers a
 * reward or balloon screen follows, and the balloon path restarts the cycle.
 */
package com.evlelor.preschool.learning.games.math.MathTrain;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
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
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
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
 * The activity is its own click listener for the engine and cloud images, and receives touch-down
 * and drop callbacks from the MyTouchListener and MyDragListener instances it attaches to the
 * cloud texts and the answer slot.
 */
public class TrainActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    /**
     * Passed to getRandom when both addends come out as 3, so the second addend is redrawn as 1 or
     * 2.
     */
    private static final int PAIR = 2;
    ScoreUpdater scoreUpdater;
    /**
     * Rises by 1 per correct drop and falls by 2 per wrong drop only while above 1, so it never
     * goes below 0; saved together with playCount.
     */
    int score;
    int playCount;
    private TextView cloudText1, cloudText2, cloudText3;
    /**
     * Correct answers in the current cycle, from 0 to 4; the drop that arrives while it is 4 ends
     * the cycle instead of incrementing it, and restart_game sets it back to 0. The drag hint hand
     * is shown only while it is 0.
     */
    private int correctCount = 0;
    private int successCount = 0;
    LinearLayout premiumLayout;
    private TextView digit1Text;
    private TextView operationText;
    private TextView digit2Text;
    private TextView equalsText;
    private ImageView cloudImage1, cloudImage2, cloudImage3, trainEngineImage;
    private TextView answerText;
    private ImageView handButton;
    /**
     * Must be set before setChooseValue, which seeds the choices with it; it also becomes the
     * answer slot's tag that drops are matched against.
     */
    private int expectedAnswer = 0;
    ConstraintLayout cloudLayout, trainLayout;
    ConstraintLayout cloud1Layout, cloud2Layout, cloud3Layout;
    /**
     * Index-linked lists: numbers holds 13 entries whose index equals their tag, tagQueue holds
     * the five spoken tags of a question, viewList holds the five equation views in the same order
     * as tagQueue, and layoutQueue gives the order in which clouds slide in.
     */
    ArrayList numbers, chosenNumbers, tagQueue, colors, layoutQueue, viewList;

    ConstraintLayout completeLayout;
    private RelativeLayout balloonContainer;
    private BalloonAnimation balloonAnimation;
    /**
     * Set in onPause and onBackPressed; the delayed cloud, number and train sounds check it so
     * that posts still pending after leaving stay silent.
     */
    boolean paused = false;
    Handler handler;
    MyMediaPlayer mediaPlayer;
    /**
     * Values already taken as choices for the current question, so that no two clouds show the
     * same number.
     */
    final ArrayList<Integer> usedNumbers = new ArrayList<>();
    LottieAnimationView smokeAnimation;
    private View view;
    private FrameLayout adContainerView;
    SharedPreference sharedPreference;
    private MyAdView myAdView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train);
        Utils.hideStatusBar(this);
        scoreUpdater = new ScoreUpdater(this);
        // Created before init, because init calls setAd, which reads the purchase and subscription
        // flags from it.
        if (sharedPreference==null){
            sharedPreference =new SharedPreference("name_is_subscribed" , "key_is_subscribed");
        }
        // init has to run before setFirstScenario, which reads numbers.get(10) and the views that
        // init looks up.
        init();
        handler = new Handler(Looper.getMainLooper());
        // Needed before the first train animation, whose start callback plays the train sound.
        mediaPlayer = MyMediaPlayer.getInstance(this);
        setFirstScenario();

        // The balloon view fills balloonContainer; the container stays hidden until startBalloon
        // shows it.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);
        // When the balloons finish, the container is hidden again and a new cycle of five
        // questions begins.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                completeLayout.setClickable(false);
                balloonContainer.setVisibility(View.GONE);
                restart_game();
            }
        });

        // Tapping the engine replays the "let's count" prompt, handled in onClick.
        trainEngineImage.setOnClickListener(this);

    // Subscription premium

        premiumLayout = findViewById(R.id.premium);
        // Opens the subscription screen with this game's name as an extra, using a zoom-in
        // transition.
        premiumLayout.setOnClickListener(v -> {
            animateClick(v);
            Intent intent = new Intent(TrainActivity.this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "math_tarin");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);

        });

    }

    /**
     * Shows the banner only for users who have neither bought nor subscribed; otherwise the
     * container is collapsed and no banner is loaded.
     */
    private void setAd() {
        adContainerView = this.findViewById(R.id.adViewTop);
        if (sharedPreference==null){
            sharedPreference =new SharedPreference("name_is_subscribed" , "key_is_subscribed");
        }
        if (sharedPreference.getBuyChoise(this) == 1|| sharedPreference.getIsSubscribed(this)){
            adContainerView.setVisibility(View.GONE);
        }else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }

    /**
     * Looks up all views, fills the sound table and the colour list, wires the back button and
     * sets up the banner.
     */
    private void init() {
        digit1Text = findViewById(R.id.digit1);
        digit2Text = findViewById(R.id.digit2);
        equalsText = findViewById(R.id.equals);
        operationText = findViewById(R.id.operation);
        answerText = findViewById(R.id.answer);

        cloudText1 = findViewById(R.id.cloudT1);
        cloudText2 = findViewById(R.id.cloudT2);
        cloudText3 = findViewById(R.id.cloudT3);

        trainLayout = findViewById(R.id.train_lay);
        cloud1Layout = findViewById(R.id.cloud1_lay);
        cloud2Layout = findViewById(R.id.cloud2_lay);
        cloud3Layout = findViewById(R.id.cloud3_lay);
        completeLayout = findViewById(R.id.complete_lay);
        cloudLayout = findViewById(R.id.cloud_lay);

        cloudImage1 = findViewById(R.id.cloudI1);
        cloudImage2 = findViewById(R.id.cloudI2);
        cloudImage3 = findViewById(R.id.cloudI3);
        trainEngineImage = findViewById(R.id.train_engineI);
        handButton = findViewById(R.id.handBtn);

        numbers = new ArrayList();
        tagQueue = new ArrayList();
        layoutQueue = new ArrayList();
        // viewList starts empty and is filled by sound(), so nothing may read it before the first
        // sound() call.
        viewList = new ArrayList(); // contains all the math-train-activity view
        colors = new ArrayList(); // text colors for the cloud choices

        smokeAnimation = findViewById(R.id.smoke_lottie);

        // The tag of each entry equals its index: 0 to 9 are digits, 10 is plus, 11 is minus and
        // 12 is equals. setImages, setFirstScenario, sound() and playNumSound all rely on this
        // mapping.
        addNumbers(R.raw.n_0, 0, numbers);
        addNumbers(R.raw.n_1, 1, numbers);
        addNumbers(R.raw.n_2, 2, numbers);
        addNumbers(R.raw.n_3, 3, numbers);
        addNumbers(R.raw.n_4, 4, numbers);
        addNumbers(R.raw.n_5, 5, numbers);
        addNumbers(R.raw.n_6, 6, numbers);
        addNumbers(R.raw.n_7, 7, numbers);
        addNumbers(R.raw.n_8, 8, numbers);
        addNumbers(R.raw.n_9, 9, numbers);
        addNumbers(R.raw.plus, 10, numbers);
        addNumbers(R.raw.minus, 11, numbers);
        addNumbers(R.raw.equals, 12, numbers);

        // Six colours, of which only positions 0, 1 and 3 are applied to the clouds; setImages
        // shuffles the list so that the clouds' colours change between questions.
        colors.add(R.color.cColor);
        colors.add(R.color.dColor);
        colors.add(R.color.eColor);
        colors.add(R.color.lColor);
        colors.add(R.color.sColor);
        colors.add(R.color.mColor);

        balloonContainer = findViewById(R.id.balloonContainer);

        // The back button stops any playing sound before the click sound and then runs the same
        // exit path as the system back key.
        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.click);
                animateClick(v);
                onBackPressed();

            }
        });

        // myAdView has to exist before setAd, which hands it the container when ads are shown.
        myAdView = new MyAdView(this);
        setAd();

    }

    // starts a value animator whose end is used as a delay
    private static ValueAnimator startDelayAnimator(int[] values, long duration) {
        // The animated values are never read; only the end callback is used, as a timer. For
        // example, {0, 7} over 7000 ms fires its end listener 7 s after the call.
        ValueAnimator animator = ValueAnimator.ofInt(values);
        animator.setDuration(duration);
        animator.start();
        return animator;
    }

    /**
     * Slides in layoutQueue entries i up to end - 1, one per second, so cloud i shows about (i + 1)
     * * 1000 ms after the call. A fresh Handler is used, so stopHandlers() does not remove these
     * posts.
     */
    private void doAnimation(final int i, final int end) {
        // The no-argument Handler binds to the calling thread's looper; the first call comes from
        // train_goesIn's end callback on the main thread, and each run posts the next step.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // With (0, 3) there are four posts: three slide-ins, at 1 s, 2 s and 3 s, and a
                // final one that just returns.
                if (i >= end) return;
                else if (i < 1) {
                    // Entry 0 slides in from the left, entry 1 from the right and entry 2 from the
                    // left. Only the first three entries of layoutQueue are read, so the order is
                    // cloud3, cloud1, cloud2 in every round.
                    setViewAnimationFirst((ConstraintLayout) layoutQueue.get(i));
                    if (!paused)
                        mediaPlayer.playSound(R.raw.whoose);
                } else if (i == 1) {
                    setViewAnimationSecond((ConstraintLayout) layoutQueue.get(i));
                    if (!paused)
                        mediaPlayer.playSound(R.raw.whoose);
                } else {
                    setViewAnimationThird((ConstraintLayout) layoutQueue.get(i));
                    if (!paused)
                        mediaPlayer.playSound(R.raw.whoose);
                }
                doAnimation(i + 1, end);
            }
        }, 1000);
    }

    private void setViewAnimationFirst(ConstraintLayout view) {
        // Starts 2000 px to the left of its laid-out position and ends on it.
        Animation animation = new TranslateAnimation(-2000, 0, 0, 0); // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
        animation.setDuration(1000);  // animation duration
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);  // start animation
    }

    private void setViewAnimationSecond(ConstraintLayout view) {
        Animation animation = new TranslateAnimation(2000, 0, 0, 0); // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
        animation.setDuration(1000);  // animation duration
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);  // start animation
    }

    /**
     * Like the first slide-in, but this last cloud's arrival also unlocks dragging.
     */
    private void setViewAnimationThird(ConstraintLayout view) {
        Animation animation = new TranslateAnimation(-2000, 0, 0, 0); // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
        animation.setDuration(1000);  // animation duration
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);  // start animation
        animation.setAnimationListener(new Animation.AnimationListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onAnimationEnd(Animation animation) {
                // Dragging is enabled only once all three choices are on screen. New listeners are
                // attached each time because disableTouch removed them after the previous answer.
                cloudText1.setOnTouchListener(new MyTouchListener(TrainActivity.this));
                cloudText2.setOnTouchListener(new MyTouchListener(TrainActivity.this));
                cloudText3.setOnTouchListener(new MyTouchListener(TrainActivity.this));
                // The hint hand appears only on the first question of a cycle.
                if (correctCount == 0) {
                    showDragHand();
                }
                mediaPlayer.playSound(R.raw.lets_count);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
    }

    /**
     * Fires 7000 ms after a correct drop, after the read-out (last number at about 4600 ms) and
     * the smoke (at 6000 ms) have started.
     */
    private void delay_train_goesOut(final ConstraintLayout view) {
        startDelayAnimator(new int[]{0, 7}, 7000).addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                train_goesOut(view);
            }
        });
    }

    /**
     * Used for the fifth correct answer: after 6500 ms the train is hidden instead of driven off,
     * and the reward step runs.
     */
    private void delay_train_goesOut2(final ConstraintLayout view) {
        startDelayAnimator(new int[]{0, 7}, 6500).addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                view.setVisibility(View.GONE);
                giveSticker();
            }
        });
    }

    private void train_goesOut(final ConstraintLayout view) {
        // Moves the train 2700 px to the left over 3 s; setImages then restarts its entry from the
        // right.
        Animation animation = new TranslateAnimation(0, -2700, 0, 0); // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
        animation.setDuration(3000);  // animation duration
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);  // start animation
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                trainEngineImage.setClickable(false);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The engine stays unclickable until the next train_goesIn finishes.
                trainEngineImage.setClickable(false);
                // sound() appends five new tags, so the old ones must go first, or readOutEquation()
                // would read the previous question.
                tagQueue.clear();
                setImages();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
    }

    private void train_goesIn(final ConstraintLayout view) {
        // Enters from 2500 px to the right over 3 s, with the engine kept unclickable while it
        // moves.
        Animation animation = new TranslateAnimation(2500, 0, 0, 0); // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
        animation.setDuration(3000);  // animation duration
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);  // start animation
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                trainEngineImage.setClickable(false);
                mediaPlayer.playSound(R.raw.train_anim);
                //StartAnimations
                startDelayAnimator(new int[]{0, 1}, 700).addListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animator) {
                        smokeAnimation.playAnimation();
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the train has stopped, the engine becomes tappable and the cloud sequence
                // begins, so the first cloud arrives 1 s later and dragging unlocks about 4 s
                // after arrival.
                trainEngineImage.setClickable(true);
                doAnimation(0, 3);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
    }

    private void animateClick(View v) {
        // A short bounce, shortened to 100 ms, used as tap feedback.
        Animation in = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        in.setDuration(100);
        v.startAnimation(in);
    }

    /**
     * Builds the fixed first question 2 + 1 = 3. Because the choices are not shuffled here,
     * cloudText3 gets index 0, which is the answer, so the answer always sits in cloudText3 on the
     * first question.
     */
    private void setFirstScenario() {
        operationText.setText("+");
        operationText.setTag(((Numbers) numbers.get(10)).getNum_tag());

        expectedAnswer = 3;
        digit1Text.setText(String.valueOf(2).trim().trim());
        digit2Text.setText(String.valueOf(1));

        digit1Text.setTag(2);
        digit2Text.setTag(1);

        // Reads expectedAnswer, so that field must be set first.
        setChooseValue(); //settingRandomValue to cloudText

        setTextFromList(chosenNumbers, 2, cloudText1); // setting value to cloudText1
        cloudText1.setTag(chosenNumbers.get(2));
        cloudText1.setTextColor(getResources().getColor((Integer) colors.get(0)));
        setTextFromList(chosenNumbers, 1, cloudText2);// setting value to cloudText2
        cloudText2.setTag(chosenNumbers.get(1));
        cloudText2.setTextColor(getResources().getColor((Integer) colors.get(1)));
        setTextFromList(chosenNumbers, 0, cloudText3);//setting value to cloudText3
        cloudText3.setTag(chosenNumbers.get(0));
        cloudText3.setTextColor(getResources().getColor((Integer) colors.get(3)));

        answerText.setText("?");
        answerText.setTag(expectedAnswer);

        cloudText1.setTag(chosenNumbers.get(2));
        cloudText2.setTag(chosenNumbers.get(1));
        cloudText3.setTag(chosenNumbers.get(0));

        // The train and the clouds start hidden, so that their slide-in animations reveal them.
        trainLayout.setVisibility(View.INVISIBLE);
        cloud1Layout.setVisibility(View.INVISIBLE);
        cloud2Layout.setVisibility(View.INVISIBLE);
        cloud3Layout.setVisibility(View.INVISIBLE);
        cloudLayout.setVisibility(View.VISIBLE);
        cloudText1.setVisibility(View.VISIBLE);
        cloudText2.setVisibility(View.VISIBLE);
        cloudText3.setVisibility(View.VISIBLE);

        cloudImage1.setOnClickListener(this);
        cloudImage2.setOnClickListener(this);
        cloudImage3.setOnClickListener(this);
        // The "?" slot is the only drop target, and actionDrop is called when something is dropped
        // on it.
        answerText.setOnDragListener(new MyDragListener(this));
        train_goesIn(trainLayout);

        // sound() reads the tags set above, so it has to come after them. It also fills viewList,
        // which the loop below needs, because on the first question that list is still empty.
        sound();

        for (int count = 0; count < 5; count++)
            ((View) viewList.get(count)).clearAnimation();
    }


    /**
     * Appends one sound-table entry pairing a raw sound resource with a tag.
     */
    private void addNumbers(int sound, int num_tag, ArrayList list) {
        Numbers nums = new Numbers();
        nums.setNum_sound(sound);
        nums.setNum_tag(num_tag);
        list.add(nums);
    }

    /**
     * Builds a random question, shows it, and sends in the train and clouds for it. It is called
     * from train_goesOut's end and from restart_game, both after tagQueue has been cleared.
     */
    private void setImages() {
        int randomNum1, randomNum2, randomOperation;
        // Each addend is 1, 2 or 3.
        randomNum1 = getRandom(3);
        randomNum2 = getRandom(3);

        // 1 means addition and 2 means subtraction; getRandom(2) yields only those two values, so
        // one branch always runs.
        randomOperation = getRandom(2);

        //Generation
        if (randomOperation == 1) {
            operationText.setText("+");
            operationText.setTag(((Numbers) numbers.get(10)).getNum_tag());

            // Only 3 + 3 is redrawn, becoming 3 + 1 or 3 + 2, so sums range from 2 to 5.
            if ((randomNum2 == 3) && (randomNum1 == randomNum2))
                randomNum2 = getRandom(PAIR);
            expectedAnswer = randomNum1 + randomNum2;
            digit1Text.setText(String.valueOf(randomNum1).trim().trim());
            digit2Text.setText(String.valueOf(randomNum2));

            digit1Text.setTag(randomNum1);
            digit2Text.setTag(randomNum2);

        } else if (randomOperation == 2) {
            operationText.setText("-");
            operationText.setTag(((Numbers) numbers.get(11)).getNum_tag());


            int temp;
            // Swaps the operands so the larger comes first and the result is never negative; for
            // example, 1 - 3 becomes 3 - 1 = 2. Results range from 0 to 2.
            if (randomNum2 > randomNum1) {
                temp = randomNum2;
                randomNum2 = randomNum1;
                randomNum1 = temp;
            }
            expectedAnswer = randomNum1 - randomNum2;
            digit1Text.setText(String.valueOf(randomNum1).trim().trim());
            digit2Text.setText(String.valueOf(randomNum2));

            digit1Text.setTag(randomNum1);
            digit2Text.setTag(randomNum2);
        }


        setChooseValue(); //settingRandomValue to cloudText

        // Shuffling places the answer, which setChooseValue put at index 0, in a random cloud.
        Collections.shuffle(chosenNumbers);
        Collections.shuffle(colors);

        setTextFromList(chosenNumbers, 0, cloudText1); // setting value to cloudText1
        cloudText1.setTag(chosenNumbers.get(0));
        cloudText1.setTextColor(getResources().getColor((Integer) colors.get(0)));

        setTextFromList(chosenNumbers, 1, cloudText2);// setting value to cloudText2
        cloudText2.setTag(chosenNumbers.get(1));
        cloudText2.setTextColor(getResources().getColor((Integer) colors.get(1)));

        setTextFromList(chosenNumbers, 2, cloudText3);//setting value to cloudText3
        cloudText3.setTag(chosenNumbers.get(2));
        cloudText3.setTextColor(getResources().getColor((Integer) colors.get(3)));

        answerText.setText("?");
        answerText.setTag(expectedAnswer);

        cloudText1.setTag(chosenNumbers.get(0));
        cloudText2.setTag(chosenNumbers.get(1));
        cloudText3.setTag(chosenNumbers.get(2));

        trainLayout.setVisibility(View.INVISIBLE);
        cloud1Layout.setVisibility(View.INVISIBLE);
        cloud2Layout.setVisibility(View.INVISIBLE);
        cloud3Layout.setVisibility(View.INVISIBLE);
        cloudLayout.setVisibility(View.VISIBLE);
        cloudText1.setVisibility(View.VISIBLE);
        cloudText2.setVisibility(View.VISIBLE);
        cloudText3.setVisibility(View.VISIBLE);

        cloudImage1.setOnClickListener(this);
        cloudImage2.setOnClickListener(this);
        cloudImage3.setOnClickListener(this);
        answerText.setOnDragListener(new MyDragListener(this));
        train_goesIn(trainLayout);

        sound();
        for (int count = 0; count < 5; count++)
            ((View) viewList.get(count)).clearAnimation();

    }

    /**
     * Fills chosenNumbers with the answer followed by two distinct distractors from 0 to 4, none
     * equal to the answer. For example, answer 3 could give [3, 0, 4].
     */
    private void setChooseValue() {
        final int min = 0;
        final int max = 4;
        chosenNumbers = new ArrayList();
        chosenNumbers.clear();
        usedNumbers.clear();
        usedNumbers.add(expectedAnswer); // the answer is always one of the choices and is not picked again
        chosenNumbers.add(expectedAnswer);
        for (int i = 0; i < 2; i++) {
            int selectedNumber;
            Random random = new Random();
            selectedNumber = random.nextInt(max - min + 1) + min;
            // At most three of the five values 0 to 4 are ever taken, so an unused value always
            // exists and this retry loop ends as soon as it draws one. An answer of 5 lies outside
            // the range and so never blocks a draw.
            while (true) {
                if (usedNumbers.contains(selectedNumber)) {
                    selectedNumber = random.nextInt(max - min + 1) + min;
                } else break;
            }
            usedNumbers.add(selectedNumber);
            chosenNumbers.add(selectedNumber);
            Log.d("selectedNumber", "selectedNumber " + chosenNumbers);
        }
    }

    /**
     * Writes the list element at the given index as the text view's text.
     */
    private void setTextFromList(ArrayList list, int index, TextView text) {
        text.setText(String.valueOf(list.get(index)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.train_engineI:
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.lets_count);
                break;
            case R.id.cloudI1:
                zoomInOut(cloudImage1);
                break;
            case R.id.cloudI2:
                zoomInOut(cloudImage2);
                break;
            case R.id.cloudI3:
                zoomInOut(cloudImage3);
                break;
        }
    }

    @Override
    public void actionTouchDown(View v, MotionEvent event) {
        handButton.clearAnimation();
        handButton.setVisibility(View.INVISIBLE);
        zoomInOut((ConstraintLayout) ((TextView) v).getParent());
    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {

    }

    @Override
    public void actionDragStarted(View got, View dropped, DragEvent event) {

    }

    /**
     * Tags decide correctness: cloud tags are the chosen Integers and the slot's tag is
     * expectedAnswer, so equals compares by value. Since the choices are distinct, exactly one
     * cloud matches.
     */
    @Override
    public void actionDrop(View dropReceiver, View droppedView, DragEvent event) {

        if (droppedView.getTag().equals(dropReceiver.getTag())) {
            // Answers 1 to 4 of a cycle lead to the next question; the fifth, which arrives while
            // the count is 4, ends the cycle, saves the score and leads to the reward.
            if (correctCount < 4) {
                ((TextView) dropReceiver).setText(((TextView) droppedView).getText().toString());
                Log.d("dkas", "Tag " + droppedView.getTag() + ":" + dropReceiver.getTag() + "vTag");
                // Touch is removed from all clouds so that no second cloud can be dropped while
                // this answer plays out.
                disableTouch();
                droppedView.setVisibility(View.INVISIBLE);
                mediaPlayer.playSound(getRandomApplause());
                mediaPlayer.playSound(R.raw.chimes);
                ((ConstraintLayout) droppedView.getParent()).setVisibility(View.INVISIBLE);
                particleEffect(dropReceiver);

                // Timeline from the drop: the clouds leave at 500 ms, the equation is read from
                // 1400 ms in 800 ms steps, smoke at 6000 ms, the train leaves at 7000 ms, and the
                // next question is built about 3 s later.
                doCloudAnimation();
                count();
                delay_lottieAnimation();
                delay_train_goesOut(trainLayout);
                successCount++;
                correctCount++;

                playCount++;
                score++;

            }
            else {
                ((TextView) dropReceiver).setText(((TextView) droppedView).getText().toString());
                disableTouch();
                droppedView.setVisibility(View.INVISIBLE);
                mediaPlayer.playSound(getRandomApplause());
                mediaPlayer.playSound(R.raw.chimes);
                ((ConstraintLayout) droppedView.getParent()).setVisibility(View.INVISIBLE);
                particleEffect(dropReceiver);

                doCloudAnimation();
                count();
                delay_lottieAnimation();
                delay_train_goesOut2(trainLayout);
                playCount++;
                score++;
                // The score is written here at the end of each five-answer cycle, and again by
                // finishActivity on exit.
                scoreUpdater.saveToDataBase(playCount , score ,  getString(R.string.math_train), false);
            }

        } else {
            Log.d("dkas", "Tag " + droppedView.getTag() + ":" + dropReceiver.getTag() + "vTag1");
            // The wrongly dropped number is shown again so the child can try another cloud.
            droppedView.setVisibility(View.VISIBLE);
            mediaPlayer.playSound(R.raw.drag_wrong);

            // Only applies when the score is above 1; for example, 3 becomes 1, while 1 stays 1.
            if (score > 1)
                score -= 2;

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableTouch() {


        cloudText1.setOnTouchListener(null);
        cloudText2.setOnTouchListener(null);
        cloudText3.setOnTouchListener(null);

    }

    private void delay_lottieAnimation() {
        // 6000 ms after a correct drop, it restarts the smoke and, unless paused, the train sound
        // just before the train pulls out.
        startDelayAnimator(new int[]{0, 6}, 6000).addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                if (!paused)
                    mediaPlayer.playSound(R.raw.train_anim);
                smokeAnimation.playAnimation();
            }
        });
    }

    @Override
    public void actionDragEnded(View got, View dropped, DragEvent event) {

    }

    private void count() {
        // Waits 600 ms; readOutEquation then adds its own 800 ms before the first number.
        startDelayAnimator(new int[]{0, 2}, 600).addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                readOutEquation(0, 5);
            }
        });
    }

    private void doCloudAnimation() {
        // After 500 ms the whole cloud group slides 2500 px to the right over 2 s while the answer
        // is being celebrated.
        startDelayAnimator(new int[]{0, 2}, 500).addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                Animation animation = new TranslateAnimation(0, 2500, 0, 0); // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
                animation.setDuration(2000);
                mediaPlayer.playSound(R.raw.whoose);
                cloudLayout.startAnimation(animation);
                // It is marked invisible straight after the slide-out starts; setImages makes it
                // visible again for the next question.
                cloudLayout.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * Speaks tagQueue entry step and pulses the matching viewList entry every 800 ms until end.
     * With (0, 5) this covers first digit, operator, second digit, equals and answer, in that
     * order.
     */
    private void readOutEquation(final int step, final int end) {
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            public void run() {
                if (step < end) {
                    int playSound = (Integer) tagQueue.get(step);
                    playNumSound(playSound);
                    View v = (View) viewList.get(step);
                    zoomInOut(v);
                    readOutEquation(step + 1, end);
                }
            }
        }, 800);
    }

    /**
     * Shows ten balloons only when the balloon view reports it is ready; otherwise this method
     * does nothing. The end listener set in onCreate hides them and restarts the game.
     */
    private void startBalloon() {
        if (balloonAnimation != null) {
            if (balloonAnimation.isItReady() && balloonAnimation != null) {
                Log.w("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);
                balloonAnimation.start(10); //number_of_balloon
                // completeLayout stays clickable while balloons are showing and is reset when they
                // finish.
                completeLayout.setClickable(true);
            }
        }
    }

    /**
     * Picks one of three equally likely rewards: 1 opens the sticker book, 2 opens the diamond
     * reward screen, and 0 shows balloons in place.
     */
    private void giveSticker() {
        int ra;
        ra = new Random().nextInt(3);

        switch (ra) {
            case 1:
                Intent intent = new Intent(getApplicationContext(), TrainActivity.class);
                // Both screen-changing branches store an Intent for this activity in
                // MyConstant.intent, then finish this activity before opening the reward screen.
                MyConstant.intent = intent;
                finish();
                startActivity(new Intent(TrainActivity.this, StickerBookActivity.class));

                break;
            case 2:

                MyConstant.intent = new Intent(getApplicationContext(), TrainActivity.class);
                finish();
                startActivity(new Intent(TrainActivity.this, DiamonRewardActivity.class));

                break;

            default:
                startBalloon();
                break;
        }

    }

    /**
     * Starts a new five-question cycle after the balloons. tagQueue is cleared because sound()
     * appends, and correctCount returns to 0 so the hint hand shows again.
     */
    private void restart_game() {
        mediaPlayer.playSound(R.raw.now_lets_start_again);
        tagQueue.clear();
        correctCount = 0;
        setImages();
    }

    private void particleEffect(View v) {
        // Leonids burst of up to 100 spark particles, each living 1000 ms, emitted once from the
        // drop target.
        new ParticleSystem(this, 100, R.drawable.spark, 1000)
                .setSpeedRange(0.15f, 0.3f)
                .oneShot(v, 100);
    }

    private void zoomInOut(View v) {
        // A single zoom-in and zoom-out pulse, used both for feedback and to mark the number being
        // spoken.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_once);
        v.startAnimation(animation);
    }

    private void playNumSound(int playSound) {
        // Linear search of the 13-entry table for the tag; for example, 11 plays the minus sound.
        // A tag not in the table plays nothing.
        for (int i = 0; i < numbers.size(); i++) {
            if (((Numbers) numbers.get(i)).getNum_tag() == playSound) {
                if (!paused)
                    mediaPlayer.playSound((((Numbers) numbers.get(i)).getNum_sound()));
                break;
            }
        }
    }

    private void showDragHand() {
        // The hand moves 100 px right and 300 px down, repeating until actionTouchDown clears it.
        Animation animation = new TranslateAnimation(0, 100, 0, 300); // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
        animation.setDuration(1200);  // animation duration
        animation.setRepeatCount(Animation.INFINITE);
        handButton.setVisibility(View.VISIBLE);
        handButton.startAnimation(animation);  // start animation
    }
    private void stopHandlers() {
        // A null token removes every pending callback and message on the handler field.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Muting the pending delayed sounds depends on this flag; the current sound is stopped
        // directly.
        paused = true;
        mediaPlayer.StopMp();
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        mediaPlayer.StopMp();
    }
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        if (adContainerView != null){
            if (sharedPreference.getBuyChoise(this) == 1|| sharedPreference.getIsSubscribed(this)){
                adContainerView.setVisibility(View.GONE);
            }
        }
        // The premium button follows MyConstant.MaxGameLock, but an active subscription always
        // hides it.
        if (MyConstant.MaxGameLock) {
            premiumLayout.setVisibility(View.VISIBLE);
        } else {
            premiumLayout.setVisibility(View.GONE);
        }
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Returns a value from 1 to max inclusive; for max 3, Math.random() * 3 + 1 lies in [1, 4) and
     * truncates to 1, 2 or 3.
     */
    private int getRandom(int max) {
        int min = 1;
        return (int) (Math.random() * (max - min + 1) + min);
    }
    /**
     * Saves the current play count and score, stops the sound and closes the screen with a
     * slide-out transition.
     */
    public void finishActivity() {
        scoreUpdater.saveToDataBase(playCount , score ,  getString(R.string.math_train), false);
        // Background Music
        mediaPlayer.StopMp();

        // finishing activity
        finish();
        // Show new app
        MyConstant.showNewApp = true;

        overridePendingTransition(0,R.anim.slide_out_left);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // paused is set before leaving so that delayed posts still queued on their own handlers
        // skip their sounds.
        paused = true;
        stopHandlers();
        finishActivity();
        MyAdmob.showInterstitial(this);
    }

    private int getRandomApplause() {
        int sound;
        int ra;
        // Draws 1 to 6; 3 has no case of its own and falls to the default, so each of the six
        // sounds has about a one-in-six chance.
        ra = getRandom(6);
        switch (ra) {
            case 1:
                sound = R.raw.awesome_you_did_it;
                break;
            case 2:
                sound = R.raw.applause_excellent;
                break;
            case 4:
                sound = R.raw.applause_greatjob;
                break;
            case 5:
                sound = R.raw.applause_intelligent;
                break;
            case 6:
                sound = R.raw.applause_terrific;
                break;

            default:
                sound = R.raw.yourbest;
                break;
        }
        return sound;
    }
    /**
     * Records the five spoken tags of the current question in on-screen order and refreshes the
     * matching view list. It must run after the tags are set and after tagQueue has been cleared.
     */
    private void sound() {
        int sound;

        sound = (int) digit1Text.getTag();
        tagQueue.add(sound);

        sound = (int) operationText.getTag();
        tagQueue.add(sound);

        sound = (int) digit2Text.getTag();
        tagQueue.add(sound);

        // Tag 12 is the equals sound, taken from the fixed sound table.
        sound = ((Numbers) numbers.get(12)).getNum_tag();
        tagQueue.add(sound);

        sound = (int) answerText.getTag();
        tagQueue.add(sound);

        // Appended on every question, but doAnimation reads only the first three entries.
        layoutQueue.add(cloud3Layout);
        layoutQueue.add(cloud1Layout);
        layoutQueue.add(cloud2Layout);

        // Cleared and refilled so that viewList index i always pairs with tagQueue index i in
        // readOutEquation.
        viewList.clear();
        viewList.add(digit1Text);
        viewList.add(operationText);
        viewList.add(digit2Text);
        viewList.add(equalsText);
        viewList.add(answerText);
    }


}
