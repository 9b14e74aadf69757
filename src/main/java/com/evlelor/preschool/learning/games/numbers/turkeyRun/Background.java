/*
 * A scrolling backdrop tile. update() copies posX/posY into bounds and then, only while the shared
 * TurkeyView flags show a ready game that is not over, moves posX left by TurkeyView.scrollSpeed.
 * draw() stretches the bitmap into those bounds, so draw reflects the last update.
 */
package com.evlelor.preschool.learning.games.numbers.turkeyRun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class Background {

    public final Bitmap bitmap;
    public final float height;
    public final float width;
    public final RectF bounds = new RectF();
    public float posX;
    public float posY;
    private final Paint paint;

    public Background(Bitmap bitmap, float posX, float posY, float height, float width, float scrollSpeed) {
        paint = new Paint();

        this.bitmap = bitmap;
        this.posX = posX;
        this.posY = posY;
        this.height = height;
        this.width = width;

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, bounds, paint);
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public void setSpeed(float speed) {

    }

    public void update() {

        // bounds is set before posX moves, so the rectangle drawn this frame is the position from
        // the start of this update. The shift only shows on the next call.
        bounds.set(posX, posY, posX + width, posY + height);

        if(!TurkeyView.gameOver && TurkeyView.ready){
            posX -= TurkeyView.scrollSpeed;
        }
    }

}
