package com.evlelor.preschool.learning.games.environment.monkeyGame;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityMonkeyTrashBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * My World's clean-up game: the monkey throws bananas and the child slides the trash bin under
 * them. Each catch counts; each banana that falls past the bin costs a life, and when the lives
 * are gone the round ends and its score is saved. The replay button starts a new round.
 */
public class MonkeyTrashActivity extends AppCompatActivity implements MonkeyTrashView.GameEventListener {

    public static final int LIVES = 3;
    public ActivityMonkeyTrashBinding binding;
    public int caught;
    public int lives = LIVES;
    public int playCount;
    private MyMediaPlayer mediaPlayer;
    private ScoreUpdater scoreUpdater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMonkeyTrashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        binding.gameView.addGameEventListener(this);
        binding.back.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            finish();
        });
        binding.join.setOnClickListener(v -> startRound());
        startRound();
    }

    /** A new round: score and lives back to the start, the bin in play. */
    public void startRound() {
        caught = 0;
        lives = LIVES;
        binding.count.setText(String.valueOf(caught));
        binding.max.setText(String.valueOf(LIVES));
        binding.trainLay.setVisibility(View.GONE);
        binding.gameView.setStart(true);
    }

    @Override
    public void onCaught() {
        runOnUiThread(() -> {
            caught++;
            playCount++;
            mediaPlayer.playSound(R.raw.drag_right);
            binding.count.setText(String.valueOf(caught));
        });
    }

    @Override
    public void onMiss() {
        runOnUiThread(() -> {
            if (lives == 0) {
                return;
            }
            lives--;
            playCount++;
            mediaPlayer.playSound(R.raw.drag_wrong);
            binding.max.setText(String.valueOf(lives));
            if (lives == 0) {
                binding.gameView.setStart(false);
                scoreUpdater.saveToDataBase(playCount, caught, getString(R.string.mw_clean_up), false);
                playCount = 0;
                binding.trainLay.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.gameView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }
}
