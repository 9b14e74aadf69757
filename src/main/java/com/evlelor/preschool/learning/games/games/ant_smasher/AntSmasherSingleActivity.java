/*
 * Sets up the single-player bug round. onCreate writes the screen size, bug size and counters into
 * the static TempData fields before building the ASCMulti canvas, then registers this activity for
 * missed-bug callbacks and for the canvas's kill callback. Kills go through increaseKills to the
 * counter, a sound and the banner. Misses go through onBugMissed to the heart bar and, at the
 * limit, to gameDialog, whose try button resets the bar, the counters and the canvas. onDestroy
 * removes the activity from TempData's static listeners.
 */
package com.evlelor.preschool.learning.games.games.ant_smasher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityAntSmasherSingleBinding;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.example.balloonview.TempData;

/**
 * One child smashes the bugs crawling over the whole screen. Every bug that crawls away shortens
 * the red heart bar; after MAX_MISSED bugs the round ends with the retry dialog showing the bugs
 * smashed. Every tenth smash drops the banner with the count.
 */
public class AntSmasherSingleActivity extends AppCompatActivity implements TempData.OnBugMissedListener {
    /**
     * onBugMissed uses this both as the end-of-round limit and as the divisor for the heart bar's
     * height.
     */
    public static final int MAX_MISSED = 20;
    public ActivityAntSmasherSingleBinding binding;
    public ASCMulti antCanvas;
    public MyMediaPlayer mediaPlayer;
    public Dialog retryDialog;
    public int totalKills = 0;
    /**
     * The full heart bar height in pixels, kept so the bar can be scaled down and later restored.
     */
    private int heartHeight;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This has to run before any content is set; Android rejects window features requested
        // after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityAntSmasherSingleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        int height = ScreenWH.getHeight(this);
        TempData.GWINDOW_WIDTH = ScreenWH.getWidth(this);
        TempData.GWINDOW_HEIGHT = height;
        // Bugs are a fifth of the screen height; on a 1080-pixel-high screen that is 216 pixels.
        TempData.ANT_SIZE = height / 5;
        TempData.IS_IT_CPU = false;
        // TempData fields are static and outlive activities, so both flags are reset here rather
        // than left from an earlier round or mode.
        TempData.MISSED_BUGS = 0;
        // The full bar is 14% of the height: 1080 × 0.14 = 151 pixels.
        heartHeight = (int) (height * 0.14f);
        antCanvas = new ASCMulti(getApplicationContext());
        antCanvas.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        binding.canvasParent.addView(antCanvas);
        antCanvas.addAntEventChangeListener(new ASCMulti.antEventChangeListener() {
            @Override
            public void onKill() {
                increaseKills();
            }
        });
        // Paired with removeBugMissedListener in onDestroy, so the static list doesn't keep
        // calling a destroyed activity.
        TempData.addOnBugMissedListener(this);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);
                onBackPressed();
            }
        });
        antCanvas.startBubbleAnimation();
    }

    public void increaseKills() {
        totalKills++;
        binding.bugCountDual.setText("" + totalKills);
        mediaPlayer.playSound(R.raw.bug1);
        // The banner drops on kills 10, 20, 30 and so on.
        if (totalKills % 10 == 0) {
            showKilledBugs();
        }
    }

    /**
     * The heart bar shrinks by one twentieth per missed bug; at MAX_MISSED the round is over.
     */
    @Override
    public void onBugMissed(int missedBugCount) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.redLayout.getLayoutParams();
        // The float cast avoids integer division, which would give 0 for every count below 20.
        // With heartHeight 151 and 5 missed bugs: 15 / 20 × 151 = 113.25, truncated to 113; at 20
        // missed bugs the bar is 0.
        params.height = (int) ((MAX_MISSED - missedBugCount) / (float) MAX_MISSED * heartHeight);
        binding.redLayout.setLayoutParams(params);
        if (missedBugCount >= MAX_MISSED) {
            antCanvas.stopAnimation();
            binding.redLayout.setVisibility(View.GONE);
            // The counters are cleared before the next round. totalKills is passed to the dialog
            // first, so the dialog shows this round's count while the next round starts at 0.
            TempData.MISSED_BUGS = 0;
            gameDialog(totalKills);
            totalKills = 0;
        }
    }

    public void showKilledBugs() {
        // While the banner is already sliding, a new tenth kill is skipped instead of restarting
        // the animation.
        if (binding.bugBanner.getVisibility() != View.VISIBLE) {
            binding.bugBanner.setVisibility(View.VISIBLE);
            // The banner slides from one banner-height above its place down into position over one
            // second, then onAnimationEnd hides it again.
            Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
            slide.setDuration(1000);
            slide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.bugBanner.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.bugBanner.startAnimation(slide);
        }
    }

    private void gameDialog(int kills) {
        mediaPlayer.playSound(R.raw.tryagain);
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The dialog box takes 6/7 of the screen height and 4/5 of the width; on 1920 × 1080 that
        // is 1543 × 926.
        layoutParams.height = height - height / 7;
        layoutParams.width = width - width / 5;
        layoutParams.gravity = Gravity.CENTER;
        retryDialog = new Dialog(this, R.style.AlertDialogCustom);
        // The window is not focusable while show() runs and is made focusable again right after,
        // so the dialog doesn't take focus during the show.
        retryDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        retryDialog.setContentView(R.layout.retry_dialog);
        Utils.hideNavigationDialog(retryDialog);
        retryDialog.findViewById(R.id.bg_dialog).setLayoutParams(layoutParams);
        ((TextView) retryDialog.findViewById(R.id.total_bugs)).setText("Bugs: " + kills);
        retryDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retryDialog.dismiss();
                // Closing leaves the game through the same path as the back button, which stops
                // the ants and returns to GamesActivity.
                onBackPressed();
            }
        });
        retryDialog.findViewById(R.id.try_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);
                retryDialog.dismiss();
                // Retry puts the heart bar back to full height and shows it again; totalKills was
                // already reset to 0 in onBugMissed, so only the displayed text needs clearing.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.redLayout.getLayoutParams();
                params.height = heartHeight;
                binding.redLayout.setLayoutParams(params);
                binding.redLayout.setVisibility(View.VISIBLE);
                binding.bugCountDual.setText("0");
                TempData.MISSED_BUGS = 0;
                antCanvas.startBubbleAnimation();
            }
        });
        retryDialog.show();
        retryDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    public void onBackPressed() {
        // The ants are stopped before leaving. FLAG_ACTIVITY_CLEAR_TOP clears the activities above
        // an existing GamesActivity instead of stacking a new one on top.
        antCanvas.stopAnimation();
        Intent intent = new Intent(this, GamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not just once, so the system bars are hidden again after the
        // child returns to the app.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onDestroy() {
        // The listener is removed before the canvas stops, so no missed-bug callback reaches this
        // activity while it is being torn down.
        TempData.removeBugMissedListener(this);
        antCanvas.stopAnimation();
        super.onDestroy();
    }
}
