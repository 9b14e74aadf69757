/*
 * Handles a tap on the left player's aim. While neither score is 25, it plays a shot sound and
 * locks shootAim for 1.5 seconds through resetHandler. It then marks as dead each duck, in either
 * layout, whose x lies strictly between LEFT_RANGE_FIRST and LEFT_RANGE_SECOND. Each hit puts the
 * duck in the activity's shared deadDucks1 list, schedules handleDeadDucks after 500 ms, and adds
 * a point to leftDuckScore up to 25. It mirrors the right-aim listener on the same activity
 * fields, so a hit from either side can end the game for both.
 */
package com.evlelor.preschool.learning.games.games.duck_shoot_single_dual;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;

class DualDuckShootClickListener implements View.OnClickListener {
    public final DualDuckActivity activity;

    public DualDuckShootClickListener(DualDuckActivity duckActivity) {
        this.activity = duckActivity;
    }

    @Override
    public void onClick(View view) {
        DualDuckActivity duckActivity = this.activity;
        Log.e("size1 ", String.valueOf(duckActivity.ducksLayoutBg1.getChildCount()));
        Log.e("size2 ", String.valueOf(duckActivity.ducksLayoutBg2.getChildCount()));
        if (duckActivity.leftDuckScore < 25 && duckActivity.rightDuckScore < 25) {
            duckActivity.soundManager.playSound(R.raw.hitduck);
            // Showing the empty aim and clearing clickable stops rapid repeat shots during the
            // cooldown.
            duckActivity.shootAim.setImageResource(R.drawable.aim_no_ball);
            duckActivity.shootAim.setClickable(false);
            if (duckActivity.leftDuckScore < 25 && duckActivity.rightDuckScore < 25) {
                duckActivity.resetHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // The scores are re-checked at fire time. If either player reached 25
                        // during the 1.5 seconds, the aim is left empty and unclickable.
                        if (duckActivity.leftDuckScore < 25 && duckActivity.rightDuckScore < 25) {
                            duckActivity.shootAim.setImageResource(R.drawable.aim_ball);
                            duckActivity.soundManager.playSound(R.raw.colortouch9);
                            duckActivity.shootAim.setClickable(true);
                        }
                    }
                }, 1500L);
            }
        }
        // Every duck inside the left aim's range is hit and scores for the left player
        for (int i = 0; i < duckActivity.ducksLayoutBg1.getChildCount(); i++) {
            // The bounds are exclusive, so a duck exactly at LEFT_RANGE_FIRST or LEFT_RANGE_SECOND
            // is missed.
            if (((ImageView) duckActivity.ducksLayoutBg1.getChildAt(i)).getX() > duckActivity.LEFT_RANGE_FIRST && ((ImageView) duckActivity.ducksLayoutBg1.getChildAt(i)).getX() < duckActivity.LEFT_RANGE_SECOND) {
                ((ImageView) duckActivity.ducksLayoutBg1.getChildAt(i)).setImageResource(R.drawable.duck_dead);
                // A new Handler on the click thread plays the quack 100 ms after the hit sound.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        duckActivity.soundManager.playSound(R.raw.duck_quack);
                    }
                }, 100L);
                duckActivity.deadDucks1.add((ImageView) duckActivity.ducksLayoutBg1.getChildAt(i));
                // This call is queued once per hit duck, so handleDeadDucks runs as many times as
                // ducks were hit.
                duckActivity.pairMatching.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        DualDuckActivity.handleDeadDucks(duckActivity);
                    }
                }, 500L);
                int score = duckActivity.leftDuckScore;
                // Hits past the cap still mark the duck dead but add no point. From 24, the first
                // of two hits reaches 25 and triggers onTargetScoreReached exactly once.
                if (score < 25) {
                    duckActivity.leftDuckScore = score + 1;
                    AlphaCollectionHelper.appendAndSetText(new StringBuilder(), duckActivity.leftDuckScore, "/25", duckActivity.leftCounter);
                    if (duckActivity.leftDuckScore == 25) {
                        DualDuckActivity.onTargetScoreReached(duckActivity);
                    }
                }
            }
        }
        // Ducks in the second layout are tested against the same left range and also land in
        // deadDucks1.
        for (int j = 0; j < duckActivity.ducksLayoutBg2.getChildCount(); j++) {
            if (((ImageView) duckActivity.ducksLayoutBg2.getChildAt(j)).getX() > duckActivity.LEFT_RANGE_FIRST && ((ImageView) duckActivity.ducksLayoutBg2.getChildAt(j)).getX() < duckActivity.LEFT_RANGE_SECOND) {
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
                int score = duckActivity.leftDuckScore;
                if (score < 25) {
                    duckActivity.leftDuckScore = score + 1;
                    AlphaCollectionHelper.appendAndSetText(new StringBuilder(), duckActivity.leftDuckScore, "/25", duckActivity.leftCounter);
                    if (duckActivity.leftDuckScore == 25) {
                        DualDuckActivity.onTargetScoreReached(duckActivity);
                    }
                }
            }
        }
    }
}
