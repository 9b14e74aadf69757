/*
 * Handles a tap on the right player's aim in a two-player duck shoot. While neither score has
 * reached 25, it plays a shot sound and locks the aim for 1.5 seconds. It then marks as dead every
 * duck, in either layout, whose x position lies strictly between the activity's right-range
 * bounds. Each hit adds the duck to the activity's deadDucks1 list and schedules handleDeadDucks
 * half a second later. Points go only to rightDuckScore, capped at 25, and onTargetScoreReached
 * fires on the hit that makes it exactly 25.
 */
package com.evlelor.preschool.learning.games.games.duck_shoot_single_dual;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;

class DualDuckAimClickListener implements View.OnClickListener {
    public final DualDuckActivity activity;

    public DualDuckAimClickListener(DualDuckActivity duckActivity) {
        this.activity = duckActivity;
    }

    @Override
    public void onClick(View view) {
        DualDuckActivity duckActivity = this.activity;
        Log.e("animationX", "obj.getX()  0.0");
        if (duckActivity.leftDuckScore < 25 && duckActivity.rightDuckScore < 25) {
            duckActivity.soundManager.playSound(R.raw.hitduck);
            // Swapping to the empty aim image and disabling clicks blocks repeat shots until the
            // delayed runnable below restores them.
            duckActivity.aimAiming.setImageResource(R.drawable.aim_no_ball);
            duckActivity.aimAiming.setClickable(false);
            if (duckActivity.leftDuckScore < 25 && duckActivity.rightDuckScore < 25) {
                duckActivity.aimHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // The scores are checked again when the runnable fires, because a hit from
                        // either listener may have ended the game during the 1.5-second wait. In
                        // that case the aim stays empty and unclickable.
                        if (duckActivity.leftDuckScore < 25 && duckActivity.rightDuckScore < 25) {
                            duckActivity.aimAiming.setImageResource(R.drawable.aim_ball);
                            duckActivity.soundManager.playSound(R.raw.colortouch9);
                            duckActivity.aimAiming.setClickable(true);
                        }
                    }
                }, 1500L);
            }
        }
        // Every duck inside the right aim's range is hit and scores for the right player
        for (int i = 0; i < duckActivity.ducksLayoutBg1.getChildCount(); i++) {
            // The bounds are exclusive, so a duck whose x equals RIGHT_RANGE_FIRST or
            // RIGHT_RANGE_SECOND is not hit.
            if (((ImageView) duckActivity.ducksLayoutBg1.getChildAt(i)).getX() > duckActivity.RIGHT_RANGE_FIRST && ((ImageView) duckActivity.ducksLayoutBg1.getChildAt(i)).getX() < duckActivity.RIGHT_RANGE_SECOND) {
                ((ImageView) duckActivity.ducksLayoutBg1.getChildAt(i)).setImageResource(R.drawable.duck_dead);
                // The quack follows the hit sound by 100 ms, on a new Handler bound to the click
                // thread's Looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        duckActivity.soundManager.playSound(R.raw.duck_quack);
                    }
                }, 100L);
                duckActivity.deadDucks1.add((ImageView) duckActivity.ducksLayoutBg1.getChildAt(i));
                // One handleDeadDucks call is queued per hit duck, so a shot hitting two ducks
                // queues two calls.
                duckActivity.pairMatching.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        DualDuckActivity.handleDeadDucks(duckActivity);
                    }
                }, 500L);
                int score = duckActivity.rightDuckScore;
                // Ducks are still marked dead once the cap is reached, but the score stops at 25.
                // For example, at 24 with two ducks in range, the first hit makes 25 and calls
                // onTargetScoreReached, and the second adds nothing.
                if (score < 25) {
                    duckActivity.rightDuckScore = score + 1;
                    AlphaCollectionHelper.appendAndSetText(new StringBuilder(), duckActivity.rightDuckScore, "/25", duckActivity.rightCounter);
                    if (duckActivity.rightDuckScore == 25) {
                        DualDuckActivity.onTargetScoreReached(duckActivity);
                    }
                }
            }
        }
        // The second layout's ducks are tested against the same right range and also go into
        // deadDucks1, so one shot can score from both layouts.
        for (int j = 0; j < duckActivity.ducksLayoutBg2.getChildCount(); j++) {
            if (((ImageView) duckActivity.ducksLayoutBg2.getChildAt(j)).getX() > duckActivity.RIGHT_RANGE_FIRST && ((ImageView) duckActivity.ducksLayoutBg2.getChildAt(j)).getX() < duckActivity.RIGHT_RANGE_SECOND) {
                ((ImageView) duckActivity.ducksLayoutBg2.getChildAt(j)).setImageResource(R.drawable.duck_dead);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        duckActivity.soundManager.playSound(R.raw.duck_quack);
                    }
                }, 100L);
                duckActivity.deadDucks1.add((ImageView) duckActivity.ducksLayoutBg2.getChildAt(j));
                duckActivity.pairMatching.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        DualDuckActivity.handleDeadDucks(duckActivity);
                    }
                }, 500L);
                int score = duckActivity.rightDuckScore;
                if (score < 25) {
                    duckActivity.rightDuckScore = score + 1;
                    AlphaCollectionHelper.appendAndSetText(new StringBuilder(), duckActivity.rightDuckScore, "/25", duckActivity.rightCounter);
                    if (duckActivity.rightDuckScore == 25) {
                        DualDuckActivity.onTargetScoreReached(duckActivity);
                    }
                }
            }
        }
    }
}
