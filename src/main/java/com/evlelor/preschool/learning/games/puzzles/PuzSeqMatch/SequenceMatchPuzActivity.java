/*
 * Runs a sequence-matching puzzle. Six objects are placed at random cells of a twelve-cell top
 * grid. After Start, the same six are previewed faintly in the bottom grid for one second and then
 * cleared. The child drags copies from a tray into bottom cells, or onto the dustbin to remove
 * them. Check compares each filled bottom cell's tag with the top cell at the same index and marks
 * it with a tick or a cross. Three winning rounds lead to a sticker, diamond or balloon reward.
 * Cell tags carry the state: -2 means empty, -1 marks the dustbin, and any other value identifies
 * an object.
 */
package com.evlelor.preschool.learning.games.puzzles.PuzSeqMatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * All game state lives in this activity's public fields. The inner listeners, the static bridge
 * methods and the posted runnables read and change those fields directly, so there is no separate
 * model object.
 */
public class SequenceMatchPuzActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sequence_match_puz);
        Utils.hideStatusBar(this);

        // This must run before startGame, because dynamics_grid1 sizes every cell from
        // screenHeight.
        calculateHW();
        startGame();

        // dustbinView is only looked up inside init, which startGame calls, so listeners can be
        // attached only after startGame.
        dustbinView.setOnClickListener(new SequenceMatchClickListener(this, 0));

        // The flag is read again in onResume, so the preference object has to exist before the
        // first resume.
        if (subscriptionPrefs == null) {
            subscriptionPrefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);

        if (subscriptionPrefs.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }
        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store page for this app's own package through the market scheme.
                // NO_HISTORY keeps that screen out of the back stack once the user leaves it.
                final String uri = "market://details?id=" + view.getContext().getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(intent);
            }
        });


        // The start, check, back and dustbin views share one listener class, each given this
        // activity and a different integer. The static bridges further down give that class access
        // to the private handlers.
        startButton.setOnClickListener(new SequenceMatchClickListener(this, 1));

        checkButton.setOnClickListener(new SequenceMatchClickListener(this, 2));


        backButton.setOnClickListener(new SequenceMatchClickListener(this, 3));


        // The balloon view fills its container. When its animation ends, the listener chains
        // through runDelayedReveal to startRevealAnimation, which opens the sticker book.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        balloonAnimation.setLayoutParams(params);

        balloonContainer = findViewById(R.id.balloonContainer);
        balloonContainer.addView(balloonAnimation);

        balloonAnimation.addOnAnimationEndListener(() -> runDelayedReveal(this));
    }

    /**
     * Static bridge, so lambdas and other classes can reach the private reveal method.
     */
    public static void runDelayedReveal(SequenceMatchPuzActivity activity) {
        activity.startRevealAnimation();
    }

    public SharedPreference subscriptionPrefs;

    //Ad
    public ConstraintLayout premiumView;
    public ScoreUpdater scoreUpdater;
    private MyMediaPlayer mediaPlayer, clickPlayer;
    public ImageView startButton, checkButton, dragHandView, backButton, dragHandDustbinView, dustbinView;
    public GridLayout topGrid, bottomGrid;
    public LinearLayout objectLayout, smileyLayout;
    /**
     * These are raw lists. objectModels and trayModels hold ObjectTagModel entries,
     * correctPositions holds six Integer cell indices, gridCellLayouts holds the twelve bottom
     * cells, and filledPositions holds the indices of occupied bottom cells at check time.
     */
    public ArrayList objectModels, correctPositions, trayModels, gridCellLayouts, filledPositions;
    /**
     * Set to false when each drag starts and to true by any accepted drop. ACTION_DRAG_ENDED reads
     * it to decide whether to replay the tray slide-in.
     */
    public boolean hasDroppedObject = false;
    public boolean firstHint = true;
    public boolean firstDustbinHint = true;
    /**
     * True between onPause and onResume. Delayed and animated callbacks check it so they skip
     * their sounds while the screen is not in front.
     */
    public boolean isPaused = false;
    /**
     * animIndex walks filledPositions during the check animation. correctCount and wrongCount hold
     * that check's results. playCount and score rise once per won round. smileyIndex selects which
     * round smiley the next win lights.
     */
    public int  animIndex=0, correctCount=0, wrongCount=0, playCount, score, smileyIndex;
    public ConstraintLayout disableOverlay;
    public BalloonAnimation balloonAnimation;
    public RelativeLayout balloonContainer;
    public int screenHeight, screenWidth;


    /**
     * Caches the screen size. Grid cells and hand-hint distances are all derived from
     * screenHeight.
     */
    private void calculateHW(){
        //Finding Device's Height and Width
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
        Log.e("HW",""+screenHeight);
        Log.e("HW",""+screenWidth);
    }

    /**
     * The order matters: init looks up views and empties both grids before dynamics_grid1 adds
     * twelve cells to each. Positions must come before setPositions_Grid1, and setGridLayout2Drag
     * needs the bottom cells to exist already.
     */
    public void startGame(){
        mediaPlayer = new MyMediaPlayer(this);
        clickPlayer = new MyMediaPlayer(this);
        scoreUpdater=new ScoreUpdater(this);
        init();
        //start button
        startButton.setVisibility(View.VISIBLE);
        Animation zoomInAni = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        startButton.startAnimation(zoomInAni);


        ObjectsList();
        Positions();
        dynamics_grid1();
        setPositions_Grid1();
        setObjectLayout();
        setGridLayout2Drag();
    }

    /**
     * Start is shown once per game. Pressing it begins the first preview, and later rounds start
     * their preview from onRoundEnd instead.
     */
    private void onStartClick(View view){
        mediaPlayer.playSound(R.raw.click);
        startButton.clearAnimation();
        startButton.setVisibility(View.GONE);
        setPositions_Grid2();
    }

    private void onBackClicked(View view){
        onBackPressed();
    }

    /**
     * The tray is disabled, the button is hidden and the overlay is shown before the check begins,
     * so nothing can be dragged while marks are being placed.
     */
    private void onCheckClicked(View view){
        disableObjectLayout();
        checkButton.clearAnimation();
        disableView(checkButton);
        checkButton.setVisibility(View.GONE);
        disableOverlay.setVisibility(View.VISIBLE);
        getAllPositions();
    }

    /**
     * Returns a value from min inclusive to max exclusive. For example, (11, 0) with Math.random()
     * = 0.5 gives (int) 5.5 = 5, and a draw just under 1 gives 10. When max equals min, the result
     * is always min.
     */
    public static int getRandomInteger(int max, int min) {
        return (int) (Math.random() * (max - min)) + min;
    }

    /**
     * Resets views for a fresh game only. Later rounds are cleared inside onRoundEnd and do not
     * call this.
     */
    public void init() {
        startButton = findViewById(R.id.iv_start);
        startButton.setVisibility(View.GONE);

        dragHandView = findViewById(R.id.handBtn);
        dragHandView.setVisibility(View.INVISIBLE);

        dragHandDustbinView =(ImageView)findViewById(R.id.handBtn2);
        dragHandDustbinView.setVisibility(View.INVISIBLE);

        backButton = findViewById(R.id.iv_back);

        smileyIndex=0;
        topGrid = findViewById(R.id.gridlayout1);
        topGrid.removeAllViews();
        topGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        // Two rows of six give twelve places, matching the twelve cells built by dynamics_grid1.
        topGrid.setRowCount(2);
        topGrid.setColumnCount(6);

        smileyLayout = findViewById(R.id.smiley_layout);
        // Every smiley goes back to the unearned image, so a new game starts with no rounds shown
        // as won.
        for(int i = 0; i<smileyLayout.getChildCount();i++)
        {
            ((ImageView)smileyLayout.getChildAt(i)).setImageResource(R.drawable.smiley_0);
        }
        checkButton = findViewById(R.id.btn_check);
        checkButton.setVisibility(View.GONE);

        disableOverlay = findViewById(R.id.disable_view);
        disableOverlay.setVisibility(View.GONE);

        bottomGrid = findViewById(R.id.gridlayout2);
        bottomGrid.removeAllViews();
        bottomGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        // INVISIBLE rather than GONE keeps the grid's space in the layout until Start makes it
        // visible.
        bottomGrid.setVisibility(View.INVISIBLE);

        objectLayout = findViewById(R.id.objectlayout);

        dustbinView = findViewById(R.id.bin_layout1);

        dustbinView.setImageResource(R.drawable.fish_sorting_trash_eat);
        // Tag -1 is how PieceDragListener tells a drop on the dustbin apart from a drop on a grid
        // cell.
        dustbinView.setTag(-1);
        dustbinView.setOnDragListener(new SequenceMatchPuzActivity.PieceDragListener());


        // Offsets are in pixels. A negative Y end moves a view up and a positive Y moves it down,
        // and each animation lasts 2000 ms.
        slideOutDown = new TranslateAnimation(0, 0, 0, -2000);
        slideOutDown.setDuration(2000);

        slideOutUp = new TranslateAnimation(0, 0, 0, 2000);
        slideOutUp.setDuration(2000);

        slideInFromBottom = new TranslateAnimation(0, 0, 2000, 0);
        slideInFromBottom.setDuration(2000);

        slideInFromTop = new TranslateAnimation(0, 0, -2000, 0);
        slideInFromTop.setDuration(2000);

        // This zero-distance translation moves nothing. It serves as a 2000 ms timer whose end
        // listener in onRoundEnd rebuilds the next round.
        pauseAnimation = new TranslateAnimation(0, 0, 0, 0);
        pauseAnimation.setDuration(2000);

    }

    /**
     * Rebuilds the catalogue of seventeen drawable and tag pairs, with tags 1 to 17 all different,
     * so tag equality means the same object. Because positions are drawn only from 0 to 10, only
     * the first eleven entries can ever appear in the grids.
     */
    public void ObjectsList() {
        objectModels = new ArrayList();

        AlphaCollectionHelper.addObjectTag(R.drawable.bforball, 1, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.boat, 2, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.brown_nut, 3, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.f_cherry, 4, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.green_apple, 5, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.green_ball, 6, objectModels);

        AlphaCollectionHelper.addObjectTag(R.drawable.s_fruit1, 7, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.ship_building_ship1, 8, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.brown_cookie, 9, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.brown_donut, 10, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.christmas_ob1, 11, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.christmas_ob2, 12, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.christmas_ob3, 13, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.christmas_ob4, 14, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.red_engine, 15, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.toy_1, 16, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.toy_3, 17, objectModels);
    }

    public void Positions(){//select six distinct object positions in between 0 to 10

        correctPositions=new ArrayList();
        // Duplicate draws are simply drawn again. With eleven candidates for six slots the loop
        // always ends. Each chosen index picks both the top cell and the object placed in it.
        correctPositions.add(getRandomInteger(11,0));

        int chosenCount=1;

        while(chosenCount<6)
        {
            int pos = getRandomInteger(11,0);
            if(!correctPositions.contains(pos))
            {
                correctPositions.add(pos);
                Log.e("Positions",""+pos);
                chosenCount++;
            }
        }
    }

    /**
     * Reached through the dustbin's click listener. Tapping the bin plays a cheer and its eating
     * animation without changing the board.
     */
    private void playDustbinSound(View v){
        mediaPlayer.playSound(R.raw.yayy);
        dustbin_Animation();
    }

    private void getAllPositions () {
        // Any bottom cell whose tag is not -2 holds a placed piece. The preview images do not
        // count, because setPositions_Grid2 sets all bottom tags to -2.
        filledPositions = new ArrayList();
        for (int i = 0; i < bottomGrid.getChildCount(); i++) {

            ImageView child = (ImageView) ((RelativeLayout) bottomGrid.getChildAt(i)).getChildAt(0);
            if (!child.getTag().equals(-2)) {
                filledPositions.add(i);
            }
        }

        Checking_Animation();
    }

    /**
     * Fills the tray slots in trayModels order, setting each image's drawable and tag from the
     * model and hiding the slot's second child. The tray must have at least trayModels.size()
     * slots.
     */
    public void setObjectLayout() {
        for (int a = 0; a < trayModels.size(); a++) {
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(a)).getChildAt(0)).setImageResource(((ObjectTagModel) trayModels.get(a)).getObject());
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(a)).getChildAt(0)).setTag(((ObjectTagModel) trayModels.get(a)).getTag());
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(a)).getChildAt(1)).setVisibility(View.GONE);
        }
    }

    /**
     * Builds twelve top and twelve bottom cells. Each cell is a RelativeLayout with the object
     * image as child 0 and a mark image as child 1. Worked example with screenHeight 1080: each
     * cell is (int) 216.0 = 216 px wide and (int) 200.0 = 200 px high.
     */
    public void dynamics_grid1() {
        gridCellLayouts = new ArrayList();

        // Initialize the grid
        for (int i = 0; i < 12; i++) {
            RelativeLayout grid1 = new RelativeLayout(this);
            RelativeLayout grid2 = new RelativeLayout(this);
            GridLayout.LayoutParams params1 = new GridLayout.LayoutParams();

            params1.width = (int)(screenHeight / 5.0);
            params1.height = (int)(screenHeight / 5.4);

            grid1.setLayoutParams(params1);
            grid2.setLayoutParams(params1);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The 25 px margins inset the object image inside the cell's square background.
            params.setMargins(25, 25, 25, 25);

            ImageView object1 = new ImageView(this);
            ImageView object2 = new ImageView(this);

            object1.setLayoutParams(params);
            object2.setLayoutParams(params);

            // A 75 by 75 px mark pinned 10 px in from the top-right corner. The check sets it to a
            // tick or a cross and shows it.
            RelativeLayout.LayoutParams tickLayout = new RelativeLayout.LayoutParams(75, 75);
            tickLayout.topMargin = 10;
            tickLayout.rightMargin = 10;

            tickLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            tickLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

            ImageView tick1 = new ImageView(this);
            tick1.setImageResource(R.drawable.tick_mark);
            tick1.setLayoutParams(tickLayout);
            tick1.setVisibility(View.GONE);

            ImageView tick2 = new ImageView(this);
            tick2.setImageResource(R.drawable.tick_mark);
            tick2.setLayoutParams(tickLayout);
            tick2.setVisibility(View.GONE);

            grid1.addView(object1);
            grid2.addView(object2);
            grid1.addView(tick1);
            grid2.addView(tick2);

            grid1.setBackgroundResource(R.drawable.seq_match_square_block2);
            grid2.setBackgroundResource(R.drawable.seq_match_square_block);

            // Only bottom cells are kept, so DRAG_STARTED can hide every mark without walking the
            // grid.
            gridCellLayouts.add(grid2);

            topGrid.addView(grid1);
            bottomGrid.addView(grid2);

        }

    }

    /**
     * Blanks only the six preview images. Their tags are already -2, so the bottom grid reads as
     * empty.
     */
    public void clear_Grid2() {
        for (int t = 0; t < correctPositions.size(); t++) {
            ((ImageView) ((RelativeLayout) bottomGrid.getChildAt((Integer) correctPositions.get(t))).getChildAt(0)).setImageResource(0);
        }
    }

    public void setPositions_Grid1() {
        // Whatever shuffleAndNewList returns becomes the tray list, and each chosen object is
        // appended to it below.
        trayModels = com.google.android.gms.internal.firebase_auth_api.GameUtils.shuffleAndNewList(objectModels);

        for (int i = 0; i < topGrid.getChildCount(); i++) {
            // A chosen index i shows objectModels[i] with its tag. For example, if 4 is chosen,
            // top cell 4 shows the green apple with tag 5. Any other cell gets tag -2 and no
            // image, so a piece placed there never matches.
            if (correctPositions.contains(i)) {

                ((ImageView) ((RelativeLayout) topGrid.getChildAt(i)).getChildAt(0)).setImageResource(((ObjectTagModel) objectModels.get(i)).getObject());
                ((ImageView) ((RelativeLayout) topGrid.getChildAt(i)).getChildAt(0)).setTag(((ObjectTagModel) objectModels.get(i)).getTag());

                trayModels.add(new ObjectTagModel(((ObjectTagModel) objectModels.get(i)).getObject(),
                        ((ObjectTagModel) objectModels.get(i)).getTag()));
            } else {
                ((ImageView) ((RelativeLayout) topGrid.getChildAt(i)).getChildAt(0)).setTag(-2);
            }

        }

    }

    /**
     * Shows the preview at 60% opacity over the bottom grid and marks every bottom cell empty.
     * After 1000 ms it plays the instruction unless paused, shows the drag-hand hint only once per
     * activity, clears the preview and enables the tray.
     */
    public void setPositions_Grid2() {
        bottomGrid.setVisibility(View.VISIBLE);

        for (int j = 0; j < topGrid.getChildCount(); j++) {
            if (correctPositions.contains(j)) {
                ((ImageView) ((RelativeLayout) bottomGrid.getChildAt(j)).getChildAt(0)).setImageResource(((ObjectTagModel) objectModels.get(j)).getObject());
                ((ImageView) ((RelativeLayout) bottomGrid.getChildAt(j)).getChildAt(0)).setAlpha(0.6f);
            }
            ((ImageView) ((RelativeLayout) bottomGrid.getChildAt(j)).getChildAt(0)).setTag(-2);
        }

        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

              if(!isPaused){ mediaPlayer.playSound(R.raw.place_the_object_in_the_right_order);}
                if(firstHint){
                    triggerDragHand(SequenceMatchPuzActivity.this);
                    firstHint=false;
                }

                clear_Grid2();
                setObjectLayoutTouch();

            }
        },1000);
    }

    /**
     * Enables each tray piece and gives it a fresh touch listener. This runs after every preview
     * and after each tray slide-in ends.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setObjectLayoutTouch() {
        for (int t = 0; t < objectLayout.getChildCount(); t++) {
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(t)).getChildAt(0)).setEnabled(true);
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(t)).getChildAt(0)).setOnTouchListener(new SequenceMatchPuzActivity.PieceTouchListener());
        }
    }

    /**
     * Makes every bottom cell's image a drop target. The drop handler later removes this from
     * occupied cells and restores it on cells that become empty.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setGridLayout2Drag() {
        for (int t = 0; t < bottomGrid.getChildCount(); t++) {
            ((ImageView) ((RelativeLayout) bottomGrid.getChildAt(t)).getChildAt(0)).setOnDragListener(new SequenceMatchPuzActivity.PieceDragListener());
        }
    }

    /**
     * A disabled view does not receive its OnTouchListener calls, so no drag can start from the
     * tray while it is disabled.
     */
    public final void disableObjectLayout() {
        for (int k = 0; k < objectLayout.getChildCount(); k++) {
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(k)).getChildAt(0)).setEnabled(false);
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public void positionCheck() {
        int a = 0;
        for (int t = 0; t < (bottomGrid.getChildCount()); t++) {
            if (((ImageView) ((RelativeLayout) bottomGrid.getChildAt(t)).getChildAt(0)).getDrawable() != null)
                a++;
        }

        if (a >= 6) {
            checkButton.setVisibility(View.VISIBLE);
            Animation zoomInAni = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
            checkButton.startAnimation(zoomInAni);
        } else {
            checkButton.clearAnimation();
            checkButton.setVisibility(View.GONE);
        }

    }


    /**
     * Only re-enables the pieces. The touch listeners attached earlier by setObjectLayoutTouch are
     * still in place.
     */
    public void touch_enable() {
        for (int k = 0; k < objectLayout.getChildCount(); k++) {
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(k)).getChildAt(0)).setEnabled(true);
        }
    }

    /**
     * One instance is attached to each drop target: the dustbin and every bottom cell that is
     * empty or not yet used. Each instance keeps its own draggedView from the latest drag start.
     */
    public class PieceDragListener implements View.OnDragListener {
        private View view, draggedView;

        public PieceDragListener() {
        }

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // The drag's local state is the view being dragged. A drag without local state is
            // ignored by the drop and start branches.
            View localState = dragEvent.getLocalState() != null ? (View) dragEvent.getLocalState() : null;
            switch (dragEvent.getAction()) {
                // Every registered listener receives DRAG_STARTED, so each one records the dragged
                // view in draggedView and clears all tick and cross marks from the last check. Alpha 0
                // hides the original while the drag shadow moves.
                case DragEvent.ACTION_DRAG_STARTED: {
                    for (int i = 0; i < gridCellLayouts.size(); ++i) {
                        ((ImageView) ((RelativeLayout) gridCellLayouts.get(i)).getChildAt(1)).setVisibility(View.GONE);
                    }

                    if (localState != null) {
                        this.draggedView = localState;
                        localState.setAlpha(0.0f);

                    }
                    break;
                }

                case DragEvent.ACTION_DROP: {
                    if (localState != null) {
                        dragHandView.clearAnimation();
                        dragHandView.setVisibility(View.INVISIBLE);
                        dragHandDustbinView.clearAnimation();
                        dragHandDustbinView.setVisibility(View.INVISIBLE);
                        if(!isPaused){mediaPlayer.playSound(R.raw.colortouch6);}
                        // A drop on the dustbin (tag -1) removes a piece taken from a bottom cell.
                        // Any other target receives the dragged piece's drawable and tag at full
                        // opacity.
                        if (view.getTag().equals(-1)) {

                            // Only a piece taken from a bottom cell is erased. A piece dragged
                            // from the tray keeps its image and reappears there when the drag
                            // ends.
                            if (this.draggedView.getParent() instanceof RelativeLayout) {
                                ((ImageView) this.draggedView).setImageResource(0);
                                ((ImageView) this.draggedView).setTag(-2);
                                this.draggedView.setOnTouchListener(null);
                            }
                            hasDroppedObject=true;
                            ((ImageView) this.draggedView).setOnDragListener(new SequenceMatchPuzActivity.PieceDragListener());
                            mediaPlayer.playSound(R.raw.chewing_food);
                            startDustbinAnimation(SequenceMatchPuzActivity.this);


                        } else {
                            ((ImageView) view).setImageDrawable(((ImageView) localState).getDrawable());
                            ((ImageView) view).setTag(((ImageView) localState).getTag());
                            ((ImageView) view).setAlpha(1.0f);

                            // The target cell and the source, with their parents, stop any pulsing
                            // left from a previous check, so a replaced piece does not keep
                            // animating.
                            view.clearAnimation();
                            this.draggedView.clearAnimation();
                            ((View) view.getParent()).clearAnimation();
                            ((View) this.draggedView.getParent()).clearAnimation();

                            // Moving a piece between bottom cells leaves the source blank, so the
                            // same object is never shown twice.
                            if (this.draggedView.getParent() instanceof RelativeLayout) {
                                ((ImageView) this.draggedView).setImageResource(0);
                                ((ImageView) this.draggedView).setImageDrawable(null);
                            }

                            if ((this.draggedView.getParent()) instanceof RelativeLayout && view.getTag().equals(-1)) {
                                view.setOnDragListener(new SequenceMatchPuzActivity.PieceDragListener());
                                view.setOnTouchListener(null);

                            } else if ((this.draggedView.getParent() instanceof ConstraintLayout)) {
                                // Tray to cell: the filled cell stops accepting drops and becomes
                                // draggable. The tray keeps its image, so each tray object can be
                                // placed any number of times.
                                view.setOnDragListener(null);
                                view.setOnTouchListener(new SequenceMatchPuzActivity.PieceTouchListener());
                            } else {
                                // Cell to cell: the target is filled and draggable, while the
                                // source goes back to an empty drop target with tag -2 and no
                                // touch listener.
                                view.setOnDragListener(null);
                                this.draggedView.setOnDragListener(new SequenceMatchPuzActivity.PieceDragListener());
                                this.draggedView.setOnTouchListener(null);
                                ((ImageView) this.draggedView).setImageDrawable(null);
                                ((ImageView) this.draggedView).setTag(-2);
                                view.setOnTouchListener(new SequenceMatchPuzActivity.PieceTouchListener());
                            }

                            hasDroppedObject=true;
                        }
                        // Runs after every drop, including drops on the dustbin, so the check
                        // button follows the count as it crosses six in either direction.
                        positionCheck();
                    }

                    break;
                }

                // Every registered listener receives DRAG_ENDED, and each one restores the dragged
                // view it recorded. The restore is posted, so it runs on the next pass of the
                // looper.
                case DragEvent.ACTION_DRAG_ENDED:{

                    View tempView = this.draggedView;
                        if (tempView != null) {
                            // After a successful drop, a piece that came from the tray slides back
                            // into its slot through objectHandAnimation. Without a drop, only its
                            // opacity is restored.
                            if(hasDroppedObject) {
                                new Handler(Looper.myLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((ImageView) tempView).setAlpha(1.0f);
                                        if (tempView.getParent() instanceof ConstraintLayout) {
                                            objectHandAnimation(tempView, ((ImageView) tempView).getDrawable());
                                        }
                                    }
                                });
                            }else{

                                new Handler(Looper.myLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Not dropped anywhere: show the dragged object again
                                        ((ImageView) tempView).setAlpha(1.0f);
                                    }
                                });

                            }

                        }


                    break;
                }
            }
            // Returning true for every event, including DRAG_STARTED, keeps this target registered
            // for the rest of the drag.
            return true;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public class PieceTouchListener implements View.OnTouchListener {
        public PieceTouchListener() {

        }

        @Override
        public boolean onTouch(View view, MotionEvent e) {

            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    mediaPlayer.playSound(R.raw.button_click);
                    // The clip carries the piece's tag as text, with the same string as its label.
                    // For example, tag 5 becomes "5".
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] mimeTypes = {"text/plain"};
                    ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
                    AlphaCollectionHelper.startViewDrag(view, data, view, 0);
                    // Cleared at each drag start, so DRAG_ENDED can tell whether this drag was
                    // dropped anywhere.
                    hasDroppedObject=false;
                    break;
                }
                case MotionEvent.ACTION_UP:{
                    view.setVisibility(View.VISIBLE);
                    break;
                }

            }

            // Returning false leaves the rest of the touch stream to the view's normal handling.
            return false;
        }
    }

    /**
     * The ValueAnimator is used only as a timer. Its repeat count equals the number of filled
     * cells, so onAnimationRepeat runs once per filled cell, 600 ms apart. For example, six filled
     * cells give six repeats over seven cycles, about 4200 ms before onAnimationEnd.
     */
    private void Checking_Animation() {
        correctCount=0;
        // Sorting makes the marks appear in cell index order.
        Collections.sort(filledPositions);

        checkingAnimator = ValueAnimator.ofInt(0, 1);
        checkingAnimator.setRepeatCount(filledPositions.size());
        checkingAnimator.setDuration(600);
        checkingAnimator.start();

        checkingAnimator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animIndex=0;
                correctCount=0;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.e("I", ""+animIndex+"   :: "+topGrid.getChildCount());
                Log.e("PPP", "pos  "+animIndex);
                Log.e("PPP", "tag  "+((ImageView) ((RelativeLayout) bottomGrid.getChildAt(animIndex)).getChildAt(0)).getTag());
                // Compares the Integer tags of the bottom and top cells at the same index. A
                // filled bottom cell never holds -2, so a piece placed in a cell that is empty in
                // the top grid always counts as wrong. For example, bottom 4 with tag 5 against
                // top 4 with tag 5 earns a tick.
                if (((ImageView) ((RelativeLayout) bottomGrid.getChildAt(((Integer) filledPositions.get(animIndex))))
                        .getChildAt(0))
                        .getTag().equals(((ImageView) ((RelativeLayout) topGrid.getChildAt(((Integer) filledPositions.get(animIndex))))
                                .getChildAt(0))
                                .getTag())) {

                    Animation zoomInAni = AnimationUtils.loadAnimation(SequenceMatchPuzActivity.this, R.anim.zoom_in_drdg);
                    zoomInAni.setDuration(400);
                    (((RelativeLayout) bottomGrid.getChildAt(((Integer) filledPositions.get(animIndex)))).getChildAt(0)).startAnimation(zoomInAni);

                    ((ImageView) ((RelativeLayout) bottomGrid.getChildAt(((Integer) filledPositions.get(animIndex)))).getChildAt(1)).setImageResource(R.drawable.tick_mark);
                    ((ImageView) ((RelativeLayout) bottomGrid.getChildAt(((Integer) filledPositions.get(animIndex)))).getChildAt(1)).setVisibility(View.VISIBLE);

                    correctCount++;
                    if(!isPaused){mediaPlayer.playSound(R.raw.drag_right);}
                } else {

                    Animation zoomInAni = AnimationUtils.loadAnimation(SequenceMatchPuzActivity.this, R.anim.zoom_in_drdg);
                    zoomInAni.setDuration(400);
                    (((RelativeLayout) bottomGrid.getChildAt(((Integer) filledPositions.get(animIndex)))).getChildAt(0)).startAnimation(zoomInAni);

                    ((ImageView) ((RelativeLayout) bottomGrid.getChildAt(((Integer) filledPositions.get(animIndex)))).getChildAt(1)).setImageResource(R.drawable.cross);
                    ((ImageView) ((RelativeLayout) bottomGrid.getChildAt(((Integer) filledPositions.get(animIndex)))).getChildAt(1)).setVisibility(View.VISIBLE);
                    // The wrong piece then keeps pulsing with the looping zoom, so the error stays
                    // visible after the cross appears.
                    View v = ((RelativeLayout) bottomGrid.getChildAt(((Integer) filledPositions.get(animIndex)))).getChildAt(0);
                    v.clearAnimation();
                    v.startAnimation(AnimationUtils.loadAnimation(SequenceMatchPuzActivity.this, R.anim.zoom_in_out_low));

                    wrongCount++;

                    if(!isPaused){mediaPlayer.playSound(R.raw.drag_wrong);}
                }

                animIndex++;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
               // Listeners are removed so this animator cannot call back again. The overlay is
               // lifted, and the totals go to onRoundEnd 100 ms later.
               animIndex=0;

                checkingAnimator.removeAllListeners();
                disableOverlay.setVisibility(View.GONE);
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRoundEnd(correctCount,wrongCount);
                    }
                },100);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
    }
    public ValueAnimator checkingAnimator;
    public TranslateAnimation slideOutDown, slideOutUp, slideInFromBottom, slideInFromTop,pauseAnimation;
    /**
     * A round is won only with exactly six right and none wrong. For example, seven filled cells
     * with six correct give wrong = 1, so the tray is simply re-enabled for another try.
     */
    public final void onRoundEnd(int right, int wrong){
        disableObjectLayout();

        if(right==6 && wrong==0){

            checkButton.clearAnimation();
            checkButton.setVisibility(View.GONE);

            // playCount and score rise only on a win, and the new totals are saved under this
            // game's name string.
            playCount++;
            score++;

            ((ImageView)smileyLayout.getChildAt(smileyIndex)).setImageResource(R.drawable.smiley_1);
            startOneShotParticle(smileyLayout.getChildAt(smileyIndex));
            if(!isPaused){mediaPlayer.playSound(R.raw.chimes);}
            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.puz_seq_match), true);

            // The first and second wins (smileyIndex 0 and 1) roll into a new round. The third
            // win, at index 2, goes to a reward instead.
            if(smileyIndex<2){
                disableOverlay.setVisibility(View.VISIBLE);
                topGrid.startAnimation(slideOutDown);
                bottomGrid.startAnimation(slideOutUp);
                smileyLayout.startAnimation(pauseAnimation);

                // The listener is set just after start but fires at the end of the 2000 ms pause,
                // which matches the slide-out duration, so the board is rebuilt while it is off
                // screen.
                pauseAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clears every image and tag to the empty state, hides the marks and
                        // removes touch listeners from the bottom cells. The twelve cells are
                        // reused rather than rebuilt.
                        smileyIndex++;
                        for(int x=0;x<objectLayout.getChildCount();x++){
                            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(x)).getChildAt(0)).setImageDrawable(null);
                        }
                        for(int y=0;y<topGrid.getChildCount();y++){
                            ((ImageView)((RelativeLayout)topGrid.getChildAt(y)).getChildAt(0)).setImageDrawable(null);
                            ((ImageView)((RelativeLayout)bottomGrid.getChildAt(y)).getChildAt(0)).setImageDrawable(null);
                            ((ImageView)((RelativeLayout)topGrid.getChildAt(y)).getChildAt(0)).setTag(-2);
                            ((ImageView)((RelativeLayout)bottomGrid.getChildAt(y)).getChildAt(0)).setTag(-2);
                            ((RelativeLayout)bottomGrid.getChildAt(y)).getChildAt(1).setVisibility(View.GONE);
                            ((RelativeLayout)bottomGrid.getChildAt(y)).getChildAt(0).setOnTouchListener(null);
                        }

                        // Repeats startGame's setup without init or dynamics_grid1, then slides
                        // both grids back in and starts the preview.
                        ObjectsList();
                        Positions();
                        setPositions_Grid1();
                        setObjectLayout();
                        setGridLayout2Drag();
                        topGrid.startAnimation(slideInFromTop);
                        bottomGrid.startAnimation(slideInFromBottom);
                        disableOverlay.setVisibility(View.GONE);
                        setPositions_Grid2();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });


            }else{
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        showBalloon_or_Sticker();
                    }
                },300);
            }
            // wrongCount is cleared after each check. correctCount is reset when the next check
            // starts.
            wrongCount=0;

        } else {
            // After a lost round, the marks stay until the next drag starts. The dustbin hint
            // appears only after the first lost round of the activity.
            touch_enable();
            wrongCount=0;
            if(firstDustbinHint){
                showDragHand_Dustbin();
                firstDustbinHint=false;}
        }
    }


    /**
     * Static bridge, so the drag listener can start the bin's eating animation.
     */
    public static void startDustbinAnimation(SequenceMatchPuzActivity activity){
        activity.dustbin_Animation();
    }
    /**
     * The drawable set here must be an animation list for the cast to succeed. After 500 ms it
     * stops and the static bin image is restored.
     */
    private void dustbin_Animation() {

        dustbinView.setImageResource(R.drawable.dustbin_animation);
        AnimationDrawable frameAnimation = (AnimationDrawable) dustbinView.getDrawable();
        frameAnimation.start();
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                frameAnimation.stop();
                dustbinView.setImageResource(R.drawable.fish_sorting_trash_eat);
            }
        }, 500);
    }

    public static void triggerBalloonOrSticker(SequenceMatchPuzActivity activity){
        activity.showBalloon_or_Sticker();
    }
    /**
     * A result of 1 opens the sticker book and 2 opens the diamond reward; any other value starts
     * the balloons. Before finishing, an intent targeting this activity is stored in
     * MyConstant.intent.
     */
    private void showBalloon_or_Sticker() {
        int sticker_or_Balloon = GameHelpers.randomIndex(3);

        if (sticker_or_Balloon == 1) {
            MyConstant.intent = new Intent(this.getApplicationContext(), SequenceMatchPuzActivity.class);
            finish();
            Intent intent = new Intent(this, StickerBookActivity.class);
            startActivity(intent);
        } else if(sticker_or_Balloon==2){
            MyConstant.intent = new Intent(this.getApplicationContext(), SequenceMatchPuzActivity.class);
            finish();
            Intent intent = new Intent(this, DiamonRewardActivity.class);
            startActivity(intent);
        } else{
            startBalloon();
        }
    }

    //Hand hint animations
    public static void triggerDragHand(SequenceMatchPuzActivity activity){
        activity.showDragHand();
    }
    /**
     * With screenHeight 1080, the hand moves 1080 / 9 = 120 px right and 1080 / 3.5 ≈ 308.6 px up.
     * It repeats until a drop clears it.
     */
    private void showDragHand(){
        int p_animation = 9;
        float animH = screenHeight/(float) p_animation;
        animH = animH+0.0f;
        float animV = screenHeight/3.5f;
        animV= (-animV)+0.0f;

        Animation hanHint = new TranslateAnimation(0.0f, animH, 0.0f, animV);
        hanHint.setDuration(1200);
        hanHint.setRepeatCount(Animation.INFINITE);
        dragHandView.setVisibility(View.VISIBLE);
        dragHandView.startAnimation(hanHint);
    }
    /**
     * The hint moves horizontally only. With screenHeight 1080 it travels 720 px toward the bin
     * and loops until the next drop.
     */
    private void showDragHand_Dustbin(){
        Animation hanHint = new TranslateAnimation(0.0f, (screenHeight / 1.5f),
                0.0f, (0.0f));
        hanHint.setDuration(1200);
        hanHint.setRepeatCount(Animation.INFINITE);
        dragHandDustbinView.setVisibility(View.VISIBLE);
        dragHandDustbinView.startAnimation(hanHint);
    }


    /**
     * If the balloon view is missing or not ready, nothing is shown, and the end listener that
     * leads to the sticker book never fires.
     */
    private void startBalloon(){
        if (balloonAnimation != null) {
            if (balloonAnimation.isItReady()) {

                GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);
                balloonAnimation.start(20);
            }
        }
    }
    /**
     * Slides the tray slot up from 2000 px below over 2000 ms. The slot's second child is visible
     * during the slide, and child 0 shows the piece's drawable.
     */
    public void objectHandAnimation(View sourceView,Drawable mDrawable) {

        // Create the animation using TranslateAnimation
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0, 0,  // fromXDelta, toXDelta (no horizontal movement)
                2000, 0  // fromYDelta, toYDelta (vertical movement)
        );

        // Set the duration of the animation
        translateAnimation.setDuration(2000);

        ((ConstraintLayout)sourceView.getParent()).getChildAt(1).setVisibility(View.VISIBLE);
        ((ConstraintLayout)sourceView.getParent()).getChildAt(0).setVisibility(View.VISIBLE);
        ((ImageView)((ConstraintLayout)sourceView.getParent()).getChildAt(0)).setImageDrawable(mDrawable);

        // Start the animation
        ((ConstraintLayout)sourceView.getParent()).startAnimation(translateAnimation);

        // Hide the hand and re-enable dragging when the animation ends
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ((ConstraintLayout)sourceView.getParent()).getChildAt(1).setVisibility(View.GONE);
                setObjectLayoutTouch();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Static bridges that let the shared click listener reach this activity's private handlers.
     */
    public static void runStartClick(SequenceMatchPuzActivity activity, View v){
        activity.onStartClick(v);
    }
    public static void playDustbinClick(SequenceMatchPuzActivity activity, View v){
        activity.playDustbinSound(v);
    }
    public static void onBackClick(SequenceMatchPuzActivity activity, View v){
        activity.onBackClicked(v);
    }
    public static void onCheckClick(SequenceMatchPuzActivity activity, View v){
        activity.onCheckClicked(v);
    }

    /**
     * Exposes the activity's main player to code outside this class.
     */
    public static MyMediaPlayer getMediaPlayer(SequenceMatchPuzActivity activity){
        return activity.mediaPlayer;
    }

    /**
     * Blocks repeat taps for 1500 ms and then makes the view usable again.
     */
    public void disableView(View view) {
        view.setEnabled(false);
        view.setFocusable(false);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            public void run() {
                view.setEnabled(true);
                view.setFocusable(true);
            }
        }, 1500);
    }



    @Override
    public final void onPause() {
        super.onPause();
        // Set before the player stops, so delayed callbacks that fire while paused stay silent.
        isPaused=true;
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        // A subscription bought while away hides the premium view here. Nothing in this method
        // shows it again.
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        if(subscriptionPrefs.getIsSubscribed(getApplicationContext())){
            premiumView.setVisibility(View.GONE);
        }
        isPaused=false;
    }

    @Override
    public void onBackPressed() {
        // The click plays on the separate clickPlayer while mediaPlayer is stopped. The slide-out
        // transition is applied after finish.
        clickPlayer.playSound(R.raw.click);
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }
    //Sticker Animation
    private void startRevealAnimation() {
        // Hides the balloons, then waits out a 3000 ms animator before replacing this screen with
        // the sticker book.
        balloonContainer.setVisibility(View.GONE);
        ValueAnimator animator = com.google.android.gms.internal.firebase_auth_api.GameUtils.startIntAnimator(new int[]{0, 2}, 3000L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                finish();
                Intent intent = new Intent(SequenceMatchPuzActivity.this, StickerBookActivity.class);
                startActivity(intent);
            }
        });
    }

    private void startOneShotParticle(View v) {
        // Leonids emits 25 star particles at once from the smiley view, with at most 100 alive and
        // each lasting 600 ms.
        final ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.effect_star3, 600);
        ps.setSpeedRange(0.45f, 0.5f).oneShot(v, 25);
    }

}
