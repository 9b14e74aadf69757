/*
 * Runs a matching game in which nine monster windows open three at a time and the child drags each
 * of three balloons onto the monster with the same tag. init builds and shuffles the window slots
 * and monster items. startGame then opens three windows through setMonsters and pops the matching
 * balloons in one by one. Each correct drop in actionDrop floats that monster away and counts it;
 * every third match saves a score and starts the next round. The ninth match leads to a sticker, a
 * diamond reward or a balloon celebration, and the end of the celebration restarts the activity.
 */
package com.evlelor.preschool.learning.games.puzzles.floatinggame;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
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
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityFloatingGameBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Receives touch callbacks from the MyTouchListener on each balloon and drop callbacks from the
 * MyDragListener on each monster window.
 */
public class FloatingGameActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    /**
     * Number of correct drops so far: 3 and 6 each end a round, and 9 ends the game.
     */
    private  int gameCount ;
    private ArrayList<MonsterView> winMonLay = new ArrayList<>();
    private ArrayList<Monster> items = new ArrayList<>();
    /**
     * Next index into items. It is not reset between rounds, so rounds one, two and three use
     * items 0–2, 3–5 and 6–8.
     */
    private int count = 0;
    private MyMediaPlayer myMediaPlayer;
    private ActivityFloatingGameBinding binding;
    private int screenH;
    /**
     * Balloon slot currently popping in; it counts from 0 to 2 and is reset when a round ends.
     */
    private int balloonCount = 0;
    /**
     * Windows opened in the current round, which is also the balloonLay slot the next balloon goes
     * into; it is reset to 0 when a round ends.
     */
    private int x = 0;
    /**
     * True while paused or leaving; it mutes sounds started from animation callbacks.
     */
    private boolean isPause=false;

    private LinearLayout premium_view;
    private SharedPreference sp;

    private BalloonAnimation balloonAnimation;

    private ScoreUpdater scoreUpdater;
    public int score=0,playCount=0;

    private void setAd() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFloatingGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideNavigation(FloatingGameActivity.this);
        myMediaPlayer = new MyMediaPlayer(this);
        scoreUpdater = new ScoreUpdater(this);
        // init only posts the game start with a 1 s delay, so screenH from displayScreen is set
        // before any monster floats.
        init();
        displayScreen();

        // Creates the subscription preference store that onResume reads again.
        if (sp == null)
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        premium_view = (LinearLayout) findViewById(R.id.premium_view);
        premium_view.setVisibility(View.GONE);
        // Non-subscribers see the premium banner, and tapping it opens SubscriptionActivity.
        if (sp.getIsSubscribed(getApplicationContext())) {
            premium_view.setVisibility(View.GONE);
        } else {
            premium_view.setVisibility(View.VISIBLE);
        }

        premium_view.setOnClickListener(view -> {
            animateClick(view);
            myMediaPlayer.playSound(R.raw.click);
            Intent intentPremium = new Intent(FloatingGameActivity.this, SubscriptionActivity.class);
            intentPremium.putExtra("Game_Name", "games_SortingColor");
            startActivity(intentPremium);
            overridePendingTransition(R.anim.zoom_in, 0);
        });

                // The celebration view fills its container, and when its animation ends,
                // restartActivity relaunches a fresh game.
                balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        binding.balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(() -> restartActivity());
        binding.back.setOnClickListener(view -> {
            animateClick(binding.back);
            onBackPressed();
            myMediaPlayer.playSound(R.raw.click);
        });

        setAd();
    }
    private void init() {
        score=0;
        playCount=0;
        binding.handBtn.setVisibility(View.INVISIBLE);
        winMonLay.clear();
        // Each MonsterView pairs a window layout with the floating monster that rises from it
        // after a match.
        winMonLay.add(new MonsterView(R.id.winMonLay1, R.id.floatingMonster1));
        winMonLay.add(new MonsterView(R.id.winMonLay2, R.id.floatingMonster2));
        winMonLay.add(new MonsterView(R.id.winMonLay3, R.id.floatingMonster3));
        winMonLay.add(new MonsterView(R.id.winMonLay4, R.id.floatingMonster4));
        winMonLay.add(new MonsterView(R.id.winMonLay5, R.id.floatingMonster5));
        winMonLay.add(new MonsterView(R.id.winMonLay6, R.id.floatingMonster6));
        winMonLay.add(new MonsterView(R.id.winMonLay7, R.id.floatingMonster7));
        winMonLay.add(new MonsterView(R.id.winMonLay8, R.id.floatingMonster8));
        winMonLay.add(new MonsterView(R.id.winMonLay9, R.id.floatingMonster9));

        items.clear();
        // Each Monster joins a monster drawable with a balloon drawable and a unique tag from 1 to
        // 9; actionDrop compares that tag.
        items.add(new Monster(R.drawable.monster_blue_float, R.drawable.balloon_sky_float, 1));
        items.add(new Monster(R.drawable.monster_brown_float, R.drawable.balloon_brown_float, 2));
        items.add(new Monster(R.drawable.monster_green_float, R.drawable.balloon_green_float, 3));
        items.add(new Monster(R.drawable.monster_orange_float, R.drawable.balloon_orange_float, 4));
        items.add(new Monster(R.drawable.monster_pink_float, R.drawable.balloon_pink_float, 5));
        items.add(new Monster(R.drawable.monster_red_float, R.drawable.balloon_red_float, 6));
        items.add(new Monster(R.drawable.monster_purple_float, R.drawable.balloon_violet_float, 7));
        items.add(new Monster(R.drawable.monster_yellow_float, R.drawable.balloon_yellow_float, 8));
        items.add(new Monster(R.drawable.monster_white_float, R.drawable.balloon_white_float, 9));

        // Items and windows are shuffled separately, so both which monsters appear in a round and
        // where they sit change each game.
        Collections.shuffle(items);
        Collections.shuffle(winMonLay);
        // closeAllWindow must run before setMonsters: it gives every window a tag2 of "", and
        // without it getTag(tag2) would return null and the equals call would throw.
        closeAllWindow();
        startGame();
    }

    private void startGame() {
        // After 1 s, three windows open. When the animator from startIntAnimator ends, the
        // balloons start popping in.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                setMonsters();
                com.google.android.gms.internal.firebase_auth_api.GameUtils.startIntAnimator(new int[]{0, 8}, 1200L).
                        addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                balloonAnimationFromRight();
                            }
                        });
            }
        }, 1000);
    }

    private void gameDialog() {
    }


    private void displayScreen() {
        ScreenWH.getWidth(FloatingGameActivity.this);
        screenH = ScreenWH.getHeight(FloatingGameActivity.this);
    }

    private void setMonsters() {

        myMediaPlayer.playSound(R.raw.random_comical);
        // Walks the shuffled windows and fills the first three not yet marked selected. Windows
        // matched in earlier rounds keep that mark and are skipped, and the loop does nothing once
        // x reaches 3.
        for (int i = 0; i < winMonLay.size(); i++) {
            if (x < 3) {
                if (!((ConstraintLayout) findViewById(winMonLay.get(i).getMonster())).getTag(R.integer.tag2).equals("selected")) {
                    ((ConstraintLayout) findViewById(winMonLay.get(i).getMonster())).setTag(items.get(count).getTag());
                    ((ConstraintLayout) findViewById(winMonLay.get(i).getMonster())).setTag(R.integer.tag1, items.get(count).getTag());
                    ((ConstraintLayout) findViewById(winMonLay.get(i).getMonster())).setTag(R.integer.tag2, "selected");
                    ((ConstraintLayout) findViewById(winMonLay.get(i).getMonster())).setOnDragListener(new MyDragListener(FloatingGameActivity.this));

                    // Child 0 of a window is the window image, and child 1 holds the two monster
                    // images.
                    final ImageView window = ((ImageView) (((ConstraintLayout) findViewById(winMonLay.get(i).getMonster())).getChildAt(0)));
                    final ConstraintLayout monster = ((ConstraintLayout) (((ConstraintLayout) findViewById(winMonLay.get(i).getMonster())).getChildAt(1)));
                    final ImageView ping = (ImageView) monster.getChildAt(0);
                    final ImageView monsImg = (ImageView) monster.getChildAt(1);
                    ping.setImageResource(items.get(count).getMonster());
                    openWindow(window);
                    ping.setVisibility(View.VISIBLE);
                    monsImg.setVisibility(View.VISIBLE);

                    // Balloon slot x gets the same tag as this window, so dropping that balloon
                    // here counts as a match in actionDrop.
                    ImageView imageView = (ImageView) binding.balloonLay.getChildAt(x);
                    imageView.setTag(items.get(count).getTag());
                    imageView.setImageResource(items.get(count).getBalloon());

                    ((ConstraintLayout) findViewById(winMonLay.get(i).getFloatMonster())).setTag(items.get(count).getTag());
                    // The floating copy gets the same tag, which monsterFloatAnimation uses to
                    // find it after a match.
                    final ConstraintLayout floatingMonster = (ConstraintLayout) ((ConstraintLayout) findViewById(winMonLay.get(i).getFloatMonster())).getChildAt(0);
                    final ImageView floatingBalloon = (ImageView) ((ConstraintLayout) findViewById(winMonLay.get(i).getFloatMonster())).getChildAt(1);
                    floatingBalloon.setImageResource(items.get(count).getBalloon());
                    final ImageView floatingMonsImg = (ImageView) floatingMonster.getChildAt(0);
                    floatingMonsImg.setImageResource(items.get(count).getMonster());
                    // Example: round two starts with x = 0 and count = 3, so it fills three fresh
                    // windows with items 3, 4 and 5.
                    x++;
                    count++;
                }

            }
        }

    }

    /**
     * Resets every window to closed and unselected, and hides every floating monster and every
     * balloon. Float frames get a tag of "", so no Integer tag from a drop matches them until
     * setMonsters assigns one.
     */
    private void closeAllWindow() {
        for (MonsterView view : winMonLay) {
            ((ConstraintLayout) findViewById(view.getMonster())).setTag(R.integer.tag2, "");
            ((ConstraintLayout) findViewById(view.getFloatMonster())).setTag("");
            final ImageView window = ((ImageView) ((ConstraintLayout) findViewById(view.getMonster())).getChildAt(0));
            final ConstraintLayout monster = ((ConstraintLayout) ((ConstraintLayout) findViewById(view.getMonster())).getChildAt(1));
            final ImageView ping = (ImageView) monster.getChildAt(0);
            final ImageView monsImg = (ImageView) monster.getChildAt(1);
            ping.setVisibility(View.INVISIBLE);
            monsImg.setVisibility(View.INVISIBLE);
            closeWindow(window);
            (((ConstraintLayout) findViewById(view.getFloatMonster()))).setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < binding.balloonLay.getChildCount(); i++) {
            (binding.balloonLay.getChildAt(i)).setVisibility(View.INVISIBLE);

        }
    }

    private void closeWindow(ImageView image) {
        image.setImageResource(R.drawable.close_window);
    }

    private void openWindow(ImageView image) {
        image.setImageResource(R.drawable.open_window);
    }

    /**
     * Pops balloons in one at a time by calling itself again from onAnimationEnd, filling slot 0,
     * then 1, then 2.
     */
    private void balloonAnimationFromRight() {
        Animation animation = AnimationUtils.loadAnimation(FloatingGameActivity.this, R.anim.pop_in_low);
        animation.setDuration(1000);
        final ImageView balloonView = ((ImageView) binding.balloonLay.getChildAt(balloonCount));
        balloonView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPause)
                    myMediaPlayer.playSound(R.raw.pop);
                balloonView.setVisibility(View.VISIBLE);
            }


            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onAnimationEnd(Animation animation) {
                // Each balloon stays disabled until the last one lands, so none can be dragged
                // mid-sequence.
                balloonView.setOnTouchListener(new MyTouchListener(FloatingGameActivity.this));
                disableTouch(balloonView);
                // A balloonCount of 0 or 1 chains to the next slot; at 2, all three balloons are
                // in place.
                if (balloonCount < 2) {
                    balloonCount++;
                    balloonAnimationFromRight();
                } else {
                    // enableTouch ignores its argument and enables every balloon slot.
                    enableTouch(balloonView);
                    if (!isPause)
                        myMediaPlayer.playSound(R.raw.drag_nd_match_the_same_color);
                    // gameCount is 0 only before the first match, so the drag hint appears in
                    // round one only.
                    if (gameCount==0)
                        showDragHand();

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void disableTouch(View view) {
        view.setEnabled(false);
    }

    private void enableTouch(View view) {
        for (int i = 0; i < binding.balloonLay.getChildCount(); i++) {
            (binding.balloonLay.getChildAt(i)).setEnabled(true);
        }
    }


    @Override
    public void actionDrop(@NonNull View view, @NonNull View balloon, @NonNull DragEvent dragEvent) {

        // Both tags are the Integer from the same Monster, set in setMonsters, so equals is true
        // only for the paired balloon and window.
        if (view.getTag().equals(balloon.getTag())) {

            // The matched balloon is disabled and hidden so it cannot be dropped again, and the
            // window's monster is hidden while its floating copy rises.
            disableTouch(balloon);
            balloon.setVisibility(View.INVISIBLE);
            final ConstraintLayout monster = ((ConstraintLayout) ((ConstraintLayout) view).getChildAt(1));
            monster.setVisibility(View.INVISIBLE);
            monsterFloatAnimation(view);
            ++gameCount;
            // Every third match ends a round: the score is saved, and x and balloonCount return to
            // 0 so the next round refills slots 0–2. For example, the sixth match gives playCount
            // 2 and score 2.
            if(gameCount==3||gameCount==6) {
                ++playCount; ++score;
                scoreUpdater.saveToDataBase(playCount, score, getString(R.string.float_color),false);
            x = 0;
            balloonCount = 0;
            startGame();
        }else if(gameCount==9){
            ++playCount; ++score;
                scoreUpdater.saveToDataBase(playCount, score, getString(R.string.float_color),false);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        giveSticker();
                    }
                }, 600);
        }
        } else {
            // A wrong drop only plays a sound and leaves gameCount unchanged.
            myMediaPlayer.playSound(R.raw.oops_that_was_the_wrong_one);

        }
    }

    private void giveSticker() {
        // Only a result of 1 or 2 leaves for a reward screen; any other value plays the balloon
        // celebration. Before leaving, an intent back to this game is stored in MyConstant.intent.
        int i = GameHelpers.randomIndex(3);
        if (i == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), FloatingGameActivity.class);
            this.finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (i == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), FloatingGameActivity.class);
            this.finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }


    private void startBalloon() {
        // If the balloon view is not ready, nothing is shown, and the celebration's end listener
        // does not restart the game.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            binding.balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(2);

        }
    }

    private void monsterFloatAnimation(View view) {
        for (MonsterView winMons : winMonLay) {
            // The float frame is found by the tag it shares with the drop target, so only the
            // matched monster's copy rises.
            ConstraintLayout frame = (ConstraintLayout) findViewById(winMons.getFloatMonster());
            if (frame.getTag().equals(view.getTag())) {
                frame.setVisibility(View.VISIBLE);
                animateFloatingMonster(((ConstraintLayout) findViewById(winMons.getFloatMonster())));
            }
        }
    }

    private void animateFloatingMonster(View view) {

        if (!isPause)
            myMediaPlayer.playSound(R.raw.random_anim_boing);
        // Moves the view up by one full screen height, measured in displayScreen.
        Animation animMoveToTop = new TranslateAnimation(0, 0, 0, -screenH);
        animMoveToTop.setDuration(1000);

        Animation animMoveSide = AnimationUtils.loadAnimation(FloatingGameActivity.this,
                R.anim.move_side);
        animMoveSide.setDuration(1000);
        animMoveSide.setRepeatCount(Animation.INFINITE);

        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(animMoveToTop);
        animSet.addAnimation(animMoveSide);
        // The set's 4000 ms duration is pushed down to both child animations, replacing their 1000
        // ms.
        animSet.setDuration(4000);

        view.startAnimation(animSet);
    }



    @Override
    public void actionTouchDown(@NonNull View view, @NonNull MotionEvent motionEvent) {
        // Any touch on a balloon dismisses the drag hint started by showDragHand.
        binding.handBtn.clearAnimation();
        binding.handBtn.setVisibility(View.INVISIBLE);
        for (int i = 0; i < binding.balloonLay.getChildCount(); i++) {
            binding.balloonLay.setOnTouchListener(null);
        }

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                for (int i = 0; i < binding.balloonLay.getChildCount(); i++) {
                    binding.balloonLay.setOnTouchListener(new MyTouchListener(FloatingGameActivity.this));
                }
            }
        }, 500);

    }

    @Override
    public void actionTouchUp(@NonNull View view, @NonNull MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchMove(@NonNull View view, @NonNull MotionEvent motionEvent) {

    }

    @Override
    public void actionDragEnded(@NonNull View view, @NonNull View view1, @NonNull DragEvent dragEvent) {

    }

    @Override
    public void actionDragStarted(@NonNull View view, @NonNull View view1, @NonNull DragEvent dragEvent) {

    }

    private void showDragHand() {
        // Slides the hand 380 px to the left, repeating until actionTouchDown clears it.
        Animation animation = new TranslateAnimation(0, -380, 0, 0);
        animation.setDuration(1200);
        animation.setRepeatCount(Animation.INFINITE);
        binding.handBtn.setVisibility(View.VISIBLE);
        binding.handBtn.startAnimation(animation);

    }

    private void animateClick(View view) {
        Animation clickAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        clickAnimation.setDuration(100);
        view.startAnimation(clickAnimation);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // isPause mutes the pop, instruction and boing sounds while the screen is paused.
        isPause = true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        myMediaPlayer.StopMp();
        isPause=true;
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }
    @Override
    public final void onResume() {
        super.onResume();
        Utils.hideNavigation(FloatingGameActivity.this);
        this.isPause=false;

        // The banner is hidden here if the user is now subscribed, so subscribing while away takes
        // effect on return.
        if (sp.getIsSubscribed(FloatingGameActivity.this)) {
            premium_view.setVisibility(View.GONE);
        }


    }

    @Override
    public final void onStop() {
        super.onStop();
        myMediaPlayer.StopMp();

    }
    private  void restartActivity(){
        binding.balloonContainer.setVisibility(View.GONE);
        // Relaunching with the same intent creates a new instance, so every counter and the item
        // order start over.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }


}
