/*
 * Drives the counting levels around a Board view. startLevel sizes the board from level and asks
 * Board.newBoard for a new layout. The board then reports each path change to onPathChanged, which
 * counts moves and updates the level text. On a complete path it saves a score and schedules the
 * next level on the main-thread handler. The done flag blocks reports between completion and the
 * delayed restart, and onDestroy drops that pending restart.
 */
package com.evlelor.preschool.learning.games.puzzles.cntObjt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityCntObjBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * Count the objects: draw one path through the board that passes every object. The level line
 * shows how many the path has counted; a full count saves the round and opens the next level,
 * with one more object (and a bigger board every second level).
 */
public class CntObjActivity extends AppCompatActivity implements Board.OnPathListener {

    public ActivityCntObjBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int level = 1;
    /**
     * Path changes reported this level, reset by startLevel; more moves lower the score.
     */
    public int moves = 0;
    public boolean done = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCntObjBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        binding.btnBack.setOnClickListener(new CntObjClickListener(this, 0));
        binding.btnMenu.setOnClickListener(new CntObjClickListener(this, 1));
        binding.premiumView.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Puzzles_Count_Objects");
            startActivity(intent);
        });
        binding.board.setOnPathListener(this);
        startLevel();
    }

    public void startLevel() {
        done = false;
        moves = 0;
        // The board side grows every second level and stops at 6: level 1 gives 3, levels 2 and 3
        // give 4, and level 6 and up give 6. Objects are 2 + level, capped at the cell count, so
        // level 1 puts 3 stars on a 3 x 3 board.
        int size = Math.min(3 + level / 2, 6);
        binding.board.newBoard(size, size, Math.min(2 + level, size * size));
        // The total shown is the size of the board's object list, which is below 2 + level when
        // the cap applies.
        binding.txtLevel.setText(getString(R.string.puz_cnt_object) + " " + level + ": 0 / " + binding.board.objects.size());
    }

    @Override
    public void onPathChanged(int counted, int total, boolean complete) {
        // Reports are ignored until startLevel clears done, so touches during the pause cannot
        // score again.
        if (done) return;
        moves++;
        binding.txtLevel.setText(getString(R.string.puz_cnt_object) + " " + level + ": " + counted + " / " + total);
        if (complete) {
            done = true;
            // The score loses one point per four moves and never drops below 1. A total of 3 with
            // 10 moves gives 6 - 2 = 4, and with 40 moves it gives 1.
            scoreUpdater.saveToDataBase(1, Math.max(1, total * 2 - moves / 4), getString(R.string.puz_cnt_object), false);
            mediaPlayer.playSound(R.raw.clap);
            // The next level starts 1500 ms later on the main looper; onDestroy removes it if the
            // screen closes first.
            handler.postDelayed(() -> {
                level++;
                startLevel();
            }, 1500);
        }
    }

    /** The back button. */
    public void onPrimaryClick(View view) {
        onBackPressed();
    }

    /** The menu button starts the level's path again. */
    public void onSecondaryClick(View view) {
        mediaPlayer.playSound(R.raw.button_click);
        // clearPath reports the empty path too, so the level text drops back to 0 and, unless
        // done, the reset counts as a move.
        binding.board.clearPath();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume so a change in subscription is picked up when the screen
        // returns.
        binding.premiumView.setVisibility(sharedPreference.getIsSubscribed(getApplicationContext()) ? View.GONE : View.VISIBLE);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending next-level callback so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
