/*
 * Draws a connect-the-dots puzzle and lets a child tap the dots in order. Dot positions arrive as
 * JSON fractions and become pixel ScaledPoints on the first onDraw that has a size; onTouchEvent
 * then accepts a finger lift near the next dot, records the segment ends and requests a redraw,
 * and onDraw appends that segment to path. connectedCount, currentIndex, needsRedraw and
 * inputEnabled are the state shared by touch and draw, and input stays blocked until onDraw
 * consumes each segment. While the dotsHintStatus preference is on (default true), a pulsing
 * circle and a hand mark the next dot. Reaching the last dot closes the path back to the first and
 * plays applause.
 */
package com.evlelor.preschool.learning.games.numbers.connectdots;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadDrawnPic extends View {
    /**
     * Sequence number of the last dot joined, 0 before any join; a dot with sequenceNo n is
     * accepted only while this equals n - 1.
     */
    public int connectedCount;
    /**
     * Set to the sequenceNo just joined and then used as a list index, so the code treats list
     * position n as the dot with sequenceNo n and hints at position currentIndex + 1.
     */
    public int currentIndex;
    private Paint paint;
    public final Path path;
    private Paint brush;
    private Paint textBrush;
    private Paint transParentColor;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Pixel dots in JSON key order point0, point1 and so on; empty until the first sized onDraw
     * fills it.
     */
    public final ArrayList points;
    /**
     * Number sounds played on a tap; the dot at list position i plays entry i.
     */
    public ArrayList soundIds;
    private JSONObject pointInfo;
    /**
     * Top-left corner of the hand image; onDraw reads a handOffsetX of 0 as no hint to draw.
     */
    public int handOffsetX;
    public int handOffsetY;
    public ValueAnimator scaleAnimator;
    private Drawable handImage;
    public float handX;
    public float handY;
    public int handSize;
    public float touchX;
    public float touchY;
    public float prevY;
    public float prevX;
    /**
     * Current radius of the pulsing hint circle, written by scaleAnimator and reset to 0 by
     * stopScaling.
     */
    public int zoomAmount;
    public int dotRadius;
    public int handPadding;
    public int viewWidth;
    public boolean completed;
    /**
     * Set when a segment, or the closing segment, waits for onDraw to add it to path.
     */
    public boolean needsRedraw;
    /**
     * Cleared after an accepted tap and set again once onDraw has drawn that segment, so a second
     * tap cannot advance connectedCount first.
     */
    public boolean inputEnabled;
    public final ConnectDotsActivity activity;
    private Context context;

    /**
     * Sets up only paints, the tinted hand and the sounds; dot positions need the view size and
     * are built later in onDraw.
     */
    public LoadDrawnPic(Context context, JSONObject pointInfo, ConnectDotsActivity activity) {
        super(context);
        this.connectedCount = 0;
        this.currentIndex = 0;
        this.handOffsetX = 0;
        this.handOffsetY = 0;
        this.handSize = 0;
        this.zoomAmount = 0;
        this.dotRadius = 0;
        this.handPadding = 0;
        this.completed = false;
        this.needsRedraw = false;
        this.inputEnabled = true;
        this.paint = new Paint();
        this.brush = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.handImage = ContextCompat.getDrawable(context, R.drawable.hand);
        this.handImage.setColorFilter(getResources().getColor(R.color.aColor), PorterDuff.Mode.SRC_ATOP);
        this.textBrush = new Paint();
        this.transParentColor = new Paint();
        this.myMediaPlayer = MyMediaPlayer.getInstance(context);
        this.transParentColor.setColor(Color.parseColor("#4D111111"));
        this.textBrush.setColor(Color.BLUE);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.RED);
        this.brush.setStyle(Paint.Style.STROKE);
        this.brush.setColor(Color.YELLOW);
        this.pointInfo = pointInfo;
        this.path = new Path();
        this.activity = activity;
        this.points = new ArrayList();
        this.context = context;
        populateSounds();
    }


    /**
     * Returns the live list, not a copy, so a caller sees points only after the first sized draw.
     */
    public ArrayList<ScaledPoints> getImage() {
        return this.points;
    }


    /**
     * Restarts the hint pulse: each second the value runs 0 to 2·dotRadius and back, forever, and
     * only the part above dotRadius/3 becomes zoomAmount. With dotRadius 27, minZoom is 9 and the
     * radius peaks at 45.
     */
    public void infiniteScale(final float x, final float y) {
        final int minZoom = this.dotRadius / 3;
        stopScaling();
        this.scaleAnimator = ValueAnimator.ofInt(new int[]{0, this.dotRadius * 2, 0});
        this.scaleAnimator.setDuration(1000L);
        this.scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                // Below minZoom, zoomAmount keeps its last value, but the view is still
                // invalidated on every frame.
                if (minZoom < intValue) {
                    zoomInOut(intValue - minZoom);
                }
                invalidate();
            }
        });
        this.scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.scaleAnimator.start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int margin;
        this.viewWidth = getWidth();
        int height = getHeight();
        // Skips drawing only while both sides are 0, as before layout.
        if (this.viewWidth == 0 && height == 0) {
            return;
        }
        int width = this.viewWidth;
        // Sizes follow the shorter side: a 1080×1920 portrait view gives dotRadius 27 and margin
        // 180.
        if (width <= height) {
            this.dotRadius = width / 40;
            margin = width / 6;
        } else {
            this.dotRadius = height / 40;
            margin = height / 6;
        }
        // Area the relative point positions are scaled into, leaving half a margin on each side
        int drawWidth = this.viewWidth - margin;
        int drawHeight = height - margin;
        this.textBrush.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "TektonPro_Bold.ttf"));
        this.paint.setStrokeWidth(this.dotRadius / 6);
        this.brush.setStrokeWidth(this.dotRadius / 2);
        this.textBrush.setStrokeWidth(this.dotRadius);
        this.textBrush.setTextSize(this.dotRadius * 3);
        this.textBrush.setTextAlign(Paint.Align.CENTER);
        // Runs on the first sized draw only, turning each posX and posY fraction into pixels; with
        // the sizes above, posX 0.5 becomes 0.5·900 + 90 = 540.
        if (this.points.size() < 1) {
            this.handSize = this.dotRadius * 6;
            this.handPadding = this.dotRadius;
            // Keys are read as point0 up to point(length - 1), so the JSON must use exactly these
            // names; a missing or malformed entry is logged and skipped, which shifts later list
            // positions.
            for (int pointIndex = 0; pointIndex < this.pointInfo.length(); pointIndex++) {
                try {
                    this.points.add(new ScaledPoints((((float) this.pointInfo.getJSONObject("point" + pointIndex).getDouble("posX")) * drawWidth) + (margin / 2), (((float) this.pointInfo.getJSONObject("point" + pointIndex).getDouble("posY")) * drawHeight) + (margin / 2), this.pointInfo.getJSONObject("point" + pointIndex).getInt("sequenceNo")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Puts the hand over the dot after currentIndex before the first hint is shown.
            changeAnimationPos();

            SharedPreferences sharedPreferences = activity.sharedPreferences;
            if (sharedPreferences != null && (sharedPreferences.getBoolean("dotsHintStatus", true))) {
                infiniteScale(((ScaledPoints) this.points.get(this.currentIndex + 1)).getX() - this.dotRadius, ((ScaledPoints) this.points.get(this.currentIndex + 1)).getY() + this.dotRadius);
            }
        }
        // Consumes a segment queued by onTouchEvent or by the completion step below, then reopens
        // input.
        if (this.needsRedraw) {
            // The first join starts the path at the previous dot, later joins extend it from where
            // it ended, and the completion pass closes it back to the start with applause instead
            // of sparks.
            if (this.connectedCount == 1) {
                this.path.moveTo(this.prevX, this.prevY);
                this.path.lineTo(this.touchX, this.touchY);
                this.activity.startSparkEffect(this.touchX, this.touchY);
            } else if (this.completed) {
                this.path.close();
                this.myMediaPlayer.speakApplause();
            } else {
                this.path.lineTo(this.touchX, this.touchY);
                this.activity.startSparkEffect(this.touchX, this.touchY);
            }
            this.inputEnabled = true;
            this.needsRedraw = false;
        }
        canvas.drawPath(this.path, this.brush);
        int index = 0;
        while (index < this.points.size()) {
            // Dots up to connectedCount are green and later ones red; labels are 1-based list
            // positions, not sequenceNo.
            if (index <= this.connectedCount) {
                this.paint.setColor(Color.GREEN);
            } else {
                this.paint.setColor(Color.RED);
            }
            canvas.drawCircle(((ScaledPoints) this.points.get(index)).getX(), ((ScaledPoints) this.points.get(index)).getY(), this.dotRadius, this.paint);
            int label = index + 1;
            canvas.drawText(label + "", ((ScaledPoints) this.points.get(index)).getX() + (this.dotRadius * 2), ((ScaledPoints) this.points.get(index)).getY(), this.textBrush);
            index = label;
        }
        // Before any join dot 0 is painted red again, because index 0 passes the green test when
        // connectedCount is 0.
        if (this.connectedCount == 0) {
            this.paint.setColor(Color.RED);
            canvas.drawCircle(((ScaledPoints) this.points.get(0)).getX(), ((ScaledPoints) this.points.get(0)).getY(), this.dotRadius, this.paint);
        }
        // Draws the pulsing circle on the next dot and places the hand handSize pixels across,
        // starting near that dot's top-left corner.
        if (this.handOffsetX != 0) {
            canvas.drawCircle(this.handX, this.handY, this.zoomAmount, this.paint);

            this.handImage.setBounds(this.handOffsetX + 10, this.handOffsetY + this.handPadding + 10, this.handOffsetX + this.handSize, this.handOffsetY + this.handSize + this.handPadding);
        }
        // On the last dot this queues the closing segment from the last dot to the first, stops
        // the hint and asks the activity to remove its bitmap. Raising connectedCount past the
        // last sequenceNo keeps this block from running again on the follow-up draw.
        if (this.connectedCount == ((ScaledPoints) this.points.get(this.points.size() - 1)).getSequenceNo()) {
            this.prevX = ((ScaledPoints) this.points.get(this.points.size() - 1)).getX();
            this.prevY = ((ScaledPoints) this.points.get(this.points.size() - 1)).getY();
            this.touchX = ((ScaledPoints) this.points.get(0)).getX();
            this.touchY = ((ScaledPoints) this.points.get(0)).getY();
            this.needsRedraw = true;
            this.completed = true;

            stopScaling();
            this.handImage.setBounds(0, 0, 0, 0);
            this.handOffsetX = 0;
            this.activity.removeBitmap();
            this.connectedCount++;
            invalidate();
        }
        // The context is cast to ConnectDotsActivity, so the view must be created with that
        // activity as its context.
        SharedPreferences sharedPreferences = ((ConnectDotsActivity) context).sharedPreferences;
        if (sharedPreferences != null && (sharedPreferences.getBoolean("dotsHintStatus", true))) {
            this.handImage.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // After completion every event is taken and ignored.
        if (this.completed) {
            return true;
        }
        if (this.inputEnabled) {
            // A tap reaches a dot inside a square of ±4·dotRadius around it, ±108 px with
            // dotRadius 27.
            int touchRange = this.dotRadius * 4;
            // Only a finger lift counts.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                this.touchX = motionEvent.getX();
                this.touchY = motionEvent.getY();
                for (int i = 0; i < this.points.size(); i++) {
                    float x = ((ScaledPoints) this.points.get(i)).getX();
                    float y = ((ScaledPoints) this.points.get(i)).getY();
                    if (this.touchX > x - touchRange && this.touchX < x + touchRange && this.touchY > y - touchRange && this.touchY < y + touchRange) {
                        // Any dot in range plays its number sound, even an out-of-order one; only
                        // the next dot in sequence advances the game.
                        this.myMediaPlayer.playSound(((Integer) this.soundIds.get(i)).intValue());
                        // Checking inputEnabled again inside the loop means that when two dots
                        // overlap the touch square, only one can advance per lift.
                        if (this.inputEnabled && ((ScaledPoints) this.points.get(i)).getSequenceNo() - 1 == this.connectedCount) {
                            this.connectedCount = ((ScaledPoints) this.points.get(i)).getSequenceNo();
                            this.currentIndex = ((ScaledPoints) this.points.get(i)).getSequenceNo();
                            this.touchX = ((ScaledPoints) this.points.get(i)).getX();
                            this.touchY = ((ScaledPoints) this.points.get(i)).getY();
                            // The new segment runs from list position i - 1 to i.
                            this.prevX = ((ScaledPoints) this.points.get(i - 1)).getX();
                            this.prevY = ((ScaledPoints) this.points.get(i - 1)).getY();
                            changeAnimationPos();
                            this.needsRedraw = true;
                            invalidate();

                            stopScaling();

                            SharedPreferences sharedPreferences = activity.sharedPreferences;
                            // No new pulse is started once currentIndex is the last list position.
                            if (sharedPreferences != null && sharedPreferences.getBoolean("dotsHintStatus", true) && this.currentIndex != this.points.size() - 1) {
                                infiniteScale(((ScaledPoints) this.points.get(this.currentIndex + 1)).getX() - this.dotRadius, ((ScaledPoints) this.points.get(this.currentIndex + 1)).getY() + this.dotRadius);
                            }
                            // Blocks further taps until onDraw draws the new segment.
                            this.inputEnabled = false;
                        } else if (this.connectedCount == ((ScaledPoints) this.points.get(this.points.size() - 1)).getSequenceNo()) {
                            this.inputEnabled = false;
                        }
                    }
                }
            }
        }
        // Always claims the event so the view keeps getting the gesture through ACTION_UP.
        return true;
    }

    /**
     * Moves the hand to the dot after currentIndex; on the last dot there is none, so the old
     * position stays.
     */
    public void changeAnimationPos() {
        if (this.currentIndex + 1 < this.points.size()) {
            this.handX = ((ScaledPoints) this.points.get(this.currentIndex + 1)).getX();
            this.handY = ((ScaledPoints) this.points.get(this.currentIndex + 1)).getY();
            this.handOffsetX = (int) (this.handX - this.dotRadius);
            this.handOffsetY = (int) (this.handY - this.dotRadius);
        }
    }

    /**
     * Restarts the pulse on the next dot; does nothing before points exist or once currentIndex is
     * the last position.
     */
    public void startHandAnim() {
        if (this.points == null || this.points.size() == 0) {
            return;
        }
        if (this.currentIndex != this.points.size() - 1) {
            infiniteScale(((ScaledPoints) this.points.get(this.currentIndex + 1)).getX() - this.dotRadius, ((ScaledPoints) this.points.get(this.currentIndex + 1)).getY() + this.dotRadius);
        }
    }

    /**
     * Cancels the pulse and zeroes zoomAmount so the circle is gone on the next draw; does nothing
     * if no pulse was ever started.
     */
    public void stopScaling() {
        if (this.scaleAnimator != null) {
            this.scaleAnimator.removeAllListeners();
            this.scaleAnimator.cancel();
            this.zoomAmount = 0;
        }
    }

    public void zoomInOut(int amount) {
        this.zoomAmount = amount;
    }

    /**
     * Nine sounds for list positions 0 to 8, matching the labels 1 to 9 drawn beside the dots.
     */
    public void populateSounds() {
        this.soundIds = new ArrayList();
        this.soundIds.add(Integer.valueOf(R.raw.n_1));
        this.soundIds.add(Integer.valueOf(R.raw.n_2));
        this.soundIds.add(Integer.valueOf(R.raw.n_3));
        this.soundIds.add(Integer.valueOf(R.raw.n_4));
        this.soundIds.add(Integer.valueOf(R.raw.n_5));
        this.soundIds.add(Integer.valueOf(R.raw.n_6));
        this.soundIds.add(Integer.valueOf(R.raw.n_7));
        this.soundIds.add(Integer.valueOf(R.raw.n_8));
        this.soundIds.add(Integer.valueOf(R.raw.n_9));
    }
}
