/*
 * Runs a two-player duck shoot: a spawner adds a duck every 1500 ms on alternating rows, and the
 * shot listeners score the ducks under each player's aim. The public fields (scores, ranges,
 * views, deadDucks1 and the four handlers) are the state those listeners share with this activity.
 * The two static methods are called by the listeners: handleDeadDucks clears the shot ducks, and
 * onTargetScoreReached stops the spawner and shows the winner. The reset listener plays
 * getScaleDownAnim, whose end starts the next round through startRound.
 */
package com.evlelor.preschool.learning.games.games.duck_shoot_single_dual;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.DuelGamesActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityDualDuckBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * Two children shoot at the same ducks: the left one with shootAim, the right one with aimAiming.
 * A shot hits every duck whose x is inside that player's range (the strip under the aim); the
 * first to 25 wins. The shot and reset listeners hold the rules; this screen spawns the ducks and
 * shows the winner.
 */
public class DualDuckActivity extends AppCompatActivity {
    public ActivityDualDuckBinding binding;
    public MyMediaPlayer soundManager;
    public int leftDuckScore = 0, rightDuckScore = 0;
    public ImageView shootAim, aimAiming;
    public TextView leftCounter, rightCounter;
    public View resetBtn;
    public ConstraintLayout ducksLayoutBg1, ducksLayoutBg2;
    /**
     * Holds the ducks marked as shot until handleDeadDucks removes them from their rows.
     */
    public final ArrayList<ImageView> deadDucks1 = new ArrayList<>();
    /**
     * The four main-looper handlers are all cleared in onDestroy, so nothing posted on them runs
     * after the screen is gone.
     */
    public final Handler aimHandler = new Handler(Looper.getMainLooper());
    public final Handler resetHandler = new Handler(Looper.getMainLooper());
    public final Handler pairMatching = new Handler(Looper.getMainLooper());
    public final Handler spawnHandler = new Handler(Looper.getMainLooper());
    public float LEFT_RANGE_FIRST, LEFT_RANGE_SECOND, RIGHT_RANGE_FIRST, RIGHT_RANGE_SECOND;
    public int screenWidth, duckSize;
    public boolean spawnLeftToRight = true;

