/*
 * Runs one egg-cracking round of the phonics game for the first letter in the host activity's data
 * list. onCreateView writes the letter on the egg, hides both cracks and the picture, and starts
 * the hint hand. onClick counts taps on the egg, showing one crack per tap and opening the egg on
 * the third. The task posted after the third tap adds to the shared MyConstant.SCORE and calls the
 * callback given to setCallBackInterface, so that callback must be set before the task runs.
 */
package com.evlelor.preschool.learning.games.alphabets.phonic2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.databinding.FragmentEggBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * Egg round: the egg carries the letter. The first tap cracks it, the second cracks it further,
 * and the third opens it on the letter's picture, scores the letter and, after 2000 ms, hands on
 * to the cookie round through callBackMethod3. Each tap plays the letter's phonic sound. The host
 * activity must be an AlphabetPhonic2Activity.
 */
public class EggFragment extends Fragment implements View.OnClickListener {
    public FragmentEggBinding binding;
    public MyMediaPlayer mediaPlayer;
    public CallBackInterface callBackInterface;
    /**
     * Taps taken so far, from 0 to 3; onClick returns early once it reaches 3, so it never goes
     * higher.
     */
    public int clickCount = 0;
    private final Handler handler = new Handler();
    private ArrayList<AlphaModel> alphaModels = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEggBinding.inflate(inflater, container, false);
        mediaPlayer = MyMediaPlayer.getInstance(getContext());
        // Only the first entry is used; with an empty list the letter stays blank and onClick
        // ignores every tap.
        alphaModels = ((AlphabetPhonic2Activity) getActivity()).getMyData();
        if (!alphaModels.isEmpty()) {
            binding.alpha1.setText(alphaModels.get(0).getAlpha());
        }
        binding.crack1.setVisibility(View.INVISIBLE);
        binding.crack2.setVisibility(View.INVISIBLE);
        binding.object.setVisibility(View.INVISIBLE);
        binding.egg.setOnClickListener(this);
        binding.hintHand.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in_out_low));
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // A fourth or later tap is ignored, so the opening step and its delayed hand-off run once
        // per round.
        if (alphaModels.isEmpty() || clickCount >= 3) {
            return;
        }
        binding.hintHand.clearAnimation();
        binding.hintHand.setVisibility(View.INVISIBLE);
        mediaPlayer.playSound(alphaModels.get(0).getAlphaSound());
        clickCount++;
        if (clickCount == 1) {
            binding.crack1.setVisibility(View.VISIBLE);
        } else if (clickCount == 2) {
            binding.crack2.setVisibility(View.VISIBLE);
        } else {
            binding.egg.setVisibility(View.INVISIBLE);
            binding.crack1.setVisibility(View.INVISIBLE);
            binding.crack2.setVisibility(View.INVISIBLE);
            binding.alpha1.setVisibility(View.INVISIBLE);
            binding.object.setImageResource(alphaModels.get(0).getAlphaimg());
            binding.object.setVisibility(View.VISIBLE);
            binding.object.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_zoom));
            // Posted on the fragment's handler, so the picture's sound and the hand-off come 2000
            // ms after the egg opens while the tap itself returns at once.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mediaPlayer.playSound(alphaModels.get(0).getImgSound());
                    // Without a callback the picture sound still plays, but nothing is scored and
                    // the next round never starts.
                    if (callBackInterface != null) {
                        MyConstant.SCORE++;
                        callBackInterface.callBackMethod3();
                    }
                }
            }, 2000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops whatever sound is playing when the fragment leaves the foreground.
        mediaPlayer.StopMp();
    }

    public void setCallBackInterface(CallBackInterface callback) {
        this.callBackInterface = callback;
    }
}
