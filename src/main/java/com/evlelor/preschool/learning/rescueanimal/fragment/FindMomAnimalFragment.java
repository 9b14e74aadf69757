/*
 * Runs a two-step matching round. First the child drags the baby animal into the jeep's container.
 * The jeep drives off, and the child then drags the baby onto one of the mother animals shown. The
 * round's animal is always element 0 of the host activity's data list. init copies that list into
 * tag-and-mother pairs, and setMotherAndChild takes the right mother plus two random others, which
 * setMothers shuffles into the mother layouts. The matched flag decides which step a drop belongs
 * to. A correct mother drop celebrates, slides the other mothers off and shows a replay button
 * that restarts the activity, while the paused flag mutes most sounds when the fragment is not in
 * front.
 */
package com.evlelor.preschool.learning.rescueanimal.fragment;

import android.annotation.SuppressLint;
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
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.rescueanimal.AnimalMainActivity;
import com.evlelor.preschool.learning.rescueanimal.R;
import com.evlelor.preschool.learning.rescueanimal.model.Animal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Gets touch and drag callbacks through MyTouchListener and MyDragListener. Only actionDrop and
 * actionTouchDown act on them; the other callbacks are empty.
 */
public class FindMomAnimalFragment extends Fragment implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {

    public MyMediaPlayer myMediaPlayer;
    /**
     * Set by onPause and onStop, cleared by onResume; each guarded playSound call is skipped while
     * it is true.
     */
    boolean paused = false;
    /**
     * Tags already placed in the mother slots this round, so the random picks in setMotherAndChild
     * never repeat a tag.
     */
    ArrayList<Integer> selectedTags = new ArrayList<>();
    View rootView;
    int screenWidth, screenHeight;
    ConstraintLayout bgLayout, toolsLayout, animalContainer, momAnimalLayout, frontLayout,replayLayout;
    ImageView pickAnimalImage, animalImage, jeepImage, frontImage, replayImage,handImage,handImage1;
    LottieAnimationView frontLottie,celebrationLottie;
    int animalTag;
    LinearLayout l1Layout;
    /**
     * Both start false. matched turns true after the baby reaches the container and is not reset
     * here, since replaying restarts the whole activity.
     */
    Boolean matched,hideNext = matched = false;
    /**
     * Index of the matched mother layout in moveUp; it keeps its value from one call to the next.
     */
    int selectedIndex=0;
    AnimalMainActivity mainActivity;
    /**
     * Bound to the main looper, so the delayed moveUp runs on the UI thread and may touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ArrayList<Animal> animals = new ArrayList<>();
    /**
     * Built in the same order as animals, so index j names the same animal in both lists.
     */
    private ArrayList<Animal> animalMomList;
    private ArrayList<Animal> selectedList;

