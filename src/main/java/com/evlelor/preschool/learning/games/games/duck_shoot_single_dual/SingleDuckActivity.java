/*
 * Runs the one-player duck shoot: after Start, a spawner adds a duck every 1500 ms on alternating
 * rows, and tapping the aim scores the ducks under it. A single main-looper handler carries the
 * spawner, the 1500 ms aim reload and the 500 ms removal of shot ducks, and it is cleared on back
 * and on destroy. shoot checks both rows through hitDucks, which counts up to TARGET and calls
 * endRound at exactly 25. endRound stops only the spawner and shows Start again, which calls
 * startRound to reset the score.
 */
package com.evlelor.preschool.learning.games.games.duck_shoot_single_dual;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivitySingleDuckBinding;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * One child shoots the ducks swimming past the aim in the middle. A shot hits every duck whose x
 * lies in the strip under the aim; 25 ducks end the round, and Start plays again.
 */
public class SingleDuckActivity extends AppCompatActivity {
    public static final int TARGET = 25;
    public ActivitySingleDuckBinding binding;
    public MyMediaPlayer soundManager;
    public SharedPreference preferences;
    public int duckScore = 0;
    public float RANGE_FIRST, RANGE_SECOND;
    public int screenWidth, duckSize;
    public boolean spawnLeftToRight = true;
    /**
     * The one handler carries every delayed task here: spawning, reloading the aim and removing
     * shot ducks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable spawner = new Runnable() {
        @Override
        public void run() {
            spawnDuck();
            handler.postDelayed(this, 1500);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivitySingleDuckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        soundManager = MyMediaPlayer.getInstance(this);
        preferences = new SharedPreference("pref_name", "pref_key");
        screenWidth = ScreenWH.getWidth(this);
        duckSize = ScreenWH.getHeight(this) / 6;
        // The strip is one duck wide and ends under the aim in the middle of the screen.
        RANGE_FIRST = screenWidth / 2f - duckSize;
        RANGE_SECOND = screenWidth / 2f;
        binding.wave1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.duck_wave_anim));
        binding.wave2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.duck_wave_anim));
        binding.tvCount.setText("0/" + TARGET);
        binding.txt.setVisibility(View.GONE);
        // The aim cannot be tapped until Start runs startRound.
        binding.ivBall.setClickable(false);
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundManager.playSound(R.raw.click);
                startRound();
            }
        });
        binding.ivBall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoot();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundManager.playSound(R.raw.click);
                onBackPressed();
            }
        });
        binding.premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SingleDuckActivity.this, SubscriptionActivity.class);
                // The subscription screen is told which game opened it through the Game_Name
                // extra.
                intent.putExtra("Game_Name", "Duck_Shoot");
                startActivity(intent);
            }
        });
    }

    public void startRound() {
        // The score is reset here, so a new round always counts from 0.
        duckScore = 0;
        binding.tvCount.setText("0/" + TARGET);
        binding.tvStart.setVisibility(View.GONE);
        binding.txt.setVisibility(View.GONE);
        binding.ivBall.setImageResource(R.drawable.aim_ball);
        binding.ivBall.setClickable(true);
        // The spawner is removed before it is posted again, so pressing Start twice does not
        // double the spawn rate.
        handler.removeCallbacks(spawner);
        handler.post(spawner);
    }

    public void spawnDuck() {
        ImageView duck = new ImageView(this);
        duck.setImageResource(R.drawable.duck);
        duck.setLayoutParams(new ViewGroup.LayoutParams(duckSize, duckSize));
        // Unlike the two-player screen, no start x is set here; upper-row ducks face right, and
        // lower-row ducks are mirrored with scaleX −1.
        if (spawnLeftToRight) {
            binding.layoutDuck1.addView(duck);
            new DuckAnimations(this, screenWidth, duck, binding.layoutDuck1, 1);
        } else {
            duck.setScaleX(-1);
            binding.layoutDuck2.addView(duck);
            new DuckAnimations(this, screenWidth, duck, binding.layoutDuck2, 'r');
        }
        spawnLeftToRight = !spawnLeftToRight;
    }

    /**
     * Every duck in the strip on either row falls; the aim reloads after 1500 ms.
     */
    public void shoot() {
        // Once 25 ducks are shot, taps do nothing until a new round starts.
        if (duckScore >= TARGET) {
            return;
        }
        soundManager.playSound(R.raw.hitduck);
        binding.ivBall.setImageResource(R.drawable.aim_no_ball);
        // The aim stays empty and cannot be tapped for 1500 ms between shots.
        binding.ivBall.setClickable(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The aim reloads only if the round is still running, so after the 25th duck it
                // stays empty until Start.
                if (duckScore < TARGET) {
                    binding.ivBall.setImageResource(R.drawable.aim_ball);
                    binding.ivBall.setClickable(true);
                }
            }
        }, 1500);
        hitDucks(binding.layoutDuck1);
        hitDucks(binding.layoutDuck2);
    }

    private void hitDucks(ConstraintLayout layout) {
        // The loop runs from the last child to the first, so the index stays valid if a child is
        // removed while it runs.
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            final View duck = layout.getChildAt(i);
            // The score check stops counting once TARGET is reached; for example, with 24 points
            // and two ducks in the strip, only the first one scores.
            if (duck.getX() > RANGE_FIRST && duck.getX() < RANGE_SECOND && duckScore < TARGET) {
                ((ImageView) duck).setImageResource(R.drawable.duck_dead);
                soundManager.playSound(R.raw.duck_quack);
                duckScore++;
                binding.tvCount.setText(duckScore + "/" + TARGET);
                // The duck is removed 500 ms later, so the dead-duck picture is seen first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layout.removeView(duck);
                    }
                }, 500);
                // The check is for equality, so endRound runs once per round, on the shot that
                // reaches 25.
                if (duckScore == TARGET) {
                    endRound();
                }
            }
        }
    }

    public void endRound() {
        // Only the spawner is removed: ducks already on the water keep swimming, and pending
        // removals still run.
        handler.removeCallbacks(spawner);
        binding.txt.setText(getString(R.string.duck_shoot) + ": " + duckScore);
        binding.txt.setVisibility(View.VISIBLE);
        binding.tvStart.setVisibility(View.VISIBLE);
        soundManager.playSound(R.raw.quest_complete);
    }

    @Override
    public void onBackPressed() {
        // All pending tasks are cleared before leaving, so none of them touches this screen's
        // views afterwards.
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(this, GamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // The premium button follows MaxGameLock, but subscribers never see it.
        binding.premiumView.setVisibility(MyConstant.MaxGameLock && !preferences.getIsSubscribed(getApplicationContext()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
