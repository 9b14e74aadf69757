/*
 * Image view whose measured size is exactly the width and height offered by its parent, whatever
 * the image's own proportions.
 */
package com.evlelor.preschool.learning.games.jigsaw_puzzle;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

public class JigImageView extends AppCompatImageView {


    public JigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // MeasureSpec.getSize ignores the mode, so with an AT_MOST spec the view still takes the
        // full limit instead of wrapping its image.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        Log.v("JigImageView :", String.format("w %d h %d", width, height));
        setMeasuredDimension(width, height);

    }

}
