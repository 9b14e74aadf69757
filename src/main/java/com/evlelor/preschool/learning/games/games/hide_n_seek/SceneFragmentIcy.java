/*
 * Runs one round of a hide-and-seek game on an icy scene. The chosen animal plays an appear
 * animation and then vanishes. The child then taps scene objects until hitting the one tagged as
 * the hiding spot. onCreateView binds the tappable images, keeps them unclickable, shuffles seven
 * of them and tags the first, then calls gameStart, which queues the timed steps on a main-thread
 * Handler. Each tap goes through onClick, which bumps touchCount for hints, and then through
 * checkforBunny, which judges the tap by the view's tag. Sounds are gated by the paused flag, and
 * pending callbacks are dropped when the view or fragment is destroyed.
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

public class SceneFragmentIcy extends Fragment implements View.OnClickListener {

    // the fragment initialization parameter
    private static final String ARG_PARAM1 = "param1";
    /**
     * Filled lazily by getInstance and reset to null in onDestroyView and onDestroy, so a later
     * getInstance builds a fresh fragment.
     */
    private static SceneFragmentIcy sceneFragmentIcy;
    /**
     * True between onPause and onResume; the voice prompts and the found and wrong sounds check it
     * before playing.
     */
    public boolean paused;
    /**
     * Receives onStartHide at the 4000 ms step and onFound on a hit, both without a null check, so
     * the host must assign it before those run.
     */
    public AnimalFoundListner animalFoundListner;
    private ImageView iv_obj1,iv_obj2, iv_obj3,iv_obj4, iv_obj5,iv_obj6, iv_obj10,iv_obj14,iv_theanimal;
    /**
     * Candidate hiding spots; after shuffling, index 0 holds the tagged view, which checkHint also
     * bounces as a hint.
     */
    private final ArrayList<ImageView> imageViews = new ArrayList<>();
    private MyMediaPlayer myMediaPlayer;
    private ConstraintLayout bg_frame;
    /**
     * Incremented on every tap and never reset within an instance.
     */
    private int touchCount;
    /**
     * Main-looper handler for the delayed gameStart steps; its queue is cleared on destroy.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void animateClick(View view) {
        final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_low);
        // Overrides the duration set in the animation resource so the hint bounce stays short.
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    private void checkHint() {
        // From the 11th tap on, every tap bounces the hiding spot; for example, taps 11 and 12
        // both bounce it.
        if (touchCount > 10) {
            animateClick(imageViews.get(0));
        }
        // Even-numbered taps (2nd, 4th, ...) play a random prompt before the tap itself is judged
        // in checkforBunny.
        if (touchCount % 2 == 0) {
            wrongSound();
        }

    }

    /**
     * Only the view tagged in onCreateView has a non-null tag, so that check decides hit or miss.
     * A hit disables all children, swaps in the animal's hide image and notifies the host; a miss
     * shakes the view.
     */
    private void checkforBunny(View view) {
        ImageView iv = (ImageView) view;
        if (view.getTag() != null) {
            // Disabling first keeps later taps from reaching this method once the animal is found.
            disableViews();
            // Drops any hint bounce still running on the view before its image is swapped.
            iv.clearAnimation();
            if (MyConstant.HNS_ANIMAL == 1) {
                iv.setImageResource(R.drawable.hns_bunny_hide);
            } else if (MyConstant.HNS_ANIMAL == 2) {
                iv.setImageResource(R.drawable.hns_puppy_hide);
            } else {
                iv.setImageResource(R.drawable.hns_kitten_hide);
            }

            // StopMp runs before the found sound because checkHint may have just started a prompt
            // on this same tap.
            myMediaPlayer.StopMp();
            if (!paused)
                myMediaPlayer.playSound(R.raw.you_found_me);
            animalFoundListner.onFound();
        } else {
            shakeAnim(iv);
            if (!paused)
                myMediaPlayer.playSound(R.raw.wrong);
        }

    }

    private void disableViews() {

        //Disable children clicks
        for (int i = 0; i < bg_frame.getChildCount(); i = AlphaCollectionHelper.setChildEnabled(bg_frame, i, false, i, 1)) {
            // The index advances by whatever AlphaCollectionHelper.setChildEnabled returns for the
            // current child; each child visited is also made unclickable.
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
     * Schedules three steps, timed from this call. At 1000 ms the appear animation stops, a still
     * image replaces it and the close-your-eyes prompt plays. At 4000 ms the animal is hidden and
     * the host gets onStartHide. At 9500 ms the look-for prompt plays and the hiding places become
     * clickable.
     */
    private void gameStart() {
        iv_theanimal.setVisibility(View.VISIBLE);
        // HNS_ANIMAL 1 picks the bunny drawables, 2 the puppy and any other value the kitten; the
        // still and hide images follow the same choice.
        if (MyConstant.HNS_ANIMAL == 1)
            iv_theanimal.setImageResource(R.drawable.hns_bunny_apear_anim);
        else if (MyConstant.HNS_ANIMAL == 2)
            iv_theanimal.setImageResource(R.drawable.hns_puppy_apear_anim);
        else
            iv_theanimal.setImageResource(R.drawable.hns_kitten_apear_anim);

        // The cast holds only if the chosen resource inflates to an AnimationDrawable; otherwise a
        // ClassCastException is thrown here.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_theanimal.getDrawable();
        animationDrawable.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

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
            }
        }, 1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_theanimal.setVisibility(View.GONE);
                animalFoundListner.onStartHide();
            }
        }, 4000);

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
     * Returns the shared static instance, creating it with newInstance on first use or after a
     * destroy has cleared it.
     */
    public static SceneFragmentIcy getInstance() {
        if (sceneFragmentIcy == null) {
            sceneFragmentIcy = newInstance("param");
        }
        return sceneFragmentIcy;
    }

    /**
     * Builds a fragment with param stored in its argument bundle under ARG_PARAM1.
     */
    public static SceneFragmentIcy newInstance(String param) {
        SceneFragmentIcy fragment = new SceneFragmentIcy();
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

        // nextInt(3) yields 0 to 2, so the switch value is 1 to 3 and each of the three prompts
        // has a one-in-three chance.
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
        // Counted before the hit test, so the tap that finds the animal also counts toward the
        // hint thresholds.
        touchCount++;
        checkHint();
        // With only a default branch, every tapped view goes to checkforBunny, including iv_obj3,
        // which is never in imageViews and so never tagged.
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
        View view = inflater.inflate(R.layout.fragment_scene_icy, container, false);
        myMediaPlayer = MyMediaPlayer.getInstance(getActivity());
        bg_frame = (ConstraintLayout) view.findViewById(R.id.bg_frame);
        iv_obj3 = (ImageView) view.findViewById(R.id.iv_obj3);
        iv_obj1 = (ImageView) view.findViewById(R.id.iv_obj1);
        iv_obj2 = (ImageView)view.findViewById(R.id.iv_obj2);
        iv_obj4 = (ImageView)view.findViewById(R.id.iv_obj4);
        iv_obj14 = (ImageView)view.findViewById(R.id.iv_obj14);
        iv_obj5 = (ImageView)view.findViewById(R.id.iv_obj5);
        iv_obj6 = (ImageView)view.findViewById(R.id.iv_obj6);
        iv_obj10 = (ImageView)view.findViewById(R.id.iv_obj10);
        iv_theanimal = (ImageView) view.findViewById(R.id.iv_theanimal);

        iv_obj3.setOnClickListener(this::onClick);
        iv_obj1.setOnClickListener(this::onClick);
        iv_obj2.setOnClickListener(this::onClick);
        iv_obj4.setOnClickListener(this::onClick);
        iv_obj14.setOnClickListener(this::onClick);
        iv_obj5.setOnClickListener(this::onClick);
        iv_obj6.setOnClickListener(this::onClick);
        iv_obj10.setOnClickListener(this::onClick);


        // The scene starts unclickable, and gameStart enables it only at its 9500 ms step.
        disableViews();


        // The list is a field, so it is cleared in case onCreateView runs again on the same
        // instance after its view is recreated.
        imageViews.clear();
        imageViews.add(iv_obj1);
        imageViews.add(iv_obj2);
        imageViews.add(iv_obj4);
        imageViews.add(iv_obj5);
        imageViews.add(iv_obj6);
        imageViews.add(iv_obj14);
        imageViews.add(iv_obj10);

        // Shuffling gives a random hiding spot each round; because iv_obj3 is left out, it always
        // counts as a miss.
        Collections.shuffle(imageViews);


        // Any non-null tag marks the spot, since checkforBunny tests only for null.
        imageViews.get(0).setTag("1");


        gameStart();


        return view;
    }

    @Override
    public void onDestroy() {
        // Clearing pending callbacks keeps the gameStart steps from touching the views or the
        // listener after destruction.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (myMediaPlayer != null) {
            myMediaPlayer.StopMp();
        }

        // Keeps getInstance from handing out this destroyed fragment.
        sceneFragmentIcy = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);

        // Also cleared here, because the view can be destroyed while the fragment itself lives on.
        sceneFragmentIcy = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Delayed steps that fire while paused still run but skip their sounds; StopMp is also
        // called on the shared player.
        paused = true;
        myMediaPlayer.StopMp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later steps play sound again, but nothing skipped during the pause is replayed.
        paused = false;
        HideNavigation.hideBackButtonBar(getActivity());
    }
}
