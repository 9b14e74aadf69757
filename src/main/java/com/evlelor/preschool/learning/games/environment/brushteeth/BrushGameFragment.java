/*
 * Counts germ kills from a GermsCanvas and turns them into clean teeth. The canvas reports each
 * kill to onGermBrushed, which works out from the total how many of the three teeth are clean and
 * redraws the faces and the remaining-germ counter through showTeeth. At three clean teeth it
 * stops the canvas, shows the celebration and tells the host three seconds later; onAttach
 * requires the host to implement BrushGameListener. onDestroyView cancels that pending call and
 * stops the canvas.
 */
package com.evlelor.preschool.learning.games.environment.brushteeth;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.databinding.FragmentBrushGameBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * The brushing game BrushTeethActivity shows over its video. Germs crawl over the teeth in a
 * GermsCanvas and a tap brushes one away. Every KILLS_PER_TOOTH germs one more tooth smiles; when
 * all three smile the celebration plays and the host hears onGameEnd. The back button stops the
 * germs and hands back to the video with onGameBack.
 */
public class BrushGameFragment extends Fragment {
    /**
     * Three teeth at three kills each means nine germs end the game.
     */
    public static final int KILLS_PER_TOOTH = 3;

    public interface BrushGameListener {
        void onGameEnd();

        void onGameBack();
    }

    public FragmentBrushGameBinding binding;
    public GermsCanvas germsCanvas;
    public BrushGameListener listener;
    public int cleanTeeth;
    private ImageView[] teethFaces;
    private MyMediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement BrushGameListener, otherwise this cast throws
        // ClassCastException.
        listener = (BrushGameListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBrushGameBinding.inflate(inflater, container, false);
        mediaPlayer = MyMediaPlayer.getInstance(requireContext());
        teethFaces = new ImageView[]{binding.teethFace1, binding.teethFace2, binding.teethFace3};
        germsCanvas = new GermsCanvas(requireContext(), 5, false);
        binding.canvasParent.addView(germsCanvas, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        germsCanvas.addAntEventChangeListener(this::onGermBrushed);
        binding.backBtn.setOnClickListener(v -> {
            germsCanvas.stopAnimation();
            listener.onGameBack();
        });
        binding.lvCon.setVisibility(View.GONE);
        binding.bugBanner.setVisibility(View.GONE);
        // Draws the faces and the counter for the current kill count before the crawl starts.
        showTeeth();
        germsCanvas.startCrawlAnimation();
        return binding.getRoot();
    }

    /**
     * Called by the canvas for each germ brushed away.
     */
    public void onGermBrushed() {
        mediaPlayer.playSound(R.raw.drag_right);
        binding.ivHand.setVisibility(View.GONE);
        // Integer division gives one tooth per three kills: 5 kills give 1 and 10 give 3. min
        // keeps the result at most three.
        cleanTeeth = Math.min(teethFaces.length, germsCanvas.getKills() / KILLS_PER_TOOTH);
        showTeeth();
        if (cleanTeeth == teethFaces.length) {
            germsCanvas.stopAnimation();
            binding.bugBanner.setVisibility(View.VISIBLE);
            binding.lvCon.setVisibility(View.VISIBLE);
            binding.lvCon.playAnimation();
            mediaPlayer.playSound(R.raw.clap);
            // Three seconds let the celebration and the clap play before the host moves on.
            handler.postDelayed(() -> listener.onGameEnd(), 3000);
        }
    }

    private void showTeeth() {
        for (int i = 0; i < teethFaces.length; i++) {
            teethFaces[i].setImageResource(i < cleanTeeth ? R.drawable.teeth_face_happy : R.drawable.teeth_face_sad);
        }
        // Shows the germs left to brush, nine minus the kills: 4 kills show 5.
        binding.bugCountDual.setText(String.valueOf(teethFaces.length * KILLS_PER_TOOTH - germsCanvas.getKills()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes a pending onGameEnd so the host is not told after the view is gone.
        handler.removeCallbacksAndMessages(null);
        germsCanvas.stopAnimation();
    }
}
