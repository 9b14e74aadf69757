package com.evlelor.preschool.learning.games.animals;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.evlelor.preschool.learning.games.R;

/**
 * Ends a round: hides both carriages while the train leaves, then loads the next pair 1 s after it
 * stops.
 */
class FarmvsjungleActivity$3 implements Animation.AnimationListener {
    public final FarmvsjungleActivity farmvsjungleActivity;
    public final View view;

    public FarmvsjungleActivity$3(FarmvsjungleActivity farmvsjungleActivity2, View view2) {
        this.farmvsjungleActivity = farmvsjungleActivity2;
        this.view = view2;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        farmvsjungleActivity.itemView1.setVisibility(View.INVISIBLE);
        farmvsjungleActivity.itemView2.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
        farmvsjungleActivity.mediaPlayer.playSound(R.raw.train_anim);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setClickable(false);
        Runnable runnable = () -> setUpAnimalsIfUnfinished();
         // onBackPressed sets the handler to null, so a new one is made before posting.
         if (FarmvsjungleActivity.getHandler(farmvsjungleActivity) == null) {
             FarmvsjungleActivity.setHandler(farmvsjungleActivity, new Handler());
         }
        FarmvsjungleActivity.getHandler(farmvsjungleActivity).postDelayed(runnable, 1000);
    }

    void setUpAnimalsIfUnfinished() {
        // After the tenth match, no further train is brought in.
        if (farmvsjungleActivity.matchedCount != 10) {
            FarmvsjungleActivity.setUpAnimalRound(farmvsjungleActivity);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
