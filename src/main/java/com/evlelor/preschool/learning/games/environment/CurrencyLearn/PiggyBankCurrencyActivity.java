/*
 * Runs a coin-matching game built around a piggy bank. Each round, the piggy bank slides in with
 * slot images for shuffled coins. A bar then reveals coins three at a time, and the child drags
 * each bar coin onto the slot whose tag matches. Six correct drops finish a round: a smiley lights
 * up, the score is saved, and the piggy bank slides out and back in with fresh coins. After three
 * rounds the screen moves to a reward activity. Animation callbacks drive the whole flow and share
 * the counters below, which roundTimer resets between rounds.
 */
package com.evlelor.preschool.learning.games.environment.CurrencyLearn;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The activity is the callback for both MyDragListener, which is set on every slot, and
 * MyTouchListener, which setTouch attaches to the bar coins, so drops and touches arrive at
 * actionDrop and actionTouchDown here.
 */
public class PiggyBankCurrencyActivity extends AppCompatActivity implements MyDragListener.ActionDragDrop , MyTouchListener.ActionTouch {

    public ConstraintLayout pigLayout,coinLayout,coin2Layout,coinBarLayout,smileyLayout;
    public ArrayList<Coins> coinList;
    public ArrayList<Coins> barCoinList;
    /**
     * The bar's ImageViews in reveal order. setCoinBarImages appends the bar's children on every
     * refill, setCoinBarAnimation reads them by barCount, and roundTimer clears the list between
     * rounds.
     */
    public ArrayList<ImageView> barImages;
    public ImageView collectCoin,handButton;
    public final ArrayList<ImageView> flyingImages = new ArrayList<>();
    public int screenWidth,screenHeight;
    /**
     * barIndex is the next unread barCoinList entry. barCount is how many coins of the current
     * batch have started their reveal. matchedCount counts correct drops this round: 3 triggers
     * the second batch and 6 ends the round.
     */
    public int barIndex=0,barCount=0,matchedCount=0;
    /**
     * smileyWins counts finished rounds and also chooses which smiley setWinnerSmiley lights.
     * smileyIndex steps through the intro smileys. Once roundsPlayed is above zero, bar reveals
     * enable touch by themselves.
     */
    public int smileyWins = 0,smileyIndex = 0,roundsPlayed = 0;
    /**
     * Marks that the bar should become touchable when the current reveal ends. setCoinBarAnimation
     * reads this flag and clears it.
     */
    public boolean touchPending = false;
    /**
     * Each correct drop adds one to both values, and both are saved after every round. Neither is
     * reset, so each save carries the running total.
     */
    public int coinScore,coinPoints;
    public ScoreUpdater scoreUpdater;
    public ConstraintLayout premiumView;
    public SharedPreference sharedPreference;
    /**
     * Animation callbacks that check this flag skip their sounds, so callbacks that fire while the
     * screen is paused stay silent.
     */
    public boolean paused = false;
    private BalloonAnimation balloonAnimation;
    public RelativeLayout balloonContainer;

