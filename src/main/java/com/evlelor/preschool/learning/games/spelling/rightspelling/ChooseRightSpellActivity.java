/*
 * Runs a spelling game in which a picture sits in a shell, four upper-cased words appear one by
 * one, and the child taps the word that matches the picture. onCreate builds the views and a
 * shuffled word list, picks the round's word by roundIndex and fills the options. After a delay
 * the character greeting acts as a timer that reveals the shell and then the options. A correct
 * tap counts the round, hides the other options, sinks the shell and clears the scene through
 * Elements_Out, which starts the next round or, after five correct answers, waits and opens a
 * sticker book, a diamond reward or a balloon show whose end starts a new game. Going back saves
 * play count and score.
 */
package com.evlelor.preschool.learning.games.spelling.rightspelling;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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
import androidx.core.app.GameHelpers;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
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
import com.evlelor.preschool.learning.games.alphabets.WordAnimal;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MediaPlayerSoundAndMusic;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The activity itself is the touch listener on each option TextView, and onTouch decides whether a
 * tap is the right spelling.
 */
public class ChooseRightSpellActivity extends AppCompatActivity implements
        View.OnTouchListener {


    /**
     * Banner ad container, looked up in setAd and hidden again in onResume once the player has
     * bought or subscribed.
     */
    private FrameLayout adContainerView;
    private MyAdView myAdView;

    /**
     * Created in init on the thread running onCreate. onCreate posts the first greeting on it, and
     * onBackPressed clears its pending callbacks.
     */
    public Handler handler;
    /**
     * screenHeight and screenWidth come from displaySize and size the exit slides and the sink
     * drop. animSoundId is the current word's sound, played on a correct tap. playCount and score
     * each rise by one per correct tap only, and both are saved when going back.
     */
    public int screenHeight, screenWidth, animSoundId, playCount, score;
    public ImageView shellImage, pearlImage, backButton;
    public ImageView sinkShellImage, objectImage, hintHand;
    public MyMediaPlayer mediaPlayer;
    public MediaPlayerSoundAndMusic soundAndMusicPlayer;
    public LottieAnimationView characterAnimation, treasureAnimation;
    public ConstraintLayout objectShellLayout;
    public TranslateAnimation leftExitAnimation, slowLeftExitAnimation;
    public TranslateAnimation rightExitAnimation, slowRightEntryAnimation;
    public Animation scaleUpAnimation2, scaleUpAnimation1, zoomAnimation, fishMoveAnimation;
    /**
     * Raw lists: optionWords holds the four upper-case choices of the current round, and
     * wordAnimals holds the shuffled word entries that roundIndex walks through.
     */
    public ArrayList optionWords, wordAnimals;
    public LinearLayout optionOverlay;
    public LinearLayout optionLayout;
    /**
     * True means that option has not been revealed yet. Option_Lay_Animation clears each flag as
     * it shows the matching child, so the many frames carrying the same value reveal it only once.
     * Next_Round sets them back to true.
     */
    public boolean firstOptionPending = true, secondOptionPending = true,
            thirdOptionPending = true, fourthOptionPending = true;
    /**
     * Set in onPause and cleared in onResume. Sound calls guarded by it are skipped while it is
     * true.
     */
    public boolean paused = false;
    /**
     * Upper-case name of the current word. A tapped option is right when its text equals it.
     */
    public String targetWord;

    public ArrayList applauseSounds;
    /**
     * Index of the current word in wordAnimals, and also the count of correct answers in this
     * game. Elements_Out ends the game when it reaches 5, and startBalloon resets it to 0.
     */
    public int roundIndex = 0;
    /**
     * inputEnabled is set false on the first correct tap, so a second tap on the right word before
     * the next round does nothing. Set_Options turns it back on.
     */
    public boolean inputEnabled = true, muted = false;
    /**
     * Created in onCreate before setAd runs, and read for the purchase and subscription flags.
     */
    public SharedPreference preferences = null;
    /**
     * Saves play count and score under this game's string name in onBackPressed.
     */
    public ScoreUpdater scoreUpdater;
    public MyParallaxView parallaxView;
    /**
     * Balloon view added to balloonContainer in init. Its end listener starts the next round.
     */
    public BalloonAnimation balloonAnimation;
    public RelativeLayout balloonContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_choose_right_spell);
        Utils.hideStatusBar(this);
        // Must run before init, which uses screenWidth to build the slide distances. With a width
        // still at 0, those slides would only move 500 pixels.
        displaySize();
        scoreUpdater = new ScoreUpdater(this);

        // init creates handler, so it has to come before the postDelayed call below.
        init();

        // The greeting starts one second after creation. Binny_Play(3000) runs its timer twice, so
        // the options begin to appear about 1000 + 2 × 3000 = 7000 ms after onCreate.
        handler.postDelayed(new Runnable() {
            public void run() {
                Binny_Play(3000);
            }
        }, 1000);

        // The list must be filled before Generate_Game indexes it with roundIndex, and
        // Generate_Game must set targetWord before Set_Options puts it among the choices. All
        // three run at once, well before the delayed greeting shows their result.
        initArrayList();
        Generate_Game();
        Set_Options();
        if (preferences == null) {
            preferences = new SharedPreference("pref_name", "pref_key");
        }
        // Setting a click listener makes the shell clickable again despite init. A tap on the
        // shell therefore also sinks it and reaches Elements_Out without counting a correct
        // answer.
        shellImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sinkAnimatorSet(v);
            }
        });
        // A tap on the treasure opens the same reward choice as the end of a game.
        treasureAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBalloon_or_Sticker();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The banner helper must exist before setAd, which loads the ad into the container when
        // ads are not turned off.
        myAdView = new MyAdView(this);

        setAd();
    }


    private void init() {
        // Handler bound to the current looper. onCreate runs on the main thread, so work posted
        // here runs there too.
        handler = new Handler(Looper.myLooper());
        findViewById(R.id.premium_view).setVisibility(View.GONE);
        objectShellLayout = findViewById(R.id.obj_shell_lay);

        optionLayout = findViewById(R.id.option_layout);
        // The options and their container stay hidden until Option_Lay_Animation shows them one by
        // one.
        optionLayout.setVisibility(View.INVISIBLE);
        optionOverlay = findViewById(R.id.option_overlay);
        parallaxView = findViewById(R.id.myParallaxView);
        parallaxView.stop();
        hintHand = findViewById(R.id.hintHand1);
        hintHand.clearAnimation();
        hintHand.setVisibility(View.GONE);

        objectImage = findViewById(R.id.iv_object);
        objectImage.setVisibility(View.INVISIBLE);
        characterAnimation = findViewById(R.id.lottie_ch);
        characterAnimation.setVisibility(View.VISIBLE);
        treasureAnimation = findViewById(R.id.lottie_treasure);
        treasureAnimation.setVisibility(View.INVISIBLE);

        // The fish move runs as a 1500 ms view animation on the character view while the Lottie
        // clip plays inside it.
        fishMoveAnimation = AnimationUtils.loadAnimation(
                this, R.anim.move_fish);
        fishMoveAnimation.setDuration(1500);
        characterAnimation.startAnimation(fishMoveAnimation);
        characterAnimation.setAnimation("standing_leo.json");
        characterAnimation.playAnimation();
        characterAnimation.setRepeatMode(LottieDrawable.RESTART);
        // Leo loops without end.
        characterAnimation.setRepeatCount(LottieDrawable.INFINITE);


        ImageView lottieCharacterPlaceHolder = findViewById(R.id.lottie_ch_iv);

        // Shell, sunk shell, pearl and picture all start hidden. Binny_Play's end callback shows
        // all of them except the sunk shell, which sinkAnimatorSet shows once the shell has shrunk
        // away.
        shellImage = findViewById(R.id.iv_shell);
        shellImage.setVisibility(View.INVISIBLE);
        sinkShellImage = findViewById(R.id.iv_shell_sink);
        sinkShellImage.setVisibility(View.INVISIBLE);
        shellImage.setFocusable(false);
        shellImage.setClickable(false);
        pearlImage = findViewById(R.id.iv_pearl);
        pearlImage.setVisibility(View.INVISIBLE);

        backButton = findViewById(R.id.back);
        balloonContainer = findViewById(R.id.balloonContainer);

        // Replaced by a new list in initArrayList.
        wordAnimals = new ArrayList<WordAnimal>();
        optionWords = new ArrayList<String>();

        ResourcesCompat.getFont(this, R.font.english);

        applauseSounds = new ArrayList<Integer>();
        applauseSounds.add(R.raw.awesome);
        applauseSounds.add(R.raw.applause_excellent);
        applauseSounds.add(R.raw.applause_greatjob);

        mediaPlayer = new MyMediaPlayer(this);
        soundAndMusicPlayer = new MediaPlayerSoundAndMusic();

        scaleUpAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.scale_up2);
        scaleUpAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.scale_up2);

        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_fast);

        // creating the status variables

        inputEnabled = true;
        muted = false;

        // The pending flags must start true so the first reveal in Option_Lay_Animation shows each
        // option.
        firstOptionPending = true;
        secondOptionPending = true;
        thirdOptionPending = true;
        fourthOptionPending = true;

        // hiding the options
        for (int i = 0; i < optionLayout.getChildCount(); i++) {
            optionLayout.getChildAt(i).setVisibility(View.INVISIBLE);
        }

        // Each game begins with the first entry of the shuffled list.
        roundIndex = 0;

        new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Slides move a view by screenWidth plus 500 pixels so it leaves the screen fully. With a
        // 1080 px width, the left exit goes from 0 to -1580 over 2000 ms, and the slow versions
        // take 3000 ms.
        leftExitAnimation = new TranslateAnimation(0, -(screenWidth + 500), 0, 0);
        leftExitAnimation.setDuration(2000);

        slowLeftExitAnimation = new TranslateAnimation(0, -(screenWidth + 500), 0, 0);
        slowLeftExitAnimation.setDuration(3000);

        rightExitAnimation = new TranslateAnimation(0, screenWidth + 500, 0, 0);
        rightExitAnimation.setDuration(2000);
        TranslateAnimation leftEntryAnimation = new TranslateAnimation(
                -(screenWidth + 500), 0, 0, 0);
        leftEntryAnimation.setDuration(2000);
        slowRightEntryAnimation = new TranslateAnimation(screenWidth + 500, 0, 0, 0);
        slowRightEntryAnimation.setDuration(3000);
        TranslateAnimation upExitAnimation = new TranslateAnimation
                (0, 0, screenWidth + 500, 0);
        upExitAnimation.setDuration(2000);
        TranslateAnimation downExitAnimation = new TranslateAnimation
                (0, 0, 0, screenWidth + 500);
        downExitAnimation.setDuration(2000);

        // The balloon view fills its container.
        RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        balloonAnimation = new BalloonAnimation(getApplicationContext());
        balloonAnimation.setLayoutParams(lparams);
        balloonContainer.addView(balloonAnimation);

        // When the balloons finish, a new round starts. startBalloon has already reset roundIndex
        // to 0, so this begins a new five-word game from the start of the same shuffled list.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                Next_Round();
            }
        });
    }

    /**
     * Attaches this activity as the touch listener on every option child. Called after the last
     * option shows and after a wrong tap.
     */
    private void enableAll() {
        for (int i = 0; i < optionLayout.getChildCount(); i++) {
            optionLayout.getChildAt(i).setOnTouchListener(ChooseRightSpellActivity.this);
        }
    }

    /**
     * Removes the touch listeners so no option reacts while the shell sinks. Set_Options attaches
     * them again for the next round.
     */
    private void disableAll() {
        for (int i = 0; i < optionLayout.getChildCount(); i++) {
            optionLayout.getChildAt(i).setOnTouchListener(null);
        }
    }

    /**
     * Restarts the looping character clip and plays the greeting, then runs a 1-to-5 int animator
     * purely as a timer. With repeat count 1 it lasts twice DuR, and the greeting plays again at
     * the repeat. Example: DuR 3000 gives greetings at 0 and 3000 ms and the reveal at 6000 ms,
     * while Next_Round's 250 gives 0, 250 and 500 ms.
     */
    private void Binny_Play(int DuR) {
        characterAnimation.playAnimation();
        characterAnimation.setRepeatMode(LottieDrawable.RESTART);
        characterAnimation.setRepeatCount(LottieDrawable.INFINITE);

        if (!muted) {
            if (!paused)
                mediaPlayer.playSound(R.raw.hey_freinds_i_am_leo);
        }

        ValueAnimator va = ValueAnimator.ofInt(1, 5);
        va.setDuration(DuR);
        va.setRepeatCount(1);
        va.start();
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // At the end the round's scene becomes visible and the options start to appear.
                objectShellLayout.setVisibility(View.VISIBLE);
                objectImage.setVisibility(View.VISIBLE);
                shellImage.setVisibility(View.VISIBLE);
                pearlImage.setVisibility(View.VISIBLE);
                Option_Lay_Animation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                if (!muted) {
                    if (!paused)
                        mediaPlayer.playSound(R.raw.hey_freinds_i_am_leo);
                }
            }
        });
    }

    /**
     * Timed clean-up after a choice: a 1-to-4 int animator of 2000 ms, repeated once, lasts 4000
     * ms. When the value reads 2 and the first option was already revealed, it bursts bubbles over
     * the options, plays a pop and hides every option whose tag is still 0. Setting
     * firstOptionPending back to true keeps this to once per run, even though value 2 comes up in
     * both passes. The repeat plays the word's sound, and the end clears the scene with
     * Elements_Out.
     */
    private void Incorrect_options_out() {
        optionLayout.setVisibility(View.VISIBLE);
        optionOverlay.setVisibility(View.VISIBLE);
        ValueAnimator va = ValueAnimator.ofInt(1, 4);
        va.setDuration(2000);
        va.setRepeatCount(1);
        va.start();

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                if (AlphaCollectionHelper.getAnimatedIntValue(valueAnimator) == 2) {
                    if (!firstOptionPending) {
                        Log.e("VA ",
                                Integer.parseInt(valueAnimator.getAnimatedValue().toString()) + "");
                        firstOptionPending = true;
                        startOneShotParticle(optionLayout);
                        if (!paused)
                            mediaPlayer.playSound(R.raw.pop);
                        // hiding the options that were not picked
                        for (int i = 0; i < optionLayout.getChildCount(); i++) {
                            if (optionLayout.getChildAt(i).getTag().toString().equals("0")) {
                                optionLayout.getChildAt(i).setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }

            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Elements_Out();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                if (!paused)
                    mediaPlayer.playSound(animSoundId);
            }
        });
    }

    /**
     * Reveals the four options one at a time while the instruction sound plays. The animator built
     * by GameUtils.startIntAnimator from {1, 4} and 2000 is read on every frame through
     * AlphaCollectionHelper, and values 1 to 4 show children 0 to 3.
     */
    private void Option_Lay_Animation() {
        optionLayout.setVisibility(View.VISIBLE);
        optionOverlay.setVisibility(View.VISIBLE);
        ValueAnimator va2 = GameUtils.startIntAnimator(new int[]{1, 4}, 2000);
        if (!paused)
            mediaPlayer.playSound(R.raw.match_the_right_spelling);

        va2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                if (AlphaCollectionHelper.getAnimatedIntValue(valueAnimator) == 1) {
                    if (firstOptionPending) {
                        Log.e("VA ",
                                Integer.parseInt(valueAnimator.getAnimatedValue().toString()) + "");
                        firstOptionPending = false;
                        optionLayout.getChildAt(0).setVisibility(View.VISIBLE);

                    }
                }
                if (AlphaCollectionHelper.getAnimatedIntValue(valueAnimator) == 2) {
                    if (secondOptionPending) {
                        Log.e("VA ",
                                Integer.parseInt(valueAnimator.getAnimatedValue().toString()) + "");
                        secondOptionPending = false;
                        optionLayout.getChildAt(1).setVisibility(View.VISIBLE);

                    }
                }
                if (AlphaCollectionHelper.getAnimatedIntValue(valueAnimator) == 3) {
                    if (thirdOptionPending) {
                        Log.e("VA ",
                                Integer.parseInt(valueAnimator.getAnimatedValue().toString()) + "");
                        thirdOptionPending = false;
                        optionLayout.getChildAt(2).setVisibility(View.VISIBLE);

                    }
                }
                // Only when the fourth option shows is the overlay hidden and the touch listeners
                // attached.
                if (AlphaCollectionHelper.getAnimatedIntValue(valueAnimator) == 4) {
                    if (fourthOptionPending) {
                        Log.e("VA ",
                                Integer.parseInt(valueAnimator.getAnimatedValue().toString()) + "");
                        fourthOptionPending = false;
                        optionLayout.getChildAt(3).setVisibility(View.VISIBLE);

                        optionOverlay.setVisibility(View.INVISIBLE);
                        enableAll();
                    }
                }

            }
        });

    }

    /**
     * Loads the entry at roundIndex: its picture goes into objectImage, its upper-cased name
     * becomes targetWord, and its anim name becomes the sound played on a correct tap. roundIndex
     * must stay below the list size, and Elements_Out keeps it below 5 during a game.
     */
    private void Generate_Game() {

        Log.e("GEN", roundIndex + "  " + ((WordAnimal) wordAnimals.get(roundIndex)).getName());

        // selecting the image to be shown
        objectImage.setImageResource(((WordAnimal) wordAnimals.get(roundIndex)).getPicture());

        targetWord = ((WordAnimal) wordAnimals.get(roundIndex)).getName().toUpperCase();
        animSoundId = ((WordAnimal) wordAnimals.get(roundIndex)).getAnim_name();

    }

    /**
     * Builds the four choices. The target goes in first, then random names are added only when not
     * already present, so all four differ; i counts filled slots and rises only on a new name. The
     * shuffle puts the target in a random slot, and child i gets choice i, so optionLayout must
     * hold four TextViews. Example: with target CAT, draws of CAT, DOG, DOG, SUN, BEE give CAT,
     * DOG, SUN, BEE before the shuffle.
     */
    private void Set_Options() {
        optionWords.clear();
        optionWords.add(targetWord);
        for (int i = 1; i < 4; ) {
            String s = random_names();
            if (!optionWords.contains(s)) {
                optionWords.add(s);
                i++;
            }
        }
        Collections.shuffle(optionWords);
        inputEnabled = true;
        for (int i = 0; i < optionLayout.getChildCount(); i++) {
            ((TextView) optionLayout.getChildAt(i)).setText(optionWords.get(i) + "");

            optionLayout.getChildAt(i).setOnTouchListener(ChooseRightSpellActivity.this);
            // Tag 0 marks an option as not chosen. onTouch sets 1 on the right one, and only tag-0
            // options are hidden after a correct tap; tags are compared through toString as "0".
            optionLayout.getChildAt(i).setTag(0);
        }

    }

    /**
     * Picks a uniform random entry of wordAnimals and returns its name in upper case to match
     * targetWord's form. Repeats are possible, and Set_Options filters them out.
     */
    private String random_names() {
        java.util.Random r = new Random();
        int randomIndex = r.nextInt(wordAnimals.size());
        return ((WordAnimal) wordAnimals.get(randomIndex)).getName().toUpperCase();
    }

    /**
     * Acts only on ACTION_DOWN and returns true for every event, so each touch on an option is
     * consumed here. A right tap stops current audio, plays the word's sound, blocks further right
     * taps, tags the view 1, advances roundIndex and both counters and hides the other options.
     * After the 1100 ms timer from {1, 2}, it swaps in the closed shell image, hides pearl and
     * picture and sinks the shell. A wrong tap plays the not_this_one sound and shakes the view.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            TextView iv = (TextView) v;

            if (iv.getText().toString().equals(targetWord) && inputEnabled) {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(animSoundId);
                inputEnabled = false;

                // Removing the background marks the chosen option. Elements_Out restores
                // rightspell_opt on every option.
                v.setBackground(null);
                v.setTag(1);
                // roundIndex advances at once, so Generate_Game in the next round reads the
                // following word.
                roundIndex++;
                playCount++;
                score++;
                startOneShotParticle(v);
                ValueAnimator va = GameUtils.startIntAnimator(new int[]{1, 2}, 1100);
                for (int i = 0; i < optionLayout.getChildCount(); i++) {
                    if (optionLayout.getChildAt(i).getTag().toString().equals("0")) {
                        optionLayout.getChildAt(i).setVisibility(View.INVISIBLE);
                    }
                }
                va.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        shellImage.setImageResource(R.drawable.rightspell_shell_c);
                        pearlImage.setVisibility(View.GONE);
                        objectImage.setVisibility(View.GONE);
                        sinkAnimatorSet(shellImage);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                disableAll();
            } else {
                mediaPlayer.playSound(R.raw.not_this_one);
                // Shake: translationX steps through ten key values from 0 back to 0 over 1000 ms,
                // moving at most 10 px.
                ObjectAnimator.ofFloat(v, "translationX", 0, 10, -5, 5, -5, 2,
                        -2, 3, -3, 0).setDuration(1000).start();
                // Wrong taps change neither roundIndex, playCount nor score, and the listeners
                // stay on so the child can try again.
                enableAll();
            }
        }
        return true;
    }

    /**
     * Shrinks the tapped shell view with scale_down2 and plays applause. When the shrink ends, the
     * shell is hidden and the sunk shell shown in its place. The sunk shell then drops and shakes
     * through an AnimatorSet whose end clears the scene with Elements_Out. A colortouch sound
     * follows 500 ms in on a separate main-looper handler, so onBackPressed's
     * removeCallbacksAndMessages does not cancel it.
     */
    private void sinkAnimatorSet(final View v) {
        final Animation scaleDown =
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down2);

        v.startAnimation(scaleDown);
        mediaPlayer.speakApplause();
        scaleDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.INVISIBLE);
                sinkShellImage.setVisibility(View.VISIBLE);
                v.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Both drops are absolute translationY targets in pixels. With screenHeight 1080, the
        // first goes to round(13.5) = 14 in 500 ms, and the second to round(333.3) = 333 in 1000
        // ms.
        ObjectAnimator shell_whole_anim = ObjectAnimator.ofFloat(sinkShellImage,
                View.TRANSLATION_Y, Math.round(screenHeight / 80.0f));
        shell_whole_anim.setDuration(500);
        // Only logged. The animator above uses screenHeight / 80.
        Log.e("SINK", "DROP: " + Math.round(screenHeight / 10 + screenHeight / 7.0f));
        ObjectAnimator shell_half_anim = ObjectAnimator.ofFloat(sinkShellImage,
                View.TRANSLATION_Y, Math.round(screenHeight / 3.24f));
        shell_half_anim.setDuration(1000);
        Log.e("SINK", "Float: " + Math.round(screenHeight / 1.7f));
        ObjectAnimator shell_shake_anim = ObjectAnimator.ofFloat(sinkShellImage,
                "translationX", 0, 10, -5, 5, -5, 2, -2, 3, -3, 0);
        shell_shake_anim.setDuration(1000);

        AnimatorSet aset = new AnimatorSet();
        // with() binds the shake to shell_half_anim, so the short drop runs first and then the
        // long drop and the shake run together: about 1500 ms in total.
        aset.play(shell_half_anim).after(shell_whole_anim).with(shell_shake_anim);
        aset.start();
        aset.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                sinkShellImage.clearAnimation();
                Elements_Out();
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!paused)
                    mediaPlayer.playSound(R.raw.colortouch10);
            }
        }, 500);
    }

    /**
     * Plays a 100 ms bounce_low animation on the given view.
     */
    private void animateClick(View v) {
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100);
        v.startAnimation(bounce);
    }

    /**
     * Clears the round: hides the shell group and options, restores each option's background,
     * starts the slide-outs and hides the images. While fewer than five correct answers have been
     * given it goes straight to Next_Round; otherwise it hides both layouts and moves to
     * Found_Tresure. Example: after the fifth right tap roundIndex is 5, so 5 < 5 fails and the
     * reward path runs.
     */
    private void Elements_Out() {
        objectShellLayout.setVisibility(View.INVISIBLE);
        for (int i = 0; i < optionLayout.getChildCount(); i++) {
            optionLayout.getChildAt(i).setVisibility(View.INVISIBLE);
            optionLayout.getChildAt(i).setBackgroundResource(R.drawable.rightspell_opt);
        }

        objectShellLayout.startAnimation(leftExitAnimation);
        optionLayout.startAnimation(rightExitAnimation);

        pearlImage.setVisibility(View.INVISIBLE);
        objectImage.setVisibility(View.INVISIBLE);
        shellImage.setVisibility(View.INVISIBLE);
        android.support.v4.media.StringHelpers.appendIntAndLog(new StringBuilder(""), "Count ", roundIndex);
        if (roundIndex < 5) {
            Next_Round();
        } else {

            objectShellLayout.setVisibility(View.INVISIBLE);
            optionLayout.setVisibility(View.INVISIBLE);
            Found_Tresure();

        }
    }

    /**
     * Waits on the 2500 ms timer built from {1, 5}, then opens the reward choice.
     */
    private void Found_Tresure() {
        ValueAnimator va = GameUtils.startIntAnimator(new int[]{1, 5}, 2500);
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                showBalloon_or_Sticker();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Emits one burst of 20 bubble particles from the view, using a pool of 100, a 5000 ms
     * lifetime and speeds of 0.2 to 0.25.
     */
    private void startOneShotParticle(View view) {

        new ParticleSystem(
                this, 100, R.drawable.bubble_100, 5000)
                .setSpeedRange(0.2f, 0.25f)
                .oneShot(view, 20);
    }

    /**
     * Drops callbacks posted on handler, such as a pending first greeting, and saves play count
     * and score for this game. It then shows an interstitial, stops sound and music and finishes
     * with a slide-out transition.
     */
    @Override
    public void onBackPressed() {
        handler.removeCallbacksAndMessages(null);
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.word_right_spell), false);
        MyAdmob.showInterstitial(this);
        mediaPlayer.StopMp();
        soundAndMusicPlayer.pauseMainMusic();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Sets paused so guarded sounds are skipped, and stops current sound and the main music.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        mediaPlayer.StopMp();
        soundAndMusicPlayer.pauseMainMusic();

    }

    /**
     * Stops the sound player before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        mediaPlayer.StopMp();
        super.onDestroy();

    }

    /**
     * Hides navigation, calls MyAdmob.createAd and clears paused. It also hides the banner again
     * if a purchase or subscription is now recorded; the null check covers a container not yet set
     * by setAd.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        paused = false;
        if (adContainerView != null && (preferences.getBuyChoise(this) == 1 || preferences.getIsSubscribed(this))) {
            adContainerView.setVisibility(View.GONE);
        }
    }

    private void showBalloon_or_Sticker() {
        // The value from GameHelpers.randomIndex(3) picks the branch: 1 opens the sticker book, 2 the diamond
        // reward, anything else the balloons. MyConstant.intent is pointed at this activity before
        // it finishes.
        int i = GameHelpers.randomIndex(3);
        if (i == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), ChooseRightSpellActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (i == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), ChooseRightSpellActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            // The balloon path keeps this activity open, and the balloon end callback later starts
            // a new round.
            startBalloon();
        }
    }

    /**
     * Resets roundIndex first, so the round started by the balloon end callback begins a new game.
     * If the balloon view is missing or not ready, nothing is shown and no round follows from
     * here.
     */
    private void startBalloon() {
        roundIndex = 0;
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds",
                    TempData.BALLOON_WIDTH);
            // The container becomes visible only when the show actually starts, and start receives
            // 20.
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(20);
        }
    }

    /**
     * Fills wordAnimals through 42 GameUtils.addWordAnimal calls, each with a drawable, two raw
     * sound ids and a lower-case name. The first call assigns a new list, replacing the one made
     * in init.
     */
    private void initArrayList(){
        GameUtils.addWordAnimal(R.drawable.anim_bear, R.raw.bear, R.raw.bear_anim, "bear",
                wordAnimals = new ArrayList<>());
        GameUtils.addWordAnimal(R.drawable.anim_cow, R.raw.cow, R.raw.cow_anim, "cow", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.bforball, R.raw.ball, R.raw.colortouch1, "ball", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_cat, R.raw.cat, R.raw.cat_anim, "cat", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_duck, R.raw.duck, R.raw.duck_anim, "duck", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_dog, R.raw.dog, R.raw.dog_anim, "dog", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.veh_car, R.raw.car, R.raw.car_anim, "car", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.nfornest, R.raw.n_for_nest, R.raw.colortouch3, "nest", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_fox, R.raw.fox, R.raw.fox_anim, "fox", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.black_hat, R.raw.hat, R.raw.colortouch2, "hat", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_goat, R.raw.goat, R.raw.goat_anim, "goat", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.oforowl, R.raw.o_for_owl, R.raw.colortouch4, "owl", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.sforsun, R.raw.s_for_sun, R.raw.colortouch5, "sun", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.yforyak, R.raw.y_for_yak, R.raw.colortouch6, "yak", wordAnimals);

        GameUtils.addWordAnimal(R.drawable.bat, R.raw.bat, R.raw.bat_anim, "bat", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_lion, R.raw.lion, R.raw.lion_anim, "lion", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_mouse, R.raw.mouse, R.raw.frog_anim, "mouse", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_pig, R.raw.pig, R.raw.pig_anim, "pig", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.veh_ship, R.raw.ship, R.raw.ship_anim, "ship", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_bee, R.raw.bee, R.raw.colortouch8, "bee", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.shape_starfish, R.raw.star, R.raw.colortouch9, "star", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.egg_white, R.raw.egg, R.raw.colortouch10, "egg", wordAnimals);

        GameUtils.addWordAnimal(R.drawable.anim_crow, R.raw.crow, R.raw.crow_anim, "crow", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_wolf, R.raw.wolf, R.raw.wolf_anim, "wolf", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.fan, R.raw.fan, R.raw.colortouch1, "fan", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.lamp, R.raw.lamp, R.raw.colortouch2, "lamp", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.pink_book, R.raw.book, R.raw.colortouch3, "book", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.fish, R.raw.fish, R.raw.fishappear, "fish", wordAnimals);

        GameUtils.addWordAnimal(R.drawable.veh_van, R.raw.van, R.raw.van_anim, "van", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.doll, R.raw.doll, R.raw.colortouch4, "doll", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.drum, R.raw.drum, R.raw.drum_anim, "drum", wordAnimals);

        GameUtils.addWordAnimal(R.drawable.f_kiwi, R.raw.kiwi, R.raw.colortouch6, "kiwi", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.f_pear, R.raw.pear, R.raw.colortouch7, "pear", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.v_corn, R.raw.corn, R.raw.colortouch8, "corn", wordAnimals);

        GameUtils.addWordAnimal(R.drawable.appletree, R.raw.tree, R.raw.colortouch9, "tree", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.white_moon, R.raw.moon, R.raw.colortouch10, "moon", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.cup, R.raw.cup, R.raw.colortouch1, "cup", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.fork, R.raw.fork, R.raw.colortouch2, "fork", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.jug, R.raw.jug, R.raw.colortouch3, "jug", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.sm_jam, R.raw.jam, R.raw.colortouch4, "jam", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.sm_cake, R.raw.cake, R.raw.colortouch5, "cake", wordAnimals);
        GameUtils.addWordAnimal(R.drawable.bed, R.raw.bed, R.raw.colortouch5, "bed", wordAnimals);

        // The shuffle decides which five words a game asks for and in what order, since roundIndex
        // walks the list from 0.
        Collections.shuffle(wordAnimals);
    }

    /**
     * Starts the next round with a short greeting. Binny_Play(250) reveals the options about 500
     * ms later, while the word and the choices are set at once. The pending flags are reset here,
     * before that reveal, so all four options show again.
     */
    private void Next_Round() {
        Binny_Play(250);
        Generate_Game();
        Set_Options();
        firstOptionPending = true;
        secondOptionPending = true;
        thirdOptionPending = true;
        fourthOptionPending = true;
    }

    /**
     * Reads screen height and width in pixels from ScreenWH and logs them.
     */
    private void displaySize() {
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
        Log.e("SINK", "height: " + screenHeight);
        android.support.v4.media.StringHelpers.appendIntAndLog(new StringBuilder("width: "), "SINK", screenWidth);
    }

    /**
     * Hides the banner container when the buy choice equals 1 or a subscription is recorded.
     * Otherwise it shows the container and loads the banner into it through myAdView.
     */
    private void setAd(){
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

}
