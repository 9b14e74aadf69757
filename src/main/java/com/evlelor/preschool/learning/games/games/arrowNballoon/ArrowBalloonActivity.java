/*
 * Runs a two-sided archery duel. Each side fires arrows at balloons drawn by a BallonCanvas, and
 * each burst balloon charges that side's battery image until one side reaches the last battery
 * level and wins. Startup sizes the bows, balloons and arrows from the screen height, adds the
 * canvas to the container and shows an opponent picker; picking robot or human runs a 3-2-1
 * countdown before arrows start flying. Bow taps fire an arrow after a short drawn-bow pause, and
 * the canvas listener frees that bow when its arrow has passed and updates batteries on hits.
 * Flags for robot mode, a running CPU loop and a declared winner are shared by click handlers, the
 * CPU runnable and animation callbacks, all on the main looper.
 */
package com.evlelor.preschool.learning.games.games.arrowNballoon;

import app.listeners.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DuelGamesActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.example.balloonview.TempData;

import java.util.Random;

/**
 * Owns all game views and flags; the static accessors below let anonymous callbacks reach private
 * state through the activity reference.
 */
public class ArrowBalloonActivity extends AppCompatActivity implements View.OnClickListener {

    //Views
    private TextView animText;
    /**
     * Created in onCreate after initViews, so the TempData sizes are already written when it is
     * constructed; it fills the container and receives arrow numbers 1 to 6 through throwArrow.
     */
    private BallonCanvas ballonView;
    /**
     * Three bows per side; player-one bows map to arrow numbers 1 to 3 and player-two bows to 4 to
     * 6, both in onClick and in resetBow.
     */
    private ImageView pl1Bow1, pl1Bow2, pl1Bow3,
            pl2Bow1, pl2Bow2, pl2Bow3;
    public ImageView rightHandOne, rightHandTwo, rightHandThree;
    private ImageView rainBowOne, rainBowTwo;
    public ImageView playerOneImage, playerTwoImage;
    public ConstraintLayout winnerPopUp;
    public ImageView winnerIcon, rays;
    public TextView restartButton;

    //Batteries
    private ImageView batteryOne, batteryTwo;

    /**
     * Main-looper handler used for the 200 ms bow delay and the 2000 ms CPU loop, so every posted
     * runnable runs on the UI thread.
     */
    private Handler handler;
    /**
     * Self-rescheduling CPU turn built in runCPU; it stops reposting once isCPURunning is cleared
     * or a winner is set.
     */
    private Runnable cpu;
    public RelativeLayout container;
    // Ch pop View
    public ConstraintLayout cpuDialog;
    public FrameLayout opponentFrame, roboFrame;
    public ImageView close, player;

    // Ads
    public LinearLayout premiumLayout;

    //Screen Variables
    private int height;
    private int width;
    /**
     * Set in calculateSize: newHeight is one eighth of the screen height and upperHeight the
     * remaining seven eighths.
     */
    private int upperHeight;
    private int newHeight;

    //helper class
    public DataBaseHelper dataBase;
    public SharedPreference preferences;
    public MyMediaPlayer soundPlayer;

    // Flags
    private boolean isCPURunning = false;
    /**
     * True while the robot plays side two; resetBow and resetBows then keep player-two bows
     * disabled so only the CPU loop fires them.
     */
    private boolean isCPUChoosen = false;
    /**
     * Set by animateRainbow once a battery fills and cleared only by resetBows; while set,
     * manageBattery ignores hits and the CPU loop stops.
     */
    private boolean isWinnerThere = false;


    public Random random = new Random();
    //Animation Objects
    public Animation rainbowAnim = null;
    /**
     * Each is built once on first use and reused, with a fresh listener attached on every use so
     * its callbacks see the current round.
     */
    public ScaleAnimation beginScaleAnim = null, overScaleAnim = null;

    /**
     * Count shown during startBeginAnim; onAnimationStart decrements it, and it is put back to 3
     * when the countdown finishes.
     */
    public int countdown = 3;

    /**
     * Gates sounds and, in manageBattery, battery updates as well; onPause sets it to false.
     */
    public boolean soundEnabled = true;

