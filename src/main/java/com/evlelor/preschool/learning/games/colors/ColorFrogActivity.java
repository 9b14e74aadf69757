/*
 * Runs a colour-matching game in which three bees, tinted with three different colours, fly in.
 * The frog's eyes point toward the bee whose colour is the target, and the child taps a bee. A
 * correct tap feeds the frog, tints it with that colour and builds the next round. A wrong tap
 * shakes the bee and lowers the score. After five correct answers the score is saved and a random
 * reward follows: a balloon rocket, the sticker book or the diamond screen. Timing runs through
 * one main-thread Handler with fixed delays, while clickable flags and the clickLocked field
 * decide which taps count. Banner ads and the premium button depend on stored purchase and
 * subscription state.
 */
package com.evlelor.preschool.learning.games.colors;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.subhajit.rocketview.RocketAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The activity is the click listener for the three bee frames, the frog and the back button. Its
 * fields are shared by round setup, the click handler and the delayed runnables.
 */
public class ColorFrogActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Placed over balloonContainer in onCreate. Its end listener is what starts a new round after
     * a balloon reward.
     */
    private RocketAnimation rocketAnimation;
    public RelativeLayout balloonContainer;
    public ImageView bee1Body, bee2Body, bee3Body;
    public ImageView bee1Face, bee2Face, bee3Face;
    public ImageView bee1Wing, bee2Wing, bee3Wing;
    public ImageView frog, mouthView, eyeView, frogOutline2;
    public ImageView leftTongue, rightTongue, upTongue, backButton;
    public FrameLayout frame1, frame2, frame3;
    public FrameLayout frogLayout;



    /**
     * Counts correct answers in the current set of rounds, and the fifth one ends the set. It is
     * set back to 0 only in startBalloon, because the other rewards finish the activity.
     */
    public int roundProgress = 0;
    /**
     * Net score, with +1 for each correct tap and -1 for each wrong one, so it can drop below
     * zero. It is saved and zeroed at the end of a set, and saved again on back.
     */
    public int score = 0;
    public int targetColor;
    /**
     * Counts only correct taps, and is saved next to score.
     */
    public int correctTotal;


    /**
     * Holds ten entries, each pairing a colour resource with the sound resource of its name. It is
     * reshuffled every round, and indices 0 to 2 are the colours of the bees in frame1 to frame3.
     */
    public final ArrayList colorSounds = new ArrayList();
    /**
     * Holds the same three entries in a separately shuffled order, so index 0 is the round's
     * target and is independent of bee position.
     */
    public final ArrayList selectedSounds = new ArrayList();
    /**
     * Stays null until the first wrong tap, because onWrong loads it just before the caller starts
     * it.
     */
    public Animation wrongAnimation;
    public MyMediaPlayer mediaPlayer;


    /**
     * Bound to the main looper, so the delayed steps change views on the UI thread. All delays go
     * through this one handler, so onDestroy and onBackPressed can cancel every pending step with
     * a single call.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Once a tap sets this to true, further answer or frog taps are ignored until a runnable
     * clears it 1000 ms later.
     */
    public boolean clickLocked;

    private FrameLayout adContainerView;


    private MyAdView myAdView;

    public ArrayList gameList;

    /**
     * Set to true in onPause and onBackPressed. The rocket end listener checks it, so no round is
     * built while the game is not in the foreground.
     */
    private boolean paused;
    /**
     * Stays null until setAd creates it. onResume reads it, so setAd must run in onCreate.
     */
    public SharedPreference sharedPreference = null;


    public DataBaseHelper dataBaseHelper;
    public ScoreUpdater scoreUpdater;
    public LinearLayout premiumLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_frog);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Utils.hideStatusBar(ColorFrogActivity.this);
        MyAdmob.createAd(this);
        scoreUpdater = new ScoreUpdater(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        score = 0;
        correctTotal = 0;
        roundProgress = 0;
        paused = false;
        // init has to run before setGame, because setGame reads the views and the colour list that
        // init fills in.
        init();
        setGame();


        // The rocket view fills balloonContainer, which setGame keeps invisible until a balloon
        // reward starts.
        rocketAnimation = new RocketAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rocketAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(rocketAnimation);

        // When the rocket finishes, the next round starts, unless the activity is paused or
        // leaving.
        rocketAnimation.addOnAnimationEndListener(new RocketAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                if (!paused) {
                    setGame();
                }
            }
        });

        myAdView = new MyAdView(this);
        // setAd also creates sharedPreference, which onResume needs right after onCreate.
        setAd();
        premiumLayout  = (LinearLayout) findViewById(R.id.premium) ;
        premiumLayout .setOnClickListener(view -> showSubscriptionScreen(view));
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        paused = false;
        // Hides the banner once a purchase is recorded (a buy choice of 1) or a subscription is
        // active.
        if (adContainerView != null) {
            if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
                adContainerView.setVisibility(View.GONE);
            }

        }

        // The premium button shows only while MyConstant.MaxGameLock is set. The subscription
        // check below then hides it for subscribers in either case.
        if (MyConstant.MaxGameLock) premiumLayout.setVisibility(View.VISIBLE);
        else premiumLayout.setVisibility(View.GONE);

        if (sharedPreference.getIsSubscribed( getApplicationContext()))
            premiumLayout .setVisibility(View.GONE);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Keeps the rocket end listener from building a round while the activity is in the
        // background.
        paused = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops pending delayed steps, so none of them changes views or plays sounds after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();
    }

    private void animateClick(View view) {
        Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // Overrides the duration from the resource with 100 ms, for a short bounce on each tap.
        bounceAnimation.setDuration(100);
        view.startAnimation(bounceAnimation);
    }

    private void init() {
        balloonContainer = (RelativeLayout) findViewById(R.id.balloonContainer);
        bee1Body = (ImageView) findViewById(R.id.bee1Body);
        bee2Body = (ImageView) findViewById(R.id.bee2Body);
        bee3Body = (ImageView) findViewById(R.id.bee3Body);
        bee1Face = (ImageView) findViewById(R.id.bee1face);
        bee2Face = (ImageView) findViewById(R.id.bee2face);
        bee3Face = (ImageView) findViewById(R.id.bee3face);
        bee1Wing = (ImageView) findViewById(R.id.bee1wing);
        bee2Wing = (ImageView) findViewById(R.id.bee2wing);
        bee3Wing = (ImageView) findViewById(R.id.bee3wing);
        frog = (ImageView) findViewById(R.id.frog);
        ImageView frogOutLine = (ImageView) findViewById(R.id.frog_outline);
        frogOutline2 = (ImageView) findViewById(R.id.frog_outline2);
        frame1 = (FrameLayout) findViewById(R.id.fram1);
        frame2 = (FrameLayout) findViewById(R.id.fram2);
        frame3 = (FrameLayout) findViewById(R.id.fram3);
        eyeView = (ImageView) findViewById(R.id.eyeFrog);
        mouthView = (ImageView) findViewById(R.id.mouthFrog);
        rightTongue = (ImageView) findViewById(R.id.rightToung);
        leftTongue = (ImageView) findViewById(R.id.leftToung);
        upTongue = (ImageView) findViewById(R.id.upToung);
        backButton = (ImageView) findViewById(R.id.btnBack);
        frogLayout = (FrameLayout) findViewById(R.id.frog_lay);


        // Setting a click listener also makes each view clickable. That is why the frog is made
        // unclickable after this, and setGame disables the frames later.
        frame1.setOnClickListener(this);
        frame2.setOnClickListener(this);
        frame3.setOnClickListener(this);
        frogLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);


        upTongue.setVisibility(View.INVISIBLE);
        rightTongue.setVisibility(View.INVISIBLE);
        leftTongue.setVisibility(View.INVISIBLE);

        frogLayout.setClickable(false);

        // setGame reads indices 0 to 2, so the list needs at least three entries. With ten
        // distinct colours, the three bees always differ.
        colorSounds.add(new ColorSound(R.color.black, R.raw.color_black));
        colorSounds.add(new ColorSound(R.color.blue, R.raw.color_blue));
        colorSounds.add(new ColorSound(R.color.brown, R.raw.color_brown));
        colorSounds.add(new ColorSound(R.color.darkgreen, R.raw.color_green));
        colorSounds.add(new ColorSound(R.color.orange, R.raw.color_orange));
        colorSounds.add(new ColorSound(R.color.pink, R.raw.color_pink));
        colorSounds.add(new ColorSound(R.color.purple, R.raw.color_purple));
        colorSounds.add(new ColorSound(R.color.red, R.raw.color_red));
        colorSounds.add(new ColorSound(R.color.white, R.raw.color_white));
        colorSounds.add(new ColorSound(R.color.yellow, R.raw.color_yellow));
    }

    private void beeAnimation() {
        // Each wing and face resource has to be an animation list, because getDrawable is cast to
        // AnimationDrawable and then started.
        bee1Wing.setImageResource(R.drawable.bee_animation);
        bee2Wing.setImageResource(R.drawable.bee_animation);
        bee3Wing.setImageResource(R.drawable.bee_animation);

        AnimationDrawable bee1WingAnimationDrawable = (AnimationDrawable) bee1Wing.getDrawable();
        AnimationDrawable bee2WingAnimationDrawable = (AnimationDrawable) bee2Wing.getDrawable();
        AnimationDrawable bee3WingAnimationDrawable = (AnimationDrawable) bee3Wing.getDrawable();

        bee1WingAnimationDrawable.start();
        bee2WingAnimationDrawable.start();
        bee3WingAnimationDrawable.start();

        bee1Face.setImageResource(R.drawable.bee_face_animation);
        bee2Face.setImageResource(R.drawable.bee_face_animation);
        bee3Face.setImageResource(R.drawable.bee_face_animation);

        AnimationDrawable bee1FaceAnimationDrawable = (AnimationDrawable) bee1Face.getDrawable();
        AnimationDrawable bee2FaceAnimationDrawable = (AnimationDrawable) bee2Face.getDrawable();
        AnimationDrawable bee3FaceAnimationDrawable = (AnimationDrawable) bee3Face.getDrawable();

        bee1FaceAnimationDrawable.start();
        bee2FaceAnimationDrawable.start();
        bee3FaceAnimationDrawable.start();
    }

    // The last view arrives first and the first view arrives last.
    private void beeComes(View beeView1, View beeView2, View beeView3) {

        float beeToHouse;
        Animation animation1, animation2, animation3;

        // Each bee starts 2500 px to the left of its resting spot and slides to offset 0.
        // setFillAfter keeps it at rest once the move ends.
        beeToHouse = -2500;
        animation1 = new TranslateAnimation(beeToHouse, 0, 0, 0);
        animation1.setDuration(1000);
        animation1.setFillAfter(true);
        // Timeline: beeView3 flies from 0 to 1000 ms, beeView2 from 500 to 1500 ms, and beeView1
        // from 1000 to 2000 ms, so each arrival plays the buzz in turn.
        beeView3.startAnimation(animation1);

        animation2 = new TranslateAnimation(beeToHouse, 0, 0, 0);
        animation2.setDuration(1000);
        animation2.setStartOffset(500);
        animation2.setFillAfter(true);
        beeView2.startAnimation(animation2);

        animation3 = new TranslateAnimation(beeToHouse, 0, 0, 0);
        animation3.setDuration(1000);
        animation3.setStartOffset(1000);
        animation3.setFillAfter(true);
        beeView1.startAnimation(animation3);

        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mediaPlayer.playSound(R.raw.bee_anim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                mediaPlayer.playSound(R.raw.bee_anim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The last arrival at about 2000 ms turns the frog's eyes to the target. Another 1000 ms
        // later, at about 3000 ms, the frames become tappable after setGame disabled them.
        animation3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                mediaPlayer.playSound(R.raw.bee_anim);
                frogEye();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame1.setClickable(true);
                        frame2.setClickable(true);
                        frame3.setClickable(true);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void setGame() {

        // Hides the balloon layer and shows all three frames again, because the set's final
        // correct frame was set to GONE.
        balloonContainer.setVisibility(View.INVISIBLE);
        frame1.setVisibility(View.VISIBLE);
        frame2.setVisibility(View.VISIBLE);
        frame3.setVisibility(View.VISIBLE);
        mediaPlayer.playSound(R.raw.frog_anim);

        // Shuffling the list picks three new colours for this round from its first three slots.
        Collections.shuffle(colorSounds);

        bee1Body.setColorFilter(getResources().getColor(((ColorSound) colorSounds.get(0)).getColor()));
        bee2Body.setColorFilter(getResources().getColor(((ColorSound) colorSounds.get(1)).getColor()));
        bee3Body.setColorFilter(getResources().getColor(((ColorSound) colorSounds.get(2)).getColor()));

        beeAnimation();
        beeComes(frame1, frame2, frame3);

        // Example: after the shuffle the list begins [red, blue, yellow], so the bees are red,
        // blue and yellow. If selectedSounds then shuffles to [blue, yellow, red], the target is
        // blue and frame2 is the correct bee.
        selectedSounds.clear();
        selectedSounds.add(colorSounds.get(0));
        selectedSounds.add(colorSounds.get(1));
        selectedSounds.add(colorSounds.get(2));


        // The frames stay unclickable while the bees fly in. The arrival listener enables them
        // about 3000 ms later.
        frame1.setClickable(false);
        frame2.setClickable(false);
        frame3.setClickable(false);
        frogLayout.setClickable(false);
        Collections.shuffle(selectedSounds);

    }

    @Override
    public void onClick(View view) {
        targetColor = ((ColorSound) selectedSounds.get(0)).getColor_sound();
        // The target is compared by colour resource id. Frame N matches colorSounds index N-1, the
        // same index that tinted bee N's body.
        targetColor = ((ColorSound) selectedSounds.get(0)).getColor();
        // This is posted on every click, including the frog and back taps, so the lock lifts 1000
        // ms after any tap.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickLocked = false;
            }
        }, 1000);

        switch (view.getId()) {
            case R.id.fram1:
                if (!clickLocked) {
                    clickLocked = true;
                    // A correct tap on the left bee shows the left tongue and happy eyes, plays
                    // applause, and disables the other two frames.
                    if (targetColor == ((ColorSound) colorSounds.get(0)).getColor()) {
                        mouthView.setImageResource(R.drawable.cf_mouth1);
                        leftTongue.setVisibility(View.VISIBLE);
                        frame2.setClickable(false);
                        frame3.setClickable(false);
                        eyeView.setImageResource(R.drawable.cf_eye_happy);
                        mediaPlayer.playSound(R.raw.monster_not_eating);
                        mediaPlayer.speakApplause();
                        score++;
                        correctTotal++;

                        // One second later the frog takes the eaten bee's colour and the tongue
                        // hides. Then either the next round starts or, on the fifth correct
                        // answer, the reward does.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mouthView.setImageResource(R.drawable.cf_mouth2_test);
                                frog.setColorFilter(getResources().getColor(((ColorSound) colorSounds.get(0)).getColor()));
                                frogOutline2.setColorFilter(getResources().getColor(((ColorSound) colorSounds.get(0)).getColor()));
                                eyeView.setImageResource(R.drawable.cf_eye_normal);
                                leftTongue.setVisibility(View.INVISIBLE);

                                roundProgress++;
                                // Example: four earlier correct answers plus this one give 5. The
                                // tapped frame is cleared and hidden, and the set ends.
                                if (roundProgress == 5) {
                                    frame1.clearAnimation();
                                    frame1.setVisibility(View.GONE);
                                    showBalloon_or_Sticker();
                                } else {
                                    setGame();
                                }

                            }
                        }, 1000);

                        // The tapped frame is disabled too, so the same bee cannot score again
                        // before setGame runs.
                        frame1.setClickable(false);

                    } else {
                        // On a wrong tap the frames stay clickable, so the child can try again
                        // once the lock clears 1000 ms later.
                        score--;
                        onWrong();
                        frame1.startAnimation(wrongAnimation);
                    }
                }
                break;

            case R.id.fram2:
                if (!clickLocked) {
                    clickLocked = true;
                    // Follows the frame1 logic, but checks colorSounds index 1 and uses the upward
                    // tongue.
                    if (targetColor == ((ColorSound) colorSounds.get(1)).getColor()) {
                        mouthView.setImageResource(R.drawable.cf_mouth1);
                        upTongue.setVisibility(View.VISIBLE);
                        frame1.setClickable(false);
                        frame3.setClickable(false);
                        eyeView.setImageResource(R.drawable.cf_eye_happy);
                        mediaPlayer.playSound(R.raw.monster_not_eating);
                        mediaPlayer.speakApplause();
                        score++;
                        correctTotal++;

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mouthView.setImageResource(R.drawable.cf_mouth2_test);
                                frog.setColorFilter(getResources().getColor(((ColorSound) colorSounds.get(1)).getColor()));
                                frogOutline2.setColorFilter(getResources().getColor(((ColorSound) colorSounds.get(1)).getColor()));
                                eyeView.setImageResource(R.drawable.cf_eye_normal);
                                upTongue.setVisibility(View.INVISIBLE);
                                roundProgress++;

                                if (roundProgress == 5) {
                                    frame2.clearAnimation();
                                    frame2.setVisibility(View.GONE);
                                    showBalloon_or_Sticker();
                                } else {
                                    setGame();
                                }

                            }
                        }, 1000);

                        frame2.setClickable(false);

                    } else {
                        score--;
                        onWrong();
                        frame2.startAnimation(wrongAnimation);
                    }
                }
                break;


            case R.id.fram3:
                if (!clickLocked) {
                    clickLocked = true;
                    // Follows the frame1 logic, but checks colorSounds index 2 and uses the right
                    // tongue.
                    if (targetColor == ((ColorSound) colorSounds.get(2)).getColor()) {
                        mouthView.setImageResource(R.drawable.cf_mouth1);
                        rightTongue.setVisibility(View.VISIBLE);
                        frame1.setClickable(false);
                        frame2.setClickable(false);
                        mediaPlayer.playSound(R.raw.monster_not_eating);
                        eyeView.setImageResource(R.drawable.cf_eye_happy);
                        mediaPlayer.speakApplause();
                        score++;
                        correctTotal++;

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mouthView.setImageResource(R.drawable.cf_mouth2_test);
                                frog.setColorFilter(getResources().getColor(((ColorSound) colorSounds.get(2)).getColor()));
                                frogOutline2.setColorFilter(getResources().getColor(((ColorSound) colorSounds.get(2)).getColor()));
                                eyeView.setImageResource(R.drawable.cf_eye_normal);
                                rightTongue.setVisibility(View.INVISIBLE);
                                roundProgress++;

                                if (roundProgress == 5) {
                                    frame3.clearAnimation();
                                    frame3.setVisibility(View.GONE);
                                    showBalloon_or_Sticker();
                                } else {
                                    setGame();
                                }

                            }
                        }, 1000);

                        frame3.setClickable(false);

                    } else {
                        score--;
                        onWrong();
                        frame3.startAnimation(wrongAnimation);
                    }
                }
                break;

            case R.id.frog_lay:
                // Tapping the frog replays the target's colour name, and is gated by the same lock
                // as answer taps.
                if (!clickLocked) {
                    animateClick(view);
                    clickLocked = true;
                    frogSpeak();
                }
                break;

            case R.id.btnBack:
                // The back tap ignores clickLocked. The click sound plays after onBackPressed has
                // already stopped the player.
                animateClick(view);
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
        }
    }

    private void onWrong() {
        // Stops any current sound first, so the wrong cue does not overlap the applause or a
        // colour name.
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.wrong);
        mediaPlayer.playSound(R.raw.not_this_one);
        // Loaded here because each caller starts it on the tapped frame right after this returns.
        wrongAnimation = AnimationUtils.loadAnimation(this, R.anim.onwrong_animaion);
    }


    private void frogSpeak() {
        // Disables the frames while the colour name plays, so a tap cannot land mid-prompt.
        frame1.setClickable(false);
        frame2.setClickable(false);
        frame3.setClickable(false);

        mediaPlayer.playSound(R.raw.touch);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Speaks the target's name 500 ms after the touch sound, using the sound resource
                // stored with that colour.
                mediaPlayer.playSound(((ColorSound) selectedSounds.get(0)).getColor_sound());
            }
        }, 500);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Enables the frames again 1000 ms after the frog tap.
                frame1.setClickable(true);
                frame2.setClickable(true);
                frame3.setClickable(true);
            }
        }, 1000);

    }

    // Turns the frog's eyes toward the bee carrying the target colour.
    private void frogEye() {
        // Matches by sound id. Each colour has its own sound in init, so equal ids mean the same
        // entry. The eye directions follow the tongues: left for frame1, up for frame2, right for
        // frame3.
        if (((ColorSound) selectedSounds.get(0)).getColor_sound() == ((ColorSound) colorSounds.get(0)).getColor_sound()) {
            eyeView.setImageResource(R.drawable.cf_eye_left);

        } else if (((ColorSound) selectedSounds.get(0)).getColor_sound() == ((ColorSound) colorSounds.get(1)).getColor_sound()) {
            eyeView.setImageResource(R.drawable.cf_eye_up);

        } else if (((ColorSound) selectedSounds.get(0)).getColor_sound() == ((ColorSound) colorSounds.get(2)).getColor_sound()) {
            eyeView.setImageResource(R.drawable.cf_eye_right);
        }
    }

    private void showBalloon_or_Sticker() {
        // Saves the finished set before the counters are zeroed, so each set is recorded once.
        scoreUpdater.saveToDataBase(correctTotal, score, getString(R.string.col_practice), false);

        score = 0;
        correctTotal = 0;

        // nextInt(3) returns 0, 1 or 2, each about a third of the time. 1 opens the sticker book,
        // 2 opens the diamond reward, and 0 takes the default balloon branch.
        int balloon_Sticker = new Random().nextInt(3);
        switch (balloon_Sticker) {
            case 1:
                // Stores an intent for this game in the shared static field, then finishes and
                // opens the reward screen.
                MyConstant.intent = new Intent(getApplicationContext(), ColorFrogActivity.class);
                finish();
                startActivity(new Intent(ColorFrogActivity.this, StickerBookActivity.class));
                break;

            case 2:
                MyConstant.intent = new Intent(getApplicationContext(), ColorFrogActivity.class);
                finish();
                startActivity(new Intent(ColorFrogActivity.this, DiamonRewardActivity.class));
                break;

            default:
                startBalloon();
                break;
        }


    }

    private void startBalloon() {
        // Resets the count so the next set, started by the rocket end listener, counts from zero.
        roundProgress = 0;

        // The balloon layer shows and the rocket starts only when the rocket view reports it is
        // ready. Otherwise this method changes nothing on screen.
        if (rocketAnimation != null && rocketAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            rocketAnimation.start(15);
        }

    }

    @Override
    public void onBackPressed() {
        // Saves the counts of the unfinished set before leaving.
        scoreUpdater.saveToDataBase(correctTotal, score, getString(R.string.col_practice), false);

        // Setting paused and clearing callbacks stops any pending round step or rocket end from
        // building a new round after the exit.
        paused = true;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);

        }

        mediaPlayer.StopMp();
        finish();
        // Plays a slide-out-left exit after finishing, then asks the ad helper for an
        // interstitial.
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(ColorFrogActivity.this);

    }


    private void saveToDataBase(int score) {
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.col_practice));
        }
        int pro_id = sharedPreference.getSelectedProfile(this);
        for (int i = 0; i < gameList.size(); i++) {
            String category = getString(((Games) gameList.get(i)).getCategory());

            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, score, pro_id, false);
            } else {
                score += reportData.getScore();
                if (score < 0) score = 0;
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, score, pro_id);
            }
        }
    }


    private ArrayList<Games> getGameData(String gameName) {
        ArrayList<Games> games = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> game = new ArrayList<>();
        for (int i = 0; i < games.size(); i++) {
            if (getString(games.get(i).getName()).equals(gameName)) {
                game.add( games.get(i));
            }
        }
        return game;
    }


    private ReportData getReportData(String category) {
        Cursor cursor = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category)) {
                return new ReportData(cursor.getInt(2), cursor.getInt(3));
            }
        }
        return null;
    }

    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        // Creates the preference helper once, so onResume can use it later.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }


        // The banner is shown and loaded unless the buy choice is 1 or a subscription is active.
        // In those cases the container is collapsed.
        if (!(sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this))) {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        } else {
            adContainerView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus ) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again whenever window focus changes, for example after another
        // screen closes.
        HideNavigation.hideBackButtonBar(this);
    }


    private void showSubscriptionScreen(View view) {
        animateClick(view);
        Intent packageIntent = new Intent(this, SubscriptionActivity.class);
        // Tags the subscription request with this game's name.
        packageIntent.putExtra("Game_Name", "Col_Practice");
        startActivity(packageIntent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }
}
