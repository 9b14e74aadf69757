/*
 * Plays a counting video and pauses it twice to run tap games over it. initializePlayer builds the
 * player and schedules two position messages, at 51 s and 161 s. Each message moves to the UI
 * thread and opens a game: game one has the child tap the ten slots in order from 1 to 10, and
 * game two runs five rounds of matching a shown numeral to one of the buckets. The end of each
 * game hands control back to the video, and one click handler serves both games, told apart by
 * gamePhase, plus the player's close, lock and replay buttons. Lifecycle callbacks pause, release
 * and rebuild the player, and soundEnabled mutes several game sounds while the screen is paused.
 */
package com.evlelor.preschool.learning.games.numbers.duckies10;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.calendar.monthsong.VideoGamesModel;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.spelling.spelling_match.SpellMatchActivity;
import com.evlelor.preschool.learning.games.videos.GAVideoPlayer;

import java.io.File;
import java.util.ArrayList;

/**
 * Acts as the single click and long-click listener for every slot, bucket and controller button,
 * so onClick and onLongClick dispatch on view id and fall back to tags for the game views.
 */
public class DuckiesLittle10Activity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener {

    //gameplay
    public ConstraintLayout gameFrame2;
    /**
     * Holds the game-two buckets; every child is cast to ImageView, and child index i stands for
     * number i + 1 through the tag set in setBucketClicks.
     */
    public ConstraintLayout bucketLayout;
    private final String TAG = "BrushTeeth_" + "vPLAYER";
    /**
     * Changed only by a long press on the replay button; in this class it only chooses the replay
     * button's icon.
     */
    public boolean replayEnabled;
    /**
     * Read from the "file_type" extra; when false playVideo treats MyConstant.videoLink as a local
     * file path, and when true it parses the link as a URI.
     */
    public boolean isUriSource;
    /**
     * Cleared in onPause and set again in onResume and onWindowFocusChanged; the number, cheer,
     * clap and wrong-bucket sounds check it, while the click and right-answer sounds play
     * regardless.
     */
    public boolean soundEnabled = true;
    private final int FILE_ERROR = 0;
    private final int OTHER_ERROR = 1;
    public MyMediaPlayer mediaPlayer;
    /**
     * From the "FromSubMenu" extra, read before initIds, which uses it to set the prev and next
     * button alpha.
     */
    public boolean fromSubMenu;

    /**
     * Null after stopGAVideoPlayer; onResume and the game-completion runnables test it to choose
     * between resuming and rebuilding the player.
     */
    public GAVideoPlayer videoPlayer;


    /**
     * The ten game-one slots; each is a ConstraintLayout whose child 0 is tinted and revealed on a
     * correct tap, and whose child 1 is revealed with it or shows the cross on a wrong tap.
     */
    public ConstraintLayout slotOne, slotTwo, slotThree, slotFour, slotFive, slotSix, slotSeven, slotEight, slotNine, slotTen;

    public ImageView handImage;


    /**
     * Ten VideoGamesModel entries built in InitializeArray, index 0 for one through index 9 for
     * ten; game one tags slots with these indices and game two draws its numbers from them.
     */
    public ArrayList models;
    /**
     * Distinct model indices for game two, filled by Generate_Num; the entry at sequenceIndex is
     * the current round's number.
     */
    public ArrayList randomNumbers;

    /**
     * Shared by both games to slide the mascot up from 2000 px below and back down; each game
     * start replaces their listeners.
     */
    public TranslateAnimation slideUpAnimation, slideDownAnimation;

    public LottieAnimationView lottieView;

    /**
     * The next number game one accepts, from 1 to 10; going past 10 ends the game.
     */
    public int expectedNumber = 1;

    /**
     * Zero before any game, 1 during game one, and 2 from game two's first round on; onClick uses
     * it to decide which game a tap belongs to.
     */
    public int gamePhase = 0;

    /**
     * Rounds in game two and how many distinct indices Generate_Num draws; it must not exceed the
     * number of distinct values getRandomInteger(0, 9) can return, or Generate_Num never returns.
     */
    public int targetCount = 5;

    /**
     * Current round of game two, used as an index into randomNumbers; reaching targetCount ends
     * the game.
     */
    public int sequenceIndex = 0;

    public Animation zoomInAnimation, zoomInOutAnimation;
    /**
     * Created in initIds on the thread running onCreate, so the delayed game-end and next-round
     * steps run on the main thread.
     */
    public Handler handler;

