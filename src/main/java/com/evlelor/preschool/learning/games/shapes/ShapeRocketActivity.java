/*
 * Runs a shape-and-colour matching game: three coloured rockets fly in, then on each round the
 * player drags three tinted copies of one shape onto the rocket with the same colour. init fills
 * the colour and shape lists and wires the listeners, and setUpGame colours the rockets and starts
 * the rockCome chain that brings them in one by one. Drops are checked in MyDragListener by
 * comparing the colour tag of the dragged frame with the rocket's tag, which advances the round
 * through setShape and the rocket's dot image. After the last shape, gameOver saves the score and
 * offers a replay or the next game. One shared Handler carries every delayed step and is cleared
 * when the screen is left.
 */
package com.evlelor.preschool.learning.games.shapes;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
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

import com.airbnb.lottie.LottieAnimationView;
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
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

public class ShapeRocketActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds FishColorModel entries; setUpGame shuffles this list in place, and its first three
     * entries then colour both the rockets and the draggable shapes for the whole game.
     */
    public final ArrayList colorModels = new ArrayList();
    /**
     * Holds FishShapesModel entries, one per round; its size is also the number of correct drops a
     * rocket needs before it flies.
     */
    public final ArrayList shapeModels = new ArrayList();
    public SharedPreference preferences = null;
    /**
     * Index into rockets of the rocket currently animating in; it runs 0 to 2 and is reset to 0
     * once all three have arrived.
     */
    public int currentRocket = 0;
    public LottieAnimationView celebrationAnimation;
    public Button handButton;
    /**
     * Correct drops counted per rocket; when one equals shapeModels.size() that rocket takes off.
     */
    public int rocketProgress1;
    public int rocketProgress2;
    public int rocketProgress3;
    public MyMediaPlayer mediaPlayer;
    /**
     * Counts only correct drops, while score also loses one point for each wrong drop; both are
     * saved together.
     */
    public int correctAnswers = 0;
    public ScoreUpdater scoreUpdater;
    public int score;
    public int screenWidth;
    public int screenHeight;
    public ImageView bigShapeImage1, bigShapeImage2, bigShapeImage3;
    public ImageView smallShapeImage1, smallShapeImage2, smallShapeImage3;
    public ImageView rocketTint1, rocketSlot1, rocketDot1;
    public ImageView rocketTint2, rocketSlot2, rocketDot2;
    public ImageView rocketTint3, rocketSlot3, rocketDot3;
    public ImageView flashFrame1, flashFrame2, flashFrame3;
    public FrameLayout optionFrame1, optionFrame2, optionFrame3;
    public ConstraintLayout rocket1, rocket2, rocket3;
    public ConstraintLayout[] rockets;
    public ImageView backButton;
    public LinearLayout premiumBanner;
    private int loadShape;
    /**
     * Dot images shown on a rocket as rounds pass, read at index loadShape + 1, so round 0 shows
     * the second image and round 7 reaches the trailing 0 entry.
     */
    private int[] cdots = new int[]{
            R.drawable.rocket_white_dots1,
            R.drawable.rocket_white_dots2,
            R.drawable.rocket_white_dots3,
            R.drawable.rocket_white_dots4,
            R.drawable.rocket_white_dots5,
            R.drawable.rocket_white_dots6,
            R.drawable.rocket_white_dots7,
            R.drawable.rocket_white_dots8,
            0
    };
    private FrameLayout adContainerView;
    private MyAdView myAdView;
    /**
     * Carries every delayed step (rocket arrival, click enabling, hand hint, game over);
     * onBackPressed and onDestroy clear all of it.
     */
    private Handler handler = new Handler();
    /**
     * Posted 2000 ms after the rockets arrive and cancelled as soon as a frame is touched, so the
     * pointing hand appears only while the player waits.
     */
    private final Runnable showHandHint = new Runnable() {
        @Override
        public void run() {
            handButton.setVisibility(View.VISIBLE);
            handMove(handButton);
        }
    };
    /**
     * Correct drops in the current round, 0 to 3; reaching 3 ends the round. setShape resets it.
     */
    private int dragMatch;
    /**
     * Set while the activity is paused or leaving, and read only to mute the arrival sound of the
     * rockets.
     */
    private boolean isPaused = false;
    /**
     * Frame being dragged, taken from the drag's local state and shared by the three rocket
     * listeners.
     */
    private View draggedView;

    /**
     * Bobs the target view 190 px upward and back, repeating without end, and makes it visible
     * when the animation starts.
     */
    private void handMove(View targetView) {
        TranslateAnimation updownAnimation = new TranslateAnimation(0, 0, 0, -190);
        AlphaCollectionHelper.configureAnimation(updownAnimation, 1000, -1, Animation.INFINITE);

        targetView.startAnimation(updownAnimation);
        updownAnimation.setRepeatCount(Animation.INFINITE);
        updownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                targetView.setVisibility(View.VISIBLE);
                Animation slideOutLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);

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
     * Picks the dot image for the current round; for example loadShape 2 returns cdots[3].
     */
    private int getChickenDotImage() {
        return cdots[loadShape + 1];
    }

    /**
     * Looks up the colour model whose tag matches the clicked rocket's tag and speaks its name,
     * stopping any current sound first; an unknown tag plays nothing.
     */
    private void sayColorName(int colorNumberIndex) {
        for (int i = 0; i < colorModels.size(); i++) {
            if (colorNumberIndex == ((FishColorModel) colorModels.get(i)).getColorTag()) {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(((FishColorModel) colorModels.get(i)).getColorSound());
                return;
            }
        }
    }

    /**
     * Values 1 to 3 pick which rocket's flame to start; any other value starts no flame but still
     * plays the launch sound.
     */
    private void flashBurn(int rocketNum) {
        switch (rocketNum) {
            case 1:
                flashFrame1.setVisibility(View.VISIBLE);
                // The flame drawable is cast to AnimationDrawable, so this resource must be a
                // frame animation for the start call to work.
                flashFrame1.setImageResource(R.drawable.flameanimscreen);
                ((AnimationDrawable) flashFrame1.getDrawable()).start();
                break;
            case 2:
                flashFrame2.setVisibility(View.VISIBLE);
                flashFrame2.setImageResource(R.drawable.flameanimscreen);
                ((AnimationDrawable) flashFrame2.getDrawable()).start();
                break;
            case 3:
                flashFrame3.setVisibility(View.VISIBLE);
                flashFrame3.setImageResource(R.drawable.flameanimscreen);
                ((AnimationDrawable) flashFrame3.getDrawable()).start();
                break;
            default:
                break;
        }
        mediaPlayer.playSound(R.raw.rocket_anim);
    }

    /**
     * Moves the rocket 2000 px up over 2000 ms; fillAfter keeps it at the end position so it stays
     * off screen after launch.
     */
    private void rock_Fly(View earlyview, final int loadingCount) {
        TranslateAnimation updownAnimation = new TranslateAnimation(0, 0, 0, -2000);
        updownAnimation.setDuration(2000);

        updownAnimation.setFillAfter(true);
        earlyview.startAnimation(updownAnimation);
        updownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The flame and launch sound begin with the motion, with loadingCount naming which
                // rocket's flame to use.
                flashBurn(loadingCount);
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
     * Creates the preferences object if needed, so it must run in onCreate before onResume reads
     * preferences. It also depends on myAdView having been constructed first.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (preferences == null) {
            preferences = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        // A buy choice of 1 or an active subscription counts as premium, and either one hides the
        // banner ad.
        boolean isPremiumUser = preferences.getBuyChoise(this) == 1 || preferences.getIsSubscribed(this);
        if (!isPremiumUser) {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        } else {
            adContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the shape for the current round, or null once loadShape goes past the list; the drop
     * logic only increments loadShape while it is below size - 1.
     */
    private FishShapesModel choseShape() {
        if (loadShape < shapeModels.size()) {
            return (FishShapesModel) shapeModels.get(loadShape);
        } else {
            return null;
        }
    }

    /**
     * Only meaningful for ACTION_DRAG_ENDED, where getResult reports whether any listener returned
     * true for the drop.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }


    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Saves progress before leaving. It removes every pending handler step so no rocket arrival or
     * game-over dialog runs after finish.
     */
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(correctAnswers, score, getString(R.string.sh_rocket), false);
        isPaused = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(ShapeRocketActivity.this);
    }

    public void onClick(View v) {
        // Every click bounces the view first, including clicks on the back button and on the
        // rockets.
        animateClick(v);
        switch (v.getId()) {
            case R.id.back:
                // The click sound is requested after onBackPressed has already called finish.
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                return;
            default:
                switch (v.getId()) {
                    case R.id.rockC1:
                    case R.id.rockC2:
                    case R.id.rockC3:
                        // Rocket tags hold the integer colour tags set in setUpGame, so converting
                        // them to text and parsing them back yields the tag that sayColorName
                        // matches.
                        sayColorName(Integer.parseInt(v.getTag().toString()));
                        return;
                    default:
                        return;
                }
        }
    }

    public final void onCreate(Bundle savedInstanceState) {
        // FEATURE_NO_TITLE has to be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Views are looked up in init and then configured in setUpGame, so init must run first and
        // needs the content view set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape_rocket);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);
        DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        score = 0;
        rocketProgress1 = 0;
        rocketProgress2 = 0;
        rocketProgress3 = 0;

        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);

        // init fills the colour list that setUpGame shuffles and reads; reversing these calls
        // would leave setUpGame with an empty list.
        init();
        setUpGame();
        myAdView = new MyAdView(this);
        setAd();

        // Looked up here but read in onResume, which runs after onCreate and so sees a non-null
        // view.
        premiumBanner = findViewById(R.id.premium);

        premiumBanner.setOnClickListener(v -> openSubscription(v));
    }


    public final void onDestroy() {
        super.onDestroy();
        // Cancels any delayed rocket, hint or game-over step still queued, so none of them touch
        // views of a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void onPause() {
        super.onPause();
        // Checked by rockCome to skip the arrival sound while the screen is not in front.
        isPaused = true;
    }

    public final void onResume() {
        super.onResume();
        isPaused = false;
        HideNavigation.hideBackButtonBar(this);

        // Only hides the ad for a subscriber who bought while away; it never shows an ad that was
        // hidden at creation.
        if (adContainerView != null) {
            boolean isSubscribed = preferences.getBuyChoise(this) == 1 || preferences.getIsSubscribed(this);
            if (isSubscribed) {
                adContainerView.setVisibility(View.GONE);
            }
        }
        // The premium banner follows the global lock flag, and a subscription overrides it to
        // hidden.
        if (MyConstant.MaxGameLock) {
            premiumBanner.setVisibility(View.VISIBLE);
        } else {
            premiumBanner.setVisibility(View.GONE);
        }
        if (preferences.getIsSubscribed(getApplicationContext())) {
            premiumBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Reached 2500 ms after the last correct drop. It saves and resets the counters, then shows a
     * dialog whose close button restarts this game and whose replay button opens the crocodile
     * game.
     */
    private void gameOver() {

        // The delayed call can arrive after the activity has started finishing, when a dialog
        // cannot be attached.
        if (isFinishing() || isDestroyed()) return;
        scoreUpdater.saveToDataBase(correctAnswers, score, getString(R.string.sh_rocket), false);
        score = 0;
        correctAnswers = 0;
        // The dialog is sized from the screen; for example height 1080 and width 1920 give a frame
        // 926 px high (1080 - 154) and 1704 px wide (1920 - 216).
        int dialogFrameHeight = screenHeight - screenHeight / 7;
        int dialogFrameWidth = screenWidth - (screenHeight / 5);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = dialogFrameHeight;
        layoutParams.width = dialogFrameWidth;
        layoutParams.gravity = Gravity.CENTER;

        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is non-focusable while show runs, and the flag is cleared right after
            // show so its buttons can take input.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_diff_game_over);
            Utils.hideNavigationDialog(dialog);

            FrameLayout dialogFrame = (FrameLayout) dialog.findViewById(R.id.bg_dialog);
            ImageView replay = (ImageView) dialog.findViewById(R.id.replay);
            replay.setImageResource(R.drawable.amazing);
            dialogFrame.setLayoutParams(layoutParams);
            // Restarting in place needs all three progress counters reset before setUpGame,
            // because setChickenDotImage compares them with the shape count.
            dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                    rocketProgress1 = 0;
                    rocketProgress2 = 0;
                    rocketProgress3 = 0;
                    setUpGame();
                }
            });
            replay.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    mediaPlayer.playSound(R.raw.click);
                    startActivity(new Intent(ShapeRocketActivity.this, ShapeCrocodileActivity.class));
                    finish();
                }
            });
            // The finishing check is repeated because the dialog was built after the first check
            // and an activity ending in between would make show fail.
            if (!isFinishing() && !isDestroyed()) {
                dialog.show();
                // Ensure dialog is focusable after showing
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        } catch (WindowManager.BadTokenException e) {
            // A BadTokenException here means the activity window was gone when the dialog tried to
            // attach; it is logged rather than crashing the game.
            Log.e("ShapeRocketActivity", "Error showing dialog: " + e.getMessage());
        } catch (Exception e) {
            Log.e("ShapeRocketActivity", "Unexpected error: " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Slides rockets[currentRocket] up 2000 px into place over 1000 ms, keeping it unclickable
     * during the move. Its end handler either starts the next rocket or, after the third, opens
     * the first round.
     */
    private void rockCome() {
        TranslateAnimation updownAnimation = new TranslateAnimation(0, 0, 2000, 0);
        updownAnimation.setDuration(1000);
        updownAnimation.setFillAfter(true);
        this.rockets[this.currentRocket].setClickable(false);
        this.rockets[this.currentRocket].setFocusable(false);
        this.rockets[this.currentRocket].startAnimation(updownAnimation);
        updownAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                if (!isPaused)
                    mediaPlayer.playSound(R.raw.random_anim_boing);
                // Rockets stay INVISIBLE from setUpGame until their own slide begins, so each one
                // appears exactly as it starts to move.
                rockets[currentRocket].setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animation animation) {

                // The chain calls itself once per rocket; for example currentRocket goes 0, 1, 2
                // and then 3, which equals rockets.length and ends the chain.
                currentRocket++;

                if (currentRocket >= rockets.length) {
                    currentRocket = 0;
                    // Shapes are set and shown only once all three rockets are in place.
                    setShape();

                    bigShapeImage1.setVisibility(View.VISIBLE);
                    bigShapeImage2.setVisibility(View.VISIBLE);
                    bigShapeImage3.setVisibility(View.VISIBLE);
                    smallShapeImage1.setVisibility(View.VISIBLE);
                    smallShapeImage2.setVisibility(View.VISIBLE);
                    smallShapeImage3.setVisibility(View.VISIBLE);

                    // Rockets become clickable 2000 ms after the shapes appear, and the hand hint
                    // is posted with the same delay.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rockets[0].setClickable(true);
                            rockets[0].setFocusable(true);

                            rockets[1].setClickable(true);
                            rockets[1].setFocusable(true);

                            rockets[2].setClickable(true);
                            rockets[2].setFocusable(true);
                        }
                    }, 2000);
                    handler.postDelayed(showHandHint, 2000);

                } else {
                    rockCome();
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Uses the same three colours as the rockets but in a new random order, so each frame matches
     * exactly one rocket and a round always takes three correct drops.
     */
    private void setShape() {
        ArrayList<FishColorModel> shapeColorModel = AlphaCollectionHelper.createEmptyList();
        // colorModels was shuffled in setUpGame and not since, so its first three entries are
        // still the rockets' colours.
        shapeColorModel.add((FishColorModel) colorModels.get(0));
        shapeColorModel.add((FishColorModel) colorModels.get(1));
        shapeColorModel.add((FishColorModel) colorModels.get(2));
        Collections.shuffle(shapeColorModel);
        smallShapeImage1.setColorFilter(getResources().getColor(((FishColorModel) shapeColorModel.get(0)).getShColor()));
        smallShapeImage2.setColorFilter(getResources().getColor(((FishColorModel) shapeColorModel.get(1)).getShColor()));
        smallShapeImage3.setColorFilter(getResources().getColor(((FishColorModel) shapeColorModel.get(2)).getShColor()));

        // choseShape is called twice for the same round; loadShape does not change between the
        // calls.
        int bigShapCurrent = choseShape().getBigShape();
        int smallShapCurrent = choseShape().getSmallShape();

        smallShapeImage1.setImageResource(smallShapCurrent);
        smallShapeImage2.setImageResource(smallShapCurrent);
        smallShapeImage3.setImageResource(smallShapCurrent);

        bigShapeImage1.setImageResource(bigShapCurrent);
        bigShapeImage2.setImageResource(bigShapCurrent);
        bigShapeImage3.setImageResource(bigShapCurrent);

        // Frame tags carry the colour tag, which the drop handler compares with the target
        // rocket's tag.
        optionFrame1.setTag(((FishColorModel) shapeColorModel.get(0)).getColorTag());
        optionFrame2.setTag(((FishColorModel) shapeColorModel.get(1)).getColorTag());
        optionFrame3.setTag(((FishColorModel) shapeColorModel.get(2)).getColorTag());

        // Frames hidden by correct drops in the previous round are shown again, now carrying the
        // new shape and colours.
        dragMatch = 0;
        this.optionFrame1.setVisibility(View.VISIBLE);
        this.optionFrame2.setVisibility(View.VISIBLE);
        this.optionFrame3.setVisibility(View.VISIBLE);
    }

    /**
     * Runs once from onCreate; the lists are appended to, so a second call would double their
     * entries.
     */
    private void init() {
        backButton = (ImageView) findViewById(R.id.back);
        bigShapeImage1 = (ImageView) findViewById(R.id.objB1);
        bigShapeImage2 = (ImageView) findViewById(R.id.objB2);
        bigShapeImage3 = (ImageView) findViewById(R.id.objB3);

        smallShapeImage1 = (ImageView) findViewById(R.id.objS1);
        smallShapeImage2 = (ImageView) findViewById(R.id.objS2);
        smallShapeImage3 = (ImageView) findViewById(R.id.objS3);


        rocketTint1 = (ImageView) findViewById(R.id.b1);
        rocketSlot1 = (ImageView) findViewById(R.id.b2);
        rocketDot1 = (ImageView) findViewById(R.id.b3);

        rocketTint2 = (ImageView) findViewById(R.id.c1);
        rocketSlot2 = (ImageView) findViewById(R.id.c2);
        rocketDot2 = (ImageView) findViewById(R.id.c3);

        rocketTint3 = (ImageView) findViewById(R.id.d1);
        rocketSlot3 = (ImageView) findViewById(R.id.d2);
        rocketDot3 = (ImageView) findViewById(R.id.d3);

        optionFrame1 = (FrameLayout) findViewById(R.id.fram1);
        optionFrame2 = (FrameLayout) findViewById(R.id.fram2);
        optionFrame3 = (FrameLayout) findViewById(R.id.fram3);

        rocket1 = (ConstraintLayout) findViewById(R.id.rockC1);
        rocket2 = (ConstraintLayout) findViewById(R.id.rockC2);
        rocket3 = (ConstraintLayout) findViewById(R.id.rockC3);

        flashFrame1 = (ImageView) findViewById(R.id.flash1);
        flashFrame2 = (ImageView) findViewById(R.id.flash2);
        flashFrame3 = (ImageView) findViewById(R.id.flash3);

        celebrationAnimation = (LottieAnimationView) findViewById(R.id.celebration_lottie);
        celebrationAnimation.setAnimation("confetti.json");

        handButton = (Button) findViewById(R.id.handBtn);

        // Each colour gets a distinct tag from 1 to 9, which is what rockets and frames are
        // matched on.
        colorModels.add(new FishColorModel(R.color.colorRed, 1, R.raw.color_red));
        colorModels.add(new FishColorModel(R.color.colorBlue, 2, R.raw.color_blue));
        colorModels.add(new FishColorModel(R.color.colorBrown, 3, R.raw.color_brown));
        colorModels.add(new FishColorModel(R.color.colorGreen, 4, R.raw.color_green));
        colorModels.add(new FishColorModel(R.color.colorOrange, 5, R.raw.color_orange));
        colorModels.add(new FishColorModel(R.color.colorYellow, 6, R.raw.color_yellow));
        colorModels.add(new FishColorModel(R.color.colorPurple, 7, R.raw.color_purple));
        colorModels.add(new FishColorModel(R.color.colorPink, 8, R.raw.color_pink));
        colorModels.add(new FishColorModel(R.color.grey, 9, R.raw.grey));

        // Eight entries, some repeated, so a full game is eight rounds and a rocket flies after
        // eight correct drops.
        shapeModels.add(new FishShapesModel(R.drawable.rock_b_triangle_big, R.drawable.rock_b_triangle_small, R.raw.triangle));
        shapeModels.add(new FishShapesModel(R.drawable.rock_rectangle_big, R.drawable.rock_rectangle_small, R.raw.rectangle));
        shapeModels.add(new FishShapesModel(R.drawable.rock_triangle_big, R.drawable.rock_triangle_small, R.raw.triangle));
        shapeModels.add(new FishShapesModel(R.drawable.rock_triangle_big, R.drawable.rock_triangle_small, R.raw.triangle));
        shapeModels.add(new FishShapesModel(R.drawable.rock_square_big, R.drawable.rock_square_small, R.raw.square));
        shapeModels.add(new FishShapesModel(R.drawable.rock_circle_big, R.drawable.rock_circle_small, R.raw.circle));
        shapeModels.add(new FishShapesModel(R.drawable.rock_pentagon_big, R.drawable.rock_pentagon_small, R.raw.pentagon));
        shapeModels.add(new FishShapesModel(R.drawable.rock_square_big, R.drawable.rock_square_small, R.raw.square));

        // The frames start drags on touch, and each rocket gets its own drag listener to accept or
        // reject the drop.
        optionFrame1.setOnTouchListener(new MyTouchListener());
        optionFrame2.setOnTouchListener(new MyTouchListener());
        optionFrame3.setOnTouchListener(new MyTouchListener());

        rocket1.setOnDragListener(new MyDragListener());
        rocket2.setOnDragListener(new MyDragListener());
        rocket3.setOnDragListener(new MyDragListener());
        rocket1.setOnClickListener(this);
        rocket2.setOnClickListener(this);
        rocket3.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // rockCome walks this array in order, so rocket1 always arrives first.
        rockets = new ConstraintLayout[]{rocket1, rocket2, rocket3};
    }

    /**
     * Resets the board and re-colours the rockets, then starts the arrival chain after 1000 ms.
     * The caller must have reset the rocketProgress counters.
     */
    private void setUpGame() {
        this.score = 0;
        this.rocketTint1.setVisibility(View.GONE);
        this.rocketSlot1.setVisibility(View.GONE);
        this.rocketDot1.setVisibility(View.GONE);

        this.rocketTint2.setVisibility(View.GONE);
        this.rocketSlot2.setVisibility(View.GONE);
        this.rocketDot2.setVisibility(View.GONE);

        this.rocketTint3.setVisibility(View.GONE);
        this.rocketSlot3.setVisibility(View.GONE);
        this.rocketDot3.setVisibility(View.GONE);

        this.bigShapeImage1.setVisibility(View.GONE);
        this.bigShapeImage2.setVisibility(View.GONE);
        this.bigShapeImage3.setVisibility(View.GONE);
        this.smallShapeImage1.setVisibility(View.GONE);
        this.smallShapeImage2.setVisibility(View.GONE);
        this.smallShapeImage3.setVisibility(View.GONE);
        flashFrame1.setVisibility(View.GONE);
        flashFrame2.setVisibility(View.GONE);
        flashFrame3.setVisibility(View.GONE);
        this.handButton.setVisibility(View.GONE);

        this.rocket1.setVisibility(View.INVISIBLE);
        this.rocket2.setVisibility(View.INVISIBLE);
        this.rocket3.setVisibility(View.INVISIBLE);

        // This variable refers to the same list as the field, so the shuffle reorders colorModels
        // itself, and setShape later relies on that order.
        ArrayList<FishColorModel> colorsfrom_color_model = colorModels;
        Collections.shuffle(colorsfrom_color_model);
        this.bigShapeImage1.setColorFilter(getResources().getColor(R.color.colorWhite));
        this.bigShapeImage2.setColorFilter(getResources().getColor(R.color.colorWhite));
        this.bigShapeImage3.setColorFilter(getResources().getColor(R.color.colorWhite));

        rocket1.setTag(((FishColorModel) colorsfrom_color_model.get(0)).getColorTag());
        rocket2.setTag(((FishColorModel) colorsfrom_color_model.get(1)).getColorTag());
        rocket3.setTag(((FishColorModel) colorsfrom_color_model.get(2)).getColorTag());

        rocketTint1.setColorFilter(getResources().getColor(((FishColorModel) colorsfrom_color_model.get(0)).getShColor()));
        rocketTint2.setColorFilter(getResources().getColor(((FishColorModel) colorsfrom_color_model.get(1)).getShColor()));
        rocketTint3.setColorFilter(getResources().getColor(((FishColorModel) colorsfrom_color_model.get(2)).getShColor()));

        // Restarts from the first shape and the first rocket, including when replayed from the
        // game-over dialog.
        loadShape = 0;
        currentRocket = 0;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // rockCome starts with the rockets still INVISIBLE, while their tint, slot and dot
                // parts are made visible in the same step.
                rockCome();

                rocketTint1.setVisibility(View.VISIBLE);
                rocketSlot1.setVisibility(View.VISIBLE);
                rocketDot1.setVisibility(View.VISIBLE);

                rocketTint2.setVisibility(View.VISIBLE);
                rocketSlot2.setVisibility(View.VISIBLE);
                rocketDot2.setVisibility(View.VISIBLE);

                rocketTint3.setVisibility(View.VISIBLE);
                rocketSlot3.setVisibility(View.VISIBLE);
                rocketDot3.setVisibility(View.VISIBLE);

            }
        }, 1000);

        // The first dot image stands for no progress, so each rocket begins every game with it.
        rocketDot1.setImageResource(R.drawable.rocket_white_dots1);
        rocketDot2.setImageResource(R.drawable.rocket_white_dots1);
        rocketDot3.setImageResource(R.drawable.rocket_white_dots1);
    }

    private void animateClick(View v) {
        // The shared bounce animation is shortened to 100 ms so repeated taps stay responsive.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    public void openSubscription(View v) {
        animateClick(v);
        Intent i = new Intent(this, SubscriptionActivity.class);
        // Tells the subscription screen which game opened it.
        i.putExtra("Game_Name", "Sh_Rocket");
        startActivity(i);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    private void startOneShotParticle(View targetView) {
        // Up to 100 sparks, each living 600 ms, with 20 emitted once from the view's position.
        ParticleSystem particleSystem = new ParticleSystem(this, 100, R.drawable.spark_red, 600L);
        particleSystem.setSpeedRange(0.15F, 0.35F).oneShot(targetView, 20);
    }

    /**
     * Called only for correct drops, with v being the matching rocket; it plays the feedback,
     * advances that rocket's dots and launches the rocket when its count reaches the shape total.
     */
    private void setChickenDotImage(View view) {
        startOneShotParticle(view);
        mediaPlayer.playSound(R.raw.drag_right);
        switch (view.getId()) {
            case R.id.rockC1:
                // Each round gives each rocket one correct drop, so after round 7 the count is 8,
                // which equals shapeModels.size() and triggers the flight.
                rocketProgress1 = rocketProgress1 + 1;
                rocketDot1.setImageResource(getChickenDotImage());
                if (rocketProgress1 == shapeModels.size()) {
                    rock_Fly(rocket1, 1);
                }
                break;
            case R.id.rockC2:
                rocketProgress2 = rocketProgress2 + 1;
                rocketDot2.setImageResource(getChickenDotImage());
                if (rocketProgress2 == shapeModels.size()) {
                    rock_Fly(rocket2, 2);
                }
                break;
            case R.id.rockC3:
                rocketProgress3 = rocketProgress3 + 1;
                rocketDot3.setImageResource(getChickenDotImage());
                if (rocketProgress3 == shapeModels.size()) {
                    rock_Fly(rocket3, 3);
                }
                break;
            default:
                break;
        }
    }

    public class MyDragListener implements View.OnDragListener {
        public boolean onDrag(View v, DragEvent event) {
            // Every rocket listener receives each drag event and records the frame from its local
            // state, so draggedView is set no matter which rocket sees the event first.
            if (event.getLocalState() != null) {
                handButton.setVisibility(View.GONE);
                draggedView = (View) event.getLocalState();
            }
            switch (event.getAction()) {
                // Drag start hides the source frame so that only the drag shadow shows.
                case DragEvent.ACTION_DRAG_STARTED:
                    if (draggedView != null) {
                        draggedView.clearAnimation();
                        draggedView.setVisibility(View.INVISIBLE);
                        Log.d("ACTION_DRAG_STARTED", draggedView.getTag() + " : " + v.getTag());
                    }
                    break;
                // A drop on this rocket. Returning true for both outcomes makes
                // ACTION_DRAG_ENDED report success, so the frame is not shown again there.
                case DragEvent.ACTION_DROP:
                    if (draggedView != null) {
                        Log.d("DRAG_TEST1111", draggedView.getTag() + " : " + v.getTag());
                        // Both tags are boxed Integers set from the same colour tags, so equals
                        // compares the colour values.
                        if (draggedView.getTag().equals(v.getTag())) {
                            draggedView.setVisibility(View.INVISIBLE);
                            dragMatch = dragMatch + 1;
                            score = score + 1;
                            correctAnswers++;
                            setChickenDotImage(v);
                            // Three correct drops finish the round; the next shape loads unless
                            // this was the last one.
                            if (dragMatch == 3) {
                                mediaPlayer.playSound(R.raw.drag_right);
                                // For example, with eight shapes loadShape advances up to 7, and a
                                // full round at 7 goes to the celebration instead.
                                if (loadShape < shapeModels.size() - 1) {
                                    loadShape = loadShape + 1;
                                    setShape();
                                }
                                else {

                                    mediaPlayer.speakApplause();
                                    mediaPlayer.playSound(R.raw.clap);

                                    celebrationAnimation.clearAnimation();
                                    celebrationAnimation.playAnimation();

                                    // Use activity's handler
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The delay lets the confetti and applause play, and
                                            // the activity may have been left during the wait.
                                            if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                                // Ensure we're on main thread when showing dialog
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        gameOver();
                                                    }
                                                });
                                            }
                                        }
                                    }, 2500);
                                }
                            }
                            return true;
                        } else {
                            // A wrong drop costs a point and shows the frame again at once.
                            // Returning true also keeps ACTION_DRAG_ENDED from showing it a second
                            // time.
                            score = score - 1;
                            mediaPlayer.StopMp();
                            mediaPlayer.playSound(R.raw.drag_wrong);
                            draggedView.setVisibility(View.VISIBLE);
                            return true;
                        }
                    }
                    // without a dragged view the drop is handled like the end of the drag
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("ACTION_DRAG_ENDED", draggedView.getTag() + " : " + v.getTag());
                    if (draggedView != null) {
                        // The result is read now, while the event is still valid; the runnable
                        // only uses the captured boolean.
                        final boolean notHandled = dropEventNotHandled(event);
                        // Posted so the frame is shown again after the current drag dispatch has
                        // finished.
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
                // Returning true lets the rocket keep receiving events for this drag, including
                // the drop.
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", draggedView.getTag() + " : " + v.getTag());
                    return true;
                default:
                    break;
            }

            // Returning true, also for ACTION_DRAG_STARTED, registers the rocket for the rest of
            // the drag's events.
            return true;
        }

        private ShapeRocketActivity getActivity() {
            return ShapeRocketActivity.this;
        }
    }

    public class MyTouchListener implements View.OnTouchListener {
        /**
         * Any press on a frame starts a system drag with the frame itself as local state;
         * returning false lets the view keep handling the touch.
         */
        public boolean onTouch(final View view, MotionEvent motionEvent) {


            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    try {

                        System.out.println("ACTION_DOWN");
                        // A frame without a tag makes toString throw NullPointerException, which
                        // the catch prints and swallows, so no drag starts.
                        ClipData.Item item = new ClipData.Item(view.getTag().toString());

                        // The current round's shape name is spoken as the drag begins.
                        mediaPlayer.playSound(((FishShapesModel) shapeModels.get(loadShape)).getShapeSound());

                        ClipData data = new ClipData(view.getTag().toString(), new String[]{"text/plain"}, item);
                        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                        view.startDrag(data, shadowBuilder, view, 0);

                        // Touching a frame cancels the pending hint and hides the hand.
                        handler.removeCallbacks(showHandHint);
                        handButton.setVisibility(View.GONE);
                        handButton.clearAnimation();

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    // On release the frame is made visible, covering a press that ended without
                    // the drag taking over.
                    view.setVisibility(View.VISIBLE);
                    return false;
                default:
                    return false;
            }
        }
    }
}
