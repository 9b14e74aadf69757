package com.evlelor.preschool.learning.games.games.balloon_maker

import android.view.View
import android.view.animation.Animation
import com.evlelor.preschool.learning.games.databinding.ActivityBalloonMakerBinding

/**
 * The balloon is in Leo's hand and the pumper has slid out: the progress is cleared and the round
 * ends with a reward.
 */
class PumperOutAnimatorListener(
    private val activity: BalloonMakerActivity,
    private val binding: ActivityBalloonMakerBinding
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        binding.pumper.visibility = View.INVISIBLE
        binding.newProgressLay.visibility = View.INVISIBLE
        activity.setCleanRedProgress()
        activity.giveSticker()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
