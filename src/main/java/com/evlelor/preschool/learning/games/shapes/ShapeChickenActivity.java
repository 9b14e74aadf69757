/*
 * Runs a preschool shape-and-color matching game. Three chickens slide in one after another. The
 * child taps their eggs to hatch them, then drags three colored pieces of the current shape onto
 * the chicken whose color tag matches. onCreate calls init to look up views, fill the lists and
 * attach listeners, then setGame to shuffle colors and start the egg chain. checkEggStats reveals
 * the pieces after the third egg hatches. MyTouchListener and MyDragListener compare tags, and
 * setShape moves to the next round until the last of nine rounds opens the game-over dialog. Round
 * state (loadShape, dragMatch, score, playCount, the dot counts and draggedView) lives in activity
 * fields shared by all listeners, and the session is saved through ScoreUpdater on back and on
 * either dialog button.
 */
package com.evlelor.preschool.learning.games.shapes;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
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
 * One onClick, switched on view id, serves the back button, the three chicken layouts and the
 * three eggs. Drag and drop goes through the two inner listener classes instead.
 */
public class ShapeChickenActivity extends AppCompatActivity implements View.OnClickListener {
    public DataBaseHelper dataBaseHelper;
    public int screenWidth, screenHeight;
    /**
     * Holds nine FishShapesModel rounds in play order. loadShape indexes it, and its size is also
     * the number of correct drops a chicken needs before chickenFly sends it away.
     */
    public final ArrayList shapeList = new ArrayList();

    /**
     * Every delayed step goes through this handler: the first slide-in and each egg's hatch. That
     * lets onBackPressed cancel all of them with one removeCallbacksAndMessages call.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * loadShape is the current round's index into shapeList, from 0 to size - 1. dragMatch counts
     * correct drops in that round and reaches 3 once every piece is on its chicken.
     */
    private int loadShape, dragMatch;

    /**
     * Each chicken's correct-drop count is compared with shapeList.size() to launch chickenFly.
     * crackedEggCount reaches 3 once every egg has been tapped. onCreate and the dialog's close
     * button reset these; setGame does not.
     */
    public int chicken1DotCount, chicken2DotCount, chicken3DotCount, crackedEggCount;

    /**
     * Nine FishColorModel entries with distinct tags 1 to 9. setGame shuffles the list in place,
     * and its first three entries become the colors of chickens 1, 2 and 3 for that game.
     */
    public final ArrayList colorList = new ArrayList();


    /**
     * Progress images for each chicken's dot view, read at loadShape + 1. setGame shows entry 0,
     * and every correct drop steps one further; a match in round 2, for example, sets
     * chicken_blank_dots4. The closing 0 is the value set by a match in the ninth round.
     */
    private int[] chickenDotImages = new int[]{R.drawable.chicken_blank_dots1, R.drawable.chicken_blank_dots2,
            R.drawable.chicken_blank_dots3, R.drawable.chicken_blank_dots4, R.drawable.chicken_blank_dots5,
            R.drawable.chicken_blank_dots6, R.drawable.chicken_blank_dots7, R.drawable.chicken_blank_dots8,
            R.drawable.chicken_blank_dots9, 0};


    public ImageView backButton;
    public ImageView leftCrack1, leftCrack2, leftCrack3;
    public ImageView rightCrack1, rightCrack2, rightCrack3;
    public ImageView eggCrack1, eggCrack2, eggCrack3;
    public ImageView eggFull1, eggFull2, eggFull3;
    public ConstraintLayout chicken1Layout, chicken2Layout, chicken3Layout;
    public ImageView chicken1Shape1, chicken1Shape2, chicken1Shape3;
    public ImageView chicken2Shape1, chicken2Shape2, chicken2Shape3;
    public ImageView chicken3Shape1, chicken3Shape2, chicken3Shape3;
    public ImageView bigObject1, bigObject2, bigObject3;
    public ImageView smallObject1, smallObject2, smallObject3;
    public FrameLayout frame1, frame2, frame3;
    public ImageView handButton, hand1Button;
    /**
     * Index into chickenLayouts for eggCome. The animation callbacks read the field when they
     * fire, so it must not change while a slide-in is running.
     */
    public int currentEggIndex = 0;
    /**
     * The frame being dragged, taken from the drag's local state. It is shared by the three
     * MyDragListener instances, because every chicken layout receives the same drag's events.
     */
    private View draggedView;
    public ConstraintLayout[] chickenLayouts;
    /**
     * A correct drop adds one and a wrong drop subtracts one, so the score can go below zero.
     * setGame resets it.
     */
    public int score;
    /**
     * Games entries whose name matches this game, filled lazily by saveToDataBase.
     */
    public ArrayList gameList;
    public ScoreUpdater scoreUpdater;
    public MyMediaPlayer mediaPlayer;
    public SharedPreference sharedPreference = null;
    private FrameLayout adContainerView;
    private MyAdView myAdView;
    public LinearLayout premiumButton;
    /**
     * True while the activity is paused or leaving, so a chicken that starts flying then makes no
     * sound.
     */
    public boolean paused = false;
    /**
     * Counts correct drops only. It accumulates until the close button saves it and sets it back
     * to 0.
     */
    public int playCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before setContentView installs the content, so this
        // call must come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shape_chicken);

