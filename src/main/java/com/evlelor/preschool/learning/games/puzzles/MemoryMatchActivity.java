/*
 * Runs a pair-matching memory game on a grid of image cards, played in rounds of five boards
 * before offering to move on to another activity. onCreate sizes the grid and calls setUpGame,
 * which picks one of ten picture sets, shuffles it and writes a picture, a tag and one shared back
 * image onto each grid child. Taps go through handleClick, which stores the first and second picks
 * in shared fields and passes them to checkCards. A match raises score and pairsFound and pops the
 * pair out of view; a mismatch lowers score and shakes both cards. When no card is left visible,
 * checkAllCards counts the board and deals the next one, and after the fifth it saves the counts
 * through ScoreUpdater and shows a dialog to restart or continue.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Listens for clicks on the back and lock buttons only; each grid card gets its own listener in
 * initIds that forwards to handleClick.
 */
public class MemoryMatchActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The current picks. Both are null between turns, and the animation listeners clear them only
     * when the pop or shake ends, so a new turn cannot start mid-animation.
     */
    public View firstCard, secondCard;
    /**
     * Flips on every card tap, so taps alternate between first and second pick; setUpGame resets
     * it to true for each new board.
     */
    public boolean isFirstPick = true;
    public ImageView backButton;
    public LinearLayout smileyContainer;
    public GridLayout grid;
    /**
     * Rebuilt for every board; entry i supplies the picture and tag for grid child i after
     * shuffling.
     */
    public ArrayList<Picture> pictures;
    /**
     * Counts boards cleared in the current game, from 0 up to 5; only the dialog's close button
     * sets it back to 0.
     */
    public int completedRounds = 0;
    public DataBaseHelper dataBaseHelper;
    /**
     * Filled lazily by saveToDataBase(int) the first time it finds the list null or empty.
     */
    public ArrayList<Games> gameList;
    public ScoreUpdater scoreUpdater;
    /**
     * score gains 1 per match and loses 1 per miss, so it can go below zero; pairsFound counts
     * matches only. Example: six matches and two misses leave score 4 and pairsFound 6.
     */
    public int score = 0, pairsFound = 0;
    public LinearLayout lockButton;
    /**
     * Gives the subscription flag in onResume and the selected profile id for report lookups.
     */
    private SharedPreference sp;
    public MyMediaPlayer mediaPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_match);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        if (sp == null) {
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        dataBaseHelper = DataBaseHelper.getInstance(this);
        // Must precede calculateSize and setUpGame, which both read grid and smileyContainer
        // looked up here.
        initIds();
        calculateSize();
        setUpGame();
    }

    /**
     * Loads a fresh animation on each call; it pulses the first pick and keeps running until
     * makeInVisible clears it or the shake replaces it.
     */
    private void animateItem(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        view.startAnimation(animation);
    }

    /**
     * Sizes the smiley strip and every grid cell from the screen size so the cells fill three rows
     * of four columns.
     */
    private void calculateSize() {
        int h = ScreenWH.getHeight(this);
        int w = ScreenWH.getWidth(this);
        // The smiley strip takes one eighth of the screen height.
        smileyContainer.getLayoutParams().height = h / 8;

        // Reserves two ninths of the height and one ninth of the width before splitting. Example:
        // 1080 x 1920 gives h = 1080 - 240 = 840 and w = 1920 - 213 = 1707, so cells of 280 by 426
        // after integer division.
        h = h - ((h / 9) * 2);
        w = w - (w / 9);
        ViewGroup.LayoutParams params;
        // Changes each child's layout params in place; this runs from onCreate, before the first
        // layout pass, so the new sizes are used when the grid is first laid out.
        for (int i = 0; i < grid.getChildCount(); i++) {
            params = grid.getChildAt(i).getLayoutParams();
            params.height = h / 3;
            params.width = w / 4;
        }

    }

    /**
     * Called only when a matched pair has finished popping; returns early while any card is still
     * visible, so only the last pair of a board gets past the loop.
     */
    private void checkAllCards() {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).getVisibility() == View.VISIBLE) {
                return;
            }
        }
        completedRounds++;
        // Boards one to four are followed by a fresh board after a 500 ms pause; setUpGame also
        // refreshes the smileys to show the new count.
        if (completedRounds < 5) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setUpGame();
                }
            }, 500);
        }

        // On the fifth board the smileys are filled at once and the end dialog is shown; no new
        // board is dealt until the dialog's close button does it.
        if (completedRounds == 5) {
            setUpSmiley();
            dialogNextGame();
        }
    }

    /**
     * Scores the two picks; runs only after handleClick has set both of them.
     */
    private void checkCards() {

        // Returns without scoring while either pick is still missing.
        if (firstCard == null || secondCard == null)
            return;

        // Both picks stay disabled so neither can be tapped again before the pop or shake
        // animation takes over.
        firstCard.setEnabled(false);
        secondCard.setEnabled(false);

        // Cards match by tag, not by view or picture: setUpGame copies each Picture's tag onto its
        // card, so two cards tagged "c3" form a pair.
        String first = firstCard.getTag().toString().trim();
        String second = secondCard.getTag().toString().trim();

        if (first.equals(second)) {
            score++;
            pairsFound++;
            makeInVisible();
        } else {
            score--;
            shakeItems();
        }
    }

    /**
     * Ends a five-board game: saves the totals, plays applause and shows a full-screen dialog to
     * play again or go to the next activity.
     */
    private void dialogNextGame() {
        // Saves first and then zeroes the counts, so a later back press passes zeros instead of
        // these totals a second time.
        scoreUpdater.saveToDataBase(pairsFound, score, getString(R.string.pu_find_pair), false);
        score = 0;
        pairsFound = 0;

        mediaPlayer.playSound(R.raw.clap);
        int h = ScreenWH.getHeight(MemoryMatchActivity.this);
        int w = ScreenWH.getWidth(MemoryMatchActivity.this);

        // Stretches the dialog background to the measured screen width and height, centred.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = h;
        params.width = w;
        params.gravity = Gravity.CENTER;

        final Dialog dialog;
        try {
            dialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is kept not focusable while it is shown and made focusable again straight
            // after show, so it can receive taps.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_next_game);
            Utils.hideNavigationDialog(dialog);
            FrameLayout bg_dialog = dialog.findViewById(R.id.bg_dialog);
            bg_dialog.setLayoutParams(params);

            // Play again: resets the round count and deals a new board, which also empties the
            // smileys through setUpSmiley.
            dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    completedRounds = 0;
                    setUpGame();
                    dialog.dismiss();
                }
            });
            // Moves on: finishes this activity and opens OddOneOutActivity.
            dialog.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                    startActivity(new Intent(MemoryMatchActivity.this, OddOneOutActivity.class));
                }
            });

            dialog.show();

            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Cancelling the dialog runs the same path as the back button, which saves the
            // now-zeroed counts and finishes.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Disables every grid child, hidden ones included, so no tap starts a turn while an animation
     * is running.
     */
    private void disableAll() {
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Re-enables every grid child; hidden cards stay out of play because invisible views do not
     * receive touches.
     */
    private void enableAll() {
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Returns the games from the shared list whose name resource resolves to the given text; the
     * result is empty when none match.
     */
    private ArrayList<Games> getGameData(String gameName) {
        ArrayList<Games> arrayList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> list_ = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (getString(arrayList.get(i).getName()).equals(gameName)) {
                list_.add(arrayList.get(i));
            }
        }
        return list_;
    }


    /**
     * Chooses one of four card backs for the whole board; any value outside 1 to 4 keeps the
     * card_1 default.
     */
    private int getRandomBg() {
        int rand = getRandomNum(4);
        int bgResId = R.drawable.card_1;

        switch (rand) {
            case 1:
                bgResId = R.drawable.card_1;
                break;

            case 2:
                bgResId = R.drawable.card_2;
                break;

            case 3:
                bgResId = R.drawable.card_3;
                break;

            case 4:
                bgResId = R.drawable.card_4;
                break;
        }
        return bgResId;
    }

    /**
     * The lower bound is fixed at 1 and passed after the upper bound, matching the 1-based switch
     * cases in getRandomBg and loadList.
     */
    private int getRandomNum(int to) {
        int from = 1;
        return GameUtils.randomInt(to, from);
    }

    /**
     * Scans the selected profile's report rows for the first one whose column 1 equals gameName
     * and builds a ReportData from columns 2 and 3; returns null when no row matches.
     */
    private ReportData getReportData(String gameName) {
        ReportData data = null;
        int profileId = sp.getSelectedProfile(this);
        Cursor cursor = dataBaseHelper.getAllDataReport(profileId);

        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(gameName)) {
                data = new ReportData(cursor.getInt(2), cursor.getInt(3));
                break;
            }
        }
        return data;
    }

    /**
     * Routes a card tap: the first tap is remembered and pulsed, and the second is stored and
     * handed to checkCards.
     */
    private void handleClick(View view) {
        // Disabling the tapped card at once stops the same card from being picked as both first
        // and second.
        view.setEnabled(false);
        if (isFirstPick) {
            mediaPlayer.playSound(R.raw.button_click);
            isFirstPick = false;
            firstCard = view;
            animateItem(view);
        } else {
            isFirstPick = true;
            secondCard = view;
            checkCards();
        }
    }

    /**
     * Looks up the views and wires listeners; every card child present in the grid at this point
     * gets one that calls handleClick.
     */
    private void initIds() {
        backButton = findViewById(R.id.back);
        grid = findViewById(R.id.grid);
        smileyContainer = findViewById(R.id.smiley_container);
        lockButton = findViewById(R.id.lock);
        lockButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClick(v);
                }
            });
        }
    }

    /**
     * Each loadItemN fills pictures with one letter's six images, each added twice under the same
     * tag, giving twelve entries that form six pairs.
     */
    private void loadItem1() {
        String item = "a";
        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_a_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_a_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_a_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_a_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_a_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_a_6);

        // Second copy of each tag, which makes every picture findable as a pair.
        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_a_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_a_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_a_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_a_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_a_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_a_6);
    }

    private void loadItem10() {
        String item = "j";
        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_j_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_j_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_j_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_j_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_j_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_j_6);

        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_j_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_j_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_j_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_j_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_j_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_j_6);
    }

    private void loadItem2() {
        String item = "b";
        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_b_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_b_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_b_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_b_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_b_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_b_6);

        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_b_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_b_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_b_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_b_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_b_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_b_6);
    }

    private void loadItem3() {
        String item = "c";
        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_c_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_c_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_c_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_c_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_c_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_c_6);

        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_c_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_c_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_c_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_c_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_c_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_c_6);
    }

    private void loadItem4() {
        String item = "d";
        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_d_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_d_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_d_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_d_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_d_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_d_6);

        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_d_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_d_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_d_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_d_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_d_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_d_6);
    }

    private void loadItem5() {
        String item = "e";
        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_e_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_e_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_e_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_e_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_e_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_e_6);

        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_e_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_e_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_e_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_e_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_e_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_e_6);
    }

    private void loadItem6() {
        String item = "f";
        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_f_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_f_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_f_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_f_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_f_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_f_6);

        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_f_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_f_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_f_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_f_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_f_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_f_6);
    }

    private void loadItem7() {
        String item = "g";
        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_g_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_g_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_g_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_g_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_g_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_g_6);

        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_g_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_g_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_g_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_g_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_g_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_g_6);
    }

    private void loadItem8() {
        String item = "h";
        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_h_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_h_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_h_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_h_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_h_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_h_6);

        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_h_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_h_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_h_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_h_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_h_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_h_6);
    }

    private void loadItem9() {
        String item = "i";
        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_i_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_i_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_i_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_i_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_i_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_i_6);

        AlphaCollectionHelper.addPicture(item + "1", pictures, R.drawable.item_i_1);
        AlphaCollectionHelper.addPicture(item + "2", pictures, R.drawable.item_i_2);
        AlphaCollectionHelper.addPicture(item + "3", pictures, R.drawable.item_i_3);
        AlphaCollectionHelper.addPicture(item + "4", pictures, R.drawable.item_i_4);
        AlphaCollectionHelper.addPicture(item + "5", pictures, R.drawable.item_i_5);
        AlphaCollectionHelper.addPicture(item + "6", pictures, R.drawable.item_i_6);
    }

    /**
     * Starts a new list and fills it from one randomly chosen set of ten; setUpGame reads one
     * entry per grid child, so the chosen set must hold at least as many entries as the grid has
     * children.
     */
    private void loadList() {
        pictures = new ArrayList<>();
        int randomNum = getRandomNum(10);
        switch (randomNum) {
            case 1:
                loadItem1();
                break;
            case 2:
                loadItem2();
                break;
            case 3:
                loadItem3();
                break;
            case 4:
                loadItem4();
                break;
            case 5:
                loadItem5();
                break;
            case 6:
                loadItem6();
                break;
            case 7:
                loadItem7();
                break;
            case 8:
                loadItem8();
                break;
            case 9:
                loadItem9();
                break;
            case 10:
                loadItem10();
                break;
        }
    }

    /**
     * Plays the success sound, then pops the matched pair out; the grid stays disabled until the
     * animation ends.
     */
    private void makeInVisible() {
        mediaPlayer.playSound(R.raw.right);
        disableAll();
        firstCard.clearAnimation();
        secondCard.clearAnimation();
        // One animation instance is started on both cards, so the listener fires once for the pair
        // rather than once per card.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pop_in);
        animation.setDuration(500);
        firstCard.startAnimation(animation);
        secondCard.startAnimation(animation);
        // Registered after the animation has started; the start callback speaks the applause and
        // the end callback finishes the turn.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.speakApplause();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the pair, clears the picks and re-enables the grid before checkAllCards,
                // so a cleared board is detected right after its last pair vanishes.
                firstCard.setVisibility(View.INVISIBLE);
                secondCard.setVisibility(View.INVISIBLE);
                firstCard = null;
                secondCard = null;
                enableAll();
                checkAllCards();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Every click plays the click sound; the back button then runs the same save-and-finish path
     * as the system back key.
     */
    @Override
    public void onClick(View v) {
        mediaPlayer.playSound(R.raw.click);
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;

            case R.id.lock:
                Intent intent = new Intent(MemoryMatchActivity.this, SubscriptionActivity.class);
                // Tells the subscription screen which game the lock button came from.
                intent.putExtra("Game_Name", "Puzzles_FindPairs");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
        }
    }

    /**
     * Saves the current counts even in the middle of a board, stops playback and finishes with a
     * slide-out transition; super is not called, since finish is called here directly.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(pairsFound, score, getString(R.string.pu_find_pair), false);
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Reapplies the hidden system bars and hides the lock button when the subscription flag is
     * set; nothing here shows the lock again if it was already hidden.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(MemoryMatchActivity.this);

        boolean subs;
        subs = sp.getIsSubscribed(getApplicationContext());

        if (subs) {
            lockButton.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the given score to the report row of each category of this game, inserting a row with a
     * play count of 1 when none exists.
     */
    private void saveToDataBase(int score) {
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.pu_find_pair));
        }
        Toast.makeText(this, "" + score, Toast.LENGTH_SHORT).show();
        int profileId = sp.getSelectedProfile(this);
        for (int k = 0; k < gameList.size(); k++) {
            String cat = getString(gameList.get(k).getCategory());
            ReportData data = getReportData(cat);
            if (data == null) {
                dataBaseHelper.insertDataReport(cat, 1, score, profileId, false);
            } else {
                // Adds to the stored score and clamps the result at zero before writing it back
                // with the play count raised by one. Example: stored 3 plus -5 gives -2, which is
                // saved as 0.
                score = data.getScore() + score;
                score = score < 0 ? 0 : score;
                dataBaseHelper.updateDataReport(cat, data.getPlay_count() + 1, score, profileId);
            }
        }
    }

    /**
     * Deals a board: refreshes the smileys, clears the turn state, then loads, shuffles and lays
     * out a new picture set.
     */
    private void setUpGame() {
        mediaPlayer.playSound(R.raw.matchingpair);
        setUpSmiley();
        firstCard = null;
        secondCard = null;
        isFirstPick = true;
        loadList();
        // Shuffling places each pair's two copies at random grid positions.
        Collections.shuffle(pictures);
        // One back image is drawn per board, so all cards on a board share it.
        int bgId = getRandomBg();
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView card = (ImageView) grid.getChildAt(i);
            card.setVisibility(View.VISIBLE);
            card.setEnabled(true);
            // Each card is shown, enabled and given its image and tag again, which undoes the
            // hiding and disabling left over from the previous board.
            card.setImageResource(pictures.get(i).getPicture());
            card.setTag(pictures.get(i).getTag());
            card.setBackgroundResource(bgId);
        }
    }

    /**
     * Shows earned smileys at full size and the rest at 70 percent. Example: with completedRounds
     * 3, indexes 0 to 2 are full and index 2 zooms.
     */
    private void setUpSmiley() {
        for (int i = 0; i < smileyContainer.getChildCount(); i++) {
            if (i < completedRounds) {
                ImageView smiley = (ImageView) smileyContainer.getChildAt(i);
                smiley.setImageResource(R.drawable.smiley_1);
                smiley.setScaleX(1);
                smiley.setScaleY(1);
            } else {
                ImageView smiley = (ImageView) smileyContainer.getChildAt(i);
                smiley.setImageResource(R.drawable.smiley_0);
                smiley.setScaleX(0.7f);
                smiley.setScaleY(0.7f);
            }
        }

        // Only animates when at least one board is done and that smiley exists, so the index never
        // falls below 0 or past the last child.
        if (completedRounds - 1 < smileyContainer.getChildCount() && completedRounds != 0) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom);
            smileyContainer.getChildAt(completedRounds - 1).startAnimation(animation);
        }
    }

    /**
     * Plays the miss sound and shakes both picks with the grid disabled; after the shake both
     * cards can be picked again.
     */
    private void shakeItems() {
        mediaPlayer.playSound(R.raw.wrong);
        disableAll();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        firstCard.startAnimation(animation);
        secondCard.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Re-enables every card, including the two mismatched ones that checkCards
                // disabled, then clears the picks for the next turn.
                enableAll();
                firstCard = null;
                secondCard = null;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Hides the system bars again whenever the window gains or loses focus, for example after the
     * dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(MemoryMatchActivity.this);
    }
}
