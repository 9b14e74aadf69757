/*
 * Runs one round of a hide-and-seek scene in a second room. Ten tappable hiding places are
 * shuffled and the first is marked with a tag. A timed intro shows the chosen animal, hides it,
 * reports onStartHide and then turns taps on. Each tap goes through onClick, which counts it, may
 * prompt or bounce the marked spot, opens the curtain or cupboard, and checks the tag. A hit locks
 * the scene, shows the animal and calls onFound. The paused flag, set by the lifecycle methods,
 * mutes sounds without stopping the delayed steps.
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
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class SceneFragmentRoom2 extends Fragment implements View.OnClickListener {
    /**
     * Cached instance for getInstance. onDestroy and onDestroyView reset it, so a later call
     * creates a fresh fragment with a new hiding spot.
     */
    private static SceneFragmentRoom2 sceneFragmentRoom2;

    private ConstraintLayout bg_frame;
    private ImageView iv_obj3, iv_obj1, iv_obj2, iv_obj4, iv_obj5, iv_obj6, iv_obj13, iv_obj7, iv_obj8, iv_obj9, iv_obj10, iv_obj11,
            iv_obj12, iv_obj14, iv_obj13_animal, iv_obj11_animal;
    private ImageView iv_theanimal;

    private boolean isClickable;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Counts taps over the life of this instance; it is never reset here, so hint thresholds count
     * the whole round.
     */
    private int touchCount;
    /**
     * After the shuffle in onCreateView, element 0 is the hiding place that checkforBunny accepts
     * and checkHint bounces.
     */
    private final ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * Main-thread handler for the delayed intro steps; destruction removes its pending callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private static final String ARG_PARAM1 = "param1";

    /**
     * Must be assigned by the host before the 4000 ms intro step and before a correct tap, since
     * both call it without a null check.
     */
    public AnimalFoundListner animalFoundListner;
    /**
     * Set in onPause and cleared in onResume. It gates only the sounds, not the view changes or
     * listener calls.
     */
    public boolean paused;

    public SceneFragmentRoom2() {
        // Required empty public constructor
    }


    /**
     * Plays a 100 ms bounce; checkHint uses it to point at the hidden spot.
     */
    private void animateClick(View v) {
        Animation bounce = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_low);
        bounce.setDuration(100);
        v.startAnimation(bounce);
    }

    /**
     * Runs before the tap is judged. From the 11th tap on, every tap bounces the tagged view, and
     * on each even tap (2, 4, 6…) a random encouraging line plays. A correct tap then has that
     * line stopped by checkforBunny.
     */
    private void checkHint() {
        if (touchCount > 10) {
            animateClick(imageViews.get(0));
        }

        if(touchCount % 2 == 0) {
            wrongSound();
        }

    }

    /**
     * Only the view tagged in onCreateView has a tag. A tagged tap disables the scene, draws the
     * hide picture in the tapped view or its overlay, and calls onFound, while an untagged tap
     * shakes the view and plays the wrong sound.
     */
    private void checkforBunny(View v) {
        ImageView imageView = (ImageView) v;
        if (v.getTag() != null) {
            disableViews();
            // Clears any running animation on the tapped view, such as a hint bounce, before the
            // target may be swapped to an overlay.
            imageView.clearAnimation();
            // For the cupboard, the animal appears in iv_obj13_animal while the opened cupboard
            // stays visible.
            if (imageView.getId() == R.id.iv_obj13) {
                imageView = iv_obj13_animal;
            }
            // Tested against the possibly swapped view, so it matches only a direct tap on
            // iv_obj11, which is then hidden behind its overlay.
            if (imageView.getId() == R.id.iv_obj11) {
                v.setVisibility(View.INVISIBLE);
                imageView = iv_obj11_animal;
            }
            // 1 selects the bunny, 2 the puppy and any other value the kitten, as in gameStart.
            if (MyConstant.HNS_ANIMAL == 1) {
                imageView.setImageResource(R.drawable.hns_bunny_hide);
            } else if (MyConstant.HNS_ANIMAL == 2) {
                imageView.setImageResource(R.drawable.hns_puppy_hide);
            } else {
                imageView.setImageResource(R.drawable.hns_kitten_hide);
            }
            // Stops a prompt that checkHint may have started on this same tap, so it does not
            // overlap the found line.
            myMediaPlayer.StopMp();
            if (!paused) {
                myMediaPlayer.playSound(R.raw.you_found_me);
            }
            animalFoundListner.onFound();
        } else {
            shakeAnim(imageView);
            if (!paused) {
                myMediaPlayer.playSound(R.raw.wrong);
            }
        }


    }

    // the helper yields the next child index to visit
    private void disableViews() {
        // Makes every visited child unclickable. It runs before the intro and after a hit, so no
        // taps are judged at those times.
        for (int i = 0; i < bg_frame.getChildCount(); i = AlphaCollectionHelper.setChildEnabled(bg_frame, i, false, i, 1)) {
            bg_frame.getChildAt(i).setClickable(false);
        }
    }

    private void enableViews() {
        // Counterpart of disableViews, called only by the 9500 ms intro step.
        for (int i = 0; i < bg_frame.getChildCount(); i = AlphaCollectionHelper.setChildEnabled(bg_frame, i, true, i, 1)) {
            bg_frame.getChildAt(i).setClickable(true);
        }
    }

    /**
     * Timeline from onCreateView: at 0 ms the appear animation runs, and at 1000 ms it halts on a
     * still picture with the count-to-three line. At 4000 ms the animal is removed and onStartHide
     * fires, and at 9500 ms the search prompt plays and taps are enabled.
     */
    private void gameStart() {
        iv_theanimal.setVisibility(View.VISIBLE);
        if (MyConstant.HNS_ANIMAL == 1) {
            iv_theanimal.setImageResource(R.drawable.hns_bunny_apear_anim);
        } else if (MyConstant.HNS_ANIMAL == 2) {
            iv_theanimal.setImageResource(R.drawable.hns_puppy_apear_anim);
        } else {
            iv_theanimal.setImageResource(R.drawable.hns_kitten_apear_anim);
        }
        // Works only if the appear drawable set just above is an animation-list.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_theanimal.getDrawable();
        animationDrawable.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!paused) {
                    myMediaPlayer.playSound(R.raw.close_your_eye_and_countto3);
                }
                animationDrawable.stop();
                iv_theanimal.clearAnimation();
                if (MyConstant.HNS_ANIMAL == 1) {
                    iv_theanimal.setImageResource(R.drawable.hns_bunny1);
                } else if (MyConstant.HNS_ANIMAL == 2) {
                    iv_theanimal.setImageResource(R.drawable.hns_puppy1);
                } else {
                    iv_theanimal.setImageResource(R.drawable.hns_kitten1);
                }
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
                if (!paused) {
                    myMediaPlayer.playSound(R.raw.touch_a_hiding_place_to_look_for);
                }
                enableViews();
            }
        }, 9500);
    }

    /**
     * Returns the cached fragment, creating it on first use or after destruction has cleared the
     * cache.
     */
    public static SceneFragmentRoom2 getInstance() {
        if (sceneFragmentRoom2 == null) {
            sceneFragmentRoom2 = newInstance("param");
        }
        return sceneFragmentRoom2;
    }

    /**
     * Puts param1 into the arguments bundle; nothing shown reads it.
     */
    public static SceneFragmentRoom2 newInstance(String param1) {
        SceneFragmentRoom2 fragment = new SceneFragmentRoom2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void shakeAnim(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));
    }


    /**
     * Stops current audio, then plays one of three lines picked at random.
     */
    private void wrongSound() {
        myMediaPlayer.StopMp();
        Random r = new Random();
        int Low = 1;
        int High = 4;
        // With Low 1 and High 4, nextInt(3) yields 0 to 2, so rand is 1 to 3; for example, 2 plays
        // i_wonder_where_it_is_hiding.
        int rand = r.nextInt(High - Low) + Low;
        switch (rand) {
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

    /**
     * Counting and the hint come first, then the curtain or cupboard is drawn open, then
     * checkforBunny judges the tap, so a wrong tap still leaves it open.
     */
    @Override
    public void onClick(View v) {
        touchCount++;
        checkHint();
        switch (v.getId()) {
            case R.id.iv_obj9:
                iv_obj9.setImageResource(R.drawable.hns_curtain_open);
                break;
            case R.id.iv_obj13:
                iv_obj13.setImageResource(R.drawable.hns_cupboard_open);
                break;
        }
        checkforBunny(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_scene_room2, container, false);
        // Shared player; every sound here goes through it, and onPause and onDestroy stop it.
        myMediaPlayer = MyMediaPlayer.getInstance(getActivity());
        bg_frame = view.findViewById(R.id.bg_frame);

        iv_obj3 = view.findViewById(R.id.iv_obj3);
        iv_obj1 = view.findViewById(R.id.iv_obj1);
        iv_obj2 = view.findViewById(R.id.iv_obj2);
        iv_obj4 = view.findViewById(R.id.iv_obj4);
        iv_obj5 = view.findViewById(R.id.iv_obj5);
        iv_obj6 = view.findViewById(R.id.iv_obj6);
        iv_obj7 = view.findViewById(R.id.iv_obj7);
        iv_obj8 = view.findViewById(R.id.iv_obj8);
        iv_obj9 = view.findViewById(R.id.iv_obj9);
        iv_obj11 = view.findViewById(R.id.iv_obj11);
        iv_obj13 = view.findViewById(R.id.iv_obj13);
        iv_obj11_animal = view.findViewById(R.id.iv_obj11_animal);
        iv_obj13_animal = view.findViewById(R.id.iv_obj13_animal);
        iv_theanimal = view.findViewById(R.id.iv_theanimal);

        // Each listener forwards to onClick. iv_obj9 is clickable but is not a candidate below, so
        // it is never tagged.
        iv_obj3.setOnClickListener(v -> onClick(v));
        iv_obj1.setOnClickListener(v -> onClick(v));
        iv_obj2.setOnClickListener(v -> onClick(v));
        iv_obj4.setOnClickListener(v -> onClick(v));
        iv_obj5.setOnClickListener(v -> onClick(v));
        iv_obj6.setOnClickListener(v -> onClick(v));
        iv_obj9.setOnClickListener(v -> onClick(v));
        iv_obj7.setOnClickListener(v -> onClick(v));
        iv_obj8.setOnClickListener(v -> onClick(v));
        iv_obj11.setOnClickListener(v -> onClick(v));
        iv_obj13.setOnClickListener(v -> onClick(v));

        // Taps stay off until the 9500 ms step of gameStart, so searching cannot start during the
        // intro.
        disableViews();
        // Clearing keeps the list at ten entries if this instance's view is created again.
        imageViews.clear();
        imageViews.add(iv_obj13);
        imageViews.add(iv_obj11);
        imageViews.add(iv_obj1);
        imageViews.add(iv_obj3);
        imageViews.add(iv_obj2);
        imageViews.add(iv_obj4);
        imageViews.add(iv_obj5);
        imageViews.add(iv_obj6);
        imageViews.add(iv_obj7);
        imageViews.add(iv_obj8);
        Collections.shuffle(imageViews);
        // Tags only the first shuffled view; any non-null tag counts as the hiding place in
        // checkforBunny.
        imageViews.get(0).setTag("1");
        gameStart();
        return view;
    }


    /**
     * Cancels pending intro steps, stops sound and resets the static cache.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (myMediaPlayer != null) {
            myMediaPlayer.StopMp();
        }
        sceneFragmentRoom2 = null;
        super.onDestroy();
    }

    /**
     * Removes pending gameStart callbacks so none touches the destroyed views, and resets the
     * cached instance.
     */
    @Override
    public void onDestroyView() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        sceneFragmentRoom2 = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Stops sound immediately; paused keeps later delayed steps silent.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        myMediaPlayer.StopMp();
    }

    /**
     * Clears paused so sounds play again on later steps and taps.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(getActivity());
    }
}
