/*
 * Runs a shape-matching round game in which three coloured fish swim in one after another, then
 * three shapes of one outline, each tinted with one fish's colour, must be dragged onto the fish
 * of the same colour. setUpGame picks the colours and starts fishCome, which brings the fish in
 * and then calls setShape to lay out the first shape. Touching a frame starts a drag, and each
 * fish's drag listener checks the drop and updates the scores, dot images and shape index. After
 * three correct drops the next of six shapes is loaded, and after the last one gameOver saves the
 * score and offers a replay. The drag, animation and dialog code share loadShape, dragMatch, the
 * per-fish counters and one Handler, all on the UI thread.
 */
package com.evlelor.preschool.learning.games.shapes;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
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

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeFishActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Nine colours. Each game reshuffles the list, and only entries 0 to 2 are used, for the three
     * fish and their shapes.
     */
    public final ArrayList<FishColorModel> colorModels = new ArrayList<>();
    /**
     * Six outlines in a fixed order, played in sequence through loadShape. Two of them share the
     * semi_circle sound.
     */
    public final ArrayList<FishShapesModel> shapeModels = new ArrayList<>();
    public int screenHeight, screenWidth;
    /**
     * Correct drops onto fish one, two and three. Each fish gets one match per shape, so a count
     * reaches shapeModels.size() (6) only after the last shape, and that fish then leaves.
     */
    public int fishOneCount, fishTwoCount, fishThreeCount;
    /**
     * The frame being dragged, taken from the drag event's local state. It stays set between
     * drags.
     */
    private View draggedView;
    /**
     * dragMatch counts correct drops for the current shape (0 to 3). loadShape is the index into
     * shapeModels of the shape now shown.
     */
    private int dragMatch, loadShape;
    /**
     * Goes up by one for each correct drop and down by one for each wrong drop, so it can fall
     * below zero. totalScore only ever goes up.
     */
    public int roundScore;
    public LinearLayout lockLayout;
    public ImageView backButton, hookImage1, bigShape1, smallShape1, rope1, b1View, c1View, d1View, hookImage2, bigShape2, smallShape2, rope2, b2View, c2View, d2View, hookImage3, bigShape3, smallShape3, rope3, b3View, c3View, d3View;
    public LinearLayout hookLayout1, hookLayout2, hookLayout3;
    public FrameLayout frame1, frame2, frame3;
    public ConstraintLayout fishLayout1, fishLayout2, fishLayout3;
    public ConstraintLayout[] fishLayouts;
    /**
     * Bound to the looper of the thread that builds the activity. fishCome, setUpGame and the hint
     * all post to it, and onBackPressed clears it.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Posted 3 s after the last fish arrives, and removed on the next ACTION_DOWN on a frame, so
     * the hand only shows if the child has not started dragging.
     */
    private final Runnable showHandHint = new Runnable() {
        @Override
        public void run() {
            handButton.setVisibility(View.VISIBLE);
            handMove(handButton);
        }
    };
    /**
     * Progress dot images indexed by loadShape + 1. Index 0 is set directly when a game starts,
     * and the last entry is 0.
     */
    private int[] cdots = {R.drawable.fsh_blank_dots1, R.drawable.fsh_blank_dots2, R.drawable.fsh_blank_dots3,
            R.drawable.fsh_blank_dots4, R.drawable.fsh_blank_dots5, R.drawable.fsh_blank_dots6, 0};
    /**
     * Which fish fishCome is sliding in, 0 to 2. The animation listener reads it when it fires.
     */
    public int currentFishIndex = 0;
    public Button handButton;
    public ScoreUpdater scoreUpdater;
    public int totalScore;
    public SharedPreference sharedPreference = null;
    public boolean isPaused;
    public MyMediaPlayer mediaPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape_fish);
        Utils.hideStatusBar(this);

        // The preference object is created once, and onResume reads subscription state from it to
        // show or hide the lock.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // The fish counters must start at zero, because setChickenDotImage compares them with the
        // shape count to decide when a fish leaves.
        fishOneCount = 0;
        fishTwoCount = 0;
        fishThreeCount = 0;
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // init must run before setUpGame, because setUpGame reads the views and the colour list
        // that init fills.
        init();
        setUpGame();
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
        HideNavigation.hideBackButtonBar(this);

        // Unsubscribed users see the lock layout, whose click opens the subscription screen. The
        // check reruns on each resume, so it reflects a purchase made there.
        if (!sharedPreference.getIsSubscribed(getApplicationContext())) {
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
    public final void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onBackPressed() {
        // The score is saved before leaving, and pending fish, shape and hint callbacks are
        // removed so none runs after finish.
        scoreUpdater.saveToDataBase(totalScore, roundScore, getString(R.string.sh_fish), false);
        isPaused = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onClick(View v) {
        animateClick(v);
        switch (v.getId()) {
            case R.id.fishC1:
            case R.id.fishC2:
            case R.id.fishC3:
                // Each fish's tag is the Integer colour tag set in setUpGame, so its string form
                // parses back to the same number, for example "3" for brown.
                int tag = Integer.parseInt(v.getTag().toString());
                sayColorName(tag);
                break;
            case R.id.lock:
                Intent intentHundred = new Intent(this, SubscriptionActivity.class);
                intentHundred.putExtra("Game_Name", "Shape_Fish");
                startActivity(intentHundred);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.back:
                // onBackPressed finishes the activity, and the click sound is played after that
                // call.
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
        }
    }

    /**
     * Resets one game: hooks and ropes are shown again, fish and shapes are hidden, and new
     * colours are chosen.
     */
    private void setUpGame() {
        roundScore = 0;
        // hrGo may have left the hook layouts GONE with an animation attached, so the animation is
        // cleared before they are shown again.
        hookLayout1.clearAnimation();
        hookLayout2.clearAnimation();
        hookLayout3.clearAnimation();
        hookLayout1.setVisibility(View.VISIBLE);
        hookLayout2.setVisibility(View.VISIBLE);
        hookLayout3.setVisibility(View.VISIBLE);
        hookImage1.setImageResource(R.drawable.fsh_hook);
        hookImage2.setImageResource(R.drawable.fsh_hook);
        hookImage3.setImageResource(R.drawable.fsh_hook);
        rope1.setImageResource(R.drawable.fsh_rope);
        rope2.setImageResource(R.drawable.fsh_rope);
        rope3.setImageResource(R.drawable.fsh_rope);
        hookImage1.setVisibility(View.VISIBLE);
        hookImage2.setVisibility(View.VISIBLE);
        hookImage3.setVisibility(View.VISIBLE);
        rope1.setVisibility(View.VISIBLE);
        rope2.setVisibility(View.VISIBLE);
        rope3.setVisibility(View.VISIBLE);
        fishLayout1.setVisibility(View.INVISIBLE);
        fishLayout2.setVisibility(View.INVISIBLE);
        fishLayout3.setVisibility(View.INVISIBLE);
        b1View.setVisibility(View.GONE);
        b2View.setVisibility(View.GONE);
        b3View.setVisibility(View.GONE);
        c1View.setVisibility(View.GONE);
        c2View.setVisibility(View.GONE);
        c3View.setVisibility(View.GONE);
        d1View.setVisibility(View.GONE);
        d2View.setVisibility(View.GONE);
        d3View.setVisibility(View.GONE);
        bigShape1.setVisibility(View.GONE);
        bigShape2.setVisibility(View.GONE);
        bigShape3.setVisibility(View.GONE);
        smallShape1.setVisibility(View.GONE);
        smallShape2.setVisibility(View.GONE);
        smallShape3.setVisibility(View.GONE);

        handButton.setVisibility(View.GONE);
        // Shuffling all nine colours and taking the first three gives each game three different
        // colours. The same index links hook, fish tag and colour dot, so fish one always matches
        // hook one.
        Collections.shuffle(colorModels);
        hookImage1.setColorFilter(getResources().getColor(colorModels.get(0).getShColor()));
        hookImage2.setColorFilter(getResources().getColor(colorModels.get(1).getShColor()));
        hookImage3.setColorFilter(getResources().getColor(colorModels.get(2).getShColor()));
        fishLayout1.setTag(colorModels.get(0).getColorTag());
        fishLayout2.setTag(colorModels.get(1).getColorTag());
        fishLayout3.setTag(colorModels.get(2).getColorTag());
        b1View.setColorFilter(getResources().getColor(colorModels.get(0).getShColor()));
        c1View.setColorFilter(getResources().getColor(colorModels.get(1).getShColor()));
        d1View.setColorFilter(getResources().getColor(colorModels.get(2).getShColor()));
        // loadShape and currentFishIndex must be zero before fishCome runs, because it indexes
        // fishLayouts and setShape indexes shapeModels with them.
        loadShape = 0;
        currentFishIndex = 0;
        // The first fish starts after 1 s, and the colour dots appear at the same moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fishCome();
                b1View.setVisibility(View.VISIBLE);
                b2View.setVisibility(View.VISIBLE);
                b3View.setVisibility(View.VISIBLE);
                c1View.setVisibility(View.VISIBLE);
                c2View.setVisibility(View.VISIBLE);
                c3View.setVisibility(View.VISIBLE);
                d1View.setVisibility(View.VISIBLE);
                d2View.setVisibility(View.VISIBLE);
                d3View.setVisibility(View.VISIBLE);
            }
        }, 1000);
        // Progress dots start at the first image. getChickenDotImage moves them from index 1
        // onward.
        b3View.setImageResource(R.drawable.fsh_blank_dots1);
        c3View.setImageResource(R.drawable.fsh_blank_dots1);
        d3View.setImageResource(R.drawable.fsh_blank_dots1);
    }

    /**
     * Slides fishLayouts[currentFishIndex] in from 2500 px to the right over 1 s. When it ends,
     * the next fish follows 3 s later, so the three fish arrive one after another.
     */
    private void fishCome() {
        Animation slideIn = new TranslateAnimation(2500, 0, 0, 0);
        slideIn.setDuration(1000);
        slideIn.setFillAfter(true);
        // A fish cannot be clicked while it arrives. Only the last branch below enables clicks, 3
        // s after all three fish are in.
        fishLayouts[currentFishIndex].setClickable(false);
        fishLayouts[currentFishIndex].setFocusable(false);
        fishLayouts[currentFishIndex].startAnimation(slideIn);
        slideIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                fishLayouts[currentFishIndex].setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With three fish, indexes 0 and 1 schedule the next fish, and index 2 ends the
                // chain and shows the shapes.
                if (currentFishIndex < fishLayouts.length - 1) {
                    currentFishIndex++;
                    handler.postDelayed(() -> fishCome(), 3000);
                }
                else {
                    // The shapes to drag come with the last fish.
                    setShape();
                    bigShape1.setVisibility(View.VISIBLE);
                    bigShape2.setVisibility(View.VISIBLE);
                    bigShape3.setVisibility(View.VISIBLE);
                    smallShape1.setVisibility(View.VISIBLE);
                    smallShape2.setVisibility(View.VISIBLE);
                    smallShape3.setVisibility(View.VISIBLE);
                    handler.postDelayed(() -> {
                        fishLayout1.setClickable(true);
                        fishLayout2.setClickable(true);
                        fishLayout3.setClickable(true);
                        fishLayout1.setFocusable(true);
                        fishLayout2.setFocusable(true);
                        fishLayout3.setFocusable(true);
                    }, 3000);
                    handler.postDelayed(showHandHint, 3000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Binds the views, registers listeners and fills the colour and shape lists. onCreate calls it
     * once, so the lists are filled once per activity.
     */
    private void init() {
        lockLayout = findViewById(R.id.lock);
        backButton = findViewById(R.id.back);
        hookLayout1 = findViewById(R.id.lay_hook1);
        hookLayout2 = findViewById(R.id.lay_hook2);
        hookLayout3 = findViewById(R.id.lay_hook3);
        hookImage1 = findViewById(R.id.hook1);
        hookImage2 = findViewById(R.id.hook2);
        hookImage3 = findViewById(R.id.hook3);
        bigShape1 = findViewById(R.id.objB1);
        bigShape2 = findViewById(R.id.objB2);
        bigShape3 = findViewById(R.id.objB3);
        smallShape1 = findViewById(R.id.objS1);
        smallShape2 = findViewById(R.id.objS2);
        smallShape3 = findViewById(R.id.objS3);
        ConstraintLayout parentLayout = findViewById(R.id.cLayout);
        fishLayout1 = findViewById(R.id.fishC1);
        fishLayout2 = findViewById(R.id.fishC2);
        fishLayout3 = findViewById(R.id.fishC3);
        b1View = findViewById(R.id.b1);
        b2View = findViewById(R.id.b2);
        b3View = findViewById(R.id.b3);
        c1View = findViewById(R.id.c1);
        c2View = findViewById(R.id.c2);
        c3View = findViewById(R.id.c3);
        d1View = findViewById(R.id.d1);
        d2View = findViewById(R.id.d2);
        d3View = findViewById(R.id.d3);
        frame1 = findViewById(R.id.fram1);
        frame2 = findViewById(R.id.fram2);
        frame3 = findViewById(R.id.fram3);
        rope1 = findViewById(R.id.rope1);
        rope2 = findViewById(R.id.rope2);
        rope3 = findViewById(R.id.rope3);
        handButton = findViewById(R.id.handBtn);

        backButton.setOnClickListener(this);
        lockLayout.setOnClickListener(this);

        // The second argument is the tag compared in drops and in sayColorName. Tags 1 to 9 are
        // all different, so only a frame and a fish of the same colour compare equal.
        colorModels.add(new FishColorModel(R.color.colorRed, 1, R.raw.color_red));
        colorModels.add(new FishColorModel(R.color.colorBlue, 2, R.raw.color_blue));
        colorModels.add(new FishColorModel(R.color.colorBrown, 3, R.raw.color_brown));
        colorModels.add(new FishColorModel(R.color.colorGreen, 4, R.raw.color_green));
        colorModels.add(new FishColorModel(R.color.colorOrange, 5, R.raw.color_orange));
        colorModels.add(new FishColorModel(R.color.colorYellow, 6, R.raw.color_yellow));
        colorModels.add(new FishColorModel(R.color.colorPurple, 7, R.raw.color_purple));
        colorModels.add(new FishColorModel(R.color.colorPink, 8, R.raw.color_pink));
        colorModels.add(new FishColorModel(R.color.grey, 9, R.raw.grey));

        shapeModels.add(new FishShapesModel(R.drawable.fsh_diamond_big, R.drawable.fsh_diamond_small, R.raw.diamond));
        shapeModels.add(new FishShapesModel(R.drawable.fsh_half_circle_up, R.drawable.fsh_half_circle_up_small, R.raw.semi_circle));
        shapeModels.add(new FishShapesModel(R.drawable.robot_body_rectangle_big, R.drawable.robot_body_rectangle_small, R.raw.rectangle));
        shapeModels.add(new FishShapesModel(R.drawable.fsh_half_circle_down_big, R.drawable.fsh_half_circle_down_small, R.raw.semi_circle));
        shapeModels.add(new FishShapesModel(R.drawable.fsh_triangle_big, R.drawable.fsh_triangle_small, R.raw.triangle));
        shapeModels.add(new FishShapesModel(R.drawable.car_outer_wheel_big, R.drawable.car_outer_wheel_small, R.raw.circle));

        // Touch on a frame starts a drag. Each fish has a drag listener that judges the drop, and
        // each fish has a click listener that speaks its colour.
        frame1.setOnTouchListener(new MyTouchListener());
        frame2.setOnTouchListener(new MyTouchListener());
        frame3.setOnTouchListener(new MyTouchListener());

        fishLayout1.setOnDragListener(new MyDragListener());
        fishLayout2.setOnDragListener(new MyDragListener());
        fishLayout3.setOnDragListener(new MyDragListener());

        fishLayout1.setOnClickListener(this);
        fishLayout2.setOnClickListener(this);
        fishLayout3.setOnClickListener(this);

        fishLayouts = new ConstraintLayout[]{fishLayout1, fishLayout2, fishLayout3};
    }

    /**
     * getResult is true when a listener returned true for ACTION_DROP. MyDragListener always
     * returns true, so this is true only when a drag ends outside every fish.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Gives the dot image for the shape now being matched. For example, loadShape 0 gives cdots[1]
     * and loadShape 5 gives cdots[6], the trailing 0.
     */
    private int getChickenDotImage() {
        return cdots[loadShape + 1];
    }

    /**
     * Saves this game's scores, clears both, then shows a dialog with a close button that restarts
     * in place and a button that opens ShapeCarActivity.
     */
    private void gameOver() {
        scoreUpdater.saveToDataBase(totalScore, roundScore, getString(R.string.sh_fish), false);
        roundScore = 0;
        totalScore = 0;
        // The dialog is the screen less a seventh of its height tall, and its width less a fifth
        // of its height wide. For 1920x1080 that is 1080 - 154 = 926 by 1920 - 216 = 1704.
        int h = screenHeight - screenHeight / 7;
        int w = screenWidth - screenHeight / 5;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.height = h;
        lp.width = w;
        lp.gravity = Gravity.CENTER;
        final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
        // The window is shown while not focusable, and the flag is cleared after show() so the
        // dialog takes input from then on.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_diff_game_over);
        Utils.hideNavigationDialog(dialog);
        FrameLayout relativeLayout = dialog.findViewById(R.id.bg_dialog);
        ImageView replayButton = dialog.findViewById(R.id.replay);
        replayButton.setImageResource(R.drawable.amazing);
        relativeLayout.setLayoutParams(lp);
        View closeButton = dialog.findViewById(R.id.close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                dialog.dismiss();
                fishOneCount = 0;
                fishTwoCount = 0;
                fishThreeCount = 0;
                // Resetting the fish counters matters: setUpGame does not reset them, and
                // otherwise no fish would reach six again to fly away.
                setUpGame();
            }
        });
        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mediaPlayer.playSound(R.raw.click);
                startActivity(new Intent(ShapeFishActivity.this, ShapeCarActivity.class));
                finish();
            }
        });
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void handMove(View handImage) {
        // Moves the hint 190 px up and back, with no end. It is stopped by
        // clearAnimation when a frame is touched.
        TranslateAnimation viewTransitionRight = new TranslateAnimation(0, 0, 0, -190);
        // The helper is given a 1000 ms duration and an infinite repeat. The animation runs until
        // MyTouchListener clears it.
        AlphaCollectionHelper.configureAnimation(viewTransitionRight, 1000, -1, Animation.INFINITE);
        handImage.startAnimation(viewTransitionRight);
        viewTransitionRight.setRepeatCount(Animation.INFINITE);
        viewTransitionRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                handImage.setVisibility(View.VISIBLE);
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

    private void hrcome(ImageView hrIm, ImageView hrImage2) {
        Animation viewTransitionRight = new TranslateAnimation(0, 0, -220, 0);
        viewTransitionRight.setDuration(2000);
        viewTransitionRight.setFillAfter(true);
        hrIm.startAnimation(viewTransitionRight);
        hrImage2.startAnimation(viewTransitionRight);
        viewTransitionRight.setAnimationListener(new Animation.AnimationListener() {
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
     * Lifts a hook and rope 1000 px up over 2 s. Without fill-after the layout snaps back, so it
     * is set GONE when the animation ends.
     */
    private void hrGo(LinearLayout hooks) {
        Animation viewTransitionRight = new TranslateAnimation(0, 0, 0, -1000);
        viewTransitionRight.setDuration(2000);
        viewTransitionRight.setFillAfter(false);
        hooks.startAnimation(viewTransitionRight);
        viewTransitionRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hooks.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Moves a fish 40 px left and 2000 px up over 2 s and holds it there. setUpGame later hides
     * it, and fishCome starts a new animation on it.
     */
    private void fish_fly(final View fishGo) {
        Animation viewTransitionRight = new TranslateAnimation(0, -40, 0, -2000);
        viewTransitionRight.setDuration(2000);
        viewTransitionRight.setFillAfter(true);
        fishGo.startAnimation(viewTransitionRight);
        viewTransitionRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.fishappear);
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
     * On press, starts a drag carrying the frame's colour tag as plain text, says the current
     * shape's name and cancels the hand hint. It returns false, so the frame's own touch handling
     * still runs.
     */
    public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    mediaPlayer.playSound(shapeModels.get(loadShape).getShapeSound());
                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData dragData = new ClipData(view.getTag().toString(), clipDescription, item);
                    // The touched frame goes in both as the drag source and as the local state
                    // that MyDragListener reads back with getLocalState.
                    AlphaCollectionHelper.startViewDrag(view, dragData, view, 0);
                    handler.removeCallbacks(showHandHint);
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
     * One instance per fish, so every drag event reaches all three. Drop logic only touches the
     * fish the shape was dropped on, which arrives as v.
     */
    public class MyDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Every event in a drag carries the same local state, so draggedView is refreshed here
            // before any case uses it.
            if (event.getLocalState() != null) {
                handButton.setVisibility(View.GONE);
                ShapeFishActivity.this.draggedView = (View) event.getLocalState();
            }
            Log.d("DRAG_TEST", draggedView.getTag() + " : " + v.getTag());
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", draggedView.getTag() + " : " + v.getTag());
                    break;
                case DragEvent.ACTION_DROP:
                    if (draggedView != null) {
                        Log.d("DRAG_TEST1111", draggedView.getTag() + " : " + v.getTag());
                        // Both tags are Integer colour tags from setShape and setUpGame, so equals
                        // is a match only for the same colour. For example, frame tag 4 on fish
                        // tag 4.
                        if (draggedView.getTag().equals(v.getTag())) {
                            draggedView.setVisibility(View.INVISIBLE);
                            // The frame is hidden first, and the dots and fish counter are updated
                            // before the dragMatch check, so they use the loadShape of the shape
                            // just placed.
                            dragMatch = dragMatch + 1;
                            roundScore += 1;
                            totalScore += 1;
                            setChickenDotImage(v);
                            // Three correct drops mean every frame of this shape is placed. The
                            // next shape loads until index 5, after which the game ends.
                            if (dragMatch == 3) {
                                mediaPlayer.playSound(R.raw.drag_right);
                                if (loadShape < shapeModels.size() - 1) {
                                    loadShape = loadShape + 1;
                                    setShape();
                                } else {
                                    mediaPlayer.speakApplause();
                                    mediaPlayer.playSound(R.raw.clap);
                                    gameOver();
                                }
                            }
                        } else {
                            // A wrong colour costs a point and shows the frame again. The listener
                            // still returns true, so ACTION_DRAG_ENDED does not re-show it a
                            // second time.
                            roundScore -= 1;
                            mediaPlayer.StopMp();
                            mediaPlayer.playSound(R.raw.drag_wrong);
                            draggedView.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    if (draggedView != null) {
                        // All three listeners get DRAG_STARTED, so the frame is hidden once or
                        // more. The drag shadow stands in for it while it moves.
                        draggedView.clearAnimation();
                        draggedView.setVisibility(View.INVISIBLE);
                        Log.d("ACTION_DRAG_STARTED", draggedView.getTag() + " : " + v.getTag());
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("ACTION_DRAG_ENDED", draggedView.getTag() + " : " + v.getTag());
                    if (draggedView != null) {
                        // Show the dragged shape again if it was not dropped on a target
                        final boolean notHandled = dropEventNotHandled(event);
                        // Posting runs the visibility change after this drag event returns.
                        // notHandled is read first because the event is not used inside the
                        // Runnable.
                        draggedView.post(new Runnable() {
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
     * Looks up the clicked fish's colour tag among the nine models and plays that colour's sound,
     * stopping any sound already playing. An unknown tag plays nothing.
     */
    private void sayColorName(int colorTag) {
        for (int j = 0; j < colorModels.size(); j++) {
            if (colorTag == colorModels.get(j).getColorTag()) {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(colorModels.get(j).getColorSound());
                break;
            }
        }
    }

    /**
     * Rewards a correct drop with sparks and a sound, then updates the dropped-on fish. It raises
     * that fish's counter, moves its dot image, and sends hook and fish away once the counter
     * equals the shape count.
     */
    private void setChickenDotImage(View dataView) {

        startOneShotParticle(dataView);
        mediaPlayer.playSound(R.raw.drag_right);
        switch (dataView.getId()) {
            case R.id.fishC1:
                fishOneCount++;
                b3View.setImageResource(getChickenDotImage());
                if (fishOneCount == shapeModels.size()) {
                    hrGo(hookLayout1);
                    fish_fly(fishLayout1);

                }
                break;
            case R.id.fishC2:
                fishTwoCount++;
                c3View.setImageResource(getChickenDotImage());
                if (fishTwoCount == shapeModels.size()) {
                    hrGo(hookLayout2);
                    fish_fly(fishLayout2);
                }
                break;
            case R.id.fishC3:
                fishThreeCount++;
                d3View.setImageResource(getChickenDotImage());
                if (fishThreeCount == shapeModels.size()) {
                    hrGo(hookLayout3);
                    fish_fly(fishLayout3);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Shows shape loadShape and assigns the three game colours to the frames in random order, so
     * the frame order differs from the fish order.
     */
    private void setShape() {
        List<FishColorModel> colorModelList = AlphaCollectionHelper.createEmptyList();
        colorModelList.add(colorModels.get(0));
        colorModelList.add(colorModels.get(1));
        colorModelList.add(colorModels.get(2));
        Collections.shuffle(colorModelList);
        // Index i of the shuffled list tints smallShape i and tags frame i, so each small shape's
        // colour matches the tag its frame carries into the drag.
        smallShape1.setColorFilter(getResources().getColor(colorModelList.get(0).getShColor()));
        smallShape2.setColorFilter(getResources().getColor(colorModelList.get(1).getShColor()));
        smallShape3.setColorFilter(getResources().getColor(colorModelList.get(2).getShColor()));
        // choseShape returns null once loadShape reaches shapeModels.size(). In that case images
        // and tags stay as they were, but dragMatch is still reset and the frames are shown.
        if (choseShape() != null) {
            int bigImage = choseShape().getBigShape();
            int smallImage = choseShape().getSmallShape();

            smallShape1.setImageResource(smallImage);
            smallShape2.setImageResource(smallImage);
            smallShape3.setImageResource(smallImage);
            bigShape1.setImageResource(bigImage);
            bigShape2.setImageResource(bigImage);
            bigShape3.setImageResource(bigImage);
            frame1.setTag(colorModelList.get(0).getColorTag());
            frame2.setTag(colorModelList.get(1).getColorTag());
            frame3.setTag(colorModelList.get(2).getColorTag());
            // The big shapes are tinted black as silhouettes, while only the small ones carry the
            // fish colours.
            bigShape1.setColorFilter(getResources().getColor(R.color.colorBlack));
            bigShape2.setColorFilter(getResources().getColor(R.color.colorBlack));
            bigShape3.setColorFilter(getResources().getColor(R.color.colorBlack));
        }
        // dragMatch restarts at zero for each shape, and the frames that correct drops hid are
        // shown again.
        dragMatch = 0;
        frame1.setVisibility(View.VISIBLE);
        frame2.setVisibility(View.VISIBLE);
        frame3.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the shape at loadShape, or null past the end. For example, loadShape 2 gives the
     * rectangle pair.
     */
    private FishShapesModel choseShape() {
        FishShapesModel shapesModel = null;
        if (loadShape < shapeModels.size()) {
            shapesModel = shapeModels.get(loadShape);
        }
        return shapesModel;
    }

    /**
     * Plays the bounce animation from resources, shortened to 100 ms, on whatever view was
     * clicked.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100L);
        view.startAnimation(animation);
    }

    /**
     * Fires a single burst of 20 sparks from the view, from a system allowing 100 particles that
     * each live 600 ms, at speeds between 0.15 and 0.35.
     */
    private void startOneShotParticle(View view) {
        ParticleSystem ps = new ParticleSystem(ShapeFishActivity.this, 100,
                R.drawable.spark, 600);
        ps.setSpeedRange(0.15f, 0.35f)
                .oneShot(view, 20);
    }
}
