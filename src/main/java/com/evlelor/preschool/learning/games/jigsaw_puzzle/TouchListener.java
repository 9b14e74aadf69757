/*
 * Drags PuzzlePiece views around a RelativeLayout by rewriting their left and top margins from raw
 * screen coordinates, keeping them inside a bounded area. On release, a piece within snap distance
 * of its target is set exactly there, locked, bounced and moved to the back of its parent. 300 ms
 * later the activity is asked whether the game is over, and if so every view in the parent is
 * removed.
 */
package com.evlelor.preschool.learning.games.jigsaw_puzzle;

import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;

public class TouchListener implements View.OnTouchListener {

    private float xDelta;
    private float yDelta;
    private JigsawPuzzleActivity activity;
    public final int maxRight;
    public int maxBottom;

    public TouchListener(JigsawPuzzleActivity activity) {
        this.activity = activity;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = ScreenWH.getHeight(this.activity);
        int screenWidth = ScreenWH.getWidth(this.activity);

        // Sets the drag limits: the top margin plus the piece height must stay under four fifths
        // of the screen height, and the left margin is capped at nine tenths of the width, e.g.
        // 1536 and 972 on a 1080 x 1920 screen. A buy choice of 1 or a subscription lets pieces
        // use the full height.
        maxBottom = Math.round((screenHeight / 5f)  * 4f);
        maxRight = Math.round((screenWidth / 10f) * 9f);

        if(activity.settingsPreference.getBuyChoise(activity) == 1 ||
                activity.settingsPreference.getIsSubscribed(activity)){
            maxBottom = screenHeight;
        }
    }

    public static JigsawPuzzleActivity getActivity(TouchListener listener) {
        return listener.activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        final float xCoord = event.getRawX();
        final float yCoord = event.getRawY();

        // The snap tolerance is a tenth of the piece's diagonal: a 300 x 400 piece has a diagonal
        // of 500, so it snaps when both offsets are at most 50 pixels.
        double diagonal = Math.sqrt(Math.pow(view.getWidth(), 2) + Math.pow(view.getHeight(), 2));
        double snapTolerance = diagonal / 10;


        final PuzzlePiece piece = (PuzzlePiece) view;
        // Placed pieces consume the touch without moving.
        if(!piece.canMove){
            return true;
        }
        final RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:

                // Stores the offset from the finger to the piece's top-left margin so later moves
                // do not make the piece jump under the finger.
                xDelta = xCoord - lParams.leftMargin;
                yDelta = yCoord - lParams.topMargin;

                piece.bringToFront();

                break;

            case MotionEvent.ACTION_MOVE:

                lParams.leftMargin = (int) (xCoord - xDelta);
                lParams.topMargin = (int) (yCoord - yDelta);
                lParams.topMargin = getMaxMarginTop(lParams.topMargin , piece);
                // Only the left edge is clamped, to between 1 and maxRight, so a piece can reach
                // past maxRight by up to its own width.
                if(lParams.leftMargin > maxRight) {
                    lParams.leftMargin = maxRight;
                }
               if(lParams.leftMargin<1){
                    lParams.leftMargin = 1;

               }
                Log.d("TouchListener", piece.pieceWidth +" margin left "+lParams.leftMargin + " margin top " + lParams.topMargin + " X " + xCoord + " Y " + yCoord);

                view.setLayoutParams(lParams);

                break;

            case MotionEvent.ACTION_UP:
                int xDiff = Math.abs(piece.xCoord - lParams.leftMargin);
                int yDiff = Math.abs(piece.yCoord - lParams.topMargin);

                // For example, a target of (100, 200) and a drop at (130, 240) with tolerance 50
                // snaps, while a 60-pixel x offset leaves the piece where it fell.
                if (xDiff <= snapTolerance && yDiff <= snapTolerance) {

                    lParams.leftMargin = piece.xCoord;
                    lParams.topMargin = piece.yCoord;

                    piece.setLayoutParams(lParams);
                    piece.canMove = false;
                    sendViewToBack(piece);

                    // A Handler on the touch thread runs the check after 300 ms; removeAllPieces
                    // then clears every child of the parent, not only the pieces.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (activity.checkGameOver()) {
                                removeAllPieces(piece);
                            }
                        }
                    }, 300);
                }
                break;
        }

        return true;
    }

    public void removeAllPieces(View view) {
        ViewGroup group = (ViewGroup) view.getParent();
        if (group != null) {
            group.removeAllViews();
        }
    }

    /**
     * Re-adding the piece at index 0 makes it draw first, under the loose pieces that bringToFront
     * puts on top.
     */
    public void sendViewToBack(final View child) {
        animateImageSet(child);
        final ViewGroup parent = (ViewGroup) child.getParent();
        if (null != parent) {
            parent.removeView(child);
            parent.addView(child, 0);
        }
    }

    private void animateImageSet(View view) {
        Animation bounce = AnimationUtils.loadAnimation(activity, R.anim.bounce_low);
        bounce.setDuration(50);
        view.startAnimation(bounce);
    }

    /**
     * Clamps a top margin: a negative one becomes 0, and one that would put the bottom edge at or
     * below maxBottom is pulled up to maxBottom - pieceHeight, e.g. 1400 with height 300 and a
     * limit of 1536 becomes 1236.
     */
    public int getMaxMarginTop(int topMargin, PuzzlePiece piece) {
        if(topMargin < 0){
            return 0;
        }
        return (topMargin + piece.pieceHeight) < maxBottom ? topMargin : (maxBottom - piece.pieceHeight);
    }
}
