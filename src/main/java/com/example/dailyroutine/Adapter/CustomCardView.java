/*
 * Draws a bitmap from a file path, clipped to a heart outline, on top of the normal ImageView
 * drawing. Only the two-argument constructor receives a path; every constructor then calls init,
 * which builds the fixed outline and decodes the file once. onDraw applies the clip on each frame
 * and removes it afterwards.
 */
package com.example.dailyroutine.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

public class CustomCardView extends AppCompatImageView {
    private Paint paint;
    private Path path;
    /**
     * Only init reads this, so assigning a new path after construction does not reload the image.
     */
    public String imagePath;
    private Bitmap image;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomCardView(Context context, String imagePath) {
        super(context);
        this.imagePath = imagePath;
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void init() {
        paint = new Paint();
        // Heart-shaped clip outline: two arcs joined down to a bottom point
        path = new Path();
        // Angles run clockwise from three o'clock. The left lobe starts at 135 degrees, near
        // (115,185), and sweeps over the top to (200,150). The right lobe continues from there to
        // near (295,171) at 25 degrees, and the line drops to (200,280).
        path.addArc(100, 100, 200, 200, -225, 225);
        path.arcTo(200, 100, 300, 200, -180, 205, false);
        path.lineTo(200, 280);
        image = BitmapFactory.decodeFile(imagePath);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The ImageView's own drawable is drawn before the clip is set, so it is not clipped.
        super.onDraw(canvas);
        canvas.save();
        canvas.clipPath(path);
        // decodeFile returns null when the file cannot be decoded, and then nothing is drawn
        // inside the outline. The bitmap is drawn at its own size from the origin, so only its
        // pixels inside x 100 to 300 and y 100 to 280 show.
        if (image != null) {
            canvas.drawBitmap(image, 0, 0, paint);
        }
        // Restoring drops the clip so later drawing on this canvas is unaffected.
        canvas.restore();
    }
}
