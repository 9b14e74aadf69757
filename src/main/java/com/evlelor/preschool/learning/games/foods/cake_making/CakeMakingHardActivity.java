/*
 * Runs a staged cake-decorating game. The child first picks the cake that matches a shown goal,
 * then drags sticker layers onto it (cream, four decorations, a candle, a final topping), and each
 * drop is checked against the goal before a next button appears. mCurrentStage drives the flow:
 * onClick handles the cake pick, and onStickerTouch makes a floating sticker whose drop is copied
 * onto the shared mCanvoStickerNew canvas and checked. onNextClicked raises the stage and runs
 * that stage's transition, which slides the goal and sticker panels and reloads the sticker list
 * through initialize_subList. After stage 3 the finished cake is captured as a bitmap and shown in
 * a serving scene with animated characters and balloons, which ends in a replay prompt.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Random;

/**
 * Taps on the cake options in cakeLayout arrive through onClick. The other buttons use lambdas set
 * in onCreate.
 */
public class CakeMakingHardActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate on the thread that runs it, and used to post the delayed sticker-list
     * scroll.
     */
    public Handler uiHandler;
    public FrameLayout frameLayout;
    public MediaPlayer mainMusic;
    public MyMediaPlayer mPlayer;
    /**
     * Recomputed from MyConstant_CP.MUSIC_SETTING on every startMainMusic call. The sticker
     * callbacks read it to skip click sounds.
     */
    public boolean isMuted;
    public CP_StickerAdapter stickerAdapter;
    /**
     * True between onResume (or regained window focus) and onPause. The bunny repeat listener
     * plays its sound only while this is true.
     */
    public boolean isResumed;
    public RelativeLayout.LayoutParams addStickerLayoutParams;
    /**
     * Drawable ids for each stage, indexed by the random choice values. cakeArray holds the cakes
     * placed on the canvas, and cakeChoiceArray holds their goal pictures at the same indexes. The
     * other lists hold goal pictures for the later stages.
     */
    public ArrayList<Integer> cakeArray, cakeChoiceArray, creamArray, cup_cake_deco_array, candle_cupcaake_deo_array, finalDecoArray;
    public LinearLayout cakeLayout, scene_design_lay;
    public ImageView backButton, nextButton, cakeImageView, closeView, replay, hint1, hint2;
    public ConstraintLayout choiceLayout, choiceLayout2, serveLayout, replayLay;
    public RelativeLayout cake_container;
    public TranslateAnimation slideBottomToTop, slideLeftToRight, slideRightToLeft;
    public LottieAnimationView lion, bunny, burst_lottieView;
    public RelativeLayout scene;
    public ConstraintLayout premiumView;
    public RelativeLayout sub_objectContainer;
    /**
     * Grows by -1 on every drop, and by the sticker position on each new correct decoration in
     * stage 1. Positions are never negative, so only the real positions affect the contains check.
     */
    public ArrayList<Integer> placedStickerIds;
    public RelativeLayout scene_layout;
    public BalloonAnimation balloonAnimation;
    public ConstraintLayout view1;
    public RelativeLayout balloonLay;
    public ConstraintLayout view2;
    public RecyclerView stickerRecycler;
    public RecyclerView subStickerRecycler;
    /**
     * Index of the current goal in the stage's array. In stage 1, choice through choice4 hold the
     * four distinct decoration indexes.
     */
    public int choice;
    private SharedPreference sharedPreference;
    private SharedPreference sp;
    /**
     * TypedArray of sticker resources for the current stage; it is recycled before the next one is
     * obtained.
     */
    public TypedArray objectList;
    public int choice2;
    public int choice3;
    /**
     * Canvas holding the chosen cake and every dropped sticker. It is created only after the
     * correct cake is picked, and sticker drops write into it.
     */
    public CP_CanvoStickerNew mCanvoStickerNew;
    public int choice4;
    /**
     * Resource ids of the stickers in the sub panel; the sub adapter's positions index into this
     * array.
     */
    public int[] mStickerIds = new int[10];
    /**
     * Starts at 20 and is set to 0 when initialize_subList matches stage 0 to 3. mStickerIds is
     * rebuilt only when this is 0.
     */
    public int stickerArrayIndex = 20;
    /**
     * Position last touched in the sub panel. It is reused when a sticker already on the canvas is
     * moved.
     */
    public int selectedPosition = 0;
    /**
     * Stage 0 covers both the cake pick and the cream, 1 is decorations, 2 is the candle and 3 is
     * the final topping. onNextClicked moving to 4 ends the game.
     */
    public int mCurrentStage = 0;
    /**
     * Number of distinct decorations matched in stage 1; reaching four shows the next button.
     */
    public int correctAnswer = 0;
    /**
     * Sticker being dragged. At most one exists, because each new one drops the old one first.
     */
    public CP_CustomSticker mCustomSticker = null;
    /**
     * Makes the drag hint appear only on the first sticker touch.
     */
    public boolean first = true;
    /**
     * Set by onNextClicked and cleared at the end of each drop. Stage 1 reads it before it is
     * cleared.
     */
    public boolean nextPressed = false;
    /**
     * Result of the last goal check made in onStickerTouch's drop callback.
     */
    public boolean match = false;
    public final Random mRandom = new Random();

    /**
     * Plays the blink animation, shortened to 100 ms, as tap feedback.
     */
    private void animateClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.blink);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    /**
     * Called by the sub panel adapter. It makes a floating sticker of size STICKER_SIZE for
     * mStickerIds[position] and adds it to scene; the drop callback stamps it onto the canvas and
     * checks it against the goal.
     */
    void onStickerTouch(int position, boolean inApp) {
        selectedPosition = position;
        mPlayer.StopMp();
        mPlayer.playSound(R.raw.click);
        // The moving hand hint is shown only on the very first touch. onDrop hides it again.
        if (first) {
            hint2.setVisibility(View.VISIBLE);
            hintHandMove(hint2);
            first = false;
        }
        // Drops any sticker still floating, so only one is on screen before the new one is made.
        if (mCustomSticker != null) {
            mCustomSticker.dropSticker();
            mCustomSticker = null;
        }
        mCustomSticker = new CP_CustomSticker(getApplicationContext(), MyConstant_CP.STICKER_SIZE, mStickerIds[position]);
        mCustomSticker.addOnEventChangeListener(new CP_CustomSticker.OnEventChangeListener() {
            @Override
            public void onDelete(int stickerWrapperId) {
                if (!isMuted) {
                    mPlayer.StopMp();
                    mPlayer.playSound(R.raw.click);
                }
                scene.removeViewAt(stickerWrapperId);
            }

            @Override
            public void onDrop(int stickerWrapperId) {
                hint2.clearAnimation();
                hint2.setVisibility(View.GONE);
                if (!isMuted) {
                    mPlayer.StopMp();
                    mPlayer.playSound(R.raw.click);
                }
                // Copies the drawable, angle, size, points and flip from the floating sticker onto
                // the canvas before the sticker is removed and nulled below.
                mCanvoStickerNew.addNewSticker(
                        mCustomSticker.getDrawableId(),
                        mCustomSticker.getCurrentAngle(),
                        mCustomSticker.getSize(),
                        mCustomSticker.getPoints(),
                        mCustomSticker.getFlipValue());
                placedStickerIds.add(-1);

                // Stage 1 needs four different decorations. checkPixels gets all four goal
                // indexes, and a match counts only if this position was not counted before. For
                // example, dropping position 2 correctly twice adds 2 to placedStickerIds once and
                // raises correctAnswer to 1, not 2.
                if (mCurrentStage == 1) {
                    match = mCanvoStickerNew.checkPixels(mCustomSticker, position, choice, choice2, choice3, choice4, false);
                    if (!placedStickerIds.contains(position) && match) {
                        placedStickerIds.add(position);
                        setAlphaOb(position);
                        correctAnswer++;
                        view2.clearAnimation();
                    } else {
                        // Runs for a miss, and also for a correct position that was already
                        // counted.
                        ZoomOutIn(view2);
                    }
                    // nextPressed is read here before it is reset below, so this test sees the
                    // value it had before the drop.
                    if (correctAnswer == 4 && match) {
                        if (!nextPressed) {
                            nextButton.setVisibility(View.VISIBLE);
                            hintHandTap(nextButton);
                        }
                    }
                } else {
                    // Every other stage has a single goal. A match shows the next button, and a
                    // miss shakes the goal panel view1. The button stays hidden until some drop
                    // matches.
                    match = mCanvoStickerNew.checkPixels(mCustomSticker, position, choice, false);
                    if (match) {
                        nextButton.setVisibility(View.VISIBLE);
                        hintHandTap(nextButton);
                        view1.clearAnimation();
                    } else {
                        ZoomOutIn(view1);
                    }
                }
                // After the check, the floating view is removed from scene by index and the
                // reference is dropped, so the sticker now exists only on the canvas.
                nextPressed = false;
                scene.performClick();
                scene.removeViewAt(stickerWrapperId);
                mCustomSticker = null;
            }

            @Override
            public void onFlip() {
                if (!isMuted) {
                    mPlayer.StopMp();
                    mPlayer.playSound(R.raw.click);
                }
            }
        });
        scene.addView(mCustomSticker);
    }

    // Picks up a sticker already placed on the cake so it can be moved again
    void onCanvasStickerTouch(int drawableId, int size, CP_Point point, float angle, boolean flipped) {
        // Rebuilds the floating sticker with the picked sticker's size, point, angle and flip, so
        // it reappears where it lay on the canvas.
        if (mCustomSticker != null) {
            mCustomSticker.dropSticker();
            mCustomSticker = null;
        }
        mCustomSticker = new CP_CustomSticker(getApplicationContext(), size, drawableId, point, angle, flipped);
        mCustomSticker.addOnEventChangeListener(new CP_CustomSticker.OnEventChangeListener() {
            @Override
            public void onDelete(int stickerWrapperId) {
                if (!isMuted) {
                    mPlayer.playSound(R.raw.click);
                }
                scene.removeViewAt(stickerWrapperId);
            }

            @Override
            public void onDrop(int stickerWrapperId) {
                if (!isMuted) {
                    mPlayer.playSound(R.raw.click);
                }
                mCanvoStickerNew.addNewSticker(
                        mCustomSticker.getDrawableId(),
                        mCustomSticker.getCurrentAngle(),
                        mCustomSticker.getSize(),
                        mCustomSticker.getPoints(), mCustomSticker.getFlipValue());
                placedStickerIds.add(-1);

                // Checks against selectedPosition and choice with the last flag set to true. The
                // result is not stored, so moving a placed sticker does not show or hide the next
                // button here.
                mCanvoStickerNew.checkPixels(mCustomSticker, selectedPosition, choice, true);
                Log.e("WH", mCustomSticker.getX() + " , " + mCustomSticker.getY());
                nextPressed = false;
                scene.performClick();
                scene.removeViewAt(stickerWrapperId);
                mCustomSticker = null;
            }

            @Override
            public void onFlip() {
                if (!isMuted) {
                    mPlayer.playSound(R.raw.click);
                }
            }
        });
        scene.addView(mCustomSticker);
    }

    /**
     * Advances the stage. It hides the next button, blocks it for two seconds against repeated
     * taps, and drops any floating sticker before running the transition for the new stage.
     */
    void onNextClicked(View v) {
        mPlayer.playSound(R.raw.click);
        nextPressed = true;
        nextButton.clearAnimation();
        nextButton.setVisibility(View.GONE);
        multiTapOff(nextButton);
        if (mCustomSticker != null) {
            mCustomSticker.dropSticker();
            mCustomSticker = null;
        }
        // Example: from stage 0 (cream), the next tap makes it 1 and loads the decorations; from
        // stage 3 it becomes 4 and the game ends.
        mCurrentStage += 1;
        if (mCurrentStage == 1) {
            getDecoChoice();
        } else if (mCurrentStage == 2) {
            getCandleChoice();
        } else if (mCurrentStage == 3) {
            getFinalDecoChoice();
        } else {
            // The snapshot is taken before lastScene animates the design area away. cakeImageView
            // stays hidden until lastScene drops it in.
            cakeImageView.setImageBitmap(loadBitmapFromView(scene_layout));
            cakeImageView.setVisibility(View.GONE);
            lastScene();
        }
    }

    /**
     * Opens the subscription screen and passes this game's name under the "Game_Name" extra.
     */
    void onSubscribeClick(View v) {
        animateClick(v);
        mPlayer.playSound(R.raw.click);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Food_CakeMaking_H");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * Pauses the music before leaving; onBackPressed then returns to the games list.
     */
    void onBackButtonClick(View v) {
        mPlayer.playSound(R.raw.click);
        animateClick(v);
        pauseMainMusic();
        onBackPressed();
    }

    /**
     * Listener for the main sticker panel. Unless isPrefChanged is true, it plays a click and
     * reloads the sub panel for the current stage; in both cases any floating sticker is dropped.
     */
    void loadInitialStickers(int position, boolean isPrefChanged) {
        if (!isPrefChanged) {
            mPlayer.StopMp();
            mPlayer.playSound(R.raw.click);
            initialize_subList();
        }
        if (mCustomSticker != null) {
            mCustomSticker.dropSticker();
            mCustomSticker = null;
        }
    }

    void placeholderAction() {
        throw new NullPointerException();
    }

    /**
     * Called 2 s after onCreate only when MyConstant_CP.CAM_HAND is set.
     */
    void scrollEndStickers() {
        stickerRecycler.smoothScrollToPosition(0);
    }

    /**
     * Called when the balloon animation finishes. In this code it is the only path to the replay
     * prompt.
     */
    void onBalloonAnimationEnd() {
        balloonLay.setVisibility(View.GONE);
        replay();
    }

    /**
     * Restarts the game by finishing and relaunching this activity with the same intent, so every
     * instance field starts over.
     */
    void onReplayClicked(View v) {
        mPlayer.playSound(R.raw.click);
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * The close button on the replay panel goes back to the games list.
     */
    void onReplayBackClicked(View v) {
        mPlayer.playSound(R.raw.click);
        animateClick(v);
        onBackPressed();
    }

    /**
     * Disables the view for 2000 ms and re-enables it on the current thread's looper. This keeps a
     * double tap on next from advancing two stages.
     */
    private void multiTapOff(ImageView v) {
        v.setClickable(false);
        v.setEnabled(false);
        v.setFocusable(false);
        android.os.Handler handler = new android.os.Handler(Looper.myLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
                v.setEnabled(true);
                v.setFocusable(true);
            }
        };
        int delay = 2000;
        handler.postDelayed(runnable, delay);
    }

    /**
     * Dims to alpha 0.5 and sparkles each goal image in choiceLayout2 whose tag equals val. The
     * tags are the decoration indexes set in getDecoChoice, so val 6 dims the image showing
     * cup_cake_deco_array[6].
     */
    private void setAlphaOb(int val) {
        for (int x = 0; x < choiceLayout2.getChildCount(); x++) {
            if (choiceLayout2.getChildAt(x).getTag().toString() != null) {
                if (val == Integer.parseInt(choiceLayout2.getChildAt(x).getTag().toString())) {
                    choiceLayout2.getChildAt(x).setAlpha(0.5f);
                    particleEffect(choiceLayout2.getChildAt(x));
                }
            }
        }
    }

    /**
     * Fires a short one-shot burst of blue spark particles from the given view.
     */
    private void particleEffect(View childAt) {
        new ParticleSystem(this, 20, R.drawable.spark_bluedot, 200)
                .setSpeedRange(0.3f, 0.6f)
                .oneShot(childAt, 30);
    }

    /**
     * Sets the shared sticker size to one sixth of the screen height; for example, a screen 1920
     * px tall gives 320 px. It runs before any sticker or the canvas is created, since they read
     * STICKER_SIZE.
     */
    private void calculateSize() {
        final DisplayMetrics metrics = new DisplayMetrics();
        final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        MyConstant_CP.STICKER_SIZE = metrics.heightPixels / 6;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cake_designer);
        Utils.hideStatusBar(this);

        ConstraintLayout constraintLayout = findViewById(R.id.constraint_layout);

        stickerRecycler = findViewById(R.id.st_recyclerview);
        subStickerRecycler = findViewById(R.id.sub_st_recyclerview);
        sub_objectContainer = findViewById(R.id.sub_objectContainer);
        sub_objectContainer.setVisibility(View.GONE);
        RelativeLayout objectContainer = findViewById(R.id.objectContainer);
        objectContainer.setVisibility(View.GONE);
        mPlayer = new MyMediaPlayer(this);

        choiceLayout = findViewById(R.id.choice_lay);
        choiceLayout2 = findViewById(R.id.choice_lay2);
        cake_container = findViewById(R.id.cake_container);
        nextButton = findViewById(R.id.btn_next);
        nextButton.setVisibility(View.GONE);
        backButton = findViewById(R.id.back);
        serveLayout = findViewById(R.id.serve_layout);
        serveLayout.setVisibility(View.GONE);
        cakeImageView = findViewById(R.id.lottie_cake);
        replay = findViewById(R.id.replay);
        replayLay = findViewById(R.id.replay_lay);
        replayLay.setVisibility(View.GONE);
        closeView = findViewById(R.id.close);
        burst_lottieView = findViewById(R.id.lottie_burst);
        hint1 = findViewById(R.id.hint1);
        hint1.setVisibility(View.GONE);
        hint2 = findViewById(R.id.hint2);
        hint2.setVisibility(View.GONE);
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        view1 = findViewById(R.id.view1);
        view1.setVisibility(View.GONE);
        view2 = findViewById(R.id.view2);
        view2.setVisibility(View.GONE);
        scene_design_lay = findViewById(R.id.scene_design_lay);
        // Index order matters: onClick uses the tapped option's index both to compare with choice
        // and to look up cakeArray.
        cakeArray = new ArrayList<>();
        cakeArray.add(R.drawable.cake1);
        cakeArray.add(R.drawable.cake2);
        cakeArray.add(R.drawable.cake3);
        cakeArray.add(R.drawable.cake4);
        cakeArray.add(R.drawable.cake5);
        cakeChoiceArray = new ArrayList<>();
        cakeChoiceArray.add(R.drawable.cake_demo);
        cakeChoiceArray.add(R.drawable.cake_2_small);
        cakeChoiceArray.add(R.drawable.cake_3_small);
        cakeChoiceArray.add(R.drawable.cake_4_small);
        cakeChoiceArray.add(R.drawable.cake_5_small);
        lion = findViewById(R.id.lottie_lion);
        lion.pauseAnimation();
        lion.setVisibility(View.GONE);
        bunny = findViewById(R.id.lottie_bunny);
        bunny.pauseAnimation();
        bunny.setVisibility(View.GONE);

        placedStickerIds = new ArrayList<>();

        creamArray = new ArrayList<>();
        creamArray.add(R.drawable.cupcake_crem1);
        creamArray.add(R.drawable.cupcake_crem2);
        creamArray.add(R.drawable.cupcake_crem3);
        creamArray.add(R.drawable.cupcake_crem4);
        creamArray.add(R.drawable.cupcake_crem5);
        creamArray.add(R.drawable.cupcake_crem6);
        creamArray.add(R.drawable.cupcake_crem7);

        cup_cake_deco_array = new ArrayList<>();
        cup_cake_deco_array.add(R.drawable.cupcake_dec2);
        cup_cake_deco_array.add(R.drawable.cupcake_dec3);
        cup_cake_deco_array.add(R.drawable.cupcake_dec5);
        cup_cake_deco_array.add(R.drawable.cupcake_dec6);
        cup_cake_deco_array.add(R.drawable.cupcake_dec7);
        cup_cake_deco_array.add(R.drawable.cupcake_dec8);
        cup_cake_deco_array.add(R.drawable.cupcake_dec9);

        candle_cupcaake_deo_array = new ArrayList<>();
        candle_cupcaake_deo_array.add(R.drawable.cake_candel1);
        candle_cupcaake_deo_array.add(R.drawable.cake_candel2);
        candle_cupcaake_deo_array.add(R.drawable.cake_candel3);
        candle_cupcaake_deo_array.add(R.drawable.cupcake_dec4);

        finalDecoArray = new ArrayList<>();
        finalDecoArray.add(R.drawable.f_deco1);
        finalDecoArray.add(R.drawable.f_deco2);
        finalDecoArray.add(R.drawable.f_deco3);
        finalDecoArray.add(R.drawable.f_deco4);
        finalDecoArray.add(R.drawable.f_deco5);
        finalDecoArray.add(R.drawable.f_deco6);
        finalDecoArray.add(R.drawable.f_deco7);
        finalDecoArray.add(R.drawable.f_deco8);
        finalDecoArray.add(R.drawable.f_deco9);
        finalDecoArray.add(R.drawable.f_deco10);
        finalDecoArray.add(R.drawable.f_deco11);

        // Must come after the lists above, because it reads cakeChoiceArray.
        setChoice_lay();
        nextButton.setOnClickListener(v -> onNextClicked(v));

        frameLayout = findViewById(R.id.crop_layout);
        ImageView imgView = findViewById(R.id.img_view);
        scene_layout = findViewById(R.id.parent_scene);
        uiHandler = new Handler();
        mPlayer = new MyMediaPlayer(this);
        initialiseMusic();

        scene = findViewById(R.id.scene);
        RelativeLayout frame_container = findViewById(R.id.frame_container);
        cakeLayout = findViewById(R.id.cake_ll);
        // Sets STICKER_SIZE before any sticker can be touched.
        calculateSize();

        addStickerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        if (sp == null) {
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        // The premium banner is shown only when the stored subscription flag is false.
        if (sp.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }

        //click listeners
        premiumView.setOnClickListener(v -> onSubscribeClick(v));
        backButton.setOnClickListener(v -> onBackButtonClick(v));

        //add the sticker to sticker-panel
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        stickerRecycler.setLayoutManager(layoutManager);
        // The main panel adapter is built with null arrays. Its touches only reload the sub panel
        // through loadInitialStickers.
        stickerAdapter = new CP_StickerAdapter(this, (int[]) null, (int[]) null, true);
        stickerAdapter.addOnStickerTouchListener((position, isPrefChanged) -> loadInitialStickers(position, isPrefChanged));

        stickerRecycler.setAdapter(stickerAdapter);

        if (MyConstant_CP.CAM_HAND) {
            uiHandler.postDelayed(() -> scrollEndStickers(), 2000);
        }

        //create a new balloon
        RelativeLayout.LayoutParams relLayParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Full-size balloon view added to balloonContainer. The container is made visible only
        // when startBalloon runs.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        balloonAnimation.setLayoutParams(relLayParam);
        balloonLay = findViewById(R.id.balloonContainer);
        balloonLay.addView(balloonAnimation);

        //balloon end listener
        balloonAnimation.addOnAnimationEndListener(() -> onBalloonAnimationEnd());
    }

    /**
     * Loads the stage's sticker ids from a resource array into mStickerIds and gives the sub panel
     * a new adapter over them. Stage 0 maps to cake_pos1, 1 to cake_pos2, 2 to cake_pos3 and 3 to
     * sc1_pos4. The transitions call this after mCurrentStage is updated, so it reads the stage
     * being entered.
     */
    public void initialize_subList() {
        // Releases the previous stage's TypedArray before a new one replaces it.
        if (mCurrentStage <= 3 && objectList != null) {
            objectList.recycle();
        }
        switch (mCurrentStage) {
            case 0:
                stickerArrayIndex = 0;
                objectList = getResources().obtainTypedArray(R.array.cake_pos1);
                break;
            case 1:
                stickerArrayIndex = 0;
                objectList = getResources().obtainTypedArray(R.array.cake_pos2);
                break;
            case 2:
                stickerArrayIndex = 0;
                objectList = getResources().obtainTypedArray(R.array.cake_pos3);
                break;
            case 3:
                stickerArrayIndex = 0;
                objectList = getResources().obtainTypedArray(R.array.sc1_pos4);
                break;
        }

        if (stickerArrayIndex == 0) {
            mStickerIds = new int[objectList.length()];
            for (int i = 0; i < objectList.length(); i++) {
                // Entries that are not resource references come back as 0.
                int resId = objectList.getResourceId(i, 0);
                mStickerIds[i] = resId;
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        subStickerRecycler.setLayoutManager(layoutManager);
        CP_StickerAdapter subStickerAdapter = new CP_StickerAdapter(this, mStickerIds, false);
        subStickerAdapter.addOnStickerTouchListener((position, inApp) -> onStickerTouch(position, inApp));

        subStickerRecycler.setAdapter(subStickerAdapter);
    }

    /**
     * Goes to the games list with CLEAR_TOP so this screen is not kept under it, shows an
     * interstitial, then finishes.
     */
    @Override
    public void onBackPressed() {
        mPlayer.StopMp();
        Intent intent = new Intent(this, GamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
        System.gc();
        finish();
    }

    @Override
    public void onClick(View v) {
        View view = v;

        int selected = Integer.parseInt(view.getTag().toString());

        // On a correct pick, every option loses its listener so no second cake can be chosen. The
        // cake becomes the base of a new canvas added to scene, and the cream part begins.
        // Example: with choice 2 the goal shows cake_3_small, and tapping option 2 places cake3.
        if (selected == choice) {
            mPlayer.playSound(R.raw.click);
            mPlayer.speakApplause();
            view.setOnClickListener(null);
            for (int i = 0; i < cakeLayout.getChildCount(); i++) {
                cakeLayout.getChildAt(i).setOnClickListener(null);
            }
            hint1.clearAnimation();
            hint1.setVisibility(View.GONE);

            // Touches on the canvas go to onCanvasStickerTouch, so placed stickers can be picked
            // up again.
            mCanvoStickerNew = new CP_CanvoStickerNew(getApplicationContext(), MyConstant_CP.STICKER_SIZE, cakeArray.get(selected));
            mCanvoStickerNew.addOnStickerTouchListener((drawableId, size, point, angle, flipped) ->
                    onCanvasStickerTouch(drawableId, size, point, angle, flipped));
            mCanvoStickerNew.setLayoutParams(addStickerLayoutParams);
            scene.addView(mCanvoStickerNew);

            getCreamChoice();
        } else {
            // A wrong pick plays a random voice line and shakes the goal panel.
            wrongChoice();
            ZoomOutIn(view1);
        }
    }

    // Picks four different decorations to show as the goal
    private void getDecoChoice() {
        // Draws from 0..6 until it has four distinct values. For example, the draws 3, 3, 0, 6, 0,
        // 2 give 3, 0, 6, 2. The loop ends because seven values are more than the four needed.
        ArrayList<Integer> choices = new ArrayList<>();
        choices.add(mRandom.nextInt(7));
        while (choices.size() < 4) {
            int next = mRandom.nextInt(7);
            if (!choices.contains(next)) {
                choices.add(next);
            }
        }
        choice = choices.get(0);
        choice2 = choices.get(1);
        choice3 = choices.get(2);
        choice4 = choices.get(3);

        // Stage transition: slideOutTop moves the old goal 2000 px up and out, and slideOutRight
        // moves the sticker panel 2000 px right. When slideOutTop ends, the panel content is
        // swapped, slideInFromRight brings the panel back, and dropFromTop brings the new goal
        // down from 2000 px above.
        TranslateAnimation dropFromTop = new TranslateAnimation(0f, 0f, -2000f, 0f);
        dropFromTop.setDuration(1000);
        Animation slideOutRight = new TranslateAnimation(0f, 2000f, 0f, 0f);
        slideOutRight.setDuration(1000);
        TranslateAnimation slideInFromRight = new TranslateAnimation(2000f, 0f, 0f, 0f);
        slideInFromRight.setDuration(1000);
        Animation slideOutTop = new TranslateAnimation(0f, 0f, 0f, -2000f);
        slideOutTop.setDuration(1000);
        view1.startAnimation(slideOutTop);
        sub_objectContainer.startAnimation(slideOutRight);
        slideOutTop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs once the old goal is off screen. The sub panel returns with the stage 1
                // stickers, view1 is swapped for view2, and the four goal images get their
                // pictures and index tags, which setAlphaOb later matches.
                sub_objectContainer.startAnimation(slideInFromRight);
                sub_objectContainer.setVisibility(View.VISIBLE);
                initialize_subList();
                view1.clearAnimation();
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                view2.startAnimation(dropFromTop);

                ((ImageView) choiceLayout2.getChildAt(0)).setImageResource(cup_cake_deco_array.get(choice));
                ((ImageView) choiceLayout2.getChildAt(1)).setImageResource(cup_cake_deco_array.get(choice2));
                ((ImageView) choiceLayout2.getChildAt(2)).setImageResource(cup_cake_deco_array.get(choice3));
                ((ImageView) choiceLayout2.getChildAt(3)).setImageResource(cup_cake_deco_array.get(choice4));
                choiceLayout2.getChildAt(0).setTag(choice);
                choiceLayout2.getChildAt(1).setTag(choice2);
                choiceLayout2.getChildAt(2).setTag(choice3);
                choiceLayout2.getChildAt(3).setTag(choice4);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Stage 3: choice is 0..3, so the goal shows one of the first four entries of finalDecoArray.
     * view1 slides out and comes back with the new picture.
     */
    private void getFinalDecoChoice() {
        choice = mRandom.nextInt(4);
        TranslateAnimation dropFromTop = new TranslateAnimation(0f, 0f, -2000f, 0f);
        dropFromTop.setDuration(1000);
        Animation slideOutRight = new TranslateAnimation(0f, 2000f, 0f, 0f);
        slideOutRight.setDuration(1000);
        TranslateAnimation slideInFromRight = new TranslateAnimation(2000f, 0f, 0f, 0f);
        slideInFromRight.setDuration(1000);
        Animation slideOutTop = new TranslateAnimation(0f, 0f, 0f, -2000f);
        slideOutTop.setDuration(1000);
        view1.startAnimation(slideOutTop);
        sub_objectContainer.startAnimation(slideOutRight);
        slideOutTop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                sub_objectContainer.startAnimation(slideInFromRight);
                sub_objectContainer.setVisibility(View.VISIBLE);
                initialize_subList();
                view1.setVisibility(View.VISIBLE);
                view1.startAnimation(dropFromTop);

                ImageView image = (ImageView) choiceLayout.getChildAt(0);
                image.setImageResource(finalDecoArray.get(choice));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Stage 2: view2 (the four-goal panel) slides out, and view1 comes back showing one of the
     * four candle pictures.
     */
    private void getCandleChoice() {
        choice = mRandom.nextInt(4);
        TranslateAnimation dropFromTop = new TranslateAnimation(0f, 0f, -2000f, 0f);
        dropFromTop.setDuration(1000);
        Animation slideOutRight = new TranslateAnimation(0f, 2000f, 0f, 0f);
        slideOutRight.setDuration(1000);
        TranslateAnimation slideInFromRight = new TranslateAnimation(2000f, 0f, 0f, 0f);
        slideInFromRight.setDuration(1000);
        Animation slideOutTop = new TranslateAnimation(0f, 0f, 0f, -2000f);
        slideOutTop.setDuration(1000);
        view2.startAnimation(slideOutTop);
        sub_objectContainer.startAnimation(slideOutRight);
        slideOutTop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                sub_objectContainer.startAnimation(slideInFromRight);
                sub_objectContainer.setVisibility(View.VISIBLE);
                initialize_subList();
                view2.clearAnimation();
                view2.setVisibility(View.GONE);
                view1.setVisibility(View.VISIBLE);
                view1.startAnimation(dropFromTop);
                ImageView image = (ImageView) choiceLayout.getChildAt(0);
                image.setImageResource(candle_cupcaake_deo_array.get(choice));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Cream part of stage 0. It picks one of seven creams and slides the cake options
     * (cake_container) away instead of the sticker panel, which is still hidden.
     */
    private void getCreamChoice() {
        choice = mRandom.nextInt(7);

        TranslateAnimation dropFromTop = new TranslateAnimation(0f,0f,-2000f,0f);
        dropFromTop.setDuration(1000);

        Animation slideOutRight = new TranslateAnimation(0f,2000f,0f,0f);
        slideOutRight.setDuration(1000);

        TranslateAnimation slideInFromRight = new TranslateAnimation(2000f,0f,0f,0f);
        slideInFromRight.setDuration(1000);

        Animation slideOutTop = new TranslateAnimation(0f,0f,0f,-2000f);
        slideOutTop.setDuration(1000);

        view1.startAnimation(slideOutTop);
        cake_container.startAnimation(slideOutRight);

        slideOutTop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the slide ends, the cake options are hidden and the sub panel appears for
                // the first time. It holds the stage 0 list, since mCurrentStage is still 0.
                ImageView image = (ImageView) choiceLayout.getChildAt(0);
                image.setImageResource(creamArray.get(choice));
                cake_container.setVisibility(View.GONE);

                initialize_subList();
                sub_objectContainer.startAnimation(slideInFromRight);
                sub_objectContainer.setVisibility(View.VISIBLE);

                view1.clearAnimation();
                view1.startAnimation(dropFromTop);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Start of the game: picks a goal cake from 0..4 and, after a 1000 ms delay, drops view1 in
     * from 2000 px above.
     */
    private void setChoice_lay() {
        choice = mRandom.nextInt(5);
        ImageView image = (ImageView) choiceLayout.getChildAt(0);
        image.setImageResource(cakeChoiceArray.get(choice));

        TranslateAnimation anim = new TranslateAnimation(0f, 0f, -2000f, 0f);
        anim.setDuration(1000);
        android.os.Handler handler = new android.os.Handler(Looper.myLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                view1.setVisibility(View.VISIBLE);
                view1.setAnimation(anim);
            }
        };
        int delay = 1000;
        handler.postDelayed(runnable, delay);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The cake options get their listener and index tag only after the drop finishes,
                // so taps during the intro do nothing.
                hint1.setVisibility(View.VISIBLE);
                hintHandTap(hint1);

                for (int i = 0; i < cakeLayout.getChildCount(); i++) {

                    cakeLayout.getChildAt(i).setOnClickListener(CakeMakingHardActivity.this);
                    cakeLayout.getChildAt(i).setTag(i);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Renders the view at its current laid-out size into a new ARGB_8888 bitmap. The view must
     * already be measured, because a zero width or height makes createBitmap throw.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Math.random()*50+1 truncates to 1..50. An even roll plays mm_mm and an odd roll plays
     * not_this_one; for example, 0.37 gives 19.5, truncated to 19, which is odd.
     */
    public void wrongChoice() {
        int roll = (int) ((Math.random() * 50) + 1);
        if (roll % 2 == 0) {
            mPlayer.playSound(R.raw.mm_mm);
        } else {
            mPlayer.playSound(R.raw.not_this_one);
        }
    }

    /**
     * With setRepeatCount(1), the loaded animation plays twice.
     */
    public void ZoomOutIn(View v) {
        Animation anim = AnimationUtils.loadAnimation(this,
                R.anim.zoomoutin_once);
        anim.setRepeatCount(1);
        v.startAnimation(anim);
    }

    /**
     * Moves the hint hand 200 px right and 200 px down over 2 s, restarting until cleared, as
     * onDrop does for hint2.
     */
    public void hintHandMove(View v) {
        Animation anim = new TranslateAnimation(0f, 200f, 0f, 200f);
        anim.setDuration(2000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);

        v.startAnimation(anim);
    }

    /**
     * Plays a single pulse from zoom_in_out_low to draw the eye to a button.
     */
    public void hintHandTap(View v) {
        Animation anim = AnimationUtils.loadAnimation(this,
                R.anim.zoom_in_out_low);
        v.startAnimation(anim);
    }

    /**
     * Creates the background track. Failures are caught and printed, and start and pause both
     * check for a null player.
     */
    private void initialiseMusic() {
        try {
            mainMusic = MediaPlayer.create(this, R.raw.coloring);
            mainMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainMusic.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serving sequence, chained by listeners. The design area slides out left as the serve layout
     * slides in, and the captured cake then drops from 2000 px above. Next, the bunny enters from
     * the right and the lion from the left while the balloons start. When the bunny's slide ends,
     * the lion, bunny and burst Lottie animations play.
     */
    private void lastScene() {
        slideRightToLeft = new TranslateAnimation(2000f, 0f, 0f, 0f);
        slideRightToLeft.setDuration(1000);

        slideLeftToRight = new TranslateAnimation(-2000f, 0f, 0f, 0f);
        slideLeftToRight.setDuration(1000);

        slideBottomToTop = new TranslateAnimation(0f, 0f, -2000f, 0f);
        slideBottomToTop.setDuration(1000);

        Animation slideOutLeft = new TranslateAnimation(0f, -2000f, 0f, 0f);
        slideOutLeft.setDuration(1000);

        Animation slideInFromRight = new TranslateAnimation(2000f, 0f, 0f, 0f);
        slideInFromRight.setDuration(1000);

        scene_design_lay.startAnimation(slideOutLeft);
        serveLayout.setVisibility(View.VISIBLE);
        serveLayout.startAnimation(slideInFromRight);

        slideOutLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The sticker panel is hidden as soon as the slide-out begins.
                sub_objectContainer.clearAnimation();
                sub_objectContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                scene_design_lay.setVisibility(View.GONE);
                cakeImageView.startAnimation(slideBottomToTop);
                cakeImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        slideBottomToTop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bunny.startAnimation(slideRightToLeft);
                bunny.setVisibility(View.VISIBLE);

                lion.startAnimation(slideLeftToRight);
                lion.setVisibility(View.VISIBLE);
                showBalloon_or_Sticker();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        slideRightToLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lion.playAnimation();
                bunny.playAnimation();
                burst_lottieView.playAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Each repeat of the bunny's Lottie loop plays a sound, but only while the activity is
        // resumed.
        bunny.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                if (isResumed) {
                    mPlayer.playSound(R.raw.mmmm);
                }
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
        startMainMusic();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        if (sp.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
        pauseMainMusic();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        pauseMainMusic();
        if (mainMusic != null) {
            mainMusic.release();
            mainMusic = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            isResumed = true;
            startMainMusic();
        }
    }

    public void pauseMainMusic() {
        if (mainMusic != null && mainMusic.isPlaying()) {
            mainMusic.pause();
        }
    }

    public void startMainMusic() {
        // Muted whenever the setting differs from MUSIC_ON. The sticker callbacks read this same
        // flag.
        isMuted = MyConstant_CP.MUSIC_SETTING != MyConstant_CP.MUSIC_ON;

        if (mainMusic != null && !mainMusic.isPlaying() && !isMuted) {
            mainMusic.setLooping(true);
            mainMusic.start();
        }
    }

    /**
     * Shows the replay panel, pulses the replay button, and wires replay to restart and close to
     * leave.
     */
    public void replay() {
        replayLay.setVisibility(View.VISIBLE);
        hintHandTap(replay);
        replay.setOnClickListener(v -> onReplayClicked(v));
        closeView.setOnClickListener(v -> onReplayBackClicked(v));
    }

    private void showBalloon_or_Sticker() {
        // Starts the balloons; no sticker reward is shown here.
        startBalloon();
    }

    private void startBalloon() {
        // Starts the balloons, passing 500, only when the view reports it is ready. Otherwise no
        // balloon end fires, so the replay prompt is not reached.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.e("log", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonLay.setVisibility(View.VISIBLE);
            balloonAnimation.start(500);
        }
    }
}
