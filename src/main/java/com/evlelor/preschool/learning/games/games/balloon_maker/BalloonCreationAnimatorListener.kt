package com.evlelor.preschool.learning.games.games.balloon_maker

import android.animation.Animator
import com.evlelor.preschool.learning.games.core.MyDragListener
import com.evlelor.preschool.learning.games.databinding.ActivityBalloonMakerBinding

/**
 * One stroke of the pumper: the balloon grows and one red bar fills. count holds the strokes still
 * needed (setProgress leaves it at random); after the last one the balloon shrinks into the small
 * balloon, which the child then drags into Leo's hand.
 */
class BalloonCreationAnimatorListener(
    private val activity: BalloonMakerActivity,
    private val binding: ActivityBalloonMakerBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.pumper.removeAnimatorListener(this)
        activity.balloonInflation()
        activity.setProgressBar()
        activity.count--
        if (activity.count <= 0) {
            binding.pumper.setOnClickListener(null)
            activity.balloonScaleAnimation()
            binding.smallBalloon.setOnTouchListener(BalloonMakerActivity.MyTouchListener(activity.random))
            binding.balloonDropLay.setOnDragListener(MyDragListener(activity))
            activity.showDragHand(binding.dragHandBalloon)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
