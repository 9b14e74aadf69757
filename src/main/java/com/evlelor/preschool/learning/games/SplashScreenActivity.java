package com.evlelor.preschool.learning.games;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.databinding.ActivitySplashScreenBinding;
import com.evlelor.preschool.learning.games.firebase.FirebaseConfig;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * Launcher screen. Fills the Remote Config settings through FirebaseConfig, then runs its three
 * steps (SplashScreenRunnable 0, 1 and 2): the logo animation, the welcome music and the
 * transition to the home screen, which replaces this screen.
 */
public class SplashScreenActivity extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ActivitySplashScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        HideNavigation.hideBackButtonBar(this);
        binding.version.setText(BuildConfig.VERSION_NAME);
        // A cold start is the home screen's first pass: it seeds the tables and greets the child.
        MyConstant.is_first_time = true;
        new FirebaseConfig(this);
        handler.postDelayed(new SplashScreenRunnable(this, 0), 300);
        handler.postDelayed(new SplashScreenRunnable(this, 1), 600);
        handler.postDelayed(new SplashScreenRunnable(this, 2), 2500);
    }

    static void animationTransition(SplashScreenActivity activity) {
        activity.binding.logo.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in));
        activity.binding.ivIcon.playAnimation();
    }

    static void sounds(SplashScreenActivity activity) {
        MyMediaPlayer.getInstance(activity).playSound(R.raw.splash_sound);
    }

    static void gifTransition(SplashScreenActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
