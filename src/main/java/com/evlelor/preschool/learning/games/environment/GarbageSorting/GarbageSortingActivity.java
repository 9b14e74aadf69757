/*
 * Runs a drag-and-drop sorting game where each round a monkey swings in, throws one item tagged
 * "green" and one tagged "red", and swings away, then two cars drive in and the child drags each
 * item onto the bin with the same tag. Control moves as a chain of animation listeners and handler
 * delays: monkeyAnimationComing, then setUpGame after 400 ms, then throwGarbage,
 * monkeyAnimationGoing and carComingAnimation. actionDrop counts correct drops in matchCount. Two
 * matches raise progress, send the cars away and, after 2.5 s, start the next round. At progress
 * 5, finishGame and giveSticker end the game with a reward screen or balloons, and the balloons'
 * end restarts it.
 */
package com.evlelor.preschool.learning.games.environment.GarbageSorting;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.GameHelpers;

import com.example.balloonview.BalloonAnimation;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityGarbageSortingBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class GarbageSortingActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    private ActivityGarbageSortingBinding binding;
    /**
     * Items built with tag "green" and flag true. setUpGarbageList fills this list, GameStart
     * reshuffles it, and setUpGame reads it at index countArrayList, taking one item per round.
     */
    private ArrayList<GarbageTypeList> RecyclableGarbageList = new ArrayList<>();
    private ArrayList<GarbageTypeList> NonRecyclableGarbageList = new ArrayList<>();
    /**
     * Number of completed rounds in the current game, from 0 to 5. It picks the progress image,
     * allows the hint hand only while it is 0, and ends the game when it reaches 5.
     */
    private int progress = 0;
    /**
     * Index shared by both shuffled lists for the next round. setUpGame increments it once per
     * round, and only gameRestart resets it, so a five-round game reads indices 0 to 4 of each
     * six-item list.
     */
    private int countArrayList = 0;
    /**
     * Main-thread handler that runs every delayed step of a round. onDestroy clears it, so no
     * queued step runs after the activity is destroyed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SharedPreference preferences;

    /**
     * Set true in onPause and false in onResume. It only mutes some of the sound effects, while
     * the animations and rounds keep running.
     */
    public Boolean isPaused = false;
    public MyMediaPlayer mediaPlayer;
    public BalloonAnimation balloonAnimation;
    public Random random;
    /**
     * Correct drops in the current round. It reaches 2 when both items are placed and is then
     * reset to 0.
     */
    public int matchCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityGarbageSortingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);

        // Created before onResume runs, because onResume reads the subscription state from it to
        // show or hide the lock.
        if (preferences == null) {
            preferences = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        // The lock overlay opens the subscription screen and passes this game's identifier as an
        // extra.
        binding.lock.setOnClickListener(
                view -> {
                    animateClick(view);
                    Intent intent = new Intent(GarbageSortingActivity.this, SubscriptionActivity.class);
                    intent.putExtra("Game_Name","enviro_GarbageSorting");
                    startActivity(intent);
                    overridePendingTransition(R.anim.zoom_in, 0);
                });


        init();

    }


    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) mediaPlayer.StopMp();
        super.onDestroy();
    }

    private void init() {
        // Both bins accept drops. MyDragListener reports back through actionDrop, passing the bin
        // as view and the dragged item as dragView.
        binding.option1.setOnDragListener(new MyDragListener(this));
        binding.option2.setOnDragListener(new MyDragListener(this));
        binding.back.setOnClickListener(
                view -> {
                    onBackPressed();
                    mediaPlayer.StopMp();
                });

        // The balloon view and its end listener are attached once here, before any round can
        // finish and call startBalloon.
        setBalloonAnimation();
        binding.monkey.setVisibility(View.INVISIBLE);
        // The player and random must exist before GameStart, because the monkey animation plays
        // sounds and its delayed setUpGame uses random.
        mediaPlayer = new MyMediaPlayer(this);
        random = new Random();
        binding.carCons1.setVisibility(View.INVISIBLE);
        binding.carCons2.setVisibility(View.INVISIBLE);

        // The lists must be filled before GameStart shuffles them and setUpGame indexes into them.
        setUpGarbageList();
        GameStart();

    }

    private void setUpGarbageList() {
        // Clearing first keeps both lists at six items each, even if this method runs again.
        NonRecyclableGarbageList.clear();
        RecyclableGarbageList.clear();
        // The tag string is what actionDrop compares, so every item in this list matches only a
        // bin tagged "green".
        RecyclableGarbageList.add(new GarbageTypeList(R.drawable.apple_waste, "green", true));
        RecyclableGarbageList.add(new GarbageTypeList(R.drawable.egg_waste, "green", true));
        RecyclableGarbageList.add(new GarbageTypeList(R.drawable.s_fruit15, "green", true));
        RecyclableGarbageList.add(new GarbageTypeList(R.drawable.s_fruit11, "green", true));
        RecyclableGarbageList.add(new GarbageTypeList(R.drawable.red_fruit, "green", true));
        RecyclableGarbageList.add(new GarbageTypeList(R.drawable.ice_menu_topping3, "green", true));
        NonRecyclableGarbageList.add(new GarbageTypeList(R.drawable.fish_waste, "red", false));
        NonRecyclableGarbageList.add(new GarbageTypeList(R.drawable.bone, "red", false));
        NonRecyclableGarbageList.add(new GarbageTypeList(R.drawable.pepsican_waste, "red", false));
        NonRecyclableGarbageList.add(new GarbageTypeList(R.drawable.plastic_waste, "red", false));
        NonRecyclableGarbageList.add(new GarbageTypeList(R.drawable.chicken, "red", false));
        NonRecyclableGarbageList.add(new GarbageTypeList(R.drawable.can, "red", false));
    }

    private void GameStart() {
        // Each game reshuffles both lists, so the items appear in a new order every time.
        Collections.shuffle(NonRecyclableGarbageList);
        Collections.shuffle(RecyclableGarbageList);
        binding.garbage1.setVisibility(View.INVISIBLE);
        binding.garbage2.setVisibility(View.INVISIBLE);
        binding.carCons1.setVisibility(View.INVISIBLE);
        binding.carCons2.setVisibility(View.INVISIBLE);
        setProgress();
        // Both callers reach this point with progress at 0, so each start begins the first round
        // with the monkey.
        if (progress == 0){
            monkeyAnimationComing();
        }
    }

    /**
     * Reached only from the balloon end listener. GameStart then hides the garbage and car views
     * again, so they stay hidden until the next round's animations show them.
     */
    private void gameRestart() {
        countArrayList = 0;
        progress = 0;
        mediaPlayer.StopMp();
        binding.monkey.setVisibility(View.VISIBLE);
        binding.carCons1.setVisibility(View.VISIBLE);
        binding.carCons2.setVisibility(View.VISIBLE);
        binding.garbage1.setVisibility(View.VISIBLE);
        binding.garbage2.setVisibility(View.VISIBLE);
        GameStart();
    }

    /**
     * Hides the monkey, cars, thrown items and draggable items, and stops their animations, so no
     * leftover round stays on screen behind the reward.
     */
    private void finishGame() {
        progress = 0;
        binding.monkey.setVisibility(View.INVISIBLE);
        binding.monkey.clearAnimation();
        binding.carCons1.setVisibility(View.INVISIBLE);
        binding.carCons1.clearAnimation();
        binding.carCons2.setVisibility(View.INVISIBLE);
        binding.carCons2.clearAnimation();
        binding.garbage1.setVisibility(View.INVISIBLE);
        binding.garbage2.setVisibility(View.INVISIBLE);
        binding.position1.setVisibility(View.INVISIBLE);
        binding.position1.clearAnimation();
        binding.position2.setVisibility(View.INVISIBLE);
        binding.position2.clearAnimation();

    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpGame() {
        GarbageTypeList gift1, gift2;
        // A coin flip decides the throw direction. Result 1 puts the recyclable item in gift1,
        // which is thrown left as garbage1/position1; otherwise the non-recyclable item goes left.
        if (random.nextInt(2) == 1) {
            gift1 = RecyclableGarbageList.get(countArrayList);
            gift2 = NonRecyclableGarbageList.get(countArrayList);
        } else {
            gift1 = NonRecyclableGarbageList.get(countArrayList);
            gift2 = RecyclableGarbageList.get(countArrayList);
        }
        // The same index is used for both lists, so round n uses item n of each shuffled list.
        countArrayList++;
        // The bins stay fixed whatever the coin flip: option1 always gets the non-recyclable item
        // and its "red" tag, and option2 the recyclable one with "green". For example, flip 1
        // makes gift1 recyclable, so option1 receives gift2.
        if (gift1.isRecyclable()) {
            binding.option1.setImageResource(gift2.getPicture());
            binding.option1.setTag(gift2.getTag());
            binding.option2.setImageResource(gift1.getPicture());
            binding.option2.setTag(gift1.getTag());
        } else {
            binding.option1.setImageResource(gift1.getPicture());
            binding.option1.setTag(gift1.getTag());
            binding.option2.setImageResource(gift2.getPicture());
            binding.option2.setTag(gift2.getTag());
        }
        // A black filter shows each bin as a silhouette until a correct drop clears it in
        // actionDrop.
        binding.option1.setColorFilter(getResources().getColor(R.color.black));
        binding.option2.setColorFilter(getResources().getColor(R.color.black));
        binding.garbage1.setImageResource(gift1.getPicture());
        binding.garbage2.setImageResource(gift2.getPicture());
        // The position views are the draggable copies. They carry the same tag as their item's bin
        // and stay hidden until the throw animation ends.
        binding.position1.setImageResource(gift1.getPicture());
        binding.position1.setTag(gift1.getTag());
        binding.position1.setVisibility(View.INVISIBLE);
        binding.position2.setImageResource(gift2.getPicture());
        binding.position2.setTag(gift2.getTag());
        binding.position2.setVisibility(View.INVISIBLE);

        // New touch listeners are attached each round for the two draggable items.
        binding.position1.setOnTouchListener(new MyTouchListener(this));
        binding.position2.setOnTouchListener(new MyTouchListener(this));

    }

    private void monkeyAnimationComing() {
        // Rotates from 120 to 0 degrees over 2 s around a pivot given in pixels near the view's
        // top-left corner, swinging the monkey into place. onAnimationEnd then makes it visible.
        Animation monkeyAnim = new RotateAnimation(120.0F, 0.0F, 0.0F, 1.0F);
        monkeyAnim.setDuration(2000);
        binding.monkey.setVisibility(View.INVISIBLE);
        binding.monkey.startAnimation(monkeyAnim);
        monkeyAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation anim) {
                // The 400 ms delay assigns this round's pictures and tags well before throwGarbage
                // animates them at the 2000 ms end of the swing.
                handler.postDelayed(() -> {
                    setUpGame();
                    if (!isPaused) {
                        mediaPlayer.StopMp();
                        mediaPlayer.playSound(R.raw.monkey_peekaboo);
                    }
                }, 400);
            }

            public void onAnimationEnd(Animation anim) {
                binding.monkey.setVisibility(View.VISIBLE);
                throwGarbage();

            }

            public void onAnimationRepeat(Animation anim) {

            }
        });
    }


    private void monkeyAnimationGoing() {
        // Swings from 0 to -120 degrees. setFillAfter keeps the monkey rotated away after the
        // animation ends.
        Animation monkeyAnim = new RotateAnimation(0.0F, -120F, 0.0F, 1.0F);
        monkeyAnim.setDuration(2000);
        monkeyAnim.setFillAfter(true);
        binding.monkey.startAnimation(monkeyAnim);
        monkeyAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation anim) {
                // Bins and items are disabled while the monkey leaves and the cars arrive, and
                // carComingAnimation's end enables them again.
                binding.option1.setEnabled(false);
                binding.option2.setEnabled(false);
                binding.position1.setEnabled(false);
                binding.position2.setEnabled(false);
            }

            public void onAnimationEnd(Animation anim) {
                carComingAnimation();

            }

            public void onAnimationRepeat(Animation anim) {
            }
        });

    }

    private void carComingAnimation() {
        // One Animation object runs on both car views, so a single listener covers both. The cars
        // start 2000 px left of their layout position and slide in over 3 s.
        Animation car = new TranslateAnimation(-2000, 0, 0, 0);
        car.setDuration(3000);
        car.setFillAfter(true);
        binding.carCons1.startAnimation(car);
        binding.carCons2.startAnimation(car);
        car.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.carCons1.setVisibility(View.VISIBLE);
                binding.carCons2.setVisibility(View.VISIBLE);
                if (!isPaused) mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.car_horn);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.option1.setEnabled(true);
                binding.option2.setEnabled(true);
                binding.position1.setEnabled(true);
                binding.position2.setEnabled(true);
                // The hint hand appears only in the first round of a game, while progress is still
                // 0.
                if (progress <= 0) hintHand();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    private void carGoingAnimation() {
        // Slides the cars 2200 px to the right. fillAfter keeps them there until the next
        // carComingAnimation starts them again at -2000.
        Animation car = new TranslateAnimation(0, 2200, 0, 0);
        car.setDuration(3200);
        car.setFillAfter(true);
        binding.carCons1.startAnimation(car);
        binding.carCons2.startAnimation(car);
        car.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused) mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.car_horn);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void hintHand() {
        // Each one-second pass moves the hand 60 px right and 300 px down. It repeats without end
        // until actionDrop clears it on the first drop.
        Animation hand = new TranslateAnimation(0, 60, 0, 300);
        hand.setDuration(1000);
        hand.setRepeatCount(ValueAnimator.INFINITE);
        binding.hint.setVisibility(View.VISIBLE);
        binding.hint.startAnimation(hand);
    }


    private void throwGarbage() {
        // The throw offsets scale with the screen. On a 1920×1080 screen, xPoint is about 662 px
        // and yPoint is 67.5 px, with garbage1 going left and garbage2 going right.
        float yPoint = ScreenWH.getHeight(this) / 16f;
        float xPoint = ScreenWH.getWidth(this) / 2.9f;
        Animation a1 = new TranslateAnimation(0f, -xPoint, 0f, yPoint);
        a1.setDuration(500);
        Animation a2 = new TranslateAnimation(0f, xPoint, 0f, yPoint);
        a2.setDuration(500);
        binding.garbage1.startAnimation(a1);
        binding.garbage2.startAnimation(a2);
        // Both throws last 500 ms, so only a1's listener is used to handle the start and end of
        // both.
        a1.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation anim) {
                binding.garbage1.setVisibility(View.VISIBLE);
                binding.garbage2.setVisibility(View.VISIBLE);
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.random_anim_boing);

            }

            // At the end of the throw, the flying images are replaced by the draggable position
            // views at the same spots before the monkey leaves.
            public void onAnimationEnd(Animation anim) {
                binding.garbage1.clearAnimation();
                binding.garbage2.clearAnimation();
                binding.garbage1.setVisibility(View.INVISIBLE);
                binding.garbage2.setVisibility(View.INVISIBLE);
                binding.position1.setVisibility(View.VISIBLE);
                binding.position2.setVisibility(View.VISIBLE);
                monkeyAnimationGoing();

            }

            public void onAnimationRepeat(Animation anim) {
            }
        });
    }

    private void setProgressBar(int updateProgress) {
        // Progress values 1 to 5 each pick image pr_1 to pr_5 with a sparkle burst and sound. Any
        // other value leaves the image as it is.
        switch (updateProgress) {
            case 1:
                binding.progressBar.setImageResource(R.drawable.pr_1);
                particleEffect(binding.progressBar);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 2:
                binding.progressBar.setImageResource(R.drawable.pr_2);
                particleEffect(binding.progressBar);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 3:
                binding.progressBar.setImageResource(R.drawable.pr_3);
                particleEffect(binding.progressBar);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 4:
                binding.progressBar.setImageResource(R.drawable.pr_4);
                particleEffect(binding.progressBar);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 5:
                binding.progressBar.setImageResource(R.drawable.pr_5);
                particleEffect(binding.progressBar);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
        }
    }

    private void setProgress() {
        // Resets the progress image to pr_0 at the start of every game.
        binding.progressBar.setImageResource(R.drawable.pr_0);
    }

    @Override
    public void actionDrop(View view, View dragView, DragEvent event) {
        binding.hint.clearAnimation();
        binding.hint.setVisibility(View.INVISIBLE);

        // Drops are matched by tag text. A "green" item dropped on option2, which is "green",
        // matches; the same item on option1, which is "red", goes to the else branch.
        if (view.getTag().toString().equals(dragView.getTag().toString())) {
            matchCount++;
            dragView.setVisibility(View.INVISIBLE);
            ((ImageView) view).clearColorFilter();
            if (!isPaused) {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.drag_right);
            }

            // both items of the round are sorted
            if (matchCount == 2) {
                progress++;
                matchCount = 0;
                // Sequence after a completed round: the cars leave at 150 ms, and at 2500 ms the
                // pictures are cleared and the monkey returns, but only while fewer than 5 rounds
                // are done.
                handler.postDelayed(this::carGoingAnimation, 150);
                setProgressBar(progress);
                handler.postDelayed(() -> {
                    if (progress < 5) {
                        binding.option1.setImageResource(0);
                        binding.position1.setImageResource(0);
                        binding.option2.setImageResource(0);
                        binding.position2.setImageResource(0);
                        binding.option1.clearAnimation();
                        binding.option2.clearAnimation();
                        binding.car1.clearAnimation();
                        binding.car2.clearAnimation();
                        monkeyAnimationComing();
                    }

                }, 2500);
            }
            // After the fifth round's second match, this schedules the end at 2800 ms, after the
            // 2500 ms step, which skips itself once progress reaches 5.
            if (progress >= 5) {
                handler.postDelayed(() -> {
                    finishGame();
                    giveSticker();
                }, 2800);
            }

        } else {
            if (!isPaused) {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.drag_wrong);
            }
            // A wrong drop shows the dragged item again so it can be dragged once more.
            dragView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The remaining drag and touch callbacks are empty; they exist because the listener interfaces
     * require them.
     */
    @Override
    public void actionDragEnded(View view, View dragView, DragEvent event) {

    }

    @Override
    public void actionDragStarted(View view, View dragView, DragEvent event) {

    }

    @Override
    public void actionTouchDown(View view, MotionEvent event) {

    }

    @Override
    public void actionTouchMove(View view, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent event) {
    }

    private void particleEffect(View emitterView){
        // Emits a single burst of 10 star particles from the view, each living 600 ms at a slow
        // speed.
        new ParticleSystem(this, 10, R.drawable.effect_star2, 600).setSpeedRange(0.1f, 0.2f).oneShot(emitterView, 10);
    }

    private void animateClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // Shortens the loaded bounce to 100 ms so the tap feedback stays brief.
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    private void giveSticker() {

        // A value of 0 opens the sticker book and 1 opens the diamond reward, both first storing
        // in MyConstant.intent an intent back to this activity. Any other value plays the
        // balloons.
        int rand = GameHelpers.randomIndex(3);
        if (rand == 0) {
            MyConstant.intent = new Intent(getApplicationContext(), GarbageSortingActivity.class);
            finish();
            startActivity(new Intent(GarbageSortingActivity.this, StickerBookActivity.class));
        } else if (rand == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), GarbageSortingActivity.class);
            finish();
            startActivity(new Intent(GarbageSortingActivity.this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    private void setBalloonAnimation() {
        // The balloon view fills its container. Its end listener is the only path that calls
        // gameRestart, hiding the balloons and starting a new game 1 s later.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        binding.balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(() -> {
            binding.balloonContainer.setVisibility(View.GONE);
            handler.postDelayed(() -> {
                gameRestart();
            }, 1000);
        });
    }

    private void startBalloon() {
        // Balloons start only when the view reports it is ready. If it is not ready, nothing plays
        // and gameRestart is not reached.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            binding.balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
        HideNavigation.hideBackButtonBar(this);
        // The lock is refreshed on every resume, so returning from the subscription screen shows
        // or hides it according to the current subscription state.
        if (!preferences.getIsSubscribed(getApplicationContext())) {
            binding.lock.setVisibility(View.VISIBLE);
        } else binding.lock.setVisibility(View.GONE);
    }

}
