/*
 * Runs one feeding round: it takes the first animal from the host activity and fills the food
 * slots with every food whose tag equals that animal's eating habit, plus two distinct extra
 * entries. It shuffles them into the slots and slides the slots in one after another before
 * enabling touch. A drop on the animal compares tags. A match plays the happy Lottie and a
 * particle burst, then slides the animal off and adds the prepared eating-room fragment. The
 * fields pendingStep and pendingDelay let onResume re-post a delayed step that onPause or onStop
 * removed, and paused mutes sounds while the fragment is not resumed.
 */
package com.evlelor.preschool.learning.rescueanimal.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.rescueanimal.AnimalMainActivity;
import com.evlelor.preschool.learning.rescueanimal.core.Rescueutils;
import com.evlelor.preschool.learning.rescueanimal.model.Animal;
import com.evlelor.preschool.learning.rescueanimal.model.Food;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class EatAnimalFragment extends Fragment implements MyDragListener.ActionDragDrop, MyTouchListener.ActionTouch {
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    String logTag = "EatAnimalFragment";

    private String mParam1;
    private Boolean mParam2;
    public MyMediaPlayer myMediaPlayer;
    ConstraintLayout layoutBg,animalContainer,layoutBathroomBg;
    ImageView animalImage;
    LottieAnimationView happyAnimation;
    MyParallaxView parallaxView;
    View rootView;
    AnimalMainActivity animalActivity;
    EatingRoomFragment eatingRoomFragment;
    Boolean dropMatched = false;
    LinearLayout foodTools;

    /**
     * Every delayed step is queued on this main-thread handler, so a single
     * removeCallbacksAndMessages(null) clears all of them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the step last posted through postStep until it runs; each step's run() sets this back
     * to null first, so onResume re-posts only a step that has not run yet.
     */
    private Runnable pendingStep;
    /**
     * The full delay of pendingStep; a re-posted step waits this whole delay again, so a 2000 ms
     * exit interrupted after 1500 ms still waits 2000 ms on resume.
     */
    private long pendingDelay;
    int animalTag,eatingHabit;
    ImageView handImage,secondHandImage;
    Rescueutils.SoundListener soundListener;
    private ArrayList<Animal> animals = new ArrayList<>();
    int screenHeight,screenWidth;
    Boolean initialFlag = false;
    ArrayList<Food> allFoods = new ArrayList<>();
    ArrayList<Food> roundFoods = new ArrayList<>();
    /**
     * Counts the slots whose slide-in has started and doubles as the index of the next slot
     * setFoodAnimation animates.
     */
    int fedCount = 0;
    /**
     * allFoods indices already picked as extras this round, used to keep the two extras distinct.
     */
    ArrayList<Integer> usedFoodIndices = new ArrayList<>();
    /**
     * True from onPause or onStop until onResume; animation callbacks check it before playing
     * sounds.
     */
    boolean paused = false;

    public EatAnimalFragment() {
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param userFlag Parameter 2.
     * @return A new instance of fragment EatAnimalFragment.
     */
    public static EatAnimalFragment newInstance(String param1, Boolean userFlag) {
        EatAnimalFragment fragment = new EatAnimalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2,userFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getBoolean(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(com.evlelor.preschool.learning.rescueanimal.R.layout.fragment_eat_animal, container, false);
        // Built up front so that startScreenAnimation can add it once the animal has left the
        // screen.
        eatingRoomFragment = EatingRoomFragment.newInstance(mParam1, true);
        soundListener = new Rescueutils.SoundListener() {
            @Override
            public void OnSound(MyMediaPlayer myMediaPlayer) {
                myMediaPlayer.playSound(R.raw.van_anim);
            }
        };
        // Screen size must be known before the delayed food slide and the exit animation, which
        // move views by screenHeight and screenWidth.
        displaySize();
        init();
        // Voice prompt starts as the view is created; the first food slide follows 500 ms later.
        myMediaPlayer.playSound(com.evlelor.preschool.learning.rescueanimal.R.raw.the_baby_animal_is_hungry);
        return rootView;
    }

    private void displaySize() {
        // The context is cast to Activity, so the fragment must be attached to an Activity when
        // the view is created.
        screenHeight = ScreenWH.getHeight((Activity) getContext());
        screenWidth = ScreenWH.getWidth((Activity) getContext());
    }

    private void init() {
        myMediaPlayer = MyMediaPlayer.getInstance(getContext());
        layoutBg = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.layout1_bg);
        layoutBg.setBackgroundResource(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_eatroom_bg);

        layoutBathroomBg = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.layoutBathroom_bg);
        layoutBathroomBg.setBackgroundResource(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_findmom_bg);


        foodTools = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.tools);
        foodTools.setVisibility(View.INVISIBLE);

        animalContainer = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.animalContainer);
        animalImage = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.animal);
        parallaxView = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.myParallaxView);
        happyAnimation = (LottieAnimationView) rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.happyLottie);
        handImage = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.handBtn);
        secondHandImage = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.handBtn1);
        animalActivity = ((AnimalMainActivity) getActivity());
        // Without the host activity the list stays empty and the get(0) below throws, so the host
        // must supply at least one animal; only the first is used.
        if (animalActivity != null) {
            animals = animalActivity.getData();
        }
        animalTag = animals.get(0).getTag();
        eatingHabit = animals.get(0).getEating_habit();
        loadList();
        set_game();
    }

    /**
     * Fixed catalogue in which each tag equals its list position plus one, so index 20 holds tag
     * 21. The same grass image appears under tags 3 and 20.
     */
    private void loadList() {
        allFoods.add(new Food(R.drawable.a_fish, 1));
        allFoods.add(new Food(R.drawable.a_worm, 2));
        allFoods.add(new Food(R.drawable.a_grass, 3));
        allFoods.add(new Food(R.drawable.a_blueberry, 4));
        allFoods.add(new Food(R.drawable.a_teether, 5));
        allFoods.add(new Food(R.drawable.a_corn, 6));
        allFoods.add(new Food(R.drawable.a_snail, 7));
        allFoods.add(new Food(R.drawable.a_watermelon, 8));
        allFoods.add(new Food(R.drawable.a_grapes, 9));
        allFoods.add(new Food(R.drawable.a_leaves, 10));
        allFoods.add(new Food(R.drawable.a_tomato, 11));
        allFoods.add(new Food(R.drawable.a_pineappale, 12));
        allFoods.add(new Food(R.drawable.a_redmeat, 13));
        allFoods.add(new Food(R.drawable.a_banana, 14));
        allFoods.add(new Food(R.drawable.a_bamboo, 15));
        allFoods.add(new Food(R.drawable.a_potato, 16));
        allFoods.add(new Food(R.drawable.a_apple, 17));
        allFoods.add(new Food(R.drawable.a_sweatpotato, 18));
        allFoods.add(new Food(R.drawable.a_meatbone, 19));
        allFoods.add(new Food(R.drawable.a_grass, 20));
        allFoods.add(new Food(R.drawable.doll, 21));
        allFoods.add(new Food(R.drawable.fork, 22));
        allFoods.add(new Food(R.drawable.shape_starfish, 23));
        allFoods.add(new Food(R.drawable.hforhat, 24));
        allFoods.add(new Food(R.drawable.toy_18, 25));
        allFoods.add(new Food(R.drawable.toy_30, 26));
        allFoods.add(new Food(R.drawable.toy_24, 27));
    }

    private void set_game() {
        // Both the container and the image carry the eating habit as a tag; actionDrop compares
        // the drop target's tag with the dragged food's tag.
        animalContainer.setTag(animals.get(0).getEating_habit());
        animalImage.setTag(animals.get(0).getEating_habit());
        animalImage.setVisibility(View.VISIBLE);
        animalImage.setImageResource(animals.get(0).getAnimal());
        animalImage.setOnDragListener(new MyDragListener(EatAnimalFragment.this));
        happyAnimation.setAnimation(animals.get(0).getLottie_animal());
        //check for side rotation
        if (animals.get(0).getSideRotation()) {
            // A negative X scale mirrors the Lottie horizontally for animals flagged for side
            // rotation.
            happyAnimation.setScaleX(-1f);
        }
        happyAnimation.setTag(animals.get(0).getTag());
        happyAnimation.setVisibility(View.INVISIBLE);
        Log.d(logTag, "set_game: " + animalTag);
        //set food images
        setFoods();
        // Posted through postStep, so a pause within the first 500 ms re-posts the slide on
        // resume.
        postStep(new Runnable() {
            @Override
            public void run() {
                pendingStep = null;
                //set Food animation
                setFoodAnimation();
            }
        }, 500);
    }

    /**
     * Records the step and delay before posting; there is one record, so a later call replaces an
     * earlier one.
     */
    private void postStep(Runnable step, long delay) {
        pendingStep = step;
        pendingDelay = delay;
        handler.postDelayed(step, delay);
    }

    private void setFoods() {
        roundFoods.clear();
        //add the foods with the same eating tag
        for (int i = 0; i < allFoods.size(); i++) {
            if (allFoods.get(i).getFoodTag()==animals.get(0).getEating_habit()) {
                roundFoods.add(new Food(allFoods.get(i).getFoodImage(), allFoods.get(i).getFoodTag()));
            }
        }

        //for clear id usage
        usedFoodIndices.clear();

        //add 2 distinct random items from the non-food entries
        for(int i=0;i<2;i++){
            int newIndex = generate_random();
            Log.d(logTag,String.valueOf(newIndex));
            while(usedFoodIndices.contains(newIndex)){
                newIndex = generate_random();
            }
            usedFoodIndices.add(newIndex);
            Log.d(logTag,String.valueOf(newIndex));
            roundFoods.add(new Food(allFoods.get(newIndex).getFoodImage(), allFoods.get(newIndex).getFoodTag()));
        }
        // Index 2 exists only when at least one food matched the habit ahead of the two extras.
        Log.d(logTag,String.valueOf(roundFoods.get(2).getFoodTag()));
        setFoodImages();
    }

    /**
     * A new Random is made on every call; nextInt(7) + 20 yields indices 20 to 26, the allFoods
     * entries tagged 21 to 27.
     */
    private int generate_random() {
        Random rand = new Random();
        return rand.nextInt(7) + 20;
    }

    private void setFoodImages() {
        // Shuffling spreads the extras over random slots; slot i then takes roundFoods entry i, so
        // roundFoods needs at least as many entries as foodTools has children.
        Collections.shuffle(roundFoods);
        for (int i = 0; i < foodTools.getChildCount(); i++) {
            // Each slot is a LinearLayout whose first child is the food ImageView.
            ImageView toolItem = (ImageView) ((LinearLayout) foodTools.getChildAt(i)).getChildAt(0);
            toolItem.setImageResource(roundFoods.get(i).getFoodImage());
            toolItem.setTag(roundFoods.get(i).getFoodTag());
            // Slots stay hidden and disabled until the slide-in chain reaches its end.
            toolItem.setVisibility(View.INVISIBLE);
            toolItem.setOnTouchListener(new MyTouchListener(EatAnimalFragment.this));
            toolItem.setEnabled(false);
        }
    }

    private void setFoodAnimation() {
        // Slides from screenHeight pixels below into place over 1500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, screenHeight, 0);
        translateAnimation.setDuration(1500);
        // Animates the slot at fedCount. onAnimationStart increments the count, and onAnimationEnd
        // calls this method again until every slot has been shown.
        ImageView toolsImage = (ImageView) ((LinearLayout) foodTools.getChildAt(fedCount)).getChildAt(0);
        toolsImage.clearAnimation();
        toolsImage.startAnimation(translateAnimation);
        toolsImage.setVisibility(View.VISIBLE);

        // For the first slot, the whole row also slides in with the same animation, because
        // foodTools started out invisible.
        if (fedCount == 0) {
            foodTools.startAnimation(translateAnimation);
            foodTools.setVisibility(View.VISIBLE);
        }
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                fedCount++;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the sound is muted while paused; view animations do not run through the
                // handler, so the chain keeps going.
                if (!paused) {
                    myMediaPlayer.playSound(R.raw.wordpop);
                }
                if (fedCount < foodTools.getChildCount()) {
                    setFoodAnimation();
                } else {
                    //show the drag hint hand
                    if(!MyConstant.isNextRoundAJ) {
                        showDragHand();
                    }
                    enableAll();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Enabling is enough to allow dragging because setFoodImages already attached a touch listener
     * to each slot.
     */
    private void enableAll() {
        for (int i = 0; i < foodTools.getChildCount(); i++) {
            ImageView toolItem = (ImageView) ((LinearLayout) foodTools.getChildAt(i)).getChildAt(0);
            toolItem.setEnabled(true);
        }
    }

    /**
     * After a match, the touch listeners are removed rather than the slots disabled, so no further
     * drag can start.
     */
    private void disableAll() {
        for (int i = 0; i < foodTools.getChildCount(); i++) {
            ImageView toolItem = (ImageView) ((LinearLayout) foodTools.getChildAt(i)).getChildAt(0);
            toolItem.setOnTouchListener(null);
        }
    }

    private void showDragHand() {
        // Moves the hand 300 px up every 1200 ms without end, until actionTouchDown clears it.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -300);
        translateAnimation.setDuration(1200);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        handImage.setVisibility(View.VISIBLE);
        handImage.startAnimation(translateAnimation);
    }

    @Override
    public void onDestroy() {
        // Drops any queued step so none runs after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Drops the queued delayed steps, such as the first food slide or the animal exit.
        // Resuming posts the pending one again.
        handler.removeCallbacksAndMessages(null);
        // Also stops whatever sound the shared player is playing.
        myMediaPlayer.StopMp();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Removing before posting leaves exactly one queued copy of the step.
        if (pendingStep != null) {
            handler.removeCallbacks(pendingStep);
            handler.postDelayed(pendingStep, pendingDelay);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears queued steps like onPause, but keeps pendingStep so onResume can post it again.
        paused = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void actionDrop(View dropView, View dragView, DragEvent event) {
        // A drag without a source view is ignored.
        if (dragView == null) {
            return;
        }
        //match
        if (dropView.getTag().equals(dragView.getTag())) {
            disableAll();
            dropMatched = true;
            dragView.setOnTouchListener(null);
            if (!paused) {
                myMediaPlayer.playSound(R.raw.chewing_food);
            }
            dragView.setVisibility(View.INVISIBLE);
            // The drop target is hidden and, below, loses its drag listener, so a round accepts
            // only one matching drop.
            dropView.setVisibility(View.INVISIBLE);

            happyAnimation.setVisibility(View.VISIBLE);
            happyAnimation.clearAnimation();
            happyAnimation.playAnimation();
            dropView.setOnDragListener(null);
            dragView.setOnTouchListener(null);

            //particle effect
            startOneShotParticle(animalContainer);

            //delay
            postStep(new Runnable() {
                @Override
                public void run() {
                    pendingStep = null;
                    animalOut(happyAnimation);
                }
            }, 2000);
        }
        //not match
        else {
            if (!paused) {
                myMediaPlayer.playSound(R.raw.mm_mm);
            }
            // A wrong food leaves the round open and only swaps in the sad image.
            animalImage.setImageResource(animals.get(0).getAnimal_sad());
        }

    }

    @Override
    public void actionTouchUp(View view, MotionEvent event) {

    }

    @Override
    public void actionTouchDown(View v, MotionEvent event) {
        //hand stop
        handImage.clearAnimation();
        handImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void actionTouchMove(View view, MotionEvent event) {

    }

    @Override
    public void actionDragStarted(View dropView, View dragView, DragEvent event) {

    }

    @Override
    public void actionDragEnded(View dropView, View dragView, DragEvent event) {

    }

    private void startOneShotParticle(View view) {
        // Leonids system with at most 100 spark particles, each living 600 ms; oneShot emits 20 of
        // them from the animal container.
        ParticleSystem ps = new ParticleSystem(getActivity(), 100, R.drawable.spark, 600);
        ps.setSpeedRange(0.2f, 0.25f)
                .oneShot(view, 20);
    }

    private void animalOut(LottieAnimationView happyLottie) {
        // Slides the Lottie left by one full screen width over 1000 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -screenWidth, 0, 0);
        translateAnimation.setDuration(1000);
        happyLottie.startAnimation(translateAnimation);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                myMediaPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden at the end because a view animation returns the view to its starting
                // place once it finishes.
                happyLottie.setVisibility(View.INVISIBLE);
                startScreenAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void startScreenAnimation() {

        // inits the animation

        ValueAnimator tContAnimation = ValueAnimator.ofInt(0, 1);

        // duration for waiting trigger listener
        tContAnimation.setDuration(200);
        tContAnimation.start();
        tContAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Rescueutils.addFragment(eatingRoomFragment, animalActivity);
            }
        });

    }
}
