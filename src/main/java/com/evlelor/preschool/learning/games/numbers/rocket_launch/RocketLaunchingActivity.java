/*
 * Runs one round of the fuel game at a time. newGame builds a fresh BatteryCanvas inside
 * canvasContainer and registers this activity as its listener, so the canvas drives play through
 * onGettingPath, onHintTouched, onNewBattery and onGameComplete. Each new cell updates fuelCount
 * and is spoken aloud, and onGameComplete swaps the canvas for the launch button. launch starts a
 * one-second countdown on the main-thread handler, and liftOff records the round and flies the
 * rocket off. The animation's end action calls newGame again, so rounds loop until the screen is
 * left.
 */
package com.evlelor.preschool.learning.games.numbers.rocket_launch;

import android.content.Intent;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityRocketLaunchingBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * Launch it: the child draws a path for the rocket through the fuel cells on the BatteryCanvas.
 * Each cell collected counts up to 20; with 20 the launch button shows, counts down from 10 and
 * the rocket lifts off. The round is recorded and a new one starts.
 */
public class RocketLaunchingActivity extends AppCompatActivity implements BatteryCanvas.OnEventChangedListener {
    public static final int FUEL_CELLS = 20;
    public ActivityRocketLaunchingBinding binding;
    public BatteryCanvas batteryCanvas;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    /**
     * fuelCount is set from the index the canvas reports rather than incremented, so a repeated
     * report of the same index does not count twice.
     */
    public int fuelCount;
    /**
     * Holds the next number to show; countDownStep lowers it by one each second until it reaches
     * 0.
     */
    public int countDown;
    /**
     * Bound to the main looper so the countdown steps touch views on the UI thread; onBackPressed
     * clears it to stop a pending step.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRocketLaunchingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");

        binding.backBtn.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        });
        binding.launchBtn.setOnClickListener(v -> launch());
        binding.lock.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Num_Launch_It");
            startActivity(intent);
        });
        newGame();
    }

    /**
     * Resets everything a finished launch changed: the counter texts, the launch button, the flame
     * and smoke, and the rocket's resting offset. The old canvas is removed before a new one is
     * added, so each round has one BatteryCanvas with one listener registration.
     */
    private void newGame() {
        fuelCount = 0;
        binding.batteryCounterText.setText(String.valueOf(fuelCount));
        binding.counterText.setText("");
        binding.launchBtn.setVisibility(View.GONE);
        binding.flame.setVisibility(View.INVISIBLE);
        binding.smoke.setVisibility(View.INVISIBLE);
        binding.rocket.setTranslationY(0);
        binding.canvasContainer.setVisibility(View.VISIBLE);
        binding.canvasContainer.removeAllViews();
        batteryCanvas = new BatteryCanvas(this);
        batteryCanvas.addOnEventChangedListener(this);
        binding.canvasContainer.addView(batteryCanvas, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onGameComplete() {
        binding.canvasContainer.setVisibility(View.GONE);
        binding.launchBtn.setVisibility(View.VISIBLE);
        mediaPlayer.playSound(R.raw.awesome_you_did_it);
    }

    /**
     * The canvas has its size and its first fuel cells placed: the cells pop in and the hint shows
     * where to start drawing.
     */
    @Override
    public void onGettingPath(Path path) {
        binding.rocketHint.setVisibility(View.VISIBLE);
        // This is a callback from the canvas, so batteryCanvas is already set and its own
        // batteryHeight can be passed back to it.
        batteryCanvas.animateBattery(batteryCanvas.batteryHeight);
    }

    @Override
    public void onHintTouched() {
        binding.rocketHint.setVisibility(View.GONE);
    }

    /**
     * batteryIndex is 0 for the first cell and 19 for the twentieth.
     */
    @Override
    public void onNewBattery(int batteryIndex) {
        // Example: index 4 shows 5 and plays number_sounds[5].
        fuelCount = batteryIndex + 1;
        binding.batteryCounterText.setText(String.valueOf(fuelCount));
        mediaPlayer.playSound(MyConstant.number_sounds[fuelCount]);
    }

    private void launch() {
        binding.launchBtn.setVisibility(View.GONE);
        countDown = 10;
        // post runs the first step at once, so 10 shows immediately; about ten seconds later
        // countDown reaches 0 and liftOff runs.
        handler.post(countDownStep);
    }

    public final Runnable countDownStep = new Runnable() {
        @Override
        public void run() {
            // Trace: countDown 10 shows 10, becomes 9 and reposts; after 1 is shown it becomes 0,
            // and the next run takes the else branch.
            if (countDown > 0) {
                binding.counterText.setText(String.valueOf(countDown));
                mediaPlayer.playSound(MyConstant.number_sounds[countDown]);
                countDown--;
                handler.postDelayed(this, 1000);
            } else {
                liftOff();
            }
        }
    };

    private void liftOff() {
        binding.counterText.setText("0");
        binding.flame.setVisibility(View.VISIBLE);
        binding.smoke.setVisibility(View.VISIBLE);
        mediaPlayer.speakApplause();
        // Each launch records one result before the rocket leaves.
        scoreUpdater.saveToDataBase(1, 1, getString(R.string.num_launch_it), false);
        // Moves the rocket up by the full height of the root view over two seconds; newGame at the
        // end sets translationY back to 0 for the next round.
        binding.rocket.animate().translationY(-binding.getRoot().getHeight()).setDuration(2000)
                .withEndAction(this::newGame).start();
    }

    @Override
    public void onBackPressed() {
        // Removing all handler messages stops a countdown in progress, so no step or liftOff runs
        // after finish; the canvas animators are stopped behind a null check.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.StopMp();
        if (batteryCanvas != null) {
            batteryCanvas.stopAnimator();
            batteryCanvas.stopScaleAnimator();
        }
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // Re-evaluated whenever the screen returns to the front, for example on return from the
        // subscription screen the lock opens; it shows only when MaxGameLock is on and no
        // subscription is recorded.
        binding.lock.setVisibility(MyConstant.MaxGameLock && !sharedPreference.getIsSubscribed(this) ? View.VISIBLE : View.GONE);
    }
}
