/*
 * Shows six two-player game tiles in a horizontal list; a tap starts that game's intent and closes
 * this menu. Tile size is worked out from the screen size and passed to MyGameSubMenuAdapter
 * together with the click listener. Sound goes through the shared MyMediaPlayer instance: a voice
 * prompt plays on create, and playback stops on pause and on back. Leaving by back also sets
 * MyConstant.showNewApp and slides this screen out to the left.
 */
package com.evlelor.preschool.learning.games;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityDuelGamesBinding;
import com.evlelor.preschool.learning.games.games.ant_smasher.AntSmasherDualActivity;
import com.evlelor.preschool.learning.games.games.antracinggame.AntRacingGameActivity;
import com.evlelor.preschool.learning.games.games.arrowNballoon.ArrowBalloonActivity;
import com.evlelor.preschool.learning.games.games.duck_shoot_single_dual.DualDuckActivity;
import com.evlelor.preschool.learning.games.games.duel_fish.DuelFishingGameActivity;
import com.evlelor.preschool.learning.games.games.wackamole.WakaMoleMultiActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * Menu of the two-player games, opened from the home screen. Each tile starts its game, which
 * comes back here on back; back here returns home. It has no age groups and no parent mode, so
 * those two controls stay hidden.
 */
public class DuelGamesActivity extends AppCompatActivity {
    public ActivityDuelGamesBinding binding;
    /**
     * Filled once in onCreate, in the order the tiles appear.
     */
    public final ArrayList<GameItem> gameItems = new ArrayList<>();
    public MyGameSubMenuAdapter menuAdapter;
    public MyMediaPlayer mediaPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This must come before setContentView, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityDuelGamesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        binding.ageGLay.setVisibility(View.GONE);
        binding.parentControl.setVisibility(View.GONE);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A short 100 ms bounce gives tap feedback before taking the same path as the
                // system back.
                Animation anim = AnimationUtils.loadAnimation(DuelGamesActivity.this, R.anim.bounce_low);
                anim.setDuration(100);
                view.startAnimation(anim);
                mediaPlayer.playSound(R.raw.click);
                onBackPressed();
            }
        });
        // Each tile pairs a picture, the intent that starts its game and a label; all six pass
        // false as the last argument.
        gameItems.add(new GameItem(R.drawable.game_ant_smasher, new Intent(this, AntSmasherDualActivity.class), getString(R.string.bug_smasher), false));
        gameItems.add(new GameItem(R.drawable.duel_ant_racing, new Intent(this, AntRacingGameActivity.class), getString(R.string.duel_ant_racing), false));
        gameItems.add(new GameItem(R.drawable.duel_archery, new Intent(this, ArrowBalloonActivity.class), getString(R.string.duel_archery), false));
        gameItems.add(new GameItem(R.drawable.duel_fishing, new Intent(this, DuelFishingGameActivity.class), getString(R.string.duel_fishing), false));
        gameItems.add(new GameItem(R.drawable.game_wackamole, new Intent(this, WakaMoleMultiActivity.class), getString(R.string.whack_a_mole), false));
        gameItems.add(new GameItem(R.drawable.game_shoot_duck, new Intent(this, DualDuckActivity.class), getString(R.string.duck_shoot), false));
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        // Tiles are sized as in the games menu: 3/4 of the height, 1/5 of the width.
        LinearLayout.LayoutParams tileParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // On a 1080 by 2340 screen this gives a height of 1080 - 270 = 810, a width of
        // round(468.0) = 468 and side margins of 2340 / 70 = 33.
        tileParams.height = height - height / 4;
        tileParams.width = Math.round(width / 5f);
        tileParams.gravity = Gravity.CENTER;
        tileParams.setMargins(width / 70, 0, width / 70, 0);
        menuAdapter = new MyGameSubMenuAdapter(this, gameItems, new OnGameClickListener() {
            @Override
            public void onGameClick(GameItem item, int position) {
                Intent gameIntent = item.getGameintent();
                // With CLEAR_TOP, if the game is already in the task, the activities above it are
                // closed instead of a second copy being stacked.
                gameIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(gameIntent);
                // The menu finishes as soon as the game starts, so it is not left running below
                // the game.
                finish();
            }

            @Override
            public void onInfoClick(int position) {
            }
        }, tileParams);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerview.setAdapter(menuAdapter);
        mediaPlayer.playSound(R.raw.who_do_you_want_to_play_with);
    }

    @Override
    public void onBackPressed() {
        // The sound stops before finishing so the prompt does not carry over to the next screen.
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        // Called after finish, so the exit plays slide_out_left with no enter animation for the
        // screen below.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops any sound when the screen goes to the background.
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The navigation bar is hidden again on every resume, not only the first one.
        HideNavigation.hideBackButtonBar(this);
    }
}
