/*
 * Runs a preschool number-ordering game: the player picks easy or hard, then drags numbered tiles
 * from a bottom option grid into the blank cells of an 18-number sequence grid. onCreate shows the
 * difficulty popup, and a choice leads to startGame, which builds both grids through
 * dynamics_grid1, vanish and dynamics_grid2. Drag and touch listeners swap roles as tiles move,
 * and allOptionsDone starts Checking_Animation once every option tile has been placed.
 * Checking_Animation then calls onCheckResult, which either restarts a round through restartGame,
 * reveals the wrong tiles, or after the third smiley saves the score and opens a reward. Fields
 * such as savedBackground, tileDropped, paused and the static MyConstant bounds are shared across
 * all these callbacks.
 */
package com.evlelor.preschool.learning.games.numbers.DragDropNum;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;
import androidx.core.content.res.ResourcesCompat;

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
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

public class DragDropNumActivity extends AppCompatActivity {

    /**
     * tileGrid holds the 18 sequence cells in 3 rows of 6; optionGrid holds the OP_SIZE draggable
     * number tiles. Both are looked up again and refilled on each start.
     */
    public GridLayout tileGrid, optionGrid;

    /**
     * Made visible over the board during slide animations and checking, and hidden again when
     * those finish.
     */
    public ConstraintLayout popupView;
    public ConstraintLayout choicePopup;
    public ImageView easyButton,hardButton;
    public ImageView backButton;
    public ImageView closeButton;
    /**
     * Background of the tile touched at drag start; ACTION_DROP paints it onto the target, and an
     * unfinished drag restores it onto the source.
     */
    public Drawable savedBackground = null;
    /**
     * Cleared on ACTION_DOWN and set on ACTION_DROP, so ACTION_DRAG_ENDED can tell a completed
     * move from a cancelled one.
     */
    public boolean tileDropped = false;
    /**
     * correctCount counts matching hidden cells during a check; answerIndex is the sequence cell
     * the check animation is currently visiting.
     */
    public int correctCount, answerIndex;

    public TranslateAnimation slideUpIn, slideUpOut, slideDownIn, slideDownOut, noMoveAnimation, bottomSlideIn, topSlideIn;
    /**
     * tileViews holds the 18 sequence cells in creation order, correctTiles the cells whose
     * numbers were hidden, tileColors the five option backgrounds, wrongViews the text views
     * judged wrong in the last check, and answerValues the texts placed into the option grid.
     */
    public ArrayList tileViews, correctTiles, tileColors, wrongViews, answerValues;
    public LinearLayout smileyLayout;  //linear layout for smileys

    /**
     * smileyIndex is the smiley the current round fills, from 0 to 2; screenWidth and screenHeight
     * come from calculateHW.
     */
    public int smileyIndex, screenWidth, screenHeight;
    /**
     * paused is true between onPause and onResume, and every sound guarded by !paused stays silent
     * in that time.
     */
    public boolean firstRun = true, paused = false;
    public boolean answerWrong = false;
    public MyMediaPlayer soundPlayer, clickPlayer;
    public ValueAnimator countAnimator;

    public RelativeLayout balloonContainer;
    public BalloonAnimation balloonView;

    public int score;
    /**
     * playCount and score are never reset by init, so they keep growing across sessions started
     * from the balloon; randomStart and randomEnd bound the current sequence.
     */
    public int playCount, randomStart, randomEnd;
    public SharedPreference subscriptionPrefs;
    public ImageView handHint;
    public ConstraintLayout premiumView;
    public ScoreUpdater scoreUpdater;

