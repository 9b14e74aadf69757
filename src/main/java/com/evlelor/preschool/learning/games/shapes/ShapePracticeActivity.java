/*
 * Each round picks one of the eleven shapes of ShapeLearnActivity, fills the twenty buttons at
 * random and says the asked shape's name. asked holds that shape's index, and left holds how many
 * copies of it are still on the board. A right tap hides the button and lowers left, and a wrong
 * tap costs a point. When left reaches zero the round score is saved and reset, and the handler
 * starts a new round 1.5 seconds later.
 */
package com.evlelor.preschool.learning.games.shapes;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityShapePracticeBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

/**
 * Practise the shapes: a shape is named and the board holds twenty shapes; every copy of the named
 * one must be tapped. A right tap takes it off the board, a wrong one shakes and is refused. With
 * all copies found the round is saved and another shape is asked.
 */
public class ShapePracticeActivity extends AppCompatActivity {

    public ActivityShapePracticeBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Random random = new Random();
    public ImageView[] buttons;
    /**
     * asked indexes ShapeLearnActivity.SHAPES and SOUNDS; each button's tag holds the index of its
     * own shape.
     */
    public int asked;
    public int left;
    /**
     * score rises by one per right tap and falls by one per wrong tap, and is reset to zero after
     * each save.
     */
    public int score = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShapePracticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        buttons = new ImageView[]{binding.button1, binding.button2, binding.button3, binding.button4, binding.button5,
                binding.button6, binding.button7, binding.button8, binding.button9, binding.button10, binding.button11,
                binding.button12, binding.button13, binding.button14, binding.button15, binding.button16,
                binding.button17, binding.button18, binding.button19, binding.button20};
        for (ImageView button : buttons) {
            button.setOnClickListener(v -> onShapeClick((ImageView) v));
        }
        binding.back.setOnClickListener(v -> onBackPressed());
        newRound();
    }

    public void newRound() {
        // Any of the eleven shapes can be picked, and a shape may repeat between rounds.
        asked = random.nextInt(ShapeLearnActivity.SHAPES.length);
        left = 0;
        // Other shapes are (asked + 1 + r) % 11 with r in 0..9, which reaches every index except
        // asked. With asked 10, r 0 gives 0 and r 9 gives 9.
        for (ImageView button : buttons) {
            // About one cell in four holds the asked shape; the rest hold other shapes.
            int shape = random.nextInt(4) == 0 ? asked : (asked + 1 + random.nextInt(ShapeLearnActivity.SHAPES.length - 1)) % ShapeLearnActivity.SHAPES.length;
            if (shape == asked) left++;
            button.setImageResource(ShapeLearnActivity.SHAPES[shape]);
            button.setTag(shape);
            // Buttons hidden during the last round are shown again.
            button.setVisibility(View.VISIBLE);
        }
        // At one chance in four per button, all twenty can miss. Button 0 is then forced to the
        // asked shape so that the round can end; its visibility was already set above.
        if (left == 0) {
            buttons[0].setImageResource(ShapeLearnActivity.SHAPES[asked]);
            buttons[0].setTag(asked);
            left = 1;
        }
        mediaPlayer.playSound(ShapeLearnActivity.SOUNDS[asked]);
    }

    public void onShapeClick(ImageView button) {
        // Invisible buttons receive no taps, so a found copy cannot count twice.
        if ((int) button.getTag() == asked) {
            score++;
            left--;
            button.setVisibility(View.INVISIBLE);
            mediaPlayer.playSound(R.raw.right);
            if (left == 0) {
                // Each finished round is saved with a count of 1.
                scoreUpdater.saveToDataBase(1, score, getString(R.string.sh_practice), false);
                score = 0;
                mediaPlayer.playSound(R.raw.clap);
                // Until the next round starts no asked copies are left, so any tap during the
                // delay counts as wrong.
                handler.postDelayed(this::newRound, 1500);
            }
        } else {
            score--;
            mediaPlayer.playSound(R.raw.wrong);
            button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending newRound so it does not run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
