/*
 * Runs one step of the rescue game. A picked animal is dragged from the bottom layout onto a
 * pick-up spot, and then the screen moves on to either the wash room or the find-mom screen.
 * onCreateView builds the next fragment and a sound callback, reads the screen size, wires the
 * views and listeners in init and set_game, and may start a hint hand animation. A drop calls
 * actionDrop, which swaps the visible images, plays sounds and hands the next fragment to
 * Rescueutils.layout_goes_out. The paused flag, set by the lifecycle methods, keeps sounds from
 * playing while the fragment is paused or stopped.
 */
package com.evlelor.preschool.learning.rescueanimal.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MediaPlayerSoundAndMusic;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.rescueanimal.AnimalMainActivity;
import com.evlelor.preschool.learning.rescueanimal.core.Rescueutils;
import com.evlelor.preschool.learning.rescueanimal.model.Animal;

import java.util.ArrayList;

public class EatingRoomFragment extends Fragment implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {


    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    /**
     * Chooses the next screen. When false, the house shows the wash-house image and a drop leads
     * to the wash room; when true, it shows the food-house image and a drop leads to the find-mom
     * screen.
     */
    private Boolean mParam2;
    private int scrHeight, scrWidth;

    private View rootView;
    private Handler handler = new Handler(Looper.getMainLooper());

    ConstraintLayout carLayout, parallaxBgLayout, bathroomBgLayout, pickAnimalLayout, animalLayout;
    ImageView handButton, treeImage, houseImage;

    AnimalMainActivity mainActivity;
    MyParallaxView parallaxView;
    WashRoomFragment washRoomFragment;
    FindMomAnimalFragment findMomFragment = new FindMomAnimalFragment();


    private ArrayList<Animal> animals = new ArrayList<>();
    MyMediaPlayer mediaPlayer;
    Rescueutils.SoundListener soundListener;
    MediaPlayerSoundAndMusic soundAndMusic;
    boolean paused = false;

    public EatingRoomFragment() {
        // Required empty public constructor
    }

    /**
     * The width is kept for actionDrop, which passes it to Rescueutils.layout_goes_out. This
     * requires the fragment to be attached to an Activity.
     */
    private void displaySize() {
        scrHeight = ScreenWH.getHeight((Activity) getContext());
        scrWidth = ScreenWH.getWidth((Activity) getContext());
    }

