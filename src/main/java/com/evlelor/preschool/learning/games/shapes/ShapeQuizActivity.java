/*
 * Runs a preschool shape quiz: a prompt names one of eleven shapes, three pictures are offered,
 * and each right tap rolls in a train bogie loaded with that shape. onCreate binds the views and
 * calls setRandomShape and then setVoice. onClick checks the tapped view's tag. On a right tap,
 * isCorrect slides a bogie in, and 500 ms later a delayed runnable either shows a fresh question,
 * starts a second round after five right answers, or after ten saves the score and opens a reward
 * screen. The counters questionIndex, goodsIndex and roundCount are shared by the click handler,
 * the delayed runnables and the animation listeners, so the order in which they change matters.
 * Banner ads, an exit interstitial and a premium button are shown according to purchase and
 * subscription state.
 */
package com.evlelor.preschool.learning.games.shapes;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.games.hide_n_seek.ViewClickDispatcher;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * A single click listener serves the back button, the three answer pictures, the engine and the
 * bogies, and onClick tells them apart by view id.
 */
public class ShapeQuizActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The three answer views, index-aligned with arrThreeShape, so position i shows the shape
     * numbered arrThreeShape.get(i).
     */
    public ArrayList shapeViews;
    /**
     * Cache of this quiz's game entries, filled lazily by saveToDataBase.
     */
    public ArrayList gameList;
    public LinearLayout premiumLayout;
    /**
     * Stays null until setAd creates it in onCreate; onResume and the report methods read it
     * afterwards.
     */
    public SharedPreference sharedPreference = null;

    public ScoreUpdater scoreUpdater;
    public DataBaseHelper dataBaseHelper;
    public MyMediaPlayer mediaPlayer;
    public String rectangleText;
    public String circleText;
    public String triangleText;
    public String heartText;
    public String ovalText;
    public String starText;
    public String diamondText;
    public String pentagonText;
    public String hexagonText;
    public String squareText;
    public String semiCircleText;
    public String correctText;
    public String incorrectText;
    public Resources resources;
    /**
     * Net score: one point up for each right tap and one down for each wrong tap, so it can drop
     * below zero. It is saved together with correctCount on exit or reward.
     */
    public int score = 0;
    /**
     * Counts right taps only, unlike score.
     */
    public int correctCount = 0;
    /**
     * Number of bogies brought in during this round, from 0 to 5. It picks the next bogie in
     * isCorrect and sets how many bogies setTrainAnimation moves.
     */
    public int questionIndex = 0;
    /**
     * Slot in goods whose picture setRandomShape sets to the target shape. It advances 500 ms
     * after each right tap.
     */
    public int goodsIndex = 0;
    /**
     * When true, setTrainAnimation hides each moved bogie and its load before sliding them; every
     * assignment in this class sets it to false.
     */
    public Boolean hideTrain = false;
    /**
     * Right answers since the screen opened. At 5 the second round starts, and at 10 the reward is
     * given.
     */
    public int roundCount = 0;
    private Animation anim;
    /**
     * The three shape numbers (1 to 11) on offer, one of which is randomShape[0], in shuffled
     * order.
     */
    private ArrayList<Integer> arrThreeShape;

    /**
     * Created on the first click and used for the delayed round logic; onBackPressed clears its
     * pending callbacks.
     */
    private Handler mHandler;

    private FrameLayout adContainerView;
    /**
     * A shuffled permutation of 1 to 11 whose first entry is the target shape of the current
     * question.
     */
    private Integer[] randomShape;
    /**
     * A second, independent permutation of 1 to 11 from which the two wrong choices are drawn.
     */
    private Integer[] randomInt;
    /**
     * Five bogies and their loads, index-aligned so that goods[i] rides on bogies[i].
     */
    public ImageView[] bogies;
    public ImageView[] goods;
    /**
     * Both animations are rebuilt on every setTrainAnimation call; bogieComesIn also replaces
     * slideInAnimation with its own 1.6 s version.
     */
    public TranslateAnimation slideInAnimation;
    public TranslateAnimation slideOutAnimation;

    private TextView tvShape;
    private ImageView shape1;
    private ImageView shape2;
    private ImageView shape3;
    public ImageView engineView;
    public ImageView bogie1;
    public ImageView bogie2;
    public ImageView bogie3;
    public ImageView bogie4;
    public ImageView bogie5;
    public ImageView goodsOne;
    public ImageView goodsTwo;
    public ImageView goodsThree;
    public ImageView goodsFour;
    public ImageView goodsFive;
    private MediaPlayer mWin;
    private MediaPlayer mPause;
    private Typeface font;
    private MyAdView myAdView;
    private Intent intent;
    /**
     * Returns the numbers 1 to totalWords, each exactly once, in draw order. Each slot redraws
     * until it finds a value not yet taken, so for totalWords 3 the draws 2, 2, 3, 2, 1 give [2,
     * 3, 1]. The last slot may need many redraws because only one value is left. An input of 0
     * gives an empty list.
     */
    public ArrayList<Integer> randomize(int totalWords) {
        Random r = new Random();
        ArrayList<Integer> prevRandom = new ArrayList<>();
        Integer nxtRandom;
        for (int i = 0; i < totalWords; i++) {
            do {
                nxtRandom = r.nextInt(totalWords) + 1;
            } while (prevRandom.contains(nxtRandom));
            prevRandom.add(nxtRandom);
        }
        return prevRandom;
    }

    /**
     * Shuffles randomize's permutation once more and returns it as an array. setRandomShape passes
     * 11, the number of shape cases, so every entry lies in 1 to 11.
     */
    public Integer[] storeRandomNumbers(int totalWords) {
        ArrayList<Integer> arrRandom = randomize(totalWords);
        Collections.shuffle(arrRandom);
        Integer[] randomInt = new Integer[totalWords];
        randomInt = arrRandom.toArray(randomInt);
        return randomInt;
    }

    /**
     * Starts the second set of five questions. It resets the bogie and goods indexes and hides the
     * whole train, then waits 1.5 s before restartGame shows the next question.
     */
    private void SecondRound() {
        questionIndex = 0;
        goodsIndex = 0;
        setTrainNGoods();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() { restartGame(); }
        }, 1500L);
    }

    /**
     * Short bounce played on every tapped view, shortened to 100 ms.
     */
    private void animateClick(View v) {
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        myAnim.setDuration(100);
        v.startAnimation(myAnim);
    }

    /**
     * Shows bogie v and its load g and slides them in; the answer pictures stay disabled until the
     * slide finishes.
     */
    private void bogieComesIn(View v, ImageView g) {
        v.setVisibility(View.VISIBLE);
        g.setVisibility(View.VISIBLE);
        setEnableAll(false);
        // Starts 2000 px to the right of the view's laid-out position and ends on it.
        slideInAnimation = new TranslateAnimation(2000.0f, 0.0f, 0.0f, 0.0f);
        slideInAnimation.setDuration(1600);
        // The fifth bogie (questionIndex 4, before isCorrect increments it) gets a short slide
        // with no listener to re-enable the views. onClick then calls setTrainAnimation, whose own
        // listener re-enables them.
        if (questionIndex == 4){
            final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
            myAnim.setDuration(100);
            v.startAnimation(myAnim);
            // The load that is animated is goods[goodsIndex]. In normal play goodsIndex and
            // questionIndex both start at 0 each round and both advance once per right answer, so
            // here it is the same view as g.
            goods[goodsIndex].startAnimation(myAnim);
        } else {
            v.startAnimation(slideInAnimation);
            goods[goodsIndex].startAnimation(slideInAnimation);
            // After the 1.6 s slide ends, answers and train taps are accepted again one second
            // later.
            slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation arg0) {}
                public void onAnimationRepeat(Animation arg0) {}
                public void onAnimationEnd(Animation arg0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setEnableAll(true);
                            engineView.setClickable(true);
                            bogie1.setClickable(true);
                            bogie2.setClickable(true);
                            bogie3.setClickable(true);
                            bogie4.setClickable(true);
                            bogie5.setClickable(true);
                        }
                    }, 1000);

                }
            });
        }
    }

    /**
     * Runs on the tenth right answer. It saves correctCount and score under this quiz's name and
     * zeroes the counters. It then stores an intent for this activity in MyConstant.intent and
     * finishes. Finally it opens the sticker book when GameHelpers.randomIndex(2) returns 1, and
     * the diamond reward screen otherwise.
     */
    private void giveSticker() {
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.sh_quiz), false);
        score = 0;
        correctCount = 0;
        roundCount = 0;
        questionIndex = 0;

        int random_sticker = GameHelpers.randomIndex(2);
        MyConstant.intent = new Intent(getApplicationContext(), ShapeQuizActivity.class);
        finish();
        if (random_sticker == 1) {
            startActivity(new Intent(this, StickerBookActivity.class));
        } else {
            startActivity(new Intent(this, DiamonRewardActivity.class));
        }
    }


    @Override
    public final void onCreate(Bundle bundle)
    {
        // The title feature has to be requested before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_shape_quiz);

        Utils.hideStatusBar(this);

        // resources must be assigned before getTouchShapeString reads the prompt strings from it.
        dataBaseHelper = DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        resources = getResources();
        getTouchShapeString();

        ImageView imgBack = (ImageView) findViewById(R.id.back);
        imgBack.setOnClickListener(this);

        tvShape = (TextView) findViewById(R.id.tvShape);
        shape1 = (ImageView) findViewById(R.id.imageView1);
        shape2 = (ImageView) findViewById(R.id.imageView2);
        shape3 = (ImageView) findViewById(R.id.imageView3);
        shape1.setOnClickListener(this);
        shape2.setOnClickListener(this);
        shape3.setOnClickListener(this);

        ConstraintLayout numbers_train = (ConstraintLayout) findViewById(R.id.numbers_train);
        engineView = (ImageView) findViewById(R.id.engine);
        engineView.setOnClickListener(this);
        bogie1 = (ImageView) findViewById(R.id.bogie_1);
        bogie1.setOnClickListener(this);
        bogie2 = (ImageView) findViewById(R.id.bogie_2);
        bogie2.setOnClickListener(this);
        bogie3 = (ImageView) findViewById(R.id.bogie_3);
        bogie3.setOnClickListener(this);
        bogie4 = (ImageView) findViewById(R.id.bogie_4);
        bogie4.setOnClickListener(this);
        bogie5 = (ImageView) findViewById(R.id.bogie_5);
        bogie5.setOnClickListener(this);
        goodsOne = (ImageView) findViewById(R.id.goods_one);
        goodsTwo = (ImageView) findViewById(R.id.goods_two);
        goodsThree = (ImageView) findViewById(R.id.goods_three);
        goodsFour = (ImageView) findViewById(R.id.goods_four);
        goodsFive = (ImageView) findViewById(R.id.goods_five);

        // Hides all five bogies and loads, so the train starts with only the engine.
        setTrainNGoods();

        // These index-aligned arrays must exist before setRandomShape, which writes the target
        // picture into goods[goodsIndex].
        bogies = new ImageView[5];
        bogies[0] = bogie1;
        bogies[1] = bogie2;
        bogies[2] = bogie3;
        bogies[3] = bogie4;
        bogies[4] = bogie5;

        goods = new ImageView[5];
        goods[0] = goodsOne;
        goods[1] = goodsTwo;
        goods[2] = goodsThree;
        goods[3] = goodsFour;
        goods[4] = goodsFive;

        // Shake played on a wrong pick.
        anim = AnimationUtils.loadAnimation(this, R.anim.shake);
        anim.setDuration(320);

        // First question: choose and tag the shapes, then show and speak the prompt. correctText
        // must already be loaded, because it becomes the right view's tag.
        setRandomShape();
        tvShape.setVisibility(View.VISIBLE);
        setVoice();

        /*######################     BANNER Ad SECTION START    ##############################*/
        myAdView = new MyAdView(this);
        // myAdView must be created first, because setAd loads a banner through it.
        setAd();
        /*######################     BANNER Ad SECTION END      ##############################*/
        /*######################     PREMIUM BUTTON    ###################### */

        premiumLayout = (LinearLayout) findViewById(R.id.premium);
        premiumLayout.setOnClickListener(new ViewClickDispatcher(this, 19));
        /*######################     PREMIUM BUTTON End    ######################*/

    }

    /**
     * Collects every entry of the shared game list whose name resource resolves to gameName;
     * returns an empty list if none match.
     */
    private ArrayList<Games> getGameData(String gameName) {
        ArrayList<Games> gameData = new ArrayList<>();
        ArrayList<Games> gameList = SingletonGameList.getInstance().getGameList();
        for (int i = 0; i < gameList.size(); i++) {
            if (getString(gameList.get(i).getName()).equals(gameName)) {
                gameData.add(gameList.get(i));
            }
        }
        return gameData;
    }

    /**
     * Walks the selected profile's report rows and builds a ReportData from columns 2 and 3 of the
     * first row whose column 1 equals category. It returns null when no row matches, and
     * saveToDataBase treats that as a first play.
     */
    private ReportData getReportData(String category) {
        Cursor allDataReport = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        while (allDataReport.moveToNext()) {
            if (allDataReport.getString(1).equals(category)) {
                return new ReportData(allDataReport.getInt(2), allDataReport.getInt(3));
            }
        }
        return null;
    }

    /**
     * These static helpers let the anonymous runnables in onClick reach the enclosing activity's
     * private views and methods.
     */
    public static ImageView getShape1(ShapeQuizActivity shapeQuizActivity) {
        return shapeQuizActivity.shape1;
    }

    public static ImageView getShape2(ShapeQuizActivity shapeQuizActivity) {
        return shapeQuizActivity.shape2;
    }

    public static ImageView getShape3(ShapeQuizActivity shapeQuizActivity) {
        return shapeQuizActivity.shape3;
    }

    public static TextView getTvShape(ShapeQuizActivity shapeQuizActivity) {
        return shapeQuizActivity.tvShape;
    }

    public static void startSecondRound(ShapeQuizActivity shapeQuizActivity) {
        shapeQuizActivity.SecondRound();
    }

    /**
     * Opens the subscription screen with a zoom-in transition, passing "Sh_Quiz" under the
     * Game_Name extra.
     */
    private void openSubscription(View view) {
        animateClick(view);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Sh_Quiz");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    public static void rewardSticker(ShapeQuizActivity shapeQuizActivity) {
        shapeQuizActivity.giveSticker();
    }

    public static void onPremiumClick(ShapeQuizActivity shapeQuizActivity, View view) {
        shapeQuizActivity.openSubscription(view);
    }

    public static void callRestartGame(ShapeQuizActivity shapeQuizActivity) {
        shapeQuizActivity.restartGame();
    }

    public static void enableAllViews(ShapeQuizActivity shapeQuizActivity) {
        shapeQuizActivity.setEnableAll(true);
    }

    /**
     * Shows a fresh question after a right answer. It re-enables the pictures, chooses and tags
     * new shapes, sets and speaks the prompt, and makes visible again the views that onClick hid.
     */
    private void restartGame() {
        setEnableAll(true);
        setRandomShape();
        setVoice();
        shape1.setVisibility(View.VISIBLE);
        shape2.setVisibility(View.VISIBLE);
        shape3.setVisibility(View.VISIBLE);
        tvShape.setVisibility(View.VISIBLE);
    }

    /**
     * gameList is filled on first use from the games named like this quiz. For each entry, an
     * unseen category is inserted with play count 1 and score points. Otherwise points becomes the
     * stored score plus points, floored at 0 (stored 3 with points of -5 gives 0), and play count
     * goes up by one.
     */
    private void saveToDataBase(int points) {
        // An empty cached list is also reloaded, so when no game matches, the lookup runs again on
        // every call.
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.sh_quiz));
        }
        int selectedProfile = sharedPreference.getSelectedProfile(this);
        for (int i = 0; i < gameList.size(); i++) {
            String category = getString(((Games) gameList.get(i)).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, points, selectedProfile, false);
            } else {
                points = reportData.getScore() + points;
                if (points < 0) {
                    points = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, points, selectedProfile);
            }
        }
    }

    /**
     * Hides the banner container when getBuyChoise returns 1 or the user is subscribed; otherwise
     * it shows the container and loads a banner into it.
     */
    private void setAd() {
        adContainerView = (FrameLayout) findViewById(R.id.adViewTop);
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        }
        else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }

    }

    /**
     * Switches only the three answer pictures and the prompt; the train views are switched through
     * setClickable instead.
     */
    private void setEnableAll(boolean enabled) {
        shape1.setEnabled(enabled);
        shape2.setEnabled(enabled);
        shape3.setEnabled(enabled);
        tvShape.setEnabled(enabled);

    }

    /**
     * Builds one question with randomShape[0] as the target. The two wrong choices are
     * randomInt[0] and randomInt[1], except that one equal to the target is replaced by
     * randomInt[7] or randomInt[4]. Since randomInt is a permutation, the three values always
     * differ. For example, with randomShape[0] = 5, randomInt starting 5, 2 and randomInt[7] = 9,
     * the choices are 9, 2 and 5.
     */
    private void setRandomShape() {
        shapeViews = new ArrayList();
        arrThreeShape = new ArrayList<>();
        randomInt = storeRandomNumbers(11);
        randomShape = storeRandomNumbers(11);

        shapeViews.add(shape1);
        shapeViews.add(shape2);
        shapeViews.add(shape3);

        if (randomInt[0] == randomShape[0]) {
            arrThreeShape.add(this.randomInt[7]);
        } else {
            arrThreeShape.add(this.randomInt[0]);
        }

        if (randomInt[1] == randomShape[0]) {
            arrThreeShape.add(randomInt[4]);
        } else {
            arrThreeShape.add(randomInt[1]);
        }
        arrThreeShape.add(randomShape[0]);
        // Shuffling puts the right answer on any of the three views.
        Collections.shuffle(arrThreeShape);



        // Each view gets the tag correctText or incorrectText, which onClick compares, and shows
        // its shape. The right shape is also copied onto goods[goodsIndex] as the load for the
        // next bogie. The number-to-shape mapping here must match the one in setVoice.
        for (int i = 0; i < 3; i++) {
            switch (arrThreeShape.get(i)) {
                case 1: //circle
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeViews.get(i)).setTag(correctText);
                        goods[goodsIndex].setImageResource(R.drawable.shape_circle);
                    } else {
                        ((ImageView) shapeViews.get(i)).setTag(incorrectText);
                    }
                    ((ImageView) shapeViews.get(i)).setImageResource(R.drawable.shape_circle);
                    break;

                case 2: //semi-circle
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeViews.get(i)).setTag(correctText);
                        goods[goodsIndex].setImageResource(R.drawable.shape_semicircle);
                    } else {
                        ((ImageView) shapeViews.get(i)).setTag(incorrectText);
                    }
                    ((ImageView) shapeViews.get(i)).setImageResource(R.drawable.shape_semicircle);
                    break;

                case 3: //square
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeViews.get(i)).setTag(correctText);
                        goods[goodsIndex].setImageResource(R.drawable.shape_square);
                    } else {
                        ((ImageView) shapeViews.get(i)).setTag(incorrectText);
                    }
                    ((ImageView) shapeViews.get(i)).setImageResource(R.drawable.shape_square);
                    break;

                case 4: //triangle
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeViews.get(i)).setTag(correctText);
                        goods[goodsIndex].setImageResource(R.drawable.shape_triangle);
                    } else {
                        ((ImageView) shapeViews.get(i)).setTag(incorrectText);
                    }
                    ((ImageView) shapeViews.get(i)).setImageResource(R.drawable.shape_triangle);
                    break;

                case 5: //heart
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeViews.get(i)).setTag(correctText);
                        goods[goodsIndex].setImageResource(R.drawable.shape_heart);
                    } else {
                        ((ImageView) shapeViews.get(i)).setTag(incorrectText);
                    }
                    ((ImageView) shapeViews.get(i)).setImageResource(R.drawable.shape_heart);
                    break;

                case 6: //oval
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeViews.get(i)).setTag(correctText);
                        goods[goodsIndex].setImageResource(R.drawable.shape_oval);
                    } else {
                        ((ImageView) shapeViews.get(i)).setTag(incorrectText);
                    }
                    ((ImageView) shapeViews.get(i)).setImageResource(R.drawable.shape_oval);
                    break;

                case 7: //pentagon
                    if (arrThreeShape.get(i) == randomShape[0]){
                        ((ImageView) shapeViews.get(i)).setTag(correctText);
                        goods[goodsIndex].setImageResource(R.drawable.shape_pentagone);
                    } else {
                        ((ImageView) shapeViews.get(i)).setTag(incorrectText);
                    }
                    ((ImageView) shapeViews.get(i)).setImageResource(R.drawable.shape_pentagone);
                    break;

                case 8: //star
                    if (arrThreeShape.get(i) == randomShape[0]){
                        ((ImageView) shapeViews.get(i)).setTag(correctText);
                        goods[goodsIndex].setImageResource(R.drawable.shape_star);
                    } else {
                        ((ImageView) shapeViews.get(i)).setTag(incorrectText);
                    }
                    ((ImageView) shapeViews.get(i)).setImageResource(R.drawable.shape_star);
                    break;

                case 9: //diamond
                    if (arrThreeShape.get(i) == randomShape[0]){
                        ((ImageView) shapeViews.get(i)).setTag(correctText);
                        goods[goodsIndex].setImageResource(R.drawable.shape_diamond);
                    } else {
                        ((ImageView) shapeViews.get(i)).setTag(incorrectText);
                    }
                    ((ImageView) shapeViews.get(i)).setImageResource(R.drawable.shape_diamond);
                    break;

                case 10: //hexagon
                    if (arrThreeShape.get(i) == randomShape[0]){
                        ((ImageView) shapeViews.get(i)).setTag(correctText);
                        goods[goodsIndex].setImageResource(R.drawable.shape_hexagone);
                    } else {
                        ((ImageView) shapeViews.get(i)).setTag(incorrectText);
                    }
                    ((ImageView) shapeViews.get(i)).setImageResource(R.drawable.shape_hexagone);
                    break;

                case 11: //rectangle
                    if (arrThreeShape.get(i) == randomShape[0]){
                        ((ImageView) shapeViews.get(i)).setTag(correctText);
                        goods[goodsIndex].setImageResource(R.drawable.shape_rectangle);
                    } else {
                        ((ImageView) shapeViews.get(i)).setTag(incorrectText);
                    }
                    ((ImageView) shapeViews.get(i)).setImageResource(R.drawable.shape_rectangle);
                    break;
            }
        }

    }

    /**
     * Drives the train off screen and back. The engine and the first questionIndex bogies and
     * loads slide 2000 px left over 2 s, then slide back in from the right over 2 s, and taps are
     * accepted again one second later. It runs when a right answer brings questionIndex to 5, and
     * when the engine or a bogie is tapped.
     */
    private void setTrainAnimation() {
        engineView.setClickable(false);
        bogie1.setClickable(false);
        bogie2.setClickable(false);
        bogie3.setClickable(false);
        bogie4.setClickable(false);
        bogie5.setClickable(false);
        setEnableAll(false);
        mediaPlayer.playSound(R.raw.train_anim);
        slideInAnimation = new TranslateAnimation(2000.0f, 0.0f, 0.0f, 0.0f);
        slideInAnimation.setDuration(2000);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation arg0) {}
            public void onAnimationRepeat(Animation arg0) {}
            public void onAnimationEnd(Animation arg0) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                setEnableAll(true);
                                engineView.setClickable(true);
                                bogie1.setClickable(true);
                                bogie2.setClickable(true);
                                bogie3.setClickable(true);
                                bogie4.setClickable(true);
                                bogie5.setClickable(true);
                            }
                    }, 1000);

            }
        });
        slideOutAnimation = new TranslateAnimation(0.0f, -2000.0f, 0.0f, 0.0f);
        slideOutAnimation.setDuration(2000);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation arg0) {}
            public void onAnimationRepeat(Animation arg0) {}
            // The slide-in loop reads questionIndex at the moment the slide-out ends. After a
            // fifth answer, SecondRound reset it to 0 and hid the cars 500 ms after the tap, so
            // only the engine comes back.
            public void onAnimationEnd(Animation arg0) {
                engineView.startAnimation(slideInAnimation);
                for (int i = 0; i < questionIndex; i++) {

                    if (hideTrain.booleanValue()) {
                        bogies[i].setVisibility(View.INVISIBLE);//4, same as INVISIBLE
                        goods[i].setVisibility(View.INVISIBLE);
                    }
                    bogies[i].startAnimation(slideInAnimation);
                    goods[i].startAnimation(slideInAnimation);
                }
            }
        });
        // Sharing one animation instance keeps the engine and the bogies moving in step.
        engineView.startAnimation(slideOutAnimation);
        for (int i = 0; i < questionIndex; i++) {

            if (hideTrain.booleanValue()) {
                bogies[i].setVisibility(View.INVISIBLE);//4, same as INVISIBLE
                goods[i].setVisibility(View.INVISIBLE);
            }
            bogies[i].startAnimation(slideOutAnimation);
            goods[i].startAnimation(slideOutAnimation);
        }
    }
    /**
     * Runs on create and from SecondRound; after that, bogies reappear one at a time through
     * bogieComesIn.
     */
    private void setTrainNGoods(){
        /* Hide all bogies and goods first */
        goodsOne.setVisibility(View.INVISIBLE);
        goodsTwo.setVisibility(View.INVISIBLE);
        goodsThree.setVisibility(View.INVISIBLE);
        goodsFour.setVisibility(View.INVISIBLE);
        goodsFive.setVisibility(View.INVISIBLE);
        bogie1.setVisibility(View.INVISIBLE);
        bogie2.setVisibility(View.INVISIBLE);
        bogie3.setVisibility(View.INVISIBLE);
        bogie4.setVisibility(View.INVISIBLE);
        bogie5.setVisibility(View.INVISIBLE);
    }
    /**
     * Sets the prompt text for randomShape[0] and speaks the raw clip of the same name, using the
     * same number mapping as setRandomShape. A value outside 1 to 11 leaves the prompt unchanged.
     */
    private void setVoice() {
        switch (randomShape[0]) {
            case 1:
                tvShape.setText(circleText);
                speakWords("circle");
                return;

            case 2:
                tvShape.setText(semiCircleText);
                speakWords("semi_circle");
                return;

            case 3:
                tvShape.setText(squareText);
                speakWords("square");
                return;

            case 4:
                tvShape.setText(triangleText);
                speakWords("triangle");
                return;

            case 5:
                tvShape.setText(heartText);
                speakWords("heart");
                return;

            case 6:
                tvShape.setText(ovalText);
                speakWords("oval");
                return;

            case 7:
                tvShape.setText(pentagonText);
                speakWords("pentagon");
                return;

            case 8:
                tvShape.setText(starText);
                speakWords("star");
                return;

            case 9:
                tvShape.setText(diamondText);
                speakWords("diamond");
                return;

            case 10:
                tvShape.setText(hexagonText);
                speakWords("hexagon");
                return;

            case 11:
                tvShape.setText(rectangleText);
                speakWords("rectangle");
                return;
            default:
                return;
        }
    }

    /**
     * Plays the raw clip "touch" after 500 ms, then the clip named by speech in lower case 500 ms
     * after that. getIdentifier returns 0 for a missing resource, so a missing clip is skipped.
     */
    private void speakWords(final String speech) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int resId = getBaseContext().getResources().getIdentifier("touch", "raw",getBaseContext().getPackageName());
                if (resId != 0) {
                    mediaPlayer.playSound(resId);
                }
                final int resId1 = getBaseContext().getResources().getIdentifier(speech.toLowerCase(), "raw",
                                                                                 getBaseContext().getPackageName());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (resId1 != 0) {
                            mediaPlayer.playSound(resId1);
                        }
                    }
                }, 500);

            }
        }, 500);
    }

    /**
     * Loads the localized prompts and the two tag strings. correctText and incorrectText must
     * differ, or onClick cannot tell right from wrong.
     */
    public void getTouchShapeString() {
        rectangleText = resources.getString(R.string.touchRectangle);
        circleText = resources.getString(R.string.touchCircle);
        triangleText = resources.getString(R.string.touchTriangle);
        heartText = resources.getString(R.string.touchHeart);
        ovalText = resources.getString(R.string.touchOval);
        starText = resources.getString(R.string.touchStar);
        diamondText = resources.getString(R.string.touchDiamond);
        pentagonText = resources.getString(R.string.touchPentagone);
        hexagonText = resources.getString(R.string.touchHexagone);
        squareText = resources.getString(R.string.touchSquare);
        semiCircleText = resources.getString(R.string.touchSemiCircle);
        correctText = resources.getString(R.string.correct);
        incorrectText = resources.getString(R.string.incorrect);
        resources.getString(R.string.touchCube);
    }

    /**
     * While fewer than five bogies are shown, brings the next one in and counts it; at 5 the count
     * steps back to 4 instead.
     */
    public void isCorrect() {
        hideTrain = false;
        if (questionIndex < 5) {
            bogieComesIn(bogies[questionIndex], goods[questionIndex]);
            questionIndex++;
        } else if (questionIndex == 5) {
            questionIndex = 4;
        }
    }

    @Override
    public void onBackPressed() {
        // Dropping pending callbacks stops a delayed round change or reward from running after the
        // screen has closed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Progress is saved on every exit, even in the middle of a round.
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.sh_quiz), false);
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        // The interstitial is requested after finish so that it appears over the screen being
        // left.
        MyAdmob.showInterstitial(ShapeQuizActivity.this);
    }

    @Override
    public void onClick(View v) {
        // Every tap bounces, cuts off any sound that is playing, and plays a click.
        animateClick(v);
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        if (mHandler == null) {
            mHandler = new Handler();
        }
        switch (v.getId()) {

            case R.id.back:
                animateClick(v);
                onBackPressed();
                break;

            case R.id.imageView1:
                // Right pick: disable the answers, bring in a bogie and applaud. isCorrect has
                // already advanced questionIndex, so the check below fires once it reaches 5.
                if (shape1.getTag().equals(correctText)) {
                    setEnableAll(false);
                    isCorrect();
                    mediaPlayer.speakApplause();
                    score++;
                    correctCount++;
                    if (questionIndex % 5 == 0) {
                        setTrainAnimation();
                    }
                    // After 500 ms the question is cleared and roundCount decides what comes next:
                    // 10 gives the reward, 5 starts the second round, and any other value shows a
                    // fresh question. For example, the fifth right answer sets questionIndex to 5,
                    // runs the train ride and then starts round two.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            getShape1(ShapeQuizActivity.this).setVisibility(View.INVISIBLE);//4, same as INVISIBLE
                            getShape2(ShapeQuizActivity.this).setVisibility(View.INVISIBLE);
                            getShape3(ShapeQuizActivity.this).setVisibility(View.INVISIBLE);
                            getTvShape(ShapeQuizActivity.this).setVisibility(View.INVISIBLE);

                            roundCount++;
                            if (goodsIndex < 5) {
                                goodsIndex++;
                            } else if (goodsIndex == 5) {
                                goodsIndex = 4;
                            }

                            if (roundCount % 10 == 0) {
                                rewardSticker(ShapeQuizActivity.this);
                            } else if (roundCount == 5) {
                                startSecondRound(ShapeQuizActivity.this);
                            } else {
                                hideTrain = false;
                                callRestartGame(ShapeQuizActivity.this);
                            }
                        }
                    }, 500L);
                    return;
                }
                // Wrong pick: lose a point, play the buzzer and shake only the tapped picture. The
                // answers stay enabled so the child can try again.
                score--;
                mediaPlayer.playSound(R.raw.wrong);
                shape1.startAnimation(anim);
                break;

            case R.id.imageView2:
                // Same handling as for the first picture, applied to the second.
                if (shape2.getTag().equals(correctText)) {
                    setEnableAll(false);
                    isCorrect();
                    mediaPlayer.speakApplause();
                    score++;
                    correctCount++;
                    if (questionIndex % 5 == 0) {
                        setTrainAnimation();
                    }
                    mHandler.postDelayed(new Runnable() {
                        public void run() {

                            getShape1(ShapeQuizActivity.this).setVisibility(View.INVISIBLE);//4, same as INVISIBLE
                            getShape2(ShapeQuizActivity.this).setVisibility(View.INVISIBLE);
                            getShape3(ShapeQuizActivity.this).setVisibility(View.INVISIBLE);
                            getTvShape(ShapeQuizActivity.this).setVisibility(View.INVISIBLE);

                            roundCount++;
                            if (goodsIndex < 5) {
                                goodsIndex++;
                            } else if (goodsIndex == 5) {
                                goodsIndex = 4;
                            }

                            if (roundCount % 10 == 0) {
                                rewardSticker(ShapeQuizActivity.this);
                            } else if (roundCount == 5) {
                                startSecondRound(ShapeQuizActivity.this);
                            } else {
                                hideTrain = false;
                                callRestartGame(ShapeQuizActivity.this);
                            }
                        }
                    }, 500L);
                    return;
                }
                // A wrong pick on the second picture is scored the same way.
                score--;
                mediaPlayer.playSound(R.raw.wrong);
                shape2.startAnimation(anim);
                break;

            case R.id.imageView3:
                // Same handling as for the first picture, applied to the third.
                if (shape3.getTag().equals(correctText)) {
                    setEnableAll(false);
                    isCorrect();
                    mediaPlayer.speakApplause();
                    score++;
                    correctCount++;
                    if (questionIndex % 5 == 0) {
                        setTrainAnimation();
                    }
                    mHandler.postDelayed(new Runnable() {
                        public void run() {

                            getShape1(ShapeQuizActivity.this).setVisibility(View.INVISIBLE);//4, same as INVISIBLE
                            getShape2(ShapeQuizActivity.this).setVisibility(View.INVISIBLE);
                            getShape3(ShapeQuizActivity.this).setVisibility(View.INVISIBLE);
                            getTvShape(ShapeQuizActivity.this).setVisibility(View.INVISIBLE);

                            roundCount++;
                            if (goodsIndex < 5) {
                                goodsIndex++;
                            } else if (goodsIndex == 5) {
                                goodsIndex = 4;
                            }

                            if (roundCount % 10 == 0) {
                                rewardSticker(ShapeQuizActivity.this);
                            } else if (roundCount == 5) {
                                startSecondRound(ShapeQuizActivity.this);
                            } else {
                                hideTrain = false;
                                callRestartGame(ShapeQuizActivity.this);
                            }
                        }
                    }, 500L);
                    return;
                }
                score--;
                mediaPlayer.playSound(R.raw.wrong);
                shape3.startAnimation(anim);
                break;

            // Tapping the engine or any bogie replays the train ride.
            case R.id.bogie_1:
            case R.id.bogie_2:
            case R.id.bogie_3:
            case R.id.bogie_4:
            case R.id.bogie_5:
            case R.id.engine:
                setTrainAnimation();
                break;

            case R.id.goods_one:
            case R.id.goods_two:
            case R.id.goods_three:
            case R.id.goods_four:
            case R.id.goods_five:
                setTrainAnimation();
                break;


        }

    }

    @Override
    public void onDestroy() {
        // Stops playback when the screen is destroyed.
        mediaPlayer.StopMp();
        super.onDestroy();

    }

    @Override
    public final void onResume() {
        super.onResume();

        HideNavigation.hideBackButtonBar(this);

        MyAdmob.createAd(this);

        // Checked again on each resume, so a purchase made on another screen hides the banner.
        if (adContainerView != null) {
            if ((sharedPreference.getBuyChoise(this) == 1) || sharedPreference.getIsSubscribed(this)) {
                adContainerView.setVisibility(View.GONE);
            }
        }
        // The premium button is shown only while MyConstant.MaxGameLock is set, and an active
        // subscription hides it regardless.
        if (MyConstant.MaxGameLock) {
            premiumLayout.setVisibility(View.VISIBLE);
        } else {
            premiumLayout.setVisibility(View.GONE);
        }

        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumLayout.setVisibility(View.GONE);
        }

    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
