/*
 * Takes its letter list from the host activity once, when the view is built, and uses only the
 * first entry, so all four balloons show the same letter. Each balloon's tag holds the text view
 * drawn on it, which lets one tap hide both the balloon and its letter, and clickCount counts the
 * pops. The host must call setCallBackInterface before the fourth pop's delay runs, or the score
 * and the handoff do not happen.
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
import com.evlelor.preschool.learning.games.databinding.FragmentBallonBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * Balloon round: the elephant holds four balloons that carry the letter. Each tap pops one
 * balloon with the letter's phonic sound. The fourth pop shows the letter's picture, scores the
 * letter and, after 2000 ms, hands on to the egg round through callBackMethod1. The host activity
 * must be an AlphabetPhonic2Activity.
 */
public class BallonFragment extends Fragment implements View.OnClickListener {
    public FragmentBallonBinding binding;
    public MyMediaPlayer mediaPlayer;
    public CallBackInterface callBackInterface;
    /**
     * Number of balloons popped so far; only the value 4 triggers the picture and the delayed
     * handoff.
     */
    public int clickCount = 0;
    private final Handler handler = new Handler();
    private ArrayList<AlphaModel> alphaModels = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBallonBinding.inflate(inflater, container, false);
        mediaPlayer = MyMediaPlayer.getInstance(getContext());
        // The cast fails for any other host. The list is kept so that onClick can read entry 0.
        alphaModels = ((AlphabetPhonic2Activity) getActivity()).getMyData();
        TextView[] texts = {binding.alpha1, binding.alpha2, binding.alpha3, binding.alpha4};
        View[] balloons = {binding.ballon1, binding.ballon2, binding.ballon3, binding.ballon4};
        for (int i = 0; i < texts.length; i++) {
            // With an empty list the balloons keep their layout text, and onClick ignores every
            // tap.
            if (!alphaModels.isEmpty()) {
                texts[i].setText(alphaModels.get(0).getAlpha());
            }
            balloons[i].setTag(texts[i]);
            balloons[i].setOnClickListener(this);
        }
        binding.body.setVisibility(View.INVISIBLE);
        binding.hintHand.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in_out_low));
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The visibility check stops a hidden balloon from being counted twice, so clickCount
        // reaches 4 only after four different balloons are popped.
        if (alphaModels.isEmpty() || view.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.hintHand.clearAnimation();
        binding.hintHand.setVisibility(View.INVISIBLE);
        view.setVisibility(View.INVISIBLE);
        ((View) view.getTag()).setVisibility(View.INVISIBLE);
        mediaPlayer.playSound(alphaModels.get(0).getAlphaSound());
        clickCount++;
        if (clickCount == 4) {
            binding.body.setImageResource(alphaModels.get(0).getAlphaimg());
            binding.body.setVisibility(View.VISIBLE);
            binding.body.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_zoom));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mediaPlayer.playSound(alphaModels.get(0).getImgSound());
                    // Without a callback the picture's word still plays after 2000 ms, but
                    // MyConstant.SCORE is not raised and no next round is started.
                    if (callBackInterface != null) {
                        MyConstant.SCORE++;
                        callBackInterface.callBackMethod1();
                    }
                }
            }, 2000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shared player's sound; the posted runnable is not removed here.
        mediaPlayer.StopMp();
    }

    public void setCallBackInterface(CallBackInterface callback) {
        this.callBackInterface = callback;
    }
}
