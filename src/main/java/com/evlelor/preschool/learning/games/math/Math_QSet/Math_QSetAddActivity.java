/*
 * Runs rounds of QUESTIONS sums, each with three answer buttons. onCreate builds the three buttons
 * into linearOptionsLay and calls nextQuestion. nextQuestion uses operator() to decide between
 * addition and subtraction operands, writes the equation into eqLay1 and fills the buttons.
 * onOptionClick uses the answered flag to ignore taps until the delayed nextQuestion runs. After
 * QUESTIONS correct answers it saves the round under gameName() and resets the counters. A
 * subclass changes only operator() and gameName() to reuse the whole flow.
 */
package com.evlelor.preschool.learning.games.math.Math_QSet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityMathQSetAddBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Question set of sums: "a + b = ?" with three answers to pick from. The right answer scores and
 * brings the next question; a wrong one shakes and is refused. After QUESTIONS questions the set is
 * saved and a new one starts.
 */
public class Math_QSetAddActivity extends AppCompatActivity {

    /**
     * Counts correct answers only, because wrong picks do not advance question.
     */
    public static final int QUESTIONS = 5;
    public ActivityMathQSetAddBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Random random = new Random();
    public final ArrayList<TextView> options = new ArrayList<>();
    public int num1, num2, answer;
    public int question = 0;
    public int score = 0;
    /**
     * True from a correct pick until the posted nextQuestion clears it, which blocks double
     * scoring during the 1 s pause.
     */
    public boolean answered = false;

    /** The operator of this set; the subtraction set answers "-". */
    public String operator() {
        return "+";
    }

    /**
     * The name under which a finished round is saved; subclasses override it together with
     * operator().
     */
    public String gameName() {
        return getString(R.string.math_add_set);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMathQSetAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.premiumView.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Math_QSet");
            startActivity(intent);
        });
        // Three buttons with zero width and weight 1 share the row in equal thirds.
        for (int i = 0; i < 3; i++) {
            TextView option = new TextView(this);
            option.setTextSize(36);
            option.setGravity(Gravity.CENTER);
            option.setTextColor(Color.WHITE);
            option.setBackgroundColor(Color.rgb(33, 150, 243));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.setMargins(12, 12, 12, 12);
            binding.linearOptionsLay.addView(option, params);
            // The listener casts the clicked view back to TextView so onOptionClick can read its
            // Integer tag.
            option.setOnClickListener(v -> onOptionClick((TextView) v));
            options.add(option);
        }
        nextQuestion();
    }

    public void nextQuestion() {
        answered = false;
        // Only an operator of exactly "-" selects subtraction; any other string falls through to
        // addition.
        if ("-".equals(operator())) {
            // num1 is 2..10 and num2 is 1..num1-1, so the difference is at least 1. num1 must be
            // at least 2, because nextInt(0) would throw; for example, num1 2 gives nextInt(1), so
            // num2 is 1 and the answer is 1.
            num1 = random.nextInt(9) + 2;
            num2 = random.nextInt(num1 - 1) + 1;
            answer = num1 - num2;
        } else {
            num1 = random.nextInt(9) + 1;
            num2 = random.nextInt(9) + 1;
            answer = num1 + num2;
        }
        // Removes the previous equation view so only one remains.
        binding.eqLay1.removeAllViews();
        TextView eq = new TextView(this);
        eq.setTextSize(48);
        eq.setTextColor(Color.BLACK);
        eq.setText(num1 + " " + operator() + " " + num2 + " = ?");
        binding.eqLay1.addView(eq);
        ArrayList<Integer> values = new ArrayList<>();
        values.add(answer);
        while (values.size() < 3) {
            // Distractors lie within three of the answer and are clamped at zero. The smallest
            // answer, 1, still leaves 0, 2, 3 and 4, so three distinct values are always reached.
            int wrong = Math.max(0, answer + random.nextInt(7) - 3);
            if (!values.contains(wrong)) values.add(wrong);
        }
        Collections.shuffle(values);
        for (int i = 0; i < 3; i++) {
            options.get(i).setText(String.valueOf(values.get(i)));
            options.get(i).setTag(values.get(i));
        }
    }

    public void onOptionClick(TextView option) {
        if (answered) return;
        if ((int) option.getTag() == answer) {
            answered = true;
            score++;
            question++;
            mediaPlayer.playSound(R.raw.drag_right);
            // On the fifth correct answer the round is saved, the counters return to 0, and the
            // nextQuestion posted below starts the next round.
            if (question == QUESTIONS) {
                scoreUpdater.saveToDataBase(question, score, gameName(), false);
                mediaPlayer.playSound(R.raw.clap);
                question = 0;
                score = 0;
            }
            handler.postDelayed(this::nextQuestion, 1000);
        } else {
            // Wrong picks lower the score without blocking, so the saved score is correct answers
            // minus misses.
            score--;
            mediaPlayer.playSound(R.raw.wrong);
            option.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.premiumView.setVisibility(sharedPreference.getIsSubscribed(getApplicationContext()) ? View.GONE : View.VISIBLE);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending nextQuestion so it does not run after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