    /**
     * Shows the difficulty popup and wires its buttons. The game board is built only after a
     * choice is made or after the balloon animation ends.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drag_drop_num);
        Utils.hideStatusBar(this);
        calculateHW();
        soundPlayer = new MyMediaPlayer(this);
        clickPlayer = new MyMediaPlayer(this);
        scoreUpdater = new ScoreUpdater(this);

        handHint = findViewById(R.id.handBtn);
        handHint.setVisibility(View.INVISIBLE);

        backButton = findViewById(R.id.iv_back);
        choicePopup = findViewById(R.id.choice_popup);
        easyButton = findViewById(R.id.btn_easy);
        hardButton = findViewById(R.id.btn_hard);
        choicePopup.setVisibility(View.VISIBLE);

        closeButton = findViewById(R.id.ab_close);
        // The null check means an already created preference object is reused rather than
        // replaced.
        if (subscriptionPrefs == null) {
            subscriptionPrefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);

        soundPlayer.playSound(R.raw.chose_one_of_the_games);

        // The second argument selects the action in DragDropNumClickListener: 0 easy, 1 hard, 2
        // back arrow, 3 close.
        easyButton.setOnClickListener(new DragDropNumClickListener(this,0));
        hardButton.setOnClickListener(new DragDropNumClickListener(this,1));

        closeButton.setOnClickListener(new DragDropNumClickListener(this,3));
        backButton.setOnClickListener(new DragDropNumClickListener(this,2));


        //balloon initialization
        LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        balloonView = new com.example.balloonview.BalloonAnimation(getApplicationContext());
        balloonView.setLayoutParams(params);
        balloonContainer = findViewById(R.id.balloonContainer);
        balloonContainer.addView(balloonView);
        // When the balloon reward finishes, its container is hidden and a new session starts with
        // the difficulty bounds already stored in MyConstant.
        balloonView.addOnAnimationEndListener(new com.example.balloonview.BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                balloonContainer.setVisibility(View.GONE);
                startGame();
            }
        });
    }

    /**
     * Dispatches clicks by the type code given at construction. The activity argument is not
     * stored, and the calls go to the enclosing instance.
     */
    class DragDropNumClickListener implements View.OnClickListener{
        int type = 0; //0=easy, 1=hard, 2=back, 3=close choice popup
        public DragDropNumClickListener(DragDropNumActivity activity, int type) {
           this.type=type;
        }

        @Override
        public void onClick(View v) {
            if (type == 0) {
                onEasyClick(v);
            } else if (type == 1) {
                onHardClick(v);
            } else if (type == 2) { //btnBack
                onBackClick(v);
            } else if (type == 3) { //Close
                onBackPressed();
            }
        }

    }

