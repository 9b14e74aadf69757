/*
 * Runs the beach scene of a hide-and-seek round: it shows the chosen animal, hides it behind one
 * randomly picked prop, then reacts to the child's taps until that prop is found. onCreateView
 * wires up the props, shuffles the candidate list, marks the first entry with a tag and starts a
 * timed intro in gameStart. The intro posts three delayed steps on a main-thread Handler, and only
 * the last one makes the props clickable. Taps go to onClick, which updates a tap counter for
 * hints and encouragement, then checkforBunny compares the tapped view's tag and either reveals
 * the animal or shakes the prop. The host learns about progress through animalFoundListner, and
 * the paused flag, set by the lifecycle methods, keeps sounds from starting in the background.
 */
package com.evlelor.preschool.learning.games.games.hide_n_seek;

import app.listeners.ViewClickListener;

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
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class SceneFragmentBeach extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";

    /**
     * Set in onPause and cleared in onResume; every sound started by a delayed intro step or a tap
     * result checks it first.
     */
    public boolean paused;
    private ImageView iv_island, iv_sun, iv_sea_boy, iv_ship, iv_umbrella, iv_chair, iv_girl, iv_mud_house, iv_crab, iv_ball,
            iv_fish_bowl, iv_bucktet, iv_ship_animal, iv_island_animal, iv_theanimal;
    private ConstraintLayout bg_frame;
    /**
     * Candidate hiding places; after the shuffle, element 0 is the one tagged as hiding the animal
     * and the one the hint animation bounces.
     */
    private ArrayList<ImageView> imageViews = new ArrayList<>();
    private MyMediaPlayer myMediaPlayer;
    /**
     * Taps counted over the life of this instance; nothing here resets it, so hints stay on once
     * they start.
     */
    private int touchCount;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Assigned by the host and called with no null check, so it must be set before the 4000 ms
     * intro step and before any correct tap.
     */
    public AnimalFoundListner animalFoundListner;
    /**
     * Cached instance handed out by getInstance; onDestroy and onDestroyView clear it so the next
     * call builds a fresh fragment.
     */
    private static SceneFragmentBeach sceneFragmentBeach;

    public SceneFragmentBeach() {
        // Required empty public constructor
    }

    public static SceneFragmentBeach getInstance() {
        if (sceneFragmentBeach == null) {
            sceneFragmentBeach = newInstance("someParam");
        }
        return sceneFragmentBeach;
    }

    public static SceneFragmentBeach newInstance(String param1) {
        SceneFragmentBeach fragment = new SceneFragmentBeach();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Utils.hideStatusBar(getActivity());

        View view = inflater.inflate(R.layout.fragment_scene_beach, container, false);
        myMediaPlayer = MyMediaPlayer.getInstance(getActivity());

        bg_frame = view.findViewById(R.id.bg_frame);

        iv_island = view.findViewById(R.id.iv_island);
        iv_sun = view.findViewById(R.id.iv_sun);
        iv_sea_boy = view.findViewById(R.id.iv_sea_boy);
        iv_ship = view.findViewById(R.id.iv_ship);
        iv_umbrella = view.findViewById(R.id.iv_umbrella);
        iv_chair = view.findViewById(R.id.iv_chair);
        iv_girl = view.findViewById(R.id.iv_girl);
        iv_mud_house = view.findViewById(R.id.iv_mud_house);
        iv_crab = view.findViewById(R.id.iv_crab);
        iv_ball = view.findViewById(R.id.iv_ball);
        iv_fish_bowl = view.findViewById(R.id.iv_fish_bowl);
        iv_bucktet = view.findViewById(R.id.iv_bucktet);

        iv_ship_animal = view.findViewById(R.id.iv_ship_animal);
        iv_island_animal = view.findViewById(R.id.iv_island_animal);

        iv_theanimal = view.findViewById(R.id.iv_theanimal);

        // Each prop that can be tapped gets its own ViewClickListener, built from this fragment
        // and the value 22.
        iv_island.setOnClickListener(new ViewClickListener(this, 22));
        iv_sun.setOnClickListener(new ViewClickListener(this, 22));
        iv_sea_boy.setOnClickListener(new ViewClickListener(this, 22));
        iv_ship.setOnClickListener(new ViewClickListener(this, 22));
        iv_umbrella.setOnClickListener(new ViewClickListener(this, 22));
        iv_chair.setOnClickListener(new ViewClickListener(this, 22));
        iv_girl.setOnClickListener(new ViewClickListener(this, 22));
        iv_mud_house.setOnClickListener(new ViewClickListener(this, 22));
        iv_crab.setOnClickListener(new ViewClickListener(this, 22));
        iv_ball.setOnClickListener(new ViewClickListener(this, 22));
        iv_fish_bowl.setOnClickListener(new ViewClickListener(this, 22));
        iv_bucktet.setOnClickListener(new ViewClickListener(this, 22));

        // Must run after the listeners are set, because setOnClickListener makes a view clickable
        // again; otherwise props could be tapped during the intro.
        disableViews();

        // The list is a field, so it is cleared in case onCreateView runs again on the same
        // instance, which would otherwise add duplicate entries.
        imageViews.clear();
        imageViews.add(iv_island);
        imageViews.add(iv_sun);
        imageViews.add(iv_sea_boy);
        imageViews.add(iv_ship);
        imageViews.add(iv_chair);
        imageViews.add(iv_girl);
        imageViews.add(iv_crab);
        imageViews.add(iv_ball);
        imageViews.add(iv_fish_bowl);
        // The umbrella, chair-side mud house and any other prop left out of this list can never
        // carry the tag, so tapping them always takes the wrong-tap path.
        imageViews.add(iv_bucktet);

        // Picks the hiding place at random; with ten entries each prop has a one in ten chance.
        Collections.shuffle(imageViews);

        // The tag's value does not matter: checkforBunny only tests whether a tag is present.
        imageViews.get(0).setTag("1");

        gameStart();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onClick(View v) {
        // The count goes up before the hint checks, so the first tap is counted as 1.
        touchCount++;
        checkHint();
        checkHint();

        switch (v.getId()) {
        }

        checkforBunny(v);
    }

    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Example: on taps 2, 4, 6 an encouraging clip plays; from tap 11 on, every tap also bounces
     * the real hiding place as a hint.
     */
    private void checkHint() {
        if (touchCount > 10) {
            animateClick(imageViews.get(0));
        }
        if (touchCount % 2 == 0) {
            wrongSound();
        }
    }

    /**
     * A tagged view ends the round by locking all props and showing the animal; any other view
     * shakes and plays the wrong sound.
     */
    private void checkforBunny(View v) {
        ImageView imageView = (ImageView) v;
        if (v.getTag() != null) {
            disableViews();
            imageView.clearAnimation();

            // The ship and the island have their own overlay views for the animal, so the prop is
            // hidden and the overlay takes the image instead of the tapped view.
            if (imageView.getId() == R.id.iv_ship) {
                imageView.setVisibility(View.GONE);
                imageView = iv_ship_animal;
            }

            if (imageView.getId() == R.id.iv_island) {
                imageView.setVisibility(View.GONE);
                imageView = iv_island_animal;
            }

            // HNS_ANIMAL 1 selects the bunny, 2 the puppy, and any other value the kitten.
            if (MyConstant.HNS_ANIMAL == 1) {
                imageView.setImageResource(R.drawable.hns_bunny_hide);
            } else if (MyConstant.HNS_ANIMAL == 2) {
                imageView.setImageResource(R.drawable.hns_puppy_hide);
            } else {
                imageView.setImageResource(R.drawable.hns_kitten_hide);
            }
            // Stops whatever clip is playing so the found sound is not mixed with a hint clip.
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

    /**
     * Only direct children of bg_frame are changed; views nested deeper keep their clickable
     * state.
     */
    private void disableViews() {
        for (int i = 0; i < bg_frame.getChildCount(); i++) {
            View v = bg_frame.getChildAt(i);
            v.setClickable(false);
        }
    }

    private void enableViews() {
        for (int i = 0; i < bg_frame.getChildCount(); i++) {
            View v = bg_frame.getChildAt(i);
            v.setClickable(true);
        }
    }

    /**
     * Intro timeline: at 0 ms the appear animation starts, at 1000 ms it stops on a still frame
     * with the count-to-three clip, at 4000 ms the animal vanishes and onStartHide fires, and at
     * 9500 ms the prompt plays and the props become clickable.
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
        // The cast needs the resource set just above to be an animation-list drawable.
        final AnimationDrawable animationDrawable = (AnimationDrawable) iv_theanimal.getDrawable();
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

    private void shakeAnim(View view) {
        Animation animShake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        view.startAnimation(animShake);
    }

    private void wrongSound() {
        myMediaPlayer.StopMp();
        Random random = new Random();
        // nextInt(3) gives 0 to 2, so r is 1, 2 or 3, each with about a one in three chance.
        int r = random.nextInt(3) + 1;

        switch (r) {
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
        }
    }

    @Override
    public void onDestroy() {
        // Drops any intro steps still pending so they do not touch views or the listener after
        // teardown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (myMediaPlayer != null) {
            myMediaPlayer.StopMp();
        }
        sceneFragmentBeach = null;
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        sceneFragmentBeach = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Raised before stopping playback so that delayed steps firing while paused stay silent.
        paused = true;
        myMediaPlayer.StopMp();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // This will hide the bottom bar
        HideNavigation.hideBackButtonBar(getActivity());
    }
}
