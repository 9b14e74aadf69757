/*
 * Runs when the fade on a broken bone stone's last image starts and ends. The start makes that
 * image visible. The end removes it from the stone, records the stone's bone id in the next
 * revealed-bones slot, fades in that bottom-bar slot and passes the image's drawable to
 * DinoActivity.showBoneQuest. All state is read through the StoneBreakListener given to the
 * constructor.
 */
package com.evlelor.preschool.learning.games.games.dino_digging;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class BoneRevealListener implements Animation.AnimationListener {

    final StoneBreakListener stoneBreakListener;

    BoneRevealListener(StoneBreakListener stoneBreakListener) {
        this.stoneBreakListener = stoneBreakListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ((ImageView) stoneBreakListener.stoneLayout.getChildAt(0)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Keeps revealedCount inside the eight-entry revealedBones array. The count is not
        // increased here; showBoneQuest increases it after filling the same slot.
        if (stoneBreakListener.activity.revealedCount <= 7) {
            RelativeLayout newLayout = (RelativeLayout)
                    stoneBreakListener.activity.bottomBar.getChildAt
                            (stoneBreakListener.activity.revealedCount);
            // The drawable is read before the view is removed just below, because after that child
            // 0 is no longer this image.
            Drawable drawable = (((ImageView)
                    stoneBreakListener.stoneLayout.getChildAt(0)).getDrawable());

            stoneBreakListener.stoneLayout.removeViewAt
                    (0);
            stoneBreakListener.activity.revealedBones[stoneBreakListener.activity.
                    revealedCount] = stoneBreakListener.activity.boneIds[stoneBreakListener.stoneIndex];
            (((ImageView) (newLayout.getChildAt(1)))).
                    startAnimation(stoneBreakListener.activity.getFadeIn());
            stoneBreakListener.activity.showBoneQuest(drawable);
        }
    }


    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