    /**
     * Plays a short bounce on the tapped view, shortened to 100 ms.
     */
    private void animateClick(View v){
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    /**
     * The stored height sizes every tile and the hand hint's travel; the width is only logged.
     */
    private void calculateHW(){
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
        Log.e("HW", "" + screenHeight);
        Log.e("HW", "" + screenWidth);
    }

    /**
     * Easy sets the range 1 to 50 with 10 option tiles. The buttons stay disabled for 1500 ms so
     * that a second tap cannot start another game within the 1000 ms delay before startGame.
     */
    private void onEasyClick(View view) {
        animateClick(view);
        MyConstant.LB = 1;
        MyConstant.UB = 50;
        MyConstant.OP_SIZE = 10;

        soundPlayer.StopMp();
        soundPlayer.playSound(R.raw.easy);
        disableTemporarily(easyButton, 1500);
        disableTemporarily(hardButton, 1500);
        disableTemporarily(closeButton, 1500);
        // The 1000 ms delay lets the spoken word play; the sound is then stopped and the board
        // built.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                choicePopup.setVisibility(View.GONE);
                soundPlayer.StopMp();
                startGame();
            }
        }, 1000);
    }

    /**
     * Hard sets the range 50 to 100 with 12 option tiles, then follows the same disable-and-delay
     * sequence as easy.
     */
    private void onHardClick(View view) {
        animateClick(view);
        MyConstant.LB = 50;
        MyConstant.UB = 100;
        MyConstant.OP_SIZE = 12;

        soundPlayer.StopMp();
        soundPlayer.playSound(R.raw.hard);
        disableTemporarily(easyButton, 1500);
        disableTemporarily(hardButton, 1500);
        disableTemporarily(closeButton, 1500);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                choicePopup.setVisibility(View.GONE);
                soundPlayer.StopMp();
                startGame();
            }
        }, 1000);
    }

    private void onBackClick(View view) {
        animateClick(view);
        onBackPressed();
    }


    /**
     * Picks among three endings using GameHelpers.randomIndex(3): 1 opens the sticker book, 2
     * opens the diamond reward, and any other value plays the balloons here. Before leaving,
     * MyConstant.intent is set to an intent for this game.
     */
    private void showBalloon_or_Sticker() {
        int num = GameHelpers.randomIndex(3);
        if (num == 1) {
            MyConstant.intent= new Intent(getApplicationContext(),com.evlelor.preschool.learning.games.numbers.DragDropNum.DragDropNumActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (num == 2) {
            MyConstant.intent= new Intent(getApplicationContext(),com.evlelor.preschool.learning.games.numbers.DragDropNum.DragDropNumActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else startBalloon();
    }

    /**
     * Makes the first view a drop target and the second a drag source, the same listener swap that
     * ACTION_DROP performs inline.
     */
    private void touchDragViceVersa(View EnableTouch, View EnableDrag) {
        EnableTouch.setOnTouchListener(null);
        EnableTouch.setOnDragListener(new TileDragListener());
        EnableDrag.setOnDragListener(null);
        EnableDrag.setOnTouchListener(new TileTouchListener());
    }

    /**
     * Disables a view and re-enables it after delay milliseconds. The handler uses the calling
     * thread's looper, so it must be called from a thread that has one, such as the UI thread.
     */
    public static void disableTemporarily(View tempView, long delay) {
        tempView.setEnabled(false);
        tempView.setFocusable(false);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                tempView.setEnabled(true);
                tempView.setFocusable(true);
            }
        }, delay);
    }

    private void setLB_UB() {
        final int sizeCS = 18;
        // Picks an 18-number window inside the difficulty bounds. Easy: temp is 50 - 18 = 32,
        // Math.random() * 31 truncates to 0..30, so randomStart is 1..31 and randomEnd =
        // randomStart + 18. The loop in dynamics_grid1 stops before randomEnd, so a start of 31
        // yields 31..48. Hard gives starts of 50..81.
        int temp = MyConstant.UB - sizeCS;

        //randomize the start number
        randomStart = (int) (Math.random() * (temp - MyConstant.LB)) + MyConstant.LB;

        //update the end number
        randomEnd = randomStart + sizeCS;
    }

    /**
     * Fires a single burst of 25 star particles from the given view, using a pool of 100 particles
     * that live 600 ms each.
     */
    private void startOneShotParticle(final View view) {
        ParticleSystem mParticleSystem = new ParticleSystem(this, 100,
                R.drawable.effect_star3, 600);
        mParticleSystem.setSpeedRange(0.45f, 0.50f);
        mParticleSystem.oneShot(view, 25);

    }

    // it will make font color to transparent and will copy into ans
    private void vanish() {
        // The returned list is then extended with the hidden cells' texts, and dynamics_grid2
        // reads its first OP_SIZE entries as the option labels. tileViews must already be filled
        // by dynamics_grid1.
        answerValues = com.google.android.gms.internal.firebase_auth_api.GameUtils.shuffleAndNewList(tileViews);
        int i;
        correctTiles = new ArrayList<RelativeLayout>();
        for (i = 0; i < tileViews.size(); i++) {
            // The first OP_SIZE entries of tileViews, in the list's order at this point, become
            // blank drop targets and are recorded in correctTiles. The remaining cells show their
            // numbers in black as clues.
            if (i < MyConstant.OP_SIZE) {

                ((TextView) ((RelativeLayout) tileViews.get(i)).getChildAt(0)).setTextColor(Color.TRANSPARENT);
                answerValues.add(((TextView) ((RelativeLayout) tileViews.get(i)).getChildAt(0)).getText().toString());
                ((TextView) ((RelativeLayout) tileViews.get(i)).getChildAt(0)).setOnDragListener(new TileDragListener());

                correctTiles.add((RelativeLayout) tileViews.get(i));
            } else {
                ((TextView) ((RelativeLayout) tileViews.get(i)).getChildAt(0)).setTextColor(Color.BLACK);

            }

        }

    }

    /**
     * Handles drag events for every empty cell, whether a hidden sequence cell or a vacated option
     * slot. Each listener instance keeps its own hoveredView, taken from the drag's local state.
     */
    public class TileDragListener implements View.OnDragListener {
        private View lastView;
        /**
         * The tile being dragged, captured at ACTION_DRAG_STARTED so ACTION_DRAG_ENDED can restore
         * or empty it.
         */
        private View hoveredView;

        @Override
        public boolean onDrag(View tempView, DragEvent event) {
            View draggedView = null;
            if (event.getLocalState() != null)
                draggedView = (View) event.getLocalState();
            switch (event.getAction()) {
                // Every listening view gets this event. Each one clears the tick marks and hides
                // the dragged tile by making it fully transparent. Both branches clear the text
                // color, and this transparent text is what allOptionsDone counts as an empty
                // option slot.
                case DragEvent.ACTION_DRAG_STARTED:
                    if(draggedView != null){
                        hideTickMarks();
                        hoveredView = draggedView;
                        hoveredView.setAlpha(0.0f);
                        if (((RelativeLayout) hoveredView.getParent()).getParent().equals(optionGrid))
                            ((TextView) hoveredView).setTextColor(Color.TRANSPARENT);  //do not change background
                        else
                            ((TextView) hoveredView).setTextColor(Color.TRANSPARENT);
                    }
                    break;
                // Copies the dragged tile's background and number into the target cell and shows
                // the number in white.
                case DragEvent.ACTION_DROP:
                    if (draggedView != null) {
                        //tile dropped

                        //set the background of current tile
                        tempView.setBackground(savedBackground);
                        ((TextView) tempView).setText(((TextView) draggedView).getText().toString());
                        ((TextView) tempView).setTextColor(Color.WHITE);

                        // Runs while the dragged tile's text is still transparent from
                        // ACTION_DRAG_STARTED, so the tile just moved already counts as empty.
                        // With 10 easy options, the tenth drop out of the option grid makes all 10
                        // transparent and starts the check.
                        allOptionsDone();

                        if(!paused)
                            soundPlayer.playSound(R.raw.colortouch6);

                        //enable drag for replaced node
                        draggedView.setOnTouchListener(null);
                        // The vacated source becomes a drop target, and the filled target becomes
                        // draggable, so a placed number can be moved again.
                        draggedView.setOnDragListener(new TileDragListener());

                        //enable touch for temp node
                        tempView.setOnDragListener(null);
                        tempView.setOnTouchListener(new TileTouchListener());

                        tileDropped=true;

                        // Blocks the just-vacated view for 500 ms so it cannot react to a new
                        // gesture straight away.
                        disableTemporarily(draggedView,500);
                    }
                    break;
                // Each listener receives this event. Restoring is posted to the handler so it runs
                // after the drag system finishes its own ending work.
                case DragEvent.ACTION_DRAG_ENDED:
                    final View endedView = hoveredView;
                    if(!tileDropped){
                        if (endedView != null) {
                            // Cancelled drag: the source keeps its number, so its background,
                            // white text and full opacity come back.
                            new Handler(Looper.myLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    endedView.setBackground(savedBackground);
                                    ((TextView) endedView).setTextColor(Color.WHITE);
                                    endedView.setAlpha(1.0f);

                                }
                            });
                        }
                    }else
                    {
                        // Completed drag: the source becomes an empty slot with the grey option or
                        // white sequence background, chosen by its grandparent grid, and
                        // transparent text.
                        if (endedView != null) {
                            new Handler(Looper.myLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    endedView.setAlpha(1.0f);
                                    if(((RelativeLayout) endedView.getParent()).getParent().equals(optionGrid))
                                        endedView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.drdg_sq_grey, null));
                                    else
                                        endedView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.drdg_sq_white, null));
                                    ((TextView) endedView).setTextColor(Color.TRANSPARENT);

                                }
                            });
                        }
                    }
                    break;
                default:
                    break;
            }
            return true;
        }


    }

    /**
     * Starts a drag on touch-down and records the state the drag listener relies on.
     */
    public class TileTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //set hand hint off
                    handHint.clearAnimation();
                    handHint.setVisibility(View.INVISIBLE);

                    soundPlayer.playSound(R.raw.click);
                    // The clip carries the tile's tag as text. The drag listener reads the local
                    // state view instead of this data.
                    ClipData dragData = new ClipData(v.getTag().toString(),
                            new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN},
                            new ClipData.Item(v.getTag().toString()));
                    // Passing the view as local state is how ACTION_DRAG_STARTED and ACTION_DROP
                    // find the source tile.
                    v.startDrag(dragData, new View.DragShadowBuilder(v), v, 0);

                    // Saved after startDrag; ACTION_DRAG_STARTED changes only alpha and text
                    // color, so this is still the tile's colored background.
                    savedBackground = v.getBackground();

                    tileDropped=false;
                    break;

                case MotionEvent.ACTION_UP:
                    v.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
            // Returning false leaves the event unconsumed; the drag already started is unaffected.
            return false;
        }
    }

    //Animation checking...................................................................................
    private void Checking_Animation() {
        // Walks the sequence cells one per animator repeat, about one per second, marking each
        // hidden cell with a tick or a cross. The result is judged 500 ms after the walk ends.
        popupView.setVisibility(View.VISIBLE);
        correctCount = 0;
        wrongViews = new ArrayList<TextView>();  //initialize before starting
        countAnimator = ValueAnimator.ofInt(0, 1);
        // A repeat count of 18 gives 18 onAnimationRepeat calls, one for each cell from index 0 to
        // 17.
        countAnimator.setRepeatCount(tileGrid.getChildCount());
        countAnimator.setDuration(1000);
        countAnimator.start();

        countAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                answerIndex = 0; //reset the index
                correctCount = 0;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                answerIndex = 0; //reset the index
                // Listeners are removed so that a finished animator cannot fire this chain again.
                countAnimator.removeAllListeners();
                //do the final checking
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onCheckResult(correctCount);
                    }
                }, 500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            // Each repeat zooms the current cell and speaks its number through an audio id such as
            // "n_" followed by the number. Cells outside correctTiles only get the zoom and the
            // sound.
            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.e("I", answerIndex + "   :: " + tileGrid.getChildCount());
                // The bound of 18 matches the cell count that dynamics_grid1 creates from an
                // 18-wide range.
                if (answerIndex < 18) {
                    String droppedText = ((TextView) ((RelativeLayout) tileGrid.getChildAt(answerIndex)).getChildAt(0)).getText().toString();
                    // The tag is the Integer set in dynamics_grid1, so its string is the number
                    // that belongs in this cell. A cell holding "23" with tag 23 is correct.
                    String slotTag = ((TextView) ((RelativeLayout) tileGrid.getChildAt(answerIndex)).getChildAt(0)).getTag().toString();

                    Animation zoomAnimation = AnimationUtils.loadAnimation(DragDropNumActivity.this, R.anim.zoom_in_drdg);
                    tileGrid.getChildAt(answerIndex).startAnimation(zoomAnimation);

                    String audio = "n_" + ((TextView) ((RelativeLayout) tileGrid.getChildAt(answerIndex)).getChildAt(0)).getText().toString();
                    Log.e("Audio ", audio);
                    if(!paused)
                        soundPlayer.playAudioById(audio);

                    // Only the blanked cells are judged. Child 0 is the number text and child 1 is
                    // the mark image, so the child order must stay fixed.
                    if (correctTiles.contains((RelativeLayout) tileGrid.getChildAt(answerIndex))) {
                        if (droppedText.equals(slotTag)) {
                            ((ImageView) ((RelativeLayout) tileGrid.getChildAt(answerIndex)).getChildAt(1)).setImageResource(R.drawable.tick_mark);
                            ((ImageView) ((RelativeLayout) tileGrid.getChildAt(answerIndex)).getChildAt(1)).setVisibility(View.VISIBLE);
                            if(!paused)
                                soundPlayer.playSound(R.raw.drag_right);
                            // onCheckResult compares this total with OP_SIZE, so one wrong cell
                            // fails the whole round.
                            correctCount++;
                        } else {
                            wrongViews.add(((TextView) ((RelativeLayout) tileGrid.getChildAt(answerIndex)).getChildAt(0)));
                            ((ImageView) ((RelativeLayout) tileGrid.getChildAt(answerIndex)).getChildAt(1)).setImageResource(R.drawable.cross);
                            ((ImageView) ((RelativeLayout) tileGrid.getChildAt(answerIndex)).getChildAt(1)).setVisibility(View.VISIBLE);
                            if(!paused)
                                soundPlayer.playSound(R.raw.drag_wrong);
                        }
                    }
                }
                answerIndex++;
            }
        });

    }

    //create screen contents....................................................................................
    public void dynamics_grid1() {

        // Builds one cell per number from randomStart up to randomEnd - 1, each a layout holding a
        // transparent number text and a hidden tick image. vanish then decides which cells stay
        // blank.
        tileViews = new ArrayList();

        int i;

        for (i = randomStart; i < randomEnd; i++) {
            RelativeLayout layout = new RelativeLayout(this);
            layout.setBackgroundResource(R.drawable.drdg_sq_white);
            GridLayout.LayoutParams param = new GridLayout.LayoutParams();
            // Both sizes come from the screen height. A 1080 px height gives cells of 216 by 200
            // px.
            param.width = (int) (screenHeight / 5.0);
            param.height = (int) (screenHeight / 5.4);
            layout.setLayoutParams(param);

            //create textView
            LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            TextView textView = new TextView(this);
            textView.setLayoutParams(params);
            textView.setText("" + (i));
            // The tag keeps the true number even after a dragged number overwrites the text;
            // Checking_Animation compares the two.
            textView.setTag(i);
            // Transparent text marks every cell as empty until vanish shows the clue cells in
            // black.
            textView.setTextColor(Color.TRANSPARENT);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(45);
            textView.setTypeface(ResourcesCompat.getFont(this, R.font.english), Typeface.NORMAL);
            textView.setBackgroundResource(R.drawable.drdg_sq_white);


            //create tick image initially hidden
            LayoutParams iconParam = new RelativeLayout.LayoutParams(75, 75);
            // A 75 px mark in the top right corner. It is added second, at child index 1, where
            // the checking and hiding code look for it.
            iconParam.topMargin = 10;
            iconParam.rightMargin = 10;
            iconParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            iconParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            ImageView img = new ImageView(this);
            img.setImageResource(R.drawable.tick_mark);
            img.setLayoutParams(iconParam);
            img.setVisibility(View.GONE);

            layout.addView(textView);
            layout.addView(img);
            tileViews.add(layout);
            tileGrid.addView(layout);

        }

    }

    /**
     * Builds OP_SIZE option tiles labelled from answerValues. Each tile gets a background from
     * tileColors and a touch listener, so each can be dragged.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void dynamics_grid2() {
        int i, j;
        i = j = 0;
        while (i < MyConstant.OP_SIZE) {
            RelativeLayout layout = new RelativeLayout(this);
            layout.setBackgroundResource(R.drawable.drdg_sq_grey);
            GridLayout.LayoutParams param = new GridLayout.LayoutParams();
            param.width = (int) (screenHeight / 5.0);
            param.height = (int) (screenHeight / 5.4);

            layout.setLayoutParams(param);

            //create textView
            LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            TextView textView = new TextView(this);
            textView.setLayoutParams(params);

            // The entries are cast to String, so answerValues must hold text at positions 0 to
            // OP_SIZE - 1.
            textView.setText("" + (String) answerValues.get(i));
            textView.setTag(answerValues.get(i));
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(45);
            textView.setTypeface(ResourcesCompat.getFont(this, R.font.english), Typeface.NORMAL);

            // j walks through the five colors and reshuffles them after each run of five. With 12
            // options, tiles 0 to 4 use the starting order, 5 to 9 a new shuffle, and 10 to 11 a
            // third.
            if (j == 5) {
                Collections.shuffle(tileColors);
                j = 0;
            }
            textView.setBackgroundResource((int) tileColors.get(j));
            textView.setOnTouchListener(new TileTouchListener());

            layout.addView(textView);
            optionGrid.addView(layout);
            j++;

            i++;
        }
    }


    // to start the game
    private void startGame() {


        //play instruction voice
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!paused)
                    soundPlayer.playSound(R.raw.arrange_in_sequence);
            }
        }, 400);

        // assign random lb and up from given options on choose one
        setLB_UB();
        // init must run before the animations below, because it creates topSlideIn and
        // bottomSlideIn and resets the grids. The grids are then filled in order: sequence cells,
        // blanking, then options, since each step reads the list the previous one filled.
        init();

        popupView.setVisibility(View.VISIBLE);

        tileGrid.startAnimation(topSlideIn);
        optionGrid.startAnimation(bottomSlideIn);
        if(!paused)
            soundPlayer.playSound(R.raw.whoose);
        // When the sequence grid lands, the hand hint is shown, only on the first round after
        // launch, and the board is unblocked.
        topSlideIn.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation arg0) {
            }

            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationEnd(Animation arg0) {
                if (firstRun) {
                    showDragHand();
                    firstRun = false;
                }
                popupView.setVisibility(View.GONE);
            }
        });

        // The premium banner appears only for users who are not subscribed; tapping it opens the
        // subscription screen with this game's name.
        if (subscriptionPrefs.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }
        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                soundPlayer.playSound(R.raw.click);
                Intent intent = new Intent(DragDropNumActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "num_dragdrop");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });

        // this method will initialize G1
        dynamics_grid1();

        //make element vanish of grid1
        vanish();

        //add element in grid2
        dynamics_grid2();
    }

    /**
     * Resets the smileys to blank, fetches both grids and clears them, and sizes the option grid
     * for the difficulty. It also refills the color list and creates the slide animations used for
     * entering and leaving.
     */
    public void init() {

        smileyIndex = 0;
        tileGrid = findViewById(R.id.gridlayout);

        tileGrid.removeAllViews();
        tileGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        tileGrid.setRowCount(3);
        tileGrid.setColumnCount(6);

        //set all smiley to default
        smileyLayout = findViewById(R.id.smiley_layout);
        // Starting a session sets every smiley back to the empty face.
        for (int i = 0; i < smileyLayout.getChildCount(); i++) {
            ((ImageView) smileyLayout.getChildAt(i)).setImageResource(R.drawable.smiley_0);
        }
        //disable popup view
        popupView = findViewById(R.id.disable_view);
        popupView.setVisibility(View.GONE);

        optionGrid = findViewById(R.id.gridlayout2);

        optionGrid.removeAllViews();
        optionGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);

        // 12 options fill 2 rows of 6 and 10 options fill 2 rows of 5. Any other size leaves the
        // layout settings as they were.
        if (MyConstant.OP_SIZE == 12) {
            optionGrid.setRowCount(2);
            optionGrid.setColumnCount(6);
        } else if (MyConstant.OP_SIZE == 10) {
            optionGrid.setRowCount(2);
            optionGrid.setColumnCount(5);
        }
        tileColors = new ArrayList();
        tileColors.add(R.drawable.drdg_sq_yellow);
        tileColors.add(R.drawable.drdg_sq_pink2);
        tileColors.add(R.drawable.drdg_sq_pink);
        tileColors.add(R.drawable.drdg_sq_blue);
        tileColors.add(R.drawable.drdg_sq_aqua);


        //tile animations
        slideUpOut = new TranslateAnimation(0, 0, 0, -2000);
        // All slides move 2000 px vertically over 2000 ms. Out animations leave upward or
        // downward, and in animations arrive from those sides.
        slideUpOut.setDuration(2000);

        slideDownOut = new TranslateAnimation(0, 0, 0, 2000);
        slideDownOut.setDuration(2000);

        slideUpIn = new TranslateAnimation(0, 0, 2000, 0);
        slideUpIn.setDuration(2000);

        slideDownIn = new TranslateAnimation(0, 0, -2000, 0);
        slideDownIn.setDuration(2000);

        bottomSlideIn = new TranslateAnimation(0, 0, 2000, 0);
        bottomSlideIn.setDuration(2000);

        topSlideIn = new TranslateAnimation(0, 0, -2000, 0);
        topSlideIn.setDuration(2000);

        // Moves nothing and exists only for its end callback, which advances to the next round
        // once the 2000 ms exit slides are done.
        noMoveAnimation = new TranslateAnimation(0, 0, 0, 0);
        noMoveAnimation.setDuration(2000);

    }

    /* Checking the result of both grid and displaying the correct smiley
    * after the last smiley the game ends*/
    public final void onCheckResult(int count) {
        // Success needs every hidden cell to be correct, 10 for easy or 12 for hard.
        if (count == MyConstant.OP_SIZE) {

            ((ImageView) smileyLayout.getChildAt(smileyIndex)).setImageResource(R.drawable.smiley_1);
            startOneShotParticle(smileyLayout.getChildAt(smileyIndex));
            // Both counters rise together on each solved round and are saved after the third.
            playCount++;    //increase play count
            score++; //increase score count

            if(!paused)
                soundPlayer.playSound(R.raw.chimes);
            //if not the last smiley, start the next round
            if (smileyIndex < 2) {
                // Smiley indexes 0 and 1 lead to another round; the third success, at index 2,
                // ends the session.
                popupView.setVisibility(View.VISIBLE);
                tileGrid.startAnimation(slideUpOut);
                optionGrid.startAnimation(slideDownOut);
                smileyLayout.startAnimation(noMoveAnimation);

                // The listener is attached right after startAnimation, which is early enough
                // because the animation begins on the next frame.
                noMoveAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        smileyIndex++;
                        restartGame();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            } else {
                //update leader board
                scoreUpdater.saveToDataBase(playCount,score,getString(R.string.num_drag_drop),true);
                //play clap sound
                if(!paused)
                    soundPlayer.playSound(R.raw.clap);

                // The 800 ms delay lets the clap start before the reward screen or balloons take
                // over.
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showBalloon_or_Sticker();
                    }
                }, 800);

            }
        } else {
            // On failure the board is blocked while each wrong cell zooms out. Its number is then
            // shown in white and it stays draggable, so the player can move it and trigger another
            // check.
            hideTickMarks();
            popupView.setVisibility(View.VISIBLE);
            answerWrong=false;
            if(!paused)
                soundPlayer.playSound(R.raw.whoose);

            // index is copied into a final local so each listener knows its own cell in
            // wrongViews.
            for (int i = 0; i < wrongViews.size(); i++) {
                final int index = i;
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
                ((TextView) wrongViews.get(i)).startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Drawn over its cross without moving it: the tile's children are read by position.
                        ((TextView) wrongViews.get(index)).setZ(1);
                        ((TextView) wrongViews.get(index)).setTextColor(Color.WHITE);
                        // The board is unblocked when the animation of the last wrong cell ends.
                        if(index==wrongViews.size()-1){
                            popupView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

        }
    }

    //restart the game with same difficulty level
    public final void restartGame() {
        //update lb ub (random)
        setLB_UB();
        // Chooses a new window, then clears and rebuilds both grids with the same difficulty
        // stored in MyConstant. The smileys and the option grid's row and column settings are left
        // as they are.
        tileGrid.removeAllViews();
        tileGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        tileGrid.setRowCount(3);
        tileGrid.setColumnCount(6);

        optionGrid.removeAllViews();
        optionGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);

        //call this method to update the correct elements and wrong elemnts
        dynamics_grid1();
        // Same order as in startGame: cells first, then blanking, then the options built from
        // answerValues.
        vanish();
        dynamics_grid2();

        // Opposite directions to the exit slides in onCheckResult, so the new board comes back in
        // from where the old one left.
        tileGrid.startAnimation(slideDownIn);
        optionGrid.startAnimation(slideUpIn);

        if(!paused)
            soundPlayer.playSound(R.raw.whoose);

        // Unlike the first round in startGame, every restarted round shows the hand hint again.
        slideDownIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showDragHand();
                //hide the disable view
                popupView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Loops the hand image from its resting place up and to the right until the next touch-down
     * clears it. With a 1080 px height it moves 120 px right and about 308 px up every 1200 ms.
     */
    private void showDragHand() {
        Animation anim;
        float fromX = 0;
        float fromY = 0;
        float toX = fromX + screenHeight / 9.0f;
        float toY = fromY - screenHeight / 3.5f;

        anim = new TranslateAnimation(fromX, toX, fromY, toY);
        anim.setDuration(1200);
        anim.setRepeatCount(Animation.INFINITE);

        handHint.setVisibility(View.VISIBLE);
        handHint.startAnimation(anim);
    }

    /**
     * Hides the mark image at child 1 of every sequence cell. It runs when a drag starts and after
     * a failed check.
     */
    public final void hideTickMarks() {
        for (int i = 0; i < tileViews.size(); i++) {
            ImageView imageView = (ImageView) ((RelativeLayout) tileViews.get(i)).getChildAt(1);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Counts option slots whose text is transparent, meaning empty, and starts the check when the
     * count reaches OP_SIZE. Dropping a number back into an option slot makes its text white,
     * which lowers the count again.
     */
    private void allOptionsDone(){
        int nullCount = 0;
        for(int i=0; i<optionGrid.getChildCount(); i++){
            if(((TextView)(((RelativeLayout) optionGrid.getChildAt(i)).getChildAt(0))).getCurrentTextColor()==Color.TRANSPARENT){
                nullCount++;
                Log.e("count", ""+nullCount);
                // Because nullCount only rises inside the loop, it can equal OP_SIZE at most once
                // per call, so one drop starts at most one check.
                if(nullCount==MyConstant.OP_SIZE){
                    Checking_Animation();
                }
            }
        }
    }

    /**
     * Balloons play only if the view reports it is ready; otherwise nothing starts and the game
     * stays on the finished board.
     */
    private void startBalloon() {
        if (balloonView != null) {
            if(balloonView.isItReady()) {
                Log.e("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);
                balloonView.start(20);
            }
        }

    }

    /**
     * Stops the game voice, plays a click on the separate player and closes the screen with a
     * slide to the left.
     */
    @Override
    public void onBackPressed() {
        clickPlayer.playSound(R.raw.click);
        soundPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Setting paused keeps the animation and delayed callbacks from playing sounds while the
     * screen is in the background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused=true;
        soundPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // Checked again on return so a subscription bought from the banner hides it. The banner is
        // never shown again here; that happens in startGame.
        if (subscriptionPrefs.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        }
        paused=false;
    }
}
