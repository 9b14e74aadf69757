package com.evlelor.preschool.learning.games.games.pipepuzzle

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * OnClickListener that delegates back to the activity with the pipe index and value reference.
 *
 * @param type 0 calls onPipeTap, any other value calls onPipeTapAnimated
 */
class PipeTapClickListener(
    @JvmField val activity: PipePuzzleGameActivity,
    @JvmField val index: Int,
    @JvmField val valueRef: Ref.FloatRef,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only type 0 goes to onPipeTap; every other value, negatives included, goes to the
        // animated handler with the same index and FloatRef.
        when (type) {
            0 -> PipePuzzleGameActivity.onPipeTap(activity, index, valueRef, view)
            else -> PipePuzzleGameActivity.onPipeTapAnimated(activity, index, valueRef, view)
        }
    }
}
