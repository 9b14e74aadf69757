/*
 * Runs a shape-naming quiz. nextShape picks a random shape, shows its picture and deals its name
 * plus two other distinct names into the three word views in shuffled order, tagging each view
 * with its shape index. onWordClick compares the tapped view's tag with the asked index: a match
 * plays the name, blocks further taps and schedules the next shape, while a miss costs a point and
 * shakes the word. Every fifth correct answer saves the running score and resets it.
 */
package com.evlelor.preschool.learning.games.shapes;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Shape words: a shape is shown with three words; tapping its name says it and brings the next
 * shape, another word shakes and is refused.
 */
public class ShapeWordsActivity extends AppCompatActivity {

    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Random random = new Random();
    public ImageView shapeView;
    public TextView[] words;
    public int asked;
    /**
     * Net points since the last save: +1 for each right answer and -1 for each wrong tap, so it
     * can drop below zero. For example, five right answers with two misses save 3.
     */
    public int score = 0;
    public int rounds = 0;
    /**
     * Set on a right answer and cleared by nextShape, so taps during the 1200 ms pause are
     * ignored.
     */
    public boolean answered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape_words);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        shapeView = findViewById(R.id.wordShape);
        words = new TextView[]{findViewById(R.id.word1), findViewById(R.id.word2), findViewById(R.id.word3)};
        for (TextView word : words) {
            word.setOnClickListener(v -> onWordClick((TextView) v));
        }
        findViewById(R.id.wordBack).setOnClickListener(v -> onBackPressed());
        nextShape();
    }

    public void nextShape() {
        answered = false;
        // SHAPES, NAMES and SOUNDS are all read with this index, so their entries must line up one
        // for one.
        asked = random.nextInt(ShapeLearnActivity.SHAPES.length);
        shapeView.setImageResource(ShapeLearnActivity.SHAPES[asked]);
        ArrayList<Integer> choices = new ArrayList<>();
        choices.add(asked);
        // Needs at least three shapes; with fewer, no third distinct index exists and this loop
        // never ends.
        while (choices.size() < 3) {
            int other = random.nextInt(ShapeLearnActivity.SHAPES.length);
            if (!choices.contains(other)) choices.add(other);
        }
        Collections.shuffle(choices);
        for (int i = 0; i < 3; i++) {
            words[i].setText(ShapeLearnActivity.NAMES[choices.get(i)]);
            words[i].setTag(choices.get(i));
        }
    }

    public void onWordClick(TextView word) {
        if (answered) return;
        if ((int) word.getTag() == asked) {
            answered = true;
            score++;
            rounds++;
            mediaPlayer.playSound(ShapeLearnActivity.SOUNDS[asked]);
            // rounds is never reset, so this fires at 5, 10, 15 and so on, and each time saves
            // five answers with the score gathered since the last save.
            if (rounds % 5 == 0) {
                scoreUpdater.saveToDataBase(5, score, getString(R.string.sh_word), false);
                score = 0;
            }
            handler.postDelayed(this::nextShape, 1200);
        } else {
            score--;
            mediaPlayer.playSound(R.raw.wrong);
            word.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending nextShape so it does not run on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
