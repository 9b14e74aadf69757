/*
 * Runs a two-stage balloon-sharing game. In stage one the player touches balloons on a
 * BalloonCanvas, and each touch tints the next placeholder in a bottom bar. When every placeholder
 * is tinted, the first panel slides down and a panel with two buckets slides in. In stage two,
 * MyDragListener moves colour indexes, stored under the R.string.color_no tag, between bar and
 * buckets, keeps two counters, floats the buckets and swaps animal pictures, then isItBalanced
 * judges the split. An even split leads to a reward, and a new round begins once the reward
 * balloon animation ends.
 */
package com.evlelor.preschool.learning.games.games.balance_balloon;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.Random;

/**
 * Only the empty MyTouchListener.ActionTouch callbacks are implemented here. All drop handling
 * lives in the inner MyDragListener, which is attached to both buckets by setListenersToBalloons.
 * State is kept in public fields shared by the canvas listener, the animation listeners and the
 * drag listener, all of which run on the main thread.
 */
public class BalanceBalloonActivity extends AppCompatActivity implements MyTouchListener.ActionTouch {

    /**
     * GameData VIEWS
     */
    public ImageView balloonOne;
    /**
     * balloonOne to balloonTen are the bucket slots: setListenersToBalloons tags the first five
     * leftBucket and the last five rightBucket. The drop code treats a slot as free while its
     * drawable is null, and resetBuckets clears every drawable and colour tag to empty them again.
     */
    public ImageView balloonTwo;
    public ImageView balloonThree;
    public ImageView balloonFour;
    public ImageView balloonFive;
    public ImageView balloonSix;
    public ImageView balloonSeven;
    public ImageView balloonEight;
    public ImageView balloonNine;
    public ImageView balloonTen;
    /**
     * A single hand image is shared by the looping path hint of stage one and the three
     * TranslateAnimation hints of stage two, so starting one hint replaces whatever the other was
     * doing with this view.
     */
    public ImageView hintImage;
    public ImageView animalImageOne;
    public ImageView animalImageTwo;
    /**
     * Bucket containers whose children are scanned in order for the first free slot on a drop.
     * Their Y positions come from bucketOneY and bucketTwoY and are moved by the float animators.
     */
    public ConstraintLayout bucketOne;
    public ConstraintLayout bucketTwo;
    /**
     * Tapping this view opens SubscriptionActivity; onResume hides it when SharedPreference
     * reports a subscription.
     */
    public LinearLayout lockView;
    /**
     * BALLOONS CLASSES
     */
    private BalloonAnimation balloonAnimation;
    /**
     * Obtained through MyMediaPlayer.getInstance in onCreate; every playTune and playSound call is
     * guarded by soundEnabled.
     */
    public MyMediaPlayer mediaPlayer;
    public ImageView eqShareBack;
    /**
     * Overlays shown over a bucket by isItBalanced when all balloons are placed but that bucket
     * holds more than its half.
     */
    public ImageView bucketOneTrans;
    public ImageView bucketTwoTrans;
    public SharedPreference sharedPreference;
    public Handler handler;
    /**
     * Created in onCreate and used only by isItBalanced to record a solved round.
     */
    public ScoreUpdater scoreUpdater;

    /**
     * GameData VARIABLES
     */
    public ValueAnimator floatAnimOne;
    /**
     * At most one float animator per bucket runs, because floatBucketOne and floatBucketTwo cancel
     * the previous one through closeFloatAnimOne or closeFloatAnimTwo before starting a new one.
     */
    public ValueAnimator floatAnimTwo;
    /**
     * Hosts the BalloonAnimation added in onCreate; it stays hidden until startBalloon and is
     * hidden again two seconds after that animation ends.
     */
    public RelativeLayout balloonContainer;
    /**
     * NORMAL VARIABLES
     */
    public int screenWidth = 0;
    /**
     * Filled by calculateSize. Bucket offsets, balloon size, hint coordinates and the hand path
     * are all derived from these two values.
     */
    public int screenHeight = 0;
    /**
     * One twelfth of screenWidth, used both as the side of each bar placeholder and as the
     * per-balloon unit of barWidth.
     */
    public int balloonSize = 0;
    public int barWidth = 0;
    public int animalIndexOne = 0;
    public int animalIndexTwo = 1;
    /**
     * Always one of balloonCounts, all of which are even, so totalBalloons / 2 in isItBalanced is
     * exact: 2, 3, 4 or 5.
     */
    public int totalBalloons = 4;
    /**
     * Picked with random.nextInt(4) in onCreate and reset, so each round has 4, 6, 8 or 10
     * balloons. The largest half, 5, equals the per-bucket limit in the bar drop branches.
     */
    public final int[] balloonCounts = {4, 6, 8, 10};
    /**
     * Index order matches the switch cases in changeAnimalOne and changeAnimalTwo (0 bear through
     * 10 zebra). These are the _a pictures; the switches swap to the _b picture of the same
     * animal.
     */
    public final int[] hatImages = {
            R.drawable.hat_bear_a, R.drawable.hat_bunny_a,
            R.drawable.hat_elephant_a, R.drawable.hat_koala_a,
            R.drawable.hat_lama_a, R.drawable.hat_lion_a,
            R.drawable.hat_monkey_a, R.drawable.hat_panda_a,
            R.drawable.hat_racoon_a, R.drawable.hat_tiger_a,
            R.drawable.hat_zebra_a};
    /**
     * A single generator serves the balloon count, the animal picks, the reminder sounds and the
     * choice between the two "too many" voice lines.
     */
    public final Random random = new Random();

    /**
     * GameData DECLARATION
     */
    public BalloonCanvas balloonCanvas = null;

    // holds the balloon canvas
    public RelativeLayout partOneBg = null;
    /**
     * Its layout params receive the bar size computed in calculateSize and reset, so the bar is
     * exactly totalBalloons placeholders wide.
     */
    public RelativeLayout bottomContainer = null;

    public ConstraintLayout upperContainer = null;

    public ConstraintLayout partTwoBg = null;

    /**
     * Its children are the placeholders tinted in stage one. enableDragOnBar later tags them
     * bottomBar, and that tag is what MyDragListener matches for drops coming from the bar.
     */
    public LinearLayout balloonBar = null;

    /**
     * The three flags sequence the stage-two hints: step one starts when the buckets land, the
     * first bar-to-right drop moves on to step two, and the next bar-to-left drop moves on to step
     * three.
     */
    public boolean hintStepOneDone = false;
    public boolean hintStepTwoDone = false;
    public boolean hintStepThreeDone = false;

    /**
     * Read only by stopHintForPartTwo; the drag listener also assigns it when ending step three.
     */
    public boolean hintActive = true;

    /**
     * Number of balloons in each bucket. It is changed only by the drop branches and zeroed by
     * reset, and it is compared against totalBalloons / 2 to judge balance.
     */
    public int bucketOneCount = 0;
    public int bucketTwoCount = 0;

    /**
     * Target Y of each bucket, not its on-screen position. The float methods update it before
     * their animation runs, and animateBucketsPartTwo restores it to screenHeight / 18 after a
     * round.
     */
    public int bucketOneY = 0;
    public int bucketTwoY = 0;

    /**
     * Created in onConfigComplete and rebuilt in reset. animateHandPartOne draws nothing while it
     * is null, and reset calls path.reset, so reset depends on onConfigComplete having run first.
     */
    public Path path = null;
    /**
     * The looping hand animator of stage one; stopHand cancels it and clears the field so that
     * only one loop exists at a time.
     */
    public ValueAnimator handAnimator = null;

    /**
     * Cleared in onPause and set in onResume, so no sound starts while the activity is in the
     * background.
     */
    public boolean soundEnabled = true;

    /**
     * Overrides the duration of bounce_low with 100 ms so the back button reacts quickly before
     * onBackPressed leaves the screen.
     */
    private void animateClick(View view) {
        Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounceAnim.setDuration(100);
        view.startAnimation(bounceAnim);
    }

