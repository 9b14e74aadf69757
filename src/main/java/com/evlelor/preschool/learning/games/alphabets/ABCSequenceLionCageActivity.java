/*
 * Runs a landscape letter-sequence game. The top row shows three letters in alphabet order with
 * one of them replaced by a question mark, and four floating bubbles below offer the missing
 * letter plus three others. onCreate, and later addGroups, build each round with addTopRandomNo,
 * randomize and getBottomRandomNo, then draw it with setTopLetters and setBottomLetters, while
 * bottomAnimations hides the bubbles and schedules their reveal. A bubble tap compares the
 * bubble's tag with selectedNo. A match spins the revealed letter, and the end of that spin calls
 * roundOver, which slides the lion away and back and then calls addGroups.
 */
package com.evlelor.preschool.learning.games.alphabets;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Registers itself as the click listener on every tappable view, so onClick dispatches on the view
 * id.
 */
public class ABCSequenceLionCageActivity extends Activity implements View.OnClickListener {

    /**
     * True when the launching Intent carries FromReward; onResume then hides the lock button, just
     * as it does for subscribers.
     */
    public boolean fromReward;
    public DataBaseHelper dbHelper;
    /**
     * Raw list of Games entries for this game, filled on first use by saveToDataBase through
     * getGameData.
     */
    public ArrayList gameList;
    public ConstraintLayout topLayout;
    private ImageView top1;
    private ImageView top2;
    private ImageView top3;
    private ImageView bottom1;
    private ImageView bottom2;
    private ImageView bottom3;
    private ImageView bottom4;
    public LinearLayout bottomLayout;
    private ImageView inside_imageview1;
    private ImageView inside_imageview2;
    private ImageView inside_imageview3;
    private ImageView inside_imageview4;
    public ImageView firstOpenImage;
    public ImageView secondOpenImage;
    public ImageView thirdOpenImage;
    public ImageView fourthOpenImage;
    public ImageView cageTopImage;
    public ImageView cageImage;
    public LottieAnimationView lionAnimation;
    public ImageView cagedAnimalImage;
    public ImageView backButton;
    public LinearLayout lockButton;
    public ImageView topBar1;
    public ImageView topBar2;
    public ImageView topBar3;
    /**
     * Running score. Each onWrongAnswer subtracts one, and awardCorrectAnswer adds one, saves the
     * result and resets it; roundOver also resets it. Example: two wrong taps followed by a right
     * one save -1.
     */
    public int score;
    /**
     * Indexed by top slot 0 to 2. Each entry holds the drawable id shown in that slot, or
     * zeroInteger for the hidden slot, so tapping the question mark finds no sound in
     * matchSoundWithAlpha.
     */
    public final ArrayList topLetterCodes = new ArrayList();
    /**
     * Drawable ids of the four bubbles in bottom1 to bottom4 order, rebuilt by setBottomLetters
     * for each round.
     */
    public final ArrayList bottomLetterCodes = new ArrayList();
    public SharedPreference subscriptionPreference;
    /**
     * Set in onPause and onStop and cleared in onResume; the reveal methods check it so they stay
     * silent while the screen is not in front.
     */
    public Boolean isPaused = false;
    /**
     * Placeholder stored in topLetterCodes for the hidden slot. findTextFromCount returns 0
     * unchanged, and no letter sound matches it.
     */
    public Integer zeroInteger = 0;
    /**
     * The three sequence values built by addTopRandomNo; each round gets a fresh list.
     */
    private ArrayList<Integer> topRandomArray;
    /**
     * Letter positions given to the four bubbles: the answer plus three others, in shuffled order.
     */
    private ArrayList<Integer> bottomRandomArr;
    /**
     * Distinct letter positions from randomize(26), kept in draw order, used as the pool of wrong
     * options.
     */
    private ArrayList<Integer> randomNoArray;
    /**
     * First letter position of the current top sequence, passed to setTopLetters.
     */
    private int randomNo;
    /**
     * Letter position of the hidden letter, which is the correct answer; each bubble carries a
     * position as its tag and is compared against this value.
     */
    private int selectedNo;
    /**
     * The bubble of the last wrong tap; clickedBottomImageviewSeq holds its number from 1 to 4.
     * Both are recorded by actionBottomButtonOnClick.
     */
    private ImageView clickedBottomImageview;
    /**
     * Shake played on a wrongly tapped bubble; onCreate sets its duration to 320 ms.
     */
    private Animation anim;
    private int clickedBottomImageviewSeq;
    /**
     * Top view that holds the question mark this round; on a correct tap it receives the answer
     * letter and the spin.
     */
    private ImageView selectedLayout;
    /**
     * Hidden slot. setTopLetters, addTopRandomNo and onClick handle the values 1, 2 and 3.
     */
    private int myRandomNo;
    /**
     * Zoom played on a tapped visible top letter; its listener blocks clicks on all top letters
     * and bubbles while it runs.
     */
    private Animation zoom;
    /**
     * Pulse on the question-mark slot. Its listener removes focus and clicks from the top letters
     * and the first three bubbles at both its start and its end.
     */
    private Animation myAnim;
    /**
     * Spin played on the revealed answer; its end listener calls roundOver.
     */
    private Animation clockwise;
    /**
     * floating1 and floating3 load one resource and floating2 and floating4 load the other, so
     * neighbouring bubbles drift differently. Each of these animations is shared by a bubble and
     * its inner image.
     */
    private Animation floating1;
    private Animation floating2;
    private Animation floating3;
    private Animation floating4;
    private MyMediaPlayer mediaPlayer;

