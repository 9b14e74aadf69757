/*
 * Runs a five-word picture word-search round: the player drags a finger across a five-by-five
 * letter grid to spell the word for a darkened picture, with the word's letters shown as hints.
 * onCreate picks five different words, builds the grid through GridLetters and a WordAdapter, and
 * installs a touch listener that gathers touched cells into selectedViews until the finger lifts.
 * processSelectedWord then compares the gathered letters with the word at currentIndex; a match
 * reveals the picture, keeps the cells coloured through solvedViews and advances, either after
 * wordTimer to the next word or, after the fifth, after levelTimer to a fresh round with the
 * opposite direction. Sounds play only while the paused flag, kept by onPause and onResume, is
 * false.
 */
package com.evlelor.preschool.learning.games.spelling.wordsearch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.spelling.wordsearch.Model.DataModel;
import com.evlelor.preschool.learning.games.spelling.wordsearch.Model.SelectedTextModel;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Random;

/**
 * Acts as its own click listener for the back and lock views; all game state lives in the fields
 * below and is changed only on the main thread, from touch, timer and handler callbacks.
 */
public class WordSearchEasy extends AppCompatActivity implements View.OnClickListener {
    /**
     * Both names are passed to the SharedPreference constructor in onCreate; the resulting object
     * answers the subscription checks that show or hide the lock view.
     */
    private static final String MY_NAME = "name_is_subscribed";
    private static final String MY_KEY = "key_is_subscribed";
    /**
     * Words per round; the index of the last word is maxWords - 1 = 4, which is where
     * processSelectedWord switches from advancing to starting a new round.
     */
    public final int maxWords = 5;
    /**
     * Index into chosenWords of the word now being sought, from 0 to 4; it also picks the
     * picture's entry animation, the smiley to show and the drag colour.
     */
    public int currentIndex = 0;
    /**
     * Colour index passed to chooseColour while dragging; it is copied from currentIndex after
     * each finger lift, so the first word of a round is marked yellow and the fifth green.
     */
    private int difficulty = 0;
    public GridView gridView;
    /**
     * Passed to GridLetters when the grid is built and switched between "vertical" and
     * "horizontal" at the end of each round.
     */
    public String direction = "vertical";
    public GridLetters gridLetters;
    public TextView letterText1, letterText2, letterText3, letterText4, letterText5,
            feedbackText;

    /**
     * dragHand is the looping hint hand that the first touch on the grid stops.
     */
    public ImageView animalFace, smile1, smile2, smile3, smile4, smile5, dragHand;

    /**
     * Holds DataModel entries; both lists are raw, so every read casts the element back to
     * DataModel.
     */
    public ArrayList allWords;
    private LinearLayout iv_lock;
    public ArrayList chosenWords;
    /**
     * Cells touched during the current drag, in the order the finger crossed them; that order
     * spells the attempt, so a word dragged backwards does not match.
     */
    public final ArrayList<SelectedTextModel> selectedViews = new ArrayList<>();
    /**
     * Cells of every solved word, each carrying its colour, so updateGrid can repaint them after a
     * later drag paints them white.
     */
    public final ArrayList<SelectedTextModel> solvedViews = new ArrayList<>();
    public MyMediaPlayer mediaPlayer;
    /**
     * Drawable id of the colour last applied by chooseColour, copied into each cell of a solved
     * word.
     */
    public int selectedColour;
    public ScoreUpdater scoreUpdater;
    public SharedPreference preference;
    /**
     * Set in onPause and cleared in onResume; every sound call except the click sounds checks it
     * first.
     */
    public boolean paused;
    /**
     * Both scores go up by one for each of the first four words of a round and are reset to zero
     * in setAdapter_grid.
     */
    public int totalScore;
    private Handler handler = new Handler(Looper.getMainLooper());
    public int roundScore;
    private BalloonAnimation balloonAnimation;
    public final int gridSize = 5;
    /**
     * Raised together with the scores, so it gains four per completed round; levelTimer grants a
     * reward whenever it is nonzero and even.
     */
    public int streak = 0;
    public RelativeLayout balloonContainer;

