/*
 * Runs a drag-and-drop addition game. setImages poses a sum of two random operands and fills four
 * choice layouts with the answer and three distinct distractors, then slides the equation and
 * choices in one by one on a delayed chain. actionDrop checks the choice dropped on the answer
 * layout by comparing tags; on a match it copies that choice into the answer, reads the sum aloud
 * and, after a timed animator, poses the next sum. The fifth match in a set saves the score and
 * either opens a reward screen or plays balloons, and the balloons' end restarts the set. Shared
 * fields carry the state: correctCount counts matches in the set, playCount and score go to
 * ScoreUpdater, isPaused mutes sounds, and sound() must fill soundTagList, zoomViewList and
 * animLayoutList before the delayed chains index them. The static one-line wrappers let the
 * anonymous and inner classes reach private methods.
 */
package com.evlelor.preschool.learning.games.math.MathLab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class LabAdditionActivity extends AppCompatActivity implements MyDragListener.ActionDragDrop, MyTouchListener.ActionTouch {
    /**
     * Instance from MyMediaPlayer.getInstance, set in onCreate; every sound in this screen goes
     * through it.
     */
    public MyMediaPlayer mediaPlayer;
    /**
     * Main-looper Handler made in onCreate. Only LastEquationOutListener posts through it, so that
     * reward post is the only thing stopHandlers removes from it.
     */
    public Handler handler;
    /**
     * Kept only so stopHandlers can cancel the last round's animator and drop its listener.
     */
    private Animator lastOutAnimator;
    public SharedPreference sharedPreference;
    public RelativeLayout balloonContainer;
    public TextView digit1, digit2, digit3, digit4, digit5, digit6, digit7, equalsText, operationText;
    public ImageView fullFlask1, fullFlask2, fullFlask3, fullFlask4, fullFlask5, fullFlask6, fullFlask7, flaskColor1, flaskColor2, flaskColor3, flaskColor4, flaskColor5, flaskColor6, flaskColor7, smileImage, handBtn, bubble1, bubble2, bubble3, bubble4, bubble5, bubble6;
    public ConstraintLayout firstNumLay, secondNumLay, answerLay, choiceLay1, choiceLay2, choiceLay3, choiceLay4, upperLay, optionLay, completeLay, bubbleLay1, bubbleLay2, bubbleLay3;
    /**
     * Five equation views zoomed during a read-out, in the same order as soundTagList.
     */
    public ArrayList<View> zoomViewList;
    /**
     * Thirteen entries: digits 0 to 9 at indices 0 to 9, then plus, minus and equals at 10 to 12.
     */
    public ArrayList<Numbers> numbersList;
    /**
     * Tags spoken by readOutEquation. It is cleared before each new sum so the new tags land at
     * indices 0 to 4.
     */
    public ArrayList<Integer> soundTagList;
    public ArrayList<ConstraintLayout> animLayoutList;
    /**
     * Six tints with matching bubble drawables, reshuffled for every sum.
     */
    public ArrayList<Color> colorList;
    /**
     * Four choice values; the answer sits at index 0 until setImages shuffles the list.
     */
    public ArrayList<Integer> chooseList;

    public ScoreUpdater scoreUpdater;
    /**
     * Counts only the drops taken by the regular-round branch of actionDrop, and it is never
     * reset.
     */
    public int totalCorrect = 0;
    /**
     * playCount and score are saved and then zeroed when a set ends; answer holds the current sum.
     */
    public int playCount, score, answer = 0, correctCount = 0;
    /**
     * True between onPause and onResume and after back is pressed. It mutes the delayed sounds but
     * does not stop the chains.
     */
    public boolean isPaused = false;
    private View view;
    private BalloonAnimation balloonAnimation;
    private LinearLayout iv_lock;
    /**
     * Values already taken in the current sum, used by setChooseValue to keep the four choices
     * distinct.
     */
    public final ArrayList<Integer> selectedNumbers = new ArrayList<>();

    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    private void bubbleAnimation(View view) {
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.zoomin_zoomout_coloringbook);
        view.startAnimation(animation);
    }

    /**
     * Reads the completed equation from step 0 to 5 once the GameUtils animator ends; actionDrop
     * calls it after every correct drop.
     */
    private void count() {
        GameUtils.startIntAnimator(new int[]{0, 2}, 2000L).addListener(new AnimatorListenerAdapter() {
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                LabAdditionActivity.startSoundSequence(LabAdditionActivity.this, 0, 5);
            }
        });
    }

    // Slides the equation and the four choices in one after another.
    private void doAnimation(final int step, final int end) {
        // Each step waits 1000 ms and then schedules the next, so step 4 runs about 5 s after
        // doAnimation(0, 5). These posts go to a new Handler, not the handler field, so
        // stopHandlers does not remove them.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                // The chain ends when step reaches end. isPaused only mutes its sounds.
                if (step < end) {
                    // With animLayoutList as filled by sound(), step 0 slides upperLay and step 1
                    // choiceLay1 in from the left, steps 2 and 3 raise choiceLay2 and choiceLay3
                    // from below, and step 4 brings choiceLay4 in from the right.
                    if (step < 1) {
                        LabAdditionActivity.animateLayoutFirst(LabAdditionActivity.this, LabAdditionActivity.this.animLayoutList.get(step));
                        if (!LabAdditionActivity.this.isPaused) {
                            LabAdditionActivity.this.mediaPlayer.playSound(R.raw.whoose);
                        }
                    } else if (step == 1) {
                        LabAdditionActivity.animateLayoutFirst(LabAdditionActivity.this, LabAdditionActivity.this.animLayoutList.get(step));
                        if (!LabAdditionActivity.this.isPaused) {
                            LabAdditionActivity.this.mediaPlayer.playSound(R.raw.click);
                        }
                    } else if (step == 2 || step == 3) {
                        LabAdditionActivity.animateLayoutFourth(LabAdditionActivity.this, LabAdditionActivity.this.animLayoutList.get(step));
                        if (!LabAdditionActivity.this.isPaused) {
                            LabAdditionActivity.this.mediaPlayer.playSound(R.raw.click);
                        }
                    } else {
                        LabAdditionActivity.animateLayoutSecond(LabAdditionActivity.this, LabAdditionActivity.this.animLayoutList.get(step));
                        if (!LabAdditionActivity.this.isPaused) {
                            LabAdditionActivity.this.mediaPlayer.playSound(R.raw.click);
                        }
                    }
                    LabAdditionActivity.startAnimationSequence(LabAdditionActivity.this, step + 1, end);
                }
            }
        }, 1000);
    }

    // Reads the equation aloud part by part while zooming each part.
    private void readOutEquation(final int step, final int end) {
        // Steps run 800 ms apart. Step i speaks soundTagList[i] and zooms zoomViewList[i], so both
        // lists need at least end entries when the step runs.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                if (step < end) {
                    LabAdditionActivity.playNumberSound(LabAdditionActivity.this, LabAdditionActivity.this.soundTagList.get(step));
                    LabAdditionActivity.zoomInOutView(LabAdditionActivity.this, LabAdditionActivity.this.zoomViewList.get(step));
                    LabAdditionActivity.startSoundSequence(LabAdditionActivity.this, step + 1, end);
                }
            }
        }, 800);
    }

    public static void playClickAnimation(LabAdditionActivity labAdditionActivity, View view) {
        labAdditionActivity.animateClick(view);
    }

    /**
     * Delegates to GameUtils.randomInt with a second argument of 1; the operands and the
     * wrong-drop sound are drawn through it.
     */
    private int getRandom(int max) {
        return GameUtils.randomInt(max, 1);
    }

    /**
     * A value of 1 picks ohhooo_you_counted_wrong, 2 picks random_sticky, and any other value
     * picks yourbest. actionDrop plays the result after a wrong drop.
     */
    private int getRandomApplause() {
        int rand = getRandom(2);
        if (rand == 1) {
            return R.raw.ohhooo_you_counted_wrong;
        }
        return rand == 2 ? R.raw.random_sticky : R.raw.yourbest;
    }

    /**
     * Index 1 opens the sticker book and 2 the diamond reward; each first stores an Intent for
     * this activity in MyConstant.intent and finishes this screen. Any other value keeps the
     * player here with balloons, whose end listener starts a new set.
     */
    private void giveSticker() {
        int rand = GameHelpers.randomIndex(3);
        if (rand == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), LabAdditionActivity.class);
            finish();
            startActivity(new Intent(LabAdditionActivity.this, StickerBookActivity.class));
        } else if (rand == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), LabAdditionActivity.class);
            finish();
            startActivity(new Intent(LabAdditionActivity.this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * doAnimation's own Runnable calls this to schedule the next step, which is what links the
     * chain.
     */
    public static void startAnimationSequence(LabAdditionActivity labAdditionActivity, int step, int end) {
        labAdditionActivity.doAnimation(step, end);
    }

    public static void startSoundSequence(LabAdditionActivity labAdditionActivity, int step, int end) {
        labAdditionActivity.readOutEquation(step, end);
    }

    /**
     * Binds the views and fills numbersList and colorList. It must run before setImages, which
     * reads both lists and the bound views.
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
        firstNumLay = findViewById(R.id.c1);
        secondNumLay = findViewById(R.id.c2);
        answerLay = findViewById(R.id.c3);

        choiceLay1 = findViewById(R.id.c4);
        choiceLay2 = findViewById(R.id.c5);
        choiceLay3 = findViewById(R.id.c6);
        choiceLay4 = findViewById(R.id.c7);

        upperLay = findViewById(R.id.upper_lay);
        optionLay = findViewById(R.id.option_lay);
        completeLay = findViewById(R.id.complete_lay);

        ConstraintLayout replay_lay = findViewById(R.id.replay_lay);
        bubbleLay1 = findViewById(R.id.bubble_lay1);
        bubbleLay2 = findViewById(R.id.bubble_lay2);

        bubbleLay3 = findViewById(R.id.bubble_lay3);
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
        smileImage = findViewById(R.id.smile);
        ImageView replay = findViewById(R.id.replay);
        handBtn = findViewById(R.id.handBtn);
        numbersList = new ArrayList<>();
        soundTagList = new ArrayList<>();
        animLayoutList = new ArrayList<>();
        zoomViewList = new ArrayList<>();
        colorList = new ArrayList<>();


        // The entries go in digit order, so numbersList.get(v) is the entry added for digit v.
        // setImages relies on this to pick jar drawables, and digit 0 is given resource 0.
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_0, 0, 0, numbersList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_1, 1, R.drawable.ml_jar1, numbersList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_2, 2, R.drawable.ml_jar2, numbersList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_3, 3, R.drawable.ml_jar3, numbersList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_4, 4, R.drawable.ml_jar4, numbersList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_5, 5, R.drawable.ml_jar5, numbersList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_6, 6, R.drawable.ml_jar6, numbersList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_7, 7, R.drawable.ml_jar7, numbersList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_8, 8, R.drawable.ml_jar8, numbersList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.n_9, 9, R.drawable.ml_jar9, numbersList);
        // Index 10 supplies the operator tag, and index 12 supplies the tag spoken between the
        // second operand and the answer.
        AlphaCollectionHelper.addNumbersTriple(R.raw.plus, 10, 0, numbersList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.minus, 11, 0, numbersList);
        AlphaCollectionHelper.addNumbersTriple(R.raw.equals, 12, 0, numbersList);
        // Six colors cover the six tinted flasks: two operands and four choices.
        colorList.add(new Color(R.color.bColor, 1, R.drawable.ml_bubble2));
        colorList.add(new Color(R.color.cColor, 2, R.drawable.ml_bubble6));
        colorList.add(new Color(R.color.dColor, 3, R.drawable.ml_bubble5));

        colorList.add(new Color(R.color.mColor, 4, R.drawable.ml_bubble4));
        colorList.add(new Color(R.color.sColor, 5, R.drawable.ml_bubble3));

        colorList.add(new Color(R.color.eColor, 6, R.drawable.ml_bubble1));
        balloonContainer =  findViewById(R.id.balloonContainer);
        handBtn = findViewById(R.id.handBtn);

        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playClickAnimation(LabAdditionActivity.this, view);
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
            }
        });

        iv_lock = (LinearLayout) findViewById(R.id.lock);
        // Opens the subscription screen with the game name as an extra. onResume hides this lock
        // once the stored preference reports a subscription.
        iv_lock.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playClickAnimation(LabAdditionActivity.this, view);
                Intent intent = new Intent(LabAdditionActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Math_lab_addition");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });
    }

    public static void giveStickerReward(LabAdditionActivity labAdditionActivity) {
        labAdditionActivity.giveSticker();
    }

    public static void playNumberSound(LabAdditionActivity labAdditionActivity, int tag) {
        labAdditionActivity.playNumSound(tag);
    }

    public static void refreshImages(LabAdditionActivity labAdditionActivity) {
        labAdditionActivity.setImages();
    }

    public static void enableTouch(LabAdditionActivity labAdditionActivity) {
        labAdditionActivity.setTouchEnable();
    }

    /**
     * Used after the first four correct drops of a set, and its listener poses the next sum. It is
     * not stored, so stopHandlers cannot cancel it.
     */
    private void mainEquation_out() {
        GameUtils.startIntAnimator(new int[]{0, 2}, 8000L).addListener(new EquationOutListener());
    }

    /**
     * Used after the last drop of a set. It is stored in lastOutAnimator so that leaving the
     * screen can cancel the reward.
     */
    private void lastEquation_out() {
        this.lastOutAnimator = GameUtils.startIntAnimator(new int[]{0, 2}, 8000L);
        this.lastOutAnimator.addListener(new LastEquationOutListener());
    }

    public static void animateLayoutFirst(LabAdditionActivity labAdditionActivity, ConstraintLayout constraintLayout) {
        labAdditionActivity.setViewAnimationFirst(constraintLayout);
    }

    public static void animateLayoutFourth(LabAdditionActivity labAdditionActivity, ConstraintLayout constraintLayout) {
        labAdditionActivity.setViewAnimationFourth(constraintLayout);
    }

    public static void animateLayoutSecond(LabAdditionActivity labAdditionActivity, ConstraintLayout constraintLayout) {
        labAdditionActivity.setViewAnimationSecond(constraintLayout);
    }

    /**
     * One-shot burst of star particles over the view, fired with each smiley change.
     */
    private void particleEffect(View view) {
        new ParticleSystem(this, 10, R.drawable.effect_star2, 600).setSpeedRange(0.1f, 0.2f).oneShot(view, 10);
    }

    /**
     * Plays the sound of the first entry whose tag matches, unless paused. A tag with no match
     * plays nothing.
     */
    private void playNumSound(int tag) {
        for (int i = 0; i < numbersList.size(); i++) {
            if (numbersList.get(i).getNum_tag() == tag) {
                if (!isPaused) {
                    mediaPlayer.playSound(numbersList.get(i).getNum_sound());
                    return;
                }
                return;
            }
        }
    }

    public static void showDragHandHint(LabAdditionActivity labAdditionActivity) {
        labAdditionActivity.showDragHand();
    }

    public static void restartGame(LabAdditionActivity labAdditionActivity) {
        labAdditionActivity.start_again();
    }

    public static void zoomInOutView(LabAdditionActivity labAdditionActivity, View view) {
        labAdditionActivity.zoomInOut(view);
    }

    /**
     * Example: answer 7 gives chooseList [7, a, b, c], where a, b and c are distinct draws from 0
     * to 8 other than 7. The while loop redraws on a repeat and always ends, because at most four
     * of the nine values are excluded.
     */
    private void setChooseValue() {
        chooseList = new ArrayList<>();
        chooseList.clear();
        selectedNumbers.clear();
        selectedNumbers.add(answer);
        chooseList.add(answer);
        for (int i = 0; i < 3; i++) {
            Random random = new Random();
            int nextInt = random.nextInt(9);
            while (selectedNumbers.contains(nextInt)) {
                nextInt = random.nextInt(9);
            }
            selectedNumbers.add(nextInt);
            chooseList.add(nextInt);
            Log.d("selectedNumber", "selectedNumber " + chooseList);
        }
    }

    private void setImages() {
        int rand = getRandom(5);
        int rand2 = getRandom(5);
        operationText.setText("+");
        operationText.setTag(numbersList.get(10).getNum_tag());
        // When both operands come out 5, the second is redrawn with a max of 4, so 5 + 5 is not
        // posed.
        if (rand2 == 5 && rand == rand2) {
            rand2 = getRandom(4);
        }
        answer = rand + rand2;
        digit1.setText(String.valueOf(rand).trim().trim());
        digit2.setText(String.valueOf(rand2));
        digit1.setTag(rand);
        digit2.setTag(rand2);
        flaskColor1.setTag(rand);
        flaskColor2.setTag(rand2);
        flaskColor3.setTag(answer);
        setChooseValue();
        // Shuffling moves the answer from index 0 to a random choice slot.
        Collections.shuffle(chooseList);
        AlphaCollectionHelper.setTextFromList(chooseList, 0, digit4);

        digit4.setTag(chooseList.get(0));

        AlphaCollectionHelper.setTextFromList(chooseList, 1, digit5);
        digit5.setTag(chooseList.get(1));
        AlphaCollectionHelper.setTextFromList(chooseList, 2, digit6);
        digit6.setTag(chooseList.get(2));

        AlphaCollectionHelper.setTextFromList(chooseList, 3, digit7);
        digit7.setTag(chooseList.get(3));
        digit3.setText("?");
        // actionDrop compares the dragged choice layout's tag with answerLay's tag; both are
        // Integers set here from answer and chooseList.
        digit3.setTag(answer);
        answerLay.setTag(answer);
        fullFlask3.setTag(answer);
        choiceLay1.setTag(chooseList.get(0));
        choiceLay2.setTag(chooseList.get(1));
        choiceLay3.setTag(chooseList.get(2));
        choiceLay4.setTag(chooseList.get(3));
        // The choices start hidden, and doAnimation reveals them one by one.
        choiceLay1.setVisibility(View.INVISIBLE);
        choiceLay2.setVisibility(View.INVISIBLE);
        choiceLay3.setVisibility(View.INVISIBLE);

        choiceLay4.setVisibility(View.INVISIBLE);

        bubble5.setVisibility(View.INVISIBLE);
        bubble6.setVisibility(View.INVISIBLE);
        flaskColor4.setTag(chooseList.get(0));
        flaskColor5.setTag(chooseList.get(1));
        flaskColor6.setTag(chooseList.get(2));
        flaskColor7.setTag(chooseList.get(3));
        // The Integer tags hold operand or choice values and serve as numbersList indices, picking
        // the jar drawable added for that digit.
        flaskColor1.setImageResource(numbersList.get(((Integer) flaskColor1.getTag())).getFlaskColorBody());
        flaskColor2.setImageResource(numbersList.get(((Integer) flaskColor2.getTag())).getFlaskColorBody());
        // The answer flask stays empty here; a correct drop later copies the chosen flask image
        // into the answer layout.
        flaskColor3.setImageResource(0);
        flaskColor4.setImageResource(numbersList.get(((Integer) flaskColor4.getTag())).getFlaskColorBody());
        flaskColor5.setImageResource(numbersList.get(((Integer) flaskColor5.getTag())).getFlaskColorBody());
        flaskColor6.setImageResource(numbersList.get(((Integer) flaskColor6.getTag())).getFlaskColorBody());
        flaskColor7.setImageResource(numbersList.get(((Integer) flaskColor7.getTag())).getFlaskColorBody());
        Collections.shuffle(colorList);
        // After the shuffle, indices 0 and 1 tint the operand flasks and 2 to 5 tint the choice
        // flasks, so no two flasks take the same colorList entry.
        flaskColor1.setColorFilter(getResources().getColor(colorList.get(0).getColor()));
        flaskColor2.setColorFilter(getResources().getColor(colorList.get(1).getColor()));
        flaskColor4.setColorFilter(getResources().getColor(colorList.get(2).getColor()));

        flaskColor5.setColorFilter(getResources().getColor(colorList.get(3).getColor()));
        flaskColor6.setColorFilter(getResources().getColor(colorList.get(4).getColor()));
        flaskColor7.setColorFilter(getResources().getColor(colorList.get(5).getColor()));

        // These tags come from the first six numbersList entries and are then used as colorList
        // indices, so the bubble drawables follow the shuffled color order.
        fullFlask1.setTag(numbersList.get(0).getNum_tag());
        fullFlask2.setTag(numbersList.get(1).getNum_tag());
        fullFlask4.setTag(numbersList.get(2).getNum_tag());
        fullFlask5.setTag(numbersList.get(3).getNum_tag());
        fullFlask6.setTag(numbersList.get(4).getNum_tag());
        fullFlask7.setTag(numbersList.get(5).getNum_tag());
        bubble1.setImageResource(colorList.get(((Integer) fullFlask1.getTag())).getColor_bubble());
        bubble2.setImageResource(colorList.get(((Integer) fullFlask1.getTag())).getColor_bubble());
        bubble3.setImageResource(colorList.get(((Integer) fullFlask2.getTag())).getColor_bubble());

        bubble4.setImageResource(colorList.get(((Integer) fullFlask2.getTag())).getColor_bubble());
        // upperLay is hidden again so step 0 can slide it in. optionLay is shown again because
        // setViewAnimationThird hid it at the end of the last round.
        upperLay.setVisibility(View.INVISIBLE);
        optionLay.setVisibility(View.VISIBLE);
        answerLay.setOnDragListener(new MyDragListener(this));
        // sound() must fill the three lists before the delayed chains read them.
        sound();
        doAnimation(0, 5);
        // Stops any zoom still running on the five equation views from the previous read-out.
        for (int i = 0; i < 5; i++) {
            zoomViewList.get(i).clearAnimation();
        }
        bubbleAnimation(bubbleLay1);

        bubbleAnimation(bubbleLay2);
        bubbleAnimation(bubbleLay3);
    }

    /**
     * A count of 0 to 4 picks math_sp_2 to math_sp_6, each with a particle burst and a sparkle
     * sound. Any other value changes nothing, and start_again resets the image to math_sp_1.
     */
    private void setSmiley(int correctDrops) {
        if (correctDrops != 0) {
            if (correctDrops != 1) {
                if (correctDrops != 2) {
                    if (correctDrops != 3) {
                        if (correctDrops == 4) {
                            smileImage.setImageResource(R.drawable.math_sp_6);
                            particleEffect(smileImage);
                            mediaPlayer.playSound(R.raw.random_effect_sparkle);
                            return;
                        }
                        return;
                    }
                    smileImage.setImageResource(R.drawable.math_sp_5);
                    particleEffect(smileImage);
                    mediaPlayer.playSound(R.raw.random_effect_sparkle);
                    return;
                }
                smileImage.setImageResource(R.drawable.math_sp_4);
                particleEffect(smileImage);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                return;
            }
            smileImage.setImageResource(R.drawable.math_sp_3);
            particleEffect(smileImage);
            mediaPlayer.playSound(R.raw.random_effect_sparkle);
            return;
        }
        smileImage.setImageResource(R.drawable.math_sp_2);
        particleEffect(smileImage);
        mediaPlayer.playSound(R.raw.random_effect_sparkle);
    }

    /**
     * Relies on the choice and answer layouts having the same child order: child 0 is an ImageView
     * whose Integer tag indexes colorList, child 1 is the flask image and child 2 is the number
     * text. When answer is 0, bubbles 5 and 6 are removed; otherwise both take the bubble drawable
     * found at that tag.
     */
    private void setTextandDrawable(View source, View target) {
        ConstraintLayout sourceLayout = (ConstraintLayout) source;
        ConstraintLayout targetLayout = (ConstraintLayout) target;
        TextView sourceText = (TextView) sourceLayout.getChildAt(2);
        TextView targetText = (TextView) targetLayout.getChildAt(2);
        targetText.setText(sourceText.getText().toString());
        Drawable drawable = ((ImageView) sourceLayout.getChildAt(1)).getDrawable();
        ((ImageView) targetLayout.getChildAt(1)).setImageDrawable(drawable);
        ImageView imageView = (ImageView) sourceLayout.getChildAt(0);
        if (answer == 0) {
            Log.d("text", "text " + targetText.getText());
            bubble5.setVisibility(View.GONE);
            bubble6.setVisibility(View.GONE);
        } else {
            bubble5.setVisibility(View.VISIBLE);
            bubble6.setVisibility(View.VISIBLE);
            bubble5.setImageResource(colorList.get(((Integer) imageView.getTag())).getColor_bubble());
            bubble6.setImageResource(colorList.get(((Integer) imageView.getTag())).getColor_bubble());
        }
    }

    /**
     * Removing the touch listeners stops further drags while a correct answer animates out. A
     * wrong drop re-enables them, and so does setViewAnimationSecond when the next choices arrive.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTouchDisable() {
        choiceLay1.setOnTouchListener(null);
        choiceLay2.setOnTouchListener(null);
        choiceLay3.setOnTouchListener(null);
        choiceLay4.setOnTouchListener(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchEnable() {
        choiceLay1.setOnTouchListener(new MyTouchListener(this));
        choiceLay2.setOnTouchListener(new MyTouchListener(this));
        choiceLay3.setOnTouchListener(new MyTouchListener(this));
        choiceLay4.setOnTouchListener(new MyTouchListener(this));
    }

    /**
     * Slides in from 2000 px to the left over 800 ms. The view is made visible first so it is seen
     * moving.
     */
    private void setViewAnimationFirst(final ConstraintLayout constraintLayout) {
        Animation translateAnimation = new TranslateAnimation(-2000.0f, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(800);
        constraintLayout.setVisibility(View.VISIBLE);
        constraintLayout.startAnimation(translateAnimation);
    }

    /**
     * Same 800 ms slide, rising from 2000 px below.
     */
    private void setViewAnimationFourth(final ConstraintLayout constraintLayout) {
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 2000.0f, 0.0f);
        translateAnimation.setDuration(800);
        constraintLayout.setVisibility(View.VISIBLE);
        constraintLayout.startAnimation(translateAnimation);
    }

    /**
     * Same slide, from the right. Only the last step of doAnimation uses it, so its end marks all
     * choices being in place: dragging is enabled there, and the hand hint shows only before the
     * first correct drop of a set.
     */
    private void setViewAnimationSecond(final ConstraintLayout constraintLayout) {
        Animation translateAnimation = new TranslateAnimation(2000.0f, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(800);
        constraintLayout.setVisibility(View.VISIBLE);
        constraintLayout.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                enableTouch(LabAdditionActivity.this);
                if (correctCount == 0) {
                    showDragHandHint(LabAdditionActivity.this);
                }
            }
        });
    }

    /**
     * A TranslateAnimation without fill-after draws the view back in place when it ends, so the
     * end listener hides it to keep it off screen.
     */
    private void setViewAnimationThird(final ConstraintLayout constraintLayout) {
        Animation translateAnimation = new TranslateAnimation(0.0f, -2000.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(800);
        constraintLayout.setVisibility(View.VISIBLE);
        constraintLayout.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.random_gone);
            }

            public void onAnimationEnd(Animation animation) {
                constraintLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * An infinite repeat count loops forever, 380 px right and 280 px up every 1.2 s. Only
     * actionTouchDown stops it.
     */
    private void showDragHand() {
        Animation translateAnimation = new TranslateAnimation(0.0f, 380.0f, 0.0f, -280.0f);
        translateAnimation.setDuration(1200);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        handBtn.setVisibility(View.VISIBLE);
        handBtn.startAnimation(translateAnimation);
    }

    /**
     * Index i of soundTagList belongs with index i of zoomViewList: first operand, plus, second
     * operand, equals, answer. animLayoutList is appended without clearing, so it grows with each
     * sum, but doAnimation reads only indices 0 to 4, which always hold these same five layouts.
     */
    private void sound() {
        this.soundTagList.add((Integer) this.digit1.getTag());
        this.soundTagList.add((Integer) this.operationText.getTag());
        this.soundTagList.add((Integer) this.digit2.getTag());
        this.soundTagList.add(numbersList.get(12).getNum_tag());
        this.soundTagList.add((Integer) this.digit3.getTag());
        this.animLayoutList.add(this.upperLay);
        this.animLayoutList.add(this.choiceLay1);
        this.animLayoutList.add(this.choiceLay2);
        this.animLayoutList.add(this.choiceLay3);
        this.animLayoutList.add(this.choiceLay4);
        this.zoomViewList.clear();
        this.zoomViewList.add(this.firstNumLay);
        this.zoomViewList.add(this.operationText);
        this.zoomViewList.add(this.secondNumLay);
        this.zoomViewList.add(this.equalsText);
        this.zoomViewList.add(this.answerLay);
    }

    /**
     * Runs only when the balloon view reports it is ready, and makes completeLay clickable while
     * the balloons play.
     */
    private void startBalloon() {
        if (this.balloonAnimation != null && this.balloonAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            this.balloonContainer.setVisibility(View.VISIBLE);
            this.balloonAnimation.start(10);
            this.completeLay.setClickable(true);
        }
    }

    /**
     * Reached from the balloon end listener. It clears the spoken tags and resets the smiley and
     * correctCount so the next set counts from 0, then poses a new sum.
     */
    private void start_again() {
        if (!this.isPaused) {
            this.mediaPlayer.playSound(R.raw.now_lets_start_again);
        }
        this.soundTagList.clear();
        this.smileImage.setImageResource(R.drawable.math_sp_1);
        this.correctCount = 0;
        setImages();
    }

    /**
     * Callbacks posted to the handler field are removed, and a set's last out-animation is cancelled
     * without its listener, so no reward comes after leaving.
     */
    private void stopHandlers() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        if (this.lastOutAnimator != null) {
            this.lastOutAnimator.removeAllListeners();
            this.lastOutAnimator.cancel();
        }
    }

    /**
     * One-shot zoom, applied once per read-out step.
     */
    private void zoomInOut(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.zoomin_zoomout_once));
    }

    /**
     * dragView is the dragged choice and view the answer layout, as setTextandDrawable copies from
     * dragView into view. The Integer tags are compared by value.
     */
    public void actionDrop(View view, View dragView, DragEvent event) {
        if (dragView.getTag().equals(view.getTag())) {
            // A correctCount of 0 to 3 means a regular round; the drop that arrives with
            // correctCount 4, which is the fifth correct drop of a set, ends the set.
            if (this.correctCount < 4) {
                AlphaCollectionHelper.logTagPair(dragView, new StringBuilder("Tag "), ":", view, "vTag");
                dragView.setVisibility(View.INVISIBLE);
                // StopMp cuts off any sound still playing before the praise sounds start.
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.good_job_you_counted_right);
                mediaPlayer.playSound(R.raw.lab_sound);
                setSmiley(this.correctCount);
                setTextandDrawable(dragView, view);
                setTouchDisable();
                // optionLay slides out while count() reads the completed sum and mainEquation_out
                // times the next one.
                setViewAnimationThird(this.optionLay);
                count();
                mainEquation_out();
                this.correctCount++;
                this.totalCorrect++;
                this.playCount++;
                this.score++;
            } else {
                // correctCount is not incremented here; it stays at 4 until start_again resets it.
                dragView.setVisibility(View.INVISIBLE);
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.good_job_you_counted_right);
                mediaPlayer.playSound(R.raw.lab_sound);
                setSmiley(4);
                setTextandDrawable(dragView, view);
                setTouchDisable();
                setViewAnimationThird(this.optionLay);
                count();
                lastEquation_out();
                this.playCount++;
                this.score++;
                // The set's counts are saved and then zeroed for the next set.
                this.scoreUpdater.saveToDataBase(this.playCount, this.score, getString(R.string.math_lab_add), false);
                this.playCount = 0;
                this.score = 0;
            }
        } else {
            AlphaCollectionHelper.logTagPair(dragView, new StringBuilder("Tag "), ":", view, "vTag1");
            dragView.setVisibility(View.VISIBLE);
            setTouchEnable();
            mediaPlayer.playSound(getRandomApplause());
            // Two points are taken only when score is at least 2, so the score never drops below
            // zero here: 3 becomes 1, and 1 stays 1.
            if (this.score > 1) {
                this.score -= 2;
            }
        }
    }

    public void actionDragEnded(View view, View dragView, DragEvent event) {
    }

    public void actionDragStarted(View view, View dragView, DragEvent event) {
    }

    /**
     * Any touch on a choice stops and hides the hint hand.
     */
    public void actionTouchDown(View view, MotionEvent motionEvent) {
        handBtn.clearAnimation();
        handBtn.setVisibility(View.INVISIBLE);
    }

    public void actionTouchMove(View view, MotionEvent motionEvent) {
    }

    public void actionTouchUp(View view, MotionEvent motionEvent) {
    }

    /**
     * Saves the current counts, which are partial if the set was not finished, then stops media,
     * finishes and sets MyConstant.showNewApp.
     */
    public void finishActivity() {
        this.scoreUpdater.saveToDataBase(this.playCount, this.score, getString(R.string.math_lab_add), false);
        this.mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    public void onBackPressed() {
        super.onBackPressed();
        // isPaused is set before stopHandlers so that delayed steps still pending stay silent.
        this.isPaused = true;
        stopHandlers();
        finishActivity();
    }

    public final void onCreate(Bundle bundle) {
        // The no-title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_lab_addition);
        Utils.hideStatusBar(this);
        this.scoreUpdater = new ScoreUpdater(this);
        if (this.sharedPreference == null) {
            this.sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        init();
        // Created after init and before any round can end, because the reward post in
        // LastEquationOutListener goes through it.
        this.handler = new Handler(Looper.getMainLooper());
        this.mediaPlayer = MyMediaPlayer.getInstance(this);
        this.mediaPlayer.playSound(R.raw.addition);
        setImages();
        // The balloon view fills balloonContainer. Its end listener hides the container and starts
        // a new set.
        this.balloonAnimation = new BalloonAnimation(this.getApplicationContext());
        this.balloonAnimation.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.balloonContainer.addView(this.balloonAnimation);
        this.balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEnd() {
            public void onAnimationStart() {

            }

            public void onAnimationEnd() {
                balloonContainer.setVisibility(View.GONE);
                restartGame(LabAdditionActivity.this);
            }
        });
    }

    public final void onPause() {
        super.onPause();
        // Only mutes sounds; the delayed chains keep running.
        this.isPaused = true;
    }

    public final void onResume() {
        super.onResume();
        this.isPaused = false;
        HideNavigation.hideBackButtonBar(this);
        // Checked on every resume, so the lock disappears after returning from a successful
        // subscription.
        if (this.sharedPreference.getIsSubscribed(getApplicationContext())) {
            this.iv_lock.setVisibility(View.GONE);
        }
    }

    /**
     * Ends a regular round: plays a push sound, shows the first two choice layouts and bubbles 5
     * and 6, and 800 ms later poses the next sum on a new Handler.
     */
    class EquationOutListener extends AnimatorListenerAdapter {
        EquationOutListener() {
        }

        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            LabAdditionActivity.this.mediaPlayer.playSound(R.raw.random_push);
            GameHelpers.makeVisible(LabAdditionActivity.this.choiceLay1);
            GameHelpers.makeVisible(LabAdditionActivity.this.choiceLay2);
            LabAdditionActivity.this.bubble5.setVisibility(View.VISIBLE);
            LabAdditionActivity.this.bubble6.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The next sum is read out from index 0 again, as start_again does for a set.
                    LabAdditionActivity.this.soundTagList.clear();
                    LabAdditionActivity.refreshImages(LabAdditionActivity.this);
                }
            }, 800);
        }
    }

    /**
     * Ends a set with the same visuals, but its 800 ms post goes through the handler field, so
     * stopHandlers can remove it before giveStickerReward runs.
     */
    class LastEquationOutListener extends AnimatorListenerAdapter {
        LastEquationOutListener() {
        }

        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            LabAdditionActivity.this.mediaPlayer.playSound(R.raw.random_push);
            GameHelpers.makeVisible(LabAdditionActivity.this.choiceLay1);
            GameHelpers.makeVisible(LabAdditionActivity.this.choiceLay2);
            LabAdditionActivity.this.bubble5.setVisibility(View.VISIBLE);
            LabAdditionActivity.this.bubble6.setVisibility(View.VISIBLE);
            LabAdditionActivity.this.handler.postDelayed(new Runnable() {
                public void run() {
                    giveStickerReward(LabAdditionActivity.this);
                }
            }, 800);
        }
    }
}
