/*
 * Runs a number-recognition quiz screen: each round shows three numeral images from 1 to 10,
 * displays and speaks a prompt for one of them, and checks the tapped image's tag against
 * correctTag. setRandomShape picks the target and two distinct distractors, setVoice announces the
 * target, and onClick scores the tap. After a one-second delay on mHandler, onClick either starts
 * the next question, clears the train after the fifth correct answer, or saves the session and
 * leaves for a reward screen after the tenth. Each correct answer brings in one bogie whose goods
 * shows the answered numeral, and the fifth also runs a full train animation; bogieCount and
 * goodsIndex track that progress and are reset together. Ads and the premium banner follow the
 * subscription preferences read in setAd and onResume.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Also serves as the click listener for the back button, the train parts and the three choice
 * images, and dispatches by view id in onClick.
 */
public class NumQuizActivity extends AppCompatActivity implements View.OnClickListener {

    //Train
    public ImageView engine, bogieOne, bogieTwo, bogieThree, bogieFour, bogieFive, goodsOne, goodsTwo, goodsThree, goodsFour, goodsFive;
    /**
     * Holder for the banner ad, assigned in setAd; onResume hides it once the user has bought or
     * subscribed.
     */
    private FrameLayout adContainerView;
    private ImageView shape1, shape2, shape3;
    public LinearLayout premiumLayout;
    /**
     * Both arrays hold five views indexed 0 to 4, so bogieViews[i] and goodsViews[i] form the i-th
     * wagon; bogieCount and goodsIndex index into them.
     */
    public ImageView[] bogieViews, goodsViews;
    public TranslateAnimation trainMoveAnim, engineMoveAnim;
    public ImageView backButton;
    /**
     * Shake played on a wrong choice, loaded once in onCreate with a 320 ms duration.
     */
    private Animation anim;
    private MediaPlayer mWin, mPause;
    private TextView tvShape;
    /**
     * The three choice ImageViews in on-screen order, rebuilt each round so position i pairs with
     * arrThreeShape.get(i).
     */
    public ArrayList shapeList;
    /**
     * The three numbers shown this round: the target plus two distractors, in shuffled order.
     */
    private ArrayList<Integer> arrThreeShape;
    /**
     * Holds getResources(), set in onCreate before getTouchShapeString reads from it.
     */
    public Resources Resources;
    //Prompt texts for Voice
    public String touchOneText;
    public String touchTwoText;
    public String touchThreeText;
    public String touchFourText;
    public String touchFiveText;
    public String touchSixText;
    public String touchSevenText;
    public String touchEightText;
    public String touchNineText;
    public String touchTenText;

    /**
     * Tag strings written onto the choice views by setRandomShape and compared in onClick; they
     * must be loaded before the first setRandomShape call.
     */
    public String correctTag;
    public String incorrectTag;
    /**
     * Two independent permutations of 1 to 10 made each round; randomShape[0] is the target number
     * and randomInt supplies the distractors.
     */
    private Integer[] randomInt;
    private Integer[] randomShape;

    private Intent intent;

    /**
     * Shared instance from MyMediaPlayer.getInstance; every tap stops it and then plays the click
     * sound.
     */
    public MyMediaPlayer soundPlayer;

    public SharedPreference prefs = null;
    /**
     * roundCount counts correct answers in this activity and drives the round-5 and round-10
     * branches; score rises on a correct tap and falls on a wrong one, so it can go negative;
     * sessionCorrect counts correct taps only; bogieCount is how many bogies are showing (0 to 5)
     * and goodsIndex the goods slot for the current target.
     */
    public int roundCount = 0, score = 0, sessionCorrect = 0, bogieCount = 0, goodsIndex = 0;
    /**
     * When true, setTrainAnimation hides every visible bogie and its goods before animating;
     * isCorrect clears it on each correct answer.
     */
    public Boolean bogiesReset = false;
    public ArrayList gameList;
    public DataBaseHelper dbHelper;
    public ScoreUpdater scoreUpdater;
    private MyAdView myAdView;

