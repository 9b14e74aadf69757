/*
 * Runs one rescue round: a crying, dirty animal waits until a vehicle layout drives in, and the
 * child then drags the animal onto a drop target. init shows the first animal from the activity's
 * data, plays a spoken prompt and posts the vehicle's arrival 4 seconds later. When the vehicle
 * arrives, the touch and drag listeners are attached and a looping hand hint may appear. A
 * successful drop copies the animal's images into the target and hands control to
 * Rescueutils.layout_goes_out, which animates to the bathroom scene and replaces this fragment
 * with a WashRoomFragment. The lifecycle methods share the handler, isPaused and truckPending to
 * cancel, mute or re-post these timed steps.
 */
package com.evlelor.preschool.learning.rescueanimal.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MediaPlayerSoundAndMusic;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.rescueanimal.AnimalMainActivity;
import com.evlelor.preschool.learning.rescueanimal.R;
import com.evlelor.preschool.learning.rescueanimal.core.Rescueutils;
import com.evlelor.preschool.learning.rescueanimal.model.Animal;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CryAnimalFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CryAnimalFragment extends Fragment implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    /**
     * Bundle keys used by newInstance to write the arguments and by onCreate to read them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private Boolean mParam2;

    View rootView;
    ConstraintLayout carLayout;
    ConstraintLayout parallaxBgLayout, bathroomBgLayout;
    ConstraintLayout pickAnimalLayout;
    ConstraintLayout animalLayout;
    MyMediaPlayer mediaPlayer;
    MediaPlayerSoundAndMusic musicPlayer;

    int screenHeight, screenWidth;
    AnimalMainActivity animalMainActivity;

    private Handler handler = new Handler(Looper.getMainLooper());
    boolean isPaused = false;
    /**
     * True from the moment init posts the arrival until the runnable actually runs. onStart uses
     * it to re-post an arrival that onStop removed.
     */
    boolean truckPending = false;
    /**
     * A field rather than an inline lambda, so the same runnable instance can be posted again from
     * onStart.
     */
    private final Runnable truckCome = new Runnable() {
        @Override
        public void run() {
            truckPending = false;
            triggerTruckCome(CryAnimalFragment.this, carLayout);
        }
    };

    private ArrayList<Animal> animals = new ArrayList<>();

    ImageView handImage;

    WashRoomFragment washRoomFragment;
    MyParallaxView parallaxView;

    Rescueutils.SoundListener soundListener;

    public CryAnimalFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment CryAnimalFragment.
     */
    public static CryAnimalFragment newInstance(String param1, Boolean param2) {
        CryAnimalFragment fragment = new CryAnimalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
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
        rootView = inflater.inflate(R.layout.fragment_cry_animal, container, false);
        // Built in advance so that actionDrop can pass it to the scene transition. It receives
        // this fragment's string argument.
        washRoomFragment = WashRoomFragment.newInstance(mParam1, Boolean.FALSE);

        // Called by Rescueutils once the parallax view has slid in. musicPlayer is set up in init
        // before any drop can lead here.
        soundListener = new Rescueutils.SoundListener() {
            @Override
            public void OnSound(MyMediaPlayer mediaPlayer) {
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.van_anim);
                musicPlayer.startMainMusic();
            }
        };
        // Must run before any drop or arrival animation, because both use screenWidth.
        displaySize();
        init();
        return rootView;
    }

    private void init() {
        mediaPlayer = MyMediaPlayer.getInstance(getContext());

        musicPlayer = new MediaPlayerSoundAndMusic();
        musicPlayer.instializeMusic(getContext(), com.evlelor.preschool.learning.games.R.raw.car_sound);

        carLayout = rootView.findViewById(R.id.carLayout);
        pickAnimalLayout = rootView.findViewById(R.id.pickAnimal);

        parallaxBgLayout = rootView.findViewById(R.id.layout1_bg);
        parallaxBgLayout.setBackgroundResource(R.drawable.a_parallax_bg);

        animalLayout = rootView.findViewById(R.id.animal);

        bathroomBgLayout = rootView.findViewById(R.id.layoutBathroom_bg);
        bathroomBgLayout.setBackgroundResource(R.drawable.a_room_bg);

        handImage = rootView.findViewById(R.id.handBtn);

        animalMainActivity = (AnimalMainActivity) getActivity();
        set_game();

        first_Sound();

        // Records that the arrival is pending, then schedules it. onStart may cancel and re-post
        // it with the full 4000 ms delay.
        truckPending = true;
        handler.postDelayed(truckCome, 4000);

        parallaxView = rootView.findViewById(R.id.myParallaxView);
        // Keeps the parallax view still and untranslated until a drop starts the transition.
        parallaxView.stop();
        parallaxView.clearAnimation();

    }

    /**
     * The 0-to-1 ValueAnimator draws nothing and serves only as a 500 ms timer. The prompt plays
     * when it ends. Adding the listener after start still works because the end comes on a later
     * frame.
     */
    private void first_Sound(){
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0,1);
        valueAnimator.setDuration(500);
        valueAnimator.start();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mediaPlayer.playSound(R.raw.ooh_this_baby_animal_is_lost);
            }
        });
    }

    /**
     * Uses only the first entry of the activity's data, so that list must not be empty, or get(0)
     * throws. The animal and the drop target get the same tag. Child 0 shows the sad picture and
     * child 1 the dirt overlay, which is the layout addAnimalToTruck relies on.
     */
    private void set_game() {
        animals = animalMainActivity.getData();

        animalLayout.setTag(animals.get(0).getTag());
        pickAnimalLayout.setTag(animals.get(0).getTag());

        animalLayout.setVisibility(View.VISIBLE);

        ImageView imageView1 = (ImageView) animalLayout.getChildAt(0);
        ImageView imageView2 = (ImageView) animalLayout.getChildAt(1);

        imageView1.setImageResource(animals.get(0).getAnimal_sad());
        imageView2.setImageResource(animals.get(0).getAnimal_dirt());
    }

    private void showDragHand() {

        // Moves the hand from its place by minus the target's x minus 50 horizontally and 100 px
        // up. If pickAnimalLayout.getX() is 400, the hand travels 450 px left. The move repeats
        // without end until actionTouchDown clears it.
        TranslateAnimation transAnim = new TranslateAnimation(0, -pickAnimalLayout.getX() - 50, 0, -100);
        Log.d("TAG", "showDragHand: " + pickAnimalLayout.getX());
        transAnim.setDuration(1200);
        transAnim.setRepeatCount(Animation.INFINITE);
        handImage.setVisibility(View.VISIBLE);
        handImage.startAnimation(transAnim);
    }

    /**
     * The view slides in from one full screen width to the left over 1000 ms and stays there
     * because fill-after is set.
     */
    private void truckCome(View view) {
        TranslateAnimation transAnimation_truck_comes = new TranslateAnimation(-screenWidth, 0, 0, 0);
        transAnimation_truck_comes.setDuration(1000);
        transAnimation_truck_comes.setFillAfter(true);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(transAnimation_truck_comes);
        transAnimation_truck_comes.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // isPaused keeps sounds quiet while the fragment is not resumed, but the animation
                // itself still runs.
                if (!isPaused)
                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.van_anim);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isPaused)
                    mediaPlayer.playSound(R.raw.lets_rescue_the_animal);
                // Listeners are attached only after the arrival, so the animal cannot be dragged
                // or dropped before the vehicle is in place.
                pickAnimalLayout.setOnDragListener(new MyDragListener(CryAnimalFragment.this));
                animalLayout.setOnTouchListener(new MyTouchListener(CryAnimalFragment.this));
                // The hand hint is skipped whenever the shared MyConstant flag is set.
                if (!MyConstant.isNextRoundAJ) {
                    triggerDragHand(CryAnimalFragment.this);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Passing null drops every pending runnable and message, including a truck arrival that
        // has not run yet.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();

        musicPlayer.pauseMainMusic();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the arrival here leaves truckPending true, so onStart knows to schedule it
        // again.
        isPaused = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        handler.removeCallbacksAndMessages(0);
        // Stops sounds and music as soon as the fragment stops being in the foreground.
        mediaPlayer.StopMp();

        musicPlayer.pauseMainMusic();
    }

    @Override
    public void onResume() {
        super.onResume();
        // From here on, animation callbacks may play sounds again.
        isPaused = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateView runs before the first onStart, so on first display this cancels the post
        // made in init and posts again, restarting the 4 s wait. On a later restart it re-posts an
        // arrival that onStop removed.
        if (truckPending) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(truckCome, 4000);
        }
    }

    /**
     * Static wrapper that calls the private showDragHand on the given fragment.
     */
    static void triggerDragHand(CryAnimalFragment main) {
        main.showDragHand();
    }

    /**
     * Static wrapper that calls the private truckCome on the given fragment with the given view.
     */
    static void triggerTruckCome(CryAnimalFragment main, View view) {
        main.truckCome(view);
    }

    /**
     * Both views must be ConstraintLayouts whose children 0 and 1 are ImageViews, or the casts
     * throw. The target's two images receive the same Drawable objects the animal showed, and the
     * animal itself is hidden, so it looks as if it moved into the target.
     */
    private void addAnimalToTruck(View animal, View truck) {
        ConstraintLayout layoutAnimal = (ConstraintLayout) animal;

        ImageView imageClean = (ImageView) layoutAnimal.getChildAt(0);
        ImageView imageDirty = (ImageView) layoutAnimal.getChildAt(1);

        Drawable drawableClean = imageClean.getDrawable();
        Drawable drawableDirty = imageDirty.getDrawable();

        animal.setVisibility(View.INVISIBLE);

        ConstraintLayout layoutTruck = (ConstraintLayout) truck;
        ImageView imageClean1 = (ImageView) layoutTruck.getChildAt(0);
        ImageView imageDirty1 = (ImageView) layoutTruck.getChildAt(1);

        imageClean1.setImageDrawable(drawableClean);
        imageDirty1.setImageDrawable(drawableDirty);
    }

    private void displaySize() {
        // Casts the context to Activity, so the fragment must be attached to an activity when this
        // runs.
        screenHeight = ScreenWH.getHeight((Activity) getContext());
        screenWidth = ScreenWH.getWidth((Activity) getContext());
    }

    @Override
    public void actionTouchDown(View animal, MotionEvent event) {
        // The first touch on the animal ends the hint, because clearAnimation stops the endlessly
        // repeating move.
        handImage.clearAnimation();
        handImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void actionTouchMove(View animal, MotionEvent event) {
    }

    @Override
    public void actionTouchUp(View animal, MotionEvent event) {

    }

    @Override
    public void actionDragStarted(View animal, View container, DragEvent event) {

    }

    @Override
    public void actionDrop(View container, View animal, DragEvent event) {
        // Nothing happens when no dragged view came with the drop.
        if (animal != null) {
            addAnimalToTruck(animal, container);
            if (!isPaused)
                mediaPlayer.playSound(animals.get(0).getAnimal_sound());
            // parallaxBgLayout is the scene that slides out and parallaxView the one that slides
            // in. bathroomBgLayout fills Rescueutils' background role, and washRoomFragment is the
            // fragment that replaces this one at the end.
            Rescueutils.layout_goes_out(parallaxBgLayout, parallaxView, screenWidth, bathroomBgLayout, washRoomFragment, animalMainActivity, soundListener, mediaPlayer);

        }
    }

    @Override
    public void actionDragEnded(View animal, View container, DragEvent event) {

    }
}
