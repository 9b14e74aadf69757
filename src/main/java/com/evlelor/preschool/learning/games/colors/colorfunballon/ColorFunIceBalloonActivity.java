/*
 * Runs a landscape colour game: each round drops four coloured balloons one after another, shows a
 * thought bubble naming a target colour, and waits for a tap on the matching balloon. A correct
 * tap paints the next bucket slot with that colour, sends the other balloons off the top of the
 * screen and lifts the bucket. A wrong tap shakes the balloon and briefly shows the sad character.
 * Round state such as gameCount, balloonCount and the shuffled colour list is reached by helper
 * listener and runnable classes through static accessors. After the character slides off screen,
 * the activity either opens a reward screen or plays a full-screen balloon animation whose end
 * restarts the game from round zero.
 */
package com.evlelor.preschool.learning.games.colors.colorfunballon;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.colors.ColorSound;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements OnClickListener so the four drop balloons share onClick as their tap handler; the
 * back button and the character get BalloonClickListener instances instead.
 */
public class ColorFunIceBalloonActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * All five colours, each with a distinct tag from 1 to 5; shuffled in init and startAgain,
     * then indexed by gameCount to pick the round's target colour, its spoken sound and its bucket
     * slot.
     */
    private ArrayList<ColorSound> colorSounds = new ArrayList<>();
    /**
     * The four colours of the current round, rebuilt by setGame from colorSounds and shuffled so
     * balloon positions don't reveal the target order.
     */
    private ArrayList<ColorSound> list = new ArrayList<>();
    /**
     * Holds balloon1 to balloon4 in drop order; balloonAnimation indexes it with balloonCount, so
     * the order set in init is the order the balloons fall.
     */
    private ArrayList<ImageView> balloons = new ArrayList<>();
    private ImageView balloon1, balloon2, balloon3, balloon4;
    /**
     * balloon_one to balloon_five are the five bucket slots, filled one per correct answer by
     * setBucketBalloon and reset to white by startAgain.
     */
    private ImageView balloon_one, balloon_two, balloon_three, balloon_four, balloon_five, bucketShadow, eli_shadow;
    private ImageView anim_one, hand;
    private ConstraintLayout bucket, thoughtBubble;
    private LottieAnimationView eli, eli_sad;
    private TextView thoughtColor;
    /**
     * Reset to zero in init and startAgain.
     */
    public int score;
    public int playCount;
    /**
     * Number of drop animations started in the current round, 0 to 4; reaching 4 means every
     * balloon has fallen, which shows the thought bubble and lets callTouchEliAction respond.
     */
    private int balloonCount = 0;
    /**
     * Bucket start position, captured by balloonUpAnim in round 0 before the first lift and
     * restored by startAgain.
     */
    private int imageX;
    private int imageY;
    private int screenH;
    private int screenW;
    /**
     * Tag of the round's target colour, compared with the tapped balloon's tag in onClick.
     */
    private int selectedColorTag;
    /**
     * Round index; setGame, setThoughtColor, balloonUpAnim and setBucketBalloon each handle the
     * values 0 to 4.
     */
    private int gameCount = 0;
    private RelativeLayout balloonContainer;
    private BalloonAnimation balloonAnimation;
    private ObjectAnimator objectAnimator;
    public ScoreUpdater scoreUpdater;
    /**
     * True between onPause and onResume; thought_bubbleAnimation and callTouchEliSound skip their
     * sounds while it is set.
     */
    private boolean isPause = false;
    public SharedPreference sharedPreference;
    public ConstraintLayout premiumView;
    private MyMediaPlayer myMediaPlayer;

    // Static accessors used by the listener and runnable classes of this package.

    public static void setGameCount(ColorFunIceBalloonActivity activity, int gameCount) {
        activity.gameCount = gameCount;
    }

    public static void setObjectAnimator(ColorFunIceBalloonActivity activity, ObjectAnimator objectAnimator) {
        activity.objectAnimator = objectAnimator;
    }

    public static void accessAnimateClick(ColorFunIceBalloonActivity activity, View view) {
        activity.animateClick(view);
    }

    public static void accessFloatBalloon(ColorFunIceBalloonActivity activity, View view) {
        activity.floatBalloon(view);
    }

    public static void accessBalloonAnimation(ColorFunIceBalloonActivity activity, View view) {
        activity.balloonAnimation(view);
    }

    public static void accessClickEnable(ColorFunIceBalloonActivity activity) {
        activity.clickEnable();
    }

    public static void accessEliOutOfScreen(ColorFunIceBalloonActivity activity) {
        activity.eliOutOfScreen();
    }

    public static void accessGiveSticker(ColorFunIceBalloonActivity activity) {
        activity.giveSticker();
    }

    public static void accessSetGame(ColorFunIceBalloonActivity activity) {
        activity.setGame();
    }

    public static void accessShowHand(ColorFunIceBalloonActivity activity, ImageView view) {
        activity.showHand(view);
    }

    public static void accessThoughtBubbleAnimation(ColorFunIceBalloonActivity activity) {
        activity.thought_bubbleAnimation();
    }

    public static void accessCallBucketMove(ColorFunIceBalloonActivity activity) {
        activity.callBucketMove();
    }

    public static void accessCallTouchEliAction(ColorFunIceBalloonActivity activity, View view) {
        activity.callTouchEliAction(view);
    }

    public static void accessCallBackClick(ColorFunIceBalloonActivity activity, View view) {
        activity.callBackClick(view);
    }

    public static void accessStopDrawable(AnimationDrawable animationDrawable) {
        stopDrawable(animationDrawable);
    }

    public static void accessCallTouchEliSound(ColorFunIceBalloonActivity activity) {
        activity.callTouchEliSound();
    }

    public static int getBalloonCount(ColorFunIceBalloonActivity activity) {
        return activity.balloonCount;
    }

    /**
     * Returns the field itself, so callers work on the same balloon list this activity uses.
     */
    public static ArrayList getBalloons(ColorFunIceBalloonActivity activity) {
        return activity.balloons;
    }

    public static ImageView getBucketShadow(ColorFunIceBalloonActivity activity) {
        return activity.bucketShadow;
    }

    public static ArrayList getColorSounds(ColorFunIceBalloonActivity activity) {
        return activity.colorSounds;
    }

    public static LottieAnimationView getEli(ColorFunIceBalloonActivity activity) {
        return activity.eli;
    }

    public static LottieAnimationView getEliSad(ColorFunIceBalloonActivity activity) {
        return activity.eli_sad;
    }

    public static ImageView getEliShadow(ColorFunIceBalloonActivity activity) {
        return activity.eli_shadow;
    }

    public static int getGameCount(ColorFunIceBalloonActivity activity) {
        return activity.gameCount;
    }

    public static ImageView getHand(ColorFunIceBalloonActivity activity) {
        return activity.hand;
    }

    public static boolean getIsPause(ColorFunIceBalloonActivity activity) {
        return activity.isPause;
    }

    public static MyMediaPlayer getMyMediaPlayer(ColorFunIceBalloonActivity activity) {
        return activity.myMediaPlayer;
    }

    public static ObjectAnimator getObjectAnimator(ColorFunIceBalloonActivity activity) {
        return activity.objectAnimator;
    }

    public static int getScreenH(ColorFunIceBalloonActivity activity) {
        return activity.screenH;
    }

    /**
     * Lets outside code change the counter that balloonAnimation uses as an index into balloons.
     */
    public static void setBalloonCount(ColorFunIceBalloonActivity activity, int balloonCount) {
        activity.balloonCount = balloonCount;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_fun_balloon);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Utils.hideStatusBar(this);

        // Used for every sound effect in this screen and stopped in onStop.
        myMediaPlayer = MyMediaPlayer.getInstance(this);

        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        scoreUpdater = new ScoreUpdater(this);

        // init must run before setGame, which needs the views, the balloon list and the shuffled
        // colours it creates; setGame also starts the first drop.
        init();
        screenDisplay();
        setGame();
        // Built after the first round is dealt; startBalloon checks it for null and readiness
        // before using it.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        // The balloon animation covers the whole container.
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(relativeLayoutParams);
        balloonContainer.addView(balloonAnimation);
        // When the celebration finishes, the container is hidden again and startAgain deals a
        // fresh game from round 0.
        balloonAnimation.addOnAnimationEndListener(() -> {
            balloonContainer.setVisibility(View.GONE);
            startAgain();
        });
        // Assigns premiumView, which onResume reads; onCreate always runs before onResume.
        premium();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Mutes the pause-gated sounds while the activity is in the background.
        isPause = true;
        Utils.hideNavigation(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops any playing sound once the activity is no longer visible.
        myMediaPlayer.StopMp();

    }

    @Override
    public final void onResume() {
        super.onResume();
        Utils.hideNavigation(this);
        isPause = false;
        // Hides the premium banner if a subscription became active while the screen was away, for
        // example after returning from SubscriptionActivity.
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();

        // Marks the activity paused so later callbacks that check isPause stay silent.
        isPause = true;

    }


    /**
     * Binds the views, hides the four drop balloons and the thought bubble, and builds the colour
     * table.
     */
    private void init() {

        score = 0;
        playCount = 0;

        this.balloon1 = (ImageView) findViewById(R.id.balloon1);
        this.balloon2 = (ImageView) findViewById(R.id.balloon2);
        this.balloon3 = (ImageView) findViewById(R.id.balloon3);
        this.balloon4 = (ImageView) findViewById(R.id.balloon4);
        this.balloon_one = (ImageView) findViewById(R.id.balloon_one);
        this.balloon_two = (ImageView) findViewById(R.id.balloon_two);
        this.balloon_three = (ImageView) findViewById(R.id.balloon_three);
        this.balloon_four = (ImageView) findViewById(R.id.balloon_four);
        this.balloon_five = (ImageView) findViewById(R.id.balloon_five);
        this.bucket = (ConstraintLayout) findViewById(R.id.bucket);
        this.eli = (LottieAnimationView) findViewById(R.id.eli);
        this.eli_sad = (LottieAnimationView) findViewById(R.id.eli_sad);
        this.eli_sad.setVisibility(View.INVISIBLE);
        this.anim_one = (ImageView) findViewById(R.id.anim_one);
        this.thoughtColor = (TextView) findViewById(R.id.thought_color);
        this.thoughtBubble = (ConstraintLayout) findViewById(R.id.thoughtBubble);
        this.balloonContainer = (RelativeLayout) findViewById(R.id.balloonContainer);
        this.hand = (ImageView) findViewById(R.id.handBtn);
        this.eli_shadow = (ImageView) findViewById(R.id.eliShadow);
        this.bucketShadow = (ImageView) findViewById(R.id.bucketShadow);
        thoughtBubble.setVisibility(View.INVISIBLE);
        balloon1.setVisibility(View.INVISIBLE);
        balloon2.setVisibility(View.INVISIBLE);
        balloon3.setVisibility(View.INVISIBLE);
        balloon4.setVisibility(View.INVISIBLE);

        // This order is the drop order followed by balloonAnimation.
        this.balloons.add(this.balloon1);
        this.balloons.add(this.balloon2);
        this.balloons.add(this.balloon3);
        this.balloons.add(this.balloon4);

        for (int i = 0; i < this.balloons.size(); i++) {
            this.balloons.get(i).setOnClickListener(this);
        }
        // The balloons already have onClick as listener but stay disabled until clickEnable is
        // called through its accessor.
        clickDisable();

        // Each colour has a distinct tag from 1 to 5, which is what onClick and
        // balloonBasketAnimation compare to tell balloons apart.
        this.colorSounds.add(new ColorSound(R.drawable.balloon1, R.raw.color_green, "GREEN", 1, R.color.balloon1));
        this.colorSounds.add(new ColorSound(R.drawable.balloon2, R.raw.color_orange, "ORANGE", 2, R.color.balloon2));
        this.colorSounds.add(new ColorSound(R.drawable.balloon3, R.raw.color_pink, "PINK", 3, R.color.balloon3));
        this.colorSounds.add(new ColorSound(R.drawable.balloon4, R.raw.color_red, "RED", 4, R.color.balloon4));
        this.colorSounds.add(new ColorSound(R.drawable.balloon5, R.raw.color_yellow, "YELLOW", 5, R.color.balloon5));

        // Shuffling fixes the order in which target colours are asked over the five rounds,
        // because setThoughtColor reads index gameCount.
        Collections.shuffle(this.colorSounds);

        findViewById(R.id.back).setOnClickListener(new BalloonClickListener(this, 0));

        touchEli();

        // The character can't be tapped at first, though touchEli has already attached its
        // listener.
        eli.setClickable(false);
    }

    /**
     * Read once; the sizes set the bucket heights in balloonUpAnim, the fly-off distance in
     * balloonUpAnimation and the slide in eliOutOfScreen.
     */
    private void screenDisplay() {
        this.screenW = ScreenWH.getWidth(this);
        this.screenH = ScreenWH.getHeight(this);
    }

    /**
     * Deals a round: copies four of the five colours into list, chooses the target, shuffles, and
     * gives balloon1 to balloon4 their images and tags before the first drop.
     */
    private void setGame() {
        // Must be zero before the drop chain starts, because balloonAnimation increments it on
        // each start and uses it as an index.
        this.balloonCount = 0;

        if (this.list != null) {
            this.list.clear();
        }

        // Rounds 0 to 3 take indices 0 to 3 and round 4 takes 1 to 4, so index gameCount, the
        // target, is always among the four. Example: with colours RED, PINK, GREEN, YELLOW,
        // ORANGE, round 2 uses RED to YELLOW with target GREEN, and round 4 uses PINK to ORANGE
        // with target ORANGE.
        if (gameCount < 4) {
            for (int i = 0; i < 4; i++) {
                this.list.add(new ColorSound(this.colorSounds.get(i).getColor(), this.colorSounds.get(i).getColor_sound(), this.colorSounds.get(i).getColName(), this.colorSounds.get(i).getTag(), this.colorSounds.get(i).getColorPalette()));
            }
        } else {
            for (int i = 1; i < 5; i++) {
                this.list.add(new ColorSound(this.colorSounds.get(i).getColor(), this.colorSounds.get(i).getColor_sound(), this.colorSounds.get(i).getColName(), this.colorSounds.get(i).getTag(), this.colorSounds.get(i).getColorPalette()));
            }
        }

        // Reads colorSounds rather than list, so running it before the shuffle below makes no
        // difference.
        setThoughtColor();

        // Reorders only list; colorSounds keeps the round order.
        Collections.shuffle(this.list);

        this.balloon1.setImageResource(this.list.get(0).getColor());
        this.balloon2.setImageResource(this.list.get(1).getColor());
        this.balloon3.setImageResource(this.list.get(2).getColor());
        this.balloon4.setImageResource(this.list.get(3).getColor());

        // Tags are Integer objects, so onClick can compare them with equals against
        // selectedColorTag.
        this.balloon1.setTag(Integer.valueOf(this.list.get(0).getTag()));
        this.balloon2.setTag(Integer.valueOf(this.list.get(1).getTag()));
        this.balloon3.setTag(Integer.valueOf(this.list.get(2).getTag()));
        this.balloon4.setTag(Integer.valueOf(this.list.get(3).getTag()));

        // Starts the drop chain at the first balloon; the rest follow from the animation listener.
        balloonAnimation(this.balloons.get(0));
    }

    /**
     * Shows the target colour's name in its own palette colour and records its tag as the answer.
     */
    private void setThoughtColor() {
        this.thoughtColor.setText(this.colorSounds.get(this.gameCount).getColName());
        this.selectedColorTag = this.colorSounds.get(this.gameCount).getTag();
        this.thoughtColor.setTextColor(getResources().getColor(this.colorSounds.get(this.gameCount).getColorPalette()));
    }

    /**
     * Drops one balloon from 2500 pixels above its place over one second and chains to the next.
     * Trace: balloon 1 starts and balloonCount becomes 1; at its end 1 < 4, so balloon 1 floats
     * and balloon 2 drops; this repeats until balloon 4 ends with balloonCount 4, which floats it
     * and shows the thought bubble.
     */
    private void balloonAnimation(final View view) {
        Animation animation = new TranslateAnimation(0.0f, 0.0f, -2500.0f, 0.0f);
        animation.setDuration(1000);
        // fillAfter keeps the balloon at its landed position until floatBalloon replaces the
        // animation.
        animation.setFillAfter(true);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);

        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                // Counting at start rather than end means balloonCount - 1 in onAnimationEnd is
                // this balloon's index and balloonCount is the next one's.
                balloonCount++;
            }

            public void onAnimationEnd(Animation animation) {
                myMediaPlayer.playSound(R.raw.wordpop);

                if (balloonCount < balloons.size()) {
                    floatBalloon(balloons.get(balloonCount - 1));
                    balloonAnimation(balloons.get(balloonCount));
                } else {
                    floatBalloon(balloons.get(balloonCount - 1));
                }
                if (balloonCount == 4) {
                    thought_bubbleAnimation();
                }
            }
        });
    }

    /**
     * Loads a fresh animation on each call and replaces whatever animation the view was running.
     */
    private void floatBalloon(View view) {
        Animation floatAnimation = AnimationUtils.loadAnimation(this, R.anim.floatinggfishcatch);
        view.startAnimation(floatAnimation);
    }

    /**
     * Disabled balloons don't deliver taps to onClick, which keeps a round from being answered
     * twice after a correct tap.
     */
    private void clickDisable() {
        for (int i = 0; i < this.balloons.size(); i++) {
            this.balloons.get(i).setEnabled(false);
        }
    }

    private void clickEnable() {
        for (int i = 0; i < this.balloons.size(); i++) {
            this.balloons.get(i).setEnabled(true);
        }
    }

    /**
     * Wiggles a wrong balloon for 100 ms, then clears the wiggle and restarts the float so it
     * keeps bobbing with the others.
     */
    private void shake(View shake) {
        final View target = shake;
        Animation shake1 = AnimationUtils.loadAnimation(this, R.anim.shake1);
        shake1.setDuration(100);
        target.startAnimation(shake1);
        shake1.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                View view = target;
                view.clearAnimation();
                floatBalloon(view);
            }
        });
    }

    /**
     * Plays the move sound and lifts the bucket to the height for the current round.
     */
    private void callBucketMove() {
        this.bucket.clearAnimation();

        myMediaPlayer.playSound(R.raw.effect_move);

        balloonUpAnim(bucket);
    }

    /**
     * Shows the hint hand with a zoom animation; onClick hides it again on any balloon tap.
     */
    private void showHand(View view) {
        Animation popup = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook);
        view.startAnimation(popup);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Pops the thought bubble in over one second once all four balloons have landed; the next step
     * is left to ThoughtBubbleAnimationListener.
     */
    private void thought_bubbleAnimation() {
        Animation popup = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_up2);
        popup.setDuration(1000);
        this.thoughtBubble.setVisibility(View.VISIBLE);
        this.thoughtBubble.startAnimation(popup);

        if (!isPause) {
            this.myMediaPlayer.playSound(R.raw.random_anim_boing);
        }
        popup.setAnimationListener(new ThoughtBubbleAnimationListener(this));
    }

    /**
     * Lifts the bucket a step higher each round by animating its y to a fraction of the screen
     * height. Example with screenH 1080: the base is 216, so rounds 0 to 4 target 280.8, 216,
     * 151.2, 43.2 and -64.8, the last placing it partly above the top edge.
     */
    private void balloonUpAnim(ConstraintLayout image) {
        final ConstraintLayout finalImage = image;
        Log.d("ColorFun", "balloonUpAnim: " + this.screenH);
        image.clearAnimation();
        switch (this.gameCount) {
            case 0:
                // Saved only in round 0, before the first lift, so startAgain can put the bucket
                // back where it began.
                this.imageX = (int) this.bucket.getX();
                this.imageY = (int) this.bucket.getY();
                this.objectAnimator = ObjectAnimator.ofFloat(image, "y", new float[]{(this.screenH / 5.0f) * 1.3f});
                break;
            case 1:
                this.objectAnimator = ObjectAnimator.ofFloat(image, "y", new float[]{(this.screenH / 5.0f) * 1.0f});
                break;
            case 2:
                this.objectAnimator = ObjectAnimator.ofFloat(image, "y", new float[]{(this.screenH / 5.0f) * 0.7f});
                break;
            case 3:
                this.objectAnimator = ObjectAnimator.ofFloat(image, "y", new float[]{(this.screenH / 5.0f) * 0.2f});
                break;
            case 4:
                this.objectAnimator = ObjectAnimator.ofFloat(image, "y", new float[]{(this.screenH / 5.0f) * -0.3f});
                break;
        }
        this.objectAnimator.start();
        this.objectAnimator.addListener(new BalloonUpAnimatorListener(this, finalImage));
    }

    /**
     * Paints the bucket slot for the current round with the target colour at colorSounds index
     * gameCount; round 2, for instance, fills balloon_three. Any other gameCount leaves every slot
     * unchanged.
     */
    private void setBucketBalloon() {
        switch (this.gameCount) {
            case 0:
                this.balloon_one.setImageResource(this.colorSounds.get(0).getColor());
                return;
            case 1:
                this.balloon_two.setImageResource(this.colorSounds.get(1).getColor());
                return;
            case 2:
                this.balloon_three.setImageResource(this.colorSounds.get(2).getColor());
                return;
            case 3:
                this.balloon_four.setImageResource(this.colorSounds.get(3).getColor());
                return;
            case 4:
                this.balloon_five.setImageResource(this.colorSounds.get(4).getColor());
                return;
            default:
                return;
        }
    }

    /**
     * Shows the happy character in place of the sad one and attaches its tap listener.
     */
    private void touchEli() {
        this.eli_sad.setVisibility(View.INVISIBLE);
        this.eli.setVisibility(View.VISIBLE);
        this.eli.setOnClickListener(new BalloonClickListener(this, 1));
    }

    /**
     * The drawable set here must be an animation-list, since it is cast to AnimationDrawable; it
     * runs for two seconds before an AnimationRunnable is posted with it.
     */
    private void animateAnimal() {

        this.anim_one.setImageResource(R.drawable.hat_tiger_smile_face);
        final AnimationDrawable animationDrawable = (AnimationDrawable) this.anim_one.getDrawable();
        animationDrawable.start();
        new Handler(Looper.getMainLooper()).postDelayed(new AnimationRunnable(animationDrawable, 1), 2000);
    }

    /**
     * Handles taps on the four drop balloons. Any tap hides the hint hand; a balloon whose tag
     * equals selectedColorTag wins the round, and any other gets the wrong-answer reaction.
     */
    @Override
    public void onClick(View view) {
        this.hand.clearAnimation();
        this.hand.setVisibility(View.GONE);
        // getTag returns an Integer and selectedColorTag is boxed for equals, so the tag values
        // are compared.
        if (view.getTag().equals(this.selectedColorTag)) {
            eli.setClickable(false);
            this.thoughtBubble.setVisibility(View.INVISIBLE);
            animateAnimal();
            balloonBasketAnimation(view);
            // Disables all balloons so no second answer can be given while the others fly off.
            clickDisable();
            view.setVisibility(View.INVISIBLE);
            this.myMediaPlayer.playSound(R.raw.correcttick);
            this.eli_sad.setVisibility(View.INVISIBLE);
            this.eli.setVisibility(View.VISIBLE);
            this.eli.clearAnimation();
            // Rewinding to frame 0 makes the happy animation play from its start on every correct
            // tap.
            this.eli.setFrame(0);
            this.eli.playAnimation();
            this.myMediaPlayer.playSound(R.raw.baloon_blast);
            return;
        }
        shake(view);
        this.eli.setVisibility(View.INVISIBLE);
        this.eli_sad.setVisibility(View.VISIBLE);
        this.eli_sad.clearAnimation();
        this.eli_sad.setFrame(0);
        this.eli_sad.playAnimation();
        // Puts the happy character back one second after the sad reaction starts.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                eli_sad.setVisibility(View.INVISIBLE);
                eli.setVisibility(View.VISIBLE);
            }
        }, 1000);
        this.myMediaPlayer.playSound(R.raw.mm_mm);
    }

    /**
     * Moves the correct balloon into the bucket and sends the other three flying up; tags are
     * distinct within a round, so only the tapped balloon is skipped. A BalloonRunnable follows
     * after 800 ms.
     */
    private void balloonBasketAnimation(View view) {
        ImageView image = (ImageView) view;
        image.clearAnimation();
        image.setVisibility(View.INVISIBLE);
        setBucketBalloon();
        this.eli.playAnimation();
        if (view.getTag() != this.balloon1.getTag()) {
            balloonUpAnimation(this.balloon1);
        }
        if (view.getTag() != this.balloon2.getTag()) {
            balloonUpAnimation(this.balloon2);
        }
        if (view.getTag() != this.balloon3.getTag()) {
            balloonUpAnimation(this.balloon3);
        }
        if (view.getTag() != this.balloon4.getTag()) {
            balloonUpAnimation(this.balloon4);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new BalloonRunnable(this, 1), 800);
    }

    /**
     * Sends a balloon up by screen height plus 500 pixels over two seconds so it fully leaves the
     * view; with screenH 1080 it travels 1580 pixels.
     */
    private void balloonUpAnimation(View view) {
        Animation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -(this.screenH + 500.0f));
        animation.setDuration(2000);
        view.startAnimation(animation);
        animation.setAnimationListener(new BalloonUpAnimationListener(view));
    }

    /**
     * Resets to round 0 after the celebration: bucket back to its saved position, colours
     * reshuffled for a new target order, bucket slots white, shadows shown, then a new round is
     * dealt.
     */
    private void startAgain() {
        this.score = 0;
        this.playCount = 0;
        this.bucket.setX(this.imageX);
        this.bucket.setY(this.imageY);
        this.gameCount = 0;
        Collections.shuffle(this.colorSounds);
        this.eli.setVisibility(View.VISIBLE);
        this.balloon_one.setImageResource(R.drawable.balloon_white);
        this.balloon_two.setImageResource(R.drawable.balloon_white);
        this.balloon_three.setImageResource(R.drawable.balloon_white);
        this.balloon_four.setImageResource(R.drawable.balloon_white);
        this.balloon_five.setImageResource(R.drawable.balloon_white);
        this.bucketShadow.setVisibility(View.VISIBLE);
        this.eli_shadow.setVisibility(View.VISIBLE);
        setGame();
    }

    private void startBalloon() {
        // Does nothing unless the celebration view exists and reports ready; its end listener set
        // in onCreate then calls startAgain.
        if (this.balloonAnimation != null && this.balloonAnimation.isItReady()) {
            androidx.core.app.GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            this.balloonContainer.setVisibility(View.VISIBLE);
            this.balloonAnimation.start(2);
        }
    }

    /**
     * Slides the character and its shadow left by the screen width over one second, then hides
     * both and picks the reward.
     */
    private void eliOutOfScreen() {
        Animation animation = new TranslateAnimation(0.0f, -this.screenW, 0.0f, 0.0f);

        animation.setDuration(1000);
        this.eli.setAnimation(animation);
        this.eli_shadow.setAnimation(animation);
        this.thoughtBubble.setVisibility(View.INVISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                eli.setVisibility(View.INVISIBLE);
                eli_shadow.setVisibility(View.INVISIBLE);
                giveSticker();
            }
        });
    }

    /**
     * A randomIndex(3) result of 1 opens the sticker book and 2 the diamond reward, each after
     * storing an Intent for this activity in MyConstant.intent and finishing; any other result
     * plays the celebration here instead.
     */
    private void giveSticker() {
        int random = androidx.core.app.GameHelpers.randomIndex(3);
        if (random == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), ColorFunIceBalloonActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (random == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), ColorFunIceBalloonActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * Static so helper classes can stop the animal drawable through accessStopDrawable.
     */
    private static void stopDrawable(AnimationDrawable animationDrawable) {
        animationDrawable.stop();
    }

    /**
     * Bounces the back button, leaves through onBackPressed and plays the click sound.
     */
    private void callBackClick(View view) {
        animateClick(view);
        onBackPressed();
        this.myMediaPlayer.playSound(R.raw.click);
    }

    private void animateClick(View view) {
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100);
        view.startAnimation(bounce);
    }

    /**
     * Speaks the name of the round's target colour unless the activity is paused.
     */
    private void callTouchEliSound() {
        if (!isPause) {
            this.myMediaPlayer.playSound(this.colorSounds.get(this.gameCount).getColor_sound());
        }
    }

    /**
     * Acts only once all four balloons have dropped: replays the character animation from frame 0,
     * cuts any sound, plays the touch sound and posts a BalloonRunnable after 500 ms.
     */
    private void callTouchEliAction(View view) {
        if (this.balloonCount == 4) {
            this.eli.setFrame(0);
            this.eli.playAnimation();
            myMediaPlayer.StopMp();
            this.myMediaPlayer.playSound(R.raw.touch);
            new Handler(Looper.getMainLooper()).postDelayed(new BalloonRunnable(this, 0), 500);
        }
    }


    /**
     * Shows the premium banner only when no subscription is recorded; tapping it opens
     * SubscriptionActivity with this game's name as an extra.
     */
    private void premium() {
        this.premiumView = (ConstraintLayout) findViewById(R.id.premium_view);
        this.premiumView.setVisibility(View.GONE);

        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }

        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                myMediaPlayer.playSound(R.raw.click);
                Intent intent = new Intent(ColorFunIceBalloonActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "games_ColorFun");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });
    }
}
