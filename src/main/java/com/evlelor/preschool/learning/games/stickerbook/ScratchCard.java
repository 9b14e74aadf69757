/*
 * A View that hides a sticker under a cover image and erases the cover where the finger drags,
 * like a scratch card. When the view is sized, the cover is chosen from a three-image set held in
 * static fields, so consecutive cards share it. Each touch move stores a position and triggers a
 * redraw. onDraw repaints the cover into an off-screen bitmap and clears every stored spot with a
 * CLEAR-mode brush. On finger lift, if more than half the mask is transparent, the next draw
 * clears it fully and onFinish notifies the listener and recycles the bitmap.
 */
package com.evlelor.preschool.learning.games.stickerbook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Random;

public class ScratchCard extends View {

    public final MyMediaPlayer mediaPlayer;
    private Context context;
    private Paint paint;
    private Drawable scratchCard;
    private Rect scratchRect;
    private Paint brush;
    /**
     * Raw list of Points; every stored position is erased again on each draw, so the scratched
     * area survives the cover being repainted every frame.
     */
    public final ArrayList points;
    public Bitmap scratchBitmap;
    /**
     * Set in onSizeChanged to the smaller side divided by 40; the erase square uses four times
     * this as its half-width and the circles use it as their radius.
     */
    public int brushUnit;
    /**
     * Last move position; while both coordinates are zero nothing is recorded, so a touch at
     * exactly (0,0) is ignored.
     */
    public float touchX = 0f;
    public float touchY = 0;
    private OnStickerRevealedListener onStickerRevealedListener;
    public boolean finished = false;
    /**
     * Shared by all instances: -1 means a new random cover set must be chosen, and 0 to 2 index
     * the cover in drawableIds used by the latest card.
     */
    public static int stickerCoverIndex = -1;
    public static ArrayList<Integer> drawableIds = new ArrayList<>();
    public final Random random = new Random();
    /**
     * Event counter that wraps from 99 back to 0 and is used to play the eraser sound only on
     * every tenth touch event.
     */
    public int gapPlaySound = 0;
    public final RectF bounds = new RectF();

    public ScratchCard(Context context) {
        super(context);

        this.context = context;
        paint = new Paint();
        brush = new Paint();
        points = new ArrayList();
        mediaPlayer = MyMediaPlayer.getInstance(context);

    }

    /**
     * 리스너를 set
     */
    public void addOnStickerRevealedListener(OnStickerRevealedListener onStickerRevealedListener) {

        this.onStickerRevealedListener = onStickerRevealedListener;

    }

    /**
     * 터치 이벤트가 될 수 있는 동안 스크래치된 부분을 비트맵에 그립니다.
     * 예를 들어 50 % 이상 스크래치가 있으면 완료되면 스티커 일부가 완전히 드러난 것으로 간주되어 Listener OnStickerRevealed () 이벤트를 호출합니다.
     */
    @Override
    public final void onDraw(Canvas canvas) {

        // After onFinish has recycled the bitmap, further redraws stop here instead of drawing
        // into a recycled bitmap.
        if (finished && scratchBitmap.isRecycled()) {
            return;
        }
        bounds.set(0,0,getWidth(),getHeight());
        int scratchWidth = brushUnit * 4;
        Canvas tempCanvas = new Canvas(scratchBitmap);
        // The cover is painted into the off-screen bitmap on every frame, so the erasing below
        // must replay all stored points each time.
        scratchCard.draw(tempCanvas);

        // Each draw with a nonzero last position appends it again, so repeated redraws without
        // movement add the same point more than once.
        if ((touchX != 0) || (touchY != 0)) {
            points.add(new Points(touchX, touchY));

            // Example: brushUnit 20 and touch (100,100) clear the square from (20,20) to
            // (180,180).
            tempCanvas.drawRect(
                    touchX - scratchWidth,
                    touchY - scratchWidth,
                    touchX + scratchWidth,
                    touchY + scratchWidth,
                    brush);
        }

        if (finished) {
            Log.d("FINISH_TEST", "onDraw: finished");
            // Clears the whole mask so the sticker shows completely before the listener runs.
            tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            onFinish();
            // onFinish may have recycled maskBitmap, which is the same object as scratchBitmap
            // after the first draw, so the final copy to the screen is skipped.
            if (scratchBitmap.isRecycled()) {
                return;
            }
        } else {
            Log.d("FINISH_TEST", "onDraw: finished");
            for (Points point : (ArrayList<Points>) points) {
                tempCanvas.drawCircle(point.getX(), point.getY(), brushUnit * 4, brush);
            }
        }
        // From here on maskBitmap refers to the same bitmap; onTouchEvent measures it and onFinish
        // recycles it.
        maskBitmap = scratchBitmap;
        canvas.drawBitmap(maskBitmap, null, bounds, paint);
    }

    /**
     * Notifies the listener, then recycles the mask; the bitmap is recycled only when a listener
     * is set, and a later onDraw returns early because of that.
     */
    public void onFinish() {

        if (onStickerRevealedListener != null) {
            onStickerRevealedListener.OnStickerRevealed();
            if (maskBitmap != null && !maskBitmap.isRecycled()) {
                maskBitmap.recycle();
                maskBitmap = null;
            }
        }
    }

