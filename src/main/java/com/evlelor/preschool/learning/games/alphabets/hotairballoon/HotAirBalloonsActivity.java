/*
 * Runs an alphabet game in which each screen tap moves a balloon between an upper and a lower
 * lane, while clouds carrying either the next target letter or thunder are spawned into those
 * lanes. onCreate measures placeholder views through one-shot layout listeners, fills the letter,
 * sound and board lists, and starts a repeating ValueAnimator used only as a timer that spawns a
 * cloud on every fourth repeat. Each cloud is handed a callback that, when the reported position
 * falls inside the balloon's hit window and the balloon sits in that cloud's lane, either accepts
 * the letter and advances progress or plays a thunder shock. The 26 letters appear on a 13-box
 * board, half at a time, and after Z a random reward screen or a balloon animation follows, the
 * latter ending in gameRestart.
 */
package com.evlelor.preschool.learning.games.alphabets.hotairballoon;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;
import androidx.core.content.res.ResourcesCompat;

import com.example.balloonview.BalloonAnimation;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityHotAirBalloonsBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MediaPlayerSoundAndMusic;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Listens for clicks on the back view and the full-screen tap view; the lock view gets its own
 * lambda listener in onCreate.
 */
public class HotAirBalloonsActivity extends Activity implements View.OnClickListener {

    private BalloonAnimation balloonAnimation;
    /**
     * Counts repeats of valueAnimator; it is reset to 0 once it passes 3, which spaces cloud
     * spawns four repeats apart.
     */
    public int animationCounter;
    public MediaPlayerSoundAndMusic backgroundMusic;
    private ActivityHotAirBalloonsBinding hotAirBalloonsBinding;
    private boolean onBackPressed;
    private int screenHeight, screenWidth;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Holds 'A' to 'Z' in order, so index k is the k-th letter and progress indexes the letter
     * currently wanted.
     */
    private ArrayList<ModelClass> letterList = new ArrayList<>();
    /**
     * Letter sounds in the same order as letterList, so musicList.get(k) is the sound of
     * letterList.get(k).
     */
    private ArrayList<Integer> musicList = new ArrayList<>();
    /**
     * Each setBoxList call appends box1 to box13 again, so position i always holds box (i mod 13)
     * + 1.
     */
    private ArrayList<TextView> boxList = new ArrayList<>();
    /**
     * True while the upper lane is active (checked by handleLetterUpClick), false for the lower
     * lane (handleLetterDnClick); each screen tap flips it.
     */
    private boolean direction = true;
    /**
     * progress runs from 0 to 26 as letters are caught; the other ints are sizes and left/top
     * positions captured in getSize and stay 0 until the first layout pass.
     */
    private int progress = 0, background_height, background_width, balloon_height, balloon_width, x_balloon_width,
            y_balloon_height, balloonPosDn_height, balloonPosDn_width, x_balloonPosDn_width, y_balloonPosDn_height,
            x_floatLetterDn_width, y_floatLetterDn_height, floatLetterDn_height, floatLetterDn_width, balloonPosUp_height
            , balloonPosUp_width, x_balloonPosUp_width, y_balloonPosUp_height, x_floatLetterUp_width,
            y_floatLetterUp_height, floatLetterUp_height, floatLetterUp_width;
    /**
     * Delayed actions: handler0 for back, handler1 and handler2 for the shock resets, handler2
     * also for the board slide, handler3 for the reward; onDestroy clears all four.
     */
    private Handler handler0 = new Handler(Looper.myLooper()), handler1 = new Handler(Looper.myLooper()),
            handler2 = new Handler(Looper.myLooper()), handler3 = new Handler(Looper.getMainLooper());
    private Typeface typeface;
    /**
     * isPause mutes letter and shock sounds. isClashed is set true by each spawn and false by the
     * first handled hit, so at most one hit counts until the next cloud is spawned.
     */
    private boolean isPause, isClashed = true;
    public SharedPreference subscriptionPrefs;
    public int correctCount;
    public int score;
    public ScoreUpdater scoreUpdater;
    /**
     * Horizontal hit window, from the balloon's X to X plus half its width, set once the balloon
     * is laid out.
     */
    private float target_Start, target_End;
    public final Random random = new Random();
    private ValueAnimator valueAnimator;
    /**
     * Thunder clouds spawned since the last forced letter cloud, shared by both lanes.
     */
    public int thunderCount=0;