    /**
     * One-second delay after a solved word that is not the last, so the revealed picture stays in
     * colour before set_newLevel darkens the next one.
     */
    public final CountDownTimer wordTimer = new CountDownTimer(1000, 1000){
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            set_newLevel();
        }
    };

    /**
     * Three-second delay after the fifth word: on finishing it shows the first picture of the new
     * word set, hides the smileys and loads the new grid.
     */
    public CountDownTimer levelTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            // set_newLevel reads chosenWords, which processSelectedWord has already refilled for
            // the new round.
            set_newLevel();
            setSmileClear();
            // Also resets both scores, after processSelectedWord has already saved them.
            setAdapter_grid();
            // streak only rises for words one to four, so after round one it is 4 and 4 % 2 == 0,
            // and every later round ends on a multiple of four as well.
            if (streak != 0 && streak % 2 == 0) {
                giveSticker();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Goes through finishActivity so timers are cancelled, scores saved and the player stopped
        // before leaving.
        finishActivity();
    }


    @Override
    public void onClick(View view) {
        // Every click bounces and clicks; the back button plays the click a second time before
        // closing.
        animateClick(view);
        mediaPlayer.playSound(R.raw.click);
        switch (view.getId()) {
            case R.id.back:
                mediaPlayer.playSound(R.raw.click);
                finishActivity();
                break;
            // The lock view opens the subscription screen and passes "Spelling_guess_what" under
            // the "Game_Name" extra.
            case R.id.lock:
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Spelling_guess_what");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
        }
    }

    /**
     * Bounce animation shortened to 100 ms for a quick tap response.
     */
    private void animateClick(View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        myAnim.setDuration(100);
        view.startAnimation(myAnim);
    }

    /**
     * Leonids particle burst: up to 100 spark particles living 1000 ms each, of which 30 are shot
     * once from the given view.
     */
    private void particleEffect(View smile5) {
        new ParticleSystem(this, 100, R.drawable.spark, 1000)
                .setSpeedRange(0.3f, 0.6f)
                .oneShot(smile5, 30);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_word_search_easy);
        Utils.hideStatusBar(this);
        // Built only when the field is still empty, so a preference already present is reused.
        if (preference == null)
            preference = new SharedPreference(MY_NAME, MY_KEY);
        DataBaseHelper.getInstance(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // Binds views and the lock click listener; it must run before anything below touches
        // gridView, dragHand or balloonContainer.
        init();
        chosenWords = new ArrayList<DataModel>();
        allWords = new ArrayList<DataModel>();
        // Each entry pairs a picture, the word as one letter per element, and the spoken sound;
        // setHintLetters has five hint slots, so words are three to five letters long.
        allWords.add(new DataModel(R.drawable.anim_cow, new String[]{"C", "O", "W"}, R.raw.cow));
        allWords.add(new DataModel(R.drawable.anim_cat, new String[]{"C", "A", "T"}, R.raw.cat));
        allWords.add(new DataModel(R.drawable.anim_horse, new String[]{"H", "O", "R", "S", "E"}, R.raw.horse));
        allWords.add(new DataModel(R.drawable.anim_dog, new String[]{"D", "O", "G"}, R.raw.dog));
        allWords.add(new DataModel(R.drawable.bat, new String[]{"B", "A", "T"}, R.raw.bat));
        allWords.add(new DataModel(R.drawable.bforball, new String[]{"B", "A", "L", "L"}, R.raw.ball));
        allWords.add(new DataModel(R.drawable.egg, new String[]{"E", "G", "G"}, R.raw.egg));
        allWords.add(new DataModel(R.drawable.fish, new String[]{"F", "I", "S", "H"}, R.raw.fish));
        allWords.add(new DataModel(R.drawable.f_kiwi, new String[]{"K", "I", "W", "I",}, R.raw.kiwi));
        allWords.add(new DataModel(R.drawable.f_lemon, new String[]{"L", "E", "M", "O", "N"}, R.raw.lemon));
        allWords.add(new DataModel(R.drawable.f_apple, new String[]{"A", "P", "P", "L", "E"}, R.raw.apple));
        allWords.add(new DataModel(R.drawable.f_mango, new String[]{"M", "A", "N", "G", "O"}, R.raw.mango));
        allWords.add(new DataModel(R.drawable.v_onion, new String[]{"O", "N", "I", "O", "N"}, R.raw.onion));
        allWords.add(new DataModel(R.drawable.zforzebra, new String[]{"Z", "E", "B", "R", "A"}, R.raw.zebra));
        allWords.add(new DataModel(R.drawable.pforpig, new String[]{"P", "I", "G"}, R.raw.pig));
        allWords.add(new DataModel(R.drawable.anim_panda, new String[]{"P", "A", "N", "D", "A"}, R.raw.panda));
        allWords.add(new DataModel(R.drawable.lion, new String[]{"L", "I", "O", "N"}, R.raw.lion));
        allWords.add(new DataModel(R.drawable.bird, new String[]{"B", "I", "R", "D"}, R.raw.birds));
        allWords.add(new DataModel(R.drawable.duck_no1, new String[]{"D", "U", "C", "K"}, R.raw.duck));
        allWords.add(new DataModel(R.drawable.item_e_6, new String[]{"H", "A", "T"}, R.raw.hat));
        allWords.add(new DataModel(R.drawable.anim_fox, new String[]{"F", "O", "X"}, R.raw.fox));
        allWords.add(new DataModel(R.drawable.veh_car, new String[]{"C", "A", "R"}, R.raw.car));
        allWords.add(new DataModel(R.drawable.veh_bus2, new String[]{"B", "U", "S"}, R.raw.bus));
        allWords.add(new DataModel(R.drawable.blue_drum, new String[]{"D", "R", "U", "M"}, R.raw.drum));
        // Duplicate spelling of the BUS entry at index 22; this one sits at index 24, and
        // isWordChosen keeps both from landing in one round.
        allWords.add(new DataModel(R.drawable.veh_bus2, new String[]{"B", "U", "S"}, R.raw.bus));
        allWords.add(new DataModel(R.drawable.cake, new String[]{"C", "A", "K", "E"}, R.raw.cake));
        allWords.add(new DataModel(R.drawable.cl_sm_cap1, new String[]{"C", "A", "P"}, R.raw.cap));
        allWords.add(new DataModel(R.drawable.cup, new String[]{"C", "U", "P"}, R.raw.cup));
        allWords.add(new DataModel(R.drawable.d_tringle3, new String[]{"T", "R", "E", "E"}, R.raw.tree));
        allWords.add(new DataModel(R.drawable.doll, new String[]{"D", "O", "L", "L"}, R.raw.doll));
        allWords.add(new DataModel(R.drawable.anim_tiger, new String[]{"T", "I", "G", "E", "R"}, R.raw.tiger));
        allWords.add(new DataModel(R.drawable.anim_deer, new String[]{"D", "E", "E", "R"}, R.raw.deer));
        allWords.add(new DataModel(R.drawable.tfortrain, new String[]{"T", "R", "A", "I", "N"}, R.raw.train));
        allWords.add(new DataModel(R.drawable.white_clock, new String[]{"C", "L", "O", "C", "K"}, R.raw.clock));
        allWords.add(new DataModel(R.drawable.anim_goat, new String[]{"G", "O", "A", "T"}, R.raw.goat));
        allWords.add(new DataModel(R.drawable.lamp, new String[]{"L", "A", "M", "P"}, R.raw.lamp));
        allWords.add(new DataModel(R.drawable.bed, new String[]{"B", "E", "D"}, R.raw.bed));
        allWords.add(new DataModel(R.drawable.sforsun, new String[]{"S", "U", "N"}, R.raw.s_for_sun));
        allWords.add(new DataModel(R.drawable.anim_bear, new String[]{"B", "E", "A", "R"}, R.raw.bear));
        allWords.add(new DataModel(R.drawable.anim_mouse, new String[]{"M", "O", "U", "S", "E"}, R.raw.mouse));
        allWords.add(new DataModel(R.drawable.veh_ship, new String[]{"S", "H", "I", "P"}, R.raw.ship));
        allWords.add(new DataModel(R.drawable.anim_bee, new String[]{"B", "E", "E"}, R.raw.bee));
        allWords.add(new DataModel(R.drawable.s_star, new String[]{"S", "T", "A", "R"}, R.raw.star));
        allWords.add(new DataModel(R.drawable.white_moon, new String[]{"M", "O", "O", "N"}, R.raw.moon));
        allWords.add(new DataModel(R.drawable.anim_crow, new String[]{"C", "R", "O", "W"}, R.raw.crow));
        allWords.add(new DataModel(R.drawable.fan, new String[]{"F", "A", "N"}, R.raw.fan));
        allWords.add(new DataModel(R.drawable.f_pear, new String[]{"P", "E", "A", "R"}, R.raw.pear));
        allWords.add(new DataModel(R.drawable.pink_book, new String[]{"B", "O", "O", "K"}, R.raw.book));
        allWords.add(new DataModel(R.drawable.v_corn, new String[]{"C", "O", "R", "N"}, R.raw.corn));
        allWords.add(new DataModel(R.drawable.jug, new String[]{"J", "U", "G"}, R.raw.jug));
        allWords.add(new DataModel(R.drawable.sm_jam, new String[]{"J", "A", "M"}, R.raw.jam));


        // Order matters: words are chosen first, set_newLevel then shows word 0 with its hints,
        // and the grid is built from the same five words.
        chooseRandomList();
        set_newLevel();
        selectedViews.clear();
        choooseGridLetter();

        // Cell size is one 6.7th of the screen height as reported by ScreenWH, and the square grid
        // is five cells wide; for a height of 1080 that is 161.19, giving an 806 by 806 grid.
        float testHeight = ScreenWH.getHeight(this) / 6.7f;

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                Math.round(testHeight * 5),                    // Width
                Math.round(testHeight * 5)
        );

        // Constrain the grid to all sides of grid_lay
        params.bottomToBottom = R.id.grid_lay;
        params.endToEnd = R.id.grid_lay;
        params.startToStart = R.id.grid_lay;
        params.topToTop = R.id.grid_lay;

        // Shift the grid slightly up and to the left of center
        params.verticalBias = .4f;
        params.horizontalBias = .45f;

        // Apply the LayoutParams to the GridView
        gridView.setLayoutParams(params);
        // paused is still false on first creation, so the intro prompt plays at launch.
        if (!paused) {
            mediaPlayer.playSound(R.raw.lets_find_out);
        }
        setAdapter_grid();
        // Down and move events add each newly touched cell to the current selection; up or cancel
        // ends the attempt. Returning true consumes every event so the GridView itself does not
        // react to the drag.
        gridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // The first touch stops the looping hint hand.
                        dragHand.clearAnimation();
                        // Touches between or outside cells give INVALID_POSITION and are ignored.
                        int position = gridView.pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
                        if (position == GridView.INVALID_POSITION) {
                            return true;
                        }
                        // getChildAt counts only visible children, so the adapter position is
                        // shifted by the first visible position to find the cell view.
                        TextView tv_grid = (TextView) gridView.getChildAt(position - gridView.getFirstVisiblePosition());
                        // Move events fire many times over the same cell; the "selected" tag keeps
                        // a cell from being added twice in one drag.
                        if (tv_grid == null || "selected".equals(tv_grid.getTag())) {
                            return true;
                        }
                        // Mark the letter as part of the current drag and tint it
                        tv_grid.setTag("selected");
                        // Remembers the last touched cell, which the wrong-answer branch of
                        // processSelectedWord logs.
                        feedbackText = tv_grid;
                        chooseColour(tv_grid, difficulty);
                        selectedViews.add(new SelectedTextModel(false, tv_grid));
                        return true;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // processSelectedWord may advance currentIndex, so the colour index is
                        // copied only afterwards, ready for the next drag.
                        processSelectedWord();
                        difficulty = currentIndex;
                        // Repaints every solved cell, undoing the white background a wrong drag
                        // across a solved cell leaves behind.
                        updateGrid();
                        return true;
                }
                return true;
            }

        });
        showDragHand();

        // The balloon view fills its container; the container is shown by startBalloon and hidden
        // again when the animation ends.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params1);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                balloonContainer.setVisibility(View.GONE);
            }
        });

    }

    @SuppressLint("ResourceType")
    private void chooseColour(TextView textView, int index) {
        switch (index) {
            case 0:
                textView.setBackgroundResource(R.drawable.ws_yellow);
                selectedColour = R.drawable.ws_yellow;
                mediaPlayer.playSound(R.raw.click);
                break;
            case 1:
                textView.setBackgroundResource(R.drawable.ws_red);
                selectedColour = R.drawable.ws_red;
                mediaPlayer.playSound(R.raw.click);
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.ws_pink);
                selectedColour = R.drawable.ws_pink;
                mediaPlayer.playSound(R.raw.click);
                break;
            case 3:
                textView.setBackgroundResource(R.drawable.ws_orange);
                selectedColour = R.drawable.ws_orange;
                mediaPlayer.playSound(R.raw.click);
                break;
            case 4:
                textView.setBackgroundResource(R.drawable.ws_green);
                selectedColour = R.drawable.ws_green;
                mediaPlayer.playSound(R.raw.click);
                break;
        }

    }

    /**
     * Looks up the views used by the game and registers this activity for the back and lock
     * clicks.
     */
    private void init() {

        letterText1 = findViewById(R.id.t1);
        letterText2 = findViewById(R.id.t2);
        letterText3 = findViewById(R.id.t3);
        letterText4 = findViewById(R.id.t4);
        letterText5 = findViewById(R.id.t5);
        findViewById(R.id.back).setOnClickListener(this);
        animalFace = findViewById(R.id.animalFace);

        smile1 = findViewById(R.id.smile1);
        smile2 = findViewById(R.id.smile2);
        smile3 = findViewById(R.id.smile3);
        smile4 = findViewById(R.id.smile4);
        smile5 = findViewById(R.id.smile5);
        iv_lock = findViewById(R.id.lock);
        iv_lock.setOnClickListener(this);

        dragHand = findViewById(R.id.drag_hand);

        gridView = findViewById(R.id.gridLayout);
        balloonContainer = findViewById(R.id.balloonContainer);

    }

    /**
     * Indices into allWords picked for the current round, kept in the same order as chosenWords.
     */
    public final ArrayList<Integer> usedIndices = new ArrayList<>();

    /**
     * Picks five different indices into allWords. Uniqueness is by index and by spelled word, and
     * the retry loop never ends if allWords has fewer than five different words.
     */
    private void chooseRandomList() {
        usedIndices.clear();
        chosenWords.clear();

        Random random = new Random();

        // Pick 5 unique indices
        for (int i = 0; i < 5; i++) {
            int randomIndex = random.nextInt(allWords.size());

            // Ensure the index is unique
            while (true) {
                Log.d("Main", "while " + randomIndex);
                // Retries until the index is new and its spelling is not already chosen; for
                // example, once BUS at index 22 is picked, BUS at index 24 is rejected as well.
                if (!usedIndices.contains(randomIndex) && !isWordChosen((DataModel) allWords.get(randomIndex)))
                    break;
                else
                    randomIndex = random.nextInt(allWords.size());
            }

            // Add the unique index to the list
            usedIndices.add(randomIndex);
            chosenWords.add((DataModel) allWords.get(randomIndex));
        }
    }

    /**
     * Compares the spelled-out word, not the object, so duplicate entries with the same letters
     * count as chosen.
     */
    private boolean isWordChosen(DataModel model) {
        String word = strJoin(model.getLetter1(), "");
        for (Object o : chosenWords) {
            if (strJoin(((DataModel) o).getLetter1(), "").equals(word))
                return true;
        }
        return false;
    }

    /**
     * Hands the letter arrays of the five chosen words, in round order, together with direction
     * and the five-cell size to GridLetters; setAdapter_grid later reads the result through
     * getFinalString.
     */
    private void choooseGridLetter() {
        ArrayList<String[]> arrayList = new ArrayList<>();
        for (Object r :
                chosenWords) {
            arrayList.add(((DataModel) r).getLetter1());
        }
        gridLetters = new GridLetters(arrayList, direction, gridSize);
    }

    /**
     * Fills the five hint slots for the current word: a three-letter word uses slots 2 to 4 and
     * hides 1 and 5, a four-letter word uses 1 to 4 and hides 5, and any other length fills all
     * five, reading indices 0 to 4.
     */
    private void setHintLetters() {

        letterText1.setTextColor(getResources().getColor(R.color.white));
        letterText2.setTextColor(getResources().getColor(R.color.white));
        letterText3.setTextColor(getResources().getColor(R.color.white));
        letterText4.setTextColor(getResources().getColor(R.color.white));
        letterText5.setTextColor(getResources().getColor(R.color.white));
        if (((DataModel) chosenWords.get(currentIndex)).getLetter1().length == 3) {
            letterText2.setText(((DataModel) chosenWords.get(currentIndex)).getLetter1()[0]);
            letterText3.setText(((DataModel) chosenWords.get(currentIndex)).getLetter1()[1]);
            letterText4.setText(((DataModel) chosenWords.get(currentIndex)).getLetter1()[2]);
            letterText4.setVisibility(View.VISIBLE);
            letterText1.setVisibility(View.INVISIBLE);
            letterText5.setVisibility(View.INVISIBLE);
        } else if (((DataModel) chosenWords.get(currentIndex)).getLetter1().length == 4) {
            letterText1.setText(((DataModel) chosenWords.get(currentIndex)).getLetter1()[0]);
            letterText2.setText(((DataModel) chosenWords.get(currentIndex)).getLetter1()[1]);
            letterText3.setText(((DataModel) chosenWords.get(currentIndex)).getLetter1()[2]);
            letterText4.setText(((DataModel) chosenWords.get(currentIndex)).getLetter1()[3]);
            letterText1.setVisibility(View.VISIBLE);
            letterText4.setVisibility(View.VISIBLE);
            letterText5.setVisibility(View.INVISIBLE);
        } else {
            letterText1.setText(((DataModel) chosenWords.get(currentIndex)).getLetter1()[0]);
            letterText2.setText(((DataModel) chosenWords.get(currentIndex)).getLetter1()[1]);
            letterText3.setText(((DataModel) chosenWords.get(currentIndex)).getLetter1()[2]);
            letterText4.setText(((DataModel) chosenWords.get(currentIndex)).getLetter1()[3]);
            letterText5.setText(((DataModel) chosenWords.get(currentIndex)).getLetter1()[4]);
            letterText1.setVisibility(View.VISIBLE);
            letterText4.setVisibility(View.VISIBLE);
            letterText5.setVisibility(View.VISIBLE);
        }
    }

    private void processSelectedWord() {
        // The attempt is the texts of the touched cells joined in touch order, e.g. cells C, A, T
        // give "CAT".
        String current_word = "";
        for (SelectedTextModel model :
                selectedViews) {
            TextView textView = model.getGridTextView();
            current_word += textView.getText().toString();
            // Every cell in the attempt is released, so solved cells can be dragged over again
            // later.
            textView.setTag("unselected");
        }

        // Compared with the current word joined without a separator, so the attempt must match
        // exactly, in order and in length.
        if (current_word.equals(strJoin(((DataModel) chosenWords.get(currentIndex)).getLetter1(), ""))) {
            // Removing the dark filter reveals the picture in colour as the reward for the match.
            animalFace.clearColorFilter();
            letterColourChange();
            setSmiley(currentIndex);
            if (!paused) {
                mediaPlayer.playSound(((DataModel) chosenWords.get(currentIndex)).getSound());
            }
            // The matched cells keep the colour chosen during this drag and go into solvedViews so
            // updateGrid can restore them.
            for (SelectedTextModel model :
                    selectedViews) {
                model.setSelected(true);
                model.setB_gcolor(selectedColour);
                solvedViews.add(model);
            }
            // Words 0 to 3 advance to the next word; word 4 ends the round instead.
            if (currentIndex < maxWords - 1) {
                currentIndex++;
                wordTimer.start();
                selectedViews.clear();
                // Scores and streak rise only in this branch, so the fifth word of a round adds
                // nothing; a full round saves 4 and 4.
                roundScore++;
                totalScore++;
                streak++;
            } else {
                // The round-end sound waits one second so it follows the word's own sound.
                if (handler != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                                if (!paused) {
                                    mediaPlayer.playSound(R.raw.yupi);
                                }

                        }
                    }, 1000);
                }
                // State for the next round is rebuilt now, while levelTimer waits three seconds
                // before showing it.
                currentIndex = 0;
                direction = direction.equals("vertical") ? "horizontal" : "vertical";
                chooseRandomList();
                choooseGridLetter();
                selectedViews.clear();
                levelTimer.start();
                // Saved here, before levelTimer's setAdapter_grid resets both scores to zero.
                scoreUpdater.saveToDataBase(totalScore, roundScore, this.getString(R.string.word_search_easy), false);
            }
        } else {
            // Wrong attempt: the touched cells go back to white and the selection is dropped;
            // updateGrid afterwards restores any solved cells among them.
            for (SelectedTextModel model :
                    selectedViews) {
                View tv = model.getGridTextView();
                Log.d("select remove", feedbackText.getText().toString());
                tv.setTag("unselected");
                tv.setBackgroundColor(getResources().getColor(R.color.white));
            }
            selectedViews.clear();
            Log.d("Wrong Answer", "opps!! wrong guess");
        }
    }

    /**
     * Shows the current word's picture as a dark grey silhouette, sliding in from a side chosen by
     * currentIndex, and refreshes the hint letters.
     */
    private void set_newLevel() {
        animAnimalFace(animalFace, currentIndex);
        animalFace.setImageResource(((DataModel) chosenWords.get(currentIndex)).getAnimal_face());
        // SRC_ATOP paints dark grey over the picture's opaque pixels only, keeping its outline;
        // processSelectedWord clears the filter when the word is found.
        animalFace.setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_ATOP);
        setHintLetters();
    }

    /**
     * Slides the hint hand 400 px to the right over 800 ms, repeating until the grid's first touch
     * clears it.
     */
    private void showDragHand()
    {
// Set up animation
        Animation animation = new TranslateAnimation(0f, 400f, 0f, 0f);
        animation.setDuration(800);
        animation.setRepeatCount(Animation.INFINITE); // Infinite loop
// Start the animation
        dragHand.setVisibility(View.VISIBLE);
        dragHand.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Called when the animation starts
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Once the animation ends, the hand is hidden 100 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dragHand.clearAnimation();
                        dragHand.setVisibility(View.INVISIBLE);
                    }
                }, 100);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Called when the animation repeats
            }
        });
    }

    /**
     * Sets all five hint letters to white.
     */
    private void letterColourChange() {
        letterText1.setTextColor(Color.WHITE);
        letterText2.setTextColor(Color.WHITE);
        letterText3.setTextColor(Color.WHITE);
        letterText4.setTextColor(Color.WHITE);
        letterText5.setTextColor(Color.WHITE);
    }

    /**
     * Picks one of three rewards from GameHelpers.randomIndex(3): 1 opens the sticker book, 2 the
     * diamond reward, and any other value plays the balloons in place.
     */
    private void giveSticker()
    {
       int i = GameHelpers.randomIndex(3);
        if(i==1){
            // Before leaving for the reward, an intent for this activity is stored in MyConstant,
            // then this screen finishes and the reward screen starts.
            MyConstant.intent = new Intent(getApplicationContext(), WordSearchEasy.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        }
        else if(i==2)
        {
            MyConstant.intent = new Intent(getApplicationContext(), WordSearchEasy.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        }
        else
        {
            startBalloon();
        }

    }

    /**
     * Shows the smiley for the word just solved (index 0 to 4 maps to smile1 to smile5) with a
     * spark burst and a sound.
     */
    private void setSmiley(int currentIndex) {
        switch (currentIndex) {
            case 0:
                smile1.setVisibility(View.VISIBLE);
                particleEffect(smile1);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.random_effect_sparkle);
                }
                break;
            case 1:
                smile2.setVisibility(View.VISIBLE);
                particleEffect(smile2);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.random_effect_sparkle);
                }
                break;
            case 2:
                smile3.setVisibility(View.VISIBLE);
                particleEffect(smile3);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.random_effect_sparkle);
                }
                break;
            case 3:
                smile4.setVisibility(View.VISIBLE);
                particleEffect(smile4);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.random_effect_sparkle);
                }
                break;
            case 4:
                smile5.setVisibility(View.VISIBLE);
                particleEffect(smile5);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.random_effect_sparkle);
                }
                break;
        }

    }

    /**
     * Hides all five smileys ahead of a new round.
     */
    private void setSmileClear() {
        smile1.setVisibility(View.INVISIBLE);
        smile2.setVisibility(View.INVISIBLE);
        smile3.setVisibility(View.INVISIBLE);
        smile4.setVisibility(View.INVISIBLE);
        smile5.setVisibility(View.INVISIBLE);
    }

    /**
     * Slides the picture in from 2000 px away: word 0 from the left, 1 and 4 from the right, 2
     * from above and 3 from below, over 500 ms; setAnimation attaches it so it plays when the view
     * is next drawn.
     */
    public void animAnimalFace(ImageView imageView, int index) {
        Animation animate = null;
        switch (index) {
            case 0:
                animate = new TranslateAnimation(
                        -2000,
                        0,
                        0,
                        0);
                break;
            case 1:
                animate = new TranslateAnimation(
                        2000,
                        0,
                        0,
                        0);
                break;
            case 2:
                animate = new TranslateAnimation(
                        0,
                        0,
                        -2000,
                        0);
                break;
            case 3:
                animate = new TranslateAnimation(
                        0,
                        0,
                        +2000,
                        0);
                break;
            case 4:
                animate = new TranslateAnimation(
                        +2000,
                        0,
                        0,
                        0);
                break;
        }
        animate.setDuration(500);
        imageView.setAnimation(animate);
    }

    /**
     * Cancels the timers so their callbacks cannot touch views after closing, saves the current
     * scores, stops the media player and finishes with a slide-out transition.
     */
    public void finishActivity() {
        if (levelTimer != null) {
            levelTimer.cancel();
            levelTimer = null;
        }
        if (wordTimer != null) {
            wordTimer.cancel();
            levelTimer = null;

        }
        // Saves whatever has been scored since the last round reset, e.g. 2 and 2 after two words.
        scoreUpdater.saveToDataBase(totalScore, roundScore, this.getString(R.string.word_search_easy), false);
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
        mediaPlayer.StopMp();
        finish();

    }

    /**
     * Joins the array with sSep between elements, e.g. {"C","O","W"} with "" gives "COW"; an empty
     * array gives an empty string.
     */
    public String strJoin(String[] aArr, String sSep) {
        StringBuilder sbStr = new StringBuilder();
        for (int i = 0, il = aArr.length; i < il; i++) {
            if (i > 0)
                sbStr.append(sSep);
            sbStr.append(aArr[i]);
        }
        return sbStr.toString();
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Clears paused so sounds resume and hides the lock for a subscribed user; showing the lock
     * for an unsubscribed user is left to setAdapter_grid.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
        if (preference.getIsSubscribed(getApplicationContext())) {
            iv_lock.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a round's grid: resets both scores, shows the lock only to an unsubscribed user, and
     * binds a new WordAdapter over the letters from gridLetters.
     */
    public void setAdapter_grid() {
        roundScore = 0;
        totalScore = 0;
        if (!preference.getIsSubscribed(getApplicationContext())) {
            iv_lock.setVisibility(View.VISIBLE);
        } else {
            iv_lock.setVisibility(View.GONE);
        }
        WordAdapter adapter = new WordAdapter(WordSearchEasy.this, gridLetters.getFinalString());
        gridView.setAdapter(adapter);

    }
    /**
     * Plays the balloon animation only when it exists and reports itself ready; otherwise this
     * reward shows nothing.
     */
    private void startBalloon()
    {

        if (balloonAnimation != null) {
            if (balloonAnimation.isItReady()) {
                GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);
                balloonAnimation.start(10);
            }
        }
    }

    /**
     * Restores each solved cell's saved colour drawable.
     */
    private void updateGrid()
    {
        for(SelectedTextModel model:solvedViews)
        {
            model.getGridTextView().setBackgroundResource(model.getB_gcolor());
        }
    }


}