    /**
     * Only onFinish does any work. It runs 2000 ms after actionDrop starts the timer at the end of
     * a round.
     */
    public CountDownTimer roundTimer = new CountDownTimer(2000, 2000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Cleanup leftover flying images
            flyingImages.clear();
            // actionDrop starts this 2000 ms timer together with the 2500 ms slide-out. The timer
            // finishes first, so these resets land before setPigLayAnimation resets barIndex and
            // refills barImages for the next round.
            barIndex=0;
            barCount = 0;
            matchedCount=0;
            barImages.clear();
        }
    };

    public Handler handler;
    public MyMediaPlayer mediaPlayer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piggy_bank_currency);
        Utils.hideStatusBar(this);

        displaySize();
        init();
        // The handler must exist before setSmileyAfterDelay posts to it below.
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);

        // The field is still unset at this point, so the subscription preference is always built
        // here.
        if (sharedPreference ==null)
        {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        // The premium banner shows only for users who are not subscribed, and tapping it opens the
        // purchase dialog. onResume hides it again once a subscription is recorded.
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }

        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialogs.buyNowDialog(PiggyBankCurrencyActivity.this, null, sharedPreference);
            }
        });

        // The first round starts at once: the piggy bank slides in while the smiley intro begins
        // 2500 ms later. The end of that intro is what first makes the bar coins touchable.
        setPigLayAnimation(pigLayout);
        setSmileyAfterDelay();

        // The balloon view fills its container. When its animation ends, the listener starts the
        // background music.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                mediaPlayer.playSound(R.raw.skyline_bgm);
            }
        });

    }

    /**
     * Read once. setPigLayAnimation and setPigLayAnimation_Out use screenWidth as their slide
     * distance.
     */
    private void displaySize() {
        screenHeight = ScreenWH.getHeight(this);
        screenWidth =ScreenWH.getWidth(this);
    }

    private void init() {
        pigLayout = findViewById(R.id.pig_lay);
        pigLayout.setVisibility(View.INVISIBLE);
        coinLayout = findViewById(R.id.coin_lay);
        coin2Layout = findViewById(R.id.coin2_lay);
        coinBarLayout = findViewById(R.id.coinBar_lay);
        ConstraintLayout animlayout = findViewById(R.id.animLay);

        handButton = findViewById(R.id.handBtn);

        // Seven coins, each with a bar image, a slot image and a tag from 1 to 7. The tag is the
        // only thing compared when deciding whether a drop is a match. The list is reshuffled
        // every round, so index order changes.
        coinList = new ArrayList<>();
        coinList.add(new Coins(R.drawable.cur_1 , R.drawable.cur_1_shadow,1));
        coinList.add(new Coins(R.drawable.cur2 , R.drawable.cur_2_shadow,2));
        coinList.add(new Coins(R.drawable.cur_5 , R.drawable.cur_5_shadow,3));
        coinList.add(new Coins(R.drawable.cur_10 , R.drawable.cur_10_shadow,4));
        coinList.add(new Coins(R.drawable.cur_25 , R.drawable.cur_25_shadow,5));
        coinList.add(new Coins(R.drawable.cur_50 , R.drawable.cur_50_shadow,6));
        coinList.add(new Coins(R.drawable.dol_1 , R.drawable.dol_1_shadow,7));

        barImages = new ArrayList<>();
        barCoinList  = new ArrayList<>();

        collectCoin = findViewById(R.id.collect_Coin1);
        coinLayout.clearAnimation();
        coin2Layout.clearAnimation();

        smileyLayout = findViewById(R.id.smiley_lay);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
            }
        });

        balloonContainer=findViewById(R.id.balloonContainer);

    }
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;

        // This only ever hides the banner. A subscription bought through the dialog takes effect
        // when the screen resumes.
        if (sharedPreference.getIsSubscribed(getApplicationContext())){
            premiumView.setVisibility(View.GONE);

        }
    }

    /**
     * Starts a round. barIndex is zeroed before setImages reads it. The piggy bank then slides in
     * from one screen width to the left over 700 ms, shakes and plays a coin sound, and the first
     * bar batch is revealed 200 ms later.
     */
    private void setPigLayAnimation(ConstraintLayout layout) {
        barIndex=0;
        setImages();
        Animation animation = new TranslateAnimation(-screenWidth,0,0,0);
        animation.setDuration(700);

        layout.setVisibility(View.VISIBLE);
        layout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                shakeAnimation(pigLayout);
                if (!paused)
                {
                   mediaPlayer.playSound(R.raw.coins);
                }

                // The values from 0 to 2 are never read; this animator only serves as a 200 ms
                // delay before the bar reveal.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,2);
                valueAnimator.setDuration(200);
                valueAnimator.start();

                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        setCoinBarAnimation();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void setImages() {
        Collections.shuffle(coinList);

        // getRandom(2) returns 1 or 2. A 1 shows coinLayout and a 2 shows coin2Layout.
        // selectedLayout keeps the choice.
        int random = getRandom(2);
        selectedLayout = random;
        Log.d("piggyBAnk",String.valueOf(random));
        if (random == 1)
        {
            coin2Layout.setVisibility(View.GONE);
            coinLayout.setVisibility(View.VISIBLE);
            setCoinLayImages();
        }
        else
        {
            coinLayout.setVisibility(View.GONE);
            coin2Layout.setVisibility(View.VISIBLE);
            setCoin2LayImages();
        }

        // The bar uses the first six entries of the shuffled coinList, the same entries the slot
        // layouts give to children 0 to 5 by index. Each bar coin therefore has a slot with the
        // same tag as long as the visible layout holds at least six children. The seventh coin
        // never reaches the bar.
        barCoinList.clear();
        for (int i=0; i<6 ;i++)
        {
            barCoinList.add(new Coins(coinList.get(i).getCoinImage(), coinList.get(i).getTag()));
        }

        // A second shuffle keeps the bar order from following the slot order.
        Collections.shuffle(barCoinList);
        setCoinBarImages();
    }

    public int selectedLayout;
    /**
     * Posted to the layout's queue, so the slots are filled later on the UI thread. Child i gets
     * coinList entry i, so the layout must not have more than seven children or get(i) throws.
     * Clearing the animation and setting VISIBLE restores slots from the previous round.
     */
    private void setCoinLayImages() {
        coinLayout.post(new Runnable() {
            @Override
            public void run() {
                for (int i=0 ; i< coinLayout.getChildCount() ;i++)
                {
                    ConstraintLayout layout = (ConstraintLayout) coinLayout.getChildAt(i);
                    layout.clearAnimation();
                    layout.setVisibility(View.VISIBLE);
                    ImageView imageView = (ImageView) ((ConstraintLayout) coinLayout.getChildAt(i)).getChildAt(0);
                    imageView.setImageResource(coinList.get(i).getPigCoinImage());
                    imageView.setTag(coinList.get(i).getTag());
                    imageView.setOnDragListener(new MyDragListener(PiggyBankCurrencyActivity.this));
                }
            }
        });

    }

    /**
     * Same as setCoinLayImages, but for the second slot arrangement. Its child count has the same
     * seven-entry limit.
     */
    private void setCoin2LayImages()
    {
        coin2Layout.post(new Runnable() {
            @Override
            public void run() {
                for (int i=0 ; i< coin2Layout.getChildCount() ;i++)
                {
                    ConstraintLayout layout = (ConstraintLayout) coin2Layout.getChildAt(i);
                    layout.clearAnimation();
                    layout.setVisibility(View.VISIBLE);
                    ImageView imageView = (ImageView) ((ConstraintLayout) coin2Layout.getChildAt(i)).getChildAt(0);
                    imageView.setImageResource(coinList.get(i).getPigCoinImage());
                    imageView.setTag(coinList.get(i).getTag());
                    imageView.setOnDragListener(new MyDragListener(PiggyBankCurrencyActivity.this));
                }
            }
        });
    }

    /**
     * Fills each bar slot from barCoinList starting at barIndex. Each slot is hidden until
     * setCoinBarAnimation reveals it and disabled until setTouch runs. barIndex advances per slot,
     * so the second call in a round continues where the first stopped. Two calls use 2 ×
     * slot-count entries, which fits the six entries only if the bar has at most three slots.
     */
    private void setCoinBarImages() {
        LinearLayout layout = (LinearLayout) coinBarLayout.getChildAt(0);
        for (int i=0 ;i<layout.getChildCount() ;i++)
        {
            ConstraintLayout constraintLayout = (ConstraintLayout) layout.getChildAt(i);
            ImageView imageView = (ImageView) constraintLayout.getChildAt(0);
            imageView.setVisibility(View.INVISIBLE);
            imageView.setImageResource(barCoinList.get(barIndex).getCoinImage());
            imageView.setTag(barCoinList.get(barIndex).getTag());
            imageView.setEnabled(false);
            barIndex++;
            barImages.add(imageView);
        }
    }

    /**
     * Reveals the bar coins one at a time with an 800 ms zoom, chaining through onAnimationEnd.
     * barCount rises in onAnimationStart, so it is already 1, 2, then 3 when the end check runs:
     * coins 0, 1 and 2 are shown, then barCount returns to 0.
     */
    private void setCoinBarAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.zoom);
        animation.setDuration(800);
        // After a refill, barImages holds the bar's views a second time. Indices 0 to 2 therefore
        // already point at the same views that were just refilled.
        barImages.get(barCount).startAnimation(animation);
        barImages.get(barCount).setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                barCount++;
                if (!paused)
                {
                    mediaPlayer.playSound(R.raw.wordpop);
                }

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (barCount < 3)
                {
                    // From the second round on, roundTimer has cleared touch state while the piggy
                    // bank moved, so each reveal asks for touch to be enabled when it ends.
                    if (roundsPlayed >0)
                    {
                        touchPending = true;
                    }
                    setCoinBarAnimation();
                }
                else
                {
                    barCount = 0;
                    if (!paused)
                    {
                        mediaPlayer.playSound(R.raw.match_the_correct_shadow);
                    }

                    // In round one, roundsPlayed is 0, so the first reveal (ending about 3.3 s
                    // after start) does not enable touch. setSmiley does that at about 4.9 s and
                    // leaves touchPending true, so the second batch's reveal calls setTouch again.
                    if (touchPending)
                    {
                        touchPending = false;
                        setTouch();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void moveCoin(ConstraintLayout layout) {

        ImageView image = new ImageView(this);
        ImageView imageView = (ImageView) layout.getChildAt(0);
        image.setLayoutParams(layout.getLayoutParams());
        image.setImageDrawable(imageView.getDrawable());
        flyingImages.add(image);

        int scrWidth = screenWidth;
        int scrHeight = screenHeight;
        int screenHeight = ScreenWH.getHeight(this);
        Log.d("PiggyBank",screenHeight+" Image pos : "+image.getX()+","+image.getY()+" Coin pos : ("+collectCoin.getX()+","+collectCoin.getY()+")"+"ScreeWh : "+scrWidth+" ScreenHeight : "+scrHeight);
        ValueAnimator valueAnimatorX = ValueAnimator.ofFloat(layout.getX(), collectCoin.getX() + scrWidth/6);
        valueAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                image.setX((Float) animator.getAnimatedValue());
            }
        });

        ValueAnimator valueAnimatorY = ValueAnimator.ofFloat(layout.getY(), collectCoin.getY() - 25);
        valueAnimatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                image.setY((Float) animator.getAnimatedValue());

            }
        });

        valueAnimatorX.setDuration(2000);
        valueAnimatorY.setDuration(2000);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(valueAnimatorX).with(valueAnimatorY);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                doDropAnimation(image);
            }
        });
        coinLayout.setVisibility(View.INVISIBLE);
        coin2Layout.setVisibility(View.INVISIBLE);
    }

    private void doDropAnimation(ImageView imageView) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dropAnimation(imageView);
            }
        });
    }

    private void dropAnimation(ImageView image) {
        ValueAnimator animator = ValueAnimator.ofFloat(image.getY(),22);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                float animatedValue = (float) animator.getAnimatedValue();
                image.setY(animatedValue);
            }
        });
        animator.setDuration(500);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.coins);
                }

                if (smileyWins < 3)
                {
                    setPigLayAnimation_Out(pigLayout);
                }
                image.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void startBalloon() {
        if (null != balloonAnimation && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    // Slides the piggy bank out, then brings it back in with a new round
    private void setPigLayAnimation_Out(ConstraintLayout layoutView) {

        // Slides the piggy bank one screen width to the left over 2500 ms. The end callback hides
        // it and calls setPigLayAnimation, which reshuffles and slides it back in, so each call
        // starts the next round.
        Animation animation = new TranslateAnimation(0,-screenWidth,0,0);
        animation.setDuration(2500);

        layoutView.setVisibility(View.VISIBLE);
        layoutView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutView.clearAnimation();
                layoutView.setVisibility(View.GONE);
                setPigLayAnimation(layoutView);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The 2500 ms delay runs on the main-thread handler. It lets the piggy bank's entrance begin
     * before the smileys appear.
     */
    private void setSmileyAfterDelay()
    {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               setSmiley();
            }
        },2500);
    }
    /**
     * Pops the three intro smileys in turn, counting with smileyIndex the same way
     * setCoinBarAnimation counts with barCount. After the third, it enables touch on the bar and
     * starts the drag hint.
     */
    private void setSmiley() {
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.zoom);
        animation.setDuration(800);
        LinearLayout linearLayout = (LinearLayout) smileyLayout.getChildAt(0);
        linearLayout.getChildAt(smileyIndex).startAnimation(animation);
        linearLayout.getChildAt(smileyIndex).setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                smileyIndex++;
                if (!paused)
                {
                    mediaPlayer.playSound(R.raw.wordpop);
                }

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (smileyIndex < 3)
                {
                    setSmiley();
                }
                else
                {
                    smileyIndex = 0;
                    setTouch();
                    // Leaving this flag true makes the reveal after the third match call setTouch
                    // again, which re-enables the slots that setCoinBarImages disabled.
                    touchPending = true;
                    showDragHand();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Enables every bar slot and gives each a fresh MyTouchListener that reports to this activity.
     * setCoinBarImages disables the slots on each refill, so this must run again after every
     * reveal.
     */
    private void setTouch() {
        LinearLayout layout = (LinearLayout) coinBarLayout.getChildAt(0);
        for (int i=0 ;i<layout.getChildCount() ;i++)
        {
            ConstraintLayout constraintLayout = (ConstraintLayout) layout.getChildAt(i);
            ImageView imageView = (ImageView) constraintLayout.getChildAt(0);
            imageView.setEnabled(true);
            imageView.setOnTouchListener(new MyTouchListener(this));
        }
    }

    /**
     * The hint hand moves 550 px left and 30 px down every 1200 ms. It repeats until
     * actionTouchDown clears it.
     */
    private void showDragHand() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0,-550,0,30);
        translateAnimation.setDuration(1200);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        handButton.setVisibility(View.VISIBLE);
        handButton.startAnimation(translateAnimation);
    }

    /**
     * Replays the shake animation at 200 ms on the given view. The end of the slide-in uses it on
     * the piggy bank.
     */
    private void shakeAnimation(View view) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake);
        animation.setDuration(200);
        view.startAnimation(animation);
    }



    /**
     * Returns a value from 1 to max inclusive; max must be positive or nextInt throws.
     */
    private int getRandom(int max) {
        Random random = new Random();
        return random.nextInt(max) + 1;
    }



    /**
     * A drop counts when the dragged view h has the same tag as the slot v, since both tags come
     * from one Coins entry. On a match, h is hidden and its drawable is copied onto v, so the slot
     * shows the real coin.
     */
    @Override
    public void actionDrop(View v, View h, DragEvent event) {
        if (h.getTag().equals(v.getTag())) {
            if (!paused)
            {
                mediaPlayer.playSound(R.raw.correcttick);
            }

            h.setVisibility(View.INVISIBLE);
            ImageView imageView = (ImageView) h;
            Drawable drawable = imageView.getDrawable();
            ((ImageView) v).setImageDrawable(drawable);
            matchedCount++;

            coinScore++;
            coinPoints++;


            // After the third match, the bar is refilled 200 ms later. barIndex has already moved
            // past the first batch, so the next barCoinList entries are used and then revealed.
            if (matchedCount == 3) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setCoinBarImages();
                        setCoinBarAnimation();
                    }
                }, 200);

            }
            // The sixth match ends the round. Tracing smileyWins: round one goes from 0 to 1 and
            // restarts; round two goes from 1 to 2 and restarts; round three goes from 2 to 3 and
            // leads to the reward.
            if (matchedCount == 6)
            {
                // The check runs before setWinnerSmiley increments the count, so a value of 2
                // means the third round has just ended and the piggy bank is not brought back.
                if(smileyWins <2) {
                    setPigLayAnimation_Out(pigLayout);
                }
                // setWinnerSmiley increments smileyWins, so the check below sees the new count.
                setWinnerSmiley(smileyWins);
                scoreUpdater.saveToDataBase(coinScore,coinPoints,getResources().getString(R.string.mw_learn_currency),false);
                if (smileyWins < 3)
                {
                    // The timer clears this round's counters before the next slide-in ends.
                    // Incrementing roundsPlayed makes later bar reveals enable touch on their own.
                    roundTimer.start();
                    roundsPlayed++;
                }
                else
                {
                    if (!paused)
                    {
                        mediaPlayer.playSound(R.raw.awesome_you_did_it);
                    }
                    // The animator's values go unused; it waits 4000 ms so the closing sound can
                    // play before the screen changes.
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,2);
                    valueAnimator.setDuration(4000);
                    valueAnimator.start();
                    valueAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            giveSticker();
                        }
                    });
                }

            }


        }
        else {
            // A wrong drop only plays a sound; no counter changes.
            if (!paused)
            {
                mediaPlayer.playSound(R.raw.drag_wrong);
            }

        }

    }

    /**
     * If randomIndex(3) returns 1, the sticker book opens; any other value opens the diamond
     * reward. Both branches record an intent for this activity in MyConstant.intent before
     * finishing.
     */
    private void giveSticker() {
        int random = GameHelpers.randomIndex(3);
        if (random == 1)
        {
            MyConstant.intent= new Intent(getApplicationContext(), PiggyBankCurrencyActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        }
        else
        {
            MyConstant.intent= new Intent(getApplicationContext(), PiggyBankCurrencyActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        }
    }


    /**
     * The parameter hides the field, so the switch uses the value passed in while the increment
     * changes the field. Values 0 to 2 light the smiley at that index. Any other value changes
     * nothing, including the count.
     */
    private void setWinnerSmiley(int smileyWins) {
        LinearLayout linearLayout = (LinearLayout) smileyLayout.getChildAt(0);
        switch (smileyWins)
        {
            case 0:
                ImageView imageView = (ImageView) linearLayout.getChildAt(0);
                imageView.setImageResource(R.drawable.smiley_1);
                particleEffect(imageView);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                this.smileyWins ++;
                break;

            case 1:
                imageView = (ImageView) linearLayout.getChildAt(1);
                imageView.setImageResource(R.drawable.smiley_1);
                particleEffect(imageView);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                this.smileyWins ++;
                break;

            case 2:
                imageView = (ImageView) linearLayout.getChildAt(2);
                imageView.setImageResource(R.drawable.smiley_1);
                particleEffect(imageView);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                this.smileyWins ++;

                break;
        }
    }
    /**
     * A one-shot burst of 100 yellow sparks from the given view. Each spark lives 900 ms and moves
     * at a speed between 0.1 and 0.2.
     */
    private void particleEffect(View view) {
        ParticleSystem particleSystem = new ParticleSystem(this, 100, R.drawable.spark_yellowdot, 900);
        particleSystem.setSpeedRange(0.1f,0.2f).oneShot(view,100);
    }

    @Override
    public void actionDragEnded(View v, View h, DragEvent event) {

    }

    @Override
    public void actionDragStarted(View v, View h, DragEvent event) {

    }

    /**
     * Any touch-down on a bar coin removes the drag hint, so the hint stops at the first
     * interaction.
     */
    @Override
    public void actionTouchDown(View view, MotionEvent event) {
        handButton.clearAnimation();
        handButton.setVisibility(View.GONE);
    }

    @Override
    public void actionTouchMove(View view, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent event) {

    }

    private void selectLayout() {
            flyingImages.clear();
            if (selectedLayout == 1)
            {
                for (int i = 0; i < coinLayout.getChildCount(); i++) {
                    ConstraintLayout layout = (ConstraintLayout) coinLayout.getChildAt(i);
                    moveCoin(layout);
                }

            } else
            {
                for (int i = 0; i < coin2Layout.getChildCount(); i++) {
                    ConstraintLayout layout = (ConstraintLayout) coin2Layout.getChildAt(i);
                    moveCoin(layout);
                }
            }

    }

    /**
     * The timer is cancelled and set to null so its onFinish cannot run after the screen closes.
     * Sound is stopped before finish, and the exit slides out to the left.
     */
    public void finishActivity(){
        if (roundTimer !=null) {
            roundTimer.cancel();
            roundTimer = null;
        }
        mediaPlayer.StopMp();

        finish();
        MyConstant.showNewApp=true;
        overridePendingTransition(0,R.anim.slide_out_left);

    }

    /**
     * The default back handling runs first, then finishActivity, and the interstitial ad is
     * requested last.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishActivity();
        MyAdmob.showInterstitial(this);
    }

    /**
     * The navigation bar is hidden again on every focus change, since dialogs and returning to the
     * screen can bring it back.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
