/*
 * Shows a short intro screen for the piggy-bank counting game. onCreate starts the pig Lottie
 * animation and two sounds through the shared MyMediaPlayer. startingLottie then attaches an end
 * listener to an animator from GameUtils. When that animator ends, the activity opens
 * PiggyBankActivity and finishes itself, so the intro leaves the back stack.
 */
package com.evlelor.preschool.learning.games.math.MathPiggyBank;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

public class PiggyBankIntro extends AppCompatActivity {

    public MyMediaPlayer mediaPlayer;
    public LottieAnimationView pigAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this call stays
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piggy_bank_intro);
        Utils.hideNavigation(this);

        pigAnimation = findViewById(R.id.lottie_pig);
        mediaPlayer = MyMediaPlayer.getInstance(this);

        pigAnimation.playAnimation();
        // Each playSound call creates a new player and overwrites the shared mp field without
        // stopping the previous one. So chimes and lets_count play over each other, and mp ends up
        // pointing at the lets_count player.
        mediaPlayer.playSound(R.raw.chimes);
        mediaPlayer.playSound(R.raw.lets_count);
        startingLottie();
    }


    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    private void animateClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    private void startingLottie() {
        ValueAnimator animator = GameUtils.startIntAnimator(new int[]{0, 5},1000*2);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                Context context=getApplicationContext();
                // The application context is used for the Intent; the new activity replaces this
                // one because finish follows right after.
                startActivity(new Intent(context, PiggyBankActivity.class));
                finish();
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // StopMp only queues the release on MyMediaPlayer's background thread, so the sound may
        // still be stopping after this activity is gone.
        mediaPlayer.StopMp();
        finish();
    }
}
