/*
 * Runs a two-round shape-matching drag-and-drop game in a landscape activity. In each turn, three
 * outline slots appear one after another, and the player must drop the single draggable shape onto
 * the slot whose tag matches it. Each correct drop advances a shared step counter that walks a
 * duck, and in round two a bunny, one position along a row; six correct drops end a round. After
 * round two, the game opens a sticker book, opens a diamond reward or plays a balloon animation
 * that restarts the game. All timed steps share one Handler, which stopHandlers clears on exit.
 */
package com.evlelor.preschool.learning.games.shapes;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.games.hide_n_seek.ViewClickDispatcher;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Holds the game state for both rounds and acts as the click listener for the back button. Nested
 * listeners reach the private logic through the static trigger and get helpers near the end of the
 * class.
 */
public class DuckGoActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Full-screen container for the balloon animation, made visible only while the balloon reward
     * plays.
     */
    public RelativeLayout balloonContainer;
    public LinearLayout premiumLayout;
    private BalloonAnimation balloonAnimation;
    private MyAdView myAdView;
    /**
     * iv_left_duck and iv_right_duck are reassigned in secondScenario and restartGame, so which
     * layout view they refer to depends on the current round.
     */
    private ImageView iv_back,front_wave,back_wave,iv_left_duck,iv_right_duck,iv_duckling,duck_pos_1,duck_pos_2,duck_pos_3,duck_pos_4,duck_pos_5,shape_1_bg,shape_2_bg,shape_3_bg,shape_1,shape_2,shape_3,drag_shape,hintHand,iv_carrot;
    private LinearLayout duckLayout,bunnyLayout;
    private RelativeLayout bunny1,bunny2,bunny3,bunny4,bunny5;
    /**
     * True during round two; it selects bunny animations in duckMove and the bunny wrong-answer
     * path in the drop handler.
     */
    private Boolean isSecondScenario = false;
    /**
     * Every delayed game step (outline reveals, next turn, round change, end-of-round stop) goes
     * through this handler, so one removeCallbacksAndMessages call in stopHandlers cancels them
     * all.
     */
    private Handler handler = new Handler(Looper.myLooper());
    public int shapeSound;
    /**
     * Net score: +1 per correct drop and −1 per wrong one, so it can go below zero. It is saved
     * and reset together with correctTotal.
     */
    public int score = 0;
    /**
     * True until the first touch on the drag shape; while true, the hint hand animates after the
     * third outline appears.
     */
    public boolean isFirst= true;
    public SharedPreference sharedPreference = null;
    private FrameLayout adContainerView;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Counts only correct drops. It is saved with score on back press and when round two ends.
     */
    public int correctTotal = 0;
    public ScoreUpdater scoreUpdater;
    /**
     * step counts correct drops in the current round, from 0 to 6. duckMove and onWrong use it to
     * pick which animal position to animate.
     */
    public int step, screenWidth;
    /**
     * Set to true when round two ends, and reset by restartGame.
     */
    public boolean roundTwoComplete = false;
    /**
     * Raw lists of ShapeModel. The per-type lists are built once in loadShapesList, and
     * currentShapes holds the three shapes of the current turn, with index 0 always the correct
     * answer.
     */
    public ArrayList circleShapes,hexagonShapes,ovalShapes,rectangleShapes,squareShapes,triangleShapes,currentShapes;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before super.onCreate and setContentView, or the
        // window has already been decorated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duck_go);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);

        scoreUpdater = new ScoreUpdater(DuckGoActivity.this);
        DataBaseHelper.getInstance(this);
        myMediaPlayer = MyMediaPlayer.getInstance(this);

        // The order matters: loadShapesList hides the duck_pos views that initIds looks up, and
        // setUpGame reads the lists and currentShapes that loadShapesList creates.
        initIds();
        loadShapesList();
        setDucks();
        setUpGame();

        // hintHand is assigned after setUpGame, but setUpGame only uses it inside a Runnable
        // delayed by 2000 ms, so the field is set before it is read.
        hintHand = (ImageView) findViewById(R.id.hintHand_DuckGo);
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(balloonAnimation);
        // When the balloon reward finishes, the container is hidden and the game restarts from
        // round one through restartGame.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                balloonContainer.setVisibility(View.INVISIBLE);
                triggerRestart(DuckGoActivity.this);
            }
        });
        // The ad view must exist before setAd, which hands it the container to fill.
        myAdView = new MyAdView(this);
        setAd();

        premiumLayout = findViewById(R.id.premium);
        premiumLayout.setOnClickListener(new ViewClickDispatcher(this,16));

    }

    /**
     * Shows the top banner only when the user has neither a buy choice of 1 nor an active
     * subscription; otherwise the container is removed from layout. It also creates
     * sharedPreference, which onResume relies on.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);

        if(sharedPreference==null)
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        if(sharedPreference.getBuyChoise(this)!= 1 && !sharedPreference.getIsSubscribed(this)){
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }else{
            adContainerView.setVisibility(View.GONE);
        }
    }


    /**
     * Looks up the views shared by both rounds; the bunny views and the carrot image are looked up
     * later, in secondScenario.
     */
    private void initIds() {
        balloonContainer = findViewById(R.id.balloonContainer);
        iv_back = findViewById(R.id.back);
        front_wave = findViewById(R.id.front_wave);
        back_wave = findViewById(R.id.back_wave);
        iv_back.setOnClickListener(this);

        iv_left_duck = findViewById(R.id.iv_left_duck);
        iv_right_duck = findViewById(R.id.iv_right_duck);
        iv_duckling = findViewById(R.id.iv_duckling);
        duckLayout = findViewById(R.id.duck_pos_lay);
        duck_pos_1 = findViewById(R.id.duck_pos_1);
        duck_pos_2 = findViewById(R.id.duck_pos_2);
        duck_pos_3 = findViewById(R.id.duck_pos_3);
        duck_pos_4 = findViewById(R.id.duck_pos_4);
        duck_pos_5 = findViewById(R.id.duck_pos_5);

        shape_1_bg = findViewById(R.id.shape_1_bg);
        shape_2_bg = findViewById(R.id.shape_2_bg);
        shape_3_bg = findViewById(R.id.shape_3_bg);
        shape_1 = findViewById(R.id.shape_1);
        shape_2 = findViewById(R.id.shape_2);
        shape_3 = findViewById(R.id.shape_3);
        drag_shape = findViewById(R.id.drag_shape);

    }

    /**
     * Builds one list per shape type: 10 circles, 5 hexagons, 10 ovals, 10 rectangles, 10 squares
     * and 10 triangles. Each entry pairs a picture with the type's sound, name and outline image.
     * It then hides the five duck positions, resets step and caches the screen width used by every
     * move animation.
     */
    private void loadShapesList() {

        // The ShapeModel arguments are, in order: the filled picture, the spoken sound, the type
        // name and the outline drawable shown in a slot.
        ShapeModel circle1 = new ShapeModel(R.drawable.d_circle1,R.raw.circle,"circle",R.drawable.cicrle_bg);
        ShapeModel circle2 = new ShapeModel(R.drawable.d_circle2,R.raw.circle,"circle",R.drawable.cicrle_bg);
        ShapeModel circle3 = new ShapeModel(R.drawable.d_circle3,R.raw.circle,"circle",R.drawable.cicrle_bg);
        ShapeModel circle4 = new ShapeModel(R.drawable.d_circle4,R.raw.circle,"circle",R.drawable.cicrle_bg);
        ShapeModel circle5 = new ShapeModel(R.drawable.d_circle5,R.raw.circle,"circle",R.drawable.cicrle_bg);
        ShapeModel circle6 = new ShapeModel(R.drawable.d_circle6,R.raw.circle,"circle",R.drawable.cicrle_bg);
        ShapeModel circle7 = new ShapeModel(R.drawable.d_circle7,R.raw.circle,"circle",R.drawable.cicrle_bg);
        ShapeModel circle8 = new ShapeModel(R.drawable.d_circle8,R.raw.circle,"circle",R.drawable.cicrle_bg);
        ShapeModel circle9 = new ShapeModel(R.drawable.d_circle9,R.raw.circle,"circle",R.drawable.cicrle_bg);
        ShapeModel circle10 = new ShapeModel(R.drawable.d_circle10,R.raw.circle,"circle",R.drawable.cicrle_bg);
        circleShapes = new ArrayList();
        circleShapes.add(circle1);
        circleShapes.add(circle2);
        circleShapes.add(circle3);
        circleShapes.add(circle4);
        circleShapes.add(circle5);
        circleShapes.add(circle6);
        circleShapes.add(circle7);
        circleShapes.add(circle8);
        circleShapes.add(circle9);
        circleShapes.add(circle10);


        // The hexagon list has only five variants, but setUpGame takes just one element per type,
        // so the shorter list still works.
        ShapeModel hexagon1 = new ShapeModel(R.drawable.d_hexagon1,R.raw.hexagon,"hexagon",R.drawable.hexagon_bg);
        ShapeModel hexagon2 = new ShapeModel(R.drawable.d_hexagon2,R.raw.hexagon,"hexagon",R.drawable.hexagon_bg);
        ShapeModel hexagon3 = new ShapeModel(R.drawable.d_hexagon3,R.raw.hexagon,"hexagon",R.drawable.hexagon_bg);
        ShapeModel hexagon4 = new ShapeModel(R.drawable.d_hexagon4,R.raw.hexagon,"hexagon",R.drawable.hexagon_bg);
        ShapeModel hexagon5 = new ShapeModel(R.drawable.d_hexagon5,R.raw.hexagon,"hexagon",R.drawable.hexagon_bg);

        hexagonShapes = new ArrayList();
        hexagonShapes.add(hexagon1);
        hexagonShapes.add(hexagon2);
        hexagonShapes.add(hexagon3);
        hexagonShapes.add(hexagon4);
        hexagonShapes.add(hexagon5);


        ShapeModel oval1 = new ShapeModel(R.drawable.d_oval1,R.raw.oval,"oval",R.drawable.oval_bg);
        ShapeModel oval2 = new ShapeModel(R.drawable.d_oval2,R.raw.oval,"oval",R.drawable.oval_bg);
        ShapeModel oval3 = new ShapeModel(R.drawable.d_oval3,R.raw.oval,"oval",R.drawable.oval_bg);
        ShapeModel oval4 = new ShapeModel(R.drawable.d_oval4,R.raw.oval,"oval",R.drawable.oval_bg);
        ShapeModel oval5 = new ShapeModel(R.drawable.d_oval5,R.raw.oval,"oval",R.drawable.oval_bg);
        ShapeModel oval6 = new ShapeModel(R.drawable.d_oval6,R.raw.oval,"oval",R.drawable.oval_bg);
        ShapeModel oval7 = new ShapeModel(R.drawable.d_oval7,R.raw.oval,"oval",R.drawable.oval_bg);
        ShapeModel oval8 = new ShapeModel(R.drawable.d_oval8,R.raw.oval,"oval",R.drawable.oval_bg);
        ShapeModel oval9 = new ShapeModel(R.drawable.d_oval9,R.raw.oval,"oval",R.drawable.oval_bg);
        ShapeModel oval10 = new ShapeModel(R.drawable.d_oval10,R.raw.oval,"oval",R.drawable.oval_bg);
        ovalShapes = new ArrayList();
        ovalShapes.add(oval1);
        ovalShapes.add(oval2);
        ovalShapes.add(oval3);
        ovalShapes.add(oval4);
        ovalShapes.add(oval5);
        ovalShapes.add(oval6);
        ovalShapes.add(oval7);
        ovalShapes.add(oval8);
        ovalShapes.add(oval9);
        ovalShapes.add(oval10);


        ShapeModel rectangle1 = new ShapeModel(R.drawable.d_rectangle1,R.raw.rectangle,"rectangle",R.drawable.rectangle_bg);
        ShapeModel rectangle2 = new ShapeModel(R.drawable.d_rectangle2,R.raw.rectangle,"rectangle",R.drawable.rectangle_bg);
        ShapeModel rectangle3 = new ShapeModel(R.drawable.d_rectangle3,R.raw.rectangle,"rectangle",R.drawable.rectangle_bg);
        ShapeModel rectangle4 = new ShapeModel(R.drawable.d_rectangle4,R.raw.rectangle,"rectangle",R.drawable.rectangle_bg);
        ShapeModel rectangle5 = new ShapeModel(R.drawable.d_rectangle5,R.raw.rectangle,"rectangle",R.drawable.rectangle_bg);
        ShapeModel rectangle6 = new ShapeModel(R.drawable.d_rectangle6,R.raw.rectangle,"rectangle",R.drawable.rectangle_bg);
        ShapeModel rectangle7 = new ShapeModel(R.drawable.d_rectangle7,R.raw.rectangle,"rectangle",R.drawable.rectangle_bg);
        ShapeModel rectangle8 = new ShapeModel(R.drawable.d_rectangle8,R.raw.rectangle,"rectangle",R.drawable.rectangle_bg);
        ShapeModel rectangle9 = new ShapeModel(R.drawable.d_rectangle9,R.raw.rectangle,"rectangle",R.drawable.rectangle_bg);
        ShapeModel rectangle10 = new ShapeModel(R.drawable.d_rectangle10,R.raw.rectangle,"rectangle",R.drawable.rectangle_bg);
        rectangleShapes = new ArrayList();
        rectangleShapes.add(rectangle1);
        rectangleShapes.add(rectangle2);
        rectangleShapes.add(rectangle3);
        rectangleShapes.add(rectangle4);
        rectangleShapes.add(rectangle5);
        rectangleShapes.add(rectangle6);
        rectangleShapes.add(rectangle7);
        rectangleShapes.add(rectangle8);
        rectangleShapes.add(rectangle9);
        rectangleShapes.add(rectangle10);


        ShapeModel sqaure1 = new ShapeModel(R.drawable.d_sqaure1,R.raw.square,"square",R.drawable.sqaure_bg);
        ShapeModel sqaure2 = new ShapeModel(R.drawable.d_sqaure2,R.raw.square,"square",R.drawable.sqaure_bg);
        ShapeModel sqaure3 = new ShapeModel(R.drawable.d_sqaure3,R.raw.square,"square",R.drawable.sqaure_bg);
        ShapeModel sqaure4 = new ShapeModel(R.drawable.d_sqaure4,R.raw.square,"square",R.drawable.sqaure_bg);
        ShapeModel sqaure5 = new ShapeModel(R.drawable.d_sqaure5,R.raw.square,"square",R.drawable.sqaure_bg);
        ShapeModel sqaure6 = new ShapeModel(R.drawable.d_sqaure6,R.raw.square,"square",R.drawable.sqaure_bg);
        ShapeModel sqaure7 = new ShapeModel(R.drawable.d_sqaure7,R.raw.square,"square",R.drawable.sqaure_bg);
        ShapeModel sqaure8 = new ShapeModel(R.drawable.d_sqaure8,R.raw.square,"square",R.drawable.sqaure_bg);
        ShapeModel sqaure9 = new ShapeModel(R.drawable.d_sqaure9,R.raw.square,"square",R.drawable.sqaure_bg);
        ShapeModel sqaure10 = new ShapeModel(R.drawable.d_sqaure10,R.raw.square,"square",R.drawable.sqaure_bg);
        squareShapes = new ArrayList();
        squareShapes.add(sqaure1);
        squareShapes.add(sqaure2);
        squareShapes.add(sqaure3);
        squareShapes.add(sqaure4);
        squareShapes.add(sqaure5);
        squareShapes.add(sqaure6);
        squareShapes.add(sqaure7);
        squareShapes.add(sqaure8);
        squareShapes.add(sqaure9);
        squareShapes.add(sqaure10);


        ShapeModel tringle1 = new ShapeModel(R.drawable.d_tringle1,R.raw.triangle,"triangle",R.drawable.tringle_bg);
        ShapeModel tringle2 = new ShapeModel(R.drawable.d_tringle2,R.raw.triangle,"triangle",R.drawable.tringle_bg);
        ShapeModel tringle3 = new ShapeModel(R.drawable.d_tringle3,R.raw.triangle,"triangle",R.drawable.tringle_bg);
        ShapeModel tringle4 = new ShapeModel(R.drawable.d_tringle4,R.raw.triangle,"triangle",R.drawable.tringle_bg);
        ShapeModel tringle5 = new ShapeModel(R.drawable.d_tringle5,R.raw.triangle,"triangle",R.drawable.tringle_bg);
        ShapeModel tringle6 = new ShapeModel(R.drawable.d_tringle6,R.raw.triangle,"triangle",R.drawable.tringle_bg);
        ShapeModel tringle7 = new ShapeModel(R.drawable.d_tringle7,R.raw.triangle,"triangle",R.drawable.tringle_bg);
        ShapeModel tringle8 = new ShapeModel(R.drawable.d_tringle8,R.raw.triangle,"triangle",R.drawable.tringle_bg);
        ShapeModel tringle9 = new ShapeModel(R.drawable.d_tringle9,R.raw.triangle,"triangle",R.drawable.tringle_bg);
        ShapeModel tringle10 = new ShapeModel(R.drawable.d_tringle10,R.raw.triangle,"triangle",R.drawable.tringle_bg);
        triangleShapes = new ArrayList();
        triangleShapes.add(tringle1);
        triangleShapes.add(tringle2);
        triangleShapes.add(tringle3);
        triangleShapes.add(tringle4);
        triangleShapes.add(tringle5);
        triangleShapes.add(tringle6);
        triangleShapes.add(tringle7);
        triangleShapes.add(tringle8);
        triangleShapes.add(tringle9);
        triangleShapes.add(tringle10);

        // Filled freshly by each setUpGame call; it is created empty here so that setUpGame can
        // clear it.
        currentShapes = new ArrayList();
        
        // Positions 1 to 5 start hidden; the left duck is shown at the start, and duckJumpAnim
        // reveals position 1 on the first correct drop.
        duck_pos_1.setVisibility(View.INVISIBLE);
        duck_pos_2.setVisibility(View.INVISIBLE);
        duck_pos_3.setVisibility(View.INVISIBLE);
        duck_pos_4.setVisibility(View.INVISIBLE);
        duck_pos_5.setVisibility(View.INVISIBLE);
        step=0;

        ScreenWH.getHeight(this);
        // The move distance is screenWidth / 8.5. For example, 1700 px gives steps of 200 px right
        // and 100 px down in the jump and out animations.
        screenWidth = ScreenWH.getWidth(this);

    }


    /**
     * Puts the duck and the duckling in their sad images for the start of round one and starts the
     * two wave loops at different speeds.
     */
    private void setDucks() {
        iv_left_duck.setImageResource(R.drawable.duck_sad);
        iv_duckling.setImageResource(R.drawable.duckling_sad);

        // The same wave animation is loaded twice, so each wave gets its own duration (1300 ms
        // front, 3000 ms back) and the two drift out of step.
        Animation front_wave_anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.duck_wave_anim);
        front_wave_anim.setDuration(1300);
        Animation back_wave_anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.duck_wave_anim);
        back_wave_anim.setDuration(3000);
        front_wave.startAnimation(front_wave_anim);
        back_wave.startAnimation(back_wave_anim);

        myMediaPlayer.playSound(R.raw.duck_anim);
    }

    /**
     * Starts one turn. It picks three shapes of different types, assigns them to the three slots
     * in random order and reveals the outlines at 1000, 1500 and 2000 ms. The draggable shape is
     * the one for slot 0 of the shuffled list. It is called at start, after every correct drop
     * below six, and at the start of each round.
     */
    private void setUpGame() {
        Collections.shuffle(circleShapes);
        Collections.shuffle(hexagonShapes);
        Collections.shuffle(ovalShapes);
        Collections.shuffle(rectangleShapes);
        Collections.shuffle(squareShapes);
        Collections.shuffle(triangleShapes);
        // Takes the first element of each freshly shuffled type list, giving six shapes, one per
        // type. Shuffling these and keeping three means the three slots never show the same type
        // twice.
        final List<ShapeModel> tempList = new ArrayList<>();
        tempList.add((ShapeModel) circleShapes.get(0));
        tempList.add((ShapeModel) hexagonShapes.get(0));
        tempList.add((ShapeModel) ovalShapes.get(0));
        tempList.add((ShapeModel) rectangleShapes.get(0));
        tempList.add((ShapeModel) squareShapes.get(0));
        tempList.add((ShapeModel) triangleShapes.get(0));
        Collections.shuffle(tempList);
        currentShapes.clear();
        // Keeps indices 0, 1 and 2; index 0 becomes the answer, because the drag shape and the tag
        // "1" are both tied to it below.
        for (int l=0;l<3;l++){
            currentShapes.add(tempList.get(l));
        }

        // Clears the images left from the previous turn, so that no old outline or filled shape
        // shows before the delayed reveals run.
        shape_1_bg.setImageResource(0);
        shape_2_bg.setImageResource(0);
        shape_3_bg.setImageResource(0);
        shape_1.setImageResource(0);
        shape_2.setImageResource(0);
        shape_3.setImageResource(0);

        // Pairs each outline slot with the filled image drawn over it. Shuffling the pairs makes
        // the correct answer (always pair 0) land on a random screen position.
        ArrayList<DragViews> dragViewList=new ArrayList<DragViews>();
        DragViews dragViews1=new DragViews(shape_1_bg,shape_1);
        DragViews dragViews2=new DragViews(shape_2_bg,shape_2);
        DragViews dragViews3=new DragViews(shape_3_bg,shape_3);
        dragViewList.add(dragViews1);
        dragViewList.add(dragViews2);
        dragViewList.add(dragViews3);
        // After the shuffle, dragViewList.get(0) is the slot holding the answer, whichever of the
        // three layout slots it is.
        Collections.shuffle(dragViewList);


        dragViewList.get(0).getIv_bg().setVisibility(View.INVISIBLE);
        dragViewList.get(1).getIv_bg().setVisibility(View.INVISIBLE);
        dragViewList.get(2).getIv_bg().setVisibility(View.INVISIBLE);
        drag_shape.setVisibility(View.INVISIBLE);

        // The three reveal Runnables go through the shared handler, so stopHandlers cancels any
        // that are still pending when the player leaves.
        Runnable showFirstOutline = new Runnable() {
            public void run() {
                dragViewList.get(0).getIv_bg().setImageResource(((ShapeModel) currentShapes.get(0)).getShapeTypeBg());
                dragViewList.get(0).getIv_bg().setVisibility(View.VISIBLE);
                getMyMediaPlayer(DuckGoActivity.this).playSound(R.raw.wordpop);
            }
        };
        handler.postDelayed(showFirstOutline, 1000);

        Runnable showSecondOutline = new Runnable() {
            public void run() {
                dragViewList.get(1).getIv_bg().setImageResource(((ShapeModel) currentShapes.get(1)).getShapeTypeBg());
                dragViewList.get(1).getIv_bg().setVisibility(View.VISIBLE);
                getMyMediaPlayer(DuckGoActivity.this).playSound(R.raw.wordpop);
            }
        };
        handler.postDelayed(showSecondOutline, 1500);

        // The last reveal also shows the drag shape, so the player cannot start dragging before
        // all three outlines are visible.
        Runnable showThirdOutline = new Runnable() {
            public void run() {
                dragViewList.get(2).getIv_bg().setImageResource(((ShapeModel) currentShapes.get(2)).getShapeTypeBg());
                dragViewList.get(2).getIv_bg().setVisibility(View.VISIBLE);
                getMyMediaPlayer(DuckGoActivity.this).playSound(R.raw.wordpop);
                getDragShape(DuckGoActivity.this).setVisibility(View.VISIBLE);
                // Only the very first turn shows the hint, because the first touch on the drag
                // shape sets isFirst to false.
                if(isFirst){
                    hintAnim();
                }
            }
        };
        handler.postDelayed(showThirdOutline, 2000);

        // The filled pictures are loaded now but stay hidden; onCorrectDrag shows the one whose
        // outline received the drop.
        dragViewList.get(0).getIv().setImageResource(((ShapeModel) currentShapes.get(0)).getShapeResImg());
        dragViewList.get(0).getIv().setVisibility(View.INVISIBLE);
        dragViewList.get(1).getIv().setImageResource(((ShapeModel) currentShapes.get(1)).getShapeResImg());
        dragViewList.get(1).getIv().setVisibility(View.INVISIBLE);
        dragViewList.get(2).getIv().setImageResource(((ShapeModel) currentShapes.get(2)).getShapeResImg());
        dragViewList.get(2).getIv().setVisibility(View.INVISIBLE);

        // only the first slot matches the drag shape's tag and counts as correct
        dragViewList.get(1).getIv_bg().setTag("0");
        dragViewList.get(2).getIv_bg().setTag("0");
        dragViewList.get(0).getIv_bg().setTag("1");
        // Every slot reports drops. A slot with tag "0" sends the drop to the wrong-answer branch.
        dragViewList.get(0).getIv_bg().setOnDragListener(new MyDragListener());
        dragViewList.get(1).getIv_bg().setOnDragListener(new MyDragListener());
        dragViewList.get(2).getIv_bg().setOnDragListener(new MyDragListener());

        // The drag shape shows the same picture as the answer slot's filled image, and its tag "1"
        // is what the drop handler compares with each slot's tag.
        drag_shape.setImageResource(((ShapeModel) currentShapes.get(0)).getShapeResImg());
        drag_shape.setTag("1");
        drag_shape.setOnTouchListener(new MyTouchListener());
        // shapeSound is set to the answer's sound, which ACTION_DOWN plays; a value of 0 would
        // skip playback.
        shapeSound=0;
        shapeSound=((ShapeModel) currentShapes.get(0)).getShapeSound();
    }

    /**
     * Pairs an outline ImageView (iv_bg) with the filled-shape ImageView (iv) drawn over it, so
     * that setUpGame can shuffle slots as units.
     */
    public class DragViews {

        public ImageView iv_bg,iv;

        public DragViews(ImageView iv_bg,ImageView iv) {
            this.iv_bg=iv_bg;
            this.iv=iv;
        }

        // getter setter method
        public ImageView getIv() {
            return iv;
        }

        public ImageView getIv_bg() {
            return iv_bg;
        }

        public void setIv(ImageView iv) {
            this.iv = iv;
        }

        public void setIv_bg(ImageView iv_bg) {
            this.iv_bg = iv_bg;
        }
    }

    /**
     * Starts a platform drag when the shape is touched, passing the view itself as local state so
     * that the drop listeners can read its tag and change its visibility.
     */
    public final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(final View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    // The answer's name is spoken each time the player touches the shape, even on
                    // retries.
                    if(shapeSound!=0){
                        getMyMediaPlayer(DuckGoActivity.this).playSound(shapeSound);
                    }
                    // The first touch stops and removes the hint hand for good in this activity
                    // instance.
                    if(isFirst) {
                        getHintHand(DuckGoActivity.this).clearAnimation();
                        getHintHand(DuckGoActivity.this).setVisibility(View.GONE);
                        isFirst=false;
                    }
                    // The clip data carries the tag text, but the drop handler compares tags
                    // through the local-state view, not through the clip.
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    ClipData dragData = new ClipData(view.getTag().toString(),
                            new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);
                    // The dragged view is passed as both the shadow source and the local state
                    // (the third argument).
                    AlphaCollectionHelper.startViewDrag(view,dragData,view,0);
                    break;

                case MotionEvent.ACTION_MOVE:
                    break;

                // Restores the shape if the touch ends without a drag having hidden it.
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    break;

                // Returning false for other actions, such as cancel, lets the event go on to other
                // handlers.
                default:
                    return false;
            }
            return true;
        }
    }

    /**
     * One instance is attached to each of the three slots. All of them get every drag event, so
     * the STARTED and ENDED work runs once per slot, which is harmless because it only sets
     * visibility.
     */
    public class MyDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View targetView, DragEvent event) {
            // The local state is the drag shape view passed by MyTouchListener; it is null only if
            // some other drag reaches these slots.
            View draggedView = (View) event.getLocalState();
            switch (event.getAction()) {
                // Hides the original shape while its shadow is dragged. Returning true is needed,
                // or this slot receives no later events of the drag.
                case DragEvent.ACTION_DRAG_STARTED:
                    if (draggedView != null)
                        draggedView.setVisibility(View.INVISIBLE);
                    return true;

                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;

                case DragEvent.ACTION_DRAG_EXITED:
                    return true;

                // Re-shows the shape only if no slot accepted the drop, for example when it was
                // released over the background.
                case DragEvent.ACTION_DRAG_ENDED:
                    // The result is read now because the event object must not be used after
                    // onDrag returns; the Runnable uses only the captured boolean.
                    final boolean notHandled = dropEventNotHandled(event);
                    if (draggedView != null)
                        draggedView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (notHandled) {
                                    draggedView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    break;
                // Because this method returns true for every drop, a wrong drop also counts as
                // handled. That is why the wrong branch re-shows the shape itself instead of
                // leaving it to ACTION_DRAG_ENDED.
                case DragEvent.ACTION_DROP:
                    if (draggedView != null) {
                        try {
                            Log.d("DRAG_TEST", draggedView + " : " + targetView);
                            // A match means the drag shape's tag "1" equals the slot's tag; only
                            // the answer slot has "1", and the other two have "0".
                            if (draggedView.getTag().toString().trim().equals(targetView.getTag().toString().trim())) {
                                draggedView.setVisibility(View.INVISIBLE);
                                ImageView imageView = (ImageView) targetView;
                                // Correct drop: the shape stays hidden, both counters rise, and
                                // onCorrectDrag advances the animal and schedules the next turn.
                                score++;
                                correctTotal++;
                                notifyCorrectDrag(DuckGoActivity.this, imageView);
                                triggerOneShotParticle(DuckGoActivity.this, imageView);
                            } else {
                                // Wrong drop: score drops by one while correctTotal is unchanged,
                                // so, for example, 3 correct and 2 wrong give score 1 and
                                // correctTotal 3.
                                score--;
                                draggedView.setVisibility(View.VISIBLE);
                                // In round two, only a sound plays; in round one, the duck at the
                                // current step also shakes its head.
                                if(getIsSecondScenario(DuckGoActivity.this))
                                    notifyBunnyWrong(DuckGoActivity.this);
                                else
                                    notifyWrong(DuckGoActivity.this);
                            }
                        } catch (Exception e) {
                            Log.d("DRAG_TEST", "error: " + e);
                        }
                    }
                    break;
                default:
                    break;
            }
            return true;
        }

        /**
         * getResult is true when some listener returned true for ACTION_DROP, so its negation
         * tells whether the drag ended without a drop.
         */
        private boolean dropEventNotHandled(DragEvent dragEvent) {
            return !dragEvent.getResult();
        }
    }

    /**
     * Plays the hint-hand animation once for 500 ms; MyTouchListener cancels it on the first
     * touch.
     */
    public void hintAnim() {
        Animation hintHandAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.drag_up);
        hintHandAnimation.setDuration(500);
        hintHand.startAnimation(hintHandAnimation);
    }

    /**
     * The bounce plays on any clicked view, but only the back button leads to an action.
     */
    @Override
    public void onClick(View v) {
        animateClick(v);
        if (v.getId() == R.id.back) {
            onBackPressed();
            myMediaPlayer.playSound(R.raw.click);
        }
    }

    private void animateClick(View view) {
        Animation animZoomIn = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animZoomIn.setDuration(100);
        view.startAnimation(animZoomIn);
    }

    /**
     * Hides the navigation bar again whenever the window regains focus, because the system can
     * show it after dialogs or app switches.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Stops sound when the activity leaves the foreground. Pending handler steps keep running and
     * are cleared only in onDestroy or on back press.
     */
    @Override
    public final void onPause() {
        myMediaPlayer.StopMp();
        super.onPause();
    }

    /**
     * sharedPreference was created in setAd during onCreate, so it is not null here.
     */
    @Override
    public final void onResume() {
        HideNavigation.hideBackButtonBar(this);
        super.onResume();
        // Hides the banner if the user bought or subscribed while away, for example on the
        // subscription screen.
        if(adContainerView!=null && (sharedPreference.getBuyChoise(this)==1 || sharedPreference.getIsSubscribed(this))){
            adContainerView.setVisibility(View.GONE);
        }
        // The subscription check below runs last, so a subscribed user never sees the premium
        // button, whatever MaxGameLock is.
        if(MyConstant.MaxGameLock){
            premiumLayout.setVisibility(View.VISIBLE);
        }
        else {
            premiumLayout.setVisibility(View.GONE);
        }
        if(sharedPreference.getIsSubscribed(getApplicationContext())) premiumLayout.setVisibility(View.GONE);
    }

    /**
     * Clears all pending delayed steps first, so that none runs against a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        stopHandlers();
        super.onDestroy();
        myMediaPlayer.StopMp();
    }


    /**
     * Saves the counters of the current round before finishing, clears pending steps so that no
     * new turn starts, and then shows an interstitial.
     */
    @Override
    public void onBackPressed() {
        myMediaPlayer.StopMp();
        myMediaPlayer.playSound(R.raw.click);
        scoreUpdater.saveToDataBase(correctTotal,score,getString(R.string.sh_matching),false);
        stopHandlers();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }
    /**
     * Returns from the bunny scene to round one. It relies on secondScenario having run, since
     * iv_carrot is only looked up there; this holds because the balloon reward is reached only
     * after round two.
     */
    private void restartGame(){
            // Flags are reset before setUpGame so that the next correct drops use the duck
            // animations.
            isSecondScenario = false;
            roundTwoComplete = false;
            setUpGame();
            iv_duckling.setVisibility(View.VISIBLE);
            step=0;
            duckLayout.setVisibility(View.VISIBLE);
            // Hides the round-two props and the right-side character that the previous round's
            // final animation left visible.
            iv_carrot.setVisibility(View.INVISIBLE);
            duck_pos_5.setVisibility(View.INVISIBLE);
            iv_right_duck.setVisibility(View.INVISIBLE);
            // After round two, iv_left_duck refers to the view looked up by secondScenario under
            // R.id.iv_left_bunny. That view is hidden and the duck view is looked up again here.
            iv_left_duck.setVisibility(View.INVISIBLE);
            iv_left_duck = findViewById(R.id.iv_left_duck);
            iv_left_duck.setImageResource(R.drawable.duck_sad);
            iv_left_duck.setVisibility(View.VISIBLE);
            iv_duckling.setImageResource(R.drawable.duckling_sad);
            myMediaPlayer.playSound(R.raw.duck_anim);
    }

    /**
     * Switches to the bunny scene after six correct drops in round one. secondScenario must run
     * before the rest, since it reassigns iv_left_duck and looks up iv_carrot, which the following
     * lines use.
     */
    private void roundTwo() {
        iv_left_duck.setVisibility(View.INVISIBLE);
        // The first iv_left_duck line above still hides the duck; after this call the field refers
        // to the bunny view.
        secondScenario();
            isSecondScenario = true;
            setUpGame();
            step=0;
            duckLayout.setVisibility(View.GONE);
            iv_left_duck.setVisibility(View.VISIBLE);
            iv_carrot.setVisibility(View.VISIBLE);
            duck_pos_5.setVisibility(View.INVISIBLE);
            iv_right_duck.setVisibility(View.INVISIBLE);
            // Gives the right-side image the bunny picture while it stays hidden until
            // bunnyOutAnim shows it.
            iv_right_duck.setImageResource(R.drawable.mimi);
    }

    /**
     * Looks up the round-two views and shows the bunny row with all five positions hidden,
     * matching the empty duck row at the start of round one.
     */
    private void secondScenario() {
        // Reassigns the iv_left_duck field to the bunny view; restartGame later looks up the duck
        // view again.
        iv_left_duck = findViewById(R.id.iv_left_bunny);
        iv_left_duck.setImageResource(R.drawable.mimi);
        iv_right_duck = findViewById(R.id.iv_right_duck);
        iv_carrot = findViewById(R.id.iv_carrot);
        bunny1 = findViewById(R.id.bunny_pos_1);
        bunny2 = findViewById(R.id.bunny_pos_2);
        bunny3 = findViewById(R.id.bunny_pos_3);
        bunny4 = findViewById(R.id.bunny_pos_4);
        bunny5 = findViewById(R.id.bunny_pos_5);
        iv_carrot.setImageResource(R.drawable.banana);
        bunnyLayout = findViewById(R.id.bunny_lay);
        iv_duckling.setVisibility(View.INVISIBLE);
        bunnyLayout.setVisibility(View.VISIBLE);
        bunny1.setVisibility(View.INVISIBLE);
        bunny2.setVisibility(View.INVISIBLE);
        bunny3.setVisibility(View.INVISIBLE);
        bunny4.setVisibility(View.INVISIBLE);
        bunny5.setVisibility(View.INVISIBLE);
    }

    /**
     * Plays a head-shake frame animation for one second and then sets the still duck image.
     */
    private void duckNoAnim(final ImageView duckImage) {
        duckImage.setImageResource(R.drawable.duck_no);
        // The cast requires duck_no to be an animation-list drawable.
        AnimationDrawable duckAnimation = (AnimationDrawable)duckImage.getDrawable();
        duckAnimation.start();

        // This uses a new Handler rather than the shared field, so stopHandlers does not cancel
        // this reset.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                duckAnimation.stop();
                duckImage.setImageResource(R.drawable.duck_land);
            }
        }, 1000);
    }

    /**
     * Maps the step count after a correct drop to an animation. Step 1 jumps the left animal into
     * the row, steps 2 to 5 move it from one position to the next, and step 6 moves it out to the
     * right-side image. No case exists for 0 or for values above 6.
     */
    private void duckMove(final int step) {
        switch (step){
            case 1 :    if(isSecondScenario)
                bunnyJumpAnim(iv_left_duck);
            else
                duckJumpAnim(iv_left_duck);
                break;
            case 2 :    if(!isSecondScenario)
                duckMoveAnim(duck_pos_1,duck_pos_2);
            else
                bunnyMoveAnim(bunny1,bunny2);
                break;
            case 3 :    if(!isSecondScenario)
                duckMoveAnim(duck_pos_2,duck_pos_3);
            else
                bunnyMoveAnim(bunny2,bunny3);
                break;
            case 4 :    if(!isSecondScenario)
                duckMoveAnim(duck_pos_3,duck_pos_4);
            else
                bunnyMoveAnim(bunny3,bunny4);
                break;
            case 5 :    if(!isSecondScenario)
                duckMoveAnim(duck_pos_4,duck_pos_5);
            else
                bunnyMoveAnim(bunny4,bunny5);
                break;
            case 6 :    if(isSecondScenario)
                bunnyOutAnim(bunny5,iv_right_duck);
            else
                duckOutAnim(duck_pos_5,iv_right_duck);
                break;
        }
    }

    /**
     * Slides the duck at from_Image one move distance to the right, shows to_Image at the start,
     * and at the end hides the source so that the duck appears to have moved one position.
     */
    private void duckMoveAnim(final ImageView from_Image, final ImageView to_Image) {
        // Moves horizontally by round(screenWidth / 8.5) px; with a 1700 px width, that is 200 px
        // over 1000 ms.
        Animation move_duck_anim = new TranslateAnimation(0, Math.round(screenWidth / 8.5), 0, 0);
        move_duck_anim.setDuration(1000);
        from_Image.startAnimation(move_duck_anim);
        iv_duckling.setImageResource(R.drawable.duckling_happy);
        // The duckling's happy image must be an animation-list; it runs for the length of the move
        // and stops when the move ends.
        final AnimationDrawable balloonAnimationDrawable1 = (AnimationDrawable)iv_duckling.getDrawable();
        move_duck_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                to_Image.setImageResource(R.drawable.duck_united1);
                to_Image.setVisibility(View.VISIBLE);
                getMyMediaPlayer(DuckGoActivity.this).playSound(R.raw.fishmatch);
                balloonAnimationDrawable1.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                from_Image.setVisibility(View.INVISIBLE);
                to_Image.setVisibility(View.VISIBLE);
                to_Image.setImageResource(R.drawable.duck_land);
                balloonAnimationDrawable1.stop();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Moves the left duck diagonally into row position 1. At the end, the left duck is hidden and
     * duck_pos_1 shown, so step 2 starts from position 1.
     */
    private void duckJumpAnim(final ImageView duckImage) {
        // The diagonal is one move distance right and half of it down; with a 1700 px width, that
        // is 200 px right and 100 px down.
        Animation duck_jump_down = new TranslateAnimation(0, Math.round(screenWidth / 8.5), 0, Math.round((screenWidth / 8.5) / 2));
        duck_jump_down.setDuration(1000);
        duckImage.startAnimation(duck_jump_down);
        iv_duckling.setImageResource(R.drawable.duckling_happy);
        final AnimationDrawable balloonAnimationDrawable1 = (AnimationDrawable)iv_duckling.getDrawable();
        duck_jump_down.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                duckImage.setImageResource(R.drawable.duck_united1);
                duckImage.setVisibility(View.VISIBLE);
                getMyMediaPlayer(DuckGoActivity.this).playSound(R.raw.fishmatch);
                balloonAnimationDrawable1.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                duckImage.setVisibility(View.INVISIBLE);
                duck_pos_1.setVisibility(View.VISIBLE);
                duckImage.setImageResource(R.drawable.duck_land);
                balloonAnimationDrawable1.stop();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Animates the final image, not the row duck: it starts offset one move left and half a move
     * down, where the row's last duck sits, and slides into place. It then plays the reunion
     * frames and a clap.
     */
    private void duckOutAnim(final ImageView from_Image, final ImageView to_Image) {
        // The start offset mirrors the jump in duckJumpAnim, so with a 1700 px width the image
        // begins 200 px left and 100 px down.
        Animation out_duck_anim = new TranslateAnimation(-(Math.round(screenWidth / 8.5)), 0, Math.round((screenWidth / 8.5) / 2), 0);
        out_duck_anim.setDuration(1000);
        to_Image.startAnimation(out_duck_anim);
        out_duck_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                from_Image.setVisibility(View.INVISIBLE);
                to_Image.setVisibility(View.VISIBLE);
                to_Image.setImageResource(R.drawable.duck_united2);
            }

            // Both drawables are cast to AnimationDrawable, so duck_united and duckling_happy must
            // be animation-lists.
            @Override
            public void onAnimationEnd(Animation animation) {
                to_Image.setVisibility(View.VISIBLE);
                to_Image.setImageResource(R.drawable.duck_united);
                iv_duckling.setImageResource(R.drawable.duckling_happy);
                final AnimationDrawable balloonAnimationDrawable = (AnimationDrawable)to_Image.getDrawable();
                balloonAnimationDrawable.start();
                final AnimationDrawable balloonAnimationDrawable1 = (AnimationDrawable)iv_duckling.getDrawable();
                balloonAnimationDrawable1.start();
                getMyMediaPlayer(DuckGoActivity.this).playSound(R.raw.clap);
                // After two seconds, this stops both loops and resets the reunion image to its
                // first frame. It goes through the shared handler, so stopHandlers cancels it.
                Runnable runnable = new Runnable() {
                    public void run() {
                        balloonAnimationDrawable.stop();
                        balloonAnimationDrawable1.stop();
                        balloonAnimationDrawable.selectDrawable(0);
                    }
                };
                getHandler(DuckGoActivity.this).postDelayed(runnable, 2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The bunny version of duckJumpAnim: the same diagonal move, after which bunny1 is shown.
     */
    private void bunnyJumpAnim(final ImageView bunnyImage) {
        Animation bunny_jump_down = new TranslateAnimation(0, Math.round(screenWidth / 8.5), 0, Math.round((screenWidth / 8.5) / 2));
        bunny_jump_down.setDuration(1000);
        bunnyImage.startAnimation(bunny_jump_down);
        bunny_jump_down.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                bunnyImage.setImageResource(R.drawable.mimi);
                bunnyImage.setVisibility(View.VISIBLE);
                getMyMediaPlayer(DuckGoActivity.this).playSound(R.raw.fishmatch);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bunnyImage.setVisibility(View.INVISIBLE);
                bunny1.setVisibility(View.VISIBLE);
                bunnyImage.setImageResource(R.drawable.duck_land);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Moves a whole bunny position layout one move distance to the right. MyAnimationListener
     * handles the visibility swap.
     */
    private void bunnyMoveAnim(final RelativeLayout from_Image, final RelativeLayout to_Image) {
        Animation move_bunny_anim = new TranslateAnimation(0, Math.round(screenWidth / 8.5), 0, 0);
        move_bunny_anim.setDuration(1000);
        from_Image.startAnimation(move_bunny_anim);
        move_bunny_anim.setAnimationListener(new MyAnimationListener(from_Image,to_Image));
    }

    /**
     * Shows the target bunny position when the move starts and hides the source when it ends, so
     * that one bunny appears to move along the row.
     */
    private class MyAnimationListener implements Animation.AnimationListener {
        private RelativeLayout from_Image;
        private RelativeLayout to_Image;

        public MyAnimationListener(RelativeLayout from_image,RelativeLayout to_image) {
            this.from_Image=from_image;
            this.to_Image = to_image;
        }

        /**
         * The target is shown at the start, so both positions are visible during the one-second
         * slide.
         */
        @Override
        public void onAnimationStart(Animation animation) {
            to_Image.setVisibility(View.VISIBLE);
            getMyMediaPlayer(DuckGoActivity.this).playSound(R.raw.fishmatch);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            from_Image.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * The bunny version of duckOutAnim, using the same start offset, with a clap at the end and no
     * frame animation.
     */
    private void bunnyOutAnim(final RelativeLayout from_Image, final ImageView to_Image) {
        Animation out_bunny_anim = new TranslateAnimation(-(Math.round(screenWidth / 8.5)), 0, Math.round((screenWidth / 8.5) / 2), 0);
        out_bunny_anim.setDuration(1000);
        to_Image.startAnimation(out_bunny_anim);
        out_bunny_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                from_Image.setVisibility(View.INVISIBLE);
                to_Image.setVisibility(View.VISIBLE);
                to_Image.setImageResource(R.drawable.mimi);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                to_Image.setVisibility(View.VISIBLE);
                to_Image.setImageResource(R.drawable.mimi);
                getMyMediaPlayer(DuckGoActivity.this).playSound(R.raw.clap);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Handles a correct drop: it advances step, runs the matching move animation and reveals the
     * filled shape over the slot that received the drop. Below six steps, it starts the next turn
     * after 1500 ms. At step six, it waits 5000 ms and then starts round two or, after round two,
     * the reward.
     */
    private void onCorrectDrag(ImageView dragDropView) {
            // step is increased before duckMove, so the first correct drop of a round runs case 1,
            // the jump.
            step++;
            duckMove(step);
            myMediaPlayer.playSound(R.raw.drag_right);
        // The slot is matched by view id because the shuffle in setUpGame only reorders the list,
        // not the views' ids.
        if (dragDropView.getId() == R.id.shape_1_bg)
            shape_1.setVisibility(View.VISIBLE);
        else if (dragDropView.getId() == R.id.shape_2_bg)
            shape_2.setVisibility(View.VISIBLE);
        else
            shape_3.setVisibility(View.VISIBLE);

        // The longer 5000 ms wait lets the one-second out animation and the two-second reunion
        // loop finish before the scene changes.
        if(step==6) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                if(getIsSecondScenario(DuckGoActivity.this))
                    triggerShowBalloonOrSticker(DuckGoActivity.this);
                else
                    triggerRoundTwo(DuckGoActivity.this);
                }
            };
            handler.postDelayed(r, 5000);
        }
        else {
            myMediaPlayer.playSound(R.raw.fishappear);
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    triggerSetUpGame(DuckGoActivity.this);
                }
            };
            // The next turn starts after 1500 ms, by which point the one-second move animation has
            // ended.
            handler.postDelayed(r, 1500);
        }
    }

    /**
     * Plays the wrong-answer sound and shakes the duck at the current step, which is the left duck
     * at step 0 or row position 1 to 5. At step 6, only the sound plays.
     */
    private void onWrong() {
        myMediaPlayer.playSound(R.raw.not_this_one);
        switch (step) {
            case 0 : duckNoAnim(iv_left_duck);
                break;
            case 1 : duckNoAnim(duck_pos_1);
                break;
            case 2 : duckNoAnim(duck_pos_2);
                break;
            case 3 : duckNoAnim(duck_pos_3);
                break;
            case 4 : duckNoAnim(duck_pos_4);
                break;
            case 5 : duckNoAnim(duck_pos_5);
                break;
        }
    }

    /**
     * In round two, a wrong drop only plays the sound; no bunny animation is shown.
     */
    private void onBunnyWrong() {
        myMediaPlayer.playSound(R.raw.not_this_one);
    }

    /**
     * Ends a full game after round two: it saves the counters, resets them, and picks one of three
     * rewards at random. The sticker and diamond rewards finish this activity and open another
     * screen. The balloon reward stays here, and its end listener restarts the game.
     */
    private void showBalloon_or_Sticker() {
        if(getIsSecondScenario(DuckGoActivity.this))
            roundTwoComplete=true;
        scoreUpdater.saveToDataBase(correctTotal,score,getString(R.string.sh_matching),false);
        score =0;
        correctTotal=0;
        // nextInt(1, 4) returns 1, 2 or 3 with equal chance, since the upper bound is exclusive.
        int randomNum = ThreadLocalRandom.current().nextInt(1, 3 + 1);
        if (randomNum == 1) {
            // A fresh intent for this activity is stored in the shared MyConstant.intent field
            // before the activity finishes and the reward screen opens.
            MyConstant.intent = new Intent(getApplicationContext(), DuckGoActivity.class);
            finish();
            startActivity(new Intent(DuckGoActivity.this, StickerBookActivity.class));
        } else if (randomNum == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), DuckGoActivity.class);
            finish();
            startActivity(new Intent(DuckGoActivity.this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    private void startBalloon() {
        // The balloon plays only when its view reports that it is ready; otherwise this call does
        // nothing and the restart in the end listener does not run.
        if(balloonAnimation != null && balloonAnimation.isItReady()){
            Log.d("dsds","TempData.BALLOON_WIDTH: "+ TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    /**
     * Removes every pending Runnable and message from the shared handler, including outline
     * reveals, the next turn, round changes and the reunion reset.
     */
    private void stopHandlers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Emits one burst of 20 bubble particles from the dropped-on slot. The system can hold up to
     * 100 particles, each lasting up to 5000 ms.
     */
    private void startOneShotParticle(ImageView imageView){
        ParticleSystem starParticleSystem = new ParticleSystem(this, 100, R.drawable.bubble_100, 5000);
        starParticleSystem.setSpeedRange(0.3f, 0.6f);
        starParticleSystem.oneShot(imageView, 20);
    }

    /**
     * The static helpers below forward to the instance methods and fields of the given activity,
     * letting the nested listeners and Runnables reach private members.
     */
    public static void notifyCorrectDrag(DuckGoActivity duckGoActivity, ImageView dragDropView) {
        duckGoActivity.onCorrectDrag(dragDropView);
    }
    
    public static void notifyWrong(DuckGoActivity duckGoActivity) {
        duckGoActivity.onWrong();
    }

    public static void notifyBunnyWrong(DuckGoActivity duckGoActivity) {
        duckGoActivity.onBunnyWrong();
    }

    public static void triggerShowBalloonOrSticker(DuckGoActivity duckGoActivity) {
        duckGoActivity.showBalloon_or_Sticker();
    }

    public static void triggerSetUpGame(DuckGoActivity duckGoActivity) {
        duckGoActivity.setUpGame();
    }

    public static void triggerOneShotParticle(DuckGoActivity duckGoActivity, ImageView bubble_hit) {
        duckGoActivity.startOneShotParticle(bubble_hit);
    }

    /**
     * Returns a boxed Boolean; callers use it directly in if conditions, where it is unboxed.
     */
    public static Boolean getIsSecondScenario(DuckGoActivity duckGoActivity) {
        return duckGoActivity.isSecondScenario;
    }

    /**
     * Called from the balloon end listener to begin a new round one.
     */
    public static void triggerRestart(DuckGoActivity duckGoActivity) {
        duckGoActivity.restartGame();
    }

    public static RelativeLayout getBunny1(DuckGoActivity duckGoActivity) {
        return duckGoActivity.bunny1;
    }

    public static void triggerRoundTwo(DuckGoActivity duckGoActivity) {
        duckGoActivity.roundTwo();
    }

    public static ImageView getIvDuckling(DuckGoActivity duckGoActivity) {
        return duckGoActivity.iv_duckling;
    }

    public static MyMediaPlayer getMyMediaPlayer(DuckGoActivity duckGoActivity) {
        return duckGoActivity.myMediaPlayer;
    }

    public static ImageView getDuckPos1(DuckGoActivity duckGoActivity) {
        return duckGoActivity.duck_pos_1;
    }

    /**
     * Exposes the shared handler, so that work posted through it, such as the reunion reset, is
     * also cleared by stopHandlers.
     */
    public static Handler getHandler(DuckGoActivity duckGoActivity) {
        return duckGoActivity.handler;
    }

    public static ImageView getHintHand(DuckGoActivity duckGoActivity) {
        return duckGoActivity.hintHand;
    }

    public static ImageView getDragShape(DuckGoActivity duckGoActivity) {
        return duckGoActivity.drag_shape;
    }

    /**
     * Forwards to openSubscription, which bounces the clicked view and opens the subscription
     * screen.
     */
    public static void handlePremiumClick(DuckGoActivity duckGoActivity, View view) {
        duckGoActivity.openSubscription(view);
    }

    /**
     * The Game_Name extra tells the subscription screen which game it was opened from.
     */
    private void openSubscription(View view) {
        animateClick(view);
        Intent subsIntent = new Intent(this, SubscriptionActivity.class);
        subsIntent.putExtra("Game_Name","Sh_Matching");
        startActivity(subsIntent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }
}
