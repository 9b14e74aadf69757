/*
 * Keeps the count for the turkey game. TurkeyView, registered as the listener in onCreate, reports
 * each egg through onCollect and each fire through onBurn from its game thread, and both hop to
 * the UI thread before touching counts or views. eggCount drives the counter text, the score board
 * and the progress bar through showCount. Reaching TARGET stops the scrolling and shows the board,
 * and replay resets both counts and restarts the view.
 */
package com.evlelor.preschool.learning.games.numbers.turkeyRun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityTurkeyRunBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * Turkey run to 100: the turkey runs while the right corner is held, changes lane from the left
 * corner, and collects eggs while dodging fire. Every egg counts up to 100; fire roasts the turkey
 * and it comes back after a pause. At 100 the score is recorded and the congratulations board
 * shows.
 */
public class TurkeyRunActivity extends AppCompatActivity implements TurkeyView.OnCollectListener {
    public static final int TARGET = 100;
    public ActivityTurkeyRunBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    /**
     * eggCount stays between 0 and TARGET; burnCount only lowers the saved score.
     */
    public int eggCount;
    public int burnCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTurkeyRunBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");

        // The maximum equals TARGET, so the bar is full when the count reaches 100.
        binding.progress.setMax(TARGET);
        binding.gameView.addOnCollectListener(this);
        binding.back.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        });
        binding.ivRply.setOnClickListener(v -> replay());
        binding.lock.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Num_Turkey_Run");
            startActivity(intent);
        });
        showCount();
        mediaPlayer.playSound(R.raw.lets_count);
    }

    public void hideHint() {
        // Posted to the UI thread, so the view can call it from its game thread.
        runOnUiThread(() -> binding.hint.setVisibility(View.GONE));
    }

    private void showCount() {
        binding.count.setText(String.valueOf(eggCount));
        binding.tvScoreBoard.setText(eggCount + "/" + TARGET);
        binding.progress.setProgress(eggCount);
    }

    private void replay() {
        mediaPlayer.playSound(R.raw.click);
        eggCount = 0;
        // Both counts are reset before the restart so the next game's score starts fresh.
        burnCount = 0;
        binding.layCongrats.setVisibility(View.GONE);
        binding.layer.setVisibility(View.GONE);
        binding.gameView.restart();
        showCount();
    }

    // The view calls these from its game thread.
    @Override
    public void onCollect() {
        runOnUiThread(() -> {
            // Eggs that arrive after the hundredth are ignored, so the count never passes TARGET
            // and gameComplete runs once per game.
            if (eggCount >= TARGET) {
                return;
            }
            eggCount++;
            // Each egg is counted aloud up to twenty, then every ten.
            if (eggCount < MyConstant.number_sounds.length) {
                mediaPlayer.playSound(MyConstant.number_sounds[eggCount]);
            } else if (eggCount % 10 == 0) {
                // Example: egg 30 plays keep_going and egg 31 is silent.
                mediaPlayer.playSound(R.raw.keep_going);
            }
            showCount();
            if (eggCount == TARGET) {
                gameComplete();
            }
        });
    }

    @Override
    public void onBtnClick() {
        mediaPlayer.playSound(R.raw.click);
    }

    @Override
    public void onBurn() {
        runOnUiThread(() -> {
            // Only the burn count and a sound change here; the count of eggs is untouched.
            burnCount++;
            mediaPlayer.playSound(R.raw.uh_oh);
        });
    }

    @Override
    public void onReady() {
    }

    /**
     * Example: three fires touched save a score of 7, and twelve save 1.
     */
    private void gameComplete() {
        // scrollSpeed is static and read by Item.update and Turkey.draw, so 0 stops the items
        // moving and switches the turkey to its idle frames.
        TurkeyView.scrollSpeed = 0;
        binding.achievementCount.setText(String.valueOf(eggCount));
        binding.layer.setVisibility(View.VISIBLE);
        binding.layCongrats.setVisibility(View.VISIBLE);
        binding.confetti.playAnimation();
        mediaPlayer.speakApplause();
        // Fewer fires touched give a higher score, never below 1.
        scoreUpdater.saveToDataBase(1, Math.max(1, 10 - burnCount), getString(R.string.num_turky_100), false);
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The view is paused together with the activity.
        binding.gameView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // The lock shows only when MaxGameLock is on and no subscription is recorded, checked on
        // every resume.
        binding.lock.setVisibility(MyConstant.MaxGameLock && !sharedPreference.getIsSubscribed(this) ? View.VISIBLE : View.GONE);
    }
}