    /**
     * The order matters here. mediaPlayer and mainActivity must be set before set_game, because it
     * uses both to load the data and play the van sound.
     */
    private void init() {

        mediaPlayer = MyMediaPlayer.getInstance(getContext());

        soundAndMusic = new MediaPlayerSoundAndMusic();
        soundAndMusic.instializeMusic(getContext(), R.raw.car_sound);

        carLayout = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.carLayout);
        pickAnimalLayout = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.pickAnimal);
        parallaxBgLayout = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.layout1_bg);
        parallaxBgLayout.setBackgroundResource(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_parallax_bg);
        animalLayout = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.animal);
        bathroomBgLayout = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.layoutBathroom_bg);
        bathroomBgLayout.setBackgroundResource(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_room_bg);
        handButton = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.handBtn);
        treeImage = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.tree);
        treeImage.setVisibility(View.VISIBLE);
        // Assumes the first child of the animal layout is the house ImageView. set_game assumes
        // its second child is the draggable animal.
        houseImage = (ImageView) animalLayout.getChildAt(0);
        houseImage.setVisibility(View.VISIBLE);

        mainActivity = (AnimalMainActivity) getActivity();

        set_game();

        parallaxView = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.myParallaxView);
        // The parallax background is stopped and its animation cleared.
        parallaxView.stop();
        parallaxView.clearAnimation();

    }

    public static EatingRoomFragment newInstance(String param1, Boolean param2) {
        EatingRoomFragment fragment = new EatingRoomFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the first entry of the activity's data is used. The list must not be empty, or get(0)
     * throws. The drop target and the draggable image both get that animal's tag, so that
     * actionDrop's tag check can match.
     */
    private void set_game() {

        animals = mainActivity.getData();

        animalLayout.setTag(animals.get(0).getTag());
        pickAnimalLayout.setTag(animals.get(0).getTag());
        animalLayout.setVisibility(View.VISIBLE);

        ImageView imageViewPickAnimal = (ImageView) pickAnimalLayout.getChildAt(0);
        imageViewPickAnimal.setImageResource(animals.get(0).getAnimal());
        // The copy inside the drop target stays hidden until a matching drop reveals it.
        imageViewPickAnimal.setVisibility(View.INVISIBLE);
        ImageView least_Animal_Bottom_Layout = (ImageView) animalLayout.getChildAt(1);
        least_Animal_Bottom_Layout.setImageResource(animals.get(0).getAnimal());
        least_Animal_Bottom_Layout.setTag(animals.get(0).getTag());

        if (!mParam2) houseImage.setImageResource(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_washhouse);
        else houseImage.setImageResource(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_foodhouse);

        mediaPlayer.playSound(R.raw.van_anim);

        least_Animal_Bottom_Layout.setOnTouchListener(new MyTouchListener(this));

        pickAnimalLayout.setOnDragListener(new MyDragListener(this));

    }

    /**
     * Moves the hint hand from its place 550 px left and 50 px up, every 1200 ms, with no end. It
     * runs until actionTouchDown clears it.
     */
    private void showDragHand() {
        TranslateAnimation animation = new TranslateAnimation(
                0, -550f, 0, -50f);
        animation.setDuration(1200);
        animation.setRepeatCount(Animation.INFINITE);

        handButton.setVisibility(View.VISIBLE);
        handButton.startAnimation(animation);

    }

    @Override
    public void actionDragStarted(View view, View dragView, DragEvent event) {

    }

    /**
     * dragView is null-checked before use. On a tag match, the dragged image is hidden, the copy
     * in the target is shown, the house and tree are hidden and the car music starts. The animal
     * sound and the switch to the next screen happen whenever dragView is not null, whether or not
     * the tags matched.
     */
    @Override
    public void actionDrop(View view, View dragView, DragEvent event) {

        if (dragView != null) {

            if (view.getTag().equals(dragView.getTag())) {
                dragView.setVisibility(View.INVISIBLE);
                ImageView pickedAnimal = (ImageView) ((ConstraintLayout) view).getChildAt(0);
                pickedAnimal.setVisibility(View.VISIBLE);
                houseImage.setVisibility(View.INVISIBLE);
                treeImage.setVisibility(View.INVISIBLE);
                soundAndMusic.startMainMusic();
            }

            if (!paused) mediaPlayer.playSound(animals.get(0).getAnimal_sound());

            if (!mParam2)
                Rescueutils.layout_goes_out(parallaxBgLayout, parallaxView, scrWidth, bathroomBgLayout, washRoomFragment
                        , mainActivity
                        , soundListener, mediaPlayer);
            else {
                // Before the move to the find-mom screen, the room background is set to the
                // parallax image.
                bathroomBgLayout.setBackgroundResource(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_parallax_bg);
                Rescueutils.layout_goes_out(parallaxBgLayout, parallaxView, scrWidth, bathroomBgLayout, findMomFragment
                        , mainActivity, soundListener, mediaPlayer);
            }

        }

    }

    @Override
    public void actionDragEnded(View view, View dragView, DragEvent event) {


    }

    /**
     * The first touch on the animal ends the hint hand, whether or not a drop follows.
     */
    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {
        handButton.clearAnimation();
        handButton.setVisibility(View.INVISIBLE);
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
            // getBoolean returns false when the key is absent.
            mParam2 = getArguments().getBoolean(ARG_PARAM2);
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(com.evlelor.preschool.learning.rescueanimal.R.layout.fragment_eating_room, container, false);

        // The wash room is always built with true. That makes it lead on to the find-mom screen,
        // following the same newInstance arguments this class uses.
        washRoomFragment = WashRoomFragment.newInstance(mParam1, true);

        // Passed to layout_goes_out as its sound callback. It plays the van sound only when the
        // fragment is not paused.
        soundListener = new Rescueutils.SoundListener() {
            @Override
            public void OnSound(MyMediaPlayer mediaPlayer) {
                if (!paused)
                    mediaPlayer.playSound(R.raw.van_anim);
            }
        };

        displaySize();

        init();

        // The drag hint is skipped when MyConstant.isNextRoundAJ is set.
        if (!MyConstant.isNextRoundAJ)
            showDragHand();

        return rootView;
    }

    @Override
    public void onDestroy() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Keeps the car music from playing on after the fragment is destroyed.
        soundAndMusic.pauseMainMusic();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Blocks the animal sound in actionDrop and the van sound in soundListener until onResume
        // clears it. The media player is also stopped and the car music paused.
        paused = true;
        handler.removeCallbacksAndMessages(0);
        mediaPlayer.StopMp();
        soundAndMusic.pauseMainMusic();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set again on stop, so sounds stay blocked even if onPause's flag was reset by a resume
        // that came between them.
        paused = true;
        handler.removeCallbacksAndMessages(0);
    }

}