    private void carGoes() {
        // Slides the jeep a fixed 2500 px to the right over 2 s, not a distance based on screen
        // width.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 2500, 0, 0);
        translateAnimation.setDuration(2000);
        jeepImage.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!paused) {
                    myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.van_anim);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Order matters: hide the jeep, make the baby draggable, fill the mother slots,
                // then play the voice prompt.
                jeepImage.setVisibility(View.INVISIBLE);
                animalImage.setOnTouchListener(new MyTouchListener(FindMomAnimalFragment.this));
                setMotherAndChild();
                if (!paused) {
                    myMediaPlayer.playSound(R.raw.match_the_baby_animal_to_its_mother);
                }
                // Hand hints only appear until one round has been finished (see moveUp).
                if(!MyConstant.isNextRoundAJ){
                    showDragHandToMothers();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void continueRound() {
        // Relaunching the same intent builds a fresh activity and fragment, so all fields reset;
        // static values such as MyConstant.isNextRoundAJ carry over.
        mainActivity.finish();
        startActivity(mainActivity.getIntent());
    }

    private void displaySize() {
        // The cast needs the fragment attached to an Activity, which holds in onCreateView where
        // this is called.
        screenHeight = ScreenWH.getHeight((Activity) getContext());
        screenWidth = ScreenWH.getWidth((Activity) getContext());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        myMediaPlayer = MyMediaPlayer.getInstance(getContext());
        pickAnimalImage = rootView.findViewById(R.id.pickAnimal);
        bgLayout = rootView.findViewById(R.id.layout1_bg);
        toolsLayout = rootView.findViewById(R.id.tools);
        animalContainer = rootView.findViewById(R.id.animalContainer);
        animalImage = rootView.findViewById(R.id.animal);
        jeepImage = rootView.findViewById(R.id.jeep);
        momAnimalLayout = rootView.findViewById(R.id.momAnimal);
        frontLayout = rootView.findViewById(R.id.frontLay);
        handImage=rootView.findViewById(R.id.handBtn);
        handImage1=rootView.findViewById(R.id.handBtn1);
        replayLayout = rootView.findViewById(R.id.replay_lay);
        celebrationLottie = rootView.findViewById(R.id.celebration_lottie);
        celebrationLottie.setAnimation("confetti.json");
        replayImage = rootView.findViewById(R.id.replay);
        l1Layout = rootView.findViewById(R.id.l1);
        mainActivity = (AnimalMainActivity) getActivity();
        if (mainActivity != null) {
            // The list must be non-empty, because element 0 is read right after as the animal of
            // this round.
            animals = mainActivity.getData();
        }
        frontLayout.setVisibility(View.INVISIBLE);
        // Expects the front layout to hold an ImageView at child 0 and a LottieAnimationView at
        // child 1; other child types fail these casts.
        frontImage = (ImageView) frontLayout.getChildAt(0);
        frontLottie = (LottieAnimationView) frontLayout.getChildAt(1);
        animalTag = animals.get(0).getTag();
        animalMomList = new ArrayList<>();
        selectedList = new ArrayList<>();
        // loadList must run first: setMotherAndChild later reads animalMomList.
        loadList();
        setGame();
    }

    private void invisibleAll() {
        for (int i = 0; i < momAnimalLayout.getChildCount(); i++) {
            ConstraintLayout layout = (ConstraintLayout) momAnimalLayout.getChildAt(i);
            layout.setVisibility(View.INVISIBLE);
        }
    }

    private void loadList() {
        for (int i = 0; i < animals.size(); i++) {
            // Keeps only the tag and mother image of each animal, one entry per animal and in the
            // same order.
            animalMomList.add(new Animal(animals.get(i).getTag(), animals.get(i).getMom_animal()));
        }
        if(!MyConstant.isNextRoundAJ){
            showDragHand();
        }

    }

    private void moveUp(View v) {

        // The first layout slides left by the screen width and the others slide right by it, each
        // over one second.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -screenWidth, 0, 0);
        TranslateAnimation translateAnimation1 = new TranslateAnimation(0, screenWidth, 0, 0);

        translateAnimation.setDuration(1000);
        translateAnimation1.setDuration(1000);

        TranslateAnimation translateAnimation3 = new TranslateAnimation(0, 0, 0, 0);

        translateAnimation3.setDuration(1000);

        for (int i = 0; i < momAnimalLayout.getChildCount(); i++) {
            ConstraintLayout layout = (ConstraintLayout) momAnimalLayout.getChildAt(i);
            // Tags are boxed Integers set in setMothers, so equals compares their values.
            if (layout.getTag().equals(v.getTag())) {
                selectedIndex = i;
                hideNext = true;
            } else {
                if (i == 0) {
                    if (selectedIndex == 0 & hideNext) {
                        layout.setVisibility(View.INVISIBLE);
                        hideNext = false;
                    } else {
                        layout.setVisibility(View.VISIBLE);
                        layout.startAnimation(translateAnimation);
                    }
                } else if (i == 1) {
                    if (selectedIndex == 1 & hideNext) {
                        layout.setVisibility(View.INVISIBLE);
                        hideNext = false;
                    } else {
                        layout.setVisibility(View.VISIBLE);
                        layout.startAnimation(translateAnimation1);
                    }
                } else {
                    if (selectedIndex == 2 & hideNext) {
                        layout.setVisibility(View.INVISIBLE);
                        hideNext = false;
                    } else {
                        layout.setVisibility(View.VISIBLE);
                        layout.startAnimation(translateAnimation1);
                    }
                }
            }
        }

        // The end of this right-hand slide moves the game on. With three mother layouts, at least
        // one non-matching layout uses this animation whatever slot matched.
        translateAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The chosen mother vanishes as soon as the others begin to slide.
                v.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                invisibleAll();
                // Static flag, so the hand hints stay off in later rounds after the activity
                // restarts.
                MyConstant.isNextRoundAJ=true;
                nextRound();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void nextRound() {
        // Waits for a tap on the replay image; nothing else moves the game on from here.
        replayLayout.setVisibility(View.VISIBLE);
        l1Layout.setClickable(true);
        replayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!paused) {
                    myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.click);
                }
                replayLayout.setVisibility(View.INVISIBLE);
                continueRound();
            }
        });
    }

    private void setGame() {
        // The picked image, its container and the draggable baby all get the tag of animals[0].
        // actionDrop compares these tags: a baby tagged 5 dropped on a container tagged 5 matches.
        pickAnimalImage.setImageResource(animals.get(0).getAnimal());
        pickAnimalImage.setTag(animals.get(0).getTag());
        animalContainer.setTag(animals.get(0).getTag());
        animalContainer.setOnDragListener(new MyDragListener(this));
        pickAnimalImage.setOnTouchListener(new MyTouchListener(this));
        animalImage.setImageResource(animals.get(0).getAnimal());
        animalImage.setTag(animals.get(0).getTag());
        animalImage.setVisibility(View.INVISIBLE);
    }

    private void setMotherAndChild() {
        selectedTags.clear();
        selectedList.clear();
        for (int i = 0; i < animalMomList.size(); i++) {
            // Adds the correct mother, found by the baby's tag.
            if (animalMomList.get(i).getTag() == animals.get(0).getTag()) {
                selectedTags.add(animalMomList.get(i).getTag());
                selectedList.add(new Animal(animalMomList.get(i).getTag(), animalMomList.get(i).getMom_animal()));
            }
        }

        // Adds two other mothers. The retry loop draws until it finds a tag not yet chosen, so the
        // list needs at least three distinct tags.
        for (int i = 0; i < 2; i++) {
            Random random = new Random();
            int pickedNo = random.nextInt(animalMomList.size());
            while (selectedTags.contains(animalMomList.get(pickedNo).getTag())) {
                pickedNo = random.nextInt(animalMomList.size());
            }
            selectedTags.add(animalMomList.get(pickedNo).getTag());
            selectedList.add(new Animal(animalMomList.get(pickedNo).getTag(), animalMomList.get(pickedNo).getMom_animal()));
            Log.d("TAG", String.valueOf(selectedList.get(i).getTag()));
        }

        for (int j = 0; j < animalMomList.size(); j++) {
            if (animalMomList.get(j).getTag() == animals.get(0).getTag()) {
                frontImage.setImageResource(animalMomList.get(j).getMom_animal());
                frontImage.setVisibility(View.VISIBLE);
                // Reads animals at index j, which is the same animal as animalMomList at j.
                frontLottie.setAnimation(animals.get(j).getLottie_animal());
                frontLottie.setVisibility(View.VISIBLE);
            }

            // A true side-rotation flag mirrors the views horizontally by setting scaleX to -1.
            if (animals.get(0).getSideRotation()){
                frontImage.setScaleX(-1);
                frontLottie.setScaleX(-1);
            }
        }
        setMothers();
    }

    private void setMothers() {
        // Moves the correct mother to a random slot; for example, tags [5, 2, 7] might become [7,
        // 5, 2].
        Collections.shuffle(selectedList);
        Log.d("TAG", "setMotherAndChild:" + selectedList.size());
        for (int i = 0; i < momAnimalLayout.getChildCount(); i++) {
            ConstraintLayout layout = (ConstraintLayout) momAnimalLayout.getChildAt(i);
            layout.setOnDragListener(new MyDragListener(this));
            // Reads selectedList at each child index, so the layout may hold no more children than
            // selectedList has entries (three when one mother matched).
            layout.setTag(selectedList.get(i).getTag());
            layout.setVisibility(View.VISIBLE);
            ImageView img = (ImageView) layout.getChildAt(0);
            LottieAnimationView lottieAnimationView =(LottieAnimationView) layout.getChildAt(1);
            img.setImageResource(selectedList.get(i).getMom_animal());
            lottieAnimationView.clearAnimation();
            // Every slot gets the round animal's Lottie. It stays hidden until the right slot is
            // chosen in actionDrop.
            lottieAnimationView.setAnimation(animals.get(0).getLottie_animal());
            lottieAnimationView.playAnimation();
            lottieAnimationView.setTag(selectedList.get(i).getTag());
            lottieAnimationView.setVisibility(View.INVISIBLE);
            if (animals.get(0).getSideRotation()){
                img.setScaleX(-1);
                lottieAnimationView.setScaleX(-1);
            }
        }
    }

    private void showDragHand(){
        // Hint hand loops from its own position to 450 px left and 150 px down every 1.2 s, until
        // a touch clears it.
        TranslateAnimation animationHand = new TranslateAnimation(0, -450, 0, 150);
        Log.d("TAG", "showDragHand: "+pickAnimalImage.getX());
        animationHand.setDuration(1200);
        animationHand.setRepeatCount(animationHand.INFINITE);
        handImage.setVisibility(View.VISIBLE);
        handImage.startAnimation(animationHand);

    }

    private void showDragHandToMothers(){
        TranslateAnimation animationHand = new TranslateAnimation(0, 200, 0, -150);
        Log.d("TAG", "showDragHand: "+pickAnimalImage.getX());
        animationHand.setDuration(1200);
        animationHand.setRepeatCount(animationHand.INFINITE);
        handImage1.setVisibility(View.VISIBLE);
        handImage1.startAnimation(animationHand);

    }

    @Override
    public void actionDragEnded(View view, View dropTarget, DragEvent event) {
    }



    @SuppressLint("ResourceType")
    @Override
    public void actionDrop(View view, View dropTarget, DragEvent event) {
        // As the casts below show, view is the view receiving the drop (container or mother
        // layout) and dropTarget is the dragged image.
        if(dropTarget != null){
            Log.d("TAG", "onDrag: " + view.getTag() + " onTouch" + dropTarget.getTag());
            // First phase: only a drop into the container with the same tag counts. Wrong drops
            // are ignored.
            if(!matched){
                if (view.getTag().equals(dropTarget.getTag())) {
                    dropTarget.setVisibility(View.INVISIBLE);
                    animalImage.setVisibility(View.VISIBLE);
                    // Detaching both listeners keeps the picked image and the container from
                    // taking part again.
                    dropTarget.setOnTouchListener(null);
                    view.setOnDragListener(null);
                    matched =true;
                    carGoes();
                }
            }else {
                // Second phase: the dragged baby lands on a mother layout, whose child 1 is its
                // Lottie view.
                if (view.getTag().equals(dropTarget.getTag())) {
                    ConstraintLayout layout1 = (ConstraintLayout) view;
                    LottieAnimationView animationView = (LottieAnimationView) layout1.getChildAt(1);
                    dropTarget.setVisibility(View.INVISIBLE);
                    animationView.setVisibility(View.VISIBLE);
                    animationView.playAnimation();
                    if (!paused) {
                        myMediaPlayer.playSound(animals.get(0).getAnimal_sound());
                    }
                    view.setVisibility(View.INVISIBLE);
                    frontLayout.bringToFront();
                    frontLayout.setVisibility(View.VISIBLE);
                    frontLottie.clearAnimation();
                    frontLottie.playAnimation();
                    myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.clap);
                    celebrationLottie.clearAnimation();
                    celebrationLottie.playAnimation();
                    if (!paused) {
                        myMediaPlayer.playSound(animals.get(0).getAnimal_sound());
                    }
                    // Waits one second so the celebration shows before the other mothers slide
                    // off.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            moveUp(view);
                        }
                    }, 1000);
                }else {
                    // A wrong mother swaps the baby to its sad image. The slots stay as they are,
                    // so the child can try again.
                    animalImage.setImageResource(animals.get(0).getAnimal_sad());
                    if (!paused) {
                        myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.mm_mm);
                    }
                }
            }
        }
    }

    @Override
    public void actionDragStarted(View view, View dragView, DragEvent event) {

    }

    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {
        // Any touch on a draggable view stops and hides both hint hands.
        handImage.clearAnimation();
        handImage.setVisibility(View.INVISIBLE);
        handImage1.clearAnimation();
        handImage1.setVisibility(View.INVISIBLE);
    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_find_mom_animal, container, false);
        // Screen size is read before init, because moveUp uses screenWidth.
        displaySize();
        init();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback, including a delayed moveUp.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        handler.removeCallbacksAndMessages(0);
        // Stops playback as well as setting paused, so a sound already started does not keep going
        // in the background.
        myMediaPlayer.StopMp();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        paused = true;
        handler.removeCallbacksAndMessages(0);
    }

}
