/*
 * Runs a four-round fruit matching game: each round a train slides in carrying one fruit, and the
 * child drags the matching fruit from four top slots onto the train. onCreate fills the shared
 * static fruit list, picks four distinct fruit indices, shows the first round's fruit on the train
 * and the four fruits in the slots in shuffled order, then slides the train in; touch listeners
 * are attached only when that slide ends. actionDrop scores each drop on the train. A correct drop
 * removes the slot, advances currentIndex and, after a short delay, drives the train out and back
 * with the next fruit. After the fourth match the score is saved and the activity finishes into
 * one of two reward screens; Back also saves the score before finishing.
 */
package com.evlelor.preschool.learning.games.foods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.global_model.ImageClass;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Receives touch callbacks from MyTouchListener for the slots and drag callbacks from
 * MyDragListener, whose only registration here is on the train container.
 */
public class FruitPlayActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    private Animation animation, animation2;
    private ImageView myImage1;
    private ImageView myImage2;
    private ImageView myImage3;
    private ImageView myImage4;
    public LinearLayout topLinearParent;
    private LinearLayout toplinear1;
    private LinearLayout toplinear2;
    private LinearLayout toplinear3;
    private LinearLayout toplinear4;
    private ConstraintLayout bottomlinear;
    private ImageView train;
    private ImageView questionGoods;
    private ImageView answerGoods;
    private ImageView dust;
    private Intent intent;
    /**
     * Fruit index for the round in play, copied from randomCorrect1..4 by refreshRandomNo; both
     * the train's question image and the drop check use it.
     */
    private Integer randomCorrect;
    /**
     * Fruit indices for rounds 0 to 3, in the order they are asked.
     */
    private Integer randomCorrect1;
    private Integer randomCorrect2;
    private Integer randomCorrect3;
    private Integer randomCorrect4;
    private View view;
    private TranslateAnimation trainSlideIn;
    private ImageView btnHome;

    public static final int TYPE_FRUITS = 1;
    /**
     * Static, so one list is shared by every instance of this activity; addFruitSet empties it
     * before refilling so entries never stack up across launches.
     */
    public static List<ImageClass> imageClassList = new ArrayList<>();

    private final static String IMAGEVIEW_TAG1 = "The Android Logo1";
    private final static String IMAGEVIEW_TAG2 = "The Android Logo2";
    private final static String IMAGEVIEW_TAG3 = "The Android Logo3";
    private final static String IMAGEVIEW_TAG4 = "The Android Logo4";
    /**
     * The same four fruit indices as randomCorrect1..4 after a shuffle; num[i] is the fruit shown
     * in slot i+1, so slot order differs from question order.
     */
    private int[] num;
    public LinearLayout premiumButton;
    private String mLang;
    /**
     * Number of fruits matched in this game; it also selects which randomCorrect value is the
     * current question.
     */
    private int currentIndex = 0;
    private boolean dragEnded = false;
    /**
     * Rounds per game; restart hands out the reward once currentIndex reaches it.
     */
    private int item_count = 4;
    /**
     * Set by the home button so addGroups and restartActivity do nothing once the screen is
     * leaving.
     */
    private boolean homeButtonClicked = false;
    public DataBaseHelper dataBaseHelper;
    public SharedPreference sharedPreference = null;
    public ScoreUpdater scoreUpdater;
    /**
     * score rises by one on each correct drop and falls by one on each wrong drop onto the train,
     * so it can go negative; correctAnswers only counts correct drops.
     */
    public int score = 0, correctAnswers = 0;
    /**
     * Set when a correct drop is tied to its slot, cleared when the next train arrival ends.
     */
    public boolean matched = false;
    /**
     * Maps each slot ImageView to the drawable id last shown in it.
     */
    public final HashMap imageResourceMap = new HashMap();
    /**
     * Cached game entries for saveToDataBase, loaded on first use.
     */
    public ArrayList gameDataList;
    private MyMediaPlayer mediaPlayer;
    private MyAdView myAdView;
    private FrameLayout adContainerView;

    /**
     * Looks up the views and makes the train container the drop target. The slots get no touch
     * listeners here, so nothing can be dragged until trainComeAnimation finishes and calls
     * enableAll. The second goods image stays hidden until a correct drop fills it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initIds() {
        topLinearParent = findViewById(R.id.toplinearparent);
        toplinear1 = findViewById(R.id.toplinear1);
        toplinear2 = findViewById(R.id.toplinear2);
        toplinear3 = findViewById(R.id.toplinear3);
        toplinear4 = findViewById(R.id.toplinear4);

        myImage1 = findViewById(R.id.image1);
        myImage2 = findViewById(R.id.image2);
        myImage3 = findViewById(R.id.image3);
        myImage4 = findViewById(R.id.image4);
        bottomlinear = findViewById(R.id.whole_train);
        train = findViewById(R.id.engine);
        questionGoods = findViewById(R.id.goods_one);
        answerGoods = findViewById(R.id.goods_two);
        final ImageView bogie1 = findViewById(R.id.bogie_1);
        final ImageView bogie2 = findViewById(R.id.bogie_2);

        answerGoods.setVisibility(View.INVISIBLE);

        bottomlinear.setOnDragListener(new MyDragListener(this));
        btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("showInterstitial animal.....");
                animateClick(v);
                mediaPlayer.StopMp();
                // Set before onBackPressed so addGroups and restartActivity, which check the flag,
                // do nothing afterwards.
                homeButtonClicked = true;
                onBackPressed();
                // The click sound is started after onBackPressed, whose own StopMp call would
                // otherwise cut it off.
                playClickSound();
            }
        });


        train.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.girl_hi);
            }
        });

    }


    /**
     * Short bounce feedback on a tapped button; the duration is forced to 100 ms whatever the
     * animation resource says.
     */
    private void animateClick(View v) {
        final Animation clickAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        clickAnimation.setDuration(100);
        v.startAnimation(clickAnimation);
    }

    /**
     * Rebuilds the fruit list in a fixed order. Indices in num, randomCorrect and every view tag
     * point into this list, so it must be filled before setRandomNo runs, and sharedPreference
     * must already exist for the language check.
     */
    public void addFruitSet() {
        removeListItem();
        imageClassList.add(new ImageClass(R.drawable.food_play_apple, false, R.raw.click, true, R.raw.apple, R.string.f_apple, R.color.dColor, 1));
        // The banana is the only entry whose name sound depends on the US-language setting.
        if (sharedPreference.getStatsLanguageUsa(this)) {
            imageClassList.add(new ImageClass(R.drawable.f_bananas, false, R.raw.click, true, R.raw.banana, R.string.f_bananas, R.color.gColor, 1));
        } else {
            imageClassList.add(new ImageClass(R.drawable.f_bananas, false, R.raw.click, true, R.raw.banana_uk, R.string.f_bananas, R.color.gColor, 1));
        }
        imageClassList.add(new ImageClass(R.drawable.food_play_mango, false, R.raw.click, true, R.raw.mango, R.string.f_mango, R.color.uColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_cherry, false, R.raw.click, true, R.raw.cherry, R.string.f_cherry, R.color.iColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_grapes, false, R.raw.click, true, R.raw.grapes, R.string.f_grapes, R.color.mColor, 1));
        imageClassList.add(new ImageClass(R.drawable.f_grrenapple, false, R.raw.click, true, R.raw.greenapple, R.string.f_grrenapple, R.color.hColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_kiwi, false, R.raw.click, true, R.raw.kiwi, R.string.f_kiwi, R.color.iColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_orange, false, R.raw.click, true, R.raw.orange, R.string.f_orange, R.color.emerald_green, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_peach2, true, R.raw.click, true, R.raw.peach, R.string.f_peaches, R.color.iColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_pear, false, R.raw.click, true, R.raw.pear, R.string.f_pear, R.color.uColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_pineapple, false, R.raw.click, true, R.raw.pineapple, R.string.f_pinapple, R.color.gColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_lemon, false, R.raw.click, true, R.raw.lemon, R.string.f_lemon, R.color.mShadowColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_strawberry, false, R.raw.click, true, R.raw.strawberry, R.string.f_strawberry, R.color.uColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_watermelon, false, R.raw.click, true, R.raw.watermelon, R.string.f_watermelon, R.color.gColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_blueberry, false, R.raw.click, true, R.raw.blueberry, R.string.f_blueberry, R.color.mColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_dragon_fruit, false, R.raw.click, true, R.raw.dragon_fruit, R.string.f_dragonFruit, R.color.rColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_fig, false, R.raw.click, true, R.raw.fig, R.string.f_fig, R.color.aColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_guava, false, R.raw.click, true, R.raw.guava, R.string.f_guava, R.color.dColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_lychee, false, R.raw.click, true, R.raw.lychee, R.string.f_lychee, R.color.oColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_mangosteen, false, R.raw.click, true, R.raw.mangosteen, R.string.f_mangosteen, R.color.qColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_plum, false, R.raw.click, true, R.raw.plum, R.string.f_plum, R.color.plumColor, 1));
        imageClassList.add(new ImageClass(R.drawable.food_play_star_fruit, false, R.raw.click, true, R.raw.star_fruit, R.string.f_starFruit, R.color.iColor, 1));
    }


    /**
     * Starts a fresh game on the same screen: resets the round counter, picks new fruits, slides
     * the train in and re-adds the four slots to their row, hidden until the train arrives.
     * addView needs each slot to have no parent, which holds once all four have been matched and
     * removed.
     */
    private void addGroups() {
        if (!homeButtonClicked) {
            currentIndex = 0;
            setRandomNo();
            refreshRandomNo();
            setQuizImage();
            trainComeAnimation();
            bottomlinear.setVisibility(View.VISIBLE);
            topLinearParent.addView(toplinear1);
            topLinearParent.addView(toplinear2);
            topLinearParent.addView(toplinear3);
            topLinearParent.addView(toplinear4);
            topLinearSetInVisible();
            setRandomAnimalImages();
        }
    }


    /**
     * Saves the running score through ScoreUpdater before finishing, so leaving mid-game still
     * records the rounds played; the interstitial is requested after finish and the slide-out
     * transition.
     */
    @Override
    public void onBackPressed() {

        scoreUpdater.saveToDataBase(correctAnswers, score, getString(R.string.f_play), false);
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(FruitPlayActivity.this);

    }


    /**
     * Order matters: sharedPreference must exist before addFruitSet reads the language setting,
     * the list must be filled before setRandomNo picks indices, refreshRandomNo must set
     * randomCorrect before setQuizImage reads it, and num must exist before setRandomAnimalImages
     * tags the slots.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // The title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_fruit_play);
        Utils.hideStatusBar(this);

        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        initIds();
        addFruitSet();
        homeButtonClicked = false;
        // Obtained after initIds; the click handlers set there only use it when tapped.
        mediaPlayer = MyMediaPlayer.getInstance(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        setRandomNo();
        refreshRandomNo();
        setQuizImage();
        setRandomAnimalImages();
        topLinearSetInVisible();
        // The slots were just hidden; they become visible and draggable when this slide-in ends.
        trainComeAnimation();
        myAdView = new MyAdView(this);
        setAd();
        premiumButton = findViewById(R.id.premium);
        premiumButton.setOnClickListener(v -> onPremiumClick(v));

    }


    /**
     * Reapplies visibility on each resume: the banner container is hidden when getBuyChoise
     * returns 1 or the user is subscribed, and the premium button shows only when
     * MyConstant.MaxGameLock is set and the user is not subscribed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);

        // adContainerView is assigned by setAd during onCreate, so the null check only matters if
        // that has not run.
        if (adContainerView != null && (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this))) {
            adContainerView.setVisibility(View.GONE);
        }
        if (MyConstant.MaxGameLock) {
            premiumButton.setVisibility(View.VISIBLE);
        } else {
            premiumButton.setVisibility(View.GONE);
        }
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumButton.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the navigation bar again on every focus change as well as on resume.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }


    /**
     * Only drops on the train container count. A slot whose tag equals randomCorrect is correct;
     * any other slot costs one point and is shown again; a drop elsewhere just restores the slot.
     * Example: round 0 with randomCorrect 7 and num {12, 7, 3, 19}; dropping the second slot (tag
     * 7) matches the question tag 7, shows fruit num[1] in the answer image and schedules the next
     * round.
     */
    @Override
    public void actionDrop(View viewTarget, View viewDragged, DragEvent event) {

        if (viewDragged != null) {
            System.out.println("Drag 2");
            if (viewTarget == findViewById(R.id.whole_train)) {
                System.out.println("Drag 3");
                // A dragged slot's tag is the fruit index set by setRandomAnimalImages.
                if (viewDragged.getTag().equals(randomCorrect)) {
                    System.out.println("Drag 4");
                    score++;
                    correctAnswers++;

                    answerGoods.setVisibility(View.VISIBLE);
                    // Finds which slot was dropped so the answer image shows that slot's fruit;
                    // matched stays false if no slot's tag equals both the dragged and question
                    // tags.
                    if (viewDragged.getTag() == toplinear1.getTag() && questionGoods.getTag() == toplinear1.getTag()) {
                        matched = true;
                        disableAll();
                        answerGoods.setImageResource(imageClassList.get(num[0]).getImageResourceId());
                    } else if (viewDragged.getTag() == toplinear2.getTag() && questionGoods.getTag() == toplinear2.getTag()) {
                        matched = true;
                        disableAll();
                        answerGoods.setImageResource(imageClassList.get(num[1]).getImageResourceId());
                    } else if (viewDragged.getTag() == toplinear3.getTag() && questionGoods.getTag() == toplinear3.getTag()) {
                        matched = true;
                        disableAll();
                        answerGoods.setImageResource(imageClassList.get(num[2]).getImageResourceId());
                    } else if (viewDragged.getTag() == toplinear4.getTag() && questionGoods.getTag() == toplinear4.getTag()) {
                        matched = true;
                        disableAll();
                        answerGoods.setImageResource(imageClassList.get(num[3]).getImageResourceId());
                    }
                    // Touch is shut off after any correct drop so no second slot can be dropped
                    // while the train leaves.
                    disableAll();
                    topLinearParent.setEnabled(false);
                    topLinearParent.setClickable(false);
                    disableTrain();
                    mediaPlayer.playSound(R.raw.drag_right);
                    if (matched) {

                        // Posted so the slot is detached after this drag callback returns rather
                        // than during it.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                removeFromParent(viewDragged);
                            }
                        });
                        startOneShotParticle(answerGoods);
                        // The round advances before the train leaves so restart sees the next
                        // question in randomCorrect; on the fourth match currentIndex becomes 4,
                        // no branch in refreshRandomNo applies and randomCorrect keeps the old
                        // value.
                        currentIndex++;
                        refreshRandomNo();
                        // After 500 ms the train is sent out, which leads on to restart.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isMatched();
                            }
                        }, 500);
                    }
                } else {
                    // A wrong slot stays in place and touch stays enabled, so another attempt can
                    // follow.
                    score--;
                    viewDragged.setAlpha(1);
                    viewDragged.setVisibility(View.VISIBLE);
                    viewDragged.invalidate();
                    mediaPlayer.playSound(R.raw.drag_wrong);

                }
            } else {
                System.out.println("Drag 7");
                // Dropped outside the train: the slot is shown again unchanged, with no score
                // change.
                viewDragged.setAlpha(1);
                viewDragged.setVisibility(View.VISIBLE);
                viewDragged.invalidate();
            }
        }
    }

    /**
     * When the drag ends without a successful drop, every slot and its image is made visible again
     * so none stays hidden.
     */
    @Override
    public void actionDragEnded(View viewDropped, View viewDragged, DragEvent event) {

        System.out.println("Drag 8");

        if (dropEventNotHandled(event))

        {
            System.out.println("Drag 9");
            visibleAllView();
        }

    }

    @Override
    public void actionDragStarted(View viewDraggedTarget, View viewTarget, DragEvent event) {

        dragEnded = false;

    }

    /**
     * Touching a slot stops any animation on it and speaks the fruit's name, using the slot's tag
     * as the index into imageClassList.
     */
    @Override
    public void actionTouchDown(View v, MotionEvent event) {
        v.clearAnimation();
        playObjectSound((Integer) v.getTag());

    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {

    }

    /**
     * After 100 ms the released slot gets full opacity and visibility back, whether or not a drag
     * followed.
     */
    @Override
    public void actionTouchUp(final View touchView, MotionEvent event) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                touchView.setAlpha(1);
                touchView.setVisibility(View.VISIBLE);
            }
        }, 100);

    }

    /**
     * Runs when the train has left after a match. Once currentIndex reaches item_count the game
     * ends with the reward and nothing else runs; for rounds 1 to 3 play continues below.
     */
    private void restart() {
        if (currentIndex == item_count) {
            giveSticker();
            return;

        }
        // The train comes back carrying the next round's fruit.
        setQuizImage();
        trainComeAnimation();
        bottomlinear.setVisibility(View.VISIBLE);
    }

    /**
     * Relaunches this screen with its own intent after finishing, unless the home button was
     * pressed.
     */
    private void restartActivity() {
        if (!homeButtonClicked) {
            mediaPlayer.StopMp();
            Intent restartIntent = getIntent();
            finish();
            startActivity(restartIntent);
        }
    }

    /**
     * A null view or one already detached is left as is.
     */
    private static void removeFromParent(View child) {
        if (child == null) {
            return;
        }
        ViewParent parent = child.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(child);
        }
    }

    /**
     * Fires one burst of 20 spark particles from the answer image; the system holds at most 100
     * particles, each living 600 ms.
     */
    private void startOneShotParticle(ImageView photo) {
        ParticleSystem particleSystem = new ParticleSystem(this, 100, R.drawable.spark, 600);
        particleSystem.setSpeedRange(0.15f, 0.35f).oneShot(photo, 20);
    }

    /**
     * Slides the train container in from 2000 px to the right over 2000 ms with the train sound.
     * Train and slots stay inert during the slide; at the end touch listeners are attached,
     * matched is cleared for the new round and the slots are shown with the prompt sound.
     */
    private void trainComeAnimation() {
        bottomlinear.setClickable(false);
        train.setClickable(false);
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.train_anim);
        trainSlideIn = new TranslateAnimation(2000, 0, 0, 0);
        trainSlideIn.setDuration(2000);
        trainSlideIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                bottomlinear.setClickable(true);
                train.setClickable(true);
                enableTrain();
                enableAll();
                topLinearParent.setClickable(true);
                topLinearParent.setEnabled(true);
                matched = false;
                topLinearSetVisible();
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        bottomlinear.startAnimation(trainSlideIn);
    }

    /**
     * Shows all four slots together and plays the drag prompt sound.
     */
    private void topLinearSetVisible() {
        toplinear1.setVisibility(View.VISIBLE);
        toplinear2.setVisibility(View.VISIBLE);
        toplinear3.setVisibility(View.VISIBLE);
        toplinear4.setVisibility(View.VISIBLE);

        mediaPlayer.playSound(R.raw.dragmatch);
        mediaPlayer.setMpEndListener(new MyMediaPlayer.CompletionListener() {
            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * INVISIBLE keeps each slot's space in the row while it is hidden.
     */
    private void topLinearSetInVisible() {
        toplinear1.setVisibility(View.INVISIBLE);
        toplinear2.setVisibility(View.INVISIBLE);
        toplinear3.setVisibility(View.INVISIBLE);
        toplinear4.setVisibility(View.INVISIBLE);
    }


    /**
     * On drag end, DragEvent.getResult reports whether the drop target accepted the drop; false
     * means it did not.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return dragEvent.getResult() == false;
    }

    /**
     * Picks four distinct fruit indices for the rounds and a shuffled copy for the slots. With 22
     * fruits, getRandomNonRepeatingIntegers returns 21 distinct indices in 0..21, and only the
     * first four are read. Example: data starting {5, 17, 0, 9} asks 5, 17, 0, 9 in that order,
     * and a shuffle might place them as num = {9, 5, 0, 17}. The list needs at least five entries,
     * since size - 1 values are drawn and four are read.
     */
    private void setRandomNo() {
        int size = imageClassList.size();
        ArrayList<Integer> data = getRandomNonRepeatingIntegers(size, 0, imageClassList.size() - 1);
        randomCorrect1 = data.get(0);
        randomCorrect2 = data.get(1);
        randomCorrect3 = data.get(2);
        randomCorrect4 = data.get(3);

        ArrayList<Integer> intList = new ArrayList<Integer>();
        intList.add(randomCorrect1);
        intList.add(randomCorrect2);
        intList.add(randomCorrect3);
        intList.add(randomCorrect4);
        Collections.shuffle(intList);
        this.num = new int[intList.size()];
        for (int i = 0; i < intList.size(); i++) {
            this.num[i] = intList.get(i);
        }

    }

    /**
     * Selects the question for the round in currentIndex; any value outside 0 to 3 leaves
     * randomCorrect unchanged.
     */
    private void refreshRandomNo() {
        if (currentIndex == 0) {
            randomCorrect = randomCorrect1;
        } else if (currentIndex == 1) {
            randomCorrect = randomCorrect2;
        } else if (currentIndex == 2) {
            randomCorrect = randomCorrect3;
        } else if (currentIndex == 3) {
            randomCorrect = randomCorrect4;
        }
    }

    /**
     * Inclusive on both ends: min 0, max 21 gives nextInt(22) + 0, so 0 to 21.
     */
    public int getRandomInt(int min, int max) {
        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    /**
     * Draws random values and rejects repeats until size - 1 distinct ones are collected. The loop
     * only ends if size - 1 is at most max - min + 1, and it slows as the pool fills, since later
     * draws are mostly repeats.
     */
    public ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        while (numbers.size() < size - 1) {
            int random = getRandomInt(min, max);
            if (!numbers.contains(random)) {
                numbers.add(random);
            }
        }
        return numbers;
    }


    /**
     * The question image's tag is what actionDrop compares slot tags against.
     */
    private void setQuizImage() {
        questionGoods.setImageResource(imageClassList.get(randomCorrect).getImageResourceId());
        questionGoods.setTag((randomCorrect));
        questionGoods.setVisibility(View.VISIBLE);
    }


    /**
     * Tags each slot with its fruit index from num and puts that fruit's picture in the slot's
     * image, recording it in imageResourceMap.
     */
    private void setRandomAnimalImages() {
        toplinear1.setTag(num[0]);
        toplinear2.setTag(num[1]);
        toplinear3.setTag(num[2]);
        toplinear4.setTag(num[3]);
        GradientDrawable gd = new GradientDrawable();
        gd.setStroke(8, getResources().getColor(R.color.dark_grey2));
        gd.setColor(getResources().getColor(imageClassList.get(num[0]).getImageBackgroundColor())); //Background color

        myImage1.setImageResource(imageClassList.get(num[0]).getImageResourceId());
        imageResourceMap.put(myImage1, imageClassList.get(num[0]).getImageResourceId());
        GradientDrawable gd1 = new GradientDrawable();
        gd1.setStroke(8, getResources().getColor(R.color.dark_grey2));
        gd1.setColor(getResources().getColor(imageClassList.get(num[1]).getImageBackgroundColor())); //Background color
        myImage2.setImageResource(imageClassList.get(num[1]).getImageResourceId());
        imageResourceMap.put(myImage2, imageClassList.get(num[1]).getImageResourceId());

        GradientDrawable gd2 = new GradientDrawable();
        gd2.setStroke(8, getResources().getColor(R.color.dark_grey2));
        gd2.setColor(getResources().getColor(imageClassList.get(num[2]).getImageBackgroundColor())); //Background color
        myImage3.setImageResource(imageClassList.get(num[2]).getImageResourceId());
        imageResourceMap.put(myImage3, imageClassList.get(num[2]).getImageResourceId());

        GradientDrawable gd3 = new GradientDrawable();
        gd3.setStroke(8, getResources().getColor(R.color.dark_grey2));
        gd3.setColor(getResources().getColor(imageClassList.get(num[3]).getImageBackgroundColor())); //Background color
        myImage4.setImageResource(imageClassList.get(num[3]).getImageResourceId());
        imageResourceMap.put(myImage4, imageClassList.get(num[3]).getImageResourceId());

    }


    // Stop click event when train start
    private void disableTrain() {

        bottomlinear.setEnabled(false);
        bottomlinear.setClickable(false);
    }

    // Enable click event when train completed
    private void enableTrain() {

        bottomlinear.setEnabled(true);
        bottomlinear.setClickable(true);
    }

    /**
     * Posted so it runs after the current drag callback returns; makes every slot and its image
     * visible again.
     */
    private void visibleAllView() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                toplinear1.setVisibility(View.VISIBLE);
                toplinear2.setVisibility(View.VISIBLE);
                toplinear3.setVisibility(View.VISIBLE);
                toplinear4.setVisibility(View.VISIBLE);

                myImage1.setVisibility(View.VISIBLE);
                myImage2.setVisibility(View.VISIBLE);
                myImage3.setVisibility(View.VISIBLE);
                myImage4.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Drives the train off to the left (0 to -2000 px over 2000 ms) with touch off, then calls
     * restart. With no fill-after set, the container returns to its layout position when this
     * ends, so the next slide-in starts from the right.
     */
    private void setTrainAnimation() {
        disableTrain();
        disableAll();

        bottomlinear.setClickable(false);
        train.setClickable(false);

        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.train_anim);

        TranslateAnimation animate = new TranslateAnimation(0, -2000, 0, 0);
        animate.setDuration(2000);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                bottomlinear.setVisibility(View.VISIBLE);
                restart();
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        bottomlinear.startAnimation(animate);

    }


    /**
     * A longer exit to -2500 px that hides the train and then starts a fresh game through
     * addGroups instead of the next round.
     */
    private void setTrainEndAnimation() {
        bottomlinear.setClickable(false);
        train.setClickable(false);

        TranslateAnimation animate = new TranslateAnimation(0, -2500, 0, 0);
        animate.setDuration(2000);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                bottomlinear.setVisibility(View.INVISIBLE);
                addGroups();
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        bottomlinear.startAnimation(animate);

    }

    /**
     * Reached 500 ms after a correct drop; sends the train away.
     */
    private void isMatched() {
        setTrainAnimation();

    }


    /**
     * Turns off every slot and its image and clears their touch listeners, so no slot can start a
     * drag until enableAll runs.
     */
    private void disableAll() {
        topLinearParent.setEnabled(false);
        toplinear1.setEnabled(false);
        toplinear2.setEnabled(false);
        toplinear3.setEnabled(false);
        toplinear4.setEnabled(false);
        topLinearParent.setOnTouchListener(null);
        toplinear1.setOnTouchListener(null);
        toplinear2.setOnTouchListener(null);
        toplinear3.setOnTouchListener(null);
        toplinear4.setOnTouchListener(null);

        myImage1.setEnabled(false);
        myImage2.setEnabled(false);
        myImage3.setEnabled(false);
        myImage4.setEnabled(false);
    }

    /**
     * Attaches a fresh MyTouchListener to the row and each slot; called only when the train's
     * slide-in ends.
     */
    private void enableAll() {
        topLinearParent.setEnabled(true);
        toplinear1.setEnabled(true);
        toplinear2.setEnabled(true);
        toplinear3.setEnabled(true);
        toplinear4.setEnabled(true);
        topLinearParent.setOnTouchListener(new MyTouchListener(this));
        toplinear1.setOnTouchListener(new MyTouchListener(this));
        toplinear2.setOnTouchListener(new MyTouchListener(this));
        toplinear3.setOnTouchListener(new MyTouchListener(this));
        toplinear4.setOnTouchListener(new MyTouchListener(this));

        myImage1.setEnabled(true);
        myImage2.setEnabled(true);
        myImage3.setEnabled(true);
        myImage4.setEnabled(true);
    }

    /**
     * Ends the game: saves the score, zeroes the counters, stores an intent for this activity in
     * MyConstant.intent and finishes, then opens the sticker book when GameHelpers.randomIndex(2)
     * returns 1, otherwise the diamond reward screen.
     */
    private void giveSticker() {
        int goSticker = 0;
        scoreUpdater.saveToDataBase(correctAnswers, score, getString(R.string.f_play), false);
        score = 0;
        correctAnswers = 0;
        goSticker = GameHelpers.randomIndex(2);
        MyConstant.intent = new Intent(getApplicationContext(), FruitPlayActivity.class);
        finish();
        if (goSticker == 1) {
            startActivity(new Intent(this, StickerBookActivity.class));
        } else {
            startActivity(new Intent(this, DiamonRewardActivity.class));
        }

    }


    /**
     * Empties the shared list in place; removeAll with the list itself removes every element.
     */
    public void removeListItem() {
        imageClassList.removeAll(imageClassList);
    }


    /**
     * id is an index into imageClassList, taken from a slot's tag; playback is stopped first so
     * name sounds do not overlap.
     */
    public void playObjectSound(int id) {
        mediaPlayer.StopMp();
        String choose = getResources().getString(R.string.choose);
        mediaPlayer.StopMp();
        mediaPlayer.playSound(imageClassList.get(id).getImageNameSoundID());
    }

    public void playClickSound() {
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
    }

    /**
     * Opens the subscription screen, passing this game's name under the Game_Name extra.
     */
    public void onPremiumClick(View v) {
        animateClick(v);
        Intent in = new Intent(this, SubscriptionActivity.class);
        in.putExtra("Game_Name", "F_Play");
        startActivity(in);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    // Shows the banner ad unless the user has bought the app or is subscribed
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        // Covers a call made before onCreate has created the preference object.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            // The banner is only loaded into the container when the container is shown.
            myAdView.SetAD(adContainerView);

        }
    }

    /**
     * For every game entry whose name matches this game's f_play string, updates the selected
     * profile's report row. A category with no row gets a new one with play count 1; otherwise the
     * stored score is added to marks, floored at 0, and the play count rises by one. Example:
     * marks -3 against a stored 2 saves 0.
     */
    private void saveToDataBase(int marks) {
        if (gameDataList == null || gameDataList.isEmpty())
            gameDataList = getGameData(getString(R.string.f_play));
        int profile_id = sharedPreference.getSelectedProfile(this);
        for (int i = 0; i < gameDataList.size(); i++) {
            Games game = (Games) gameDataList.get(i);
            String category = getString(game.getCategory());
            ReportData record = getReportData(category);
            if (record == null) {
                dataBaseHelper.insertDataReport(category, 1, marks, profile_id, false);
            } else {
                marks = marks + record.getScore();
                if (marks < 0) {
                    marks = 0;
                }
                dataBaseHelper.updateDataReport(category, record.getPlay_count() + 1, marks, profile_id);
            }
        }
    }

    /**
     * Filters the shared game list to entries whose name resource resolves to idString; the result
     * is empty when none match.
     */
    private ArrayList<Games> getGameData(String idString) {
        ArrayList<Games> gamesList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> gameData = new ArrayList<>();
        for (int i = 0; i < gamesList.size(); i++) {
            String id = getString(gamesList.get(i).getName());
            if (id.equals(idString)) {
                gameData.add(gamesList.get(i));
            }
        }
        return gameData;
    }

    /**
     * Walks the selected profile's report rows and returns the first whose column 1 equals
     * category, built from columns 2 and 3; null when none match or the cursor is empty.
     */
    private ReportData getReportData(String category) {
        Cursor allDataReport = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        ReportData data = null;
        while (allDataReport.moveToNext()) {
            if (allDataReport.getString(1).equals(category)) {
                data = new ReportData(allDataReport.getInt(2), allDataReport.getInt(3));
                break;
            }
        }
        return data;
    }

    /**
     * Maps the number from GameUtils.randomInt(4, 1) to an applause sound name; any value outside
     * 1 to 5 keeps applause_excellent.
     */
    private String getRandomApplause() {
        int num = GameUtils.randomInt(4, 1);
        String applauseGood = "applause_excellent";
        switch (num) {
            case 1:
                applauseGood = "applause_excellent";
                break;
            case 2:
                applauseGood = "applause_greatjob";
                break;
            case 3:
                applauseGood = "applause_intelligent";
                break;
            case 4:
                applauseGood = "applause_terrific";
                break;
            case 5:
                applauseGood = "applause_youdid";
                break;
        }
        return applauseGood;
    }

}
