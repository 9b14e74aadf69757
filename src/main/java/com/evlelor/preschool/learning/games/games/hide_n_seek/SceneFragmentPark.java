/*
 * Plays one hide-and-seek round in a park scene. The selected animal appears and vanishes, and the
 * child taps scene objects until hitting the one secretly tagged as its hiding place. onCreateView
 * binds eleven tappable objects, keeps them unclickable, shuffles ten of them and tags the first,
 * then gameStart queues the appear, hide and look-for steps on a main-thread Handler. Taps pass
 * through onClick, which updates touchCount for hints, to checkforBunny, which reveals the animal
 * on the tagged view. When that view is iv_obj1, the reveal appears on the separate iv_obj1_animal
 * image instead. The paused flag from onPause and onResume silences the prompts, and the Handler
 * queue is emptied on destroy.
 */
package com.evlelor.preschool.learning.games.games.hide_n_seek;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class SceneFragmentPark extends Fragment implements View.OnClickListener {

    // the fragment initialization parameter
    private static final String ARG_PARAM1 = "param1";
    /**
     * Shared instance handed out by getInstance; it is set back to null in onDestroyView and
     * onDestroy.
     */
    private static SceneFragmentPark sceneFragmentPark;
    /**
     * Set in onPause and cleared in onResume; every sound except the random hint prompts checks it
     * first.
     */
    public boolean paused;
    /**
     * Notified by the 4000 ms step (onStartHide) and by a successful tap (onFound); it is
     * dereferenced directly, so the host must set it before either happens.
     */
    public AnimalFoundListner animalFoundListner;
    /**
     * iv_obj1_animal gets no click listener; it only displays the found animal when iv_obj1 is the
     * hiding spot.
     */
    private ImageView iv_obj1, iv_obj3, iv_obj4, iv_obj5, iv_obj6, iv_obj8, iv_obj10, iv_obj11, iv_obj12, iv_obj13, iv_obj14, iv_theanimal, iv_obj1_animal;
    /**
     * Ten candidate spots; once shuffled, element 0 is the tagged spot and the view that hints
     * bounce.
     */
    private final ArrayList<ImageView> imageViews = new ArrayList<>();
    private MyMediaPlayer myMediaPlayer;
    private ConstraintLayout bg_frame;
    /**
     * Total taps this instance has seen; drives the hint rules in checkHint.
     */
    private int touchCount;
    /**
     * Bound to the main looper, so the delayed steps run on the UI thread and may touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void animateClick(View view) {
        final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_low);
        // A 100 ms duration replaces whatever the bounce resource specifies.
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    private void checkHint() {
        // Once more than ten taps have been made, every further tap bounces the real spot as a
        // hint; tap 11 is the first.
        if (touchCount > 10) {
            animateClick(imageViews.get(0));
        }
        // Every second tap plays a random prompt; on tap 4, for example, wrongSound runs before
        // checkforBunny judges the tap.
        if (touchCount % 2 == 0) {
            wrongSound();
        }

    }

    /**
     * A non-null tag means the hiding spot was tapped. A hit disables all children, shows the hide
     * image and calls onFound; a miss shakes the view and plays the wrong sound.
     */
    private void checkforBunny(View view) {
        ImageView iv = (ImageView) view;
        if (view.getTag() != null) {
            // Disabled before the reveal so no second tap can be judged after a hit.
            disableViews();
            // iv_obj1 is hidden and the reveal is redirected to iv_obj1_animal, so from here on iv
            // may be that other view.
            if (iv.getId() == R.id.iv_obj1) {
                iv.setVisibility(View.INVISIBLE);
                iv = iv_obj1_animal;
            }
            iv.clearAnimation();
            if (MyConstant.HNS_ANIMAL == 1) {
                iv.setImageResource(R.drawable.hns_bunny_hide);
            } else if (MyConstant.HNS_ANIMAL == 2) {
                iv.setImageResource(R.drawable.hns_puppy_hide);
            } else {
                iv.setImageResource(R.drawable.hns_kitten_hide);
            }

            // Stops any prompt that checkHint started on this same tap before the found sound
            // plays.
            myMediaPlayer.StopMp();
            if (!paused)
                myMediaPlayer.playSound(R.raw.you_found_me);
            animalFoundListner.onFound();
        } else {
            // Shaking the tapped view marks a miss; the hiding spot stays tagged, so the child can
            // keep searching.
            shakeAnim(iv);
            if (!paused)
                myMediaPlayer.playSound(R.raw.wrong);
        }

    }

    private void disableViews() {

        //Disable children clicks
        for (int i = 0; i < bg_frame.getChildCount(); i = AlphaCollectionHelper.setChildEnabled(bg_frame, i, false, i, 1)) {
            // The index advances by the return value of AlphaCollectionHelper.setChildEnabled,
            // called with enabled true or false; each visited child gets the matching clickable
            // state.
            View myView = bg_frame.getChildAt(i);
            myView.setClickable(false);
        }
    }

    private void enableViews() {

        //Enable children clicks
        for (int i = 0; i < bg_frame.getChildCount(); i = AlphaCollectionHelper.setChildEnabled(bg_frame, i, true, i, 1)) {
            View myView = bg_frame.getChildAt(i);
            myView.setClickable(true);
        }
    }

    /**
     * Queues three steps timed from this call: 1000 ms swaps the appear animation for a still
     * image with the count-to-three prompt, 4000 ms hides the animal and calls onStartHide, and
     * 9500 ms plays the look-for prompt and enables the hiding places.
     */
    private void gameStart() {
        iv_theanimal.setVisibility(View.VISIBLE);
        // HNS_ANIMAL selects bunny for 1, puppy for 2 and kitten otherwise; the same rule picks
        // the still and hide images.
        if (MyConstant.HNS_ANIMAL == 1) {
            iv_theanimal.setImageResource(R.drawable.hns_bunny_apear_anim);
        } else if (MyConstant.HNS_ANIMAL == 2)
            iv_theanimal.setImageResource(R.drawable.hns_puppy_apear_anim);
        else
            iv_theanimal.setImageResource(R.drawable.hns_kitten_apear_anim);

        // The cast relies on the chosen resource being an AnimationDrawable; any other drawable
        // type throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_theanimal.getDrawable();
        animationDrawable.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A NullPointerException in this step is caught and printed, so the later queued
                // steps still run.
                try {

                    if (!paused)
                        myMediaPlayer.playSound(R.raw.close_your_eye_and_countto3);
                    animationDrawable.stop();
                    iv_theanimal.clearAnimation();

                    if (MyConstant.HNS_ANIMAL == 1)
                        iv_theanimal.setImageResource(R.drawable.hns_bunny1);
                    else if (MyConstant.HNS_ANIMAL == 2)
                        iv_theanimal.setImageResource(R.drawable.hns_puppy1);
                    else
                        iv_theanimal.setImageResource(R.drawable.hns_kitten1);
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
        }, 1000);

        // Hiding at 4000 ms gives the still image about three seconds on screen after the 1000 ms
        // step.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_theanimal.setVisibility(View.GONE);
                animalFoundListner.onStartHide();
            }
        }, 4000);

        // This is the only place the scene becomes clickable, so no tap is judged before 9500 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!paused)
                    myMediaPlayer.playSound(R.raw.touch_a_hiding_place_to_look_for);
                enableViews();
            }
        }, 9500);

    }

    /**
     * Lazily creates the shared instance; after a destroy clears it, the next call builds a new
     * one.
     */
    public static SceneFragmentPark getInstance() {
        if (sceneFragmentPark == null) {
            sceneFragmentPark = newInstance("params");
        }
        return sceneFragmentPark;
    }

    /**
     * Creates a fragment whose arguments bundle holds param under ARG_PARAM1.
     */
    public static SceneFragmentPark newInstance(String param) {
        SceneFragmentPark fragment = new SceneFragmentPark();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    private void shakeAnim(View view) {
        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);

        view.startAnimation(shake);
    }


    private void wrongSound() {

        myMediaPlayer.StopMp();
        Random random = new Random();

        // The switch value lies in 1..3, so one of the three cases always matches, each with a
        // one-in-three chance.
        switch (random.nextInt(3) + 1) {

            case 1:
                myMediaPlayer.playSound(R.raw.keep_looking);
                break;

            case 2:
                myMediaPlayer.playSound(R.raw.i_wonder_where_it_is_hiding);
                break;

            case 3:
                myMediaPlayer.playSound(R.raw.one_more_time);
                break;

            default:
                myMediaPlayer.playSound(R.raw.i_wonder_where_it_is_hiding);
                break;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onClick(View view) {
        // Incremented before checkHint so the hint thresholds see the current tap.
        touchCount++;
        checkHint();
        // Every click falls to the default branch, so iv_obj3, which has a listener but is not a
        // candidate, always counts as a miss.
        switch (view.getId()) {

            default:
                checkforBunny(view);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Utils.hideStatusBar(getActivity());
        View view = inflater.inflate(R.layout.fragment_scene_park, container, false);
        myMediaPlayer = MyMediaPlayer.getInstance(getActivity());
        bg_frame = (ConstraintLayout) view.findViewById(R.id.bg_frame);
        iv_obj3 = (ImageView) view.findViewById(R.id.iv_obj3);
        iv_obj1 = (ImageView) view.findViewById(R.id.iv_obj1);
        iv_obj4 = (ImageView) view.findViewById(R.id.iv_obj4);
        iv_obj14 = (ImageView) view.findViewById(R.id.iv_obj14);
        iv_obj5 = (ImageView) view.findViewById(R.id.iv_obj5);
        iv_obj6 = (ImageView) view.findViewById(R.id.iv_obj6);
        iv_obj8 = (ImageView) view.findViewById(R.id.iv_obj8);
        iv_obj10 = (ImageView) view.findViewById(R.id.iv_obj10);
        iv_obj11 = (ImageView) view.findViewById(R.id.iv_obj11);
        iv_obj12 = (ImageView) view.findViewById(R.id.iv_obj12);
        iv_obj13 = (ImageView) view.findViewById(R.id.iv_obj13);
        iv_obj1_animal = (ImageView) view.findViewById(R.id.iv_obj1_animal);
        iv_theanimal = (ImageView) view.findViewById(R.id.iv_theanimal);

        iv_obj3.setOnClickListener(this::onClick);
        iv_obj1.setOnClickListener(this::onClick);
        iv_obj4.setOnClickListener(this::onClick);
        iv_obj14.setOnClickListener(this::onClick);
        iv_obj5.setOnClickListener(this::onClick);
        iv_obj6.setOnClickListener(this::onClick);
        iv_obj8.setOnClickListener(this::onClick);
        iv_obj10.setOnClickListener(this::onClick);
        iv_obj11.setOnClickListener(this::onClick);
        iv_obj12.setOnClickListener(this::onClick);
        iv_obj13.setOnClickListener(this::onClick);

        // Keeps the scene untappable until the 9500 ms step of gameStart.
        disableViews();


        // Emptied first because the field persists if onCreateView runs again on this instance.
        imageViews.clear();
        imageViews.add(iv_obj1);
        imageViews.add(iv_obj4);
        imageViews.add(iv_obj5);
        imageViews.add(iv_obj6);
        imageViews.add(iv_obj8);
        imageViews.add(iv_obj14);
        imageViews.add(iv_obj10);
        imageViews.add(iv_obj11);
        imageViews.add(iv_obj12);
        imageViews.add(iv_obj13);

        // Randomizes which of the ten candidates becomes the hiding spot for this round.
        Collections.shuffle(imageViews);


        // Only this view gets a tag, and checkforBunny tests for a non-null tag.
        imageViews.get(0).setTag("1");

        gameStart();


        return view;
    }

    @Override
    public void onDestroy() {

        // Prevents queued gameStart steps from running after the fragment is gone.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);

        if (myMediaPlayer != null) {
            myMediaPlayer.StopMp();
        }
        // Keeps getInstance from returning this destroyed fragment.
        sceneFragmentPark = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);

        // Needed here as well, because the view can be torn down while the fragment survives.
        sceneFragmentPark = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Queued steps that run during the pause skip their sounds; the shared player also gets
        // StopMp.
        paused = true;
        myMediaPlayer.StopMp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sounds resume only from the next play call; nothing skipped is replayed.
        paused = false;
        HideNavigation.hideBackButtonBar(getActivity());
    }
}