    public ImageView numberImage;


    /////player
    public PlayerView playerView;
    public ProgressBar progressBar;

    public ConstraintLayout parentLayout, gameFrame;

    public FrameLayout videoLayout;

    public ImageView gameButton, replayButton, zoomButton, lockButton, closeButton;
    public RelativeLayout controllerLayout;
    public ImageButton prevButton,nextButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_duckies_little10);
        Utils.hideStatusBar(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getIntent().getExtras().getString("file_key");
        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        isUriSource = getIntent().getExtras().getBoolean("file_type");


        replayEnabled = false;

        getDir("Videos", Context.MODE_PRIVATE);
        new Handler(Looper.myLooper());
        fromSubMenu = getIntent().getBooleanExtra("FromSubMenu", false);
        // Order matters: initIds must run before InitializeArray so the slot views exist when the
        // models capture them, and the player starts last because its callbacks touch views found
        // in initIds.
        initIds();
        InitializeArray();

        initializePlayer(false);

    }

    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Pairs each slot with its spoken number and numeral drawable in order; the list index is the
     * number minus one, which both games rely on when they compare tags.
     */
    private void InitializeArray() {
        models = new ArrayList();
        models.add(new VideoGamesModel(slotOne, R.raw.n_1, R.drawable.num_one));
        models.add(new VideoGamesModel(slotTwo, R.raw.n_2, R.drawable.num_two));
        models.add(new VideoGamesModel(slotThree, R.raw.n_3, R.drawable.num_three));
        models.add(new VideoGamesModel(slotFour, R.raw.n_4, R.drawable.num_four));
        models.add(new VideoGamesModel(slotFive, R.raw.n_5, R.drawable.num_five));
        models.add(new VideoGamesModel(slotSix, R.raw.n_6, R.drawable.num_six));
        models.add(new VideoGamesModel(slotSeven, R.raw.n_7, R.drawable.num_seven));
        models.add(new VideoGamesModel(slotEight, R.raw.n_8, R.drawable.num_eight));
        models.add(new VideoGamesModel(slotNine, R.raw.n_9, R.drawable.num_nine));
        models.add(new VideoGamesModel(slotTen, R.raw.n_10, R.drawable.num_ten));
    }

    /**
     * Draws with getRandomInteger(0, 9) and keeps only unseen values until targetCount distinct
     * indices are stored; with targetCount 5, the draws 3, 7, 3, 0, 9, 1 store 3, 7, 0, 9, 1, and
     * the repeated 3 is skipped because i counts only added values.
     */
    private void Generate_Num() {
        int i = 0;
        randomNumbers = new ArrayList();
        while (true) {
            int select = SpellMatchActivity.getRandomInteger(0, 9);
            if (randomNumbers == null) {
                randomNumbers.add(select);
                Log.d(TAG, "Generate_Num: " + select);
            } else if (!randomNumbers.contains(select)) {
                randomNumbers.add(select);
                i++;
                Log.d(TAG, "Generate_Num: " + select);
            }
            if (i >= targetCount) {
                return;
            }
        }
    }

    /**
     * Plays bounce_low on the tapped view at a fixed 100 ms, overriding whatever duration the
     * resource sets.
     */
    private void animateClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);

        // Setting the animation duration
        anim.setDuration(100);

        view.startAnimation(anim);
    }

    // Plays the first sound now and the second one half a second later
    private void before_after(int firstSound, int secondSound) {
        if (soundEnabled) {
            mediaPlayer.playSound(firstSound);
        }
        // The delayed sound checks soundEnabled again when it runs, so a pause within the 500 ms
        // keeps it silent.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (soundEnabled) {
                    mediaPlayer.playSound(secondSound);
                }
            }
        }, 500);
    }

    /**
     * Finds every view, wires the controller buttons, sizes the game frame and builds the mascot
     * slide animations; InitializeArray and initializePlayer read these fields, so this has to run
     * first.
     */
    private void initIds() {
        zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        handler = new Handler(Looper.myLooper());
        zoomInOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_fast);
        bucketLayout = findViewById(R.id.bucket_cons);
        numberImage = findViewById(R.id.iv_num);
        numberImage.setImageResource(0);

        AnimationUtils.loadAnimation(this, R.anim.float_ducklittle);

        mediaPlayer = new MyMediaPlayer(this);


        playerView = findViewById(R.id.video_view);
        progressBar = findViewById(R.id.progressBar);
        parentLayout = findViewById(R.id.parent);
        gameFrame = findViewById(R.id.game_frame);

        gameFrame2 = findViewById(R.id.game_frame2);

        videoLayout = findViewById(R.id.videoLay);

        gameButton = findViewById(R.id.iv_gameButton);
        gameButton.setOnClickListener(this);

        //custom controller
        controllerLayout = findViewById(R.id.exo_player_controller);
        replayButton = findViewById(R.id.exo_replay);
        zoomButton = findViewById(R.id.exo_zoom);
        closeButton = findViewById(R.id.exo_close);
        lockButton = findViewById(R.id.exo_lock);
        prevButton = findViewById(R.id.exo_prev_vid);
        nextButton = findViewById(R.id.exo_next_vid);
        prevButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        controllerLayout.setVisibility(View.GONE);
        replayButton.setVisibility(View.GONE);
        zoomButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);

        // Listeners
        zoomButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // Long Listeners
        replayButton.setOnLongClickListener(this);
        lockButton.setOnLongClickListener(this);
        if (replayEnabled) {
            replayButton.setImageResource(R.drawable.replay);
        } else {
            replayButton.setImageResource(R.drawable.no_replay);
        }

        //controls visibility
        controllerLayout.setVisibility(View.VISIBLE);
        // The controller's visibility doubles as the child-lock state, so the lock icon is chosen
        // from it here, and toggleLock later reads the same visibility.
        if (controllerLayout.getVisibility() == View.VISIBLE) {
            lockButton.setImageResource(R.drawable.lock_open);
        } else {
            lockButton.setImageResource(R.drawable.lock_close);
        }

        if (fromSubMenu) {
            prevButton.setImageAlpha(500);
            nextButton.setImageAlpha(500);
        }

        //set frame size based on the screen aspect ratio
        int width = (int) ScreenWH.getWidth(this);
        int height = (int) ScreenWH.getHeight(this);
        double ratio = (float) width / (float) height;

        ConstraintSet cs = new ConstraintSet();
        cs.clone(parentLayout);
        if (Math.round(ratio * 100.0) / 100.0 >= 1.7) {
            cs.constrainPercentHeight(R.id.game_frame, 1.0f);
        } else {
            cs.constrainPercentWidth(R.id.game_frame, 1.0f);
        }
        cs.applyTo(parentLayout);

        //game
        slotOne = findViewById(R.id.iv_one);
        slotTwo = findViewById(R.id.iv_two);
        slotThree = findViewById(R.id.iv_three);
        slotFour = findViewById(R.id.iv_four);
        slotFive = findViewById(R.id.iv_five);
        slotSix = findViewById(R.id.iv_six);
        slotSeven = findViewById(R.id.iv_seven);
        slotEight = findViewById(R.id.iv_eight);
        slotNine = findViewById(R.id.iv_nine);
        slotTen = findViewById(R.id.iv_ten);

        handImage = findViewById(R.id.handBtn1);
        lottieView = findViewById(R.id.lottie_ch);
        lottieView.setVisibility(View.GONE);
        // TranslateAnimation offsets are in pixels: slide-up starts 2000 px below its resting
        // place and slide-down ends 2000 px below, each over one second.
        slideUpAnimation = new TranslateAnimation(0, 0, 2000, 0);
        slideUpAnimation.setDuration(1000);

        slideDownAnimation = new TranslateAnimation(0, 0, 0, 2000);
        slideDownAnimation.setDuration(1000);

    }


    /**
     * Stops any previous player and detaches its listener before building a new one, prepares the
     * source, attaches it to the view and starts playback. The two PlayerMessages fire when
     * playback reaches 51 s and 161 s. ExoPlayer delivers such messages on its playback thread by
     * default, which is why both targets move their work to the UI thread.
     */
    public void initializePlayer(boolean fromScreenToScreen) {
        if (videoPlayer != null) {
            videoPlayer.stopVideo();
            videoPlayer.removeListener();
            videoPlayer.player = null;
            videoPlayer = null;
        }

        videoPlayer = new GAVideoPlayer(this);
        // playVideo prepares the source on the new player, so it has to run after construction and
        // before playback begins.
        playVideo();
        playerView.setPlayer(videoPlayer.player);
        gameButton.setVisibility(View.GONE);

        if (fromScreenToScreen) {
            // Starting at 46 s puts playback five seconds before the first game message at 51 s.
            videoPlayer.playFrom(46000);
        }

        videoPlayer.playVideo();


        PlayerMessage firstGameMessage = videoPlayer.player.createMessage(new PlayerMessage.Target() {
            @Override
            public void handleMessage(int messageType, @Nullable Object payload) {
                runFirstGameSetup(messageType, payload);
            }
        });
        firstGameMessage.setPosition(51000)
                .send();

        PlayerMessage secondGameMessage = videoPlayer.player.createMessage(new PlayerMessage.Target() {
            @Override
            public void handleMessage(int messageType, @Nullable Object payload) {
                runSecondGameSetup(messageType, payload);
            }
        });
        secondGameMessage.setPosition(161000)
                .send();

        videoPlayer.addGAPlayerListener(new GAVideoPlayer.GAPlayerStateListener() {
            @Override
            public void ready() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void buffering() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void error(int error) {

            }

            @Override
            public void onEnd() {

                videoPlayer.pauseVideo();
                initializePlayer(false);
            }
        });
    }

    /**
     * Hides the controls, makes the slots tappable and transparent again, shows the game frame and
     * pauses the video before game one starts; messageType and payload are not read.
     */
    private void runFirstGameSetup(int messageType, @Nullable Object payload) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                controllerLayout.setVisibility(View.GONE);
                lockButton.setVisibility(View.GONE);
                setCLick();

                gameFrame.setVisibility(View.VISIBLE);
                videoPlayer.pauseVideo();
                startGameOne();

            }
        });
    }

    /**
     * Resets each slot for a new game one: attaches the click listener, tags the slot with its
     * model index (0 for one) and makes both children transparent, which also restores slots whose
     * listener was removed after a correct tap.
     */
    private void setCLick() {
        for (int i = 0; i < models.size(); i++) {
            ((VideoGamesModel) models.get(i)).getCl_iv().setOnClickListener(this);
            ((VideoGamesModel) models.get(i)).getCl_iv().setTag(i);
            ((ImageView) ((VideoGamesModel) models.get(i)).getCl_iv().getChildAt(0)).setAlpha(0f);
            ((ImageView) ((VideoGamesModel) models.get(i)).getCl_iv().getChildAt(1)).setAlpha(0f);
        }
    }

    /**
     * Resets expectedNumber to 1, shows the pulsing hand hint and tints each slot's first child
     * white, then slides the mascot up; the slide-up listener chains into slide-down, whose end
     * hides the mascot again.
     */
    private void startGameOne() {
        expectedNumber = 1;
        gamePhase = 1;
        handImage.setVisibility(View.VISIBLE);
        handImage.startAnimation(zoomInOutAnimation);

        for (int i = 0; i < models.size(); i++) {
            ((ImageView) ((VideoGamesModel) models.get(i)).getCl_iv().getChildAt(0)).setColorFilter(getResources().getColor(R.color.white));
            ((VideoGamesModel) models.get(i)).getCl_iv().setTag(i);
        }
        lottieView.startAnimation(slideUpAnimation);
        lottieView.setVisibility(View.VISIBLE);
        lottieView.playAnimation();
        // Lottie plays the clip once and then repeats it three more times, restarting from the
        // first frame each time.
        lottieView.setRepeatCount(3);
        lottieView.setRepeatMode(LottieDrawable.RESTART);

        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lottieView.startAnimation(slideDownAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lottieView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Hides the controls, shows the bucket frame and pauses the video, then resets to round 0 of
     * 5, draws the five numbers and drops the buckets in; the first round starts in startGameTwo
     * when the drop ends.
     */
    private void runSecondGameSetup(int messageType, @Nullable Object payload) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                controllerLayout.setVisibility(View.GONE);
                lockButton.setVisibility(View.GONE);

                gameFrame2.setVisibility(View.VISIBLE);
                videoPlayer.pauseVideo();

                targetCount = 5;
                sequenceIndex = 0;
                Generate_Num();
                setBucket();
                bucketEntry();
            }
        });
    }

    /**
     * Every child of bucketLayout is cast to ImageView, so the layout must hold only image views.
     */
    private void setBucket() {
        for (int i = 0; i < bucketLayout.getChildCount(); i++) {
            ((ImageView) bucketLayout.getChildAt(i)).setImageResource(R.drawable.bucket_duckies10);
            ((ImageView) bucketLayout.getChildAt(i)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the numeral and slides every bucket down from 2000 px above with one local animation
     * that shadows the mascot's slideUpAnimation field; the end of that animation starts the first
     * round.
     */
    private void bucketEntry() {
        numberImage.setImageResource(0);
        Animation slideUpAnimation = new TranslateAnimation(0, 0, -2000, 0);
        slideUpAnimation.setDuration(1000);
        for (int i = 0; i < bucketLayout.getChildCount(); i++) {
            bucketLayout.getChildAt(i).startAnimation(slideUpAnimation);
        }
        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startGameTwo();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Tags are 1-based here (child 0 gets 1), unlike the 0-based slot tags of game one; onClick
     * compares them with the round's model index plus one.
     */
    private void setBucketClicks() {
        for (int i = 0; i < bucketLayout.getChildCount(); i++) {
            bucketLayout.getChildAt(i).setOnClickListener(this);
            bucketLayout.getChildAt(i).setTag(i + 1);
        }
    }

    /**
     * Only the listeners are removed; the tags stay, so setBucketClicks restores the same mapping.
     */
    private void removeBucketClicks() {
        for (int i = 0; i < bucketLayout.getChildCount(); i++) {
            bucketLayout.getChildAt(i).setOnClickListener(null);
        }
    }

    /**
     * Shows the numeral for the current round; for a randomNumbers entry of 3 it shows model 3's
     * drawable, num_four, and the bucket tagged 4 is the answer. Buckets get listeners only when
     * the mascot's slide-down ends, so taps made while the mascot passes are ignored.
     */
    private void startGameTwo() {
        gamePhase = 2;
        numberImage.setImageResource(((VideoGamesModel) models.get((int) randomNumbers.get(sequenceIndex))).getIv_num());
        numberImage.startAnimation(zoomInAnimation);
        lottieView.startAnimation(slideUpAnimation);
        lottieView.setVisibility(View.VISIBLE);
        lottieView.playAnimation();
        lottieView.setRepeatCount(3);
        lottieView.setRepeatMode(LottieDrawable.RESTART);

        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lottieView.startAnimation(slideDownAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lottieView.setVisibility(View.GONE);
                setBucketClicks();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Releases the player before finishing so playback and its listener stop at once, then
     * replaces the exit transition with a slide out to the left.
     */
    @Override
    public void onBackPressed() {
        stopGAVideoPlayer();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Every tap first bounces and plays the click sound; control buttons are matched by id, and
     * any other view is a game view, told apart by gamePhase and its tag.
     */
    @Override
    public void onClick(View v) {
        animateClick(v);
        mediaPlayer.playSound(R.raw.click);
        switch (v.getId()) {
            // The game button is hidden in initializePlayer, and a tap on it does nothing beyond
            // the bounce and click.
            case R.id.iv_gameButton:
                break;
            case R.id.exo_close:
                onBackPressed();
                break;
            case R.id.exo_lock:
            case R.id.exo_replay:
                // Short taps on lock and replay only show a hint, since their actions need a long
                // press.
                showToast(getString(R.string.long_press2));
                break;
            default:
                // Any game tap, right or wrong, stops and hides the hand hint.
                handImage.clearAnimation();
                handImage.setVisibility(View.GONE);
                if (gamePhase == 1) {
                    // In game one a slot's tag is its model index, so with expectedNumber 3 only
                    // the slot tagged 2, the third slot, is accepted.
                    int targetNumber = Integer.parseInt(v.getTag().toString());
                    if (expectedNumber == targetNumber + 1) {
                        ImageView iv = (ImageView) ((ConstraintLayout) v).getChildAt(0);
                        ImageView iv1 = (ImageView) ((ConstraintLayout) v).getChildAt(1);
                        iv.setAlpha(1f);
                        iv1.setAlpha(1f);
                        // Removing the listener keeps a matched slot from being counted again;
                        // setCLick restores it the next time game one starts.
                        v.setOnClickListener(null);
                        if (soundEnabled) {
                            mediaPlayer.playSound(((VideoGamesModel) models.get(targetNumber)).getSound());
                        }
                        expectedNumber++;
                        // After the tenth match expectedNumber becomes 11, so the cheer plays, and
                        // 2.5 s later the game frame is hidden and the controls come back.
                        if (expectedNumber > 10) {
                            if (soundEnabled) {
                                mediaPlayer.playSound(R.raw.yayy);

                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Goes back to the video only if its layout is showing; the
                                    // player is rebuilt only while the screen is started, and
                                    // onResume rebuilds it otherwise.
                                    gameFrame.setVisibility(View.INVISIBLE);
                                    controllerLayout.setVisibility(View.VISIBLE);
                                    lockButton.setVisibility(View.VISIBLE);
                                    if (videoLayout.getVisibility() == View.VISIBLE) {
                                        if (videoPlayer != null) {
                                            videoPlayer.playVideo();
                                        } else if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                            initializePlayer(false);
                                        }

                                    }
                                }
                            }, 2500);

                        }
                        // This event is logged only once all ten are matched in game one.
                        if (expectedNumber > 10) {
                            Bundle bundle = new Bundle();
                            bundle.putString("10Duckies", "game_complete");
                            MyFirebaseAnalytics.logEvent("10Duckies", bundle, this);
                        }
                    } else {
                        ((ImageView) ((ConstraintLayout) v).getChildAt(1)).setAlpha(1f);
                        ((ImageView) ((ConstraintLayout) v).getChildAt(1)).setImageResource(R.drawable.cross);

                        // After 200 ms the overlay is reset to transparent with the wrong
                        // drawable, so the cross shows only briefly and the slot can still be
                        // tapped.
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ImageView iv = (ImageView) ((ConstraintLayout) v).getChildAt(1);
                                iv.setVisibility(View.INVISIBLE);
                                iv.setAlpha(0f);
                                iv.setImageResource(R.drawable.wrong);
                                iv.setVisibility(View.VISIBLE);
                            }
                        }, 200);

                    }
                }

                // Game two's check comes after game one's branch, but a tap reaches only the
                // branch for the current gamePhase.
                if (gamePhase == 2) {
                    // The animations are loaded anew on each tap, so the float listener below
                    // clears only the bucket that was tapped.
                    Animation float_ducklittle = AnimationUtils.loadAnimation(this, R.anim.float_ducklittle);
                    Animation shake_leaf = AnimationUtils.loadAnimation(this, R.anim.shake_leaf);
                    int targetNumber = Integer.parseInt(v.getTag().toString());
                    // A bucket's tag is its child index plus one and the round's value is a model
                    // index, so for a value of 3 only the bucket tagged 4 is right.
                    if (targetNumber == ((int) randomNumbers.get(sequenceIndex)) + 1) {
                        v.startAnimation(float_ducklittle);
                        mediaPlayer.playSound(R.raw.right);
                        // Every bucket stops listening after a correct tap; setBucketClicks turns them
                        // back on only when the next round's mascot slide-down ends, so a round
                        // cannot be counted twice.
                        removeBucketClicks();
                        sequenceIndex++;
                        // With targetCount 5 this ends the game after the fifth correct tap: the
                        // clap plays and the analytics event is logged at once, and after 2.5 s
                        // the bucket frame is hidden and control goes back to the video.
                        if (sequenceIndex == targetCount) {
                            if (soundEnabled) {
                                mediaPlayer.playSound(R.raw.clap);
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    gameFrame2.setVisibility(View.INVISIBLE);
                                    controllerLayout.setVisibility(View.VISIBLE);
                                    lockButton.setVisibility(View.VISIBLE);
                                    if (videoLayout.getVisibility() == View.VISIBLE) {
                                        if (videoPlayer != null) {
                                            videoPlayer.playVideo();
                                        } else if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                            initializePlayer(false);
                                        }

                                    }
                                }
                            }, 2500);

                            Bundle bundle = new Bundle();
                            bundle.putString("10Duckies", "game_complete");
                            MyFirebaseAnalytics.logEvent("10Duckies", bundle, this);
                        } else {
                            // Otherwise the next round starts after 2.1 s, which runs the mascot
                            // pass again and turns the buckets back on when it ends.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startGameTwo();
                                }
                            }, 2100);

                        }

                    } else {
                        // A wrong bucket shakes and keeps its listener, so the child can try again
                        // in the same round.
                        v.startAnimation(shake_leaf);
                        if (soundEnabled) {
                            mediaPlayer.playSound(R.raw.mm_mm);
                        }
                    }
                    // When the float ends, the tapped bucket's animation is cleared, dropping any
                    // transform it left on the view.
                    float_ducklittle.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            v.clearAnimation();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                }


        }
    }


    /**
     * Returning false leaves the long press unconsumed, so the view's own click handling can still
     * run when the press ends.
     */
    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {

            case R.id.exo_lock:
                toggleLock();
                break;
            case R.id.exo_replay:
                toggleReplay();
                break;
        }
        return false;
    }


    /**
     * Shows or hides the whole controller, using its visibility as the lock state; INVISIBLE keeps
     * the controller's layout space while hiding it.
     */
    private void toggleLock() {

        if (controllerLayout.getVisibility() == View.VISIBLE) {
            lockButton.setImageResource(R.drawable.lock_close);
            controllerLayout.setVisibility(View.INVISIBLE);
            showToast("ChildLock ON");
        } else {
            lockButton.setImageResource(R.drawable.lock_open);
            controllerLayout.setVisibility(View.VISIBLE);
            showToast("ChildLock OFF");

        }

    }

    /**
     * Flips replayEnabled and keeps the replay icon in step with it.
     */
    private void toggleReplay() {

        if (replayEnabled) {
            replayEnabled = false;
            replayButton.setImageResource(R.drawable.no_replay);
            showToast("Replay OFF");
        } else {
            replayEnabled = true;
            replayButton.setImageResource(R.drawable.replay);
            showToast("Replay ON");
        }
    }

    /**
     * Shows a short toast centred on screen rather than at the default bottom position.
     */
    private void showToast(String message) {
        Toast toastMsg = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toastMsg.setGravity(Gravity.CENTER, 0, 0);
        toastMsg.show();
    }


    /**
     * Mutes the sounds that check soundEnabled and pauses playback; the player is kept, so
     * onResume can continue it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        soundEnabled = false;

        if (videoPlayer != null)
            videoPlayer.pauseVideo();

    }


    /**
     * Releases the player once the screen is no longer visible; onResume then finds the field null
     * and rebuilds the player from the start.
     */
    @Override
    public final void onStop() {
        super.onStop();
        stopGAVideoPlayer();
    }

    /**
     * stopGAVideoPlayer does nothing once the field is null, so calling it after onStop has no
     * further effect.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopGAVideoPlayer();
    }

    /**
     * Shows the spinner until the player reports ready, shows the controls again, and resumes or
     * rebuilds the player only while the video layout is visible.
     */
    @Override
    public final void onResume() {
        super.onResume();
        hideSystemUi();
        MyAdmob.createAd(this);
        soundEnabled = true;
        Utils.hideNavigation(this);
        // onResume already runs on the main thread, so this runnable runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.VISIBLE);
            }
        });

        //controls visibility
        controllerLayout.setVisibility(View.VISIBLE);
        lockButton.setVisibility(View.VISIBLE);

        if (videoLayout.getVisibility() == View.VISIBLE) {
            if (videoPlayer != null) {
                videoPlayer.playVideo();
            } else {
                initializePlayer(false);
            }

        }


    }

    /**
     * Runs on both gaining and losing focus, turning sound on and hiding the navigation bar each
     * time.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        soundEnabled = true;
        HideNavigation.hideBackButtonBar(this);
    }


    /**
     * Pauses the player, detaches its state listener, releases the underlying ExoPlayer and nulls
     * the field; callers treat that null as the sign that a fresh player is needed.
     */
    public void stopGAVideoPlayer() {

        if (videoPlayer != null) {
            videoPlayer.pauseVideo();
            videoPlayer.removeListener();
            videoPlayer.player.release();
            videoPlayer = null;
        }
    }


    /**
     * Passes MyConstant.videoLink to the player as a local file or as a parsed URI, depending on
     * isUriSource; a NullPointerException, such as one from a null link, is printed and the player
     * is left with no source.
     */
    private void playVideo() {
        try {
            if (!isUriSource) {
                File videoFile = new File(MyConstant.videoLink);
                Uri videoFileUri = Uri.fromFile(videoFile.getAbsoluteFile());
                videoPlayer.prepareVideoFile(videoFileUri);
            } else {
                Uri videoUri = Uri.parse(MyConstant.videoLink);
                videoPlayer.prepareVideoFile(videoUri);
            }

            Log.d("TESTING", MyConstant.videoLink);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }


}
