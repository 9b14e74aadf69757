/*
 * Runs a two-phase drag-and-drop puzzle activity driven by a shared round counter. In the
 * collection phase, the lever makes a gift box rise; tapping the wrapper reveals a toy, which the
 * player drags onto the matching one of three grey shadows, five times. In the distribution phase,
 * Santa and a kid slide in, and the player drags the toy the kid's thought bubble shows onto the
 * kid, five kids in turn. Timers, Handler posts and animation listeners chain the steps, and the
 * exiting flag, the layer overlay and leverReady gate what may run or be touched. At the end a
 * dialog saves the score and offers a replay or the next activity.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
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
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

public class MySantaActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public ImageView lever, hint, hint2, hint_gift;
    public ConstraintLayout progressLayout;
    public ImageView toyContainer, giftWrapper, toy, goblin;
    public LinearLayout toyMaker, toyCollector, toyDistributor, bubbleBackground;
    public ConstraintLayout santaLayout;
    public FrameLayout giftBox;
    public ImageView toyMakerBase;
    public ImageView kid, thoughtBubble;

    public ImageView shadow1, shadow2, shadow3;
    public ArrayList<Picture> toyPictures;
    public ArrayList<Integer> kidOrder;
    public ArrayList<KidsPic> kidPics;
    public ConstraintLayout shadowContainer;
    /**
     * Set by back and lock handling; posted runnables and animation callbacks check it so that
     * queued steps stop touching views once the activity is closing.
     */
    public Boolean exiting = false;
    /**
     * Overlay made visible while scripted transitions run and hidden (GONE or INVISIBLE) when the
     * player is expected to act.
     */
    public View layer;
    public LinearLayout lockLayout;
    /**
     * Lets setUpLever act once per toy: cleared on the first press, set again by
     * setUpGiftsCollector for the next toy, and cleared for good after the fifth toy.
     */
    public boolean leverReady = true;
    /**
     * Shared by both phases. During collection it indexes toyPictures and counts collected toys
     * from 0 to 5; distributeToys resets it to 0 and it then indexes kidPics and kidOrder. Each
     * phase ends when a correct drop raises it to 5.
     */
    public int round = 0;
    private Timer timer;
    /**
     * tickCount is incremented on the Timer thread. Each tick hands its own copy of the value to
     * the runnable it posts on the UI thread, so that runnable sees the value when it was posted.
     */
    public int tickCount;
    public MyMediaPlayer mediaPlayer;
    public Handler handler = new Handler();
    /**
     * Carries only the repeating bell loop from playBellSound, so it can be cleared without
     * cancelling the game's other posted steps on handler.
     */
    public Handler bellHandler = new Handler();
    /**
     * score rises by one on each correct drop and falls by one on some wrong ones, so it can go
     * negative; correctCount only rises. Both are saved and reset in dialogNextGame.
     */
    public int score = 0, correctCount = 0;
    public ArrayList<Games> gameList;
    public DataBaseHelper dataBaseHelper;
    public ScoreUpdater scoreUpdater;
    public boolean activityActive;
    private SharedPreference sharedPreference;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The no-title feature has to be requested before setContentView adds content, otherwise
        // the framework rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_santa);
        Utils.hideStatusBar(this);

        mediaPlayer = MyMediaPlayer.getInstance(this);
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        dataBaseHelper = DataBaseHelper.getInstance(this);

        scoreUpdater = new ScoreUpdater(MySantaActivity.this);

        handler = new Handler();
        activityActive = true;
        // Views must be bound before animateMaker, loadList and collectToys use them, and loadList
        // must fill toyPictures before collectToys shuffles it and shows the first toy.
        initIds();
        animateMaker();
        loadList();
        collectToys();
    }

    private void initIds() {

        // Binds every view from the layout and wires listeners: the toy drags onto the three
        // shadows in the collection phase, and each child of santaLayout drags onto the kid in the
        // distribution phase.
        lockLayout = findViewById(R.id.lock);
        layer = findViewById(R.id.layer);
        backButton = findViewById(R.id.back);
        goblin = findViewById(R.id.goblin);
        toyContainer = findViewById(R.id.toy_container);
        toy = findViewById(R.id.toy);
        toyMakerBase = findViewById(R.id.toy_maker_base);
        lever = findViewById(R.id.lever);
        progressLayout = findViewById(R.id.progress);
        giftWrapper = findViewById(R.id.gift_wrapper);

        giftBox = findViewById(R.id.gift_box);
        toyMaker = findViewById(R.id.toy_maker);

        bubbleBackground = findViewById(R.id.bg_bubble);
        hint = findViewById(R.id.hint);
        hint2 = findViewById(R.id.hint2);
        hint_gift = findViewById(R.id.hint_gift);
        shadowContainer = findViewById(R.id.shadow_container);
        shadow1 = findViewById(R.id.shadow1);
        shadow2 = findViewById(R.id.shadow2);
        shadow3 = findViewById(R.id.shadow3);

        //distribute gift
        toyCollector = findViewById(R.id.toy_collector);
        toyDistributor = findViewById(R.id.toy_distribute);
        kid = findViewById(R.id.kid);
        thoughtBubble = findViewById(R.id.thought_bubble);
        santaLayout = findViewById(R.id.santa);

        backButton.setOnClickListener(this);
        lever.setOnClickListener(this);
        giftWrapper.setOnClickListener(this);
        goblin.setOnClickListener(this);
        lockLayout.setOnClickListener(this);
        toy.setOnTouchListener(new MyTouchListener_Collector());
        shadow1.setOnDragListener(new MyDragListener_Collector());
        shadow2.setOnDragListener(new MyDragListener_Collector());
        shadow3.setOnDragListener(new MyDragListener_Collector());
        // Every child of santaLayout is treated as a draggable gift; setUpGiftDistributor later
        // casts each child to ImageView and gives it a toy picture and tag.
        for (int i = 0; i < santaLayout.getChildCount(); i++) {
            santaLayout.getChildAt(i).setOnTouchListener(new MyTouchListener_Distributor());
        }
        kid.setOnDragListener(new MyDragListener_Distributor());
    }

    private void loadList() {

        // Builds the fixed pools: seventeen toys whose tags are what the drag listeners compare,
        // six kids each with a waiting image, a happy image and a reaction sound, and kidOrder.
        toyPictures = new ArrayList<>();
        kidPics = new ArrayList<>();
        kidOrder = new ArrayList<>();

        //Toys
        toyPictures.clear();
        AlphaCollectionHelper.addPicture("toy1", toyPictures, R.drawable.toy_1);
        AlphaCollectionHelper.addPicture("toy2", toyPictures, R.drawable.toy_2);
        AlphaCollectionHelper.addPicture("toy3", toyPictures, R.drawable.toy_3);
        AlphaCollectionHelper.addPicture("toy4", toyPictures, R.drawable.toy_4);
        AlphaCollectionHelper.addPicture("toy5", toyPictures, R.drawable.toy_5);
        AlphaCollectionHelper.addPicture("toy6", toyPictures, R.drawable.toy_6);
        AlphaCollectionHelper.addPicture("toy7", toyPictures, R.drawable.toy_7);
        AlphaCollectionHelper.addPicture("toy8", toyPictures, R.drawable.toy_8);
        AlphaCollectionHelper.addPicture("toy9", toyPictures, R.drawable.toy_9);
        AlphaCollectionHelper.addPicture("toy10", toyPictures, R.drawable.toy_10);
        AlphaCollectionHelper.addPicture("toy11", toyPictures, R.drawable.toy_11);
        AlphaCollectionHelper.addPicture("toy12", toyPictures, R.drawable.toy_12);
        AlphaCollectionHelper.addPicture("toy13", toyPictures, R.drawable.toy_13);
        AlphaCollectionHelper.addPicture("toy14", toyPictures, R.drawable.toy_14);
        AlphaCollectionHelper.addPicture("toy15", toyPictures, R.drawable.toy_15);
        AlphaCollectionHelper.addPicture("toy16", toyPictures, R.drawable.toy_16);
        AlphaCollectionHelper.addPicture("toy17", toyPictures, R.drawable.toy_17);

        //KidPics
        kidPics.clear();
        kidPics.add(new KidsPic(R.drawable.kid1_nogift, R.drawable.kid1_gift, R.raw.yayy));
        kidPics.add(new KidsPic(R.drawable.kid2_nogift, R.drawable.kid2_gift, R.raw.yupi));
        kidPics.add(new KidsPic(R.drawable.kid3_nogift, R.drawable.kid3_gift, R.raw.girl_wow));
        kidPics.add(new KidsPic(R.drawable.kid4_nogift, R.drawable.kid4_gift, R.raw.yourbest));
        kidPics.add(new KidsPic(R.drawable.kid5_nogift, R.drawable.kid5_gift, R.raw.yupi));
        kidPics.add(new KidsPic(R.drawable.kid6_nogift, R.drawable.kid6_gift, R.raw.awesome));

        // This loop must leave kidOrder with at least five entries that are valid toyPictures
        // positions, because setUpGiftDistributor reads kidOrder.get(round) for rounds 0 to 4 and
        // uses each value as a toy index.
        for (int i = 0; i < 5; i = GameUtils.addAndStep(i, i, 1, kidOrder)) ;

    }


    private void collectToys() {
        // Starts or restarts the collection phase. It also serves as the dialog's replay action,
        // after the caller has reset round to 0.
        layer.setVisibility(View.VISIBLE);
        toyDistributor.setVisibility(View.GONE);
        toyCollector.setVisibility(View.VISIBLE);
        // Shuffling here fixes the order of the whole game: round N asks for toyPictures[N], the
        // progress strip shows the same first toys in that order, and the distribution phase
        // reuses this order.
        Collections.shuffle(toyPictures);
        setUpGiftsCollector();
        setUpCollectorProgress();
        progressLayout.setVisibility(View.INVISIBLE);
        goblin.setVisibility(View.INVISIBLE);
        goblin.setVisibility(View.INVISIBLE);
        shadowContainer.setVisibility(View.INVISIBLE);
        toyMaker.setVisibility(View.INVISIBLE);
        //start
        animateCollectorItems(View.VISIBLE);
    }

    //Distribute toys
    private void distributeToys() {
        // Switches to the second phase. The lock view is hidden only for subscribed users, so for
        // others it stays in place over the distribution screen and its click leads to
        // SubscriptionActivity.
        mediaPlayer.StopMp();
        if (sharedPreference.getIsSubscribed(getApplicationContext()) == true) {
            lockLayout.setVisibility(View.GONE);
        }
        layer.setVisibility(View.VISIBLE);
        toyDistributor.setVisibility(View.VISIBLE);
        toyCollector.setVisibility(View.GONE);
        kid.setVisibility(View.INVISIBLE);
        santaLayout.setVisibility(View.INVISIBLE);
        for (int i = 0; i < santaLayout.getChildCount(); i++) {
            santaLayout.getChildAt(i).setVisibility(View.VISIBLE);
        }
        // round restarts at 0 so it now counts kids; kidPics and kidOrder are shuffled, which
        // gives each play a new kid order and a new order of requested toys.
        round = 0;
        Collections.shuffle(kidPics);
        Collections.shuffle(kidOrder);
        //start
        setUpGiftDistributor();
        bubbleBackground.setVisibility(View.INVISIBLE);
        animatedistributeItems();
    }

    private void setUpCollectorProgress() {
        try {
            // Paints every progress child with a toy picture in grey and then removes the tint
            // from the first round children, so the number shown in colour equals the number of
            // toys collected. For example, round 2 gives background progress_3 with children 0 and
            // 1 in colour.
            for (int i = 0; i < progressLayout.getChildCount(); i++) {
                ImageView toyPic = (ImageView) progressLayout.getChildAt(i);
                toyPic.setImageResource(toyPictures.get(i).getPicture());
                ImageViewCompat.setImageTintList(toyPic, ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            }
            // The background is looked up by name from round; at round 5 it is replaced by
            // progress_7, so progress_6 is not used on that path.
            progressLayout.setBackground(getProgressImage("progress_" + (round + 1)));
            if (round <= 5) {
                for (int i = 0; i < round; i++) {
                    ImageView toyPic = (ImageView) progressLayout.getChildAt(i);
                    ImageViewCompat.setImageTintList(toyPic, null);
                }
            }
            if (round == 5) {
                progressLayout.setBackground(getProgressImage("progress_" + (round + 2)));
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            finish();
        }
    }

    private void setUpGiftDistributor() {
        try {
            // Gives santaLayout child i the picture and tag of toyPictures[i], so the gifts on
            // offer are the first toys in the shuffled order and include the five collected ones.
            for (int i = 0; i < santaLayout.getChildCount(); i++) {
                ImageView toyPic = (ImageView) santaLayout.getChildAt(i);
                toyPic.setImageResource(toyPictures.get(i).getPicture());
                toyPic.setTag(toyPictures.get(i).getTag());
            }

            // The kid's tag is the wanted toy's tag, which MyDragListener_Distributor compares
            // with the dragged gift's tag. The wanted toy can be offered only when the kidOrder
            // value is below santaLayout's child count.
            int toyIndex = kidOrder.get(round);
            kid.setImageResource(kidPics.get(round).getThoughtfull_kid());
            kid.setTag((toyPictures.get(toyIndex).getTag()));
            thoughtBubble.setImageResource(toyPictures.get(toyIndex).getPicture());
        } catch (OutOfMemoryError outOfMemoryError) {
            finish();
        }
    }

    private void setUpGiftsCollector() {
        try {
            // Resets the machine for the toy at index round: gift hidden, wrapper closed, lever
            // ready and up, goblin and bell running, hint bouncing over the lever.
            hint_gift.setVisibility(View.INVISIBLE);
            shadowContainer.setVisibility(View.GONE);
            toy.setVisibility(View.INVISIBLE);
            giftBox.setVisibility(View.INVISIBLE);
            giftWrapper.setVisibility(View.VISIBLE);
            toy.setVisibility(View.INVISIBLE);
            giftBox.setVisibility(View.INVISIBLE);
            giftWrapper.setVisibility(View.VISIBLE);
            leverReady = true;
            lever.setImageResource(R.drawable.lever_1);
            animateGoblin(true);

            Animation animation = AnimationUtils.loadAnimation(this, R.anim.move_updown_infinite);
            hint.setVisibility(View.VISIBLE);
            hint.startAnimation(animation);

            toy.setImageResource(toyPictures.get(round).getPicture());
            toy.setTag(toyPictures.get(round).getTag());
            // All three shadows start grey; a correct drop clears the tint on the matching shadow
            // to show it in colour.
            ImageViewCompat.setImageTintList(shadow1, ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            ImageViewCompat.setImageTintList(shadow2, ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            ImageViewCompat.setImageTintList(shadow3, ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            // Shuffle the other toys
            ArrayList<Picture> tempPics = getShuffledArray(toyPictures.get(round));

            // The value picks which shadow holds the answer. The switch covers only 1, 2 and 3,
            // and each case puts the answer in that slot and the first two decoys in the other
            // two.
            int randomNum = getRandomNum(3);

            switch (randomNum) {

                case 1: {
                    shadow1.setImageResource(toyPictures.get(round).getPicture());
                    shadow1.setTag(toyPictures.get(round).getTag());
                    shadow2.setImageResource(((Picture) tempPics.get(0)).getPicture());
                    shadow2.setTag(((Picture) tempPics.get(0)).getTag());
                    shadow3.setImageResource(((Picture) tempPics.get(1)).getPicture());
                    shadow3.setTag(((Picture) tempPics.get(1)).getTag());
                    break;
                }
                case 2: {
                    shadow2.setImageResource(toyPictures.get(round).getPicture());
                    shadow2.setTag(toyPictures.get(round).getTag());
                    shadow1.setImageResource(((Picture) tempPics.get(0)).getPicture());
                    shadow1.setTag(((Picture) tempPics.get(0)).getTag());
                    shadow3.setImageResource(((Picture) tempPics.get(1)).getPicture());
                    shadow3.setTag(((Picture) tempPics.get(1)).getTag());
                    break;
                }
                case 3: {
                    shadow3.setImageResource(toyPictures.get(round).getPicture());
                    shadow3.setTag(toyPictures.get(round).getTag());
                    shadow2.setImageResource(((Picture) tempPics.get(0)).getPicture());
                    shadow2.setTag(((Picture) tempPics.get(0)).getTag());
                    shadow1.setImageResource(((Picture) tempPics.get(1)).getPicture());
                    shadow1.setTag(((Picture) tempPics.get(1)).getTag());
                    break;
                }
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            finish();
        }
    }

    /**
     * Starts or stops the goblin's frame animation together with the bell loop. Pending bell
     * callbacks are removed before a new bellHandler is made, so a second call with true does not
     * start a second loop.
     */
    private void animateGoblin(boolean becomeVisible) {

        try {

            if (becomeVisible) {
                goblin.setVisibility(View.VISIBLE);
                ((AnimationDrawable) goblin.getDrawable()).start();
                if (bellHandler != null) {
                    bellHandler.removeCallbacksAndMessages(null);
                }
                bellHandler = new Handler();
                playBellSound();
            } else {
                goblin.clearAnimation();
                goblin.setVisibility(View.GONE);

                if (bellHandler != null) {
                    bellHandler.removeCallbacksAndMessages(null);
                }

            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the bell when the activity is in the foreground and reposts itself every 2500 ms. The
     * loop stops when bellHandler's callbacks are removed, as in animateGoblin(false), onPause and
     * onBackPressed.
     */
    private void playBellSound() {

        try {
            if (activityActive) {
                mediaPlayer.playSound(R.raw.bell);
            }
            bellHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    playBellSound();

                }
            }, 2500);

        } catch (Exception e) {

        }
    }

    /**
     * Runs a three-step show or hide sequence on a 500 ms fixed-rate Timer. Its TimerTask runs off
     * the UI thread, so the sound is started there and the view work is posted to the UI thread.
     */
    private void animateCollectorItems(final int finalVisibility) {
        layer.setVisibility(View.VISIBLE);
        tickCount = 0;
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                final int tick = ++tickCount;
                if (activityActive) {
                    mediaPlayer.playSound(R.raw.wordpop);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (exiting) {
                            return;
                        }
                        // With VISIBLE, tick 1 (about 500 ms) shows the goblin, tick 2 (1000 ms)
                        // the progress strip, and tick 3 (1500 ms) cancels the timer, removes the
                        // layer, plays the spoken prompt and shows the toy maker. With INVISIBLE,
                        // the same ticks hide them, and tick 3 plays a clap and starts
                        // distributeToys 2000 ms later.
                        if (tick == 1) {
                            if (finalVisibility == View.VISIBLE) {
                                shadowContainer.setVisibility(View.INVISIBLE);
                                goblin.setVisibility(View.VISIBLE);
                                animateGoblin(true);
                            } else {
                                animateGoblin(false);
                                shadowContainer.setVisibility(View.INVISIBLE);
                                goblin.setVisibility(View.INVISIBLE);
                            }
                        }
                        if (tick == 2) {
                            progressLayout.setVisibility(finalVisibility);
                        }
                        if (tick == 3) {
                            // The timer is cancelled on the third tick, so the sequence ends after
                            // three steps.
                            timer.cancel();
                            if (finalVisibility == View.VISIBLE) {
                                layer.setVisibility(View.GONE);
                                if (activityActive) {
                                    mediaPlayer.playSound(R.raw.help_santa_to_collect_gifts);
                                }
                            } else {
                                if (activityActive) {
                                    mediaPlayer.playSound(R.raw.clap);
                                }
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        distributeToys();
                                    }
                                }, 2000);
                            }
                            toyMaker.setVisibility(finalVisibility);
                        }
                    }
                });
            }
        }, 500, 500);
    }

    /**
     * Assumes toyMakerBase's drawable is an AnimationDrawable; otherwise the cast throws.
     */
    private void animateMaker() {
        ((AnimationDrawable) toyMakerBase.getDrawable()).start();
    }

    private void setUpLever() {
        // The hint is removed on every press, but only a press while leverReady is true sends a
        // gift up; later presses for the same toy do nothing.
        hint.clearAnimation();
        hint.setVisibility(View.INVISIBLE);
        if (leverReady) {
            mediaPlayer.playSound(R.raw.click);
            leverReady = false;
            lever.setImageResource(R.drawable.lever_2);
            giftComeUp();
        }
    }

    /**
     * Shrinks the matched shadow, then on animation end sparks the progress slot for the toy just
     * collected (index round - 1, since round was raised first) and repaints the strip. It sets up
     * the next toy only while round is not 5.
     */
    private void animateCollectedItem(View v) {
        Animation animation = AnimationUtils.loadAnimation(MySantaActivity.this, R.anim.zoom_out);
        animation.setDuration(500);
        v.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startOneShotParticle((ImageView) progressLayout.getChildAt(round - 1));
                mediaPlayer.playSound(R.raw.wordpop);
                setUpCollectorProgress();
                if (round != 5) {
                    setUpGiftsCollector();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Fires one burst of 20 spark particles, from a pool of 100 that each live 600 ms, from the
     * given view.
     */
    private void startOneShotParticle(final ImageView v) {
        new ParticleSystem(MySantaActivity.this, 100, R.drawable.spark, 600)
                .setSpeedRange(0.15f, 0.35f)
                .oneShot(v, 20);
    }

    /**
     * Tapping the wrapper stops the shaking and, 200 ms later, swaps the wrapper for the toy and
     * removes the gift hint. giftWrapper is disabled while the box rises, so a tap during that
     * time does not reveal the toy.
     */
    private void openGift() {

        try {
            giftBox.clearAnimation();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mediaPlayer.playSound(R.raw.random_effect_sparkle);
                    startOneShotParticle(toy);
                    giftWrapper.setVisibility(View.INVISIBLE);
                    toy.setVisibility(View.VISIBLE);
                    hint_gift.clearAnimation();
                    hint_gift.setVisibility(View.INVISIBLE);
                }
            }, 200);

        } catch (NullPointerException e) {

            e.printStackTrace();
        }
    }

    /**
     * Slides the gift box up from 1500 px below over 1.5 s with a sound at 500 ms. At the end it
     * stops the goblin, plays the toy maker's top animation, and after 300 ms enables the wrapper,
     * starts the endless shake and shows the tap hint.
     */
    private void giftComeUp() {
        giftWrapper.setEnabled(false);

        TranslateAnimation animation = new TranslateAnimation(0, 0, 1500, 0);
        animation.setDuration(1500);
        giftBox.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                giftBox.setVisibility(View.VISIBLE);

                // onBackPressed and the lock click set handler to null, so it is made again here
                // before posting.
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mediaPlayer.playSound(R.raw.effect_move);
                    }
                }, 500);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateGoblin(false);
                toyContainer.setImageResource(R.drawable.toy_maker_top_anim);
                if (toyContainer.getDrawable() != null) {
                    ((AnimationDrawable) toyContainer.getDrawable()).start();

                    // A new Handler is used here rather than the shared one, so clearing handler
                    // does not cancel this step; the exiting check is what stops it after the
                    // activity closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!exiting) {
                                giftWrapper.setEnabled(true);
                                shakeGiftBox();
                                ((AnimationDrawable) hint_gift.getDrawable()).start();
                                hint_gift.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 300);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Also reveals the three shadows, so the targets appear only once the box has arrived. The
     * shake repeats without end and plays a sound on each repeat until openGift clears the
     * animation.
     */
    private void shakeGiftBox() {
        shadowContainer.setVisibility(View.VISIBLE);
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake1);
        shake.setRepeatCount(Animation.INFINITE);
        giftBox.startAnimation(shake);
        shake.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                mediaPlayer.playSound(R.raw.eraser);
            }
        });
    }

    /**
     * Slides Santa's gift row in from the left over 1.5 s, then the kid from the right over 1.5 s,
     * with Santa's sound between them. 200 ms after the kid arrives, it removes the layer, plays
     * the prompt and shows the bubble and the drag hint.
     */
    private void animatedistributeItems() {
        TranslateAnimation animation = new TranslateAnimation(-2000, 0, 0, 0);
        animation.setDuration(1500);
        TranslateAnimation kidAnimation = new TranslateAnimation(2000, 0, 0, 0);
        kidAnimation.setDuration(1500);

        santaLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                santaLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                kid.startAnimation(kidAnimation);
                mediaPlayer.playSound(R.raw.santa_hoho);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        kidAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                kid.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (exiting) {
                    return;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layer.setVisibility(View.GONE);
                        backButton.setEnabled(true);
                        mediaPlayer.playSound(R.raw.can_you_help_the_kids_to_get_the_right_gift);
                        bubbleBackground.setVisibility(View.VISIBLE);
                        hint2.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(MySantaActivity.this, R.anim.move_side_large);
                        hint2.startAnimation(animation);
                        layer.setVisibility(View.INVISIBLE);
                    }
                }, 200);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Slides the next kid in from the right. setUpGiftDistributor runs at animation start, after
     * round has been raised, so the new kid's image and wish are set as it becomes visible.
     */
    private void kid_come_in() {
        TranslateAnimation animation = new TranslateAnimation(2000, 0, 0, 0);
        animation.setDuration(1500);

        kid.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                kid.setVisibility(View.VISIBLE);
                setUpGiftDistributor();
                mediaPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (exiting) {
                    return;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bubbleBackground.setVisibility(View.VISIBLE);
                        layer.setVisibility(View.GONE);
                    }
                }, 300);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * After a correct gift the kid slides 2000 px to the right and is hidden, then kid_come_in
     * brings the next kid; the layer stays up until the new kid has arrived.
     */
    private void kid_goes_out() {
        layer.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0, 2000, 0, 0);
        animation.setDuration(1500);

        kid.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                bubbleBackground.setVisibility(View.INVISIBLE);
                mediaPlayer.playSound(R.raw.random_anim_boing);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                kid.setVisibility(View.INVISIBLE);
                kid_come_in();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Returns a new shuffled list of every toy whose tag differs from the given one, using tag
     * equality rather than object identity; with 17 toys it holds 16.
     */
    private ArrayList<Picture> getShuffledArray(Picture secondaryChoice) {

        ArrayList<Picture> temppPics = new ArrayList<Picture>();

        for (int i = 0; i < toyPictures.size(); i++) {
            if (!(toyPictures.get(i).getTag().equals(secondaryChoice.getTag()))) {
                temppPics.add(toyPictures.get(i));
            }
        }
        Collections.shuffle(temppPics);

        return temppPics;
    }

    /**
     * Returns the value GameUtils.randomInt gives for the arguments ceil and 1; the caller's
     * switch expects 1 to 3 when ceil is 3.
     */
    private int getRandomNum(int ceil) {
        int index = GameUtils.randomInt(ceil, 1);
        return index;
    }

    private void dialogNextGame() {

        // Saves the round's results, then resets the counters so a replay starts from zero.
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.pu_my_santa), false);
        score = 0;
        correctCount = 0;
        mediaPlayer.playSound(R.raw.clap);

        final int height = ScreenWH.getHeight(this);
        final int width = ScreenWH.getWidth(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.height = height;
        lp.width = width;
        lp.gravity = Gravity.CENTER;

        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is kept non-focusable while it is shown so that showing it keeps the
            // immersive full-screen flags; focusability is restored right after show().
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            dialog.setContentView(R.layout.dialog_next_game);
            FrameLayout layout = dialog.findViewById(R.id.bg_dialog);
            layout.setLayoutParams(lp);

            // Close replays the game here: round goes back to 0 and collectToys starts a fresh
            // shuffled collection phase.
            dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    round = 0;
                    collectToys();
                    dialog.dismiss();
                }
            });

            // Next closes this activity and opens PixelPuzzleActivity.
            dialog.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    finish();
                    startActivity(new Intent(MySantaActivity.this, PixelPuzzleActivity.class));
                }
            });

            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Cancelling the dialog, for example with the back key, runs the full exit in
            // onBackPressed.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onBackPressed() {
        // Full teardown: stops the Timer, drops all pending posts on both handlers, stops playback
        // and finishes. Each reference is nulled after clearing, and the null checks let this run
        // more than once.
        exiting = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (bellHandler != null) {
            bellHandler.removeCallbacksAndMessages(null);
            bellHandler = null;
        }

        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When the goblin is still on screen, animateGoblin restarts the bell loop that onPause
        // stopped.
        activityActive = true;
        HideNavigation.hideBackButtonBar(this);
        if (goblin.getVisibility() == View.VISIBLE) {
            animateGoblin(true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing activityActive mutes the timer and bell sounds, and removing bellHandler's
        // callbacks ends the bell loop until onResume.
        activityActive = false;
        if (bellHandler != null) {
            bellHandler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                animateClick(v);
                // The click sound is requested after onBackPressed has already stopped playback
                // and finished the activity.
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            case R.id.lever:
                setUpLever();
                break;
            case R.id.gift_wrapper:
                openGift();
                break;
            case R.id.goblin:
                mediaPlayer.playSound(R.raw.santa_hoho);
                break;
            case R.id.lock:
                animateClick(v);
                // Same teardown as onBackPressed, then opens SubscriptionActivity with a Game_Name
                // extra naming this puzzle.
                exiting = true;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                if (bellHandler != null) {
                    bellHandler.removeCallbacksAndMessages(null);
                    bellHandler = null;
                }

                mediaPlayer.StopMp();
                finish();

                Intent intent = null;

                intent = new Intent(MySantaActivity.this, SubscriptionActivity.class);

                intent.putExtra("Game_Name", "Puzzles_MySanta");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
        }
    }

    private void animateClick(View v) {

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    /**
     * For each game entry found under this puzzle's name, inserts a report row for its category
     * with a play count of 1, or updates the existing row with play count plus one and the added
     * score, raised to 0 if negative. For example, a stored 3 plus -5 is saved as 0.
     */
    private void saveToDataBase(int score) {

        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.pu_my_santa));
        }

        Toast.makeText(this, score + "", Toast.LENGTH_SHORT).show();
        int profileId = sharedPreference.getSelectedProfile(this);

        for (int i = 0; i < gameList.size(); i++) {
            String category = getString(gameList.get(i).getCategory());
            ReportData reportData = getReportData(category);
            int tempscore = score;
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, score, profileId, false);
            } else {
                score = reportData.getScore() + tempscore;
                if (score < 0) {
                    score = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, score, profileId);
            }
        }
    }

    /**
     * Scans the selected profile's report rows and returns the first one whose column 1 equals the
     * category, built from columns 2 and 3, or null when none matches.
     */
    private ReportData getReportData(String category) {

        ReportData reportData = null;
        Cursor cursor = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));

        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category)) {
                reportData = new ReportData(cursor.getInt(2), cursor.getInt(3));
                break;
            }
        }
        return reportData;

    }

    /**
     * Filters the shared game list to the entries whose name string equals the given text; an
     * empty result means no report is written.
     */
    private ArrayList<Games> getGameData(String category) {
        ArrayList<Games> gamesList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> gameArrayList = new ArrayList<>();
        for (int i = 0; i < gamesList.size(); i++) {
            if (getString(gamesList.get(i).getName()).equals(category)) {
                gameArrayList.add(gamesList.get(i));
            }
        }
        return gameArrayList;

    }

    /**
     * Looks a drawable up by its resource name at run time; a name with no matching drawable
     * yields id 0, which getDrawable rejects with Resources.NotFoundException.
     */
    public Drawable getProgressImage(String myString) {
        return ResourcesCompat.getDrawable(getResources(), getResources().getIdentifier(myString, "drawable", getPackageName()), null);
    }

    public final class MyTouchListener_Collector implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};

                    ClipData data = new ClipData(view.getTag().toString(), clipDescription, item);
                    View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(view);
                    Log.d("TOUCH_TEST", "onTouch: " + view.getTag().toString().trim());
                    view.startDrag(data, dragShadowBuilder, view, 0);
                    break;
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    view.setEnabled(true);
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    public class MyDragListener_Collector implements View.OnDragListener {
        /**
         * getResult is false when the drag ended without any listener accepting a drop, such as a
         * release over a view with no drag listener.
         */
        private boolean dropEventNotHandled(DragEvent dragEvent) {
            return
                    !dragEvent.getResult();
        }

        @Override
        public boolean onDrag(View v, DragEvent event) {

            final View view = (View) event.getLocalState();

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Hides and disables the dragged toy while its shadow image follows the
                    // finger; ACTION_DRAG_ENDED or the drop handling shows it again when needed.
                    if (view != null) {
                        view.clearAnimation();
                        view.setEnabled(false);
                        view.setVisibility(View.INVISIBLE);
                    }
                    break;
                case DragEvent.ACTION_DROP:


                    if (view != null) {
                        if (v == findViewById(R.id.shadow1) || v == findViewById(R.id.shadow2) || v == findViewById(R.id.shadow3)) {
                            try {

                                // A match is decided by equal tags. On a match the shadow shows in
                                // colour, sparks fly and both counters rise; 2000 ms later round
                                // goes up and the next toy is set up, or after the fifth toy the
                                // collection phase closes.
                                if (view.getTag().equals(v.getTag())) {
                                    toyContainer.clearAnimation();
                                    toyContainer.setImageResource(R.drawable.toy_maker_1);
                                    ImageViewCompat.setImageTintList((ImageView) v, null);
                                    startOneShotParticle((ImageView) v);
                                    mediaPlayer.playSound(R.raw.drag_right);
                                    score++;
                                    correctCount++;
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            round++;
                                            // After 5 successful attempts
                                            if (round < 5) {
                                                animateCollectedItem(v);
                                            } else {
                                                // After the fifth toy, back and the lever are
                                                // disabled, the strip is shown complete, and 1000 ms
                                                // later the hide sequence runs, which leads to
                                                // distributeToys.
                                                backButton.setEnabled(false);
                                                leverReady = false;
                                                animateCollectedItem(v);
                                                // Show the progress bar fully colored
                                                setUpCollectorProgress();
                                                // Start Level 2
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        animateCollectorItems(View.INVISIBLE);
                                                    }
                                                }, 1000);

                                            }

                                        }
                                    }, 2000);
                                } else {
                                    // A drop on the wrong shadow puts the toy back with a sound
                                    // and no change to score.
                                    view.setVisibility(View.VISIBLE);
                                    mediaPlayer.playSound(R.raw.drag_wrong);
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            // A drop on any other view counts against score.
                            score--;
                            mediaPlayer.playSound(R.raw.drag_wrong);
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    if (view != null) {
                        // Restores the toy only when no drop was accepted; after an accepted drop
                        // the toy's visibility is left as the drop handling set it.
                        if (dropEventNotHandled(event)) {
                            view.setVisibility(View.VISIBLE);
                        }
                        view.setEnabled(true);
                    }
            }

            return true;
        }
    }

    public final class MyTouchListener_Distributor implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    // The first touch on any gift removes the drag hint, then starts a drag in the
                    // same way as the collector listener.
                    hint2.clearAnimation();
                    hint2.setVisibility(View.GONE);
                    ClipData.Item item = new ClipData.Item(v.getTag().toString());
                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};

                    ClipData data = new ClipData(v.getTag().toString(), clipDescription, item);
                    View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(v);
                    Log.d("TOUCH_TEST", "onTouch: " + v.getTag().toString().trim());
                    v.startDrag(data, dragShadowBuilder, v, 0);
                    break;
                case MotionEvent.ACTION_UP:
                    v.setVisibility(View.VISIBLE);
                    v.setEnabled(true);
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    public class MyDragListener_Distributor implements View.OnDragListener {
        private boolean dropEventNotHandled(DragEvent dragEvent) {
            return
                    !dragEvent.getResult();
        }

        @Override
        public boolean onDrag(View v, DragEvent event) {

            final View view = (View) event.getLocalState();

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Hides the dragged gift for the length of the drag; the drop handling or
                    // ACTION_DRAG_ENDED shows it again.
                    view.setEnabled(false);
                    view.clearAnimation();
                    view.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:


                    if (view != null) {
                        if (v == findViewById(R.id.kid)) {
                            try {

                                // The gift is right when its tag equals the kid's wish set by
                                // setUpGiftDistributor. Then the gift stays hidden, the kid
                                // switches to its happy image and sound, both counters rise, and
                                // 2000 ms later round goes up and either the next kid comes in or,
                                // after the fifth kid, the dialog opens 700 ms later.
                                if (view.getTag().equals(v.getTag())) {

                                    view.setVisibility(View.INVISIBLE);
                                    bubbleBackground.setVisibility(View.INVISIBLE);
                                    ((ImageView) v).setImageResource(kidPics.get(round).getHappy_kid());
                                    startOneShotParticle((ImageView) v);
                                    mediaPlayer.playSound(R.raw.drag_right);
                                    //Play kid sound
                                    mediaPlayer.playSound(kidPics.get(round).getSound());
                                    score++;
                                    correctCount++;
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            round++;
                                            if (round < 5) {
                                                kid_goes_out();
                                            } else {
                                                // round is 5 at this point, so the collector strip
                                                // is repainted with all five toys in colour and
                                                // progress_7 as its background.
                                                setUpCollectorProgress();
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        dialogNextGame();
                                                    }
                                                }, 700);
                                            }

                                        }
                                    }, 2000);
                                } else {

                                    // A wrong gift costs one point and goes back to its place with
                                    // a spoken reply.
                                    score--;
                                    view.setVisibility(View.VISIBLE);
                                    mediaPlayer.playSound(R.raw.not_this_one);
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            view.setVisibility(View.VISIBLE);
                            mediaPlayer.playSound(R.raw.not_this_one);
                        }
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    if (view != null) {
                        if (dropEventNotHandled(event)) {
                            view.setVisibility(View.VISIBLE);
                        }
                        view.setEnabled(true);
                    }
            }

            return true;
        }
    }

}
