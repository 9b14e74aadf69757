/*
 * Runs a shape-and-color matching game in which three robots, each given one of three shuffled
 * colors, slide onto the screen. setUpGame resets the board, then after one second roboCome brings
 * the robots in one after another. Once all three have arrived, setShape shows one dark outline
 * and three colored copies of the current entry of shapeModels. Dragging a colored piece onto the
 * robot with the same color tag counts as a match; three matches advance loadShape, and after the
 * last shape gameOver saves the score and opens a dialog. The touch, drag, click and animation
 * callbacks coordinate only through shared fields such as loadShape, dragMatch, score,
 * currentRobot and the per-robot counters.
 */
package com.evlelor.preschool.learning.games.shapes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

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
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Handles clicks for the back button, the lock overlay and the three robot layouts. Drag and touch
 * events are handled by the inner listener classes.
 */
public class ShapeRobotActivity extends AppCompatActivity implements View.OnClickListener {

    public DataBaseHelper dbHelper;
    public ScoreUpdater scoreUpdater;
    /**
     * Raw list of Games, filled lazily by saveToDataBase through getGameData when it is null or
     * empty.
     */
    public ArrayList gameList;
    /**
     * Goes up by one for each correct drop and down by one for each wrong drop, so it can go below
     * zero while playing; gameOver saves it and sets it back to zero, and onBackPressed saves it.
     */
    public int score;
    /**
     * Counts correct drops only; wrong drops leave it unchanged.
     */
    public int playCount = 0;

    public Button handButton;
    public ConstraintLayout robotLayout1, robotLayout2, robotLayout3;
    public ImageView lampImage1, lampImage2, lampImage3;
    /**
     * Dot images shown beside each robot; setUpGame shows the first entry and each match shows
     * entry loadShape+1, so a match on shape 0 shows robot_white_dots2 and a match on the eleventh
     * shape (index 10) reads the last entry, giving twelve entries for eleven shapes.
     */
    private int[] cdots ={R.drawable.robot_white_dots1, R.drawable.robot_white_dots2, R.drawable.robot_white_dots3, R.drawable.robot_white_dots4, R.drawable.robot_white_dots5, R.drawable.robot_white_dots6,
            R.drawable.robot_white_dots7, R.drawable.robot_white_dots8, R.drawable.robot_white_dots9, R.drawable.robot_white_dots10, R.drawable.robot_white_dots11, 0};
    public ImageView bigShapeView1, bigShapeView2, bigShapeView3;
    public ImageView smallShapeView1, smallShapeView2, smallShapeView3;
    /**
     * dragMatch counts correct drops for the shape on screen and is reset by setShape, so 3 means
     * every robot got its piece; loadShape is the index in shapeModels of that shape.
     */
    private int dragMatch, loadShape;
    /**
     * Frame taken from the drag's local state; it stays set after a drag ends and is overwritten
     * by the next drag.
     */
    private View draggedFrame;
    /**
     * Frame of the latest drag start, which the drag-end branch makes visible again when the drop
     * was not accepted.
     */
    public View selectedView;
    /**
     * The three counters count correct drops per robot; currentRobot is the index of the robot now
     * sliding in and is carried across roboCome's animation callbacks.
     */
    public int robot1Finished, robot2Finished, robot3Finished, currentRobot;
    /**
     * Order in this array sets the order in which roboCome brings the robots in.
     */
    public ConstraintLayout []robotLayouts;
    public int screenWidth, screenHeight;
    /**
     * Carries the delayed start, the delayed click enabling and the hand hint; onBackPressed
     * removes all of its pending posts.
     */
    private Handler handler = new Handler();
    /**
     * Posted two seconds after the last robot arrives and cancelled as soon as a piece is touched,
     * so the hint only appears if the player waits.
     */
    private final Runnable showHandHint = new Runnable() {
        @Override
        public void run() {
            handButton.setVisibility(View.VISIBLE);
            handMove(handButton);
        }
    };
    public ImageView backButton;
    public SharedPreference sharedPreference = null;
    public LinearLayout lockLayout;
    /**
     * When true, the robot entrance sound is skipped; set in onPause and onBackPressed, cleared in
     * onResume.
     */
    private boolean isPaused = false;
    public MyMediaPlayer mediaPlayer;
    /**
     * Nine colors, each with a distinct tag from 1 to 9; setUpGame shuffles the list and uses the
     * first three as this round's robot colors, so the three robots always have different tags.
     */
    public final ArrayList<FishColorModel> colorModels = new ArrayList<>();
    /**
     * Eleven shapes played in list order without shuffling; several entries repeat the same images
     * and sound.
     */
    public final ArrayList<FishShapesModel> shapeModels = new ArrayList<>();
    public FrameLayout dropFrame1, dropFrame2, dropFrame3;
    public ImageView topTile1, topTile2, topDotTile1;
    public ImageView middleTile1, middleTile2, middleDotTile2;
    public ImageView bottomTile1, bottomTile2, bottomDotTile3;
    public ImageView bulbImage1, bulbImage2, bulbImage3;

