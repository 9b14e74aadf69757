/*
 * Runs a drag-and-drop subtraction game: a child drags one of four numbered flasks onto the answer
 * slot of an equation such as 5 - 2 = ?. setImages builds each problem and hands it to
 * doAnimation, which slides the equation and the options in one per second and enables touch once
 * the last one lands. A correct drop in actionDrop plays feedback, reads the equation aloud
 * through count and readOutEquation, and schedules the next problem. Five correct answers make a
 * set, counted by stage from 0 to 4; the fifth saves the score and ends in a sticker, diamond or
 * balloon reward, and the balloon's end starts a new set through start_again. The paused flag, set
 * in onPause and onBackPressed, silences sounds from runnables that are still pending.
 */
package com.evlelor.preschool.learning.games.math.MathLab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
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
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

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
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.math.Model.Color;
import com.evlelor.preschool.learning.games.math.Model.Numbers;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Serves as both the touch callback for the option slots and the drop callback for slot3, so
 * MyTouchListener and MyDragListener report back into actionTouchDown and actionDrop.
 */
public class LabSubActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    private View view;
    public MyMediaPlayer mediaPlayer;
    public TextView digit1, digit2, digit3, digit4, digit5, digit6, digit7;
    public TextView equalsText, operationText;
    public ConstraintLayout slot1, slot2, slot3, slot4, slot5, slot6, slot7;
    public ConstraintLayout upperLayout, optionLayout, completeLayout;
    public ConstraintLayout bubbleLayout1, bubbleLayout2, bubbleLayout3;
    /**
     * Views slid in by doAnimation, in step order: upperLayout, then slot4 to slot7. doAnimation
     * reads only indices 0 to 4, the first five entries added.
     */
    public ArrayList layoutList;
    /**
     * answer holds the current difference; stage counts correct drops in the current set (0 to 4),
     * picks the smiley and decides between the next problem and the reward.
     */
    public int answer = 0, stage = 0;
    /**
     * The four option values: the answer plus three distinct others, shuffled, with index i
     * feeding slot4 + i.
     */
    public ArrayList selectedValues;
    public int correctTotal = 0;
    /**
     * viewList runs parallel to soundTags; in numberList the index equals the tag; colorList is
     * reshuffled for every problem.
     */
    public ArrayList viewList, numberList, colorList;
    public ArrayList soundTags;
    private BalloonAnimation balloonAnimation;
    public RelativeLayout balloonContainer;
    public ImageView fullFlask1, fullFlask2, fullFlask3, fullFlask4, fullFlask5, fullFlask6, fullFlask7;
    public ImageView flaskColor1, flaskColor2, flaskColor3, flaskColor4, flaskColor5, flaskColor6, flaskColor7;
    public ImageView bubble1, bubble2, bubble3, bubble4, bubble5, bubble6;
    public ImageView smile, handBtn;
    /**
     * Each correct drop before the fifth adds 1 to score and playCount; a wrong drop lowers score
     * only while it is above 1; both are saved and reset at set end and saved on exit.
     */
    public int score;
    public ScoreUpdater scoreUpdater;
    public int playCount;

    public SharedPreference prefs;
    private LinearLayout iv_lock;
    public Handler handler;
    /**
     * Kept so stopHandlers can cancel the final out-animation and drop its listener.
     */
    private ValueAnimator lastOutAnimator;
    /**
     * Checked before sounds in doAnimation, playNumSound and start_again, so runnables firing
     * after onPause stay silent.
     */
    public boolean paused = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window feature requests after
        // content is added.
        this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_addition);
        Utils.hideStatusBar(this);
        scoreUpdater = new ScoreUpdater(this);
        // The subscription preference is read in onResume to decide whether the lock button shows.
        if (prefs == null) {
            prefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        // init has to run first, because setImages reads the views, numberList and colorList that
        // it creates.
        init();
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        mediaPlayer.playSound(R.raw.subtraction);
        setImages();
        // The balloon view fills balloonContainer; the container is shown only by startBalloon.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(balloonAnimation);
        // When the balloon run ends, the container is hidden again so it stops covering the
        // screen, and the next set starts.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                balloonContainer.setVisibility(View.GONE);
                mediaPlayer.playSound(R.raw.lab_ball_sound_1);
                start_again();
            }
        });
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Keeps delayed sound steps quiet while the activity is in the background.
        this.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
        // Checked on every resume, so a subscription made in SubscriptionActivity hides the lock
        // on return.
        if (prefs.getIsSubscribed(getApplicationContext())) {
            iv_lock.setVisibility(View.GONE);
        }
    }

    private void setImages() {
        // Both operands come from getRandom(5), which wraps GameUtils.randomInt.
        int x = getRandom(5);
        int y = getRandom(5);
        operationText.setText("-");
        operationText.setTag(((Numbers) numberList.get(11)).getNum_tag());
        int first = x;
        int second = y;
        // keep the larger number first so the difference is never negative
        if (second > first) {
            int temp = first;
            first = second;
            second = temp;
        }
        // Example: x = 2, y = 5 swaps to first 5, second 2, so difference and answer are 3.
        int difference = first - second;
        answer = difference;
        digit1.setText(String.valueOf(first).trim().trim());
        digit2.setText(String.valueOf(second));
        digit1.setTag(first);
        digit2.setTag(second);
        flaskColor1.setTag(first);
        flaskColor2.setTag(second);
        flaskColor3.setTag(difference);
        // Runs after answer is set, because setChooseValue seeds the options with answer.
        setChooseValue();
        // Shuffling keeps the correct option from always landing in slot4.
        Collections.shuffle(selectedValues);
        AlphaCollectionHelper.setTextFromList(selectedValues, 0, digit4);
        digit4.setTag(selectedValues.get(0));
        AlphaCollectionHelper.setTextFromList(selectedValues, 1, digit5);
        digit5.setTag(selectedValues.get(1));
        AlphaCollectionHelper.setTextFromList(selectedValues, 2, digit6);
        digit6.setTag(selectedValues.get(2));
        AlphaCollectionHelper.setTextFromList(selectedValues, 3, digit7);
        digit7.setTag(selectedValues.get(3));
        // digit3 shows "?" but carries the difference as its tag, so readOutEquation speaks the
        // answer.
        digit3.setText("?");
        digit3.setTag(difference);
        // slot3's tag is the value actionDrop compares with the dragged option's tag.
        slot3.setTag(difference);
        fullFlask3.setTag(difference);
        slot4.setTag(selectedValues.get(0));
        slot5.setTag(selectedValues.get(1));
        slot6.setTag(selectedValues.get(2));
        slot7.setTag(selectedValues.get(3));
        // The options stay hidden until doAnimation slides each one in.
        slot4.setVisibility(View.INVISIBLE);
        slot5.setVisibility(View.INVISIBLE);
        slot6.setVisibility(View.INVISIBLE);
        slot7.setVisibility(View.INVISIBLE);
        bubble5.setVisibility(View.INVISIBLE);
        bubble6.setVisibility(View.INVISIBLE);
        flaskColor4.setTag(selectedValues.get(0));
        flaskColor5.setTag(selectedValues.get(1));
        flaskColor6.setTag(selectedValues.get(2));
        flaskColor7.setTag(selectedValues.get(3));
        // Indexing numberList by the value works because init adds tags 0 to 12 in order; a value
        // of 0 maps to the entry added with resource 0.
        flaskColor1.setImageResource(((Numbers) numberList.get(((int) flaskColor1.getTag()))).getFlaskColorBody());
        flaskColor2.setImageResource(((Numbers) numberList.get(((int) flaskColor2.getTag()))).getFlaskColorBody());
        // The answer flask starts empty until a correct drop fills slot3.
        flaskColor3.setImageResource(0);
        flaskColor4.setImageResource(((Numbers) numberList.get(((int) flaskColor4.getTag()))).getFlaskColorBody());
        flaskColor5.setImageResource(((Numbers) numberList.get(((int) flaskColor5.getTag()))).getFlaskColorBody());
        flaskColor6.setImageResource(((Numbers) numberList.get(((int) flaskColor6.getTag()))).getFlaskColorBody());
        flaskColor7.setImageResource(((Numbers) numberList.get(((int) flaskColor7.getTag()))).getFlaskColorBody());
        // After the shuffle, entries 0 to 5 tint flasks 1, 2 and 4 to 7, so no colour repeats
        // within one problem.
        Collections.shuffle(colorList);
        flaskColor1.setColorFilter(getResources().getColor(((Color) colorList.get(0)).getColor()));
        flaskColor2.setColorFilter(getResources().getColor(((Color) colorList.get(1)).getColor()));
        flaskColor4.setColorFilter(getResources().getColor(((Color) colorList.get(2)).getColor()));
        flaskColor5.setColorFilter(getResources().getColor(((Color) colorList.get(3)).getColor()));
        flaskColor6.setColorFilter(getResources().getColor(((Color) colorList.get(4)).getColor()));
        flaskColor7.setColorFilter(getResources().getColor(((Color) colorList.get(5)).getColor()));
        // These tags are colorList positions 0 to 5: bubble1 and bubble2 take position 0, which is
        // flaskColor1's tint, and bubble3 and bubble4 take position 1, which is flaskColor2's.
        fullFlask1.setTag(((Numbers) numberList.get(0)).getNum_tag());
        fullFlask2.setTag(((Numbers) numberList.get(1)).getNum_tag());
        fullFlask4.setTag(((Numbers) numberList.get(2)).getNum_tag());
        fullFlask5.setTag(((Numbers) numberList.get(3)).getNum_tag());
        fullFlask6.setTag(((Numbers) numberList.get(4)).getNum_tag());
        fullFlask7.setTag(((Numbers) numberList.get(5)).getNum_tag());
        bubble1.setImageResource(((Color) colorList.get(((int) fullFlask1.getTag()))).getColor_bubble());
        bubble2.setImageResource(((Color) colorList.get(((int) fullFlask1.getTag()))).getColor_bubble());
        bubble3.setImageResource(((Color) colorList.get(((int) fullFlask2.getTag()))).getColor_bubble());
        bubble4.setImageResource(((Color) colorList.get(((int) fullFlask2.getTag()))).getColor_bubble());
        // Hidden here so that doAnimation's first step slides it in from the left.
        upperLayout.setVisibility(View.INVISIBLE);
        optionLayout.setVisibility(View.VISIBLE);
        // slot3 is the only drop target; slot4 to slot7 get touch listeners once they land.
        slot3.setOnDragListener(new MyDragListener(this));

        // sound() must run before doAnimation, since it refills layoutList and viewList.
        sound();
        // Five steps one second apart, ending with slot7, whose slide-in enables touch.
        doAnimation(0, 5);
        // Stops any zoom left on the equation views from the previous problem's readout.
        for (int i = 0; i < viewList.size(); i++) {
            ((View) viewList.get(i)).clearAnimation();
        }
        bubbleAnimation(bubbleLayout1);
        bubbleAnimation(bubbleLayout2);
        bubbleAnimation(bubbleLayout3);
    }

    private void bubbleAnimation(View vv) {
        Animation animation;
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook);
        vv.startAnimation(animation);
    }

    /**
     * Example: answer 3 puts 3 in usedNumbers; draws of 7, then 3 (redrawn), then 0 and 5 give [3,
     * 7, 0, 5]. Nine candidates (0 to 8) always leave three that are not used.
     */
    private void setChooseValue() {
        // Create an ArrayList to hold the selected numbers
        selectedValues = new ArrayList<>();
        // Add the specific number to the array
        selectedValues.clear();
        // usedNumbers is a shared field, so it is cleared for each problem before the answer is
        // recorded.
        usedNumbers.clear();
        usedNumbers.add(answer);
        selectedValues.add(answer);
        // Generate the remaining three numbers and add them to the array
        for (int i = 0; i < 3; i++) {
            // Generate a random number between 0 and 8
            Random random = new Random();
            int num = random.nextInt(9);
            // If the generated number has already been selected, generate a new number
            while (usedNumbers.contains(num)) {
                num = random.nextInt(9);
            }
            // Add the generated number to the USED_NUMBERS and array
            usedNumbers.add(num);
            selectedValues.add(num);
            Log.d("selectedNumber", "selectedNumber " + selectedValues);
        }
    }

    /**
     * Created with the instance, so it exists before onCreate first calls setChooseValue.
     */
    public final ArrayList usedNumbers = new ArrayList();

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchEnable() {
        // Called when slot7 finishes sliding in and again after a wrong drop, so the child can
        // drag or retry.
        slot4.setOnTouchListener(new MyTouchListener(this));
        slot5.setOnTouchListener(new MyTouchListener(this));
        slot6.setOnTouchListener(new MyTouchListener(this));
        slot7.setOnTouchListener(new MyTouchListener(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchDisable() {
        // Called after a correct drop, so no second option can be dragged while feedback and the
        // out-animations run.
        slot4.setOnTouchListener(null);
        slot5.setOnTouchListener(null);
        slot6.setOnTouchListener(null);
        slot7.setOnTouchListener(null);
    }

    /**
     * soundTags and viewList are filled in the same order (first number, minus, second number,
     * equals, answer). readOutEquation plays sound i while it zooms view i.
     */
    private void sound() {
        // soundTags is not cleared here; start_again and mainEquation_out clear it before
        // setImages, otherwise readOutEquation's indices 0 to 4 would read the previous problem.
        soundTags.add(digit1.getTag());
        soundTags.add(operationText.getTag());
        soundTags.add(digit2.getTag());
        // Tag 12 is the equals entry in numberList, whose sound is R.raw.equals.
        soundTags.add(((Numbers) numberList.get(12)).getNum_tag());
        soundTags.add(digit3.getTag());
        //-------------------Anim List-------------------
        layoutList.add(upperLayout);
        layoutList.add(slot4);
        layoutList.add(slot5);
        layoutList.add(slot6);
        layoutList.add(slot7);
        //-------------------View List-------------------
        viewList.clear();
        viewList.add(slot1);
        viewList.add(operationText);
        viewList.add(slot2);
        viewList.add(equalsText);
        viewList.add(slot3);
    }

    /**
     * Each call posts one step 800 ms later, and that step calls the method again with start + 1;
     * for (0, 5) the steps fire at about 0.8, 1.6, 2.4, 3.2 and 4.0 seconds, and the chain ends
     * once start reaches end.
     */
    private void readOutEquation(final int start, final int end) {
        final Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (start < end) {
                    /*
                     *play tag
                     * */
                    playNumSound((int) soundTags.get(start));
                    /*
                     *animation
                     * */
                    zoomInOut((View) viewList.get(start));
                    readOutEquation(start + 1, end);
                }
            }
        };
        handler.postDelayed(runnable, 800);
    }

    /**
     * Steps fire one second apart: 0 slides upperLayout from the left with a whoosh, 1 slides
     * slot4 from the left, 2 and 3 slide slot5 and slot6 from below, and 4 slides slot7 from the
     * right, whose end enables touch.
     */
    private void doAnimation(final int start, final int end) {
        final Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (start < end) {
                    if (start < 1) {
                        setViewAnimationFirst((ConstraintLayout) layoutList.get(start));
                        if (!paused)
                            mediaPlayer.playSound(R.raw.whoose);
                    } else if (start == 1) {
                        setViewAnimationFirst((ConstraintLayout) layoutList.get(start));
                        if (!paused)
                            mediaPlayer.playSound(R.raw.click);
                    } else if (start == 2 || start == 3) {
                        setViewAnimationFourth((ConstraintLayout) layoutList.get(start));
                        if (!paused)
                            mediaPlayer.playSound(R.raw.click);
                    } else {
                        setViewAnimationSecond((ConstraintLayout) layoutList.get(start));
                        if (!paused)
                            mediaPlayer.playSound(R.raw.click);
                    }
                    doAnimation(start + 1, end);
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    /**
     * The 2000 ms animator serves only as a delay: after a correct drop, the readout steps fire at
     * about 2.8 to 6.0 s, before mainEquation_out's 8 s timer replaces the problem.
     */
    private void count() {
        int[] twoValues = {0, 2};
        ValueAnimator valueAnimator = GameUtils.startIntAnimator(twoValues, 2000);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                readOutEquation(0, 5);
            }
        });
    }

    private void zoomInOut(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_once));
    }

    /**
     * Finds every view and fills numberList and colorList; the order of the numberList entries
     * matters, because the index must equal the tag.
     */
    private void init() {
        digit1 = findViewById(R.id.digit1);
        digit2 = findViewById(R.id.digit2);
        digit3 = findViewById(R.id.digit3);
        digit4 = findViewById(R.id.digit4);
        digit5 = findViewById(R.id.digit5);
        digit6 = findViewById(R.id.digit6);
        digit7 = findViewById(R.id.digit7);
        equalsText = findViewById(R.id.equals);
        operationText = findViewById(R.id.operation);
        slot1 = findViewById(R.id.c1);
        slot2 = findViewById(R.id.c2);
        slot3 = findViewById(R.id.c3);
        slot4 = findViewById(R.id.c4);
        slot5 = findViewById(R.id.c5);
        slot6 = findViewById(R.id.c6);
        slot7 = findViewById(R.id.c7);
        upperLayout = findViewById(R.id.upper_lay);
        optionLayout = findViewById(R.id.option_lay);
        completeLayout = findViewById(R.id.complete_lay);
        bubbleLayout1 = findViewById(R.id.bubble_lay1);
        bubbleLayout2 = findViewById(R.id.bubble_lay2);
        bubbleLayout3 = findViewById(R.id.bubble_lay3);
        ConstraintLayout replay_lay = findViewById(R.id.replay_lay);
        fullFlask1 = findViewById(R.id.fullFlask1);
        fullFlask2 = findViewById(R.id.fullFlask2);
        fullFlask3 = findViewById(R.id.fullFlask3);
        fullFlask4 = findViewById(R.id.fullFlask4);
        fullFlask5 = findViewById(R.id.fullFlask5);
        fullFlask6 = findViewById(R.id.fullFlask6);
        fullFlask7 = findViewById(R.id.fullFlask7);
        flaskColor1 = findViewById(R.id.flaskColor1);
        flaskColor2 = findViewById(R.id.flaskColor2);
        flaskColor3 = findViewById(R.id.flaskColor3);
        flaskColor4 = findViewById(R.id.flaskColor4);
        flaskColor5 = findViewById(R.id.flaskColor5);
        flaskColor6 = findViewById(R.id.flaskColor6);
        flaskColor7 = findViewById(R.id.flaskColor7);
        bubble1 = findViewById(R.id.bubble1);
        bubble2 = findViewById(R.id.bubble2);
        bubble3 = findViewById(R.id.bubble3);
        bubble4 = findViewById(R.id.bubble4);
        bubble5 = findViewById(R.id.bubble5);
        bubble6 = findViewById(R.id.bubble6);
        smile = findViewById(R.id.smile);
        ImageView replay = findViewById(R.id.replay);
        handBtn = findViewById(R.id.handBtn);
        numberList = new ArrayList();
        soundTags = new ArrayList();
        layoutList = new ArrayList();
        viewList = new ArrayList();
        colorList = new ArrayList();
        //res ,tag, drawable
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_0, 0, 0, numberList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_1, 1, R.drawable.ml_jar1, numberList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_2, 2, R.drawable.ml_jar2, numberList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_3, 3, R.drawable.ml_jar3, numberList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_4, 4, R.drawable.ml_jar4, numberList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_5, 5, R.drawable.ml_jar5, numberList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_6, 6, R.drawable.ml_jar6, numberList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_7, 7, R.drawable.ml_jar7, numberList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_8, 8, R.drawable.ml_jar8, numberList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_9, 9, R.drawable.ml_jar9, numberList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.plus, 10, 0, numberList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.minus, 11, 0, numberList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.equals, 12, 0, numberList);
        //color, tag, bubble drawable
        colorList.add(new Color(R.color.bColor, 1, R.drawable.ml_bubble2));
        colorList.add(new Color(R.color.cColor, 2, R.drawable.ml_bubble6));
        colorList.add(new Color(R.color.dColor, 3, R.drawable.ml_bubble5));
        colorList.add(new Color(R.color.mColor, 4, R.drawable.ml_bubble4));
        colorList.add(new Color(R.color.sColor, 5, R.drawable.ml_bubble3));
        colorList.add(new Color(R.color.eColor, 6, R.drawable.ml_bubble1));
        balloonContainer = findViewById(R.id.balloonContainer);
        handBtn = findViewById(R.id.handBtn);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                // onBackPressed also saves the score and stops pending work through stopHandlers
                // and finishActivity.
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
            }
        });
        iv_lock = findViewById(R.id.lock);
        iv_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                // The extra names this game for the subscription screen.
                Intent intent = new Intent(LabSubActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Math_lab_sub");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });
    }

    @Override
    public void actionTouchDown(View v, MotionEvent event) {
        // The first touch hides the hint hand for good, since only showDragHand shows it again.
        handBtn.clearAnimation();
        handBtn.setVisibility(View.INVISIBLE);

    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {
    }

    @Override
    public void actionDragStarted(View vSource, View vTarget, DragEvent event) {

    }

    @Override
    public void actionDragEnded(View vSource, View vTarget, DragEvent event) {
    }

    @Override
    public void actionDrop(View vTarget, View vSource, DragEvent event) {
        // Both tags are integer values: an option slot holds its number and slot3 holds the
        // difference, so dragging the slot tagged 3 onto slot3 when the answer is 3 counts as
        // correct.
        if (vSource.getTag().equals(vTarget.getTag())) {
            // Stages 0 to 3 lead to another problem; the drop at stage 4 is the fifth correct
            // answer and ends the set.
            if (stage < 4) {
                Log.d("vTag", "Tag " + vSource.getTag() + ":" + vTarget.getTag());
                vSource.setVisibility(View.INVISIBLE);
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.good_job_you_counted_right);
                mediaPlayer.playSound(R.raw.lab_sound);
                // Called before stage++, so the first correct drop shows math_sp_2 and the fifth
                // shows math_sp_6.
                setSmiley(stage);
                setTextandDrawable(vSource, vTarget);
                setTouchDisable();
                setViewAnimationThird(optionLayout);
                // count and mainEquation_out start together: the readout begins about 2 s later
                // and the new problem appears at 8 s.
                count();
                mainEquation_out();
                stage++;
                correctTotal++;
                playCount++;
                score++;
            } else {
                vSource.setVisibility(View.INVISIBLE);
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.good_job_you_counted_right);
                mediaPlayer.playSound(R.raw.lab_sound);
                setSmiley(4);
                setTextandDrawable(vSource, vTarget);
                setTouchDisable();
                setViewAnimationThird(optionLayout);
                count();
                // After 8 s, lastEquation_out calls giveSticker instead of setImages.
                lastEquation_out();
                // stage stays 4 here; start_again sets it back to 0 when the balloons end.
                scoreUpdater.saveToDataBase(playCount, score, getString(R.string.math_lab_sub), false);

                playCount = 0;
                score = 0;
            }
        } else {
            Log.d("vTag1", "Tag " + vSource.getTag() + ":" + vTarget.getTag());
            // Shows the dragged option again and re-enables touch so the child can retry.
            vSource.setVisibility(View.VISIBLE);
            setTouchEnable();
            mediaPlayer.playSound(getRandomApplause());
            // Example: a score of 3 drops to 2, while a score of 1 stays 1.
            if (score > 1) {
                score--;
            }

        }
    }

    /**
     * Each correct drop advances the face from math_sp_2 to math_sp_6 with sparkles; start_again
     * restores math_sp_1, and a count outside 0 to 4 changes nothing.
     */
    private void setSmiley(int count) {
        switch (count) {
            case 0:
                smile.setImageResource(R.drawable.math_sp_2);
                particleEffect(smile);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 1:
                smile.setImageResource(R.drawable.math_sp_3);
                particleEffect(smile);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 2:
                smile.setImageResource(R.drawable.math_sp_4);
                particleEffect(smile);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 3:
                smile.setImageResource(R.drawable.math_sp_5);
                particleEffect(smile);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 4:
                smile.setImageResource(R.drawable.math_sp_6);
                particleEffect(smile);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
        }
    }

    /**
     * Relies on each slot's child order: 0 is an ImageView with an integer tag, 1 is the flask
     * ImageView, 2 is the TextView; the casts fail if the layout order differs.
     */
    private void setTextandDrawable(View dripView, View targetView) {
        ConstraintLayout sourceLayout = (ConstraintLayout) dripView;
        ConstraintLayout targetLayout = (ConstraintLayout) targetView;
        TextView textView = (TextView) sourceLayout.getChildAt(2);
        TextView slot = (TextView) targetLayout.getChildAt(2);
        // Copies the option's number and flask image into slot3, replacing the "?".
        slot.setText(textView.getText().toString());
        Drawable drawable = ((ImageView) sourceLayout.getChildAt(1)).getDrawable();
        ((ImageView) targetLayout.getChildAt(1)).setImageDrawable(drawable);
        ImageView slotTag_bubble = (ImageView) sourceLayout.getChildAt(0);
        // An answer of 0 means an empty flask, so no bubbles rise above it.
        if (answer == 0) {
            Log.d("text", "text " + slot.getText());
            bubble5.setVisibility(View.GONE);
            bubble6.setVisibility(View.GONE);
        } else {
            bubble5.setVisibility(View.VISIBLE);
            bubble6.setVisibility(View.VISIBLE);
            // The child-0 tag is used as a colorList position, in the same way setImages indexes
            // colorList by the fullFlask tags.
            bubble5.setImageResource(((Color) colorList.get(((int) slotTag_bubble.getTag()))).getColor_bubble());
            bubble6.setImageResource(((Color) colorList.get(((int) slotTag_bubble.getTag()))).getColor_bubble());
        }
    }

    private int getRandom(int quantity) {
        // Passes 1 as the second argument to GameUtils.randomInt with the given quantity.
        return GameUtils.randomInt(quantity, 1);
    }

    private int getRandomApplause() {
        int i = getRandom(2);
        // Results 1 and 2 pick specific clips, and any other result falls back to yourbest.
        switch (i) {
            case 1:
                return R.raw.ohhooo_you_counted_wrong;
            case 2:
                return R.raw.random_sticky;
            default:
                return R.raw.yourbest;
        }
    }

    /**
     * Nothing happens when the balloon view is not ready; otherwise its end listener in onCreate
     * hides the container and calls start_again.
     */
    private void startBalloon() {
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
            completeLayout.setClickable(true);
        }
    }

    private void playNumSound(int tag) {
        // Linear search by tag; a tag with no entry plays nothing.
        for (int i = 0; i < numberList.size(); i++) {
            if (((Numbers) numberList.get(i)).getNum_tag() == tag) {
                if (!paused)
                    mediaPlayer.playSound(((Numbers) numberList.get(i)).getNum_sound());
                break;
            }
        }
    }

    private void setViewAnimationFirst(ConstraintLayout view) {
        // Starts 2000 px to the left and slides into place in 800 ms; the view is made visible
        // first so it shows during the slide.
        Animation slide_up = new TranslateAnimation(-2000, 0, 0, 0);
        slide_up.setDuration(800);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(slide_up);

    }

    private void setViewAnimationSecond(ConstraintLayout view) {
        // Slides in from the right; its end enables touch and, only on the first problem of a set,
        // shows the hint hand.
        Animation slide_up = new TranslateAnimation(2000, 0, 0, 0);
        slide_up.setDuration(800);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(slide_up);
        slide_up.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                setTouchEnable();
                if (stage == 0) {
                    showDragHand();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void setViewAnimationThird(final ConstraintLayout view) {
        // Slides out to the left; the view is hidden at the end because a TranslateAnimation
        // without fillAfter would otherwise leave it back in place.
        Animation slide_up = new TranslateAnimation(0, -2000, 0, 0);
        slide_up.setDuration(800);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(slide_up);
        slide_up.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.random_gone);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void setViewAnimationFourth(ConstraintLayout view) {
        // Starts 2000 px below its place and rises in 800 ms.
        Animation slide_up = new TranslateAnimation(0, 0, 2000, 0);
        slide_up.setDuration(800);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(slide_up);

    }

    private void particleEffect(View view) {
        // Emits 10 star particles with a 600 ms lifetime from the smiley in a single burst.
        ParticleSystem particleSystem = new ParticleSystem(this, 10, R.drawable.effect_star2, 600);
        particleSystem.setSpeedRange(0.1f, 0.2f);
        particleSystem.oneShot(view, 10);
    }

    /**
     * Starts a new set: soundTags is cleared and stage reset before setImages builds the first
     * problem.
     */
    private void start_again() {
        if (!paused)
            mediaPlayer.playSound(R.raw.now_lets_start_again);
        soundTags.clear();
        smile.setImageResource(R.drawable.math_sp_1);
        stage = 0;
        setImages();
    }

    private void showDragHand() {
        // Moves the hand 380 px right and 280 px up every 1.2 s, repeating until actionTouchDown
        // clears it.
        Animation translateAnimation = new TranslateAnimation(0, 380, 0, -280);
        translateAnimation.setDuration(1200);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        handBtn.setVisibility(View.VISIBLE);
        handBtn.startAnimation(translateAnimation);
    }

    /**
     * An 8 s timer that starts with a whoosh and, at its end, builds the next problem of the same
     * set.
     */
    private void mainEquation_out() {
        int[] twoValues = {0, 2};
        ValueAnimator valueAnimator = GameUtils.startIntAnimator(twoValues, 8000);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                super.onAnimationStart(animation);
                mediaPlayer.playSound(R.raw.whoose);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The next sum of the same set (start_again begins a new set after the reward).
                soundTags.clear();
                setImages();
            }
        });
    }

    /**
     * The same 8 s timer as mainEquation_out, but it ends in the reward, and it is stored in
     * lastOutAnimator so that leaving can cancel it.
     */
    private void lastEquation_out() {
        int[] twoValues = {0, 2};
        ValueAnimator valueAnimator = GameUtils.startIntAnimator(twoValues, 8000);
        lastOutAnimator = valueAnimator;
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                super.onAnimationStart(animation);
                mediaPlayer.playSound(R.raw.whoose);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                giveSticker();
            }
        });
    }

    private void giveSticker() {
        // Results 1 and 2 leave this activity for a reward screen, and any other result plays
        // balloons here.
        int i = GameHelpers.randomIndex(3);
        switch (i) {
            case 1:
                // Stores an intent for this game in MyConstant.intent before finishing and opening
                // the reward screen.
                MyConstant.intent = new Intent(getApplicationContext(), LabSubActivity.class);
                finish();
                startActivity(new Intent(this, StickerBookActivity.class));
                break;
            case 2:
                MyConstant.intent = new Intent(getApplicationContext(), LabSubActivity.class);
                finish();
                startActivity(new Intent(this, DiamonRewardActivity.class));
                break;
            default:
                startBalloon();

        }

    }

    private void animateClick(View view) {
        Animation button_click_anim;
        button_click_anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // A 100 ms bounce gives quick feedback before the click's action.
        button_click_anim.setDuration(100);
        view.startAnimation(button_click_anim);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pending runnables from readOutEquation and doAnimation use their own Handlers. Setting
        // paused keeps them silent after leaving.
        this.paused = true;
        stopHandlers();
        finishActivity();
    }

    public void finishActivity() {
        // Saves the unfinished set's progress before the activity closes.
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.math_lab_sub), false);
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    // Drops the set's last out-animation too, so no reward comes after leaving.
    private void stopHandlers() {
        // Removes everything queued on the activity's handler field.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (lastOutAnimator != null) {
            // Listeners are removed before cancel because cancel also reports an end, which would
            // otherwise still call giveSticker.
            lastOutAnimator.removeAllListeners();
            lastOutAnimator.cancel();
        }
    }

}
