/*
 * Runs a word search round on a six-by-six letter grid. Six words are drawn from a fixed pool of
 * pictures, letters and sounds; their pictures fill six face frames, and GridLetters lays their
 * letters into the grid that WordAdapter2 shows. Touch events paint each cell the finger crosses,
 * and on lift processSelectedWord joins the cells' letters and matching compares them with the
 * round's unfound words. Shared fields carry state between these steps: selectedModels holds the
 * current drag, solvedModels the found cells, and wordIndex the count of finds that picks the next
 * colour. After the sixth find new words and a new grid are prepared, and levelTimer shows them
 * three seconds later and may hand out a reward.
 */
package com.evlelor.preschool.learning.games.spelling.wordsearch;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

/**
 * Six-word search game on a 6x6 letter grid. Each round picks six words, shows their pictures in
 * six face views and rebuilds the grid. A drag selects the cells it passes, which are checked
 * against the words still unfound when the finger lifts.
 */
public class WordSearchHard extends AppCompatActivity implements View.OnClickListener {
    /**
     * Words per round, used as the bound for chooseRandomList and matching; set_newLevel and
     * matching address exactly six face views by index, so both assume this is six.
     */
    public  final  int wordsPerRound = 6;
    private  int difficulty = 0;

    /**
     * bgColor holds the drawable that chooseColour applied last, which processSelectedWord stores
     * into solved cells; wordIndex counts the words found this round, 0 to 5, and selects that
     * colour.
     */
    public int bgColor, wordIndex = 0;
    /**
     * Rows and columns of the grid, passed to GridLetters and used as the edge bound by the swipe
     * handlers.
     */
    public  final  int gridSize = 6;

    /**
     * Set to the most recent cell touched in onTouch and stays null until the first cell is
     * touched.
     */
    public TextView infoText;
    /**
     * Holds only DataModel entries; the raw type means each read casts back to DataModel.
     */
    public   ArrayList wordPool;
    /**
     * The round's six words; their order fixes which face view and which matching index each word
     * gets.
     */
    public   ArrayList chosenWords;
    public   GridView gridView;
    /**
     * Letter layout the adapter shows, replaced each round by choooseGridLetter.
     */
    public   GridLetters gridLetters;

    /**
     * animalFace through animalFace5 show chosenWords entries 0 to 5, in that order.
     */
    public ImageView animalFace, animalFace1, animalFace2, animalFace3, animalFace4, animalFace5, backButton;
    public ImageView dragHand;
    /**
     * Cells picked during the current drag in the order touched, which is the order their letters
     * are read.
     */
    public final ArrayList<SelectedTextModel> selectedModels = new ArrayList<>();
    /**
     * Every cell of a found word with its saved colour, so updateGrid can repaint them after a
     * wrong guess whitens cells they share.
     */
    public final ArrayList<SelectedTextModel> solvedModels = new ArrayList<>();
    /**
     * Passed to GridLetters and flipped between its two values after each finished round.
     */
    public String direction = "vertical";
    /**
     * Set by onPause and cleared by onResume and by the balloon end listener; most sounds play
     * only while it is false.
     */
    public boolean paused;
    public SharedPreference subscriptionPref;

    /**
     * Bound to the main looper so that the delayed end-of-round sound runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    public RelativeLayout balloonContainer;
    private BalloonAnimation balloonAnimation;
    private LinearLayout iv_lock;

    /**
     * Grows by one on each of the first five finds of a round and is never reset here, so it is 5
     * after round one and 10 after round two.
     */
    public int roundCount = 0;

    /**
     * score and level rise together on each of the first five finds and are zeroed by
     * setAdapter_grid, so each round saves 5 and 5.
     */
    public int score;
    public int level;
    public ScoreUpdater scoreUpdater;

    public MyMediaPlayer mediaPlayer;
    /**
     * Back finishes the activity, and the lock opens SubscriptionActivity tagged with this game's
     * name. Any other clicked view only gets the sound and the pulse.
     */
    public void onClick(View view) {
        mediaPlayer.playSound(R.raw.click);
        animateClick(view);
        int id = view.getId();
        if (id == R.id.back) {
            mediaPlayer.playSound(R.raw.click);
            finishActivity();
        } else if (id == R.id.lock) {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Spelling_word_search");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);
        }
    }

    /**
     * Replays bounce_low on the view with its duration forced to 100 ms.
     */
    private void animateClick(View view) {
        Animation pulse = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        pulse.setDuration(100);
        view.startAnimation(pulse);

    }



