/*
 * Runs a colour-pair matching game over three boards of growing size: 4 tiles, then 8 tiles, then
 * 20 tiles. Each board builder sets a stage flag, then setPairComplete picks the pair and tile
 * targets, setColotBtnArry collects the tiles and attaches onClick, and setColorButtonRandomly
 * paints each colour onto two shuffled tiles and tags them. onClick holds one hidden first tile
 * through tapState and scores each match or miss. Clearing a board builds the next one; clearing
 * the last starts a chain of animations (cake top fade, board slide-out, cake drop, particles,
 * lion and bunny eating). That chain ends by saving the score and opening a sticker or diamond
 * reward screen, and leaving through back also saves the score.
 */
package com.evlelor.preschool.learning.games.colors;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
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
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Acts as the click listener for every game tile; the back button gets its own lambda instead.
 */
public class ColQuizActivity extends AppCompatActivity implements View.OnClickListener {
    private FrameLayout adContainerView;
    private MediaPlayer mWin;
    private MediaPlayer mPause;
    private ImageView butObj;
    /**
     * Tiles of the current board in row order, rebuilt by setColotBtnArry after each board change.
     * setColorButtonRandomly indexes it with 0-based positions taken from shuffled 1-based
     * numbers.
     */
    private ArrayList<ImageView> colotBtnArry;
    public GridLayout board;
    public DataBaseHelper dataBaseHelper;
    public ScoreUpdater scoreUpdater;
    /**
     * Raw list of Games entries, filled on first use by saveToDataBase and reused afterwards.
     */
    public ArrayList gameList;
    public SharedPreference sharedPreference = null;
    /**
     * playCount rises by one per matched pair, and score rises by one per match and falls by one
     * per miss; showBalloon_or_Sticker zeroes both after saving them.
     */
    public int playCount = 0;
    public int score = 0;
    public Animation zoomInAnimation;
    public TranslateAnimation slideDownAnimation = null;
    public MyMediaPlayer mediaPlayer;
    public boolean touchSoundPlaying;
    public Resources resources;
    public TranslateAnimation slideOutAnimation = null;
    public ImageView backButton;
    public int screenHeight;
    public int screenWidth;
    public LinearLayout premiumLayout;
    private MyAdView myAdView;
    public BalloonAnimation balloonAnimation;
    public RelativeLayout balloonContainer;
    /**
     * Set in onPause and cleared in onResume; the animation callbacks check it so their sounds
     * stay silent while the activity is in the background.
     */
    public boolean isPaused = false;
    /**
     * At most one of these flags is true, during the first or second board; both false means the
     * full board, which setPairComplete treats as its default case.
     */
    public boolean isTwoPairStage = false;
    public boolean isFourPairStage = false;
    private Object colorTag;
    public LinearLayout boardLayout;
    /**
     * Tile hidden by the first tap of a pair. After a miss it stays hidden and held, so the next
     * tap is compared against it again.
     */
    public View firstTappedView;
    public LottieAnimationView lionAnimation;
    public LottieAnimationView bunnyAnimation;
    public LottieAnimationView cakeAnimation;
    public LottieAnimationView burstAnimation;
    public ImageView cakeTopLayer;
    /**
     * Main-thread handler that posts the delayed chewing sound; its queue is cleared when the
     * player leaves.
     */
    public Handler mainHandler;
    public ImageView shadowBig;
    public ImageView shadowSmall;

    /**
     * Tile count of the current board (4, 8 or 20); it sets how many tiles setColorButtonRandomly
     * paints.
     */
    public int totalButtons;
    /**
     * 0 while no tile is held, 1 once a first tile is hidden and waiting for its partner.
     */
    public int tapState = 0;
    /**
     * Pairs found on the current board, compared with pairsToComplete after each match.
     */
    public int matchedCount = 0;
    public int pairsToComplete = 0;
    /**
     * Pairs needed per board. Each value is half the matching tile count below, because every
     * colour fills exactly two tiles.
     */
    private final int twoPairComplete = 2;
    private final int fourPairComplete = 4;
    private final int fullBoardComplete = 10;

    /**
     * Tile counts built by the board methods: a 2x2 grid, rows of 3, 2 and 3, and a 4x5 grid.
     */
    private final int twoPairButtons = 4;
    private final int fourPairButtons = 8;
    private final int FullBoardButtons = 20;