    /**
     * Battery levels index AppKeys.batteries from 0 up to 9; reaching 9 declares the winner, and
     * the rainbow end callback resets both to 0.
     */
    public int batteryOneIndex = 0;
    public int batteryTwoIndex = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrow_balloon);
        Utils.hideStatusBar(ArrowBalloonActivity.this);
        dataBase = DataBaseHelper.getInstance(this);

        if (this.preferences == null) {
            this.preferences = new SharedPreference("pref_name", "pref_key");
        }

        this.handler = new Handler(Looper.getMainLooper());

        container = findViewById(R.id.container);

        // Must run before the canvas is created and before disableBows, since it finds the views
        // that disableBows touches and writes the TempData sizes.
        this.initViews();
        this.soundPlayer = MyMediaPlayer.getInstance(getApplicationContext());
        this.ballonView = new BallonCanvas(this);
        RelativeLayout.LayoutParams ballonviewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        );
        this.ballonView.setLayoutParams(ballonviewParams);
        this.container.addView(this.ballonView);

        // Canvas callbacks: a hit bursts the balloon and charges a battery, and a passed arrow
        // frees the bow that fired it.
        this.ballonView.setEventListener(new BallonCanvas.RocketAnimListener() {

            @Override
            public void onBalloonHit(int balloonIndex, int playerNo) {
                ballonView.killBalloon(balloonIndex);
                ballonView.startExploding();
                playSound("burst");
                // A hit by player 2 passes 0 and charges battery two; any other player number
                // passes 1 and charges battery one. Example: player 2 bursts a balloon, i is 0,
                // and batteryTwoIndex goes from 4 to 5.
                manageBattery(playerNo == 2 ? 0 : 1);
            }

            @Override
            public void onArrowPassed(int arrowNumber) {
                restartBow(arrowNumber);
            }

            public void startOverAnimFormView(int player) {
                ArrowBalloonActivity.this.startOverAnim(player);
            }

            public void restartBow(int arrowNumber) {
                ArrowBalloonActivity.this.resetBow(arrowNumber);
            }

            public void playSound(String sound) {
                if (sound.equalsIgnoreCase("burst")) {
                    // Picks one of five burst clips at random: nextInt(5) gives 0 to 4, so the
                    // name ends in 1 to 5, for example burst3.
                    soundPlayer.playCustomSound(sound + (random.nextInt(5) + 1));
                } else {
                    soundPlayer.playCustomSound(sound);
                }
            }

            public void manageBattery(int i) {
                // Because index 9 sets the winner flag through animateRainbow, later hits are
                // skipped here and the index cannot pass 9 within a round.
                if (soundEnabled && !hasWinner(ArrowBalloonActivity.this)) {
                    if (i == 0) {
                        soundPlayer.playCustomSound("battery_weaken");
                        batteryTwoIndex++;
                        batteryTwo.setImageResource(AppKeys.batteries[batteryTwoIndex]);
                        // The ninth counted hit for a side fills its battery and starts that
                        // side's win sequence.
                        if (batteryTwoIndex == 9) {
                            animateRainbow(2);
                        }
                    } else {
                        soundPlayer.playCustomSound("battery_weaken");
                        batteryOneIndex++;
                        batteryOne.setImageResource(AppKeys.batteries[batteryOneIndex]);
                        if (batteryOneIndex == 9) {
                            animateRainbow(1);
                        }
                    }
                }
            }
        });
        // Bows start disabled and stay so until the countdown in startBeginAnim calls resetBows.
        this.disableBows();
        // Background shown behind the opponent picker; the picker's scale-up end callback removes
        // it again.
        this.ballonView.setBackgroundResource(R.drawable.arr_bg);
        this.CPUDialog();

        premiumLayout = findViewById(R.id.premium);
        // ViewClickListener with code 21 handles taps on the premium button.
        premiumLayout.setOnClickListener(new ViewClickListener(this, 21));
        System.gc();
    }

    /**
     * Opens the subscription screen, passing this game's name as an extra.
     */
    public void openSubscription(View view) {
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Archery_Pop");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    // CPU Dialog implementation
    private void CPUDialog() {

        // Opponent picker, shown at startup and again after each round through the restart
        // scale-down callback.
        MyAdmob.showInterstitial(this);

        this.soundPlayer.playSound(R.raw.who_do_you_want_to_play_with);
        cpuDialog.startAnimation(this.getCPUScaleUpAnim());
        // Child 1 of each frame is hidden every time the picker opens.
        opponentFrame.getChildAt(1).setVisibility(View.INVISIBLE);
        roboFrame.getChildAt(1).setVisibility(View.INVISIBLE);
        cpuDialog.setBackgroundResource(R.drawable.ch_game_bg);
        Cursor cursor = dataBase.getAllDataUser();
        // Scans every user row: column 0 is compared with the selected profile id, and column 3
        // indexes MyConstant.avatars for the matching row.
        while (cursor.moveToNext()) {
            if (cursor.getInt(0) == this.preferences.getSelectedProfile(this)) {
                player.setImageResource(MyConstant.avatars[cursor.getInt(3)]);
            }
        }
        cursor.close();
        // One animation instance drives both frames so they pulse together.
        Animation cPuAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        opponentFrame.startAnimation(cPuAnim);
        roboFrame.startAnimation(cPuAnim);
        // Old listeners are cleared before new ones are set, since this method runs again every
        // round.
        opponentFrame.setOnClickListener(null);
        roboFrame.setOnClickListener(null);
        opponentFrame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ArrowBalloonActivity.this.soundPlayer.playSound(R.raw.click);
                // Opponent passes id 2 and robot passes id 1; startBeginAnim branches on that id
                // to choose two-player or robot mode.
                ArrowBalloonActivity.this.startBeginAnim(2);
            }
        });
        roboFrame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ArrowBalloonActivity.this.soundPlayer.playSound(R.raw.click);
                ArrowBalloonActivity.this.startBeginAnim(1);
            }
        });
        this.close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ArrowBalloonActivity.this.soundPlayer.playSound(R.raw.click);
                ArrowBalloonActivity.this.onBackPressed();
            }
        });
    }

    //calculate sizes of necessary objects
    private void calculateSize() {
        // Sizes come from the screen height so balloons and bows scale with the device. Example
        // with height 1080: BORDER 27, newHeight 135, upperHeight 945, balloon height 360.
        this.height = ScreenWH.getHeight(this);
        this.width = ScreenWH.getWidth(this);
        // Calculate Some Sizes
        TempData.BORDER = this.height / 40;
        TempData.SCREEN_WIDTH = this.width;
        TempData.SCREEN_HEIGHT = this.height;
        TempData.BALLOON_AGE = this.height;
        this.newHeight = this.height / 8;
        this.upperHeight = this.height - this.newHeight;
        // The first balloon drawable supplies only the aspect ratio; its intrinsic size is
        // overwritten below.
        Drawable dr = ContextCompat.getDrawable(getApplicationContext(), AppKeys.drawables[0]);

        TempData.BALLOON_WIDTH = dr.getIntrinsicWidth();
        TempData.BALLOON_HEIGHT = dr.getIntrinsicHeight();
        float ratio = ((float) TempData.BALLOON_WIDTH) / TempData.BALLOON_HEIGHT;

        TempData.BALLOON_HEIGHT = this.height / 3;

        // Example: an intrinsic 200 by 300 balloon gives a ratio of about 0.667, so a 360-pixel
        // balloon becomes 240 pixels wide after truncation.
        TempData.BALLOON_WIDTH = (int) (TempData.BALLOON_HEIGHT * ratio);

    }

    private void initViews() {
        // Must run first, because the bow sizing below divides this.height, which is still 0
        // before calculateSize.
        this.calculateSize();

        winnerPopUp = findViewById(R.id.winner_pop_up);
        winnerIcon = findViewById(R.id.winner_icon);
        rays = findViewById(R.id.rays_2);
        restartButton = findViewById(R.id.restart_game);
        animText = findViewById(R.id.anim_text);
        batteryOne = findViewById(R.id.battery_1);
        batteryTwo = findViewById(R.id.battery_2);
        rainBowOne = findViewById(R.id.rainbow_one);
        rainBowTwo = findViewById(R.id.rainbow_two);
        pl1Bow1 = findViewById(R.id.pl1_bow1);
        pl1Bow2 = findViewById(R.id.pl1_bow2);
        pl1Bow3 = findViewById(R.id.pl1_bow3);
        pl2Bow1 = findViewById(R.id.pl2_bow1);
        pl2Bow2 = findViewById(R.id.pl2_bow2);
        pl2Bow3 = findViewById(R.id.pl2_bow3);
        playerOneImage = findViewById(R.id.arrb_player_1);
        playerTwoImage = findViewById(R.id.arrb_player_2);
        rightHandOne = findViewById(R.id.right_hand_one);
        rightHandTwo = findViewById(R.id.right_hand_two);
        rightHandThree = findViewById(R.id.right_hand_three);
        cpuDialog = findViewById(R.id.ab_cpu_dialog);
        opponentFrame = findViewById(R.id.ab_opponent);
        roboFrame = findViewById(R.id.ab_robo);
        player = findViewById(R.id.ab_player);
        close = findViewById(R.id.ab_close);

        Drawable dr = ContextCompat.getDrawable(getApplicationContext(), R.drawable.arr_bow1);
        TempData.BOW_WIDTH = dr.getIntrinsicWidth();
        TempData.BOW_HEIGHT = dr.getIntrinsicHeight();
        // Bow height is a fifth of the screen and width keeps the drawable's aspect ratio; at
        // height 1080 the bow is 216 tall.
        float ratio = ((float) TempData.BOW_WIDTH) / TempData.BOW_HEIGHT;

        TempData.BOW_HEIGHT = this.height / 5;

        TempData.BOW_WIDTH = (int) (TempData.BOW_HEIGHT * ratio);

        Drawable arrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.arrow);

        TempData.ARROW_WIDTH = arrow.getIntrinsicWidth();
        TempData.ARROW_HEIGHT = arrow.getIntrinsicHeight();
        // The arrow ratio is height over width, the inverse of the bow ratio, because the arrow's
        // width is pinned to the bow width and its height is derived from it. Example: a drawable
        // 40 wide and 200 tall gives ratio 5, so a 100-pixel bow width makes a 500-pixel arrow.
        ratio = ((float) TempData.ARROW_HEIGHT) / TempData.ARROW_WIDTH;
        TempData.ARROW_WIDTH = TempData.BOW_WIDTH;
        TempData.ARROW_HEIGHT = (int) (TempData.ARROW_WIDTH * ratio);

        ConstraintLayout.LayoutParams pl1_bow1_params, pl1_bow2_params, pl1_bow3_params;

        pl1_bow1_params = (ConstraintLayout.LayoutParams) this.pl1Bow1.getLayoutParams();
        pl1_bow2_params = (ConstraintLayout.LayoutParams) this.pl1Bow2.getLayoutParams();
        pl1_bow3_params = (ConstraintLayout.LayoutParams) this.pl1Bow3.getLayoutParams();

        ConstraintLayout.LayoutParams pl2_bow1_params, pl2_bow2_params, pl2_bow3_params;

        pl2_bow1_params = (ConstraintLayout.LayoutParams) this.pl2Bow1.getLayoutParams();
        pl2_bow2_params = (ConstraintLayout.LayoutParams) this.pl2Bow2.getLayoutParams();
        pl2_bow3_params = (ConstraintLayout.LayoutParams) this.pl2Bow3.getLayoutParams();

        // The params objects are edited in place; the new sizes apply when the layout is next
        // measured.
        pl1_bow1_params.width = TempData.BOW_WIDTH;
        pl1_bow1_params.height = TempData.BOW_HEIGHT;

        pl1_bow2_params.width = TempData.BOW_WIDTH;
        pl1_bow2_params.height = TempData.BOW_HEIGHT;

        pl1_bow3_params.width = TempData.BOW_WIDTH;
        pl1_bow3_params.height = TempData.BOW_HEIGHT;

        pl2_bow1_params.width = TempData.BOW_WIDTH;
        pl2_bow1_params.height = TempData.BOW_HEIGHT;

        pl2_bow2_params.width = TempData.BOW_WIDTH;
        pl2_bow2_params.height = TempData.BOW_HEIGHT;

        pl2_bow3_params.width = TempData.BOW_WIDTH;
        pl2_bow3_params.height = TempData.BOW_HEIGHT;

        // Player-one bows always get this activity as click listener; player-two bows get it only
        // through changePlayerTwoBows.
        pl1Bow1.setOnClickListener(this);
        pl1Bow2.setOnClickListener(this);
        pl1Bow3.setOnClickListener(this);
        restartButton.setOnClickListener(this);
        // Runs while isCPUChoosen is still false, so player-two bows receive listeners at startup.
        this.changePlayerTwoBows();
    }

    /**
     * Loads the selected profile's avatar for player one and a fixed avatar for player two:
     * duel_av2 in robot mode, duel_av1 otherwise.
     */
    public void setPlayerIcons(boolean isCPU) {
        Context context = getApplicationContext();
        Cursor cursor = dataBase.getAllDataUser();
        while (cursor.moveToNext()) {
            if (cursor.getInt(0) == this.preferences.getSelectedProfile(this)) {
                Glide.with(context)
                        .load(MyConstant.avatars[cursor.getInt(3)])
                        .into(playerOneImage);
            }
        }
        cursor.close();
        if (isCPU) {
            Glide.with(context)
                    .load(R.drawable.duel_av2)
                    .into(playerTwoImage);
        } else {
            Glide.with(context)
                    .load(R.drawable.duel_av1)
                    .into(playerTwoImage);
        }
    }

    /**
     * Attaches player-two listeners only outside robot mode; nothing here removes them, so once
     * attached they remain.
     */
    public void changePlayerTwoBows() {
        if (!this.isCPUChoosen) {
            this.pl2Bow1.setOnClickListener(this);
            this.pl2Bow2.setOnClickListener(this);
            this.pl2Bow3.setOnClickListener(this);
        }
    }

    /**
     * Disables every bow and hides the three hand images.
     */
    public void disableBows() {
        this.pl1Bow1.setEnabled(false);
        this.pl1Bow2.setEnabled(false);
        this.pl1Bow3.setEnabled(false);
        this.pl2Bow1.setEnabled(false);
        this.pl2Bow2.setEnabled(false);
        this.pl2Bow3.setEnabled(false);
        this.rightHandOne.setVisibility(View.GONE);
        this.rightHandTwo.setVisibility(View.GONE);
        this.rightHandThree.setVisibility(View.GONE);
    }

    public void hideRainBows() {
        this.rainBowOne.setVisibility(View.GONE);
        this.rainBowTwo.setVisibility(View.GONE);
    }

    /**
     * Same 500 ms centre scale-in as getScaleUpAnim, but on end it clears the canvas background
     * set in onCreate.
     */
    public Animation getCPUScaleUpAnim() {
        Animation scaleIn = new ScaleAnimation(
                0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f
        );
        scaleIn.setDuration(500);
        scaleIn.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                ArrowBalloonActivity.this.ballonView.setBackgroundResource(0);
                System.gc();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        return scaleIn;
    }

    public Animation getScaleUpAnim() {
        Animation scaleIn = new ScaleAnimation(
                0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f
        );
        scaleIn.setDuration(500);
        return scaleIn;
    }

    /**
     * Closes the winner popup after restart; its end callback stops the rays, swaps the popup for
     * the picker and reopens CPUDialog for a new round.
     */
    public Animation getScaleDownAnim() {
        Animation scaleOut = new ScaleAnimation(
                1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f
        );
        scaleOut.setDuration(500);
        scaleOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                ArrowBalloonActivity.this.rays.clearAnimation();
                ArrowBalloonActivity.this.winnerPopUp.setVisibility(View.GONE);
                ArrowBalloonActivity.this.cpuDialog.setVisibility(View.VISIBLE);
                ArrowBalloonActivity.this.opponentFrame.setEnabled(true);
                ArrowBalloonActivity.this.roboFrame.setEnabled(true);
                showCpuDialog(ArrowBalloonActivity.this);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        return scaleOut;
    }

    /**
     * Closes the picker once an opponent is chosen, then drops its background and hides it.
     */
    public Animation getCPUScaleDownAnim() {
        Animation scaleOut = new ScaleAnimation(
                1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f
        );
        scaleOut.setDuration(500);
        scaleOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                ArrowBalloonActivity.this.cpuDialog.setBackgroundResource(0);
                ArrowBalloonActivity.this.cpuDialog.setVisibility(View.GONE);
                System.gc();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        return scaleOut;
    }

    /**
     * Shown from the rainbow end callback; re-enabling restart pairs with onClick disabling it, so
     * one tap starts one scale-down.
     */
    public void showWinnerDialog() {
        this.winnerPopUp.setVisibility(View.VISIBLE);
        this.restartButton.setEnabled(true);
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rays.startAnimation(rotation);
        winnerPopUp.startAnimation(this.getScaleUpAnim());
        if (soundEnabled) {
            soundPlayer.playSound(R.raw.quest_complete);
        }
    }

    public void animateRainbow(final int player) {
        // Set first so further hits are ignored and the CPU loop stops before the win animation
        // plays.
        setWinnerThere(this);
        Context context = getApplicationContext();
        // The winner avatar is copied from the drawable currently shown on that side's image view.
        if (context != null) {
            if (player == 1) {
                Glide.with(context)
                        .load(playerOneImage.getDrawable())
                        .into(winnerIcon);
            } else {
                Glide.with(context)
                        .load(playerTwoImage.getDrawable())
                        .into(winnerIcon);
            }
        }

        // Built once and shared by both rainbow views; its end callback resets bow images and
        // batteries and then opens the winner popup.
        if (this.rainbowAnim == null) {
            this.rainbowAnim = scaleIn();
            this.rainbowAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    reArrangeBows();
                    batteryOneIndex = 0;
                    batteryOne.setImageResource(AppKeys.batteries[0]);
                    batteryTwoIndex = 0;
                    batteryTwo.setImageResource(AppKeys.batteries[0]);
                    showWinnerDialog();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        if (soundEnabled) {
            soundPlayer.playCustomSound("colortouch10");
        }

        // Player 1 grows rainbow one; any other value grows rainbow two.
        if (player == 1) {
            rainBowOne.setVisibility(View.VISIBLE);
            rainBowOne.startAnimation(this.rainbowAnim);
        } else {
            rainBowTwo.setVisibility(View.VISIBLE);
            rainBowTwo.startAnimation(this.rainbowAnim);
        }
    }

    /**
     * Grows from the view's left edge, with the vertical pivot at 40% of the parent height, over
     * one second.
     */
    public static Animation scaleIn() {
        Animation scaleIn = new ScaleAnimation(
                0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, .4f
        );
        scaleIn.setDuration(1000);
        return scaleIn;
    }

    /**
     * Static bridge that opens the subscription screen through the given activity.
     */
    public static void onPremiumClicked(ArrowBalloonActivity starter, View view) {
        starter.openSubscription(view);
    }

    public static ImageView getPlayerOneBow1(ArrowBalloonActivity activity) {
        return activity.pl1Bow1;
    }

    public static ImageView getPlayerOneBow2(ArrowBalloonActivity activity) {
        return activity.pl1Bow2;
    }

    public static ImageView getPlayerOneBow3(ArrowBalloonActivity activity) {
        return activity.pl1Bow3;
    }

    public static ImageView getPlayerTwoBow1(ArrowBalloonActivity activity) {
        return activity.pl2Bow1;
    }

    public static ImageView getPlayerTwoBow2(ArrowBalloonActivity activity) {
        return activity.pl2Bow2;
    }

    public static ImageView getPlayerTwoBow3(ArrowBalloonActivity activity) {
        return activity.pl2Bow3;
    }

    public static ImageView getBatteryOne(ArrowBalloonActivity activity) {
        return activity.batteryOne;
    }

    public static ImageView getBatteryTwo(ArrowBalloonActivity activity) {
        return activity.batteryTwo;
    }

    public static TextView getAnimText(ArrowBalloonActivity activity) {
        return activity.animText;
    }

    public static Handler getHandler(ArrowBalloonActivity activity) {
        return activity.handler;
    }

    public static int getHeight(ArrowBalloonActivity activity) {
        return activity.height;
    }

    public static BallonCanvas getBallonView(ArrowBalloonActivity activity) {
        return activity.ballonView;
    }

    /**
     * Robot-mode setter used by the countdown end callback.
     */
    public static void setCpuChosen(ArrowBalloonActivity activity, boolean chosen) {
        activity.isCPUChoosen = chosen;
    }

    public static boolean isCpuRunning(ArrowBalloonActivity activity) {
        return activity.isCPURunning;
    }

    public static void clearCpuRunning(ArrowBalloonActivity activity) {
        activity.isCPURunning = false;
    }

    public static void setWinnerThere(ArrowBalloonActivity activity) {
        activity.isWinnerThere = true;
    }

    public static boolean hasWinner(ArrowBalloonActivity activity) {
        return activity.isWinnerThere;
    }

    public static void showCpuDialog(ArrowBalloonActivity activity) {
        activity.CPUDialog();
    }


    /**
     * Each bow is disabled and shows the drawn frame at once, then after 200 ms shows the released
     * frame and fires arrow n; it stays disabled until the canvas reports onArrowPassed(n) and
     * resetBow(n) runs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pl1_bow1: {
                this.pl1Bow1.setEnabled(false);
                this.pl1Bow1.setImageResource(R.drawable.arr_bow2);
                if (this.handler != null) {
                    this.handler.postDelayed(new Runnable() {
                        public void run() {
                            ArrowBalloonActivity.getPlayerOneBow1(ArrowBalloonActivity.this).setImageResource(R.drawable.arr_bow3);
                            ArrowBalloonActivity.getBallonView(ArrowBalloonActivity.this).throwArrow(1);
                        }
                    }, 200);
                    return;
                }
                return;
            }

            case R.id.pl1_bow2: {
                this.pl1Bow2.setEnabled(false);
                this.pl1Bow2.setImageResource(R.drawable.arr_bow2);
                if (this.handler != null) {
                    this.handler.postDelayed(new Runnable() {
                        public void run() {
                            ArrowBalloonActivity.getPlayerOneBow2(ArrowBalloonActivity.this).setImageResource(R.drawable.arr_bow3);
                            ArrowBalloonActivity.getBallonView(ArrowBalloonActivity.this).throwArrow(2);
                        }
                    }, 200);
                    return;
                }
                return;
            }

            case R.id.pl1_bow3: {
                this.pl1Bow3.setEnabled(false);
                this.pl1Bow3.setImageResource(R.drawable.arr_bow2);
                if (this.handler != null) {
                    this.handler.postDelayed(new Runnable() {
                        public void run() {
                            ArrowBalloonActivity.getPlayerOneBow3(ArrowBalloonActivity.this).setImageResource(R.drawable.arr_bow3);
                            ArrowBalloonActivity.getBallonView(ArrowBalloonActivity.this).throwArrow(3);
                        }
                    }, 200);
                    return;
                }
                return;
            }

            // Player-two bows fire arrows 4 to 6; in robot mode these clicks come from runCPU
            // through performClick.
            case R.id.pl2_bow1: {
                this.pl2Bow1.setEnabled(false);
                this.pl2Bow1.setImageResource(R.drawable.arr_bow2);
                if (this.handler != null) {
                    this.handler.postDelayed(new Runnable() {
                        public void run() {
                            ArrowBalloonActivity.getPlayerTwoBow1(ArrowBalloonActivity.this).setImageResource(R.drawable.arr_bow3);
                            ArrowBalloonActivity.getBallonView(ArrowBalloonActivity.this).throwArrow(4);
                        }
                    }, 200);
                    return;
                }
                return;
            }

            case R.id.pl2_bow2: {
                this.pl2Bow2.setEnabled(false);
                this.pl2Bow2.setImageResource(R.drawable.arr_bow2);
                if (this.handler != null) {
                    this.handler.postDelayed(new Runnable() {
                        public void run() {
                            ArrowBalloonActivity.getPlayerTwoBow2(ArrowBalloonActivity.this).setImageResource(R.drawable.arr_bow3);
                            ArrowBalloonActivity.getBallonView(ArrowBalloonActivity.this).throwArrow(5);
                        }
                    }, 200);
                    return;
                }
                return;
            }

            case R.id.pl2_bow3: {
                this.pl2Bow3.setEnabled(false);
                this.pl2Bow3.setImageResource(R.drawable.arr_bow2);
                if (this.handler != null) {
                    this.handler.postDelayed(new Runnable() {
                        public void run() {
                            ArrowBalloonActivity.getPlayerTwoBow3(ArrowBalloonActivity.this).setImageResource(R.drawable.arr_bow3);
                            ArrowBalloonActivity.getBallonView(ArrowBalloonActivity.this).throwArrow(6);
                        }
                    }, 200);
                    return;
                }
                return;
            }
            // Restart stays disabled until showWinnerDialog enables it again, so repeated taps do
            // not stack scale-down animations.
            case R.id.restart_game: {
                this.restartButton.setEnabled(false);
                this.winnerPopUp.startAnimation(this.getScaleDownAnim());
                break;
            }
        }
    }

    /**
     * Puts every bow back to the idle frame without touching enabled state; enabling happens in
     * resetBows after the next countdown.
     */
    public void reArrangeBows() {
        this.pl1Bow1.setImageResource(R.drawable.arr_bow1);
        this.pl1Bow2.setImageResource(R.drawable.arr_bow1);
        this.pl1Bow3.setImageResource(R.drawable.arr_bow1);
        this.pl2Bow1.setImageResource(R.drawable.arr_bow1);
        this.pl2Bow2.setImageResource(R.drawable.arr_bow1);
        this.pl2Bow3.setImageResource(R.drawable.arr_bow1);
    }

    /**
     * Called when arrow n has passed; n uses the same 1 to 6 mapping as onClick, and any other
     * value does nothing.
     */
    public void resetBow(int position) {
        switch (position) {
            case 1: {
                this.pl1Bow1.setImageResource(R.drawable.arr_bow1);
                this.pl1Bow1.setEnabled(true);
                return;
            }
            case 2: {
                this.pl1Bow2.setImageResource(R.drawable.arr_bow1);
                this.pl1Bow2.setEnabled(true);
                return;
            }
            case 3: {
                this.pl1Bow3.setImageResource(R.drawable.arr_bow1);
                this.pl1Bow3.setEnabled(true);
                return;
            }
            case 4: {
                this.pl2Bow1.setImageResource(R.drawable.arr_bow1);
                // In robot mode the image resets but the bow stays disabled, so the player cannot
                // tap the robot's bows.
                if (!this.isCPUChoosen) {
                    this.pl2Bow1.setEnabled(true);
                    return;
                }
                return;
            }
            case 5: {
                this.pl2Bow2.setImageResource(R.drawable.arr_bow1);
                if (!this.isCPUChoosen) {
                    this.pl2Bow2.setEnabled(true);
                    return;
                }
                return;
            }
            case 6: {
                this.pl2Bow3.setImageResource(R.drawable.arr_bow1);
                if (!this.isCPUChoosen) {
                    this.pl2Bow3.setEnabled(true);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Clears the winner flag so hits count again, enables player one, and enables or disables
     * player-two bows by mode.
     */
    public void resetBows() {
        this.isWinnerThere = false;
        this.pl1Bow1.setEnabled(true);
        this.pl1Bow2.setEnabled(true);
        this.pl1Bow3.setEnabled(true);
        if (!this.isCPUChoosen) {
            this.pl2Bow1.setEnabled(true);
            this.pl2Bow2.setEnabled(true);
            this.pl2Bow3.setEnabled(true);
            return;
        }
        this.pl2Bow1.setEnabled(false);
        this.pl2Bow2.setEnabled(false);
        this.pl2Bow3.setEnabled(false);

    }

    /**
     * Fires one random player-two bow every 2000 ms while the loop runs and no winner exists.
     */
    public void runCPU() {
        this.isCPURunning = true;
        this.cpu = new Runnable() {
            public void run() {
                if (ArrowBalloonActivity.this.isCPURunning && !ArrowBalloonActivity.this.isWinnerThere) {
                    // Math.random() is in [0,1), so the value lies in [1,4) and truncates to 1, 2
                    // or 3. Example: 0.7 gives 3.1, so bow three fires.
                    int rand = (int) ((Math.random() * 3.0d) + 1.0d);
                    if (rand == 1) {
                        ArrowBalloonActivity.this.pl2Bow1.performClick();
                    } else if (rand == 2) {
                        ArrowBalloonActivity.this.pl2Bow2.performClick();
                    } else {
                        ArrowBalloonActivity.this.pl2Bow3.performClick();
                    }
                    // Reposts only inside the check, so clearing either flag ends the chain at its
                    // next run.
                    ArrowBalloonActivity.getHandler(ArrowBalloonActivity.this).postDelayed(ArrowBalloonActivity.this.cpu, 2000);
                }
            }
        };
        this.handler.postDelayed(this.cpu, 2000);
    }

    @Override
    public final void onDestroy() {
        // Clearing the flag makes any pending CPU runnable exit without reposting.
        if (this.isCPURunning) {
            this.isCPURunning = false;
        }
        this.ballonView.stopAnimation();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (this.isCPURunning) {
            this.isCPURunning = false;
        }
        this.ballonView.stopAnimation();
        // Returns to the duel game list, clearing activities above it, then finishes this one.
        Intent intent = new Intent(this, DuelGamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        System.gc();
        finish();
    }

    /**
     * Starts a 3-2-1 countdown on animText and then begins the round; id 1 means robot, any other
     * id two players.
     */
    public void startBeginAnim(final int id) {
            cpuDialog.startAnimation(getCPUScaleDownAnim());
            setPlayerIcons(id == 1);
            hideRainBows();
            animText.setTextSize(TypedValue.COMPLEX_UNIT_PX, height / 3);
            animText.setVisibility(View.VISIBLE);
            // Shows the starting count of 3 before the first scale animation.
            AlphaCollectionHelper.appendAndSetText(new StringBuilder(), countdown, "", animText);
            if (soundEnabled) {
               soundPlayer.playCustomSound("n_" + countdown);
            }
            if (beginScaleAnim == null) {
                beginScaleAnim = new ScaleAnimation(
                        0f, 1f, 0f, 1f, Animation.RELATIVE_TO_PARENT,
                        .5f, Animation.RELATIVE_TO_PARENT, .5f
                );
                beginScaleAnim.setDuration(1000);
            }
            // The listener is replaced on each call so it captures this call's id. Trace: 3 shows
            // and start makes 2; end shows 2, start makes 1; end shows 1, start makes 0; end shows
            // the start message at height/8, start makes -1; end resets to 3 and starts play.
            beginScaleAnim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    if (countdown == 0) {
                        getAnimText(ArrowBalloonActivity.this).setTextSize(TypedValue.COMPLEX_UNIT_PX, getHeight(ArrowBalloonActivity.this) / 8);
                        getAnimText(ArrowBalloonActivity.this).setText("Let the battle begin");
                        getAnimText(ArrowBalloonActivity.this).startAnimation(beginScaleAnim);
                    } else if (countdown > 0) {
                        if (soundEnabled) {
                            soundPlayer.playCustomSound("n_" + countdown);
                        }
                        animText.setText(countdown + "");
                        getAnimText(ArrowBalloonActivity.this).startAnimation(beginScaleAnim);
                    } else {
                        // Reset here so the next round's countdown again begins at 3.
                        countdown = 3;
                        getAnimText(ArrowBalloonActivity.this).setVisibility(View.GONE);
                        // Robot mode: enable only player-one bows, start the arrows and start the
                        // CPU loop.
                        if (id == 1) {
                            setCpuChosen(ArrowBalloonActivity.this, true);
                            ArrowBalloonActivity.this.resetBows();
                            ArrowBalloonActivity.getBallonView(ArrowBalloonActivity.this).startArrowAnimation();
                            ArrowBalloonActivity.this.runCPU();
                        } else {
                            setCpuChosen(ArrowBalloonActivity.this, false);
                            // Two-player mode: stop any CPU loop left from an earlier robot round
                            // before enabling both sides.
                            clearCpuRunning(ArrowBalloonActivity.this);
                            ArrowBalloonActivity.this.resetBows();
                            ArrowBalloonActivity.this.changePlayerTwoBows();
                            getBallonView(ArrowBalloonActivity.this).startArrowAnimation();
                        }
                    }
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    countdown--;
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
            animText.startAnimation(beginScaleAnim);
    }

    /**
     * Shows the result text for player 1, player 2 or, for any other value, the robot; then scales
     * it in and hides it when done.
     */
    public void startOverAnim(int player) {
        if (player == 1) {
            this.animText.setText("You won");
        } else if (player == 2) {
            this.animText.setText("Opponent won");
        } else {
            this.animText.setText("Robot won");
        }
        this.animText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.height / 8);
        this.animText.setVisibility(View.VISIBLE);
        if (this.overScaleAnim == null) {
            this.overScaleAnim = new ScaleAnimation(
                    0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF,
                    .5f, Animation.RELATIVE_TO_PARENT, .5f
            );
            this.overScaleAnim.setDuration(1000);
        }

        this.overScaleAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                ArrowBalloonActivity.getAnimText(ArrowBalloonActivity.this).setVisibility(View.GONE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        this.animText.startAnimation(this.overScaleAnim);
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // show the premium button unless the user is subscribed
        if (MyConstant.MaxGameLock) {
            premiumLayout.setVisibility(View.VISIBLE);
        } else {
            premiumLayout.setVisibility(View.GONE);
        }
        if (this.preferences.getIsSubscribed(getApplicationContext())) {
            premiumLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Navigation hiding is re-applied on every focus change as well as in onResume.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Mutes the sounds gated by soundEnabled, which also stops manageBattery from charging
        // batteries.
        soundEnabled = false;
    }
}
