/*
 * Finishes one hammer hit on a stone that hides a bone, driven by the shake set that
 * DinoActivity.shakeStoneOne starts. The constructor keeps the type, the hits left after this hit
 * and the index, so later hits do not change what this listener sees. When the shake ends it hides
 * the type's overlay image. After the final hit it fades the bone image under a
 * BoneRevealListener.
 */
package com.evlelor.preschool.learning.games.games.dino_digging;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class StoneBreakListener implements Animator.AnimatorListener {
    final DinoActivity activity;
    final int stoneType;
    final RelativeLayout stoneLayout;
    final int hitsLeft;
    final int stoneIndex;

    StoneBreakListener(DinoActivity activity,
                       int type,
                       RelativeLayout stoneLayout,
                       int hits,
                       int index) {
        this.activity = activity;
        this.stoneType = type;
        this.stoneLayout = stoneLayout;
        this.hitsLeft = hits;
        this.stoneIndex = index;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {

        if (stoneType == 3)
            ((ImageView) stoneLayout.getChildAt(4)).setVisibility(View.GONE);
        else if (stoneType == 2)
            ((ImageView) stoneLayout.getChildAt(3)).setVisibility(View.GONE);
        if (hitsLeft == 0) {
            // Children from the last one down to child 1 are removed, so the indices stay valid.
            // Child 0, the bone image, is kept for the fade and the particles.
            for (int i = stoneLayout.getChildCount() - 1; i >= 1; i--)
                stoneLayout.removeViewAt(i);
            Animation alphaAnim = activity.getFadeOut();
            alphaAnim.setAnimationListener(new BoneRevealListener(this));
            ((ImageView) stoneLayout.getChildAt(0)).startAnimation(alphaAnim);
            activity.startOneShotParticle(((ImageView) stoneLayout.getChildAt(0)), activity);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
