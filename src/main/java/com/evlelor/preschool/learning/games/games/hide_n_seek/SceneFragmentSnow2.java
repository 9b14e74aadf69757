/*
 * Runs one round of hide-and-seek in a snowy scene with ten hiding spots. The chosen animal
 * appears, vanishes, and the child taps spots until the one picked by a shuffle is touched.
 * onCreateView hides the status bar, wires the spots, disables every frame child, shuffles and
 * tags a winner, then gameStart schedules the intro on the main-thread handler. Taps run through
 * onClick, checkHint and checkforBunny, which share touchCount, the paused flag and the tagged
 * spot. animalFoundListner must be set before the first timed callback, or onStartHide throws
 * NullPointerException.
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

public class SceneFragmentSnow2 extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";

    private MyMediaPlayer myMediaPlayer;
    /**
     * Candidate spots. After the shuffle, index 0 is the real hiding place, the one checkHint
     * bounces and the only one with a tag.
     */
    private final ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * Counts every tap, hit or miss, and is never reset, so hints persist for the fragment's
     * lifetime.
     */
    private int touchCount;
    /**
     * Uses the main looper so intro callbacks may change views; the destroy callbacks remove
     * whatever is still queued.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ConstraintLayout bg_frame;
    private ImageView iv_theanimal;
    private ImageView iv_obj3, iv_obj4, iv_obj5, iv_obj6, iv_obj1;
    private ImageView iv_obj7, iv_obj8, iv_obj9, iv_obj10, iv_obj11, iv_obj13, iv_obj14;

    /**
     * Cached instance for getInstance; nulled in onDestroyView and onDestroy so a later call
     * builds a new fragment.
     */
    private static SceneFragmentSnow2 sceneFragmentSnow2;

    /**
     * Static accessors taking an explicit instance to reach private state; enableClicks reruns the
     * same enabling the 9500 ms intro step performs.
     */
    public static ImageView getAnimalView(SceneFragmentSnow2 sceneFragmentSnow2) {
        return sceneFragmentSnow2.iv_theanimal;
    }

    public static MyMediaPlayer getMediaPlayer(SceneFragmentSnow2 rootScene) {
        return rootScene.myMediaPlayer;
    }

    public static void enableClicks(SceneFragmentSnow2 rootScene) {
        rootScene.enableViews();
    }

    /**
     * Toggled by onPause/onResume and checked before sounds only; scheduled intro steps still
     * update views while paused.
     */
    public boolean paused;

    public AnimalFoundListner animalFoundListner;

    /**
     * Returns the cached fragment, creating one with the fixed argument "param" if the cache is
     * empty or was cleared on destroy.
     */
    public static SceneFragmentSnow2 getInstance() {
        if (sceneFragmentSnow2 == null) {
            sceneFragmentSnow2 = newInstance("param");
        }
        return sceneFragmentSnow2;
    }

    public static SceneFragmentSnow2 newInstance(String param1) {
        SceneFragmentSnow2 fragment = new SceneFragmentSnow2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void animateClick(View view) {
        // Reloads bounce_low on each call and forces a 100 ms duration, giving the short hint
        // nudge.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_low);
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    private void shakeAnim(View view) {

        Animation animUp = AnimationUtils.loadAnimation(this.getActivity(), R.anim.shake);
        view.startAnimation(animUp);
    }

    /**
     * Stops the current clip, then plays one of three prompts; nextInt(3) is 0 to 2, so res falls
     * in 1 to 3.
     */
    private void wrongSound() {
        myMediaPlayer.StopMp();
        Random random = new Random();
        int res = random.nextInt(3) + 1;
        switch (res) {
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

    private void disableViews() {
        // Sets each frame child unclickable; the next index is the value
        // AlphaCollectionHelper.setChildEnabled returns for this frame, index, flag false and step
        // 1, not a plain increment.
        for (int i = 0; i < bg_frame.getChildCount(); i = AlphaCollectionHelper.setChildEnabled
                (bg_frame, i, false, i, 1)) {
            bg_frame.getChildAt(i).setClickable(false);
        }
    }

    private void enableViews() {
        // Same traversal with the flag true, reached at the end of the intro and via enableClicks.
        for (int i = 0; i < bg_frame.getChildCount(); i = AlphaCollectionHelper.setChildEnabled
                (bg_frame, i, true, i, 1)) {
            bg_frame.getChildAt(i).setClickable(true);
        }
    }

    private void checkforBunny(View v) {
        ImageView iv = (ImageView) v;
        // A non-null tag marks the shuffled winner. Disabling all children first stops repeat
        // hits, and the hide image follows MyConstant.HNS_ANIMAL: 1 bunny, 2 puppy, otherwise
        // kitten.
        if (v.getTag() != null) {
            disableViews();
            iv.clearAnimation();
            if (MyConstant.HNS_ANIMAL == 1) {
                iv.setImageResource(R.drawable.hns_bunny_hide);
            } else if (MyConstant.HNS_ANIMAL == 2) {
                iv.setImageResource(R.drawable.hns_puppy_hide);
            } else {
                iv.setImageResource(R.drawable.hns_kitten_hide);
            }
            myMediaPlayer.StopMp();
            if (!paused) {
                myMediaPlayer.playSound(R.raw.you_found_me);
            }
            // onFound sits outside the paused check, so a hit while paused still notifies the
            // listener, just silently.
            animalFoundListner.onFound();
        } else {
            // A miss shakes the tapped spot, then the wrong sound follows any prompt checkHint
            // started on this tap.
            shakeAnim(iv);
            if (!paused)
                myMediaPlayer.playSound(R.raw.wrong);
        }
    }

    private void checkHint() {
        // Runs before checkforBunny. Tap 11 onward bounces the real spot; each even tap (2, 4, 6…)
        // starts a random prompt, even a winning one, which checkforBunny then stops for
        // you_found_me.
        if (touchCount > 10) {
            animateClick(imageViews.get(0));
        }
        if (touchCount % 2 == 0)
            wrongSound();
    }

    private void gameStart() {
        // Timeline after the call: 0 ms appear animation; 1000 ms stop it, show the still image,
        // play the count prompt; 4000 ms hide the animal and call onStartHide; 9500 ms play the
        // search prompt and enable taps. The cast requires an animation-list drawable.
        iv_theanimal.setVisibility(View.VISIBLE);
        if (MyConstant.HNS_ANIMAL == 1) {
            iv_theanimal.setImageResource(R.drawable.hns_bunny_apear_anim);
        } else if (MyConstant.HNS_ANIMAL == 2) {
            iv_theanimal.setImageResource(R.drawable.hns_puppy_apear_anim);
        } else {
            iv_theanimal.setImageResource(R.drawable.hns_kitten_apear_anim);
        }
        // Get the image drawable, which has been compiled to an AnimationDrawable object.
        final AnimationDrawable drawable = (AnimationDrawable) iv_theanimal.getDrawable();

        // Start the animation.
        drawable.start();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (!paused) {
                    myMediaPlayer.playSound(R.raw.close_your_eye_and_countto3);
                }
                // The frame loop is stopped before the still image replaces it, using the same
                // HNS_ANIMAL mapping.
                drawable.stop();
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
            public void run() {
                iv_theanimal.setVisibility(View.GONE);
                // animalFoundListner must be non-null by this point, four seconds after
                // onCreateView.
                animalFoundListner.onStartHide();
            }
        }, 4000);

        handler.postDelayed(new Runnable() {
            public void run() {
                if (!paused) {
                    myMediaPlayer.playSound(R.raw.touch_a_hiding_place_to_look_for);
                }
                // Children have been disabled since onCreateView, so taps in the first 9.5 seconds
                // do nothing.
                enableViews();
            }
        }, 9500);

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        Utils.hideStatusBar(getActivity());
        // The status bar is hidden through Utils before this scene's layout is inflated.
        View inflateView = inflater.inflate(R.layout.fragment_scene_snow2, container, false);
        // The player comes from MyMediaPlayer.getInstance and is stopped on pause and destroy.
        myMediaPlayer = MyMediaPlayer.getInstance(getActivity());

        bg_frame = inflateView.findViewById(R.id.bg_frame);
        iv_obj3 = inflateView.findViewById(R.id.iv_obj3);
        iv_obj1 = inflateView.findViewById(R.id.iv_obj1);
        iv_obj4 = inflateView.findViewById(R.id.iv_obj4);
        iv_obj5 = inflateView.findViewById(R.id.iv_obj5);
        iv_obj7 = inflateView.findViewById(R.id.iv_obj7);
        iv_obj8 = inflateView.findViewById(R.id.iv_obj8);
        iv_obj9 = inflateView.findViewById(R.id.iv_obj9);
        iv_obj10 = inflateView.findViewById(R.id.iv_obj10);
        iv_obj11 = inflateView.findViewById(R.id.iv_obj11);
        iv_obj13 = inflateView.findViewById(R.id.iv_obj13);

        iv_theanimal = inflateView.findViewById(R.id.iv_theanimal);

        // Every spot shares this listener. checkforBunny casts the view to ImageView, so only
        // ImageViews may be wired here.
        iv_obj3.setOnClickListener(this::onClick);
        iv_obj1.setOnClickListener(this::onClick);
        iv_obj4.setOnClickListener(this::onClick);
        iv_obj5.setOnClickListener(this::onClick);
        iv_obj9.setOnClickListener(this::onClick);
        iv_obj7.setOnClickListener(this::onClick);
        iv_obj8.setOnClickListener(this::onClick);
        iv_obj10.setOnClickListener(this::onClick);
        iv_obj11.setOnClickListener(this::onClick);
        iv_obj13.setOnClickListener(this::onClick);


        // Taps stay off until the intro's last step, so spots can't be tapped while the animal is
        // on screen.
        disableViews();

        // The list is a field and outlives a view rebuild. Clearing it keeps old views from piling
        // up and from winning the shuffle.
        imageViews.clear();

        imageViews.add(iv_obj1);
        imageViews.add(iv_obj3);
        imageViews.add(iv_obj4);
        imageViews.add(iv_obj5);
        imageViews.add(iv_obj7);
        imageViews.add(iv_obj8);
        imageViews.add(iv_obj9);
        imageViews.add(iv_obj10);
        imageViews.add(iv_obj11);
        imageViews.add(iv_obj13);

        // The first view after shuffling is the animal's hiding place
        Collections.shuffle(imageViews);
        // With ten spots, each is the winner with chance 1 in 10. Only the tag's presence matters,
        // not the value "1".
        imageViews.get(0).setTag("1");


        gameStart();

        return inflateView;
    }

    @Override
    public void onClick(View view) {
        // Incremented before checkHint, so the first tap counts as 1 and the first random prompt
        // comes on tap 2.
        touchCount++;
        checkHint();
        // Only a default branch exists, so every spot is handled by checkforBunny.
        switch (view.getId()) {
            default:
                checkforBunny(view);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio stops now, and the flag keeps queued intro steps and hits from starting new sounds
        // while in the background.
        paused = true;
        myMediaPlayer.StopMp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables sounds and hides the navigation bar via HideNavigation on every resume.
        paused = false;
        HideNavigation.hideBackButtonBar(getActivity());
    }

    @Override
    public void onDestroyView() {
        // Removes queued intro steps so none runs against views that are gone.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        sceneFragmentSnow2 = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the handler and the static cache again and stops the shared player so no clip
        // outlives the fragment.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (myMediaPlayer != null)
            myMediaPlayer.StopMp();
        sceneFragmentSnow2 = null;
        super.onDestroy();
    }
}