        Utils.hideStatusBar(ShapeChickenActivity.this);
        MyAdmob.createAd(ShapeChickenActivity.this);
        scoreUpdater = new ScoreUpdater(this);

        chicken1DotCount = chicken2DotCount = chicken3DotCount = crackedEggCount = 0;

        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
        dataBaseHelper = DataBaseHelper.getInstance(ShapeChickenActivity.this);
        mediaPlayer = MyMediaPlayer.getInstance(this);


        // init must run before setGame, because setGame tints and tags the views init looks up and
        // reads the colorList that init fills.
        init();
        setGame();

        // The ad view must exist before setAd, which loads it into the banner container.
        myAdView = new MyAdView(this);
        setAd();

        premiumButton = findViewById(R.id.premium);
        premiumButton.setOnClickListener(view -> onPremiumClicked(view));

    }

    /**
     * Looks up every view, fills colorList and shapeList and wires the listeners: frames start
     * drags, chicken layouts take drops and taps, and eggs and back take clicks. The lists are
     * appended to, so running it twice would duplicate their entries.
     */
    private void init() {
        backButton = findViewById(R.id.back);

        leftCrack1 = findViewById(R.id.leftCrack1);
        leftCrack2 = findViewById(R.id.leftCrack2);
        leftCrack3 = findViewById(R.id.leftCrack3);
        rightCrack1 = findViewById(R.id.rightCrack1);
        rightCrack2 = findViewById(R.id.rightCrack2);
        rightCrack3 = findViewById(R.id.rightCrack3);

        eggCrack1 = findViewById(R.id.eggCrack1);
        eggCrack2 = findViewById(R.id.eggCrack2);
        eggCrack3 = findViewById(R.id.eggCrack3);

        eggFull1 = findViewById(R.id.eggFull1);
        eggFull1.setOnClickListener(this);
        eggFull2 = findViewById(R.id.eggFull2);
        eggFull2.setOnClickListener(this);
        eggFull3 = findViewById(R.id.eggFull3);
        eggFull3.setOnClickListener(this);

        chicken1Layout = findViewById(R.id.chicken1);
        chicken2Layout = findViewById(R.id.chicken2);
        chicken3Layout = findViewById(R.id.chicken3);

        chicken1Shape1 = findViewById(R.id.c1shape1);
        chicken1Shape2 = findViewById(R.id.c1Shape2);
        chicken1Shape3 = findViewById(R.id.c1Shape3);

        chicken2Shape1 = findViewById(R.id.c2shape1);
        chicken2Shape2 = findViewById(R.id.c2Shape2);
        chicken2Shape3 = findViewById(R.id.c2Shape3);

        chicken3Shape1 = findViewById(R.id.c3shape1);
        chicken3Shape2 = findViewById(R.id.c3Shape2);
        chicken3Shape3 = findViewById(R.id.c3Shape3);

        bigObject1 = findViewById(R.id.objB1);
        bigObject2 = findViewById(R.id.objB2);
        bigObject3 = findViewById(R.id.objB3);

        smallObject1 = findViewById(R.id.objS1);
        smallObject2 = findViewById(R.id.objS2);
        smallObject3 = findViewById(R.id.objS3);

        frame1 = findViewById(R.id.fram1);
        frame2 = findViewById(R.id.fram2);
        frame3 = findViewById(R.id.fram3);

        handButton = findViewById(R.id.handBtn);
        hand1Button = findViewById(R.id.hand1Btn);

        backButton.setOnClickListener(this);

        // The second argument is the tag compared on drops and in sayColorName. The third is the
        // sound played when a chicken of that color is tapped.
        colorList.add(new FishColorModel(R.color.colorRed, 1, R.raw.color_red));
        colorList.add(new FishColorModel(R.color.colorBlue, 2, R.raw.color_blue));
        colorList.add(new FishColorModel(R.color.colorBrown, 3, R.raw.color_brown));
        colorList.add(new FishColorModel(R.color.colorGreen, 4, R.raw.color_green));
        colorList.add(new FishColorModel(R.color.colorOrange, 5, R.raw.color_orange));
        colorList.add(new FishColorModel(R.color.colorYellow, 6, R.raw.color_yellow));
        colorList.add(new FishColorModel(R.color.colorPurple, 7, R.raw.color_purple));
        colorList.add(new FishColorModel(R.color.colorPink, 8, R.raw.color_pink));
        colorList.add(new FishColorModel(R.color.grey, 9, R.raw.grey));

        // Each entry holds the big outline drawable, the small piece drawable and the sound of the
        // shape's name. Square and oval each appear twice, and both wing rounds use the
        // semi_circle sound.
        shapeList.add(new FishShapesModel(R.drawable.chicken_white_circle_big, R.drawable.chicken_white_circle_small, R.raw.circle));
        shapeList.add(new FishShapesModel(R.drawable.chicken_white_left_wing_big, R.drawable.white_left_wing_small, R.raw.semi_circle));
        shapeList.add(new FishShapesModel(R.drawable.chicken_white_heartbig, R.drawable.chicken_white_heart_small, R.raw.heart));
        shapeList.add(new FishShapesModel(R.drawable.chicken_white_right_wing_big, R.drawable.chicken_white_right_wing_small, R.raw.semi_circle));
        shapeList.add(new FishShapesModel(R.drawable.car_2nd_window_sqaure_big, R.drawable.car_2nd_window_sqaure_small, R.raw.square));
        shapeList.add(new FishShapesModel(R.drawable.chicken_white_beak_big, R.drawable.chicken_white_beak_small, R.raw.diamond));
        shapeList.add(new FishShapesModel(R.drawable.chicken_white_eye_big, R.drawable.chicken_white_eye_small, R.raw.oval));
        shapeList.add(new FishShapesModel(R.drawable.car_2nd_window_sqaure_big, R.drawable.car_2nd_window_sqaure_small, R.raw.square));
        shapeList.add(new FishShapesModel(R.drawable.chicken_white_eye_big, R.drawable.chicken_white_eye_small, R.raw.oval));

        // The listener instances keep no state of their own; everything they change is in activity
        // fields.
        frame1.setOnTouchListener(new MyTouchListener());
        frame2.setOnTouchListener(new MyTouchListener());
        frame3.setOnTouchListener(new MyTouchListener());

        // Only chicken layouts accept drops, so a frame released anywhere else ends with an
        // unhandled drag.
        chicken1Layout.setOnDragListener(new MyDragListener());
        chicken2Layout.setOnDragListener(new MyDragListener());
        chicken3Layout.setOnDragListener(new MyDragListener());

        chicken1Layout.setOnClickListener(this);
        chicken2Layout.setOnClickListener(this);
        chicken3Layout.setOnClickListener(this);

        // eggCome walks this array in order, so chicken 1 slides in first and chicken 3 last.
        chickenLayouts = new ConstraintLayout[]{chicken1Layout, chicken2Layout, chicken3Layout};
    }

    /**
     * Resets the board to the start of a game. Everything is hidden except the still-disabled
     * eggs, the colors are reshuffled, round 0 is loaded, and the egg slide-in chain is scheduled
     * one second later. onCreate and the game-over close button call it. It resets score and
     * loadShape, but leaves playCount and the count fields to its callers.
     */
    private void setGame() {
        score = 0;

        leftCrack1.setVisibility(View.INVISIBLE);
        leftCrack2.setVisibility(View.INVISIBLE);
        leftCrack3.setVisibility(View.INVISIBLE);

        rightCrack1.setVisibility(View.INVISIBLE);
        rightCrack2.setVisibility(View.INVISIBLE);
        rightCrack3.setVisibility(View.INVISIBLE);

        eggCrack1.setVisibility(View.INVISIBLE);
        eggCrack2.setVisibility(View.INVISIBLE);
        eggCrack3.setVisibility(View.INVISIBLE);

        chicken1Shape1.setVisibility(View.INVISIBLE);
        chicken1Shape2.setVisibility(View.INVISIBLE);
        chicken1Shape3.setVisibility(View.INVISIBLE);

        chicken2Shape1.setVisibility(View.INVISIBLE);
        chicken2Shape2.setVisibility(View.INVISIBLE);
        chicken2Shape3.setVisibility(View.INVISIBLE);

        chicken3Shape1.setVisibility(View.INVISIBLE);
        chicken3Shape2.setVisibility(View.INVISIBLE);
        chicken3Shape3.setVisibility(View.INVISIBLE);

        // The pieces stay GONE until checkEggStats shows them after the third egg hatches.
        bigObject1.setVisibility(View.GONE);
        bigObject2.setVisibility(View.GONE);
        bigObject3.setVisibility(View.GONE);

        smallObject1.setVisibility(View.GONE);
        smallObject2.setVisibility(View.GONE);
        smallObject3.setVisibility(View.GONE);

        eggFull1.setVisibility(View.VISIBLE);
        eggFull2.setVisibility(View.VISIBLE);
        eggFull3.setVisibility(View.VISIBLE);

        chicken1Layout.setVisibility(View.INVISIBLE);
        chicken2Layout.setVisibility(View.INVISIBLE);
        chicken3Layout.setVisibility(View.INVISIBLE);

        // Eggs stay disabled until eggCome's animation for their chicken has ended, so taps during
        // the slide-in are ignored.
        eggFull1.setEnabled(false);
        eggFull2.setEnabled(false);
        eggFull3.setEnabled(false);

        // Cracking an egg removes its listener, so a replay has to restore it
        eggFull1.setOnClickListener(this);
        eggFull2.setOnClickListener(this);
        eggFull3.setOnClickListener(this);

        hand1Button.setVisibility(View.INVISIBLE);
        handButton.setVisibility(View.INVISIBLE);

        // eggCome reads this index, so it has to be 0 before the delayed runnable fires.
        currentEggIndex = 0;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                eggCome();
            }
        }, 1000);

        // The local name aliases the field, so the shuffle reorders colorList itself. Index 0
        // becomes chicken 1's color, index 1 chicken 2's and index 2 chicken 3's, tinting its egg,
        // shell cracks and first shape view.
        ArrayList colorList = this.colorList;
        Collections.shuffle(colorList);

        rightCrack1.setColorFilter(getResources().getColor(((FishColorModel) colorList.get(0)).getShColor()));
        rightCrack2.setColorFilter(getResources().getColor(((FishColorModel) colorList.get(1)).getShColor()));
        rightCrack3.setColorFilter(getResources().getColor(((FishColorModel) colorList.get(2)).getShColor()));

        leftCrack1.setColorFilter(getResources().getColor(((FishColorModel) colorList.get(0)).getShColor()));
        leftCrack2.setColorFilter(getResources().getColor(((FishColorModel) colorList.get(1)).getShColor()));
        leftCrack3.setColorFilter(getResources().getColor(((FishColorModel) colorList.get(2)).getShColor()));

        // These tags are what a dropped frame's tag is compared with in MyDragListener, and what
        // onClick parses for sayColorName.
        chicken1Layout.setTag(((FishColorModel) colorList.get(0)).getColorTag());
        chicken2Layout.setTag(((FishColorModel) colorList.get(1)).getColorTag());
        chicken3Layout.setTag(((FishColorModel) colorList.get(2)).getColorTag());

        eggFull1.setColorFilter(getResources().getColor(((FishColorModel) colorList.get(0)).getShColor()));
        eggFull2.setColorFilter(getResources().getColor(((FishColorModel) colorList.get(1)).getShColor()));
        eggFull3.setColorFilter(getResources().getColor(((FishColorModel) colorList.get(2)).getShColor()));

        chicken1Shape1.setColorFilter(getResources().getColor(((FishColorModel) colorList.get(0)).getShColor()));
        chicken2Shape1.setColorFilter(getResources().getColor(((FishColorModel) colorList.get(1)).getShColor()));
        chicken3Shape1.setColorFilter(getResources().getColor(((FishColorModel) colorList.get(2)).getShColor()));

        // setShape reads loadShape, so loadShape has to be back at 0 first.
        loadShape = 0;
        setShape();

        // Each chicken's dot view starts at entry 0 of chickenDotImages.
        chicken1Shape3.setImageResource(R.drawable.chicken_blank_dots1);
        chicken2Shape3.setImageResource(R.drawable.chicken_blank_dots1);
        chicken3Shape3.setImageResource(R.drawable.chicken_blank_dots1);

    }

    /**
     * Loads the round at loadShape. The three game colors are copied into a new list and shuffled,
     * so piece order differs from chicken order; each frame is tagged with its piece's color, and
     * dragMatch restarts at 0. For example, with chickens red, blue and green, the pieces may come
     * out green, red, blue, so frame1 belongs to chicken 3.
     */
    private void setShape() {
        ArrayList shuffledColors = AlphaCollectionHelper.createEmptyList();
        shuffledColors.add((FishColorModel) colorList.get(0));
        shuffledColors.add((FishColorModel) colorList.get(1));
        shuffledColors.add((FishColorModel) colorList.get(2));

        Collections.shuffle(shuffledColors);

        smallObject1.setColorFilter(getResources().getColor(((FishColorModel) shuffledColors.get(0)).getShColor()));
        smallObject2.setColorFilter(getResources().getColor(((FishColorModel) shuffledColors.get(1)).getShColor()));
        smallObject3.setColorFilter(getResources().getColor(((FishColorModel) shuffledColors.get(2)).getShColor()));

        // Only the small pieces carry the chicken colors; the big outlines are black in every
        // round.
        bigObject1.setColorFilter(getResources().getColor(R.color.colorBlack));
        bigObject2.setColorFilter(getResources().getColor(R.color.colorBlack));
        bigObject3.setColorFilter(getResources().getColor(R.color.colorBlack));

        // Both calls read the same shapeList entry. choseShape returns null past the end of the
        // list, but the drop handler never advances loadShape beyond the last index.
        int smallShape = choseShape().getSmallShape();
        int bigShape = choseShape().getBigShape();

        smallObject1.setImageResource(smallShape);
        smallObject2.setImageResource(smallShape);
        smallObject3.setImageResource(smallShape);

        bigObject1.setImageResource(bigShape);
        bigObject2.setImageResource(bigShape);
        bigObject3.setImageResource(bigShape);


        // A frame's tag equals its piece's color tag, and that is the value matched against the
        // chicken tags on a drop.
        frame1.setTag(((FishColorModel) shuffledColors.get(0)).getColorTag());
        frame2.setTag(((FishColorModel) shuffledColors.get(1)).getColorTag());
        frame3.setTag(((FishColorModel) shuffledColors.get(2)).getColorTag());
        dragMatch = 0;

        // Frames hidden by correct drops in the previous round are shown again here.
        frame1.setVisibility(View.VISIBLE);
        frame2.setVisibility(View.VISIBLE);
        frame3.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a drag as soon as a frame is touched. The frame's color tag goes in as the clip text,
     * and the current round's shape name is spoken. Returning false leaves the touch unconsumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    // The tag is the frame's integer color tag; its string form serves as both
                    // clip label and text.
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    mediaPlayer.playSound(((FishShapesModel) shapeList.get(loadShape)).getShapeSound());
                    String[] mimeTypes={ ClipDescription.MIMETYPE_TEXT_PLAIN };
                    ClipData datas = new ClipData(view.getTag().toString(), mimeTypes, item);
                    // The third argument is the frame again; MyDragListener expects getLocalState
                    // to return that frame.
                    AlphaCollectionHelper.startViewDrag(view, datas, view, 0);

                    // Once the child starts dragging, the pieces' hint hand is hidden and its
                    // endless animation is stopped.
                    handButton.setVisibility(View.GONE);
                    handButton.clearAnimation();
                    break;
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * Attached to each chicken layout, so every drag's events reach three instances, and all of
     * them write the shared draggedView. Returning true for every event keeps the layouts
     * receiving the drag and marks any drop on a chicken as handled, wrong ones included.
     */
    public class MyDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // The local state comes with each event, so the dragged frame is cached on every event
            // before the action is checked.
            if (event.getLocalState() != null) {
                handButton.setVisibility(View.GONE);
                draggedView = (View) event.getLocalState();
            }
            switch (event.getAction()) {
                // The frame is hidden while its drag shadow is moving, so the piece does not
                // appear twice.
                case DragEvent.ACTION_DRAG_STARTED:
                    if (draggedView != null) {
                        draggedView.clearAnimation();
                        draggedView.setVisibility(View.INVISIBLE);

                        Log.d("ACTION_DRAG_STARTED", draggedView.getTag() + " : " + v.getTag());
                    }
                    break;
                case DragEvent.ACTION_DROP:
                    if (draggedView != null) {
                        Log.d("DRAG_TEST1111", draggedView.getTag() + " : " + v.getTag());
                        // Both tags are integer color tags, so equals compares their values. A
                        // frame tagged 4 matches a chicken tagged 4, but is rejected by one tagged
                        // 7.
                        if (draggedView.getTag().equals(v.getTag())) {
                            draggedView.setVisibility(View.INVISIBLE);
                            dragMatch++;

                            score++;
                            playCount++;

                            // setChickenDotImage reads the current loadShape, so it must run
                            // before the round advances below.
                            setChickenDotImage(v);

                            // A count of 3 means each of the three pieces landed on its own
                            // chicken.
                            if (dragMatch == 3) {
                                mediaPlayer.playSound(R.raw.drag_right);

                                // With nine shapes, completed rounds 0 to 7 load the next shape,
                                // and completing round 8 ends the game.
                                if (loadShape < (shapeList.size() - 1)) {
                                    loadShape++;
                                    setShape();
                                } else {
                                    mediaPlayer.speakApplause();
                                    mediaPlayer.playSound(R.raw.clap);
                                    gameOver();
                                }
                            }

                        } else {
                            // A wrong drop costs a point and shows the frame again for another
                            // try. It still counts as a handled drop, so the DRAG_ENDED branch
                            // does not change it.
                            score--;
                            mediaPlayer.StopMp();
                            mediaPlayer.playSound(R.raw.drag_wrong);
                            draggedView.setVisibility(View.VISIBLE);
                        }

                    }
                    break;
                // DRAG_ENDED reaches all three listeners. getResult is false only when no view
                // accepted the drop, as when the piece is released outside the chickens.
                case DragEvent.ACTION_DRAG_ENDED:
                    if (draggedView != null) {
                        final boolean notHandled = dropEventNotHandled(event);
                        // The visibility change is posted to the frame's queue, so it runs after
                        // the current drag-end dispatch.
                        draggedView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (notHandled) {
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

    /**
     * Moves a chicken layout 2200 pixels up over two seconds and keeps it there with fill-after,
     * once its last dot is filled. The next game's eggCome animation replaces this one when the
     * layout slides in again.
     */
    private void chickenFly(View view) {
        Animation animation = new TranslateAnimation(0, 0, 0, -2200);
        animation.setDuration(2000);
        animation.setFillAfter(true);
        view.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Skips the chick sound while the activity is paused or leaving.
                if (!paused) {
                    mediaPlayer.playSound(R.raw.chick);
                }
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
     * Starts an endlessly repeating 150-pixel upward move on a hint hand. It keeps running until
     * the touch or egg handlers call clearAnimation.
     */
    private void handMove(View view) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -150);
        AlphaCollectionHelper.configureAnimation(animation, 1000, -1, Animation.INFINITE);
        view.startAnimation(animation);
        animation.setRepeatCount(Animation.INFINITE);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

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
     * Every click bounces its view first. Back saves and leaves, a chicken tap says its color, and
     * an egg tap cracks the egg and hatches its chicken 500 ms later.
     */
    @Override
    public void onClick(View v) {

        animateClick(v);

        switch (v.getId()) {
            case R.id.back:
                // onBackPressed stops the media player, so the click sound is played after it.
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            case R.id.chicken1:
            case R.id.chicken2:
            case R.id.chicken3:
                // The chicken's tag is the integer color tag set in setGame; parsing its string
                // form gives back the int that sayColorName searches for.
                sayColorName(Integer.parseInt(v.getTag().toString()));
                break;
            case R.id.eggFull1:
                mediaPlayer.playSound(R.raw.egg_crack);

                eggCrack1.setVisibility(View.VISIBLE);
                hand1Button.setVisibility(View.INVISIBLE);
                hand1Button.clearAnimation();
                // Removing the listener makes each egg count once toward crackedEggCount; setGame
                // puts it back for the next game.
                eggFull1.setOnClickListener(null);

                crackedEggCount++;

                // After 500 ms the egg and its crack are hidden and the chicken's three shape
                // views and two shell-crack views appear. checkEggStats then tests whether this
                // was the last egg.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mediaPlayer.playSound(R.raw.chick);

                        eggFull1.setVisibility(View.GONE);
                        eggCrack1.setVisibility(View.GONE);

                        chicken1Shape3.setVisibility(View.VISIBLE);
                        chicken1Shape2.setVisibility(View.VISIBLE);
                        chicken1Shape1.setVisibility(View.VISIBLE);

                        rightCrack1.setVisibility(View.VISIBLE);
                        leftCrack1.setVisibility(View.VISIBLE);
                        checkEggStats();
                    }
                }, 500);

                break;
            // The same sequence for egg 2, switching to chicken 2's views.
            case R.id.eggFull2:
                mediaPlayer.playSound(R.raw.egg_crack);
                eggCrack2.setVisibility(View.VISIBLE);
                hand1Button.setVisibility(View.INVISIBLE);
                hand1Button.clearAnimation();
                eggFull2.setOnClickListener(null);
                crackedEggCount++;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        eggFull2.setVisibility(View.GONE);
                        eggCrack2.setVisibility(View.GONE);
                        mediaPlayer.playSound(R.raw.chick);

                        chicken2Shape3.setVisibility(View.VISIBLE);
                        chicken2Shape2.setVisibility(View.VISIBLE);
                        chicken2Shape1.setVisibility(View.VISIBLE);

                        rightCrack2.setVisibility(View.VISIBLE);
                        leftCrack2.setVisibility(View.VISIBLE);
                        checkEggStats();
                    }
                }, 500);
                break;
            // The same sequence for egg 3, switching to chicken 3's views.
            case R.id.eggFull3:
                mediaPlayer.playSound(R.raw.egg_crack);
                eggCrack3.setVisibility(View.VISIBLE);
                hand1Button.setVisibility(View.INVISIBLE);
                hand1Button.clearAnimation();
                eggFull3.setOnClickListener(null);
                crackedEggCount++;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        eggFull3.setVisibility(View.GONE);
                        eggCrack3.setVisibility(View.GONE);
                        mediaPlayer.playSound(R.raw.chick);

                        chicken3Shape3.setVisibility(View.VISIBLE);
                        chicken3Shape2.setVisibility(View.VISIBLE);
                        chicken3Shape1.setVisibility(View.VISIBLE);

                        rightCrack3.setVisibility(View.VISIBLE);
                        leftCrack3.setVisibility(View.VISIBLE);
                        checkEggStats();
                    }
                }, 500);
                break;
        }
    }

    /**
     * True when no view accepted the drop, which is the case that has to return the frame to view.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Resolves each game's name resource with getString and compares it with gameName. Returns
     * every match in list order, or an empty list when none match.
     */
    private ArrayList<Games> getGameData(String gameName) {
        ArrayList<Games> allGames = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> subGames = new ArrayList<>();

        for (int i = 0; i < allGames.size(); i++) {
            if (getString(allGames.get(i).getName()).equals(gameName))
                subGames.add(allGames.get(i));
        }

        return subGames;
    }

    /**
     * For each matching game category, inserts a new report row or adds to the existing one. Play
     * counts are summed, and the score is added and floored at 0: an existing score of 5 with
     * rightAns -8 stores 0. It depends on sharedPreference, which setAd creates during onCreate.
     */
    private void saveToDataBase(int playCount, int rightAns) {

        if (gameList == null || gameList.isEmpty())
            gameList = getGameData(getString(R.string.sh_chick));

        int profile_id = sharedPreference.getSelectedProfile(this);

        for (int i = 0; i < gameList.size(); i++) {

            String category = getString(((Games) gameList.get(i)).getCategory());

            ReportData reportData = getReportData(category);
            if (reportData == null)
                dataBaseHelper.insertDataReport(category, playCount, rightAns, profile_id, false);
            else {
                rightAns = reportData.getScore() + rightAns;
                if (rightAns < 0)
                    rightAns = 0;
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + playCount, rightAns, profile_id);
            }
        }

    }

    /**
     * Scans every report row of the selected profile for one whose column 1 equals category, and
     * builds the result from columns 2 and 3. Returns null when no row matches.
     */
    private ReportData getReportData(String category) {

        Cursor cursor = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        ReportData reportData = null;
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category)) {
                reportData = new ReportData(cursor.getInt(2), cursor.getInt(3));
                break;
            }
        }

        return reportData;
    }

    /**
     * Creates sharedPreference if needed; onResume and the save paths rely on it, and onCreate
     * reaches this first. The banner is hidden when the buy choice is 1 or a subscription is
     * active; otherwise it is shown and myAdView is loaded into it.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("name_is_subscribed",
                    "key_is_subscribed");
        if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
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

        // This only hides the banner. A purchase state that changed while the activity was paused
        // takes effect on return, but a hidden banner is never shown again here.
        if (adContainerView != null && (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)))
            adContainerView.setVisibility(View.GONE);
        // The subscription check below runs last, so a subscriber never sees the premium button,
        // whatever MaxGameLock says.
        if (MyConstant.MaxGameLock)
            premiumButton.setVisibility(View.VISIBLE);
        else
            premiumButton.setVisibility(View.GONE);
        if (sharedPreference.getIsSubscribed(this.getApplicationContext()))
            premiumButton.setVisibility(View.GONE);
    }

    /**
     * Saves this session's play count and score first. It then sets paused, cancels every pending
     * handler step so no egg hatch or slide-in runs after finish, and stops any playing sound.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.sh_chick), false);

        paused = true;
        if (handler != null) handler.removeCallbacksAndMessages(null);
        mediaPlayer.StopMp();

        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Slides the chicken layout at currentEggIndex in from 3000 pixels to the right over one
     * second. When the slide ends it enables that chicken's egg, advances the index and starts the
     * next slide, so the three chickens arrive one after another about a second apart.
     */
    private void eggCome() {
        Animation animation = new TranslateAnimation(3000, 0, 0, 0);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        chickenLayouts[currentEggIndex].startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                chickenLayouts[currentEggIndex].setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // For indexes 0 and 1 the egg is enabled and the hint hand restarts; egg 3 is only
                // enabled.
                if (currentEggIndex == 0) {
                    eggFull1.setEnabled(true);
                    handMove(hand1Button);
                } else if (currentEggIndex == 1) {
                    eggFull2.setEnabled(true);
                    handMove(hand1Button);
                } else eggFull3.setEnabled(true);


                // The increment comes after the index is used above. The chain stops once it
                // reaches 3, the length of chickenLayouts.
                currentEggIndex++;
                if (currentEggIndex < chickenLayouts.length)
                    eggCome();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Emits 20 spark particles once from the anchor view, from a pool of 100, each living 600 ms,
     * as a reward for a correct drop.
     */
    private void startOneShotParticle(View anchorView) {
        new ParticleSystem(this, 100, R.drawable.spark, 600)
                .setSpeedRange(0.15f, 0.35f)
                .oneShot(anchorView, 20);
    }

    /**
     * Sizes the dialog from the screen. With a height of 1080 and a width of 2400, it is 1080 -
     * 154 = 926 high and 2400 - 216 = 2184 wide; the width subtracts a fifth of the height, not of
     * the width.
     */
    private void gameOver() {
        int alertHigh = screenHeight - screenHeight / 7;
        int alertWidth = screenWidth - screenHeight / 5;

        FrameLayout.LayoutParams frame_params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        frame_params.height = alertHigh;
        frame_params.width = alertWidth;
        frame_params.gravity = Gravity.CENTER;


        Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Back and outside taps cannot dismiss the dialog, so one of its two buttons has to be
        // used.
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION  // hide nav bar
                | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        dialog.setContentView(R.layout.dialog_diff_game_over);
        FrameLayout bgDialog = dialog.findViewById(R.id.bg_dialog);
        ImageView replayShape = dialog.findViewById(R.id.replay);
        replayShape.setImageResource(R.drawable.amazing);
        bgDialog.setLayoutParams(frame_params);

        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                dialog.dismiss();
                // setGame does not reset these counters, so the close button must do it before
                // starting a new game.
                crackedEggCount = 0;
                chicken1DotCount = chicken2DotCount = chicken3DotCount = 0;
                // Stores the finished game's totals before setGame clears score for the next one.
                scoreUpdater.saveToDataBase(playCount, score, getString(R.string.sh_chick), false);
                // playCount is cleared only after the save, so the finished game's count is what
                // gets stored.
                playCount = 0;
                setGame();
            }
        });
        replayShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mediaPlayer.playSound(R.raw.click);
                // The replay image saves this session, moves on to ShapeFishActivity and ends this one.
                scoreUpdater.saveToDataBase(playCount, score, getString(R.string.sh_chick), false);
                startActivity(new Intent(ShapeChickenActivity.this, ShapeFishActivity.class));
                finish();
            }
        });

        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    }

    /**
     * Runs after each egg hatches. Only the third hatch reveals the big outlines and small pieces
     * and starts the hint hand that points at them.
     */
    private void checkEggStats() {
        if (crackedEggCount >= 3) {
            bigObject1.setVisibility(View.VISIBLE);
            smallObject1.setVisibility(View.VISIBLE);
            bigObject2.setVisibility(View.VISIBLE);
            smallObject2.setVisibility(View.VISIBLE);
            bigObject3.setVisibility(View.VISIBLE);
            smallObject3.setVisibility(View.VISIBLE);
            handMove(handButton);
        }
    }

    /**
     * Returns the image for the chicken that just got a match in round loadShape, one step past
     * the current round. Round 0 gives dots2, and round 8 gives the closing 0.
     */
    private int getChickenDotImage() {
        return chickenDotImages[loadShape + 1];
    }

    /**
     * Returns the current round's shape, or null when loadShape is past the end of shapeList.
     */
    private FishShapesModel choseShape() {
        if (loadShape < shapeList.size())
            return (FishShapesModel) shapeList.get(loadShape);
        return null;
    }

    /**
     * Searches colorList for the first entry whose tag equals source, stops whatever is playing
     * and speaks that color's name. An unknown tag plays nothing.
     */
    private void sayColorName(int source) {
        for (int i = 0; i < colorList.size(); i++) {
            if (source == ((FishColorModel) colorList.get(i)).getColorTag()) {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(((FishColorModel) colorList.get(i)).getColorSound());
                break;
            }
        }
    }

    /**
     * Plays the bounce_low animation on the clicked view, shortened to 100 ms.
     */
    private void animateClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(ShapeChickenActivity.this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }


    /**
     * Rewards a correct drop with sparks and a sound, then steps the receiving chicken's dot image
     * forward. When that chicken's count reaches shapeList.size(), nine with the current list, it
     * flies away; every round gives each chicken exactly one match, so all three fly after the
     * last round.
     */
    private void setChickenDotImage(View view) {
        startOneShotParticle(view);
        mediaPlayer.playSound(R.raw.drag_right);

        switch (view.getId()) {
            case R.id.chicken1:
                chicken1DotCount++;
                chicken1Shape3.setImageResource(getChickenDotImage());
                if (chicken1DotCount == shapeList.size())
                    chickenFly(chicken1Layout);
                break;
            case R.id.chicken2:
                chicken2DotCount++;
                chicken2Shape3.setImageResource(getChickenDotImage());
                if (chicken2DotCount == shapeList.size())
                    chickenFly(chicken2Layout);
                break;
            case R.id.chicken3:
                chicken3DotCount++;
                chicken3Shape3.setImageResource(getChickenDotImage());
                if (chicken3DotCount == shapeList.size())
                    chickenFly(chicken3Layout);
                break;
        }
    }

    // Premium button click: opens the subscription screen
    public void onPremiumClicked(View view){
        animateClick(view);
        Intent i = new Intent(ShapeChickenActivity.this, SubscriptionActivity.class);
        // The extra names this game for the subscription screen.
        i.putExtra("Game_Name","Sh_Chick");
        startActivity(i);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

}
