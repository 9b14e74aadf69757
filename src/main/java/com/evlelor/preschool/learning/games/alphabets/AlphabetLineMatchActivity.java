/*
 * Runs a letter-matching round: three capital letters sit in a left column and their lowercase
 * forms in a right column, each in a random row, and an AlphabetLineDrawView placed on the board
 * draws them. onCreate picks the letter sounds, init shuffles all 27 big/small/sound pairs once,
 * and initGame takes the next three pairs, clears the board and, one second later, has putImages
 * lay out six positions. Each match result from the view bumps playCount and goes to
 * checkAllMatched. That method saves the stats and either starts the next round or, once the pairs
 * run out, shows the end dialog. done_index is the shared cursor that ties these steps together.
 */
package com.evlelor.preschool.learning.games.alphabets;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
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
import com.evlelor.preschool.learning.games.puzzles.opositematch.AntoImgModel;
import com.evlelor.preschool.learning.games.puzzles.opositematch.OnMatchedListener;
import com.evlelor.preschool.learning.games.puzzles.opositematch.PosModel;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class AlphabetLineMatchActivity extends AppCompatActivity implements View.OnClickListener {

    private LottieAnimationView lottie_pen;
    private LinearLayout iv_lock;
    private ConstraintLayout p_lay;
    private ImageView btn_back;
    public SharedPreference prefs;
    /**
     * Index of the next unused pair in allAntoImages; getGameImages advances it by three per
     * round, and checkAllMatched compares it with the array length to decide when the game ends.
     */
    private int done_index;
    /**
     * Screen position, image and sound for each of the six tiles of the current round, filled by
     * putImages and handed to the drawing view.
     */
    public ArrayList<PosModel> imagPos;
    /**
     * Left-column row slots (1..3) already taken this round; usedRightSlots holds the right-column
     * slots with the same 1..3 numbering.
     */
    public ArrayList<Integer> usedLeftSlots;
    public ArrayList<Integer> usedRightSlots;
    private ArrayList<AntoImgModel> allAntoImages;
    /**
     * Six tiles from getGameImages, read in putImages by casting each entry to AntoImgModel.
     */
    public ArrayList currentImages;
    /**
     * Games rows for this game, loaded lazily by saveToDataBase(int).
     */
    public ArrayList gameList;
    private HashMap<Integer, Integer> matchedMap;
    public int screenHeight;
    public int screenWidth;
    private static final String TAG = "AlphabetLineMatch";
    public ScoreUpdater scoreUpdater;
    public DataBaseHelper dbHelper;
    /**
     * Number of match results reported by the drawing view since the last save; it is reset to
     * zero together with score after each finished round.
     */
    public int playCount;
    public int score;
    public int[] soundIds;
    private MyMediaPlayer myMediaPlayer;

    /**
     * Parallel to smallImageIds and soundIds by index: entry i of each array describes one letter,
     * 27 entries with the joker last, so getAllImagesArray can pair them by position.
     */
    public final int[] bigImageIds = {
            R.drawable.a_big, R.drawable.b_big, R.drawable.c_big, R.drawable.d_big,
            R.drawable.e_big, R.drawable.f_big, R.drawable.g_big, R.drawable.h_big,
            R.drawable.i_big, R.drawable.j_big, R.drawable.k_big, R.drawable.l_big,
            R.drawable.m_big, R.drawable.n_big, R.drawable.o_big, R.drawable.p_big,
            R.drawable.q_big, R.drawable.r_big, R.drawable.s_big, R.drawable.t_big,
            R.drawable.u_big, R.drawable.v_big, R.drawable.w_big, R.drawable.x_big,
            R.drawable.y_big, R.drawable.z_big, R.drawable.joker
    } ;

    public final int[] smallImageIds = {
            R.drawable.a_small, R.drawable.b_small, R.drawable.c_small, R.drawable.d_small,
            R.drawable.e_small, R.drawable.f_small, R.drawable.g_small, R.drawable.h_small,
            R.drawable.i_small, R.drawable.j_small, R.drawable.k_small, R.drawable.l_small,
            R.drawable.m_small, R.drawable.n_small, R.drawable.o_small, R.drawable.p_small,
            R.drawable.q_small, R.drawable.r_small, R.drawable.s_small, R.drawable.t_small,
            R.drawable.u_small, R.drawable.v_small, R.drawable.w_small, R.drawable.x_small,
            R.drawable.y_small, R.drawable.z_small, R.drawable.joker
    };
    /**
     * Posts on the main thread, so the delayed round changes can touch views; onBackPressed clears
     * it to drop pending rounds.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Plays the bounce animation with its duration forced to 100 ms as tap feedback for any
     * clicked view.
     */
    private void animateClick(View view) {

        Animation lowAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        lowAnim.setDuration(100);
        view.startAnimation(lowAnim);
    }

    /**
     * Saves the round's play count and score, then resets both so the save in onBackPressed does
     * not add the same plays again. With 27 pairs taken three at a time, done_index is 27 after
     * the ninth round, which passes the check against 26 and opens the end dialog after the
     * one-second clap pause; after the eighth round it is 24, so another round starts. A false
     * result does nothing.
     */
    private void checkAllMatched(boolean matched) {
        if (matched) {

            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.alpha_matching), false);
            playCount = 0;
            score = 0;
            myMediaPlayer.playSound(R.raw.clap);

            handler.postDelayed(() -> {
                        if (this.done_index >= bigImageIds.length - 1) {
                            myMediaPlayer.playSound(R.raw.awesome_did_it);
                            gameDialog();
                        } else {
                            initGame();
                        }
                    }, 1000);
        }

    }

    /**
     * Shows the end-of-game dialog sized to the screen less a margin: a 1600x900 screen gives 1600
     * - 320 = 1280 wide and 900 - 128 = 772 high. Any exception while building it is printed and
     * no dialog appears.
     */
    private void gameDialog() {
        int dialogHeight;
        final int diaWidth;
        dialogHeight = ScreenWH.getHeight(this);
        diaWidth = ScreenWH.getWidth(this);
        
        // Calculate dialog dimensions
        int finalWidth = diaWidth - (diaWidth / 5); // Leave space on sides
        int finalHeight = dialogHeight - (dialogHeight / 7); // Leave space top/bottom
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameParams.height = finalHeight;
        frameParams.width = finalWidth;
        frameParams.gravity = Gravity.CENTER;


        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is non-focusable while being shown so showing it does not bring back the
            // hidden system bars; the flag is cleared right after show so the dialog gets normal
            // focus.
            dialog.getWindow().setFlags(

                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_diff_game_over);
            // Hide system bars
            Utils.hideNavigationDialog(dialog);
            FrameLayout dialogLayout = (FrameLayout) dialog.findViewById(R.id.bg_dialog);
            ImageView replay = dialog.findViewById(R.id.replay);
            replay.setImageResource(R.drawable.amazing);

            dialogLayout.setLayoutParams(frameParams);

            // Close leaves through onBackPressed, which saves again with playCount already zeroed
            // by checkAllMatched, and finishes the activity.
            dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    AlphabetLineMatchActivity.this.onBackPressed();
                }
            });
            // The replay button, showing the amazing image, does not restart this game: it
            // finishes this activity and opens AlphabetsWordBuilder instead.
            replay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                    startActivity(new Intent(AlphabetLineMatchActivity.this, AlphabetsWordBuilder.class));
                }
            });
            dialog.show();


            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one AntoImgModel per index from the three parallel arrays, with the sound ID in both
     * sound fields, then shuffles. It needs soundIds set first, which onCreate does before init;
     * since init calls this once, the letter order stays fixed for the session and rounds walk
     * through it three at a time.
     */
    private void getAllImagesArray() {

        // Pair each big letter with its small letter and sound
        for (int i = 0; i < bigImageIds.length; i++) {

            allAntoImages.add(new AntoImgModel(
                    bigImageIds[i],
                    smallImageIds[i],
                    soundIds[i], soundIds[i]));
        }

        // Shuffle the ArrayList
        Collections.shuffle(allAntoImages);
    }

    /**
     * Maps right-column slots 4..6 to pixels: x is 5.5 of eight width units, y is 1, 3 or 5 of six
     * height units less a third of a unit. On 1600x900, w_unit 200 and h_unit 150, slot 5 gives x
     * = 1200 - 100 = 1100, y = 450 - 50 = 400. Any other target leaves both at 0.
     */
    private int[] getBottomPosOnScreen(int target) {
        int[] position = new int[2];
        int w_unit = screenWidth / 8;
        int h_unit = screenHeight / 6;
        switch (target) {
            case 4:
                position[0] = w_unit * 6 - ((w_unit) / 2); // Calculate final X position
                position[1] = (h_unit) - ((h_unit) / 3); // Calculate final Y position
                Log.d(TAG, " Image 4 X " + position[0] + " Y " + position[1]);
                break;
            case 5:
                position[0] = w_unit * 6 - ((w_unit) / 2); // Calculate final X position
                position[1] = (h_unit) * 3 - ((h_unit) / 3); // Calculate final Y position
                Log.d(TAG, " Image 5 X " + position[0] + " Y " + position[1]);
                break;
            case 6:
                position[0] = w_unit * 6 - ((w_unit) / 2); // Calculate final X position
                position[1] = (h_unit) * 5 - ((h_unit) / 3); // Calculate final Y position
                Log.d(TAG, " Image 6 X " + position[0] + " Y " + position[1]);
                break;

        }
        
        return position;
    }

    /**
     * Returns every game from the shared list whose name resource resolves to the given text, or
     * an empty list if none match.
     */
    private ArrayList<Games> getGameData(String name) {
        ArrayList<Games> allGames = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> matchingGames = new ArrayList<>();
        for (int i = 0; i < allGames.size(); i++) {
            if (getString(allGames.get(i).getName()).equals(name)) {
                matchingGames.add(allGames.get(i));
            }
        }
        return matchingGames;
    }

    /**
     * Takes up to three pairs starting at done_index, moving this.done_index past each one taken,
     * and spreads them into six tiles. Even places get the big-letter image of pairs 0, 1, 2 and
     * odd places the small-letter image of the same pairs, so tiles 0/1, 2/3 and 4/5 share a
     * sound. Both image fields of a tile hold the same ID. If fewer than three pairs remain, the
     * list comes back empty.
     */
    private ArrayList<AntoImgModel> getGameImages(int done_index) {

        int[] position = new int[6]; // Holds the image id for each slot
        ArrayList<AntoImgModel> currentImages = new ArrayList<>();

        Log.d(TAG, " done index " + this.done_index + " " + currentImages.size());

        for (int i = 0; i < 3; i++) {
            if (done_index < allAntoImages.size()) {
                currentImages.add(allAntoImages.get(done_index));
                done_index++;
                this.done_index = done_index;
            }
        }

        ArrayList<AntoImgModel> gameList = new ArrayList<>();
        int j = 0, k = 0;

        if (currentImages.size() == 3) {

            for (int i = 0; i < 6; i++) {

                if (i == 0 || i == 2 || i == 4) {
                    position[i] = currentImages.get(j).getAno_img();

                    gameList.add(
                            new AntoImgModel(currentImages.get(j).getAno_img(), currentImages.get(j).getAno_img(),
                                    currentImages.get(j).getAno_sounds(), currentImages.get(j).getAno_sounds()));
                    j++;

                } else {
                    position[i] = currentImages.get(k).getAno_o_img();

                    gameList.add(
                            new AntoImgModel(currentImages.get(k).getAno_o_img(), currentImages.get(k).getAno_o_img(),
                                    currentImages.get(k).getAno_sounds(), currentImages.get(k).getAno_sounds()));
                    k++;
                }
            }

        }

        return gameList;
    }

    /**
     * Walks the report rows of the selected profile and returns the play count (column 2) and
     * score (column 3) of the first row whose column 1 equals name, or null if none does.
     */
    private ReportData getReportData(String name) {
        ReportData reportData = null;
        Cursor res_game_report_details = dbHelper.getAllDataReport(prefs.getSelectedProfile(this));
        while (res_game_report_details.moveToNext()) {

            if (res_game_report_details.getString(1).equals(name)) {
                int count = res_game_report_details.getInt(2);
                int score = res_game_report_details.getInt(3);
                reportData = new ReportData(count, score);
                break;
            }
        }
        return reportData;
    }

    /**
     * Left-column counterpart of getBottomPosOnScreen: slots 1..3 all get x = 1.5 width units,
     * with y worked out the same way; slot 1 on 1600x900 gives x = 300, y = 100. Other targets
     * give 0, 0.
     */
    private int[] getTopPosOnScreen(int target) {
        int[] position = new int[2];
        int w_unit = screenWidth / 8;
        int h_unit = screenHeight / 6;
        switch (target) {
            case 1:
                position[0] = w_unit * 2 - ((w_unit) / 2); // Calculate final X position
                position[1] = (h_unit) - ((h_unit) / 3); // Calculate final Y position
                Log.d(TAG, " Image 1 X " + position[0] + " Y " + position[1]);
                break;
            case 2:
                position[0] = w_unit * 2 - ((w_unit) / 2); // Calculate final X position
                position[1] = (h_unit) * 3 - ((h_unit) / 3); // Calculate final Y position
                Log.d(TAG, " Image 2 X " + position[0] + " Y " + position[1]);
                break;
            case 3:
                position[0] = w_unit * 2 - ((w_unit) / 2); // Calculate final X position
                position[1] = (h_unit) * 5 - ((h_unit) / 3); // Calculate final Y position
                Log.d(TAG, " Image 3 X " + position[0] + " Y " + position[1]);
                break;
        }
        
        return position;
    }

    /**
     * Must run after myMediaPlayer is set in onCreate, since it plays the instruction sound, and
     * before initGame, which uses the lists and p_lay set here.
     */
    private void init() {
        iv_lock = findViewById(R.id.lock);
        p_lay = findViewById(R.id.p_lay);
        btn_back = findViewById(R.id.btn_back);
        lottie_pen = findViewById(R.id.lottie_pen);

        btn_back.setOnClickListener(this);
        iv_lock.setOnClickListener(this);

        imagPos = new ArrayList<>();
        usedLeftSlots = new ArrayList<>();
        usedRightSlots = new ArrayList<>();
        matchedMap = new HashMap<>();
        allAntoImages = new ArrayList<>();

        getAllImagesArray();
        done_index = 0;
        myMediaPlayer.playSound(R.raw.match_the_same_letters);
    }

    /**
     * Resets the round state and the board, draws the next three pairs, and leaves putImages for a
     * second later; the slot lists must be empty before putImages picks new random rows.
     */
    private void initGame() {
        imagPos.clear();
        usedLeftSlots.clear();
        usedRightSlots.clear();
        matchedMap.clear();
        // Removes the previous round's drawing view so only one is on the board.
        p_lay.removeAllViews();

        currentImages = new ArrayList<>();
        currentImages = getGameImages(done_index);

        handler.postDelayed(() -> {
            putImages();
        }, 1000);

    }

    /**
     * These static helpers give outside code access to private members through an activity
     * reference.
     */
    public static void callCheckAllMatched(AlphabetLineMatchActivity atop, boolean matched) {
        atop.checkAllMatched(matched);
    }

    public static void callGameDialog(AlphabetLineMatchActivity atop) {
        atop.gameDialog();
    }

    public static int getDoneIndex(AlphabetLineMatchActivity atop) {
        return atop.done_index;
    }
    public static void callInitGame(AlphabetLineMatchActivity atop) {
        atop.initGame();
    }

    public static MyMediaPlayer getMyMediaPlayer(AlphabetLineMatchActivity atop) {
        return atop.myMediaPlayer;
    }

    public static LottieAnimationView getLottiePen(AlphabetLineMatchActivity atop) {
        return atop.lottie_pen;
    }

    public static void callPutImages(AlphabetLineMatchActivity atop) {
        atop.putImages();
    }

    /**
     * Gives each tile a distinct row in its column: big letters (even tiles) take a free left slot
     * 1..3. Small letters take a free right slot, shifted to 4..6 for the coordinate lookup and
     * stored back as 1..3 so both exclusion lists use one range. Since initGame empties both lists
     * first, each column's three picks end up as 1, 2 and 3 in some order.
     */
    private void putImages() {
        for (int i = 0; i < 6; i++) {


            // Step 1: Determine the target image position
            int targetPosition = 0;

            if (i == 0 || i == 2 || i == 4) {

                targetPosition = generateRandom(1, 3, usedLeftSlots);// Target image index in the list
                imagPos.add(new PosModel(getTopPosOnScreen(targetPosition)[0],
                        getTopPosOnScreen(targetPosition)[1], ((AntoImgModel) currentImages.get(i)).getAno_img(),
                        ((AntoImgModel) currentImages.get(i)).getAno_sounds()));
                usedLeftSlots.add(targetPosition);
                Log.d(TAG, "Excludes " + targetPosition);


            } else {

                targetPosition = generateRandom(1, 3, usedRightSlots) + 3;// Target image index in the list
                imagPos.add(new PosModel(getBottomPosOnScreen(targetPosition)[0],
                        getBottomPosOnScreen(targetPosition)[1], ((AntoImgModel) currentImages.get(i)).getAno_img(),
                        ((AntoImgModel) currentImages.get(i)).getAno_sounds()));
                usedRightSlots.add(targetPosition - 3);
                Log.d(TAG, "Excludes2 " + (targetPosition - 3));
            }


        }

        // The view gets the finished positions and reports back through the listener set next.
        AlphabetLineDrawView drawLine = new AlphabetLineDrawView(this, imagPos, true);
        p_lay.addView(drawLine);

        drawLine.setOnMatchList(new OnMatchedListener() {
            @Override
            public void onMatched(boolean matched) {
                // Counts every match result, matched or not, before checkAllMatched acts on it.
                playCount++;
                AlphabetLineMatchActivity.callCheckAllMatched(AlphabetLineMatchActivity.this, matched);
            }

            @Override
            public void onCorrect() {
                lottie_pen.setAnimation("penguin/penguin_3.json");
                lottie_pen.playAnimation();
            }

            @Override
            public void onWrong() {
                lottie_pen.setAnimation("penguin/penguin_2.json");
                lottie_pen.playAnimation();

            }
        });

    }


    /**
     * min only sets the width of the range, not its start, so a call with (1, 3) yields 1..3. The
     * caller must leave at least one value in the range unexcluded, or the loop never ends.
     */
    public int generateRandom(int min, int max, ArrayList<Integer> excludedValues) {

        Random random = new Random();
        // Result lies in 1..(max - min + 1)
        int generatedNumber = random.nextInt(max - min + 1) + 1;

        // Generate a random number and ensure it's not in the exclued list
        while (excludedValues.contains(generatedNumber)) {
            generatedNumber = random.nextInt(max - min + 1) + 1; // Generate a new number if in exclued list
        }
        return generatedNumber;
    }

    /**
     * For each Games entry, inserts a report row for its category with play count 1, or adds one
     * to the stored count and the stored score to the running points, clamped at zero. For
     * example, score 5 on a row holding 7 writes 12, and score -10 on a row holding 3 writes 0.
     */
    private void saveToDataBase(int score) {
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.alpha_matching));
        }
        String game_name;
        int count, points;
        boolean is_mp3;

        int selected_profile = prefs.getSelectedProfile(this);

        // Points carry over from one category to the next
        points = score;

        for (int i = 0; i < gameList.size(); i++) {
            game_name = getString(((Games) gameList.get(i)).getCategory());
            is_mp3 = false;

            ReportData reportData = getReportData(game_name);
            if (reportData == null) {
                dbHelper.insertDataReport(game_name, 1, points, selected_profile, is_mp3);
            } else {
                count = reportData.getPlay_count() + 1;
                points += reportData.getScore();
                points = points < 0 ? 0 : points;
                dbHelper.updateDataReport(game_name, count, points, selected_profile);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Saves any plays made since the last finished round before leaving.
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.alpha_matching), false);

        // Drops any pending putImages or next-round call so none runs after finish.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        myMediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onClick(View v) {
        animateClick(v);

        switch (v.getId()) {

            case R.id.btn_back:

                onBackPressed();
                // By this point onBackPressed has already stopped playback and called finish; the
                // click sound is requested after that.
                myMediaPlayer.playSound(R.raw.click);

                break;
            case R.id.lock:

                // Opens the subscription screen tagged with this game's name; onResume hides the
                // lock once the stored subscription flag is set.
                Intent intent2 = new Intent(this, SubscriptionActivity.class);
                intent2.putExtra("Game_Name", "Alphabets_Matching");
                startActivity(intent2);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabet_line_match);

        // Force landscape mode
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Hide status bar
        Utils.hideStatusBar(this);

        // Initialize shared preferences
        if (prefs == null) {
            prefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        // Initialize database helper
        dbHelper = DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        myMediaPlayer = MyMediaPlayer.getInstance(this);

        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);

        // The two sound lists differ only in the entry for Z; soundIds must be assigned before
        // init, which pairs it with the image arrays.
        if (!prefs.getStatsLanguageUsa(this)) {

            soundIds = new int[]{
                    R.raw.a, R.raw.b, R.raw.c, R.raw.d,
                    R.raw.e, R.raw.f, R.raw.g, R.raw.h,
                    R.raw.i, R.raw.j, R.raw.k, R.raw.l,
                    R.raw.m, R.raw.n, R.raw.o, R.raw.p,
                    R.raw.q, R.raw.r, R.raw.s, R.raw.t,
                    R.raw.u, R.raw.v, R.raw.w, R.raw.x,
                    R.raw.y, R.raw.zed, R.raw.j_for_joker
            } ;

        }else {

            soundIds = new int[]{
                    R.raw.a, R.raw.b, R.raw.c, R.raw.d,
                    R.raw.e, R.raw.f, R.raw.g, R.raw.h,
                    R.raw.i, R.raw.j, R.raw.k, R.raw.l,
                    R.raw.m, R.raw.n, R.raw.o, R.raw.p,
                    R.raw.q, R.raw.r, R.raw.s, R.raw.t,
                    R.raw.u, R.raw.v, R.raw.w, R.raw.x,
                    R.raw.y, R.raw.z, R.raw.j_for_joker
            } ;
        }


        // init comes before initGame because initGame clears and refills the lists that init
        // creates.
        init();
        initGame();

        lottie_pen.setAnimation("penguin/penguin_1.json");
        lottie_pen.playAnimation();

    }


    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);

        // Checked on every resume so the lock disappears on return from the subscription screen
        // once subscribed.
        if (prefs.getIsSubscribed(getApplicationContext())) {

            iv_lock.setVisibility(View.GONE);

            Log.d("Tester45454", "Lock gone");
        }
    }


    @Override
    public void onWindowFocusChanged(boolean mHasFocus) {
        super.onWindowFocusChanged(mHasFocus);
        // Hides the navigation bar again whenever focus changes, for example after the end dialog
        // closes.
        HideNavigation.hideBackButtonBar(this);

    }
}
