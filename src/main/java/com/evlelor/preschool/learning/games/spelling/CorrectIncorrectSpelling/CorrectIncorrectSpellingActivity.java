/*
 * Runs a preschool spelling game: a picture word is shown with one letter replaced by a wrong one,
 * and the child drags the right letter from a row of options onto that tile. setGame builds the
 * word row and the options, then a chain of animations (wrongWordAnimation, imageAnimation,
 * optionAnimate) reveals them one after another. A matching drop in actionDrop leads through
 * finishDrop and animateWord, which voices each letter, to animateObject, which counts the word in
 * stage, lights a smiley and calls fillLettersOut to load the next word. After the third word a
 * random reward either replaces this activity or plays the rocket, whose end listener starts a new
 * round. The shared fields wordIndex, stage, letterIndex and optionIndex carry progress between
 * these callbacks, and isPaused mutes most sounds while the activity is in the background.
 */
package com.evlelor.preschool.learning.games.spelling.CorrectIncorrectSpelling;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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
import androidx.core.content.res.ResourcesCompat;

import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.shapes.ShapeUtils;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;
import com.subhajit.rocketview.RocketAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Options get a MyTouchListener, and only the misspelled tile gets a MyDragListener, so the
 * dropSlot passed to actionDrop is always that tile.
 */
public class CorrectIncorrectSpellingActivity extends AppCompatActivity implements MyDragListener.ActionDragDrop, MyTouchListener.ActionTouch, View.OnClickListener {
    /**
     * Upper-case form of the true letter at the misspelled position; setGame sets it and
     * set_options reuses it as the one correct option.
     */
    public String currentLetter;
    public LinearLayout mainLayout;
    public LinearLayout fillLetters;
    public RelativeLayout balloonContainer;
    public ConstraintLayout wordContainer;
    public LinearLayout optionsLayout;
    public int wordLength = 0;
    public ImageView wordImage;
    public int screenWidth, screenHeight;
    /**
     * Letters a distractor may not use: the word's own letters plus each distractor already
     * picked. set_options clears and refills it for every word.
     */
    public final ArrayList optionLetters = new ArrayList();
    /**
     * Index of the option child that optionAnimate is sliding in; it walks from 0 to the option
     * count and is set back to 0 once all are shown.
     */
    public int optionIndex = 0;

    /**
     * letterIndex is the tile animateWord is voicing; stage counts words solved in the current
     * round, from 0 to 3, and 3 ends the round.
     */
    public int letterIndex = 0, stage = 0;
    /**
     * Position in correctWords of the word on screen; fillLettersOut adds one to it, and the end
     * of a round sets it back to 0.
     */
    public int wordIndex = 0;

    public MyMediaPlayer soundPlayer;
    public MyMediaPlayer clickPlayer;
    /**
     * Bound to the main looper; it runs the 1200 ms delay between a correct drop and finishDrop.
     */
    public Handler handler;

    public LinearLayout smileyLayout;
    public int score;
    public ArrayList imageResIds;
    public ArrayList wordList;
    public ArrayList correctWords;
    public ArrayList options;
    public ArrayList capitalLetters;
    public ScoreUpdater scoreUpdater;
    public int playCount;
    public ImageView handImage;
    public SharedPreference preference = null;
    /**
     * True until the first full reveal of the options, so the drag-hand hint appears only once per
     * activity instance.
     */
    public boolean firstRun = true;
    /**
     * Set by onPause and cleared by onResume; most sound calls check it, so nothing plays while
     * the activity is in the background.
     */
    public boolean isPaused;