    /**
     * Created lazily on the first click; delayed round transitions are posted here so
     * onBackPressed and onDestroy can cancel them.
     */
    private Handler mHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        score = 0;
        // The order below matters: prompt and tag strings are read before setRandomShape tags the
        // choices, the bogie and goods arrays exist before setRandomShape writes
        // goodsViews[goodsIndex], randomShape is filled before setVoice reads it, and myAdView
        // exists before setAd uses it. Any exception during setup is routed to onBackPressed,
        // which closes the screen.
        try {
            setContentView(R.layout.activity_number_identify);
            Utils.hideStatusBar(this);
            MyAdmob.createAd(this);
            dbHelper = DataBaseHelper.getInstance(this);
            scoreUpdater = new ScoreUpdater(NumQuizActivity.this);
            soundPlayer = MyMediaPlayer.getInstance(this);
            Resources = getResources();
            getTouchShapeString();

            backButton = findViewById(R.id.back);
            tvShape = findViewById(R.id.tvShape);
            shape1 = findViewById(R.id.imageView1);
            shape2 = findViewById(R.id.imageView2);
            shape3 = findViewById(R.id.imageView3);

            backButton.setOnClickListener(this);
            shape1.setOnClickListener(this);
            shape2.setOnClickListener(this);
            shape3.setOnClickListener(this);
            engine = findViewById(R.id.engine);
            engine.setOnClickListener(this);
            bogieOne = findViewById(R.id.bogie_1);
            bogieOne.setOnClickListener(this);
            bogieTwo = findViewById(R.id.bogie_2);
            bogieTwo.setOnClickListener(this);
            bogieThree = findViewById(R.id.bogie_3);
            bogieThree.setOnClickListener(this);
            bogieFour = findViewById(R.id.bogie_4);
            bogieFour.setOnClickListener(this);
            bogieFive = findViewById(R.id.bogie_5);
            bogieFive.setOnClickListener(this);
            goodsOne = findViewById(R.id.goods_one);
            goodsTwo = findViewById(R.id.goods_two);
            goodsThree = findViewById(R.id.goods_three);
            goodsFour = findViewById(R.id.goods_four);
            goodsFive = findViewById(R.id.goods_five);
            setTrainNGoods();
            bogieViews = new ImageView[]{bogieOne, bogieTwo, bogieThree, bogieFour, bogieFive};
            goodsViews = new ImageView[]{goodsOne, goodsTwo, goodsThree, goodsFour, goodsFive};
            anim = AnimationUtils.loadAnimation(this, R.anim.shake);
            anim.setDuration(320);
            setRandomShape();
            tvShape.setVisibility(View.VISIBLE);
            setVoice();
            myAdView = new MyAdView(this);
            setAd();
            premiumLayout = findViewById(R.id.premium);
            premiumLayout.setOnClickListener(new ActivityClickListener(NumQuizActivity.this,3));
        } catch (Exception e) {
            onBackPressed();
        }

    }

    /**
     * Runs after the fifth correct answer: empties the train and its goods and resets both
     * counters to 0 so the next five answers refill bogies 1 to 5, then starts the next question
     * after 1.5 s. It relies on mHandler already existing, which holds because it is only reached
     * from a runnable posted on mHandler.
     */
    private void SecondRound() {
        bogieCount = 0;
        goodsIndex = 0;
        setTrainNGoods();
        mHandler.postDelayed(new Runnable() {
            public void run() {
                restartGame();
            }
        }, 1500);
    }

    /**
     * Plays a 100 ms bounce on the tapped view; a fresh animation is loaded each call, so taps on
     * different views do not share one instance.
     */
    private void animateClick(View view) {
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    /**
     * Shows one bogie and its goods and slides them in, locking the choices and train until the
     * motion ends. For the first four bogies the 2000 px slide takes 1.4 s and a listener
     * re-enables input 1 s after it ends. The fifth (bogieCount 4) uses a 100 ms slide with no
     * listener; input comes back instead through setTrainAnimation, which onClick starts because
     * bogieCount then reaches 5.
     */
    private void bogieComesIn(View partView, ImageView goods) {
        //bogie and goods first visibility

        partView.setVisibility(View.VISIBLE);
        goods.setVisibility(View.VISIBLE);

        setEnableAll(false);

        engine.setClickable(false);
        bogieOne.setClickable(false);
        bogieTwo.setClickable(false);
        bogieThree.setClickable(false);
        bogieFour.setClickable(false);
        bogieFive.setClickable(false);
        //bogie and goods coming in animation

        trainMoveAnim = new TranslateAnimation(2000f, 0, 0, 0);
        trainMoveAnim.setDuration(1400);

        if (bogieCount == 4) {
            final Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
            anim.setDuration(100);
            partView.startAnimation(anim);
            // The goods animation is keyed by goodsIndex rather than the goods parameter; at this
            // point both name the same slot, since goodsIndex only advances later in onClick's
            // delayed runnable.
            goodsViews[goodsIndex].startAnimation(anim);
        } else {
            partView.startAnimation(trainMoveAnim);
            goodsViews[goodsIndex].startAnimation(trainMoveAnim);

            trainMoveAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            setEnableAll(true);
                            engine.setClickable(true);
                            bogieOne.setClickable(true);
                            bogieTwo.setClickable(true);
                            bogieThree.setClickable(true);
                            bogieFour.setClickable(true);
                            bogieFive.setClickable(true);
                        }
                    }, 1000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Hides all five bogies and raises bogiesReset so a following setTrainAnimation also hides
     * their goods before moving the train.
     */
    private void resetTrain() {
        bogiesReset = true;
        bogieOne.setVisibility(View.INVISIBLE);
        bogieTwo.setVisibility(View.INVISIBLE);
        bogieThree.setVisibility(View.INVISIBLE);
        bogieFour.setVisibility(View.INVISIBLE);
        bogieFive.setVisibility(View.INVISIBLE);
    }

    /**
     * Prepares the next question: re-enables the choices, picks new numbers, announces the target
     * and shows the choice and prompt views that the previous round's runnable hid.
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
     * Adds the next bogie for a correct answer. bogieCount runs 0 to 5: from 0 to 4 the matching
     * wagon enters and the count advances, so the fifth correct answer leaves it at 5. At 5 it
     * drops back to 4 without adding a wagon, which keeps array indexes within the five wagons.
     */
    public void isCorrect() {
        bogiesReset = false;
        if (bogieCount < 5) {
            bogieComesIn(bogieViews[bogieCount], goodsViews[bogieCount]);
            bogieCount++;
        } else if (bogieCount == 5) bogieCount = 4;

    }

    /**
     * Caches the ten prompt strings and the two tag strings from resources; onCreate calls it
     * before any round, so setRandomShape and setVoice find them filled.
     */
    public void getTouchShapeString() {
        touchOneText = Resources.getString(R.string.touchOne);
        touchTwoText = Resources.getString(R.string.touchTwo);
        touchThreeText = Resources.getString(R.string.touchThree);
        touchFourText = Resources.getString(R.string.touchFour);
        touchFiveText = Resources.getString(R.string.touchFive);
        touchSixText = Resources.getString(R.string.touchSix);
        touchSevenText = Resources.getString(R.string.touchSeven);
        touchEightText = Resources.getString(R.string.touchEight);
        touchNineText = Resources.getString(R.string.touchNine);
        touchTenText = Resources.getString(R.string.touchTen);

        correctTag = Resources.getString(R.string.correct);
        incorrectTag = Resources.getString(R.string.incorrect);
    }

    /**
     * Leaves the quiz: saves the session's correct count and score under the number-identify name
     * through scoreUpdater, cancels delayed round callbacks on mHandler so none run after finish,
     * then closes with a slide-out and asks MyAdmob to show an interstitial.
     */
    @Override
    public void onBackPressed() {
        soundPlayer.StopMp();
        soundPlayer.playSound(R.raw.click);
        scoreUpdater.saveToDataBase(sessionCorrect, score, getString(R.string.num_identify), false);
        try {
            soundPlayer.StopMp();
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            finish();
            overridePendingTransition(0, R.anim.slide_out_left);
            MyAdmob.showInterstitial(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Every tap first stops current audio, plays the click sound and bounces the view. Train parts
     * start the train animation. A choice tap compares the view's tag with correctTag: a wrong
     * pick costs one point and shakes that view, a right pick follows the flow described below.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        String tag;

        soundPlayer.StopMp();
        soundPlayer.playSound(R.raw.click);
        animateClick(v);
        // SecondRound and the delayed round steps post to mHandler, so it has to exist before any
        // choice is handled.
        if (mHandler == null) mHandler = new Handler();
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.goods_one:
            case R.id.goods_two:
            case R.id.goods_three:
            case R.id.goods_four:
            case R.id.goods_five:
            case R.id.engine:
            case R.id.bogie_1:
            case R.id.bogie_2:
            case R.id.bogie_3:
            case R.id.bogie_4:
            case R.id.bogie_5:
                setTrainAnimation();
                break;
            case R.id.imageView1:


                tag = (String) shape1.getTag();
                if (tag.equals(correctTag)) {
                    // Correct pick: add a bogie, lock the choices, applaud, and raise score and
                    // sessionCorrect. isCorrect leaves bogieCount between 1 and 5, so the modulo
                    // test is true only at 5, that is on the fifth correct answer, when the whole
                    // train also animates.
                    isCorrect();
                    setEnableAll(false);
                    soundPlayer.speakApplause();
                    score++;
                    sessionCorrect++;
                    if (bogieCount % 5 == 0) setTrainAnimation();
                    // After 1 s the round ends: roundCount advances, goodsIndex moves to the next
                    // slot (set to 4 if it was already 5), the choices hide and the next step is
                    // chosen. Example: the fifth correct answer makes roundCount 5, which clears
                    // the train via SecondRound; the tenth makes it 10 and leaves via giveSticker;
                    // every other count calls restartGame.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            roundCount++;
                            if (goodsIndex < 5) goodsIndex++;
                            else if (goodsIndex == 5) goodsIndex = 4;

                            shape1.setVisibility(View.INVISIBLE);
                            shape2.setVisibility(View.INVISIBLE);
                            shape3.setVisibility(View.INVISIBLE);

                            tvShape.setVisibility(View.INVISIBLE);

                            // The modulo-10 test comes first, so round 10 goes to giveSticker;
                            // round 5 matches only the second test.
                            if (roundCount % 10 == 0) {
                                giveSticker();
                            } else if (roundCount == 5) SecondRound();
                            else {
                                bogiesReset = false;
                                restartGame();
                            }

                        }
                    }, 1000);
                } else {
                    // Wrong pick: the same question stays and score drops by one, possibly below
                    // zero; roundCount does not change.
                    soundPlayer.playSound(R.raw.wrong);
                    score--;
                    shape1.startAnimation(anim);

                }
                break;

            case R.id.imageView2:

                tag = (String) shape2.getTag();
                // Same scoring and delayed round flow as the first choice, applied to the second
                // view's tag.
                if (tag.equals(correctTag)) {
                    isCorrect();
                    setEnableAll(false);
                    score++;
                    sessionCorrect++;

                    if (bogieCount % 5 == 0) setTrainAnimation();

                    soundPlayer.speakApplause();
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            roundCount++;
                            if (goodsIndex < 5) goodsIndex++;
                            else if (goodsIndex == 5) goodsIndex = 4;

                            shape1.setVisibility(View.INVISIBLE);
                            shape2.setVisibility(View.INVISIBLE);
                            shape3.setVisibility(View.INVISIBLE);

                            tvShape.setVisibility(View.INVISIBLE);

                            if (roundCount % 10 == 0) {
                                giveSticker();
                            } else if (roundCount == 5) SecondRound();
                            else {
                                bogiesReset = false;
                                restartGame();
                            }
                        }
                    }, 1000);
                } else {
                    soundPlayer.playSound(R.raw.wrong);
                    score--;
                    shape2.startAnimation(anim);
                }
                break;

            case R.id.imageView3:

                tag = (String) shape3.getTag();
                // Same scoring and delayed round flow as the first choice, applied to the third
                // view's tag.
                if (tag.equals(correctTag)) {
                    isCorrect();
                    setEnableAll(false);
                    score++;
                    sessionCorrect++;
                    soundPlayer.speakApplause();
                    if (bogieCount % 5 == 0) setTrainAnimation();
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            roundCount++;
                            if (goodsIndex < 5) goodsIndex++;
                            else if (goodsIndex == 5) goodsIndex = 4;

                            shape1.setVisibility(View.INVISIBLE);
                            shape2.setVisibility(View.INVISIBLE);
                            shape3.setVisibility(View.INVISIBLE);

                            tvShape.setVisibility(View.INVISIBLE);
                            if (roundCount % 10 == 0) {
                                giveSticker();
                            } else if (roundCount == 5) SecondRound();
                            else {
                                bogiesReset = false;
                                restartGame();
                            }
                        }
                    }, 1000);
                } else {
                    soundPlayer.playSound(R.raw.wrong);
                    score--;
                    shape3.startAnimation(anim);
                }

                break;
        }

    }


    /**
     * Ends the ten-answer session: saves the counts, zeroes them, stores an Intent for this
     * activity in MyConstant.intent, finishes this screen and opens one of two reward screens.
     * GameHelpers.randomIndex(2) picks which: a result of 1 opens the sticker book, anything else
     * the diamond reward.
     */
    private void giveSticker() {

        scoreUpdater.saveToDataBase(sessionCorrect, score, getString(R.string.num_identify), false);
        score = 0;
        sessionCorrect = 0;
        bogieCount = 0;
        int random = androidx.core.app.GameHelpers.randomIndex(2);
        MyConstant.intent = new Intent(getApplicationContext(), NumQuizActivity.class);
        finish();
        if (random == 1) {
            startActivity(new Intent(this, StickerBookActivity.class));
        } else {
            startActivity(new Intent(this, DiamonRewardActivity.class));
        }

    }

    /**
     * Returns the numbers 1 to n, each exactly once, in random order by rejection: a draw already
     * in the list is drawn again. For n = 10 the last slot needs ten draws on average, since only
     * one value of ten is left; n = 0 yields an empty list.
     */
    public ArrayList<Integer> randomize(int n) {
        Random random = new Random();
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < n; ++i) {
            Integer r = random.nextInt(n) + 1;
            while (list.contains(r)) {
                r = random.nextInt(n) + 1;
            }
            list.add(r);
        }
        return list;
    }

    /**
     * Shuffles the permutation from randomize once more and returns it as an array of length n,
     * for n = 3 something like [2, 3, 1].
     */
    public Integer[] storeRandomNumbers(int n) {
        ArrayList<Integer> list = randomize(n);
        Collections.shuffle(list);
        return list.toArray(new Integer[n]);
    }

    /**
     * Re-applies screen state each time the activity returns, such as after the subscription
     * screen; it reads prefs and premiumLayout set in onCreate. The premium banner follows
     * MyConstant.MaxGameLock, but a subscription hides it regardless, and a purchase or
     * subscription also hides the ad holder.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        if (adContainerView != null){
            if (prefs.getBuyChoise(this) == 1 || prefs.getIsSubscribed(this)) {
                adContainerView.setVisibility(View.GONE);
            }
        }
        if(MyConstant.MaxGameLock) premiumLayout.setVisibility(View.VISIBLE);
        else premiumLayout.setVisibility(View.GONE);
        if(prefs.getIsSubscribed(getApplicationContext())) premiumLayout.setVisibility(View.GONE);
    }

    /**
     * Static entry point that forwards to the private openSubscriptionScreen for callers outside
     * this class.
     */
    public static void openSubscription(NumQuizActivity activity, View view) {
        activity.openSubscriptionScreen(view);
    }

    /**
     * Opens the subscription screen with a Game_Name extra naming this game and a zoom-in
     * transition; finish is not called, so this quiz stays underneath and onResume runs on return.
     */
    private void openSubscriptionScreen(View view) {
        animateClick(view);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Num_Identify");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * Scans the selected profile's report rows for the first whose column 1 equals category and
     * builds a ReportData from columns 2 and 3; returns null when no row matches.
     */
    private ReportData getReportData(String category) {
        ReportData reportData = null;
        Cursor cursor = dbHelper.getAllDataReport(prefs.getSelectedProfile(NumQuizActivity.this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category)) {
                reportData = new ReportData(cursor.getInt(2), cursor.getInt(3));
                break;
            }
        }
        return reportData;
    }

    /**
     * For each game entry under the number-identify name, adds play_Count and score to that
     * category's report row, or inserts a new row when none exists. On update the summed score is
     * floored at 0: a stored 3 plus a session of -5 gives -2, saved as 0.
     */
    private void saveToDataBase(int play_Count, int score) {
        // gameList is filled once from the shared game list and reused on later saves.
        if (gameList == null || gameList.isEmpty())
            gameList = getGameData(getString(R.string.num_identify));

        int selected_profile = prefs.getSelectedProfile(NumQuizActivity.this);
        for (int i = 0; i < gameList.size(); i++) {
            String category = getString(((Games) gameList.get(i)).getCategory());

            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dbHelper.insertDataReport(category, play_Count, score, selected_profile, false);
            } else {
                score = reportData.getScore() + score;
                if (score < 0) score = 0;
                dbHelper.updateDataReport(category, reportData.getPlay_count() + play_Count, score, selected_profile);
            }
        }

    }

    /**
     * Filters the shared singleton game list to entries whose name resource resolves to
     * categoryName; the result is empty when none match.
     */
    private ArrayList<Games> getGameData(String categoryName) {
        ArrayList<Games> mainGameList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> gameList = new ArrayList<>();
        for (int i = 0; i < mainGameList.size(); i++) {
            String category = getString(mainGameList.get(i).getName());
            if (category.equals(categoryName)) {
                gameList.add(mainGameList.get(i));
            }
        }
        return gameList;
    }

    /**
     * Finds the ad holder and creates prefs if absent; prefs is first assigned here, so onResume
     * depends on this having run in onCreate. Users who bought or subscribed get no banner; others
     * get one loaded into the holder by myAdView.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (prefs == null) prefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        if(prefs.getBuyChoise(this) == 1 || prefs.getIsSubscribed(this)) adContainerView.setVisibility(View.GONE);
        else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }

    /**
     * Toggles input on the three choices and the prompt together; used to block taps while
     * animations and round transitions run.
     */
    private void setEnableAll(boolean value) {
        shape1.setEnabled(value);
        shape2.setEnabled(value);
        shape3.setEnabled(value);
        tvShape.setEnabled(value);
    }

    /**
     * Builds one question with randomShape[0] as the target. The distractors come from
     * randomInt[0] and randomInt[1], and whichever equals the target is swapped for randomInt[7]
     * or randomInt[4]. Because randomInt is a permutation, positions 0, 1, 4 and 7 hold four
     * different numbers and at most one is the target, so the three numbers are always distinct.
     * Example: randomInt starting [4, 7, ...] with target 7 gives 4, randomInt[4] and 7.
     */
    private void setRandomShape() {
        shapeList = new ArrayList<>();
        arrThreeShape = new ArrayList<>();
        randomInt = storeRandomNumbers(10);
        randomShape = storeRandomNumbers(10);
        shapeList.add(shape1);
        shapeList.add(shape2);
        shapeList.add(shape3);
        // The == tests compare boxed Integers; they agree with value equality here because
        // autoboxed values from 1 to 10 are shared cached instances.
        if (randomInt[0] == randomShape[0]) arrThreeShape.add(randomInt[7]);
        else arrThreeShape.add(randomInt[0]);

        if (randomInt[1] == randomShape[0]) arrThreeShape.add(randomInt[4]);
        else arrThreeShape.add(randomInt[1]);

        arrThreeShape.add(randomShape[0]);
        // Shuffling puts the target at a random one of the three positions.
        Collections.shuffle(arrThreeShape);
        // Each view gets its numeral's image and a tag; for the target, the goods at goodsIndex
        // also shows the numeral, so the wagon that arrives on a correct answer carries it.
        // goodsIndex is 0 to 4 whenever this runs, because the round flow calls it only before
        // goodsIndex reaches 5 or after SecondRound resets it to 0.
        for (int i = 0; i < 3; i++) {
            switch (arrThreeShape.get(i)) {
                case 1:
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeList.get(i)).setTag(correctTag);
                        goodsViews[goodsIndex].setImageResource(R.drawable.num_one);
                    } else {
                        ((ImageView) shapeList.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) shapeList.get(i)).setImageResource(R.drawable.num_one);
                    break;

                case 2:
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeList.get(i)).setTag(correctTag);
                        goodsViews[goodsIndex].setImageResource(R.drawable.num_two);
                    } else {
                        ((ImageView) shapeList.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) shapeList.get(i)).setImageResource(R.drawable.num_two);
                    break;

                case 3:
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeList.get(i)).setTag(correctTag);
                        goodsViews[goodsIndex].setImageResource(R.drawable.num_three);
                    } else {
                        ((ImageView) shapeList.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) shapeList.get(i)).setImageResource(R.drawable.num_three);
                    break;

                case 4:
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeList.get(i)).setTag(correctTag);
                        goodsViews[goodsIndex].setImageResource(R.drawable.num_four);
                    } else {
                        ((ImageView) shapeList.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) shapeList.get(i)).setImageResource(R.drawable.num_four);
                    break;

                case 5:
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeList.get(i)).setTag(correctTag);
                        goodsViews[goodsIndex].setImageResource(R.drawable.num_five);
                    } else {
                        ((ImageView) shapeList.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) shapeList.get(i)).setImageResource(R.drawable.num_five);
                    break;

                case 6:
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeList.get(i)).setTag(correctTag);
                        goodsViews[goodsIndex].setImageResource(R.drawable.num_six);
                    } else {
                        ((ImageView) shapeList.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) shapeList.get(i)).setImageResource(R.drawable.num_six);
                    break;

                case 7:
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeList.get(i)).setTag(correctTag);
                        goodsViews[goodsIndex].setImageResource(R.drawable.num_seven);
                    } else {
                        ((ImageView) shapeList.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) shapeList.get(i)).setImageResource(R.drawable.num_seven);
                    break;

                case 8:
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeList.get(i)).setTag(correctTag);
                        goodsViews[goodsIndex].setImageResource(R.drawable.num_eight);
                    } else {
                        ((ImageView) shapeList.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) shapeList.get(i)).setImageResource(R.drawable.num_eight);
                    break;

                case 9:
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeList.get(i)).setTag(correctTag);
                        goodsViews[goodsIndex].setImageResource(R.drawable.num_nine);
                    } else {
                        ((ImageView) shapeList.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) shapeList.get(i)).setImageResource(R.drawable.num_nine);
                    break;

                case 10:
                    if (arrThreeShape.get(i) == randomShape[0]) {
                        ((ImageView) shapeList.get(i)).setTag(correctTag);
                        goodsViews[goodsIndex].setImageResource(R.drawable.num_ten);
                    } else {
                        ((ImageView) shapeList.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) shapeList.get(i)).setImageResource(R.drawable.num_ten);
                    break;
            }
        }

    }

    /**
     * Drives the train off to the left and back in. The engine and the first bogieCount bogies
     * with their goods slide 3000 px left over 2 s; when that ends they slide in from 2000 px
     * right over 2 s, and input returns 1 s after that. When bogieCount is 0 only the engine
     * moves, and if bogiesReset is set those bogies and goods are hidden before each leg.
     */
    private void setTrainAnimation() {

        engine.setClickable(false);
        bogieOne.setClickable(false);
        bogieTwo.setClickable(false);
        bogieThree.setClickable(false);
        bogieFour.setClickable(false);
        bogieFive.setClickable(false);

        setEnableAll(false);
        soundPlayer.playSound(R.raw.train_anim);

        trainMoveAnim = new TranslateAnimation(2000f, 0, 0, 0);
        trainMoveAnim.setDuration(2000);

        trainMoveAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        setEnableAll(true);
                        engine.setClickable(true);
                        bogieOne.setClickable(true);
                        bogieTwo.setClickable(true);
                        bogieThree.setClickable(true);
                        bogieFour.setClickable(true);
                        bogieFive.setClickable(true);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        engineMoveAnim = new TranslateAnimation(0, -3000f, 0, 0);
        engineMoveAnim.setDuration(2000);

        engineMoveAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                engine.startAnimation(trainMoveAnim);
                for (int i = 0; i < bogieCount; i++) {
                    if (bogiesReset) {
                        bogieViews[i].setVisibility(View.INVISIBLE);
                        goodsViews[i].setVisibility(View.INVISIBLE);
                    }
                    bogieViews[i].startAnimation(trainMoveAnim);
                    goodsViews[i].startAnimation(trainMoveAnim);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        engine.startAnimation(engineMoveAnim);
        for (int i = 0; i < bogieCount; i++) {
            if (bogiesReset) {
                bogieViews[i].setVisibility(View.INVISIBLE);
                goodsViews[i].setVisibility(View.INVISIBLE);
            }
            bogieViews[i].startAnimation(engineMoveAnim);
            goodsViews[i].startAnimation(engineMoveAnim);

        }
    }

    /**
     * Hides all five bogies and goods, leaving only the engine; called at start and by
     * SecondRound.
     */
    private void setTrainNGoods() {
        goodsOne.setVisibility(View.INVISIBLE);
        goodsTwo.setVisibility(View.INVISIBLE);
        goodsThree.setVisibility(View.INVISIBLE);
        goodsFour.setVisibility(View.INVISIBLE);
        goodsFive.setVisibility(View.INVISIBLE);
        bogieOne.setVisibility(View.INVISIBLE);
        bogieTwo.setVisibility(View.INVISIBLE);
        bogieThree.setVisibility(View.INVISIBLE);
        bogieFour.setVisibility(View.INVISIBLE);
        bogieFive.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the prompt for the target randomShape[0] and queues its spoken form; target 3, for
     * example, sets touchThreeText and asks speakWords for the raw sound named n_3. Values outside
     * 1 to 10 leave the prompt and sound unchanged.
     */
    private void setVoice() {
        switch (randomShape[0]) {
            case 1:
                tvShape.setText(touchOneText);
                speakWords("n_1");
                break;
            case 2:
                tvShape.setText(touchTwoText);
                speakWords("n_2");
                break;
            case 3:
                tvShape.setText(touchThreeText);
                speakWords("n_3");
                break;
            case 4:
                tvShape.setText(touchFourText);
                speakWords("n_4");
                break;
            case 5:
                tvShape.setText(touchFiveText);
                speakWords("n_5");
                break;
            case 6:
                tvShape.setText(touchSixText);
                speakWords("n_6");
                break;
            case 7:
                tvShape.setText(touchSevenText);
                speakWords("n_7");
                break;
            case 8:
                tvShape.setText(touchEightText);
                speakWords("n_8");
                break;
            case 9:
                tvShape.setText(touchNineText);
                speakWords("n_9");
                break;
            case 10:
                tvShape.setText(touchTenText);
                speakWords("n_10");
                break;
            default:
                break;
        }
    }

    /**
     * Plays two raw sounds in sequence on the current thread's Looper: after 500 ms the one named
     * touch, then 500 ms later the one named by valueToSpeak in lower case. getIdentifier returns
     * 0 for a missing resource, so a missing sound is skipped. These callbacks sit on their own
     * Handler, so clearing mHandler does not cancel them.
     */
    private void speakWords(String valueToSpeak) {
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String uri = "touch";
                int resID = getBaseContext().getResources().getIdentifier(uri, "raw", getBaseContext().getPackageName());
                if (resID != 0)
                    soundPlayer.playSound(resID);
                uri = valueToSpeak.toLowerCase();
                final int finalResId = getBaseContext().getResources().getIdentifier(uri, "raw", getBaseContext().getPackageName());
                Handler handler = new Handler(Looper.myLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResId != 0)
                            soundPlayer.playSound(finalResId);
                    }
                }, 500);
            }
        }, 500);
    }

    /**
     * Re-applies the hidden navigation bar on every focus change, in addition to onResume.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Stops audio and drops pending round transitions on mHandler so none touch this activity's
     * views after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPlayer.StopMp();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
