package com.evlelor.preschool.learning.games.puzzles.spaceswipe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * Space swipe: the rocket is steered left and right to collect stars and dodge asteroids. The
 * collected stars are counted aloud on screen; at TARGET stars the round is saved and a new count
 * starts. An asteroid stops the rocket until it comes back.
 */
public class SpaceSwipeActivity extends AppCompatActivity implements SpaceView.OnCollectListener {

    public static final int TARGET = 10;
    public SpaceView spaceView;
    public TextView starCount;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public int stars = 0;
    public int hits = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_swipe);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        spaceView = findViewById(R.id.spaceView);
        starCount = findViewById(R.id.starCount);
        ((ImageView) findViewById(R.id.btnBack)).setOnClickListener(v -> onBackPressed());
        spaceView.addOnCollectListener(this);
        spaceView.isRocketLaunched = true;
        spaceView.restart();
        starCount.setText(stars + " / " + TARGET);
    }

    @Override
    public void onHit() {
        // Posted, so the items are cleared only after the view has finished its update pass.
        handler.post(() -> {
            hits++;
            mediaPlayer.playSound(R.raw.wrong);
            spaceView.stopSpaceShip();
        });
    }

    @Override
    public void onCollect() {
        runOnUiThread(() -> {
            stars++;
            mediaPlayer.playSound(R.raw.pop);
            if (stars == TARGET) {
                scoreUpdater.saveToDataBase(stars, stars - hits, getString(R.string.num_space_swipe), false);
                mediaPlayer.playSound(R.raw.clap);
                stars = 0;
                hits = 0;
            }
            starCount.setText(stars + " / " + TARGET);
        });
    }

    @Override
    public void onBtnClick() {
    }

    @Override
    public void onReady() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        spaceView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
