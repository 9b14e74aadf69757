/*
 * Draws a dot-to-dot tracing exercise for one letter or number, and advances it as the child drags
 * from dot to dot. The JSON array holds one inner array per stroke part, and each point has a
 * fractional posX and posY plus a sequenceNo. On its first draw, onDraw scales these points to the
 * view and sizes everything from strokeUnit. It then paints the dot images, the traced paths, the
 * cover circles and the next-point indicator. onTouchEvent accepts a tap on a part's first point,
 * then extends the path only to the point whose sequenceNo is one higher, handing each step to
 * onDraw through pathPending while touch stays disabled. Progress is reported through
 * HandAnimListener.
 */
package com.evlelor.preschool.learning.games.tracing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.numbers.connectdots.ScaledPoints;
import com.evlelor.preschool.learning.games.stickerbook.Points;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class LetterCanvas extends View {

    /**
     * Last measured view size, refreshed at the start of every onDraw.
     */
    public int viewWidth, viewHeight;

    /**
     * pointIndicator paints the yellow ring and the filled marker over the point the child should
     * reach next.
     */
    private Paint paint, pointIndicator;

    /**
     * Sizes derived from strokeUnit by firstTimeCheck and modifyLetters. smallRadius and
     * largeRadius are cover-circle radii, startStrokeWidth is the width of the first part's path,
     * strokeWidth is the width of later paths, and pointOffset shifts the paired cover points off
     * a dot.
     */
    public float smallRadius = 0, largeRadius = 0, strokeWidth = 0, startStrokeWidth = 0, pointOffset;

    /**
     * coverPaint fills the circles at coverPoints and brush strokes the traced paths; both get the
     * same color or pattern shader so circles and lines match.
     */
    private Paint coverPaint, brush;

    /**
     * Screen position of the current part's first point, where its path starts.
     */
    public float pointX, pointY;

    /**
     * Last touch position; after an accepted move it is snapped to the reached point, so onDraw's
     * lineTo ends exactly on the dot.
     */
    public float touchX, touchY;

    /**
     * One inner array per stroke part, each entry an object with posX, posY and sequenceNo.
     */
    private JSONArray jsonArray;

    /**
     * Points of the part being traced. The code treats each point's sequenceNo as its index in
     * this list, running from 0 to size minus one.
     */
    public ArrayList currentPoints;

    /**
     * Index into the drawable arrays and into MyConstant.letterDotSounds, and the key for the
     * per-letter size tables.
     */
    private int letterNo = 0;

    /**
     * currentSequenceNo is -1 until the start point is tapped, then holds the sequenceNo of the
     * last point reached. sequenceIndex is the last reached point as used for completion, sound
     * parity and the indicator. Both restart at -1 and 0 for each part.
     */
    public int currentSequenceNo = -1, sequenceIndex = 0;

    /**
     * Base length for every size. A value of 0 means not yet computed, which makes onDraw derive
     * it from the view and run firstTimeCheck.
     */
    public float strokeUnit = 0;

    /**
     * The path being extended for the current part.
     */
    public Path path;

    /**
     * One Path per part, in the same order as pointLists.
     */
    public final ArrayList paths;

    /**
     * One list of ScaledPoints per part, built once from jsonArray at view scale.
     */
    public final ArrayList pointLists;

    /**
     * Points for cover circles, added in pairs: two at a part's start when it is tapped and two at
     * its end when its last point is reached. For the first part they therefore take indices 0 to
     * 3.
     */
    public final ArrayList coverPoints;

    /**
     * circleWidth is the side of the square dot image. pointSize is left holding the point count
     * of the last part drawn, which is the current part, and onDraw then uses it for sound parity.
     */
    private int circleWidth = 0, pointSize = 0;

    private Context context;

    private Activity activity;

    private MyMediaPlayer mediaPlayer;

    /**
     * letterFinished ends tracing. pathPending marks a reached point that onDraw must add to the
     * path, and touchEnabled is false while such a step waits for the draw. handHidden makes the
     * finish callbacks fire once, and animationPending makes startAnimation show the direction
     * hint once.
     */
    public boolean letterFinished = false, pathPending = false, touchEnabled = true, handHidden = false, animationPending = true;

    private HandAnimListener mHandAnimListener;

    /**
     * Dot image for each of the 26 letter indices.
     */
    public final int[] letterDrawables = {R.drawable.tracing_a, R.drawable.tracing_b, R.drawable.tracing_c,
            R.drawable.tracing_d, R.drawable.tracing_e, R.drawable.tracing_f, R.drawable.tracing_g,
            R.drawable.tracing_h, R.drawable.tracing_i, R.drawable.tracing_j, R.drawable.tracing_k,
            R.drawable.tracing_l, R.drawable.tracing_m, R.drawable.tracing_n, R.drawable.tracing_o,
            R.drawable.tracing_p, R.drawable.tracing_q, R.drawable.tracing_r, R.drawable.tracing_s,
            R.drawable.tracing_t, R.drawable.tracing_u, R.drawable.tracing_v, R.drawable.tracing_w,
            R.drawable.tracing_x, R.drawable.tracing_y, R.drawable.tracing_z
    };

    /**
     * Array consulted instead of letterDrawables when the list key is Numbers.
     */
    public final int[] numberDrawables = {R.drawable.tracing_a, R.drawable.tracing_b, R.drawable.tracing_c,
            R.drawable.tracing_d, R.drawable.tracing_e, R.drawable.tracing_f, R.drawable.tracing_g,
            R.drawable.tracing_h, R.drawable.tracing_i, R.drawable.tracing_j, R.drawable.tracing_k,
            R.drawable.tracing_l, R.drawable.tracing_m, R.drawable.tracing_n, R.drawable.tracing_o,
            R.drawable.tracing_p, R.drawable.tracing_q, R.drawable.tracing_r, R.drawable.tracing_s,
            R.drawable.tracing_t, R.drawable.tracing_u, R.drawable.tracing_v, R.drawable.tracing_w,
            R.drawable.tracing_x, R.drawable.tracing_y, R.drawable.tracing_z
    };

    /**
     * Image drawn at every other point of each started part.
     */
    private Drawable circleImg;

    /**
     * The context is cast to TracingDraw2Activity, so any other context throws ClassCastException.
     * letterNo must be a valid index into the chosen drawable array, or the lookup below throws.
     */
    public LetterCanvas(Context context, JSONArray jsonArray, int letterNo) {
        super(context);
        this.context = context;
        this.activity = (TracingDraw2Activity) context;
        this.letterNo = letterNo;
        paint = new Paint();

        pointIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointIndicator.setColor(Color.YELLOW);
        pointIndicator.setStyle(Paint.Style.STROKE);

        // Shared player used for the sound played when a dot is reached.
        mediaPlayer = MyMediaPlayer.getInstance(this.context);

        coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        coverPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);

        brush = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Initial color from resources; setPathColor, setPattern and resetCurrentLetter later
        // replace it.
        brush.setColor(context.getResources().getColor(R.color.cred));
        brush.setAntiAlias(true);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeJoin(Paint.Join.ROUND);
        // The corner effect rounds the joints between straight segments so the traced line looks
        // smooth.
        brush.setPathEffect(new CornerPathEffect(10));

        coverPaint.setColor(context.getResources().getColor(R.color.cred));

        this.jsonArray = jsonArray;
        // Lists start empty; onDraw fills paths and pointLists on its first call.
        paths = new ArrayList<>();
        pointLists = new ArrayList();
        coverPoints = new ArrayList();

        if (MyConstant.current_list_key == "Numbers") {
            circleImg = ContextCompat.getDrawable(context, numberDrawables[letterNo]);
        } else {
            circleImg = ContextCompat.getDrawable(context, letterDrawables[letterNo]);
        }
    }

    /**
     * Starts or stops the direction hint through the listener, passing the current part's points
     * and strokeUnit so the hint can follow them. Does nothing when no listener is set.
     */
    public final void setDirectionVisible(boolean status) {
        if (mHandAnimListener != null) {
            if (status) {
                mHandAnimListener.onShowDirection(currentPoints, strokeUnit);
            } else {
                mHandAnimListener.onStopDirection();
            }
        }
    }

    /**
     * Sets the radii, stroke widths and pointOffset from strokeUnit for the current list and
     * letter; onDraw calls it only right after computing strokeUnit. Example for the
     * capital-letter default case with strokeUnit 25: smallRadius is 75, strokeWidth is 175 + 6.25
     * = 181.25, and pointOffset is about 8.33.
     */
    public void firstTimeCheck() {
        if (MyConstant.current_list_key.equals("CapsLetter")) {
            pointOffset = (strokeUnit / 3);

            // Both widths start equal; modifyLetters may later change strokeWidth and largeRadius
            // for the later parts.
            switch (letterNo) {
                case 0:
                    smallRadius = (strokeUnit * 3);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 6) + (strokeUnit / 2);
                    startStrokeWidth = strokeWidth;
                    break;

                case 1:
                    smallRadius = (strokeUnit * 2) + (strokeUnit / 2);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 6) + (strokeUnit / 2);
                    startStrokeWidth = strokeWidth;
                    break;

                case 3:
                    smallRadius = strokeUnit * 2;
                    largeRadius = strokeUnit * 2;
                    strokeWidth = (strokeUnit * 7) - (strokeUnit / 4);
                    startStrokeWidth = strokeWidth;
                    break;

                case 4:
                    smallRadius = strokeUnit * 2 + (strokeUnit / 6);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7) - (strokeUnit / 4);
                    startStrokeWidth = strokeWidth;
                    break;

                case 5:
                    smallRadius = strokeUnit * 2 + (strokeUnit / 6);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7) - (strokeUnit / 4);
                    startStrokeWidth = strokeWidth;
                    break;

                case 6:
                    smallRadius = (strokeUnit * 2);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7) + (strokeUnit / 2);
                    startStrokeWidth = strokeWidth;
                    break;

                case 11:
                    smallRadius = (strokeUnit * 4) + (strokeUnit / 4);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7) + (strokeUnit / 4);
                    startStrokeWidth = strokeWidth;
                    break;

                case 12:
                    smallRadius = (strokeUnit * 3) - (strokeUnit / 2);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 6);
                    startStrokeWidth = strokeWidth;
                    break;

                case 13:
                    smallRadius = (strokeUnit * 3) - (strokeUnit / 2);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 6) + (strokeUnit / 4);
                    startStrokeWidth = strokeWidth;
                    break;

                case 25:
                    smallRadius = (strokeUnit * 2) + (strokeUnit / 2);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 5);
                    startStrokeWidth = strokeWidth;
                    break;

                default:
                    smallRadius = (strokeUnit * 3);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7) + (strokeUnit / 4);
                    startStrokeWidth = strokeWidth;
                    break;

            }

            // These overrides run after the switch. Index 2 therefore keeps the default widths but
            // gets a smallRadius of 3.5 units, and index 19 gets a smaller radius of 2.125 units.
            if (letterNo == 19) {
                smallRadius = (strokeUnit * 2) + (strokeUnit / 8);
            } else if (letterNo == 2) {
                smallRadius = (strokeUnit * 3) + (strokeUnit / 2);
            }
        } else if (MyConstant.current_list_key.equals("SmallLetter")) {
            // strokeUnit itself shrinks to three quarters here, so 25 becomes 18.75, and every
            // later size uses the reduced value. The shrink does not compound, because both resets
            // set strokeUnit to 0 and onDraw recomputes it from the view first.
            strokeUnit = (strokeUnit / 2) + (strokeUnit / 4);
            pointOffset = (strokeUnit / 2);

            // Radii for small letters are derived from the stroke width
            switch (letterNo) {

                case 0:
                    smallRadius = (strokeUnit * 3);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 6);
                    startStrokeWidth = strokeWidth;
                    break;

                case 1:
                    smallRadius = ((strokeUnit * 7) + (strokeUnit / 4)) / 3;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7) + (strokeUnit / 4);
                    startStrokeWidth = strokeWidth;
                    break;

                case 3:
                    smallRadius = (strokeUnit * 2);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 8);
                    startStrokeWidth = strokeWidth;
                    break;

                case 4:
                    smallRadius = (strokeUnit * 3);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 6);
                    startStrokeWidth = strokeWidth;
                    break;

                case 6:
                    smallRadius = (strokeUnit * 7) / 2;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7);
                    startStrokeWidth = strokeWidth;
                    break;

                case 12:
                    smallRadius = (strokeUnit * 7) / 3;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7);
                    startStrokeWidth = strokeWidth;
                    break;

                case 13:
                    smallRadius = (strokeUnit * 7) / 3;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7);
                    startStrokeWidth = strokeWidth;
                    break;

                case 24:
                    smallRadius = (strokeUnit * 7) / 3;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7);
                    startStrokeWidth = strokeWidth;
                    break;

                case 25:
                    smallRadius = (strokeUnit * 5) / 2;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 5);
                    startStrokeWidth = strokeWidth;
                    break;

                case 15:
                    smallRadius = (((strokeUnit * 6) + (strokeUnit / 4)) / 10) + (((strokeUnit * 6) + (strokeUnit / 4)) / 4);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 6) + (strokeUnit / 4);
                    startStrokeWidth = strokeWidth;
                    break;

                case 16:
                    smallRadius = ((strokeUnit * 7) / 10) + ((strokeUnit * 7) / 5);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7);
                    startStrokeWidth = strokeWidth;
                    break;

                case 17:
                    smallRadius = (strokeUnit * 7) / 3;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7);
                    startStrokeWidth = strokeWidth;
                    break;

                case 20:
                    smallRadius = (strokeUnit * 7) / 3;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7);
                    startStrokeWidth = strokeWidth;
                    break;

                case 21:
                    smallRadius = (strokeUnit * 7) / 3;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 7);
                    startStrokeWidth = strokeWidth;
                    break;

                case 22:
                    smallRadius = (strokeUnit * 6) / 3;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 6);
                    startStrokeWidth = strokeWidth;
                    break;

                default:
                    smallRadius = (strokeUnit * 8) / 2;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 8);
                    startStrokeWidth = strokeWidth;
                    break;

            }
        } else {
            // The remaining lists, such as Numbers, use a base width of about 4 to 6.5 units. In
            // the default case with strokeUnit 25, strokeWidth is 137.5 and smallRadius is about
            // 45.83.
            pointOffset = (strokeUnit / 3);
            switch (letterNo) {
                case 0:
                    smallRadius = ((strokeUnit * 5) / 6) + ((strokeUnit * 5) / 3);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 5);
                    startStrokeWidth = strokeWidth;
                    break;

                case 1:
                    smallRadius = ((strokeUnit * 6) + (strokeUnit / 2)) / 4;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 6) + (strokeUnit / 2);
                    startStrokeWidth = strokeWidth;
                    break;

                case 2:
                    smallRadius = (strokeUnit * 6) / 3;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 6);
                    startStrokeWidth = strokeWidth;
                    break;

                case 3:
                    smallRadius = (strokeUnit * 4) / 3;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 4);
                    startStrokeWidth = strokeWidth;
                    break;

                case 4:
                    smallRadius = ((strokeUnit * 5) / 2) - ((strokeUnit * 5) / 12);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 5);
                    startStrokeWidth = strokeWidth;
                    break;

                case 5:
                    smallRadius = (((strokeUnit * 5) + (strokeUnit / 2)) / 8) + (((strokeUnit * 5) + (strokeUnit / 2)) / 2);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 5) + (strokeUnit / 2);
                    startStrokeWidth = strokeWidth;
                    break;

                case 6:
                    smallRadius = (strokeUnit * 5) / 3;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 5);
                    startStrokeWidth = strokeWidth;
                    break;

                case 7:
                    smallRadius = (((strokeUnit * 5) + (strokeUnit / 2)) / 6) + (((strokeUnit * 5) + (strokeUnit / 2)) / 2);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 5) + (strokeUnit / 2);
                    startStrokeWidth = strokeWidth;
                    break;

                case 9:
                    smallRadius = (((strokeUnit * 5) + (strokeUnit / 2)) / 6) + (((strokeUnit * 5) + (strokeUnit / 2)) / 2);
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 5) + (strokeUnit / 2);
                    startStrokeWidth = strokeWidth;
                    break;

                default:
                    smallRadius = ((strokeUnit * 5) + (strokeUnit / 2)) / 3;
                    largeRadius = smallRadius;
                    strokeWidth = (strokeUnit * 5) + (strokeUnit / 2);
                    startStrokeWidth = strokeWidth;
                    break;

            }
        }
    }

    /**
     * Returns the current part's points, the same list the direction hint receives.
     */
    public ArrayList<ScaledPoints> getImage() {
        return currentPoints;
    }

    /**
     * Moves to the next part if one remains. With three parts, partPosNo goes 0, 1, 2, and the
     * next call returns false, which onDraw takes as the letter being finished.
     */
    public boolean incrementPartPos() {
        if (partPosNo < (jsonArray.length() - 1)) {
            partPosNo++;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called by onDraw each time a part advances. It adjusts strokeWidth, which draws every path
     * after the first, and largeRadius, which draws the cover circles of later parts. Values are
     * assigned outright, so repeated calls give the same result as one call. Letters without a
     * case keep firstTimeCheck's values.
     */
    public void modifyLetters() {
        if (MyConstant.current_list_key.equals("CapsLetter")) {
            switch (letterNo) {
                case 1:
                    strokeWidth = strokeUnit * 8;
                    break;

                case 3:
                    strokeWidth = strokeUnit * 8;
                    largeRadius = strokeUnit * 6;
                    break;

                case 4:
                    strokeWidth = strokeUnit * 8;
                    largeRadius = strokeUnit * 6;
                    break;

                case 5:
                    largeRadius = strokeUnit * 6;
                    break;

                case 6:
                    largeRadius = strokeUnit * 6;
                    break;

                case 12:
                    strokeWidth = strokeUnit * 7;
                    largeRadius = (strokeUnit * 4) - (strokeUnit / 4);
                    break;

                case 13:
                    strokeWidth = (strokeUnit * 6) + (strokeUnit / 4);
                    largeRadius = (strokeUnit * 5) + (strokeUnit / 4);
                    break;

                case 25:
                    strokeWidth = strokeUnit * 7;
                    largeRadius = (strokeUnit * 6) + (strokeUnit / 4);
                    break;

                default:
                    break;
            }
        } else if (MyConstant.current_list_key.equals("SmallLetter")) {
            switch (letterNo) {
                case 0:
                    strokeWidth = strokeUnit * 9;
                    break;

                case 1:
                    largeRadius = strokeUnit * 6;
                    break;

                case 3:
                    strokeWidth = strokeUnit * 12;
                    break;

                case 4:
                    strokeWidth = strokeUnit * 11;
                    break;

                case 6:
                    strokeWidth = strokeUnit * 11;
                    break;

                case 12:
                    largeRadius = strokeUnit * 10;
                    break;

                case 13:
                    largeRadius = strokeUnit * 10;
                    break;

                case 15:
                    strokeWidth = strokeUnit * 11;
                    largeRadius = strokeUnit * 6;
                    break;

                case 16:
                    strokeWidth = strokeUnit * 13;
                    largeRadius = strokeUnit * 6;
                    break;

                case 17:
                    largeRadius = strokeUnit * 9;
                    break;

                case 20:
                    strokeWidth = strokeUnit * 11;
                    break;

                case 21:
                    strokeWidth = strokeUnit * 9;
                    break;

                case 22:
                    largeRadius = strokeUnit * 4;
                    break;

                case 24:
                    strokeWidth = strokeUnit * 11;
                    break;

                case 25:
                    strokeWidth = strokeUnit * 9;
                    largeRadius = strokeUnit * 7;
                    break;

                default:
            }
        } else if (MyConstant.current_list_key.equals("Numbers")) {
            // Some number cases size largeRadius from startStrokeWidth: with startStrokeWidth
            // 137.5, indices 0 and 1 get 206.25.
            switch (letterNo) {
                case 1:
                    largeRadius = startStrokeWidth + (startStrokeWidth / 2);
                    break;

                case 3:
                    strokeWidth = strokeUnit * 5;
                    largeRadius = startStrokeWidth;
                    break;

                case 6:
                    strokeWidth = strokeUnit * 11;
                    break;

                case 8:
                    largeRadius = strokeUnit * 4;
                    break;

                case 0:
                    largeRadius = startStrokeWidth + (startStrokeWidth / 2);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Does all the painting and also moves game state: it builds the point lists on first draw,
     * consumes a pending step, advances parts and sets letterFinished. The steps run in this
     * order: data, sizes, dot images, paths, cover circles, completion check, indicator, then the
     * one-time hint.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Drawing is skipped only when both sides are zero, so no data is built at zero scale.
        if (viewWidth == 0 && viewHeight == 0) {
            return;
        }

        ArrayList myPointLists = pointLists;
        int myPointListsCount = myPointLists.size();

        ArrayList myPaths = paths;

        // Points are built only while pointLists is empty, so they keep the scale of the view size
        // at that first draw. A new array takes effect only after the lists are cleared.
        if (myPointListsCount < 1) {
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    myPaths.add(new Path());
                    currentPoints = new ArrayList();
                    JSONArray jsonArr = jsonArray.getJSONArray(i);

                    for (int j = 0; j < jsonArr.length(); j++) {
                        // posX and posY are fractions of the view size: posX 0.5 in a 1000 px wide
                        // view gives x = 500.
                        currentPoints.add(new ScaledPoints((float) jsonArr.getJSONObject(j).getDouble("posX") * viewWidth, (float) jsonArr.getJSONObject(j).getDouble("posY") * viewHeight, jsonArr.getJSONObject(j).getInt("sequenceNo")));
                    }
                    myPointLists.add(currentPoints);
                }

                // After the loop, currentPoints is pointed back at the part being traced, and that
                // part's first point becomes the path start.
                currentPoints = (ArrayList) myPointLists.get(partPosNo);
                pointX = ((ScaledPoints) currentPoints.get(0)).getX();
                pointY = ((ScaledPoints) currentPoints.get(0)).getY();

            } catch (JSONException e) {
                // A malformed entry is printed. The lists built so far stay, and currentPoints may
                // then refer to a partial part.
                e.printStackTrace();
            }
        }

        // strokeUnit is one fortieth of the smaller side, using integer division: a 1030 by 1600
        // view gives 1030 / 40 = 25. A side under 40 px gives 0, so this block runs again on the
        // next draw.
        if (strokeUnit == 0) {
            if (viewWidth <= viewHeight) {
                strokeUnit = viewWidth / 40;
            } else {
                strokeUnit = viewHeight / 40;
            }

            firstTimeCheck();
        }

        // Paint widths are set every frame from the current sizes. The brush starts at the first
        // part's width, and the path loop below adjusts it per path.
        pointIndicator.setStrokeWidth(strokeUnit);
        paint.setStrokeWidth(strokeUnit / 6);
        coverPaint.setStrokeWidth(startStrokeWidth / 4);

        brush.setStrokeWidth(startStrokeWidth);

        paint.setColor(Color.RED);

        if (MyConstant.current_list_key == "CapsLetter") {
            // The dot image is a square one twelfth of the view height in this branch and one
            // sixteenth otherwise: 100 or 75 px in a 1200 px tall view.
            circleWidth = viewHeight / 12;
        } else if (MyConstant.current_list_key == "SmallLetter") {
            circleWidth = viewHeight / 16;
        } else {
            circleWidth = viewHeight / 16;
        }

        // Dots appear for every part up to the current one. Parts with an odd number of points
        // show images at even indices (0, 2 and 4 of five), and parts with an even count show them
        // at odd indices (1 and 3 of four).
        for (int i = 0; i <= partPosNo; i++) {
            ArrayList pointList = (ArrayList) myPointLists.get(i);
            pointSize = pointList.size();

            if (pointSize % 2 != 0) {
                for (int j = 0; j < pointSize; j++) {
                    if (j % 2 == 0) {
                        int drawLeft = (int) (((ScaledPoints) pointList.get(j)).getX() - circleWidth / 2);
                        int drawTop = (int) (((ScaledPoints) pointList.get(j)).getY() - circleWidth / 2);

                        circleImg.setBounds(drawLeft, drawTop, drawLeft + circleWidth, drawTop + circleWidth);
                        circleImg.draw(canvas);
                    }
                }
            } else {
                for (int j = 0; j < pointSize; j++) {
                    if (j % 2 != 0) {
                        int drawLeft = (int) (((ScaledPoints) pointList.get(j)).getX() - circleWidth / 2);
                        int drawTop = (int) (((ScaledPoints) pointList.get(j)).getY() - circleWidth / 2);

                        circleImg.setBounds(drawLeft, drawTop, drawLeft + circleWidth, drawTop + circleWidth);
                        circleImg.draw(canvas);
                    }
                }
            }
        }

        // Consumes the step queued by ACTION_MOVE. Sequence 1 means the first segment, so the path
        // is rebuilt from the start point. Later steps extend the path to the snapped touch point,
        // or close it once the letter is finished.
        if (pathPending) {
            path = (Path) myPaths.get(partPosNo);
            if (currentSequenceNo == 1) {
                path.reset();
                path.moveTo(pointX, pointY);
                path.lineTo(touchX, touchY);
            } else {
                if (letterFinished) {
                    path.close();
                } else {
                    path.lineTo(touchX, touchY);
                }
            }

            // A sound plays only when the reached index would carry a dot image. The check uses
            // the same parity as the dot drawing above and the point count of the current part.
            if (!MyConstant.current_list_key.equals("Numbers")) {
                if (pointSize % 2 != 0) {
                    if (sequenceIndex % 2 == 0) {
                        mediaPlayer.playSound(MyConstant.letterDotSounds[letterNo]);
                    }
                } else {
                    if (sequenceIndex % 2 != 0) {
                        mediaPlayer.playSound(MyConstant.letterDotSounds[letterNo]);
                    }
                }
            } else {
                if (pointSize % 2 != 0) {
                    if (sequenceIndex % 2 == 0) {
                        mediaPlayer.playSound(R.raw.wordpop);
                    }
                } else {
                    if (sequenceIndex % 2 != 0) {
                        mediaPlayer.playSound(R.raw.wordpop);
                    }
                }
            }

            // Re-enabling touch here allows one new step per drawn frame.
            touchEnabled = true;
            pathPending = false;
        }

        // Path 0 always uses startStrokeWidth and later paths use strokeWidth; capital index 12
        // draws its third path at 5.75 units.
        for (int i = 0; i < myPaths.size(); i++) {
            if (MyConstant.current_list_key == "CapsLetter") {
                if (letterNo != 12) {
                    if (i == 0) {
                        brush.setStrokeWidth(startStrokeWidth);
                    } else {
                        brush.setStrokeWidth(strokeWidth);
                    }
                } else {
                    if (i == 0) {
                        brush.setStrokeWidth(startStrokeWidth);
                    } else if (i == 2) {
                        brush.setStrokeWidth((strokeUnit * 6) - (strokeUnit / 4));
                    } else {
                        brush.setStrokeWidth(strokeWidth);
                    }
                }
            } else {
                if (i == 0) {
                    brush.setStrokeWidth(startStrokeWidth);
                } else {
                    brush.setStrokeWidth(strokeWidth);
                }
            }

            canvas.drawPath((Path) myPaths.get(i), brush);
        }

        // Cover circles seal the joints at part starts and ends. Each started or finished part
        // adds a pair, so indices above 3 belong to the second part onward and get largeRadius.
        // The letter cases below pick other radii for chosen indices.
        for (int i = 0; i < coverPoints.size(); i++) {

            if (MyConstant.current_list_key == "CapsLetter") {
                if (letterNo != 12) {

                    if (letterNo == 25) {
                        if (i > 7) {
                            canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), largeRadius, coverPaint);
                        } else {
                            if (i == 5) {
                                canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), strokeUnit * 5, coverPaint);
                            } else if (i == 6) {
                                canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), strokeUnit * 3, coverPaint);
                            } else {
                                canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), smallRadius, coverPaint);
                            }
                        }
                    } else {
                        if (i > 3) {
                            canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), largeRadius, coverPaint);
                        } else {
                            canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), smallRadius, coverPaint);
                        }
                    }
                } else {
                    if (i > 4 && i < 8) {
                        canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), largeRadius, coverPaint);
                    } else if (i == 10) {
                        canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), strokeUnit / 2, coverPaint);
                    } else if (i == 12) {
                        canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), strokeUnit * 5, coverPaint);
                    } else {
                        canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), smallRadius, coverPaint);
                    }
                }
            } else {
                if (MyConstant.current_list_key == "SmallLetter" && letterNo == 25) {

                    if (letterNo == 25) {
                        if (i > 7) {
                            canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), largeRadius, coverPaint);
                        } else {
                            if (i == 5) {
                                canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), strokeUnit * 5, coverPaint);
                            } else if (i == 6) {
                                canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), strokeUnit * 2, coverPaint);
                            } else {
                                canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), smallRadius, coverPaint);
                            }
                        }
                    } else {
                        if (i > 3) {
                            canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), largeRadius, coverPaint);
                        } else {
                            canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), smallRadius, coverPaint);
                        }
                    }

                } else {
                    if (letterNo == 3) {

                        if (i > 7) {
                            canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), strokeUnit * 8, coverPaint);
                        } else {
                            if (i > 3) {
                                canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), largeRadius, coverPaint);
                            } else {
                                canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), smallRadius, coverPaint);
                            }
                        }
                    } else {
                        if (letterNo == 8) {

                            // For number index 8, only index 2 (the first point of the first
                            // part's end pair) draws two smaller circles, shifted up and right by
                            // multiples of pointOffset, instead of one.
                            if (i > 1 && i < 3) {
                                canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY() - (pointOffset * 6), (strokeUnit * 2) - (strokeUnit / 4), coverPaint);

                                canvas.drawCircle(((Points) coverPoints.get(i)).getX() + (pointOffset * 12), ((Points) coverPoints.get(i)).getY() - (pointOffset * 10), strokeUnit * 2, coverPaint);
                            } else {
                                if (i > 3) {
                                    canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), largeRadius, coverPaint);
                                } else {
                                    canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), smallRadius, coverPaint);
                                }
                            }
                        } else {
                            if (i > 3) {
                                canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), largeRadius, coverPaint);
                            } else {
                                canvas.drawCircle(((Points) coverPoints.get(i)).getX(), ((Points) coverPoints.get(i)).getY(), smallRadius, coverPaint);
                            }
                        }
                    }
                }
            }
        }

        // Reached the last point of the current part: move on to the next part or finish
        if (sequenceIndex == ((ScaledPoints) currentPoints.get(currentPoints.size() - 1)).getSequenceNo()) {
            // incrementPartPos advances partPosNo, and the next part then starts untapped at its
            // first point. Hiding and reshowing the hint sends it the new points, and invalidate
            // redraws so the new part's dots and indicator appear.
            if (incrementPartPos()) {
                currentSequenceNo = -1;
                sequenceIndex = 0;
                currentPoints = (ArrayList) myPointLists.get(partPosNo);
                pointX = ((ScaledPoints) currentPoints.get(0)).getX();
                pointY = ((ScaledPoints) currentPoints.get(0)).getY();
                setDirectionVisible(false);
                setDirectionVisible(true);
                modifyLetters();
                invalidate();
            } else {
                // No parts remain, so further touches only trigger the finish callbacks in
                // onTouchEvent.
                letterFinished = true;
                touchEnabled = false;
            }
        }

        if (!letterFinished) {
            // The indicator marks the first point before the part is tapped, and point
            // sequenceIndex + 1 afterwards; nothing is drawn when that index is past the end of
            // the list. Each mark is a yellow ring drawn first, then a filled disc of the same
            // radius on top, which leaves the outer edge of the ring visible.
            if (currentSequenceNo == -1) {
                pointIndicator.setStrokeWidth(strokeUnit / 2);
                pointIndicator.setColor(Color.YELLOW);
                pointIndicator.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(((ScaledPoints) currentPoints.get(0)).getX(), ((ScaledPoints) currentPoints.get(0)).getY(), strokeUnit, pointIndicator);
                pointIndicator.setColor(Color.parseColor("#ff8c00"));
                pointIndicator.setStyle(Paint.Style.FILL);
                canvas.drawCircle(((ScaledPoints) currentPoints.get(0)).getX(), ((ScaledPoints) currentPoints.get(0)).getY(), strokeUnit, pointIndicator);
            } else if (sequenceIndex + 1 < currentPoints.size()) {
                pointIndicator.setStrokeWidth(strokeUnit / 2);
                pointIndicator.setColor(Color.YELLOW);
                pointIndicator.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(((ScaledPoints) currentPoints.get(sequenceIndex + 1)).getX(), (((ScaledPoints) currentPoints.get(sequenceIndex + 1))).getY(), strokeUnit, pointIndicator);
                pointIndicator.setColor(Color.parseColor("#ff8c00"));
                pointIndicator.setStyle(Paint.Style.FILL);
                canvas.drawCircle(((ScaledPoints) currentPoints.get(sequenceIndex + 1)).getX(), ((ScaledPoints) currentPoints.get(sequenceIndex + 1)).getY(), strokeUnit, pointIndicator);
            }
        }

        // Shows the direction hint once after each reset, once the points exist.
        startAnimation();
    }

    /**
     * Turns touches into tracing steps. Every event is consumed by returning true, including
     * ignored ones and any caught exception, such as a touch before the first draw has set
     * currentPoints.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ArrayList myCoverPoints = coverPoints;
        try {
            // The first touch after finishing sends the finish callbacks. handHidden is set only
            // when a listener exists, so the guard limits them to a single delivery.
            if (letterFinished) {
                if (!handHidden) {
                    if (mHandAnimListener != null) {
                        mHandAnimListener.onActionUp();
                    }
                    setDirectionVisible(false);

                    if (mHandAnimListener != null) {
                        handHidden = true;
                        mHandAnimListener.onHandHidden();
                    }
                    if (mHandAnimListener != null) {
                        mHandAnimListener.onLetterFilled();
                    }
                }

                return true;
            }

            // Events are dropped while a step waits for onDraw, so at most one point is reached
            // per frame.
            if (!touchEnabled) {
                return true;
            }

            switch (event.getAction()) {

                // Scans the points for a hit box around each one, an open interval on both axes.
                // With strokeUnit 25, a tap counts within 200 px before the part starts and within
                // 75 px after.
                case MotionEvent.ACTION_DOWN: {
                    float invalidTapDistance, threshold;

                    if (mHandAnimListener != null) {
                        mHandAnimListener.onActionDown();
                    }
                    // Larger touch area until tracing of the part has started
                    if (currentSequenceNo < 1) {
                        invalidTapDistance = strokeUnit * 8;
                        threshold = strokeUnit * 8;
                    } else {
                        invalidTapDistance = strokeUnit * 3;
                        threshold = strokeUnit * 3;
                    }

                    touchX = event.getX();
                    touchY = event.getY();

                    for (int i = 0; i < currentPoints.size(); i++) {
                        float currentPointX = ((ScaledPoints) currentPoints.get(i)).getX();
                        float currentPointY = ((ScaledPoints) currentPoints.get(i)).getY();

                        if (touchX > (currentPointX - invalidTapDistance) && touchX < (currentPointX + threshold)) {
                            if (touchY > (currentPointY - invalidTapDistance) && touchY < (currentPointY + threshold)) {
                                int tempIndex = ((ScaledPoints) currentPoints.get(i)).getSequenceNo();
                                // Starting a part needs a tap near sequence 0 while
                                // currentSequenceNo is still -1. currentSequenceNo then becomes 0,
                                // and two cover points are added just below the start dot, offset
                                // by pointOffset to the left and right. A repeated tap finds 0 < 0
                                // false, so no duplicates are added.
                                if (currentSequenceNo < 1 && currentSequenceNo < sequenceIndex && tempIndex == 0) {
                                    currentSequenceNo = 0;
                                    myCoverPoints.add(new Points(pointX + pointOffset, pointY + pointOffset));
                                    myCoverPoints.add(new Points(pointX - pointOffset, pointY + pointOffset));
                                }

                                // Taken only when currentSequenceNo lags sequenceIndex and the
                                // tapped point is not ahead of currentSequenceNo;
                                // currentSequenceNo then moves to that point.
                                if (currentSequenceNo >= tempIndex && currentSequenceNo < sequenceIndex) {
                                    currentSequenceNo = ((ScaledPoints) currentPoints.get(i)).getSequenceNo();

                                    if (MyConstant.current_list_key.equals("SmallLetter")) {
                                        // For small-letter indices 8 and 9, landing on sequence 0
                                        // of the second part ends the whole letter at once and
                                        // sends the finish callbacks.
                                        if (letterNo == 8 || letterNo == 9) {
                                            if (partPosNo == 1 && currentSequenceNo == 0) {
                                                letterFinished = true;

                                                if (!handHidden) {
                                                    if (mHandAnimListener != null) {
                                                        mHandAnimListener.onActionUp();
                                                    }
                                                    setDirectionVisible(false);

                                                    if (mHandAnimListener != null) {
                                                        handHidden = true;
                                                        mHandAnimListener.onHandHidden();
                                                    }
                                                    if (mHandAnimListener != null) {
                                                        mHandAnimListener.onLetterFilled();
                                                    }
                                                }

                                                invalidate();
                                                // These breaks leave the point scan, not the switch.
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }

                // A move counts only within 3 units of a point whose sequenceNo is exactly one
                // past currentSequenceNo, so points cannot be skipped. At sequence 2, a move near
                // point 3 is taken and one near point 4 is ignored. Nothing advances before the
                // start tap.
                case MotionEvent.ACTION_MOVE: {
                    float threshold = strokeUnit * 3;

                    touchX = event.getX();
                    touchY = event.getY();

                    for (int i = 0; i < currentPoints.size(); i++) {
                        float currentPointX = ((ScaledPoints) currentPoints.get(i)).getX();
                        float currentPointY = ((ScaledPoints) currentPoints.get(i)).getY();

                        if (touchX > (currentPointX - threshold) && touchX < (currentPointX + threshold)) {
                            if (touchY > (currentPointY - threshold) && touchY < (currentPointY + threshold)) {
                                if (currentSequenceNo != -1) {
                                    if (((ScaledPoints) currentPoints.get(i)).getSequenceNo() == (currentSequenceNo + 1)) {

                                        currentSequenceNo = sequenceIndex = ((ScaledPoints) currentPoints.get(i)).getSequenceNo();

                                        // Snapping the touch to the dot makes the path segment end
                                        // on its centre.
                                        touchX = ((ScaledPoints) currentPoints.get(i)).getX();
                                        touchY = ((ScaledPoints) currentPoints.get(i)).getY();

                                        // Reaching the last point adds the end cover pair, which
                                        // onDraw's index rules rely on.
                                        if (sequenceIndex == currentPoints.size() - 1) {
                                            myCoverPoints.add(new Points(touchX + pointOffset, touchY + pointOffset));
                                            myCoverPoints.add(new Points(touchX - pointOffset, touchY + pointOffset));
                                        }

                                        // onDraw adds the segment, plays the sound and re-enables
                                        // touch; until then touchEnabled stays false.
                                        pathPending = true;
                                        currentSequenceNo = ((ScaledPoints) currentPoints.get(i)).getSequenceNo();
                                        invalidate();
                                        touchEnabled = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                }

                // Lifting leaves touch disabled if a step is still queued, so only onDraw
                // re-enables it.
                case MotionEvent.ACTION_UP: {
                    if (mHandAnimListener != null) {
                        mHandAnimListener.onActionUp();
                    }
                    if (pathPending) {
                        touchEnabled = false;
                    }

                    break;
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Callbacks for the host screen. onShowDirection and onStopDirection start and stop the
     * direction hint, onActionDown and onActionUp mirror touch down and up, and onHandHidden and
     * onLetterFilled arrive together when the letter is complete.
     */
    public interface HandAnimListener {
        void onShowDirection(ArrayList<ScaledPoints> scaledPoints, float strokeUnit);

        void onStopDirection();

        void onActionDown();

        void onHandHidden();

        void onActionUp();

        void onLetterFilled();
    }

    /**
     * Clears all progress and data for a new letter. jsonArray is set to null and every list is
     * emptied, so setNewLetter must supply an array before the next onDraw rebuilds the points.
     * currentPoints is cleared in place, which also empties the part list it refers to.
     */
    public void reset() {
        partPosNo = 0;
        currentSequenceNo = -1;
        sequenceIndex = 0;
        // strokeUnit 0 makes onDraw recompute the sizes for the next letter.
        strokeUnit = 0;
        animationPending = true;
        jsonArray = null;
        path = null;
        path = new Path();
        viewWidth = 0;
        viewHeight = 0;
        letterFinished = false;
        pathPending = false;
        touchEnabled = true;
        handHidden = false;
        currentPoints.removeAll(currentPoints);
        pointLists.removeAll(pointLists);
        paths.removeAll(paths);
        coverPoints.removeAll(coverPoints);

        if (letterFinished && !handHidden) {
            setDirectionVisible(false);

            if (mHandAnimListener != null) {
                handHidden = true;
                mHandAnimListener.onHandHidden();
            }
            if (mHandAnimListener != null) {
                mHandAnimListener.onLetterFilled();
            }
        }
    }

    /**
     * Restarts tracing of the same letter: the point lists are kept, the paths are recreated one
     * per part, and the cover circles are cleared. currentPoints must already have been built by a
     * draw, since the first part is read back from pointLists.
     */
    public void resetCurrentLetter() {
        partPosNo = 0;
        currentSequenceNo = -1;
        sequenceIndex = 0;
        viewWidth = 0;
        viewHeight = 0;
        // Zeroing strokeUnit makes the next draw rerun firstTimeCheck, which sets every radius and
        // width again and so undoes the part-specific changes from modifyLetters.
        strokeUnit = 0;
        animationPending = true;
        path = null;
        path = new Path();
        letterFinished = false;
        pathPending = false;
        touchEnabled = true;
        handHidden = false;
        // The first part's points become current again, and its first point becomes the path
        // start.
        currentPoints = (ArrayList) pointLists.get(partPosNo);
        pointX = ((ScaledPoints) currentPoints.get(0)).getX();
        pointY = ((ScaledPoints) currentPoints.get(0)).getY();

        // Fresh empty paths, one per part, erase the drawn lines.
        paths.removeAll(paths);

        for (int i = 0; i < jsonArray.length(); i++) {
            paths.add(new Path());
        }

        coverPoints.removeAll(coverPoints);

        // The brush and cover circles go back to a fixed repeating bitmap pattern, with the white
        // base color under the shader.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.patt_15);
        BitmapShader s = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        brush.setColor(Color.WHITE);
        brush.setShader(s);
        coverPaint.setShader(s);
        if (letterFinished && !handHidden) {
            setDirectionVisible(false);

            if (mHandAnimListener != null) {
                handHidden = true;
                mHandAnimListener.onHandHidden();
            }
            if (mHandAnimListener != null) {
                mHandAnimListener.onLetterFilled();
            }
        }
    }

    public void setEventListener(HandAnimListener listener) {
        mHandAnimListener = listener;
    }

    /**
     * Stores the new data and index but leaves pointLists alone, so onDraw builds from the new
     * array only after reset has emptied it. letterNo keeps the id as given, while the image
     * lookup uses the checked copy. An id equal to the array length keeps the previous image.
     */
    public void setNewLetter(JSONArray jarray, int letterID) {

        this.jsonArray = jarray;
        this.letterNo = letterID;

        int[] drawables = numberDrawables;

        if (letterID < 0 || letterID > drawables.length) {
            letterID = 0;
        }

        if (letterID < drawables.length) {
            if (MyConstant.current_list_key == "Numbers") {
                circleImg = ContextCompat.getDrawable(context, drawables[letterID]);
            } else {
                circleImg = ContextCompat.getDrawable(context, letterDrawables[letterID]);
            }
        }
    }

    /**
     * Switches the paths and cover circles from a pattern to a solid color by removing the
     * shaders.
     */
    public void setPathColor(int color) {
        brush.setShader(null);
        brush.setColor(color);
        coverPaint.setShader(null);
        coverPaint.setColor(color);
    }

    /**
     * Index of the part being traced in pointLists and paths; every part up to it shows its dots.
     */
    private int partPosNo = 0;

    /**
     * Looks up a drawable by name in the activity's package and tiles it as the shader of both
     * paints. invalidate only schedules a redraw, so the new shader is in place by the next draw.
     */
    public void setPattern(String filename) {
        this.invalidate();

        int id = getResources().getIdentifier(filename, "drawable", activity.getPackageName());

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        BitmapShader s = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        brush.setColor(Color.WHITE);
        brush.setShader(s);
        coverPaint.setShader(s);
    }

    /**
     * Called at the end of every onDraw; animationPending limits the hint to one showing until a
     * reset sets it again.
     */
    public void startAnimation() {
        if (animationPending) {
            setDirectionVisible(true);
            animationPending = false;
        }
    }

    /**
     * Requests a redraw from outside the view.
     */
    public void updateCanvas() {
        invalidate();
    }
}
