/*
 * Runs a fruit-picking quiz. Each round picks one target fruit from a fifteen-item list, shows it
 * with two other fruits in three image views, and speaks a prompt followed by the fruit's name.
 * onCreate wires the views, builds the first round through initGame and sets up the banner ad, and
 * onClick compares the tapped slot with correctIndex. A correct tap locks the round, reports the
 * score through ScoreUpdater and spins the image, and a new round starts 500 ms after the spin
 * ends. A wrong tap shakes the image, lowers the counter and repeats the prompt. The static
 * imageClassList and randomCorrect carry the round's state, so initGame must fill the list and
 * pick randomCorrect before the images and sounds are set.
 */
package com.evlelor.preschool.learning.games.foods;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.global_model.ImageClass;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class FruitsQuizActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index into imageClassList of this round's target fruit. It is static because
     * getRandomNonRepeatingIntegers reads it to leave the target out of the distractors.
     */
    public static int randomCorrect;
    public static final int TYPE_FRUITS = 1;

    public static final int ACTIVITY_QUIZALL = 4;
    /**
     * Static and shared by every instance of this activity. initGame creates it if it is null, and
     * addFruitSet empties and refills it on each round.
     */
    public static List<ImageClass> imageClassList;
    /**
     * Reset to 0 at the start of each round, lowered by each wrong tap and raised by the correct
     * one. With two wrong taps before the right one, the value reported is -2 + 1 = -1.
     */
    public int correctCount = 0;
    private ImageView imageView1, imageView2, imageView3, iv_back;
    private LinearLayout linearLayout1;
    private LinearLayout linearLayout2;
    private LinearLayout linearLayout3;
    public TextView nameLabel;
    /**
     * Fruit indices shown in imageView1, imageView2 and imageView3, in that order. correctIndex is
     * the position in this array that holds randomCorrect.
     */
    public int[] imageOrder;
    public int correctIndex;
    public Animation correctAnimation;
    public Animation wrongAnimation;
    public MyMediaPlayer mediaPlayer;
    public DataBaseHelper dataBaseHelper;

    private FrameLayout adContainerView;
    public ArrayList fruitGames;
    private MyAdView myAdView;
    public SharedPreference sharedPreference = null;
    public ScoreUpdater scoreUpdater;

    private String mLang;

    /**
     * Runs the delayed fruit-name sound and the delayed restart on the main thread. onDestroy
     * clears it so neither runs after the screen is gone.
     */
    private final Handler mHandler = new Handler();
    /**
     * Set by correct() so that further taps on the fruit images are ignored until initGame starts
     * the next round. The home button still works.
     */
    private boolean answered = false;

    private void animateClick(View view) {
        // Gives tap feedback by shortening the bounce animation to 100 ms.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Entry point used by the correct-answer animation listener to begin a new round on the given
     * activity.
     */
    public static void restartGame(FruitsQuizActivity fruitsQuizActivity) {
        fruitsQuizActivity.initGame();
    }

    /**
     * Matches entries by comparing each entry's resolved name string with gameName. Both sides are
     * resolved in the same locale, so a match does not depend on the display language.
     */
    private ArrayList<Games> getGameData(String gameName) {
        ArrayList<Games> gameList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> matchingGames = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            if (getString(gameList.get(i).getName()).equals(gameName)) {
                matchingGames.add(gameList.get(i));
            }
        }
        return matchingGames;
    }

    public static int getRandomInt(int min, int max) {
        Random rand = new Random();
        // Both bounds are inclusive. For min 0 and max 14, nextInt(15) gives 0..14, and adding 0
        // keeps that range.
        return rand.nextInt((max - min) + 1) + min;
    }

    // Collects (size - 1) distinct values in [min, max], never the current correct answer.
    public static ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {
        // With the fifteen fruits, size 15 and range 0..14 collect fourteen values, which is every
        // index except randomCorrect in random order. The loop ends only once enough distinct
        // values have been found.
        ArrayList<Integer> values = new ArrayList<>();
        while (values.size() < size - 1) {
            int randomInt = getRandomInt(min, max);
            if (!values.contains(Integer.valueOf(randomInt)) && randomInt != randomCorrect) {
                values.add(Integer.valueOf(randomInt));
            }
        }
        
        return values;
    }

    /**
     * Walks the report rows for the selected profile and builds a ReportData from columns 2 and 3
     * of the first row whose column 1 equals the category. Returns null when there is no such row,
     * and saveToDataBase then inserts a new row.
     */
    private ReportData getReportData(String category) {
        Cursor allDataReport = dataBaseHelper.getAllDataReport(this.sharedPreference.getSelectedProfile(this));
        while (allDataReport.moveToNext()) {
            if (allDataReport.getString(1).equals(category)) {
                return new ReportData(allDataReport.getInt(2), allDataReport.getInt(3));
            }
        }
        return null;
    }

    /**
     * Order matters here. The list must be filled before randomCorrect is drawn from its size, and
     * randomCorrect must be set before setQuizImages and playObjectSound read it.
     */
    private void initGame() {
        this.correctCount = 0;
        this.answered = false;
        if (imageClassList == null) {
            imageClassList = new ArrayList();
        }
        addFruitSet();
        randomCorrect = getRandomInt(0, imageClassList.size() - 1);
        this.mediaPlayer = MyMediaPlayer.getInstance(this);
        new Random();
        setQuizImages();
        playObjectSound(randomCorrect);
    }

    private void initIds() {
        this.imageView1 = (ImageView) findViewById(R.id.imageView1);
        this.imageView1.setOnClickListener(this);
        this.imageView2 = (ImageView) findViewById(R.id.imageView2);
        this.imageView2.setOnClickListener(this);
        this.imageView3 = (ImageView) findViewById(R.id.imageView3);
        this.imageView3.setOnClickListener(this);
        this.linearLayout1 = (LinearLayout) findViewById(R.id.imageViewLL1);
        this.linearLayout2 = (LinearLayout) findViewById(R.id.imageViewLL2);
        this.linearLayout3 = (LinearLayout) findViewById(R.id.imageViewLL3);
        this.nameLabel = (TextView) findViewById(R.id.tvName);
        this.iv_back = (ImageView) findViewById(R.id.btnHome);
        this.iv_back.setOnClickListener(this);
    }

    /**
     * For each game matching the quiz title, either inserts a first report row with play count 1
     * or adds points to the stored score and increments the stored play count.
     */
    private void saveToDataBase(int points) {
        if (this.fruitGames == null || this.fruitGames.isEmpty()) {
            // The games list is resolved lazily and kept in fruitGames for later saves.
            this.fruitGames = getGameData(getString(R.string.f_quiz));
        }
        int selectedProfile = this.sharedPreference.getSelectedProfile(this);
        for (int i = 0; i < this.fruitGames.size(); i++) {
            String category = getString(((Games) this.fruitGames.get(i)).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                this.dataBaseHelper.insertDataReport(category, 1, points, selectedProfile, false);
            } else {
                // The adjusted score is kept in points and carried into the next game entry. It
                // never drops below 0.
                points = reportData.getScore() + points;
                if (points < 0) {
                    points = 0;
                }
                this.dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, points, selectedProfile);
            }
        }
    }

    private void setAd() {
        this.adContainerView = (FrameLayout) findViewById(R.id.adViewTop);
        if (this.sharedPreference == null) {
            this.sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        // A buy choice of 1 or an active subscription hides the banner. Otherwise the container is
        // shown and the ad is loaded into it.
        if (this.sharedPreference.getBuyChoise(this) == 1 || this.sharedPreference.getIsSubscribed(this)) {
            this.adContainerView.setVisibility(View.GONE);
            return;
        }
        this.adContainerView.setVisibility(View.VISIBLE);
        this.myAdView.SetAD(this.adContainerView);
    }

    private void setImage(int resourceId, ImageView imageView) {
        // inSampleSize 2 decodes the drawable at half its width and half its height, so about a
        // quarter of the pixels are held in memory.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inSampleSize = 2;
        options.inPurgeable = true;
        imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), resourceId, options));
    }

    private void setQuizImages() {
        try {
            // Only the first two values are used as distractors. Because randomCorrect is
            // excluded, the three choices are always distinct fruits.
            ArrayList<Integer> randomNonRepeatingIntegers = getRandomNonRepeatingIntegers(imageClassList.size(), 0, imageClassList.size() - 1);
            for (int i = 0; i < randomNonRepeatingIntegers.size(); i++) {
                System.out.println("list no" + randomNonRepeatingIntegers.get(i));
            }
            ArrayList choices = new ArrayList();
            choices.add(randomNonRepeatingIntegers.get(0));
            choices.add(randomNonRepeatingIntegers.get(1));
            choices.add(Integer.valueOf(randomCorrect));
            // Shuffling decides which slot holds the answer. For distractors 4 and 9 and target 6
            // shuffled to [9, 6, 4], correctIndex becomes 1 and imageView2 is the right tap.
            Collections.shuffle(choices);
            this.imageOrder = new int[choices.size()];
            for (int i = 0; i < choices.size(); i++) {
                this.imageOrder[i] = ((Integer) choices.get(i)).intValue();
                if (this.imageOrder[i] == randomCorrect) {
                    this.correctIndex = i;
                }
            }
            setImage(imageClassList.get(this.imageOrder[0]).getImageResourceId(), this.imageView1);
            setImage(imageClassList.get(this.imageOrder[1]).getImageResourceId(), this.imageView2);
            setImage(imageClassList.get(this.imageOrder[2]).getImageResourceId(), this.imageView3);
            // The label joins the prompt word and the target fruit's name with a space.
            this.nameLabel.setText(getResources().getString(R.string.touch) + " " + getResources().getString(imageClassList.get(randomCorrect).getImageName()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the raw resource named "touch" if it exists (getIdentifier returns 0 when it does
     * not). After 900 ms it stops that sound and plays the fruit's name sound, so the two are
     * heard in sequence.
     */
    private void speakWordsTouch(final int index) {
        this.mediaPlayer.StopMp();
        int identifier = getBaseContext().getResources().getIdentifier("touch", "raw", getBaseContext().getPackageName());
        if (identifier != 0) {
            this.mediaPlayer.StopMp();
            this.mediaPlayer.playSound(identifier);
        }
        mHandler.postDelayed(new Runnable() {
            public void run() {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(imageClassList.get(index).getImageNameSoundID());
            }
        }, 900);
    }

    private void startOneShotParticle(ImageView imageView) {
        new ParticleSystem(this, 100, R.drawable.spark, 600L).setSpeedRange(0.15f, 0.35f).oneShot(imageView, 20);
    }

    /**
     * Clears the list first so repeated rounds do not pile up duplicates. It then adds fifteen
     * fruits, and the banana entry uses one of two voice recordings depending on the stored
     * USA-language setting.
     */
    public void addFruitSet() {
        removeListItem();

        // This layout must be inflated and sharedPreference created before this runs, because the
        // banana choice reads it.
        imageClassList.add(new ImageClass(R.drawable.count_five_image, false, R.raw.click, true, R.raw.apple, R.string.f_apple, R.color.dColor, 1));
         if (this.sharedPreference.getStatsLanguageUsa(this)){
             imageClassList.add(new ImageClass(R.drawable.f_bananas, false, R.raw.click, true, R.raw.banana, R.string.f_bananas, R.color.gColor, 1));
         }else {
             imageClassList.add(new ImageClass(R.drawable.f_bananas, false, R.raw.click, true, R.raw.banana_uk, R.string.f_bananas, R.color.gColor, 1));
         }

        imageClassList.add(new ImageClass(R.drawable.f_mango, false, R.raw.click, true, R.raw.mango, R.string.f_mango, R.color.uColor, 1));
        imageClassList.add(new ImageClass(R.drawable.f_cherry, false, R.raw.click, true, R.raw.cherry, R.string.f_cherry, R.color.iColor, 1));
        imageClassList.add(new ImageClass(R.drawable.f_grapes, false, R.raw.click, true, R.raw.grapes, R.string.f_grapes, R.color.mColor, 1));
        imageClassList.add(new ImageClass(R.drawable.f_grrenapple, false, R.raw.click, true, R.raw.greenapple, R.string.f_grrenapple, R.color.hColor, 1));
        imageClassList.add(new ImageClass(R.drawable.f_kiwi, false, R.raw.click, true, R.raw.kiwi, R.string.f_kiwi, R.color.iColor, 1));
        imageClassList.add(new ImageClass(R.drawable.f_orange, false, R.raw.click, true, R.raw.orange, R.string.f_orange, R.color.emerald_green, 1));
        imageClassList.add(new ImageClass(R.drawable.f_peaches, true, R.raw.click, true, R.raw.peach, R.string.f_peaches, R.color.iColor, 1));
        imageClassList.add(new ImageClass(R.drawable.f_pear, false, R.raw.click, true, R.raw.pear, R.string.f_pear, R.color.uColor, 1));
        imageClassList.add(new ImageClass(R.drawable.f_pinapple, false, R.raw.click, true, R.raw.pineapple, R.string.f_pinapple, R.color.gColor, 1));
        imageClassList.add(new ImageClass(R.drawable.f_lemon, false, R.raw.click, true, R.raw.lemon, R.string.f_lemon, R.color.mShadowColor, 1));
        imageClassList.add(new ImageClass(R.drawable.f_strawberry, false, R.raw.click, true, R.raw.strawberry, R.string.f_strawberry, R.color.uColor, 1));
        imageClassList.add(new ImageClass(R.drawable.v_tomato, false, R.raw.click, true, R.raw.tomato, R.string.f_tomato, R.color.aColor, 1));
        imageClassList.add(new ImageClass(R.drawable.f_watermelon, false, R.raw.click, true, R.raw.watermelon, R.string.f_watermelon, R.color.gColor, 1));
    }

    public void click() {
        this.mediaPlayer.playSound(R.raw.click);
    }

    /**
     * Reports 1 and the round's net count under the quiz title, then resets the counter so the
     * value is only reported once per round.
     */
    public void correct() {
        this.answered = true;

        this.correctCount++;
        scoreUpdater.saveToDataBase(1, this.correctCount, getString(R.string.f_quiz), false);

        this.correctCount = 0;
        playCorrectSound(randomCorrect);
    }

    /**
     * Each wrong tap lowers the count and schedules the spoken prompt again, then plays the
     * wrong-answer sound.
     */
    public void incorrect() {
        this.correctCount--;
        playObjectSound(randomCorrect);

        mediaPlayer.playSound(R.raw.wrong);
    }

    /**
     * Stops any playing sound before finishing, then slides the screen out and asks for an
     * interstitial ad.
     */
    public void onBackPressed() {

        this.mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    public void onClick(View view) {
        // Once a round is answered, only the home button gets past this check.
        if (this.answered && view.getId() != R.id.btnHome) {
            return;
        }

        this.mediaPlayer.StopMp();
        click();
        // Both animations are loaded fresh on each tap. Only the correct one gets a listener, so a
        // wrong tap leaves the same round in place.
        this.correctAnimation = AnimationUtils.loadAnimation(this, R.anim.clockwisefast);
        this.wrongAnimation = AnimationUtils.loadAnimation(this, R.anim.shake1);
        this.correctAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {

                // The 500 ms pause after the spin ends lets the fruit's name sound play before
                // initGame swaps the images.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FruitsQuizActivity.restartGame(FruitsQuizActivity.this);
                    }
                }, 500);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        switch (view.getId()) {
            case R.id.btnHome:
                animateClick(view);
                System.out.println("showInterstitial vehicle_quiz all.....");
                onBackPressed();
                // Runs after onBackPressed has begun finishing the activity, so the click is heard
                // during the exit transition.
                playClickSound();
                return;
            case R.id.imageView1:
                if (this.correctIndex == 0) {
                    correct();
                    this.imageView1.startAnimation(this.correctAnimation);
                    return;
                }
                incorrect();
                this.imageView1.startAnimation(this.wrongAnimation);
                return;
            case R.id.imageView2:
                if (this.correctIndex == 1) {
                    correct();
                    this.imageView2.startAnimation(this.correctAnimation);
                    return;
                }
                incorrect();
                this.imageView2.startAnimation(this.wrongAnimation);
                return;
            case R.id.imageView3:
                if (this.correctIndex == 2) {
                    correct();
                    this.imageView3.startAnimation(this.correctAnimation);
                    return;
                }
                incorrect();
                this.imageView3.startAnimation(this.wrongAnimation);
                return;
            default:
                return;
        }
    }

    public final void onCreate(Bundle bundle) {
        // The no-title feature must be requested before super.onCreate and setContentView add any
        // content to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_animal_quiz);
        Utils.hideStatusBar(this);
        // Created here before initGame, because addFruitSet and saveToDataBase read it.
        if (this.sharedPreference == null) {
            this.sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        this.dataBaseHelper = DataBaseHelper.getInstance(this);
        this.scoreUpdater = new ScoreUpdater(this);
        initIds();
        initGame();
        // myAdView must exist before setAd, which loads the banner into the container through it.
        this.myAdView = new MyAdView(this);
        setAd();
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        this.mediaPlayer.StopMp();
        super.onDestroy();
    }

    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        FrameLayout frameLayout = this.adContainerView;
        // Re-checks purchase state on every resume, so a purchase made while away hides the banner
        // on return. The null check skips this when the container has not been found.
        if (frameLayout != null && (this.sharedPreference.getBuyChoise(this) == 1 || this.sharedPreference.getIsSubscribed(this))) {
            this.adContainerView.setVisibility(View.GONE);
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again whenever focus returns, since the system can show it when
        // focus changes.
        HideNavigation.hideBackButtonBar(this);
    }

    public void playClickSound() {
        this.mediaPlayer.StopMp();
        this.mediaPlayer.playSound(R.raw.click);
    }

    public void playCorrectSound(int fruitIndex) {
        // The modulo keeps the lookup inside the list. For the fifteen fruits, 6 % 15 is 6, so
        // in-range indices are unchanged.
        int index = fruitIndex % imageClassList.size();
        System.out.println("playObjectSound");
        if (imageClassList.get(index).isImageNameSoundIDFlag()) {
            this.mediaPlayer.playSound(imageClassList.get(index).getImageNameSoundID());
        }
    }

    public void playObjectSound(int fruitIndex) {
        this.mediaPlayer.StopMp();
        String string = getResources().getString(R.string.touch);
        // Only fruits flagged as having a name sound get the spoken prompt. The others get silence
        // after the stop.
        if (imageClassList.get(fruitIndex).isImageNameSoundIDFlag()) {
            speakWordsTouch(fruitIndex);
        }
    }

    public void removeListItem() {
        // Removing the list's own elements from itself empties it.
        imageClassList.removeAll(imageClassList);
    }
}
