/*
 * Draws a grid over a white background and fills a picture cell only when its colour index is
 * marked drawn in the host activity's drawColors list, then adds light-grey grid lines on top.
 * Cell size is the view size divided by the column and row counts. It is recalculated when the
 * size changes and whenever either count is set, and stays at 0 until both counts are at least 1.
 * The picture list and drawColors are read on every draw.
 */
package com.evlelor.preschool.learning.games.colors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.pixelart.Grid;

import java.util.ArrayList;

/**
 * The magic-hat picture: a square grid whose cells show their colour once that colour is drawn
 * (its DrawColor in ColMagicHatActivity.drawColors is set); the other cells stay white. The
 * context must be a ColMagicHatActivity.
 */
public class ColPixelDrawing extends View {
    private int cellWidth;
    private int cellHeight;
    private int numColumns;
    private int numRows;
    private final Paint linePaint = new Paint();
    private final Paint paint = new Paint();
    public ArrayList picture = new ArrayList();
    public final ColMagicHatActivity activity;

    public ColPixelDrawing(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast fails during inflation if this view is inflated with any other context.
        activity = (ColMagicHatActivity) context;
        paint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.LTGRAY);
    }

    private void calculateDimensions() {
        if (numColumns < 1 || numRows < 1) {
            return;
        }
        // Integer division: a 1000 px width with 12 columns gives 83 px cells, leaving 4 px unused
        // on the right.
        cellWidth = getWidth() / numColumns;
        cellHeight = getHeight() / numRows;
        invalidate();
    }

    private boolean isDrawn(int color) {
        // The first entry with a matching id decides. A colour not in the list counts as not
        // drawn, and its cells stay white.
        for (Object drawColor : activity.drawColors) {
            if (((DrawColor) drawColor).getId() == color) {
                return ((DrawColor) drawColor).isDraw();
            }
        }
        return false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        for (Object o : picture) {
            Grid grid = (Grid) o;
            if (isDrawn(grid.getColor())) {
                // The cell's colour index serves both as the drawColors id and as the index into
                // MyConstant.colorArray.
                paint.setColor(getResources().getColor(MyConstant.colorArray[grid.getColor()]));
                canvas.drawRect(grid.getColumn() * cellWidth, grid.getRow() * cellHeight,
                        grid.getColumn() * cellWidth + cellWidth, grid.getRow() * cellHeight + cellHeight, paint);
            }
        }
        // Runs to <= so the closing edge is drawn too; n columns need n + 1 lines.
        for (int i = 0; i <= numColumns; i++) {
            canvas.drawLine(cellWidth * i, 0, cellWidth * i, cellHeight * numRows, linePaint);
        }
        for (int i = 0; i <= numRows; i++) {
            canvas.drawLine(0, cellHeight * i, cellWidth * numColumns, cellHeight * i, linePaint);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        calculateDimensions();
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        calculateDimensions();
    }

    public void setNumRows(int numRows) {
        this.numRows = numRows;
        calculateDimensions();
    }

    public void setPicture(ArrayList<Grid> picture) {
        // Keeps the caller's list itself, so later changes to that list show at the next redraw.
        this.picture = picture;
        invalidate();
    }
}
