/*
 * A single jigsaw piece view. xCoord and yCoord are the target margins TouchListener snaps it to,
 * pieceWidth and pieceHeight give its size, and canMove turns false once it is placed.
 */
package com.evlelor.preschool.learning.games.jigsaw_puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

public class PuzzlePiece extends AppCompatImageView {

    public int xCoord;
    public int yCoord;
    public int pieceWidth;
    public int pieceHeight;

    public boolean canMove = true;

    public PuzzlePiece(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.wtf("PuzzlePiece", "PuzzlePiece size : " + "w " + pieceWidth + " h : " +pieceHeight);
        Log.wtf("PuzzlePiece", "PuzzlePiece Canvas size : " + "w " + canvas.getHeight() + " h : " + canvas.getWidth());

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an image set, the view measures exactly pieceWidth x pieceHeight and ignores the
        // parent's specs; without one it measures normally.
        if (getDrawable() != null) {
            setMeasuredDimension(pieceWidth, pieceHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