    /**
     * Each run adds one duck and then posts itself again, so ducks keep coming every 1500 ms until
     * the callbacks are removed.
     */
    private final Runnable spawner = new Runnable() {
        @Override
        public void run() {
            spawnDuck();
            spawnHandler.postDelayed(this, 1500);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityDualDuckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        soundManager = MyMediaPlayer.getInstance(this);
        screenWidth = ScreenWH.getWidth(this);
        // Ducks are one sixth of the screen height, for example 180 px on a screen 1080 px high.
        duckSize = ScreenWH.getHeight(this) / 6;
        // Each range is one duck wide and ends under its aim: the left aim stands at a quarter of
        // the width, the right aim at three quarters.
        LEFT_RANGE_FIRST = screenWidth / 4f - duckSize;
        LEFT_RANGE_SECOND = screenWidth / 4f;
        RIGHT_RANGE_FIRST = screenWidth * 3 / 4f - duckSize;
        RIGHT_RANGE_SECOND = screenWidth * 3 / 4f;
        shootAim = binding.ivBall1;
        aimAiming = binding.ivBall2;
        leftCounter = binding.tvCount1;
        rightCounter = binding.tvCount2;
        resetBtn = binding.restartGame;
        ducksLayoutBg1 = binding.layoutDuck1;
        ducksLayoutBg2 = binding.layoutDuck2;
        shootAim.setOnClickListener(new DualDuckShootClickListener(this));
        aimAiming.setOnClickListener(new DualDuckAimClickListener(this));
        resetBtn.setOnClickListener(new DualDuckResetClickListener(this));
        binding.winnerPopUp.setVisibility(View.GONE);
        binding.disableLay.setVisibility(View.GONE);
        binding.wave1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.duck_wave_anim));
        binding.wave2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.duck_wave_anim));
        startRound();
    }

    public void startRound() {
        // The scores are written from the current fields as "n/25"; this method does not zero
        // them.
        leftCounter.setText(leftDuckScore + "/25");
        rightCounter.setText(rightDuckScore + "/25");
        shootAim.setImageResource(R.drawable.aim_ball);
        aimAiming.setImageResource(R.drawable.aim_ball);
        shootAim.setClickable(true);
        aimAiming.setClickable(true);
        // The spawner is removed before it is posted again, so a restart never runs two spawn
        // loops at double the rate.
        spawnHandler.removeCallbacks(spawner);
        spawnHandler.post(spawner);
    }

    /**
     * Ducks come in turn from the left on the upper row and from the right on the lower row.
     */
    public void spawnDuck() {
        ImageView duck = new ImageView(this);
        duck.setImageResource(R.drawable.duck);
        duck.setLayoutParams(new ViewGroup.LayoutParams(duckSize, duckSize));
        if (spawnLeftToRight) {
            // Upper-row ducks start 500 px off the left edge; lower-row ducks start 500 px past
            // the right edge and are mirrored with scaleX −1 to face left.
            duck.setX(-500);
            ducksLayoutBg1.addView(duck);
            new DuckAnimations(this, screenWidth, duck, ducksLayoutBg1, 1);
        } else {
            duck.setX(screenWidth + 500);
            duck.setScaleX(-1);
            ducksLayoutBg2.addView(duck);
            new DuckAnimations(this, screenWidth, duck, ducksLayoutBg2, 'r');
        }
        // The rows alternate, so each row gets a new duck every 3000 ms.
        spawnLeftToRight = !spawnLeftToRight;
    }

    /**
     * Takes the shot ducks off the water; a duck already removed by an earlier call is skipped.
     */
    public static void handleDeadDucks(DualDuckActivity activity) {
        for (ImageView duck : activity.deadDucks1) {
            // A duck with no parent has already been taken off its row, and is skipped.
            if (duck.getParent() != null) {
                ((ViewGroup) duck.getParent()).removeView(duck);
            }
        }
        // The list is cleared after the loop, so the same duck is not handled twice.
        activity.deadDucks1.clear();
    }

    /**
     * The first side to 25 wins: the ducks stop and the winner pop-up shows that side's player.
     */
    public static void onTargetScoreReached(DualDuckActivity activity) {
        // Passing null clears every pending spawn, so no more ducks appear behind the pop-up.
        activity.spawnHandler.removeCallbacksAndMessages(null);
        ActivityDualDuckBinding b = activity.binding;
        // The left player wins when leftDuckScore has reached 25; otherwise the right player's
        // picture is shown.
        b.winnerIcon.setImageDrawable(activity.leftDuckScore >= 25 ? b.wamPlayer1.getDrawable() : b.wamPlayer2.getDrawable());
        // The disable layer is shown together with the pop-up.
        b.disableLay.setVisibility(View.VISIBLE);
        b.winnerPopUp.setVisibility(View.VISIBLE);
        b.rays2.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rotate));
        // The reset button is enabled only here; getScaleDownAnim disables it again.
        activity.resetBtn.setEnabled(true);
        activity.soundManager.playSound(R.raw.quest_complete);
    }

    /**
     * Closes the winner pop-up; on end a new round starts from 0 - 0.
     */
    public Animation getScaleDownAnim() {
        // The button is disabled for the whole 500 ms shrink, so a second tap cannot start another
        // animation.
        resetBtn.setEnabled(false);
        // The pop-up shrinks from full size to nothing around its own centre.
        Animation anim = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The rays' rotation is stopped before the pop-up is hidden.
                binding.rays2.clearAnimation();
                binding.winnerPopUp.setVisibility(View.GONE);
                binding.disableLay.setVisibility(View.GONE);
                startRound();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return anim;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, DuelGamesActivity.class);
        // CLEAR_TOP returns to the duel-games menu and removes the screens above it instead of
        // stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onDestroy() {
        spawnHandler.removeCallbacksAndMessages(null);
        aimHandler.removeCallbacksAndMessages(null);
        resetHandler.removeCallbacksAndMessages(null);
        pairMatching.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
