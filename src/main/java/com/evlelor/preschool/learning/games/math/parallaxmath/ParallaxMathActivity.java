/*
 * Runs a five-crossing addition trip. onCreate gives each of the three bridge pieces one TextView
 * and wires the Go, replay, back and lock buttons, then calls newTrip, which resets the counters
 * and calls nextQuestion. nextQuestion resets the car and fills the pieces. The bridged flag links
 * the steps: a correct piece sets it and shows Go, and drive clears it, animates the car across,
 * counts the crossing and posts either the next question or, on the last crossing, the finish
 * pop-up. Replay runs newTrip again, and onDestroy drops pending posts.
 */
package com.evlelor.preschool.learning.games.math.parallaxmath;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityParallaxMathBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Bridge maths: the car waits at a gap; the sum is shown and three bridge pieces carry answers.
 * The right piece closes the gap and Go drives the car across; a wrong one shakes and is refused.
 * After CROSSINGS crossings the trip is saved and the finish pop-up shows.
 */
public class ParallaxMathActivity extends AppCompatActivity {

    /**
     * Also the denominator of the progress bar's scale.
     */
    public static final int CROSSINGS = 5;
    public ActivityParallaxMathBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Random random = new Random();
    public GridLayout[] pieces;
    public int num1, num2, answer;
    /**
     * Counts completed drives, not correct picks.
     */
    public int crossed = 0;
    public int score = 0;
    /**
     * True only between a correct piece and the Go tap; both onPieceClick and drive check it.
     */
    public boolean bridged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParallaxMathBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        pieces = new GridLayout[]{binding.bridge1, binding.bridge2, binding.bridge3};
        // Each piece gets exactly one TextView, which nextQuestion later reads back as child 0.
        for (GridLayout piece : pieces) {
            TextView text = new TextView(this);
            text.setTextSize(32);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            piece.addView(text);
            // The click arrives as a View and is cast back to the GridLayout whose tag holds the
            // value.
            piece.setOnClickListener(v -> onPieceClick((GridLayout) v));
        }
        binding.btnGo.setOnClickListener(v -> drive());
        // Replay restarts the trip from zero crossings and hides the finish pop-up.
        binding.btnReplay.setOnClickListener(v -> newTrip());
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.lock.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Math_Parallax");
            startActivity(intent);
        });
        newTrip();
    }

    public void newTrip() {
        crossed = 0;
        score = 0;
        binding.completedPop.setVisibility(View.GONE);
        nextQuestion();
    }

    public void nextQuestion() {
        // Clears bridged and hides Go, so the new sum must be solved before the car can move.
        bridged = false;
        binding.btnGo.setVisibility(View.INVISIBLE);
        binding.mainBridge.setVisibility(View.INVISIBLE);
        // Returns the car to the start after the previous drive moved it by the road width.
        binding.ivCar.setTranslationX(0);
        num1 = random.nextInt(9) + 1;
        num2 = random.nextInt(9) + 1;
        answer = num1 + num2;
        binding.tvAns.setText(num1 + " + " + num2 + " = ?");
        ArrayList<Integer> values = new ArrayList<>();
        values.add(answer);
        while (values.size() < 3) {
            // Distractors lie within three of the answer and are clamped at zero; repeats are
            // skipped until three distinct values exist.
            int wrong = Math.max(0, answer + random.nextInt(7) - 3);
            if (!values.contains(wrong)) values.add(wrong);
        }
        Collections.shuffle(values);
        for (int i = 0; i < 3; i++) {
            // Shows all pieces again, because the correct one was hidden on the previous crossing.
            pieces[i].setVisibility(View.VISIBLE);
            pieces[i].setTag(values.get(i));
            ((TextView) pieces[i].getChildAt(0)).setText(String.valueOf(values.get(i)));
        }
        // Sets the progress width to the share of crossings done; two crossings give 2/5 = 0.4 of
        // full width, and the first question shows 0.
        binding.ivProgress.setScaleX(crossed / (float) CROSSINGS);
    }

    public void onPieceClick(GridLayout piece) {
        if (bridged) return;
        if ((int) piece.getTag() == answer) {
            bridged = true;
            score++;
            // The chosen piece disappears and mainBridge takes its place across the gap.
            piece.setVisibility(View.INVISIBLE);
            binding.mainBridge.setVisibility(View.VISIBLE);
            binding.tvAns.setText(num1 + " + " + num2 + " = " + answer);
            binding.btnGo.setVisibility(View.VISIBLE);
            mediaPlayer.playSound(R.raw.drag_right);
        } else {
            score--;
            mediaPlayer.playSound(R.raw.wrong);
            piece.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    /** Drives the car over the closed gap; only a bridged gap can be crossed. */
    public void drive() {
        // Clearing bridged here makes a second Go tap during the drive return early.
        if (!bridged) return;
        bridged = false;
        binding.btnGo.setVisibility(View.INVISIBLE);
        // The car moves by the road's width over 1500 ms. The 1600 ms posts below fire after the
        // animation ends, so nextQuestion resets the car only after it arrives.
        binding.ivCar.animate().translationX(binding.roadLay.getWidth()).setDuration(1500).start();
        crossed++;
        if (crossed == CROSSINGS) {
            // The trip is saved at once, while the clap and pop-up wait until the last drive has
            // finished.
            scoreUpdater.saveToDataBase(crossed, score, getString(R.string.math_parralax), false);
            handler.postDelayed(() -> {
                mediaPlayer.playSound(R.raw.clap);
                binding.completedPop.setVisibility(View.VISIBLE);
            }, 1600);
        } else {
            handler.postDelayed(this::nextQuestion, 1600);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lock shows when MaxGameLock is set, then the subscription check hides it again. This
        // order lets a subscription override the lock.
        binding.lock.setVisibility(MyConstant.MaxGameLock ? View.VISIBLE : View.GONE);
        if (sharedPreference.getIsSubscribed(getApplicationContext()))
            binding.lock.setVisibility(View.GONE);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    protected void onDestroy() {
        // Drops pending nextQuestion or finish posts so they do not touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