    private Drawable drawable;
    private Drawable secondDrawable;
    private Integer randomInt[];
    private Intent intent;
    private Intent launchIntent;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colour_practice);
        Utils.hideStatusBar(this);
        scoreUpdater = new ScoreUpdater(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        mainHandler = new Handler(Looper.getMainLooper());
        resources = getResources();          // Initialise the resources

        // Reads strings through resources, so it must follow the assignment above.
        getColorString();


        balloonContainer = findViewById(R.id.balloonContainer);
        colotBtnArry = new ArrayList<>();
        backButton = findViewById(R.id.back);
        board = findViewById(R.id.the_board);
        // Screen size must be known before two_pairs, which sizes its tiles from screenHeight and
        // screenWidth.
        calculateHW();

        // These views are looked up before the first board because setColorButtonRandomly resets
        // all of them.
        cakeTopLayer = findViewById(R.id.iv_cake_top_layer);
        cakeTopLayer.setAlpha(0F);
        shadowBig = findViewById(R.id.iv_shadow_big);
        shadowBig.setVisibility(View.VISIBLE);

        shadowSmall = findViewById(R.id.iv_shadow_small);
        shadowSmall.setVisibility(View.INVISIBLE);

        lionAnimation = findViewById(R.id.lottie_lion);
        lionAnimation.playAnimation();
        bunnyAnimation = findViewById(R.id.lottie_bunny);

        cakeAnimation = findViewById(R.id.lottie_cake);
        cakeAnimation.setVisibility(View.GONE);

        burstAnimation = findViewById(R.id.lottie_burst);
        burstAnimation.setVisibility(View.INVISIBLE);

        // Replaced by the lambda set further down, so back taps never reach onClick's tile logic.
        backButton.setOnClickListener(this);

        // Order matters. two_pairs builds boardLayout and sets totalButtons, setColotBtnArry reads
        // boardLayout, and setColorButtonRandomly needs both the list and totalButtons.
        two_pairs();
        setColotBtnArry();
        setColorButtonRandomly();


        // Drops the cake from 1000 px above its place, starting after 400 ms and lasting 900 ms.
        // Its end listener is attached in ShowCakeTopLayer.
        slideDownAnimation = new TranslateAnimation(0, 0, -1000, 0);
        slideDownAnimation.setStartOffset(400);
        slideDownAnimation.setDuration(900);

        zoomInAnimation = AnimationUtils.loadAnimation(this,
                R.anim.zoom_in);
        zoomInAnimation.setDuration(900);


        // Moves the board 2000 px to the right over 2 s, after a 200 ms delay, once the last board
        // is cleared.
        slideOutAnimation = new TranslateAnimation(0,
                2000, 0, 0);
        slideOutAnimation.setStartOffset(200);
        slideOutAnimation.setDuration(2000);


        // The balloon view fills its container. Its end listener leads to the same save-and-reward
        // step that ends the cake sequence.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        balloonAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(balloonAnimation);

        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.AnimatorListener() {
            @Override
            public void onAnimationEnd(Object object) {
                showBalloon_or_Sticker();

            }
        });


        // myAdView must exist before setAd hands it the container.
        myAdView = new MyAdView(this);
        setAd();
        backButton.setOnClickListener(view -> {

            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.click);
            // Saves the running totals before leaving, since finishing the activity discards them.
            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.col_pair), false);

            // Drops any pending chewing-sound callback so it cannot fire after finish.
            mainHandler.removeCallbacksAndMessages(null);
            finish();
            overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);
            MyAdmob.showInterstitial(this);
        });

        premiumLayout = findViewById(R.id.premium);
        // Opens the subscription screen with a zoom transition and passes this game's name as an
        // extra.
        premiumLayout.setOnClickListener(view -> {
            animateClick(view);
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Col_Pair");
            startActivity(intent);
            overridePendingTransition(com.evlelor.preschool.learning.games.R.anim.zoom_in, 0);
        });


    }

    /**
     * Hides the top banner when the purchase choice is 1 or the user is subscribed, and otherwise
     * loads an ad into it. This method also creates sharedPreference, which onResume dereferences
     * without a null check, so it must run in onCreate.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);

        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }

    //Set colored buttons in the board
    private void setColorButtonRandomly() {

        // Resets the scene from any earlier cake sequence: cake top transparent, bunny and cake
        // hidden, big shadow shown, and the lion back to its happy loop.
        cakeTopLayer.setAlpha(0F);
        bunnyAnimation.pauseAnimation();
        bunnyAnimation.clearAnimation();
        bunnyAnimation.setVisibility(View.INVISIBLE);
        lionAnimation.setAnimation("lion_happy.json");
        lionAnimation.playAnimation();
        cakeAnimation.setVisibility(View.GONE);
        shadowBig.setVisibility(View.VISIBLE);
        shadowSmall.setVisibility(View.INVISIBLE);

        mediaPlayer.playSound(R.raw.make_a_pair);

        // A permutation of 1..totalButtons; subtracting 1 below turns each value into a list
        // index.
        randomInt = storeRandomNumbers(totalButtons);

        for (int i = 0; i < totalButtons; i++) {
            // Consecutive values of i share a colour, so the tiles at randomInt[0] and
            // randomInt[1] become blue, [2] and [3] red, and so on. A board of n tiles therefore
            // uses the first n/2 colours. Example: totalButtons 4 and randomInt {3,1,4,2} make
            // tiles 2 and 0 blue and tiles 3 and 1 red. onClick compares these tags with ==, which
            // holds for two tiles given the same literal because Java interns string literals.
            switch (i) {
                case 0:
                case 1:
                    colotBtnArry.get(randomInt[i] - 1).setImageResource(R.drawable.splash_blue);
                    colotBtnArry.get(randomInt[i] - 1).setTag("color_blue");
                    break;

                case 2:
                case 3:
                    colotBtnArry.get(randomInt[i] - 1).setImageResource(R.drawable.splash_red);
                    colotBtnArry.get(randomInt[i] - 1).setTag("color_red");
                    break;

                case 4:
                case 5:
                    colotBtnArry.get(randomInt[i] - 1).setImageResource(R.drawable.splash_green);
                    colotBtnArry.get(randomInt[i] - 1).setTag("color_green");
                    break;

                case 6:
                case 7:
                    colotBtnArry.get(randomInt[i] - 1).setImageResource(R.drawable.splash_orange);
                    colotBtnArry.get(randomInt[i] - 1).setTag("color_orange");
                    break;

                case 8:
                case 9:
                    colotBtnArry.get(randomInt[i] - 1).setImageResource(R.drawable.splash_pink);
                    colotBtnArry.get(randomInt[i] - 1).setTag("color_pink");
                    break;

                case 10:
                case 11:
                    colotBtnArry.get(randomInt[i] - 1).setImageResource(R.drawable.splash_black);
                    colotBtnArry.get(randomInt[i] - 1).setTag("color_black");
                    break;

                case 12:
                case 13:
                    colotBtnArry.get(randomInt[i] - 1).setImageResource(R.drawable.splash_white);
                    colotBtnArry.get(randomInt[i] - 1).setTag("color_white");
                    break;

                case 14:
                case 15:
                    colotBtnArry.get(randomInt[i] - 1).setImageResource(R.drawable.splash_yellow);
                    colotBtnArry.get(randomInt[i] - 1).setTag("color_yellow");
                    break;

                case 16:
                case 17:
                    colotBtnArry.get(randomInt[i] - 1).setImageResource(R.drawable.splash_brown);
                    colotBtnArry.get(randomInt[i] - 1).setTag("color_brown");
                    break;

                case 18:
                case 19:
                    colotBtnArry.get(randomInt[i] - 1).setImageResource(R.drawable.splash_purple);
                    colotBtnArry.get(randomInt[i] - 1).setTag("color_purple");
                    break;

            }

        }
    }

    @Override
    public void onClick(View view) {

        // The first tap of a pair hides its tile and holds it.
        if (tapState == 0) {

            firstTappedView = view;
            firstTappedView.setVisibility(View.INVISIBLE);
            tapState += 1;
        }

        // On the same click that set tapState to 1, view equals firstTappedView, so neither branch
        // below runs for that click.
        if (tapState == 1 && firstTappedView != view && view.getTag() == firstTappedView.getTag()) {

            score++;
            playCount++;

            // Already guaranteed by the outer condition.
            if (view.getTag() == firstTappedView.getTag()) {

                mediaPlayer.playSound(R.raw.right);
                view.setVisibility(View.INVISIBLE);
                matchedCount++;
            }

            // After any match matchedCount is positive, so the next tap starts a new pair.
            if (matchedCount > 0) {
                tapState = 0;
            }

            // Example: on the two-pair board the second match makes matchedCount 2, which equals
            // pairsToComplete. Each stage flag is cleared before the next builder runs so that
            // setPairComplete picks the next targets; four_pairs then sets its own flag.
            if (matchedCount == pairsToComplete)    // pair is complete
            {
                tapState = 0;
                if (isTwoPairStage) {
                    isTwoPairStage = false;
                    // The old board is removed before the new layout is added, so the grid holds
                    // only one board.
                    board.removeAllViews();
                    four_pairs();
                    setColotBtnArry();
                    setColorButtonRandomly();

                } else if (isFourPairStage) {
                    isFourPairStage = false;
                    board.removeAllViews();
                    full_board();
                    setColotBtnArry();
                    setColorButtonRandomly();
                } else {
                    ShowCakeTopLayer();
                }
            }
        } else if (tapState == 1 && firstTappedView != view && view.getTag() != firstTappedView.getTag()) {

            score--;
            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.wrong);
            colorTag = firstTappedView.getTag();
            speakWordsTouch((String) colorTag);
        }
    }

    private void showBalloon_or_Sticker() {
        // Saves the totals first, then zeroes them so a fresh run starts from nothing.
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.col_pair),false);
        score = 0;
        playCount = 0;
        // nextInt(2) + 1 yields 1 or 2 with equal chance, which selects the sticker book or the
        // diamond reward.
        int what = new Random().nextInt(2) + 1;
        // Stores an intent for this activity in a shared static field before leaving.
        MyConstant.intent = new Intent(getApplicationContext(), ColQuizActivity.class);
        finish();
        if (what == 1) {

            startActivity(new Intent(this, StickerBookActivity.class));
        } else {
            startActivity(new Intent(this, DiamonRewardActivity.class));
        }
    }

    /**
     * This returns the numbers 1..count, each exactly once, in random order. Each draw is repeated
     * until the value is new. It returns an empty list when count is 0.
     */
    public ArrayList<Integer> randomize(int count) {
        Random random = new Random();
        ArrayList<Integer> gen = new ArrayList<>();
        for (int c = 0; c < count; c++) { //generating buttons numbers

            // The + 1 shifts nextInt's range of 0..count-1 to 1..count.
            Integer s = random.nextInt(count) + 1;
            while (gen.contains(s)) {
                s = random.nextInt(count) + 1;
            }
            gen.add(s);
        }

        return gen;
    }

    /**
     * Wraps randomize into an array for setColorButtonRandomly. The values are 1-based, which is
     * why each is reduced by 1 there.
     */
    public Integer[] storeRandomNumbers(int count) {
        ArrayList<Integer> shuffledNumbers = randomize(count);
        // A second shuffle on top of randomize; the result is still a permutation of 1..count.
        Collections.shuffle(shuffledNumbers);
        Integer[] saved = new Integer[count];
        // The array is exactly count long, so toArray fills it in place and returns it.
        shuffledNumbers.toArray(saved);//save the generated numbers in an array
        return saved;
    }


    private void full_board() {
        // Resets tap and match state. Both stage flags are false by now, so setPairComplete picks
        // 10 pairs and 20 tiles.
        tapState = 0;
        matchedCount = 0;
        setPairComplete();
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        // The small and middle branches give the same margins. Example: height 800 gives a left
        // margin of 61 and a top margin of 76 (800 / 10.5 = 76.19, truncated).
        if (screenHeight < 500) {
            params.setMargins(screenHeight / 13, (int) (screenHeight / 10.5), 0, 0);
        } else if (screenHeight > 1100) {
            params.setMargins(screenHeight / 15, (int) (screenHeight / 11.5), 0, 0);
        } else {
            params.setMargins(screenHeight / 13, (int) (screenHeight / 10.5), 0, 0);
        }
        boardLayout = new LinearLayout(this);
        boardLayout.setLayoutParams(params);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        boardLayout.setOrientation(LinearLayout.VERTICAL);
        // 4 rows of 5 tiles make the 20 tiles of FullBoardButtons. setColotBtnArry expects
        // boardLayout to hold only rows of ImageViews.
        for (int k = 0; k < 4; k++) {
            LinearLayout row = new LinearLayout(this);
            row.setLayoutParams(layoutParams);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 5; i++) {
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                if (screenHeight > 1100) {
                    // Example: width 1600 and height 800 give tiles 118 px wide and 123 px tall
                    // (800 / 6.5).
                    imageParams.width = (int) (screenWidth / 13.5);
                    imageParams.height = (int) (screenHeight / 6.8);
                } else {
                    imageParams.width = (int) (screenWidth / 13.5);
                    imageParams.height = (int) (screenHeight / 6.5);
                }

                ImageView imageView = new ImageView(this);
                // Placeholder image, repainted and tagged by setColorButtonRandomly.
                imageView.setImageResource(R.drawable.splash_blue);
                imageView.setLayoutParams(imageParams);
                if (screenHeight < 500) {
                    imageView.setPadding(5, 5, 5, 5);
                } else {
                    imageView.setPadding(10, 10, 10, 10);
                }

                row.addView(imageView);
            }
            boardLayout.addView(row);
        }

        board.addView(boardLayout);
    }

    private void two_pairs() {
        // The flag is set before setPairComplete so the targets become 2 pairs and 4 tiles.
        // tapState and matchedCount are not reset here; their starting zeros come from the field
        // initialisers, since this builder runs from onCreate.
        isTwoPairStage = true;
        setPairComplete();
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        boardLayout = new LinearLayout(this);
        boardLayout.setLayoutParams(params);
        // The middle branch sets margins on the layout params, while the others pad boardLayout.
        // Example: height 800 gives margins of 20 and 51 (800 / 15.5 = 51.6, truncated).
        if (screenHeight < 500) {
            boardLayout.setPadding(screenWidth / 40, (int) (screenHeight / 26.5), 0, 0);

        } else if (screenHeight > 1100) {
            boardLayout.setPadding(screenWidth / 70, (int) (screenHeight / 16.5), 0, 0);
        } else {
            params.setMargins(screenHeight / 40, (int) (screenHeight / 15.5), 0, 0);

        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        boardLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row1 = new LinearLayout(this);
        LinearLayout row2 = new LinearLayout(this);
        row1.setLayoutParams(layoutParams);
        row1.setPadding(0, 10, 0, 0);
        row2.setLayoutParams(layoutParams);
        row2.setPadding(0, 0, 0, 10);
        row1.setOrientation(LinearLayout.HORIZONTAL);
        row2.setOrientation(LinearLayout.HORIZONTAL);
        // Each of the 2 passes adds one tile to each row, giving a 2x2 grid.
        for (int i = 0; i < 2; i++) {
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            if (screenHeight > 1100) {
                // Example: width 1600 gives tiles 320 px wide; height 800 gives 285 px tall (800 /
                // 2.8).
                imageParams.width = (int) (screenWidth / 5);
                imageParams.height = (int) (screenHeight / 3);
            } else {
                imageParams.width = (int) (screenWidth / 5);
                imageParams.height = (int) (screenHeight / 2.8);
            }


            ImageView topButton = new ImageView(this);
            topButton.setImageResource(R.drawable.splash_blue);

            topButton.setPadding(screenWidth / 20, screenWidth / 20, screenWidth / 20, 10);

            ImageView bottomButton = new ImageView(this);
            bottomButton.setImageResource(R.drawable.splash_blue);

            bottomButton.setPadding((screenWidth / 20), 10, (screenWidth / 20), screenWidth / 20);

            topButton.setLayoutParams(imageParams);
            bottomButton.setLayoutParams(imageParams);


            row1.addView(topButton);
            row2.addView(bottomButton);
        }
        boardLayout.setOrientation(LinearLayout.VERTICAL);
        boardLayout.addView(row1);
        boardLayout.addView(row2);
        board.addView(boardLayout);
    }

    private void four_pairs() {
        // The counters are reset before the stage flag and targets change, so the new board starts
        // with no pair held.
        tapState = 0;
        matchedCount = 0;

        isFourPairStage = true;
        setPairComplete();
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        boardLayout = new LinearLayout(this);
        boardLayout.setLayoutParams(params);
        // Heights under 900 and over 1100 get the same padding; only heights from 900 to 1100 use
        // 11.5. Example: height 1000 gives a top padding of 86.
        if (screenHeight < 900) {
            boardLayout.setPadding(screenWidth / 70, (int) (screenHeight / 13.5), 0, 0);

        } else if (screenHeight > 1100) {
            boardLayout.setPadding(screenWidth / 70, (int) (screenHeight / 13.5), 0, 0);
        } else {
            boardLayout.setPadding(screenWidth / 70, (int) (screenHeight / 11.5), 0, 0);

        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        boardLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row1 = new LinearLayout(this);
        LinearLayout row2 = new LinearLayout(this);
        LinearLayout row3 = new LinearLayout(this);
        row1.setLayoutParams(layoutParams);
        row2.setLayoutParams(layoutParams);
        row3.setLayoutParams(layoutParams);
        row1.setOrientation(LinearLayout.HORIZONTAL);
        row2.setOrientation(LinearLayout.HORIZONTAL);
        row3.setOrientation(LinearLayout.HORIZONTAL);

        // Rows 1 and 3 get 3 tiles each here, and row 2 gets 2 in the loop below, for 8 tiles in
        // total.
        for (int i = 0; i < 3; i++) {
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            if (screenHeight < 900) {
                imageParams.width = (int) (screenWidth / 8.5);
                imageParams.height = (int) (screenHeight / 5.5);
            } else if (screenHeight > 1100) {
                imageParams.width = (int) (screenWidth / 8.5);
                imageParams.height = (int) (screenHeight / 4.9);
            } else {
                imageParams.width = (int) (screenWidth / 7.5);
                imageParams.height = (int) (screenHeight / 4.5);
            }
            imageParams.setMargins(5, 5, 5, 5);


            ImageView topButton = new ImageView(this);
            topButton.setImageResource(R.drawable.splash_blue);
            ImageView bottomButton = new ImageView(this);
            bottomButton.setImageResource(R.drawable.splash_blue);


            topButton.setLayoutParams(imageParams);
            bottomButton.setLayoutParams(imageParams);

            if (screenHeight < 900) {
                topButton.setPadding(10, 10, 10, 0);
                bottomButton.setPadding(10, 0, 10, 10);
            } else {
                topButton.setPadding(30, 30, 30, 5);
                bottomButton.setPadding(30, 5, 30, 30);
            }
            row1.addView(topButton);
            row3.addView(bottomButton);

        }

        for (int i = 0; i < 2; i++) {
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            if (screenHeight < 900) {
                imageParams.width = (int) (screenWidth / 8.5);
                imageParams.height = (int) (screenHeight / 5.5);
            } else if (screenHeight > 1100) {
                imageParams.width = (int) (screenWidth / 8.5);
                imageParams.height = (int) (screenHeight / 4.9);
            } else {
                imageParams.width = (int) (screenWidth / 7.5);
                imageParams.height = (int) (screenHeight / 4.5);
            }
            imageParams.setMargins(5, 5, 5, 5);

            // The first middle tile's 130 px left margin replaces the 5 px margins and shifts the
            // shorter row sideways; the second tile keeps 5 px.
            if (i == 0) {
                imageParams.setMargins(130, 0, 0, 0);
            }

            ImageView middleButton = new ImageView(this);
            middleButton.setImageResource(R.drawable.splash_blue);
            middleButton.setLayoutParams(imageParams);
            if (screenHeight < 900) {
                middleButton.setPadding(10, 5, 10, 5);
            } else {
                middleButton.setPadding(30, 15, 30, 15);
            }
            row2.addView(middleButton);
        }
        boardLayout.setOrientation(LinearLayout.VERTICAL);
        boardLayout.addView(row1);
        boardLayout.addView(row2);
        boardLayout.addView(row3);

        board.addView(boardLayout);
    }

    private void setPairComplete() {

        // The flags are checked in order, and the full board is the fallback when neither flag is
        // set.
        if (isTwoPairStage) {
            pairsToComplete = twoPairComplete;
            totalButtons = twoPairButtons;
        } else if (isFourPairStage) {
            pairsToComplete = fourPairComplete;
            totalButtons = fourPairButtons;
        } else {
            pairsToComplete = fullBoardComplete;
            totalButtons = FullBoardButtons;
        }
    }

    private void ParticleShotCakeView(View view) {

        // One Animation object runs on both the board and the big shadow, and the listener below
        // is attached to that shared object.
        Animation zoomOutAnimation = AnimationUtils.loadAnimation(this,
                R.anim.zoom_out);
        zoomOutAnimation.setDuration(600);
        view.startAnimation(zoomOutAnimation);
        shadowBig.startAnimation(zoomOutAnimation);
        zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The burst plays while the board shrinks; the sparkle sound is skipped while
                // paused.
                burstAnimation.setVisibility(View.VISIBLE);
                burstAnimation.playAnimation();
                burstAnimation.setSpeed(1);
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.random_effect_sparkle);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // After the zoom-out the board and big shadow are hidden and the cake drops in as
                // the small shadow grows. The drop's end listener, set in ShowCakeTopLayer,
                // continues the sequence.
                view.setVisibility(View.INVISIBLE);
                shadowBig.setVisibility(View.INVISIBLE);
                cakeAnimation.setVisibility(View.VISIBLE);
                cakeAnimation.startAnimation(slideDownAnimation);
                shadowSmall.startAnimation(zoomInAnimation);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void ShowCakeTopLayer() {

        // Fades the cake top from transparent to opaque over 3 s.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(3000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a Float; it is turned into a string and parsed back to set
                // the alpha.
                cakeTopLayer.setAlpha(Float.parseFloat(animation.getAnimatedValue().toString()));
            }
        });
        valueAnimator.start();
        if (!isPaused)
            mediaPlayer.playSound(R.raw.clap);

        // Added after start(), but the end callback still arrives when the fade finishes 3 s
        // later.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The board slides right and zooms out at the same time, and the cake top is
                // hidden before the cake drop replaces it.
                board.startAnimation(slideOutAnimation);
                cakeTopLayer.setVisibility(View.INVISIBLE);
                ParticleShotCakeView(board);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Attached here, well before the cake drop starts, so the drop's end reaches
        // startOneShotParticle.
        slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startOneShotParticle(cakeAnimation, cakeTopLayer);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void startOneShotParticle(View cake, View cakeTop) {

        // Two star bursts of 100 particles are fired at once, one from the cake and one from the
        // cake-top view.
        ParticleSystem particleSystem1 = new ParticleSystem(this, 100, R.drawable.effect_star3, 600);
        particleSystem1.setSpeedRange(0.45f, 0.5f)
                .oneShot(cake, 100);

        ParticleSystem particleSystem2 = new ParticleSystem(this, 100, R.drawable.effect_star2, 600);
        particleSystem2.setSpeedRange(0.45f, 0.5f)
                .oneShot(cakeTop, 100);
        lionAnimation.setAnimation("lion_cake.json");
        lionAnimation.playAnimation();
        bunnyAnimation.setVisibility(View.VISIBLE);
        bunnyAnimation.setAnimation("bunny_cake.json");
        bunnyAnimation.playAnimation();
        // A repeat count of 2 plays the bunny animation three times, so onAnimationRepeat fires
        // twice.
        bunnyAnimation.setRepeatCount(2);

        bunnyAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The first chewing sound goes through mainHandler so that leaving the screen can
                // cancel it; later ones play on each repeat.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isPaused) {
                            mediaPlayer.playSound(R.raw.chewing_food);
                        }
                    }
                }, 2500);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after the bunny's final play and leads to saving and the reward screen.
                showBalloon_or_Sticker();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.chewing_food);
                }
            }
        });

    }

    private void speakWords(String text) {
        mediaPlayer.StopMp();

        String uri = String.valueOf(text);
        // getIdentifier returns 0 when no raw resource has that name, in which case nothing plays.
        int id = getBaseContext().getResources()
                .getIdentifier(uri, "raw", getBaseContext().getPackageName());
        if (id != 0) {
            mediaPlayer.playSound(id);

        }
    }  // play the pronunciation of the given text

    private void speakWordsTouch(final String text) {

        // While a prompt is in progress further misses start nothing. The flag is set only when
        // the touch sound is found and is cleared in the delayed run only when the colour sound is
        // found.
        if (!touchSoundPlaying) {
            mediaPlayer.StopMp();
            String uri = String.valueOf("touch");
            int id = getBaseContext().getResources()
                    .getIdentifier(uri, "raw", getBaseContext().getPackageName());
            if (id != 0) {
                touchSoundPlaying = true;
                mediaPlayer.StopMp();
                mediaPlayer.playSound(id);
            }

            // The tile's tag, lowercased, serves as the raw resource name, e.g. "color_red".
            String uri2 = String.valueOf(text.toLowerCase());
            final int id2 = getBaseContext().getResources()
                    .getIdentifier(uri2, "raw", getBaseContext().getPackageName());
            Handler handler = new Handler(Looper.getMainLooper());
            // The 700 ms delay lets the touch prompt play before the colour name.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (id2 != 0) {
                        mediaPlayer.StopMp();
                        mediaPlayer.playSound(id2);
                        touchSoundPlaying = false;
                    }
                }
            }, 700);


        }
    } // play the pronunciation of the given text

    private void startBalloon() {
        // Starts the balloons only when the view exists and reports itself ready; 20 is passed to
        // start as given.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(20);
        }
    }

    @Override
    public void onBackPressed() {
        // Does the same work as the back-button lambda in onCreate.
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.col_pair), false);
        mainHandler.removeCallbacksAndMessages(null);
        finish();
        overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    @Override
    public void onDestroy() {
        mediaPlayer.StopMp();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The animation callbacks read this flag to stay silent in the background.
        isPaused = true;
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        isPaused = false;
        // This can only hide the banner, never show it again. sharedPreference is non-null here
        // because setAd ran in onCreate.
        if (adContainerView != null) {
            if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
                adContainerView.setVisibility(View.GONE);
            }
        }

        // The subscription check below overrides this, so subscribers never see the premium
        // button.
        if (MyConstant.MaxGameLock)
            premiumLayout.setVisibility(View.VISIBLE);
        else {
            premiumLayout.setVisibility(View.GONE);
        }

        if (sharedPreference.getIsSubscribed(getApplicationContext()))
            premiumLayout.setVisibility(View.GONE);


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the navigation-bar hiding each time window focus changes.
        HideNavigation.hideBackButtonBar(this);
    }

    private void calculateHW() {

        // Read once in onCreate; every board builder sizes tiles from these values.
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
        Log.e("HW", screenHeight + "");
        Log.e("HW", screenWidth + "");

    }

    private void animateClick(View view) {
        // A short 100 ms bounce as tap feedback.
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    private void removeBg(ImageView imageView) {

        imageView.setBackgroundResource(4);
    }

    private void setColotBtnArry() {
        // A fresh list each time, so tiles of a removed board are not kept.
        colotBtnArry = new ArrayList<>();
        for (int i = 0; i < boardLayout.getChildCount(); i++) {

            // The casts expect every child of boardLayout to be a LinearLayout row and every row
            // child to be an ImageView.
            for (int j = 0; j < ((LinearLayout) boardLayout.getChildAt(i)).getChildCount(); j++) {

                colotBtnArry.add((ImageView) ((LinearLayout) boardLayout.getChildAt(i)).getChildAt(j));
            }

            // This sits inside the row loop, so tiles from earlier rows are registered again on
            // each pass. After the last row every tile has this activity as its listener.
            for (ImageView iv_test :
                    colotBtnArry) {
                iv_test.setOnClickListener(this);
            }
        }
    }

    private void saveToDataBase(int playCount, int score) {

        // Loads this game's entries on first use and reuses them afterwards.
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.col_pair));
        }
        int selection = sharedPreference.getSelectedProfile(this);
        for (int index = 0; index < gameList.size(); ++index) {
            String category = getString(((Games) gameList.get(index)).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, playCount, score, selection, false);
            } else {
                // The new score is added to the stored one and floored at zero. Example: stored 3
                // plus a session score of -5 gives -2, which is written as 0.
                score = score + reportData.getScore();
                if (score < 0) {
                    score = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + playCount, score, selection);
            }
        }
    }

    private ArrayList<Games> getGameData(String gameName) {
        // Keeps the entries whose name resource resolves to gameName.
        ArrayList<Games> gameList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> gameData = new ArrayList<>();
        for (int index = 0; index < gameList.size(); ++index) {
            if (getString((gameList.get(index)).getName()).equals(gameName)) {
                gameData.add(gameList.get(index));
            }
        }
        return gameData;
    }

    private ReportData getReportData(String category) {

        ReportData reportData = null;
        // Scans the selected profile's report rows and stops at the first whose column 1 equals
        // category; it returns null when none matches.
        Cursor cursor = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category)) {
                reportData = new ReportData(cursor.getInt(2), cursor.getInt(3));
                break;
            }
        }
        return reportData;
    }

    public void getColorString() {

        // Reads the ten colour names and the choose-another prompt into local variables.
        String red = resources.getString(R.string.cred);
        String black = resources.getString(R.string.cblack);
        String brown = resources.getString(R.string.cbrown);
        String blue = resources.getString(R.string.cblue);
        String green = resources.getString(R.string.cgreen);
        String orange = resources.getString(R.string.corange);
        String purple = resources.getString(R.string.cpurple);
        String pink = resources.getString(R.string.cpink);
        String yellow = resources.getString(R.string.cyellow);
        String white = resources.getString(R.string.cwhite);
        String anotherCol = resources.getString(R.string.chooseAnother);

    }

}
