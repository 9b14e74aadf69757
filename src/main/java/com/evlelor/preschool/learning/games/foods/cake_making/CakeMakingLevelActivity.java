/*
 * Full-screen level picker for the cake game. Easy and hard each play a click, animate the button,
 * open the matching game activity and finish this screen. Close and back both return to
 * GamesActivity with the stack above it cleared, try to show an interstitial and finish. Immersive
 * system UI flags are reapplied on every resume.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

public class CakeMakingLevelActivity extends AppCompatActivity {

    public MyMediaPlayer mediaPlayer;
    public ImageView easyButton, hardButton, closeButton;

    /**
     * Uses the pop_in animation shortened to 100 ms; the activity may finish right after it
     * starts.
     */
    private void animateClick(View view) {
        Animation pop = AnimationUtils.loadAnimation(this, R.anim.pop_in);
        pop.setDuration(100);
        view.startAnimation(pop);
    }

    /**
     * Must run after setContentView, since the view lookups need the inflated layout.
     */
    private void init(){
        easyButton = findViewById(R.id.btn_easy);
        hardButton = findViewById(R.id.btn_hard);
        closeButton = findViewById(R.id.ab_close);
        mediaPlayer = new MyMediaPlayer(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android rejects it once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cake_making_level);
        Utils.hideStatusBar(this);

        init();

        easyButton.setOnClickListener(view -> onEasyClick(view));
        hardButton.setOnClickListener(view -> onHardClick(view));
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * Finishing here removes the picker from the back stack, so leaving the game does not land on
     * it again.
     */
    void onEasyClick(View view) {
        mediaPlayer.playSound(R.raw.click);
        animateClick(view);
        Intent gamePage = new Intent(this, CakeMakingEasyActivity.class);
        startActivity(gamePage);
        finish();
    }

    void onHardClick(View view) {
        mediaPlayer.playSound(R.raw.click);
        animateClick(view);
        Intent gamePage = new Intent(this, CakeMakingHardActivity.class);
        startActivity(gamePage);
        finish();
    }

    /**
     * Shares the back-press path, so close and system back behave the same.
     */
    void onCloseClick(View view) {
        mediaPlayer.playSound(R.raw.click);
        animateClick(view);
        onBackPressed();
    }

    /**
     * Does not call super; it starts GamesActivity with FLAG_ACTIVITY_CLEAR_TOP, which reuses an
     * existing instance lower in the stack and closes the activities above it. It then sets the
     * exit animation and finishes itself.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, GamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0 , R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
        System.gc();
        finish();
    }

    /**
     * STICKY combined with the hide flags keeps navigation and status bars hidden, and swipes only
     * reveal them briefly.
     */
    @Override
    public final void onResume() {
        super.onResume();
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }
}