    /**
     * init must bind the views before set_newLevel and setAdapter_grid touch them.
     * chooseRandomList must fill chosenWords before set_newLevel reads indices 0 to 5 and before
     * choooseGridLetter reads the letters.
     */
    public final void onCreate(Bundle savedInstanceState) {
        // 1 is Window.FEATURE_NO_TITLE; a window feature has to be requested before setContentView
        // adds content.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_search_hard);
        Utils.hideStatusBar(this);
        // Created once and reused by onResume and setAdapter_grid to decide whether the lock stays
        // visible.
        if (subscriptionPref == null) {
            subscriptionPref = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        DataBaseHelper.getInstance(this);
        init();
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // Each entry pairs a picture, the word's letters and its spoken sound. The pool must keep
        // at least six distinct spellings, or chooseRandomList cannot finish.
        wordPool = new ArrayList<>();
        chosenWords = new ArrayList<>();
        wordPool.add(new DataModel(R.drawable.anim_cow, new String[]{"C", "O", "W"}, R.raw.cow));
        wordPool.add(new DataModel(R.drawable.anim_cat, new String[]{"C", "A", "T"}, R.raw.cat));
        wordPool.add(new DataModel(R.drawable.anim_horse, new String[]{"H", "O", "R", "S", "E"}, R.raw.horse));
        wordPool.add(new DataModel(R.drawable.anim_dog, new String[]{"D", "O", "G"}, R.raw.dog));
        wordPool.add(new DataModel(R.drawable.bat, new String[]{"B", "A", "T"}, R.raw.bat));
        wordPool.add(new DataModel(R.drawable.bforball, new String[]{"B", "A", "L", "L"}, R.raw.ball));
        wordPool.add(new DataModel(R.drawable.egg, new String[]{"E", "G", "G"}, R.raw.egg));
        wordPool.add(new DataModel(R.drawable.fish, new String[]{"F", "I", "S", "H"}, R.raw.fish));
        wordPool.add(new DataModel(R.drawable.f_kiwi, new String[]{"K", "I", "W", "I"}, R.raw.kiwi));
        wordPool.add(new DataModel(R.drawable.f_lemon, new String[]{"L", "E", "M", "O", "N"}, R.raw.lemon));
        wordPool.add(new DataModel(R.drawable.f_apple, new String[]{"A", "P", "P", "L", "E"}, R.raw.apple));
        wordPool.add(new DataModel(R.drawable.f_mango, new String[]{"M", "A", "N", "G", "O"}, R.raw.mango));
        wordPool.add(new DataModel(R.drawable.v_onion, new String[]{"O", "N", "I", "O", "N"}, R.raw.onion));
        wordPool.add(new DataModel(R.drawable.zforzebra, new String[]{"Z", "E", "B", "R", "A"}, R.raw.zebra));
        wordPool.add(new DataModel(R.drawable.pforpig, new String[]{"P", "I", "G"}, R.raw.pig));
        wordPool.add(new DataModel(R.drawable.anim_panda, new String[]{"P", "A", "N", "D", "A"}, R.raw.panda));
        wordPool.add(new DataModel(R.drawable.lion, new String[]{"L", "I", "O", "N"}, R.raw.lion));
        wordPool.add(new DataModel(R.drawable.bird, new String[]{"B", "I", "R", "D"}, R.raw.birds));
        wordPool.add(new DataModel(R.drawable.duck_no1, new String[]{"D", "U", "C", "K"}, R.raw.duck));
        wordPool.add(new DataModel(R.drawable.item_e_6, new String[]{"H", "A", "T"}, R.raw.hat));
        wordPool.add(new DataModel(R.drawable.anim_fox, new String[]{"F", "O", "X"}, R.raw.fox));
        wordPool.add(new DataModel(R.drawable.veh_car, new String[]{"C", "A", "R"}, R.raw.car));
        wordPool.add(new DataModel(R.drawable.veh_bus2, new String[]{"B", "U", "S"}, R.raw.bus));
        wordPool.add(new DataModel(R.drawable.blue_drum, new String[]{"D", "R", "U", "M"}, R.raw.drum));
                // Same letters as an entry above; isChosenWord keeps both from landing in one
                // round.
                wordPool.add(new DataModel(R.drawable.veh_bus2, new String[]{"B", "U", "S"}, R.raw.bus));
        wordPool.add(new DataModel(R.drawable.cake, new String[]{"C", "A", "K", "E"}, R.raw.cake));
        wordPool.add(new DataModel(R.drawable.cl_sm_cap1, new String[]{"C", "A", "P"}, R.raw.cap));
        wordPool.add(new DataModel(R.drawable.cup, new String[]{"C", "U", "P"}, R.raw.cup));
        wordPool.add(new DataModel(R.drawable.d_tringle3, new String[]{"T", "R", "E", "E"}, R.raw.tree));
        wordPool.add(new DataModel(R.drawable.doll, new String[]{"D", "O", "L", "L"}, R.raw.doll));
        wordPool.add(new DataModel(R.drawable.anim_tiger, new String[]{"T", "I", "G", "E", "R"}, R.raw.tiger));
        wordPool.add(new DataModel(R.drawable.anim_deer, new String[]{"D", "E", "E", "R"}, R.raw.deer));
        wordPool.add(new DataModel(R.drawable.tfortrain, new String[]{"T", "R", "A", "I", "N"}, R.raw.train));
        wordPool.add(new DataModel(R.drawable.white_clock, new String[]{"C", "L", "O", "C", "K"}, R.raw.clock));
        wordPool.add(new DataModel(R.drawable.anim_goat, new String[]{"G", "O", "A", "T"}, R.raw.goat));
        wordPool.add(new DataModel(R.drawable.lamp, new String[]{"L", "A", "M", "P"}, R.raw.lamp));
        wordPool.add(new DataModel(R.drawable.bed, new String[]{"B", "E", "D"}, R.raw.bed));
        wordPool.add(new DataModel(R.drawable.sforsun, new String[]{"S", "U", "N"}, R.raw.sun));
        wordPool.add(new DataModel(R.drawable.anim_bear, new String[]{"B", "E", "A", "R"}, R.raw.bear));
        wordPool.add(new DataModel(R.drawable.anim_mouse, new String[]{"M", "O", "U", "S", "E"}, R.raw.mouse));
        wordPool.add(new DataModel(R.drawable.veh_ship, new String[]{"S", "H", "I", "P"}, R.raw.ship));
        wordPool.add(new DataModel(R.drawable.anim_bee, new String[]{"B", "E", "E"}, R.raw.bee));
        wordPool.add(new DataModel(R.drawable.s_star, new String[]{"S", "T", "A", "R"}, R.raw.star));
        wordPool.add(new DataModel(R.drawable.white_moon, new String[]{"M", "O", "O", "N"}, R.raw.moon));
        wordPool.add(new DataModel(R.drawable.anim_crow, new String[]{"C", "R", "O", "W"}, R.raw.crow));
        wordPool.add(new DataModel(R.drawable.fan, new String[]{"F", "A", "N"}, R.raw.fan));
        wordPool.add(new DataModel(R.drawable.f_pear, new String[]{"P", "E", "A", "R"}, R.raw.pear));
        wordPool.add(new DataModel(R.drawable.pink_book, new String[]{"B", "O", "O", "K"}, R.raw.book));
        wordPool.add(new DataModel(R.drawable.v_corn, new String[]{"C", "O", "R", "N"}, R.raw.corn));
        wordPool.add(new DataModel(R.drawable.jug, new String[]{"J", "U", "G"}, R.raw.jug));
        wordPool.add(new DataModel(R.drawable.sm_jam, new String[]{"J", "A", "M"}, R.raw.jam));

        chooseRandomList();
        set_newLevel();        choooseGridLetter();

        float screenHeight = ScreenWH.getHeight(this); // Use screen height
        // On a screen 1500 pixels tall, each cell is 1500 / 7.5 = 200 pixels and the grid is 1200
        // pixels square.
        float cellSize = (screenHeight / 7.5f) * 6; // Size of the whole grid, six cells across

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                Math.round(cellSize), Math.round(cellSize));

        // Constraining all four sides to grid_lay centres the square grid inside that layout.
        params.startToStart=R.id.grid_lay;
        params.topToTop=R.id.grid_lay;
        params.endToEnd=R.id.grid_lay;
        params.bottomToBottom=R.id.grid_lay;


        gridView.setLayoutParams(params); // Apply the layout params
        if(!paused){
            mediaPlayer.playSound(R.raw.word_search);
        }
        setAdapter_grid();

        // processSelectedWord() empties selectedModels on every path, and onTouch calls it when the
        // finger lifts, before the gesture detector reports a swipe; a swipe handler then finds
        // nothing selected.
        gridView.setOnTouchListener(new OnSwipeTouchListener(this) {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // As in word search easy: each cell the finger passes joins the selection in the
                // colour of the word being sought, and lifting the finger checks the selection.
                switch (motionEvent.getAction()) {
                    // Down and move are handled alike, so the first cell under the finger joins
                    // the selection too.
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        dragHand.clearAnimation();
                        // pointToPosition maps the touch point to an adapter position, or to
                        // INVALID_POSITION between or outside cells, and such a point adds
                        // nothing.
                        int position = gridView.pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
                        if (position == GridView.INVALID_POSITION) {
                            break;
                        }
                        // getChildAt counts only visible children, so the adapter position is
                        // offset by the first visible one.
                        TextView cell = gridView.getChildAt(position - gridView.getFirstVisiblePosition()).findViewById(R.id.id_letter);
                        // The tag stops a cell being added twice in one drag, so moving back over
                        // a cell does not repeat its letter.
                        if (!"selected".equals(cell.getTag())) {
                            cell.setTag("selected");
                            // The last cell touched, which a wrong guess logs.
                            infoText = cell;
                            chooseColour(cell, wordIndex);
                            // Only the cell view is stored; its letter is read back when the
                            // finger lifts.
                            selectedModels.add(new SelectedTextModel(false, cell));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // updateGrid must follow processSelectedWord. A wrong guess whitens every
                        // selected cell, including cells shared with a word already found, and
                        // updateGrid paints those back in their saved colour.
                        processSelectedWord();
                        updateGrid();
                        break;
                }
                // Passing the event on lets the swipe detector see the gesture; returning true
                // keeps move and up events coming to this listener.
                super.onTouch(view, motionEvent);
                return true;
            }

            @Override
            public void onSwipeRight() {
                // Returns at once on an empty selection, which is the state processSelectedWord
                // leaves behind.
                if (selectedModels.isEmpty()) {
                    return;
                }
                // Walks the list to find its first and last cells, whose columns give the
                // direction of the selection.
                Iterator<SelectedTextModel> it = selectedModels.iterator();
                SelectedTextModel firstModel = it.next();
                SelectedTextModel lastModel = firstModel;
                while (it.hasNext()) {
                    lastModel = it.next();
                }
                // A selection running left to right is taken as opposite to this swipe; its cells
                // are untagged and the list is cleared without changing their colours.
                if (firstModel.getColumn() < lastModel.getColumn()) {
                    Iterator<SelectedTextModel> it2 = selectedModels.iterator();
                    while (it2.hasNext()) {
                        it2.next().getGridTextView().setTag("unselected");
                    }
                    selectedModels.clear();
                    return;
                }
                // At the left edge, at or past the last row, or with five or more cells, the
                // selection is checked as it stands.
                if (lastModel.getColumn() <= 1 || lastModel.getRow() >= WordSearchHard.this.gridSize || selectedModels.size() >= 5) {
                    WordSearchHard.this.processSelectedWord();
                    return;
                }
                // The candidate next cell is one column left and one row down from the last cell.
                SelectedTextModel model = new SelectedTextModel();
                model.setColumn(lastModel.getColumn() - 1);
                model.setRow(lastModel.getRow() + 1);
                // Maps each column to the row of the last selected cell in that column.
                HashMap rowByColumn = new HashMap();
                Iterator<SelectedTextModel> it3 = selectedModels.iterator();
                while (it3.hasNext()) {
                    SelectedTextModel next = it3.next();
                    rowByColumn.put(Integer.valueOf(next.getColumn()), Integer.valueOf(next.getRow()));
                }
                // Skips the first cell, then checks each later cell against the map. A mismatch
                // happens only when one column holds selected cells in two rows and this cell is
                // not the last of them.
                Iterator<SelectedTextModel> it4 = selectedModels.iterator();
                if (it4.hasNext()) {
                    it4.next();
                    while (it4.hasNext()) {
                        SelectedTextModel nextModel = it4.next();
                        if (!rowByColumn.containsKey(Integer.valueOf(nextModel.getColumn())) || ((Integer) rowByColumn.get(Integer.valueOf(nextModel.getColumn()))).intValue() != nextModel.getRow()) {
                            // On a mismatch the current selection is checked first, emptying the
                            // list. The candidate is then added, and its cell, looked up by its
                            // GridPotions tag, is marked and painted selected_text if it was
                            // unselected.
                            WordSearchHard.this.processSelectedWord();
                            selectedModels.add(model);
                            TextView gridTextView = gridView.findViewWithTag(new GridPotions(model.getColumn(), model.getRow()));
                            if (gridTextView != null) {
                                if (gridTextView.getTag() == "unselected") {
                                    gridTextView.setTag("selected");
                                    gridTextView.setBackgroundColor(getResources().getColor(R.color.selected_text));
                                }
                            }
                            return;
                        }
                    }
                }
                // With no mismatch the selection is checked without being extended.
                WordSearchHard.this.processSelectedWord();
            }

            // Mirrors onSwipeRight with the column direction reversed: a right-to-left selection
            // is dropped, and the candidate cell is one column right and one row down.
            @Override
            public void onSwipeLeft() {
                if (selectedModels.isEmpty()) {
                    return;
                }
                Iterator<SelectedTextModel> it = selectedModels.iterator();
                SelectedTextModel firstModel = it.next();
                SelectedTextModel lastModel = firstModel;
                while ((it.hasNext())) {
                    lastModel = it.next();
                }
                if (firstModel.getColumn() > lastModel.getColumn()) {
                    Iterator<SelectedTextModel> it2 = selectedModels.iterator();
                    while (it2.hasNext()) {
                        it2.next().getGridTextView().setTag("unselected");
                    }
                    selectedModels.clear();
                    return;
                }
                // Stops at the last column or the last row, or at five cells.
                if (lastModel.getColumn() >= WordSearchHard.this.gridSize - 1 || lastModel.getRow() == WordSearchHard.this.gridSize - 1 || selectedModels.size() >= 5) {
                    WordSearchHard.this.processSelectedWord();
                    return;
                }
                SelectedTextModel model = new SelectedTextModel();
                model.setColumn(lastModel.getColumn() + 1);
                model.setRow(lastModel.getRow() + 1);
                HashMap rowByColumn = new HashMap();
                Iterator<SelectedTextModel> it3 = selectedModels.iterator();
                while (it3.hasNext()) {
                    SelectedTextModel next = it3.next();
                    rowByColumn.put(Integer.valueOf(next.getColumn()), Integer.valueOf(next.getRow()));
                }
                Iterator<SelectedTextModel> it4 = selectedModels.iterator();
                if (it4.hasNext()) {
                    it4.next();
                    while (it4.hasNext()) {
                        SelectedTextModel nextModel = it4.next();
                        if (!rowByColumn.containsKey(Integer.valueOf(nextModel.getColumn())) || ((Integer) rowByColumn.get(Integer.valueOf(nextModel.getColumn()))).intValue() != nextModel.getRow()) {
                            WordSearchHard.this.processSelectedWord();
                            selectedModels.add(model);
                            TextView gridTextView = gridView.findViewWithTag(new GridPotions(model.getColumn(), model.getRow()));
                            if (gridTextView != null) {
                                if (gridTextView.getTag() == "unselected") {
                                    gridTextView.setTag("selected");
                                    gridTextView.setBackgroundColor(getResources().getColor(R.color.selected_text));
                                }
                            }
                            return;
                        }
                    }
                }
                WordSearchHard.this.processSelectedWord();
            }

            // Same scheme down a column: an upward selection is dropped, and the candidate stays
            // in the column one row lower.
            @Override
            public void onSwipeDown() {
                if (selectedModels.isEmpty()) {
                    return;
                }
                Iterator<SelectedTextModel> it = selectedModels.iterator();
                SelectedTextModel firstModel = it.next();
                SelectedTextModel lastModel = firstModel;
                while (it.hasNext()) {
                    lastModel = it.next();
                }
                if (firstModel.getRow() > lastModel.getRow()) {
                    Iterator<SelectedTextModel> it2 = selectedModels.iterator();
                    while (it2.hasNext()) {
                        it2.next().getGridTextView().setTag("unselected");
                    }
                    selectedModels.clear();
                    return;
                }
                if (lastModel.getRow() >= WordSearchHard.this.gridSize - 1 || selectedModels.size() >= 5) {
                    WordSearchHard.this.processSelectedWord();
                    return;
                }
                SelectedTextModel model = new SelectedTextModel();
                model.setColumn(lastModel.getColumn());
                model.setRow(lastModel.getRow() + 1);
                HashMap rowByColumn = new HashMap();
                Iterator<SelectedTextModel> it3 = selectedModels.iterator();
                while (it3.hasNext()) {
                    SelectedTextModel next = it3.next();
                    rowByColumn.put(Integer.valueOf(next.getColumn()), Integer.valueOf(next.getRow()));
                }
                Iterator<SelectedTextModel> it4 = selectedModels.iterator();
                if (it4.hasNext()) {
                    it4.next();
                    while (it4.hasNext()) {
                        SelectedTextModel nextModel = it4.next();
                        if (!rowByColumn.containsKey(Integer.valueOf(nextModel.getColumn())) || ((Integer) rowByColumn.get(Integer.valueOf(nextModel.getColumn()))).intValue() != nextModel.getRow()) {
                            WordSearchHard.this.processSelectedWord();
                            selectedModels.add(model);
                            TextView gridTextView = gridView.findViewWithTag(new GridPotions(model.getColumn(), model.getRow()));
                            if (gridTextView != null) {
                                if (gridTextView.getTag() == "unselected") {
                                    gridTextView.setTag("selected");
                                    gridTextView.setBackgroundColor(getResources().getColor(R.color.selected_text));
                                }
                            }
                            return;
                        }
                    }
                }
                WordSearchHard.this.processSelectedWord();
            }

            // Same scheme up a column: a downward selection is dropped, and the candidate is one
            // row higher; a last cell in row 1 or above ends it.
            @Override
            public void onSwipeUp() {
                if (selectedModels.isEmpty()) {
                    return;
                }
                Iterator<SelectedTextModel> it = selectedModels.iterator();
                SelectedTextModel firstModel = it.next();
                SelectedTextModel lastModel = firstModel;
                while (it.hasNext()) {
                    lastModel = it.next();
                }
                if (firstModel.getRow() < lastModel.getRow()) {
                    Iterator<SelectedTextModel> it2 = selectedModels.iterator();
                    while (it2.hasNext()) {
                        it2.next().getGridTextView().setTag("unselected");
                    }
                    selectedModels.clear();
                    return;
                }
                if (lastModel.getRow() <= 1 || selectedModels.size() >= 5) {
                    WordSearchHard.this.processSelectedWord();
                    return;
                }
                SelectedTextModel model = new SelectedTextModel();
                model.setColumn(lastModel.getColumn());
                model.setRow(lastModel.getRow() - 1);
                HashMap rowByColumn = new HashMap();
                Iterator<SelectedTextModel> it3 = selectedModels.iterator();
                while (it3.hasNext()) {
                    SelectedTextModel next = it3.next();
                    rowByColumn.put(Integer.valueOf(next.getColumn()), Integer.valueOf(next.getRow()));
                }
                Iterator<SelectedTextModel> it4 = selectedModels.iterator();
                if (it4.hasNext()) {
                    it4.next();
                    while (it4.hasNext()) {
                        SelectedTextModel nextModel = it4.next();
                        if (!rowByColumn.containsKey(Integer.valueOf(nextModel.getColumn())) || ((Integer) rowByColumn.get(Integer.valueOf(nextModel.getColumn()))).intValue() != nextModel.getRow()) {
                            WordSearchHard.this.processSelectedWord();
                            selectedModels.add(model);
                            TextView gridTextView = gridView.findViewWithTag(new GridPotions(model.getColumn(), model.getRow()));
                            if (gridTextView != null) {
                                if (gridTextView.getTag() == "unselected") {
                                    gridTextView.setTag("selected");
                                    gridTextView.setBackgroundColor(getResources().getColor(R.color.selected_text));
                                }
                            }
                            return;
                        }
                    }
                }
                WordSearchHard.this.processSelectedWord();
            }
        });

        // The hint hand loops until the first touch on the grid clears its animation.
        showDragHand();

        // Built on the application context and sized to fill balloonContainer; it stays idle until
        // startBalloon runs.
        balloonAnimation = new BalloonAnimation(getApplicationContext());

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(lp);

        balloonContainer.addView(balloonAnimation);

        // When the balloons finish, the container is hidden and paused is cleared, so the
        // following sounds are no longer gated.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.BalloonAnimationListener() {
            @Override
            public void onEnd(int index) {
                balloonContainer.setVisibility(View.GONE);
                paused = false;
                mediaPlayer.PlayMp();
            }
        });
    }



    /**
     * Picks wordsPerRound distinct pool indices and words by retrying on repeats. The pool must
     * hold at least wordsPerRound distinct words, otherwise the do-while never ends.
     */
    private void chooseRandomList() {
        // Both lists are cleared first, so the same method also starts each new round.
        Random random = new Random();
        usedIndices.clear();
        chosenWords.clear();

        for (int i = 0; i < wordsPerRound; i++) {
            int index;
            do {
                index = random.nextInt(wordPool.size());
            } while (usedIndices.contains(index) || isChosenWord((DataModel) wordPool.get(index)));
            usedIndices.add(index);
            chosenWords.add(wordPool.get(index));
            ((DataModel) chosenWords.get(i)).setSelected(false);
        }
    }

    /**
     * Compares spellings rather than objects, joining each letter array with no delimiter.
     */
    private boolean isChosenWord(DataModel word) {
        String letters = strJoin(word.getLetter1(), "");
        for (Object chosen : chosenWords) {
            if (letters.equals(strJoin(((DataModel) chosen).getLetter1(), ""))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slides the hand 400 pixels to the right every 800 ms, repeating without end.
     */
    private void showDragHand() {
        Animation dragAnimation;
        dragAnimation = new TranslateAnimation(0, 400, 0, 0);
        dragAnimation.setDuration(800);
        dragAnimation.setRepeatCount(Animation.INFINITE);
        dragHand.setVisibility(View.VISIBLE);
        dragHand.startAnimation(dragAnimation);
        // onAnimationEnd runs when the animation is cleared, as onTouch does on the first touch,
        // and it hides the hand.
        dragAnimation.setAnimationListener(new Animation.AnimationListener() {            // for triggering action on animation complete
            @Override
            public void onAnimationStart(Animation animation) {
                // intentionally left empty
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                dragHand.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                // intentionally left empty
            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
        // Only hides the lock; setAdapter_grid is the place that shows it.
        if (subscriptionPref.getIsSubscribed(getApplicationContext())) {
            iv_lock.setVisibility(View.GONE);
        }
    }

    /**
     * Index of the last word tested by matching; after a miss it ends at wordsPerRound.
     */
    public int matchIndex;
    /**
     * Tests the guess against each chosen word in order and accepts only a word not yet found. If
     * CAT sits at index 1, a guess of "CAT" stops there, marks it found and lights animalFace1.
     * Guessing "CAT" again returns false, as does the empty string from an empty selection.
     */
    private boolean matching(String guess_string) {
        for (matchIndex = 0; matchIndex < wordsPerRound; matchIndex++) {
            if (guess_string.equals(strJoin(((DataModel) chosenWords.get(matchIndex)).getLetter1(), ""))) {
                if (!((DataModel) chosenWords.get(matchIndex)).isSelected()) {
                    Log.d("Matched", "matched");
                    ((DataModel) chosenWords.get(matchIndex)).setSelected(true);
                    // Each index maps to the face view that set_newLevel filled from the same
                    // chosenWords slot.
                    switch (matchIndex) {
                        case 0:
                            animalFace.setBackgroundResource(R.drawable.correct_frame);
                            particleEffect(animalFace);
                            if(!paused){
                                mediaPlayer.playSound(R.raw.chimes);
                            }
                            break;
                        case 1:
                            animalFace1.setBackgroundResource(R.drawable.correct_frame);
                            particleEffect(animalFace1);
                            if(!paused){
                                mediaPlayer.playSound(R.raw.chimes);
                            }
                            break;
                        case 2:
                            animalFace2.setBackgroundResource(R.drawable.correct_frame);
                            particleEffect(animalFace2);
                            if(!paused){
                                mediaPlayer.playSound(R.raw.chimes);
                            }
                            break;
                        case 3:
                            animalFace3.setBackgroundResource(R.drawable.correct_frame);
                            particleEffect(animalFace3);
                            if(!paused){
                                mediaPlayer.playSound(R.raw.chimes);
                            }
                            break;
                        case 4:
                            animalFace4.setBackgroundResource(R.drawable.correct_frame);
                            particleEffect(animalFace4);
                            if(!paused){
                                mediaPlayer.playSound(R.raw.chimes);
                            }
                            break;
                        case 5:
                            animalFace5.setBackgroundResource(R.drawable.correct_frame);
                            particleEffect(animalFace5);
                            if(!paused){
                                mediaPlayer.playSound(R.raw.chimes);
                            }
                            break;

                    }
                    // The word's own sound plays without the paused check.
                    mediaPlayer.playSound(((DataModel) chosenWords.get(matchIndex)).getSound());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Bursts 20 spark particles from the view, from a system holding up to 100 particles that live
     * 1000 ms each.
     */
    private void particleEffect(View v) {
        new ParticleSystem(this, 100, R.drawable.spark, 1000)
                .setSpeedRange(0.3f, 0.6f)
                .oneShot(v, 20);
    }

    /**
     * Reads the selected cells' letters in touch order, clears their tags and checks the word. A
     * find keeps the cells painted and records them in solvedModels, while a miss whitens them.
     * The selection is emptied on every path.
     */
    private void processSelectedWord() {
        String toGuess = "";
        Iterator it = selectedModels.iterator();
        while (it.hasNext()) {
            TextView tv = ((SelectedTextModel) it.next()).getGridTextView();
            // Letters are joined without separators, so a drag over C, A, T gives "CAT".
            toGuess = new StringBuilder().append(toGuess).append(tv.getText().toString()).toString();
            tv.setTag("unselected");
        }
        if (matching(toGuess)) {
            Iterator it2 = selectedModels.iterator();
            while (it2.hasNext()) {
                SelectedTextModel model = (SelectedTextModel) it2.next();
                model.setSelected(true);
                // bgColor is the colour that chooseColour last applied, which is the colour of the
                // word just found.
                model.setB_gcolor(bgColor);
                solvedModels.add(model);
            }
            // The first five finds only advance the counters; the sixth falls through to end the
            // round and adds nothing to score or level.
            if (wordIndex < wordsPerRound - 1) {
                wordIndex++;
                selectedModels.clear();
                score=score+1;
                level=level+1;
                roundCount++;
                return;
            }


            // The cheer plays one second later, and only if the activity is not paused by then.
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

            wordIndex = 0;
            // Alternating the direction gives the next grid the other orientation from
            // GridLetters.
            if (direction.equals("vertical")) {
                this.direction = "horizontal";
            } else {
                this.direction = "vertical";
            }
            // New words and a new GridLetters are set now, but the faces and the adapter keep
            // showing the old round until levelTimer finishes three seconds later.
            chooseRandomList();
            choooseGridLetter();
            selectedModels.clear();
            levelTimer.start();
            // Here score and level are both 5, the count of the round's first five finds.
            scoreUpdater.saveToDataBase(level,score,getString(R.string.word_search_hard),false);

        } else {
            // Resets each selected cell to white, including any cell that also belongs to a found
            // word; updateGrid restores those afterwards.
            it = selectedModels.iterator();
            while (it.hasNext()) {
                SelectedTextModel model = (SelectedTextModel) it.next();
                TextView tv = model.getGridTextView();
                Log.d("select remove", infoText.getText().toString());
                tv.setTag("unselected");
                tv.setBackgroundColor(getResources().getColor(R.color.white));
            }
            selectedModels.clear();
            Log.d("Wrong Answer", "opps!! wrong guess");
        }
    }

    /**
     * Pool indices drawn for the current round, cleared at the start of chooseRandomList.
     */
    public final ArrayList<Integer> usedIndices = new ArrayList<>();



    /**
     * Shows the six chosen pictures and resets every frame to wrong_frame, undoing the
     * correct_frame that matching set.
     */
    private void set_newLevel() {
        animalFace.setImageResource(((DataModel) chosenWords.get(0)).getAnimal_face());
        animalFace.setBackgroundResource(R.drawable.wrong_frame);
        animalFace1.setImageResource(((DataModel) chosenWords.get(1)).getAnimal_face());
        animalFace1.setBackgroundResource(R.drawable.wrong_frame);
        animalFace2.setImageResource(((DataModel) chosenWords.get(2)).getAnimal_face());
        animalFace2.setBackgroundResource(R.drawable.wrong_frame);
        animalFace3.setImageResource(((DataModel) chosenWords.get(3)).getAnimal_face());
        animalFace3.setBackgroundResource(R.drawable.wrong_frame);
        animalFace4.setImageResource(((DataModel) chosenWords.get(4)).getAnimal_face());
        animalFace4.setBackgroundResource(R.drawable.wrong_frame);
        animalFace5.setImageResource(((DataModel) chosenWords.get(5)).getAnimal_face());
        animalFace5.setBackgroundResource(R.drawable.wrong_frame);
    }


    /**
     * Puts the delimiter between letters but not at either end; an empty array gives an empty
     * string.
     */
    public String strJoin(String[] letter1, String delimiter) {
        StringBuilder sb = new StringBuilder();
        int length = letter1.length;
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(delimiter);
            }
            sb.append(letter1[i]);
        }
        return sb.toString();
    }

    /**
     * Repaints every found cell with the colour saved when its word was found.
     */
    private void updateGrid() {
        Iterator it = solvedModels.iterator();
        while (it.hasNext()) {
            SelectedTextModel model = (SelectedTextModel) it.next();
            model.getGridTextView().setBackgroundResource(model.getB_gcolor());
        }
    }

    /**
     * Binds the views and click listeners; it must run before any method that uses these fields.
     */
    private void init() {
        this.animalFace = (ImageView) findViewById(R.id.animalFace);
        this.animalFace1 = (ImageView) findViewById(R.id.animalFace1);
        this.animalFace2 = (ImageView) findViewById(R.id.animalFace2);
        this.animalFace3 = (ImageView) findViewById(R.id.animalFace3);
        this.animalFace4 = (ImageView) findViewById(R.id.animalFace4);
        this.animalFace5 = (ImageView) findViewById(R.id.animalFace5);
        iv_lock = (LinearLayout) findViewById(R.id.lock);
        this.backButton = (ImageView) findViewById(R.id.back);
        dragHand = findViewById(R.id.drag_hand);
        backButton.setOnClickListener(this);
        this.iv_lock.setOnClickListener(this);
        this.gridView = (GridView) findViewById(R.id.gridLayout);
        this.balloonContainer = findViewById(R.id.balloonContainer);
    }

    /**
     * Runs only once BalloonAnimation reports it is ready; otherwise this reward does nothing.
     */
    private void startBalloon() {
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }



    /**
     * Hands the chosen words' letter arrays to GridLetters in chosenWords order, together with the
     * current direction and grid size.
     */
    private void choooseGridLetter() {
        ArrayList<String[]> temp = new ArrayList<>();
        Iterator it = chosenWords.iterator();
        while (it.hasNext()) {
            temp.add(((DataModel) it.next()).getLetter1());
        }
        this.gridLetters = new GridLetters(temp, this.direction, this.gridSize);
    }

    /**
     * Rebuilds the grid adapter from gridLetters, so choooseGridLetter must run first. The lock
     * shows only to users without a subscription.
     */
    public void setAdapter_grid() {

        score=0;  // init the score, since we are starting over.
        level=0; //init the level, since we are starting over
        if(!subscriptionPref.getIsSubscribed(getApplicationContext())){
            iv_lock.setVisibility(View.VISIBLE);
        }else{
            iv_lock.setVisibility(View.GONE);
        }

        WordAdapter2 gridAdapter = new WordAdapter2(WordSearchHard.this, gridLetters.getFinalString());
        this.gridView.setAdapter(gridAdapter);
    }


    /**
     * Colours the cell by index, with one drawable for each index from 0 to 5; any other index
     * leaves both the cell and bgColor as they were.
     */
    private void chooseColour(TextView txt_temp, int index) {
        switch (index) {
            case 0:
                txt_temp.setBackgroundResource(R.drawable.ws_yellow);
                bgColor = R.drawable.ws_yellow;
                mediaPlayer.playSound(R.raw.click);
                return;
            case 1:
                txt_temp.setBackgroundResource(R.drawable.ws_red);
                bgColor = R.drawable.ws_red;
                mediaPlayer.playSound(R.raw.click);
                return;
            case 2:
                txt_temp.setBackgroundResource(R.drawable.ws_pink);
                bgColor = R.drawable.ws_pink;
                mediaPlayer.playSound(R.raw.click);
                return;
            case 3:
                txt_temp.setBackgroundResource(R.drawable.ws_orange);
                bgColor = R.drawable.ws_orange;
                mediaPlayer.playSound(R.raw.click);
                return;
            case 4:
                txt_temp.setBackgroundResource(R.drawable.ws_green);
                bgColor = R.drawable.ws_green;
                mediaPlayer.playSound(R.raw.click);
                return;
            case 5:
                txt_temp.setBackgroundResource(R.drawable.seq_shelves);
                bgColor = R.drawable.seq_shelves;
                mediaPlayer.playSound(R.raw.click);
                return;
            default:
        }
    }



    /**
     * nextInt(3) + 1 draws 1, 2 or 3 evenly: 1 opens the sticker book, 2 opens the diamond reward,
     * and 3 releases balloons on this screen.
     */
    private void giveSticker() {
        int rand = new Random().nextInt(3) + 1;
        if (rand == 1) {
            // This game's intent is kept in MyConstant.intent before the activity finishes and the
            // reward screen starts.
            MyConstant.intent = new Intent(getApplicationContext(), WordSearchHard.class);
            finish();
            Intent intent = new Intent(this, StickerBookActivity.class);
            startActivity(intent);
        } else if (rand == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), WordSearchHard.class);
            finish();
            Intent intent = new Intent(this, DiamonRewardActivity.class);
            startActivity(intent);
        } else {
            startBalloon();
        }
    }


    /**
     * Three-second delay that ticks each second and does nothing on a tick; it is started after
     * the sixth find of each round.
     */
    public CountDownTimer levelTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

            set_newLevel();
            setAdapter_grid();

            // roundCount reaches 10 and 20 after rounds two and four, so a reward comes every
            // second round and never after round one.
            if(roundCount!=0 && roundCount % 2 == 0) {
                giveSticker();
            }
        }
    };
    /**
     * Cancels and drops the pending round timer and stops playback, then finishes with a slide-out
     * transition and sets MyConstant.showNewApp.
     */
    public void finishActivity() {
        if(levelTimer!=null){
            levelTimer.cancel();
            levelTimer = null;
        }
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same teardown as the on-screen back button.
        finishActivity();
    }
}