    /**
     * Sizes the buckets, the bottom bar and its placeholders from the container size, picks two
     * animals, and creates the BalloonCanvas on its first call. On later calls existing
     * placeholders are resized and the canvas only gets fresh layout params.
     */
    private void calculateSize(int width, int height) {

        // fall back to the screen size when the container has not been measured yet
        if (width == 0 && height == 0) {
            screenHeight = ScreenWH.getHeight(this);
            screenWidth = ScreenWH.getWidth(this);

        } else {
            screenHeight = height;
            screenWidth = width;
        }

        // bucket's top position in pixels, taken from the resolved screen height
        bucketOneY = screenHeight / 18;
        bucketTwoY = screenHeight / 18;

        bucketOne.setY(bucketOneY);
        bucketTwo.setY(bucketTwoY);

        // one balloon slot is a twelfth of the screen width
        balloonSize = screenWidth / 12;

        // our bar width for balloons too hence:
        barWidth = totalBalloons * balloonSize;

        /**
         * assigning animal images
         */
        animalIndexOne = random.nextInt(11);  // 0-10
        animalIndexTwo = random.nextInt(11);  // 0-10

        animalImageOne.setImageResource(hatImages[animalIndexOne]);
        animalImageTwo.setImageResource(hatImages[animalIndexTwo]);

        ConstraintLayout.LayoutParams balloonBarLayParams = (ConstraintLayout.LayoutParams) bottomContainer.getLayoutParams();

        // With a 160 px slot the padding is 40, the bar height is 200, and the top padding is 20 +
        // 10 = 30 px.
        int padding = balloonSize / 4;

        // the bar is a little taller than one balloon slot
        balloonBarLayParams.width = barWidth;
        balloonBarLayParams.height = balloonSize + padding;

        // three quarters of the extra height go on top so the whole balloon stays visible
        balloonBar.setPadding(0, padding / 2 + padding / 4, 0, 0);

        // Existing children are only resized, without a change in their number. Otherwise
        // totalBalloons new shadow placeholders are created.
        if (balloonBar.getChildCount() > 0) {

            for (int i = 0; i < balloonBar.getChildCount(); i++) {
                ImageView child = (ImageView) balloonBar.getChildAt(i);
                LinearLayout.LayoutParams balloonParam = (LinearLayout.LayoutParams) child.getLayoutParams();
                balloonParam.width = balloonParam.height = balloonSize;
            }

        } else {
            // create views and place in bar
            for (int i = 0; i < totalBalloons; i++) {

                ImageView balloon = new ImageView(getApplicationContext());

                RelativeLayout.LayoutParams balloonLayParam = new RelativeLayout.LayoutParams(balloonSize, balloonSize);

                balloon.setLayoutParams(balloonLayParam);

                // bb_shadow is the untinted placeholder. onBalloonTouched later tints it with a
                // colour filter instead of swapping the image.
                balloon.setImageResource(R.drawable.bb_shadow);

                balloonBar.addView(balloon);

            }

        }

        // The canvas is built and wired only once per activity; reset later reconfigures it
        // through its public fields and resetCanvas.
        if (balloonCanvas == null) {

            balloonCanvas = new BalloonCanvas(getApplicationContext(), totalBalloons);

            RelativeLayout.LayoutParams bcParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            balloonCanvas.setLayoutParams(bcParams);

            balloonCanvas.addOnActionChangeListener(new BalloonCanvas.OnActionChangeListener() {
                @Override
                public void onBalloonTouched(int balloonNo) {
                    // collectedBalloons doubles as the index of the next untinted placeholder. The
                    // guard ignores touches once every placeholder is coloured, so getChildAt
                    // never goes past the bar.
                    if (balloonCanvas.collectedBalloons < balloonBar.getChildCount()) {
                        ImageView child = (ImageView) balloonBar.getChildAt(balloonCanvas.collectedBalloons);

                        if (child != null) {
                            // balloonColors.get(balloonNo) yields a colour index: colorCodes turns
                            // it into a tint, and the same index is stored in the tag so that
                            // drops can look up GameData.balloons later. SRC_IN keeps the
                            // placeholder's shape and replaces its colour.
                            child.setColorFilter(Color.parseColor(GameData.colorCodes[GameData.balloonColors.get(balloonNo)]), PorterDuff.Mode.SRC_IN);
                            child.setTag(R.string.color_no, GameData.balloonColors.get(balloonNo));

                            startOneShotParticle(child, BalanceBalloonActivity.this);

                            if (soundEnabled) {
                                mediaPlayer.playTune(R.raw.random_effect_sparkle);
                            }

                            // The count advances only after a placeholder was really tinted, which
                            // keeps it aligned with the bar children.
                            balloonCanvas.collectedBalloons++;
                        }
                        GameHelpers.appendIntAndLog(new StringBuilder("GameData.collectedBalloons: ").append(balloonCanvas.collectedBalloons)
                                .append(" GameData.totalballoons: "), "dsds", totalBalloons);

                        // Once every placeholder is tinted the stage changes. Both panel
                        // animations last 2000 ms and start together, so part one leaves as part
                        // two arrives, and partTwoAnimation's end listener then hides part one.
                        if (balloonCanvas.collectedBalloons == totalBalloons) {
                            balloonCanvas.removeParasuit();

                            if (soundEnabled) {
                                mediaPlayer.playSound(R.raw.colortouch10);
                            }

                            // ANIMATION
                            partOneAnimation(true);

                            // ANIMATION
                            partTwoAnimation(true);


                            // Bar placeholders become draggable only after all of them are
                            // coloured, so no uncoloured placeholder is ever dragged into a
                            // bucket.
                            enableDragOnBar();

                            if (soundEnabled) {
                                mediaPlayer.playSound(R.raw.divide_equal_share);
                            }
                        }
                    }
                }

                @Override
                public void onFirstTouch() {
                    // Any first touch on the canvas removes the hand hint for the rest of stage
                    // one, until a later onConfigComplete starts it again.
                    stopHand();
                }

                @Override
                public void onConfigComplete(float startX, float startY, float endX, float endY) {
                    // Init the path
                    path = new Path();

                    // Add the line
                    path.moveTo(startX, startY);
                    path.lineTo(endX, endY);

                    // animate hand along the path
                    animateHandPartOne();
                }
            });

            // The canvas is a child of partOneBg, so it slides away and back together with part
            // one.
            partOneBg.addView(balloonCanvas);

        } else {

            RelativeLayout.LayoutParams bcParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            balloonCanvas.setLayoutParams(bcParams);

        }

    }

