/*
 * Runs a two-phase sorting game. First, three top items labelled with a small, medium and big
 * number are dragged onto plates tagged with the same size. Then three monsters rise with size
 * labels, and each plate must be dragged onto the monster with the matching label. Animation end
 * callbacks chain the steps: the table slides in, the top items drop, and listeners are attached;
 * after three correct drops the listeners move to the plates and monsters. The shared counters
 * dragCount, feeding and round decide when a phase or round ends, and after the third round the
 * score is saved and a delayed task is posted. Every sound is skipped while isPause is set.
 */
package com.evlelor.preschool.learning.games.numbers.Sorting;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import app.callbacks.TaskDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityNumberSortingBinding;
import com.evlelor.preschool.learning.games.foods.Vege_fruitSort.MonsterModel;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Receives touch callbacks from MyTouchListener and drop callbacks from MyDragListener; only
 * actionTouchDown and actionDrop do any work, and the other callbacks are empty.
 */
public class NumberSortingActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    private ActivityNumberSortingBinding binding;
    private BalloonAnimation balloonAnimation;
    private MyMediaPlayer myMediaPlayer;
    private ArrayList<ImageView> plates = new ArrayList<>();
    /**
     * Drawable ids of foods; after each shuffle in foodSetInTop, entry 0 is the one food shown on
     * all three top items and copied onto the plates for that round.
     */
    private ArrayList<Integer> foodList = new ArrayList<>();
    /**
     * Replaced in loadList by the list the helper returns with three monster models appended, then
     * shuffled by gameStart; monsterSet reads only its first three entries.
     */
    private ArrayList<MonsterModel> monsterList = new ArrayList<>();
    /**
     * Screen sizes are the distances used to slide views fully off screen. dragCount counts
     * correct first-phase drops and feeding counts correct second-phase drops; each ends its phase
     * on reaching 3, and reStart sets both back to 0.
     */
    private int screenW, screenH, dragCount, feeding = 0;
    /**
     * Numbers shown for the three sizes, drawn by foodSizeSet from the disjoint ranges 1-3, 4-6
     * and 7-9, so small < medium < big always holds.
     */
    private int randomSmall, randomMedium, randomBig;
    /**
     * True while top items are dragged onto plates and false once the monsters have arrived;
     * actionDrop branches on it.
     */
    private boolean firstDragDrop;
    public SharedPreference sharedPreference;
    /**
     * score and playCount are both raised only on correct drops and never reset here, so after the
     * first three full rounds (3 + 3 drops each) both equal 18 when saved.
     */
    public int score;
    public int playCount;
    public ScoreUpdater scoreUpdater;
    /**
     * Finished rounds, from 0 to 3; each fills one star, monsterGoesOut restarts the board only
     * while it is below 3, and the balloon end listener sets it back to 0.
     */
    private int round = 0;
    /**
     * Set in onPause and cleared in onResume; every sound call checks it so nothing plays while
     * the screen is paused.
     */
    private boolean isPause = false;
    /**
     * Main-thread handler for the delayed end-of-game task; onBackPressed clears its whole queue
     * so the task does not run after leaving.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNumberSortingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // Screen size must be read before gameStart, whose slide animations use screenW and
        // screenH as distances.
        displaySize();
        gameStart();
        // The balloon view and its end listener are only built here; they run later through
        // startBalloon.
        balloonAnimation();
        backBtn();
        // Created here so that onResume, which always runs after onCreate, can read the
        // subscription state from it.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        // The lock covers the game for unsubscribed users, as set in onResume; tapping it opens
        // the subscription screen and closes this one.
        binding.lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), SubscriptionActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Plays the bounce animation, shortened to 100 ms, as tap feedback.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    private void backBtn() {
        // Stops current audio, plays a click unless paused, then leaves through onBackPressed,
        // which also cancels pending tasks.
        binding.ivBackBtn.setOnClickListener(view -> {
            myMediaPlayer.StopMp();
            if (!isPause) {
                myMediaPlayer.playSound(R.raw.click);
            }
            animateClick(view);
            onBackPressed();
        });

    }

    private void balloonAnimation() {
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        binding.balloonContainer.addView(balloonAnimation);
        // When the balloons finish, the game restarts from round 0 with all three stars blanked;
        // this is the only place in the class where round goes back to 0.
        balloonAnimation.addOnAnimationEndListener(() -> {
            binding.balloonContainer.setVisibility(View.INVISIBLE);
            reStart();
            round = 0;
            binding.ivStar1.setImageResource(R.drawable.rat_blank_star);
            binding.ivStar2.setImageResource(R.drawable.rat_blank_star);
            binding.ivStar3.setImageResource(R.drawable.rat_blank_star);
        });
    }

    private void displaySize() {
        screenW = ScreenWH.getWidth(this);
        screenH = ScreenWH.getHeight(this);
    }

    private void foodSetInTop() {
        Collections.shuffle(foodList);
        // All three top items get the same image, the first entry after the shuffle, so each round
        // shows one random food under three different size tags.
        binding.ivTopFood1.setImageResource(foodList.get(0));
        binding.ivTopFood2.setImageResource(foodList.get(0));
        binding.ivTopFood3.setImageResource(foodList.get(0));
    }

    /**
     * nextInt(3) yields 0-2, so small is 1-3, medium 4-6 and big 7-9; for example, draws of 2, 0
     * and 1 give 3, 4 and 8.
     */
    private void foodSizeSet() {
        Random random = new Random();
        randomSmall = random.nextInt(3) + 1;
        randomMedium = random.nextInt(3) + 4;
        randomBig = random.nextInt(3) + 7;
    }

    /**
     * Detaches the top items' touch listeners so they can no longer be dragged once all three are
     * placed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void foodTouchRemove() {
        binding.topConstraint1.setOnTouchListener(null);
        binding.topConstraint2.setOnTouchListener(null);
        binding.topConstraint3.setOnTouchListener(null);
    }

    /**
     * Attaches a touch listener reporting to this activity to each top item; called only after the
     * items have finished dropping in.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void foodTouchSet() {
        binding.topConstraint1.setOnTouchListener(new MyTouchListener(this));
        binding.topConstraint2.setOnTouchListener(new MyTouchListener(this));
        binding.topConstraint3.setOnTouchListener(new MyTouchListener(this));
    }

    private void gameStart() {
        // Top items stay hidden until topFoodsAnimation shows them.
        binding.topConstraint1.setVisibility(View.INVISIBLE);
        binding.topConstraint2.setVisibility(View.INVISIBLE);
        binding.topConstraint3.setVisibility(View.INVISIBLE);
        // loadList must run before the shuffles because it rebuilds foodList and monsterList, and
        // foodSizeSet must run before plateSizePadding, which writes the drawn numbers into the
        // top labels.
        loadList();
        Collections.shuffle(monsterList);
        foodSizeSet();
        foodSetInTop();
        plateSizePadding();
        tableComesInAnimation();
        // Set after the animation starts, but no drop can arrive earlier because drag listeners
        // attach only when the top items land.
        firstDragDrop = true;
    }

    /**
     * Picks a reward: values 1 and 2 store an intent back to this activity in MyConstant.intent,
     * finish this screen and open the sticker book or the diamond reward; any other value plays
     * the balloons, whose end listener restarts the game.
     */
    public void giveSticker() {
        int i = GameHelpers.randomIndex(3);
        if (i == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), NumberSortingActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (i == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), NumberSortingActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * Rebuilds plates, foodList and monsterList on every round, so entries do not pile up across
     * restarts.
     */
    private void loadList() {
        plates.clear();
        plates.add(binding.ivPlate1);
        plates.add(binding.ivPlate2);
        plates.add(binding.ivPlate3);
        foodList.clear();
        foodList.add(R.drawable.f_pinapple);
        foodList.add(R.drawable.brown_bread);
        foodList.add(R.drawable.green_coconut);
        foodList.add(R.drawable.s_fruit5);
        foodList.add(R.drawable.orange_orange);
        foodList.add(R.drawable.s_fruit7);
        foodList.add(R.drawable.pink_jelly);
        foodList.add(R.drawable.red_juice);
        foodList.add(R.drawable.red_tomato);
        foodList.add(R.drawable.s_fruit1);
        foodList.add(R.drawable.s_fruit6);
        foodList.add(R.drawable.s_fruit11);
        foodList.add(R.drawable.yellow_cheese);
        foodList.add(R.drawable.yellow_pineapple);
        foodList.add(R.drawable.s_fruit12);
        // monsterList takes whatever the helper returns for this drawable and the food list; the
        // three monster models appended after it carry the tags "0", "1" and "2" used for the
        // eating lookup in actionDrop.
        monsterList = AlphaCollectionHelper.addIntAndReset(R.drawable.s_fruit14, foodList);
        monsterList.add(new MonsterModel("monsters/monster1_ideal.json", "monsters/monster1_eating.json", "0"));
        monsterList.add(new MonsterModel("monsters/monster2_ideal.json", "monsters/monster2_eating.json", "1"));
        monsterList.add(new MonsterModel("monsters/monster3_ideal.json", "monsters/monster3_eating.json", "2"));

    }

    /**
     * Slides the hidden monsters up from one screen height below over 1500 ms; when it ends they
     * are shown, the first phase is closed and the second-phase listeners are attached.
     */
    private void monsterComing() {
        binding.monster1Constraint.setVisibility(View.INVISIBLE);
        binding.monster2Constraint.setVisibility(View.INVISIBLE);
        binding.monster3Constraint.setVisibility(View.INVISIBLE);
        // One Animation instance and one listener are shared by all three monsters.
        Animation animation = new TranslateAnimation(0, 0, screenH, 0);
        animation.setDuration(1500);
        binding.monster1Constraint.startAnimation(animation);
        binding.monster2Constraint.startAnimation(animation);
        binding.monster3Constraint.startAnimation(animation);
        if (!isPause) {
            myMediaPlayer.playSound(R.raw.random_anim_boing);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.monster1Constraint.setVisibility(View.VISIBLE);
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.santa_hoho);
                }
                binding.monster2Constraint.setVisibility(View.VISIBLE);
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.santa_hoho);
                }
                binding.monster3Constraint.setVisibility(View.VISIBLE);
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.santa_hoho);
                }
                // Switched off before the listeners attach, so every drop from now on takes the
                // monster branch of actionDrop.
                firstDragDrop = false;
                monsterEat();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void monsterEat() {
        listenerSet();
    }

    /**
     * Second-phase wiring: the plates become draggable and the monsters become drop targets.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void listenerSet() {
        binding.plateConstraint1.setOnTouchListener(new MyTouchListener(this));
        binding.plateConstraint2.setOnTouchListener(new MyTouchListener(this));
        binding.plateConstraint3.setOnTouchListener(new MyTouchListener(this));
        binding.monster1Constraint.setOnDragListener(new MyDragListener(this));
        binding.monster2Constraint.setOnDragListener(new MyDragListener(this));
        binding.monster3Constraint.setOnDragListener(new MyDragListener(this));
    }

    /**
     * Undoes listenerSet after the third feeding so no further drops count while the round ends.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void listenerRemove() {
        binding.plateConstraint1.setOnTouchListener(null);
        binding.plateConstraint2.setOnTouchListener(null);
        binding.plateConstraint3.setOnTouchListener(null);
        binding.monster1Constraint.setOnDragListener(null);
        binding.monster2Constraint.setOnDragListener(null);
        binding.monster3Constraint.setOnDragListener(null);
    }

    /**
     * Slides the monsters up by one screen height over 3000 ms and hides them at the end, since a
     * view animation does not move the view and it would otherwise be drawn back at its start.
     * After rounds 1 and 2 this also starts the next round; after round 3 it does nothing more.
     */
    private void monsterGoesOut() {
        Animation animation = new TranslateAnimation(0, 0, 0, -screenH);
        animation.setDuration(3000);
        binding.monster1Constraint.startAnimation(animation);
        binding.monster2Constraint.startAnimation(animation);
        binding.monster3Constraint.startAnimation(animation);
        if (!isPause) {
            myMediaPlayer.playSound(R.raw.effect_move);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.monster1Constraint.setVisibility(View.INVISIBLE);
                binding.monster2Constraint.setVisibility(View.INVISIBLE);
                binding.monster3Constraint.setVisibility(View.INVISIBLE);
                if (round < 3) {
                    reStart();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Randomly assigns sizes to the monsters: Big gets top padding 15, Medium 90 and Small 130,
     * with the matching number in its label and the size word under tag1 for actionDrop to
     * compare. Sticks get padding 5 for Medium and 30 for Small, while a Big monster's stick keeps
     * its earlier padding. Only values 0, 1 and 2 are handled; for example, 1 makes monster 1
     * Small, monster 2 Big and monster 3 Medium.
     */
    private void monsterPadding() {
        int i = GameHelpers.randomIndex(3);
        if (i == 0) {
            binding.monster1Constraint.setPadding(0, 15, 0, 0);
            binding.tvMonsterText1.setText(String.valueOf(randomBig));
            binding.monster1Constraint.setTag(R.integer.tag1, "Big");
            binding.monster2Constraint.setPadding(0, 90, 0, 0);
            binding.tvMonsterText2.setText(String.valueOf(randomMedium));
            binding.ivMonsterStick2.setPadding(5, 0, 0, 0);
            binding.monster2Constraint.setTag(R.integer.tag1, "Medium");
            binding.monster3Constraint.setPadding(0, 130, 0, 0);
            binding.tvMonsterText3.setText(String.valueOf(randomSmall));
            binding.ivMonsterStick3.setPadding(30, 0, 0, 0);
            binding.monster3Constraint.setTag(R.integer.tag1, "Small");
        } else if (i == 1) {
            binding.monster1Constraint.setPadding(0, 130, 0, 0);
            binding.tvMonsterText1.setText(String.valueOf(randomSmall));
            binding.ivMonsterStick1.setPadding(30, 0, 0, 0);
            binding.monster1Constraint.setTag(R.integer.tag1, "Small");
            binding.monster2Constraint.setPadding(0, 15, 0, 0);
            binding.tvMonsterText2.setText(String.valueOf(randomBig));
            binding.monster2Constraint.setTag(R.integer.tag1, "Big");
            binding.monster3Constraint.setPadding(0, 90, 0, 0);
            binding.tvMonsterText3.setText(String.valueOf(randomMedium));
            binding.ivMonsterStick3.setPadding(5, 0, 0, 0);
            binding.monster3Constraint.setTag(R.integer.tag1, "Medium");
        } else if (i == 2) {
            binding.monster1Constraint.setPadding(0, 90, 0, 0);
            binding.tvMonsterText1.setText(String.valueOf(randomMedium));
            binding.ivMonsterStick1.setPadding(5, 0, 0, 0);
            binding.monster1Constraint.setTag(R.integer.tag1, "Medium");
            binding.monster2Constraint.setPadding(0, 130, 0, 0);
            binding.tvMonsterText2.setText(String.valueOf(randomSmall));
            binding.ivMonsterStick2.setPadding(30, 0, 0, 0);
            binding.monster2Constraint.setTag(R.integer.tag1, "Small");
            binding.monster3Constraint.setPadding(0, 15, 0, 0);
            binding.tvMonsterText3.setText(String.valueOf(randomBig));
            binding.monster3Constraint.setTag(R.integer.tag1, "Big");
        }
    }

    /**
     * Loads the idle animation of the first three monsterList entries into the monster views and
     * stores each entry's tag under tag2, so a drop can later find that monster's eating
     * animation.
     */
    private void monsterSet() {
        binding.ivMonster1.setAnimation(monsterList.get(0).getMons_ideal());
        binding.ivMonster2.setAnimation(monsterList.get(1).getMons_ideal());
        binding.ivMonster3.setAnimation(monsterList.get(2).getMons_ideal());
        binding.monster1Constraint.setTag(R.integer.tag2, monsterList.get(0).getTag());
        binding.monster2Constraint.setTag(R.integer.tag2, monsterList.get(1).getTag());
        binding.monster3Constraint.setTag(R.integer.tag2, monsterList.get(2).getTag());
    }

    /**
     * Linear search by tag that returns the first match, or entry 0 when none matches, so a
     * non-empty list never yields null.
     */
    private MonsterModel monsterByTag(String tag) {
        for (MonsterModel model : monsterList) {
            if (tag.equals(model.getTag())) {
                return model;
            }
        }
        return monsterList.get(0);
    }

    /**
     * Randomly pairs the plate and top-item layouts and sets the plain tags that actionDrop
     * compares in both phases. Plate images get top padding 80 for Small, 50 for Medium and 0 for
     * Big, and top items get 65, 35 and 0, with each label showing the number of its size. In
     * branch 0 the plates run Small, Medium, Big under top items Big, Medium, Small, and branch 1
     * also mixes the orders; in branch 2 the two orders line up.
     */
    private void plateSizePadding() {
        int i = GameHelpers.randomIndex(3);
        if (i == 0) {
            binding.ivPlate1.setPadding(0, 80, 0, 0);
            binding.plateConstraint1.setTag("Small");
            binding.ivPlate2.setPadding(0, 50, 0, 0);
            binding.plateConstraint2.setTag("Medium");
            binding.ivPlate3.setPadding(0, 0, 0, 0);
            binding.plateConstraint3.setTag("Big");
            binding.topConstraint1.setPadding(0, 0, 0, 0);
            binding.topConstraint1.setTag("Big");
            binding.tvTopNum1.setText(String.valueOf(randomBig));
            binding.topConstraint2.setPadding(0, 35, 0, 0);
            binding.topConstraint2.setTag("Medium");
            binding.tvTopNum2.setText(String.valueOf(randomMedium));
            binding.topConstraint3.setPadding(0, 65, 0, 0);
            binding.topConstraint3.setTag("Small");
            binding.tvTopNum3.setText(String.valueOf(randomSmall));
        } else if (i == 1) {
            binding.ivPlate1.setPadding(0, 0, 0, 0);
            binding.plateConstraint1.setTag("Big");
            binding.ivPlate2.setPadding(0, 80, 0, 0);
            binding.plateConstraint2.setTag("Small");
            binding.ivPlate3.setPadding(0, 50, 0, 0);
            binding.plateConstraint3.setTag("Medium");
            binding.topConstraint1.setPadding(0, 65, 0, 0);
            binding.topConstraint1.setTag("Small");
            binding.tvTopNum1.setText(String.valueOf(randomSmall));
            binding.topConstraint2.setPadding(0, 35, 0, 0);
            binding.topConstraint2.setTag("Medium");
            binding.tvTopNum2.setText(String.valueOf(randomMedium));
            binding.topConstraint3.setPadding(0, 0, 0, 0);
            binding.topConstraint3.setTag("Big");
            binding.tvTopNum3.setText(String.valueOf(randomBig));
        } else if (i == 2) {
            binding.ivPlate1.setPadding(0, 80, 0, 0);
            binding.plateConstraint1.setTag("Small");
            binding.ivPlate2.setPadding(0, 0, 0, 0);
            binding.plateConstraint2.setTag("Big");
            binding.ivPlate3.setPadding(0, 50, 0, 0);
            binding.plateConstraint3.setTag("Medium");
            binding.topConstraint1.setPadding(0, 65, 0, 0);
            binding.topConstraint1.setTag("Small");
            binding.tvTopNum1.setText(String.valueOf(randomSmall));
            binding.topConstraint2.setPadding(0, 0, 0, 0);
            binding.topConstraint2.setTag("Big");
            binding.tvTopNum2.setText(String.valueOf(randomBig));
            binding.topConstraint3.setPadding(0, 35, 0, 0);
            binding.topConstraint3.setTag("Medium");
            binding.tvTopNum3.setText(String.valueOf(randomMedium));
        }
    }

    /**
     * Resets the board for a new round: monsters are hidden, plates hidden after feeding are shown
     * again at full alpha, both phase counters go to 0, and gameStart draws new sizes, food and
     * layout. round itself is left unchanged.
     */
    private void reStart() {
        binding.monster1Constraint.setVisibility(View.INVISIBLE);
        binding.monster2Constraint.setVisibility(View.INVISIBLE);
        binding.monster3Constraint.setVisibility(View.INVISIBLE);
        binding.plateConstraint1.setVisibility(View.VISIBLE);
        binding.plateConstraint2.setVisibility(View.VISIBLE);
        binding.plateConstraint3.setVisibility(View.VISIBLE);
        binding.plateConstraint1.setAlpha(1);
        binding.plateConstraint2.setAlpha(1);
        binding.plateConstraint3.setAlpha(1);
        dragCount = 0;
        feeding = 0;
        gameStart();
    }

    private void removeFoodPlateTouch() {
        // The plates stop taking drops once the first phase ends, because in the second phase they
        // are the items being dragged.
        binding.plateConstraint1.setOnDragListener(null);
        binding.plateConstraint2.setOnDragListener(null);
        binding.plateConstraint3.setOnDragListener(null);
    }

    /**
     * Makes the plates drop targets for the top items.
     */
    private void setFoodPlateTouch() {
        binding.plateConstraint1.setOnDragListener(new MyDragListener(this));
        binding.plateConstraint2.setOnDragListener(new MyDragListener(this));
        binding.plateConstraint3.setOnDragListener(new MyDragListener(this));
    }

    /**
     * Loops a hand sliding 400 px right and 300 px down every 1200 ms as a hint; it repeats until
     * actionTouchDown clears it.
     */
    private void showDragHand() {
        binding.dragHand.setVisibility(View.VISIBLE);
        Animation value = new TranslateAnimation(0, 400, 0, 300);
        value.setDuration(1200);
        value.setRepeatCount(Animation.INFINITE);
        binding.dragHand.setVisibility(View.VISIBLE);
        binding.dragHand.startAnimation(value);
    }

    /**
     * Starts the balloons only if the view exists and reports ready; otherwise the call does
     * nothing.
     */
    private void startBalloon() {
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            binding.balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    /**
     * Emits one burst of sparkles from the given view: the system holds at most 5 particles, each
     * living 5000 ms, and all 5 are emitted at once at speeds between 0.2 and 0.25.
     */
    private void startOneShotParticle(View view) {
        ParticleSystem particleSystem = new ParticleSystem(this, 5, R.drawable.sparkle, 5000);
        particleSystem.setSpeedRange(.2f, .25f)
                .oneShot(view, 5);
    }

    /**
     * Slides the table in from one screen width to the left over 2000 ms; the top items drop only
     * after it lands.
     */
    private void tableComesInAnimation() {
        Animation animation = new TranslateAnimation(-screenW, 0, 0, 0);
        animation.setDuration(2000);
        binding.tableConstraint.startAnimation(animation);
        if (!isPause) {
            myMediaPlayer.playSound(R.raw.whoose);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.tableConstraint.setVisibility(View.VISIBLE);
                topFoodsAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Slides the table one screen width to the right and hides it at the end, since the view would
     * otherwise be drawn back at its layout position; gameStart later slides it in again.
     */
    private void tableGoesOut() {
        Animation animation = new TranslateAnimation(0, screenW, 0, 0);
        animation.setDuration(2000);
        binding.tableConstraint.startAnimation(animation);
        if (!isPause) {
            myMediaPlayer.playSound(R.raw.whoose);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.tableConstraint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void topFoodsAnimation() {
        // Cancels any animation still attached to the top items before starting a new drop from
        // one screen height above.
        binding.topConstraint1.clearAnimation();
        binding.topConstraint2.clearAnimation();
        binding.topConstraint3.clearAnimation();
        Animation animation = new TranslateAnimation(0, 0, -screenH, 0);
        animation.setDuration(1500);
        binding.topConstraint1.startAnimation(animation);
        // Each item is made visible again because gameStart hid all of them and each first-phase
        // drop hides the item placed.
        binding.topConstraint1.setVisibility(View.VISIBLE);
        binding.topConstraint1.setAlpha(1);
        binding.topConstraint2.startAnimation(animation);
        binding.topConstraint2.setVisibility(View.VISIBLE);
        binding.topConstraint2.setAlpha(1);
        binding.topConstraint3.startAnimation(animation);
        binding.topConstraint3.setVisibility(View.VISIBLE);
        binding.topConstraint3.setAlpha(1);
        if (!isPause) {
            myMediaPlayer.playSound(R.raw.effect_move);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onAnimationEnd(Animation animation) {
                // Dragging is enabled only after the drop lands: the top items get touch
                // listeners, the hint hand starts, and the plates accept drops.
                foodTouchSet();
                showDragHand();
                setFoodPlateTouch();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Handles every drop in both phases. The first phase compares the plain tags of the two views,
     * and the second compares a monster's tag1 size word with the dragged plate's tag; a mismatch
     * only plays an error sound.
     */
    @Override
    public void actionDrop(View dropView, View findView, DragEvent event) {
        if (firstDragDrop) {//First Drag Drop
            // String comparison of two size tags; for example, an item tagged Medium matches only
            // a view tagged Medium.
            if (dropView.getTag().toString().equals(findView.getTag().toString())) {
                score++;
                playCount++;
                // Both views are ConstraintLayouts whose child 0 is the image and child 1 the
                // number label; the casts depend on that layout.
                ConstraintLayout plate = (ConstraintLayout) findView;
                ImageView plateIv = (ImageView) plate.getChildAt(0);
                TextView plateTv = (TextView) plate.getChildAt(1);

                ConstraintLayout constraintLayout = (ConstraintLayout) dropView;
                ImageView ivInConstraint = (ImageView) constraintLayout.getChildAt(0);
                TextView tvInConstraint = (TextView) constraintLayout.getChildAt(1);

                // The dragged item's number moves to the target, which shows this round's food
                // with top padding chosen by size: image 120 and label 100 for Small, 95 and 75
                // for Medium, and 0 for Big.
                tvInConstraint.setText(plateTv.getText());
                if (dropView.getTag().equals("Small")) {
                    if (!isPause) {
                        myMediaPlayer.playSound(R.raw.correcttick);
                    }
                    ivInConstraint.setImageResource(foodList.get(0));
                    ivInConstraint.setPadding(0, 120, 0, 0);
                    tvInConstraint.setPadding(0, 100, 0, 0);
                    plate.setVisibility(View.INVISIBLE);
                }
                if (dropView.getTag().equals("Medium")) {
                    if (!isPause) {
                        myMediaPlayer.playSound(R.raw.correcttick);
                    }
                    ivInConstraint.setImageResource(foodList.get(0));
                    ivInConstraint.setPadding(0, 95, 0, 0);
                    tvInConstraint.setPadding(0, 75, 0, 0);
                    plate.setVisibility(View.INVISIBLE);
                }
                if (dropView.getTag().equals("Big")) {
                    if (!isPause) {
                        myMediaPlayer.playSound(R.raw.correcttick);
                    }
                    ivInConstraint.setImageResource(foodList.get(0));
                    ivInConstraint.setPadding(0, 0, 0, 0);
                    tvInConstraint.setPadding(0, 0, 0, 0);
                    plate.setVisibility(View.INVISIBLE);
                }
                // The dragged item is emptied and counted; the third correct drop freezes
                // phase-one input and brings in freshly labelled monsters.
                dragCount++;
                plateIv.setImageResource(0);
                plateTv.setText("");
                if (dragCount == 3) {
                    foodTouchRemove();
                    removeFoodPlateTouch();
                    monsterSet();
                    monsterPadding();
                    monsterComing();
                }

            } else if (!isPause) {
                myMediaPlayer.playSound(R.raw.uh_oh);
            }
        } else if (dropView.getTag(R.integer.tag1).equals(findView.getTag())) {//Second Time Drag Drop
            score++;
            playCount++;
            if (!isPause) {
                myMediaPlayer.playSound(R.raw.chewing_food);
            }
            // The fed plate is hidden and emptied; reStart shows it again in the next round.
            ConstraintLayout plateCon = (ConstraintLayout) findView;
            plateCon.setVisibility(View.INVISIBLE);

            ImageView plateIv = (ImageView) plateCon.getChildAt(0);
            TextView plateTv = (TextView) plateCon.getChildAt(1);
            plateIv.setImageResource(0);
            plateTv.setText("");

            ConstraintLayout constraintLayout = (ConstraintLayout) dropView;
            LottieAnimationView ainmat = (LottieAnimationView) constraintLayout.getChildAt(0);
            Log.d("TAG", "actionDrop: " + constraintLayout.getTag(R.integer.tag2));
            // tag2 selects the monster model whose eating animation replaces the idle one; a tag
            // other than "0", "1" or "2" replays the animation already set.
            switch (constraintLayout.getTag(R.integer.tag2).toString()) {
                case "0":
                    ainmat.setAnimation(monsterByTag("0").getMons_eat());
                    break;
                case "1":
                    ainmat.setAnimation(monsterByTag("1").getMons_eat());
                    break;
                case "2":
                    ainmat.setAnimation(monsterByTag("2").getMons_eat());
                    break;
            }
            ainmat.playAnimation();
            feeding++;
            // The third feeding ends the round: input is removed, the table and monsters leave,
            // and round goes up; monsterGoesOut starts the next round unless round has reached 3.
            if (feeding == 3) {
                listenerRemove();
                tableGoesOut();
                monsterGoesOut();
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.yayy);
                }
                round++;
                // Each round lights its own star and bursts sparkles from the last fed plate.
                if (round == 1) {
                    binding.ivStar1.setImageResource(R.drawable.star);
                    if (!isPause){
                        myMediaPlayer.playSound(R.raw.menu_tune);
                    }
                    startOneShotParticle(findView);
                } else if (round == 2) {
                    binding.ivStar2.setImageResource(R.drawable.star);
                    if (!isPause){
                        myMediaPlayer.playSound(R.raw.menu_tune);
                    }
                    startOneShotParticle(findView);
                } else if (round == 3) {
                    binding.ivStar3.setImageResource(R.drawable.star);
                    if (!isPause){
                        myMediaPlayer.playSound(R.raw.menu_tune);
                    }
                    startOneShotParticle(findView);
                    // After the third round a TaskDispatcher task runs on the main thread 3000 ms
                    // later, unless onBackPressed clears the handler first, and the totals are
                    // saved under the game's name string.
                    handler.postDelayed(new TaskDispatcher(this, 8), 3000);
                    scoreUpdater.saveToDataBase(playCount, score, getString(R.string.num_iamhungry), true);
                }
            }


        } else if (!isPause) {
            myMediaPlayer.playSound(R.raw.uh_oh);
        }
    }

    @Override
    public void actionDragEnded(View v, View view, DragEvent event) {

    }

    @Override
    public void actionDragStarted(View v, View view, DragEvent event) {

    }

    @Override
    public void actionTouchDown(View v, MotionEvent event) {
        // Any touch on a draggable item stops and removes the hint hand; showDragHand starts it
        // again in the next round.
        binding.dragHand.clearAnimation();
        binding.dragHand.setVisibility(View.GONE);
    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {

    }

    @Override
    public void onBackPressed() {
        // Leaves without calling the superclass: pending handler tasks are dropped, the screen
        // finishes, MyConstant.showNewApp is raised and a slide-out transition replaces the
        // default one.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only marks the pause; audio is stopped in onStop.
        isPause = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each time the screen returns, navigation is hidden again, sounds are re-enabled and the
        // lock follows the stored subscription state, so a change made elsewhere shows on resume.
        Utils.hideNavigation(this);
        isPause = false;
        if (!sharedPreference.getIsSubscribed(getApplicationContext())) {
            binding.lock.setVisibility(View.VISIBLE);
        } else {
            binding.lock.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops any playing sound once the screen is no longer visible.
        myMediaPlayer.StopMp();
    }
}
