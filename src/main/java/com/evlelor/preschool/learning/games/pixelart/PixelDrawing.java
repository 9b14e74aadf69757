/*
 * Draws a grid of colored cells from a list of Grid objects, turning each Grid's color index into
 * a color through MyConstant.colorArray. Cell size comes from the view size divided by the row and
 * column counts, recomputed whenever the size or counts change. When
 * PixelDarwingActivity.hintVisible is set, hint cells are outlined over the picture. Touches paint
 * or erase the cell under the finger using MyConstant.selected_color and MyConstant.eraser, and
 * lifting the finger calls checkGrid on the hosting PixelDarwingActivity. PixelArtAdapter uses the
 * same view as a thumbnail and loads it with setPicture.
 */
package com.evlelor.preschool.learning.games.pixelart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.MyConstant;

import java.util.ArrayList;

public class PixelDrawing extends View {
    private int cellWidth;
    private int cellHeight;
    private int numColumns;
    private int numRows;
    private Paint blackPaint = new Paint();
    private Paint paint = new Paint();
    private Paint hintPaint = new Paint();

    /**
     * Holds at most one entry per row and column, because painting replaces an existing cell
     * instead of adding another.
     */
    public ArrayList<Grid> picture;
    public ArrayList<Grid> hintPicture;

    public final Context context;


    public PixelDrawing(Context context, AttributeSet attrs) {
        super(context, attrs);

        blackPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        hintPaint.setStyle(Paint.Style.STROKE);
        hintPaint.setStrokeWidth(7);

        setNumColumns(10);
        setNumRows(10);
        picture = new ArrayList<>();
        hintPicture = new ArrayList<>();
        this.context = context;
    }

    /**
     * Integer division leaves leftover pixels at the right and bottom: width 1250 over 16 columns
     * gives 78 px cells covering 1248 px. Before layout the size is 0, so cells stay 0 until
     * onSizeChanged.
     */
    private void calculateDimensions() {
        if (numColumns < 1 || numRows < 1) {
            return;
        }

        cellWidth = getWidth() / numColumns;
        cellHeight = getHeight() / numRows;
        invalidate();
    }