    /**
     * Builds the first round, wires up the views and animations, and starts the idle lion. The
     * order of steps matters: bottomAnimations works on the views and creates the zoom and
     * floating animations, and setTopLetters starts myAnim, so both calls must come after the
     * views are looked up and myAnim is loaded.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_alphabets_lion_cage);
        Utils.hideStatusBar(this);
        // The value 0 is the ActivityInfo constant for landscape.
        setRequestedOrientation(0);
        MyMediaPlayer instance = MyMediaPlayer.getInstance(this);
        mediaPlayer = instance;
        // Spoken prompt for the round. It plays once on creation; rounds started by addGroups do
        // not replay it.
        instance.playSound(R.raw.which_one_is_missing);
        // Created only if the field is still unset, so an instance assigned earlier is kept.
        if (subscriptionPreference == null) {
            subscriptionPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        dbHelper = new DataBaseHelper(this);
        // Read once here; onResume uses it to decide whether the lock button shows.
        fromReward = getIntent().getBooleanExtra("FromReward", false);
        bottomRandomArr = new ArrayList<>();
        topRandomArray = new ArrayList<>();
        // Round setup here only fills fields, so it can run before any view is looked up;
        // setTopLetters draws the round further down.
        int firstNo = getRandomNo(24);
        randomNo = firstNo;
        addTopRandomNo(firstNo, topRandomArray);
        // Pool for the three wrong options; getBottomRandomNo reads its first three entries and,
        // when one of them is the answer, index 5.
        randomNoArray = randomize(26);
        myAnim = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                top1.setFocusable(false);
                top2.setFocusable(false);
                top3.setFocusable(false);
                top1.setClickable(false);
                top2.setClickable(false);
                top3.setClickable(false);
                bottom1.setFocusable(false);
                bottom2.setFocusable(false);
                bottom3.setFocusable(false);
                bottom1.setClickable(false);
                bottom2.setClickable(false);
                bottom3.setClickable(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                top1.setFocusable(false);
                top2.setFocusable(false);
                top3.setFocusable(false);
                top1.setClickable(false);
                top2.setClickable(false);
                top3.setClickable(false);
                bottom1.setFocusable(false);
                bottom2.setFocusable(false);
                bottom3.setFocusable(false);
                bottom1.setClickable(false);
                bottom2.setClickable(false);
                bottom3.setClickable(false);
            }
        });
        lockButton = (LinearLayout) findViewById(R.id.lock);
        cageImage = (ImageView) findViewById(R.id.cage);
        topBar1 = (ImageView) findViewById(R.id.topbar1);
        topBar2 = (ImageView) findViewById(R.id.topbar2);
        backButton = (ImageView) findViewById(R.id.backbtn);
        topBar3 = (ImageView) findViewById(R.id.topbar3);
        // setTopLetters switches these bars so that only the bar under the hidden slot is visible.
        topBar1.setVisibility(View.INVISIBLE);
        topBar3.setVisibility(View.INVISIBLE);
        topBar3.setVisibility(View.INVISIBLE);
        cagedAnimalImage = (ImageView) findViewById(R.id.cagedanimal);
        lionAnimation = (LottieAnimationView) findViewById(R.id.lion);
        topLayout = (ConstraintLayout) findViewById(R.id.llMainTop);
        top1 = (ImageView) findViewById(R.id.letter1);
        top2 = (ImageView) findViewById(R.id.letter2);
        top3 = (ImageView) findViewById(R.id.letter3);
        // The top letters, back button, lock, bubbles and lion all route their taps to onClick.
        top1.setOnClickListener(this);
        top2.setOnClickListener(this);
        top3.setOnClickListener(this);
        backButton.setOnClickListener(this);
        bottomLayout = (LinearLayout) findViewById(R.id.llMainBottom);
        inside_imageview1 = (ImageView) findViewById(R.id.inside_imageview1);
        inside_imageview2 = (ImageView) findViewById(R.id.inside_imageview2);
        inside_imageview3 = (ImageView) findViewById(R.id.inside_imageview3);
        inside_imageview4 = (ImageView) findViewById(R.id.inside_imageview4);
        cageTopImage = (ImageView) findViewById(R.id.cagetop);
        firstOpenImage = (ImageView) findViewById(R.id.firstopen);
        fourthOpenImage = (ImageView) findViewById(R.id.fourthopen);
        thirdOpenImage = (ImageView) findViewById(R.id.thirdopen);
        secondOpenImage = (ImageView) findViewById(R.id.secondopen);
        bottom1 = (ImageView) findViewById(R.id.bottom1);
        bottom2 = (ImageView) findViewById(R.id.bottom2);
        bottom3 = (ImageView) findViewById(R.id.bottom3);
        bottom4 = (ImageView) findViewById(R.id.bottom4);
        lockButton.setOnClickListener(this);
        bottom1.setOnClickListener(this);
        bottom2.setOnClickListener(this);
        bottom3.setOnClickListener(this);
        bottom4.setOnClickListener(this);
        lionAnimation.setOnClickListener(this);
        clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.clockwise);
        // Bubbles start hidden and appear one at a time through the steps that bottomAnimations
        // schedules.
        bottom1.setVisibility(View.INVISIBLE);
        bottom2.setVisibility(View.INVISIBLE);
        bottom3.setVisibility(View.INVISIBLE);
        bottom4.setVisibility(View.INVISIBLE);
        // Starts the looping idle lion before any round input is possible.
        normalLion();
        cagedAnimalImage.setVisibility(View.INVISIBLE);
        // A correct answer ends in this spin, so its end is where the round finishes and roundOver
        // takes over.
        clockwise.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                roundOver();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // Creates the zoom and floating animations and schedules the reveals; top-letter taps and
        // revealBottom4 read those fields.
        bottomAnimations();
        setTopLetters(randomNo);
        // addTopRandomNo has already set selectedNo, so the answer is known when the options are
        // built.
        setBottomLetters(getBottomRandomNo(bottomRandomArr));
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        anim = loadAnimation;
        // Shortens the shake resource for the bubble shake; a lion tap loads its own copy at 220
        // ms.
        loadAnimation.setDuration(320);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * Stops sound and marks the screen as paused; onStop repeats both steps, so either callback
     * alone is enough.
     */
    @Override
    public final void onPause() {
        this.mediaPlayer.StopMp();
        this.isPaused = true;
        super.onPause();
    }

    @Override
    public final void onStop() {
        this.mediaPlayer.StopMp();
        this.isPaused = true;
        super.onStop();
    }

