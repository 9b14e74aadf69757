/*
 * Plays seven two-picture questions in a fixed order. showQuestion puts the right picture in a
 * random slot, records that slot in rightIsFirst and plays the question, and onClick routes the
 * two picture taps to choose. A right tap sets answered, ticks the picture and lights the next
 * smile. It then schedules the next question after one second, or after the seventh answer saves
 * the score and schedules startRound after two seconds; onDestroy cancels whatever is pending. The
 * owl replays the question. The lock opens the subscription screen and is shown whenever the
 * subscription flag read in onResume is off.
 */
package com.evlelor.preschool.learning.games.environment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityWhichOneBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

/**
 * My World's wise owl (for subscribers): the owl asks which of two pictures is the one it names
 * (the big one, the hot one, ...). The right picture gets its tick, the next question follows and
 * one of the seven smiles fills; a wrong picture gets its cross and the owl waits. Seven answers
 * end the round, which is recorded, and a new round starts.
 */
public class WhichOneActivity extends AppCompatActivity implements View.OnClickListener {
    /** Each question: the right picture, the wrong picture, the owl's question. */
    public static final int[][] QUESTIONS = {
            {R.drawable.wo_big, R.drawable.wo_small, R.raw.wo_which_big},
            {R.drawable.wo_hot, R.drawable.wo_cold, R.raw.wo_which_hot},
            {R.drawable.wo_full, R.drawable.wo_empty, R.raw.wo_which_full},
            {R.drawable.wo_day, R.drawable.wo_night, R.raw.wo_which_day},
            {R.drawable.wo_happy, R.drawable.wo_sad, R.raw.wo_which_happy},
            {R.drawable.wo_tall, R.drawable.wo_short, R.raw.wo_which_tall},
            {R.drawable.wo_fast, R.drawable.wo_slow, R.raw.wo_which_fast}};

    public ActivityWhichOneBinding binding;
    /**
     * Index of the current question; it equals QUESTIONS.length during the two seconds between the
     * last answer and the restart.
     */
    public int question;
    /**
     * True when the right picture sits in img1.
     */
    public boolean rightIsFirst;
    /**
     * Set by a right answer so further taps are ignored until showQuestion clears it.
     */
    public boolean answered;
    public int mistakes;
    /**
     * One smile per question, lit at the question's index, so this array must stay as long as
     * QUESTIONS.
     */
    private ImageView[] smiles;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    private SharedPreference sp;
    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWhichOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        smiles = new ImageView[]{binding.sml1, binding.sml2, binding.sml3, binding.sml4, binding.sml5, binding.sml6, binding.sml7};
        binding.back.setOnClickListener(this);
        binding.img1.setOnClickListener(this);
        binding.img2.setOnClickListener(this);
        binding.owl.setOnClickListener(this);
        binding.lock.setOnClickListener(this);
        startRound();
    }

    private void startRound() {
        question = 0;
        mistakes = 0;
        // Every smile goes back to off for the new round.
        for (ImageView smile : smiles) smile.setImageResource(R.drawable.wo_smile_off);
        showQuestion();
    }

    private void showQuestion() {
        answered = false;
        rightIsFirst = random.nextBoolean();
        int[] q = QUESTIONS[question];
        binding.img1.setImageResource(rightIsFirst ? q[0] : q[1]);
        binding.img2.setImageResource(rightIsFirst ? q[1] : q[0]);
        // Both crosses and both ticks from the last question are hidden again.
        binding.img1Overlay.setVisibility(View.INVISIBLE);
        binding.img2Overlay.setVisibility(View.INVISIBLE);
        binding.img1OlCorrect.setVisibility(View.INVISIBLE);
        binding.img2OlCorrect.setVisibility(View.INVISIBLE);
        mediaPlayer.playSound(q[2]);
    }

    /**
     * A tap on the first (true) or second picture; returns whether it was the right one.
     */
    public boolean choose(boolean first) {
        // Returns false both for an ignored tap and for a wrong pick, so callers cannot tell the
        // two apart.
        if (answered) return false;
        if (first == rightIsFirst) {
            answered = true;
            mediaPlayer.playSound(R.raw.drag_right);
            (first ? binding.img1OlCorrect : binding.img2OlCorrect).setVisibility(View.VISIBLE);
            smiles[question].setImageResource(R.drawable.wo_smile_on);
            question++;
            // After the seventh right answer the score is seven minus the wrong taps: two wrong
            // taps save 5.
            if (question == QUESTIONS.length) {
                scoreUpdater.saveToDataBase(1, QUESTIONS.length - mistakes, getString(R.string.mw_wise_owl), true);
                mediaPlayer.playSound(R.raw.clap);
                handler.postDelayed(this::startRound, 2000);
            } else {
                // The one-second delay lets the tick show before the pictures change.
                handler.postDelayed(this::showQuestion, 1000);
            }
            return true;
        }
        // answered stays false, so the child can tap the other picture; the cross stays up until
        // the next showQuestion.
        mistakes++;
        mediaPlayer.playSound(R.raw.drag_wrong);
        (first ? binding.img1Overlay : binding.img2Overlay).setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        } else if (id == R.id.img1) {
            choose(true);
        } else if (id == R.id.img2) {
            choose(false);
        } else if (id == R.id.owl) {
            // question can equal QUESTIONS.length before the restart, so it is clamped: at 7, the
            // seventh question (index 6) is replayed.
            mediaPlayer.playSound(QUESTIONS[Math.min(question, QUESTIONS.length - 1)][2]);
        } else if (id == R.id.lock) {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            // Marks the request with the game name under "Game_Name".
            intent.putExtra("Game_Name", "MyWorld");
            startActivity(intent);
        }
    }

    /**
     * onResume runs again on return from the subscription screen, so the lock's state is read
     * afresh each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // The menu opens this game only for subscribers; the lock covers it if that has ended.
        binding.lock.setVisibility(sp.getIsSubscribed(getApplicationContext()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels any pending showQuestion or startRound.
        handler.removeCallbacksAndMessages(null);
    }
}