    /**
     * Returns the first entry matching row and column, or 0 when none matches; callers check
     * isExist first.
     */
    private int getIndex(Grid grid) {
        int index = 0;
        for (int i = 0; i < picture.size(); i++) {
            if (picture.get(i).getRow() == grid.getRow() && picture.get(i).getColumn() == grid.getColumn()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Matches by row and column only, ignoring color.
     */
    private boolean isExist(Grid grid) {
        boolean found = false;

        for (int i = 0; i < picture.size(); i++) {
            if (picture.get(i).getRow() == grid.getRow() && picture.get(i).getColumn() == grid.getColumn()) {
                found = true;
                break;
            }
        }
        return found;
    }


    public int getNumColumns() {
        return numColumns;
    }

    public int getNumRows() {
        return numRows;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The white fill covers cells absent from the picture list.
        canvas.drawColor(Color.WHITE);
        if (numColumns == 0 || numRows == 0) {
            return;
        }

        int width = getWidth();
        int height = getHeight();

        for (int i = 0; i < picture.size(); i++) {
            paint.setColor(getResources().getColor(MyConstant.colorArray[picture.get(i).getColor()]));
            canvas.drawRect(picture.get(i).getColumn() * cellWidth,
                    (picture.get(i).getRow() * cellHeight),
                    (picture.get(i).getColumn() * cellWidth) + cellWidth,
                    (picture.get(i).getRow() * cellHeight) + cellHeight, paint);
        }

        if (PixelDarwingActivity.hintVisible) {
            for (int i = 0; i < hintPicture.size(); i++) {
                hintPaint.setColor(this.getResources().getColor(MyConstant.colorArray[hintPicture.get(i).getColor()]));
                // Hint outlines are inset 4 px on every side, so they sit inside the cell under
                // the 7 px stroke.
                canvas.drawRect((hintPicture.get(i).getColumn() * this.cellWidth) + 4,
                        (hintPicture.get(i).getRow() * this.cellHeight) + 4,
                        ((hintPicture.get(i).getColumn() * this.cellWidth) + this.cellWidth) - 4,
                        ((hintPicture.get(i).getRow() * this.cellHeight) + this.cellHeight) - 4, hintPaint);
            }
        }

        for (int i = 0; i < this.numColumns; i++) {
            if (i == 0) {
                blackPaint.setStrokeWidth(7);
            } else {
                blackPaint.setStrokeWidth(1);
            }
            canvas.drawLine(this.cellWidth * i, 0.0f, this.cellWidth * i, height, blackPaint);
        }
        for (int i = 0; i < this.numRows; i++) {
            if (i == 0) {
                blackPaint.setStrokeWidth(7);
            } else {
                blackPaint.setStrokeWidth(1);
            }
            canvas.drawLine(0.0f, this.cellHeight * i, width, this.cellHeight * i, this.blackPaint);
        }
        blackPaint.setStrokeWidth(7);
        // Closes the right and bottom borders 1 px inside the last cell edge.
        canvas.drawLine(0.0f, (getNumRows() * this.cellHeight) - 1, width,
                (getNumRows() * this.cellHeight) - 1, blackPaint);
        canvas.drawLine((getNumColumns() * this.cellWidth) - 1, 0.0f, (getNumColumns() * this.cellWidth) - 1,
                height, blackPaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        calculateDimensions();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            invalidate();
        }

        event.getX();
        event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Integer division maps a touch to a cell: x = 200 with 78 px cells gives column
                // 2.
                int column = (int) (event.getX() / cellWidth);
                int row = (int) (event.getY() / cellHeight);
                Grid grid = new Grid(row, column, MyConstant.selected_color);

                if (row < getNumRows() && column < getNumColumns()) {
                    if (MyConstant.eraser) {
                        if (isExist(grid)) {
                            picture.remove(getIndex(grid));
                        }
                    } else {
                        if (!isExist(grid)) {
                            picture.add(grid);
                        } else {
                            Grid replacement = new Grid(row, column, MyConstant.selected_color);
                            // Replacing in place keeps the cell's position in the list, so drawing
                            // order is unchanged.
                            picture.set(getIndex(replacement), replacement);
                        }
                    }
                }

                invalidate();

                Log.d("DRAW_TEST", row + " : " + column);
                break;

            case MotionEvent.ACTION_MOVE:

                int moveColumn = (int) (event.getX() / cellWidth);
                int moveRow = (int) (event.getY() / cellHeight);
                Grid moveGrid = new Grid(moveRow, moveColumn, MyConstant.selected_color);

                // A drag can leave the view and give negative coordinates, so both bounds are
                // checked here.
                if (moveRow >= 0 && moveColumn >= 0 && moveRow < getNumRows() && moveColumn < getNumColumns()) {
                    if (MyConstant.eraser) {
                        if (isExist(moveGrid)) {
                            picture.remove(getIndex(moveGrid));
                        }
                    } else {
                        if (!isExist(moveGrid)) {
                            picture.add(moveGrid);
                        } else {
                            Grid replacement = new Grid(moveRow, moveColumn, MyConstant.selected_color);
                            picture.set(getIndex(replacement), replacement);
                        }
                    }
                }

                invalidate();

                break;

            case MotionEvent.ACTION_UP:
                ((PixelDarwingActivity) context).checkGrid();
                break;
        }

        // Consuming every event keeps the move and up events coming after a down.
        return true;
    }

    public void setHintPicture(ArrayList<Grid> hintPicture) {
        this.hintPicture = hintPicture;
        invalidate();
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        calculateDimensions();
    }

    public void setNumRows(int numRows) {
        this.numRows = numRows;
        calculateDimensions();
    }

    /**
     * Stores the list reference without redrawing; the view draws it on its next layout or
     * invalidate.
     */
    public void setPicture(ArrayList<Grid> picture) {
        this.picture = picture;
    }
}