    /**
     * In ACTION_DRAG_ENDED, getResult reports whether a listener returned true for ACTION_DROP.
     * Because onDrag always returns true, this is true only when the balloon is released over a
     * view without a drag listener.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * The view is made visible before the fade starts, and isItBalanced hides both overlays again
     * before judging the next drop.
     */
    private void fadeAnimtion(ImageView img) {
        Animation fadeAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in_out);
        img.setVisibility(View.VISIBLE);
        img.startAnimation(fadeAnim);
    }

    /**
     * Chooses the reward from GameHelpers.randomIndex(3): 1 opens the sticker book, 2 opens the
     * diamond reward, and any other value plays the balloon animation here. The two screen changes
     * store an intent for this activity in MyConstant.intent before leaving.
     */
    private void showBalloon_or_Sticker() {
        int random = GameHelpers.randomIndex(3);
        if (random == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), BalanceBalloonActivity.class);
            // finish only marks the activity to close, so the startActivity call after it still
            // runs.
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));

        } else if (random == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), BalanceBalloonActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));

        } else {
            // Only this path keeps the activity alive, and its end listener from onCreate starts
            // the next round.
            startBalloon();
        }

    }

    private void startBalloon() {
        // Nothing happens unless the BalloonAnimation reports it is ready. Since the next round is
        // chained to that animation's end listener, no new round starts when nothing is shown.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    // drops the buckets in from above the screen
    public void animateBucketsPartOne() {

        bucketOne.setVisibility(View.VISIBLE);
        bucketTwo.setVisibility(View.VISIBLE);

        TranslateAnimation translateAnimation = new TranslateAnimation(
                0f,

                0f,

                -(screenHeight / 2 + screenHeight),

                0f);

        translateAnimation.setDuration(1000);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The first stage-two hint starts only after the buckets have landed, so the hand
                // points at a bucket that is already visible.
                animateHintStepOne();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (soundEnabled) {
            mediaPlayer.playTune(R.raw.colortouch7);
        }

        // The same animation object runs on both buckets, so they fall together.
        bucketOne.startAnimation(translateAnimation);
        bucketTwo.startAnimation(translateAnimation);
    }

    // lifts the buckets out of the screen and brings part one back
    public void animateBucketsPartTwo() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0f,

                0f,

                -(bucketTwoY),
                -(screenHeight / 2 + screenHeight));

        translateAnimation.setDuration(800);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The buckets are hidden as soon as the slide-out ends; nothing here keeps the
                // animation's final offset.
                bucketOne.setVisibility(View.GONE);

                bucketTwo.setVisibility(View.GONE);

                // close part one
                partOneAnimation(false);

                // close part two
                partTwoAnimation(false);

                // reset buckets Y position
                bucketOneY = screenHeight / 18;
                bucketTwoY = screenHeight / 18;

                bucketOne.setY(bucketOneY);

                bucketTwo.setY(bucketTwoY);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        if (soundEnabled) {
            mediaPlayer.playTune(R.raw.colortouch7);
        }

        bucketOne.startAnimation(translateAnimation);

        bucketTwo.startAnimation(translateAnimation);
    }

    // moves the hint hand along the path again and again while part two is hidden
    public void animateHandPartOne() {

        // Cancels any running hand loop first, so a second onConfigComplete never leaves two
        // animators moving the same image.
        stopHand();

        if (path != null) {
            handAnimator = ValueAnimator.ofFloat(0, 1);

            PathMeasure pathMeasure = new PathMeasure(path, false);

            // One pass along the path per second, repeated until stopHand cancels it.
            handAnimator.setDuration(1000); // 1 Second
            handAnimator.setRepeatCount(ValueAnimator.INFINITE);

            handAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                // One position buffer is reused across frames, and getPosTan writes into it on
                // every update.
                final float[] position = new float[2];

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The hand moves only while part two is hidden, i.e. during stage one. Once
                    // part two is visible the frames still tick but leave the image alone.
                    if (partTwoBg.getVisibility() == View.GONE) {
                        hintImage.setVisibility(View.VISIBLE);

                        float value = (float) animation.getAnimatedValue();

                        PathMeasure measure = new PathMeasure(path, false);
                        //get the current position on the path
                        measure.getPosTan(measure.getLength() * value, position, null);

                        //set your object's loc at this position
                        hintImage.setX(position[0]);
                        hintImage.setY(position[1]);
                    }
                }
            });

            handAnimator.start();
        }
    }

    /**
     * Zeroing X and Y makes the TranslateAnimation deltas act as coordinates in the parent. With a
     * width of 1920, height 1080 and balloon size 160, the hand loops from (1040, 1000) near the
     * bar up to (1344, 360) over the right bucket.
     */
    public void animateHintStepOne() {
        hintImage.setVisibility(View.VISIBLE);
        hintImage.setX(0);
        hintImage.setY(0);

        TranslateAnimation walkAnim = new TranslateAnimation(screenWidth / 2 + balloonSize / 2,
                screenWidth - (int) (screenWidth * .3),
                screenHeight - balloonSize / 2, screenHeight / 3);

        walkAnim.setDuration(1000);

        walkAnim.setRepeatCount(Animation.INFINITE);

        hintImage.startAnimation(walkAnim);
    }

    /**
     * Step three loops horizontally at a third of the height, from 30 % to 70 % of the width: with
     * a width of 1920, from (576, 360) to (1344, 360), i.e. from the left bucket to the right one.
     */
    public void animateHintStepThree() {

        int w = screenWidth;

        hintImage.setVisibility(View.VISIBLE);
        hintImage.setX(0);
        hintImage.setY(0);

        TranslateAnimation walkAnim = new TranslateAnimation(
                (int) (w * .3),
                w - (int) (w * .3),
                screenHeight / 3, screenHeight / 3);

        walkAnim.setDuration(1000);

        walkAnim.setRepeatCount(Animation.INFINITE);

        hintImage.startAnimation(walkAnim);
    }

    /**
     * Step two mirrors step one towards the left: with a width of 1920, height 1080 and balloon
     * size 160, it goes from (880, 1000) to (576, 360).
     */
    public void animateHintStepTwo() {
        hintImage.setVisibility(View.VISIBLE);
        hintImage.setX(0);
        hintImage.setY(0);

        TranslateAnimation walkAnim = new TranslateAnimation(screenWidth / 2 - balloonSize / 2,
                (int) (screenWidth * .3),
                screenHeight - balloonSize / 2, screenHeight / 3);

        walkAnim.setDuration(1000);

        walkAnim.setRepeatCount(Animation.INFINITE);

        hintImage.startAnimation(walkAnim);
    }

    /**
     * Shows the _b picture of the first animal when bucket one holds at least as many balloons as
     * bucket two, and the _a picture only when it holds fewer. For example, counts 3 and 2 or 2
     * and 2 give _b, while 1 and 3 gives _a.
     */
    public void changeAnimalOne() {
        switch (animalIndexOne) {
            case 0: //bear

                if (bucketOneCount > bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_bear_b);
                } else if (bucketOneCount < bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_bear_a);
                } else {
                    animalImageOne.setImageResource(R.drawable.hat_bear_b);
                }
                break;

            case 1: //bunny

                if (bucketOneCount > bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_bunny_b);
                } else if (bucketOneCount < bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_bunny_a);
                } else {
                    animalImageOne.setImageResource(R.drawable.hat_bunny_b);
                }
                break;

            case 2: //elephant
                if (bucketOneCount > bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_elephant_b);
                } else if (bucketOneCount < bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_elephant_a);
                } else {
                    animalImageOne.setImageResource(R.drawable.hat_elephant_b);
                }
                break;
            case 3: // koala

                if (bucketOneCount > bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_koala_b);
                } else if (bucketOneCount < bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_koala_a);
                } else {
                    animalImageOne.setImageResource(R.drawable.hat_koala_b);
                }
                break;
            case 4: // lama
                if (bucketOneCount > bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_lama_b);
                } else if (bucketOneCount < bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_lama_a);
                } else {
                    animalImageOne.setImageResource(R.drawable.hat_lama_b);
                }
                break;
            case 5: // lion
                if (bucketOneCount > bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_lion_b);
                } else if (bucketOneCount < bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_lion_a);
                } else {
                    animalImageOne.setImageResource(R.drawable.hat_lion_b);
                }
                break;
            case 6: // monkey
                if (bucketOneCount > bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_monkey_b);
                } else if (bucketOneCount < bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_monkey_a);
                } else {
                    animalImageOne.setImageResource(R.drawable.hat_monkey_b);
                }
                break;
            case 7: // panda
                if (bucketOneCount > bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_panda_b);
                } else if (bucketOneCount < bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_panda_a);
                } else {
                    animalImageOne.setImageResource(R.drawable.hat_panda_b);
                }
                break;
            case 8: // racoon
                if (bucketOneCount > bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_racoon_b);
                } else if (bucketOneCount < bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_racoon_a);
                } else {
                    animalImageOne.setImageResource(R.drawable.hat_racoon_b);
                }
                break;
            case 9: // tiger
                if (bucketOneCount > bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_tiger_b);
                } else if (bucketOneCount < bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_tiger_a);
                } else {
                    animalImageOne.setImageResource(R.drawable.hat_tiger_b);
                }
                break;
            case 10: // zebra
                if (bucketOneCount > bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_zebra_b);
                } else if (bucketOneCount < bucketTwoCount) {
                    animalImageOne.setImageResource(R.drawable.hat_zebra_a);
                } else {
                    animalImageOne.setImageResource(R.drawable.hat_zebra_b);
                }
                break;
        }
    }

    /**
     * Mirrors changeAnimalOne for the second animal: _b when bucket two holds at least as many as
     * bucket one, _a only when it holds fewer. An equal split therefore shows _b on both sides.
     */
    public void changeAnimalTwo() {
        switch (animalIndexTwo) {
            case 0: //bear

                if (bucketTwoCount > bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_bear_b);
                } else if (bucketTwoCount < bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_bear_a);
                } else {
                    animalImageTwo.setImageResource(R.drawable.hat_bear_b);
                }

                break;

            case 1: //bunny

                if (bucketTwoCount > bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_bunny_b);
                } else if (bucketTwoCount < bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_bunny_a);
                } else {
                    animalImageTwo.setImageResource(R.drawable.hat_bunny_b);
                }

                break;

            case 2: //elephant
                if (bucketTwoCount > bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_elephant_b);
                } else if (bucketTwoCount < bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_elephant_a);
                } else {
                    animalImageTwo.setImageResource(R.drawable.hat_elephant_b);
                }

                break;
            case 3: // koala

                if (bucketTwoCount > bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_koala_b);
                } else if (bucketTwoCount < bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_koala_a);
                } else {
                    animalImageTwo.setImageResource(R.drawable.hat_koala_b);
                }

                break;
            case 4: // lama
                if (bucketTwoCount > bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_lama_b);
                } else if (bucketTwoCount < bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_lama_a);
                } else {
                    animalImageTwo.setImageResource(R.drawable.hat_lama_b);
                }

                break;
            case 5: // lion
                if (bucketTwoCount > bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_lion_b);
                } else if (bucketTwoCount < bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_lion_a);
                } else {
                    animalImageTwo.setImageResource(R.drawable.hat_lion_b);
                }

                break;
            case 6: // monkey
                if (bucketTwoCount > bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_monkey_b);
                } else if (bucketTwoCount < bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_monkey_a);
                } else {
                    animalImageTwo.setImageResource(R.drawable.hat_monkey_b);
                }

                break;
            case 7: // panda
                if (bucketTwoCount > bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_panda_b);
                } else if (bucketTwoCount < bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_panda_a);
                } else {
                    animalImageTwo.setImageResource(R.drawable.hat_panda_b);
                }

                break;
            case 8: // racoon
                if (bucketTwoCount > bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_racoon_b);
                } else if (bucketTwoCount < bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_racoon_a);
                } else {
                    animalImageTwo.setImageResource(R.drawable.hat_racoon_b);
                }

                break;
            case 9: // tiger
                if (bucketTwoCount > bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_tiger_b);
                } else if (bucketTwoCount < bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_tiger_a);
                } else {
                    animalImageTwo.setImageResource(R.drawable.hat_tiger_b);
                }

                break;
            case 10: // zebra
                if (bucketTwoCount > bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_zebra_b);
                } else if (bucketTwoCount < bucketOneCount) {
                    animalImageTwo.setImageResource(R.drawable.hat_zebra_a);
                } else {
                    animalImageTwo.setImageResource(R.drawable.hat_zebra_b);
                }

                break;
        }

    }

    /**
     * The float animator is cancelled before its listeners are removed and the field is cleared,
     * so a cancelled animation never moves bucket one again.
     */
    public void closeFloatAnimOne() {

        if (floatAnimOne != null) {
            floatAnimOne.cancel();
            floatAnimOne.removeAllListeners();
            floatAnimOne = null;
        }

    }

    public void closeFloatAnimTwo() {

        if (floatAnimTwo != null) {
            floatAnimTwo.cancel();
            floatAnimTwo.removeAllListeners();
            floatAnimTwo = null;
        }

    }

    /**
     * Removes the touch and drag listeners from the current bar placeholders; reset calls it after
     * rebuilding the bar.
     */
    public void disableDragOnBar() {

        for (int i = 0; i < balloonBar.getChildCount(); i++) {

            ImageView child = (ImageView) balloonBar.getChildAt(i);
            child.setOnTouchListener(null);

            child.setOnDragListener(null);

        }
    }

    /**
     * The bottomBar tag is the string MyDragListener compares for bar drops. Each placeholder gets
     * a MyTouchListener with this activity as its ActionTouch.
     */
    public void enableDragOnBar() {

        for (int i = 0; i < balloonBar.getChildCount(); i++) {

            ImageView child = (ImageView) balloonBar.getChildAt(i);
            child.setTag("bottomBar");
            child.setOnTouchListener(new MyTouchListener(this));

        }
    }

    /**
     * Moves bucket one up when toUp is true, which lowers Y because screen Y grows downward, and
     * down otherwise, by screenHeight / 30 each time. With a height of 1080 that is 36 px, so Y 60
     * becomes 24.
     */
    public void floatBucketOne(boolean toUp) {

        closeFloatAnimOne();

        int unit = (screenHeight / 30);

        if (toUp) {

            // Java evaluates arguments left to right, so the animation starts at the old
            // bucketOneY while the field already holds the target. A call that interrupts a
            // running float therefore starts from the stored target, not from where the bucket is
            // drawn.
            floatAnimOne = ValueAnimator.ofInt(bucketOneY, bucketOneY -= unit);
            floatAnimOne.setDuration(800);

            floatAnimOne.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    int newY = (int) animation.getAnimatedValue();
                    bucketOne.setY(newY);
                }
            });

        } else {

            floatAnimOne = ValueAnimator.ofInt(bucketOneY, bucketOneY += unit);
            floatAnimOne.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    int newY = (int) animation.getAnimatedValue();
                    bucketOne.setY(newY);
                }
            });

            floatAnimOne.setDuration(800);

        }

        floatAnimOne.start();

    }

    /**
     * Same stepping as floatBucketOne for bucket two, reading and updating bucketTwoY through the
     * same left-to-right evaluation inside ofInt.
     */
    public void floatBucketTwo(boolean toUp) {

        closeFloatAnimTwo();

        int unit = (screenHeight / 30);

        if (toUp) {

            floatAnimTwo = ValueAnimator.ofInt(bucketTwoY, bucketTwoY -= unit);
            floatAnimTwo.setDuration(800);

            floatAnimTwo.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    int newY = (int) animation.getAnimatedValue();
                    bucketTwo.setY(newY);
                }
            });

        } else {

            floatAnimTwo = ValueAnimator.ofInt(bucketTwoY, bucketTwoY += unit);
            floatAnimTwo.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    int newY = (int) animation.getAnimatedValue();
                    bucketTwo.setY(newY);
                }
            });

            floatAnimTwo.setDuration(800);

        }

        floatAnimTwo.start();

    }

    /**
     * Looks up every view from activity_balance_balloon, which must therefore contain all these
     * ids before calculateSize and the listeners use them.
     */
    public void initViews() {
        balloonContainer = (RelativeLayout) findViewById(R.id.balloonContainer);

        lockView = (LinearLayout) findViewById(R.id.lock);
        // balloons Buckets
        bucketOne = (ConstraintLayout) findViewById(R.id.bucket_one);
        bucketTwo = (ConstraintLayout) findViewById(R.id.bucket_two);
        balloonOne = (ImageView) findViewById(R.id.balloon_one);
        balloonTwo = (ImageView) findViewById(R.id.balloon_two);
        balloonThree = (ImageView) findViewById(R.id.balloon_three);
        balloonFour = (ImageView) findViewById(R.id.balloon_four);
        balloonFive = (ImageView) findViewById(R.id.balloon_five);
        balloonSix = (ImageView) findViewById(R.id.balloon_six);
        balloonSeven = (ImageView) findViewById(R.id.balloon_seven);
        balloonEight = (ImageView) findViewById(R.id.balloon_eight);
        balloonNine = (ImageView) findViewById(R.id.balloon_nine);
        balloonTen = (ImageView) findViewById(R.id.balloon_ten);
        hintImage = (ImageView) findViewById(R.id.hint);
        animalImageOne = (ImageView) findViewById(R.id.anim_one);
        animalImageTwo = (ImageView) findViewById(R.id.anim_two);
        upperContainer = findViewById(R.id.upper_container);
        RelativeLayout adContainerLayout = findViewById(R.id.ad_container);

        partOneBg = findViewById(R.id.part_one_bg);
        partTwoBg = findViewById(R.id.part_two_bg);
        bottomContainer = findViewById(R.id.bottom_container);
        balloonBar = findViewById(R.id.balloon_bar);
        eqShareBack = findViewById(R.id.eq_share_back);
        bucketOneTrans = findViewById(R.id.bucket_one_trans);
        bucketTwoTrans = findViewById(R.id.bucket_two_trans);
        // Created on the main thread in onCreate, so the delayed round restart posted from the
        // balloon animation runs on the UI thread. stopAnim clears its queue.
        handler = new Handler();

        // The back arrow plays a click, bounces, and then follows the same path as the system back
        // key.
        eqShareBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundEnabled) {
                    mediaPlayer.playSound(R.raw.button_click);
                }
                animateClick(eqShareBack);
                onBackPressed();
            }
        });

        // The Game_Name extra passed to the subscription screen identifies this game.
        lockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BalanceBalloonActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Game_Equal_Share");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });

    }

    /**
     * Judges the split after every bucket drop. An exact half in each bucket ends the round; a
     * full but uneven split flashes the heavier bucket; an incomplete split may play an
     * encouraging line.
     */
    public void isItBalanced() {

        // Both overlays are hidden and stopped first, so only the result of this drop can show a
        // flash.
        bucketOneTrans.setVisibility(View.GONE);

        bucketOneTrans.clearAnimation();

        bucketTwoTrans.setVisibility(View.GONE);

        bucketTwoTrans.clearAnimation();

        Log.d("dsds", "bucketOneBalloons: " + bucketOneCount + " bucketTwoBalloons: " + bucketTwoCount + " GameData.totalballoons/2: " + totalBalloons / 2);

        // Because totalBalloons is even, both counters equal to half means every balloon is placed
        // and the split is even, e.g. 3 and 3 out of 6.
        if (bucketOneCount == totalBalloons / 2
                && bucketTwoCount == totalBalloons / 2) {
            scoreUpdater.saveToDataBase(1, 1, getString(R.string.equal_share), false);

            // Touch listeners are removed from the bucket slots and the canvas stops taking
            // touches, so nothing can change the solved state while the reward plays.
            removeTouchListeners();

            balloonCanvas.stopTouchOnRocket();

            if (soundEnabled) {
                mediaPlayer.playSound(R.raw.thats_it);
            }

            // Show Balloon or Sticker
            showBalloon_or_Sticker();


        } else {
            // With every balloon placed but uneven, the heavier bucket flashes. For example, 2 and
            // 4 out of 6 fades bucketTwoTrans.
            if (bucketOneCount + bucketTwoCount == totalBalloons) {
                if (bucketOneCount < bucketTwoCount) {

                    bucketTwoTrans.clearAnimation();

                    if (soundEnabled) {
                        if (random.nextBoolean()) {
                            mediaPlayer.playSound(R.raw.this_one_has_too_many);
                        } else {
                            mediaPlayer.playSound(R.raw.try_moving_some_to_the_other_side);
                        }
                        // The fade sits inside the sound check, so while soundEnabled is false the
                        // heavier bucket is not flashed either.
                        fadeAnimtion(bucketTwoTrans);
                    }

                } else if (bucketOneCount > bucketTwoCount) {
                    bucketOneTrans.clearAnimation();

                    if (soundEnabled) {
                        if (random.nextBoolean()) {
                            mediaPlayer.playSound(R.raw.this_one_has_too_many);
                        } else {
                            mediaPlayer.playSound(R.raw.try_moving_some_to_the_other_side);
                        }
                        fadeAnimtion(bucketOneTrans);
                    }

                }

            } else {
                // nextInt(3) gives 0, 1 or 2: 0 and 2 pick one of two lines, and 1 stays silent.
                if (soundEnabled) {
                    int ran = random.nextInt(3);
                    if (ran == 0) {
                        mediaPlayer.playSound(R.raw.doing_great);
                    } else if (ran == 2) {
                        mediaPlayer.playSound(R.raw.one_more_time);
                    }
                }

            }

        }
    }

    @Override
    public void onBackPressed() {

        // Pending callbacks and animations are stopped first, so the delayed round restart cannot
        // fire after the activity leaves.
        stopAnim();
        Intent intent = new Intent(this, GamesActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing GamesActivity instead of stacking another
        // copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);

        MyAdmob.showInterstitial(this);

        System.gc();

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        System.gc();

        // The window feature must be requested before setContentView, so this line has to stay
        // ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_balance_balloon);

        /*
         * this activity contains only game related buttons
         * fix it to full screen
         */
        Utils.hideStatusBar(this);

        /**
         * CREATE OBJECT FOR DATABASE ACCESS
         */
        scoreUpdater = new ScoreUpdater(this);

        // CREATE MEDIA PLAYER INSTANCE
        mediaPlayer = MyMediaPlayer.getInstance(this);

        /**
         * GENERATE TOTAL BALLONS
         */

        int pos = random.nextInt(4);

        totalBalloons = balloonCounts[pos];


        /**
         * initializing views
         */
        initViews();

        // calculateSize needs the views from initViews and totalBalloons from above. Before layout
        // the container reports 0 × 0, so the screen size is used.
        calculateSize(upperContainer.getWidth(), upperContainer.getHeight());

        if (soundEnabled) {
            mediaPlayer.playTune(R.raw.collect_all_the_balloons);

        }

        // onResume calls getIsSubscribed on this object, so it must exist before the first
        // onResume, which runs after onCreate.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        // balloon animation
        balloonAnimation = new BalloonAnimation(this.getApplicationContext());

        RelativeLayout.LayoutParams balloonAnimParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        balloonAnimation.setLayoutParams(balloonAnimParams);

        balloonContainer.addView(balloonAnimation);

        // After the reward balloons finish, the handler waits 2000 ms, hides the container and
        // lifts the buckets. The end of that lift resets and restarts stage one.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEnd() {
            @Override
            public void onEnd() {

                // after the reward balloons, start the next round
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        balloonContainer.setVisibility(View.GONE);

                        animateBucketsPartTwo();

                    }
                }, 2000);
            }
        });

        System.gc();
    }

    @Override
    public void actionTouchDown(View v, MotionEvent event) {

    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {

    }

    @Override
    public final void onDestroy() {

        // Clears pending handler callbacks, the hand animator and running view animations before
        // the activity is torn down.
        stopAnim();

        super.onDestroy();

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Muting on pause keeps later callbacks, such as animation ends or drops, from playing
        // sounds while the activity is in the background.
        soundEnabled = false;
    }

    @Override
    public final void onResume() {

        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // Sound returns on every resume, and the lock is hidden again if a subscription is active.
        soundEnabled = true;

       if(sharedPreference.getIsSubscribed(this)){
           lockView.setVisibility(View.GONE);
       }
    }

    /**
     * Slides part one down by one parent height over 2000 ms when toForward is true. Otherwise it
     * shows part one, resets the round, and slides it up from one parent height below.
     */
    public void partOneAnimation(boolean toForward) {

        TranslateAnimation anim = null;

        if (toForward) {          //slide out downwards


            anim = new TranslateAnimation(

                    Animation.RELATIVE_TO_PARENT, 0.0f,

                    Animation.RELATIVE_TO_PARENT, 0.0f,

                    Animation.RELATIVE_TO_PARENT, 0.0f,

                    Animation.RELATIVE_TO_PARENT, 1.0f);


            anim.setDuration(2000);
        } else {           //slide in from below

            partOneBg.setVisibility(View.VISIBLE);

            // reset it
            reset();

            anim = new TranslateAnimation(

                    Animation.RELATIVE_TO_PARENT, 0.0f,

                    Animation.RELATIVE_TO_PARENT, 0.0f,

                    Animation.RELATIVE_TO_PARENT, 1.0f,

                    Animation.RELATIVE_TO_PARENT, 0.0f);
            anim.setDuration(2000);

        }

        partOneBg.startAnimation(anim);

    }

    /**
     * When toForward is true, part two drops in from one parent height above; otherwise it leaves
     * upward. Both take 2000 ms. The end listener starts stage two or hides part two.
     */
    public void partTwoAnimation(boolean toForward) {
        TranslateAnimation anim = null;

        if (toForward) {          //slide in from above


            anim = new TranslateAnimation(

                    Animation.RELATIVE_TO_PARENT, 0.0f,

                    Animation.RELATIVE_TO_PARENT, 0.0f,

                    Animation.RELATIVE_TO_PARENT, -1f,

                    Animation.RELATIVE_TO_PARENT, 0.0f);
            anim.setDuration(2000);

            // Part two is made visible in both directions, so the slide-in can be seen and the
            // slide-out is drawn until its end hides the panel.
            partTwoBg.setVisibility(View.VISIBLE);
        } else {           //slide out upwards


            anim = new TranslateAnimation(

                    Animation.RELATIVE_TO_PARENT, 0.0f,

                    Animation.RELATIVE_TO_PARENT, 0.0f,

                    Animation.RELATIVE_TO_PARENT, 0.0f,

                    Animation.RELATIVE_TO_PARENT, -1f);


            anim.setDuration(2000);

            partTwoBg.setVisibility(View.VISIBLE);

        }

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (toForward) {
                    // The buckets drop in only after part two has fully arrived. Part one, which
                    // finished its own 2000 ms slide at the same time, is hidden here, and the
                    // buckets then get their tags and drag listeners.
                    animateBucketsPartOne();

                    partOneBg.setVisibility(View.GONE);

                    // tag the buckets and add drag listeners
                    setListenersToBalloons();
                } else {
                    partTwoBg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        partTwoBg.startAnimation(anim);
    }

    /**
     * Only the ten bucket slots lose their touch listeners; the bar placeholders keep theirs.
     */
    public void removeTouchListeners() {

        (balloonOne).setOnTouchListener(null);
        (balloonTwo).setOnTouchListener(null);
        (balloonThree).setOnTouchListener(null);
        (balloonFour).setOnTouchListener(null);
        (balloonFive).setOnTouchListener(null);
        (balloonSix).setOnTouchListener(null);
        (balloonSeven).setOnTouchListener(null);
        (balloonEight).setOnTouchListener(null);
        (balloonNine).setOnTouchListener(null);
        (balloonTen).setOnTouchListener(null);

    }

    /**
     * Prepares a new round while part one is off screen: new animals, zero counts, a new balloon
     * total, a rebuilt bar, emptied buckets, a reset canvas and a new hand path. It is called from
     * partOneAnimation(false).
     */
    public void reset() {

        // change animal images
        animalIndexOne = random.nextInt(11);  // 0-10
        animalIndexTwo = random.nextInt(11);  // 0-10

        animalImageOne.setImageResource(hatImages[animalIndexOne]);
        animalImageTwo.setImageResource(hatImages[animalIndexTwo]);

        bucketOneCount = 0;
        bucketTwoCount = 0;

        // Zeroed here, but animateBucketsPartTwo sets both back to screenHeight / 18 after this
        // method returns.
        bucketOneY = 0;
        bucketTwoY = 0;

        hintStepOneDone = false;
        hintStepTwoDone = false;
        hintStepThreeDone = false;
        /**
         * Reset bar and generate a new total balloons
         */
        int pos = random.nextInt(4);

        // A new random total also becomes the canvas's totalballoons, so stage one of the next
        // round asks for that many balloons.
        totalBalloons = balloonCounts[pos];

        // reset balloon canvas
        balloonCanvas.totalballoons = totalBalloons;
        balloonCanvas.currentBalloons = 4;
        balloonCanvas.collectedBalloons = 0;

        /**
         * Calculate bar width
         */

        barWidth = totalBalloons * balloonSize;

        ConstraintLayout.LayoutParams balloonBarLayParams = (ConstraintLayout.LayoutParams) bottomContainer.getLayoutParams();

        int padding = balloonSize / 4;

        // the bar is a little taller than one balloon slot
        balloonBarLayParams.width = barWidth;
        balloonBarLayParams.height = balloonSize + padding;

        // three quarters of the extra height go on top so the whole balloon stays visible
        balloonBar.setPadding(0, padding / 2 + padding / 4, 0, 0);

        // The old placeholders are dropped and exactly totalBalloons new untinted ones are created
        // at the current balloonSize.
        if (balloonBar.getChildCount() > 0) {

            balloonBar.removeAllViews();

            // create views and place in bar
            for (int i = 0; i < totalBalloons; i++) {

                ImageView balloon = new ImageView(getApplicationContext());

                RelativeLayout.LayoutParams balloonLayParam = new RelativeLayout.LayoutParams(balloonSize, balloonSize);

                balloon.setLayoutParams(balloonLayParam);

                balloon.setImageResource(R.drawable.bb_shadow);

                balloonBar.addView(balloon);

            }

        }

        /**
         * Reset the buckets
         */

        resetBuckets();

        /**
         * Reset draggable bar
         */
        disableDragOnBar();

        // reset balloons in canvas, restart the parasuit view
        balloonCanvas.resetCanvas();

        // reset the path
        int middleHeight = screenHeight / 2;

        // The path starts at the canvas's parasuitPosX at mid-height and goes to the top-left and
        // top-right at screenHeight / 6. When parasuitPosX equals a third of the width, a fourth
        // point below the centre is added before closing back to the start.
        if (balloonCanvas.parasuitPosX != screenWidth / 3) {
            path.reset();

            // Add the line
            path.moveTo(balloonCanvas.parasuitPosX, middleHeight);
            path.lineTo(0, screenHeight / 6);
            path.lineTo(screenWidth - screenHeight / 10, screenHeight / 6);
            path.close();

        } else {
            path.reset();

            // Add the line
            path.moveTo(balloonCanvas.parasuitPosX, middleHeight);
            path.lineTo(0, screenHeight / 6);
            path.lineTo(screenWidth - screenHeight / 10, screenHeight / 6);
            path.lineTo(screenWidth / 2 - screenHeight / 10, middleHeight + middleHeight / 2);
            path.close();
        }
    }

    /**
     * Empties every bucket slot by removing its drag listener, colour tag and drawable. The drop
     * loops then treat all of them as free, since they look for a null drawable.
     */
    public void resetBuckets() {

        // remove drag listeners
        balloonOne.setOnDragListener(null);

        balloonTwo.setOnDragListener(null);

        balloonThree.setOnDragListener(null);

        balloonFour.setOnDragListener(null);

        balloonFive.setOnDragListener(null);

        balloonSix.setOnDragListener(null);

        balloonSeven.setOnDragListener(null);

        balloonEight.setOnDragListener(null);

        balloonNine.setOnDragListener(null);

        balloonTen.setOnDragListener(null);

        // clear the stored balloon colours
        (balloonOne).setTag(R.string.color_no, null);

        (balloonTwo).setTag(R.string.color_no, null);

        (balloonThree).setTag(R.string.color_no, null);

        (balloonFour).setTag(R.string.color_no, null);

        (balloonFive).setTag(R.string.color_no, null);

        (balloonSix).setTag(R.string.color_no, null);

        (balloonSeven).setTag(R.string.color_no, null);

        (balloonEight).setTag(R.string.color_no, null);

        (balloonNine).setTag(R.string.color_no, null);

        (balloonTen).setTag(R.string.color_no, null);


        (balloonOne).setImageDrawable(null);

        (balloonTwo).setImageDrawable(null);

        (balloonThree).setImageDrawable(null);

        (balloonFour).setImageDrawable(null);

        (balloonFive).setImageDrawable(null);

        (balloonSix).setImageDrawable(null);

        (balloonSeven).setImageDrawable(null);

        (balloonEight).setImageDrawable(null);

        (balloonNine).setImageDrawable(null);

        (balloonTen).setImageDrawable(null);


    }

    /**
     * Gives both buckets a fresh MyDragListener and tags them. The slot tags, leftBucket for the
     * first five and rightBucket for the last five, tell each drop which side a dragged slot came
     * from.
     */
    public void setListenersToBalloons() {

        bucketOne.setTag("leftBucket");

        bucketOne.setOnDragListener(new MyDragListener());

        bucketTwo.setTag("rightBucket");

        bucketTwo.setOnDragListener(new MyDragListener());

        // balloons of the left bucket
        (balloonOne).setTag("leftBucket");

        (balloonTwo).setTag("leftBucket");

        (balloonThree).setTag("leftBucket");

        (balloonFour).setTag("leftBucket");

        (balloonFive).setTag("leftBucket");


        // balloons of the right bucket
        (balloonSix).setTag("rightBucket");

        (balloonSeven).setTag("rightBucket");

        (balloonEight).setTag("rightBucket");

        (balloonNine).setTag("rightBucket");

        (balloonTen).setTag("rightBucket");

    }

    /**
     * Fires five short bursts on the given view. Each ParticleSystem allows up to 5 particles of
     * its own drawable and lifetime in milliseconds, and oneShot emits 2 to 4 of them at the given
     * speed range.
     */
    public void startOneShotParticle(View child, Activity a) {
        new ParticleSystem(a, 5, R.drawable.spark_bluedot, 200)
                .setSpeedRange(0.45f, 0.75f)
                .oneShot(child, 4);

        new ParticleSystem(a, 5, R.drawable.effect_star1, 300)
                .setSpeedRange(0.35f, 0.70f)
                .oneShot(child, 3);

        new ParticleSystem(a, 5, R.drawable.effect_star2, 400)
                .setSpeedRange(0.30f, 0.68f)
                .oneShot(child, 2);

        new ParticleSystem(a, 5, R.drawable.effect_star3, 250)
                .setSpeedRange(0.42f, 0.60f)
                .oneShot(child, 4);

        new ParticleSystem(a, 5, R.drawable.spark_yellowdot, 350)
                .setSpeedRange(0.37f, .65f)
                .oneShot(child, 3);
    }

    /**
     * Used by onBackPressed and onDestroy. It removes every pending handler callback, stops the
     * hand loop and clears view animations on the hint, both panels, both buckets and both
     * overlays.
     */
    public void stopAnim() {

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        stopHand();

        // reset animations
        if (hintImage != null)
            hintImage.clearAnimation();

        if (partOneBg != null)
            partOneBg.clearAnimation();

        if (partTwoBg != null)
            partTwoBg.clearAnimation();

        if (bucketOne != null)
            bucketOne.clearAnimation();

        if (bucketTwo != null)
            bucketTwo.clearAnimation();

        bucketOneTrans.clearAnimation();

        bucketTwoTrans.clearAnimation();
    }

    /**
     * Cancels and drops the hand animator, then hides the hint image, which is also needed when no
     * animator was running.
     */
    public void stopHand() {
        // stop hand
        if (handAnimator != null) {
            handAnimator.cancel();
            handAnimator.removeAllListeners();
            handAnimator = null;
        }
        hintImage.setVisibility(View.GONE);
    }

    /**
     * Stops the stage-two hint and marks all three steps done, so the next bar-to-right drop does
     * not start step two.
     */
    public void stopHintForPartTwo() {
        if (hintActive) {
            hintActive = true;
            hintImage.clearAnimation();
            hintImage.setVisibility(View.GONE);

            hintStepOneDone = true;
            hintStepTwoDone = true;
            hintStepThreeDone = true;
        }
    }


    /**
     * Attached to both buckets. v is the bucket under the drop and the local state is the dragged
     * view; the branch is chosen by the pair of tags. Each successful move copies the colour
     * index, empties the source, adjusts the counts, floats the buckets, updates the animals and
     * calls isItBalanced.
     */
    public class MyDragListener implements View.OnDragListener {


        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onDrag(View v, DragEvent event) {

            // get view
            View view = (View) event.getLocalState();
            // The local state is cast to ImageView, so every drag handled here must carry an
            // ImageView as its local state.
            ImageView balloonView = (ImageView) view;


            switch (event.getAction()) {

                // The dragged view is hidden while the shadow moves. Branches that reject a drop
                // must make it visible again, because the returned true makes the drag end count
                // as handled.
                case DragEvent.ACTION_DRAG_STARTED:
                    // hide the dragged balloon while its shadow is moved
                    if (balloonView != null) {
                        balloonView.setVisibility(View.INVISIBLE);
                    }
                    break;

                // A drop with a null target or local state leaves the dragged view as it is and
                // still counts as handled.
                case DragEvent.ACTION_DROP:

                    // Dropped, reassign View to ViewGroup

                    if (v != null && view != null) {

                        Log.d("dsds", "v: " + v.getTag() + " view: " + view.getTag());

                        if (v.getTag().equals("leftBucket") && view.getTag().equals("rightBucket")) {

                            // Right slot to left bucket: the move happens only when the dragged
                            // slot holds a colour index and bucket one is below the total.
                            ConstraintLayout vg = (ConstraintLayout) v;

                            if (((ImageView) view).getTag(R.string.color_no) != null
                                    && bucketOneCount < totalBalloons) {
                                for (int i = 0; i < vg.getChildCount(); i++) {
                                    ImageView child = (ImageView) vg.getChildAt(i);
                                    // The first child without a drawable receives the balloon, so
                                    // bucket slots fill in layout order. If none is free, nothing
                                    // changes.
                                    if (child.getDrawable() == null) { // first empty slot of the bucket
                                        child.setImageResource(GameData.balloons[(Integer) ((ImageView) view).getTag(R.string.color_no)]);
                                        child.setTag(R.string.color_no, ((ImageView) view).getTag(R.string.color_no));

                                        startOneShotParticle(child, BalanceBalloonActivity.this);

                                        if (soundEnabled) {
                                            mediaPlayer.playTune(R.raw.random_effect_sparkle);
                                        }

                                        child.setTag(R.string.color_no, (Integer) ((ImageView) view).getTag(R.string.color_no));

                                        // remove drawable from dragged view and then dragged view set as acceptable drag view
                                        ((ImageView) view).setImageDrawable(null);
                                        // The source slot is emptied but shown again, so it can
                                        // take a later balloon; its touch listener is removed
                                        // while the target slot gets one.
                                        view.setVisibility(View.VISIBLE);

                                        ((ImageView) view).setTag(R.string.color_no, null);
                                        ((ImageView) view).setOnTouchListener(null);

                                        child.setOnTouchListener(new MyTouchListener(BalanceBalloonActivity.this));

                                        // A move between buckets keeps the total placed unchanged:
                                        // one side gains exactly what the other loses.
                                        bucketOneCount++;
                                        bucketTwoCount--;

                                        floatBucketOne(true);
                                        floatBucketTwo(false);

                                        changeAnimalOne();

                                        changeAnimalTwo();

                                        // The judgement comes after the counters and animals are
                                        // updated, so it sees the split that includes this drop.
                                        isItBalanced();

                                        stopHintForPartTwo();
                                        break;
                                    }
                                }

                            }

                        } else if (v.getTag().equals("rightBucket") && view.getTag().equals("leftBucket")) {


                            // Left slot to right bucket mirrors the branch above, without a limit
                            // check on bucketTwoCount.
                            ConstraintLayout vg = (ConstraintLayout) v;

                            if (((ImageView) view).getTag(R.string.color_no) != null) {
                                for (int i = 0; i < vg.getChildCount(); i++) {
                                    ImageView child = (ImageView) vg.getChildAt(i);
                                    if (child.getDrawable() == null) { // first empty slot of the bucket
                                        child.setImageResource(GameData.balloons[(Integer) ((ImageView) view).getTag(R.string.color_no)]);
                                        child.setTag(R.string.color_no, ((ImageView) view).getTag(R.string.color_no));

                                        startOneShotParticle(child, BalanceBalloonActivity.this);

                                        if (soundEnabled) {
                                            mediaPlayer.playTune(R.raw.random_effect_sparkle);
                                        }

                                        // remove drawable from dragged view and then dragged view set as acceptable drag view
                                        ((ImageView) view).setImageDrawable(null);
                                        view.setVisibility(View.VISIBLE);

                                        ((ImageView) view).setTag(R.string.color_no, null);
                                        ((ImageView) view).setOnTouchListener(null);

                                        child.setOnTouchListener(new MyTouchListener(BalanceBalloonActivity.this));

                                        bucketTwoCount++;
                                        bucketOneCount--;

                                        floatBucketTwo(true);
                                        floatBucketOne(false);

                                        changeAnimalOne();

                                        changeAnimalTwo();

                                        isItBalanced();

                                        // Moving a balloon from left to right while step three is
                                        // running is the action that step three shows, so the hint
                                        // is cleared and step three is marked not done.
                                        if (hintStepThreeDone) {
                                            hintActive = true;
                                            hintStepThreeDone = false;
                                            hintImage.clearAnimation();
                                            hintImage.setVisibility(View.GONE);
                                            break;
                                        }

                                        stopHintForPartTwo();

                                        break;
                                    }
                                }
                            }

                        } else if (v.getTag().equals("leftBucket") && view.getTag().equals("bottomBar")) {

                            ConstraintLayout vg = (ConstraintLayout) v;

                            if (((ImageView) view).getTag(R.string.color_no) != null) {

                                // A bucket holds at most 5 bar balloons. At that limit the dragged
                                // placeholder is shown again and nothing else changes.
                                if (bucketOneCount >= 5) {
                                    view.setVisibility(View.VISIBLE);
                                    break;
                                } else {
                                    if (bucketOneCount < totalBalloons) {
                                        for (int i = 0; i < vg.getChildCount(); i++) {
                                            ImageView child = (ImageView) vg.getChildAt(i);
                                            if (child.getDrawable() == null) { // first empty slot of the bucket
                                                child.setImageResource(GameData.balloons[(Integer) ((ImageView) view).getTag(R.string.color_no)]);
                                                // The bar placeholder keeps its tinted image but
                                                // loses its colour tag and touch listener, so it
                                                // cannot be dragged again until a balloon returns to
                                                // it.
                                                child.setTag(R.string.color_no, (Integer) ((ImageView) view).getTag(R.string.color_no));

                                                startOneShotParticle(child, BalanceBalloonActivity.this);

                                                if (soundEnabled) {
                                                    mediaPlayer.playTune(R.raw.random_effect_sparkle);
                                                }

                                                ((ImageView) view).setTag(R.string.color_no, null);
                                                ((ImageView) view).setOnTouchListener(null);

                                                child.setOnTouchListener(new MyTouchListener(BalanceBalloonActivity.this));

                                                // Only bucket one grows here, because a bar balloon
                                                // was not counted in either bucket before.
                                                bucketOneCount++;

                                                floatBucketOne(true);


                                                changeAnimalOne();

                                                changeAnimalTwo();

                                                isItBalanced();

                                                // A bar-to-left drop during step two ends that hint
                                                // and starts step three, unless step three is
                                                // already marked done.
                                                if (hintStepTwoDone) {
                                                    hintStepTwoDone = false;
                                                    hintImage.clearAnimation();
                                                    hintImage.setVisibility(View.GONE);
                                                    if (!hintStepThreeDone) {
                                                        hintStepThreeDone = true;
                                                        animateHintStepThree();
                                                    }
                                                    break;
                                                }

                                                stopHintForPartTwo();

                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (v.getTag().equals("rightBucket") && view.getTag().equals("bottomBar")) {

                            ConstraintLayout vg = (ConstraintLayout) v;

                            // Same limit of 5 for bucket two; the dragged placeholder is shown
                            // again when the bucket is full.
                            if (bucketTwoCount >= 5) {
                                view.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                if (((ImageView) view).getTag(R.string.color_no) != null) {
                                    if (bucketTwoCount < totalBalloons) {
                                        for (int i = 0; i < vg.getChildCount(); i++) {
                                            ImageView child = (ImageView) vg.getChildAt(i);
                                            if (child.getDrawable() == null) { // first empty slot of the bucket
                                                child.setImageResource(GameData.balloons[(Integer) ((ImageView) view).getTag(R.string.color_no)]);
                                                child.setTag(R.string.color_no, (Integer) ((ImageView) view).getTag(R.string.color_no));

                                                startOneShotParticle(child, BalanceBalloonActivity.this);

                                                if (soundEnabled) {
                                                    mediaPlayer.playTune(R.raw.random_effect_sparkle);
                                                }

                                                ((ImageView) view).setTag(R.string.color_no, null);
                                                ((ImageView) view).setOnTouchListener(null);

                                                child.setOnTouchListener(new MyTouchListener(BalanceBalloonActivity.this));

                                                // Only bucket two grows, because the balloon comes
                                                // from the bar.
                                                bucketTwoCount++;

                                                floatBucketTwo(true);

                                                changeAnimalOne();

                                                changeAnimalTwo();

                                                isItBalanced();

                                                // The first bar-to-right drop ends step one and
                                                // starts step two, the hint towards the left bucket.
                                                if (!hintStepOneDone) {
                                                    hintStepOneDone = true;
                                                    hintImage.clearAnimation();
                                                    hintImage.setVisibility(View.GONE);
                                                    if (!hintStepTwoDone) {
                                                        hintStepTwoDone = true;
                                                        animateHintStepTwo();
                                                    }
                                                    break;
                                                }

                                                stopHintForPartTwo();

                                                break;

                                            }
                                        }
                                    }

                                }
                            }

                        } else if (v.getTag().equals("bottomBar") && view.getTag().equals("rightBucket")) {
                            // balloon moved from the right bucket back to the bar

                            ImageView vg = (ImageView) v;

                            // A bucket slot dropped on a bar placeholder gives its colour back to
                            // the bar: the placeholder is tinted and tagged, and the bucket slot
                            // is emptied.
                            if (((ImageView) view).getTag(R.string.color_no) != null) {

                                vg.setColorFilter(Color.parseColor(GameData.colorCodes[(Integer) ((ImageView) view).getTag(R.string.color_no)]),
                                        PorterDuff.Mode.SRC_IN);

                                vg.setTag(R.string.color_no, (Integer) ((ImageView) view).getTag(R.string.color_no));

                                if (soundEnabled) {
                                    mediaPlayer.playTune(R.raw.button_click);
                                }

                                // Bucket two's count falls only when it is above zero, so it never
                                // goes negative.
                                if (bucketTwoCount > 0) {
                                    bucketTwoCount--;
                                    floatBucketTwo(false);

                                    changeAnimalOne();

                                    changeAnimalTwo();
                                }

                                ((ImageView) view).setImageDrawable(null);
                                ((ImageView) view).setTag(R.string.color_no, null);

                                vg.setOnTouchListener(new MyTouchListener(BalanceBalloonActivity.this));
                                ((ImageView) view).setOnTouchListener(new MyTouchListener(BalanceBalloonActivity.this));

                                stopHintForPartTwo();
                            } else {
                                Log.d("dsds", "right to bottomBar null");
                            }

                        } else if (v.getTag().equals("bottomBar") && view.getTag().equals("leftBucket")) {
                            // balloon moved from the left bucket back to the bar

                            ImageView vg = (ImageView) v;

                            // Same return to the bar for a slot from the left bucket; here bucket
                            // one floats down before its count falls.
                            if (((ImageView) view).getTag(R.string.color_no) != null) {

                                vg.setColorFilter(Color.parseColor(GameData.colorCodes[(Integer) ((ImageView) view).getTag(R.string.color_no)]),
                                        PorterDuff.Mode.SRC_IN);

                                vg.setTag(R.string.color_no, (Integer) ((ImageView) view).getTag(R.string.color_no));

                                if (soundEnabled) {
                                    mediaPlayer.playTune(R.raw.button_click);
                                }

                                if (bucketOneCount > 0) {
                                    floatBucketOne(false);
                                    bucketOneCount--;

                                    changeAnimalOne();

                                    changeAnimalTwo();
                                }

                                ((ImageView) view).setImageDrawable(null);
                                ((ImageView) view).setTag(R.string.color_no, null);

                                vg.setOnTouchListener(new MyTouchListener(BalanceBalloonActivity.this));
                                ((ImageView) view).setOnTouchListener(new MyTouchListener(BalanceBalloonActivity.this));

                                stopHintForPartTwo();
                            }

                        } else {
                            // Any other tag pairing, such as a drop inside the bucket it came
                            // from, only makes the dragged view visible again.
                            view.setVisibility(View.VISIBLE);

                        }
                    }
                    break;

                // Every listener that accepted the drag receives this event. When no view took the
                // drop, the hidden balloon is shown again.
                case DragEvent.ACTION_DRAG_ENDED:

                    // show the balloon again when it was not dropped on a target
                    if (dropEventNotHandled(event) && balloonView != null) {
                        // Visibility is restored through post, so it runs after the current drag
                        // event has been processed.
                        balloonView.post(new Runnable() {
                            @Override
                            public void run() {
                                balloonView.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    break;
            }
            // Returning true in ACTION_DRAG_STARTED keeps this listener receiving the drag.
            // Returning true for ACTION_DROP makes getResult true at the drag's end.
            return true;
        }
    }

}
