/*
 * Runs a counting game. An animated character greets the child, then slides out while the game
 * panel slides in. Tapping a number from one to ten shows a row of that many pictures and counts
 * them aloud one by one. Each number tap resets the shared count, fills arrButton with that row's
 * views and starts anim1 on the first picture. The ten zoom animations then hand off in order,
 * each playing its number sound, and the last one speaks the row's word through speakWords. The
 * paused flag, set in onPause and cleared in onResume, stops the intro from starting sounds while
 * the screen is in the background.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * Acts as its own click listener, so the back image and all ten number buttons arrive in onClick,
 * which tells them apart by view id.
 */
public class NumCountingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each btnNItem picture view belongs to row N and holds a position in that row. When number N
     * is tapped, that row's views are put into arrButton in position order, so arrButton index 0
     * is the One view and the last index is the view named after N.
     */
    private ImageView btn10Eight;
    private ImageView btn10Five;
    private ImageView btn10Four;
    private ImageView btn10Nine;
    private ImageView btn10One;
    private ImageView btn10Seven;
    private ImageView btn10Six;
    private ImageView btn10Ten;
    private ImageView btn10Three;
    private ImageView btn10Two;
    private ImageView btn1One;
    private ImageView btn2One;
    private ImageView btn2Two;
    private ImageView btn3One;
    private ImageView btn3Three;
    private ImageView btn3Two;
    private ImageView btn4Four;
    private ImageView btn4One;
    private ImageView btn4Three;
    private ImageView btn4Two;
    private ImageView btn5Five;
    private ImageView btn5Four;
    private ImageView btn5One;
    private ImageView btn5Three;
    private ImageView btn5Two;
    private ImageView btn6Five;
    private ImageView btn6Four;
    private ImageView btn6One;
    private ImageView btn6Six;
    private ImageView btn6Three;
    private ImageView btn6Two;
    private ImageView btn7Five;
    private ImageView btn7Four;
    private ImageView btn7One;
    private ImageView btn7Seven;
    private ImageView btn7Six;
    private ImageView btn7Three;
    private ImageView btn7Two;
    private ImageView btn8Eight;
    private ImageView btn8Five;
    private ImageView btn8Four;
    private ImageView btn8One;
    private ImageView btn8Seven;
    private ImageView btn8Six;
    private ImageView btn8Three;
    private ImageView btn8Two;
    private ImageView btn9Eight;
    private ImageView btn9Five;
    private ImageView btn9Four;
    private ImageView btn9Nine;
    private ImageView btn9One;
    private ImageView btn9Seven;
    private ImageView btn9Six;
    private ImageView btn9Three;
    private ImageView btn9Two;
    /**
     * Index into arrButton of the picture whose zoom is current. It is reset to 0 on each number
     * tap and raised by one at the end of each zoom, so it equals arrButton.size() once the row's
     * word has been spoken.
     */
    private int count;
    /**
     * Number last chosen, 1 to 10. setVisibility uses it to decide which row of pictures to show.
     */
    private int countVal;
    private Intent intent;
    private ImageView iv_back;
    private int length;
    /**
     * One layout per row of pictures. They are added to arrll in order in onCreate, so arrll index
     * equals number minus one.
     */
    private LinearLayout ll1;
    private LinearLayout ll10;
    private LinearLayout ll2;
    private LinearLayout ll3;
    private LinearLayout ll4;
    private LinearLayout ll5;
    private LinearLayout ll6;
    private LinearLayout ll7;
    private LinearLayout ll8;
    private LinearLayout ll9;
    /**
     * Assigned in onCreate just before getNumberString reads it, so it is null before that point.
     */
    public Resources resources;
    private MediaPlayer mp;
    /**
     * anim is the shake played on a tapped number button. anim1 to anim10 are separate instances
     * of the same zoom, so each one can carry its own listener and its own step in the counting
     * chain.
     */
    private Animation anim, anim1, anim2, anim3, anim4, anim5, anim6, anim7, anim8, anim9, anim10;
    /**
     * Pictures of the row being counted, in counting order. A number tap replaces it with a new
     * list. Because the zoom listeners read this field each time, a chain still running from an
     * earlier row reads the new list.
     */
    private ArrayList<ImageView> arrButton;
    private ArrayList<Boolean> animationActiveaArr;
    /**
     * Rows of pictures indexed from 0, so the row for number n is at index n minus one.
     * setVisibility needs all ten entries present.
     */
    private ArrayList<LinearLayout> arrll;
    /**
     * Character shown during the intro. bunny_entry sets it GONE once exitAnim finishes.
     */
    public LottieAnimationView characterLottie;
    /**
     * Each initializer copies the one before it, so all ten start false. onClick runs a number's
     * counting only while that number's flag is false. The flags are boxed Booleans and are
     * unboxed by the ! test.
     */
    private Boolean number1AnimStart = false, number2AnimStart = number1AnimStart,number3AnimStart = number2AnimStart, number4AnimStart = number3AnimStart,
            number5AnimStart = number4AnimStart, number6AnimStart = number5AnimStart, number7AnimStart = number6AnimStart, number8AnimStart = number7AnimStart,
            number9AnimStart = number8AnimStart, number10AnimStart = number9AnimStart;
    /**
     * Both are built in bunny_entry from screenWidth. entryAnim brings the game panel in from
     * beyond the right edge, and exitAnim moves the character past the left edge.
     */
    public TranslateAnimation entryAnim,exitAnim;
    public LinearLayout gameLayout;
    /**
     * Display size in pixels, filled by displaySize. screenWidth must be set before bunny_entry
     * builds the slide animations, or they would use 0.
     */
    public int screenHeight, screenWidth;
    private FrameLayout adContainerView;
    private MyAdView myAdView;
    /**
     * Created lazily in setAd. onResume reads it only after checking adContainerView, which setAd
     * sets in the same call.
     */
    public SharedPreference sharedPreference = null;

    /**
     * Number words read from string resources by getNumberString. onClick shows one of them in
     * tvTextNumber when the matching row starts counting.
     */
    public String oneWord, twoWord, threeWord, fourWord, fiveWord, sixWord,
            sevenWord, eightWord, nineWord, tenWord;
    /**
     * Its drawable must be an AnimationDrawable, because onCreate casts it and starts it. Any
     * click hides it.
     */
    public ImageView hintImage;
    /**
     * Shared player from MyMediaPlayer.getInstance, used for every sound here. Lifecycle callbacks
     * and each new click call StopMp before playing anything new.
     */
    public MyMediaPlayer mediaPlayer;
    /**
     * The two played flags make each intro sound fire at most once per activity instance, because
     * the update listener runs on every frame.
     */
    public boolean paused, greetingPlayed = false, colorSoundPlayed = false;


    /**
     * Number buttons one to ten. disableBtn keeps exactly one of them disabled: the last one
     * tapped.
     */
    private Button number1, number2, number3, number4, number5, number6, number7, number8, number9, number10;
    /**
     * Name of the raw sound spoken after the last picture is counted, for example "ball" for
     * three. speakWords resolves it.
     */
    private String speak;
    /**
     * Shows the word for the chosen number. Hidden in the layout state until the first click, when
     * onClick makes it visible.
     */
    private TextView tvTextNumber;


    /**
     * Loads a fresh bounce_low animation on every call and shortens it to 100 ms, giving the back
     * image a brief press effect.
     */
    private void animateClick(View v) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        v.startAnimation(anim);
    }

    /**
     * Plays the intro. The Lottie character greets the child with two timed sounds, and a
     * ValueAnimator acting as a timer then speaks "lets_count". When that timer ends, the
     * character slides out while the game panel slides in.
     */
    private void bunny_entry() {
        // With a 1080-pixel-wide screen, the panel starts 1580 pixels to the right of its laid-out
        // place and slides to it over 3000 ms.
        entryAnim = new TranslateAnimation(screenWidth  + 500, 0, 0, 0);
        entryAnim.setDuration(3000);
        // Move bunny out of screen
        exitAnim = new TranslateAnimation(0, -(screenWidth + 500), 0, 0);
        exitAnim.setDuration(3000);
        characterLottie.playAnimation();
        // Runs on every frame of the Lottie animation, including any loops. The played flags keep
        // each sound to a single play.
        characterLottie.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    // 10 is used when no animator is passed, which would match the greeting check
                    // below.
                    int progress = 10;
                    if (animation != null)
                        progress = (int) (100 * ((float) animation.getAnimatedValue()));
                    // An exact match means some frame must land between 0.10 and 0.11. The flag is
                    // set even while paused, so a greeting skipped in the background is not played
                    // later.
                    if (!greetingPlayed && progress == 10) {
                        greetingPlayed = true;
                        if(!paused)
                            mediaPlayer.playSound(R.raw.girl_hi);
                    }
                    if (!colorSoundPlayed && progress == 35) {
                        colorSoundPlayed = true;
                        if(!paused)
                            mediaPlayer.playSound(R.raw.colortouch1);
                    }
                }catch (Exception e){}
            }
        });
        // Serves only as a timer, since its values are never read. With a repeat count of 1, the
        // first pass runs 5000 ms, and then onAnimationRepeat fires once.
        final ValueAnimator countAnimator = ValueAnimator.ofInt(1, 5);
        countAnimator.setDuration(5000);
        countAnimator.setRepeatCount(1);
        countAnimator.start();
        countAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Dropping the repeat count to 0 during the repeat makes this pass the last one,
                // so onAnimationEnd follows it. A 6000 ms duration is requested, and lets_count is
                // spoken as the pass begins.
                countAnimator.setRepeatCount(0);
                countAnimator.setDuration(6000);
                speakWords("lets_count");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The character leaves and the panel enters at the same moment, each over 3000 ms.
                // The panel must be made visible here because onCreate left it INVISIBLE, and an
                // INVISIBLE view receives no taps, so the number buttons only respond after the
                // intro.
                characterLottie.startAnimation(exitAnim);
                gameLayout.startAnimation(entryAnim);
                gameLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        // A TranslateAnimation moves only the drawing, not the view, so the character would snap
        // back to its place once the animation ended. Setting it GONE at the end removes it for
        // good.
        exitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                characterLottie.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shows the top banner unless getBuyChoise returns 1 or getIsSubscribed is true, and hides it
     * otherwise. myAdView must already be constructed, which onCreate does on the line just before
     * calling this method.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        // Only the first call creates the preference object. Later calls reuse the existing one.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        if ((sharedPreference.getBuyChoise(this) != 1) && !sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        } else {
            adContainerView.setVisibility(View.GONE);
        }

    }

    /**
     * Shows arrll index countVal minus one and sets the other nine rows GONE. For example, 4 shows
     * index 3 and hides indexes 0 to 2 and 4 to 9. GONE, rather than INVISIBLE, lets the shown row
     * take the space. A value outside 1 to 10 changes nothing.
     */
    private void setVisibility(int countVal) {
        switch (countVal) {
            case 1:
                arrll.get(countVal - 1).setVisibility(View.VISIBLE);
                arrll.get(1).setVisibility(View.GONE);
                arrll.get(2).setVisibility(View.GONE);
                arrll.get(3).setVisibility(View.GONE);
                arrll.get(4).setVisibility(View.GONE);
                arrll.get(5).setVisibility(View.GONE);
                arrll.get(6).setVisibility(View.GONE);
                arrll.get(7).setVisibility(View.GONE);
                arrll.get(8).setVisibility(View.GONE);
                arrll.get(9).setVisibility(View.GONE);
                return;
            case 2:
                arrll.get(countVal - 1).setVisibility(View.VISIBLE);
                arrll.get(0).setVisibility(View.GONE);
                arrll.get(2).setVisibility(View.GONE);
                arrll.get(3).setVisibility(View.GONE);
                arrll.get(4).setVisibility(View.GONE);
                arrll.get(5).setVisibility(View.GONE);
                arrll.get(6).setVisibility(View.GONE);
                arrll.get(7).setVisibility(View.GONE);
                arrll.get(8).setVisibility(View.GONE);
                arrll.get(9).setVisibility(View.GONE);
                return;
            case 3:
                arrll.get(countVal - 1).setVisibility(View.VISIBLE);
                arrll.get(0).setVisibility(View.GONE);
                arrll.get(1).setVisibility(View.GONE);
                arrll.get(3).setVisibility(View.GONE);
                arrll.get(4).setVisibility(View.GONE);
                arrll.get(5).setVisibility(View.GONE);
                arrll.get(6).setVisibility(View.GONE);
                arrll.get(7).setVisibility(View.GONE);
                arrll.get(8).setVisibility(View.GONE);
                arrll.get(9).setVisibility(View.GONE);
                return;
            case 4:
                arrll.get(countVal - 1).setVisibility(View.VISIBLE);
                arrll.get(0).setVisibility(View.GONE);
                arrll.get(1).setVisibility(View.GONE);
                arrll.get(2).setVisibility(View.GONE);
                arrll.get(4).setVisibility(View.GONE);
                arrll.get(5).setVisibility(View.GONE);
                arrll.get(6).setVisibility(View.GONE);
                arrll.get(7).setVisibility(View.GONE);
                arrll.get(8).setVisibility(View.GONE);
                arrll.get(9).setVisibility(View.GONE);
                return;
            case 5:
                arrll.get(countVal - 1).setVisibility(View.VISIBLE);
                arrll.get(0).setVisibility(View.GONE);
                arrll.get(1).setVisibility(View.GONE);
                arrll.get(2).setVisibility(View.GONE);
                arrll.get(3).setVisibility(View.GONE);
                arrll.get(5).setVisibility(View.GONE);
                arrll.get(6).setVisibility(View.GONE);
                arrll.get(7).setVisibility(View.GONE);
                arrll.get(8).setVisibility(View.GONE);
                arrll.get(9).setVisibility(View.GONE);
                return;
            case 6:
                arrll.get(countVal - 1).setVisibility(View.VISIBLE);
                arrll.get(0).setVisibility(View.GONE);
                arrll.get(1).setVisibility(View.GONE);
                arrll.get(2).setVisibility(View.GONE);
                arrll.get(3).setVisibility(View.GONE);
                arrll.get(4).setVisibility(View.GONE);
                arrll.get(6).setVisibility(View.GONE);
                arrll.get(7).setVisibility(View.GONE);
                arrll.get(8).setVisibility(View.GONE);
                arrll.get(9).setVisibility(View.GONE);
                return;
            case 7:
                arrll.get(countVal - 1).setVisibility(View.VISIBLE);
                arrll.get(0).setVisibility(View.GONE);
                arrll.get(1).setVisibility(View.GONE);
                arrll.get(2).setVisibility(View.GONE);
                arrll.get(3).setVisibility(View.GONE);
                arrll.get(4).setVisibility(View.GONE);
                arrll.get(5).setVisibility(View.GONE);
                arrll.get(7).setVisibility(View.GONE);
                arrll.get(8).setVisibility(View.GONE);
                arrll.get(9).setVisibility(View.GONE);
                return;
            case 8:
                arrll.get(countVal - 1).setVisibility(View.VISIBLE);
                arrll.get(0).setVisibility(View.GONE);
                arrll.get(1).setVisibility(View.GONE);
                arrll.get(2).setVisibility(View.GONE);
                arrll.get(3).setVisibility(View.GONE);
                arrll.get(4).setVisibility(View.GONE);
                arrll.get(5).setVisibility(View.GONE);
                arrll.get(6).setVisibility(View.GONE);
                arrll.get(8).setVisibility(View.GONE);
                arrll.get(9).setVisibility(View.GONE);
                return;
            case 9:
                arrll.get(countVal - 1).setVisibility(View.VISIBLE);
                arrll.get(0).setVisibility(View.GONE);
                arrll.get(1).setVisibility(View.GONE);
                arrll.get(2).setVisibility(View.GONE);
                arrll.get(3).setVisibility(View.GONE);
                arrll.get(4).setVisibility(View.GONE);
                arrll.get(5).setVisibility(View.GONE);
                arrll.get(6).setVisibility(View.GONE);
                arrll.get(7).setVisibility(View.GONE);
                arrll.get(9).setVisibility(View.GONE);
                return;
            case 10:
                arrll.get(countVal - 1).setVisibility(View.VISIBLE);
                arrll.get(0).setVisibility(View.GONE);
                arrll.get(1).setVisibility(View.GONE);
                arrll.get(2).setVisibility(View.GONE);
                arrll.get(3).setVisibility(View.GONE);
                arrll.get(4).setVisibility(View.GONE);
                arrll.get(5).setVisibility(View.GONE);
                arrll.get(6).setVisibility(View.GONE);
                arrll.get(7).setVisibility(View.GONE);
                arrll.get(8).setVisibility(View.GONE);
                return;
            // Out-of-range values leave whichever row was last shown in place.
            default:
                return;
        }
    }

    /**
     * Resolves a raw sound by name and plays it. The name is lowercased before lookup, since
     * resource names are lowercase. If getIdentifier returns 0, there is no such resource and
     * nothing plays, but the sound that was playing has already been stopped.
     */
    private void speakWords(String speech) {

        // Stopping first means a number sound still playing is cut off before the word is spoken.
        mediaPlayer.StopMp();
        Context ctx = getBaseContext();
        int speechID = ctx.getResources().getIdentifier(speech.toLowerCase(), "raw", ctx.getPackageName());
        Log.e("id", "sound id");
        if(speechID != 0){
            Log.e("id", "if sound id");
            mediaPlayer.StopMp();
            mediaPlayer.playSound(speechID);
        }
    }

    /**
     * Re-enables all ten number buttons, then disables only the one tapped. This keeps the current
     * number from restarting while every other number stays available. The order matters: if the
     * tapped button were disabled first, the enabling calls would undo it.
     */
    private void disableBtn(View v) {
        this.number1.setEnabled(true);
        this.number2.setEnabled(true);
        this.number3.setEnabled(true);
        this.number4.setEnabled(true);
        this.number5.setEnabled(true);
        this.number6.setEnabled(true);
        this.number7.setEnabled(true);
        this.number8.setEnabled(true);
        this.number9.setEnabled(true);
        this.number10.setEnabled(true);
        v.setEnabled(false);
    }

     /**
      * Reads the default display's metrics into screenHeight and screenWidth. It must run before
      * bunny_entry, which builds its slide distances from screenWidth.
      */
     private void displaySize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        Log.e("SINK", "height: " + screenHeight);
        Log.e("SINK", "width: " + screenWidth);
    }
    /**
     * Fills the ten number-word fields from string resources so onClick can show them. resources
     * must already be set, which onCreate does just before calling this method.
     */
    public void getNumberString() {
                resources.getString(R.string.None);
                resources.getString(R.string.Ntwo);
                resources.getString(R.string.Nthree);
                resources.getString(R.string.Nfour);
                resources.getString(R.string.Nfive);
                resources.getString(R.string.Nsix);
                resources.getString(R.string.Nseven);
                resources.getString(R.string.Neight);
                resources.getString(R.string.Nnine);
                resources.getString(R.string.Nten);
                oneWord = resources.getString(R.string.wordOne);
                twoWord = resources.getString(R.string.wordTwo);
                threeWord= resources.getString(R.string.wordThree);
                fourWord= resources.getString(R.string.wordFour);
                fiveWord= resources.getString(R.string.wordFive);
                sixWord= resources.getString(R.string.wordSix);
                sevenWord= resources.getString(R.string.wordSeven);
                eightWord= resources.getString(R.string.wordEight);
                nineWord= resources.getString(R.string.wordNine);
                tenWord = resources.getString(R.string.wordTen);
                resources.getString(R.string.numberSelfMsg);
    }

    /**
     * Stops the shared player before finishing so no sound carries over after this screen closes.
     * overridePendingTransition directly after finish selects the slide-out exit. The interstitial
     * is then requested with this activity as host.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(NumCountingActivity.this);
    }

    /**
     * Every click first hides the hint, stops the current sound, shows the number text and plays
     * the click sound. It then dispatches on the view id through nested switches. An id outside
     * the listed cases gets only this common part.
     */
    @Override
    public void onClick(View v) {
        hintImage.setVisibility(View.GONE);
        mediaPlayer.StopMp();
        tvTextNumber.setVisibility(View.VISIBLE);
        mediaPlayer.playSound(R.raw.click);
        switch (v.getId()) {
            // After onBackPressed has called finish(), the click sound is played once more.
            case R.id.back:
                animateClick(v);
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                return;
            // Every number case has the same shape. The tapped button is disabled and shaken with
            // anim, and 100 ms later a posted runnable switches rows and starts counting. If a
            // second tap comes within those 100 ms, it posts its own runnable, so whichever
            // runnable runs last decides count, speak and arrButton.
            case R.id.button_eight:
                disableBtn(v);
                if (!this.number8AnimStart) {
                    this.number8.startAnimation(anim);
                    this.number8.postDelayed(new Runnable() {
                        public void run() {
                            speak = "ship";
                            // count must be 0 before anim1 starts, because anim1's end listener
                            // advances only when count is 0. The reset also makes a zoom left over
                            // from an earlier row fail its count check, unless the new chain has
                            // reached the same step by then.
                            count = 0;
                            countVal = 8;
                            setVisibility(countVal);
                            // A fresh list is built on each tap, so arrButton holds exactly this
                            // row's eight views and size() is 8 for the end-of-row check.
                            arrButton = new ArrayList<>();
                            arrButton.add(btn8One);
                            arrButton.add(btn8Two);
                            arrButton.add(btn8Three);
                            arrButton.add(btn8Four);
                            arrButton.add(btn8Five);
                            arrButton.add(btn8Six);
                            arrButton.add(btn8Seven);
                            arrButton.add(btn8Eight);
                            // Every picture in the row gets the same drawable, so all eight views
                            // show the same image.
                            for (int i = 0; i < arrButton.size(); i++) {
                                arrButton.get(i).setImageResource(R.drawable.count_eight_image);
                            }
                            // Starting anim1 on the first picture begins the chain. Its listener
                            // plays the "one" sound and then starts anim2 on arrButton index 1.
                            btn8One.startAnimation(anim1);
                            tvTextNumber.setText(eightWord);
                        }
                    }, 100);
                    return;
                }
                return;
            // With five pictures, the chain runs anim1 through anim5. anim5's end raises count to
            // 5, which is not below size 5, so speakWords("strawberry") runs and anim6 is never
            // started.
            case R.id.button_five:
                disableBtn(v);
                if (!this.number5AnimStart) {
                    this.number5.startAnimation(anim);
                    this.number5.postDelayed(new Runnable() {
                        public void run() {
                            speak = "strawberry";
                            count = 0;
                            countVal = 5;
                            setVisibility(countVal);
                            arrButton = new ArrayList<>();
                            arrButton.add(btn5One);
                            arrButton.add(btn5Two);
                            arrButton.add(btn5Three);
                            arrButton.add(btn5Four);
                            arrButton.add(btn5Five);
                            for (int i = 0; i < arrButton.size(); i++) {
                                arrButton.get(i).setImageResource(R.drawable.f_strawberry);
                            }
                            btn5One.startAnimation(anim1);
                            tvTextNumber.setText(fiveWord);
                        }
                    }, 100);
                    return;
                }
                return;
            // Four pictures, so anim4's end raises count to 4, which equals the size, and "car" is
            // spoken there.
            case R.id.button_four:
                disableBtn(v);
                if (!this.number4AnimStart) {
                    this.number4.startAnimation(anim);
                    this.number4.postDelayed(new Runnable() {
                        public void run() {
                            speak = "car";
                            count = 0;
                            countVal = 4;
                            setVisibility(countVal);
                            arrButton = new ArrayList<>();
                            arrButton.add(btn4One);
                            arrButton.add(btn4Two);
                            arrButton.add(btn4Three);
                            arrButton.add(btn4Four);
                            for (int i = 0; i < arrButton.size(); i++) {
                                arrButton.get(i).setImageResource(R.drawable.cforcar);
                            }
                            btn4One.startAnimation(anim1);
                            tvTextNumber.setText(fourWord);
                        }
                    }, 100);
                    return;
                }
                return;
            // The remaining ids are split across nested switches. The nesting does not change what
            // each case does.
            default:
                switch (v.getId()) {
                    case R.id.button_nine:
                        disableBtn(v);
                        if (!this.number9AnimStart) {
                            this.number9.startAnimation(anim);
                            this.number9.postDelayed(new Runnable() {
                                public void run() {
                                    speak = "hat";
                                    count = 0;
                                    countVal = 9;
                                    setVisibility(countVal);
                                    arrButton = new ArrayList<>();
                                    arrButton.add(btn9One);
                                    arrButton.add(btn9Two);
                                    arrButton.add(btn9Three);
                                    arrButton.add(btn9Four);
                                    arrButton.add(btn9Five);
                                    arrButton.add(btn9Six);
                                    arrButton.add(btn9Seven);
                                    arrButton.add(btn9Eight);
                                    arrButton.add(btn9Nine);
                                    for (int i = 0; i < arrButton.size(); i++) {
                                        arrButton.get(i).setImageResource(R.drawable.count_nine_image);
                                    }
                                    btn9One.startAnimation(anim1);
                                    tvTextNumber.setText(nineWord);
                                }
                            }, 100);
                            return;
                        }
                        return;
                    // Row one has a single view, which gets its own drawable directly instead of
                    // going through a loop. With size 1, anim1's end raises count to 1, which is
                    // not below 1, so "elephant" is spoken immediately.
                    case R.id.button_one:
                        disableBtn(v);
                        if (!this.number1AnimStart) {
                            this.number1.startAnimation(anim);
                            this.number1.postDelayed(new Runnable() {
                                public void run() {
                                    speak = "elephant";
                                    count = 0;
                                    countVal = 1;
                                    setVisibility(countVal);
                                    arrButton = new ArrayList<>();
                                    arrButton.add(btn1One);
                                    btn1One.setImageResource(R.drawable.anim_elephant);
                                    btn1One.startAnimation(anim1);
                                    tvTextNumber.setText(oneWord);
                                }
                            }, 100);
                            return;
                        }
                        return;
                    default:
                        switch (v.getId()) {
                            // Seven pictures, so the chain runs through anim7, and its end speaks
                            // "pizza".
                            case R.id.button_seven:
                                disableBtn(v);
                                if (!this.number7AnimStart) {
                                    this.number7.startAnimation(anim);
                                    this.number7.postDelayed(new Runnable() {
                                        public void run() {
                                            speak = "pizza";
                                            count = 0;
                                            countVal = 7;
                                            setVisibility(countVal);
                                            arrButton = new ArrayList<>();
                                            arrButton.add(btn7One);
                                            arrButton.add(btn7Two);
                                            arrButton.add(btn7Three);
                                            arrButton.add(btn7Four);
                                            arrButton.add(btn7Five);
                                            arrButton.add(btn7Six);
                                            arrButton.add(btn7Seven);
                                            for (int i = 0; i < arrButton.size(); i++) {
                                                arrButton.get(i).setImageResource(R.drawable.count_seven_image);
                                            }
                                            btn7One.startAnimation(anim1);
                                            tvTextNumber.setText(sevenWord);
                                        }
                                    }, 100);
                                    return;
                                }
                                return;
                            case R.id.button_six:
                                disableBtn(v);
                                if (!this.number6AnimStart) {
                                    this.number6.startAnimation(anim);
                                    this.number6.postDelayed(new Runnable() {
                                        public void run() {
                                            speak = "orange";
                                            count = 0;
                                            countVal = 6;
                                            setVisibility(countVal);
                                            arrButton = new ArrayList<>();
                                            arrButton.add(btn6One);
                                            arrButton.add(btn6Two);
                                            arrButton.add(btn6Three);
                                            arrButton.add(btn6Four);
                                            arrButton.add(btn6Five);
                                            arrButton.add(btn6Six);
                                            for (int i = 0; i < arrButton.size(); i++) {
                                                arrButton.get(i).setImageResource(R.drawable.count_six_image);
                                            }
                                            btn6One.startAnimation(anim1);
                                            tvTextNumber.setText(sixWord);
                                        }
                                    }, 100);
                                    return;
                                }
                                return;
                            // The only row long enough to reach anim10. anim10's listener speaks
                            // without a size check, because index 9 is this row's last view.
                            case R.id.button_ten:
                                disableBtn(v);
                                if (!this.number10AnimStart) {
                                    this.number10.startAnimation(anim);
                                    this.number10.postDelayed(new Runnable() {
                                        public void run() {
                                            speak = "bee";
                                            count = 0;
                                            countVal = 10;
                                            setVisibility(countVal);
                                            arrButton = new ArrayList<>();
                                            arrButton.add(btn10One);
                                            arrButton.add(btn10Two);
                                            arrButton.add(btn10Three);
                                            arrButton.add(btn10Four);
                                            arrButton.add(btn10Five);
                                            arrButton.add(btn10Six);
                                            arrButton.add(btn10Seven);
                                            arrButton.add(btn10Eight);
                                            arrButton.add(btn10Nine);
                                            arrButton.add(btn10Ten);
                                            for (int i = 0; i < arrButton.size(); i++) {
                                                arrButton.get(i).setImageResource(R.drawable.count_ten_image);
                                            }
                                            btn10One.startAnimation(anim1);
                                            tvTextNumber.setText(tenWord);
                                        }
                                    }, 100);
                                    return;
                                }
                                return;
                            // Three pictures: anim1 ends with count 0 to 1, anim2 with 1 to 2, and
                            // anim3 with 2 to 3. Then 3 is not below 3, so "ball" is spoken.
                            case R.id.button_three:
                                disableBtn(v);
                                if (!this.number3AnimStart) {
                                    this.number3.startAnimation(anim);
                                    this.number3.postDelayed(new Runnable() {
                                        public void run() {
                                            speak = "ball";
                                            count = 0;
                                            countVal = 3;
                                            setVisibility(countVal);
                                            arrButton = new ArrayList<>();
                                            arrButton.add(btn3One);
                                            arrButton.add(btn3Two);
                                            arrButton.add(btn3Three);
                                            for (int i = 0; i < arrButton.size(); i++) {
                                                arrButton.get(i).setImageResource(R.drawable.bforball);
                                            }
                                            btn3One.startAnimation(anim1);
                                            tvTextNumber.setText(threeWord);
                                        }
                                    }, 100);
                                    return;
                                }
                                return;
                            // Two pictures: anim2's end raises count to 2, which equals the size,
                            // so "apple" is spoken and anim3 is never started.
                            case R.id.button_two:
                                disableBtn(v);
                                if (!this.number2AnimStart) {
                                    this.number2.startAnimation(anim);
                                    this.number2.postDelayed(new Runnable() {
                                        public void run() {
                                            speak = "apple";
                                            count = 0;
                                            countVal = 2;
                                            setVisibility(countVal);
                                            arrButton = new ArrayList<>();
                                            arrButton.add(btn2One);
                                            arrButton.add(btn2Two);
                                            for (int i = 0; i < arrButton.size(); i++) {
                                                arrButton.get(i).setImageResource(R.drawable.f_apple);
                                            }
                                            btn2One.startAnimation(anim1);
                                            tvTextNumber.setText(twoWord);
                                        }
                                    }, 100);
                                    return;
                                }
                                return;
                            // Ids not handled in any switch return after the common part at the
                            // top of onClick.
                            default:
                                return;
                        }
                }
        }
    }

    /**
     * Order matters here. requestWindowFeature must come before setContentView, and the views must
     * be found before any listener touches them. displaySize must precede bunny_entry, and
     * myAdView must exist before setAd.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features can only be requested before content is added, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.length = 0;
        setContentView(R.layout.activity_num_counting);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);
        // mediaPlayer must be set before bunny_entry, whose frame listener plays sounds through
        // it.
        mediaPlayer = MyMediaPlayer.getInstance(this);
        this.resources = getResources();
        // Must come after resources is assigned on the line above.
        getNumberString();
        this.arrButton = new ArrayList<>();
        this.arrll = new ArrayList<>();
        // The shake is shortened to 320 ms. A single instance is shared by all ten number buttons.
        this.anim = AnimationUtils.loadAnimation(this, R.anim.shake);
        this.anim.setDuration(320);
        gameLayout = findViewById(R.id.game_lay);
        // Stays hidden until the intro timer ends. INVISIBLE keeps the panel's layout space, so
        // entryAnim slides it to its final place.
        gameLayout.setVisibility(View.INVISIBLE);
        characterLottie = findViewById(R.id.lottie_ch);
        this.iv_back = findViewById(R.id.back);
        this.iv_back.setOnClickListener(this);
        hintImage = findViewById(R.id.hint);

        this.number1 = findViewById(R.id.button_one);
        this.number1.setOnClickListener(this);
        this.number2 = findViewById(R.id.button_two);
        this.number2.setOnClickListener(this);
        this.number3 = findViewById(R.id.button_three);
        this.number3.setOnClickListener(this);
        this.number4 = findViewById(R.id.button_four);
        this.number4.setOnClickListener(this);
        this.number5 = findViewById(R.id.button_five);
        this.number5.setOnClickListener(this);
        this.number6 = findViewById(R.id.button_six);
        this.number6.setOnClickListener(this);
        this.number7 = findViewById(R.id.button_seven);
        this.number7.setOnClickListener(this);
        this.number8 = findViewById(R.id.button_eight);
        this.number8.setOnClickListener(this);
        this.number9 = findViewById(R.id.button_nine);
        this.number9.setOnClickListener(this);
        this.number10 = findViewById(R.id.button_ten);
        this.number10.setOnClickListener(this);
        this.ll1 = findViewById(R.id.ll1);
        this.ll2 = findViewById(R.id.ll2);
        this.ll3 = findViewById(R.id.ll3);
        this.ll4 = findViewById(R.id.ll4);
        this.ll5 = findViewById(R.id.ll5);
        this.ll6 = findViewById(R.id.ll6);
        this.ll7 = findViewById(R.id.ll7);
        this.ll8 = findViewById(R.id.ll8);
        this.ll9 = findViewById(R.id.ll9);
        this.ll10 = findViewById(R.id.ll10);
        // The insertion order defines arrll's index, where row n is at index n minus one, and
        // setVisibility depends on this order.
        this.arrll.add(this.ll1);
        this.arrll.add(this.ll2);
        this.arrll.add(this.ll3);
        this.arrll.add(this.ll4);
        this.arrll.add(this.ll5);
        this.arrll.add(this.ll6);
        this.arrll.add(this.ll7);
        this.arrll.add(this.ll8);
        this.arrll.add(this.ll9);
        this.arrll.add(this.ll10);
        this.tvTextNumber = findViewById(R.id.tvTextNumber);
        this.btn1One = findViewById(R.id.btn1One);
        this.btn2One = findViewById(R.id.btn2One);
        this.btn2Two = findViewById(R.id.btn2Two);
        this.btn3One = findViewById(R.id.btn3One);
        this.btn3Two = findViewById(R.id.btn3Two);
        this.btn3Three = findViewById(R.id.btn3Three);
        this.btn4One = findViewById(R.id.btn4One);
        this.btn4Two = findViewById(R.id.btn4Two);
        this.btn4Three = findViewById(R.id.btn4Three);
        this.btn4Four = findViewById(R.id.btn4Four);
        this.btn5One = findViewById(R.id.btn5One);
        this.btn5Two = findViewById(R.id.btn5Two);
        this.btn5Three = findViewById(R.id.btn5Three);
        this.btn5Four = findViewById(R.id.btn5Four);
        this.btn5Five = findViewById(R.id.btn5Five);
        this.btn6One = findViewById(R.id.btn6One);
        this.btn6Two = findViewById(R.id.btn6Two);
        this.btn6Three = findViewById(R.id.btn6Three);
        this.btn6Four = findViewById(R.id.btn6Four);
        this.btn6Five = findViewById(R.id.btn6Five);
        this.btn6Six = findViewById(R.id.btn6Six);
        this.btn7One = findViewById(R.id.btn7One);
        this.btn7Two = findViewById(R.id.btn7Two);
        this.btn7Three = findViewById(R.id.btn7Three);
        this.btn7Four = findViewById(R.id.btn7Four);
        this.btn7Five = findViewById(R.id.btn7Five);
        this.btn7Six = findViewById(R.id.btn7Six);
        this.btn7Seven = findViewById(R.id.btn7Seven);
        this.btn8One = findViewById(R.id.btn8One);
        this.btn8Two = findViewById(R.id.btn8Two);
        this.btn8Three = findViewById(R.id.btn8Three);
        this.btn8Four = findViewById(R.id.btn8Four);
        this.btn8Five = findViewById(R.id.btn8Five);
        this.btn8Six = findViewById(R.id.btn8Six);
        this.btn8Seven = findViewById(R.id.btn8Seven);
        this.btn8Eight = findViewById(R.id.btn8Eight);
        this.btn9One = findViewById(R.id.btn9One);
        this.btn9Two = findViewById(R.id.btn9Two);
        this.btn9Three = findViewById(R.id.btn9Three);
        this.btn9Four = findViewById(R.id.btn9Four);
        this.btn9Five = findViewById(R.id.btn9Five);
        this.btn9Six = findViewById(R.id.btn9Six);
        this.btn9Seven = findViewById(R.id.btn9Seven);
        this.btn9Eight = findViewById(R.id.btn9Eight);
        this.btn9Nine = findViewById(R.id.btn9Nine);
        this.btn10One = findViewById(R.id.btn10One);
        this.btn10Two = findViewById(R.id.btn10Two);
        this.btn10Three = findViewById(R.id.btn10Three);
        this.btn10Four = findViewById(R.id.btn10Four);
        this.btn10Five = findViewById(R.id.btn10Five);
        this.btn10Six = findViewById(R.id.btn10Six);
        this.btn10Seven = findViewById(R.id.btn10Seven);
        this.btn10Eight = findViewById(R.id.btn10Eight);
        this.btn10Nine = findViewById(R.id.btn10Nine);
        this.btn10Ten = findViewById(R.id.btn10Ten);

        // Ten separate zoom instances let each step carry a different listener. A single shared
        // instance would have only one listener and could not tell the steps apart.
        this.anim1 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        this.anim2 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        this.anim3 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        this.anim4 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        this.anim5 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        this.anim6 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        this.anim7 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        this.anim8 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        this.anim9 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        this.anim10 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        this.animationActiveaArr = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            this.animationActiveaArr.add(false);
        }
        // Must run before bunny_entry so that screenWidth is known when the slide animations are
        // built.
        displaySize();
        // Starts the intro at once. The zoom listeners below are attached well before any number
        // can be tapped, since the panel stays INVISIBLE until the intro ends.
        bunny_entry();
        // Each zoom animation counts one item and hands over to the next item in the row
        this.anim1.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                // Each zoom plays its own number word as it starts, so the sounds follow the order
                // of the chain.
                mediaPlayer.playSound(R.raw.one);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // Anim k only advances the chain while item k - 1 is the current one.
                if (count != 0) return;
                count++;
                // When the row has only one picture, count 1 is not below size 1, so the word is
                // spoken here without starting anim2.
                if (count < arrButton.size()) {
                    arrButton.get(count).startAnimation(anim2);
                } else {
                    speakWords(speak);
                }
            }
        });
        this.anim2.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.two);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // Advances only while item index 1 is current. An anim2 ending at any other count
                // is ignored.
                if (count != 1) return;
                count++;
                // For number two, count is now 2, which is not below size 2, so the else branch
                // speaks the row's word.
                if (count < arrButton.size()) {
                    arrButton.get(count).startAnimation(anim3);
                } else {
                    speakWords(speak);
                }
            }
        });
        this.anim3.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.three);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // For number three, this raises count from 2 to 3, and since 3 is not below 3 the
                // word is spoken.
                if (count != 2) return;
                count++;
                if (count < arrButton.size()) {
                    arrButton.get(count).startAnimation(anim4);
                } else {
                    speakWords(speak);
                }
            }
        });
        this.anim4.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.four);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // For number four, count becomes 4 and equals the size, so the chain ends here
                // with the word.
                if (count != 3) return;
                count++;
                if (count < arrButton.size()) {
                    arrButton.get(count).startAnimation(anim5);
                } else {
                    speakWords(speak);
                }
            }
        });
        this.anim5.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.five);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // Five is the first row whose chain ends at this step.
                if (count != 4) return;
                count++;
                if (count < arrButton.size()) {
                    arrButton.get(count).startAnimation(anim6);
                } else {
                    speakWords(speak);
                }
            }
        });
        this.anim6.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.six);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // Six pictures: count becomes 6, which equals the size, so speakWords runs with
                // "orange".
                if (count != 5) return;
                count++;
                if (count < arrButton.size()) {
                    arrButton.get(count).startAnimation(anim7);
                } else {
                    speakWords(speak);
                }
            }
        });
        this.anim7.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.seven);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // Seven pictures end here, and eight or more continue on to anim8.
                if (count != 6) return;
                count++;
                if (count < arrButton.size()) {
                    arrButton.get(count).startAnimation(anim8);
                } else {
                    speakWords(speak);
                }
            }
        });
        this.anim8.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.eight);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // For number eight, count reaches 8, which equals the size, and the chain ends
                // with "ship".
                if (count != 7) return;
                count++;
                if (count < arrButton.size()) {
                    arrButton.get(count).startAnimation(anim9);
                } else {
                    speakWords(speak);
                }
            }
        });
        this.anim9.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.nine);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // For number nine, count reaches 9, which equals the size, so anim10 is not
                // started and "hat" is spoken.
                if (count != 8) return;
                count++;
                if (count < arrButton.size()) {
                    arrButton.get(count).startAnimation(anim10);
                } else {
                    speakWords(speak);
                }
            }
        });
        this.anim10.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.ten);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // Only row ten, with its ten views, reaches this listener, so count becomes 10 and
                // the word is spoken without checking the size.
                if (count != 9) return;
                count++;
                speakWords(speak);
            }
        });
        ((AnimationDrawable)hintImage.getDrawable()).start();
        // Must be constructed before setAd, which passes the banner container to it.
        myAdView = new MyAdView(this);
        setAd();
    }

    /**
     * Stops the shared player so a sound started here does not keep playing after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        mediaPlayer.StopMp();
        super.onDestroy();
    }

    /**
     * Sets paused so that intro frames reaching the sound thresholds while in the background skip
     * their sounds, and stops any sound already playing.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        mediaPlayer.StopMp();
    }

    /**
     * Clears paused and re-applies the navigation hiding. A purchase or subscription made while
     * away hides the banner, but this method never shows it again. adContainerView is non-null
     * only after setAd, which also created sharedPreference, so the null check guards both fields.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        paused = false;
        if (adContainerView != null && (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this))) {
            adContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Re-applies the navigation hiding each time window focus changes, for example after a dialog
     * or the system bar has taken focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