    @Override
    public void onBackPressed() {
        // Stores the score and play count so far before leaving, even when the game was not
        // finished.
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.sh_robot), false);
        isPaused = true;
        // Clearing pending posts keeps delayed runnables from touching views after the activity
        // finishes.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape_robot);
        Utils.hideStatusBar(this);
        if (sharedPreference == null) sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        dbHelper = DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // Every robot starts with no matches, and the entrance sequence starts from the first
        // robot.
        robot1Finished = robot2Finished = robot3Finished  = currentRobot = 0;
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // init must come first because setUpGame uses the views, the color list and robotLayouts
        // that it sets up.
        init();
        setUpGame();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(){
        lockLayout = findViewById(R.id.lock);
        backButton = findViewById(R.id.back);
        bigShapeView1 = findViewById(R.id.objB1);
        bigShapeView2 = findViewById(R.id.objB2);
        bigShapeView3 = findViewById(R.id.objB3);
        smallShapeView1 = findViewById(R.id.objS1);
        smallShapeView2 = findViewById(R.id.objS2);
        smallShapeView3 = findViewById(R.id.objS3);
        ConstraintLayout mainLayout = findViewById(R.id.cLayout);
        robotLayout1 = findViewById(R.id.robotC1);
        robotLayout2= findViewById(R.id.robotC2);
        robotLayout3 = findViewById(R.id.robotC3);
        topTile1 = findViewById(R.id.b1);
        topTile2 = findViewById(R.id.b2);
        topDotTile1 = findViewById(R.id.b3);
        middleTile1 = findViewById(R.id.c1);
        middleTile2 = findViewById(R.id.c2);
        middleDotTile2= findViewById(R.id.c3);
        bottomTile1 = findViewById(R.id.d1);
        bottomTile2 = findViewById(R.id.d2);
        bottomDotTile3 = findViewById(R.id.d3);
        dropFrame1 = findViewById(R.id.fram1);
        dropFrame2 = findViewById(R.id.fram2);
        dropFrame3 = findViewById(R.id.fram3);
        handButton = findViewById(R.id.handBtn);
        bulbImage1 = findViewById(R.id.bulb1);
        bulbImage2 = findViewById(R.id.bulb2);
        bulbImage3 = findViewById(R.id.bulb3);
        lampImage1= findViewById(R.id.lamp1);
        lampImage2 = findViewById(R.id.lamp2);
        lampImage3 = findViewById(R.id.lamp3);

        // These are hidden again in setUpGame and shown together with the robots after the start
        // delay.
        topTile1.setVisibility(View.GONE);
        topTile2.setVisibility(View.GONE);
        topDotTile1.setVisibility(View.GONE);


        backButton.setOnClickListener(this);
        lockLayout.setOnClickListener(this);

        // Each model holds a color resource, a numeric tag and a sound; the tag is what robots and
        // pieces store and what matching compares.
        colorModels.add(new FishColorModel(R.color.colorRed, 1, R.raw.color_red));
        colorModels.add(new FishColorModel(R.color.colorBlue, 2, R.raw.color_blue));
        colorModels.add(new FishColorModel(R.color.colorBrown, 3, R.raw.color_brown));
        colorModels.add(new FishColorModel(R.color.colorGreen, 4, R.raw.color_green));
        colorModels.add(new FishColorModel(R.color.colorOrange, 5, R.raw.color_orange));
        colorModels.add(new FishColorModel(R.color.colorYellow, 6, R.raw.color_yellow));
        colorModels.add(new FishColorModel(R.color.colorPurple, 7, R.raw.color_purple));
        colorModels.add(new FishColorModel(R.color.colorPink, 8, R.raw.color_pink));
        colorModels.add(new FishColorModel(R.color.grey, 9, R.raw.grey));

        // Small images become the draggable colored pieces, big images become the black outlines,
        // and the sound plays when a piece is touched.
        shapeModels.add(new FishShapesModel(R.drawable.car_2nd_window_sqaure_big, R.drawable.car_2nd_window_sqaure_small, R.raw.square));
        shapeModels.add(new FishShapesModel(R.drawable.robot_body_rectangle_big, R.drawable.robot_body_rectangle_small, R.raw.rectangle));
        shapeModels.add(new FishShapesModel(R.drawable.robot_hand_leg_sqaure_big, R.drawable.robot_hand_leg_sqaure_small, R.raw.square));
        shapeModels.add(new FishShapesModel(R.drawable.chicken_white_circle_big, R.drawable.chicken_white_circle_small, R.raw.circle));
        shapeModels.add(new FishShapesModel(R.drawable.robot_hand_leg_sqaure_big, R.drawable.robot_hand_leg_sqaure_small, R.raw.square));
        shapeModels.add(new FishShapesModel(R.drawable.chicken_white_circle_big, R.drawable.chicken_white_circle_small, R.raw.circle));
        shapeModels.add(new FishShapesModel(R.drawable.robot_hand_leg_sqaure_big, R.drawable.robot_hand_leg_sqaure_small, R.raw.square));
        shapeModels.add(new FishShapesModel(R.drawable.car_window_rectangle_big, R.drawable.car_window_rectangle_small, R.raw.rectangle));
        shapeModels.add(new FishShapesModel(R.drawable.robot_hand_leg_sqaure_big, R.drawable.robot_hand_leg_sqaure_small, R.raw.square));
        shapeModels.add(new FishShapesModel(R.drawable.robot_diamond, R.drawable.robot_diamond_small, R.raw.diamond));
        shapeModels.add(new FishShapesModel(R.drawable.robot_hand_leg_sqaure_big, R.drawable.robot_hand_leg_sqaure_small, R.raw.square));

        // Each robot gets its own listener instance, but all of them read and write the same
        // activity fields.
        robotLayout1.setOnDragListener(new MyDragListener());
        robotLayout2.setOnDragListener(new MyDragListener());
        robotLayout3.setOnDragListener(new MyDragListener());

        robotLayout1.setOnClickListener(this);
        robotLayout2.setOnClickListener(this);
        robotLayout3.setOnClickListener(this);

        // Entry i is the layout matched by setChickenDotImage's robotC(i+1) case.
        robotLayouts = new ConstraintLayout[]{robotLayout1, robotLayout2, robotLayout3};
    }

    /**
     * Resets a round: hides all pieces, tiles and lights, picks three colors, then starts the
     * robot entrance one second later.
     */
    private void setUpGame(){
        score = 0;
        lampImage1.setVisibility(View.GONE);
        lampImage2.setVisibility(View.GONE);
        lampImage3.setVisibility(View.GONE);
        bulbImage1.setVisibility(View.GONE);
        bulbImage2.setVisibility(View.GONE);
        bulbImage3.setVisibility(View.GONE);
        topTile1.setVisibility(View.GONE);
        topTile2.setVisibility(View.GONE);
        topDotTile1.setVisibility(View.GONE);
        middleTile1.setVisibility(View.GONE);
        middleTile2.setVisibility(View.GONE);
        middleDotTile2.setVisibility(View.GONE);
        bottomTile1.setVisibility(View.GONE);
        bottomTile2.setVisibility(View.GONE);
        bottomDotTile3.setVisibility(View.GONE);
        bigShapeView1.setVisibility(View.GONE);
        bigShapeView2.setVisibility(View.GONE);
        bigShapeView3.setVisibility(View.GONE);
        smallShapeView1.setVisibility(View.GONE);
        smallShapeView2.setVisibility(View.GONE);
        smallShapeView3.setVisibility(View.GONE);
        handButton.setVisibility(View.GONE);

        // INVISIBLE keeps each robot's place in the layout, so the entrance translation ends
        // exactly where the robot belongs.
        robotLayout1.setVisibility(View.INVISIBLE);
        robotLayout2.setVisibility(View.INVISIBLE);
        robotLayout3.setVisibility(View.INVISIBLE);

        // After shuffling, entries 0, 1 and 2 become the colors of robots 1, 2 and 3; example: if
        // the list starts with green, blue, pink, robot 1 has tag 4 and shows green.
        Collections.shuffle(colorModels);
        bulbImage1.setColorFilter(getResources().getColor(colorModels.get(0).getShColor()));
        bulbImage2.setColorFilter(getResources().getColor(colorModels.get(1).getShColor()));
        bulbImage3.setColorFilter(getResources().getColor(colorModels.get(2).getShColor()));
        bigShapeView1.setColorFilter(getResources().getColor(R.color.colorBlack));
        bigShapeView2.setColorFilter(getResources().getColor(R.color.colorBlack));
        bigShapeView3.setColorFilter(getResources().getColor(R.color.colorBlack));
        // Robot tags hold the color tags that the drop handler compares with each piece's tag and
        // that onClick parses to say the color name.
        robotLayout1.setTag(colorModels.get(0).getColorTag());
        robotLayout2.setTag(colorModels.get(1).getColorTag());
        robotLayout3.setTag(colorModels.get(2).getColorTag());
        // Each row's tile gets the same color as the robot in that row, in the same order.
        topTile1.setColorFilter(getResources().getColor(colorModels.get(0).getShColor()));
        middleTile1.setColorFilter(getResources().getColor(colorModels.get(1).getShColor()));
        bottomTile1.setColorFilter(getResources().getColor(colorModels.get(2).getShColor()));
        // Both must be zero before roboCome runs, since it indexes robotLayouts with currentRobot
        // and setShape reads shapeModels at loadShape.
        loadShape = 0;
        currentRobot = 0;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                roboCome();
                topTile1.setVisibility(View.VISIBLE);
                topTile2.setVisibility(View.VISIBLE);
                topDotTile1.setVisibility(View.VISIBLE);
                middleTile1.setVisibility(View.VISIBLE);
                middleTile2.setVisibility(View.VISIBLE);
                middleDotTile2.setVisibility(View.VISIBLE);
                bottomTile1.setVisibility(View.VISIBLE);
                bottomTile2.setVisibility(View.VISIBLE);
                bottomDotTile3.setVisibility(View.VISIBLE);
            }
        }, 1000);
        // Each row starts on the first dot image again, so the count restarts for a new round.
        topDotTile1.setImageResource(R.drawable.robot_white_dots1);
        middleDotTile2.setImageResource(R.drawable.robot_white_dots1);
        bottomDotTile3.setImageResource(R.drawable.robot_white_dots1);
    }

    /**
     * Slides in the robot at currentRobot; its end callback increments the index and calls this
     * method again, so robots 0, 1 and 2 arrive one after another, one second each.
     */
    private void roboCome(){
        Animation animation = getRandomAnim();
        animation.setDuration(1000);
        animation.setFillAfter(true);
        // The robot cannot be tapped while moving; clicks come back for all three robots only
        // after the whole entrance.
        robotLayouts[currentRobot].setClickable(false);
        robotLayouts[currentRobot].setFocusable(false);
        robotLayouts[currentRobot].startAnimation(animation);
        // Adding the listener after startAnimation still works because the animation starts on the
        // next frame drawn.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused) mediaPlayer.playSound(R.raw.random_comical);
                robotLayouts[currentRobot].setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Example: the index goes 0 to 1 to 2, and on reaching 3 it equals
                // robotLayouts.length, so the else branch sets it back to 0 and lays out the first
                // shape.
                currentRobot++;
                if (currentRobot < robotLayouts.length) {
                    roboCome();
                }else {
                    currentRobot = 0;
                    bulbImage1.setVisibility(View.VISIBLE);
                    bulbImage2.setVisibility(View.VISIBLE);
                    bulbImage3.setVisibility(View.VISIBLE);
                    lampImage1.setVisibility(View.VISIBLE);
                    lampImage2.setVisibility(View.VISIBLE);
                    lampImage3.setVisibility(View.VISIBLE);
                    setShape();
                    bigShapeView1.setVisibility(View.VISIBLE);
                    bigShapeView2.setVisibility(View.VISIBLE);
                    bigShapeView3.setVisibility(View.VISIBLE);
                    smallShapeView1.setVisibility(View.VISIBLE);
                    smallShapeView2.setVisibility(View.VISIBLE);
                    smallShapeView3.setVisibility(View.VISIBLE);

                    // Clicks are enabled two seconds after the first shape appears, at the same
                    // moment the hand hint is posted.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            robotLayouts[0].setClickable(true);
                            robotLayouts[0].setFocusable(true);
                            robotLayouts[1].setClickable(true);
                            robotLayouts[1].setFocusable(true);
                            robotLayouts[2].setClickable(true);
                            robotLayouts[2].setFocusable(true);
                        }
                    }, 2000);
                    handler.postDelayed(showHandHint, 2000);
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * Picks one of three entrance directions from GameHelpers.randomIndex(3): 2000 pixels from the
     * left, 1000 pixels from above, or, for any other value, 2000 pixels from the right; each ends
     * at the robot's layout position.
     */
    private TranslateAnimation getRandomAnim(){
        int ranI = GameHelpers.randomIndex(3);
        TranslateAnimation anim = null;
        switch (ranI){
            case 0:
                anim = new TranslateAnimation(-2000, 0, 0, 0);
                break;
            case 1:
                anim = new TranslateAnimation(0, 0, -1000, 0);
                break;
            default:
                anim = new TranslateAnimation(2000, 0, 0, 0);
                break;
        }
        return anim;
    }

    /**
     * Returns the shape at loadShape, or null when the index is past the end; the drop handler
     * only increments loadShape while it is below size-1, so setShape always gets a shape.
     */
    private FishShapesModel choseShape(){
        if (loadShape < shapeModels.size()){
            return shapeModels.get(loadShape);
        }
            return null;
    }

    /**
     * Reads cdots at loadShape+1, so the dot image moves one step further with each shape;
     * example: loadShape 3 gives robot_white_dots5.
     */
    private int getChickenDotImage(){
        return cdots[loadShape+1];
    }

    /**
     * Lays out one shape: the same image on all three pieces and outlines, the three round colors
     * on the pieces in random order, and tags on the drop frames so that matching works.
     */
    private void setShape(){
        ArrayList<FishColorModel> randomColor = AlphaCollectionHelper.createEmptyList();
        randomColor.add(colorModels.get(0));
        randomColor.add(colorModels.get(1));
        randomColor.add(colorModels.get(2));
        // Shuffling a copy of the first three colors makes the piece order differ from the robot
        // order while keeping one piece per robot color.
        Collections.shuffle(randomColor);
        smallShapeView1.setColorFilter(getResources().getColor(randomColor.get(0).getShColor()));
        smallShapeView2.setColorFilter(getResources().getColor(randomColor.get(1).getShColor()));
        smallShapeView3.setColorFilter(getResources().getColor(randomColor.get(2).getShColor()));
        int smallShape= choseShape().getSmallShape();
        int bigShape= choseShape().getBigShape();
        smallShapeView1.setImageResource(smallShape);
        smallShapeView2.setImageResource(smallShape);
        smallShapeView3.setImageResource(smallShape);
        bigShapeView1.setImageResource(bigShape);
        bigShapeView2.setImageResource(bigShape);
        bigShapeView3.setImageResource(bigShape);

        // New touch listeners replace the previous ones on each shape; they read loadShape when
        // touched, so the sound follows the current shape.
        dropFrame1.setOnTouchListener(new MyTouchListener());
        dropFrame2.setOnTouchListener(new MyTouchListener());
        dropFrame3.setOnTouchListener(new MyTouchListener());

        // Frame tags and robot tags are both boxed from the same int color tags, so equals in the
        // drop handler compares them by value.
        dropFrame1.setTag(Integer.valueOf(randomColor.get(0).getColorTag()));
        dropFrame2.setTag(Integer.valueOf(randomColor.get(1).getColorTag()));
        dropFrame3.setTag(Integer.valueOf(randomColor.get(2).getColorTag()));

        // Frames hidden after matches, or left transparent by a drag start, are made visible and
        // opaque again for the new shape.
        dragMatch = 0;
        dropFrame1.setVisibility(View.VISIBLE);
        dropFrame1.setAlpha(1.0f);
        dropFrame2.setVisibility(View.VISIBLE);
        dropFrame2.setAlpha(1.0f);
        dropFrame3.setVisibility(View.VISIBLE);
        dropFrame3.setAlpha(1.0f);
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
        HideNavigation.hideBackButtonBar(this);
        // Checked on every resume, so returning from SubscriptionActivity after subscribing
        // removes the lock overlay.
        if (!sharedPreference.getIsSubscribed(this.getApplicationContext())) {
            lockLayout.setVisibility(View.VISIBLE);
        } else {
            lockLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onClick(View v) {
        animateClick(v);
        switch (v.getId()){
            case R.id.robotC1 :
            case R.id.robotC2 :
            case R.id.robotC3 :
                // Robot tags were set from int color tags, so parsing their text gives the tag
                // back for sayColorName.
                sayColorName(Integer.parseInt(v.getTag().toString()));
                break;
            // onBackPressed saves the score and finishes the activity before the click sound is
            // requested.
            case R.id.back :  onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            case R.id.lock:
                // The Game_Name extra tells SubscriptionActivity which game opened it.
                Intent iLock = new Intent(this, SubscriptionActivity.class);
                iLock.putExtra("Game_Name", "Shape_Robot");
                startActivity(iLock);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Writes a report row for each category of the games named like this one, inserting a new row
     * or adding to the stored play count and score, with the score clamped at zero; example:
     * stored score 5 and points -8 give -3, saved as 0.
     */
    private void saveToDataBase(int mPlayCount, int points) {
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.sh_robot));
        }
        int selected_profile = sharedPreference.getSelectedProfile(this);
        for (int i = 0; i < gameList.size(); i++) {
            String category = getString(((Games) gameList.get(i)).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dbHelper.insertDataReport(category, mPlayCount, points, selected_profile, false);
            } else {
                points = reportData.getScore() + points;
                if (points < 0) points = 0;
                dbHelper.updateDataReport(category, mPlayCount + reportData.getPlay_count(), points, selected_profile);
            }
        }
    }

    /**
     * Keeps the games whose name resource resolves to gameName; returns an empty list when none
     * match.
     */
    private ArrayList<Games> getGameData(String gameName){
        ArrayList<Games> all_list = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> list = new ArrayList<>();
        for (int i = 0; i < all_list.size(); i++) {
            if (getString(all_list.get(i).getName()).equals(gameName)) {
                list.add(all_list.get(i));
            }
        }
        return list;
    }
    /**
     * Scans the selected profile's report rows and builds ReportData from columns 2 and 3 of the
     * first row whose column 1 equals the category; returns null when no row matches.
     */
    private ReportData getReportData(String category){
        ReportData reportData = null;
        Cursor cursor = dbHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category)) {
                reportData = new ReportData(cursor.getInt(2), cursor.getInt(3));
                break;
            }
        }
        return reportData;
    }

    /**
     * Saves the round, clears the counters and opens a non-cancelable dialog whose close button
     * restarts this game and whose replay button opens ShipBuildingActivity.
     */
    private void gameOver(){
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.sh_robot), false);
        score = 0;
        playCount = 0;
        // Example: on a 1920 by 1080 screen the height is 1080 - 154 = 926 and the width is 1920 -
        // 216 = 1704, both in pixels.
        int mDrawableHeight = screenHeight - screenHeight /7;
        final int mDrawableWidth = screenWidth - screenHeight /5;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.height = mDrawableHeight;
        params.width = mDrawableWidth;
        params.gravity = Gravity.CENTER;
        final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
        // The window is kept unfocusable while it is shown and the flag is cleared right after
        // show, so its buttons can take input.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_diff_game_over);
        Utils.hideNavigationDialog(dialog);
        FrameLayout bgDialog = dialog.findViewById(R.id.bg_dialog);
        ImageView replay = dialog.findViewById(R.id.replay);
        replay.setImageResource(R.drawable.amazing);
        bgDialog.setLayoutParams(params);
        (dialog.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                dialog.dismiss();
                // Robot counters must be zero again, or robot_Run would never fire in the next
                // round because the counts would pass the shape count.
                robot1Finished = robot2Finished = robot3Finished  = 0;
                setUpGame();
            }
        });
        replay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                mediaPlayer.playSound(R.raw.click);
                // The replay button leaves this game for ShipBuildingActivity and finishes this
                // activity.
                startActivity(new Intent(ShapeRobotActivity.this, ShipBuildingActivity.class));
                finish();
            }
        });
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
    /**
     * Slides a robot 2000 pixels down over 1.5 seconds; fillAfter keeps it at the end position,
     * off the visible area, until setUpGame starts a new entrance.
     */
    private void robot_Run(final View view){
        Animation animation = new TranslateAnimation(0, 0, 0, 2000);
        animation.setDuration(1500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.random_comical);
            }
            @Override
            public void onAnimationEnd(Animation animation) {}
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }
    /**
     * Moves the hint hand up and down by 190 pixels in a loop until MyTouchListener clears it.
     */
    private void handMove(final View view){
        TranslateAnimation animation;
        animation = new TranslateAnimation(0, 0, 0, -190);
        AlphaCollectionHelper.configureAnimation(animation, 1000, -1, Animation.INFINITE);
        view.startAnimation(animation);
        // Animation.INFINITE loops the hint forever. It stops only when a frame is touched and
        // the hand is cleared.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
            }
            @Override
            public void onAnimationEnd(Animation animation) {

            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    /**
     * Short bounce played on every clicked view before the click is handled.
     */
    private void  animateClick(View view){
        Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        scaleAnim.setDuration(100);
        view.startAnimation(scaleAnim);
    }
    /**
     * Plays the sound of the color whose tag equals viewTag, stopping any sound already playing; a
     * tag with no color model plays nothing.
     */
    private void sayColorName(int viewTag){
        for (int i = 0; i< colorModels.size();i++){
            if(viewTag == (colorModels.get(i).getColorTag())){
                mediaPlayer.StopMp();
                mediaPlayer.playSound(colorModels.get(i).getColorSound());
                break;
            }
        }
    }
    /**
     * Bursts 20 spark particles from the view using a Leonids system of at most 100 particles that
     * live 600 ms each.
     */
    private void startOneShotParticle(View emitView) {
        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.spark, 600);
        ps.setSpeedRange(0.15f, 0.35f).oneShot(emitView, 20);
    }
    /**
     * Starts a drag as soon as a colored piece is pressed, so a touch does not need to move first.
     */
    public class MyTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch(motionEvent.getAction()){
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    // The clip data carries the piece's color tag as text; matching itself uses
                    // the tag of the frame passed as local state.
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    // Says the name of the current shape each time a piece is picked up.
                    mediaPlayer.playSound(shapeModels.get(loadShape).getShapeSound());

                    String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
                    AlphaCollectionHelper.startViewDrag(view, data, view, 0);
                    // Touching any piece cancels a pending hint and hides one already playing.
                    handler.removeCallbacks(showHandHint);
                    handButton.setVisibility(View.GONE);
                    handButton.clearAnimation();
                    return false;
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    return false;
                default:
                    return false;
            }
        }
    }
    /**
     * Decides what a drop on a robot means: a matching color counts and hides the piece, a wrong
     * color costs a point and puts it back, and a drop away from every robot restores it.
     */
    public class MyDragListener implements View.OnDragListener {
        public boolean onDrag(View v, DragEvent event) {
            // The dragged drop frame is passed as local state, and the three robot listeners share
            // the draggedFrame field. Each listener sees every drag event, so any one of them can
            // update it.
            if (event.getLocalState() != null) {
                draggedFrame = (View) event.getLocalState();
                handButton.setVisibility(View.GONE);
            }
            switch (event.getAction()) {
                // The original piece turns fully transparent while its drag shadow follows the
                // finger.
                case DragEvent.ACTION_DRAG_STARTED:
                    if (draggedFrame != null) {
                        selectedView = draggedFrame;
                        draggedFrame.clearAnimation();
                        draggedFrame.setAlpha(0.00f);
                        Log.d("ACTION_DRAG_STARTED", draggedFrame.getTag() + " : " + v.getTag());
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", draggedFrame.getTag() + " : " + v.getTag());
                    break;
                case DragEvent.ACTION_DROP:
                    if (draggedFrame != null) {
                        Log.d("DRAG_TEST1111", draggedFrame.getTag() + " : " + v.getTag());
                        // Both tags are color tags, so equal tags mean the piece's color equals
                        // the robot's color.
                        if (draggedFrame.getTag().equals(v.getTag())) {
                            draggedFrame.setVisibility(View.INVISIBLE);
                            dragMatch++;
                            score++;
                            playCount++;
                            setChickenDotImage(v);
                            // Three correct drops mean each robot got its piece of the current
                            // shape, since every piece color belongs to exactly one robot.
                            if (dragMatch == 3) {
                                mediaPlayer.playSound(R.raw.drag_right);
                                // Example: with eleven shapes, loadShape moves from 0 up to 10,
                                // and a third match while it is 10 ends the game.
                                if (loadShape < shapeModels.size() -1 ){
                                    loadShape++;
                                    setShape();
                                }else {
                                    mediaPlayer.speakApplause();
                                    mediaPlayer.playSound(R.raw.clap);
                                    gameOver();
                                }
                            }
                        } else {
                            Log.d("DRAG_TESTROBOTNOTMATCH", draggedFrame.getTag() + " : " + v.getTag());
                            // A wrong drop costs one point, plays the error sound and makes the
                            // piece visible and opaque again.
                            score--;
                            mediaPlayer.StopMp();
                            mediaPlayer.playSound(R.raw.drag_wrong);
                            draggedFrame.setAlpha(1.0f);
                            draggedFrame.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    // a drop without a dragged view is handled like the end of the drag
                case DragEvent.ACTION_DRAG_ENDED:
                    // This branch reads draggedFrame's tag for the log, so it assumes a frame was
                    // set by an earlier drag.
                    Log.d("ACTION_DRAG_ENDED", draggedFrame.getTag() + " : " + v.getTag());
                    final View draggedView = selectedView;
                    if (draggedView != null) {
                        // At drag end, getResult is true only when some listener returned true for
                        // the drop; these listeners always return true, so false means the piece
                        // was released away from every robot.
                        final boolean notHandled = dropEventNotHandled(event);
                        // Restoring the piece is posted to run after the current drag event has
                        // been dispatched; since all three robot listeners see the end event, this
                        // can run up to three times with the same result.
                        new Handler(Looper.myLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (notHandled) {
                                    draggedView.setAlpha(1.0f);
                                    draggedView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }
    /**
     * Shows the success effects on the robot that got the piece, advances its dot image and counts
     * its match; example: after eleven matches on robot 2, robot2Finished equals
     * shapeModels.size() and that robot runs off.
     */
    private void setChickenDotImage(View view){
        startOneShotParticle(view);
        mediaPlayer.playSound(R.raw.drag_right);
        switch (view.getId()){
            case R.id.robotC1 :
                robot1Finished++;
                topDotTile1.setImageResource(getChickenDotImage());
                // Each robot receives one piece per shape, so the count reaches shapeModels.size()
                // on the drop that completes the last shape.
                if (robot1Finished == shapeModels.size()){
                    robot_Run(robotLayout1);

                }
                break;
            case R.id.robotC2 :
                robot2Finished++;
                middleDotTile2.setImageResource(getChickenDotImage());
                if (robot2Finished == shapeModels.size()){
                    robot_Run(robotLayout2);
                }
                break;
            case R.id.robotC3 :
                robot3Finished++;
                bottomDotTile3.setImageResource(getChickenDotImage());
                if (robot3Finished == shapeModels.size()){
                    robot_Run(robotLayout3);
                }
                break;
        }
    }
}
