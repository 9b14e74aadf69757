/*
 * Custom view for a pixel picture puzzle on a grid, 10 by 10 by default. setPicture supplies the
 * target cells and copies the target's left half into drawnGrids as given. The child paints the
 * right half by touch with the shared MyConstant.selected_color and MyConstant.eraser. onDraw
 * stacks the target, borders, painted cells, target-colour outlines, an optional hint and the
 * frame. Every finger lift calls checkGrid on the hosting PixelPuzzleActivity, so the view must
 * live in that activity.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.pixelart.Grid;

import java.util.ArrayList;

public class PixelGrid extends View {
    private int numColumns;
    private int numRows;
    private Paint blackPaint = new Paint();
    private Paint paint = new Paint();
    private Paint drawPaint = new Paint();
    private Paint borderPaint = new Paint();
    private Paint hintPaint = new Paint();

    /**
     * Whole-pixel cell sizes from integer division; the leftover width or height lies outside the
     * grid.
     */
    private int cellHeight;
    private int cellWidth;

    /**
     * Cells coloured in so far: the copied left half plus cells painted by touch. The touch
     * handlers never add a second entry for the same row and column.
     */
    public final ArrayList<Grid> drawnGrids;
    public final Context context;
    /**
     * Target picture; each Grid holds a row, a column and an index into MyConstant.colorArray.
     */
    public ArrayList<Grid> pictureGrids;

    public PixelGrid(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        blackPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1f);
        drawPaint.setStyle(Paint.Style.FILL);
        hintPaint.setStyle(Paint.Style.STROKE);

        hintPaint.setStrokeWidth(7f);


        setNumColumns(10);
        setNumRows(10);
        pictureGrids = new ArrayList<>();
        drawnGrids = new ArrayList<>();
        this.context = context;
    }

    /**
     * Runs from the setters and onSizeChanged; before layout the size is 0, so cells are 0 until
     * then. Example: 605 pixels over 10 columns gives cellWidth 60, covering x 0 to 599.
     */
    private void calculateDimensions() {
        if (this.numColumns < 1 || this.numRows < 1) {
            return;
        }

        this.cellWidth = getWidth() / numColumns;
        this.cellHeight = getHeight() / numRows;
        invalidate();
    }

    /**
     * Returns the first drawn entry at the same row and column, or 0 when none; callers check
     * isExist_inDrawList first, so a miss never reaches them.
     */
    private int getIndex(Grid grid) {
        int index = 0;
        for (int i = 0; i < drawnGrids.size(); i++) {
            if (drawnGrids.get(i).getRow() == grid.getRow() && drawnGrids.get(i).getColumn() == grid.getColumn()) {
                index = i;
                break;
            }
        }
        return index;
    }

    private boolean isExist_inDrawList(Grid grid) {
        boolean flag = false;
        for (int i = 0; i < drawnGrids.size(); i++) {
            if (drawnGrids.get(i).getRow() == grid.getRow() && drawnGrids.get(i).getColumn() == grid.getColumn()) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Matches row and column only, ignoring colour. Touches outside every target cell, beyond the
     * grid too, fail here and change nothing.
     */
    private boolean isExist_inList(Grid grid) {
        boolean flag = false;
        for (int i = 0; i < pictureGrids.size(); i++) {
            if (pictureGrids.get(i).getRow() == grid.getRow() && pictureGrids.get(i).getColumn() == grid.getColumn()) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public int getNumColumns() {
        return this.numColumns;
    }

    public int getNumRows() {
        return this.numRows;
    }

    /**
     * drawing grid
     */
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawColor(getResources().getColor(R.color.transparent));
        if (this.numColumns == 0 || this.numRows == 0) {
            return;
        }
        int height = getHeight();
        int width = getWidth();

        // Base layer: target cells with column < getNumRows()/2 (column 0 to 4 on 10 by 10) in
        // their own colour, all other target cells white.
        for (int i = 0; i < pictureGrids.size(); i++) {
            if (pictureGrids.get(i).getColumn() < getNumRows() / 2) {
                paint.setColor(getResources().getColor(MyConstant.colorArray[this.pictureGrids.get(i).getColor()]));
                canvas.drawRect(
                        this.cellWidth * pictureGrids.get(i).getColumn(),
                        this.cellHeight * pictureGrids.get(i).getRow(),
                        this.cellWidth * (pictureGrids.get(i).getColumn() + 1),
                        this.cellHeight * (pictureGrids.get(i).getRow() + 1),
                        paint
                );
            } else {
                paint.setColor(Color.WHITE);
                canvas.drawRect(
                        this.cellWidth * pictureGrids.get(i).getColumn(),
                        this.cellHeight * pictureGrids.get(i).getRow(),
                        this.cellWidth * (pictureGrids.get(i).getColumn() + 1),
                        this.cellHeight * (pictureGrids.get(i).getRow() + 1),
                        paint
                );
            }

        }

        for (int i = 0; i < pictureGrids.size(); i++) {
            canvas.drawRect(
                    this.cellWidth * pictureGrids.get(i).getColumn(),
                    this.cellHeight * pictureGrids.get(i).getRow(),
                    this.cellWidth * (pictureGrids.get(i).getColumn() + 1),
                    this.cellHeight * (pictureGrids.get(i).getRow() + 1),
                    borderPaint
            );
        }

        // Painted cells, copied left half included, in the colour they hold; they cover the base
        // layer.
        for (int i = 0; i < drawnGrids.size(); i++) {
            drawPaint.setColor(getResources().getColor(MyConstant.colorArray[this.drawnGrids.get(i).getColor()]));
            canvas.drawRect(
                    this.cellWidth * drawnGrids.get(i).getColumn(),
                    this.cellHeight * drawnGrids.get(i).getRow(),
                    this.cellWidth * (drawnGrids.get(i).getColumn() + 1),
                    this.cellHeight * (drawnGrids.get(i).getRow() + 1),
                    drawPaint
            );
        }

        // Each painted cell that is also a target cell gets a 7-pixel outline, inset 4 pixels, in
        // the target colour, so the cell shows both its painted fill and the colour it should
        // have.
        for (int i = 0; i < drawnGrids.size(); i++) {
            for (int p = 0; p < pictureGrids.size(); p++) {
                if (this.drawnGrids.get(i).getRow() == this.pictureGrids.get(p).getRow() && this.drawnGrids.get(i).getColumn() == this.pictureGrids.get(p).getColumn()) {
                    hintPaint.setColor(getResources().getColor(MyConstant.colorArray[this.pictureGrids.get(p).getColor()]));

                    canvas.drawRect(
                            (this.cellWidth * drawnGrids.get(i).getColumn()) + 4,
                            (this.cellHeight * drawnGrids.get(i).getRow()) + 4,
                            (this.cellWidth * (drawnGrids.get(i).getColumn() + 1)) - 4,
                            (this.cellHeight * (drawnGrids.get(i).getRow() + 1)) - 4,
                            hintPaint
                    );
                }
            }

        }

        // With the activity's static showHint flag set, every target cell is filled in its target
        // colour, inset 4 pixels, over the painted layer.
        if (PixelPuzzleActivity.showHint) {
            for (int i = 0; i < pictureGrids.size(); i++) {
                paint.setColor(getResources().getColor(MyConstant.colorArray[pictureGrids.get(i).getColor()]));
                canvas.drawRect(
                        (this.cellWidth * pictureGrids.get(i).getColumn()) + 4,
                        (this.cellHeight * pictureGrids.get(i).getRow()) + 4,
                        (this.cellWidth * (pictureGrids.get(i).getColumn() + 1)) - 4,
                        (this.cellHeight * (pictureGrids.get(i).getRow() + 1)) - 4,
                        paint
                );
            }
        }

        blackPaint.setStrokeWidth(5);
        // Divider between the two halves. Its x uses cellWidth: with 10 columns and 60-pixel
        // cells it lands at 300, on the column-5 boundary.
        canvas.drawLine((float) (getNumColumns() / 2) * cellWidth, 0, (float) (getNumColumns() / 2) * cellWidth, height, blackPaint);
        blackPaint.setStrokeWidth(8);

        canvas.drawLine(0, 0, 0, height, blackPaint);
        canvas.drawLine(0, 0, width, 0, blackPaint);
        // Bottom and right lines sit at the grid's last pixel, numRows*cellHeight-1 and
        // numColumns*cellWidth-1, not at the view edge: with a 605-pixel width the right line is
        // at x 599.
        canvas.drawLine(0, (getNumRows() * cellHeight) - 1, width, (getNumRows() * cellHeight) - 1, blackPaint);
        canvas.drawLine((getNumColumns() * cellWidth) - 1, 0, (getNumColumns() * cellWidth) - 1, height, blackPaint);
        canvas.drawLine((getNumColumns() * cellWidth) - 1, 0, (getNumColumns() * cellWidth) - 1, height, blackPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateDimensions();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            invalidate();
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        switch (motionEvent.getAction()) {

            case MotionEvent.ACTION_MOVE: {
                // Pixel to cell: with 60-pixel cells a touch at (250, 130) maps to column 4, row
                // 2.
                int column = (int) (motionEvent.getX() / this.cellWidth);
                int row = (int) (motionEvent.getY() / this.cellHeight);
                Grid grid = new Grid(row, column, MyConstant.selected_color);
                // Only right-half target cells change: column > numColumns/2 - 1 means column 5 or
                // more on 10 columns, so the given left half stays fixed.
                if (isExist_inList(grid) && column > (getNumColumns() / 2) - 1) {
                    // The eraser removes the cell's entry; otherwise the cell is added, or its
                    // entry is replaced so it takes the currently selected colour.
                    if (MyConstant.eraser) {
                        if (isExist_inDrawList(grid)) {
                            drawnGrids.remove(getIndex(grid));
                        }
                    } else if (!isExist_inDrawList(grid)) {
                        drawnGrids.add(grid);
                    } else {
                        grid = new Grid(row, column, MyConstant.selected_color);
                        drawnGrids.set(getIndex(grid), grid);
                    }
                }
                invalidate();
                break;
            }
            // The puzzle is checked once per lift, after the stroke, not on every move.
            case MotionEvent.ACTION_UP:
                ((PixelPuzzleActivity) context).checkGrid();
                break;
            // Same rule as ACTION_MOVE, so a single tap paints or erases one cell.
            case MotionEvent.ACTION_DOWN:
                int column = (int) (motionEvent.getX() / this.cellWidth);
                int row = (int) (motionEvent.getY() / this.cellHeight);
                Grid grid = new Grid(row, column, MyConstant.selected_color);
                if (isExist_inList(grid) && column > (getNumColumns() / 2) - 1) {
                    if (MyConstant.eraser) {
                        if (isExist_inDrawList(grid)) {
                            drawnGrids.remove(getIndex(grid));
                        }
                    } else if (!isExist_inDrawList(grid)) {
                        drawnGrids.add(grid);
                    } else {
                        grid = new Grid(row, column, MyConstant.selected_color);
                        drawnGrids.set(getIndex(grid), grid);
                    }
                }
                invalidate();
                Log.d("DRAW_TEST", row + " : " + column + " size" + drawnGrids.size());
                break;
            default:
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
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
     * Stores the caller's list itself, not a copy, and appends its left-half cells to drawnGrids
     * without clearing it, so those cells start filled in their target colour.
     */
    public void setPicture(ArrayList<Grid> pictureGrid) {
        this.pictureGrids = pictureGrid;

        for (int i = 0; i < pictureGrid.size(); i++) {
            if (pictureGrid.get(i).getColumn() < getNumRows() / 2) {
                drawnGrids.add(pictureGrid.get(i));
                Log.d("HALF_CHECK", "row: " + pictureGrid.get(i).getRow() + " col: " + pictureGrid.get(i).getColumn());
            }
        }
    }
}