    /**
     * Hides the navigation each time the screen returns. The lock button is hidden for reward
     * launches or subscribers, and nothing in this class makes it visible again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.isPaused = false;
        HideNavigation.hideBackButtonBar(this);
        if (this.fromReward || this.subscriptionPreference.getIsSubscribed(getApplicationContext())) {
            this.lockButton.setVisibility(View.GONE);
        }
    }

    /**
     * Calls hideBackButtonBar on every change of window focus, in addition to the call in
     * onResume.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Resets the bubbles for a round: it stops their motion, hides them, locks input, prepares the
     * zoom and floating animations, and posts four steps 600 ms apart, at 200, 800, 1400 and 2000
     * ms.
     */
    private void bottomAnimations() {
        this.inside_imageview1.clearAnimation();
        this.inside_imageview2.clearAnimation();
        this.inside_imageview3.clearAnimation();
        this.inside_imageview4.clearAnimation();
        this.bottom1.clearAnimation();
        this.bottom2.clearAnimation();
        this.bottom3.clearAnimation();
        this.bottom4.clearAnimation();
        this.bottom1.setVisibility(View.INVISIBLE);
        this.bottom2.setVisibility(View.INVISIBLE);
        this.bottom3.setVisibility(View.INVISIBLE);
        this.bottom4.setVisibility(View.INVISIBLE);
        disableBottomImageview();
        disableTopImages();
        // Loaded on every call, so each round gets a fresh instance with its own listener.
        Animation zoomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom);
        this.zoom = zoomAnimation;
        zoomAnimation.setAnimationListener(new Animation.AnimationListener() {
            // When the zoom ends, every top letter and bubble becomes clickable again;
            // focusability is left as it was.
            @Override
            public void onAnimationEnd(Animation animation) {
                top1.setClickable(true);
                top2.setClickable(true);
                top3.setClickable(true);
                bottom1.setClickable(true);
                bottom2.setClickable(true);
                bottom3.setClickable(true);
                bottom4.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                top1.setClickable(false);
                top2.setClickable(false);
                top3.setClickable(false);
                bottom1.setClickable(false);
                bottom2.setClickable(false);
                bottom3.setClickable(false);
                bottom4.setClickable(false);
            }
        });
        disableBottomImageview();
        disableTopImages();
        floating1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatinggcatlion);
        floating2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatingg2catlion2);
        floating3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatinggcatlion);
        floating4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatingg2catlion2);
        // Reveal the four answer bubbles one after another
        new Handler(Looper.myLooper()).postDelayed(new SequenceStepRunnable(this, 3), 200);
        // The steps carry codes 3 to 6, so the last one arrives two seconds after the call.
        new Handler(Looper.myLooper()).postDelayed(new SequenceStepRunnable(this, 4), 800);
        new Handler(Looper.myLooper()).postDelayed(new SequenceStepRunnable(this, 5), 1400);
        new Handler(Looper.myLooper()).postDelayed(new SequenceStepRunnable(this, 6), 2000);
    }

    /**
     * Stops all bubble and inner-image animations without changing visibility; clearBottomImages
     * does the same and also hides the bubbles.
     */
    private void clearAnimationsAndBottomView() {
        this.inside_imageview1.clearAnimation();
        this.inside_imageview2.clearAnimation();
        this.inside_imageview3.clearAnimation();
        this.inside_imageview4.clearAnimation();
        this.bottom1.clearAnimation();
        this.bottom2.clearAnimation();
        this.bottom3.clearAnimation();
        this.bottom4.clearAnimation();
    }

    /**
     * Clears and then restarts the floating motion on the four bubbles and their inner images, the
     * same motion that revealBottom4 starts.
     */
    private void startAnimation() {
        this.inside_imageview1.clearAnimation();
        this.inside_imageview2.clearAnimation();
        this.inside_imageview3.clearAnimation();
        this.inside_imageview4.clearAnimation();
        this.bottom1.clearAnimation();
        this.bottom2.clearAnimation();
        this.bottom3.clearAnimation();
        this.bottom4.clearAnimation();
        this.inside_imageview1.startAnimation(this.floating1);
        this.inside_imageview2.startAnimation(this.floating2);
        this.inside_imageview3.startAnimation(this.floating3);
        this.inside_imageview4.startAnimation(this.floating4);
        this.bottom1.startAnimation(this.floating1);
        this.bottom2.startAnimation(this.floating2);
        this.bottom3.startAnimation(this.floating3);
        this.bottom4.startAnimation(this.floating4);
    }

    /**
     * Starts the next round once the lion has returned. It resets the lists, picks a new sequence
     * and new options, redraws both rows, and schedules the bubble reveal again; roundOver's
     * return animation calls it.
     */
    private void addGroups() {
        enableTopImages();
        disableBottomImageview();
        bottomAnimations();
        this.topLayout.setVisibility(View.VISIBLE);
        this.top1.setVisibility(View.VISIBLE);
        this.top2.setVisibility(View.VISIBLE);
        this.top3.setVisibility(View.VISIBLE);
        this.bottomLayout.setVisibility(View.VISIBLE);
        // New lists are created because getBottomRandomNo appends to the list it is given; reusing
        // the old list would grow it past four entries.
        bottomRandomArr = new ArrayList<>();
        ArrayList<Integer> arrayList = new ArrayList<>();
        topRandomArray = arrayList;
        int firstNo = getRandomNo(24);
        randomNo = firstNo;
        addTopRandomNo(firstNo, arrayList);
        // A new pool each round so that the wrong options change.
        randomNoArray = randomize(26);
        setTopLetters(randomNo);
        setBottomLetters(getBottomRandomNo(bottomRandomArr));
    }

    /**
     * Appends the answer and three wrong options to positions, then shuffles them. Entries of
     * randomNoArray are distinct, so at most one of its first three can equal the answer, and that
     * one is replaced by index 5, which keeps all four results distinct. Example: selectedNo 7 and
     * pool [3, 7, 12, 20, 1, 9] give [7, 3, 9, 12] before shuffling.
     */
    private ArrayList<Integer> getBottomRandomNo(ArrayList<Integer> positions) {
        positions.add(Integer.valueOf(this.selectedNo));
        if (randomNoArray.get(0).equals(Integer.valueOf(this.selectedNo))) {
            positions.add(randomNoArray.get(5));
        } else {
            positions.add(randomNoArray.get(0));
        }
        if (randomNoArray.get(1).equals(Integer.valueOf(this.selectedNo))) {
            positions.add(randomNoArray.get(5));
        } else {
            positions.add(randomNoArray.get(1));
        }
        if (randomNoArray.get(2).equals(Integer.valueOf(this.selectedNo))) {
            positions.add(randomNoArray.get(5));
        } else {
            positions.add(randomNoArray.get(2));
        }
        // Shuffling moves the answer to a random bubble; without it the correct choice would
        // always be bottom1.
        Collections.shuffle(positions);
        return positions;
    }

    /**
     * Stops motion on all eight bubble views and hides the four bubbles; the inner images keep
     * their visibility.
     */
    private void clearBottomImages() {
        this.inside_imageview1.clearAnimation();
        this.inside_imageview2.clearAnimation();
        this.inside_imageview3.clearAnimation();
        this.inside_imageview4.clearAnimation();
        this.bottom1.clearAnimation();
        this.bottom2.clearAnimation();
        this.bottom3.clearAnimation();
        this.bottom4.clearAnimation();
        this.bottom1.setVisibility(View.INVISIBLE);
        this.bottom2.setVisibility(View.INVISIBLE);
        this.bottom3.setVisibility(View.INVISIBLE);
        this.bottom4.setVisibility(View.INVISIBLE);
    }

    /**
     * Removes focus and clicks from all four bubbles; it is paired with enableBottomImageview
     * around the reveal and answer steps.
     */
    private void disableBottomImageview() {
        this.bottom1.setFocusable(false);
        this.bottom2.setFocusable(false);
        this.bottom3.setFocusable(false);
        this.bottom4.setFocusable(false);
        this.bottom1.setClickable(false);
        this.bottom2.setClickable(false);
        this.bottom3.setClickable(false);
        this.bottom4.setClickable(false);
    }

    private void enableBottomImageview() {
        this.bottom1.setFocusable(true);
        this.bottom2.setFocusable(true);
        this.bottom3.setFocusable(true);
        this.bottom4.setFocusable(true);
        this.bottom1.setClickable(true);
        this.bottom2.setClickable(true);
        this.bottom3.setClickable(true);
        this.bottom4.setClickable(true);
    }

    private void disableTopImages() {
        this.top1.setFocusable(false);
        this.top2.setFocusable(false);
        this.top3.setFocusable(false);
        this.top1.setClickable(false);
        this.top2.setClickable(false);
        this.top3.setClickable(false);
    }

    private void enableTopImages() {
        this.top1.setFocusable(true);
        this.top2.setFocusable(true);
        this.top3.setFocusable(true);
        this.top1.setClickable(true);
        this.top2.setClickable(true);
        this.top3.setClickable(true);
    }

    // Shows the three sequence letters, with a question mark in the slot picked by myRandomNo
    private void setTopLetters(int firstPosition) {
        // Slot 1, 2 or 3 gets the question mark and its bar, and that view becomes selectedLayout;
        // any other value leaves the row unchanged.
        int randomPosition = this.myRandomNo;
        if (randomPosition == 1) {
            this.top1.setImageResource(R.drawable.questionmark);
            this.topBar1.setVisibility(View.VISIBLE);
            this.topBar2.setVisibility(View.INVISIBLE);
            this.topBar3.setVisibility(View.INVISIBLE);
            // The shown letters are positions firstPosition to firstPosition+2, so firstPosition must be at most 24 to
            // keep the last one inside findTextFromCount's 1 to 26 range.
            this.top2.setImageResource(findTextFromCount(firstPosition + 1));
            this.top3.setImageResource(findTextFromCount(firstPosition + 2));
            // The list is cleared and refilled in slot order, so index i always matches top slot
            // i+1.
            this.topLetterCodes.clear();
            this.topLetterCodes.add(this.zeroInteger);
            this.topLetterCodes.add(Integer.valueOf(findTextFromCount(firstPosition + 1)));
            this.topLetterCodes.add(Integer.valueOf(findTextFromCount(firstPosition + 2)));
            this.top1.startAnimation(this.myAnim);
            this.selectedLayout = this.top1;
        } else if (randomPosition == 2) {
            // Example: firstPosition 4 with slot 2 shows D, a question mark and F, and stores [D
            // id, 0, F id].
            this.top1.setImageResource(findTextFromCount(firstPosition));
            this.top2.setImageResource(R.drawable.questionmark);
            this.topBar2.setVisibility(View.VISIBLE);
            this.topBar1.setVisibility(View.INVISIBLE);
            this.topBar3.setVisibility(View.INVISIBLE);
            this.top3.setImageResource(findTextFromCount(firstPosition + 2));
            this.topLetterCodes.clear();
            this.topLetterCodes.add(Integer.valueOf(findTextFromCount(firstPosition)));
            this.topLetterCodes.add(this.zeroInteger);
            this.topLetterCodes.add(Integer.valueOf(findTextFromCount(firstPosition + 2)));
            this.top2.startAnimation(this.myAnim);
            this.selectedLayout = this.top2;
        } else if (randomPosition == 3) {
            this.top1.setImageResource(findTextFromCount(firstPosition));
            this.top2.setImageResource(findTextFromCount(firstPosition + 1));
            this.top3.setImageResource(R.drawable.questionmark);
            this.topBar3.setVisibility(View.VISIBLE);
            this.topBar2.setVisibility(View.INVISIBLE);
            this.topBar1.setVisibility(View.INVISIBLE);
            this.topLetterCodes.clear();
            this.topLetterCodes.add(Integer.valueOf(findTextFromCount(firstPosition)));
            this.topLetterCodes.add(Integer.valueOf(findTextFromCount(firstPosition + 1)));
            this.topLetterCodes.add(this.zeroInteger);
            this.top3.startAnimation(this.myAnim);
            this.selectedLayout = this.top3;
        }
    }

    /**
     * Tags each bubble with its letter position for the answer check, then stores and shows the
     * matching drawable. It expects exactly four entries: index 0 goes to bottom1 and index 3 goes
     * to bottom4.
     */
    private void setBottomLetters(ArrayList<Integer> positions) {
        // The tag keeps the Integer position rather than the drawable id, because
        // actionBottomButtonOnClick compares it with selectedNo.
        this.bottom1.setTag(positions.get(0));
        this.bottom2.setTag(positions.get(1));
        this.bottom3.setTag(positions.get(2));
        this.bottom4.setTag(positions.get(3));
        this.bottomLetterCodes.clear();
        this.bottomLetterCodes.add(Integer.valueOf(findTextFromCount(positions.get(0).intValue())));
        this.bottomLetterCodes.add(Integer.valueOf(findTextFromCount(positions.get(1).intValue())));
        this.bottomLetterCodes.add(Integer.valueOf(findTextFromCount(positions.get(2).intValue())));
        this.bottomLetterCodes.add(Integer.valueOf(findTextFromCount(positions.get(3).intValue())));
        this.bottom1.setImageResource(findTextFromCount(positions.get(0).intValue()));
        this.bottom2.setImageResource(findTextFromCount(positions.get(1).intValue()));
        this.bottom3.setImageResource(findTextFromCount(positions.get(2).intValue()));
        this.bottom4.setImageResource(findTextFromCount(positions.get(3).intValue()));
    }

    /**
     * Checks a tapped bubble against the answer. On a match it hides every bubble, locks the top
     * row, writes the answer letter into the question-mark slot and spins it, which leads to
     * roundOver. Otherwise it plays the sad lion, records the bubble and shakes it, with delayed
     * steps posted at 400, 600 and 800 ms.
     */
    private void actionBottomButtonOnClick(ImageView imageView, ImageView insideView, int buttonNumber) {
        // Integer.equals compares values, so a tag of 7 matches selectedNo 7 even though the two
        // are different objects.
        if (imageView.getTag().equals(Integer.valueOf(this.selectedNo))) {
            clearBottomImages();
            new Handler(Looper.myLooper()).postDelayed(new SequenceStepRunnable(this, 7), 400);
            disableTopImages();
            imageView.setClickable(false);
            imageView.setVisibility(View.INVISIBLE);
            insideView.setVisibility(View.INVISIBLE);
            this.bottom1.clearAnimation();
            this.bottom2.clearAnimation();
            this.bottom3.clearAnimation();
            this.bottom4.clearAnimation();
            this.bottom1.setVisibility(View.INVISIBLE);
            this.bottom2.setVisibility(View.INVISIBLE);
            this.bottom3.setVisibility(View.INVISIBLE);
            this.bottom4.setVisibility(View.INVISIBLE);
            // The slot's pulse is cleared before the letter replaces the question mark, so the
            // spin starts from a still view.
            this.selectedLayout.clearAnimation();
            this.selectedLayout.setImageResource(findTextFromCount(this.selectedNo));
            this.selectedLayout.startAnimation(this.clockwise);
            // Returning here keeps the wrong-answer path from also running.
            return;
        }
        sadLion();
        this.clickedBottomImageview = imageView;
        this.clickedBottomImageviewSeq = buttonNumber;
        new Handler(Looper.myLooper()).postDelayed(new SequenceStepRunnable(this, 8), 400);
        // The shake uses the 320 ms duration set in onCreate.
        imageView.startAnimation(this.anim);
        new Handler(Looper.myLooper()).postDelayed(new AlphabetTaskRunnable(imageView, 8), 600);
        new Handler(Looper.myLooper()).postDelayed(() -> doNothing(), 800);
    }

    /**
     * Plays the idle lion in an endless loop from the images assets folder and hides the caged
     * animal image when it starts.
     */
    private void normalLion() {
        lionAnimation.setImageAssetsFolder("images");
        lionAnimation.setAnimation("ABCSequence/lion_normal.json");
        lionAnimation.setRepeatCount(LottieDrawable.INFINITE);
        lionAnimation.playAnimation();
        lionAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
                cagedAnimalImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // removeAllAnimatorListeners clears every listener on the view, including ones
                // that other lion methods added.
                lionAnimation.removeAllAnimatorListeners();
            }
        });
    }

    /**
     * Plays the sad lion once. When it ends, it clears the listeners and falls back to normalLion,
     * so the idle loop resumes after each wrong answer.
     */
    private void sadLion() {
        lionAnimation.setImageAssetsFolder("images");
        lionAnimation.setAnimation("ABCSequence/lion_sad.json");
        lionAnimation.setRepeatCount(0);
        lionAnimation.playAnimation();
        lionAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
                cagedAnimalImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                lionAnimation.removeAllAnimatorListeners();
                normalLion();
            }
        });
    }

    /**
     * Follows the same pattern as sadLion with the looking-up clip: it plays once, then returns to
     * the idle loop.
     */
    private void happyLion() {
        lionAnimation.setImageAssetsFolder("images");
        lionAnimation.setAnimation("ABCSequence/lion_looking_up.json");
        lionAnimation.setRepeatCount(0);
        lionAnimation.playAnimation();
        lionAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
                cagedAnimalImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                lionAnimation.removeAllAnimatorListeners();
                normalLion();
            }
        });
    }

    // Slides the lion out and back in, then starts the next round
    private void roundOver() {
        // The score restarts at zero for each new round.
        this.score = 0;
        // The four-float constructor uses absolute pixels, so the lion moves 1000 px to the right
        // over 1.2 s; the return animation mirrors this to bring it back.
        TranslateAnimation lionExitAnimation = new TranslateAnimation(0.0f, 1000.0f, 0.0f, 0.0f);
        lionExitAnimation.setDuration(1200);
        TranslateAnimation lionReturnAnimation = new TranslateAnimation(1000.0f, 0.0f, 0.0f, 0.0f);
        lionReturnAnimation.setDuration(1200);
        // The return's end starts the next round, so addGroups runs only after both slides.
        lionReturnAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                addGroups();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        lionExitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Chaining the return here makes it begin exactly when the exit ends.
                lionAnimation.startAnimation(lionReturnAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.yayy);
            }
        });
        // Waits 2.2 s after the spin ends before the lion leaves. Example timeline: the spin ends
        // at 0 s, the exit runs from 2.2 to 3.4 s and the return from 3.4 to 4.6 s, and then
        // addGroups runs.
        new Handler(Looper.myLooper()).postDelayed(() -> startLionAnimation(lionExitAnimation), 2200);
    }

    private static void clearViewAnimation(ImageView imageView) {
        imageView.clearAnimation();
    }

    /**
     * Target of the 800 ms post on a wrong answer; it runs no code.
     */
    private static void doNothing() {
    }

    /**
     * Runs after the wrong-answer shake: clears it so the tapped letter can shake again.
     */
    static void updateImageView(ImageView imageView) {
        imageView.clearAnimation();
    }

    // Fills the list with three consecutive letters and picks which one is hidden
    private void addTopRandomNo(int i, ArrayList<Integer> arrayList) {
        // The three values come from GameUtils.addAndStep, which also receives the list; only
        // thirdNo is added to the list directly here.
        int secondNo = com.google.android.gms.internal.firebase_auth_api.GameUtils.addAndStep(i, i, 1, arrayList);
        int thirdNo = com.google.android.gms.internal.firebase_auth_api.GameUtils.addAndStep(secondNo, i, 2, arrayList);
        arrayList.add(Integer.valueOf(thirdNo));
        // The hidden slot is chosen here, so setTopLetters must run after this call to mark the
        // same slot.
        this.myRandomNo = getRandomNo(3);
        System.out.println("myRandomNo::" + this.myRandomNo);
        int randomPosition = this.myRandomNo;
        // The value at the hidden slot becomes selectedNo, the answer the bubbles are tested
        // against.
        if (randomPosition == 1) {
            this.selectedNo = i;
        } else if (randomPosition == 2) {
            this.selectedNo = secondNo;
        } else if (randomPosition == 3) {
            this.selectedNo = thirdNo;
        }
    }

    /**
     * Called with 24 for the first letter position and with 3 for the hidden slot.
     */
    private int getRandomNo(int i) {
        return com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(i, 1);
    }

    /**
     * Plays the wrong sound and lowers the running score by one; the score can drop below zero
     * until awardCorrectAnswer saves it.
     */
    public void onWrongAnswer() {
        this.mediaPlayer.playSound(R.raw.wrong);
        this.score--;
    }

    private void startLionAnimation(TranslateAnimation translateAnimation) {
        this.lionAnimation.startAnimation(translateAnimation);
    }

    /**
     * Saves score plus one through ScoreUpdater under this game's name, then resets the score.
     * Example: one earlier wrong answer leaves -1, so the saved value is 0.
     */
    public void awardCorrectAnswer() {
        this.mediaPlayer.playSound(R.raw.right);
        this.score++;
        new ScoreUpdater(this).saveToDataBase(1, this.score, getString(R.string.alpha_sequence), false);
        this.score = 0;
    }

    /**
     * Finishes with no enter animation and uses slide_out_left as the exit animation.
     */
    private void finishActivity() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Calls StopMp before finishing, so sound is stopped before the screen closes.
     */
    @Override
    public void onBackPressed() {
        this.mediaPlayer.StopMp();
        finishActivity();
    }

    /**
     * Shows bubble 1 with a pop sound unless the screen is paused, and keeps input locked;
     * revealBottom2 and revealBottom3 follow the same steps for their own bubble.
     */
    public void revealBottom1() {
        if (!this.isPaused) {
            this.mediaPlayer.playSound(R.raw.wordpop);
        }
        disableBottomImageview();
        disableTopImages();
        this.bottom1.setVisibility(View.VISIBLE);
    }

    public void revealBottom2() {
        if (!this.isPaused) {
            this.mediaPlayer.playSound(R.raw.wordpop);
        }
        disableBottomImageview();
        disableTopImages();
        this.bottom2.setVisibility(View.VISIBLE);
    }

    public void revealBottom3() {
        if (!this.isPaused) {
            this.mediaPlayer.playSound(R.raw.wordpop);
        }
        disableBottomImageview();
        disableTopImages();
        this.bottom3.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the last bubble, starts the floating motion on all eight bubble views, and unlocks
     * every top letter and bubble. It is the only reveal method that unlocks input.
     */
    public void revealBottom4() {
        if (!this.isPaused) {
            this.mediaPlayer.playSound(R.raw.wordpop);
        }
        disableBottomImageview();
        disableTopImages();
        this.bottom4.setVisibility(View.VISIBLE);
        this.inside_imageview1.startAnimation(this.floating1);
        this.inside_imageview2.startAnimation(this.floating2);
        this.inside_imageview3.startAnimation(this.floating3);
        this.inside_imageview4.startAnimation(this.floating4);
        this.bottom1.startAnimation(this.floating1);
        this.bottom2.startAnimation(this.floating2);
        this.bottom3.startAnimation(this.floating3);
        this.bottom4.startAnimation(this.floating4);
        enableBottomImageview();
        enableTopImages();
    }

    /**
     * Makes every top letter and bubble focusable and clickable; unlockAllImages, unlockAfterCheck
     * and unlockAfterBottom do exactly the same.
     */
    public void unlockAfterLetter() {
        enableTopImages();
        enableBottomImageview();
    }

    public void unlockAllImages() {
        enableTopImages();
        enableBottomImageview();
    }

    public void unlockAfterCheck() {
        enableTopImages();
        enableBottomImageview();
    }

    public void unlockAfterBottom() {
        enableTopImages();
        enableBottomImageview();
    }

    /**
     * Dispatches on the view id: the lion, the lock, the back button, the three top letters and
     * the four bubbles. Any other id does nothing.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lion) {
            this.mediaPlayer.playSound(R.raw.lion_tap);
            // A fresh shake at 220 ms on each tap; the lion stays unclickable until the shake
            // ends, so repeated taps do not restart it.
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
            loadAnimation.setDuration(220);
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    lionAnimation.setFocusable(true);
                    lionAnimation.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    lionAnimation.setClickable(false);
                    lionAnimation.setFocusable(false);
                }
            });
            lionAnimation.startAnimation(loadAnimation);
        } else if (id == R.id.lock) {
            animateClick(view);
            Intent intent = new Intent(this, SubscriptionActivity.class);
            // Tells SubscriptionActivity which game opened it.
            intent.putExtra("Game_Name", "Alphabets_Sequence");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);
        } else if (id != R.id.backbtn) {
            switch (id) {
                case R.id.letter1:
                    // topLetterCodes holds drawable ids, which findTextFromCount returns
                    // unchanged, so the stored id reaches matchSoundWithAlpha; for the hidden slot
                    // the stored 0 plays nothing.
                    matchSoundWithAlpha(findTextFromCount(((Integer) this.topLetterCodes.get(0)).intValue()));
                    // Tapping a visible letter locks all input and zooms it, and the zoom's end
                    // listener makes everything clickable again; tapping the question mark does
                    // nothing further.
                    if (this.myRandomNo != 1) {
                        this.top1.setClickable(false);
                        this.top2.setClickable(false);
                        this.top3.setClickable(false);
                        this.bottom1.setClickable(false);
                        this.bottom2.setClickable(false);
                        this.bottom3.setClickable(false);
                        this.bottom4.setClickable(false);
                        this.top1.startAnimation(this.zoom);
                        return;
                    }
                    return;
                case R.id.letter2:
                    matchSoundWithAlpha(findTextFromCount(((Integer) this.topLetterCodes.get(1)).intValue()));
                    if (this.myRandomNo != 2) {
                        this.top1.setClickable(false);
                        this.top2.setClickable(false);
                        this.top3.setClickable(false);
                        this.bottom1.setClickable(false);
                        this.bottom2.setClickable(false);
                        this.bottom3.setClickable(false);
                        this.bottom4.setClickable(false);
                        this.top2.startAnimation(this.zoom);
                        return;
                    }
                    return;
                case R.id.letter3:
                    matchSoundWithAlpha(findTextFromCount(((Integer) this.topLetterCodes.get(2)).intValue()));
                    if (this.myRandomNo != 3) {
                        this.top1.setClickable(false);
                        this.top2.setClickable(false);
                        this.top3.setClickable(false);
                        this.bottom1.setClickable(false);
                        this.bottom2.setClickable(false);
                        this.bottom3.setClickable(false);
                        this.bottom4.setClickable(false);
                        this.top3.startAnimation(this.zoom);
                        return;
                    }
                    return;
                default:
                    switch (id) {
                        case R.id.bottom1:
                            disableTopImages();
                            disableBottomImageview();
                            // Each bubble posts its own step code after 800 ms: 9 for bottom1, and
                            // 0, 1 and 2 for the other three.
                            new Handler(Looper.myLooper()).postDelayed(new SequenceStepRunnable(this, 9), 800);
                            // The letter is spoken first, and then the tap is judged.
                            matchSoundWithAlpha(findTextFromCount(((Integer) this.bottomLetterCodes.get(0)).intValue()));
                            actionBottomButtonOnClick(this.bottom1, this.inside_imageview1, 1);
                            return;
                        case R.id.bottom2:
                            disableTopImages();
                            disableBottomImageview();
                            new Handler(Looper.myLooper()).postDelayed(new SequenceStepRunnable(this, 0), 800);
                            matchSoundWithAlpha(findTextFromCount(((Integer) this.bottomLetterCodes.get(1)).intValue()));
                            actionBottomButtonOnClick(this.bottom2, this.inside_imageview2, 2);
                            return;
                        case R.id.bottom3:
                            disableTopImages();
                            disableBottomImageview();
                            new Handler(Looper.myLooper()).postDelayed(new SequenceStepRunnable(this, 1), 800);
                            matchSoundWithAlpha(findTextFromCount(((Integer) this.bottomLetterCodes.get(2)).intValue()));
                            actionBottomButtonOnClick(this.bottom3, this.inside_imageview3, 3);
                            return;
                        case R.id.bottom4:
                            disableTopImages();
                            disableBottomImageview();
                            new Handler(Looper.myLooper()).postDelayed(new SequenceStepRunnable(this, 2), 800);
                            matchSoundWithAlpha(findTextFromCount(((Integer) this.bottomLetterCodes.get(3)).intValue()));
                            actionBottomButtonOnClick(this.bottom4, this.inside_imageview4, 4);
                            return;
                        default:
                            return;
                    }
            }
        } else {
            // The click sound is requested after onBackPressed has stopped sound and called
            // finish.
            animateClick(view);
            onBackPressed();
            this.mediaPlayer.playSound(R.raw.click);
        }
    }

    // Maps a letter position (1-26) to its drawable; other values are returned unchanged
    private int findTextFromCount(int letterPosition) {
        if (letterPosition == 1) {
            return R.drawable.alpha_a;
        }
        if (letterPosition == 2) {
            return R.drawable.alpha_b;
        }
        if (letterPosition == 3) {
            return R.drawable.alpha_c;
        }
        if (letterPosition == 4) {
            return R.drawable.alpha_d;
        }
        if (letterPosition == 5) {
            return R.drawable.alpha_e;
        }
        if (letterPosition == 6) {
            return R.drawable.alpha_f;
        }
        if (letterPosition == 7) {
            return R.drawable.alpha_g;
        }
        if (letterPosition == 8) {
            return R.drawable.alpha_h;
        }
        if (letterPosition == 9) {
            return R.drawable.alpha_i;
        }
        if (letterPosition == 10) {
            return R.drawable.alpha_j;
        }
        if (letterPosition == 11) {
            return R.drawable.alpha_k;
        }
        if (letterPosition == 12) {
            return R.drawable.alpha_l;
        }
        if (letterPosition == 13) {
            return R.drawable.alpha_m;
        }
        if (letterPosition == 14) {
            return R.drawable.alpha_n;
        }
        if (letterPosition == 15) {
            return R.drawable.alpha_o;
        }
        if (letterPosition == 16) {
            return R.drawable.alpha_p;
        }
        if (letterPosition == 17) {
            return R.drawable.alpha_q;
        }
        if (letterPosition == 18) {
            return R.drawable.alpha_r;
        }
        if (letterPosition == 19) {
            return R.drawable.alpha_s;
        }
        if (letterPosition == 20) {
            return R.drawable.alpha_t;
        }
        if (letterPosition == 21) {
            return R.drawable.alpha_u;
        }
        if (letterPosition == 22) {
            return R.drawable.alpha_v;
        }
        if (letterPosition == 23) {
            return R.drawable.alpha_w;
        }
        if (letterPosition == 24) {
            return R.drawable.alpha_x;
        }
        if (letterPosition == 25) {
            return R.drawable.alpha_y;
        }
        if (letterPosition == 26) {
            return R.drawable.alpha_z;
        }
        // Returning other values unchanged lets onClick pass drawable ids and the 0 placeholder
        // back through this method.
        return letterPosition;
    }

    /**
     * Plays the letter sound for a letter drawable id; any other id, such as 0, plays nothing.
     */
    @SuppressLint("NonConstantResourceId")
    private void matchSoundWithAlpha(int drawableId) {
        if (drawableId == R.drawable.alpha_a) {
            this.mediaPlayer.playSound(R.raw.a);
        } else if (drawableId == R.drawable.alpha_b) {
            this.mediaPlayer.playSound(R.raw.b);
        } else if (drawableId == R.drawable.alpha_c) {
            this.mediaPlayer.playSound(R.raw.c);
        } else if (drawableId == R.drawable.alpha_d) {
            this.mediaPlayer.playSound(R.raw.d);
        } else if (drawableId == R.drawable.alpha_e) {
            this.mediaPlayer.playSound(R.raw.e);
        } else if (drawableId == R.drawable.alpha_f) {
            this.mediaPlayer.playSound(R.raw.f);
        } else if (drawableId == R.drawable.alpha_g) {
            this.mediaPlayer.playSound(R.raw.g);
        } else if (drawableId == R.drawable.alpha_h) {
            this.mediaPlayer.playSound(R.raw.h);
        } else if (drawableId == R.drawable.alpha_i) {
            this.mediaPlayer.playSound(R.raw.i);
        } else if (drawableId == R.drawable.alpha_j) {
            this.mediaPlayer.playSound(R.raw.j);
        } else if (drawableId == R.drawable.alpha_k) {
            this.mediaPlayer.playSound(R.raw.k);
        } else if (drawableId == R.drawable.alpha_l) {
            this.mediaPlayer.playSound(R.raw.l);
        } else if (drawableId == R.drawable.alpha_m) {
            this.mediaPlayer.playSound(R.raw.m);
        } else if (drawableId == R.drawable.alpha_n) {
            this.mediaPlayer.playSound(R.raw.n);
        } else if (drawableId == R.drawable.alpha_o) {
            this.mediaPlayer.playSound(R.raw.o);
        } else if (drawableId == R.drawable.alpha_p) {
            this.mediaPlayer.playSound(R.raw.p);
        } else if (drawableId == R.drawable.alpha_q) {
            this.mediaPlayer.playSound(R.raw.q);
        } else if (drawableId == R.drawable.alpha_r) {
            this.mediaPlayer.playSound(R.raw.r);
        } else if (drawableId == R.drawable.alpha_s) {
            this.mediaPlayer.playSound(R.raw.s);
        } else if (drawableId == R.drawable.alpha_t) {
            this.mediaPlayer.playSound(R.raw.t);
        } else if (drawableId == R.drawable.alpha_u) {
            this.mediaPlayer.playSound(R.raw.u);
        } else if (drawableId == R.drawable.alpha_v) {
            this.mediaPlayer.playSound(R.raw.v);
        } else if (drawableId == R.drawable.alpha_w) {
            this.mediaPlayer.playSound(R.raw.w);
        } else if (drawableId == R.drawable.alpha_x) {
            this.mediaPlayer.playSound(R.raw.x);
        } else if (drawableId == R.drawable.alpha_y) {
            this.mediaPlayer.playSound(R.raw.y);
        } else if (drawableId == R.drawable.alpha_z) {
            // Z uses one of two recordings, depending on the stored USA language setting.
            if (this.subscriptionPreference.getStatsLanguageUsa(this)) {
                this.mediaPlayer.playSound(R.raw.z);
            } else {
                this.mediaPlayer.playSound(R.raw.zed);
            }
        }
    }

    /**
     * Draws i numbers from 1 to i and keeps each one only the first time it appears, so the result
     * holds distinct values in draw order, usually fewer than i of them. Example with i = 3: draws
     * 2, 2, 1 give [2, 1].
     */
    public ArrayList<Integer> randomize(int i) {
        Random random = new Random();
        ArrayList<Integer> positions = new ArrayList<>();
        // The loop counts draws rather than kept values, so the size of the list is not fixed.
        for (Integer num = 0; num.intValue() < i; num = num + 1) {
            Integer number = Integer.valueOf(random.nextInt(i) + 1);
            if (!positions.contains(number)) {
                positions.add(number);
            }
        }
        return positions;
    }

    /**
     * Plays a 100 ms bounce on the tapped view as feedback; it does not block the click.
     */
    private void animateClick(final View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        loadAnimation.setDuration(100);
        view.startAnimation(loadAnimation);
    }

    /**
     * Adds points to the stored score of each category in this game's list, or inserts a first row with
     * a play count of 1. Negative totals are floored at 0.
     */
    private void saveToDataBase(int points) {
        // The list is loaded lazily; if getGameData finds no match, the loop below does nothing
        // and the lookup is retried on the next call.
        if (this.gameList == null || this.gameList.isEmpty()) {
            this.gameList = getGameData(getString(R.string.alpha_sequence));
        }
        // The selected profile is read once and used for every insert and update in the loop.
        int selectedProfile = this.subscriptionPreference.getSelectedProfile(this);
        for (int index = 0; index < this.gameList.size(); index++) {
            // getCategory returns a string resource id, which is resolved here to the text used as
            // the report key.
            String category = getString(((Games) this.gameList.get(index)).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                this.dbHelper.insertDataReport(category, 1, points, selectedProfile, false);
            } else {
                // Example: stored score 2 and points = -5 give -3, which is floored to 0 below. The
                // play count still goes up by one.
                points = reportData.getScore() + points;
                if (points < 0) {
                    points = 0;
                }
                this.dbHelper.updateDataReport(category, reportData.getPlay_count() + 1, points, selectedProfile);
            }
        }
    }

    /**
     * Filters the shared game list down to the entries whose name matches gameName; returns an
     * empty list when none does.
     */
    private ArrayList<Games> getGameData(String gameName) {
        ArrayList<Games> allGames = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> matchingGames = new ArrayList<>();
        for (int i = 0; i < allGames.size(); i++) {
            // Game names are resource ids, so they are resolved to strings before comparing with
            // gameName.
            if (getString(allGames.get(i).getName()).equals(gameName)) {
                matchingGames.add(allGames.get(i));
            }
        }
        return matchingGames;
    }

    /**
     * Scans this profile's report rows for the one whose column 1 equals genre. Returns null when no
     * row matches, and saveToDataBase then inserts instead of updating.
     */
    private ReportData getReportData(String genre) {
        // The cursor covers every report row of the current profile, and the first row whose
        // column 1 matches is returned.
        Cursor allDataReport = this.dbHelper.getAllDataReport(this.subscriptionPreference.getSelectedProfile(this));
        while (allDataReport.moveToNext()) {
            if (allDataReport.getString(1).equals(genre)) {
                return new ReportData(allDataReport.getInt(2), allDataReport.getInt(3));
            }
        }
        return null;
    }
}
