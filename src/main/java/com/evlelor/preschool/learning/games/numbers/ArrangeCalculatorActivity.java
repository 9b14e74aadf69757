/*
 * Runs a two-phase number game: the child first drags ten shuffled number tiles onto their
 * matching calculator keys, then types freely on the repaired keypad. onCreate builds the views,
 * the ad and the number list, and initList starts a chain of animations. dogCome slides the dog
 * in, dogHammering's frame listener calls gameInit once, gameInit's timed steps pop three keys and
 * then call setUpTray, and setUpTray wires the touch and drag listeners. Drops arrive in
 * actionDrop, which compares tile and slot tags; the tenth match saves the score and calls
 * initForType, which lets onClick's key presses reach the text view. All delayed steps share one
 * Handler, and the paused flag mutes their sounds while the activity is in the background.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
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
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own click listener for the back button and keypad, and as the callback target of
 * every MyTouchListener and MyDragListener it creates, so touch and drag events from tray tiles
 * and slots land in the action* methods below.
 */
public class ArrangeCalculatorActivity extends AppCompatActivity implements View.OnClickListener, MyDragListener.ActionDragDrop, MyTouchListener.ActionTouch{

    /**
     * Shown by onResume only when the game lock constant is set and the user is not subscribed; a
     * tap opens the subscription screen.
     */
    public LinearLayout premiumButton;
    /**
     * Set in onPause and cleared in onResume; sounds started from delayed callbacks and animation
     * listeners check it, so steps that fire in the background stay silent while their view
     * changes still run.
     */
    public boolean paused;
    /**
     * Number of tiles dropped on their matching slot in the current round; gameInit resets it and
     * actionDrop compares it with 10 to end the drag phase.
     */
    public int correctCount;
    /**
     * Gates the keypad: false from gameInit until initForType sets it, and appenedText, deleteText
     * and every key sound in onClick check it.
     */
    public boolean inputEnabled;
    public DataBaseHelper dataBaseHelper;
    /**
     * Raw list of Games entries, filled lazily by saveToDataBase from the calculator category and
     * cast back to Games when read.
     */
    public ArrayList gameList;
    public ScrollView textScroll;
    public TextView numberText;
    /**
     * tray holds the draggable tiles for the first phase; typeBackground is the typing area shown
     * by initForType once the tray is hidden.
     */
    public ConstraintLayout tray,typeBackground;
    public ScoreUpdater scoreUpdater;
    /**
     * Guards gameInit in dogHammering's update listener, which fires on every animation frame;
     * without it the staged reveal would be posted again on each frame past 30 percent.
     */
    public boolean gameStarted;
    private FrameLayout adContainerView;
    private ImageView back;
    private ImageView tap_hand;
    private ImageView drag_hand;
    /**
     * Own instance created in onCreate and used only for the spoken instruction in setUpTray;
     * onBackPressed stops it alongside the shared player.
     */
    private MyMediaPlayer mediaPlayer;
    /**
     * Shared instance from getInstance that plays every other sound on this screen.
     */
    private MyMediaPlayer myMediaPlayer;
    private MyAdView myAdView;
    private ImageView num_1,num_1_bg, num_2,num_2_bg, num_3,num_3_bg, num_4,num_4_bg, num_5,num_5_bg, num_6,num_6_bg, num_7,num_7_bg, num_8,num_8_bg, num_9,num_9_bg, num_10, num_10_bg,num_space,num_s_bg, num_backspace,num_bs_bg, tnum_1, tnum_2, tnum_3, tnum_4, tnum_5, tnum_6, tnum_7, tnum_8, tnum_9, tnum_10, tnum_11, tnum_12, toing1, toing6, toing8;
    /**
     * The ten number entries, each built from a tile image, a tag string "1" to "10" and a spoken
     * sound; shuffled once in initList, so list order decides which number each tray tile shows.
     */
    private List<Numbers> nums = new ArrayList<>();
    private View view;
    /**
     * Bound to the looper of the thread that constructs the activity, the main thread, so posted
     * runnables may touch views; onBackPressed removes all of its pending callbacks.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private LottieAnimationView lottie_dog, lottie_dog_back;
    /**
     * Created in setAd during onCreate; onResume and getReportData read it afterwards.
     */
    public SharedPreference sharedPreference = null;
    /**
     * Goes up by one for each correct drop and down by one for each wrong one, so it can fall
     * below zero; reset to 0 after the tenth match is saved.
     */
    public int score = 0;
    /**
     * Counts only correct drops; passed with score to ScoreUpdater and then reset.
     */
    public int playCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_calculator);
        Utils.hideStatusBar(this);
        score = 0;
        dataBaseHelper = DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        mediaPlayer = new MyMediaPlayer(this);
        // Order matters: initIds looks up every view that initList and setAd touch, and initList
        // immediately starts the dog animation chain that drives the rest of the game.
        initIds();
        initList();
        setAd();
        premiumButton = findViewById(R.id.premium);
        premiumButton.setOnClickListener(this::openSubscription);
    }

    /**
     * Binds the keypad keys, their background images, the draggable tray tiles, the three toing
     * effect images and the typing area. Only the keypad keys and the back button get this
     * activity as click listener here; tray tiles receive touch listeners later in setUpTray.
     */
    private void initIds() {
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        tray = findViewById(R.id.tray);
        typeBackground = findViewById(R.id.typebg);
        tap_hand = findViewById(R.id.tap_hand);
        drag_hand = findViewById(R.id.drag_hand);
        lottie_dog = findViewById(R.id.lottie_dog);
        lottie_dog_back = findViewById(R.id.lottie_dog_back);
        num_1_bg = findViewById(R.id.num_1_bg);
        num_2_bg = findViewById(R.id.num_2_bg);
        num_3_bg = findViewById(R.id.num_3_bg);
        num_4_bg = findViewById(R.id.num_4_bg);
        num_5_bg = findViewById(R.id.num_5_bg);
        num_6_bg = findViewById(R.id.num_6_bg);
        num_7_bg = findViewById(R.id.num_7_bg);
        num_8_bg = findViewById(R.id.num_8_bg);
        num_9_bg = findViewById(R.id.num_9_bg);
        num_10_bg = findViewById(R.id.num_10_bg);
        num_s_bg = findViewById(R.id.num_s_bg);
        num_bs_bg = findViewById(R.id.num_bs_bg);
        num_1 = findViewById(R.id.num_1);
        num_1.setOnClickListener(this);
        num_2 = findViewById(R.id.num_2);
        num_2.setOnClickListener(this);
        num_3 = findViewById(R.id.num_3);
        num_3.setOnClickListener(this);
        num_4 = findViewById(R.id.num_4);
        num_4.setOnClickListener(this);
        num_5 = findViewById(R.id.num_5);
        num_5.setOnClickListener(this);
        num_6 = findViewById(R.id.num_6);
        num_6.setOnClickListener(this);
        num_7 = findViewById(R.id.num_7);
        num_7.setOnClickListener(this);
        num_8 = findViewById(R.id.num_8);
        num_8.setOnClickListener(this);
        num_9 = findViewById(R.id.num_9);
        num_9.setOnClickListener(this);
        num_10 = findViewById(R.id.num_10);
        num_10.setOnClickListener(this);
        num_space = findViewById(R.id.num_space);
        num_space.setOnClickListener(this);
        num_backspace = findViewById(R.id.num_backspace);
        num_backspace.setOnClickListener(this);
        tnum_1 = findViewById(R.id.tnum_1);
        tnum_2 = findViewById(R.id.tnum_2);
        tnum_3 = findViewById(R.id.tnum_3);
        tnum_4 = findViewById(R.id.tnum_4);
        tnum_5 = findViewById(R.id.tnum_5);
        tnum_6 = findViewById(R.id.tnum_6);
        tnum_7 = findViewById(R.id.tnum_7);
        tnum_8 = findViewById(R.id.tnum_8);
        tnum_9 = findViewById(R.id.tnum_9);
        tnum_10 = findViewById(R.id.tnum_10);
        tnum_11 = findViewById(R.id.tnum_11);
        tnum_12 = findViewById(R.id.tnum_12);
        toing1 = findViewById(R.id.toing1);
        toing6 = findViewById(R.id.toing6);
        toing8 = findViewById(R.id.toing8);
        textScroll = findViewById(R.id.sv_txt);
        numberText = findViewById(R.id.txt_number);
    }

    /**
     * Resets the board before the dog arrives: hides the tray, typing area and hint hands,
     * rebuilds the number list, tags each key's parent ConstraintLayout with its number string,
     * shuffles, and hides every key background, effect image and tray tile.
     */
    private void initList() {
        tray.setVisibility(View.VISIBLE);
        typeBackground.setVisibility(View.GONE);
        tap_hand.setVisibility(View.GONE);
        drag_hand.setVisibility(View.GONE);
        tray.setVisibility(View.INVISIBLE);
        nums.clear();
        nums.add(new Numbers(R.drawable.acal_1, "1", R.raw.n_1));
        nums.add(new Numbers(R.drawable.acal_2, "2", R.raw.n_2));
        nums.add(new Numbers(R.drawable.acal_3, "3", R.raw.n_3));
        nums.add(new Numbers(R.drawable.acal_4, "4", R.raw.n_4));
        nums.add(new Numbers(R.drawable.acal_5, "5", R.raw.n_5));
        nums.add(new Numbers(R.drawable.acal_6, "6", R.raw.n_6));
        nums.add(new Numbers(R.drawable.acal_7, "7", R.raw.n_7));
        nums.add(new Numbers(R.drawable.acal_8, "8", R.raw.n_8));
        nums.add(new Numbers(R.drawable.acal_9, "9", R.raw.n_9));
        nums.add(new Numbers(R.drawable.acal_10, "10", R.raw.n_10));

        ((ConstraintLayout)num_1.getParent()).setTag("1");
        ((ConstraintLayout)num_2.getParent()).setTag("2");
        ((ConstraintLayout)num_3.getParent()).setTag("3");
        ((ConstraintLayout)num_4.getParent()).setTag("4");
        ((ConstraintLayout)num_5.getParent()).setTag("5");
        ((ConstraintLayout)num_6.getParent()).setTag("6");
        ((ConstraintLayout)num_7.getParent()).setTag("7");
        ((ConstraintLayout)num_8.getParent()).setTag("8");
        ((ConstraintLayout)num_9.getParent()).setTag("9");
        ((ConstraintLayout)num_10.getParent()).setTag("10");
        // Slot tags were set above in fixed order, so shuffling only changes which tile carries
        // which number; e.g. if "7" lands at index 0, tnum_1 shows the 7 and matches only num_7's
        // parent.
        Collections.shuffle(nums);
        num_1_bg.setVisibility(View.INVISIBLE);
        num_2_bg.setVisibility(View.INVISIBLE);
        num_3_bg.setVisibility(View.INVISIBLE);
        num_4_bg.setVisibility(View.INVISIBLE);
        num_5_bg.setVisibility(View.INVISIBLE);
        num_6_bg.setVisibility(View.INVISIBLE);
        num_7_bg.setVisibility(View.INVISIBLE);
        num_8_bg.setVisibility(View.INVISIBLE);
        num_9_bg.setVisibility(View.INVISIBLE);
        num_10_bg.setVisibility(View.INVISIBLE);
        toing1.setVisibility(View.INVISIBLE);
        toing6.setVisibility(View.INVISIBLE);
        toing8.setVisibility(View.INVISIBLE);
        tnum_1.setVisibility(View.INVISIBLE);
        tnum_2.setVisibility(View.INVISIBLE);
        tnum_3.setVisibility(View.INVISIBLE);
        tnum_4.setVisibility(View.INVISIBLE);
        tnum_5.setVisibility(View.INVISIBLE);
        tnum_6.setVisibility(View.INVISIBLE);
        tnum_7.setVisibility(View.INVISIBLE);
        tnum_8.setVisibility(View.INVISIBLE);
        tnum_9.setVisibility(View.INVISIBLE);
        tnum_10.setVisibility(View.INVISIBLE);
        tnum_11.setVisibility(View.INVISIBLE);
        tnum_12.setVisibility(View.INVISIBLE);
        // Starts the animation chain that eventually calls gameInit; nothing else in initList
        // starts the game.
        dogCome();
    }

    /**
     * Shows a banner in the top container unless getBuyChoise returns 1 or the user is subscribed;
     * in either of those cases the container is set to GONE so it takes no space.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        if (sharedPreference.getBuyChoise(this) != 1 && !sharedPreference.getIsSubscribed(this)) {
            myAdView = new MyAdView(this);
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        } else {
            adContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles tnum_1 to tnum_10 together; setUpTray uses it to keep the tiles untouchable until
     * the instruction and hint have played.
     */
    private void setEnableToNumbers(boolean enabled) {
        tnum_1.setEnabled(enabled);
        tnum_2.setEnabled(enabled);
        tnum_3.setEnabled(enabled);
        tnum_4.setEnabled(enabled);
        tnum_5.setEnabled(enabled);
        tnum_6.setEnabled(enabled);
        tnum_7.setEnabled(enabled);
        tnum_8.setEnabled(enabled);
        tnum_9.setEnabled(enabled);
        tnum_10.setEnabled(enabled);
    }

    /**
     * Loads tile i with the image and tag of list entry i-1, gives every tile a new
     * MyTouchListener and every slot parent a new MyDragListener, both calling back into this
     * activity. The tag copied here is what actionDrop compares with the slot tag from initList.
     * Tiles start disabled, the spoken instruction plays unless paused, and 4500 ms later the drag
     * hint appears and the tiles are enabled.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setUpTray() {
        setEnableToNumbers(false);
        tnum_1.setImageResource(nums.get(0).getNum_pic());
        tnum_1.setTag(nums.get(0).getTag());
        tnum_1.setOnTouchListener(null);
        tnum_1.setOnTouchListener(new MyTouchListener(this));
        tnum_2.setImageResource(nums.get(1).getNum_pic());
        tnum_2.setTag(nums.get(1).getTag());
        tnum_2.setOnTouchListener(null);
        tnum_2.setOnTouchListener(new MyTouchListener(this));
        tnum_3.setImageResource(nums.get(2).getNum_pic());
        tnum_3.setTag(nums.get(2).getTag());
        tnum_3.setOnTouchListener(null);
        tnum_3.setOnTouchListener(new MyTouchListener(this));
        tnum_4.setImageResource(nums.get(3).getNum_pic());
        tnum_4.setTag(nums.get(3).getTag());
        tnum_4.setOnTouchListener(null);
        tnum_4.setOnTouchListener(new MyTouchListener(this));
        tnum_5.setImageResource(nums.get(4).getNum_pic());
        tnum_5.setTag(nums.get(4).getTag());
        tnum_5.setOnTouchListener(null);
        tnum_5.setOnTouchListener(new MyTouchListener(this));
        tnum_6.setImageResource(nums.get(5).getNum_pic());
        tnum_6.setTag(nums.get(5).getTag());
        tnum_6.setOnTouchListener(null);
        tnum_6.setOnTouchListener(new MyTouchListener(this));
        tnum_7.setImageResource(nums.get(6).getNum_pic());
        tnum_7.setTag(nums.get(6).getTag());
        tnum_7.setOnTouchListener(null);
        tnum_7.setOnTouchListener(new MyTouchListener(this));
        tnum_8.setImageResource(nums.get(7).getNum_pic());
        tnum_8.setTag(nums.get(7).getTag());
        tnum_8.setOnTouchListener(null);
        tnum_8.setOnTouchListener(new MyTouchListener(this));
        tnum_9.setImageResource(nums.get(8).getNum_pic());
        tnum_9.setTag(nums.get(8).getTag());
        tnum_9.setOnTouchListener(null);
        tnum_9.setOnTouchListener(new MyTouchListener(this));
        tnum_10.setImageResource(nums.get(9).getNum_pic());
        tnum_10.setTag(nums.get(9).getTag());
        tnum_10.setOnTouchListener(null);
        tnum_10.setOnTouchListener(new MyTouchListener(this));
        ((ConstraintLayout)num_1.getParent()).setOnDragListener(null);
        ((ConstraintLayout)num_1.getParent()).setOnDragListener(new MyDragListener(this));
        ((ConstraintLayout)num_2.getParent()).setOnDragListener(null);
        ((ConstraintLayout)num_2.getParent()).setOnDragListener(new MyDragListener(this));
        ((ConstraintLayout)num_3.getParent()).setOnDragListener(null);
        ((ConstraintLayout)num_3.getParent()).setOnDragListener(new MyDragListener(this));
        ((ConstraintLayout)num_4.getParent()).setOnDragListener(null);
        ((ConstraintLayout)num_4.getParent()).setOnDragListener(new MyDragListener(this));
        ((ConstraintLayout)num_5.getParent()).setOnDragListener(null);
        ((ConstraintLayout)num_5.getParent()).setOnDragListener(new MyDragListener(this));
        ((ConstraintLayout)num_6.getParent()).setOnDragListener(null);
        ((ConstraintLayout)num_6.getParent()).setOnDragListener(new MyDragListener(this));
        ((ConstraintLayout)num_7.getParent()).setOnDragListener(null);
        ((ConstraintLayout)num_7.getParent()).setOnDragListener(new MyDragListener(this));
        ((ConstraintLayout)num_8.getParent()).setOnDragListener(null);
        ((ConstraintLayout)num_8.getParent()).setOnDragListener(new MyDragListener(this));
        ((ConstraintLayout)num_9.getParent()).setOnDragListener(null);
        ((ConstraintLayout)num_9.getParent()).setOnDragListener(new MyDragListener(this));
        ((ConstraintLayout)num_10.getParent()).setOnDragListener(null);
        ((ConstraintLayout)num_10.getParent()).setOnDragListener(new MyDragListener(this));

        if (!paused) {
            mediaPlayer.playSound(R.raw.ahhohhh_can_you_place_the_numbers_insequence_to_fix_this_calculator);
        }
        // The 4500 ms wait lets the instruction play before touches are accepted; the runnable
        // sits on the shared handler, so onBackPressed drops it if the screen closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showDragHand();
                setEnableToNumbers(true);
            }

        }, 4500);
    }

    /**
     * Plays the bounce_low animation on the tapped view with its duration overridden to 100 ms.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * TranslateAnimation offsets are relative to the view's laid-out place: X goes from +2000 px
     * to 0, so the dog slides in from the right over 800 ms. The static lottie_dog_back carries
     * the slide while lottie_dog stays hidden, and when the slide ends dogHammering swaps them.
     */
    private void dogCome() {
        Animation animation = new TranslateAnimation(2000,0,0,0);
        animation.setDuration(800);
        lottie_dog_back.setVisibility(View.VISIBLE);
        lottie_dog.setVisibility(View.INVISIBLE);
        lottie_dog_back.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dogHammering();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Mirror of dogCome: hides lottie_dog at once and slides lottie_dog_back from its place to
     * 2000 px left; when the slide ends both are hidden and the Lottie playback is cancelled.
     */
    private void dogGo() {
        Animation animation = new TranslateAnimation(0,-2000,0,0);
        animation.setDuration(800);
        lottie_dog_back.startAnimation(animation);
        lottie_dog_back.setVisibility(View.VISIBLE);
        lottie_dog.setVisibility(View.GONE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lottie_dog.cancelAnimation();
                lottie_dog.setVisibility(View.GONE);
                lottie_dog_back.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Swaps in the animated dog and starts its Lottie playback; the update listener turns each
     * frame's progress into a percent and uses it to time the greeting, the game start and the
     * tray reveal.
     */
    private void dogHammering() {
        lottie_dog_back.setVisibility(View.GONE);
        lottie_dog.setVisibility(View.VISIBLE);
        lottie_dog.playAnimation();
        try {
            lottie_dog.addAnimatorUpdateListener((animation) -> {
                // Animation progress in percent drives the sound cues and the game start
                int progress = 50;
                try {
                    if (animation != null) {
                        // The animated value runs from 0 to 1 and the cast truncates, e.g. 0.157
                        // gives 15 and 0.999 gives 99.
                        progress = (int) ((float) animation.getAnimatedValue() * 100);
                    }
                    // Equality tests fire on whichever frames truncate to exactly that percent,
                    // which can be none, one or several depending on frame timing.
                    if (progress == 15 && !paused) {
                        myMediaPlayer.playSound(R.raw.girl_hi);
                    }
                    // The first frame past 30 percent starts the game; gameStarted keeps every
                    // later frame from calling gameInit again.
                    if (!gameStarted && progress > 30) {
                        gameInit();
                        gameStarted = true;
                    }
                    // At 50 and 58 percent any current sound is stopped, a xylophone note plays
                    // unless paused, and the tray is revealed; repeat calls leave it visible.
                    if (progress == 50 || progress == 58) {
                        myMediaPlayer.StopMp();
                        if (!paused) {
                            myMediaPlayer.playSound(R.raw.xylo8);
                        }
                        tray.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // If reading the frame throws, progress still holds its last assigned value,
                    // e.g. the default 50, so the same start rule can still begin the game.
                    if (!gameStarted && progress > 30) {
                        gameInit();
                        gameStarted = true;
                    }
                }
            });
        } catch (Exception e) {
            // Fallback when registering the listener throws: start the game directly.
            gameInit();
        }
    }

    /**
     * Resets the round and schedules the intro on the shared handler. At 1800, 2200 and 2600 ms
     * keys 1, 6 and 8 each swap to their background with a toing effect and a boing sound. At 3800
     * ms the effects clear, setUpTray runs, every key hides behind its background, the ten tiles
     * appear and the dog leaves. With setUpTray's own 4500 ms delay, tiles become draggable about
     * 8300 ms after this call.
     */
    private void gameInit() {
        correctCount = 0;
        // Keeps the keypad inert through the whole drag phase; only initForType turns it back on.
        inputEnabled = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toing1.setVisibility(View.VISIBLE);
                num_1_bg.setVisibility(View.VISIBLE);
                num_1.setVisibility(View.INVISIBLE);
                if (!paused) {
                    myMediaPlayer.playSound(R.raw.random_anim_boing);
                }
            }
        }, 1800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toing6.setVisibility(View.VISIBLE);
                num_6_bg.setVisibility(View.VISIBLE);
                num_6.setVisibility(View.INVISIBLE);
                if (!paused) {
                    myMediaPlayer.playSound(R.raw.random_anim_boing);
                }
            }
        }, 2200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toing8.setVisibility(View.VISIBLE);
                num_8_bg.setVisibility(View.VISIBLE);
                num_8.setVisibility(View.INVISIBLE);
                if (!paused) {
                    myMediaPlayer.playSound(R.raw.random_anim_boing);
                }
            }
        }, 2600);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tray.setVisibility(View.VISIBLE);
                toing1.setVisibility(View.INVISIBLE);
                toing6.setVisibility(View.INVISIBLE);
                toing8.setVisibility(View.INVISIBLE);
                // setUpTray runs before the tiles are made visible, so they appear already loaded
                // with their shuffled images and tags and still disabled.
                setUpTray();
                num_1.setVisibility(View.INVISIBLE);
                num_2.setVisibility(View.INVISIBLE);
                num_3.setVisibility(View.INVISIBLE);
                num_4.setVisibility(View.INVISIBLE);
                num_5.setVisibility(View.INVISIBLE);
                num_6.setVisibility(View.INVISIBLE);
                num_7.setVisibility(View.INVISIBLE);
                num_8.setVisibility(View.INVISIBLE);
                num_9.setVisibility(View.INVISIBLE);
                num_10.setVisibility(View.INVISIBLE);

                tnum_1.setVisibility(View.VISIBLE);
                tnum_2.setVisibility(View.VISIBLE);
                tnum_3.setVisibility(View.VISIBLE);
                tnum_4.setVisibility(View.VISIBLE);
                tnum_5.setVisibility(View.VISIBLE);
                tnum_6.setVisibility(View.VISIBLE);
                tnum_7.setVisibility(View.VISIBLE);
                tnum_8.setVisibility(View.VISIBLE);
                tnum_9.setVisibility(View.VISIBLE);
                tnum_10.setVisibility(View.VISIBLE);

                num_1_bg.setVisibility(View.VISIBLE);
                num_2_bg.setVisibility(View.VISIBLE);
                num_3_bg.setVisibility(View.VISIBLE);
                num_4_bg.setVisibility(View.VISIBLE);
                num_5_bg.setVisibility(View.VISIBLE);
                num_6_bg.setVisibility(View.VISIBLE);
                num_7_bg.setVisibility(View.VISIBLE);
                num_8_bg.setVisibility(View.VISIBLE);
                num_9_bg.setVisibility(View.VISIBLE);
                num_10_bg.setVisibility(View.VISIBLE);
                if (!paused) {
                    myMediaPlayer.playSound(R.raw.xylo2);
                }
                dogGo();

            }
        }, 3800);
    }

    /**
     * Returns the games whose name string resource resolves to categoryName, in list order, or an
     * empty list when none match; the match is on resolved text, so it follows the current
     * locale's strings.
     */
    private ArrayList<Games> getGameData(String categoryName) {
        ArrayList<Games> dbList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> requiredList = new ArrayList<>();
        for (int i = 0; i < dbList.size(); i++) {
            if (getString(dbList.get(i).getName()).equals(categoryName)) {
                requiredList.add(dbList.get(i));
            }
        }
        return requiredList;
    }

    /**
     * Scans the report rows of the selected profile for one whose column 1 equals categoryName and
     * builds ReportData from columns 2 and 3; returns null when no row matches, which
     * saveToDataBase treats as a request to insert.
     */
    private ReportData getReportData(String categoryName) {
        ReportData reportData = null;
        Cursor cursor = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(categoryName)) {
                reportData = new ReportData(cursor.getInt(2), cursor.getInt(3));
                break;
            }
        }
        return reportData;
    }

    /**
     * Switches to the typing phase: enables keypad input, hides the tray, shows the typing
     * background and starts the tap hint. The cast requires tap_hand's drawable to be an
     * AnimationDrawable; any other drawable type throws ClassCastException here.
     */
    private void initForType() {
        inputEnabled = true;
        tray.setVisibility(View.GONE);
        typeBackground.setVisibility(View.VISIBLE);
        tap_hand.setVisibility(View.VISIBLE);
        AnimationDrawable frameAnimation = (AnimationDrawable) tap_hand.getDrawable();
        frameAnimation.start();
    }

    /**
     * Requires a non-empty string, since substring(0, -1) throws; deleteText checks the length
     * first. E.g. "1 2" becomes "1 ".
     */
    private static String removeLastChar(String str) {
        return str.substring(0,  str.length() - 1);
    }

    /**
     * For each game in the calculator category, adds no_of_plays and score to that category's
     * report row for the selected profile, clamping the stored score at 0, or inserts a new row
     * when none exists. E.g. a stored score of 3 plus -5 is saved as 0, while the play count still
     * grows.
     */
    private void saveToDataBase(int no_of_plays, int score) {
        if (gameList == null || gameList.isEmpty()) {
            // Read from the singleton only on the first save, or again whenever the list came back
            // empty.
            gameList = getGameData(getString(R.string.num_calculator));
        }
        int profile = sharedPreference.getSelectedProfile(this);
        for (int i = 0; i < gameList.size(); i++) {
            String cat = getString(((Games) gameList.get(i)).getCategory());
            ReportData reportData = getReportData(cat);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(cat, no_of_plays, score, profile, false);
                continue;
            }
            score = reportData.getScore() + score;
            if (score < 0) {
                score = 0;
            }
            dataBaseHelper.updateDataReport(cat, reportData.getPlay_count() + no_of_plays, score, profile);
        }
    }

    /**
     * Loops the drag hint forever, moving it 450 px left and 200 px up from its place every 800
     * ms; it keeps running until actionDragStarted clears it.
     */
    private void showDragHand() {
        Animation animation = new TranslateAnimation(0,-450,0,-200);
        animation.setDuration(800);
        animation.setRepeatCount(Animation.INFINITE);
        drag_hand.setVisibility(View.VISIBLE);
        drag_hand.startAnimation(animation);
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
     * Clears any running animation on the picked tile and removes the drag hint; nothing else in
     * this activity shows the hint again after setUpTray's call.
     */
    @Override
    public void actionDragStarted(View clickedView, View draggedView, DragEvent event) {
        draggedView.clearAnimation();
        drag_hand.clearAnimation();
        drag_hand.setVisibility(View.GONE);
    }

    /**
     * Compares the dragged tile's tag with the slot parent's tag after trimming, e.g. tile "7" on
     * the slot tagged "7" in initList. On a match the tile goes GONE, the slot's child at index 1
     * is shown and child 0 hidden, which relies on the layout's child order, and score, playCount
     * and correctCount each rise by one. A mismatch costs a point and shows the tile again. Any
     * exception, such as a missing tag, is only logged.
     */
    @Override
    public void actionDrop(View clickedView, View draggedView, DragEvent event) {
        if (draggedView != null) {
            Log.d("DRAG_TEST", draggedView.getTag() + " : " + clickedView.getTag());
            try {
                if (draggedView.getTag().toString().trim().equals(clickedView.getTag().toString().trim())) {
                    draggedView.setVisibility(View.INVISIBLE);
                    myMediaPlayer.playSound(R.raw.click);
                    ConstraintLayout l = (ConstraintLayout) clickedView;
                    View no = l.getChildAt(1);
                    View hide = l.getChildAt(0);
                    draggedView.setVisibility(View.GONE);
                    no.setVisibility(View.VISIBLE);
                    hide.setVisibility(View.INVISIBLE);
                    score++;
                    playCount++;
                    correctCount++;
                    // correctCount grows only on matches, so ten successful drops end the round:
                    // the score is saved under the num_quiz category, the counters reset so a
                    // later onBackPressed saves only what follows, and the typing phase begins.
                    if (correctCount == 10) {
                        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.num_quiz), false);
                        score = 0;
                        playCount = 0;
                        myMediaPlayer.playSound(R.raw.awesome_you_did_it);
                        initForType();
                    }
                } else {
                    score--;
                    myMediaPlayer.playSound(R.raw.wrong);
                    draggedView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Log.w("DRAG_TEST", "error: " + e);
            }
        }
    }

    /**
     * Gives audible feedback the moment a tray tile is pressed, before any drag starts.
     */
    @Override
    public void actionTouchDown(View touchedView, MotionEvent event) {
        System.out.println("ACTION_DOWN");
        myMediaPlayer.playSound(R.raw.button_click);
    }

    @Override
    public void actionTouchMove(View touchedView, MotionEvent event) {
    }

    @Override
    public void actionDragEnded(View clickedView, View draggedView, DragEvent event) {

    }

    @Override
    public void actionTouchUp(View touchedView, MotionEvent event) {

    }

    /**
     * Appends s only in the typing phase, scrolling the text to the bottom, bouncing the key and
     * removing the tap hint once a tap has been accepted.
     */
    public void appenedText(String s, View v) {
        if (inputEnabled) {
            textScroll.fullScroll(View.FOCUS_DOWN);
            numberText.append(s);
            animateClick(v);
            tap_hand.clearAnimation();
            tap_hand.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the last character, checking the length first because removeLastChar fails on empty
     * text; the key still bounces when there is nothing to delete.
     */
    public void deleteText(View v) {
        if (inputEnabled) {
            if (numberText.getText().length() > 0) {
                numberText.setText(removeLastChar(numberText.getText().toString()));
            }
            animateClick(v);
        }
    }

    /**
     * Saves the current playCount and score, cancels every pending handler step so staged reveals
     * don't run on a finishing activity, stops both players and closes with a slide-out
     * transition.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.num_quiz), false);
        handler.removeCallbacksAndMessages(null);
        myMediaPlayer.StopMp();
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Keypad keys act only once inputEnabled is true: each digit key appends its number and speaks
     * it (num_10 appends "10"), space appends " " and backspace deletes, both with a click sound.
     * Before that, key taps do nothing.
     */
    @SuppressLint({"NonConstantResourceId"})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                animateClick(v);
                // onBackPressed already saves, cancels pending steps and finishes; the click sound
                // is requested afterwards.
                onBackPressed();
                myMediaPlayer.playSound(R.raw.click);
                finish();
                break;
            case R.id.num_1:
                appenedText("1", v);
                if (inputEnabled) {
                    myMediaPlayer.playSound(R.raw.n_1);
                }
                break;
            case R.id.num_10:
                appenedText("10", v);
                if (inputEnabled) {
                    myMediaPlayer.playSound(R.raw.n_10);
                }
                break;
            case R.id.num_2:
                appenedText("2", v);
                if (inputEnabled) {
                    myMediaPlayer.playSound(R.raw.n_2);
                }
                break;
            case R.id.num_3:
                appenedText("3", v);
                if (inputEnabled) {
                    myMediaPlayer.playSound(R.raw.n_3);
                }
                break;
            case R.id.num_4:
                appenedText("4", v);
                if (inputEnabled) {
                    myMediaPlayer.playSound(R.raw.n_4);
                }
                break;
            case R.id.num_5:
                appenedText("5", v);
                if (inputEnabled) {
                    myMediaPlayer.playSound(R.raw.n_5);
                }
                break;
            case R.id.num_6:
                appenedText("6", v);
                if (inputEnabled) {
                    myMediaPlayer.playSound(R.raw.n_6);
                }
                break;
            case R.id.num_7:
                appenedText("7", v);
                if (inputEnabled) {
                    myMediaPlayer.playSound(R.raw.n_7);
                }
                break;
            case R.id.num_8:
                appenedText("8", v);
                if (inputEnabled) {
                    myMediaPlayer.playSound(R.raw.n_8);
                }
                break;
            case R.id.num_9:
                appenedText("9", v);
                if (inputEnabled) {
                    myMediaPlayer.playSound(R.raw.n_9);
                }
                break;
            case R.id.num_backspace:
                deleteText(v);
                if (inputEnabled) {
                    myMediaPlayer.playSound(R.raw.click);
                }
                break;
            case R.id.num_space:
                appenedText(" ", v);
                if (inputEnabled) {
                    myMediaPlayer.playSound(R.raw.click);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the subscription screen with a zoom-in transition, passing this game's identifier
     * under the "Game_Name" extra.
     */
    void openSubscription(View v){
        animateClick(v);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Num_Calculator");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * Marks the activity paused so delayed steps skip their sounds; the handler keeps running
     * them.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Clears paused, re-hides the navigation bar and sets the premium button from the game lock
     * constant; the subscription check runs last, so a subscribed user never sees the button.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
        if(MyConstant.MaxGameLock){
            premiumButton.setVisibility(View.VISIBLE);
        }else {
            premiumButton.setVisibility(View.GONE);
        }
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumButton.setVisibility(View.GONE);
        }
    }

    /**
     * Reapplies the hidden navigation bar whenever window focus changes, so it stays hidden after
     * the window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
