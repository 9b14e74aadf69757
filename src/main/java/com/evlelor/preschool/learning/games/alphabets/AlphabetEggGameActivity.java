/*
 * Runs a preschool alphabet game in which the child taps letter tiles in A-to-Z order, revealing
 * one egg per correct letter, and then taps all 26 eggs to hatch them. onCreate finds the views
 * and calls gameStart, which builds two lists: a shuffled letter pool (alphabetList) that supplies
 * the wrong choices, and an ordered list (remainingLetters) whose head is always the letter being
 * asked for. A correct tap runs selectView and answerView. After a delay, showNextOptions drops
 * the head, re-deals four choices and moves the active hen through henFly. When correctCount
 * reaches 26, startEggCracking turns the eggs into click targets; each crack raises crackedCount
 * and plays that egg's letter, and the 26th crack leads to a reward screen. All timed steps go
 * through one main-thread Handler, and the paused flag gates most sounds.
 */
package com.evlelor.preschool.learning.games.alphabets;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.subhajit.rocketview.RocketAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Random;

/**
 * Acts as the click listener for the answer tiles, the big hen and the back button, and as the
 * touch listener for the five row hens, so onClick and onTouch each dispatch on the view id.
 */
public class AlphabetEggGameActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * True from onPause or onStop until the next onResume; nearly every playSound call checks it,
     * so delayed steps that still fire stay silent while the screen is hidden.
     */
    public boolean paused = false;
    public MyMediaPlayer mediaPlayer;
    /**
     * Main-thread handler behind every delayed step: tile pop-ups, enabling, hen swaps, egg
     * sounds, game end and closing. onStop and onDestroy clear all its pending callbacks at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read through getStatsLanguageUsa to choose between the two Z sounds, z and zed, wherever a Z
     * is built or played.
     */
    public SharedPreference prefs;
    /**
     * Makes the spoken help and the hint hand appear at most once per activity instance, even if
     * gameStart runs again.
     */
    public boolean helpShown = false;
    /**
     * Number of letters placed so far, 0 to 26. answerView and henFly switch on it to pick which
     * egg to reveal and where the hen goes.
     */
    public int correctCount = 0;
    /**
     * Egg layouts 1 to 26, one per letter in alphabet order. In each, child 1 is an image hidden
     * on reveal, child 2 the egg picture and child 3 the letter text.
     */
    public ConstraintLayout eggLayout1,eggLayout2,eggLayout3,eggLayout4,eggLayout5,eggLayout6,eggLayout7,eggLayout8,eggLayout9,eggLayout10,eggLayout11,eggLayout12,eggLayout13,eggLayout14,eggLayout15,eggLayout16,eggLayout17,eggLayout18,eggLayout19,eggLayout20,eggLayout21,eggLayout22,eggLayout23,eggLayout24,eggLayout25,eggLayout26;
    /**
     * henView1 to henView5 each cover one stretch of letters (1-2, 3-8, 9-14, 15-20, 21-26) and
     * take turns being visible. bigHen is shown only in the hatching phase.
     */
    public ImageView henView1, henView2, henView3, henView4, henView5, hintHand, crackHint,bigHen, eggImage;
    /**
     * Debounce for egg taps: disableClick clears it and sets it back after 800 ms, and an egg only
     * cracks while it is true.
     */
    public boolean clickEnabled = true;
    /**
     * The four answer tiles, plus the container that alphabetReady hides when hatching starts.
     */
    public ConstraintLayout choiceLayout1, choiceLayout2, choiceLayout3, choiceLayout4, choiceContainer;
    /**
     * sessionScore and attemptCount are saved and reset to zero on every correct answer; in
     * between, wrong taps raise attemptCount.
     */
    public int sessionScore = 0;
    public int attemptCount = 0;
    /**
     * Shuffled pool of all 26 letters. It is used only as a source of wrong choices, so its order
     * never decides the answer.
     */
    public ArrayList<AlphabetList> alphabetList;
    /**
     * Letters still to be placed, in A-to-Z order. The head is the answer every tile is checked
     * against, and nextOption removes it after each correct answer.
     */
    public ArrayList<AlphabetList> remainingLetters;
    /**
     * The four letters on screen: three from alphabetList plus the head of remainingLetters, in
     * shuffled order.
     */
    public ArrayList<AlphabetList> optionList;
    /**
     * choiceText1 to choiceText4 are the tiles' letter views, assigned in gameStart. eggText is
     * scratch space, overwritten by each egg lookup.
     */
    public TextView choiceText1, choiceText2, choiceText3, choiceText4, eggText;
    /**
     * Raw list of colour resource ids; textColorSet casts each one back to Integer when reading
     * it.
     */
    public ArrayList colorIds;
    public ScoreUpdater scoreUpdater;
    public ImageView backButton;
    /**
     * Separate store for the subscription flag; when it reports a subscription, onResume hides the
     * lock layout.
     */
    public SharedPreference subscriptionPrefs = null;
    /**
     * Running delay for the tile pop-ups. popUp adds 500 ms per tile to it, and alphabetReady sets
     * it to zero.
     */
    public int popupDelay = 500;
    public LinearLayout lockLayout;
    /**
     * Egg layouts 1 to 26 in order, so array index k holds egg k+1, which is revealed for the
     * (k+1)th letter.
     */
    public ConstraintLayout [] eggLayouts;
    /**
     * The four tiles in pop-up order, rebuilt on each popUp call.
     */
    public ConstraintLayout [] popLayouts;
    /**
     * Counts wordpop sounds and is never reset, so only the first four tile pop-ups in this
     * activity's life make that sound.
     */
    public int wordPopCount = 0;
    /**
     * Holds the full-screen rocket view added in onCreate.
     */
    public RelativeLayout balloonContainer;
    /**
     * Eggs hatched so far; the game ends when it reaches 26.
     */
    public int crackedCount = 0;

    /**
     * Order matters here. setImagesId must run before gameStart, because gameStart reads the
     * tiles, hens and hint views that setImagesId finds.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_alphabet_egg_game);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        if (prefs == null) {
            prefs = new SharedPreference("pref_name", "pref_key");
        }
        if ( subscriptionPrefs == null ) {
            subscriptionPrefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        scoreUpdater = new ScoreUpdater(this);

        setImagesId();

        // The rocket view fills balloonContainer. When it reports that its animation has ended,
        // gameStart runs again and re-deals the letters and pop-ups.
        final RocketAnimation rocketAnimation = new RocketAnimation(getApplicationContext());
        ViewGroup.LayoutParams rocketViewLayoutParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rocketAnimation.setLayoutParams(rocketViewLayoutParam);
        balloonContainer.addView(rocketAnimation);
        rocketAnimation.addOnAnimationEndListener(this::gameStart);

        attemptCount = 0;
        sessionScore = 0;
        gameStart();

        // Looked up after gameStart but before onResume, which is the first place that shows or
        // hides it.
        lockLayout = findViewById(R.id.lock);
        lockLayout.setOnClickListener(this::openSubscription);
    }

    /**
     * Opens the subscription screen with a bounce on the tapped view, passing this game's name as
     * the Game_Name extra.
     */
    void openSubscription(View view) {
        animateClick(view);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Alpha_Practice");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * Resets the screen to its opening state and deals a fresh round. Of the five row hens only
     * henView1 stays visible, and the four tiles are hidden until popUp slides them in. All four
     * tiles stay disabled until enableAll runs 5500 ms later.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void gameStart() {
        clickEnabled = true;
        choiceLayout1.setVisibility(View.INVISIBLE);
        choiceLayout2.setVisibility(View.INVISIBLE);
        choiceLayout3.setVisibility(View.INVISIBLE);
        choiceLayout4.setVisibility(View.INVISIBLE);
        hintHand.setVisibility(View.INVISIBLE);
        henView2.setVisibility(View.INVISIBLE);
        henView3.setVisibility(View.INVISIBLE);
        henView4.setVisibility(View.INVISIBLE);
        henView5.setVisibility(View.INVISIBLE);
        bigHen.setVisibility(View.INVISIBLE);
        crackHint.setVisibility(View.INVISIBLE);

        // The letter TextView is child 1 of each tile layout. These fields must be set before
        // dataList, whose helpers write text and colour into them.
        choiceText1 = (TextView) choiceLayout1.getChildAt(1);
        choiceText2 = (TextView) choiceLayout2.getChildAt(1);
        choiceText3 = (TextView) choiceLayout3.getChildAt(1);
        choiceText4 = (TextView) choiceLayout4.getChildAt(1);

        // Tiles, the back button and bigHen report to onClick; the row hens report only to
        // onTouch, so touching a hen never reaches onClick.
        choiceLayout1.setOnClickListener(this);
        choiceLayout2.setOnClickListener(this);
        choiceLayout3.setOnClickListener(this);
        choiceLayout4.setOnClickListener(this);
        backButton.setOnClickListener(this);
        henView1.setOnTouchListener(this);
        henView2.setOnTouchListener(this);
        henView3.setOnTouchListener(this);
        henView4.setOnTouchListener(this);
        henView5.setOnTouchListener(this);
        bigHen.setOnClickListener(this);

        // dataList fills both letter lists and writes the first round, popUp schedules the tiles
        // to appear, and disableAll keeps them untappable until then.
        dataList();
        popUp();
        disableAll();
    }

    /**
     * Builds the pool of 26 letters with their sound resources and shuffles it, then calls
     * tempValueList, which needs the shuffled pool to pick the first wrong choices.
     */
    private void dataList() {
        alphabetList = new ArrayList<>();
        alphabetList.add(new AlphabetList("A", R.raw.a));
        alphabetList.add(new AlphabetList("B", R.raw.b));
        alphabetList.add(new AlphabetList("C", R.raw.c));
        alphabetList.add(new AlphabetList("D", R.raw.d));
        alphabetList.add(new AlphabetList("E", R.raw.e));
        alphabetList.add(new AlphabetList("F", R.raw.f));
        alphabetList.add(new AlphabetList("G", R.raw.g));
        alphabetList.add(new AlphabetList("H", R.raw.h));
        alphabetList.add(new AlphabetList("I", R.raw.i));
        alphabetList.add(new AlphabetList("J", R.raw.j));
        alphabetList.add(new AlphabetList("K", R.raw.k));
        alphabetList.add(new AlphabetList("L", R.raw.l));
        alphabetList.add(new AlphabetList("M", R.raw.m));
        alphabetList.add(new AlphabetList("N", R.raw.n));
        alphabetList.add(new AlphabetList("O", R.raw.o));
        alphabetList.add(new AlphabetList("P", R.raw.p));
        alphabetList.add(new AlphabetList("Q", R.raw.q));
        alphabetList.add(new AlphabetList("R", R.raw.r));
        alphabetList.add(new AlphabetList("S", R.raw.s));
        alphabetList.add(new AlphabetList("T", R.raw.t));
        alphabetList.add(new AlphabetList("U", R.raw.u));
        alphabetList.add(new AlphabetList("V", R.raw.v));
        alphabetList.add(new AlphabetList("W", R.raw.w));
        alphabetList.add(new AlphabetList("X", R.raw.x));
        alphabetList.add(new AlphabetList("Y", R.raw.y));
        // Uses the same language check as tempValueList and alphaSound, so a Z drawn from the pool
        // carries the matching sound.
        if(prefs.getStatsLanguageUsa(this)) {
            alphabetList.add(new AlphabetList("Z", R.raw.z));
        }else {
            alphabetList.add(new AlphabetList("Z", R.raw.zed));
        }

        Collections.shuffle(alphabetList);
        tempValueList();
    }

    /**
     * Schedules the four tiles to slide in one after another. popupDelay starts at 500, so the
     * first run posts them at 1000, 1500, 2000 and 2500 ms. If popUp runs after alphabetReady has
     * zeroed it, the tiles come at 500, 1000, 1500 and 2000 ms. The help hint follows at 4000 ms,
     * and the tiles become tappable at 5500 ms.
     */
    private void popUp() {
        ConstraintLayout[] popLayouts = this.popLayouts = new ConstraintLayout[] {
            choiceLayout1, choiceLayout2, choiceLayout3, choiceLayout4
        };
        for (int i = 0; i < this.popLayouts.length; i++) {
            // The field is updated rather than a local, so the delay keeps growing across runs
            // until alphabetReady resets it.
            popupDelay = popupDelay + 500;
            // The lambda captures the effectively final local array and this copy of the index,
            // since the loop variable itself changes.
            final int index = i;
            handler.postDelayed(() -> alphaView(popLayouts[index]), popupDelay);
        }

        handler.postDelayed(this::showHelpHint, 4000);
        handler.postDelayed(this::enableAll, 5500);
    }

    /**
     * Slides one tile in from x=1000 to a ninth of the screen width over 500 ms; on a 1080 px
     * screen that is x=120. Every tile gets the same x and keeps its vertical placement from the
     * layout.
     */
    private void alphaView(ConstraintLayout child) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;

        if(wordPopCount <= 3) {
            if(!paused){
                mediaPlayer.playSound(R.raw.wordpop);
            }
            wordPopCount++;
        }

        child.setVisibility(View.VISIBLE);
        ObjectAnimator chick = ObjectAnimator.ofFloat(child, View.X, 1000,screenWidth/9f);
        chick.setDuration(500);
        chick.start();
        // Skipped while correctCount is 0, so the first deal from tempValueList stands during the
        // opening pop-up. After a correct answer, showNextOptions calls this method four times, so
        // newListValue re-deals four times and the last deal stays on screen.
        if (!((correctCount <= 0) || remainingLetters.isEmpty())) {
            newListValue();
        }
    }

    /**
     * Deals the next round. It reshuffles the pool, takes three wrong letters from its first four
     * entries, adds the target and shuffles the four. For example, with target C and a pool
     * starting K, C, R, F, the second branch picks K, F and R. The tiles become tappable again 800
     * ms later.
     */
    private void newListValue() {
        Collections.shuffle(alphabetList);
        optionList = new ArrayList<>();

        // Each branch swaps the matching entry for entry 3, so the three wrong letters are
        // distinct and never equal the target. The final else covers a target at index 3 or
        // beyond, where entries 0 to 2 are already safe.
        if (remainingLetters.get(0).getAlphaText().equals(alphabetList.get(0).getAlphaText())) {
            optionList.add(alphabetList.get(3));
            optionList.add(alphabetList.get(1));
            optionList.add(alphabetList.get(2));
            optionList.add(remainingLetters.get(0));
        } else if (remainingLetters.get(0).getAlphaText().equals(alphabetList.get(1).getAlphaText())) {
            optionList.add(alphabetList.get(0));
            optionList.add(alphabetList.get(3));
            optionList.add(alphabetList.get(2));
            optionList.add(remainingLetters.get(0));
        } else if (remainingLetters.get(0).getAlphaText().equals(alphabetList.get(2).getAlphaText())) {
            optionList.add(alphabetList.get(0));
            optionList.add(alphabetList.get(1));
            optionList.add(alphabetList.get(3));
            optionList.add(remainingLetters.get(0));
        } else {
            optionList.add(alphabetList.get(0));
            optionList.add(alphabetList.get(1));
            optionList.add(alphabetList.get(2));
            optionList.add(remainingLetters.get(0));
        }
        // Shuffling puts the right answer on a random tile.
        Collections.shuffle(optionList);

        choiceText1.setText(optionList.get(0).getAlphaText());
        choiceText2.setText(optionList.get(1).getAlphaText());
        choiceText3.setText(optionList.get(2).getAlphaText());
        choiceText4.setText(optionList.get(3).getAlphaText());
        handler.postDelayed(this::enableAll, 800);
    }

    /**
     * Blocks further egg cracks for 800 ms. It posts on the calling thread's looper, and
     * requireNonNull fails at once if that thread has none.
     */
    private void disableClick() {
        clickEnabled = false;
        Looper looper = Looper.myLooper();
        Objects.requireNonNull(looper);
        new Handler(looper).postDelayed(() -> clickEnabled = true, 800);
    }

    /**
     * A disabled tile does not deliver taps to its click listener, so this is what stops answers
     * between rounds.
     */
    private void disableAll() {
        choiceLayout1.setEnabled(false);
        choiceLayout2.setEnabled(false);
        choiceLayout3.setEnabled(false);
        choiceLayout4.setEnabled(false);
    }

    /**
     * Called from popUp at 5500 ms and from each newListValue 800 ms after a deal.
     */
    private void enableAll() {
        choiceLayout1.setEnabled(true);
        choiceLayout2.setEnabled(true);
        choiceLayout3.setEnabled(true);
        choiceLayout4.setEnabled(true);
    }

    /**
     * Switches from letter ordering to egg hatching once all 26 letters are placed. It hides and
     * disables the tiles and their container, shows and enables bigHen, zeroes popupDelay, plays
     * praise, and makes every egg a click target with a rocking animation.
     */
    private void alphabetReady() {
        choiceLayout1.clearAnimation();
        choiceLayout2.clearAnimation();
        choiceLayout3.clearAnimation();
        choiceLayout4.clearAnimation();

        choiceLayout1.setVisibility(View.INVISIBLE);
        choiceLayout2.setVisibility(View.INVISIBLE);
        choiceLayout3.setVisibility(View.INVISIBLE);
        choiceLayout4.setVisibility(View.INVISIBLE);

        disableAll();

        bigHen.clearAnimation();
        bigHen.setVisibility(View.VISIBLE);
        bigHen.setEnabled(true);
        henView5.setVisibility(View.INVISIBLE);

        choiceContainer.setVisibility(View.INVISIBLE);
        popupDelay = 0;
        if(!paused){
            mediaPlayer.playSound(R.raw.wow_you_are_such_a_good_kid);
        }

        // The array is rebuilt here because the egg listeners below index into it.
        eggLayouts = new ConstraintLayout[] {
        eggLayout1, eggLayout2, eggLayout3,  eggLayout4, eggLayout5, eggLayout6, eggLayout7, eggLayout8, eggLayout9, eggLayout10, eggLayout11, eggLayout12, eggLayout13, eggLayout14, eggLayout15, eggLayout16, eggLayout17, eggLayout18, eggLayout19, eggLayout20, eggLayout21, eggLayout22, eggLayout23, eggLayout24, eggLayout25, eggLayout26
        };

        // Steps i by two, so j=i+1 visits the odd array indices 1, 3, ..., 25, which are eggs 2,
        // 4, ..., 26. These eggs get the eggrotation animation and onOddEggClick.
        for (int i = 0; i < eggLayouts.length; i= i+2) {
            int j = i + 1;
            eggLayouts[j].setOnClickListener(v -> onOddEggClick(j, v));
            // Child 2 of an egg layout is its egg image and child 3 its letter text. One Animation
            // instance drives both, so they rock together.
            ImageView eggImage = (ImageView) eggLayouts[j].getChildAt(2);
            TextView eggText = (TextView) eggLayouts[j].getChildAt(3);
            Animation myAnim = AnimationUtils.loadAnimation(AlphabetEggGameActivity.this, R.anim.eggrotation);
            eggImage.startAnimation(myAnim);
            eggText.startAnimation(myAnim);
        }

        // The even indices 0, 2, ..., 24 (eggs 1, 3, ..., 25) get the other rotation,
        // eggrotation2, and onEvenEggClick.
        for(int i = 0; i < eggLayouts.length; i++){
            if(i % 2 == 0) {
                final int index = i;
                eggLayouts[i].setOnClickListener(v -> onEvenEggClick(index, v));
                ImageView eggImage = (ImageView) eggLayouts[i].getChildAt(2);
                TextView eggText = (TextView) eggLayouts[i].getChildAt(3);
                Animation eggRotation = AnimationUtils.loadAnimation(AlphabetEggGameActivity.this, R.anim.eggrotation2);
                eggImage.startAnimation(eggRotation);
                eggText.startAnimation(eggRotation);
            }
        }
    }

    /**
     * Cracks the tapped egg unless an earlier crack is still inside its 800 ms lock. index is the
     * 0-based array position, so index+1 is the letter number passed on; index 1 gives 2, the B
     * sound. Hiding the crack hint, the cluck and the big-hen flap happen on every tap, even a
     * locked one.
     */
    private void onOddEggClick(int index, View v){
        if(clickEnabled){
            disableClick();
            eggImage = (ImageView) eggLayouts[index].getChildAt(2);
            eggText = (TextView) eggLayouts[index].getChildAt(3);
            eggCrack(eggImage, index+1 , eggText);
            eggLayouts[index].clearAnimation();
            // Disabling the layout stops its click listener firing on later taps, so each egg
            // cracks at most once and crackedCount reaches 26 only after every egg has hatched.
            eggLayouts[index].setEnabled(false);
        }
        crackHint.clearAnimation();
        crackHint.setVisibility(View.INVISIBLE);
        if(!paused) {
            mediaPlayer.playSound(R.raw.chicken_cluck);
        }
        henAnimate(bigHen);
    }

    /**
     * Same as onOddEggClick except that egg_crack also plays at once, before eggCrack. For
     * example, index 0 becomes letter 1 and plays the A sound.
     */
    private void onEvenEggClick(int index, View v){
        if(clickEnabled){
            disableClick();
            eggImage = (ImageView) eggLayouts[index].getChildAt(2);
            eggText = (TextView) eggLayouts[index].getChildAt(3);
            if(!paused){
                mediaPlayer.playSound(R.raw.egg_crack);
            }
            eggCrack(eggImage, index+1 , eggText);
            eggLayouts[index].clearAnimation();
            eggLayouts[index].setEnabled(false);
        }
        crackHint.clearAnimation();
        crackHint.setVisibility(View.INVISIBLE);
        if(!paused) {
            mediaPlayer.playSound(R.raw.chicken_cluck);
        }
        henAnimate(bigHen);
    }

    /**
     * Shows the chick picture in place of the egg, hides its letter and counts the crack. The
     * sounds follow a fixed timeline: the letter at once, egg_crack at 1000 ms and chick at 2000
     * ms.
     */
    private void eggCrack(ImageView eggImage, int index, TextView eggText) {

        eggImage.clearAnimation();
        eggImage.setImageResource(R.drawable.alpha_egg_chick);
        eggText.clearAnimation();
        eggText.setVisibility(View.INVISIBLE);
        crackedCount++;

        eggLayouts = new ConstraintLayout[] {
                eggLayout1, eggLayout2, eggLayout3,  eggLayout4, eggLayout5, eggLayout6, eggLayout7, eggLayout8, eggLayout9, eggLayout10, eggLayout11, eggLayout12, eggLayout13, eggLayout14, eggLayout15, eggLayout16, eggLayout17, eggLayout18, eggLayout19, eggLayout20, eggLayout21, eggLayout22, eggLayout23, eggLayout24, eggLayout25, eggLayout26
        };

        alphaSound(index);
        handler.postDelayed(this::playEggCrackSound, 1000);
        handler.postDelayed(this::playChickSound, 2000);

        // The 26th crack posts finishGame at 1000 ms, the same moment as that egg's delayed
        // egg_crack sound.
        if(crackedCount >= 26) {
            handler.postDelayed(this::finishGame, 1000);
        }
    }

    private void playEggCrackSound() {
        if(!paused){
            mediaPlayer.playSound(R.raw.egg_crack);
        }
    }

    private void playChickSound() {
        if(!paused) {
            mediaPlayer.playSound(R.raw.chick);
        }
    }

    /**
     * Opens the reward screen first, which finishes this activity, then stops the current sound
     * and plays applause if paused is still false.
     */
    private void finishGame() {
        showBalloon_or_Sticker();
        mediaPlayer.StopMp();
        if(!paused) {
            mediaPlayer.playSound(R.raw.clap);
        }
    }

    /**
     * Maps a 1-based letter number to its sound, so 1 is A and 26 is Z. Numbers outside 1 to 26
     * play nothing.
     */
    private void alphaSound(int index) {

        switch (index) {
            case 1:
                if(!paused){
                    mediaPlayer.playSound(R.raw.a);
                }
                break;

            case 2:
                if(!paused){
                    mediaPlayer.playSound(R.raw.b);
                }
                break;

            case 3:
                if(!paused){
                    mediaPlayer.playSound(R.raw.c);
                }
                break;

            case 4:
                if(!paused){
                    mediaPlayer.playSound(R.raw.d);
                }
                break;

            case 5:
                if(!paused){
                    mediaPlayer.playSound(R.raw.e);
                }
                break;

            case 6:
                if(!paused){
                    mediaPlayer.playSound(R.raw.f);
                }
                break;

            case 7:
                if(!paused){
                    mediaPlayer.playSound(R.raw.g);
                }
                break;

            case 8:
                if(!paused){
                    mediaPlayer.playSound(R.raw.h);
                }
                break;

            case 9:
                if(!paused){
                    mediaPlayer.playSound(R.raw.i);
                }
                break;

            case 10:
                if(!paused){
                    mediaPlayer.playSound(R.raw.j);
                }
                break;

            case 11:
                if(!paused){
                    mediaPlayer.playSound(R.raw.k);
                }
                break;

            case 12:
                if(!paused){
                    mediaPlayer.playSound(R.raw.l);
                }
                break;

            case 13:
                if(!paused){
                    mediaPlayer.playSound(R.raw.m);
                }
                break;

            case 14:
                if(!paused){
                    mediaPlayer.playSound(R.raw.n);
                }
                break;

            case 15:
                if(!paused){
                    mediaPlayer.playSound(R.raw.o);
                }
                break;

            case 16:
                if(!paused){
                    mediaPlayer.playSound(R.raw.p);
                }
                break;

            case 17:
                if(!paused){
                    mediaPlayer.playSound(R.raw.q);
                }
                break;

            case 18:
                if(!paused){
                    mediaPlayer.playSound(R.raw.r);
                }
                break;

            case 19:
                if(!paused){
                    mediaPlayer.playSound(R.raw.s);
                }
                break;

            case 20:
                if(!paused){
                    mediaPlayer.playSound(R.raw.t);
                }
                break;

            case 21:
                if(!paused){
                    mediaPlayer.playSound(R.raw.u);
                }
                break;

            case 22:
                if(!paused){
                    mediaPlayer.playSound(R.raw.v);
                }
                break;

            case 23:
                if(!paused){
                    mediaPlayer.playSound(R.raw.w);
                }
                break;

            case 24:
                if(!paused){
                    mediaPlayer.playSound(R.raw.x);
                }
                break;

            case 25:
                if(!paused){
                    mediaPlayer.playSound(R.raw.y);
                }
                break;

            case 26:
                // Z follows the same language setting as the letter lists, playing either z or
                // zed.
                if( !paused ) {
                    if (prefs.getStatsLanguageUsa(this)) {
                        mediaPlayer.playSound(R.raw.z);
                    } else {
                        mediaPlayer.playSound(R.raw.zed);
                    }
                }
                break;
            default:
        }
    }

    /**
     * Builds remainingLetters in fixed A-to-Z order, so the first letter asked is always A, then
     * makes the first deal with the same rule as newListValue. It also colours the tiles and hides
     * every egg's text, so each egg's letter shows only once answerView reveals it.
     */
    private void tempValueList() {
        remainingLetters = new ArrayList<>();
        remainingLetters.add(new AlphabetList("A", R.raw.a));
        remainingLetters.add(new AlphabetList("B", R.raw.b));
        remainingLetters.add(new AlphabetList("C", R.raw.c));
        remainingLetters.add(new AlphabetList("D", R.raw.d));
        remainingLetters.add(new AlphabetList("E", R.raw.e));
        remainingLetters.add(new AlphabetList("F", R.raw.f));
        remainingLetters.add(new AlphabetList("G", R.raw.g));
        remainingLetters.add(new AlphabetList("H", R.raw.h));
        remainingLetters.add(new AlphabetList("I", R.raw.i));
        remainingLetters.add(new AlphabetList("J", R.raw.j));
        remainingLetters.add(new AlphabetList("K", R.raw.k));
        remainingLetters.add(new AlphabetList("L", R.raw.l));
        remainingLetters.add(new AlphabetList("M", R.raw.m));
        remainingLetters.add(new AlphabetList("N", R.raw.n));
        remainingLetters.add(new AlphabetList("O", R.raw.o));
        remainingLetters.add(new AlphabetList("P", R.raw.p));
        remainingLetters.add(new AlphabetList("Q", R.raw.q));
        remainingLetters.add(new AlphabetList("R", R.raw.r));
        remainingLetters.add(new AlphabetList("S", R.raw.s));
        remainingLetters.add(new AlphabetList("T", R.raw.t));
        remainingLetters.add(new AlphabetList("U", R.raw.u));
        remainingLetters.add(new AlphabetList("V", R.raw.v));
        remainingLetters.add(new AlphabetList("W", R.raw.w));
        remainingLetters.add(new AlphabetList("X", R.raw.x));
        remainingLetters.add(new AlphabetList("Y", R.raw.y));
        if(prefs.getStatsLanguageUsa(this)) {
            remainingLetters.add(new AlphabetList("Z", R.raw.z));
        }else {
            remainingLetters.add(new AlphabetList("Z", R.raw.zed));
        }
        optionList = new ArrayList<>();


        // Reads alphabetList, so this must run after dataList has filled and shuffled it; dataList
        // calls it last for that reason.
        if (remainingLetters.get(0).getAlphaText().equals(alphabetList.get(0).getAlphaText())) {
            optionList.add(alphabetList.get(3));
            optionList.add(alphabetList.get(1));
            optionList.add(alphabetList.get(2));
            optionList.add(remainingLetters.get(0));
        } else if (remainingLetters.get(0).getAlphaText().equals(alphabetList.get(1).getAlphaText())) {
            optionList.add(alphabetList.get(0));
            optionList.add(alphabetList.get(3));
            optionList.add(alphabetList.get(2));
            optionList.add(remainingLetters.get(0));
        } else if (remainingLetters.get(0).getAlphaText().equals(alphabetList.get(2).getAlphaText())) {
            optionList.add(alphabetList.get(0));
            optionList.add(alphabetList.get(1));
            optionList.add(alphabetList.get(3));
            optionList.add(remainingLetters.get(0));
        } else {
            optionList.add(alphabetList.get(0));
            optionList.add(alphabetList.get(1));
            optionList.add(alphabetList.get(2));
            optionList.add(remainingLetters.get(0));
        }

        Collections.shuffle(optionList);
        choiceText1.setText(optionList.get(0).getAlphaText());
        choiceText2.setText(optionList.get(1).getAlphaText());
        choiceText3.setText(optionList.get(2).getAlphaText());
        choiceText4.setText(optionList.get(3).getAlphaText());
        disableAll();
        textColorSet();
        allInvisible();
    }

    /**
     * Hides the text child (index 3) of all 26 egg layouts. As a side effect, eggImage and eggText
     * are left pointing at the last egg's views.
     */
    private void allInvisible() {
        eggLayouts = new ConstraintLayout[] {
                eggLayout1, eggLayout2, eggLayout3,  eggLayout4, eggLayout5, eggLayout6, eggLayout7, eggLayout8, eggLayout9, eggLayout10, eggLayout11, eggLayout12, eggLayout13, eggLayout14, eggLayout15, eggLayout16, eggLayout17, eggLayout18, eggLayout19, eggLayout20, eggLayout21, eggLayout22, eggLayout23, eggLayout24, eggLayout25, eggLayout26
        };

        for (ConstraintLayout layout : eggLayouts) {
            eggImage = (ImageView) layout.getChildAt(2);
            eggText = (TextView) layout.getChildAt(3);
            eggText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shuffles seven colours and gives the first four to the tiles, so the four letters always get
     * four different colours from that set.
     */
    private void textColorSet() {
        colorIds = new ArrayList<>();
        colorIds.add(R.color.colornewGreen);
        colorIds.add(R.color.cred);
        colorIds.add(R.color.blue);
        colorIds.add(R.color.yellow);
        colorIds.add(R.color.purple);
        colorIds.add(R.color.brown);
        colorIds.add(R.color.color17);

        Collections.shuffle(colorIds);
        choiceText1.setTextColor(getResources().getColor((Integer) colorIds.get(0)));
        choiceText2.setTextColor(getResources().getColor((Integer) colorIds.get(1)));
        choiceText3.setTextColor(getResources().getColor((Integer) colorIds.get(2)));
        choiceText4.setTextColor(getResources().getColor((Integer) colorIds.get(3)));
    }

    /**
     * Advances the target to the next letter; an already empty list is left as it is.
     */
    private void nextOption() {
        if (!remainingLetters.isEmpty()) {
            remainingLetters.remove(0);
        }
    }

    /**
     * Reveals the egg for the letter just placed. Egg number correctCount gets the alpha_egg
     * picture with a zoom, its text is shown and its child-1 image is hidden. The hen that flaps
     * follows the stretch the count falls in: henView1 for 1-2, henView2 for 3-8, henView3 for
     * 9-14, henView4 for 15-20 and henView5 for 21-26.
     */
    private void answerView() {
        if(!paused){
            mediaPlayer.playSound(R.raw.pop);
        }
        switch (correctCount) {
            case 1:
                // Egg 1 is handled differently: only its child-2 image and its text change, and
                // nothing at child 1 is hidden.
                ImageView henView1Child = (ImageView) eggLayout1.getChildAt(2);
                TextView t1child = (TextView) eggLayout1.getChildAt(3);
                henView1Child.setImageResource(R.drawable.alpha_egg);
                eggAnimation(henView1Child);
                t1child.setVisibility(View.VISIBLE);
                henAnimate(henView1);

                break;

            case 2:
                ImageView henView2Child = (ImageView) eggLayout2.getChildAt(1);
                ImageView eggAtt = (ImageView) eggLayout2.getChildAt(2);
                TextView t2child = (TextView) eggLayout2.getChildAt(3);
                henView2Child.setVisibility(View.INVISIBLE);
                eggAnimation(eggAtt);
                henAnimate(henView1);
                eggAtt.setImageResource(R.drawable.alpha_egg);
                t2child.setVisibility(View.VISIBLE);
                break;

            case 3:
                ImageView henView3Child = (ImageView) eggLayout3.getChildAt(1);
                ImageView egg3Att = (ImageView) eggLayout3.getChildAt(2);
                TextView t3child = (TextView) eggLayout3.getChildAt(3);
                henView3Child.setVisibility(View.INVISIBLE);
                henAnimate(henView2);
                egg3Att.setImageResource(R.drawable.alpha_egg);
                t3child.setVisibility(View.VISIBLE);
                eggAnimation(egg3Att);

                break;

            case 4:
                ImageView henView4Child = (ImageView) eggLayout4.getChildAt(1);
                ImageView egg4Att = (ImageView) eggLayout4.getChildAt(2);
                TextView t4child = (TextView) eggLayout4.getChildAt(3);
                henView4Child.setVisibility(View.INVISIBLE);
                henAnimate(henView2);
                eggAnimation(egg4Att);
                egg4Att.setImageResource(R.drawable.alpha_egg);
                t4child.setVisibility(View.VISIBLE);
                break;

            case 5:
                ImageView henView5Child = (ImageView) eggLayout5.getChildAt(1);
                ImageView egg5Att = (ImageView) eggLayout5.getChildAt(2);
                TextView t5child = (TextView) eggLayout5.getChildAt(3);
                henView5Child.setVisibility(View.INVISIBLE);
                henAnimate(henView2);
                eggAnimation(egg5Att);
                egg5Att.setImageResource(R.drawable.alpha_egg);
                t5child.setVisibility(View.VISIBLE);
                break;

            case 6:
                ImageView henView6Child = (ImageView) eggLayout6.getChildAt(1);
                ImageView egg6Att = (ImageView) eggLayout6.getChildAt(2);
                TextView t6child = (TextView) eggLayout6.getChildAt(3);
                henView6Child.setVisibility(View.INVISIBLE);
                henAnimate(henView2);
                eggAnimation(egg6Att);
                egg6Att.setImageResource(R.drawable.alpha_egg);
                t6child.setVisibility(View.VISIBLE);
                break;

            case 7:
                ImageView henView7Child = (ImageView) eggLayout7.getChildAt(1);
                ImageView egg7Att = (ImageView) eggLayout7.getChildAt(2);
                TextView t7child = (TextView) eggLayout7.getChildAt(3);
                henAnimate(henView2);
                eggAnimation(egg7Att);
                henView7Child.setVisibility(View.INVISIBLE);
                egg7Att.setImageResource(R.drawable.alpha_egg);
                t7child.setVisibility(View.VISIBLE);
                break;

            case 8:
                ImageView henView8Child = (ImageView) eggLayout8.getChildAt(1);
                ImageView egg8Att = (ImageView) eggLayout8.getChildAt(2);
                TextView t8child = (TextView) eggLayout8.getChildAt(3);
                henAnimate(henView2);
                eggAnimation(egg8Att);
                henView8Child.setVisibility(View.INVISIBLE);
                egg8Att.setImageResource(R.drawable.alpha_egg);
                t8child.setVisibility(View.VISIBLE);
                break;

            case 9:
                ImageView henView9Child = (ImageView) eggLayout9.getChildAt(1);
                ImageView egg9Att = (ImageView) eggLayout9.getChildAt(2);
                TextView t9child = (TextView) eggLayout9.getChildAt(3);
                henView9Child.setVisibility(View.INVISIBLE);
                henAnimate(henView3);
                eggAnimation(egg9Att);
                egg9Att.setImageResource(R.drawable.alpha_egg);
                t9child.setVisibility(View.VISIBLE);
                break;

            case 10:
                ImageView henView10Child = (ImageView) eggLayout10.getChildAt(1);
                ImageView egg10Att = (ImageView) eggLayout10.getChildAt(2);
                TextView t10child = (TextView) eggLayout10.getChildAt(3);
                henView10Child.setVisibility(View.INVISIBLE);
                henAnimate(henView3);
                eggAnimation(egg10Att);
                egg10Att.setImageResource(R.drawable.alpha_egg);
                t10child.setVisibility(View.VISIBLE);
                break;

            case 11:
                ImageView henView11Child = (ImageView) eggLayout11.getChildAt(1);
                ImageView egg11Att = (ImageView) eggLayout11.getChildAt(2);
                TextView t11child = (TextView) eggLayout11.getChildAt(3);
                henView11Child.setVisibility(View.INVISIBLE);
                henAnimate(henView3);
                eggAnimation(egg11Att);
                egg11Att.setImageResource(R.drawable.alpha_egg);
                t11child.setVisibility(View.VISIBLE);
                break;

            case 12:
                ImageView henView12Child = (ImageView) eggLayout12.getChildAt(1);
                ImageView egg12Att = (ImageView) eggLayout12.getChildAt(2);
                TextView t12child = (TextView) eggLayout12.getChildAt(3);
                henView12Child.setVisibility(View.INVISIBLE);
                henAnimate(henView3);
                eggAnimation(egg12Att);
                egg12Att.setImageResource(R.drawable.alpha_egg);
                t12child.setVisibility(View.VISIBLE);
                break;

            case 13:
                ImageView henView13Child = (ImageView) eggLayout13.getChildAt(1);
                ImageView egg13Att = (ImageView) eggLayout13.getChildAt(2);
                TextView t13child = (TextView) eggLayout13.getChildAt(3);
                henView13Child.setVisibility(View.INVISIBLE);
                henAnimate(henView3);
                eggAnimation(egg13Att);
                egg13Att.setImageResource(R.drawable.alpha_egg);
                t13child.setVisibility(View.VISIBLE);
                break;

            case 14:
                ImageView henView14Child = (ImageView) eggLayout14.getChildAt(1);
                ImageView egg14Att = (ImageView) eggLayout14.getChildAt(2);
                TextView t14child = (TextView) eggLayout14.getChildAt(3);
                henView14Child.setVisibility(View.INVISIBLE);
                henAnimate(henView3);
                eggAnimation(egg14Att);
                egg14Att.setImageResource(R.drawable.alpha_egg);
                t14child.setVisibility(View.VISIBLE);
                break;

            case 15:
                ImageView henView15Child = (ImageView) eggLayout15.getChildAt(1);
                ImageView egg15Att = (ImageView) eggLayout15.getChildAt(2);
                TextView t15child = (TextView) eggLayout15.getChildAt(3);
                henView15Child.setVisibility(View.INVISIBLE);
                henAnimate(henView4);
                eggAnimation(egg15Att);
                egg15Att.setImageResource(R.drawable.alpha_egg);
                t15child.setVisibility(View.VISIBLE);
                break;

            case 16:
                ImageView henView16Child = (ImageView) eggLayout16.getChildAt(1);
                ImageView egg16Att = (ImageView) eggLayout16.getChildAt(2);
                TextView t16child = (TextView) eggLayout16.getChildAt(3);
                henView16Child.setVisibility(View.INVISIBLE);
                henAnimate(henView4);
                eggAnimation(egg16Att);
                egg16Att.setImageResource(R.drawable.alpha_egg);
                t16child.setVisibility(View.VISIBLE);
                break;

            case 17:
                ImageView henView17Child = (ImageView) eggLayout17.getChildAt(1);
                ImageView egg17Att = (ImageView) eggLayout17.getChildAt(2);
                TextView t17child = (TextView) eggLayout17.getChildAt(3);
                henView17Child.setVisibility(View.INVISIBLE);
                henAnimate(henView4);
                eggAnimation(egg17Att);
                egg17Att.setImageResource(R.drawable.alpha_egg);
                t17child.setVisibility(View.VISIBLE);
                break;

            case 18:
                ImageView henView18Child = (ImageView) eggLayout18.getChildAt(1);
                ImageView egg18Att = (ImageView) eggLayout18.getChildAt(2);
                TextView t18child = (TextView) eggLayout18.getChildAt(3);
                henView18Child.setVisibility(View.INVISIBLE);
                henAnimate(henView4);
                eggAnimation(egg18Att);
                egg18Att.setImageResource(R.drawable.alpha_egg);
                t18child.setVisibility(View.VISIBLE);
                break;

            case 19:
                ImageView henView19Child = (ImageView) eggLayout19.getChildAt(1);
                ImageView egg19Att = (ImageView) eggLayout19.getChildAt(2);
                TextView t19child = (TextView) eggLayout19.getChildAt(3);
                henView19Child.setVisibility(View.INVISIBLE);
                henAnimate(henView4);
                eggAnimation(egg19Att);
                egg19Att.setImageResource(R.drawable.alpha_egg);
                t19child.setVisibility(View.VISIBLE);
                break;

            case 20:
                ImageView henView20Child = (ImageView) eggLayout20.getChildAt(1);
                ImageView egg20Att = (ImageView) eggLayout20.getChildAt(2);
                TextView t20child = (TextView) eggLayout20.getChildAt(3);
                henView20Child.setVisibility(View.INVISIBLE);
                henAnimate(henView4);
                eggAnimation(egg20Att);
                egg20Att.setImageResource(R.drawable.alpha_egg);
                t20child.setVisibility(View.VISIBLE);
                break;

            case 21:
                ImageView henView21Child = (ImageView) eggLayout21.getChildAt(1);
                ImageView egg21Att = (ImageView) eggLayout21.getChildAt(2);
                TextView t21child = (TextView) eggLayout21.getChildAt(3);
                henView21Child.setVisibility(View.INVISIBLE);
                henAnimate(henView5);
                eggAnimation(egg21Att);
                egg21Att.setImageResource(R.drawable.alpha_egg);
                t21child.setVisibility(View.VISIBLE);
                break;

            case 22:
                ImageView henView22Child = (ImageView) eggLayout22.getChildAt(1);
                ImageView egg22Att = (ImageView) eggLayout22.getChildAt(2);
                TextView t22child = (TextView) eggLayout22.getChildAt(3);
                henView22Child.setVisibility(View.INVISIBLE);
                henAnimate(henView5);
                eggAnimation(egg22Att);
                egg22Att.setImageResource(R.drawable.alpha_egg);
                t22child.setVisibility(View.VISIBLE);
                break;

            case 23:
                ImageView henView23Child = (ImageView) eggLayout23.getChildAt(1);
                ImageView egg23Att     = (ImageView) eggLayout23.getChildAt(2);
                TextView t23child      = (TextView) eggLayout23.getChildAt(3);
                henView23Child.setVisibility(View.INVISIBLE);
                henAnimate(henView5);
                eggAnimation(egg23Att);
                egg23Att.setImageResource(R.drawable.alpha_egg);
                t23child.setVisibility(View.VISIBLE);
                break;

            case 24:
                ImageView henView24Child = (ImageView) eggLayout24.getChildAt(1);
                ImageView egg24Att = (ImageView) eggLayout24.getChildAt(2);
                TextView t24child = (TextView) eggLayout24.getChildAt(3);
                henView24Child.setVisibility(View.INVISIBLE);
                henAnimate(henView5);
                eggAnimation(egg24Att);
                egg24Att.setImageResource(R.drawable.alpha_egg);
                t24child.setVisibility(View.VISIBLE);
                break;

            case 25:
                ImageView henView25Child = (ImageView) eggLayout25.getChildAt(1);
                ImageView egg25Att = (ImageView) eggLayout25.getChildAt(2);
                TextView t25child = (TextView) eggLayout25.getChildAt(3);
                henView25Child.setVisibility(View.INVISIBLE);
                henAnimate(henView5);
                eggAnimation(egg25Att);
                egg25Att.setImageResource(R.drawable.alpha_egg);
                t25child.setVisibility(View.VISIBLE);
                break;

            case 26:
                ImageView henView26Child = (ImageView) eggLayout26.getChildAt(1);
                ImageView egg26Att = (ImageView) eggLayout26.getChildAt(2);
                TextView t26child = (TextView) eggLayout26.getChildAt(3);
                henView26Child.setVisibility(View.INVISIBLE);
                henAnimate(henView5);
                eggAnimation(egg26Att);
                egg26Att.setImageResource(R.drawable.alpha_egg);
                t26child.setVisibility(View.VISIBLE);
                break;

        }

        // After the 26th letter the game moves to egg cracking in 2000 ms; for counts 1 to 25 the
        // next round comes in 1000 ms.
        if ((correctCount <= 0) || (correctCount >= 26)){
            if(!paused) {
                mediaPlayer.playSound(R.raw.chicken_cluck);
            }
            handler.postDelayed(this::startEggCracking, 2000);
        } else {
            if(!paused) {
                mediaPlayer.playSound(R.raw.chicken_cluck);
            }
            handler.postDelayed(this::showNextOptions, 1000);
        }
    }

    /**
     * Runs the change between rounds: it drops the answered letter, slides all four tiles in again
     * and flies the hen to its next spot. Because correctCount is above zero here, each alphaView
     * call also re-deals. Applause plays at counts 8, 14 and 20, the counts at which the hen moves
     * to a new row.
     */
    private void showNextOptions() {
        nextOption();
        alphaView(choiceLayout1);
        alphaView(choiceLayout2);
        alphaView(choiceLayout3);
        alphaView(choiceLayout4);
        henFly(henView1);

        if(correctCount == 8 || correctCount == 14 || correctCount == 20) {
            if (!paused) {
                mediaPlayer.speakApplause();
            }
        }
    }

    /**
     * Plays zoom_in over 500 ms on a newly revealed egg picture.
     */
    private void eggAnimation(ImageView eggAtt) {
        Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        zoomIn.setDuration(500);
        eggAtt.startAnimation(zoomIn);
    }

    /**
     * Clears henView5's animation and hides it; startEggCracking posts this 500 ms into the hen's
     * slide.
     */
    private void hideLastHen() {
        henView5.clearAnimation();
        henView5.setVisibility(View.INVISIBLE);
    }

    /**
     * Starts the hatching phase. It pulses the crack hint, flaps henView5 and hands the eggs to
     * alphabetReady. It then slides henView5 to x=50 over 1000 ms and hides it 500 ms in.
     */
    private void startEggCracking() {
        crackHint.setVisibility(View.VISIBLE);
        Animation crackPulse = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out_low);
        crackPulse.setDuration(500);
        crackHint.startAnimation(crackPulse);
        henAnimate(henView5);
        alphabetReady();
        ObjectAnimator henMove = ObjectAnimator.ofFloat(henView5, View.X, 50f);
        henMove.setDuration(1000);
        henMove.start();
        handler.postDelayed(this::hideLastHen, 500);
    }

    /**
     * The henView1 parameter shadows the field of the same name. Cases 1 and 2 move the parameter;
     * later cases name henView2 to henView5 directly.
     */
    private void henFly(ImageView henView1) {

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
         int screenHeight = metrics.heightPixels;

        // Targets are fractions of the screen width and height. Within a
        // row the hen steps through width/6.2, /3.603, /2.6, /2 and /1.68; on a 1080 px wide
        // screen that is about 174, 300, 415, 540 and 643. At counts 2, 8, 14 and 20 it returns to
        // width/9.9 (about 109) and drops to the next row. After the 1000 ms flight it is swapped
        // for the next hen.
        switch (correctCount) {
            case 1:
                // The first row has a single step, to width/2.802, about 385 px on a 1080 px
                // screen.
                ObjectAnimator hen = ObjectAnimator.ofFloat(henView1, View.X, screenWidth/2.802f);
                hen.setDuration(1000);
                hen.start();
                break;

            case 2:
                ObjectAnimator hen2= ObjectAnimator.ofFloat(henView1, View.X, screenWidth/9.9f);
                hen2.setDuration(1000);
                hen2.start();
                // The vertical target changes at each row change: height/5 here, then /2.5, /2 and
                // /1.3 at counts 8, 14 and 20. On a 1920 px tall screen those are 384, 768, 960
                // and about 1477 px.
                ObjectAnimator hen2y = ObjectAnimator.ofFloat(henView1, View.Y, screenHeight/5.0f);
                hen2y.setDuration(1000);
                hen2y.start();
                // Runs after the 1000 ms flight has finished, so the hens switch only once the
                // move is over.
                handler.postDelayed(() -> {
                    henView1.setVisibility(View.INVISIBLE);
                    henAnimate(henView2);
                    henView2.setVisibility(View.VISIBLE);
                }, 1000);
                break;

            case 3:
                henAnimate(henView2);
                ObjectAnimator henFly = ObjectAnimator.ofFloat(henView2, View.X, screenWidth/6.2f);
                henFly.setDuration(1000);
                henFly.start();
                break;

            case 4:
                henAnimate(henView2);
                ObjectAnimator henFly1 = ObjectAnimator.ofFloat(henView2, View.X, screenWidth/3.603f);
                henFly1.setDuration(1000);
                henFly1.start();
                break;

            case 5:
                henAnimate(henView2);
                ObjectAnimator fly5 = ObjectAnimator.ofFloat(henView2, View.X, screenWidth/2.6f);
                fly5.setDuration(1000);
                fly5.start();

                break;

            case 6:
                henAnimate(henView2);
                ObjectAnimator fly6 = ObjectAnimator.ofFloat(henView2, View.X, screenWidth/2f);
                fly6.setDuration(1000);
                fly6.start();
                break;

            case 7:
                henAnimate(henView2);
                ObjectAnimator fly7 = ObjectAnimator.ofFloat(henView2, View.X, screenWidth/1.68f);
                fly7.setDuration(1000);
                fly7.start();

                break;

            case 8:
                henAnimate(henView2);
                ObjectAnimator fly8 = ObjectAnimator.ofFloat(henView2, View.X, screenWidth/9.9f);
                fly8.setDuration(1000);
                fly8.start();
                ObjectAnimator fly8y = ObjectAnimator.ofFloat(henView2, View.Y, screenHeight/2.5f);
                fly8y.setDuration(1000);
                fly8y.start();
                handler.postDelayed(this::showThirdHen, 1000);
                break;

            case 9:
                henAnimate(henView3);
                ObjectAnimator fly9 = ObjectAnimator.ofFloat(henView3, View.X, screenWidth/6.2f);
                fly9.setDuration(1000);
                fly9.start();
                break;

            case 10:
                henAnimate(henView3);
                // This row's divisors (3.605, 2.603) and the last row's 2.602 differ slightly from
                // the others but land within a pixel of the same spots on a 1080 px screen, for
                // example 299.6 against 299.8.
                ObjectAnimator fly10x = ObjectAnimator.ofFloat(henView3, View.X, screenWidth/3.605f);
                fly10x.setDuration(1000);
                fly10x.start();
                break;

            case 11:
                henAnimate(henView3);
                ObjectAnimator fly11x = ObjectAnimator.ofFloat(henView3, View.X, screenWidth/2.603f);
                fly11x.setDuration(1000);
                fly11x.start();
                break;

            case 12:
                henAnimate(henView3);
                ObjectAnimator fly12x = ObjectAnimator.ofFloat(henView3, View.X, screenWidth/2f);
                fly12x.setDuration(1000);
                fly12x.start();
                break;

            case 13:
                henAnimate(henView3);
                ObjectAnimator fly13x = ObjectAnimator.ofFloat(henView3, View.X, screenWidth/1.68f);
                fly13x.setDuration(1000);
                fly13x.start();
                break;

            case 14:
                henAnimate(henView3);
                ObjectAnimator fly14x = ObjectAnimator.ofFloat(henView3, View.X, screenWidth/9.9f);
                fly14x.setDuration(1000);
                fly14x.start();
                ObjectAnimator fly14y = ObjectAnimator.ofFloat(henView3, View.Y, screenHeight/2f);
                fly14y.setDuration(1000);
                fly14y.start();
                handler.postDelayed(this::showFourthHen, 1000);
                break;

            case 15:
                henAnimate(henView4);
                ObjectAnimator fly15x = ObjectAnimator.ofFloat(henView4, View.X, screenWidth/6.2f);
                fly15x.setDuration(1000);
                fly15x.start();
                break;

            case 16:
                henAnimate(henView4);
                ObjectAnimator fly16x = ObjectAnimator.ofFloat(henView4, View.X, screenWidth/3.603f);
                fly16x.setDuration(1000);
                fly16x.start();
                break;

            case 17:
                henAnimate(henView4);
                ObjectAnimator fly17x = ObjectAnimator.ofFloat(henView4, View.X, screenWidth/2.6f);
                fly17x.setDuration(1000);
                fly17x.start();
                break;

            case 18:
                henAnimate(henView4);
                ObjectAnimator fly18x = ObjectAnimator.ofFloat(henView4, View.X, screenWidth/2f);
                fly18x.setDuration(1000);
                fly18x.start();
                break;

            case 19:
                henAnimate(henView4);
                ObjectAnimator fly19x = ObjectAnimator.ofFloat(henView4, View.X, screenWidth/1.68f);
                fly19x.setDuration(1000);
                fly19x.start();
                break;

            case 20:
                henAnimate(henView4);
                ObjectAnimator fly20x = ObjectAnimator.ofFloat(henView4, View.X, screenWidth/9.9f);
                fly20x.setDuration(1000);
                fly20x.start();
                ObjectAnimator fly20y = ObjectAnimator.ofFloat(henView4, View.Y, screenHeight/1.3f);
                fly20y.setDuration(1000);
                fly20y.start();
                handler.postDelayed(this::showFifthHen, 1000);
                break;

            case 21:
                henAnimate(henView5);
                ObjectAnimator fly21x = ObjectAnimator.ofFloat(henView5, View.X, screenWidth/6.2f);
                fly21x.setDuration(1000);
                fly21x.start();
                break;

            case 22:
                henAnimate(henView5);
                ObjectAnimator fly22x = ObjectAnimator.ofFloat(henView5, View.X, screenWidth/3.603f);
                fly22x.setDuration(1000);
                fly22x.start();
                break;

            case 23:
                henAnimate(henView5);
                ObjectAnimator fly23x = ObjectAnimator.ofFloat(henView5, View.X, screenWidth/2.602f);
                fly23x.setDuration(1000);
                fly23x.start();
                break;

            case 24:
                henAnimate(henView5);
                ObjectAnimator fly24x = ObjectAnimator.ofFloat(henView5, View.X, screenWidth/2f);
                fly24x.setDuration(1000);
                fly24x.start();
                break;

            case 25:
                henAnimate(henView5);
                ObjectAnimator fly25x = ObjectAnimator.ofFloat(henView5, View.X, screenWidth/1.68f);
                fly25x.setDuration(1000);
                fly25x.start();
                break;

            case 26:
                henAnimate(henView5);
                ObjectAnimator fly26x = ObjectAnimator.ofFloat(henView5, View.X, screenWidth);
                fly26x.setDuration(1000);
                fly26x.start();
                henAnimate(henView5);
                ObjectAnimator fly26y = ObjectAnimator.ofFloat(henView5, View.Y, screenWidth);
                fly26y.setDuration(1000);
                fly26y.start();
                break;
        }
    }

    /**
     * Each of these swaps hands the turn to the next hen view; henFly posts them 1000 ms after a
     * row change starts.
     */
    private void showThirdHen() {
        henView2.setVisibility(View.INVISIBLE);
        henView3.setVisibility(View.VISIBLE);
    }

    private void showFourthHen() {
        henView3.setVisibility(View.INVISIBLE);
        henView4.setVisibility(View.VISIBLE);
    }

    private void showFifthHen() {
        henView4.setVisibility(View.INVISIBLE);
        henView5.setVisibility(View.VISIBLE);
    }

    /**
     * Records a correct answer, then animates the chosen tile and reveals the egg. The score saved
     * is always one, and the attempts count this tap plus any wrong taps since the last save. For
     * example, after two wrong taps attemptCount is 2, becomes 3 here, and (1, 3) is stored.
     */
    private void selectView(ConstraintLayout childes) {

        attemptCount ++;
        sessionScore ++;
        scoreUpdater.saveToDataBase(sessionScore, attemptCount, getString(R.string.alpha_practice), false);
        // Both counters restart at zero, so each save covers a single letter.
        attemptCount = 0;
        sessionScore = 0;

        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;

        // The tiles are disabled before the answer animation, so no second answer is taken until
        // the next deal enables them.
        disableAll();

        childes.setVisibility(View.VISIBLE);
        // Slides the chosen tile to 100 px left of the tile column; at 1080 px that is x=20
        // against the usual 120.
        ObjectAnimator chick01 = ObjectAnimator.ofFloat(childes, View.X, screenWidth / 9.0f - 100.0f);
        chick01.setDuration(500);
        chick01.start();
        answerView();
    }

    /**
     * Plays the spoken instructions and pulses the hint hand, once per activity instance; any
     * click that reaches onClick hides the hand again. Current sound is stopped first.
     */
    private void showHelpHint() {
        if(!helpShown) {
            Animation helpPulse = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out_low);
            helpPulse.setDuration(500);
            mediaPlayer.StopMp();
            if(!paused) {
                mediaPlayer.playSound(R.raw.help_the_chicken_to_arrange_letters_in_sequence);
            }
            hintHand.startAnimation(helpPulse);
            hintHand.setVisibility(View.VISIBLE);
            helpShown = true;
        }
    }

    /**
     * Counts a wrong attempt toward the next save in selectView and shakes the tapped letter for
     * 500 ms, clearing the animation when it ends.
     */
    private void wrongAnim(TextView tv) {
        attemptCount ++;
        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        myAnim.setDuration(500);
        tv.startAnimation(myAnim);
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tv.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Plays the hen frame animation for one second, then stops it and sets the still hen picture;
     * each call posts its own reset. The drawable must be an AnimationDrawable here, so
     * hen_animation has to stay a frame-animation resource or the cast throws.
     */
    private void henAnimate(ImageView henView) {

        henView.setImageResource(R.drawable.hen_animation);
        AnimationDrawable henAnimation = (AnimationDrawable) henView.getDrawable();
        henAnimation.start();
        if (handler != null) {
            handler.postDelayed(() -> {
                henAnimation.stop();
                henView.setImageResource(R.drawable.alpha_egg_hen1);
            }, 1000 );
        }
    }

    /**
     * Looks up every view the game uses. Layouts c1 to c26 map to eggLayout1 to eggLayout26 in the
     * same order, which the index arithmetic in alphabetReady and answerView relies on.
     */
    private void setImagesId() {

        balloonContainer = findViewById(R.id.balloonContainer);
        eggLayout1 = findViewById(R.id.c1);
        eggLayout2 = findViewById(R.id.c2);
        eggLayout3 = findViewById(R.id.c3);
        eggLayout4 = findViewById(R.id.c4);
        eggLayout5 = findViewById(R.id.c5);
        eggLayout6 = findViewById(R.id.c6);
        eggLayout7 = findViewById(R.id.c7);
        eggLayout8 = findViewById(R.id.c8);
        eggLayout9 = findViewById(R.id.c9);
        eggLayout10 = findViewById(R.id.c10);
        eggLayout11 = findViewById(R.id.c11);
        eggLayout12 = findViewById(R.id.c12);
        eggLayout13 = findViewById(R.id.c13);
        eggLayout14 = findViewById(R.id.c14);
        eggLayout15= findViewById(R.id.c15);
        eggLayout16 = findViewById(R.id.c16);
        eggLayout17 = findViewById(R.id.c17);
        eggLayout18 = findViewById(R.id.c18);
        eggLayout19 = findViewById(R.id.c19);
        eggLayout20 = findViewById(R.id.c20);
        eggLayout21 = findViewById(R.id.c21);
        eggLayout22 = findViewById(R.id.c22);
        eggLayout23 = findViewById(R.id.c23);
        eggLayout24 = findViewById(R.id.c24);
        eggLayout25 = findViewById(R.id.c25);
        eggLayout26 = findViewById(R.id.c26);


        ConstraintLayout cgroup = findViewById(R.id.houseLayout);
        henView1 = findViewById(R.id.hen1View);
        henView2 = findViewById(R.id.hen2View);
        henView3 = findViewById(R.id.hen3View);
        henView4 = findViewById(R.id.hen4View);
        henView5 = findViewById(R.id.hen5View);
        backButton = findViewById(R.id.backBtn);
        hintHand = findViewById(R.id.hintHand);
        crackHint = findViewById(R.id.crackHint);
        bigHen = findViewById(R.id.bigHen);
        choiceLayout1 = findViewById(R.id.optLay1);
        choiceLayout2 = findViewById(R.id.optLay2);
        choiceLayout3 = findViewById(R.id.optLay3);
        choiceLayout4 = findViewById(R.id.optLay4);
        choiceContainer = findViewById(R.id.optionLayout);

    }

    /**
     * Flaps and clucks whichever row hen is touched. It reacts to each touch event it receives,
     * not only to a whole tap, and returns false so the event goes on to the view's own handling.
     */
    @Override
    @SuppressLint({"NonConstantResourceId", "ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.hen1View:
                henAnimate(henView1);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.chicken_cluck);
                }
                break;

            case R.id.hen2View:
                henAnimate(henView2);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.chicken_cluck);
                }
                break;

            case R.id.hen3View:
                henAnimate(henView3);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.chicken_cluck);
                }
                break;

            case R.id.hen4View:
                henAnimate(henView4);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.chicken_cluck);
                }
                break;

            case R.id.hen5View:
                henAnimate(henView5);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.chicken_cluck);
                }
                break;

        }
        return false;
    }

    /**
     * Any click first clears both hint animations. A tile tap is checked against the head of
     * remainingLetters: a match raises correctCount and runs selectView, and a miss shakes the
     * tile and plays the wrong sound.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        hintHand.clearAnimation();
        hintHand.setVisibility(View.INVISIBLE);
        crackHint.clearAnimation();
        crackHint.setVisibility(View.INVISIBLE);
        switch (v.getId()) {

            case R.id.bigHen:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.chicken_cluck);
                }
                henAnimate(bigHen);
                break;

            // The back button goes through onBackPressed, so it gets the same sound, transition,
            // ad call and delayed close.
            case R.id.backBtn:
                animateClick(backButton);
                onBackPressed();
                break;

            case R.id.optLay1:
                // The letter sound played after selectView is still the answered one, because
                // remainingLetters only advances in showNextOptions 1000 ms later.
                if (choiceText1.getText().equals(remainingLetters.get(0).getAlphaText())) {
                        // correctCount must rise before selectView, since answerView picks the egg
                        // to reveal from its new value.
                        correctCount++;
                        selectView(choiceLayout1);
                        choiceLayout1.setEnabled(false);
                        if(!paused){
                            mediaPlayer.playSound(remainingLetters.get(0).getAlphSound());
                        }
                        disableAll();
                    }else {
                        // wrongAnim adds the miss to attemptCount, and the tile stays enabled so
                        // the child can try again.
                        wrongAnim(choiceText1);
                        Log.e("check 1", "tv1" + choiceText1.getText());
                        mediaPlayer.playSound(R.raw.wrong);
                    }
                break;
            case R.id.optLay2:
                if (choiceText2.getText().equals(remainingLetters.get(0).getAlphaText())) {
                        correctCount++;
                        selectView(choiceLayout2);
                        choiceLayout2.setEnabled(false);
                        if(!paused){
                            mediaPlayer.playSound(remainingLetters.get(0).getAlphSound());
                        }
                        disableAll();
                    }else {
                        wrongAnim(choiceText2);
                        Log.e("check 2", "tv2" + choiceText2.getText());
                        mediaPlayer.StopMp();
                        if(!paused) {
                            mediaPlayer.playSound(R.raw.wrong);
                        }
                    }
                break;
            case R.id.optLay3:
                if (choiceText3.getText().equals(remainingLetters.get(0).getAlphaText())) {
                        if(!paused){
                            mediaPlayer.playSound(remainingLetters.get(0).getAlphSound());
                        }
                        correctCount++;
                        selectView(choiceLayout3);
                        choiceLayout3.setEnabled(false);
                        disableAll();
                    }else {
                        wrongAnim(choiceText3);
                        Log.e("check 3", "tv3" + choiceText3.getText());
                        mediaPlayer.StopMp();
                        if(!paused) {
                            mediaPlayer.playSound(R.raw.wrong);
                        }
                    }
                break;
            case R.id.optLay4:
                 if (choiceText4.getText().equals(remainingLetters.get(0).getAlphaText())) {
                        if(!paused){
                            mediaPlayer.playSound(remainingLetters.get(0).getAlphSound());
                        }
                        correctCount++;
                        selectView(choiceLayout4);
                        choiceLayout4.setEnabled(false);
                        disableAll();
                    }else {
                        wrongAnim(choiceText4);
                        Log.e("check 4", "tv4" + choiceText4.getText());
                        mediaPlayer.StopMp();
                        if(!paused) {
                            mediaPlayer.playSound(R.raw.wrong);
                        }
                    }
                break;
        }
    }

    /**
     * A short 100 ms bounce as tap feedback.
     */
    private void animateClick(View tv) {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        myAnim.setDuration(100);
        tv.startAnimation(myAnim);
    }

    /**
     * Does not call the superclass. Instead it sets the exit transition, calls
     * MyAdmob.showInterstitial, and lets closeGame finish the activity 400 ms later.
     */
    @Override
    public void onBackPressed() {
        if(!paused) {
            mediaPlayer.playSound(R.raw.button_click);
        }
        this.overridePendingTransition(0, R.anim.slide_out_left);
        handler.postDelayed(this::closeGame, 400);
        MyAdmob.showInterstitial(this);
    }

    /**
     * Finishes the activity and then stops any sound still playing.
     */
    private void closeGame() {
        finish();
        mediaPlayer.StopMp();
    }

    private void showBalloon_or_Sticker() {
        // Saves whatever the counters hold under col_practice. Since selectView resets them after
        // each correct letter, this covers only what has built up since the last one.
        scoreUpdater.saveToDataBase(sessionScore, attemptCount, getString(R.string.col_practice), false);
        attemptCount = 0;
        sessionScore = 0;

        // random choice between 1 and 2
        int rewardChoice = new Random().nextInt(2) + 1;
        // Stores an intent back to this game in MyConstant.intent, then finishes before opening
        // the reward screen. rewardChoice is 1 or 2 with even odds.
        MyConstant.intent = new Intent(getApplicationContext(), AlphabetEggGameActivity.class);
        finish();
        if (rewardChoice == 1) {
            startActivity(new Intent(this, StickerBookActivity.class));
        } else {
            startActivity(new Intent(this, DiamonRewardActivity.class));
        }
    }

    /**
     * Stops sound and sets paused, so delayed steps that still fire stay silent.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        mediaPlayer.StopMp();
    }

    /**
     * Clears paused and sets the lock overlay: it is shown when MyConstant.MaxGameLock is set, but
     * for a subscribed user it is hidden either way, because that check runs last.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        if ( MyConstant.MaxGameLock ) {
            lockLayout.setVisibility(View.VISIBLE);
        } else {
            lockLayout.setVisibility(View.GONE);
        }

        if(subscriptionPrefs.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Also drops every pending handler step, so a round change, egg sound, game end or close that
     * was scheduled before the stop does not run afterwards.
     */
    @Override
    public void onStop() {
        super.onStop();
        paused = true;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Clears any steps posted since onStop before the activity goes, then stops sound after the
     * superclass call.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        mediaPlayer.StopMp();
    }

}
