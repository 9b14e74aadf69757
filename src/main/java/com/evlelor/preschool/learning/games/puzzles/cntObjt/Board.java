package com.evlelor.preschool.learning.games.puzzles.cntObjt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The counting board: a grid of cells, some holding an object. A finger draws a path from cell to
 * neighbouring cell; going back over the path cuts it there. The path counts the objects it
 * passes, and the board is done when it passes them all.
 */
public class Board extends View {

    public interface OnPathListener {
        void onPathChanged(int counted, int total, boolean complete);
    }

    public int rows = 4;
    public int cols = 4;
    public final ArrayList<Cordonnee> objects = new ArrayList<>();
    public final CellPath cellPath = new CellPath();
    private OnPathListener listener;
    private final Paint gridPaint = new Paint();
    private final Paint pathPaint = new Paint();
    private final RectF cellRect = new RectF();
    private Bitmap objectBitmap;

    public Board(Context context) {
        super(context);
        init();
    }

    public Board(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(4);
        gridPaint.setColor(Color.DKGRAY);
        pathPaint.setColor(Color.argb(120, 255, 160, 0));
        objectBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star);
    }

    public void setOnPathListener(OnPathListener listener) {
        this.listener = listener;
    }

    /**
     * A new board of rows x cols with count objects in random cells.
     */
    public void newBoard(int rows, int cols, int count) {
        this.rows = rows;
        this.cols = cols;
        ArrayList<Cordonnee> cells = new ArrayList<>();
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                cells.add(new Cordonnee(r, c));
            }
        }
        Collections.shuffle(cells);
        objects.clear();
        objects.addAll(cells.subList(0, Math.min(count, cells.size())));
        cellPath.reset();
        invalidate();
    }

    public void clearPath() {
        cellPath.reset();
        report();
        invalidate();
    }

    /**
     * Adds a cell to the path. The first cell may be any cell; after that only a neighbour of the
     * last cell, or a cell already on the path (which cuts it back), is taken. Returns whether the
     * cell was taken.
     */
    public boolean touchCell(Cordonnee cell) {
        if (cell.row < 0 || cell.col < 0 || cell.row >= rows || cell.col >= cols) return false;
        List<Cordonnee> path = cellPath.getCordonnees();
        if (!cellPath.isEmpty() && !cellPath.contains(cell)) {
            Cordonnee last = path.get(path.size() - 1);
            if (Math.abs(last.row - cell.row) + Math.abs(last.col - cell.col) != 1) return false;
        }
        cellPath.append(cell);
        report();
        invalidate();
        return true;
    }

    public int countObjects() {
        int n = 0;
        for (Cordonnee o : objects) {
            if (cellPath.contains(o)) n++;
        }
        return n;
    }

    private void report() {
        if (listener != null) {
            int n = countObjects();
            listener.onPathChanged(n, objects.size(), n == objects.size());
        }
    }

    private float cellW() {
        return getWidth() / (float) cols;
    }

    private float cellH() {
        return getHeight() / (float) rows;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Cordonnee c : cellPath.getCordonnees()) {
            cellRect.set(c.col * cellW(), c.row * cellH(), (c.col + 1) * cellW(), (c.row + 1) * cellH());
            canvas.drawRect(cellRect, pathPaint);
        }
        for (Cordonnee o : objects) {
            cellRect.set(o.col * cellW(), o.row * cellH(), (o.col + 1) * cellW(), (o.row + 1) * cellH());
            cellRect.inset(cellW() / 6, cellH() / 6);
            canvas.drawBitmap(objectBitmap, null, cellRect, null);
        }
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                cellRect.set(c * cellW(), r * cellH(), (c + 1) * cellW(), (r + 1) * cellH());
                canvas.drawRect(cellRect, gridPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            Cordonnee cell = new Cordonnee((int) (event.getY() / cellH()), (int) (event.getX() / cellW()));
            if (action == MotionEvent.ACTION_DOWN && !cellPath.contains(cell)) {
                cellPath.reset();
            }
            touchCell(cell);
        }
        return true;
    }
}
