/*
 * Runs one round of a hide-and-seek scene. Once the layout is built, one of ten tappable hiding
 * places is picked at random and marked with a tag. A timed intro then shows the chosen animal,
 * hides it and turns taps on. Each tap goes through onClick, which counts it, may play a prompt or
 * bounce the marked spot as a hint, opens doors, cupboards or curtains, and then checks the tag. A
 * tagged tap swaps in the animal picture, locks the scene and reports to the listener, and any
 * other tap shakes. Delayed steps share one main-thread Handler.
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

public class SceneFragmentRoom1 extends Fragment implements View.OnClickListener {
    /**
     * Cached instance returned by getInstance. Both onDestroy and onDestroyView clear it, so the
     * next getInstance call builds a new fragment with a new random hiding spot.
     */
    private static SceneFragmentRoom1 sceneFragmentRoom1;

    private ConstraintLayout bg_frame;
    private ImageView iv_obj3,iv_obj1,iv_obj14,iv_obj4,iv_obj5,iv_obj6,iv_obj10,iv_obj11,iv_obj12,iv_obj13,iv_obj14_animal,iv_obj9;
    private ImageView iv_obj7,iv_door_animal,iv_theanimal;

    private MyMediaPlayer myMediaPlayer;
    /**
     * Counts taps since this instance was created. Nothing in this class resets it, so the rules
     * in checkHint count across the whole round.
     */
    private int touchCount;
    /**
     * Holds the hiding-place candidates. After the shuffle in onCreateView, index 0 is the tagged
     * spot that checkforBunny accepts and checkHint bounces.
     */
    private final ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * Runs the delayed intro steps of gameStart on the main thread, where views may be changed.
     * Its pending callbacks are removed when the view or the fragment is destroyed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private static final String ARG_PARAM1 = "param1";

    /**
     * Must be set by the host before the 4000 ms intro step and before a correct tap, since both
     * call it without a null check.
     */
    public AnimalFoundListner animalFoundListner;
    /**
     * True between onPause and onResume. It only mutes sounds; the delayed view changes and
     * listener calls still run.
     */
    public boolean paused;


    public SceneFragmentRoom1() {
        // Required empty public constructor
    }


    /**
     * Plays the bounce at 100 ms; checkHint uses it to point at the hidden spot.
     */
    private void animateClick(View v) {
        Animation bounce = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_low);
        bounce.setDuration(100);
        v.startAnimation(bounce);
    }

    /**
     * Runs before the tap is judged. From the 11th tap on, every tap bounces the tagged view. On
     * every even tap (2, 4, 6…) a random encouraging line plays; on a correct even tap,
     * checkforBunny then stops it and plays the found line.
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
     * Judges a tap by its tag, which only the view chosen in onCreateView carries. A hit disables
     * the scene, shows the hide picture in the tapped view or its overlay, and calls onFound. A
     * miss shakes the view and plays the wrong sound.
     */
    private void checkforBunny(View v) {
        ImageView imageView = (ImageView) v;
        if (v.getTag() != null) {
            disableViews();
            // The door keeps its opened picture, and the animal is drawn in the separate view
            // iv_door_animal.
            if (v.getId() == R.id.iv_obj7) {
                imageView = iv_door_animal;
            }
            // The cupboard itself is hidden, and iv_obj14_animal shows the animal in its place.
            if (v.getId() == R.id.iv_obj14) {
                v.setVisibility(View.INVISIBLE);
                imageView = iv_obj14_animal;
            }
            // Clears any running view animation on the view that will show the animal.
            imageView.clearAnimation();
            // HNS_ANIMAL picks the picture: 1 is bunny, 2 is puppy, and any other value is kitten.
            // gameStart uses the same mapping.
            if (MyConstant.HNS_ANIMAL == 1) {
                imageView.setImageResource(R.drawable.hns_bunny_hide);
            } else if (MyConstant.HNS_ANIMAL == 2) {
                imageView.setImageResource(R.drawable.hns_puppy_hide);
            } else {
                imageView.setImageResource(R.drawable.hns_kitten_hide);
            }
            // Stops any prompt that checkHint may have just started, so the found line is not
            // overlapped.
            myMediaPlayer.StopMp();
            if(!paused) {
                myMediaPlayer.playSound(R.raw.you_found_me);
            }
            animalFoundListner.onFound();
        } else {
            shakeAnim(imageView);
            if(!paused) {
                myMediaPlayer.playSound(R.raw.wrong);
            }

        }


    }

    // the helper yields the next child index to visit
    private void disableViews() {
        // Every child the loop visits is made unclickable. It runs at creation and after a hit, so
        // no further taps are judged.
        for (int i = 0; i < bg_frame.getChildCount(); i = AlphaCollectionHelper.setChildEnabled(bg_frame, i, false, i, 1)) {
            bg_frame.getChildAt(i).setClickable(false);
        }
    }

    private void enableViews() {
        // Counterpart of disableViews, run only by the 9500 ms step of gameStart.
        for (int i = 0; i < bg_frame.getChildCount(); i = AlphaCollectionHelper.setChildEnabled(bg_frame, i, true, i, 1)) {
            bg_frame.getChildAt(i).setClickable(true);
        }
    }

    /**
     * Intro timeline from the call in onCreateView: at 0 ms the appear animation starts, and at
     * 1000 ms it stops on a still picture with the count-to-three line. At 4000 ms the animal
     * vanishes and onStartHide fires, and at 9500 ms the search prompt plays and taps are enabled.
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
        // The cast holds only if the chosen appear drawable is an animation-list resource.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_theanimal.getDrawable();
        animationDrawable.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!paused) {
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
                if(!paused) {
                    myMediaPlayer.playSound(R.raw.touch_a_hiding_place_to_look_for);
                }
                enableViews();
            }
        }, 9500);
    }

    /**
     * Creates one fragment lazily and caches it; callers get the same object until destruction
     * clears the cache.
     */
    public static SceneFragmentRoom1 getInstance() {
        if (sceneFragmentRoom1 == null) {
            sceneFragmentRoom1 = SceneFragmentRoom1.newInstance("params");
        }
        return sceneFragmentRoom1;
    }

    /**
     * Stores param1 in the arguments bundle; the shown code never reads it back.
     */
    public static SceneFragmentRoom1 newInstance(String param1) {
        SceneFragmentRoom1 fragment = new SceneFragmentRoom1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void shakeAnim(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));
    }


    /**
     * Stops the current sound, then plays one of three encouraging lines chosen at random.
     */
    private void wrongSound() {
        myMediaPlayer.StopMp();
        Random r = new Random();
        int Low = 1;
        int High = 4;
        // nextInt(3) returns 0 to 2, so rand is 1 to 3; for example, 0 gives 1, which plays
        // keep_looking.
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
     * The count and hint run first, then the tapped container is shown open, then checkforBunny
     * judges the tap, so a wrong tap still leaves the door, cupboard or curtain open.
     */
    @Override
    public void onClick(View v) {
        touchCount++;
        checkHint();
        switch (v.getId()) {
            case R.id.iv_obj7:
                iv_obj7.setImageResource(R.drawable.hns_door_o);
                break;
            case R.id.iv_obj14:
                iv_obj14.setImageResource(R.drawable.hns_cupboard_open);
                break;
            case R.id.iv_obj9:
                iv_obj9.setImageResource(R.drawable.hns_curtain_open);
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
        View view = inflater.inflate(R.layout.fragment_scene_room1, container, false);
        // Shared player from MyMediaPlayer; every sound in this class goes through it.
        myMediaPlayer = MyMediaPlayer.getInstance(getActivity());
        bg_frame = view.findViewById(R.id.bg_frame);

        iv_obj3 = view.findViewById(R.id.iv_obj3);
        iv_obj1 = view.findViewById(R.id.iv_obj1);
        iv_obj4 = view.findViewById(R.id.iv_obj4);
        iv_obj14 = view.findViewById(R.id.iv_obj14);
        iv_obj5 = view.findViewById(R.id.iv_obj5);
        iv_obj6 = view.findViewById(R.id.iv_obj6);
        iv_obj7 = view.findViewById(R.id.iv_obj7);
        iv_obj9 = view.findViewById(R.id.iv_obj9);
        iv_obj10 = view.findViewById(R.id.iv_obj10);
        iv_obj11 = view.findViewById(R.id.iv_obj11);
        iv_obj12 = view.findViewById(R.id.iv_obj12);
        iv_obj13 = view.findViewById(R.id.iv_obj13);
        iv_obj14_animal = view.findViewById(R.id.iv_obj14_animal);
        iv_door_animal = view.findViewById(R.id.iv_door_animal);
        iv_theanimal = view.findViewById(R.id.iv_theanimal);

        // Each listener forwards to onClick. iv_obj9 is clickable but is not in the candidate
        // list, so the shuffle never tags it.
        iv_obj3.setOnClickListener(v -> onClick(v));
        iv_obj1.setOnClickListener(v -> onClick(v));
        iv_obj4.setOnClickListener(v -> onClick(v));
        iv_obj14.setOnClickListener(v -> onClick(v));
        iv_obj5.setOnClickListener(v -> onClick(v));
        iv_obj6.setOnClickListener(v -> onClick(v));
        iv_obj9.setOnClickListener(v -> onClick(v));
        iv_obj7.setOnClickListener(v -> onClick(v));
        iv_obj10.setOnClickListener(v -> onClick(v));
        iv_obj11.setOnClickListener(v -> onClick(v));
        iv_obj13.setOnClickListener(v -> onClick(v));
        // Taps stay off until gameStart enables them at 9500 ms, so no hiding place can be
        // searched during the intro.
        disableViews();

        // Clearing first keeps the list at ten entries if the view is created again for the same
        // instance.
        imageViews.clear();
        imageViews.add(iv_obj7);
        imageViews.add(iv_obj14);
        imageViews.add(iv_obj1);
        imageViews.add(iv_obj3);
        imageViews.add(iv_obj4);
        imageViews.add(iv_obj5);
        imageViews.add(iv_obj6);
        imageViews.add(iv_obj10);
        imageViews.add(iv_obj11);
        imageViews.add(iv_obj13);
        Collections.shuffle(imageViews);
        // Only the first shuffled view gets a tag, and checkforBunny treats any non-null tag as
        // the hiding place.
        imageViews.get(0).setTag("1");
        gameStart();
        return view;
    }


    /**
     * Cancels pending intro steps, stops sound and clears the static cache.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (myMediaPlayer != null) {
            myMediaPlayer.StopMp();
        }
        sceneFragmentRoom1 = null;
        super.onDestroy();
    }

    /**
     * Removes every pending gameStart callback so none touches views that no longer exist, and
     * drops the cached instance.
     */
    @Override
    public void onDestroyView() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        sceneFragmentRoom1 = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Stops sound at once; paused then keeps later delayed steps silent until onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        myMediaPlayer.StopMp();
    }

    /**
     * Clears paused so later steps and taps play sound again.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(getActivity());
    }
}
