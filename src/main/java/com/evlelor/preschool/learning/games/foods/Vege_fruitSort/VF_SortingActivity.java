/*
 * Runs a sorting game where each shown food must be dragged onto the monster whose tag matches the
 * food's tag. startRound shuffles the ten foods and shows the first; actionDrop checks each drop
 * by tag, plays the eating animation, advances index and schedules either the next food or the end
 * of the round through VF_SortingDispatcher on the main handler. At the end the score is saved,
 * and when the balloons finish the end listener starts a new round. onBackPressed removes every
 * pending step before finishing.
 */
package com.evlelor.preschool.learning.games.foods.Vege_fruitSort;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.foods.Fruits;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Fruit and vegetable sorting: two monsters (as in the number sorting game), one eats only fruits
 * and one only vegetables. One food at a time is dragged to a monster; the right monster eats it
 * and the next food comes, the wrong one refuses it. When every food is eaten the score is saved
 * and the balloons fly; after them a new round starts.
 */
public class VF_SortingActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    /**
     * These two strings tag both the foods and the monster views, so a drop is right exactly when
     * the two tags are equal.
     */
    public static final String FRUIT = "fruit";
    public static final String VEGETABLE = "vegetable";

    /**
     * Ten foods, five of each kind, shuffled at the start of each round and walked in order by
     * index.
     */
    public final ArrayList<Fruits> foods = new ArrayList<>();
    /**
     * Each model carries its idle and eating animation asset paths and the tag its view is given.
     */
    public final MonsterModel fruitMonster = new MonsterModel("monsters/monster1_ideal.json", "monsters/monster1_eating.json", FRUIT);
    public final MonsterModel vegetableMonster = new MonsterModel("monsters/monster2_ideal.json", "monsters/monster2_eating.json", VEGETABLE);
    public ImageView foodView;
    public View fruitMonsterView, vegetableMonsterView;
    public LottieAnimationView fruitLottie, vegetableLottie;
    public RelativeLayout balloonContainer;
    public BalloonAnimation balloonAnimation;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    /**
     * Carries every delayed step of a round; onBackPressed empties it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Index of the food on show; score counts foods eaten, tries every drop on a monster. */
    public int index, score, tries;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vf_sorting);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        foodView = findViewById(R.id.vf_food);
        fruitMonsterView = findViewById(R.id.vf_fruit_monster);
        vegetableMonsterView = findViewById(R.id.vf_vegetable_monster);
        fruitLottie = findViewById(R.id.vf_fruit_lottie);
        vegetableLottie = findViewById(R.id.vf_vegetable_lottie);
        balloonContainer = findViewById(R.id.balloonContainer);
        findViewById(R.id.back).setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        });

        // Tagging the monster views gives actionDrop the value to compare with the dragged food's
        // tag.
        fruitMonsterView.setTag(fruitMonster.getTag());
        vegetableMonsterView.setTag(vegetableMonster.getTag());
        fruitLottie.setAnimation(fruitMonster.getMons_ideal());
        vegetableLottie.setAnimation(vegetableMonster.getMons_ideal());
        // Both monsters accept drops, and only the food view can be dragged.
        fruitMonsterView.setOnDragListener(new MyDragListener(this));
        vegetableMonsterView.setOnDragListener(new MyDragListener(this));
        foodView.setOnTouchListener(new MyTouchListener(this));

        balloonAnimation = new BalloonAnimation(getApplicationContext());
        balloonAnimation.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        balloonContainer.addView(balloonAnimation);
        // The next round starts only once the balloons have finished.
        balloonAnimation.addOnAnimationEndListener(() -> {
            balloonContainer.setVisibility(View.GONE);
            startRound();
        });

        // Filled once; startRound just reshuffles the same list.
        loadFoods();
        startRound();
        // Posted on the shared handler, so leaving within half a second cancels it.
        handler.postDelayed(new VF_SortingDispatcher(this, 1), 500);
    }

    public void loadFoods() {
        foods.add(new Fruits(R.drawable.s_fruit1, FRUIT, R.raw.apple));
        foods.add(new Fruits(R.drawable.s_fruit2, FRUIT, R.raw.banana));
        foods.add(new Fruits(R.drawable.s_fruit3, FRUIT, R.raw.orange));
        foods.add(new Fruits(R.drawable.s_fruit6, FRUIT, R.raw.strawberry));
        foods.add(new Fruits(R.drawable.s_fruit9, FRUIT, R.raw.grapes));
        foods.add(new Fruits(R.drawable.s_veg1, VEGETABLE, R.raw.carrot));
        foods.add(new Fruits(R.drawable.s_veg5, VEGETABLE, R.raw.broccoli));
        foods.add(new Fruits(R.drawable.s_veg7, VEGETABLE, R.raw.eggplant));
        foods.add(new Fruits(R.drawable.s_veg12, VEGETABLE, R.raw.potato));
        foods.add(new Fruits(R.drawable.s_veg15, VEGETABLE, R.raw.corn));
    }

    public void startRound() {
        // Each round gets a new order of the same ten foods.
        Collections.shuffle(foods);
        index = 0;
        runFirstTask();
    }

    /** Shows the food at index, ready to drag. */
    public void runFirstTask() {
        // index must be below foods.size(); actionDrop only schedules the next food when that
        // holds.
        Fruits food = foods.get(index);
        foodView.setImageResource(food.getId());
        foodView.setTag(food.tag);
        foodView.setVisibility(View.VISIBLE);
    }

    /** The spoken prompt at the start. */
    public void runSecondTask() {
        // Spoken prompt played once, for the first round.
        mediaPlayer.playSound(R.raw.feed_the_hungry_jelly_monsters);
    }

    /** All foods eaten: the balloons fly. */
    public void runThirdTask() {
        // Nothing is shown if the balloons are not ready yet.
        if (balloonAnimation.isItReady()) {
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    @Override
    public void actionDrop(View dropView, View dragView, DragEvent event) {
        // Every drop on a monster is a try, including refused ones.
        tries++;
        // Both monster views are tagged in onCreate, so getTag here is not null.
        if (!dropView.getTag().equals(dragView.getTag())) {
            mediaPlayer.playSound(R.raw.wrong);
            return;
        }
        score++;
        // index is read before it is advanced, so this is the sound of the food just eaten.
        mediaPlayer.playSound(foods.get(index).sound_id);
        // Hidden until runFirstTask shows the next food.
        dragView.setVisibility(View.INVISIBLE);
        // The monster is picked from the drop target's tag, not from the food.
        boolean fruit = FRUIT.equals(dropView.getTag());
        LottieAnimationView monster = fruit ? fruitLottie : vegetableLottie;
        monster.setAnimation((fruit ? fruitMonster : vegetableMonster).getMons_eat());
        monster.playAnimation();
        // A SortingCallback for the monster that ate is handed to VF_SortingDispatcher with the
        // same 1500 ms delay as the next step.
        handler.postDelayed(new VF_SortingDispatcher(new SortingCallback(monster, fruit ? fruitMonster : vegetableMonster), 3), 1500);
        // Example: after the tenth right drop index is 10, not below 10, so the round ends and the
        // score is saved.
        index++;
        if (index < foods.size()) {
            handler.postDelayed(new VF_SortingDispatcher(this, 0), 1500);
        } else {
            scoreUpdater.saveToDataBase(tries, score, getString(R.string.f_sort), false);
            // Counters are reset right after saving so the next round starts from zero.
            tries = 0;
            score = 0;
            handler.postDelayed(new VF_SortingDispatcher(this, 2), 1500);
        }
    }

    @Override
    public void actionDragStarted(View view, View dragView, DragEvent event) {
    }

    @Override
    public void actionDragEnded(View view, View dragView, DragEvent event) {
    }

    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {
    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {
    }

    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {
    }

    @Override
    public void onBackPressed() {
        // All pending dispatchers are removed so no food or animation step runs after finish.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.StopMp();
        MyConstant.showNewApp = true;
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /** A monster that has eaten goes back to its idle animation. */
    public static class SortingCallback {
        public final LottieAnimationView monster;
        public final MonsterModel model;

        public SortingCallback(LottieAnimationView monster, MonsterModel model) {
            this.monster = monster;
            this.model = model;
        }

        /**
         * Sets the model's idle asset again and plays it, ending the eating animation.
         */
        public void runTask() {
            monster.setAnimation(model.getMons_ideal());
            monster.playAnimation();
        }
    }
}
