/*
 * Runs a matching game for opposites: three pictures sit in a top row and their three opposites in
 * a bottom row, and the child joins each pair in a LineMatchView. onCreate sets up preferences,
 * storage and screen size. init builds and shuffles the eighteen pairs from four parallel resource
 * arrays, and initGame takes the next three pairs and has putImages place them in random slots
 * after a short delay. When the view reports a match with true, checkAllMatched saves the score
 * and either lays out the next batch or shows a closing dialog once the pairs run out. Every
 * delayed step goes through one handler, and leaving the screen cancels them all.
 */
package com.evlelor.preschool.learning.games.puzzles.opositematch;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.puzzles.MemoryMatchActivity;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class AntoMatchActivity extends AppCompatActivity implements View.OnTouchListener, View.OnClickListener {
    /**
     * Index i of this array and of the three arrays below together describe one pair: the picture,
     * its opposite picture and the sound for each. All four must keep the same length and order.
     */
    public final int[] antoImageIds = {
            R.drawable.anto_1,
            R.drawable.anto_2,
            R.drawable.anto_3,
            R.drawable.anto_4,
            R.drawable.anto_5,
            R.drawable.anto_6,
            R.drawable.anto_7,
            R.drawable.anto_8,
            R.drawable.anto_9,
            R.drawable.anto_10,
            R.drawable.anto_11,
            R.drawable.anto_12,
            R.drawable.anto_13,
            R.drawable.anto_14,
            R.drawable.anto_15,
            R.drawable.anto_16,
            R.drawable.anto_17,
            R.drawable.anto_18
    };

    public final int[] antoOppositeImageIds = {
            R.drawable.anto_o_1,
            R.drawable.anto_o_2,
            R.drawable.anto_o_3,
            R.drawable.anto_o_4,
            R.drawable.anto_o_5,
            R.drawable.anto_o_6,
            R.drawable.anto_o_7,
            R.drawable.anto_o_8,
            R.drawable.anto_o_9,
            R.drawable.anto_o_10,
            R.drawable.anto_o_11,
            R.drawable.anto_o_12,
            R.drawable.anto_o_13,
            R.drawable.anto_o_14,
            R.drawable.anto_o_15,
            R.drawable.anto_o_16,
            R.drawable.anto_o_17,
            R.drawable.anto_o_18
    };

    /**
     * Each entry is the word spoken for the picture at the same index of antoImageIds. For
     * example, index 0 plays opposite_happy, and its partner at index 0 of antoOppositeSoundIds
     * plays opposite_sad.
     */
    public final int[] antoSoundIds = {
            R.raw.opposite_happy,
            R.raw.opposite_open,
            R.raw.opposite_cold,
            R.raw.opposite_day,
            R.raw.opposite_empty,
            R.raw.opposite_on,
            R.raw.opposite_clean,
            R.raw.opposite_big,
            R.raw.opposite_sweet,
            R.raw.opposite_in,
            R.raw.opposite_sharp,
            R.raw.opposite_man,
            R.raw.opposite_freeze,
            R.raw.opposite_heavy,
            R.raw.opposite_rotten,
            R.raw.opposite_long,
            R.raw.opposite_fast,
            R.raw.opposite_wet
    };

    public final int[] antoOppositeSoundIds = {
            R.raw.opposite_sad,
            R.raw.opposite_close,
            R.raw.opposite_hot,
            R.raw.opposite_night,
            R.raw.opposite_full,
            R.raw.opposite_off,
            R.raw.opposite_dirty,
            R.raw.opposite_small,
            R.raw.opposite_sour,
            R.raw.opposite_out,
            R.raw.opposite_blunt,
            R.raw.opposite_women,
            R.raw.opposite_melt,
            R.raw.opposite_light,
            R.raw.opposite_fresh,
            R.raw.opposite_short,
            R.raw.opposite_slow,
            R.raw.opposite_dry
    };
    /**
     * Top-row slots (1 to 3) already taken this round, passed to generateRandom so that no two
     * pictures share a slot.
     */
    public ArrayList<Integer> exclueds;
    /**
     * Bottom-row slots already taken this round, kept as 1 to 3 before they are shifted to
     * positions 4 to 6.
     */
    public ArrayList<Integer> exclueds2;
    /**
     * Placed pictures with their coordinates, handed to LineMatchView and rebuilt each round.
     */
    public ArrayList<PosModel> imagPos;
    /**
     * Six entries for the current round: even indexes hold the pictures and odd indexes hold their
     * opposites.
     */
    public ArrayList<AntoImgModel> gameImages;
    public int screenHeight;
    public int screenWidth;
    /**
     * Bound to the looper of the thread that creates the activity, so the delayed round setup,
     * drawing and dialog run on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Shuffled once per activity start; rounds take pairs from it front to back through
     * done_index.
     */
    private ArrayList<AntoImgModel> allAntoImages;
    private HashMap<Integer, Integer> matchedMap;
    private MyMediaPlayer myMediaPlayer;
    private LinearLayout iv_lock;
    private LinearLayout p_lay;
    private ImageView btn_back;
    private SharedPreference sp;
    public ScoreUpdater scoreUpdater;
    public int score = 0;
    /**
     * Counts every onMatched callback since the last save; it is reset together with score.
     */
    public int playCount = 0;
    public ArrayList<Games> matchingGames;
    public DataBaseHelper dataBaseHelper;
    /**
     * Number of pairs already taken from allAntoImages; it grows by three per full round.
     */
    private int done_index;
    private static final String TAG = "AntoMatchActivity";

    private void animateClick(View sourceView) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        sourceView.startAnimation(animation);
    }

    /**
     * Does nothing for a false result. On success it stores playCount and score through
     * scoreUpdater, resets both, plays applause and decides after one second what comes next.
     */
    private void checkAllMatched(boolean matchedCheck) {
        if (matchedCheck) {
            scoreUpdater.saveToDataBase(playCount,score,getString(R.string.pu_opposite),false);
            score = 0;
            playCount = 0;
            myMediaPlayer.playSound(R.raw.clap);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // done_index grows by three per batch, so at 3 through 15 a new batch is laid
                    // out. At 18, which meets the test of 17 or more, the sixth batch is done and
                    // the dialog appears instead.
                    if (done_index >= antoImageIds.length - 1) {
                        myMediaPlayer.playSound(R.raw.awesome_did_it);
                        gameDialog();
                    } else {
                        initGame();
                    }
                }
            }, 1000);
        }
    }

    /**
     * Records the score, then shows the end dialog sized to most of the screen. Close leaves the
     * activity; replay opens MemoryMatchActivity and finishes this one.
     */
    private void gameDialog() {
        saveToDataBase(score);
        score = 0;
        final Dialog dialog;
        int screenHeightLocal = ScreenWH.getHeight(this);
        int screenWidthLocal = ScreenWH.getWidth(this);
        int heightPercentage;
        int widthPercentage;
        int height;
        int width;
        ImageView replay;
        View close;

        // The dialog takes six sevenths of the height and four fifths of the width. On a 1920x1080
        // screen, 1080/7 = 154 gives a height of 926, and 1920/5 = 384 gives a width of 1536.
        heightPercentage = screenHeightLocal / 7;
        height = screenHeightLocal - heightPercentage;
        widthPercentage = screenWidthLocal / 5;
        width = screenWidthLocal - widthPercentage;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.height = height;
        params.width = width;
        params.gravity = Gravity.CENTER;
        try {
            dialog = new Dialog(this, R.style.AlertDialogCustom);
            // The flag is set before show and cleared right after it, so the window appears
            // without first taking focus while its navigation bar is hidden.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_diff_game_over);
            Utils.hideNavigationDialog(dialog);
            FrameLayout diagContainer = dialog.findViewById(R.id.bg_dialog);
            replay = dialog.findViewById(R.id.replay);
            replay.setImageResource(R.drawable.amazing);
            diagContainer.setLayoutParams(params);



            close = dialog.findViewById(R.id.close);

            // if button is clicked, close the custom dialog
            close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v1) {
                    myMediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                    onBackPressed();

                }
            });
            replay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    myMediaPlayer.playSound(R.raw.click);
                    Intent intent = new Intent(AntoMatchActivity.this, MemoryMatchActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                    finish();

                }
            });
            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one AntoImgModel per index from the four parallel arrays, then shuffles them so that
     * each start takes the pairs in a new order.
     */
    private void getAllImagesArray() {
        for (int i = 0; i < antoImageIds.length; i++) {
            allAntoImages.add(new AntoImgModel(antoImageIds[i], antoOppositeImageIds[i], antoSoundIds[i], antoOppositeSoundIds[i]));
        }
        Collections.shuffle(allAntoImages);
    }

    /**
     * Returns {x, y} for bottom slots 4 to 6; any other position leaves {0, 0}. On a 1920x1080
     * screen, horRel = 548 and horizontal_gap = 320, so x is 320, 868 or 1416. verMaxRel = 180 and
     * vertical_gap = 180, so y = 180 + 360 + 90 = 630.
     */
    private int[] getBottomPosOnScreen(int position) {
        int[] values = new int[2];

        int horRel = (int) (screenWidth / 3.5);
        // screenHeight / 6 is an integer division done before the widening to double, so any
        // fraction is already dropped.
        double verMaxRel = screenHeight / 6;

        int horizontal_gap = (screenWidth / 3) / 2;
        int vertical_gap = (screenHeight / 3) / 2;

        switch (position) {
            case 4:
                values[0] = horizontal_gap;
                values[1] = vertical_gap + ((int) verMaxRel * 2) + ((int) verMaxRel / 2);
                Log.d(TAG, " Image 4 X " + values[0] + " Y " + values[1]);
                break;
            case 5:
                values[0] = horRel + horizontal_gap;
                values[1] = vertical_gap + ((int) verMaxRel * 2) + ((int) verMaxRel / 2);
                Log.d(TAG, " Image 5 X " + values[0] + " Y " + values[1]);
                break;
            case 6:
                values[0] = horRel * 2 + horizontal_gap;
                values[1] = vertical_gap + ((int) verMaxRel * 2) + ((int) verMaxRel / 2);
                Log.d(TAG, " Image 6 X " + values[0] + " Y " + values[1]);
                break;
        }

        return values;
    }

    /**
     * Returns every game in the shared list whose localized name equals query, or an empty list if
     * none match.
     */
    private ArrayList<Games> getGameData(String query) {
        ArrayList<Games> moded = new ArrayList<>();

        ArrayList<Games> allGames = SingletonGameList.getInstance().getGameList();

        for (int i = 0; i < allGames.size(); i++) {
            if (getString(allGames.get(i).getName()).equals(query)) {
                moded.add(allGames.get(i));
            }
        }

        return moded;
    }

    /**
     * Takes up to three pairs from allAntoImages starting at doneIndex and moves done_index past
     * them. If fewer than three remain, the result is empty. Otherwise indexes 0, 2 and 4 hold
     * pairs 0, 1 and 2 with their own image and sound, and indexes 1, 3 and 5 hold the same pairs'
     * opposite image and sound. Both image fields and both sound fields of each new model get the
     * same value.
     */
    private ArrayList<AntoImgModel> getGameImages(int doneIndex) {
        int i=0;
        int[] arrayTest = new int[6];

        ArrayList<AntoImgModel> tempList = new ArrayList<>();
        Log.d(TAG, " done index " + done_index + " " + tempList.size());

        for (i = 0; i < 3; i++) {
            if (doneIndex < allAntoImages.size()) {
                tempList.add(allAntoImages.get(doneIndex));
                doneIndex++;
                done_index = doneIndex;
            }
        }

        ArrayList<AntoImgModel> mainImageList = new ArrayList<>();
        if (tempList.size() == 3) {
            int firCo = 0;
            int secCo = 0;
            for (i = 0; i < 6; i++) {
                if (i == 0 || i == 2 || i == 4) {
                    arrayTest[i] = tempList.get(firCo).getAno_img();
                    mainImageList.add(new AntoImgModel(tempList.get(firCo).getAno_img(),tempList.get(firCo).getAno_img(),tempList.get(firCo).getAno_sounds(),tempList.get(firCo).getAno_sounds()));
                    firCo++;

                } else {
                    arrayTest[i] = tempList.get(secCo).getAno_o_img();
                    mainImageList.add(new AntoImgModel(tempList.get(secCo).getAno_o_img(),tempList.get(secCo).getAno_o_img(),tempList.get(secCo).getAno_o_sounds(),tempList.get(secCo).getAno_o_sounds()));
                    secCo++;
                }
            }
        }

        return mainImageList;
    }

    /**
     * Scans the selected profile's report rows for one whose column 1 equals query and builds a
     * ReportData from columns 2 and 3. The cursor is closed whether or not a row is found, and
     * null means no row matched.
     */
    private ReportData getReportData(String query) {
        Cursor reportData = dataBaseHelper.getAllDataReport(sp.getSelectedProfile(this));
        String ss;
        while (reportData.moveToNext()) {
            ss = reportData.getString(1);
            if (ss.equals(query)) {
                ReportData result = new ReportData(reportData.getInt(2), reportData.getInt(3));
                reportData.close();
                return result;
            }

        }
        reportData.close();
        return null;
    }

    /**
     * Returns {x, y} for top slots 1 to 3, using the same x values as the bottom row so that slot
     * n sits above slot n+3. On a 1080-high screen, y is 1080/15 = 72. Any other position gives
     * {0, 0}.
     */
    private int[] getTopPosOnScreen(int position) {
        int[] values = new int[2];
        int horRel = (int) (screenWidth / 3.5);
        int verRel = screenHeight / 15;

        int horizontal_gap = (screenWidth / 3) / 2;
        switch (position) {
            case 1:
                values[0] = horizontal_gap;
                values[1] = verRel;
                Log.d(TAG, " Image 1 X " + values[0] + " Y " + values[1]);
                break;
            case 2:
                values[0] = horRel + horizontal_gap;
                values[1] = verRel;
                Log.d(TAG, " Image 2 X " + values[0] + " Y " + values[1]);
                break;
            case 3:
                values[0] = horRel * 2 + horizontal_gap;
                values[1] = verRel;
                Log.d(TAG, " Image 3 X " + values[0] + " Y " + values[1]);
                break;
        }

        return values;
    }

    /**
     * Binds the views, creates the per-round lists once and starts the spoken instruction. It must
     * run before initGame, which only clears those lists.
     */
    private void init() {

        iv_lock = findViewById(R.id.lock);
        p_lay = findViewById(R.id.p_lay);
        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        iv_lock.setOnClickListener(this);
        imagPos = new ArrayList<>();
        exclueds = new ArrayList<>();
        exclueds2 = new ArrayList<>();
        matchedMap = new HashMap<>();
        allAntoImages = new ArrayList<>();
        getAllImagesArray();
        done_index = 0;
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        myMediaPlayer.playSound(R.raw.match_the_opposite);
    }

    /**
     * Starts a round: it clears the last round's slots and matches, removes the old LineMatchView
     * from p_lay and loads the next six models. Drawing waits 500 ms on the handler.
     */
    private void initGame() {
        imagPos.clear();
        exclueds.clear();
        exclueds2.clear();
        matchedMap.clear();
        p_lay.removeAllViews();
        gameImages = new ArrayList<>();
        gameImages = getGameImages(done_index);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                putImages();
            }
        }, 500);
    }

    private void putImages() {
        PosModel p;
        int rel = 0;
        // Pictures (even i) go to a random free top slot and opposites (odd i) to a random free
        // bottom slot, so a pair's two halves usually sit in different columns. Each list gets
        // three values per round and is cleared in initGame, so generateRandom always has a free
        // slot.
        for (int i = 0; i < 6; i++) {
            if (i == 0 || i == 2 || i == 4) {

               rel = generateRandom(1, 3, exclueds);
                p = new PosModel(getTopPosOnScreen(rel)[0], getTopPosOnScreen(rel)[1], gameImages.get(i).getAno_img(),gameImages.get(i).getAno_sounds());
                imagPos.add(p);
                exclueds.add(rel);
                Log.d(TAG, "Excludes " + rel);
            }
            else {
                rel = generateRandom(1, 3, exclueds2);
                // rel + 3 maps the pick of 1 to 3 onto bottom positions 4 to 6. getAno_o_sounds
                // equals getAno_sounds here, because getGameImages sets both to the same id.
                p = new PosModel(getBottomPosOnScreen(rel + 3)[0], getBottomPosOnScreen(rel + 3)[1], gameImages.get(i).getAno_img(),gameImages.get(i).getAno_o_sounds());
                imagPos.add(p);
                exclueds2.add(rel);
                Log.d(TAG, "Excludes2 " + rel);
            }
        }

        LineMatchView lineMatchView = new LineMatchView(this, imagPos, false);
        p_lay.addView(lineMatchView);

        // Every onMatched callback counts once in playCount; only a true result leads to saving
        // and the next step.
        lineMatchView.setOnMatchList(new OnMatchedListener() {
            @Override
            public void onMatched(boolean isMatched) {
                playCount++;
                checkAllMatched(isMatched);
            }

            @Override
            public void onCorrect() {

            }

            @Override
            public void onWrong() {

            }
        });

    }

    /**
     * For each game registered under the opposite-puzzle name, adds appScore to the stored report
     * of its category. If no row exists, it creates one with play count 1; otherwise it raises the
     * play count by one. A negative total is clamped to 0, so a stored 2 plus an appScore of -5
     * gives 0.
     */
    private void saveToDataBase(int appScore) {
        if (matchingGames == null || matchingGames.isEmpty()) {
            matchingGames = getGameData(getString(R.string.pu_opposite));
        }
        int databaseScore;
        int updateScore;
        int selectedProfile = sp.getSelectedProfile(this);
        String name;
        for (int i = 0; i < matchingGames.size(); i++) {
            name = getString(matchingGames.get(i).getCategory());
            ReportData tReportData = getReportData(name);
            if (tReportData == null) {
                dataBaseHelper.insertDataReport(name, 1, appScore, selectedProfile, false);
            } else {
                databaseScore = tReportData.getScore();
                updateScore = databaseScore + appScore;
                if (updateScore < 0) {
                    updateScore = 0;
                }
                // the updated score carries over to the following categories
                appScore = updateScore;
                dataBaseHelper.updateDataReport(name, tReportData.getPlay_count() + 1, updateScore, selectedProfile);
            }
        }

    }

    /**
     * Draws a value in 0..(max - min) and redraws while that value plus 1 is in excluded, then
     * returns the draw plus 1. With min 1 and max 3, as used here, this gives 1, 2 or 3. The loop
     * keeps drawing as long as every value is excluded, so callers must leave one free.
     */
    public int generateRandom(int min, int max, ArrayList<Integer> excluded) {
        int randomNumber;
        Random random;
        int range = (max - min) + 1;

        random = new Random();
        randomNumber = random.nextInt(range);

        while (true) {
            // Check if excluded
            if (!excluded.contains(randomNumber + 1))
                break;
            else
                randomNumber = random.nextInt(range);
        }
        // Add offset
        return randomNumber + 1;
    }

    /**
     * Stops audio and removes all pending handler callbacks before finishing, so a queued round
     * setup, drawing or dialog cannot run after the activity is gone.
     */
    @Override
    public void onBackPressed() {
        myMediaPlayer.StopMp();
        overridePendingTransition(0, R.anim.slide_out_left);
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);

    }

    /**
     * The back button leaves the game and plays a click; the lock opens the subscription screen,
     * tagged with this game's name.
     */
    @Override
    public void onClick(View v) {
        animateClick(v);
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
            myMediaPlayer.playSound(R.raw.click);
        }
        else if(id == R.id.lock){
            Intent intent = new Intent(AntoMatchActivity.this, SubscriptionActivity.class);
            intent.putExtra("Game_Name","Puzzles_Opposites");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in,0);
        }
    }

    /**
     * The order here matters: preferences, the score updater, the database and the screen size
     * must exist before init and initGame, because slot positions read screenWidth and
     * screenHeight.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anto_match);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Utils.hideStatusBar(AntoMatchActivity.this);
        if (sp == null) {
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        scoreUpdater = new ScoreUpdater(this);

        dataBaseHelper = DataBaseHelper.getInstance(AntoMatchActivity.this);
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
        init();
        initGame();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);

        // Checked on every resume, so returning from the subscription screen with a subscription
        // hides the lock.
        if (sp.getIsSubscribed(getApplicationContext())) {
            iv_lock.setVisibility(View.GONE);
        }
    }

    /**
     * Consumes any touch event passed to it without acting on it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        event.getAction();
        return true;
    }

    /**
     * Hides the navigation bar again whenever the window gains or loses focus, such as when a
     * dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
