package com.evlelor.preschool.learning.games.games.balloon_maker

import android.animation.Animator
import com.evlelor.preschool.learning.games.databinding.ActivityBalloonMakerBinding

/**
 * Puts Leo back on his first frame after the happy jump and removes itself, so the next jump adds
 * a fresh listener.
 */
class LeoHappyAnimatorListener(private val binding: ActivityBalloonMakerBinding) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.leo.setFrame(0)
        binding.leo.removeAnimatorListener(this)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
