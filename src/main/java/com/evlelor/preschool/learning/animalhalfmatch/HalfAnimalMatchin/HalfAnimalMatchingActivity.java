/*
 * Runs a two-stage preschool game: the child scrolls a column of shuffled animal back halves until
 * one matches the front half shown beside it, three times, and then feeds the three matched
 * animals by dragging food onto their rooms. Scrolling uses two image views in turn: the visible
 * one slides out while the other slides in with the neighbouring entry of img_array, and the match
 * check runs when the incoming slide ends. Each match fills the next room in upperLay with the
 * whole animal and tags the room with that animal's food type, while setGame picks the next target
 * from the separately shuffled targetAnimals and appends its tag to tagList. After the third match
 * the table and character slide in, tagList decides whose food is served, and a drop counts when
 * the food's type tag equals the room's tag. After the third correct drop the activity finishes
 * and opens one of two reward screens at random.
 */
package com.evlelor.preschool.learning.animalhalfmatch.HalfAnimalMatchin;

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
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.animalhalfmatch.HalfAnimalMatchin.model.Animal;
import com.evlelor.preschool.learning.animalhalfmatch.HalfAnimalMatchin.model.Food;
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
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Plate taps arrive through onClick, drops on animal rooms through actionDrop from MyDragListener,
 * and touches on the served food through the ActionTouch callbacks, so this one activity object
 * answers all three interfaces.
 */
public class HalfAnimalMatchingActivity extends AppCompatActivity implements View.OnClickListener, MyDragListener.ActionDragDrop , MyTouchListener.ActionTouch
{
    /**
     * scrolledHalf and anotherScrolledHalf take turns as the outgoing and incoming views of each
     * scroll; halfAnimal holds the target's front half and its tag; lio, plate, animalFood and
     * table belong to the feeding stage; handBtn and handBtn1 are the hint hands for scrolling and
     * for dragging.
     */
    private ImageView back, btn_next, btn_prev, scrolledHalf, anotherScrolledHalf, halfAnimal, table, lio, plate, animalFood, handBtn,handBtn1;
    /**
     * Separator beside the target half; checkMatch hides it when a match is found.
     */
    private View partition;
    /**
     * Row of rooms; each child is a ConstraintLayout whose first child is a LinearLayout holding
     * two ImageViews for an animal's halves, and setAnimalToRoom fills children 0, 1 and 2 in turn
     * by gameCount.
     */
    private LinearLayout upperLay;
    /**
     * img_array is the scroll order; targetAnimals is a separately shuffled copy of the same
     * animals used to pick targets.
     */
    private ArrayList<Animal> img_array,targetAnimals = new ArrayList<>();
    /**
     * Food choices; characterComingAnimation shuffles this list before each search, so any food of
     * the wanted type may be served, e.g. for type duck either the snail or the worm.
     */
    private ArrayList<Food> food = new ArrayList<>();
    private ConstraintLayout halfScrolled, scrollLay, foodLay;
    /**
     * Screen size in pixels from ScreenWH; screenW sets how far the table and the character slide
     * and how far the drag hint travels.
     */
    private int screenW, screenH;
    /**
     * count indexes img_array from 0 to size-1. gameCount counts matched animals from 0 to 3.
     * animalChooseCount indexes targetAnimals. tagCount indexes tagList from 0 to 2. gameStateCount
     * counts completed feeds from 0 to 2.
     */
    private int gameCount = 0, mainImageFirstHalf, mainImageSecondHalf, count = 0, tag, tagCount = 0,gameStateCount = 0,animalChooseCount;
    /**
     * One tag per setGame call, so it holds three tags by the feeding stage; it is shuffled once
     * before feeding and read at tagCount to choose whose food comes next.
     */
    private ArrayList<Integer> tagList = new ArrayList<>();
    /**
     * animalFoodType is the current target's type and becomes the drop tag of its room; foodType
     * is the type looked up for the food being served.
     */
    private String animalFoodType ,TAG = "HalfAnimalMatching",foodType = "";
    private MyMediaPlayer myMediaPlayer;
    /**
     * receivedFood stops a second food being chosen in the same round and is cleared after each
     * correct drop; isPaused mutes some sounds while the activity is paused.
     */
    private boolean receivedFood = false,isPaused = false;
    /**
     * Subscription banner; premium shows it unless the preference reports a subscription, and
     * onResume hides it once one is reported.
     */
    ConstraintLayout premiumLayout;
    SharedPreference subscriptionPrefs;
    /**
     * Saves play count and score for this game after each counted feed in actionDrop.
     */
    ScoreUpdater scoreUpdater;
    /**
     * Both start at zero and rise together by one per counted feed, so after two feeds both are 2.
     */
    public int score, playCount;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(com.evlelor.preschool.learning.animalhalfmatch.R.layout.activity_half_animal_matching);
        Utils.hideStatusBar(this);
        myMediaPlayer = MyMediaPlayer.getInstance(this);

