/*
 * Runs a counting screen for the numbers one to ten: an animated character introduces the game,
 * then ten number buttons each play a zoom animation and a spoken number, a start button plays all
 * ten in order, and a song button plays a counting song. onCreate looks up the views and starts
 * the intro timeline, and the intro's final slide-in attaches the click listeners; onStart builds
 * the animations and their listeners. Mode is held in shared flags (isNUMAutoPlaying,
 * isNUMSelfPlaying, isSongPlaying, start) that the click helpers check and flip so one mode runs
 * at a time, while animationActiveaArr records which button animations are in progress so they can
 * be cleared. onPause and the song's completion reset those flags, and a banner ad is shown unless
 * a purchase or subscription is recorded in preferences.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

public class NumNumbersActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Snapshot of isNUMAutoPlaying taken when each number animation starts; an animation's end
     * chains to the next number only if both this and the live flag are still true, so switching
     * auto mode off mid-animation halts the chain.
     */
    public boolean autoChain;
    /**
     * Toggle state of the start button, flipped on every call to checkBeforeStartNUMAuto; true
     * means the automatic count has been started.
     */
    private boolean start = false;
    private boolean isSongPlaying = false;
    private boolean isNUMAutoPlaying = false;
    private boolean isNUMSelfPlaying = false;
    public LinearLayout gameLayout;
    public LottieAnimationView bunnyAnimation;
    public int screenHeight, screenWidth;

    /**
     * Both built in bunny_entry: the entry slides the game layout in and its end enables the
     * buttons, while the exit carries the character off screen.
     */
    public TranslateAnimation bunnyEntryAnim;
    public TranslateAnimation bunnyExitAnim;


    /**
     * One-shot guards so each intro voice clip plays at most once, even though the Lottie update
     * callback fires on every frame.
     */
    public boolean helloPlayed = false;
    public boolean colorTouchPlayed = false;

    /**
     * One entry per number button, index 0 for one through index 9 for ten; an entry is true
     * between that button's animation start and end callbacks. Filled with ten false values in
     * onCreate, before any listener attached in onStart can index into it.
     */
    private ArrayList<Boolean> animationActiveaArr;

    public ImageView oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton,
            sevenButton, eightButton, nineButton, tenButton, startButton, songButton, backButton;

    private ImageView btnStartABCDAuto;

    private Animation anim, anim1, anim2, anim3, anim4, anim5, anim6, anim7, anim8, anim9, anim10;
    private ArrayList<Animation> animationArr;

    // Media player object to play the sound
    private MediaPlayer mp;
    /**
     * Second player, stopped alongside mp in onPause, onDestroy and onBackPressed.
     */
    private MediaPlayer mpToy;
    /**
     * Playback position in milliseconds that the song seeks to when prepared; set back to 0
     * whenever the song is stopped, paused or completes.
     */
    private int length;
    public Resources resources;
    private FrameLayout adContainerView;
    private MyAdView myAdView;

    private Intent intent;


    // Player for sound effects
    public MyMediaPlayer soundPlayer;
    /**
     * Created lazily in setAd; supplies the purchase and subscription state that decides whether
     * the banner is shown.
     */
    public SharedPreference preferences = null;

    /**
     * Set in onPause and cleared in onResume; the intro callbacks check it so voice clips are not
     * started while the activity is in the background.
     */
    public boolean isPaused;

    /**
     * True for large and extra-large screens, because the masked size bucket is compared with >=
     * against SCREENLAYOUT_SIZE_LARGE; small and normal screens return false.
     */
    public static boolean isXLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Caches the screen size in pixels for bunny_entry, which needs screenWidth to place its slide
     * animations off screen, so this must run before that method.
     */
    private void displaySize() {
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
        Log.e("SINK", "height: " + screenHeight);
        Log.e("SINK", "width: " + screenWidth);
    }


    /**
     * Builds the intro timeline: the Lottie character plays while frame updates trigger voice
     * clips, a ValueAnimator acts as a timer for the last clip and the hand-off, then the
     * character slides out left while the game layout slides in from the right. Number, start and
     * song buttons get click listeners only after the layout's entry animation ends.
     */
    private void bunny_entry() {

        // Starts screenWidth + 500 px to the right of its final spot, so the layout begins fully
        // off screen; on a 1080 px wide screen it slides from an x offset of 1580 to 0 over 3
        // seconds.
        bunnyEntryAnim = new TranslateAnimation(screenWidth + 500, 0, 0, 0);
        bunnyEntryAnim.setDuration(3000);

        // Mirror of the entry: moves from 0 to -(screenWidth + 500), for example -1580 on a 1080
        // px screen, carrying the character fully past the left edge.
        bunnyExitAnim = new TranslateAnimation(0, -(screenWidth + 500), 0, 0);
        bunnyExitAnim.setDuration(3000);


        bunnyAnimation.playAnimation();
        bunnyAnimation.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                try {
                    // Converts the Lottie progress fraction to a whole percent by truncation, e.g.
                    // 0.357 becomes 35; a null animator counts as 10. The cast assumes a float
                    // value, and any exception thrown in this block is swallowed by the catch
                    // below.
                    int progress = (valueAnimator != null) ? (int) (((float) valueAnimator.getAnimatedValue()) * 100) : 10;

                    Log.e("Upper", "onAnimationUpdate: " + progress);

                    // Only a frame whose truncated percent is exactly 10 triggers the greeting;
                    // helloPlayed is set even while paused, so a greeting skipped in the
                    // background is not replayed later.
                    if (!helloPlayed && progress == 10) {
                        helloPlayed = true;
                        if(!isPaused){
                            soundPlayer.playSound(R.raw.hello_i_am_binni);                        }
                    }
                    // Same pattern at 35 percent for the second clip, guarded by colorTouchPlayed.
                    if (!colorTouchPlayed && progress == 35) {
                        colorTouchPlayed = true;
                        if(!isPaused){
                            soundPlayer.playSound(R.raw.colortouch1);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // Used only as a timer, since its int values are never read. With a 4000 ms duration and
        // one repeat, the repeat callback fires after the first cycle and the end callback after
        // the last.
        ValueAnimator text_second = ValueAnimator.ofInt(1, 5);
        text_second.setDuration(4000);
        text_second.setRepeatCount(1);
        text_second.start();
        text_second.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Both slides start together: the character leaves as the game layout, made
                // visible on the next line, enters from the right.
                bunnyAnimation.startAnimation(bunnyExitAnim);
                gameLayout.startAnimation(bunnyEntryAnim);
                gameLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // A repeat count of 0 keeps it from repeating again; the third voice clip plays at
                // this point unless the activity is paused.
                text_second.setRepeatCount(0);
                text_second.setDuration(6000);

                if(!isPaused){
                    soundPlayer.playSound(R.raw.lets_have_fun_with_numbers);
                }
            }
        });
        bunnyExitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removed from the layout once off screen so it no longer takes space or draws.
                bunnyAnimation.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        bunnyEntryAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // First point at which the number, start and song buttons respond to taps.
                enable();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Sets this activity as click listener on all thirteen buttons, routing every tap into
     * onClick; the back button already had it from initializeId, so setting it again changes
     * nothing.
     */
    private void enable() {
        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);
        tenButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        songButton.setOnClickListener(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView, so this line stays ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_num_numbers);

            Utils.hideStatusBar(this);

            MyAdmob.createAd(this);


        // Create the instance of media player class
        soundPlayer = MyMediaPlayer.getInstance(this);
        resources = getResources();

        // resources is assigned on the line above, so this call must come after it.
        getNumberString();

        displaySize();

        initializeId();

        // Relies on displaySize and initializeId having run, because it reads screenWidth,
        // bunnyAnimation and gameLayout.
        bunny_entry();

        // Built before onStart attaches the animation listeners that index into it, so all ten
        // slots exist before any button animation can start.
        animationActiveaArr = new ArrayList<>();
        for (int index = 0; index < 10; index++) {
            animationActiveaArr.add(false);
        }
        // Created before setAd, which hands the ad container to it.
        myAdView = new MyAdView(this);
        setAd();
    }


    /**
     * Shows the banner only when the stored buy choice is not 1 and no subscription is recorded;
     * otherwise the container is hidden. Because this method assigns both adContainerView and
     * preferences, onResume can use preferences whenever the container is non-null.
     */
    private void setAd() {
        adContainerView =  findViewById(R.id.adViewTop);

            if(preferences==null){
                preferences = new SharedPreference("name_is_subscribed","key_is_subscribed");
            }

            if(preferences.getBuyChoise(NumNumbersActivity.this) != 1 && !preferences.getIsSubscribed(NumNumbersActivity.this)){

                adContainerView.setVisibility(View.VISIBLE);
                myAdView.SetAD(adContainerView);

            }else{
                adContainerView.setVisibility(View.GONE);
            }
    }

    /**
     * Looks up the ten number strings and discards each result; nothing is stored or displayed, so
     * the call changes no state.
     */
    public void getNumberString() {
        resources.getString(R.string.one);
        resources.getString(R.string.two);
        resources.getString(R.string.three);
        resources.getString(R.string.four);
        resources.getString(R.string.five);
        resources.getString(R.string.six);
        resources.getString(R.string.seven);
        resources.getString(R.string.eight);
        resources.getString(R.string.nine);
        resources.getString(R.string.ten);
    }

    /**
     * Reloads all animations each time the activity becomes visible and reattaches their
     * listeners. anim is a short shake used on the start and song buttons; anim1 to anim10 are
     * separate zoom instances so each button has its own listener and its own step in the chain.
     */
    @Override
    public final void onStart() {
        super.onStart();

        // load the animation
        anim = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Overrides the duration from the shake resource with 320 ms.
        anim.setDuration(320);

        anim1 = AnimationUtils.loadAnimation(this, R.anim.zoom);

        // set the animation after the end of the reservation status
        anim1.setFillAfter(true);

        anim2 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        // set the animation after the end of the reservation status
        anim2.setFillAfter(true);

        anim3 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        // set the animation after the end of the reservation status
        anim3.setFillAfter(true);

        anim4 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        // set the animation after the end of the reservation status
        anim4.setFillAfter(true);

        anim5 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        // set the animation after the end of the reservation status
        anim5.setFillAfter(true);

        anim6 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        // set the animation after the end of the reservation status
        anim6.setFillAfter(true);

        anim7 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        // set the animation after the end of the reservation status
        anim7.setFillAfter(true);

        anim8 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        // set the animation after the end of the reservation status
        anim8.setFillAfter(true);

        anim9 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        // set the animation after the end of the reservation status
        anim9.setFillAfter(true);

        anim10 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        // set the animation after the end of the reservation status
        anim10.setFillAfter(true);

        animationArr = new ArrayList<>();
        animationArr.add(anim1);
        animationArr.add(anim2);
        animationArr.add(anim3);
        animationArr.add(anim4);
        animationArr.add(anim5);
        animationArr.add(anim6);
        animationArr.add(anim7);
        animationArr.add(anim8);
        animationArr.add(anim9);
        animationArr.add(anim10);
        setAnimationListners();

    }

    /**
     * Each listener follows the same pattern: on start it marks its slot in animationActiveaArr,
     * snapshots isNUMAutoPlaying into autoChain and speaks its number; on end it clears the slot
     * and, while auto mode is still on, starts the next button's zoom. The count from one to ten
     * therefore runs entirely through these callbacks, begun by oneButton.startAnimation(anim1) in
     * checkBeforeStartNUMAuto.
     */
    private void setAnimationListners() {
        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Set this animation in animArr
                animationActiveaArr.set(0, true);
                //To check the current status.
                autoChain = isNUMAutoPlaying;
                // A tap has already called speakOut with the same id in checkBeforeNUMSelfPlay;
                // this second call stops and restarts that clip.
                speakOut("n_1");
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                //reset animation in arr
                animationActiveaArr.set(0, false);

                //To check the current status and autochain status
                if (isNUMAutoPlaying && autoChain) {
                    //Play animation for 2
                    twoButton.startAnimation(anim2);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        anim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Set this animation in animArr
                animationActiveaArr.set(1, true);
                //To check the current status.
                autoChain = isNUMAutoPlaying;


                speakOut("n_2");
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                //reset animation in arr
                animationActiveaArr.set(1, false);

                //To check the current status and autochain status
                if (isNUMAutoPlaying && autoChain) {
                    //Play animation for 3
                    threeButton.startAnimation(anim3);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        anim3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Set this animation in animArr
                animationActiveaArr.set(2, true);
                //To check the current status.
                autoChain = isNUMAutoPlaying;

                speakOut("n_3");
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                //reset animation in arr
                animationActiveaArr.set(2, false);

                //To check the current status and autochain status
                if (isNUMAutoPlaying && autoChain) {
                    //Play animation for 4
                    fourButton.startAnimation(anim4);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Set this animation in animArr
                animationActiveaArr.set(3, true);
                //To check the current status.
                autoChain = isNUMAutoPlaying;

                speakOut("n_4");
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                //reset animation in arr
                animationActiveaArr.set(3, false);

                //To check the current status and autochain status
                if (isNUMAutoPlaying && autoChain) {
                    //Play animation for 5
                    fiveButton.startAnimation(anim5);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim5.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Set this animation in animArr
                animationActiveaArr.set(4, true);
                //To check the current status.
                autoChain = isNUMAutoPlaying;

                speakOut("n_5");
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                //reset animation in arr
                animationActiveaArr.set(4, false);

                //To check the current status and autochain status
                if (isNUMAutoPlaying && autoChain) {
                    //Play animation for 6
                    sixButton.startAnimation(anim6);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim6.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Set this animation in animArr
                animationActiveaArr.set(5, true);
                //To check the current status.
                autoChain = isNUMAutoPlaying;

                speakOut("n_6");
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                //reset animation in arr
                animationActiveaArr.set(5, false);

                //To check the current status and autochain status
                if (isNUMAutoPlaying && autoChain) {
                    //Play animation for 7
                    sevenButton.startAnimation(anim7);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        anim7.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Set this animation in animArr
                animationActiveaArr.set(6, true);
                //To check the current status.
                autoChain = isNUMAutoPlaying;

                speakOut("n_7");
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                //reset animation in arr
                animationActiveaArr.set(6, false);

                //To check the current status and autochain status
                if (isNUMAutoPlaying && autoChain) {
                    //Play animation for 8
                    eightButton.startAnimation(anim8);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        anim8.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Set this animation in animArr
                animationActiveaArr.set(7, true);
                //To check the current status.
                autoChain = isNUMAutoPlaying;

                speakOut("n_8");
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                //reset animation in arr
                animationActiveaArr.set(7, false);

                //To check the current status and autochain status
                if (isNUMAutoPlaying && autoChain) {
                    //Play animation for 9
                    nineButton.startAnimation(anim9);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        anim9.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Set this animation in animArr
                animationActiveaArr.set(8, true);
                //To check the current status.
                autoChain = isNUMAutoPlaying;

                speakOut("n_9");
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                //reset animation in arr
                animationActiveaArr.set(8, false);

                //To check the current status and autochain status
                if (isNUMAutoPlaying && autoChain) {
                    //Play animation for 10
                    tenButton.startAnimation(anim10);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        anim10.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Set this animation in animArr
                animationActiveaArr.set(9, true);
                //To check the current status.
                autoChain = isNUMAutoPlaying;

                speakOut("n_10");
            }

            // The last step ends auto mode instead of chaining: number buttons are enabled again
            // and the start button shows its start image.
            @Override
            public void onAnimationEnd(Animation animation) {

                //reset animation in arr
                animationActiveaArr.set(9, false);

                //Set gameplay to false
                isNUMAutoPlaying = false;

                enableClick();
                startButton.setImageResource(R.drawable.start_btn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Looks up all views; must run before bunny_entry and enable, which use them. The game layout
     * starts INVISIBLE and only appears when the intro timer ends, and the back button is the only
     * one wired here, so it works during the intro.
     */
    private void initializeId() {

        //back button
        backButton = findViewById(R.id.back);

        //game layout
        gameLayout = findViewById(R.id.game_lay);
        gameLayout.setVisibility(View.INVISIBLE);

        //bunny
        bunnyAnimation = findViewById(R.id.lottie_ch);

        //buttons
        oneButton = findViewById(R.id.one);
        twoButton = findViewById(R.id.two);
        threeButton = findViewById(R.id.three);
        fourButton = findViewById(R.id.four);
        fiveButton = findViewById(R.id.five);
        sixButton = findViewById(R.id.six);
        sevenButton = findViewById(R.id.seven);
        eightButton = findViewById(R.id.eight);
        nineButton = findViewById(R.id.nine);
        tenButton = findViewById(R.id.ten);
        startButton = findViewById(R.id.start);
        songButton = findViewById(R.id.song);

        //back button set onClick
        backButton.setOnClickListener(this);

    }

    /**
     * Resolves a raw resource by name, e.g. "n_3" to the id of res/raw/n_3, and plays it after
     * stopping whatever the shared player was playing. getIdentifier returns 0 for an unknown
     * name, in which case nothing is stopped or played.
     */
    private void speakOut(String sound_id) {

        Context context = getBaseContext();
        int stringRefrenceId = context.getResources().getIdentifier(sound_id, "raw", context.getPackageName());
        if (stringRefrenceId != 0) {

            soundPlayer.StopMp();
            soundPlayer.playSound(stringRefrenceId);
        }

    }

    /**
     * Disables only the ten number buttons; start, song and back stay usable so auto mode and the
     * song can still be stopped or left.
     */
    public void disableClick() {
        oneButton.setEnabled(false);
        twoButton.setEnabled(false);
        threeButton.setEnabled(false);
        fourButton.setEnabled(false);
        fiveButton.setEnabled(false);
        sixButton.setEnabled(false);
        sevenButton.setEnabled(false);
        eightButton.setEnabled(false);
        nineButton.setEnabled(false);
        tenButton.setEnabled(false);

    }

    /**
     * Counterpart of disableClick, called when the count finishes or is switched off, when the
     * song completes, and in onPause.
     */
    public void enableClick() {
        oneButton.setEnabled(true);
        twoButton.setEnabled(true);
        threeButton.setEnabled(true);
        fourButton.setEnabled(true);
        fiveButton.setEnabled(true);
        sixButton.setEnabled(true);
        sevenButton.setEnabled(true);
        eightButton.setEnabled(true);
        nineButton.setEnabled(true);
        tenButton.setEnabled(true);
    }


    /**
     * Every tap first stops the shared sound player, so a new clip does not overlap an earlier
     * one. Number taps go through checkBeforeNUMSelfPlay, which ignores them while the song or
     * auto mode runs.
     */
    @Override
    public void onClick(View v) {

        soundPlayer.StopMp();
        switch (v.getId()) {

            case R.id.one:
                checkBeforeNUMSelfPlay("n_1", oneButton, anim1);
                break;

            case R.id.two:
                checkBeforeNUMSelfPlay("n_2", twoButton, anim2);
                break;

            case R.id.three:
                checkBeforeNUMSelfPlay("n_3", threeButton, anim3);
                break;

            case R.id.four:
                checkBeforeNUMSelfPlay("n_4", fourButton, anim4);
                break;

            case R.id.five:
                checkBeforeNUMSelfPlay("n_5", fiveButton, anim5);
                break;

            case R.id.six:
                checkBeforeNUMSelfPlay("n_6", sixButton, anim6);
                break;

            case R.id.seven:
                checkBeforeNUMSelfPlay("n_7", sevenButton, anim7);
                break;

            case R.id.eight:
                checkBeforeNUMSelfPlay("n_8", eightButton, anim8);
                break;

            case R.id.nine:
                checkBeforeNUMSelfPlay("n_9", nineButton, anim9);
                break;

            case R.id.ten:
                checkBeforeNUMSelfPlay("n_10", tenButton, anim10);
                break;

            case R.id.start:
                // Clears any running number animation before the toggle, so a tapped button's zoom
                // does not continue alongside the automatic count.
                clearActiveAnimation();
                checkBeforeStartNUMAuto(startButton);
                break;

            case R.id.song:
                checkBeforeStartSong(songButton);
                break;

            case R.id.back:
                // Plays tap feedback before leaving; onBackPressed then stops the players and asks
                // for an interstitial.
                animateClick(v);
                soundPlayer.playSound(R.raw.click);
                onBackPressed();
                break;

            default:
                break;

        }
    }


    /**
     * Plays a single number only when neither the song nor the automatic count is running.
     * isNUMSelfPlaying stays true after the animation ends; it is cleared by starting auto mode or
     * the song.
     */
    private void checkBeforeNUMSelfPlay(String sound_id, ImageView imageView, Animation animation) {

        if (!isSongPlaying && !isNUMAutoPlaying) {
            speakOut(sound_id);
            imageView.startAnimation(animation);
            isNUMSelfPlaying = true;
        }
    }


    /**
     * Toggles the automatic count. First it ends whatever else is running: a playing song is
     * stopped and released with its position reset, or a single-number animation is cleared. Then
     * start flips; on true the count begins by zooming button one, whose listener chains through
     * ten, and number buttons are disabled; on false auto mode is switched off so the current
     * animation's end does not chain, and the buttons are re-enabled.
     */
    private void checkBeforeStartNUMAuto(ImageView startButton) {

                if (isSongPlaying) {
                    mp.stop();
                    mp.reset();
                    mp.release();
                    mp = null;
                    length = 0;
                    isSongPlaying = false;
                } else if (isNUMSelfPlaying) {

                    isNUMSelfPlaying = false;
                    clearActiveAnimation();

                }

                start = !start;
                if (start) {

                    isNUMAutoPlaying = true;
                    clearActiveAnimation();
                    startButton.setImageResource(R.drawable.stop_btn);
                    startButton.startAnimation(anim);
                    oneButton.startAnimation(anim1);
                    disableClick();
                } else {
                    isNUMAutoPlaying = false;
                    startButton.setImageResource(R.drawable.start_btn);
                    enableClick();
                }


                // The song button is shown again in both branches, since the song's prepared
                // callback hides it.
                songButton.setVisibility(View.VISIBLE);

    }

    /**
     * Stops the animations of buttons marked active. The cases have no break until case 9, so
     * index 0 falls through and checks all ten slots, and later indices repeat a tail of those
     * checks. The loop runs to size inclusive, and index 10 lands in default without calling get.
     */
    private void clearActiveAnimation() {
        for (int index = 0; index <= animationActiveaArr.size(); index++) {

            switch (index) {
                case 0:
                    if (animationActiveaArr.get(0)) {
                        oneButton.clearAnimation();
                    }
                case 1:
                    if (animationActiveaArr.get(1)) {
                        twoButton.clearAnimation();
                    }
                case 2:
                    if (animationActiveaArr.get(2)) {
                        threeButton.clearAnimation();
                    }
                case 3:
                    if (animationActiveaArr.get(3)) {
                        fourButton.clearAnimation();
                    }
                case 4:
                    if (animationActiveaArr.get(4)) {
                        fiveButton.clearAnimation();
                    }
                case 5:
                    if (animationActiveaArr.get(5)) {
                        sixButton.clearAnimation();
                    }
                case 6:
                    if (animationActiveaArr.get(6)) {
                        sevenButton.clearAnimation();
                    }
                case 7:
                    if (animationActiveaArr.get(7)) {
                        eightButton.clearAnimation();
                    }
                case 8:
                    if (animationActiveaArr.get(8)) {
                        nineButton.clearAnimation();
                    }
                case 9:
                    if (animationActiveaArr.get(9)) {
                        tenButton.clearAnimation();
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Starts the counting song when it is not already playing: auto mode is switched off so a
     * running chain stops at its next end callback, a toy sound plays, the previous song player is
     * stopped, and a new MediaPlayer for count_song is created. mp and length are shared with
     * checkBeforeStartNUMAuto and onPause, which stop the song and reset the position.
     */
    private void playsong() {

        if (!isSongPlaying) {
            //Set flag to  not GamePlaying
            isNUMAutoPlaying = false;
            songButton.setImageResource(R.drawable.song_btn);

            isSongPlaying = true;
            songButton.startAnimation(anim);
            soundPlayer.playSound(R.raw.toy);
            soundPlayer.StopMp(mp);
            mp = MediaPlayer.create(this, R.raw.count_song);


            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Seeks to length; every assignment to length in this class sets it to 0, so
                    // playback starts from the beginning.
                    mp.seekTo(length);
                    mp.start();

                    // While the song plays the song button is hidden and the start button shows
                    // its stop image, so tapping start stops the song through
                    // checkBeforeStartNUMAuto.
                    songButton.setVisibility(View.INVISIBLE);
                    startButton.setImageResource(R.drawable.stop_btn);
                    isNUMAutoPlaying = true;
                    start = true;
                }
            });

            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releases the finished player and restores the idle screen, then hands off to
                    // checkBeforeStartNUMAuto, which flips start: if start was false the automatic
                    // count begins from one, otherwise auto mode is switched off and the start
                    // button reset.
                    mp.stop();
                    mp.reset();
                    mp.release();
                    length = 0;

                    enableClick();

                    songButton.setVisibility(View.VISIBLE);
                    startButton.setImageResource(R.drawable.start_btn);
                    isSongPlaying = false;
                    checkBeforeStartNUMAuto(startButton);
                }
            });
        }
    }

    /**
     * Disables number taps, stops whichever number mode is active and clears its animations, then
     * starts the song. The number buttons are re-enabled only when the song completes, auto mode
     * is toggled, or the activity pauses.
     */
    private void checkBeforeStartSong(ImageView songButton) {

        disableClick();

        if (isNUMSelfPlaying) {
            clearActiveAnimation();
            isNUMSelfPlaying = false;
        } else if (isNUMAutoPlaying) {
            clearActiveAnimation();
            isNUMAutoPlaying = false;
        }

        playsong();
    }


    /**
     * Clears the pause flag for the intro callbacks and hides the navigation bar again. The ad
     * container is hidden if a purchase or subscription was recorded while the activity was away.
     */
    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
        HideNavigation.hideBackButtonBar(this);
        if (adContainerView != null) {
            if(preferences.getBuyChoise(NumNumbersActivity.this) == 1 || preferences.getIsSubscribed(NumNumbersActivity.this)){
                adContainerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stops both players and resets every mode flag so the screen returns to its idle state: start
     * button image, enabled number buttons, visible song button and a zero song position. isPaused
     * silences any intro clip that would fire while in the background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
        soundPlayer.StopMp(mp);
        soundPlayer.StopMp(mpToy);

        //Set flag to  not GamePlaying
        isNUMAutoPlaying = false;
        start = false;
        startButton.setImageResource(R.drawable.start_btn);
        length = 0;
        enableClick();
        songButton.setVisibility(View.VISIBLE);
        isSongPlaying = false;

    }

    /**
     * Reapplies the hidden navigation bar on every focus change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(NumNumbersActivity.this);
    }

    /**
     * Stops both players when the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        soundPlayer.StopMp(mp);
        soundPlayer.StopMp(mpToy);
    }

    /**
     * Stops both players and finishes with a slide-out exit transition before asking for an
     * interstitial ad; the 0 enter animation means the returning screen gets no entry animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        soundPlayer.StopMp(mp);
        soundPlayer.StopMp(mpToy);
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    /**
     * Short bounce used as tap feedback on the back button; the resource's duration is overridden
     * with 100 ms.
     */
    private void animateClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);

    }


}
