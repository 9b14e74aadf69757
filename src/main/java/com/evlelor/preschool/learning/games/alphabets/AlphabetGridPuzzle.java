/*
 * Runs a landscape letter-finding round. A 4x4 grid of letters stays hidden until a sliding cloud
 * is tapped. Each tap on a cell showing the target letter lifts a balloon one step, while a wrong
 * tap costs a point and shakes the cell. setUpGame rebuilds the grid through initGame and
 * prepareList and posts delayed tasks on a main-thread handler; those tasks, the cloud handlers
 * and the balloon steps hand control to runnables and listeners that receive this activity with an
 * action code. gridModels and gridCells stay index-aligned, alphabetList[0] is the current target,
 * and the paused flag silences several prompts while the screen is in the background.
 */
package com.evlelor.preschool.learning.games.alphabets;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as the click listener only for the grid cells built in initGame; every other view gets a
 * PuzzleClickListener with its own action code.
 */
public class AlphabetGridPuzzle extends AppCompatActivity implements View.OnClickListener{

    private GridLayout gridLayout;
    /**
     * One ImageView per grid cell, in the same order as gridModels, so cell i always shows and
     * answers for gridModels.get(i).
     */
    ArrayList<ImageView> gridCells = new ArrayList<>();
    /**
     * The 16 letters laid out in the current grid: four copies of the target plus twelve other
     * letters, shuffled in setUpGame.
     */
    ArrayList<AlphabetGridModel> gridModels = new ArrayList<>();
    /**
     * All 26 letters; after each shuffle in prepareList, index 0 is the round's target and indices
     * 1 to 12 supply the distractors.
     */
    ArrayList<AlphabetGridModel> alphabetList = new ArrayList<>();
    ArrayList<Integer> balloonImages = new ArrayList<>();
    ArrayList<BalloonAnimalList> animalList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    ConstraintLayout balloonLayout;
    ImageView cloudOne, cloudTwo, blastCloudOne, blastCloudTwo,
            balloonImage, pitchImage, backButton,alphaBalloon, birdsImage, cloudPopHand;
    ImageView animalImage, faceImage;
    /**
     * Set in onPause and cleared in onResume; several prompts and the start sound are skipped
     * while it is true, and giveSticker also sets it before leaving.
     */
    boolean paused;
    /**
     * balloonStep counts correct taps in the current round (0 to targetCount), score rises and
     * falls with right and wrong taps, and roundCount counts rounds finished in hideBalloons.
     */
    int screenHeight, cloudTapCount, score, correctCount, balloonStep, targetCount, roundCount = 0;
    LinearLayout lockLayout;
    MyMediaPlayer mediaPlayer;
    /**
     * Reassigned by each balloon move; balloonUpAnim starts whatever animator was last built, so
     * it must not be null once setUpGame has run.
     */
    ObjectAnimator animator = null;
    private SharedPreference sp;
    public DataBaseHelper dataBaseHelper;
    public ScoreUpdater scoreUpdater;
    /**
     * Raw list of Games cached by saveToDataBase on first use, so the game list is filtered only
     * once.
     */
    ArrayList gameList;
    /**
     * Value of getImg for the round's target, compared with each tapped cell's model in onClick.
     */
    String targetImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alphabet_grid_puzzple);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Utils.hideStatusBar(this);

        mediaPlayer = MyMediaPlayer.getInstance(this);

        // The preference object must exist before init, which reads the language setting from it
        // to choose the Z sound.
        if (sp == null) {
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        score  = 0;
        correctCount  = 0;

        scoreUpdater = new ScoreUpdater(this);
        dataBaseHelper = DataBaseHelper.getInstance(AlphabetGridPuzzle.this);

        // init binds views and fills the lists that setUpGame and prepareList read, so it must
        // come first.
        init();
        setUpGame();
    }

    private void init() {

        backButton = findViewById(R.id.back);
        lockLayout = findViewById(R.id.lock);
        gridLayout = findViewById(R.id.mygrid);

        LinearLayout gridBg = findViewById(R.id.grid_bg_lay);

        birdsImage = findViewById(R.id.birds_move);
        balloonLayout = findViewById(R.id.framelayout);
        balloonImage = findViewById(R.id.img_ballon);
        pitchImage = findViewById(R.id.img_Pitch);
        alphaBalloon = findViewById(R.id.iv_alpha_balloon);
        animalImage = findViewById(R.id.ani_img);
        faceImage = findViewById(R.id.face);

        cloudOne = findViewById(R.id.cloud1);
        cloudTwo = findViewById(R.id.cloud2);
        blastCloudOne = findViewById(R.id.c1);
        blastCloudTwo = findViewById(R.id.c2);
        cloudPopHand = findViewById(R.id.cloud_pop_hand);



        // Cleared before refilling so the list holds exactly 26 letters even if init runs again.
        alphabetList.clear();

        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_a,R.raw.a,"A"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_b,R.raw.b,"B"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_c,R.raw.c,"C"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_d,R.raw.d,"D"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_e,R.raw.e,"E"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_f,R.raw.f,"F"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_g,R.raw.g,"G"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_h,R.raw.h,"H"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_i,R.raw.i,"I"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_j,R.raw.j,"J"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_k,R.raw.k,"K"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_l,R.raw.l,"L"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_m,R.raw.m,"M"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_n,R.raw.n,"N"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_o,R.raw.o,"O"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_p,R.raw.p,"P"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_q,R.raw.q,"Q"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_r,R.raw.r,"R"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_s,R.raw.s,"S"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_t,R.raw.t,"T"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_u,R.raw.u,"U"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_v,R.raw.v,"V"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_w,R.raw.w,"W"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_x,R.raw.x,"X"));
        alphabetList.add(new AlphabetGridModel(R.drawable.alpha_y,R.raw.y,"Y"));
        // Only the sound for Z differs by language setting; the image and label are the same
        // either way.
        if (sp.getStatsLanguageUsa(AlphabetGridPuzzle.this)){
            alphabetList.add(new AlphabetGridModel(R.drawable.alpha_z,R.raw.z,"Z"));
        }else{
            alphabetList.add(new AlphabetGridModel(R.drawable.alpha_z,R.raw.zed,"Z"));
        }


        balloonImages.add(R.drawable.ag_balloon1);
        balloonImages.add(R.drawable.ag_balloon2);
        balloonImages.add(R.drawable.ag_balloon3);
        balloonImages.add(R.drawable.ag_balloon4);

        animalList.add(new BalloonAnimalList(R.drawable.ag_rabbit, R.drawable.ag_rabbit_face, R.drawable.ag_rabbit_face1));
        animalList.add(new BalloonAnimalList(R.drawable.ag_fox, R.drawable.ag_fox_face, R.drawable.ag_fox_face1));
        animalList.add(new BalloonAnimalList(R.drawable.ag_penguin, R.drawable.ag_penguin_face, R.drawable.ag_penguin_face1));
        animalList.add(new BalloonAnimalList(R.drawable.ag_deer, R.drawable.ag_deer_face, R.drawable.ag_deer_face1));

        balloonLayout.setVisibility(View.INVISIBLE);
        balloonImage.setVisibility(View.INVISIBLE);
        pitchImage.setVisibility(View.INVISIBLE);
        alphaBalloon.setVisibility(View.INVISIBLE);

        // Each listener gets this activity and a distinct action code; the cloud listeners, codes
        // 0 and 1, are set in setUpGame instead.
        backButton.setOnClickListener(new PuzzleClickListener(this, 2));
        birdsImage.setOnClickListener(new PuzzleClickListener(this, 3));
        balloonLayout.setOnClickListener(new PuzzleClickListener(this, 4));
        lockLayout.setOnClickListener(new PuzzleClickListener(this, 5));

    }

    /**
     * Bounces the button, finishes through onBackPressed (which also cancels pending tasks), then
     * plays the click sound.
     */
    void onBackClick(View view) {
        animateClick(view);
        onBackPressed();
        mediaPlayer.playSound(R.raw.click);
    }

    void onBirdsClick(View view) {
        birdHappyAnim();
    }

    void onBalloonClick(View view) {
        animalFaceAnim(true);
    }

    /**
     * Opens the subscription screen, passing this game's name under the Game_Name extra.
     */
    void openSubscription(View view) {
        animateClick(view);
        Intent intent = new Intent(AlphabetGridPuzzle.this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Alphabets_FlyHigh");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * Returns every game in the shared game list whose name string resource resolves to the given
     * text; the list is empty when none match.
     */
    private ArrayList<Games> getGameData(String name) {
        ArrayList<Games> allGames = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> list = new ArrayList<>();
        for (int i = 0; i < allGames.size(); i++) {
            if (getString(allGames.get(i).getName()).equals(name)) {
                list.add(allGames.get(i));
            }
        }
        return list;
    }

    /**
     * Walks the report rows for the selected profile and builds a ReportData from columns 2 and 3
     * of the first row whose column 1 equals the category; returns null when no row matches.
     */
    private ReportData getReportData(String category) {
        Cursor cursor = dataBaseHelper.getAllDataReport(sp.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category)) {
                return new ReportData(cursor.getInt(2), cursor.getInt(3));
            }
        }
        return null;
    }

    /**
     * For each matching game category, inserts a first report with a play count of 1 and the given
     * points, or adds the points to the stored score, floors the total at zero and raises the play
     * count by one.
     */
    private void saveToDataBase(int points) {
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.alpha_fly_high));
        }
        int selectedProfile = sp.getSelectedProfile(this);
        for (int i = 0; i < gameList.size(); i++) {
            String category = getString(((Games) gameList.get(i)).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, points, selectedProfile, false);
            } else {
                // Example: a stored score of 3 with points of -5 gives -2, which the next check
                // raises to 0.
                points = reportData.getScore() + points;
                if (points < 0) {
                    points = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, points, selectedProfile);
            }
        }
    }

    /**
     * Rebuilds a fresh 4x4 grid of empty, hidden-until-shown image cells sized from the screen
     * height, and records screenHeight for the balloon positions.
     */
    private void initGame() {
        cloudPopHand.clearAnimation();
        cloudPopHand.setVisibility(View.GONE);
        final int rowCount = 4;
        final int columnCount = 4;
        gridLayout.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        gridLayout.setColumnCount(columnCount);
        gridLayout.setRowCount(rowCount);
        screenHeight = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        // Example: a height of 1080 gives a margin of 180 and a 900-pixel square board, 225-pixel
        // cells and 150-pixel letter images (900 / 6).
        int margin = screenHeight / 6;
        int gridSize = screenHeight - margin;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Math.round(gridSize), Math.round(gridSize));
        params.weight = 1;
        gridLayout.setLayoutParams(params);
        gridLayout.removeAllViews();

        // Clearing gridCells keeps it aligned with the new child views; stale cells from the
        // previous round would otherwise shift every index.
        gridCells.clear();
        gridLayout.removeAllViews();
        for (int i = 0; i < rowCount * columnCount; i++) {

            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setGravity(Gravity.CENTER);

            // Each cell container takes one quarter of the board in each direction.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Math.round(gridSize / (float) columnCount), Math.round(gridSize / (float) rowCount));
            layoutParams.weight = 1;

            linearLayout.setLayoutParams(layoutParams);

            ImageView imageView;
            imageView = new ImageView(this);

            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(Math.round(gridSize / 6f), Math.round(gridSize / 6f));
            params1.weight = 1;
            imageView.setLayoutParams(params1);

            // The tag is the cell's index as text; onClick parses it back to pick the matching
            // entry in gridModels.
            imageView.setTag(String.valueOf(i));
            imageView.setOnClickListener(this);
            linearLayout.addView(imageView);
            gridCells.add(imageView);
            gridLayout.addView(linearLayout);
            gridLayout.setBackgroundResource(R.drawable.ag_grid_board);
        }
    }

    /**
     * Starts a new round: builds the grid, picks the target and distractors, parks the balloon
     * below the screen, hides clouds and cells, and schedules tasks 1 and 2 to bring in the next
     * stage.
     */
    private void setUpGame() {
        if (!paused){
            mediaPlayer.playSound(R.raw.lets_start);
        }
        balloonLayout.setClickable(false);
        // initGame must run before the animator below, because it sets screenHeight, which that
        // animator uses.
        initGame();
        prepareList();
        Collections.shuffle(gridModels);

        // screenHeight / 5 * 5 equals screenHeight, so the balloon is moved to the bottom edge,
        // out of view.
        animator = ObjectAnimator.ofFloat(balloonLayout, "y", screenHeight / 5f * 5);
        animator.start();

        balloonLayout.setVisibility(View.INVISIBLE);
        balloonImage.setVisibility(View.INVISIBLE);
        pitchImage.setVisibility(View.INVISIBLE);
        alphaBalloon.setVisibility(View.INVISIBLE);
        if (handler != null) {
            // Task 1 fires after 1500 ms and task 2 after 2500 ms; both run on the main looper, so
            // they can touch views directly.
            handler.postDelayed(new GridPuzzleTaskRunnable(this, 1), 1350 + 150);
        }

        cloudTwo.setVisibility(View.GONE);
        cloudOne.setVisibility(View.GONE);
        blastCloudOne.setVisibility(View.GONE);
        blastCloudTwo.setVisibility(View.GONE);
        cloudPopHand.setVisibility(View.GONE);

        if (handler != null) {
            handler.postDelayed(new GridPuzzleTaskRunnable(this, 2), 2350 + 150);
        }
        // Resetting the tap count lets the next cloud tap fill the grid again.
        cloudTapCount = 0;
        if (gridCells.size() > 0) {
            for (int i = 0; i < gridCells.size(); i++) {
                gridCells.get(i).setVisibility(View.INVISIBLE);
            }
        }
        // Listeners are reattached each round with codes 0 and 1; the cloud tap handlers disable
        // their clouds' clickability after a tap.
        cloudTwo.setOnClickListener(new PuzzleClickListener(this, 0));
        cloudOne.setOnClickListener(new PuzzleClickListener(this, 1));
    }

    /**
     * Raises the balloon to mid-screen (screenHeight / 6 * 3, i.e. 540 for a height of 1080) with
     * its letter still hidden.
     */
    void showBalloon() {
        animator = ObjectAnimator.ofFloat(balloonLayout, "y", screenHeight / 6f * 3);
        animator.start();
        balloonLayout.setVisibility(View.VISIBLE);
        balloonImage.setVisibility(View.VISIBLE);
        pitchImage.setVisibility(View.VISIBLE);
        alphaBalloon.setVisibility(View.INVISIBLE);
    }

    /**
     * Removing every pending callback stops delayed tasks from running against the finished
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();

        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Handles a grid cell tap: a match with the target counts as correct and moves the balloon,
     * any other letter counts as wrong.
     */
    @Override
    public void onClick(View view) {
        // Relies on cells and models sharing indices; a cell tagged "5" is checked against
        // gridModels.get(5).
        AlphabetGridModel model = gridModels.get(Integer.parseInt(view.getTag().toString().trim()));
        // Every target copy in gridModels is the same alphabetList[0] object, so all four target
        // cells match.
        if (targetImage.equals(model.getImg())) {
            score++;
            correctCount++;
            // Hiding the cell stops it receiving further taps, so each of the four target cells
            // can count only once and balloonStep stops at targetCount.
            view.setVisibility(View.INVISIBLE);
            speakOut(model.getSound());
            balloonStep++;
            balloonUpAnim(balloonLayout, balloonImage, pitchImage, alphaBalloon);
            birdHappyAnim();
        } else {
            // A wrong tap lowers score without touching correctCount or balloonStep, so score can
            // go below zero within a round.
            score--;
            Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
            shake.setDuration(300);
            view.startAnimation(shake);
            mediaPlayer.playSound(R.raw.wrong);
            birdsImage.setImageResource(R.drawable.ag_birds);
        }
    }

    /**
     * Hides the balloon group; once all target cells have been found, it saves the round's
     * results, resets the counters and starts the next round.
     */
    void hideBalloons(ConstraintLayout balloonLayout, ImageView balloonImage, ImageView pitchImage, ImageView alphaBalloon) {
        balloonLayout.setVisibility(View.INVISIBLE);
        balloonImage.setVisibility(View.INVISIBLE);
        pitchImage.setVisibility(View.INVISIBLE);
        alphaBalloon.setVisibility(View.INVISIBLE);
        // With targetCount 4, this branch runs only after the fourth correct tap; earlier calls
        // only hide the balloon.
        if (balloonStep == targetCount)
        {
            scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.alpha_fly_high), false);
            score = 0;
            correctCount  = 0;
            balloonStep = 0;
            setUpGame();

            // Incremented after setUpGame, so balloonUpMid in the next round sees the number of
            // rounds already finished.
            roundCount ++;
        }
    }

    // Each correct tap lifts the balloon one step; the last step flies it away and starts a new round.
    private void balloonUpAnim(ConstraintLayout balloonLayout,
                               ImageView balloonImage,
                               ImageView pitchImage,
                               ImageView alphaBalloon)
    {
        // Example with a height of 1000: step 1 moves the balloon to y 400, step 2 to 200, step 3
        // to 0, step 4 to -200, and balloonUpMid then to -600.
        switch (balloonStep) {
            case 1:
                animator = ObjectAnimator.ofFloat(balloonLayout, "y", screenHeight / 5f * 2);
                break;
            case 2:
                animator = ObjectAnimator.ofFloat(balloonLayout, "y", screenHeight / 5f * 1);
                break;
            case 3:
                animator = ObjectAnimator.ofFloat(balloonLayout, "y", 0);
                break;
            case 4:
                animator = ObjectAnimator.ofFloat(balloonLayout, "y", -(screenHeight / 5f) * 1);
                if (handler!= null){
                    // After 1000 ms the balloon continues upward off screen.
                    handler.postDelayed(() -> balloonUpMid(balloonLayout), 750 + 250);
                }
                if (handler != null) {
                    // Runs after 1800 ms, once the fly-away move in balloonUpMid has had time to
                    // play.
                    handler.postDelayed(new ViewActionRunnable(this, balloonLayout, pitchImage, alphaBalloon, balloonImage,0), 1250+550);
                }
                if (gridCells.size() > 0) {
                    for (int i = 0; i < gridCells.size(); i++) {
                        gridCells.get(i).setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }
        // Every step makes the whole balloon group visible and schedules task 4 after 1000 ms.
        if (animator != null) {
            animator.start();
            balloonLayout.setVisibility(View.VISIBLE);
            pitchImage.setVisibility(View.VISIBLE);
            alphaBalloon.setVisibility(View.VISIBLE);
            balloonImage.setVisibility(View.VISIBLE);
            if (handler != null) {
                handler.postDelayed(new GridPuzzleTaskRunnable(this, 4), 750 + 250);
            }
        }
    }

    void playAnimalFace() {
        animalFaceAnim(false);
    }

    /**
     * Carries the balloon to -3/5 of the screen height over 800 ms and plays the cheer; on some
     * rounds it then leaves for a reward screen.
     */
    private void balloonUpMid(ConstraintLayout layout) {
        animator = ObjectAnimator.ofFloat(layout, "y", -(screenHeight / 5f) * 3);
        animator.setDuration(800);
        animator.start();
        mediaPlayer.playSound(R.raw.yupi);
        // roundCount is the number of finished rounds, so a value of 2 or 4 triggers a reward,
        // while 0, 1 or 3 does not.
        if (roundCount != 0 && roundCount % 2 == 0)
        {
            giveSticker();
        }
    }

    /**
     * Swaps the bird image to its flying animation, plays the chirp and schedules a switch back to
     * the still image after 1000 ms.
     */
    private void birdHappyAnim() {
        birdsImage.setImageResource(R.drawable.ag_birds_fly);
        // The cast needs ag_birds_fly to be an animation drawable; any other drawable type throws
        // a ClassCastException here.
        AnimationDrawable bird_anim = (AnimationDrawable) birdsImage.getDrawable();
        bird_anim.start();
        mediaPlayer.playSound(R.raw.chick);
        if(handler != null)
        {
            handler.postDelayed(() -> stopBirdAnim(bird_anim), 750+250);
        }
    }

    /**
     * Stops the given bird animation and puts back the still bird image.
     */
    public void stopBirdAnim(AnimationDrawable animationDrawable)
    {
        animationDrawable.stop();
        birdsImage.setImageResource(R.drawable.ag_birds);
    }

    /**
     * Clears paused so prompts play again, re-hides the navigation bar and removes the lock
     * overlay once a subscription is recorded.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(AlphabetGridPuzzle.this);
        if (sp.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public final void onDestroy() {
        // Pending tasks are dropped before teardown so none run on destroyed views.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        mediaPlayer.StopMp();
    }

    /**
     * Marks the screen as paused and stops any sound that is playing.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        mediaPlayer.StopMp();
    }

    /**
     * A resource id of 0 is ignored; otherwise the current sound is stopped first, so letter
     * sounds do not overlap.
     */
    private void speakOut(int name) {
        if (name != 0) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(name);
        }
    }

    /**
     * Chooses the round's target, balloon colour and animal by shuffling, then fills gridModels
     * with the target four times and twelve other letters.
     */
    private void prepareList() {
        balloonStep = 0;

        Collections.shuffle(alphabetList);
        gridModels.clear();
        Collections.shuffle(balloonImages);
        // After the shuffle, the first of the four balloon images becomes this round's balloon
        // colour.
        balloonImage.setImageResource(balloonImages.get(0));


        Collections.shuffle(animalList);
        animalImage.setImageResource(animalList.get(0).getImg());
        faceImage.setImageResource(animalList.get(0).getFace_normal());

        // Sets how many target copies go into the grid, and so how many correct taps end the
        // round.
        targetCount = 4;


        // The target letter fills targetCount cells, the other cells get different letters.
        for (int i = 0; i < targetCount ; i++) {
            gridModels.add(alphabetList.get(0));
            targetImage = alphabetList.get(0).getImg();
        }

        // With targetCount 4, i runs from 1 to 12, adding 12 distinct non-target letters and
        // bringing the total to 16, one per cell.
        for (int i = 1; i < 17 - targetCount; i++) {
            gridModels.add(alphabetList.get(i));
        }
        // The balloon shows the target letter, so the child knows which letter to look for.
        alphaBalloon.setImageResource(alphabetList.get(0).getImg1_id());
    }

    /**
     * Pops both clouds into their blast images, reveals the grid on the round's first tap and
     * schedules task 3 after 800 ms.
     */
    void onCloudTapRight(View view) {
        cloudPopHand.clearAnimation();
        cloudPopHand.setVisibility(View.GONE);
        cloudTwo.setVisibility(View.GONE);
        cloudOne.setVisibility(View.GONE);
        blastCloudOne.setVisibility(View.VISIBLE);
        blastCloudTwo.setVisibility(View.VISIBLE);
        blastCloudOne.setImageResource(R.drawable.ag_blast_cloud1);
        blastCloudTwo.setImageResource(R.drawable.ag_blast_cloud2);
        // Both clouds are hidden together, so only the first tap of a round has cloudTapCount
        // equal to 1 and fills the grid.
        cloudTapCount++;
        if (!paused){
            mediaPlayer.playSound(R.raw.wordpop);
        }

        cloudTwo.setClickable(false);


        // Cell i gets the image of gridModels[i]; this needs both lists to hold 16 entries, which
        // initGame and prepareList ensure.
        if (cloudTapCount == 1) {
            if (gridModels.size() > 0) {
                for (int i = 0; i < gridCells.size(); i++) {

                    gridCells.get(i).setImageResource(gridModels.get(i).getImg1_id());
                    gridCells.get(i).setVisibility(View.VISIBLE);
                }
            }
        }
        if (!paused){
            mediaPlayer.playSound(R.raw.can_you_find);
        }

        if (handler != null) {
            // Task 3 here versus task 0 after 1000 ms in onCloudTapLeft is the only difference in
            // what each cloud schedules.
            handler.postDelayed(new GridPuzzleTaskRunnable(this, 3), 800);
        }
    }

    /**
     * Clears the blast clouds, reveals the target letter on the balloon, makes the balloon
     * tappable and speaks the target letter unless paused.
     */
    void resetRoundRight() {
        blastCloudOne.setVisibility(View.GONE);
        blastCloudTwo.setVisibility(View.GONE);
        alphaBalloon.setVisibility(View.VISIBLE);
        balloonLayout.setClickable(true);

        cloudPopHand.clearAnimation();
        cloudPopHand.setVisibility(View.GONE);
        mediaPlayer.StopMp();
        if (!paused){
            mediaPlayer.playSound(alphabetList.get(0).getSound());
        }

    }

    /**
     * Mirrors onCloudTapRight, except that it disables cloudOne and schedules task 0 after 1000
     * ms.
     */
    @SuppressLint("ClickableViewAccessibility")
    void onCloudTapLeft(View view) {
        cloudPopHand.clearAnimation();
        cloudPopHand.setVisibility(View.GONE);
        cloudTwo.setVisibility(View.GONE);
        cloudOne.setVisibility(View.GONE);
        blastCloudTwo.setVisibility(View.VISIBLE);
        blastCloudOne.setVisibility(View.VISIBLE);
        blastCloudTwo.setImageResource(R.drawable.ag_blast_cloud2);
        blastCloudOne.setImageResource(R.drawable.ag_blast_cloud1);
        cloudTapCount++;
        if (!paused){
            mediaPlayer.playSound(R.raw.wordpop);
        }

        cloudOne.setClickable(false);


        // The same first-tap guard as the right cloud, so whichever cloud is tapped first fills
        // the grid.
        if (cloudTapCount == 1) {
            if (gridModels.size() > 0) {
                for (int i = 0; i < gridCells.size(); i++) {

                    gridCells.get(i).setImageResource(gridModels.get(i).getImg1_id());
                    gridCells.get(i).setVisibility(View.VISIBLE);
                }
            }
        }
        if (!paused){
            mediaPlayer.playSound(R.raw.can_you_find);
        }

        if (handler != null) {
            handler.postDelayed(new GridPuzzleTaskRunnable(this, 0), 1000);
        }
    }

    /**
     * Same steps as resetRoundRight, with the blast clouds hidden in the opposite order.
     */
    void resetRoundLeft() {
        blastCloudTwo.setVisibility(View.GONE);
        blastCloudOne.setVisibility(View.GONE);
        alphaBalloon.setVisibility(View.VISIBLE);
        balloonLayout.setClickable(true);

        cloudPopHand.clearAnimation();
        cloudPopHand.setVisibility(View.GONE);
        mediaPlayer.StopMp();
        if (!paused){
            mediaPlayer.playSound(alphabetList.get(0).getSound());
        }

    }


    /**
     * Brings both clouds back and slides them in from opposite sides of the screen.
     */
    void showClouds() {
        cloudTwo.setVisibility(View.VISIBLE);
        cloudOne.setVisibility(View.VISIBLE);
        blastCloudOne.setVisibility(View.INVISIBLE);
        blastCloudTwo.setVisibility(View.INVISIBLE);
        cloudAnim(cloudTwo, true);
        cloudAnim(cloudOne, false);
    }


    /**
     * Slides the view 2000 pixels in from one side over 500 ms; when it lands, the pulsing hand
     * appears to prompt a tap.
     */
    private void cloudAnim(ImageView imageView, boolean leftRight) {

        Animation animation;

        // True starts the view 2000 pixels to the left; false starts it 2000 pixels to the right.
        if (leftRight) {
            animation = new TranslateAnimation(-2000, 0, 0, 0);
        } else {
            animation = new TranslateAnimation(2000, 0, 0, 0);
        }

        animation.setDuration(500);
        imageView.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.fishmatch);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cloudPopHand.setVisibility(View.VISIBLE);
                Animation handPulse = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook);
                cloudPopHand.startAnimation(handPulse);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Leaves the game for a reward screen, chosen by GameHelpers.randomIndex(2): a result of 1
     * opens the sticker book, any other value opens the diamond reward screen.
     */
    private void giveSticker() {
        int random = androidx.core.app.GameHelpers.randomIndex(2);
        // Only the sticker book branch sets paused, so prompts stay silent for the rest of this
        // activity's life.
        if (random == 1)
        {
            paused = true;
            // Both branches store an intent for this activity in MyConstant.intent before
            // finishing and starting the reward screen.
            MyConstant.intent = new Intent(getApplicationContext(), AlphabetGridPuzzle.class);
            finish();
            Intent intent = new Intent(AlphabetGridPuzzle.this, StickerBookActivity.class);
            startActivity(intent);
        }
        else
        {
            MyConstant.intent = new Intent(getApplicationContext(), AlphabetGridPuzzle.class);
            finish();
            Intent intent = new Intent(AlphabetGridPuzzle.this, DiamonRewardActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Plays the animal's face animation and ends it after 1000 ms; with playAudio set, it also
     * asks the question and, through stopFaceAnim, speaks the target letter.
     */
    private void animalFaceAnim(boolean playAudio){
        if (animalList.size() > 0) {
            faceImage.setImageResource(animalList.get(0).getFace_anim());
            AnimationDrawable face_anim = (AnimationDrawable) faceImage.getDrawable();
            face_anim.start();
            if (!paused){
                if (playAudio){
                    mediaPlayer.playSound(R.raw.can_you_find);
                }
            }

            if (handler != null) {
                // The runnable receives the face animation and the audio flag, which match the
                // parameters of stopFaceAnim.
                handler.postDelayed(new MultiActionRunnable(0, this, face_anim, playAudio), 1000);
            }
        }

    }


    /**
     * Speaks the target letter when asked and not paused, then stops the face animation and
     * restores the normal face of the round's animal.
     */
    public void stopFaceAnim(boolean playAudio, AnimationDrawable animationDrawable){
        if (!paused){
            if (playAudio){
                mediaPlayer.playSound(alphabetList.get(0).getSound());
            }
        }
        animationDrawable.stop();
        faceImage.setImageResource(animalList.get(0).getFace_normal());

    }


    /**
     * A short 100 ms bounce gives visual feedback on taps.
     */
    private void animateClick(View view){
        Animation a = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        a.setDuration(100);
        view.startAnimation(a);

    }

    /**
     * Re-hides the navigation bar on each focus change, since dialogs or system overlays can bring
     * it back.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(AlphabetGridPuzzle.this);
    }
}