    @Override
    public final void onPause() {
        super.onPause();
        myMediaPlayer.StopMp();
        // Ending the timer stops new clouds while paused; onResume starts it again only if letters
        // remain.
        valueAnimator.end();
        backgroundMusic.pauseMainMusic();
        // Set before the user returns, so any hit handled in the meantime plays no sound.
        isPause = true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back:

                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.click);
                // Finishing is delayed 500 ms, which lets the click sound start first.
                handler0.postDelayed(() -> onBackPressed(), 500);
                break;

            case R.id.screenView:

                // Example: with direction true, a tap moves the balloon to balloonPosDn's left/top
                // and makes the lower lane active; the next tap moves it back up.
                if (direction) {
                    myMediaPlayer.playSound(R.raw.click);
                    direction = false;
                    // These coordinates are the placeholder's layout left/top captured in getSize.
                    hotAirBalloonsBinding.balloon.setX(x_balloonPosDn_width);
                    hotAirBalloonsBinding.balloon.setY(y_balloonPosDn_height);
                } else {
                    myMediaPlayer.playSound(R.raw.click);
                    direction = true;
                    hotAirBalloonsBinding.balloon.setX(x_balloonPosUp_width);
                    hotAirBalloonsBinding.balloon.setY(y_balloonPosUp_height);
                }
                break;
        }
    }

    /**
     * Called from onCreate and again from gameRestart; it re-registers the click listeners,
     * refills the letter lists, creates a new MyMediaPlayer and restarts the looping idle
     * animation.
     */
    private void Init() {
        onBackPressed = false;
        hotAirBalloonsBinding.myParallaxView.setSpeed(5f);
        hotAirBalloonsBinding.myParallaxView.start();
        hotAirBalloonsBinding.screenView.setOnClickListener(this);
        hotAirBalloonsBinding.back.setOnClickListener(this);
        // Must run before any cloud spawns, since spawning reads letterList.get(progress).
        setCloudLetter();
        typeface = ResourcesCompat.getFont(this, R.font.english);
        myMediaPlayer = new MyMediaPlayer(this);
        hotAirBalloonsBinding.balloon.setAnimation("lottie/monkey_ideal.json");
        hotAirBalloonsBinding.balloon.setRepeatCount(ValueAnimator.INFINITE);
        hotAirBalloonsBinding.balloon.playAnimation();
    }

    /**
     * Slides the board up 400 px over 1400 ms and holds it there with fillAfter; the end listener
     * then swaps in letters N to Z, greys every box, and attaches the return animation.
     */
    void runAnimateBoard() {
        hotAirBalloonsBinding.checkBar.clearAnimation();
        Animation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -400.0f);
        animation.setDuration(1400);
        animation.setFillAfter(true);
        hotAirBalloonsBinding.checkBar.startAnimation(animation);
// Animation for returning to the original position
        Animation returnAnimation = new TranslateAnimation(0.0f, 0.0f, -400.0f, 0.0f);
        returnAnimation.setDuration(1400);
        returnAnimation.setFillAfter(true);
