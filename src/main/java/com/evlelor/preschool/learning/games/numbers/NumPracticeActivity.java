/*
 * Shows a random number word from 1 to 10, plays its sound and waits for the child to tap the
 * matching one of ten number buttons. Each button carries its number as a tag, and numberClick
 * compares that tag with currentNumber. A match counts the point, plays applause, saves a score
 * record and calls nextNumber. A miss plays a sound and shakes the button but keeps the same word.
 * The number buttons get a NumPracticeClickListener built with 0, while back and premium get one
 * built with 1. The static onFirstViewClick and onSecondViewClick forward to the matching private
 * handler.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityNumPracticeBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

/**
 * Number practice: tvTextNumber shows a number word and the child taps the button with that
 * number. A right tap is recorded and brings the next word; a wrong one shakes and is refused.
 */
public class NumPracticeActivity extends AppCompatActivity {
    /**
     * WORDS and SOUNDS are indexed by number minus 1, so both must hold ten entries in order from
     * one to ten.
     */
    public static final int[] WORDS = {R.string.wordOne, R.string.wordTwo, R.string.wordThree, R.string.wordFour, R.string.wordFive,
            R.string.wordSix, R.string.wordSeven, R.string.wordEight, R.string.wordNine, R.string.wordTen};
    public static final int[] SOUNDS = {R.raw.n_1, R.raw.n_2, R.raw.n_3, R.raw.n_4, R.raw.n_5, R.raw.n_6, R.raw.n_7, R.raw.n_8, R.raw.n_9, R.raw.n_10};

    public ActivityNumPracticeBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    /**
     * Index i holds the button for number i + 1.
     */
    public Button[] buttons;
    // The number asked for, 1 to 10.
    public int currentNumber;
    /**
     * Counts right answers in memory for this screen only; the database record is written
     * separately.
     */
    public int score;
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNumPracticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");

        buttons = new Button[]{binding.btn1, binding.btn2, binding.btn3, binding.btn4, binding.btn5,
                binding.btn6, binding.btn7, binding.btn8, binding.btn9, binding.btn10};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setText(String.valueOf(i + 1));
            // The tag is a boxed Integer that numberClick casts back to int.
            buttons[i].setTag(i + 1);
            buttons[i].setOnClickListener(new NumPracticeClickListener(this, 0));
        }
        binding.back.setOnClickListener(new NumPracticeClickListener(this, 1));
        binding.premium.setOnClickListener(new NumPracticeClickListener(this, 1));
        nextNumber();
    }

    private void nextNumber() {
        // currentNumber starts at 0, so the first draw is never rejected. After that, each draw
        // has a 9 in 10 chance of being accepted, so the loop ends quickly.
        int next = random.nextInt(10) + 1;
        // A new word each round, never the one just answered.
        while (next == currentNumber) {
            next = random.nextInt(10) + 1;
        }
        currentNumber = next;
        // Example: currentNumber 3 shows WORDS[2] (wordThree) and plays SOUNDS[2] (n_3).
        binding.tvTextNumber.setText(getString(WORDS[currentNumber - 1]));
        mediaPlayer.playSound(SOUNDS[currentNumber - 1]);
    }

    public static void onFirstViewClick(NumPracticeActivity activity, View view) {
        activity.numberClick(view);
    }

    public static void onSecondViewClick(NumPracticeActivity activity, View view) {
        activity.menuClick(view);
    }

    private void numberClick(View view) {
        if ((int) view.getTag() == currentNumber) {
            score++;
            mediaPlayer.speakApplause();
            // Each right answer saves one record under the num_practice name before the next word
            // is drawn.
            scoreUpdater.saveToDataBase(1, 1, getString(R.string.num_practice), false);
            nextNumber();
        } else {
            // currentNumber is unchanged, so the same word stays until it is answered.
            mediaPlayer.playSound(R.raw.not_this_one);
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    private void menuClick(View view) {
        mediaPlayer.playSound(R.raw.click);
        // Any view other than premium is treated as back.
        if (view.getId() == R.id.premium) {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Num_Practice");
            startActivity(intent);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // Re-evaluated on every resume, so the button reflects a subscription bought meanwhile.
        binding.premium.setVisibility(MyConstant.MaxGameLock && !sharedPreference.getIsSubscribed(this) ? View.VISIBLE : View.GONE);
    }
}