        if (subscriptionPrefs==null)
        {
            // The preference names a store and a key; premium and onResume ask it whether a
            // subscription is active.
            subscriptionPrefs = new SharedPreference("name_is_subscribed","key_is_subscribed");
        }
        scoreUpdater = new ScoreUpdater(this);
        score=0;
        playCount=0;
        // init must run before showHand and setGame, because it finds the views and builds
        // img_array and targetAnimals that setGame reads at index 0 and animalChooseCount.
        displaySize();
        init();
        // Pulsing hint on the scroll buttons; the first scroll in either direction clears and
        // hides it, and nothing in this class starts it again.
        showHand(handBtn);
        setGame();
        upDownBtnClick();
        // Back gives a bounce and a click, then leaves through onBackPressed, which finishes this
        // activity.
        back = (ImageView) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.back);
        back.setOnClickListener(view ->
        {
            animateClick(view);
            onBackPressed();
            myMediaPlayer.playSound(R.raw.click);
        });
        // Runs last so subscriptionPrefs already exists when the banner's visibility is decided.
        premium();
    }

    // this is for set main view
    private void init()
    {
        // Each Animal holds the back-half image, the front-half image, a tag unique within the
        // list and a food type; tags run 1 to 19 without 16, and every type used here also appears
        // in foodList, which characterComingAnimation needs to find a food.
        img_array = new ArrayList<>();
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_bear2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_bear1,1,"Non_Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_deer2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_deer1,2,"Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_dino2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_dino1,3,"Non_Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_dog2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_dog1,4,"dog"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_duck2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_duck1,5,"duck"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_elephat2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_elephat1,6,"Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_fox2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_fox1,7,"Non_Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_hippo2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_hippo1,8,"Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_horse2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_horse1,9,"Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_lion2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_lion1,10,"Non_Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_monkey2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_monkey1,11,"monkey"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_moo2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_moo1,12,"Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_raccoon2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_raccoon1,13,"Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_rhino2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_rhino1,14,"Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_sheep2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_sheep1,15,"Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_tigar2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_tigar1,17,"Non_Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_tortoise2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_tortoise1,18,"Veg"));
        img_array.add(new Animal(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_zebra2, com.evlelor.preschool.learning.animalhalfmatch.R.drawable.half_zebra1,19,"Veg"));
        // This shuffle fixes the scroll order for the session; count indexes it and wraps at both
        // ends.
        Collections.shuffle(img_array);

        btn_prev = (ImageView) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.btn_prev);
        btn_next = (ImageView) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.btn_next);
        scrolledHalf = (ImageView) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.scrolledHalf);
        anotherScrolledHalf = (ImageView) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.anotherScrolledHalf);
        halfAnimal = (ImageView) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.halfAnimal);
        partition = (View) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.partition);
        upperLay = (LinearLayout) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.upperLay);
        halfScrolled = (ConstraintLayout) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.halfScrolled);
        scrollLay = (ConstraintLayout) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.scrollLay);
        foodLay = (ConstraintLayout) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.foodLay);
        table = (ImageView) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.table);
        lio = (ImageView) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.lio);
        plate = (ImageView) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.plate);
        animalFood = (ImageView) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.food);
        handBtn = (ImageView) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.handBtn);
        handBtn1 = (ImageView) findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.handBtn1);

        // Each room's animal stays hidden until a match fills it.
        for (int i = 0; i < upperLay.getChildCount(); i++)
        {
            ConstraintLayout constraintLayout = (ConstraintLayout) upperLay.getChildAt(i);
            LinearLayout linearLayout = (LinearLayout) constraintLayout.getChildAt(0);
            linearLayout.setVisibility(View.INVISIBLE);
        }


        targetAnimals.clear();
        // The same animals are copied into an independently shuffled list. img_array drives the
        // scroller and targetAnimals picks targets, so a target is not tied to the scroller's
        // position.
        for (int i = 0; i < img_array.size(); i++)
        {
            // Tags are copied unchanged, which is what lets checkMatch compare a target from this
            // list with a scrolled half from img_array.
            targetAnimals.add(new Animal(img_array.get(i).getAnimalImage(), img_array.get(i).getFirstHalfAnimalImage(),img_array.get(i).getTag(),img_array.get(i).getType()));
        }
        Collections.shuffle(targetAnimals);
        // foodList appends without clearing, and init runs once per activity, so food holds each
        // entry once.
        foodList();
        foodLayInvisible();
    }

    //this is user for set foodList
    private void foodList()
    {
        // Food types are compared with equals against Animal types, so spelling and case must
        // agree; the type, not the integer id, becomes the food's drag tag.
        food.add(new Food(1,R.drawable.fish,"Non_Veg"));
        food.add(new Food(2,R.drawable.s_fruit10,"Veg"));
        food.add(new Food(3,R.drawable.a_blueberry,"Veg"));
        food.add(new Food(5,R.drawable.a_meatbone,"Non_Veg"));
        food.add(new Food(6,R.drawable.a_redmeat,"Non_Veg"));
        food.add(new Food(7,R.drawable.a_teether,"dog"));
        food.add(new Food(8,R.drawable.a_snail,"duck"));
        food.add(new Food(9,R.drawable.a_watermelon,"Veg"));
        food.add(new Food(10,R.drawable.a_grapes,"Veg"));
        food.add(new Food(11,R.drawable.a_tomato,"Veg"));
        food.add(new Food(12,R.drawable.a_banana,"monkey"));
        food.add(new Food(13,R.drawable.a_grass,"Veg"));
        food.add(new Food(14,R.drawable.a_potato,"Veg"));
        food.add(new Food(15,R.drawable.a_leaves,"Veg"));
        food.add(new Food(16,R.drawable.leaf_2,"Veg"));
        food.add(new Food(17,R.drawable.a_worm,"duck"));
    }

    //this is used for set scrolled half image left for one category
    private void scrollUpAnimation(View leftBtn)
    {
        handBtn.clearAnimation();
        handBtn.setVisibility(View.INVISIBLE);
        final ImageView imageView = (ImageView) leftBtn;
        ((ImageView) leftBtn).setImageResource(img_array.get(count).getAnimalImage());
        imageView.setTag(img_array.get(count).getTag());
        // Moves the view up by its own height, out of its place.
        TranslateAnimation translateAnimationLeftDown = new TranslateAnimation(0, 0, 0, -leftBtn.getHeight()); //for upper view image right
        leftBtn.setAnimation(translateAnimationLeftDown);
        leftBtn.setVisibility(View.VISIBLE);
        translateAnimationLeftDown.setDuration(500);
        translateAnimationLeftDown.start();
        translateAnimationLeftDown.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
                // Step to the previous entry with wraparound: with 18 animals, count 0 becomes 17;
                // this must happen before secondTransition reads count.
                if (count == 0) count = img_array.size() - 1;
                else count--;
                secondTransition(anotherScrolledHalf);  //call the 2nd scroller
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // The outgoing view is hidden after its slide, leaving anotherScrolledHalf as the
                // visible half.
                leftBtn.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    //this is used for set another scrolled half image left for another category
    private void secondTransition(View leftBtnTwice)
    {
        final ImageView imageView = (ImageView) leftBtnTwice;
        ((ImageView) leftBtnTwice).setImageResource(img_array.get(count).getAnimalImage());
        imageView.setTag(img_array.get(count).getTag());
        // Starts 20 pixels short of its own height below its place and slides up to rest, e.g. a
        // 300 pixel view starts 280 pixels lower.
        TranslateAnimation translateAnimationLeftDownTwice = new TranslateAnimation(0, 0, leftBtnTwice.getHeight() - 20, 0); //for down view image left
        leftBtnTwice.setAnimation(translateAnimationLeftDownTwice);
        leftBtnTwice.setVisibility(View.VISIBLE);
        translateAnimationLeftDownTwice.setDuration(500);
        translateAnimationLeftDownTwice.start();
        translateAnimationLeftDownTwice.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // The match is checked only once the new half has settled.
                leftBtnTwice.setVisibility(View.VISIBLE);
                checkMatch(leftBtnTwice);   // check whether two half matched
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    //this is used for set scroled half image right for one category
    private void scrollDownAnimation(View rightBtn)
    {
        handBtn.clearAnimation();
        handBtn.setVisibility(View.INVISIBLE);
        final ImageView imageView = (ImageView) rightBtn;
        ((ImageView) rightBtn).setImageResource(img_array.get(count).getAnimalImage());
        imageView.setTag(img_array.get(count).getTag());
        // Moves the view down by its own height.
        TranslateAnimation translateAnimationRightDown = new TranslateAnimation(0, 0, 0, rightBtn.getHeight());   // for set upper view image right
        rightBtn.setAnimation(translateAnimationRightDown);
        rightBtn.setVisibility(View.VISIBLE);
        translateAnimationRightDown.setDuration(500);
        translateAnimationRightDown.start();
        translateAnimationRightDown.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
                // Step to the next entry with wraparound: with 18 animals, count 17 becomes 18 and
                // then 0.
                count++;
                if (count == img_array.size()) count = 0;
                secondDownTransition(anotherScrolledHalf);         // call the 2nd scroller
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                rightBtn.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    //this is used for set another scrolled half image right for another category
    private void secondDownTransition(View rightBtnTwice)
    {
        final ImageView imageView = (ImageView) rightBtnTwice;
        ((ImageView) rightBtnTwice).setImageResource(img_array.get(count).getAnimalImage());
        imageView.setTag(img_array.get(count).getTag());
        // Starts 20 pixels short of its own height above its place and slides down to rest.
        TranslateAnimation translateAnimationRightDownTwice = new TranslateAnimation(0, 0, -rightBtnTwice.getHeight() + 20, 0); // for down view image left
        rightBtnTwice.setAnimation(translateAnimationRightDownTwice);
        rightBtnTwice.setVisibility(View.VISIBLE);
        translateAnimationRightDownTwice.setDuration(500);
        translateAnimationRightDownTwice.start();

        translateAnimationRightDownTwice.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation)
            {
                rightBtnTwice.setVisibility(View.VISIBLE);
                checkMatch(rightBtnTwice);// check whether two half matched
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    //this is used for check whether two half animals are matched
    private void checkMatch(View scrolledHalf)
    {
        // View tags are Objects, so equals compares the stored tag values: halfAnimal carries the
        // target's tag from setGame and the scrolled view carries the tag of img_array at count.
        if (halfAnimal.getTag().equals(scrolledHalf.getTag()))
        {
            // Tags are unique, so img_array at count is the target animal here and the room gets
            // its two halves.
            mainImageFirstHalf = img_array.get(count).getFirstHalfAnimalImage();
            mainImageSecondHalf = img_array.get(count).getAnimalImage();
            partition.setVisibility(View.GONE);
            myMediaPlayer.playSound(R.raw.chimes);
            particleEffect(halfAnimal);
            particleEffect(halfScrolled);
            // Hiding both buttons stops scrolling during the celebration; setAnimalToRoom shows
            // them again after its delay while matches remain.
            btn_next.setVisibility(View.INVISIBLE);
            btn_prev.setVisibility(View.INVISIBLE);
            Animation animation = AnimationUtils.loadAnimation(HalfAnimalMatchingActivity.this, R.anim.shake_zoom);
            // The 1500 ms shake-zoom on the scroller is the pause before the room is filled.
            animation.setDuration(1500);
            scrollLay.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {
                    scrollLay.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    scrollLay.setVisibility(View.INVISIBLE);
                    setAnimalToRoom();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
        }
    }

    // this is used for put the matched animal in its room and continue after 1 sec
    private void setAnimalToRoom()
    {
        // gameCount is 0, 1 or 2 here and picks the room for this match.
        final ConstraintLayout linearLayout = (ConstraintLayout) upperLay.getChildAt(gameCount);
        LinearLayout linearLayoutAnimal = (LinearLayout) linearLayout.getChildAt(0);
        // animalFoodType still belongs to the target just matched, because setGame for the next
        // target runs below; actionDrop compares this tag with the food's tag.
        linearLayoutAnimal.setTag(animalFoodType);
        linearLayoutAnimal.setOnDragListener(new MyDragListener(this));
        final ImageView imageViewFirstHalf = (ImageView) linearLayoutAnimal.getChildAt(0);
        final ImageView imageViewSecondHalf = (ImageView) linearLayoutAnimal.getChildAt(1);
        imageViewFirstHalf.setImageResource(mainImageFirstHalf);
        imageViewSecondHalf.setImageResource(mainImageSecondHalf);
        linearLayoutAnimal.setVisibility(View.VISIBLE);
        // After the first and second matches a new target is chosen at once; after the third, with
        // gameCount 2, none is, so tagList keeps three tags.
        if (gameCount <2)
        {
            animalChooseCount++;
            setGame();
        }
        // Trace: first match gives gameCount 1, second gives 2, third gives 3, and the delayed
        // step reads the updated value.
        if (gameCount < 3)
        {
            gameCount++;
            // One second later, with gameCount 1 or 2 the scroller and buttons return, while with
            // 3 the feeding stage begins.
            new Handler(Looper.getMainLooper()).postDelayed(() ->
            {
                if (gameCount < 3)
                {
                    scrollLay.setVisibility(View.VISIBLE);
                    btn_next.setVisibility(View.VISIBLE);
                    btn_prev.setVisibility(View.VISIBLE);
                } else
                {
                    scrollLay.setVisibility(View.INVISIBLE);
                    foodLay.setVisibility(View.VISIBLE);
                    drinkingTableAnimation();
                }
            }, 1000);
        }
    }

    //this is for set game after finish one category completely
    private void setGame()
    {
        // Each round restarts the scroller at the first entry, so the visible half is img_array at
        // index 0.
        count = 0;
        anotherScrolledHalf.setVisibility(View.INVISIBLE);
        scrolledHalf.setVisibility(View.VISIBLE);
        scrolledHalf.setImageResource(img_array.get(count).getAnimalImage());
        scrolledHalf.setTag(img_array.get(count).getTag());
        // A target whose tag equals the half already shown at index 0 is skipped by one step in
        // targetAnimals; both branches then set the same fields.
        if (targetAnimals.get(animalChooseCount).getTag() != img_array.get(count).getTag()) // check that the two tags differ
        {
            mainImageFirstHalf = targetAnimals.get(animalChooseCount).getFirstHalfAnimalImage();
            mainImageSecondHalf = targetAnimals.get(animalChooseCount).getAnimalImage();
            tag = targetAnimals.get(animalChooseCount).getTag();
            // Each call appends one tag, so tagList follows the matching order until
            // drinkingTableAnimation shuffles it.
            tagList.add(tag);
            animalFoodType = targetAnimals.get(animalChooseCount).getType();
            Log.d(TAG, "setGame: "+tag);
            Log.d(TAG, "setGame1: "+img_array.get(count).getTag());

            halfAnimal.setImageResource(targetAnimals.get(animalChooseCount).getFirstHalfAnimalImage());
            halfAnimal.setTag(targetAnimals.get(animalChooseCount).getTag());

        }
        else
        {
            // Skipping also shifts later picks: if index 0 is skipped for 1, the next round
            // advances from 1 to 2.
            animalChooseCount++;
            mainImageFirstHalf = targetAnimals.get(animalChooseCount).getFirstHalfAnimalImage();
            mainImageSecondHalf = targetAnimals.get(animalChooseCount).getAnimalImage();
            tag = targetAnimals.get(animalChooseCount).getTag();
            tagList.add(tag);
            animalFoodType = targetAnimals.get(animalChooseCount).getType();
            Log.d(TAG, "setGame2: "+tag);
            Log.d(TAG, "setGame3: "+img_array.get(count).getTag());
            halfAnimal.setImageResource(targetAnimals.get(animalChooseCount).getFirstHalfAnimalImage());
            halfAnimal.setTag(targetAnimals.get(animalChooseCount).getTag());
        }
    }

    //this is for set the closed house after the food is dropped
    private void setClosedHouse(View view)
    {
        // view is the room's LinearLayout that took the drop; its animal is hidden and its
        // ConstraintLayout parent shows the closed gate.
        final LinearLayout linearLayout = (LinearLayout) view;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.getParent();
        linearLayout.setVisibility(View.INVISIBLE);
        constraintLayout.setBackgroundResource(com.evlelor.preschool.learning.animalhalfmatch.R.drawable.room_gate);
    }

    // set bounce animation on click
    private void animateClick(View v)
    {
        // A 100 ms bounce as tap feedback; the click's action runs at once without waiting for it.
        Animation animation = AnimationUtils.loadAnimation(HalfAnimalMatchingActivity.this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    //this is set up and down btn click action and on click animation
    private void upDownBtnClick()
    {
        // btn_next moves count backwards and btn_prev moves it forwards; both animate
        // scrolledHalf, which each scroll reloads with the current entry first.
        btn_next.setOnClickListener(v ->
        {
            animateClick(btn_next);
            myMediaPlayer.playSound(R.raw.click);
            scrollUpAnimation(scrolledHalf);
        });
        btn_prev.setOnClickListener(v ->
        {
            animateClick(btn_prev);
            myMediaPlayer.playSound(R.raw.click);
            scrollDownAnimation(scrolledHalf);
        });
    }

    //this is for display height and width size
    private void displaySize()
    {
        // Read once at creation; later slides use these values.
        screenH = ScreenWH.getHeight(this);
        screenW = ScreenWH.getWidth(this);
    }

    //this is DragListener class callback method
    @Override
    public void actionDrop(View view, View v, DragEvent event) 
    {
        // view is the room's LinearLayout, tagged with its animal's food type in setAnimalToRoom,
        // and its tag is compared with v's tag string.
        Log.d(TAG, "actionDrop: "+view.getTag()+" "+v.getTag().toString());
        // Any room of the same type accepts the food, not only the animal whose tag chose it; e.g.
        // Veg on a Veg room succeeds, while Veg on a Non_Veg room plays the wrong sound.
        if (view.getTag().equals(v.getTag().toString()))
        {
            myMediaPlayer.playSound(R.raw.drag_right);
            v.setVisibility(View.INVISIBLE);
            v.setOnDragListener(null);
            myMediaPlayer.playSound(R.raw.chewing_food);
            // The room closes 1.5 s later, after the chewing sound has started.
            new Handler(Looper.getMainLooper()).postDelayed(() -> setClosedHouse(view),1500);
            // tagCount stops at 2, the last index of tagList's three entries.
            if (tagCount <2) tagCount++;
            // Clearing receivedFood lets the next character entrance choose a new food.
            receivedFood = false;
            // The first two correct drops are counted and start the next round through
            // characterOutAnimation; the third leads to the reward 1.5 s later.
            if (gameStateCount<2)
            {
                gameStateCount++;
                score++;
                playCount++;
                scoreUpdater.saveToDataBase(playCount,score,getString(R.string.an_half_match),true);
                characterOutAnimation();
            }else new Handler(Looper.getMainLooper()).postDelayed(() -> giveSticker(),1500);
        } else myMediaPlayer.playSound(R.raw.drag_wrong);
    }

    //this is MyDragListener class callback method
    @Override
    public void actionDragStarted(View view, View v, DragEvent event)
    {

    }

    //this is MyDragListener class callback method
    @Override
    public void actionDragEnded(View view, View v, DragEvent event)
    {

    }

    //this is set scale up down animation to view
    private void showHand(View view)
    {
        // Scale pulse used as a hint on the scroll hand and on the plate hand.
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook));
    }

    //this is used for selected tag to displayed the animal with enter animation
    private void characterComingAnimation()
    {
        // Slides lio in from a full screen width to the right over 800 ms.
        TranslateAnimation animation = new TranslateAnimation(screenW,0,0,0);
        animation.setDuration(800);
        lio.setImageResource(R.drawable.lio_shaif);
        lio.setVisibility(View.VISIBLE);
        lio.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused) myMediaPlayer.playSound(R.raw.whoose);
                // Shuffling before the search makes the first matching food random among those of
                // the wanted type.
                Collections.shuffle(food);
                // Finds the animal whose tag is next in tagList and takes its type; e.g. the
                // deer's tag gives Veg, and the first Veg food in the shuffled list is served.
                for (Animal animal : img_array)
                {
                    if (animal.getTag() == tagList.get(tagCount)){

                        Log.d(TAG, "onAnimationStart: "+animal.getTag()+"selectedTag"+tagList.get(tagCount));

                        //pick a matching food only if none has been picked yet
                        if (!receivedFood)
                        {
                            foodType = animal.getType();
                            Log.d(TAG, "onAnimationStart: foodType "+foodType);
                            for (Food foodModel : food)
                            {
                                if (foodModel.getType().equals(foodType))
                                {
                                    animalFood.setImageResource(foodModel.getFood());
                                    // The food's tag is its type, which actionDrop compares with
                                    // the room's tag.
                                    animalFood.setTag(foodModel.getType());
                                    receivedFood = true;
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                lio.clearAnimation();
                lio.setImageResource(R.drawable.lio_shaif2);
                plate.setImageResource(R.drawable.plate1);
                plate.setVisibility(View.VISIBLE);
                // The plate becomes tappable only once the character has arrived.
                plate.setOnClickListener(HalfAnimalMatchingActivity.this);
                myMediaPlayer.playSound(R.raw.click);
                // The plate hint appears only in the first feeding round.
                if (gameStateCount == 0) showHand(handBtn1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    //this is used for selected tag to displayed the animal with exit animation
    private void characterOutAnimation()
    {
        // Slides lio out to the right over 2 s, then brings it back with the next food, so each
        // counted drop starts the next round.
        TranslateAnimation animation = new TranslateAnimation(0,screenW,0,0);
        animation.setDuration(2000);
        lio.setImageResource(R.drawable.lio_shaif2);
        lio.setVisibility(View.VISIBLE);
        lio.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                characterComingAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    //this is just for setting somr particle on function call
    private void particleEffect(View view)
    {
        // One burst of 10 star particles, each living 600 ms, from the given view.
        new ParticleSystem(this, 10, R.drawable.effect_star2, 600)
                .setSpeedRange(0.1f, 0.2f)
                .oneShot(view, 10);
    }

    //this is user for invisible food and table layout until the feeding part starts
    private void foodLayInvisible()
    {
        // Feeding views stay hidden until drinkingTableAnimation and characterComingAnimation show
        // them.
        table.setVisibility(View.INVISIBLE);
        plate.setVisibility(View.INVISIBLE);
        animalFood.setVisibility(View.INVISIBLE);
        lio.setVisibility(View.INVISIBLE);

    }

    //this is user for slide in the table and then bring the character in
    private void drinkingTableAnimation()
    {
        table.setVisibility(View.VISIBLE);
        // Slides the table in from a full screen width to the left over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(-screenW,0,0,0);
        animation.setDuration(500);
        table.setVisibility(View.VISIBLE);
        table.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused) myMediaPlayer.playSound(R.raw.whoose);
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // Shuffling tagList here sets the feeding order apart from the order the animals
                // were matched.
                Collections.shuffle(tagList);
                characterComingAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    //this is user for give a random reward: sticker book or diamond reward
    private void giveSticker()
    {
        Random random = new Random();
        // nextInt(2) returns 0 or 1 with equal chance; 1 opens the sticker book and 0 the diamond
        // reward.
        int num = random.nextInt(2);
        Log.d(TAG, "giveSticker: "+num);
        if (num ==1)
        {
            // Both branches store an intent for this activity in the shared MyConstant.intent
            // before finishing.
            MyConstant.intent = new Intent(getApplicationContext(), HalfAnimalMatchingActivity.class);
            finish();
            startActivity(new Intent(HalfAnimalMatchingActivity.this, StickerBookActivity.class));
        }
        else
        {
            MyConstant.intent = new Intent(getApplicationContext(), HalfAnimalMatchingActivity.class);
            finish();
            startActivity(new Intent(HalfAnimalMatchingActivity.this, DiamonRewardActivity.class));
        }
    }

    //this is used for premium layout
    private void premium() {
        premiumLayout = findViewById(com.evlelor.preschool.learning.animalhalfmatch.R.id.premium_view);
        // The banner starts hidden and is shown below only when the preference reports no
        // subscription.
        premiumLayout.setVisibility(View.GONE);

        if (subscriptionPrefs.getIsSubscribed(getApplicationContext()))
        {
            premiumLayout.setVisibility(View.GONE);

        } else {
            premiumLayout.setVisibility(View.VISIBLE);
        }

        // Opens SubscriptionActivity with the Game_Name extra and a zoom-in transition.
        premiumLayout.setOnClickListener(v ->
        {
            animateClick(v);
            myMediaPlayer.playSound(R.raw.click);
            Intent intent = new Intent(HalfAnimalMatchingActivity.this, SubscriptionActivity.class);
            intent.putExtra("Game_Name","games_Feeding");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);
        });
    }

    //this is when user clicked on the plate
    @Override
    public void onClick(View v)
    {
        Log.d(TAG, "onClick: ");
        // The plate is the only view that registers this listener.
        if (v.getId() == com.evlelor.preschool.learning.animalhalfmatch.R.id.plate)
        {
            if (!isPaused) myMediaPlayer.playSound(R.raw.can_you_feed_these_animals);
            handBtn1.clearAnimation();
            // Removing the listener allows one tap per round; characterComingAnimation sets it
            // again on the next arrival.
            plate.setOnClickListener(null);
            animalFood.setVisibility(View.VISIBLE);
            plate.setImageResource(R.drawable.plate2);
            animalFood.clearAnimation();
            // The food becomes draggable only after the plate tap, because the touch listener is
            // attached here.
            animalFood.setOnTouchListener(new MyTouchListener(this));
            if (gameStateCount == 0) showDragHand();// after first game we don't want to show handBtn1
        }
    }

    private void showDragHand() {
        // The hint moves right by a third of the screen and up 380 pixels, repeating until the
        // food is touched; e.g. with screenW 1080 it travels 360 pixels right.
        TranslateAnimation animation = new TranslateAnimation(0, screenW/3f, 0, -380);
        animation.setDuration(1200);
        animation.setRepeatCount(Animation.INFINITE);
        handBtn1.setVisibility(View.VISIBLE);
        handBtn1.startAnimation(animation);
    }

    //this is ActionTouch interface callback method
    @Override
    public void actionTouchDown(View view, MotionEvent event)
    {
        Log.d(TAG, "actionTouchDown: ");
        // Touching the food stops and hides the drag hint.
        handBtn1.clearAnimation();
        handBtn1.setVisibility(View.INVISIBLE);
    }

    //this is ActionTouch interface callback method
    @Override
    public void actionTouchUp(View view, MotionEvent event)
    {
        Log.d(TAG, "actionTouchUp: ");
    }

    //this is ActionTouch interface callback method
    @Override
    public void actionTouchMove(View view, MotionEvent event)
    {
        Log.d(TAG, "actionTouchMove: ");
    }


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops sound whenever the activity is no longer visible.
        myMediaPlayer.StopMp();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // isPaused mutes the whoosh and the plate prompt while paused; other sounds do not check
        // it.
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.hideNavigation(this);
        isPaused = false;
        // Only hides the banner, so returning from SubscriptionActivity after subscribing removes
        // it; nothing here shows it again.
        if (subscriptionPrefs.getIsSubscribed(getApplicationContext()))
        {
            premiumLayout.setVisibility(View.GONE);
        }
    }
}
