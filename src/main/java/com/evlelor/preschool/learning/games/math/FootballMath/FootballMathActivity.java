/*
 * Runs a three-goal addition match on one screen. onCreate maps the three answer cards to indexes
 * 0 to 2 of options and sends their clicks to onOptionClick, then starts newMatch, which resets
 * the counters and goal markers and calls nextQuestion to draw a sum and fill the cards. A correct
 * pick raises disableView to block input, lights the next goal, and uses the main-thread handler
 * to post either the next question or, on the last goal, a save and a fresh match. goalCount and
 * score are shared by these methods, and only newMatch resets them; onDestroy drops any pending
 * posts.
 */
package com.evlelor.preschool.learning.games.math.FootballMath;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityFootballMathBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Football maths: a sum is shown on the field and three balls carry answers. Kicking the right one
 * scores a goal (the next goal lights up); a wrong one shakes and is refused. Three goals win the
 * match, which is saved, and a new match starts.
 */
public class FootballMathActivity extends AppCompatActivity {

    /**
     * Must not exceed the length of goals (3), because goals[goalCount] is read before goalCount
     * is compared with GOALS.
     */
    public static final int GOALS = 3;
    public ActivityFootballMathBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    /**
     * Bound to the main looper, so the delayed newMatch and nextQuestion touch views on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Random random = new Random();
    public TextView[] options;
    public View[] goals;
    public int answer;
    public int goalCount = 0;
    /**
     * Rises by one for each right pick and falls by one for each wrong one, so it can go below
     * zero; two misses and then three goals give 1.
     */
    public int score = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFootballMathBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        options = new TextView[]{binding.tvOp1, binding.tvOp2, binding.tvOp3};
        goals = new View[]{binding.goal1, binding.goal2, binding.goal3};
        binding.cardOp1.setOnClickListener(v -> onOptionClick(0));
        binding.cardOp2.setOnClickListener(v -> onOptionClick(1));
        binding.cardOp3.setOnClickListener(v -> onOptionClick(2));
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.premiumView.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Math_Football");
            startActivity(intent);
        });
        newMatch();
    }

    public void newMatch() {
        goalCount = 0;
        score = 0;
        // Unscored goals are dimmed to 0.3, and onOptionClick raises each scored goal to full
        // alpha, so the lit goals show progress.
        for (View goal : goals) goal.setAlpha(0.3f);
        binding.confetti.setVisibility(View.GONE);
        binding.tvGoal.setText("0");
        nextQuestion();
    }

    public void nextQuestion() {
        binding.disableView.setVisibility(View.GONE);
        // Both operands fall in 1..9, so the answer falls in 2..18.
        int num1 = random.nextInt(9) + 1;
        int num2 = random.nextInt(9) + 1;
        answer = num1 + num2;
        binding.tvNum1.setText(String.valueOf(num1));
        binding.tvNum2.setText(String.valueOf(num2));
        binding.tvNum3.setText("?");
        ArrayList<Integer> values = new ArrayList<>();
        values.add(answer);
        // Wrong values lie within three of the answer and are clamped at zero; repeats are
        // skipped. For answer 7, nextInt returning 1 gives 5. Even the smallest answer, 2, leaves
        // 0, 1, 3, 4 and 5 to choose from, so the loop ends.
        while (values.size() < 3) {
            int wrong = Math.max(0, answer + random.nextInt(7) - 3);
            if (!values.contains(wrong)) values.add(wrong);
        }
        // Shuffling places the answer on a random card.
        Collections.shuffle(values);
        for (int i = 0; i < 3; i++) {
            options[i].setText(String.valueOf(values.get(i)));
            // The tag keeps the number as an Integer, and onOptionClick compares the tag, not the
            // shown text.
            options[i].setTag(values.get(i));
        }
    }

    public void onOptionClick(int index) {
        // A visible disableView means a right answer is waiting for its delayed post, so taps are
        // ignored until nextQuestion hides it again.
        if (binding.disableView.getVisibility() == View.VISIBLE) return;
        if ((int) options[index].getTag() == answer) {
            binding.disableView.setVisibility(View.VISIBLE);
            binding.tvNum3.setText(String.valueOf(answer));
            // goalCount is read before it is incremented, so the first goal lights goals[0] and
            // the third lights goals[2].
            goals[goalCount].setAlpha(1f);
            goalCount++;
            score++;
            binding.tvGoal.setText(String.valueOf(goalCount));
            mediaPlayer.playSound(R.raw.drag_right);
            if (goalCount == GOALS) {
                // The save receives 3 goals and the net score. disableView stays up for the 2 s
                // until newMatch, through nextQuestion, hides it.
                scoreUpdater.saveToDataBase(goalCount, score, getString(R.string.math_football), false);
                mediaPlayer.playSound(R.raw.clap);
                binding.confetti.setVisibility(View.VISIBLE);
                handler.postDelayed(this::newMatch, 2000);
            } else {
                handler.postDelayed(this::nextQuestion, 1200);
            }
        } else {
            // A wrong pick does not block input, so the child can try again on the same sum.
            score--;
            mediaPlayer.playSound(R.raw.wrong);
            options[index].startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so the premium banner disappears after returning from a
        // successful subscription.
        binding.premiumView.setVisibility(sharedPreference.getIsSubscribed(getApplicationContext()) ? View.GONE : View.VISIBLE);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    protected void onDestroy() {
        // Clears pending nextQuestion and newMatch posts so they do not run after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