    private RocketAnimation rocketAnimation;
    public ConstraintLayout premiumView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correct_incorrect_spelling);
        Utils.hideNavigation(this);
        displaySize();
        init();
        handler = new Handler(Looper.getMainLooper());
        soundPlayer = MyMediaPlayer.getInstance(this);
        clickPlayer = new MyMediaPlayer(this);
        scoreUpdater = new ScoreUpdater(this);
        setGame();
        setSmiley_lay();

        // The premium banner shows only when the stored subscription flag is false; onResume hides
        // it again if the flag turns true later.
        if (preference == null) {
            preference = new SharedPreference("pref_name", "pref_key");
        }

        premiumView = (ConstraintLayout) findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);

        if (preference.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }
        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    animateClick(view);
                    // This activity's own intent is stored in MyConstant.intent before the switch
                    // to the subscription screen and the finish.
                    MyConstant.intent = new Intent(CorrectIncorrectSpellingActivity.this, CorrectIncorrectSpellingActivity.class);
                    startActivity(new Intent(CorrectIncorrectSpellingActivity.this, SubscriptionActivity.class));
                    finish();
            }
        });

        balloonContainer = (RelativeLayout) findViewById(R.id.balloonContainer);
        // Setting layout params
        RelativeLayout.LayoutParams layoutParams
                = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Initializing main activity of the library
        rocketAnimation
                = new RocketAnimation(getApplicationContext());
        // setting layout params
        rocketAnimation.setLayoutParams(layoutParams);
        // adding to the root layout
        balloonContainer.addView(rocketAnimation);
        // rocket finish listener
        rocketAnimation
                .addOnAnimationEndListener(
                        new RocketAnimation.OnAnimationEndListener() {
                            @Override
                            public void onAnimationEnd() {
                                // Once the rocket ends, a new round starts from the first word
                                // with stage reset to 0 and the smileys blank again.
                                balloonContainer
                                        .setVisibility(View.GONE);
                                stage = 0;
                                setSmiley_lay();
                                setGame();
                            }
                        });
    }


    /**
     * Caches the screen size, which serves as the slide distance for the word row, the picture and
     * the options.
     */
    private void displaySize() {
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
    }

    private void init() {
        mainLayout = findViewById(R.id.main_layout);
        fillLetters = findViewById(R.id.fillLetters);
        // These two views are taken by position, so they must stay the second and third children
        // of main_layout; setGame later uses the first child of wordContainer as the picture.
        wordContainer = (ConstraintLayout) mainLayout.getChildAt(1);
        optionsLayout = (LinearLayout) mainLayout.getChildAt(2);
        smileyLayout = findViewById(R.id.smiley_lay);
        // Both stay hidden until wrongWordAnimation and imageAnimation slide them in.
        fillLetters.setVisibility(View.INVISIBLE);
        wordContainer.setVisibility(View.INVISIBLE);

        imageResIds = new ArrayList();
        imageResIds.add(R.drawable.af_l1_bg);
        imageResIds.add(R.drawable.af_l2_bg);
        imageResIds.add(R.drawable.af_l3_bg);
        imageResIds.add(R.drawable.af_l4_bg);
        imageResIds.add(R.drawable.af_l5_bg);

        handImage = (ImageView) findViewById(R.id.handBtn);
        handImage.setVisibility(View.INVISIBLE);
        ImageView back = findViewById(R.id.iv_back);
        back.setOnClickListener(this);
        initArrayList();
        options = new ArrayList();
    }

    /**
     * Re-enables every option once optionAnimate has shown the last one.
     */
    private void enableAll() {
        for (int i = 0; i < optionsLayout.getChildCount(); i++) {
            optionsLayout.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Disables every option after a correct drop; the parameter is not read.
     */
    private void disableAll(View v) {
        for (int i = 0; i < optionsLayout.getChildCount(); i++) {
            optionsLayout.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Hides all options so the row clears while the solved word is voiced letter by letter.
     */
    private void invisibleAll() {
        for (int i = 0; i < optionsLayout.getChildCount(); i++) {
            optionsLayout.getChildAt(i).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills capitalLetters with the letters a to z, each with a tag and two sound resources read
     * back through getHalfLetter_sound and getFullLetter_sound, and fills wordList with picture,
     * word and sound triples.
     */
    private void initArrayList() {
        capitalLetters = new ArrayList<>();
        ShapeUtils.addCapitalLetters("a", "a", R.raw.hphonic_a, R.raw.a, capitalLetters);
        ShapeUtils.addCapitalLetters("b", "b", R.raw.hphonic_b, R.raw.b, capitalLetters);
        ShapeUtils.addCapitalLetters("c", "c", R.raw.hphonic_c, R.raw.c, capitalLetters);
        ShapeUtils.addCapitalLetters("d", "d", R.raw.hphonic_d, R.raw.d, capitalLetters);
        ShapeUtils.addCapitalLetters("e", "e", R.raw.hphonic_e, R.raw.e, capitalLetters);
        ShapeUtils.addCapitalLetters("f", "f", R.raw.hphonic_f, R.raw.f, capitalLetters);
        ShapeUtils.addCapitalLetters("g", "g", R.raw.hphonic_g, R.raw.g, capitalLetters);
        ShapeUtils.addCapitalLetters("h", "h", R.raw.hphonic_h, R.raw.h, capitalLetters);
        ShapeUtils.addCapitalLetters("i", "i", R.raw.hphonic_i, R.raw.i, capitalLetters);
        ShapeUtils.addCapitalLetters("j", "j", R.raw.hphonic_j, R.raw.j, capitalLetters);
        ShapeUtils.addCapitalLetters("k", "k", R.raw.hphonic_k, R.raw.k, capitalLetters);
        ShapeUtils.addCapitalLetters("l", "l", R.raw.hphonic_l, R.raw.l, capitalLetters);
        ShapeUtils.addCapitalLetters("m", "m", R.raw.hphonic_m, R.raw.m, capitalLetters);
        ShapeUtils.addCapitalLetters("n", "n", R.raw.hphonic_n, R.raw.n, capitalLetters);
        ShapeUtils.addCapitalLetters("o", "o", R.raw.hphonic_o, R.raw.o, capitalLetters);
        ShapeUtils.addCapitalLetters("p", "p", R.raw.hphonic_p, R.raw.p, capitalLetters);
        ShapeUtils.addCapitalLetters("q", "q", R.raw.hphonic_q, R.raw.q, capitalLetters);
        ShapeUtils.addCapitalLetters("r", "r", R.raw.hphonic_r, R.raw.r, capitalLetters);
        ShapeUtils.addCapitalLetters("s", "s", R.raw.hphonic_s, R.raw.s, capitalLetters);
        ShapeUtils.addCapitalLetters("t", "t", R.raw.hphonic_t, R.raw.t, capitalLetters);
        ShapeUtils.addCapitalLetters("u", "u", R.raw.hphonic_u, R.raw.u, capitalLetters);
        ShapeUtils.addCapitalLetters("v", "v", R.raw.hphonic_v, R.raw.v, capitalLetters);
        ShapeUtils.addCapitalLetters("w", "w", R.raw.hphonic_w, R.raw.w, capitalLetters);
        ShapeUtils.addCapitalLetters("x", "x", R.raw.hphonic_x, R.raw.x, capitalLetters);
        ShapeUtils.addCapitalLetters("y", "y", R.raw.hphonic_y, R.raw.y, capitalLetters);
        capitalLetters.add(new CapitalLetters("z", "z", R.raw.hphonic_z, R.raw.z));

        wordList = new ArrayList();
        ShapeUtils.addCorrectWord(R.drawable.anim_bear, "bear", R.raw.bear, wordList);
        ShapeUtils.addCorrectWord(R.drawable.anim_cow, "cow", R.raw.cow, wordList);
        ShapeUtils.addCorrectWord(R.drawable.bforball, "ball", R.raw.ball, wordList);
        ShapeUtils.addCorrectWord(R.drawable.anim_cat, "cat", R.raw.cat, wordList);
        ShapeUtils.addCorrectWord(R.drawable.anim_duck, "duck", R.raw.duck, wordList);
        ShapeUtils.addCorrectWord(R.drawable.anim_dog, "dog", R.raw.dog, wordList);
        ShapeUtils.addCorrectWord(R.drawable.veh_car, "car", R.raw.car, wordList);
        ShapeUtils.addCorrectWord(R.drawable.nfornest, "nest", R.raw.n_for_nest, wordList);
        ShapeUtils.addCorrectWord(R.drawable.anim_fox, "fox", R.raw.fox, wordList);
        ShapeUtils.addCorrectWord(R.drawable.black_hat, "hat", R.raw.hat, wordList);
        ShapeUtils.addCorrectWord(R.drawable.anim_goat, "goat", R.raw.goat, wordList);
        ShapeUtils.addCorrectWord(R.drawable.oforowl, "owl", R.raw.o_for_owl, wordList);
        ShapeUtils.addCorrectWord(R.drawable.sforsun, "sun", R.raw.s_for_sun, wordList);
        ShapeUtils.addCorrectWord(R.drawable.yforyak, "yak", R.raw.y_for_yak, wordList);
        ShapeUtils.addCorrectWord(R.drawable.bat, "bat", R.raw.bat, wordList);
        ShapeUtils.addCorrectWord(R.drawable.anim_lion, "lion", R.raw.lion, wordList);
        ShapeUtils.addCorrectWord(R.drawable.anim_mouse, "rat", R.raw.mouse, wordList);
        ShapeUtils.addCorrectWord(R.drawable.anim_pig, "pig", R.raw.pig, wordList);
        ShapeUtils.addCorrectWord(R.drawable.veh_ship, "ship", R.raw.ship, wordList);
        ShapeUtils.addCorrectWord(R.drawable.anim_bee, "bee", R.raw.bee, wordList);
        ShapeUtils.addCorrectWord(R.drawable.shape_starfish, "star", R.raw.star, wordList);
        ShapeUtils.addCorrectWord(R.drawable.egg_white, "egg", R.raw.egg, wordList);
        ShapeUtils.addCorrectWord(R.drawable.anim_crow, "crow", R.raw.crow, wordList);
        ShapeUtils.addCorrectWord(R.drawable.anim_wolf, "wolf", R.raw.wolf, wordList);
        ShapeUtils.addCorrectWord(R.drawable.fish, "fish", R.raw.fish, wordList);
        ShapeUtils.addCorrectWord(R.drawable.veh_van, "van", R.raw.van, wordList);
        ShapeUtils.addCorrectWord(R.drawable.doll, "doll", R.raw.doll, wordList);
        ShapeUtils.addCorrectWord(R.drawable.drum, "drum", R.raw.drum, wordList);
        ShapeUtils.addCorrectWord(R.drawable.f_kiwi , "kiwi", R.raw.kiwi, wordList);
        ShapeUtils.addCorrectWord(R.drawable.v_corn , "corn", R.raw.corn, wordList);
        ShapeUtils.addCorrectWord(R.drawable.appletree , "tree", R.raw.tree, wordList);
        ShapeUtils.addCorrectWord(R.drawable.white_moon , "moon", R.raw.moon, wordList);
        ShapeUtils.addCorrectWord(R.drawable.jug , "jug", R.raw.jug, wordList);
        ShapeUtils.addCorrectWord(R.drawable.sm_jam , "jam", R.raw.jam, wordList);
        ShapeUtils.addCorrectWord(R.drawable.sm_cake , "cake", R.raw.cake, wordList);
        ShapeUtils.addCorrectWord(R.drawable.bed , "bed", R.raw.bed, wordList);
        ShapeUtils.addCorrectWord(R.drawable.fan , "fan", R.raw.fan, wordList);
        ShapeUtils.addCorrectWord(R.drawable.lamp , "lamp", R.raw.lamp, wordList);
        ShapeUtils.addCorrectWord(R.drawable.f_pear , "pear", R.raw.pear, wordList);
        ShapeUtils.addCorrectWord(R.drawable.fork , "fork", R.raw.fork, wordList);
        ShapeUtils.addCorrectWord(R.drawable.pink_book , "book", R.raw.book, wordList);
        ShapeUtils.addCorrectWord(R.drawable.cup , "cup", R.raw.cup, wordList);

        // correctWords is what the GameUtils helper returns for wordList; three more CorrectWord
        // objects, copied from the first three wordList entries, are then appended to it.
        correctWords = com.google.android.gms.internal.firebase_auth_api.GameUtils.shuffleAndNewList(wordList);

        for (int i = 0; i < 3; i++) {
            correctWords.add(new CorrectWord(((CorrectWord) wordList.get(i)).getWordImage(), ((CorrectWord) wordList.get(i)).getCorrectWord(), ((CorrectWord) wordList.get(i)).getWordSound()));
        }
    }

    /**
     * Lays out the current word with one randomly chosen tile showing a wrong letter, fills the
     * option tiles, and then starts the reveal chain at wrongWordAnimation.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setGame() {
        String word;
        // Shuffling makes capitalLetters.get(0) a random letter to display in place of the true
        // one.
        Collections.shuffle(capitalLetters);
        word = ((CorrectWord) correctWords.get(wordIndex)).getCorrectWord();
        wordImage = (ImageView) wordContainer.getChildAt(0);
        wordImage.setImageResource(((CorrectWord) correctWords.get(wordIndex)).getWordImage());

        // Example: for duck, nextInt(4) returns 0 to 3; if it returns 2, the third tile shows
        // another letter instead of C.
        int replacedIndex = new Random().nextInt(word.length());
        fillLetters.removeAllViews();
        // weightSum equals the word length and each tile gets weight 1, so the tiles share the row
        // equally.
        fillLetters.setWeightSum(word.length());
        fillLetters.setGravity(Gravity.CENTER);
        Log.d("tester", "setGame: " + fillLetters.getWeightSum());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.weight = 1f;
        if (word.length() == 4) {
            layoutParams.setMargins(10,0,10,0);
        } else{
            layoutParams.setMargins(30 + 10,0,30 + 10,0);
        }
        Typeface typeface = ResourcesCompat.getFont(this, R.font.english);

        for (int i = 0; i < word.length(); i++) {
            TextView letter = new TextView(this);
            // Words are stored in lower case; tiles show upper case, while tags stay lower case so
            // they can be matched against option tags.
            String temp = String.valueOf(word.toUpperCase().charAt(i));

            if (i != replacedIndex) {
                letter.setText(temp);
                letter.setTag(temp.toLowerCase());
            } else {
                currentLetter = temp;
                // If the first shuffled letter happens to be the true letter, the second one is
                // shown instead, so the displayed letter differs from the real one.
                if (temp.equals(((CapitalLetters) capitalLetters.get(0)).getCapitalLetter().toUpperCase())) {
                    letter.setText(((CapitalLetters) capitalLetters.get(1)).getCapitalLetter().toUpperCase());
                } else {
                    letter.setText(((CapitalLetters) capitalLetters.get(0)).getCapitalLetter().toUpperCase());
                }
                // the misspelled letter is always the drop target
                letter.setOnDragListener(new MyDragListener(CorrectIncorrectSpellingActivity.this));
                // The tag holds the true letter, not the displayed one. actionDrop matches it
                // against the correct option, and animateWord later voices the right spelling from
                // it.
                letter.setTag(currentLetter.toLowerCase());
            }
            letter.setBackgroundResource(R.drawable.af_l3_bg);

            letter.setLayoutParams(layoutParams);
            letter.setGravity(Gravity.CENTER);
            letter.setTextSize(60);
            letter.setTextColor(Color.WHITE);
            letter.setTypeface(typeface);

            fillLetters.addView(letter);
        }
        set_options(word);

        // options holds five entries, the correct letter plus four distractors, so every option
        // child index read here must be below five. Each child starts hidden and disabled until
        // optionAnimate reveals it.
        for (int i = 0; i < optionsLayout.getChildCount(); i++) {
            TextView tv = (TextView) optionsLayout.getChildAt(i);
            tv.setVisibility(View.INVISIBLE);
            tv.setText(((CapitalLetters) options.get(i)).getCapitalLetter().toUpperCase());
            // The correct option was built from upper-case currentLetter, so lowering the tag here
            // is what makes it equal to the slot's tag.
            tv.setTag(((CapitalLetters) options.get(i)).getTag().toLowerCase());
            tv.setEnabled(false);
            tv.setOnTouchListener(new MyTouchListener(CorrectIncorrectSpellingActivity.this));
        }
        wrongWordAnimation();
    }

    /**
     * Sets every smiley back to the empty image; runs at start-up and after each rocket round.
     */
    private void setSmiley_lay() {
        for (int i = 0; i < smileyLayout.getChildCount(); i++) {
            ((ImageView) smileyLayout.getChildAt(i)).setImageResource(R.drawable.smiley_0);
        }
    }

    /**
     * Builds options from the correct letter plus four distractors that never appear in the word
     * and never repeat, then shuffles their order. Example: for cat with the A tile misspelled,
     * optionLetters starts as c, a, t and options starts with A. Each distractor pick rejects c,
     * a, t and the earlier picks, giving something like A, m, q, e, k before the final shuffle.
     */
    private void set_options(String word) {
        Collections.shuffle(capitalLetters);
        wordLength = word.length();
        options.clear();
        optionLetters.clear();

        for (int i = 0; i < wordLength; i++) {
            optionLetters.add(String.valueOf(word.charAt(i)));
        }
        options.add(new CapitalLetters(currentLetter, currentLetter));
        for (int i = 0; i < 4; i++) {
            // Each reshuffle is a fresh random try. For the words listed here the excluded set
            // holds at most eight letters: four from the longest word plus four distractors.
            while (optionLetters.contains(((CapitalLetters) capitalLetters.get(0)).getCapitalLetter())) {
                Log.d("tester", "set_options: " + ((CapitalLetters) capitalLetters.get(0)).getCapitalLetter());
                Collections.shuffle(capitalLetters);
            }
            optionLetters.add(((CapitalLetters) capitalLetters.get(0)).getCapitalLetter());
            Log.d("tester", "set_options: " + ((CapitalLetters) capitalLetters.get(0)).getCapitalLetter());
            options.add(new CapitalLetters(((CapitalLetters) capitalLetters.get(0)).getCapitalLetter(), ((CapitalLetters) capitalLetters.get(0)).getCapitalLetter()));
        }
        Collections.shuffle(options);
    }

    /**
     * Sets wordIndex back to 0 and starts the rocket only when isItReady returns true; the
     * rocket's end listener in onCreate then sets stage to 0 and calls setGame. When isItReady
     * returns false, nothing further is started from here.
     */
    private void startBalloon() {
        // Writing code to start the animation
        wordIndex = 0;
        if (rocketAnimation != null) {
            if (rocketAnimation
                    .isItReady()) {
                GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
                balloonContainer
                        .setVisibility(View.VISIBLE);
                rocketAnimation
                        .start(20);
            }
        }
    }

    /**
     * Chooses how a finished round ends. Value 1 opens the sticker book and 2 opens the diamond
     * reward; both store this activity's intent in MyConstant.intent and finish first. Any other
     * value plays the rocket and keeps this activity running for another round.
     */
    private void showBalloon_or_Sticker() {
        int x = GameHelpers.randomIndex(3);
        if (x == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), CorrectIncorrectSpellingActivity.class);
            finish();

            Intent intent = new Intent(CorrectIncorrectSpellingActivity.this, StickerBookActivity.class);
            startActivity(intent);

        } else if (x == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), CorrectIncorrectSpellingActivity.class);
            finish();

            Intent intent = new Intent(CorrectIncorrectSpellingActivity.this, DiamonRewardActivity.class);
            startActivity(intent);
        } else {
            startBalloon();
        }
    }

    /**
     * Searches by tag because capitalLetters is reshuffled for every word, so a letter's position
     * keeps changing. The first entry whose tag equals the argument has its full sound played; an
     * unknown tag plays nothing.
     */
    private void playFullLetterSound(String tag) {
        int i = 0;
        while (true) {
            if (i >= capitalLetters.size()) {
                break;
            }
            if (((CapitalLetters) capitalLetters.get(i)).getTag().equals(tag)) {
                if (!isPaused)
                    soundPlayer.playSound(((CapitalLetters) capitalLetters.get(i)).getFullLetter_sound());
                Log.d("ANIMATION_TEST", "playing...");
                break;
            } else {
                i++;
            }
        }
    }

    /**
     * Same search as playFullLetterSound, but plays the entry's half-letter sound; it runs when an
     * option is touched.
     */
    private void playHalfLetterSound(String tag) {
        int i = 0;
        while (true) {
            if (i >= capitalLetters.size()) {
                break;
            }
            if (((CapitalLetters) capitalLetters.get(i)).getTag().equals(tag)) {
                if (!isPaused)
                    soundPlayer.playSound(((CapitalLetters) capitalLetters.get(i)).getHalfLetter_sound());
                Log.d("ANIMATION_TEST", "playing...");
                break;
            } else {
                i++;
            }
        }
    }

    @Override
    public void actionDragStarted(View dropSlot, View draggedOption, DragEvent event) {

    }

    @Override
    public void actionDrop(View dropSlot, View draggedOption, DragEvent event) {
        // Only the correct option carries the slot's tag, because distractors never use a letter
        // from the word; a wrong drop falls through here with no effect.
        if (dropSlot.getTag().equals(draggedOption.getTag())) {
            draggedOption.setVisibility(View.INVISIBLE);
            ((TextView) dropSlot).setText(((TextView) draggedOption).getText());

            soundPlayer.StopMp();
            playFullLetterSound((String) dropSlot.getTag());
            soundPlayer.playSound(R.raw.drag_right);
            startOneShotParticle((TextView) dropSlot);
            // finishDrop runs 1200 ms later, after the particles and the success sounds have
            // started; the options are disabled at once.
            handler.postDelayed(() -> finishDrop(), 1200);
            disableAll(draggedOption);
        }
    }

    @Override
    public void actionDragEnded(View dropSlot, View draggedOption, DragEvent event) {
    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {
    }

    @Override
    public void actionTouchDown(View v, MotionEvent event) {
        // Touching an option plays its half-letter sound and stops the hint hand; clearAnimation
        // is needed because showDragHand repeats forever.
        playHalfLetterSound((String) v.getTag());
        handImage.clearAnimation();
        handImage.setVisibility(View.GONE);
    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {
    }

    @Override
    public void onBackPressed() {
        // A zero enter animation plus slide_out_left gives the exit transition.
        soundPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }


    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
        if (preference.getIsSubscribed(this)) {
            premiumView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.iv_back) {
            playFullLetterSound((String) view.getTag());
        } else {
            clickPlayer.playSound(R.raw.click);
            onBackPressed();
        }
    }


    /**
     * Passes num and 1 to the GameUtils helper; getRandomApplause uses the result as a case label.
     */
    private int getRandom(int num) {
        return com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(num, 1);
    }

    /**
     * Stage 1, 2 or 3 lights the matching smiley with sparkles and a sound. At 3, the round's
     * reward choice follows 500 ms later. Any other stage value changes nothing.
     */
    private void setWinnerSmiley() {
        switch (stage) {
            case 1:
                ImageView firstSmiley = (ImageView) smileyLayout.getChildAt(0);
                firstSmiley.setImageResource(R.drawable.smiley_1);
                particleEffect(firstSmiley);
                if (!isPaused)
                    soundPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 2:
                ImageView secondSmiley = (ImageView) smileyLayout.getChildAt(1);
                secondSmiley.setImageResource(R.drawable.smiley_1);

                particleEffect(secondSmiley);
                if (!isPaused)
                    soundPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 3:
                ImageView thirdSmiley = (ImageView) smileyLayout.getChildAt(2);
                thirdSmiley.setImageResource(R.drawable.smiley_1);

                particleEffect(thirdSmiley);
                if (!isPaused)
                    soundPlayer.playSound(R.raw.random_effect_sparkle);

                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showBalloon_or_Sticker();
                    }
                }, 500);
                break;
        }
    }

    /**
     * Leonids burst of up to 100 yellow-dot particles, each living 900 ms, emitted once from the
     * view.
     */
    private void particleEffect(View view) {
        new ParticleSystem(this, 100, R.drawable.spark_yellowdot, 900)
                .setSpeedRange(0.1f, 0.2f)
                .oneShot(view, 100);
    }

    /**
     * Smaller, faster burst of 20 sparks living 600 ms from the corrected tile.
     */
    private void startOneShotParticle(TextView tv) {
        new ParticleSystem(this, 100, R.drawable.spark, 600)
                .setSpeedRange(0.15f, 0.35f)
                .oneShot(tv, 20);
    }

    /**
     * Plays a random one-shot effect on the picture after every letter has been voiced, then moves
     * the game on. It sets letterIndex back to 0 for the next word and adds one to stage before
     * setWinnerSmiley and fillLettersOut read it, then slides the word row out.
     */
    private void animateObject(View v) {
        Animation animation = getRandomAnim();
        animation.setRepeatCount(0);
        animation.setDuration(1200L);
        v.startAnimation(animation);
        v.setVisibility(View.VISIBLE);
        v.setEnabled(false);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                letterIndex = 0;
                v.setEnabled(true);
                stage++;
                if (!isPaused)
                    soundPlayer.playSound(getRandomApplause());
                setWinnerSmiley();
                fillLettersOut();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Maps five random indices to five animations; blink is the fallback for any other value.
     */
    private Animation getRandomAnim() {
        switch (GameHelpers.randomIndex(5)) {
            case 0:
                return AnimationUtils.loadAnimation(CorrectIncorrectSpellingActivity.this, R.anim.shake);
            case 1:
                return AnimationUtils.loadAnimation(CorrectIncorrectSpellingActivity.this, R.anim.bounce_low);
            case 2:
                return AnimationUtils.loadAnimation(CorrectIncorrectSpellingActivity.this, R.anim.pop_in);
            case 3:
                return AnimationUtils.loadAnimation(CorrectIncorrectSpellingActivity.this, R.anim.zoom);
            case 4:
                return AnimationUtils.loadAnimation(CorrectIncorrectSpellingActivity.this, R.anim.wobble);
        }
        return AnimationUtils.loadAnimation(CorrectIncorrectSpellingActivity.this, R.anim.blink);
    }

    /**
     * Starts voicing the solved word from letterIndex, which is 0 here, and hides every option.
     */
    private void finishDrop() {
        animateWord();
        invisibleAll();
    }

    private void animateClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100L);
        v.startAnimation(animation);
    }

    /**
     * Labels 1, 2, 4, 5 and 6 pick named applause clips; 3 and any other result fall through to
     * yourbest.
     */
    private int getRandomApplause() {
        switch (getRandom(6)) {
            case 1:
                return R.raw.awesome_you_did_it;
            case 2:
                return R.raw.applause_excellent;
            case 4:
                return R.raw.applause_greatjob;
            case 5:
                return R.raw.applause_intelligent;
            case 6:
                return R.raw.applause_terrific;
            default:
                return R.raw.yourbest;
        }
    }

    /**
     * Slides one option up from a full screen height below, then calls itself from onAnimationEnd
     * for the next one, so the options appear in turn. Example: with five option children, indices
     * 0 to 4 take 500 ms each, about 2.5 s in total, before enableAll runs.
     */
    private void optionAnimate() {
        Animation animation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, screenHeight, Animation.ABSOLUTE, 0.0f);
        animation.setDuration(500L);
        optionsLayout.getChildAt(optionIndex).setVisibility(View.VISIBLE);
        optionsLayout.getChildAt(optionIndex).startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isPaused)
                    soundPlayer.playSound(R.raw.wordpop);
                // optionIndex is read before the increment, so this is the child whose slide just
                // ended.
                optionsLayout.getChildAt(optionIndex).setVisibility(View.VISIBLE);
                optionIndex = optionIndex + 1;

                if (optionIndex < optionsLayout.getChildCount()) {
                    optionAnimate();
                } else {
                    // Reset so the next word's reveal starts again at the first option.
                    optionIndex = 0;
                    enableAll();
                    if (firstRun) {
                        showDragHand();
                    }
                    firstRun = false;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slides the word row in from one screen width to the left over 1200 ms; when it ends,
     * imageAnimation starts as the second step of the reveal.
     */
    private void wrongWordAnimation() {
        Animation animation = new TranslateAnimation(Animation.ABSOLUTE, -screenWidth, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
        animation.setDuration(1200L);
        fillLetters.setVisibility(View.VISIBLE);
        fillLetters.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused)
                    soundPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slides the picture in from the right, then plays the question prompt and waits 3000 ms
     * before optionAnimate, leaving time for the prompt to be heard.
     */
    private void imageAnimation() {
        Animation animation = new TranslateAnimation(Animation.ABSOLUTE, screenWidth, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
        animation.setDuration(1200L);
        wordContainer.setVisibility(View.VISIBLE);
        wordImage.setVisibility(View.VISIBLE);
        wordContainer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                soundPlayer.playSound(R.raw.which_letter_does_not_belong_here);
                (new Handler(Looper.myLooper())).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        optionAnimate();
                    }
                }, 3000L);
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
     * Slides the word row off to the right and hides the picture. At stage 3 it only sets
     * wordIndex back to 0 and leaves the next step to the delayed reward choice in
     * setWinnerSmiley; otherwise it loads the next word.
     */
    private void fillLettersOut() {
        Animation animation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, screenWidth, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
        animation.setDuration(1000L);
        fillLetters.setVisibility(View.VISIBLE);
        fillLetters.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                wordImage.setVisibility(View.INVISIBLE);
                if (!isPaused)
                    soundPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fillLetters.setVisibility(View.INVISIBLE);

                if (stage == 3) {
                    wordIndex = 0;
                } else {

                    if (!isPaused)
                        soundPlayer.playSound(R.raw.drawer);
                    wordIndex++;
                    setGame();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Zooms the tiles one at a time: the end of each zoom adds one to letterIndex and calls
     * animateWord again. Once letterIndex reaches the tile count, animateObject runs instead, and
     * the new animation is never started, so its listener never fires and the chain stops. Example
     * for cow: tiles 0, 1 and 2 zoom and are voiced, then at 3 the picture animates.
     */
    private void animateWord() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        if (letterIndex < fillLetters.getChildCount()) {
            fillLetters.getChildAt(letterIndex).startAnimation(animation);
        } else {
            animateObject(wordImage);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Reads the tile's tag, which for the misspelled tile is the true letter, so the
                // spelling is voiced correctly.
                playFullLetterSound(fillLetters.getChildAt(letterIndex).getTag().toString().trim());
                Log.d("ANIMATION_TEST", "playing..." + optionsLayout.getChildAt(letterIndex).getTag().toString().trim());
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                letterIndex = letterIndex + 1;
                animateWord();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Both offsets are 30 percent of the screen width, so the hand moves up and right by the same
     * amount. For a 1080 px wide screen, integer math gives 1080 * 30 / 100 = 324 px each way,
     * repeated until actionTouchDown clears it.
     */
    private void showDragHand() {
        int distanceX = ScreenWH.getWidth(this) * 30 / 100;
        int distanceY = ScreenWH.getWidth(this) * 30 / 100;
        Animation animation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, distanceX, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -distanceY);
        animation.setDuration(1200L);
        animation.setRepeatCount(Animation.INFINITE);
        handImage.setVisibility(View.VISIBLE);
        handImage.startAnimation(animation);
    }
}
