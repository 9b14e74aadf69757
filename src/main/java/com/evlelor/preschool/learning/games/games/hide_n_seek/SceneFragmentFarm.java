/*
 * Runs the farm scene of a hide-and-seek round: it plays an intro with the chosen animal, then
 * waits for the child to tap the prop the animal hides behind. onCreateView finds the props, locks
 * them, builds the candidate list with the first tree at index 0 and tags that entry as the hiding
 * place, then starts the timed intro in gameStart. Three delayed Handler steps stop the intro
 * animation, hide the animal and notify the host, and finally enable taps. onClick counts taps for
 * hints, swaps artwork for the sun and farmhouse, and checkforBunny decides found or wrong from
 * the tapped view's tag. Static helpers let other code reach the intro animal view, the media
 * player and the enable step for a given instance.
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
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Random;

public class SceneFragmentFarm extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";

    /**
     * Raised in onPause and lowered in onResume; sounds from the intro steps and tap results play
     * only while it is false.
     */
    public boolean paused;
    private ImageView iv_tree1, iv_tree2, iv_sun, iv_farm_house, iv_stack1, iv_tractor, iv_stack2,
            iv_horse, iv_bush1, iv_bush2, iv_farm_animal, iv_tree1_animal, iv_tree2_animal, iv_theanimal;

    private ConstraintLayout bg_frame;
    /**
     * Candidate hiding places; there is no shuffle, so index 0 is always iv_tree1, which is tagged
     * and bounced as the hint.
     */
    private ArrayList<ImageView> imageViews = new ArrayList<>();
    private MyMediaPlayer myMediaPlayer;
    /**
     * Taps counted over the life of this instance and never reset here.
     */
    private int touchCount;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Called without a null check from the 4000 ms intro step and from a correct tap, so the host
     * must assign it before either can happen.
     */
    public AnimalFoundListner animalFoundListner;
    /**
     * Cached instance for getInstance; onDestroy and onDestroyView set it back to null so a later
     * call creates a new fragment.
     */
    private static SceneFragmentFarm sceneFragmentFarm;

    public SceneFragmentFarm() {
        // Required empty public constructor
    }

    public static SceneFragmentFarm getInstance() {
        if (sceneFragmentFarm == null) {
            sceneFragmentFarm = newInstance("someparam");
        }
        return sceneFragmentFarm;
    }

    /**
     * Reads the private intro view of the given instance; it is null until that instance's
     * onCreateView has run.
     */
    public static ImageView getTheAnimal(SceneFragmentFarm sceneFragmentFarm) {
        return sceneFragmentFarm.iv_theanimal;
    }

    public static MyMediaPlayer getMediaPlayer(SceneFragmentFarm sceneFragmentFarm) {
        return sceneFragmentFarm.myMediaPlayer;
    }

    /**
     * Makes every direct child of the given instance's bg_frame clickable, the same step the 9500
     * ms intro callback performs.
     */
    public static void enableClicks(SceneFragmentFarm sceneFragmentFarm) {
        sceneFragmentFarm.enableViews();
    }

    public static SceneFragmentFarm newInstance(String param1) {
        SceneFragmentFarm fragment = new SceneFragmentFarm();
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
        View view = inflater.inflate(R.layout.fragment_scene_farm, container, false);
        myMediaPlayer = MyMediaPlayer.getInstance(getActivity());

        bg_frame = view.findViewById(R.id.bg_frame);

        iv_tree1 = view.findViewById(R.id.iv_tree1);
        iv_tree2 = view.findViewById(R.id.iv_tree2);
        iv_sun = view.findViewById(R.id.iv_sun);
        iv_farm_house = view.findViewById(R.id.iv_farm_house);
        iv_stack1 = view.findViewById(R.id.iv_stack1);
        iv_tractor = view.findViewById(R.id.iv_tractor);
        iv_stack2 = view.findViewById(R.id.iv_stack2);
        iv_horse = view.findViewById(R.id.iv_horse);
        iv_bush1 = view.findViewById(R.id.iv_bush1);
        iv_bush2 = view.findViewById(R.id.iv_bush2);

        iv_farm_animal = view.findViewById(R.id.iv_farm_animal);
        iv_tree1_animal = view.findViewById(R.id.iv_tree1_animal);
        iv_tree2_animal = view.findViewById(R.id.iv_tree2_animal);

        iv_theanimal = view.findViewById(R.id.iv_theanimal);

        // Each tappable prop gets its own ViewClickListener, built from this fragment and the
        // value 23.
        iv_tree1.setOnClickListener(new ViewClickListener(this, 23));
        iv_tree2.setOnClickListener(new ViewClickListener(this, 23));
        iv_sun.setOnClickListener(new ViewClickListener(this, 23));
        iv_farm_house.setOnClickListener(new ViewClickListener(this, 23));
        iv_stack1.setOnClickListener(new ViewClickListener(this, 23));
        iv_tractor.setOnClickListener(new ViewClickListener(this, 23));
        iv_stack2.setOnClickListener(new ViewClickListener(this, 23));
        iv_horse.setOnClickListener(new ViewClickListener(this, 23));
        iv_bush1.setOnClickListener(new ViewClickListener(this, 23));
        iv_bush2.setOnClickListener(new ViewClickListener(this, 23));

        // Placed after the listeners because setOnClickListener turns clickable back on; reversing
        // the order would allow taps during the intro.
        disableViews();

        // Cleared because the list is a field and onCreateView may run again on the same instance,
        // which would otherwise duplicate entries.
        imageViews.clear();
        imageViews.add(iv_tree1);
        imageViews.add(iv_tree2);
        imageViews.add(iv_farm_house);
        imageViews.add(iv_sun);
        imageViews.add(iv_stack1);
        imageViews.add(iv_tractor);
        imageViews.add(iv_stack2);
        imageViews.add(iv_bush1);
        // The horse is clickable but not listed, so it can never hold the tag and every tap on it
        // counts as wrong.
        imageViews.add(iv_bush2);

        // Marks iv_tree1 as the hiding place; checkforBunny looks only for a non-null tag, not its
        // value.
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
        // Incremented first, so the first tap is counted as 1 when checkHint runs.
        touchCount++;
        checkHint();
        switch (v.getId()) {

            // The sun and farmhouse change artwork on every tap, whether or not they hide the
            // animal, before the found check runs.
            case R.id.iv_sun:
                iv_sun.setImageResource(R.drawable.sun_2);
                break;

            case R.id.iv_farm_house:
                iv_farm_house.setImageResource(R.drawable.hns_farmhouse_open);
                break;
            default:

        }
        checkforBunny(v);
    }

    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Example: taps 2, 4 and 6 play a random encouragement clip; from tap 11 on, each tap also
     * bounces the tagged tree.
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
     * A tagged view locks all props and reveals the animal; an untagged one shakes and plays the
     * wrong sound.
     */
    private void checkforBunny(View v) {

        ImageView imageView = (ImageView) v;

        if (v.getTag() != null) {
            disableViews();

            // The farmhouse keeps its opened artwork visible and shows the animal in a separate
            // view, while the trees are hidden and replaced by their own animal views.
            if (v.getId() == R.id.iv_farm_house) {
                imageView = iv_farm_animal;
            }

            if (v.getId() == R.id.iv_tree1) {
                imageView.setVisibility(View.GONE);
                imageView = iv_tree1_animal;
            }

            if (v.getId() == R.id.iv_tree2) {
                imageView.setVisibility(View.GONE);
                imageView = iv_tree2_animal;
            }

            // Clears any hint bounce on the view that will show the animal.
            imageView.clearAnimation();

            // HNS_ANIMAL 1 means bunny, 2 means puppy, and any other value means kitten.
            if (MyConstant.HNS_ANIMAL == 1) {
                imageView.setImageResource(R.drawable.hns_bunny_hide);
            } else if (MyConstant.HNS_ANIMAL == 2) {
                imageView.setImageResource(R.drawable.hns_puppy_hide);
            } else {
                imageView.setImageResource(R.drawable.hns_kitten_hide);
            }

            // Stops a hint clip that may still be playing so the found sound starts cleanly.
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
     * Intro timeline: at 0 ms the appear animation starts, at 1000 ms it freezes on a still frame
     * with the count-to-three clip, at 4000 ms the animal disappears and onStartHide fires, and at
     * 9500 ms the prompt plays and taps are enabled.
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

        // The cast requires the resource chosen above to be an animation-list drawable.
        final AnimationDrawable animationDrawable = (AnimationDrawable) iv_theanimal.getDrawable();
        animationDrawable.start();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A NullPointerException in this step is logged and swallowed, so the later steps
                // still run.
                try {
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
                } catch (NullPointerException e) {
                    e.printStackTrace();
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
        // r is always 1, 2 or 3, since nextInt(3) returns 0 to 2.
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
        // Removes pending intro steps so none run against destroyed views or call the listener
        // afterwards.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (myMediaPlayer != null) {
            myMediaPlayer.StopMp();
        }
        sceneFragmentFarm = null;
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        sceneFragmentFarm = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Raised before playback stops so later delayed steps and tap results stay silent until
        // onResume.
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
