/*
 * Shows the animal's sad image next to a house and waits for the child to drag the animal onto it;
 * the drop opens the next step. The boolean argument from newInstance chooses the branch. False
 * shows the dirt overlay and the wash house and later adds WashAnimalFragment. True hides the
 * dirt, shows the food house and adds EatAnimalFragment. The animal is element 0 of the host
 * activity's data list. A looping hand hint appears only while MyConstant.isNextRoundAJ is false,
 * and the paused flag mutes the drop sound while the fragment is in the background.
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
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.rescueanimal.AnimalMainActivity;
import com.evlelor.preschool.learning.rescueanimal.R;
import com.evlelor.preschool.learning.rescueanimal.core.Rescueutils;
import com.evlelor.preschool.learning.rescueanimal.model.Animal;

import java.util.ArrayList;

public class WashRoomFragment extends Fragment implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM2 = "param2";

    MyMediaPlayer mediaPlayer;
    ConstraintLayout carLayout;
    ConstraintLayout parallaxLayout;
    ConstraintLayout bathroomLayout;
    ConstraintLayout pickAnimalLayout;
    ConstraintLayout animalLayout;
    ImageView handImage;
    ImageView animalImage;
    AnimalMainActivity mainActivity;
    private String mParam1;
    /**
     * Set only from the arguments in onCreate. Without them it stays null, and unboxing it in
     * set_game would throw.
     */
    private Boolean mParam2;
    private View rootView;
    private int scrWidth,scrHeight;
    private Handler handler=new Handler(Looper.getMainLooper());
    boolean paused=false;
    /**
     * Both possible next steps are built with this fragment; actionDrop adds only the one that
     * mParam2 selects.
     */
    WashAnimalFragment washFragment = new WashAnimalFragment();
    EatAnimalFragment eatFragment = new EatAnimalFragment();
    private ArrayList<Animal> animals = new ArrayList<>();




    public WashRoomFragment() {
        // Required empty public constructor
    }


    private void displaySize() {
        scrHeight = ScreenWH.getHeight((Activity) getContext());
        scrWidth = ScreenWH.getWidth((Activity) getContext());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        mediaPlayer=MyMediaPlayer.getInstance(getContext());
        carLayout=rootView.findViewById(R.id.carLayout);
        pickAnimalLayout=rootView.findViewById(R.id.pickAnimal);
        parallaxLayout=rootView.findViewById(R.id.layout1_bg);
        parallaxLayout.setBackgroundResource(R.drawable.a_parallax_bg);
        animalLayout=rootView.findViewById(R.id.animal);
        bathroomLayout=rootView.findViewById(R.id.layoutBathroom_bg);
        bathroomLayout.setBackgroundResource(R.drawable.a_room_bg);
        handImage=rootView.findViewById(R.id.handBtn);
        // Child 0 of the drop area is the house image that set_game changes.
        animalImage = (ImageView) animalLayout.getChildAt(0);
        mainActivity = (AnimalMainActivity) getActivity();
        // set_game needs mainActivity, so it must be assigned first.
        set_game();
    }

    /**
     * Use this to create the fragment, since set_game reads mParam2 without a null check.
     */
    public static WashRoomFragment newInstance(String param1, Boolean param2) {
        WashRoomFragment fragment = new WashRoomFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void set_game() {
        // Needs an attached AnimalMainActivity and a non-empty list; element 0 is the animal
        // shown.
        animals=mainActivity.getData();
        animalLayout.setTag(animals.get(0).getTag());
        pickAnimalLayout.setTag(animals.get(0).getTag());

        animalLayout.setVisibility(View.VISIBLE);
        ImageView animal =(ImageView) pickAnimalLayout.getChildAt(0);
        ImageView dirt =(ImageView) pickAnimalLayout.getChildAt(1);
        animal.setImageResource(animals.get(0).getAnimal_sad());
        // false: dirt overlay plus wash house. true: no dirt, food house instead.
        if (!mParam2){
            dirt.setImageResource(animals.get(0).getAnimal_dirt());
            animalImage.setImageResource(R.drawable.a_washhouse);
        }else {
            dirt.setVisibility(View.INVISIBLE);
            animalImage.setImageResource(R.drawable.a_foodhouse);
        }
        mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.van_anim);
        // The animal becomes draggable and the house becomes the drop target; actionDrop receives
        // the result.
        pickAnimalLayout.setOnTouchListener(new MyTouchListener(this));
        animalLayout.setOnDragListener(new MyDragListener(this));
    }

    private void showDragHand(){
        // Hint hand loops from its place to 450 px right and 150 px up every 1.2 s, until the
        // first touch.
        TranslateAnimation animationHand = new TranslateAnimation(0, 450, 0, -150);
        Log.d("TAG", "showDragHand: "+pickAnimalLayout.getX());
        animationHand.setDuration(1200);
        animationHand.setRepeatCount(animationHand.INFINITE);
        handImage.setVisibility(View.VISIBLE);
        handImage.startAnimation(animationHand);

    }

    @Override
    public void actionDragEnded(View view, View dragView, DragEvent event) {
    }

    /**
     * Any drop onto the house counts, with no tag check here. dragView is hidden and the next
     * fragment is added.
     */
    @Override
    public void actionDrop(View view, View dragView, DragEvent event) {
        // Only a drop that reports a dragged view moves the game on.
        if (dragView!=null){
            dragView.setVisibility(View.INVISIBLE);
            if (!paused) {
                mediaPlayer.playSound(animals.get(0).getAnimal_sound());
            }
            // The same flag as in set_game picks the next screen, so the house shown matches the
            // step that opens.
            if (!mParam2){
                Rescueutils.addFragment(washFragment,mainActivity);
            }else {
                Rescueutils.addFragment(eatFragment,mainActivity);
            }

        }

    }

    @Override
    public void actionDragStarted(View view, View dragView, DragEvent event) {
    }

    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {
        // A touch on the animal ends the hint for good; nothing here starts it again.
        handImage.clearAnimation();
        handImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {
    }

    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_wash_room, container, false);
        displaySize();
        init();
        // The hint shows only until a round of the matching game has been finished.
        if (!MyConstant.isNextRoundAJ){
            showDragHand();
        }
        return  rootView;
    }

    @Override
    public void onDestroy() {
        if(handler!=null){
            // A null token clears every pending callback on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mutes the guarded sounds and stops playback while the fragment is not visible.
        paused=true;
        handler.removeCallbacksAndMessages(0);
        mediaPlayer.StopMp();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused=false;
    }

    @Override
    public void onStop() {
        super.onStop();
        paused=true;
        handler.removeCallbacksAndMessages(0);
    }
}
