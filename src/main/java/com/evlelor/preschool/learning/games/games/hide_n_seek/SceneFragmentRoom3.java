/*
 * Runs one hide-and-seek room: the animal appears, hides at one of eleven spots picked at random,
 * and the child taps spots until the tagged one is found. onCreateView collects the spots,
 * shuffles them, tags the first and starts gameStart's timeline. gameStart posts steps at 1000,
 * 4000 and 9500 ms, which end by making the spots tappable. onClick shakes wrong spots and, on the
 * right one, shows the animal there and tells animalFoundListner. The paused flag set in onPause
 * and onResume only mutes sounds; the posted steps still run.
 */
package com.evlelor.preschool.learning.games.games.hide_n_seek;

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

import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.databinding.FragmentSceneRoom3Binding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Third hide-and-seek room, with the flow of the other rooms: the animal shows itself, hides at a
 * random spot while the child counts, and taps are accepted once the countdown ends. Tapping the
 * hiding spot finds it; any other spot shakes.
 */
public class SceneFragmentRoom3 extends Fragment implements View.OnClickListener {
    /**
     * One shared instance is kept; both onDestroy and onDestroyView clear it, so the next
     * getInstance builds a new fragment.
     */
    private static SceneFragmentRoom3 sceneFragmentRoom3;

    public FragmentSceneRoom3Binding binding;
    private MyMediaPlayer myMediaPlayer;
    private int touchCount;
    public final ArrayList<ImageView> imageViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * animalFoundListner is called without a null check at 4000 ms and on a find, so it must be
     * set before the view is created.
     */
    public AnimalFoundListner animalFoundListner;
    public boolean paused;

    public static SceneFragmentRoom3 getInstance() {
        if (sceneFragmentRoom3 == null) {
            sceneFragmentRoom3 = new SceneFragmentRoom3();
        }
        return sceneFragmentRoom3;
    }

    private void animateClick(View v) {
        Animation an = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_low);
        an.setDuration(100);
        v.startAnimation(an);
    }

    private void setViewsClickable(boolean clickable) {
        for (ImageView imageView : imageViews) {
            imageView.setClickable(clickable);
        }
    }

    private void gameStart() {
        binding.ivTheanimal.setVisibility(View.VISIBLE);
        // HNS_ANIMAL 1 is the bunny, 2 the puppy, and any other value the kitten; onClick picks
        // the hiding picture the same way.
        if (MyConstant.HNS_ANIMAL == 1) {
            binding.ivTheanimal.setImageResource(R.drawable.hns_bunny_apear_anim);
        } else if (MyConstant.HNS_ANIMAL == 2) {
            binding.ivTheanimal.setImageResource(R.drawable.hns_puppy_apear_anim);
        } else {
            binding.ivTheanimal.setImageResource(R.drawable.hns_kitten_apear_anim);
        }
        // The cast needs the chosen resource to be a frame animation.
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivTheanimal.getDrawable();
        animationDrawable.start();
        handler.postDelayed(() -> {
            if (!paused) {
                myMediaPlayer.playSound(R.raw.close_your_eye_and_countto3);
            }
            animationDrawable.stop();
        }, 1000);
        // At 4000 ms the animal leaves the screen and the listener is told the hiding has begun.
        handler.postDelayed(() -> {
            binding.ivTheanimal.setVisibility(View.GONE);
            animalFoundListner.onStartHide();
        }, 4000);
        handler.postDelayed(() -> {
            if (!paused) {
                myMediaPlayer.playSound(R.raw.touch_a_hiding_place_to_look_for);
            }
            // Taps are accepted only from 9500 ms, after the counting prompt.
            setViewsClickable(true);
        }, 9500);
    }

    @Override
    public void onClick(View v) {
        touchCount++;
        // After more than ten taps, the hiding spot (the first view after the shuffle) bounces on
        // every tap as a hint.
        if (touchCount > 10) {
            animateClick(imageViews.get(0));
        }
        // Only the hiding spot carries a tag, so any untagged view counts as a wrong guess.
        if (v.getTag() == null) {
            v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));
            if (!paused) {
                myMediaPlayer.playSound(R.raw.wrong);
            }
            return;
        }
        // All spots are locked after a find, so no further tap is counted.
        setViewsClickable(false);
        ImageView imageView = (ImageView) v;
        if (MyConstant.HNS_ANIMAL == 1) {
            imageView.setImageResource(R.drawable.hns_bunny_hide);
        } else if (MyConstant.HNS_ANIMAL == 2) {
            imageView.setImageResource(R.drawable.hns_puppy_hide);
        } else {
            imageView.setImageResource(R.drawable.hns_kitten_hide);
        }
        // The current sound is stopped before "you found me" plays, so the two do not overlap.
        myMediaPlayer.StopMp();
        if (!paused) {
            myMediaPlayer.playSound(R.raw.you_found_me);
        }
        animalFoundListner.onFound();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSceneRoom3Binding.inflate(inflater, container, false);
        myMediaPlayer = MyMediaPlayer.getInstance(getActivity());
        // The list is cleared first, because the view can be created again and would otherwise
        // keep the old views.
        imageViews.clear();
        Collections.addAll(imageViews, binding.door, binding.ivObj1, binding.ivObj3, binding.ivObj4, binding.ivObj5,
                binding.ivObj6, binding.ivObj8, binding.ivObj9, binding.ivObj10, binding.ivObj11, binding.ivObj13);
        for (ImageView imageView : imageViews) {
            imageView.setOnClickListener(this);
        }
        // Listeners are set but taps stay off until gameStart's 9500 ms step turns them on.
        setViewsClickable(false);
        Collections.shuffle(imageViews);
        // After the shuffle, the first view is the hiding spot and is marked with a tag.
        imageViews.get(0).setTag("1");
        gameStart();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (myMediaPlayer != null) {
            myMediaPlayer.StopMp();
        }
        sceneFragmentRoom3 = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        sceneFragmentRoom3 = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused is set, the posted prompts are skipped, but their other steps still run.
        paused = true;
        myMediaPlayer.StopMp();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(getActivity());
    }
}
