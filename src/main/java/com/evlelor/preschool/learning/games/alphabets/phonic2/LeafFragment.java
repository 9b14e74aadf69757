/*
 * Runs one leaf-clearing round of the phonics game for the first letter in the host activity's
 * data list. onCreateView writes the letter on all four leaves, sets this fragment as each leaf's
 * click listener and hides the picture. onClick hides each tapped leaf and counts it. The fourth
 * leaf starts the delayed hand-off, which scores the letter and calls the callback given to
 * setCallBackInterface.
 */
package com.evlelor.preschool.learning.games.alphabets.phonic2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.databinding.FragmentLeafBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * Leaf round: the letter sits on four leaves, and each tap on a leaf plays the letter's phonic
 * sound and clears that leaf. The fourth cleared leaf shows the letter's picture, scores the
 * letter and, after 2000 ms, hands on to the balloon round through callBackMethod. The host
 * activity must be an AlphabetPhonic2Activity.
 */
public class LeafFragment extends Fragment implements View.OnClickListener {
    public FragmentLeafBinding binding;
    public MyMediaPlayer mediaPlayer;
    public CallBackInterface callBackInterface;
    /**
     * Leaves cleared so far; because onClick ignores hidden leaves, this counts distinct leaves
     * and stops at 4.
     */
    public int clickCount = 0;
    private final Handler handler = new Handler();
    private ArrayList<AlphaModel> alphaModels = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLeafBinding.inflate(inflater, container, false);
        mediaPlayer = MyMediaPlayer.getInstance(getContext());
        alphaModels = ((AlphabetPhonic2Activity) getActivity()).getMyData();
        // Parallel arrays walked by one loop: each text gets the letter, and each leaf gets this
        // fragment as its click listener.
        TextView[] texts = {binding.alpha1, binding.alpha2, binding.alpha3, binding.alpha4};
        View[] leaves = {binding.fram1, binding.fram2, binding.fram3, binding.fram4};
        for (int i = 0; i < texts.length; i++) {
            // With an empty list the texts keep their layout text, but the leaves still take taps,
            // which onClick then ignores.
            if (!alphaModels.isEmpty()) {
                texts[i].setText(alphaModels.get(0).getAlpha());
            }
            leaves[i].setOnClickListener(this);
        }
        binding.jellybeen.setVisibility(View.INVISIBLE);
        binding.hintHand.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in_out_low));
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // A leaf already hidden cannot count twice: tapping fram2 twice hides it and counts 1, not
        // 2.
        if (alphaModels.isEmpty() || view.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.hintHand.clearAnimation();
        binding.hintHand.setVisibility(View.INVISIBLE);
        view.setVisibility(View.INVISIBLE);
        mediaPlayer.playSound(alphaModels.get(0).getAlphaSound());
        clickCount++;
        // Only the fourth distinct leaf reaches this branch, so the picture and the delayed
        // hand-off start once per round.
        if (clickCount == 4) {
            binding.jellybeen.setImageResource(alphaModels.get(0).getAlphaimg());
            binding.jellybeen.setVisibility(View.VISIBLE);
            binding.jellybeen.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_zoom));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mediaPlayer.playSound(alphaModels.get(0).getImgSound());
                    // With no callback set, the round ends without scoring or moving on.
                    if (callBackInterface != null) {
                        MyConstant.SCORE++;
                        callBackInterface.callBackMethod();
                    }
                }
            }, 2000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the current sound when the fragment leaves the foreground.
        mediaPlayer.StopMp();
    }

    public void setCallBackInterface(CallBackInterface callback) {
        this.callBackInterface = callback;
    }
}