    /**
     * onDraw(Canvas canvas) 하기 전에 호출되면서 View의 크기가 결정 될 때 실행됩니다.
     * - 긁힌 카드 이미지를 그립니다.
     * - 붓의 크기를 계산합니다.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // A new ARGB_8888 bitmap on every size change, so it always matches the view size.
        scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        // Cover cycle: from -1 a random triple is stored and the index becomes 0; the next two
        // cards use indexes 1 and 2, after which the index goes back to -1 so the fourth card
        // picks a new triple.
        if (stickerCoverIndex == -1) {
            drawableIds.clear();
            switch (random.nextInt(3)) {
                case 0:
                    drawableIds.add(AppKeys.scratchCards[0]);
                    drawableIds.add(AppKeys.scratchCards[1]);
                    drawableIds.add(AppKeys.scratchCards[2]);
                    break;
                case 1:
                    drawableIds.add(AppKeys.scratchCards[2]);
                    drawableIds.add(AppKeys.scratchCards[3]);
                    drawableIds.add(AppKeys.scratchCards[4]);
                    break;
                case 2:
                    drawableIds.add(AppKeys.scratchCards[1]);
                    drawableIds.add(AppKeys.scratchCards[3]);
                    drawableIds.add(AppKeys.scratchCards[2]);
                    break;

            }
        }

        if (stickerCoverIndex < 2) {
            stickerCoverIndex = stickerCoverIndex + 1;
        }

        scratchCard = ContextCompat.getDrawable(context, drawableIds.get(stickerCoverIndex));
        if (stickerCoverIndex == 2) {
            stickerCoverIndex = -1;
        }
        scratchRect = new Rect();
        scratchRect.left = 0;
        scratchRect.top = 0;
        scratchRect.right = w;
        scratchRect.bottom = h;
        // 시작점 (0,0)은 화면 왼쪽 상단
        scratchCard.setBounds(scratchRect);

        //브러시 크기 계산
        if (w <= h) {
            // Integer division, e.g. an 800 by 1200 view gives 20; a side under 40 pixels gives 0,
            // so nothing is erased.
            brushUnit = (w / 40);
        } else {
            brushUnit = (h / 40);
        }

        paint.setStrokeWidth(brushUnit);
        // 1. PorterDuff Mode 중 CLEAR 선택
        // - CLEAR 모드로 그린 부분은 완전 투명하게 그려진다.
        brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // 2. AntiAlias 처리
        // - AntiAlias를 해주는 것이 그려지는 시간이 오래 걸리지만, 최종적으로 이미지가 보기 편하게 나올 수 있다.
        brush.setAntiAlias(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Counts 1 to 99 then wraps to 0, so the sound plays at 0, 10, 20 and so on, once per ten
        // events.
        gapPlaySound++;
        if (gapPlaySound == 100){
            gapPlaySound = 0;
        }

        if (gapPlaySound % 10 == 0) {
            mediaPlayer.playSound(R.raw.eraser);
        }
        ((StickerBookActivity) context).showHint(false);
        // maskBitmap stays null until the first draw and is nulled by onFinish, so touches before
        // the first frame or after reveal are consumed but do nothing.
        if (finished || maskBitmap == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // Coverage is checked only when the finger lifts, not during moves.
                float result = percentTransparent(maskBitmap);
                if (result > 0.5){
                    finished = true;
                    invalidate();
                }
                break;

        }
        return true;
    }

    /**
     * Counts pixels equal to 0, meaning all four channels are zero as CLEAR leaves them, over the
     * full area; e.g. 6000 such pixels in a 100 by 100 bitmap give 0.6. A zero-size bitmap gives
     * NaN, which never exceeds 0.5.
     */
    public static float percentTransparent(Bitmap bitmap){
        int imgHeight = bitmap.getHeight();
        int imgWidth  = bitmap.getWidth();
        int imgArea = imgHeight*imgWidth;
        int impPixelsCount = 0;

        for(int i=0; i<imgWidth; i++){
            for(int j=0; j<imgHeight; j++){
                if(bitmap.getPixel(i,j) == 0){
                    impPixelsCount++;
                }
            }
        }
        return impPixelsCount/(float)imgArea;
    }

    /**
     * Samples one pixel at the centre of each grid cell instead of every pixel; e.g. a 300 by 300
     * bitmap with gridDimensions 3 checks x and y at 50, 150 and 250, nine samples, and divides by
     * 9.
     */
    public static float percentTransparent(Bitmap bitmap, int gridDimensions){
        int imgHeight = bitmap.getHeight();
        int imgWidth  = bitmap.getWidth();

        int hthird = (int)imgHeight/gridDimensions;
        int wthird = (int)imgWidth/gridDimensions;

        int impPixelsCount = 0;
        for(int i=wthird/2; i<=imgWidth-wthird/2; i+=wthird){
            for(int j=hthird/2; j<=imgHeight-hthird/2; j+=hthird){
                if(bitmap.getPixel(i,j)  ==0){
                    impPixelsCount++;
                }
            }
        }
        return impPixelsCount/(float) (gridDimensions*gridDimensions);
    }

    public Bitmap maskBitmap;

    /**
     * Called once from onFinish when the sticker is considered fully revealed.
     */
    public interface OnStickerRevealedListener {
        void OnStickerRevealed();
    }

}