// Set animation listener to handle the completion of the first animation
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // No action needed at the start of the animation
            }

            @Override
            public void onAnimationEnd(Animation animation) {
// When the first animation ends, show the second half of the letters and set the return animation
                runLastSet();
                runDefaultColorToCheckBar();
                // Attaches returnAnimation, which moves the board from -400 back to 0 over 1400
                // ms.
                hotAirBalloonsBinding.checkBar.setAnimation(returnAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // No action needed on repeat
            }
        });

    }

    private void animateClick(View view) {
        // The resource's own duration is overridden to 100 ms.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Highlights the board box for the letter just caught and, at the halfway or final letter,
     * triggers the board slide or the end of the round.
     */
    private void changeColor(final int index) {
        // Appends another 13 boxes so index k resolves to box (k mod 13) + 1; for example k = 14
        // (O) gives box2, which shows O after runLastSet. changeColor runs once per caught letter,
        // so at least 13 × (k + 1) entries exist when index k is read.
        setBoxList();
        boxList.get(index).clearAnimation();
        // Grows to 1.3 times around the centre over 800 ms, then reverses once, about 1600 ms in
        // total.
        Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(1);
        boxList.get(index).setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // No action needed at the start of the animation
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // The colour changes when the animation repeats, that is at full size as it starts
                // shrinking back.
                boxList.get(index).setTextColor(getResources().getColor(R.color.emerald_green));
            }
        });
        // With 26 letters, index 12 (M) completes the first half and the board slides 1000 ms
        // later; index 25 (Z) is the last letter.
        if (index == (letterList.size() / 2) - 1) {
            handler2.postDelayed(() -> runAnimateBoard(), 1000);
        } else if (index == letterList.size() - 1) {
            // Ending the timer stops spawning, so progress never reads past Z; the reward step
            // runs 3500 ms later.
            valueAnimator.end();
            myMediaPlayer.playSound(R.raw.clap);
            hotAirBalloonsBinding.myParallaxView.stop();
            handler3.postDelayed(() -> runGiveSticker(), 3500);
        }
    }

    /**
     * Called when the balloon animation ends. Init refills the lists, then letterList is cleared
     * and refilled again, boxList is rebuilt with one set so indexes 0 to 12 map to box1 to box13,
     * the board returns to grey A to M, and setFloatingLetter replaces valueAnimator with a fresh
     * timer.
     */
    private void gameRestart() {
        Init();
        animationCounter = 0;
        progress = 0;
        letterList.clear();
        boxList.clear();
        myMediaPlayer.StopMp();
        direction = true;
        hotAirBalloonsBinding.myParallaxView.start();
        // Registers new one-shot layout listeners; their values update on the next layout pass.
        getSize();
        setBoxList();
        setCloudLetter();
        runDefaultColorToCheckBar();
        setFloatingLetter();
    }

    private void getDisplayScreen() {
        // screenWidth is what each spawned cloud's OptionAnimations receives.
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
    }

    /**
     * Registers one listener per placeholder view; each reads height, width, left and top on the
     * first global layout and then removes itself, so it runs once per registration.
     */
    private void getSize() {

        hotAirBalloonsBinding.floatLetterUp.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        floatLetterUp_height = hotAirBalloonsBinding.floatLetterUp.getHeight();
                        floatLetterUp_width = hotAirBalloonsBinding.floatLetterUp.getWidth();
                        x_floatLetterUp_width = (int) hotAirBalloonsBinding.floatLetterUp.getLeft();
                        y_floatLetterUp_height = (int) hotAirBalloonsBinding.floatLetterUp.getTop();
                        hotAirBalloonsBinding.floatLetterUp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        hotAirBalloonsBinding.floatLetterDn.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        floatLetterDn_height = hotAirBalloonsBinding.floatLetterDn.getHeight();
                        floatLetterDn_width = hotAirBalloonsBinding.floatLetterDn.getWidth();
                        x_floatLetterDn_width = (int) hotAirBalloonsBinding.floatLetterDn.getLeft();
                        y_floatLetterDn_height = (int) hotAirBalloonsBinding.floatLetterDn.getTop();
                        hotAirBalloonsBinding.floatLetterDn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });


        hotAirBalloonsBinding.balloon.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        balloon_height = hotAirBalloonsBinding.balloon.getHeight();
                        balloon_width = hotAirBalloonsBinding.balloon.getWidth();
                        x_balloon_width = (int) hotAirBalloonsBinding.balloon.getLeft();
                        y_balloon_height = (int) hotAirBalloonsBinding.balloon.getTop();
                        // Example: balloon X = 200 and width = 300 give a window from 200 to 350,
                        // and the checks in the click handlers exclude both ends.
                        target_Start = hotAirBalloonsBinding.balloon.getX();
                        target_End = hotAirBalloonsBinding.balloon.getX() + balloon_width / 2.0f;

                        hotAirBalloonsBinding.balloon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        hotAirBalloonsBinding.balloonPosUp.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        balloonPosUp_height = hotAirBalloonsBinding.balloonPosUp.getHeight();
                        balloonPosUp_width = hotAirBalloonsBinding.balloonPosUp.getWidth();
                        x_balloonPosUp_width = (int) hotAirBalloonsBinding.balloonPosUp.getLeft();
                        y_balloonPosUp_height = (int) hotAirBalloonsBinding.balloonPosUp.getTop();

                        hotAirBalloonsBinding.balloonPosUp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        hotAirBalloonsBinding.balloonPosDn.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        balloonPosDn_height = hotAirBalloonsBinding.balloonPosDn.getHeight();
                        balloonPosDn_width = hotAirBalloonsBinding.balloonPosDn.getWidth();
                        x_balloonPosDn_width = (int) hotAirBalloonsBinding.balloonPosDn.getLeft();
                        y_balloonPosDn_height = (int) hotAirBalloonsBinding.balloonPosDn.getTop();

                        hotAirBalloonsBinding.balloonPosDn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    void runGiveSticker() {

        // Result 1 opens the sticker book, 2 opens the diamond reward, any other value starts the
        // balloon animation.
        int lucky = GameHelpers.randomIndex(3);

        if (lucky == 1) {

            // Stores an Intent for this activity in the static MyConstant.intent before finishing;
            // the diamond branch does the same.
            MyConstant.intent = new Intent(getApplicationContext(), HotAirBalloonsActivity.class);
            finish();
            Intent intent = new Intent(this, StickerBookActivity.class);
            startActivity(intent);

        } else if (lucky == 2) {

            MyConstant.intent = new Intent(getApplicationContext(), HotAirBalloonsActivity.class);
            finish();
            Intent intent = new Intent(this, DiamonRewardActivity.class);
            startActivity(intent);

        } else {

            startBalloon();
        }
    }

    /**
     * Click handler for the lock view: bounces it, then opens SubscriptionActivity with a
     * Game_Name extra and a zoom_in enter transition.
     */
    public void runLockClick(View v) {

        animateClick(v);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Shapes_GridShapeColor");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * Runs when the BalloonAnimation reports its end: hides the container and starts a new round.
     */
    private void runBalloonEndRestart() {
        hotAirBalloonsBinding.balloonContainer.setVisibility(View.GONE);
        gameRestart();
    }

    /**
     * Posted 1400 ms after a lower-lane shock to bring back the looping idle animation.
     */
    void runResetBalloonDn() {

        hotAirBalloonsBinding.balloon.clearAnimation();
        hotAirBalloonsBinding.balloon.setAnimation("lottie/monkey_ideal.json");
        hotAirBalloonsBinding.balloon.setRepeatCount(ValueAnimator.INFINITE);
        hotAirBalloonsBinding.balloon.playAnimation();
    }

    /**
     * Handles a lower-lane cloud. overlayFrame is the spawned cloud whose tag holds a Character or
     * "thunder"; contentFrame is the frame passed back by the callback, which is marked and
     * hidden.
     */
    void handleLetterDnClick(FrameLayout overlayFrame, float cloudX, FrameLayout contentFrame) {
        // Example: window 200 to 350, x = 260, direction false, progress 3 passes; the same x with
        // direction true, or x = 350, does nothing.
        if (cloudX < target_End && cloudX > target_Start && !direction & progress < letterList.size()) {
            // A Character tag's toString gives a one-letter string, so 'D' matches String.valueOf
            // of letterList.get(3).
            if (overlayFrame.getTag().toString().equals(String.valueOf(letterList.get(progress).getCharacter()))) {

                // Only the first hit since the last spawn counts; later callbacks pass the check
                // but change nothing.
                if (isClashed) {
                    isClashed = false;
                    changeColor(progress);
                    contentFrame.setTag(R.integer.tag1, "clicked");
                    if (!isPause) {
                        myMediaPlayer.StopMp();
                        // The sound and changeColor use the old progress, which is why the
                        // increment follows them.
                        myMediaPlayer.playSound(musicList.get(progress));
                    }
                    progress++;
                    contentFrame.setVisibility(View.INVISIBLE);
                    ++correctCount;
                    ++score;
                    // Saves the running counts after every accepted letter.
                    scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.alpha_letter_zap), true);

                }

            } else if (overlayFrame.getTag().toString().equals("thunder")) {
                if (isClashed) {
                    isClashed = false;
                    // Resets the current animation before loading the shock animation, which plays
                    // once (repeat count 0) until handler2 restores the idle loop.
                    hotAirBalloonsBinding.balloon.setFrame(0);
                    hotAirBalloonsBinding.balloon.clearAnimation();
                    contentFrame.setTag(R.integer.tag1, "clicked");
                    if (!isPause) {
                        myMediaPlayer.StopMp();
                        myMediaPlayer.playSound(R.raw.shock);
                    }
                    contentFrame.setVisibility(View.INVISIBLE);
                    hotAirBalloonsBinding.balloon.setAnimation("lottie/monkey_shock.json");
                    hotAirBalloonsBinding.balloon.setRepeatCount(0);
                    hotAirBalloonsBinding.balloon.playAnimation();
                    handler2.postDelayed(() -> runResetBalloonDn(), 1400);
                    // Score never goes below 0, and correctCount is not reduced.
                    if(score>0)score--;
                }

            } else {
                // A letter cloud that is not the current target, for example one spawned before
                // progress advanced, replays the last accepted letter's sound at progress - 1.
                if (isClashed) {
                    isClashed = false;
                    contentFrame.setTag(R.integer.tag1, "clicked");
                    if (!isPause) {
                        myMediaPlayer.playSound(musicList.get(progress - 1));
                    }
                }
                // Hidden even when isClashed was already false.
                contentFrame.setVisibility(View.INVISIBLE);
            }
        }
    }

    void runResetBalloonUp() {
        hotAirBalloonsBinding.balloon.clearAnimation();
        hotAirBalloonsBinding.balloon.setAnimation("lottie/monkey_ideal.json");
        hotAirBalloonsBinding.balloon.setRepeatCount(ValueAnimator.INFINITE);
        hotAirBalloonsBinding.balloon.playAnimation();
    }

    /**
     * Mirror of handleLetterDnClick for the upper lane (direction true); the shock reset goes
     * through handler1, and a mismatch stops the player before replaying the sound.
     */
    void handleLetterUpClick(FrameLayout overlayFrame, float cloudX, FrameLayout contentFrame) {
        if (cloudX < target_End && cloudX > target_Start && direction & progress < letterList.size()) {
            if (overlayFrame.getTag().toString().equals(String.valueOf(letterList.get(progress).getCharacter()))) {

                if (isClashed) {
                    isClashed = false;
                    changeColor(progress);
                    contentFrame.setTag(R.integer.tag1, "clicked");
                    if (!isPause) {
                        myMediaPlayer.StopMp();
                        myMediaPlayer.playSound(musicList.get(progress));
                    }
                    progress++;
                    contentFrame.setVisibility(View.INVISIBLE);
                    ++correctCount;
                    ++score;
                    scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.alpha_letter_zap), true);

                }

            } else if (overlayFrame.getTag().toString().equals("thunder")) {
                if (isClashed) {
                    isClashed = false;
                    hotAirBalloonsBinding.balloon.setFrame(0);
                    hotAirBalloonsBinding.balloon.clearAnimation();
                    contentFrame.setTag(R.integer.tag1, "clicked");
                    if (!isPause) {
                        myMediaPlayer.StopMp();
                        myMediaPlayer.playSound(R.raw.shock);
                    }
                    contentFrame.setVisibility(View.INVISIBLE);
                    hotAirBalloonsBinding.balloon.setAnimation("lottie/monkey_shock.json");
                    hotAirBalloonsBinding.balloon.setRepeatCount(0);
                    hotAirBalloonsBinding.balloon.playAnimation();
                    handler1.postDelayed(() -> runResetBalloonUp(), 1400);
                    if(score>0)score--;
                }

            } else {
                if (isClashed) {
                    isClashed = false;
                    contentFrame.setTag(R.integer.tag1, "clicked");
                    if (!isPause) {
                        myMediaPlayer.StopMp();
                        myMediaPlayer.playSound(musicList.get(progress - 1));
                    }
                }
                contentFrame.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setBalloonAnimation() {
        // A full-size BalloonAnimation view placed in balloonContainer; its end listener restarts
        // the game.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        hotAirBalloonsBinding.balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(() -> runBalloonEndRestart());
    }

    /**
     * Appends to boxList rather than replacing it, so callers that need exactly 13 entries clear
     * it first.
     */
    private void setBoxList() {
        boxList.add(hotAirBalloonsBinding.box1);
        boxList.add(hotAirBalloonsBinding.box2);
        boxList.add(hotAirBalloonsBinding.box3);
        boxList.add(hotAirBalloonsBinding.box4);
        boxList.add(hotAirBalloonsBinding.box5);
        boxList.add(hotAirBalloonsBinding.box6);
        boxList.add(hotAirBalloonsBinding.box7);
        boxList.add(hotAirBalloonsBinding.box8);
        boxList.add(hotAirBalloonsBinding.box9);
        boxList.add(hotAirBalloonsBinding.box10);
        boxList.add(hotAirBalloonsBinding.box11);
        boxList.add(hotAirBalloonsBinding.box12);
        boxList.add(hotAirBalloonsBinding.box13);
    }

    private void setCloudLetter() {
        letterList.clear();
        musicList.clear();

        // Codes 65 to 90 are 'A' to 'Z', giving 26 entries; each gets the thunder1 drawable, which
        // spawned thunder clouds display.
        for (int g = 65; g <= 90; g++) {
            letterList.add(new ModelClass((char) g, R.drawable.thunder1, String.valueOf((char) g)));
        }

        musicList.add(R.raw.a);
        musicList.add(R.raw.b);
        musicList.add(R.raw.c);
        musicList.add(R.raw.d);
        musicList.add(R.raw.e);
        musicList.add(R.raw.f);
        musicList.add(R.raw.g);
        musicList.add(R.raw.h);
        musicList.add(R.raw.i);
        musicList.add(R.raw.j);
        musicList.add(R.raw.k);
        musicList.add(R.raw.l);
        musicList.add(R.raw.m);
        musicList.add(R.raw.n);
        musicList.add(R.raw.o);
        musicList.add(R.raw.p);
        musicList.add(R.raw.q);
        musicList.add(R.raw.r);
        musicList.add(R.raw.s);
        musicList.add(R.raw.t);
        musicList.add(R.raw.u);
        musicList.add(R.raw.v);
        musicList.add(R.raw.w);
        musicList.add(R.raw.x);
        musicList.add(R.raw.y);
        musicList.add(R.raw.z);

        // The board starts with the first 13 letters, A to M, in box1 to box13.
        AlphaCollectionHelper.setCharacterText(letterList.get(0), hotAirBalloonsBinding.box1);
        AlphaCollectionHelper.setCharacterText(letterList.get(1), hotAirBalloonsBinding.box2);
        AlphaCollectionHelper.setCharacterText(letterList.get(2), hotAirBalloonsBinding.box3);
        AlphaCollectionHelper.setCharacterText(letterList.get(3), hotAirBalloonsBinding.box4);
        AlphaCollectionHelper.setCharacterText(letterList.get(4), hotAirBalloonsBinding.box5);
        AlphaCollectionHelper.setCharacterText(letterList.get(5), hotAirBalloonsBinding.box6);
        AlphaCollectionHelper.setCharacterText(letterList.get(6), hotAirBalloonsBinding.box7);
        AlphaCollectionHelper.setCharacterText(letterList.get(7), hotAirBalloonsBinding.box8);
        AlphaCollectionHelper.setCharacterText(letterList.get(8), hotAirBalloonsBinding.box9);
        AlphaCollectionHelper.setCharacterText(letterList.get(9), hotAirBalloonsBinding.box10);
        AlphaCollectionHelper.setCharacterText(letterList.get(10), hotAirBalloonsBinding.box11);
        AlphaCollectionHelper.setCharacterText(letterList.get(11), hotAirBalloonsBinding.box12);
        AlphaCollectionHelper.setCharacterText(letterList.get(12), hotAirBalloonsBinding.box13);
    }

    /**
     * Spawns one cloud at the floatLetterDn position. An even roll gives the current target letter,
     * an odd roll gives thunder. For roll from 1 to 9 that is 4 letter chances in 9.
     */
    private void runContinuesFlowLetterDn(int roll) {
        // Since isClashed is shared, any new spawn re-enables hits even while an earlier cloud is
        // still moving.
        isClashed = true;
        FrameLayout contentFrame = new FrameLayout(this);
        contentFrame.setBackgroundResource(R.drawable.cloud_1);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(50);
        TextView overlayTextView = new TextView(this);
        overlayTextView.setGravity(Gravity.CENTER);
        overlayTextView.setTextSize(50);
        ImageView overlayImage = new ImageView(this);


            // after two thunder clouds, force a letter cloud
            if (thunderCount == 2) {
                // thunderCount is reset only here, so it counts thunders since the last forced
                // letter across both lanes: thunder, letter, thunder forces the next cloud to be a
                // letter.
                thunderCount = 0;
                roll = 4;
            }
            if (roll % 2 == 0) {
                // The cloud takes the target letter at spawn time; if progress advances before it
                // reaches the balloon, it falls into the mismatch branch.
                AlphaCollectionHelper.setCharacterText(letterList.get(progress), overlayTextView);
                overlayTextView.setTypeface(typeface);
                overlayImage.setImageResource(0);
                contentFrame.setTag(letterList.get(progress).getCharacter());
            } else {
                thunderCount++;
                overlayTextView.setText("");
                // The image comes from the current entry, which setCloudLetter sets to thunder1
                // for every letter, and is rotated 50 degrees.
                overlayImage.setImageResource(letterList.get(progress).getPicture());
                overlayImage.setRotation(50);
                contentFrame.setTag("thunder");
            }
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // Size and position copy the floatLetterDn placeholder measured in getSize.
            layoutParams.height = floatLetterDn_height;
            layoutParams.width = floatLetterDn_width;
            contentFrame.setLayoutParams(layoutParams);
            contentFrame.setX(x_floatLetterDn_width);
            contentFrame.setY(y_floatLetterDn_height);
            contentFrame.removeAllViews();
            contentFrame.addView(overlayImage);
            contentFrame.addView(overlayTextView);
            hotAirBalloonsBinding.consSec.addView(contentFrame);

        // The callback's position and frame go to handleLetterDnClick, with this spawned cloud as
        // the first argument whose tag is compared.
        new OptionAnimations(this, hotAirBalloonsBinding.consSec, screenWidth, contentFrame,
                (x, frame) -> handleLetterDnClick(contentFrame, x, frame));

    }

    private void runContinuesFlowLetterUp(int roll) {
        // Same flow as the lower lane, sized and placed from the floatLetterUp placeholder, with
        // the letter and image as the cloud's only children.
        isClashed = true;
        Random random = new Random();
        FrameLayout contentFrame = new FrameLayout(this);
        contentFrame.setBackgroundResource(R.drawable.cloud_1);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(50);
        ImageView bottomImage = new ImageView(this);

        // after two thunder clouds, force a letter cloud
        if (thunderCount == 2) {
            thunderCount = 0;
            roll = 4;
        }
            if (roll % 2 == 0) {
                AlphaCollectionHelper.setCharacterText(letterList.get(progress), textView);
                textView.setTypeface(typeface);
                bottomImage.setImageResource(0);
                contentFrame.setTag(letterList.get(progress).getCharacter());
            } else {
                thunderCount++;
                textView.setText("");
                bottomImage.setImageResource(letterList.get(progress).getPicture());
                contentFrame.setTag("thunder");
                bottomImage.setRotation(50);
            }
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.height = floatLetterUp_height;
            layoutParams.width = floatLetterUp_width;
            contentFrame.setLayoutParams(layoutParams);
            contentFrame.setX(x_floatLetterUp_width);
            contentFrame.setY(y_floatLetterUp_height);
            contentFrame.addView(bottomImage);
            contentFrame.addView(textView);
            hotAirBalloonsBinding.consSec.addView(contentFrame);


        // Hits from this cloud are checked against the upper lane only.
        new OptionAnimations(this, hotAirBalloonsBinding.consSec, screenWidth, contentFrame,
                (x, frame) -> handleLetterUpClick(contentFrame, x, frame));

    }

    private void runDefaultColorToCheckBar() {
        // boxList may hold repeats of the same views; recolouring them again is harmless.
        for (int i = 0; i < boxList.size(); i++) {
            boxList.get(i).setTextColor(getResources().getColor(R.color.grey));
        }
    }

    private void setFloatingLetter() {

        // Used only as a timer: the 1 to 2 values are never read, only repeats of the 900 ms
        // cycle.
        valueAnimator = ValueAnimator.ofInt(1, 2);
        valueAnimator.setDuration(900);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.start();

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

                animationCounter++;
                // Example: repeats bring the counter to 1, 2, 3, then 4 > 3, so the first cloud
                // appears about 3600 ms after start, then every 3600 ms; onResume does not reset
                // the counter.
                if (animationCounter > 3) {
                    animationCounter = 0;
                    // Roll from 1 to 9, passed to the spawn method to choose letter or thunder.
                    final int linearNumber = random.nextInt(9) + 1;
                    // Each lane is chosen with equal chance.
                    boolean flowDn = new Random().nextBoolean();
                    if (flowDn) {
                        runContinuesFlowLetterDn(linearNumber);
                    } else {
                        runContinuesFlowLetterUp(linearNumber);

                    }
                }
            }
        });
    }

    /**
     * Writes letters 13 to 25 (N to Z) into box1 to box13 while the board is raised.
     */
    private void runLastSet() {
        AlphaCollectionHelper.setCharacterText(letterList.get(13), hotAirBalloonsBinding.box1);
        AlphaCollectionHelper.setCharacterText(letterList.get(14), hotAirBalloonsBinding.box2);
        AlphaCollectionHelper.setCharacterText(letterList.get(15), hotAirBalloonsBinding.box3);
        AlphaCollectionHelper.setCharacterText(letterList.get(16), hotAirBalloonsBinding.box4);
        AlphaCollectionHelper.setCharacterText(letterList.get(17), hotAirBalloonsBinding.box5);
        AlphaCollectionHelper.setCharacterText(letterList.get(18), hotAirBalloonsBinding.box6);
        AlphaCollectionHelper.setCharacterText(letterList.get(19), hotAirBalloonsBinding.box7);
        AlphaCollectionHelper.setCharacterText(letterList.get(20), hotAirBalloonsBinding.box8);
        AlphaCollectionHelper.setCharacterText(letterList.get(21), hotAirBalloonsBinding.box9);
        AlphaCollectionHelper.setCharacterText(letterList.get(22), hotAirBalloonsBinding.box10);
        AlphaCollectionHelper.setCharacterText(letterList.get(23), hotAirBalloonsBinding.box11);
        AlphaCollectionHelper.setCharacterText(letterList.get(24), hotAirBalloonsBinding.box12);
        AlphaCollectionHelper.setCharacterText(letterList.get(25), hotAirBalloonsBinding.box13);
    }

    private void startBalloon() {
        BalloonAnimation balloonAnimation = this.balloonAnimation;
        // Shows the container and starts the animation only when it exists and reports itself
        // ready.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            hotAirBalloonsBinding.balloonContainer.setVisibility(View.VISIBLE);
            this.balloonAnimation.start(10);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hotAirBalloonsBinding = ActivityHotAirBalloonsBinding.inflate(getLayoutInflater());
        setContentView(hotAirBalloonsBinding.getRoot());
        Utils.hideStatusBar(this);

        // Subscription preferences are created once per instance and read in onResume.
        if(subscriptionPrefs == null){
            subscriptionPrefs = new SharedPreference("name_is_subscribed",
                    "key_is_subscribed");
        }
        scoreUpdater = new ScoreUpdater(this);
        backgroundMusic = new MediaPlayerSoundAndMusic();
        backgroundMusic.instializeMusic(this, R.raw.go_baby);
        backgroundMusic.startMainMusic();

        hotAirBalloonsBinding.lock.setOnClickListener(v -> runLockClick(v));
        // The screen width must be known before the first spawn passes it to OptionAnimations.
        getDisplayScreen();
        // Listeners registered before the first layout fire on it, filling the positions used by
        // the first spawns and taps.
        getSize();
        Init();
        // The timer starts after Init has filled letterList, because spawns read it.
        setFloatingLetter();
        setBalloonAnimation();

    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        isPause = false;
        // After Z, progress equals 26, so a finished round does not restart the spawn timer.
        if (progress < letterList.size()) {
            valueAnimator.start();
        }
        backgroundMusic.startMainMusic();

        // The lock view is shown only when the subscription flag is not set.
        if(!subscriptionPrefs.getIsSubscribed(getApplicationContext())){
            hotAirBalloonsBinding.lock.setVisibility(View.VISIBLE);
        }else{
            hotAirBalloonsBinding.lock.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        isPause = true;
        // Clears pending back, shock reset, board slide and reward actions so they do not run
        // after destroy.
        handler0.removeCallbacksAndMessages(null);
        handler1.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
        handler3.removeCallbacksAndMessages(null);
        backgroundMusic.destroyMusic();
        System.gc();
    }
}
