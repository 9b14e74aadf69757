/*
 * Runs a color-matching quiz: a written and spoken prompt names one color, and the child taps the
 * matching splash among three. setRandomcolor picks the colors, tags the splashes and tints the
 * goods for the next wagon. setVoice then reads the same target from randomcolor[0], so it must
 * run after setRandomcolor. Each correct tap brings in one wagon through isCorrect; the fifth
 * wagon sends the train off and back, the fifth total answer clears the train for a second round,
 * and the tenth saves the score and opens a reward screen. The counters bogieCount, goodsIndex and
 * totalCorrect are shared between onClick and runnables posted on mHandler.
 */
package com.evlelor.preschool.learning.games.colors;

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
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ColPracticeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Premium button; onResume decides its visibility on every return to the screen.
     */
    public LinearLayout premiumLayout;
    public DataBaseHelper dataBaseHelper;
    public Resources resources;
    public ImageView backButton, engineImage;
    public ImageView bogie1Image, bogie2Image, bogie3Image, bogie4Image, bogie5Image;
    public ImageView goodsOneImage, goodsTwoImage, goodsThreeImage, goodsFourImage, goodsFiveImage;
    public ImageView[] bogieImages;
    public ImageView[] goodsImages;
    /**
     * Both are reassigned by bogieComesIn and setTrainAnimation, so each call replaces the shared
     * reference with a new animation and listener.
     */
    public TranslateAnimation bogieInAnimation, trainLeaveAnimation;
    public String blackWord;
    public String blueWord;
    public String brownWord;
    /**
     * Checked by setTrainAnimation: when true, each moving wagon and its goods are hidden as the
     * train animates; every correct answer sets it back to false.
     */
    public Boolean bogiesHidden = false;
    public ScoreUpdater scoreUpdater;
    public SharedPreference preferences = null;
    /**
     * Correct answers over the whole session: 5 triggers SecondRound and each multiple of 10
     * triggers giveSticker. It is incremented only in the delayed runnable, one second after the
     * tap.
     */
    public int totalCorrect = 0;
    /**
     * Rises on each correct tap and falls on each wrong one, so it can go negative; giveSticker
     * passes it with correctCount to ScoreUpdater and then resets it.
     */
    public int score = 0;
    public int correctCount = 0;
    /**
     * Wagons currently shown, normally 0..5; it is also the index isCorrect uses for the next
     * wagon and the number of wagons setTrainAnimation moves with the engine.
     */
    public int bogieCount = 0;
    /**
     * Index of the goods image that setRandomcolor tints with the target color. It advances only
     * in the delayed runnable, so the goods get their tint before their wagon appears.
     */
    public int goodsIndex = 0;
    public MyMediaPlayer soundPlayer;
    public String greenWord;
    public String orangeWord;
    public String pinkWord;
    public String purpleWord;
    public String redWord;
    public String whiteWord;
    public String yellowWord;
    /**
     * Tag strings loaded from resources and set on the splashes; onClick judges a tap by comparing
     * the splash's tag with correctTag using equals.
     */
    public String correctTag;
    public String incorrectTag;
    /**
     * Holds color1, color2 and color3 in that order, so entry i of arrThreecolor decides what
     * colorViews.get(i) shows; rebuilt on every setRandomcolor call.
     */
    public ArrayList colorViews;
    public ArrayList gameList;
    private TextView tvcolor;
    private ImageView color1;
    private ImageView color2;
    private ImageView color3;
    /**
     * The three color codes (each 1..10) of the current question, one of them the target.
     */
    private ArrayList<Integer> arrThreecolor;
    /**
     * Main-thread handler for speech and next-question delays; onBackPressed and onDestroy clear
     * all its pending posts.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Intent launchIntent;
    private MediaPlayer mWin, mPause;
    private Animation anim;
    private MyAdView myAdView;
    /**
     * Two independent permutations of 1..10: randomcolor[0] is the target, and randomInt supplies
     * the two distractors.
     */
    private Integer[] randomInt, randomcolor;
    private FrameLayout adContainerView;

    /**
     * Hides every wagon and goods image and resets both counters to 0, then starts the next
     * question after 1.5 s; the engine stays on screen. It runs one second after the fifth correct
     * tap, while the 2 s leave animation is still playing, so when that ends the return loop finds
     * bogieCount 0 and only the engine slides back in.
     */
    private void SecondRound() {
        bogieCount = 0;
        goodsIndex = 0;
        setTrainNGoods();

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                restartGame();
            }
        }, 1500);


    }

    /**
     * Plays bounce_low on the tapped view and forces its duration to 100 ms, whatever the resource
     * sets.
     */
    private void animateClick(View view) {

        Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        startAnimation.setDuration(100);
        view.startAnimation(startAnimation);
    }

    /**
     * Shows one wagon and its goods and slides them in, disabling the splashes meanwhile. The
     * goods animated are goodsImages[goodsIndex], which equals the wagon's own index here because
     * goodsIndex only advances later in the delayed runnable.
     */
    private void bogieComesIn(View currentBogie, ImageView currentGoods) {
        currentBogie.setVisibility(View.VISIBLE);
        currentGoods.setVisibility(View.VISIBLE);

        setEnableAll(false);

        // Starts 2000 px right of its final spot and glides there over 1.6 s.
        bogieInAnimation = new TranslateAnimation(2000f, 0f, 0f, 0f);
        bogieInAnimation.setDuration(1600);



        // The fifth wagon (index 4) uses a quick 100 ms slide with no listener, because onClick
        // then sees bogieCount 5 and starts setTrainAnimation, whose listener re-enables the
        // views.
        if (bogieCount == 4) {
            Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
            startAnimation.setDuration(100);
            currentBogie.startAnimation(startAnimation);
            goodsImages[goodsIndex].startAnimation(startAnimation);
        } else {
            currentBogie.startAnimation(bogieInAnimation);
            goodsImages[goodsIndex].startAnimation(bogieInAnimation);
            bogieInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Re-enables the splashes and the train one second after the wagon stops. This
                    // posts on a new Handler rather than mHandler, so the
                    // removeCallbacksAndMessages calls in onBackPressed and onDestroy do not
                    // cancel it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setEnableAll(true);

                            engineImage.setClickable(true);
                            bogie1Image.setClickable(true);
                            bogie2Image.setClickable(true);
                            bogie3Image.setClickable(true);
                            bogie4Image.setClickable(true);
                            bogie5Image.setClickable(true);

                        }
                    }, 1000);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
    }

    private ArrayList<Games> getGameData(String game) {
        ArrayList<Games> gameList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> answer = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            if (getString(gameList.get(i).getName()).equals(game)) {
                answer.add(gameList.get(i));
            }
        }
        return answer;
    }

    private ReportData getReportData(String category) {
        Cursor cursor = dataBaseHelper.getAllDataReport(preferences.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category)) {
                return new ReportData(cursor.getInt(2), cursor.getInt(3));
            }

        }
        return null;
    }

    /**
     * Saves this session's correct count and score under the col_quiz name, resets the counters,
     * then leaves for a reward screen. Before finishing it stores an Intent for this activity in
     * the shared MyConstant.intent field.
     */
    private void giveSticker() {
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.col_quiz), false);
        score = 0;
        correctCount = 0;
        bogieCount = 0;
        int stickerChance = GameHelpers.randomIndex(2);
        MyConstant.intent = new Intent(getApplicationContext(), ColPracticeActivity.class);
        finish();
        // A randomIndex result of 0 opens the sticker book; any other value opens the diamond
        // reward.
        if (stickerChance == 0)
            startActivity(new Intent(this, StickerBookActivity.class));
        else
            startActivity(new Intent(this, DiamonRewardActivity.class));
    }

    /**
     * Opens the subscription screen with this game's name as an extra and a zoom-in entry
     * transition.
     */
    private void showSubscription(View v) {
        animateClick(v);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Col_Quiz");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);

    }

    /**
     * Sets up the next question: re-enables the splashes, draws new colors, announces the target
     * and shows the views the correct-tap runnable hid. setVoice depends on the randomcolor array
     * that setRandomcolor has just refilled.
     */
    private void restartGame() {
        setEnableAll(true);
        setRandomcolor();
        setVoice();
        color1.setVisibility(View.VISIBLE);
        color2.setVisibility(View.VISIBLE);
        color3.setVisibility(View.VISIBLE);
        tvcolor.setVisibility(View.VISIBLE);
    }

    private void saveToDataBase(int scoreUpdater) {

        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.col_quiz));
        }
        int selectedProfile = preferences.getSelectedProfile(this);


        for (int i = 0; i < gameList.size(); i++) {

            String category = getString(((Games) gameList.get(i)).getCategory());
            ReportData reportData = getReportData(category);

            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, scoreUpdater, selectedProfile, false);

            } else {
                scoreUpdater += reportData.getScore();
                if (scoreUpdater < 0) {
                    scoreUpdater = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, scoreUpdater, selectedProfile);

            }
        }

    }

    /**
     * Creates the preferences object on first use; onResume relies on this having run in onCreate.
     * The banner is shown only when the buy choice is not 1 and there is no subscription.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);

        if (preferences == null) {
            preferences = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        if (preferences.getBuyChoise(this) != 1 && !preferences.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        } else {
            adContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles only the three splashes and the prompt text; the train views are switched separately
     * through setClickable.
     */
    private void setEnableAll(boolean enable) {
        color1.setEnabled(enable);
        color2.setEnabled(enable);
        color3.setEnabled(enable);
        tvcolor.setEnabled(enable);
    }

    // Picks the target color plus two other colors and assigns them to the three splashes.
    private void setRandomcolor() {
        // Fresh lists on each call, so nothing carries over from the last question.
        colorViews = new ArrayList();
        arrThreecolor = new ArrayList<>();

        randomInt = storeRandomNumbers(10);
        randomcolor = storeRandomNumbers(10);

        colorViews.add(color1);
        colorViews.add(color2);
        colorViews.add(color3);

        // Distractors come from randomInt slots 0 and 1; if one of them equals the target, it is
        // swapped for slot 7 or slot 4. A permutation holds the target once, so at most one swap
        // happens and the three codes are always distinct. Example: target 3, randomInt starting
        // 3, 8 and randomInt[7] = 5 gives 5, 8, 3 before the shuffle.
        if (randomInt[0].equals(randomcolor[0])) {
            arrThreecolor.add(randomInt[7]);
        } else {
            arrThreecolor.add(randomInt[0]);
        }

        if (randomInt[1].equals(randomcolor[0])) {
            arrThreecolor.add(randomInt[4]);
        } else {
            arrThreecolor.add(randomInt[1]);
        }

        arrThreecolor.add(randomcolor[0]);
        // Shuffled so the correct splash lands in a random position among the three.
        Collections.shuffle(arrThreecolor);

        for (int i = 0; i < 3; i++) {

            // Codes map to colors as 1 red, 2 blue, 3 green, 4 yellow, 5 orange, 6 black, 7 white,
            // 8 purple, 9 pink and 10 brown; setVoice uses the same map, so both must change
            // together. Only the target's case tags its splash correct and tints
            // goodsImages[goodsIndex], so goodsIndex must be 0..4 whenever this runs.
            switch (arrThreecolor.get(i)) {

                case 1:
                    if (arrThreecolor.get(i).equals(randomcolor[0])) {
                        ((ImageView) colorViews.get(i)).setTag(correctTag);
                        goodsImages[goodsIndex].setColorFilter(getResources().getColor(R.color.goods_red));
                    } else {
                        ((ImageView) colorViews.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) colorViews.get(i)).setImageResource(R.drawable.redsplash);
                    break;

                case 2:
                    if (arrThreecolor.get(i).equals(randomcolor[0])) {
                        ((ImageView) colorViews.get(i)).setTag(correctTag);
                        goodsImages[goodsIndex].setColorFilter(getResources().getColor(R.color.goods_blue));
                    } else {
                        ((ImageView) colorViews.get(i)).setTag(incorrectTag);
                    }

                    ((ImageView) colorViews.get(i)).setImageResource(R.drawable.bluesplash);
                    break;

                case 3:
                    if (arrThreecolor.get(i).equals(randomcolor[0])) {
                        ((ImageView) colorViews.get(i)).setTag(correctTag);
                        goodsImages[goodsIndex].setColorFilter(getResources().getColor(R.color.goods_green));
                    } else {
                        ((ImageView) colorViews.get(i)).setTag(incorrectTag);
                    }

                    ((ImageView) colorViews.get(i)).setImageResource(R.drawable.greensplash);
                    break;

                case 4:
                    if (arrThreecolor.get(i).equals(randomcolor[0])) {
                        ((ImageView) colorViews.get(i)).setTag(correctTag);
                        goodsImages[goodsIndex].setColorFilter(getResources().getColor(R.color.goods_yellow));
                    } else {
                        ((ImageView) colorViews.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) colorViews.get(i)).setImageResource(R.drawable.yellowplash);
                    break;

                case 5:
                    if (arrThreecolor.get(i).equals(randomcolor[0])) {
                        ((ImageView) colorViews.get(i)).setTag(correctTag);
                        goodsImages[goodsIndex].setColorFilter(getResources().getColor(R.color.orange));
                    } else {
                        ((ImageView) colorViews.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) colorViews.get(i)).setImageResource(R.drawable.orangesplash);
                    break;

                case 6:
                    if (arrThreecolor.get(i).equals(randomcolor[0])) {
                        ((ImageView) colorViews.get(i)).setTag(correctTag);
                        goodsImages[goodsIndex].setColorFilter(getResources().getColor(R.color.goods_black));
                    } else {
                        ((ImageView) colorViews.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) colorViews.get(i)).setImageResource(R.drawable.blacksplash);
                    break;

                case 7:
                    if (arrThreecolor.get(i).equals(randomcolor[0])) {
                        ((ImageView) colorViews.get(i)).setTag(correctTag);
                        goodsImages[goodsIndex].setColorFilter(getResources().getColor(R.color.white));
                    } else {
                        ((ImageView) colorViews.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) colorViews.get(i)).setImageResource(R.drawable.whitesplash);
                    break;

                case 8:
                    if (arrThreecolor.get(i).equals(randomcolor[0])) {
                        ((ImageView) colorViews.get(i)).setTag(correctTag);
                        goodsImages[goodsIndex].setColorFilter(getResources().getColor(R.color.goods_purple));
                    } else {
                        ((ImageView) colorViews.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) colorViews.get(i)).setImageResource(R.drawable.purplesplash);
                    break;

                case 9:
                    if (arrThreecolor.get(i).equals(randomcolor[0])) {
                        ((ImageView) colorViews.get(i)).setTag(correctTag);
                        goodsImages[goodsIndex].setColorFilter(getResources().getColor(R.color.pink));
                    } else {
                        ((ImageView) colorViews.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) colorViews.get(i)).setImageResource(R.drawable.pinksplash);
                    break;

                case 10:
                    if (arrThreecolor.get(i).equals(randomcolor[0])) {
                        ((ImageView) colorViews.get(i)).setTag(correctTag);
                        goodsImages[goodsIndex].setColorFilter(getResources().getColor(R.color.goods_brown));
                    } else {
                        ((ImageView) colorViews.get(i)).setTag(incorrectTag);
                    }
                    ((ImageView) colorViews.get(i)).setImageResource(R.drawable.brownsplash);
                    break;
            }

        }
    }

    /**
     * Sends the engine and the first bogieCount wagons off to the left, then brings them back from
     * the right. Taps on the train and the splashes are blocked until one second after the return.
     * Runs after each fifth wagon and whenever the engine or a wagon is tapped.
     */
    private void setTrainAnimation() {
        engineImage.setClickable(false);
        bogie1Image.setClickable(false);
        bogie2Image.setClickable(false);
        bogie3Image.setClickable(false);
        bogie4Image.setClickable(false);
        bogie5Image.setClickable(false);
        setEnableAll(false);

        soundPlayer.playSound(R.raw.train_anim);
        bogieInAnimation = new TranslateAnimation(2000f, 0f, 0f, 0f);
        bogieInAnimation.setDuration(2000);

        bogieInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setEnableAll(true);

                        engineImage.setClickable(true);
                        bogie1Image.setClickable(true);
                        bogie2Image.setClickable(true);
                        bogie3Image.setClickable(true);
                        bogie4Image.setClickable(true);
                        bogie5Image.setClickable(true);

                    }
                }, 1000);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Leaving comes first, from 0 to -2000 px over 2 s; its end listener chains the return
        // animation.
        trainLeaveAnimation = new TranslateAnimation(0f, -2000f, 0f, 0f);
        trainLeaveAnimation.setDuration(2000);

        trainLeaveAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // bogieCount is read again here rather than captured at the start, so a reset
                // during the leave, as SecondRound does, changes which wagons come back.
                engineImage.startAnimation(bogieInAnimation);
                for (int i = 0; i < bogieCount; i++) {
                    if (bogiesHidden) {
                        bogieImages[i].setVisibility(View.INVISIBLE);
                        goodsImages[i].setVisibility(View.INVISIBLE);
                    }
                    bogieImages[i].startAnimation(bogieInAnimation);
                    goodsImages[i].startAnimation(bogieInAnimation);

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        engineImage.startAnimation(trainLeaveAnimation);
        // Only wagons 0..bogieCount-1 move; wagons not yet shown stay where they are.
        for (int i = 0; i < bogieCount; i++) {
            if (bogiesHidden) {
                bogieImages[i].setVisibility(View.INVISIBLE);
                goodsImages[i].setVisibility(View.INVISIBLE);
            }
            bogieImages[i].startAnimation(trainLeaveAnimation);
            goodsImages[i].startAnimation(trainLeaveAnimation);


        }
    }

    /**
     * Hides all five wagons and goods but leaves the engine visible; bogieComesIn shows them again
     * one at a time.
     */
    private void setTrainNGoods() {
        goodsOneImage.setVisibility(View.INVISIBLE);
        goodsTwoImage.setVisibility(View.INVISIBLE);
        goodsThreeImage.setVisibility(View.INVISIBLE);
        goodsFourImage.setVisibility(View.INVISIBLE);
        goodsFiveImage.setVisibility(View.INVISIBLE);
        bogie1Image.setVisibility(View.INVISIBLE);
        bogie2Image.setVisibility(View.INVISIBLE);
        bogie3Image.setVisibility(View.INVISIBLE);
        bogie4Image.setVisibility(View.INVISIBLE);
        bogie5Image.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows and speaks the prompt for randomcolor[0], so it must follow setRandomcolor. A code
     * outside 1..10 matches no case and leaves the text unchanged.
     */
    private void setVoice() {
        switch (randomcolor[0]) {
            case 1:
                tvcolor.setText(redWord);
                speakWords("color_red");
                break;
            case 2:
                tvcolor.setText(blueWord);
                speakWords("color_blue");
                break;
            case 3:
                tvcolor.setText(greenWord);
                speakWords("color_green");
                break;
            case 4:
                tvcolor.setText(yellowWord);
                speakWords("color_yellow");
                break;
            case 5:
                tvcolor.setText(orangeWord);
                speakWords("color_orange");
                break;
            case 6:
                tvcolor.setText(blackWord);
                speakWords("color_black");
                break;
            case 7:
                tvcolor.setText(whiteWord);
                speakWords("color_white");
                break;
            case 8:
                tvcolor.setText(purpleWord);
                speakWords("color_purple");
                break;
            case 9:
                tvcolor.setText(pinkWord);
                speakWords("color_pink");
                break;
            case 10:
                tvcolor.setText(brownWord);
                speakWords("color_brown");
                break;
        }
    }

    // Plays the "touch" prompt, then the named color sound from res/raw.
    private void speakWords(final String word) {
        // Both posts go through mHandler, so leaving the screen cancels the speech. The touch
        // prompt plays 0.5 s after the call and the color word 0.5 s after that.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                // Looks up raw resources by name at run time, for example color_red for the red
                // prompt. getIdentifier returns 0 when no such resource exists, and that sound is
                // then skipped.
                int touchSoundId = getBaseContext().getResources().getIdentifier
                        ("touch", "raw", getBaseContext().getPackageName());
                if (touchSoundId != 0) soundPlayer.playSound(touchSoundId);
                final int colorSoundId = getBaseContext().getResources().getIdentifier
                        (word.toLowerCase(), "raw", getBaseContext().getPackageName());
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        if (colorSoundId != 0) soundPlayer.playSound(colorSoundId);
                    }
                }, 500);
            }
        }, 500);
    }

    /**
     * Loads the prompt texts and the two tag strings. It needs resources to be set first and must
     * run before setRandomcolor, which places the tags.
     */
    public void getColorString() {
        blackWord = resources.getString(R.string.touchBlack);
        blueWord = resources.getString(R.string.touchBlue);
        brownWord = resources.getString(R.string.touchBrown);
        greenWord = resources.getString(R.string.touchGreen);
        orangeWord = resources.getString(R.string.touchOrange);
        purpleWord = resources.getString(R.string.touchPurple);
        pinkWord = resources.getString(R.string.touchPink);
        redWord = resources.getString(R.string.touchRed);
        whiteWord = resources.getString(R.string.touchWhite);
        yellowWord = resources.getString(R.string.touchYellow);
        correctTag = resources.getString(R.string.correct);
        incorrectTag = resources.getString(R.string.incorrect);
    }

    /**
     * Brings in the wagon at index bogieCount and then counts it, so the first correct answer
     * shows wagon 0. With 5 wagons already shown, it shows none and sets the count back to 4.
     */
    public void isCorrect() {
        bogiesHidden = false;

        if (bogieCount < 5) {
            bogieComesIn(bogieImages[bogieCount], goodsImages[bogieCount]);
            bogieCount++;
        } else if (bogieCount == 5) {
            bogieCount = 4;
        }
    }

    /**
     * Finishes with a slide-out, drops pending mHandler work so no delayed question or reward
     * starts afterwards, stops the sound and shows an interstitial.
     */
    @Override
    public void onBackPressed() {

        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        soundPlayer.StopMp();
        MyAdmob.showInterstitial(this);
    }

    @Override
    public void onClick(View v) {

        // Every tap bounces and cuts off any sound still playing before it is handled.
        animateClick(v);
        soundPlayer.StopMp();
        switch (v.getId()) {
            case R.id.back:
                animateClick(v);
                onBackPressed();
                soundPlayer.playSound(R.raw.click);
                break;
            case R.id.imageView1:
                // Correct path: lock the splashes, add a wagon, count the answer, and on the fifth
                // wagon (bogieCount 5) send the train off. What happens next is decided one second
                // later in the runnable.
                if (((String) color1.getTag()).equals(correctTag)) {
                    setEnableAll(false);

                    isCorrect();

                    score++;
                    correctCount++;
                    if (bogieCount % 5 == 0) {
                        setTrainAnimation();
                    }
                    soundPlayer.playSound(R.raw.right);
                    soundPlayer.speakApplause();
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            color1.setVisibility(View.INVISIBLE);
                            color2.setVisibility(View.INVISIBLE);
                            color3.setVisibility(View.INVISIBLE);
                            tvcolor.setVisibility(View.INVISIBLE);

                            // Counted after the delay, so during that second it is one behind
                            // correctCount.
                            totalCorrect++;

                            // goodsIndex follows the next wagon and stays 0..4 within a round. It
                            // reaches 5 only on the fifth and tenth answers, which go to
                            // SecondRound (resetting it to 0) or giveSticker before setRandomcolor
                            // reads it.
                            if (goodsIndex < 5) {
                                goodsIndex++;
                            } else if (goodsIndex == 5) {
                                goodsIndex = 4;
                            }

                            // The multiple-of-10 test comes first. Trace: answers 1–4 and 6–9 go
                            // straight to the next question, 5 goes to SecondRound, and 10 goes to
                            // giveSticker.
                            if (totalCorrect % 10 == 0) {
                                giveSticker();
                            } else if (totalCorrect == 5)
                                SecondRound();
                            else {
                                bogiesHidden = false;
                                restartGame();
                            }
                        }
                    }, 1000);
                } else {

                    // Wrong tap: the score drops by one, the splash shakes, and the splashes stay
                    // enabled for another try.
                    score--;

                    soundPlayer.playSound(R.raw.wrong);
                    color1.startAnimation(anim);
                }
                break;
            case R.id.imageView2:
                // Same flow as the first splash, except that the sounds start before the counters
                // change.
                if (((String) color2.getTag()).equals(correctTag)) {
                    setEnableAll(false);

                    isCorrect();

                    soundPlayer.playSound(R.raw.right);
                    soundPlayer.speakApplause();

                    score++;
                    correctCount++;
                    if (bogieCount % 5 == 0) {
                        setTrainAnimation();
                    }
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            color1.setVisibility(View.INVISIBLE);
                            color2.setVisibility(View.INVISIBLE);
                            color3.setVisibility(View.INVISIBLE);
                            tvcolor.setVisibility(View.INVISIBLE);

                            totalCorrect++;

                            if (goodsIndex < 5) {
                                goodsIndex++;
                            } else if (goodsIndex == 5) {
                                goodsIndex = 4;
                            }

                            if (totalCorrect % 10 == 0) {
                                giveSticker();
                            } else if (totalCorrect == 5)
                                SecondRound();
                            else {
                                bogiesHidden = false;
                                restartGame();
                            }
                        }
                    }, 1000);
                } else {

                    score--;

                    soundPlayer.playSound(R.raw.wrong);
                    color2.startAnimation(anim);
                }
                break;
            case R.id.imageView3:
                // Same flow for the third splash.
                if (((String) color3.getTag()).equals(correctTag)) {
                    setEnableAll(false);

                    isCorrect();

                    soundPlayer.playSound(R.raw.right);
                    soundPlayer.speakApplause();

                    score++;
                    correctCount++;

                    if (bogieCount % 5 == 0) {
                        setTrainAnimation();
                    }
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            color1.setVisibility(View.INVISIBLE);
                            color2.setVisibility(View.INVISIBLE);
                            color3.setVisibility(View.INVISIBLE);
                            tvcolor.setVisibility(View.INVISIBLE);

                            totalCorrect++;

                            if (goodsIndex < 5) {
                                goodsIndex++;
                            } else if (goodsIndex == 5) {
                                goodsIndex = 4;
                            }

                            if (totalCorrect % 10 == 0) {
                                giveSticker();
                            } else if (totalCorrect == 5)
                                SecondRound();
                            else {
                                bogiesHidden = false;
                                restartGame();
                            }

                        }
                    }, 1000);
                } else {

                    score--;

                    soundPlayer.playSound(R.raw.wrong);
                    color3.startAnimation(anim);
                }
                break;
            // Tapping the engine or any wagon replays the train leaving and returning. While it
            // runs, the train views are not clickable, so repeated taps are ignored.
            case R.id.bogie_1:
            case R.id.bogie_2_shadow:
            case R.id.bogie_3_shadow:
            case R.id.bogie_4_shadow:
            case R.id.bogie_5_shadow:
            case R.id.engine:
                setTrainAnimation();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_col_practice);
        Utils.hideStatusBar(this);

        scoreUpdater = new ScoreUpdater(this);
        resources = getResources();
        dataBaseHelper = DataBaseHelper.getInstance(this);
        soundPlayer = MyMediaPlayer.getInstance(this);

        // Tags and prompt strings must exist before setRandomcolor runs below.
        getColorString();

        backButton = findViewById(R.id.back);
        tvcolor = findViewById(R.id.tvColor);
        color1 = findViewById(R.id.imageView1);
        color2 = findViewById(R.id.imageView2);
        color3 = findViewById(R.id.imageView3);

        backButton.setOnClickListener(this);
        color1.setOnClickListener(this);
        color2.setOnClickListener(this);
        color3.setOnClickListener(this);

        engineImage = findViewById(R.id.engine);
        engineImage.setOnClickListener(this);

        bogie1Image = findViewById(R.id.bogie_1);
        bogie1Image.setOnClickListener(this);

        bogie2Image = findViewById(R.id.bogie_2_shadow);
        bogie2Image.setOnClickListener(this);

        bogie3Image = findViewById(R.id.bogie_3_shadow);
        bogie3Image.setOnClickListener(this);

        bogie4Image = findViewById(R.id.bogie_4_shadow);
        bogie4Image.setOnClickListener(this);

        bogie5Image = findViewById(R.id.bogie_5_shadow);
        bogie5Image.setOnClickListener(this);

        goodsOneImage = findViewById(R.id.goods_one);
        goodsTwoImage = findViewById(R.id.goods_two);
        goodsThreeImage = findViewById(R.id.goods_three);
        goodsFourImage = findViewById(R.id.goods_four);
        goodsFiveImage = findViewById(R.id.goods_five);
        setTrainNGoods();

        // Built once every view has been found; setRandomcolor below then tints goodsImages[0] for
        // the first wagon.
        bogieImages = new ImageView[]{bogie1Image, bogie2Image, bogie3Image, bogie4Image, bogie5Image};
        goodsImages = new ImageView[]{goodsOneImage, goodsTwoImage, goodsThreeImage, goodsFourImage, goodsFiveImage};

        // Colors first, then setVoice, which reads the target from them.
        setRandomcolor();
        tvcolor.setVisibility(View.VISIBLE);

        setVoice();
        anim = AnimationUtils.loadAnimation(this, R.anim.shake);
        anim.setDuration(320);

        // setAd needs myAdView and creates the preferences object that onResume then uses.
        myAdView = new MyAdView(this);
        setAd();

        premiumLayout = findViewById(R.id.premium);
        premiumLayout.setOnClickListener(v -> showSubscription(v));

    }

    /**
     * Stops audio and cancels all pending mHandler posts. The re-enable posts in the animation
     * listeners use their own Handlers and are not covered by this.
     */
    @Override
    public void onDestroy() {
        soundPlayer.StopMp();
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs on every return, for example from the subscription screen. It hides the banner once a
     * purchase or subscription exists but never shows it here. The premium button shows only while
     * MyConstant.MaxGameLock is set and the user is not subscribed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);

        if (adContainerView != null &&
                (preferences.getBuyChoise(this) == 1 || preferences.getIsSubscribed(this))) {
            adContainerView.setVisibility(View.GONE);
        }
        if (MyConstant.MaxGameLock) {
            premiumLayout.setVisibility(View.VISIBLE);
        } else {
            premiumLayout.setVisibility(View.GONE);
        }
        if (preferences.getIsSubscribed(getApplicationContext())) {
            premiumLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again on every focus change.
        HideNavigation.hideBackButtonBar(this);
    }

    // Returns the numbers 1..max, each once, in random order.
    public ArrayList<Integer> randomize(int max) {
        // Draws from 1..max and retries on repeats until all max values are taken, so the result
        // is a permutation; for example, max 3 could give 2, 3, 1. A max of 0 or less skips the
        // loop and gives an empty list.
        Random rand = new Random();
        Integer next;
        ArrayList<Integer> randomNumbers = new ArrayList<>();
        for (int i = 0; i < max; i++) {
            do {
                next = rand.nextInt(max) + 1;
            } while (randomNumbers.contains(next));
            randomNumbers.add(next);

        }
        return randomNumbers;

    }

    public Integer[] storeRandomNumbers(int max) {

        // Shuffles the permutation from randomize again and copies it into an Integer array of the
        // same length; max 10 gives each of 1..10 exactly once.
        ArrayList<Integer> randomArray = randomize(max);
        Collections.shuffle(randomArray);
        Integer[] stockArr = new Integer[randomArray.size()];
        randomArray.toArray(stockArr);
        return stockArr;

    }


}
