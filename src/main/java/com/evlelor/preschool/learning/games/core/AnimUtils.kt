/*
 * Starts short tap-feedback animations on a view: a low bounce through GameUtils.startAnimation,
 * or a zoom in-out animation loaded from the app's resources.
 */
package com.evlelor.preschool.learning.games.core

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.evlelor.preschool.learning.games.R

class AnimUtils {
    companion object {

        fun animateClick(v: View, ctx: Context) {
            com.google.android.gms.internal.firebase_auth_api.GameUtils.startAnimation(ctx, R.anim.bounce_low, 100L, v)
        }

        fun zoomInOut(v: View, ctx: Context) {
            // A new Animation is loaded on each call, and starting it replaces any animation
            // already running on the view.
            val anim = AnimationUtils.loadAnimation(ctx, R.anim.zoom_in_out_low)
            v.startAnimation(anim)
        }

    }


}
