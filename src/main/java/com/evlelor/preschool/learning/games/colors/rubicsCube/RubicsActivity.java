/*
 * A three-by-three color memory game. The target grid holds a pattern of splash pictures, the
 * answer grid shows that pattern briefly and then empties, and the player rebuilds it by dragging
 * pieces from a tray, while a dustbin takes pieces off the board and sends them back to the tray.
 * startGame builds the models, cells and tray, PieceTouchListener starts the drags, and
 * PieceDragListener moves drawables and tags between tray, cells and bin, calling positionCheck
 * after each drop. getAllPositions and Checking_Animation compare answer tags with target tags
 * cell by cell and pass the counts to onRoundFinished, which starts the next round, sends wrong
 * pieces back, or after the third win opens a reward. State lives in view tags: String tags for
 * pieces, Integer -2 for an empty cell, Integer -1 for the bin, and a leading "-" for a tray piece
 * that may not be dropped yet.
 */
package com.evlelor.preschool.learning.games.colors.rubicsCube;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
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
import com.evlelor.preschool.learning.games.puzzles.PuzSeqMatch.ObjectTagModel;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class RubicsActivity extends AppCompatActivity {

    /**
     * Main player for prompts and effects. Most calls are skipped while paused is true, and StopMp
     * is called on it in onPause, onBackPressed and onDestroy.
     */
    private MyMediaPlayer mediaPlayer;
    /**
     * Used only for the click in onBackPressed, so that click is not cut off by the StopMp call on
     * the main player just before it.
     */
    private MyMediaPlayer mediaPlayer2;
    /**
     * Both grids get nine RelativeLayout cells from dynamics_grid1, in the same order, so one
     * index names the same board position in each. Inside a cell, child 0 is the picture and child
     * 1 is the tick or cross mark.
     */
    public GridLayout targetGrid, answerGrid;
    public ImageView checkButton, backButton, startButton, dragHandHint, dustbinDragHint;
    /**
     * Each won round adds one to playCount and to score, and both are passed to saveToDataBase.
     * smileyIndex is the round within the set (0 to 2) and picks the smiley to light.
     */
    public int playCount, score, smileyIndex;
    public LinearLayout smileyLayout, objectLayout;
    /**
     * dropped is set by a successful drop and cleared on touch down; at drag end it decides
     * whether the source slot is emptied. firstRun limits the drag-hand hint to the first reveal
     * of this screen.
     */
    public boolean dropped = false, firstRun = true;
    /**
     * Rebuilt by init on every round. pauseAnim moves zero distance and serves only as a 2 s timer
     * run on smileyLayout.
     */
    public TranslateAnimation slideInFromTopAnim, slideOutDownAnim, pauseAnim, slideOutUpAnim, slideInFromBottomAnim;
    /**
     * True between onPause and onResume; while set, most sounds are skipped.
     */
    public boolean paused = false;
    /**
     * disableOverlay is shown while checking and during round transitions. hintLayout holds the
     * arrows added by checkGrid.
     */
    public ConstraintLayout disableOverlay, hintLayout;
    public ScoreUpdater scoreUpdater;
    public int screenHeight, screenWidth;
    /**
     * wrongCount grows in Checking_Animation and is zeroed only in onRoundFinished. repeatIndex is
     * the position in emptyPositions of the next cell to check.
     */
    public int wrongCount = 0, correctCount = 0, repeatIndex = 0;
    /**
     * Answer-cell pictures that mismatched in the last check, in ascending cell order because
     * emptyPositions is sorted first.
     */
    public ArrayList<ImageView> wrongViews;
    public ArrayList<String> wrongTags;
    /**
     * targetPositions lists the cell indices that carry the pattern. emptyPositions, despite its
     * name, lists the answer cells holding a piece (tag not -2); getAllPositions builds it.
     */
    public ArrayList<Integer> targetPositions, emptyPositions;
    public ValueAnimator repeatAnimator;
    /**
     * objectModels holds the ten splash models in a fixed order. shuffledObjects is the list dealt
     * into the tray.
     */
    public ArrayList<ObjectTagModel> objectModels, shuffledObjects;
    /**
     * Its Integer tag -1 lets PieceDragListener tell a bin drop from a cell drop.
     */
    public ImageView dustbinImage;
    public SharedPreference sharedPreference;
    public ConstraintLayout premiumView;
    /**
     * Holds only the answer-grid cells, so hideTickMarks clears marks on the answer side.
     */
    public ArrayList<View> tickLayouts;
    public BalloonAnimation balloonView;
    public RelativeLayout balloonContainer;

    /**
     * Returns a value from minimum to maximum - 1, because Math.random() is below 1 and the cast
     * truncates. For example, maximum 3, minimum 0 and a random 0.7 give (int) 2.1 = 2; the result
     * can never reach 3.
     */
    public static int getRandomInteger(int maximum, int minimum) {
        return ((int) (Math.random() * (maximum - minimum))) + minimum;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rubics);
        Utils.hideStatusBar(this);
        // Screen size must be known before startGame, because dynamics_grid1 sizes every cell from
        // screenHeight and every mark from screenWidth.
        calculateHW();
        // startGame creates the media players and looks up every view, so the listeners and sounds
        // below depend on it running first.
        startGame();
        // A tap on the bin only plays a sound and its short frame animation; pieces reach the bin
        // by dragging.
        dustbinImage.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.yayy);
            dustbin_Animation();
        });
        // Subscription state decides whether the premium banner shows. onResume reads it again but
        // can only hide the banner.
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        if (sharedPreference.getIsSubscribed(getApplicationContext())) premiumView.setVisibility(View.GONE);
        else premiumView.setVisibility(View.VISIBLE);
        // Stores an intent for this game in MyConstant.intent, closes this screen and opens the
        // subscription screen.
        premiumView.setOnClickListener(view -> {
            MyConstant.intent = new Intent(RubicsActivity.this, RubicsActivity.class);
            finish();
            Intent in = new Intent(RubicsActivity.this, SubscriptionActivity.class);
            startActivity(in);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        });
        if (!paused) mediaPlayer.playSound(R.raw.place_the_object_in_the_right_order);
        // At launch the pattern is shown faintly (alpha 0.6) in the answer grid behind the pulsing
        // start button.
        setPositions_Grid2_start();
        startButton.setOnClickListener(view -> {
            mediaPlayer.playSound(R.raw.click);
            startButton.clearAnimation();
            startButton.setVisibility(View.GONE);
            // After one second, setPositions_Grid2 shows the pattern again at alpha 0.8 and, a
            // second later, clears it for the player to rebuild.
            new Handler(Looper.myLooper()).postDelayed(() -> setPositions_Grid2(), 1000);
        });
        checkButton.setOnClickListener(view -> {
            checkButton.clearAnimation();
            // The button is disabled for 1.5 s to ignore repeated taps, and the overlay blocks the
            // board while the filled cells are collected and checked.
            disableView(checkButton);
            checkButton.setVisibility(View.GONE);
            disableOverlay.setVisibility(View.VISIBLE);
            getAllPositions();
        });
        backButton.setOnClickListener(view -> onBackPressed());

        // The balloon view fills its container. When a balloon run ends, the container hides and a
        // 3 s animator, whose values are never read, acts as a timer before the bin hand hint.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonView = new BalloonAnimation(getApplicationContext());
        balloonView.setLayoutParams(params);
        balloonContainer = findViewById(R.id.balloonContainer);
        balloonContainer.addView(balloonView);
        balloonView.addOnAnimationEndListener(() -> {
            balloonContainer.setVisibility(View.GONE);
            ValueAnimator anim = ValueAnimator.ofInt(0, 2);
            anim.setDuration(3000);
            anim.start();

            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    showDragHand_Dustbin();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        });
    }

    /**
     * Runs at launch and again after every won round but the last, rebuilding media players,
     * views, models and both grids. The order matters: init clears the grids before dynamics_grid1
     * adds nine new cells, setPositions_Grid1 needs the models, positions and cells, and it
     * creates the shuffledObjects list that setObjectLayout deals out. Touch and drag listeners
     * attach last, to the new views.
     */
    public void startGame() {
        mediaPlayer = new MyMediaPlayer(RubicsActivity.this);
        mediaPlayer2 = new MyMediaPlayer(RubicsActivity.this);
        scoreUpdater = new ScoreUpdater(RubicsActivity.this);
        init();
        startButton.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(RubicsActivity.this, R.anim.zoom_in_out_low);
        startButton.startAnimation(anim);
        ObjectsList();
        Positions();
        dynamics_grid1();
        setPositions_Grid1();
        setObjectLayout();
        setObjectLayoutTouch();
        setGridLayout2Drag();
    }

    /**
     * Checks filled cells one per 600 ms tick. The repeat count equals emptyPositions.size(), so
     * onAnimationRepeat fires once per filled cell. For example, three filled cells give repeat
     * count 3, so four cycles run, three repeats check list entries 0, 1 and 2, and onAnimationEnd
     * then scores the round.
     */
    private void Checking_Animation() {
        correctCount = 0;
        wrongViews = new ArrayList<>();
        // Sorting makes the check walk the board in cell order, which also orders wrongViews.
        Collections.sort(emptyPositions);

        repeatAnimator = ValueAnimator.ofInt(0, 1);
        repeatAnimator.setRepeatCount(emptyPositions.size());
        repeatAnimator.setDuration(600);
        repeatAnimator.start();
        repeatAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                repeatIndex = 0;
                correctCount = 0;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                repeatIndex = 0;
                // The listener is removed so this animator cannot call back into a round that has
                // already been scored.
                repeatAnimator.removeAllListeners();
                disableOverlay.setVisibility(View.GONE);
                // The correct and wrong counts reach onRoundFinished 100 ms after the last cell
                // has been marked.
                new Handler(Looper.myLooper()).postDelayed(() -> onRoundFinished(correctCount, wrongCount), 100);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.e("I", (repeatIndex) + "   :: " + (targetGrid.getChildCount()));
                // One index from emptyPositions addresses the same board position in both grids,
                // because the cells were added in the same order.
                ImageView targetView = ((ImageView) ((RelativeLayout) targetGrid.getChildAt(emptyPositions.get(repeatIndex))).getChildAt(0));
                ImageView answerView = ((ImageView) ((RelativeLayout) answerGrid.getChildAt(emptyPositions.get(repeatIndex))).getChildAt(0));

                // Placed pieces carry String tags. A target cell outside targetPositions carries
                // Integer -2, which never equals a String, so a piece dropped there is marked
                // wrong.
                if (answerView.getTag().equals(targetView.getTag())) {
                    // Correct
                    Animation anim = AnimationUtils.loadAnimation(RubicsActivity.this, R.anim.zoom_in_drdg);
                    anim.setDuration(400);
                    ((RelativeLayout) answerGrid.getChildAt(emptyPositions.get(repeatIndex))).getChildAt(0).startAnimation(anim);
                    ((ImageView) ((RelativeLayout) answerGrid.getChildAt(emptyPositions.get(repeatIndex))).getChildAt(1)).setImageResource(R.drawable.tick_mark);
                    ((ImageView) ((RelativeLayout) answerGrid.getChildAt(emptyPositions.get(repeatIndex))).getChildAt(1)).setVisibility(View.VISIBLE);
                    // correctCount is compared with 9 in onRoundFinished, so only a board whose
                    // nine cells all match counts as won.
                    correctCount++;
                    if (!paused) mediaPlayer.playSound(R.raw.drag_right);
                } else {
                    Log.e("TAGG1", ((ImageView) ((RelativeLayout) targetGrid.getChildAt(emptyPositions.get(repeatIndex))).getChildAt(0)).getTag().toString());
                    Log.e("TAGG2", ((ImageView) ((RelativeLayout) answerGrid.getChildAt(emptyPositions.get(repeatIndex))).getChildAt(0)).getTag().toString());
                    // Wrong
                    Animation anim = AnimationUtils.loadAnimation(RubicsActivity.this, R.anim.zoom_in_drdg);
                    anim.setDuration(400);
                    ((RelativeLayout) answerGrid.getChildAt(emptyPositions.get(repeatIndex))).getChildAt(0).startAnimation(anim);
                    ((ImageView) ((RelativeLayout) answerGrid.getChildAt(emptyPositions.get(repeatIndex))).getChildAt(1)).setImageResource(R.drawable.cross);
                    ((ImageView) ((RelativeLayout) answerGrid.getChildAt(emptyPositions.get(repeatIndex))).getChildAt(1)).setVisibility(View.VISIBLE);
                    // Collected so that onRoundFinished can zoom these pieces out and send them
                    // back to the tray.
                    wrongViews.add(((ImageView) ((RelativeLayout) answerGrid.getChildAt(emptyPositions.get(repeatIndex))).getChildAt(0)));
                    ((ImageView) ((RelativeLayout) answerGrid.getChildAt(emptyPositions.get(repeatIndex))).getChildAt(0)).clearAnimation();
                    ((ImageView) ((RelativeLayout) answerGrid.getChildAt(emptyPositions.get(repeatIndex))).getChildAt(0)).startAnimation(AnimationUtils.loadAnimation(RubicsActivity.this, R.anim.zoom_in_out_low));
                    wrongCount++;
                    if (!paused) mediaPlayer.playSound(R.raw.drag_wrong);
                }
                repeatIndex++;
            }
        });
    }

    /**
     * Adds an arrow over each answer cell that holds tag but is not the cell where returnGrid_pos
     * finds that tag in the target grid, and slides each arrow toward the correct cell. Earlier
     * arrows are removed first.
     */
    private void checkGrid(String tag) {
        int gridPos = returnGrid_pos(tag);
        float targetX = ((RelativeLayout) targetGrid.getChildAt(gridPos)).getX();
        float targetY = ((RelativeLayout) targetGrid.getChildAt(gridPos)).getY();
        // Half the cell height, so the arrow travels between cell centers vertically; with
        // screenHeight 1080 this is 1080 / 4.4 / 2 ≈ 122.7 px.
        float offset = screenHeight / 4.4f / 2.0f;
        hintLayout.removeAllViews();
        for (int i = 0; i < answerGrid.getChildCount(); i++) {
            if (((ImageView) ((RelativeLayout) answerGrid.getChildAt(i)).getChildAt(0)).getTag().toString().equals(tag) && gridPos != i) {
                float startX = ((RelativeLayout) answerGrid.getChildAt(i)).getX();
                float startY = ((RelativeLayout) answerGrid.getChildAt(i)).getY();
                ImageView arrow = new ImageView(RubicsActivity.this);
                // For example, a 1920 px wide screen gives a 128 px arrow.
                int arrowSize = screenWidth / 15;
                arrow.setLayoutParams(new ConstraintLayout.LayoutParams(arrowSize, arrowSize));
                arrow.setImageResource(R.drawable.hint_arrow);
                arrow.setX(startX);
                arrow.setY(startY);
                hintLayout.addView(arrow);
                ValueAnimator xAnimator = ValueAnimator.ofFloat(startX + offset, targetX + offset);
                xAnimator.addUpdateListener(animation -> arrow.setX((float) animation.getAnimatedValue()));
                ValueAnimator yAnimator = ValueAnimator.ofFloat(startY + offset, targetY + offset);
                yAnimator.addUpdateListener(animation -> arrow.setY((float) animation.getAnimatedValue()));
                xAnimator.setDuration(1000);
                // One repeat means two 1 s passes; onAnimationRepeat puts the arrow back at the
                // cell's corner, and the update listeners then move it again.
                xAnimator.setRepeatCount(1);
                yAnimator.setDuration(1000);
                yAnimator.setRepeatCount(1);
                AnimatorSet set = new AnimatorSet();
                set.play(xAnimator).with(yAnimator);
                set.start();
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The arrows are removed once both passes finish.
                        hintLayout.removeAllViews();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        arrow.setX(startX);
                        arrow.setY(startY);
                    }
                });
            }
        }
    }

    /**
     * Returns the first target cell whose picture tag text equals tag. If no cell matches, it
     * returns 0, so an unknown tag points at the top-left cell.
     */
    private int returnGrid_pos(String tag) {
        for (int i = 0; i < targetGrid.getChildCount(); i++) {
            if (((ImageView) ((RelativeLayout) targetGrid.getChildAt(i)).getChildAt(0)).getTag().toString().equals(tag))
                return i;
        }
        return 0;
    }

    // Removes the "-" marker from the tags so the items can be dropped again
    private void setbottomListTag() {
        // Only the first wrongViews.size() tray slots are changed, the same slots onRoundFinished
        // marked. New touch listeners let those pieces be dragged again.
        for (int i = 0; i < wrongViews.size(); i++) {
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(i)).getChildAt(0)).setOnTouchListener(new PieceTouchListener());
            String tag = ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(i)).getChildAt(0)).getTag().toString().replaceAll("-", "");
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(i)).getChildAt(0)).setTag(tag);
            Log.e("RIGHTTAGS", tag);
        }
    }

    private void dustbin_Animation() {
        // The resource set here must be a frame animation, because the next line casts the
        // drawable to AnimationDrawable.
        dustbinImage.setImageResource(R.drawable.dustbin_animation);
        AnimationDrawable animation = (AnimationDrawable) dustbinImage.getDrawable();
        animation.start();
        // After 500 ms the frames stop and the static bin picture is restored.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                animation.stop();
                dustbinImage.setImageResource(R.drawable.fish_sorting_trash_eat);
            }
        }, 500);

    }

    /**
     * Ten splash models with tags 1 to 10 in a fixed order. setPositions_Grid1 reads entry i for
     * cell i, so only the first nine are used and cell i always gets tag i + 1; for example, cell
     * 4 gets tag "5".
     */
    public void ObjectsList() {
        objectModels = new ArrayList<>();
        AlphaCollectionHelper.addObjectTag(R.drawable.blacksplash, 1, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.bluesplash, 2, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.brownsplash, 3, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.greensplash, 4, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.orangesplash, 5, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.pinksplash, 6, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.purplesplash, 7, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.redsplash, 8, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.whitesplash, 9, objectModels);
        AlphaCollectionHelper.addObjectTag(R.drawable.yellowplash, 10, objectModels);

    }

    /**
     * Called from startGame at launch and on every new round: it finds the views, hides both hint
     * hands and the check button, and empties and configures both grids. The slide animations are
     * rebuilt here as well.
     */
    public void init() {

        hintLayout = findViewById(R.id.cons_hint_lay);
        startButton = findViewById(R.id.iv_start);
        startButton.setVisibility(View.GONE);
        dragHandHint = findViewById(R.id.handBtn);
        dragHandHint.setVisibility(View.INVISIBLE);
        dustbinDragHint = findViewById(R.id.handBtn2);
        dustbinDragHint.setVisibility(View.INVISIBLE);
        backButton = findViewById(R.id.iv_back);

        // The round index and smileys are reset only on the first call, before smileyLayout is
        // found, so later rounds keep their progress.
        boolean firstInit = smileyLayout == null;
        if (firstInit) smileyIndex = 0;
        targetGrid = findViewById(R.id.gridlayout1);
        // Emptying the grid keeps dynamics_grid1 from stacking a second set of nine cells onto an
        // earlier round's cells.
        targetGrid.removeAllViews();
        targetGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        targetGrid.setRowCount(3);
        targetGrid.setColumnCount(3);

        smileyLayout = findViewById(R.id.smiley_layout);
        for (int i = 0; firstInit && i < smileyLayout.getChildCount(); i++) {
            ((ImageView) smileyLayout.getChildAt(i)).setImageResource(R.drawable.smiley_0);
        }
        checkButton = findViewById(R.id.btn_check);
        checkButton.setVisibility(View.GONE);
        disableOverlay = findViewById(R.id.disable_view);
        disableOverlay.setVisibility(View.GONE);
        answerGrid = findViewById(R.id.gridlayout2);
        answerGrid.removeAllViews();
        answerGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        answerGrid.setVisibility(View.INVISIBLE);
        objectLayout = findViewById(R.id.objectlayout);

        dustbinImage = findViewById(R.id.bin_layout1);
        dustbinImage.setImageResource(R.drawable.fish_sorting_trash_eat);
        // An Integer, not a String, so it can never equal a piece tag; PieceDragListener compares
        // against -1 to detect the bin.
        dustbinImage.setTag(-1);
        dustbinImage.setOnDragListener(new PieceDragListener());

        // Each slide moves 2000 px over 2 s. Because new objects are made on every init, a
        // listener set on the old pauseAnim does not carry over to the new one.
        slideOutUpAnim = new TranslateAnimation(0, 0, 0, -2000);
        slideOutUpAnim.setDuration(2000);
        slideOutDownAnim = new TranslateAnimation(0, 0, 0, 2000);
        slideOutDownAnim.setDuration(2000);
        slideInFromBottomAnim = new TranslateAnimation(0, 0, 2000, 0);
        slideInFromBottomAnim.setDuration(2000);
        slideInFromTopAnim = new TranslateAnimation(0, 0, -2000, 0);
        slideInFromTopAnim.setDuration(2000);
        pauseAnim = new TranslateAnimation(0, 0, 0, 0);
        pauseAnim.setDuration(2000);
    }

    private void calculateHW() {
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
        Log.e("HW", "" + screenHeight);
        Log.e("HW", "" + screenWidth);
    }

    /**
     * Every cell 0 to 8 becomes a pattern cell.
     */
    public void Positions() {
        targetPositions = new ArrayList<>();
        for (int i = 0; i < 9; i += 1) {
            targetPositions.add(i);
        }
    }

    public void setPositions_Grid1() {
        // shuffledObjects starts as the list returned for objectModels, and the loop appends one
        // copy of each pattern cell's model; setObjectLayout later shuffles this list into the
        // tray.
        shuffledObjects = com.google.android.gms.internal.firebase_auth_api.GameUtils.shuffleAndNewList(objectModels);
        for (int i = 0; i < targetGrid.getChildCount(); i++) {
            // Pattern cells get their model's picture and String tag. The other cells keep no
            // picture and get Integer -2, which no placed piece can equal.
            if (targetPositions.contains(i)) {
                ((ImageView) ((RelativeLayout) targetGrid.getChildAt(i)).getChildAt(0)).setImageResource(objectModels.get(i).getObject());
                ((ImageView) ((RelativeLayout) targetGrid.getChildAt(i)).getChildAt(0)).setTag("" + objectModels.get(i).getTag());
                shuffledObjects.add(new ObjectTagModel(objectModels.get(i).getObject(), objectModels.get(i).getTag()));
            } else {
                ((ImageView) ((RelativeLayout) targetGrid.getChildAt(i)).getChildAt(0)).setTag(-2);
            }
        }
    }

    /**
     * Reveals the pattern in the answer grid at alpha 0.8 and marks every answer cell empty with
     * -2. After one second it plays the prompt, shows the drag-hand hint on the first reveal only,
     * and clears the pictures.
     */
    public void setPositions_Grid2() {
        answerGrid.setVisibility(View.VISIBLE);
        for (int i = 0; i < targetGrid.getChildCount(); i++) {
            if (targetPositions.contains(i)) {
                ((ImageView) ((RelativeLayout) answerGrid.getChildAt(i)).getChildAt(0)).setImageResource(objectModels.get(i).getObject());
                ((ImageView) ((RelativeLayout) answerGrid.getChildAt(i)).getChildAt(0)).setAlpha(0.8f);
            }
            ((ImageView) ((RelativeLayout) answerGrid.getChildAt(i)).getChildAt(0)).setTag(-2);
        }
        // Only the pictures are cleared after this delay; the -2 tags were already set above, so
        // the answer cells already count as empty.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!paused) mediaPlayer.playSound(R.raw.place_the_object_in_the_right_order);
                if (firstRun) {
                    showDragHand();
                    firstRun = false;
                }
                clear_Grid2();
            }
        }, 1000);

    }

    /**
     * Launch-only preview, fainter than the later reveal, with no timed clear; the start button
     * leads to setPositions_Grid2.
     */
    public void setPositions_Grid2_start() {
        answerGrid.setVisibility(View.VISIBLE);
        for (int i = 0; i < targetGrid.getChildCount(); i++) {
            if (targetPositions.contains(i)) {
                ((ImageView) ((RelativeLayout) answerGrid.getChildAt(i)).getChildAt(0)).setImageResource(objectModels.get(i).getObject());
                ((ImageView) ((RelativeLayout) answerGrid.getChildAt(i)).getChildAt(0)).setAlpha(0.6f);
            }
            ((ImageView) ((RelativeLayout) answerGrid.getChildAt(i)).getChildAt(0)).setTag(-2);
        }
    }

    /**
     * Clears pictures only at pattern cells, since the other answer cells never received one.
     */
    public void clear_Grid2() {
        for (int i = 0; i < targetPositions.size(); i++) {
            ((ImageView) ((RelativeLayout) answerGrid.getChildAt(targetPositions.get(i))).getChildAt(0)).setImageResource(0);
        }
    }

    /**
     * Builds the nine cells of each grid. A target cell holds picture then tick; an answer cell
     * holds picture then mark, and every getChildAt(0) or getChildAt(1) elsewhere depends on this
     * order.
     */
    public void dynamics_grid1() {
        tickLayouts = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            RelativeLayout item, item2;
            item = new RelativeLayout(RubicsActivity.this);
            item2 = new RelativeLayout(RubicsActivity.this);
            // One LayoutParams object is shared by the target cell and the answer cell at each
            // index.
            GridLayout.LayoutParams param = new GridLayout.LayoutParams();
            // Cells are sized from the height alone: with screenHeight 1080 a cell is 270 px wide
            // and 245 px high.
            param.width = (int) ((double) screenHeight / 4);
            param.height = (int) ((double) screenHeight / 4.4);
            item.setLayoutParams(param);
            item2.setLayoutParams(param);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // The 25 px margin on every side keeps the picture inside the cell's background frame.
            layoutParams2.setMargins(25, 25, 25, 25);
            ImageView image, image2;
            image = new ImageView(RubicsActivity.this);
            image2 = new ImageView(RubicsActivity.this);
            image.setLayoutParams(layoutParams2);
            image2.setLayoutParams(layoutParams2);
            // Marks are a square of screenWidth / 22, for example about 87 px on a 1920 px wide
            // screen.
            RelativeLayout.LayoutParams tickParams = new RelativeLayout.LayoutParams(screenWidth / 22, screenWidth / 22);
            tickParams.topMargin = 10;
            tickParams.rightMargin = 10;
            // -1 is the value of RelativeLayout.TRUE, so the mark is pinned to the top-right
            // corner.
            tickParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
            tickParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
            ImageView tickImage = new ImageView(RubicsActivity.this);
            tickImage.setImageResource(R.drawable.tick_mark);
            tickImage.setLayoutParams(tickParams);
            tickImage.setVisibility(View.GONE);
            ImageView crossImage = new ImageView(RubicsActivity.this);
            // The answer-side mark starts with the tick picture; Checking_Animation sets tick or
            // cross before showing it.
            crossImage.setImageResource(R.drawable.tick_mark);
            crossImage.setLayoutParams(tickParams);
            crossImage.setVisibility(View.GONE);
            crossImage.setTag(50);
            item.addView(image);
            item2.addView(image2);
            item.addView(tickImage);
            item2.addView(crossImage);
            item.setBackgroundResource(R.drawable.seq_match_square_block2);
            item2.setBackgroundResource(R.drawable.seq_match_square_block);

            // Only answer cells are kept, for hideTickMarks.
            tickLayouts.add(item2);
            targetGrid.addView(item);
            answerGrid.addView(item2);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The flag mutes the prompts that are queued on delayed handlers while the screen is not
        // in front.
        paused = true;
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // If a subscription finished elsewhere, the banner is hidden on return; nothing here shows
        // it again.
        if (sharedPreference.getIsSubscribed(getApplicationContext())) premiumView.setVisibility(View.GONE);
        paused = false;
    }

    @Override
    public void onDestroy() {
        mediaPlayer.StopMp();
        super.onDestroy();
    }

    /**
     * Shuffles the tray list and deals entry i into tray slot i, making the piece visible and
     * opaque, tagging it with the model's tag as a String and hiding the slot's second child. The
     * tray needs at least as many slots as shuffledObjects has entries.
     */
    public void setObjectLayout() {
        Collections.shuffle(shuffledObjects);
        for (int i = 0; i < shuffledObjects.size(); i++) {
            Log.e("FOR", "" + i);
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(i)).getChildAt(0)).setVisibility(View.VISIBLE);
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(i)).getChildAt(0)).setAlpha(1.0f);
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(i)).getChildAt(0)).setImageResource(shuffledObjects.get(i).getObject());
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(i)).getChildAt(0)).setTag("" + shuffledObjects.get(i).getTag());
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(i)).getChildAt(1)).setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setObjectLayoutTouch() {
        for (int i = 0; i < objectLayout.getChildCount(); i++) {
            ((ImageView) ((ConstraintLayout) objectLayout.getChildAt(i)).getChildAt(0)).setOnTouchListener(new PieceTouchListener());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setGridLayout2Drag() {
        for (int i = 0; i < answerGrid.getChildCount(); i++) {
            ((ImageView) ((RelativeLayout) answerGrid.getChildAt(i)).getChildAt(0)).setOnDragListener(new PieceDragListener());
        }
    }

    /**
     * Blocks the view for 1.5 s and then re-enables it from a posted runnable.
     */
    public void disableView(View view) {
        view.setEnabled(false);
        view.setFocusable(false);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
                view.setFocusable(true);
            }
        }, 1500);
    }

    /**
     * A cell counts as filled when its tag is anything other than Integer -2, which empty cells
     * carry after setPositions_Grid2 or after a piece leaves.
     */
    private void getAllPositions() {
        emptyPositions = new ArrayList<>();
        for (int i = 0; i < answerGrid.getChildCount(); i++) {
            if (!((ImageView) ((RelativeLayout) answerGrid.getChildAt(i)).getChildAt(0)).getTag().equals(-2))
                emptyPositions.add(i);
        }
        Checking_Animation();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void positionCheck() {
        int emptyViews = 0;
        for (int i = 0; i < answerGrid.getChildCount(); i++) {
            if (((ImageView) ((RelativeLayout) answerGrid.getChildAt(i)).getChildAt(0)).getDrawable() != null)
                emptyViews++;
        }
        if (emptyViews >= 9) {
            disableOverlay.setVisibility(View.VISIBLE);
            getAllPositions();
        } else {
            checkButton.clearAnimation();
            checkButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        // The click plays on the second player, because the main player was just stopped.
        mediaPlayer2.playSound(R.raw.click);
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(RubicsActivity.this);
    }

    public final void onRoundFinished(int correct, int wrong) {
        // The check animation runs on after back; a closed screen neither saves nor rewards.
        if (isFinishing()) return;
        // A round counts as won only when nine cells matched and nothing was marked wrong.
        if (correct == 9 && wrong == 0) {
            checkButton.clearAnimation();
            checkButton.setVisibility(View.GONE);
            playCount += 1;
            score += 1;
            ((ImageView) smileyLayout.getChildAt(smileyIndex)).setImageResource(R.drawable.smiley_1);
            // A star burst plays over the smiley that was just lit.
            startOneShotParticle(smileyLayout.getChildAt(smileyIndex));
            if (!paused) mediaPlayer.playSound(R.raw.chimes);
            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.col_rubik), true);
            // Rounds with smileyIndex 0 and 1 lead to another board; winning with smileyIndex 2
            // completes the set.
            if (smileyIndex < 2) {
                disableOverlay.setVisibility(View.VISIBLE);
                targetGrid.startAnimation(slideOutUpAnim);
                answerGrid.startAnimation(slideOutDownAnim);
                // pauseAnim moves nothing; it only gives the 2 s slide-out a callback at its end.
                smileyLayout.startAnimation(pauseAnim);
                pauseAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        int pos1;
                        // smileyIndex still names the round just won here, because it is
                        // incremented only at the end of this callback.
                        switch (smileyIndex) {
                            case 0:
                                // With arguments (3, 0), getRandomInteger yields 0, 1 or 2.
                                pos1 = getRandomInteger(3, 0); //(max,min)
                                switch (pos1) {
                                    case 0: // top
                                        targetPositions = new ArrayList<>(Arrays.asList(3, 4, 5, 6, 7, 8));
                                        break;
                                    case 1: // Bottom
                                        targetPositions = new ArrayList<>(Arrays.asList(0, 1, 3, 5, 6, 7));
                                        break;
                                    case 2: // VERTICAL
                                        targetPositions = new ArrayList<>(Arrays.asList(0, 2, 4, 6, 8));
                                        break;
                                    case 3: // HORIZONTAL
                                        targetPositions = new ArrayList<>(Arrays.asList(3, 4, 5));
                                        break;
                                }
                                break;
                            case 1:
                                pos1 = getRandomInteger(4, 0); //(max,min)
                                switch (pos1) {
                                    case 0: // top
                                        targetPositions = new ArrayList<>(Arrays.asList(3, 4, 5, 6, 7, 8));
                                        break;
                                    case 1: // Bottom
                                        targetPositions = new ArrayList<>(Arrays.asList(0, 1, 3, 5, 6, 7));
                                        break;
                                    case 2: // VERTICAL
                                        targetPositions = new ArrayList<>(Arrays.asList(0, 2, 4, 6, 8));
                                        break;
                                    case 3: // HORIZONTAL
                                        targetPositions = new ArrayList<>(Arrays.asList(3, 4, 5));
                                        break;
                                    case 4: // leftDaigonal
                                        targetPositions = new ArrayList<>(Arrays.asList(0, 1, 3, 4));
                                        break;
                                }
                                break;
                            case 2:
                                pos1 = getRandomInteger(5, 0); //(max,min)
                                switch (pos1) {
                                    case 0: // top
                                        targetPositions = new ArrayList<>(Arrays.asList(3, 4, 5, 6, 7, 8));
                                        break;
                                    case 1: // Bottom
                                        targetPositions = new ArrayList<>(Arrays.asList(0, 1, 3, 5, 6, 7));
                                        break;
                                    case 2: // VERTICAL
                                        targetPositions = new ArrayList<>(Arrays.asList(0, 2, 4, 6, 8));
                                        break;
                                    case 3: // HORIZONTAL
                                        targetPositions = new ArrayList<>(Arrays.asList(3, 4, 5));
                                        break;
                                    case 4: // leftDaigonal
                                        targetPositions = new ArrayList<>(Arrays.asList(0, 1, 3, 4));
                                        break;
                                    case 5: // middleDaigonal
                                        targetPositions = new ArrayList<>(Arrays.asList(1, 3, 4, 5, 7));
                                        break;
                                }
                                break;
                        }

                        // startGame rebuilds both grids, the models and the tray. init keeps
                        // smileyIndex and the smileys, because smileyLayout is already set.
                        startGame();
                        targetGrid.startAnimation(slideInFromTopAnim);
                        answerGrid.startAnimation(slideInFromBottomAnim);
                        // This listener goes on the new pauseAnim that init has just created, so
                        // it fires only when that object is started.
                        pauseAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                disableOverlay.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        // Incrementing after startGame means the next win lights the next smiley.
                        smileyIndex++;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else {

                // After the third win, the reward is chosen 300 ms later.
                new Handler(Looper.myLooper()).postDelayed(this::showBalloon_or_Sticker, 300);
            }
            wrongCount = 0;
        } else {
            // wrongCount is zeroed here on both paths, because Checking_Animation never resets it.
            wrongCount = 0;
            wrongTags = new ArrayList<>();
            // Marks from the check are hidden before the wrong pieces leave.
            hideTickMarks();
            disableOverlay.setVisibility(View.VISIBLE);
            if (!paused) mediaPlayer.playSound(R.raw.whoose);
            // Wrong piece i goes back to tray slot i, so the first wrongViews.size() slots are
            // reused no matter which slots those pieces came from.
            for (int i = 0; i < wrongViews.size(); i++) {
                int finalI = i;
                Animation zoomAni = AnimationUtils.loadAnimation(RubicsActivity.this, R.anim.zoom_out);
                wrongViews.get(i).startAnimation(zoomAni);
                wrongTags.add(wrongViews.get(i).getTag().toString());
                Log.e("WRONGTAG", wrongTags.get(finalI));
                // The refused piece slides back into tray slot i, marked "-" until
                // setbottomListTag frees it.
                ((ConstraintLayout) objectLayout.getChildAt(i)).getChildAt(0).setTag("-" + wrongTags.get(finalI));
                // The tray slot slides up from below showing the wrong piece's picture.
                objectHandAnimation(((ConstraintLayout) objectLayout.getChildAt(i)).getChildAt(0), wrongViews.get(i).getDrawable());
                zoomAni.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // When the zoom-out ends, the cell is emptied (no picture, tag -2) and
                        // made a drop target again. setbottomListTag then removes the "-" markers
                        // so the returned pieces can be dropped.
                        wrongViews.get(finalI).setImageDrawable(null);
                        wrongViews.get(finalI).setTag(-2);
                        ((ImageView) ((RelativeLayout) answerGrid.getChildAt(emptyPositions.get(finalI))).getChildAt(1)).clearAnimation();
                        ((ImageView) ((RelativeLayout) answerGrid.getChildAt(emptyPositions.get(finalI))).getChildAt(1)).setVisibility(View.GONE);
                        wrongViews.get(finalI).setOnDragListener(new PieceDragListener());
                        dropped = false;
                        setbottomListTag();
                        disableOverlay.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

        }
    }

    /**
     * Hides child 1 of every answer cell; this runs at each drag start and before wrong pieces are
     * sent back.
     */
    public final void hideTickMarks() {
        for (int i = 0; i < tickLayouts.size(); i++) {
            ((ImageView) ((RelativeLayout) tickLayouts.get(i)).getChildAt(1)).setVisibility(View.GONE);
        }
    }

    private void startOneShotParticle(View v) {
        // Leonids particle system with at most 100 particles of effect_star3, each living 600 ms;
        // oneShot emits 25 of them from the view's position.
        ParticleSystem ps = new ParticleSystem(RubicsActivity.this, 100, R.drawable.effect_star3, 600);
        ps.setSpeedRange(0.45f, 0.5f);
        ps.oneShot(v, 25);
    }

    /**
     * Attached to each answer picture and to the bin. Each instance keeps its own dragSource, and
     * the Activity fields dropped and paused are shared by all instances.
     */
    public class PieceDragListener implements View.OnDragListener {

        /**
         * The view being dragged, recorded when ACTION_DRAG_STARTED reaches this listener.
         */
        View dragSource;

        @Override
        public boolean onDrag(View view, DragEvent event) {
            final View draggedView;
            // PieceTouchListener passes the dragged view as the local state, so this is the source
            // tray piece or answer picture.
            if (event.getLocalState() != null) draggedView = (View) event.getLocalState();
            else draggedView = null;

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    hideTickMarks();
                    if (draggedView != null) {
                        dragSource = draggedView;
                        // Setting alpha to 0 hides the original while its drag shadow moves; the
                        // drag-end step or objectHandAnimation makes it visible again.
                        dragSource.setAlpha(0.0f);
                    }
                    break;
                case DragEvent.ACTION_DROP:
                    // Pieces whose tag starts with "-" are refused; onRoundFinished sets that
                    // prefix on pieces that are still sliding back.
                    if (draggedView != null && !draggedView.getTag().toString().startsWith("-")) {
                        dragHandHint.clearAnimation();
                        dragHandHint.setVisibility(View.INVISIBLE);
                        dustbinDragHint.clearAnimation();
                        dustbinDragHint.setVisibility(View.INVISIBLE);
                        if (!paused) mediaPlayer.playSound(R.raw.colortouch6);

                        Drawable piece = ((ImageView) draggedView).getDrawable();
                        // The bin neither shows nor keeps the piece; only answer cells take its
                        // picture and tag.
                        if (!view.getTag().equals(-1)) {
                            ((ImageView) view).setImageDrawable(((ImageView) draggedView).getDrawable());
                            ((ImageView) view).setTag(((ImageView) draggedView).getTag());
                        }
                        ((ImageView) view).setAlpha(1.0f);
                        view.clearAnimation();
                        dragSource.clearAnimation();

                        // A piece taken from an answer cell leaves that cell's picture empty.
                        if (dragSource.getParent() instanceof RelativeLayout) {
                            ((ImageView) dragSource).setImageResource(0);
                            ((ImageView) dragSource).setImageDrawable(null);
                            Log.e("drop", "Image 0");
                        }
                        // Answer cell to bin: the bin keeps listening, and the piece is given to
                        // the first hidden tray slot, carrying its tag and picture, so the board
                        // can still be completed. The source cell becomes empty (-2) and accepts
                        // drops again.
                        if (dragSource.getParent() instanceof RelativeLayout && view.getTag().equals(-1)) {
                            view.setOnDragListener(new PieceDragListener());
                            view.setOnTouchListener(null);
                            // The binned piece slides back into an emptied tray slot, so the
                            // board can still be completed.
                            for (int i = 0; i < objectLayout.getChildCount(); i++) {
                                View slot = ((ConstraintLayout) objectLayout.getChildAt(i)).getChildAt(0);
                                if (slot.getVisibility() == View.GONE) {
                                    slot.setTag(dragSource.getTag());
                                    objectHandAnimation(slot, piece);
                                    break;
                                }
                            }
                            dragSource.setOnDragListener(new PieceDragListener());
                            ((ImageView) dragSource).setTag(-2);
                            Log.e("drop", "if drag");
                        } else if (dragSource.getParent() instanceof ConstraintLayout) {
                            view.setOnDragListener(null);
                            view.setOnTouchListener(new PieceTouchListener());
                            Log.e("drop", "else if drag");
                            objectHandAnimation(draggedView, ((ImageView) draggedView).getDrawable());
                        } else {
                            view.setOnDragListener(null);
                            dragSource.setOnDragListener(new PieceDragListener());
                            ((ImageView) dragSource).setImageDrawable(null);
                            ((ImageView) dragSource).setTag(-2);
                            view.setOnTouchListener(new PieceTouchListener());
                            Log.e("drop", "else drag");
                        }
                        dropped = true;
                        // Every accepted drop recounts the board, so the ninth filled cell starts
                        // the check without a tap.
                        positionCheck();
                    } else {
                        draggedView.getTag().toString().replaceAll("-", "");

                    }
                    break;

                case DragEvent.ACTION_DRAG_ENDED:
                    Log.e("end", "ended");
                    // Each listener that saw the drag start receives this event, and its changes
                    // are posted so they run after the current event has been dispatched.
                    if (dragSource != null) {
                        Log.e("end", "dropped view ! null");
                        // After a successful drop the source slot is emptied, and a tray slot is
                        // removed from view. Otherwise the piece is shown again and a tray piece
                        // replays the hand hint.
                        if (dropped) {
                            new Handler(Looper.myLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    dragSource.clearAnimation();
                                    dragSource.setVisibility(View.VISIBLE);
                                    dragSource.setAlpha(1.0f);
                                    ((ImageView) dragSource).setImageResource(0);
                                    if (!(dragSource.getParent() instanceof RelativeLayout))
                                        dragSource.setVisibility(View.GONE);

                                }
                            });
                        } else {
                            new Handler(Looper.myLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    dragSource.setVisibility(View.VISIBLE);
                                    dragSource.setAlpha(1.0f);
                                    if (dragSource.getParent() instanceof ConstraintLayout)
                                        ((ConstraintLayout) dragSource.getParent()).setOnTouchListener(null);
                                    view.clearAnimation();
                                    if (dragSource.getParent() instanceof ConstraintLayout)
                                        objectHandAnimation(dragSource, ((ImageView) dragSource).getDrawable());

                                }
                            });
                        }
                    }
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Starts a drag when a tray piece or a placed answer picture is pressed. The clip text is the
     * piece tag, and the view itself is passed so that PieceDragListener can read it back through
     * getLocalState().
     */
    public class PieceTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                   mediaPlayer.playSound(R.raw.button_click);
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData dragData = new ClipData(view.getTag().toString(), clipDescription, item);
                    AlphaCollectionHelper.startViewDrag(view, dragData, view, View.DRAG_FLAG_OPAQUE);

                    // Cleared here so that only a drop during this drag can set it again before
                    // ACTION_DRAG_ENDED reads it.
                    dropped = false;
                    break;
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                default:
                    break;
            }
            // Returning false leaves the touch unconsumed; the drag is already running at this
            // point.
            return false;
        }

    }

    /**
     * Works on the tray slot that contains icon_image: it shows the given picture in child 0,
     * hides child 1 and slides the slot up from 2000 px below over 2 s. At the end it restores
     * full opacity, removes child 1 and re-arms touch on every tray piece.
     */
    public void objectHandAnimation(View icon_image, Drawable drawable) {
        TranslateAnimation slideObjectToActual = new TranslateAnimation(0, 0, 2000, 0);
        slideObjectToActual.setDuration(2000);
        ((ConstraintLayout) icon_image.getParent()).getChildAt(1).setVisibility(View.INVISIBLE);
        ((ConstraintLayout) icon_image.getParent()).getChildAt(0).setVisibility(View.VISIBLE);
        ((ImageView) ((ConstraintLayout) icon_image.getParent()).getChildAt(0)).setImageDrawable(drawable);
        ((ConstraintLayout) icon_image.getParent()).startAnimation(slideObjectToActual);
        slideObjectToActual.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ((ConstraintLayout) icon_image.getParent()).getChildAt(0).setAlpha(1.0f);
                ((ConstraintLayout) icon_image.getParent()).getChildAt(1).setVisibility(View.GONE);

                // Touch is attached again at the end because drops on a cell and the bin branch
                // change which tray views have listeners.
                setObjectLayoutTouch();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    private void showDragHand_Dustbin() {
        // The hand moves right by screenHeight / 1.5, for example 720 px when screenHeight is
        // 1080, and repeats until a successful drop clears it.
        Animation animToDustbin = new TranslateAnimation(0, (screenHeight) / 1.5f, 0, 0);
        animToDustbin.setDuration(1200);
        animToDustbin.setRepeatCount(Animation.INFINITE);
        dustbinDragHint.setVisibility(View.VISIBLE);
        dustbinDragHint.startAnimation(animToDustbin);
    }

    private void showDragHand() {
        // The hand moves right by screenHeight / 2 and up by screenHeight / 3.5; with 1080 that is
        // 540 px right and about 309 px up, repeating until the first successful drop.
        Animation animToDustbin = new TranslateAnimation(0, (screenHeight) / 2f, 0, -(screenHeight) / (3.5f));
        animToDustbin.setDuration(1200);
        animToDustbin.setRepeatCount(Animation.INFINITE);
        dragHandHint.setVisibility(View.VISIBLE);
        dragHandHint.startAnimation(animToDustbin);
    }

    private void showBalloon_or_Sticker() {
        // A result of 1 opens the sticker book and 2 the diamond reward; any other value plays
        // balloons on this screen. Both screen changes store an intent for this game in
        // MyConstant.intent before finishing.
        int rand = GameHelpers.randomIndex(3);
        if (rand == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), RubicsActivity.class);
            finish();
            startActivity(new Intent(RubicsActivity.this, StickerBookActivity.class));
        } else if (rand == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), RubicsActivity.class);
            finish();
            startActivity(new Intent(RubicsActivity.this, DiamonRewardActivity.class));
        } else startBalloon();
    }

    private void startBalloon() {
        // Balloons start only when the view reports it is ready; otherwise nothing happens, and
        // the bin hint that follows a balloon run does not appear either.
        if (balloonView != null && balloonView.isItReady()) {
            Log.e("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonView.start(20);
        }
    }
}
