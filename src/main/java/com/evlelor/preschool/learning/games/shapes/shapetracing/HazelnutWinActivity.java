package com.evlelor.preschool.learning.games.shapes.shapetracing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * The win screen after every shape of the tracing game is traced: a cheer, and a tap anywhere
 * goes back to the game.
 */
public class HazelnutWinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hazelnut_win);
        MyMediaPlayer.getInstance(this).playSound(R.raw.clap);
        findViewById(R.id.hazelnutWin).setOnClickListener(v -> finish());
    }
}
