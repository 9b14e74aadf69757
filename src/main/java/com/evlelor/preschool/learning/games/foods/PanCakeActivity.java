/*
 * Runs a pancake-themed pair-matching game. After the player picks easy (4 by 3 cards, 6 pairs) or
 * hard (5 by 4 cards, 10 pairs), newGame builds a table of face-down image cards and loadCards
 * deals each face value onto exactly two cells. Taps go through ButtonListener, which turns up at
 * most two cards; 1.3 seconds later a Timer message makes UpdateCardsHandler compare them on the
 * UI thread, popping matches or flipping mismatches back. Clearing a board earns a star, and three
 * stars lead to a balloon show, the sticker book or a reward screen. Card state lives in shared
 * fields guarded by a static lock, and the board size lives in static fields that each redeal
 * reuses.
 */
package com.evlelor.preschool.learning.games.foods;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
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
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Also the click listener for the level buttons, back button, lock banner, spatula and the four
 * knobs; card cells use the separate ButtonListener instead.
 */
public class PanCakeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Pairs on the current board: 3*2 = 6 on easy and 5*2 = 10 on hard, which is size/2 of the 12
     * or 20 cards dealt.
     */
    public int pairCount = 0;
    /**
     * Matches completed on this board, advanced when a pop animation ends. Once it reaches
     * pairCount - 1, the next match triggers a delayed redeal, and handleMessage stops comparing
     * when it reaches pairCount.
     */
    public int turnCount = 0;
    public LinearLayout lockLayout;
    public ConstraintLayout levelLayout;
    public ArrayList gameList;
    public RelativeLayout balloonContainer;
    public ImageView spatulaView, knob1, knob2, knob3, knob4, star1, star2, star3, easyButton, hardButton, backButton;
    public DataBaseHelper dataBaseHelper;
    public SharedPreference sharedPreference;
    public FrameLayout adViewTop;
    public ScoreUpdater scoreUpdater;
    /**
     * Face value per cell, indexed [column][row]. Each value from 0 to size/2 - 1 appears in
     * exactly two cells and indexes images.
     */
    private int[][] cards;
    /**
     * The up to two cards turned in the current attempt; a non-null second card blocks further
     * taps until checkCards clears both.
     */
    private Card firstCard, seconedCard;
    private Context context;
    /**
     * Created on the onCreate thread's looper, so compare messages sent from the Timer thread are
     * handled on the UI thread.
     */
    private UpdateCardsHandler handler;
    /**
     * Board size is static and shared by every instance. It is -1 until newGame first runs, and
     * redeals in callbacks reuse the last size.
     */
    private static int ROW_COUNT = -1;
    private static int COL_COUNT = -1;
    private int width, height;
    /**
     * Set in onPause, onStop and onBackPressed; while true, card flip sounds are skipped.
     */
    private boolean isPaused;
    /**
     * Face-down card drawable chosen in backImageDecier, used for new cells and restored when a
     * mismatch flips back.
     */
    private Integer backImage;
    /**
     * Set by finishActivity so that restartActivity does nothing once the player has left.
     */
    private boolean homeButtonClicked = false;
    private boolean matched = false;
    private boolean checking = false;
    /**
     * True from the start of a match's first pop animation until the second pop ends or the redeal
     * runs; while true, card taps and compare messages are ignored.
     */
    private boolean poppingAnimationStart = false;
    /**
     * Pairs matched on this board; reaching pairCount earns a star and resets it to zero.
     */
    public int matchedPairs = 0;
    /**
     * Stars earned; starPrint fills that many star icons and ends the round at three.
     */
    public int starCount = 0;
    public final int[] starIds = new int[]{R.id.s1, R.id.s2, R.id.s3};
    /**
     * Static monitor held around card taps, the Timer task's message send and message handling.
     */
    private static Object lock = new Object();
    private ButtonListener buttonListener;
    /**
     * Twenty fruit and vegetable drawables, shuffled once in onCreate. A card value v shows
     * images.get(v), so only the first size/2 entries of the shuffled list appear on a board.
     */
    private List<Integer> images;
    private int randomBackImg;
    private Animation animation;
    private TableLayout mainTable;
    private BalloonAnimation balloonAnimation;
    private MyMediaPlayer mediaPlayer;
    private int customMargin;
    private Intent intent, pendingIntent;
    private ImageView btnHome, btnExit;


    /**
     * Short 100 ms bounce applied to every button tap in onClick.
     */
    private void animateClick(View v) {
        Animation a = AnimationUtils.loadAnimation(PanCakeActivity.this, R.anim.bounce_low);
        a.setDuration(100);
        v.startAnimation(a);
    }


    /**
     * Picks the face-down image using getRandom. It must run before any board is built, because
     * createImageButton reads backImage.
     */
    private void backImageDecier() {
        randomBackImg = getRandom();
        if (randomBackImg == 0) {
            backImage = R.drawable.pancake_1;
        } else if (randomBackImg == 1) {
            backImage = R.drawable.pancake_1;
        } else if (randomBackImg == 2) {
            backImage = R.drawable.pancake_1;
        } else
            backImage = R.drawable.pancake_1;
    }

    /**
     * Builds one cell: a FrameLayout holding the clickable card image plus two hidden image views.
     * The card's id encodes its position as 100*x + y, which ButtonListener decodes, so the row
     * index must stay below 100. Sizes come from the measured height: with height 1080 on easy (3
     * rows), a card is 360 wide by 270 high with 18 px padding.
     */
    private View createImageButton(int x, int y) {
        FrameLayout frameLayout = new FrameLayout(context);
        ImageView button = new ImageView(context);
        ImageView buttonS = new ImageView(context);
        ImageView buttonL = new ImageView(context);
        button.setImageResource(backImage);
        button.setId(100 * x + y);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams((int) (height / ROW_COUNT), (int) (height / (ROW_COUNT + 1)));
        layoutParams.setMargins(10, 10, 10, 10);
        frameLayout.setLayoutParams(layoutParams);
        button.setLayoutParams(layoutParams);
        int buttonPadding = (height / ROW_COUNT) / 20;
        button.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        // Every card shares the one ButtonListener, so it must exist before the first board is
        // built.
        button.setOnClickListener(buttonListener);
        buttonS.setVisibility(View.INVISIBLE);
        buttonL.setVisibility(View.INVISIBLE);
        frameLayout.addView(button);
        frameLayout.addView(buttonS);
        frameLayout.addView(buttonL);
        return frameLayout;
    }

    /**
     * One table row of COL_COUNT cells for row index y; each cell gets its column x and this row
     * y.
     */
    private TableRow createRow(int y) {
        TableRow row = new TableRow(context);
        row.setHorizontalGravity(Gravity.CENTER);
        row.setVerticalGravity(Gravity.CENTER);
        row.setGravity(Gravity.CENTER);
        for (int x = 0; x < COL_COUNT; x++) {
            row.addView(createImageButton(x, y));
        }
        return row;
    }

    /**
     * Disables both level buttons for one second, so a quick second tap cannot start another board
     * right after the first.
     */
    private void disableEasyHard() {
        easyButton.setEnabled(false);
        hardButton.setEnabled(false);
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                easyButton.setEnabled(true);
                hardButton.setEnabled(true);
            }
        }, 1000);
    }

    /**
     * Used by the back button and onBackPressed. The flag set first makes restartActivity a no-op
     * afterwards, and the zero enter transition leaves only the slide-out.
     */
    private void finishActivity() {
        homeButtonClicked = true;
        mediaPlayer.playSound(R.raw.click);
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Filters the shared game list to entries whose name resource string equals category; returns
     * an empty list when none match.
     */
    private ArrayList<Games> getGameData(String category) {
        ArrayList<Games> list = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> pathList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (getString(list.get(i).getName()).equals(category)) {
                pathList.add(list.get(i));
            }
        }
        return pathList;
    }

    /**
     * Maps the configuration's screen size bucket to a margin (large 10, normal 50, small 30,
     * xlarge 5, anything else 30), caches it in customMargin and returns it.
     */
    private int getMarginCheckScreenSize() {
        int margin;
        if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            margin = 10;
            Log.d("Screen Size: ", "LARGE");
        } else if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            margin = 50;
            Log.d("Screen Size: ", "NORMAL");
        } else if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            margin = 30;
            Log.d("Screen Size: ", "SMALL");
        } else if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            margin = 5;
            Log.d("Screen Size: ", "XLARGE");
        } else {
            margin = 30;
            Log.d("Screen Size: ", "UNKNOWN_CATEGORY_SCREEN_SIZE");
        }
        this.customMargin = margin;
        return this.customMargin;
    }

    /**
     * Delegates to GameHelpers.randomIndex with a bound of 4; backImageDecier branches on the
     * result.
     */
    public static int getRandom() {
        int random = GameHelpers.randomIndex(4);
        return random;
    }

    /**
     * Scans the selected profile's report rows for the first whose column 1 equals category and
     * wraps its columns 2 and 3 in a ReportData. Returns null when no row matches, which
     * saveToDataBase treats as a first play.
     */
    private ReportData getReportData(String category) {
        Cursor cursor = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(PanCakeActivity.this));
        ReportData reportData = null;
        while (cursor.moveToNext()) {
            String touchGameCategory = cursor.getString(1);
            if (touchGameCategory.equals(category)) {
                reportData = new ReportData(cursor.getInt(2), cursor.getInt(3));
                break;
            }
        }
        return reportData;
    }

    /**
     * Picks a margin from the display height in pixels: up to 800 gives 40, up to 1280 gives 50,
     * up to 1920 gives 70, and above that 85. For example, a height of 1080 falls in the second
     * band and gives 50.
     */
    private int get_margin() {
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int totalHeight = outMetrics.heightPixels;
        if (totalHeight <= 800) {
            return 40;
        } else if (totalHeight <= 1280 && totalHeight > 800) {
            return 50;
        } else if (totalHeight <= 1920 && totalHeight > 1280) {
            return 70;
        } else if (totalHeight > 1920) {
            return 85;
        } else
            return 30;
    }

    /**
     * Inclusive range: nextInt(max - min + 1) yields 0 to max - min, then min is added, so min 2
     * and max 5 gives 2 to 5. A new Random is built on each call.
     */
    public int getRandomInt(int min, int max) {
        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    /**
     * The translate animation has no displacement and serves only as a trigger. When it starts,
     * its listener reveals the knob, replaces the animation with knobrotation and plays a boing.
     * Attaching the listener after startAnimation works because the start callback fires when the
     * view next draws.
     */
    private void knobMove(final View view) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 0);
        AlphaCollectionHelper.configureAnimation(animation, 1000, -1, -1);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
                Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.knobrotation);
                view.startAnimation(rotateAnimation);
                mediaPlayer.playSound(R.raw.random_anim_boing);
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
     * Deals face values: numbers 0 to size-1 are drawn at random without repeats, one per cell,
     * walking from the last cell back to the first, and each drawn number t becomes t % (size/2).
     * Since every number is drawn once, each face value lands on exactly two cells. On easy, with
     * 12 cells and a half of 6, draws 0 and 6 both become face 0, draws 1 and 7 both become face
     * 1, and so on.
     */
    private void loadCards() {
        try {
            int size = ROW_COUNT * COL_COUNT;
            Log.i("loadCards()", "size=" + size);
            ArrayList<Integer> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                list.add(new Integer(i));
            }
            Random r = new Random();
            // Cell i maps to column i % COL_COUNT and row i / COL_COUNT; on easy, cell 7 is column
            // 3, row 1.
            for (int i = size - 1; i >= 0; i--) {
                int t = 0;
                if (i > 0) {
                    // At i = 0 only one number is left, so index 0 is taken without calling
                    // nextInt, which rejects a bound of 0.
                    t = r.nextInt(i);
                }
                t = list.remove(t);
                cards[i % COL_COUNT][i / COL_COUNT] = t % (size / 2);
                Log.i("loadCards()", "card[" + (i % COL_COUNT) + "][" + (i / COL_COUNT) + "]=" + cards[i % COL_COUNT][i / COL_COUNT]);
            }
        } catch (Exception e) {
            // The exception is only logged; cells not yet dealt keep their default value of 0.
            Log.e("loadCards()", e + "");
        }
    }

    /**
     * Must run before a board is dealt, which is why onCreate calls it first.
     */
    private void loadImages() {
        images = new ArrayList<>();
        images.add(R.drawable.red_fruit);
        images.add(R.drawable.s_fruit1);
        images.add(R.drawable.s_fruit2);
        images.add(R.drawable.s_fruit3);
        images.add(R.drawable.s_fruit4);
        images.add(R.drawable.s_fruit6);
        images.add(R.drawable.s_fruit7);
        images.add(R.drawable.s_fruit8);
        images.add(R.drawable.s_fruit9);
        images.add(R.drawable.s_fruit10);
        images.add(R.drawable.s_fruit14);
        images.add(R.drawable.s_veg5);
        images.add(R.drawable.s_veg6);
        images.add(R.drawable.s_veg10);
        images.add(R.drawable.s_veg9);
        images.add(R.drawable.s_veg7);
        images.add(R.drawable.s_veg11);
        images.add(R.drawable.s_veg12);
        images.add(R.drawable.s_veg14);
        images.add(R.drawable.s_veg15);
        shuffleArray(images);
    }

    /**
     * Screen size is captured once in onCreate; only the height is used to size the cards.
     */
    private void measureDisplay() {
        width = ScreenWH.getWidth(this);
        height = ScreenWH.getHeight(this);
    }

    /**
     * Rebuilds the board for col by row cards. It replaces TableRow03's contents with a fresh
     * TableLayout, adds one row per row index, clears the first card and deals new values. It
     * reads context and buttonListener, so onCreate must have finished first.
     */
    private void newGame(int col, int row) {
        // Set before the array and rows are built, since createRow, createImageButton and
        // loadCards read these statics.
        ROW_COUNT = row;
        COL_COUNT = col;
        this.cards = new int[COL_COUNT][ROW_COUNT];
        ViewGroup tableRow03 = (TableRow) findViewById(R.id.TableRow03);
        tableRow03.removeAllViews();
        mainTable = new TableLayout(context);
        tableRow03.addView(mainTable);
        for (int i = 0; i < ROW_COUNT; i++) {
            mainTable.addView(createRow(i));
        }
        firstCard = null;
        loadCards();
    }

    /**
     * Plays one of three match phrases chosen by GameHelpers.randomIndex(3); any other index plays
     * nothing.
     */
    private void playRandomApplause() {
        int random = GameHelpers.randomIndex(3);
        switch (random) {
            case 0:
                mediaPlayer.playSound(R.raw.wooow_you_found_a_pair);
                break;
            case 1:
                mediaPlayer.playSound(R.raw.lets_try_another_one);
                break;
            case 2:
                mediaPlayer.playSound(R.raw.one_more_time);
                break;
            default:
                break;
        }
    }

    /**
     * Same scheme as playRandomApplause, using three mismatch phrases.
     */
    private void playRandomWrong() {
        int random = GameHelpers.randomIndex(3);
        switch (random) {
            case 0:
                mediaPlayer.playSound(R.raw.hmm_not_quite);
                break;
            case 1:
                mediaPlayer.playSound(R.raw.those_2_does_not_match);
                break;
            case 2:
                mediaPlayer.playSound(R.raw.keep_looking);
                break;
            default:
                break;
        }
    }

    /**
     * Restarts this activity from its own launch intent, unless finishActivity has already run.
     */
    private void restartActivity() {
        if (homeButtonClicked == false) {
            mediaPlayer.StopMp();
            finish();
            intent = getIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            finish();
            startActivity(intent);
        }
    }

    /**
     * Adds a result for each game whose name matches the pancake string. A category without a
     * report row is inserted with one play and the given score. Otherwise the stored score is
     * added, a negative total is clamped to 0 and the play count goes up by one; for example, a
     * stored 5 plus -7 gives -2, which is saved as 0. The running score carries into the next loop
     * pass.
     */
    private void saveToDataBase(int score) {
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.f_pancake));
        }
        int profileId = sharedPreference.getSelectedProfile(PanCakeActivity.this);
        for (int i = 0; i < gameList.size(); i++) {
            String category = getString(((Games) gameList.get(i)).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, score, profileId, false);
            } else {
                score += reportData.getScore();
                if (score < 0) {
                    score = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, score, profileId);
            }
        }
    }

    private void setMediaPlyer() {
        mediaPlayer = MyMediaPlayer.getInstance(this);
    }

    /**
     * Records one result through ScoreUpdater, then picks one of three rewards at random: the
     * balloon show here, the sticker book, or the diamond reward screen. Before leaving for either
     * screen, it stores an intent back to this activity in MyConstant.intent.
     */
    private void showBalloon_or_Sticker() {
        scoreUpdater.saveToDataBase(1, 1, getString(R.string.f_pancake), false);
        Random rand = new Random();
        int randNum = rand.nextInt(3);
        switch (randNum) {
            case 0:
                startBalloon();
                break;
            case 1:
                MyConstant.intent = new Intent(getApplicationContext(), PanCakeActivity.class);
                finish();
                Intent stickerIntent = new Intent(this, StickerBookActivity.class);
                startActivity(stickerIntent);
                break;
            case 2:
                MyConstant.intent = new Intent(getApplicationContext(), PanCakeActivity.class);
                finish();
                Intent rewardIntent = new Intent(this, DiamonRewardActivity.class);
                startActivity(rewardIntent);
                break;
        }
    }

    /**
     * Shuffles in place, so the caller's list is reordered.
     */
    private void shuffleArray(List<Integer> ar) {
        Collections.shuffle(ar);
    }

    /**
     * Plays the spatula frame animation and, one second later through handler, stops it and
     * restores the still image. Without a handler, the animation keeps running.
     */
    private void spatulaMove() {
        spatulaView.setImageResource(R.drawable.panc_spatulaanimation);
        AnimationDrawable hammerDrawable = (AnimationDrawable) spatulaView.getDrawable();
        hammerDrawable.start();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (hammerDrawable != null && hammerDrawable.isRunning()) {
                    hammerDrawable.stop();
                    spatulaView.setImageResource(R.drawable.panc_spatula);

                }
            }
        };
        if (handler != null) {
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * Called when a board is cleared. Fills the first starCount star icons, with a particle burst
     * on the newest one. Once three stars are earned it schedules the reward 800 ms later;
     * otherwise it deals a new board at once through startGame.
     */
    private void starPrint() {
        // Re-derives pairCount from the level, using the same values startGame sets.
        if (MyConstant.GAME_LEVEL == 2) {
            pairCount = 5 * 2;
        } else {
            pairCount = 3 * 2;
        }
        for (int i = 0; i < starIds.length; i++) {
            if (i < starCount) {
                if (starCount == 1) {
                    startOneShotParticle(star1);
                } else if (starCount == 2) {
                    startOneShotParticle(star2);
                } else if (starCount == 3) {
                    startOneShotParticle(star3);
                }
                ((ImageView) findViewById(starIds[i])).setImageResource(R.drawable.star);
            }
        }
        if (starCount >= starIds.length) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBalloon_or_Sticker();
                }
            }, 800);

        } else {
            startGame();
        }
    }

    /**
     * Resets the star count for the next round. If the balloon view reports ready, it shows the
     * view and plays the clap and cheer; the end listener set in onCreate then redeals for
     * subscribers.
     */
    private void startBalloon() {
        starCount = 0;
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
            mediaPlayer.playSound(R.raw.clap);
            mediaPlayer.playSound(R.raw.awesome_you_did_it);
        }
    }

    /**
     * Flip played when a card is turned up. The listener callbacks are empty, and turnCard sets
     * the face image right after this call.
     */
    private void startCardFlipAnimation(final ImageView view) {
        if (isPaused == false)
            mediaPlayer.playSound(R.raw.wordpop);
        // Stored in the shared animation field, overwriting whichever animation was started last.
        animation = AnimationUtils.loadAnimation(PanCakeActivity.this, R.anim.flip);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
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
     * A 100 ms flip used on a mismatch; when it ends, the card shows backImage again.
     */
    private void startCardFlipBackAnimation(final ImageView view) {
        if (isPaused == false)
            mediaPlayer.playSound(R.raw.wordpop);
        animation = AnimationUtils.loadAnimation(PanCakeActivity.this, R.anim.flip);
        animation.setDuration(100);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setImageResource(R.color.transparent);
                view.setImageResource(R.color.transparent);
                view.setImageResource(backImage);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Deals a board for the current level: 4 columns by 3 rows (6 pairs) on easy, 5 by 4 (10
     * pairs) on hard. Non-subscribers see the lock banner, and tapping it opens the subscription
     * screen.
     */
    private void startGame() {
        if (!sharedPreference.getIsSubscribed(PanCakeActivity.this)) {
            lockLayout.setVisibility(View.VISIBLE);
        }
        balloonContainer.setVisibility(View.GONE);
        mediaPlayer.playSound(R.raw.matchingpair);
        // Matches are counted afresh for the new board.
        turnCount = 0;
        if (MyConstant.GAME_LEVEL == 2) {
            pairCount = 5 * 2;
            newGame(5, 4);
        } else {
            pairCount = 3 * 2;
            newGame(4, 3);
        }
    }

    /**
     * One-shot burst of 10 spark particles from the target view, drawn from a pool of 100, each
     * living 600 ms.
     */
    private void startOneShotParticle(ImageView target) {
        mediaPlayer.playSound(R.raw.drag_right);
        int duration = 600;
        long emittingTime = duration;
        new ParticleSystem(this, 100, R.drawable.spark, emittingTime)
                .setSpeedRange(0.15f, 0.5f)
                .oneShot(target, 10);
    }

    /**
     * Pops the second card of a match, hides it at the end and advances the match count. Before
     * the last pair, it increments turnCount and re-enables taps. On the last pair (turnCount
     * already at pairCount - 1, for example 5 on easy), it instead redeals a same-size board one
     * second later and resets the counters, leaving taps blocked until then.
     */
    private void startShapePopAnimation(final ImageView view) {
        System.err.println("chekingg ::startShapePopAnimation");
        mediaPlayer.playSound(R.raw.memory_correct);
        animation = AnimationUtils.loadAnimation(PanCakeActivity.this, R.anim.pop_in);
        animation.setDuration(100);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                System.err.println("chekingg ::onAnimationEnd");
                view.setVisibility(View.INVISIBLE);
                matched = true;
                checking = false;
                if (turnCount < pairCount - 1) {
                    if (matched) {
                        turnCount++;
                    }
                    poppingAnimationStart = false;
                } else {
                    Handler handler1 = new Handler(Looper.getMainLooper());
                    handler1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.what_a_great_work);
                            newGame(COL_COUNT, ROW_COUNT);
                            matchedPairs = 0;
                            checking = false;
                            poppingAnimationStart = false;
                            turnCount = 0;
                            if (MyConstant.GAME_LEVEL == 2)
                                pairCount = 5 * 2;
                            else
                                pairCount = 3 * 2;
                        }
                    }, 1000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
    }

    /**
     * Pops the first card of a match. Its start sets poppingAnimationStart, which blocks taps and
     * compare messages until the second card's animation ends.
     */
    private void startFirstShapePopAnimation(final ImageView view) {
        mediaPlayer.playSound(R.raw.memory_correct);
        animation = AnimationUtils.loadAnimation(PanCakeActivity.this, R.anim.pop_in);
        animation.setDuration(100);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setClickable(false);
                poppingAnimationStart = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
                matched = true;
                checking = false;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Marks the game paused, drops everything queued on handler (pending compare messages and the
     * spatula reset), stops audio and leaves.
     */
    @Override
    public void onBackPressed() {
        isPaused = true;
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.StopMp();
        finishActivity();
    }

    /**
     * Handles the activity's own buttons. The focus toggle moves focus to the tapped view without
     * leaving it focusable in touch mode.
     */
    @Override
    public void onClick(View v) {
        animateClick(v);
        mediaPlayer.playSound(R.raw.click);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setFocusableInTouchMode(false);
        switch (v.getId()) {
            case R.id.game_easy:
                mediaPlayer.playSound(R.raw.easy);
                // GAME_LEVEL is a global static read by startGame, starPrint and the redeal
                // callbacks.
                MyConstant.GAME_LEVEL = 1;
                startGame();
                levelLayout.setVisibility(View.GONE);
                disableEasyHard();
                break;
            case R.id.game_hard:
                mediaPlayer.playSound(R.raw.hard);
                MyConstant.GAME_LEVEL = 2;
                startGame();
                levelLayout.setVisibility(View.GONE);
                disableEasyHard();
                break;
            case R.id.back:
                finishActivity();
                break;
            // The lock banner opens the subscription screen, tagged with the name of the game that
            // sent the player.
            case R.id.lock:
                intent = new Intent(PanCakeActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Food_PancakeFlip");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.spatula:
                spatulaMove();
                break;
            case R.id.c1:
                knobMove(knob1);
                break;
            case R.id.c2:
                knobMove(knob2);
                break;
            case R.id.c3:
                knobMove(knob3);
                break;
            case R.id.c4:
                knobMove(knob4);
                break;


        }

    }

    /**
     * Order matters here: images are loaded, the handler and media player created, and
     * buttonListener and context set before any board can be built. A board is only built after
     * the player picks a level from the level layout shown at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        loadImages();
        setContentView(R.layout.activity_pan_cake);
        Utils.hideStatusBar(this);
        // Kept if already set; otherwise created with fixed preference names.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }
        dataBaseHelper = DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        isPaused = false;
        backImageDecier();
        homeButtonClicked = false;
        // Bound to the current UI looper, so Timer-thread messages are handled here.
        handler = new UpdateCardsHandler(Looper.myLooper());
        setMediaPlyer();
        measureDisplay();
        lockLayout = (LinearLayout) findViewById(R.id.lock);
        balloonContainer = (RelativeLayout) findViewById(R.id.balloonContainer);
        levelLayout = (ConstraintLayout) findViewById(R.id.lay_level);
        easyButton = (ImageView) findViewById(R.id.game_easy);
        hardButton = (ImageView) findViewById(R.id.game_hard);
        spatulaView = (ImageView) findViewById(R.id.spatula);
        knob1 = (ImageView) findViewById(R.id.c1);
        knob2 = (ImageView) findViewById(R.id.c2);
        knob3 = (ImageView) findViewById(R.id.c3);
        knob4 = (ImageView) findViewById(R.id.c4);
        star1 = (ImageView) findViewById(R.id.s1);
        star2 = (ImageView) findViewById(R.id.s2);
        star3 = (ImageView) findViewById(R.id.s3);
        backButton = (ImageView) findViewById(R.id.back);
        spatulaView.setOnClickListener(this);
        knob1.setOnClickListener(this);
        knob2.setOnClickListener(this);
        knob3.setOnClickListener(this);
        knob4.setOnClickListener(this);
        backButton.setOnClickListener(this);
        easyButton.setOnClickListener(this);
        hardButton.setOnClickListener(this);
        lockLayout.setOnClickListener(this);
        adViewTop = (FrameLayout) findViewById(R.id.adViewTop);
        buttonListener = new ButtonListener();
        mainTable = (TableLayout) findViewById(R.id.TableLayout03);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        mainTable.setLayoutParams(layoutParams);

        // Card views are created with the table's context.
        context = mainTable.getContext();
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams1);
        balloonContainer.addView(balloonAnimation);
        // After the balloon show, subscribers get a fresh board of the last size with reset
        // counters; other players only see the container hidden.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEnd() {
            @Override
            public void onAnimationEnded() {
                balloonContainer.setVisibility(View.GONE);
                if (sharedPreference.getIsSubscribed(PanCakeActivity.this)) {
                    turnCount = 0;
                    matchedPairs = 0;
                    mediaPlayer.playSound(R.raw.what_a_great_work);
                    if (MyConstant.GAME_LEVEL == 2)
                        pairCount = 5 * 2;
                    else
                        pairCount = 3 * 2;
                    newGame(COL_COUNT, ROW_COUNT);
                }
            }
        });
        levelLayout.setVisibility(View.VISIBLE);
        mediaPlayer.playSound(R.raw.chose_one_of_the_games);
    }

    /**
     * Stops audio and suppresses flip sounds while the activity is in the background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
        mediaPlayer.StopMp();
    }

    /**
     * Re-hides the navigation bar and re-enables flip sounds.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        isPaused = false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        isPaused = true;
        mediaPlayer.StopMp();
    }

    /**
     * Re-hides the navigation bar whenever the window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Handles taps on card cells. Each tap is decoded from the view id into a column and row, and
     * that card is turned up. A second, different card starts a 1.3 second timer whose message to
     * handler triggers the comparison.
     */
    public class ButtonListener implements View.OnClickListener {
        /**
         * Turns the tapped card face up. If the first card is tapped again, the flip and face
         * image still run, but no second card is recorded.
         */
        private void turnCard(ImageView button, final int x, final int y) {
            startCardFlipAnimation(button);
            button.setBackgroundResource(R.color.transparent);
            button.setImageResource(images.get(cards[x][y]));
            if (firstCard == null) {
                firstCard = new Card(button, x, y);
            } else {
                if (firstCard.x == x && firstCard.y == y)
                    return;
                seconedCard = new Card(button, x, y);
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            synchronized (lock) {
                                handler.sendEmptyMessage(0);
                            }
                        } catch (Exception e) {
                            Log.e("E1", e.getMessage());
                        }
                    }
                };
                // A separate Timer thread per comparison; its message is handled on the UI thread
                // through handler.
                Timer timer = new Timer(false);
                timer.schedule(task, 1300);
            }


        }

        @Override
        public void onClick(View view) {
            synchronized (lock) {
                if (!poppingAnimationStart) {
                    if (firstCard != null && seconedCard != null)
                        return;
                    int id = view.getId();
                    // Inverse of the 100*x + y id: id 203 gives column 2, row 3.
                    int x = id / 100;
                    int y = id % 100;
                    turnCard((ImageView) view, x, y);
                }
            }
        }
    }

    /**
     * Runs comparisons on the looper it was built with.
     */
    public class UpdateCardsHandler extends Handler {

        public UpdateCardsHandler(@NonNull Looper looper) {
            super(looper);
        }

        /**
         * Compares only when no pop is running and the board is not yet complete.
         */
        @Override
        public void handleMessage(Message msg) {
            synchronized (lock) {
                System.err.println("chekinggggggggg ::" + poppingAnimationStart);
                if (!poppingAnimationStart) {
                    if (turnCount < pairCount) {
                        checkCards();
                    }
                }
            }
        }

        /**
         * Compares the two turned cards by face value. A match pops both cards and counts a pair,
         * with praise for every pair except the last. A mismatch plays a hint and flips both cards
         * back to backImage. Clearing all pairCount pairs earns a star via starPrint, and both
         * card slots are then cleared so the next tap starts a new attempt.
         */
        public void checkCards() {
            System.err.println("chekingg turns::" + turnCount);
            if (cards[seconedCard.x][seconedCard.y] == cards[firstCard.x][firstCard.y]) {
                checking = true;
                startFirstShapePopAnimation(firstCard.button);
                startShapePopAnimation(seconedCard.button);
                matchedPairs++;
                if (matchedPairs != pairCount) {
                    playRandomApplause();
                }
            } else {
                matched = false;
                playRandomWrong();
                seconedCard.button.setImageResource(R.drawable.transparent_color);
                firstCard.button.setImageResource(R.drawable.transparent_color);
                seconedCard.button.setImageResource(backImage);
                firstCard.button.setImageResource(backImage);
                startCardFlipBackAnimation(seconedCard.button);
                startCardFlipBackAnimation(firstCard.button);
            }
            // Checked after either branch, though only a match can bring matchedPairs up to
            // pairCount.
            if (matchedPairs == pairCount) {
                starCount++;
                matchedPairs = 0;
                starPrint();

            }
            // Clearing both slots lets ButtonListener accept taps again.
            firstCard = null;
            seconedCard = null;

        }

    }

}
