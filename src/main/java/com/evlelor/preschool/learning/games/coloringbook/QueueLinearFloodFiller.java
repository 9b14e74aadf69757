package com.evlelor.preschool.learning.games.coloringbook;

import android.graphics.Color;

import com.evlelor.preschool.learning.games.MyConstant;

import java.util.ArrayDeque;

/**
 * Queue-based scanline flood fill over the shared page pixels (MyConstant.pixels, a
 * drawWidth x drawHeight ARGB array). Pixels whose R, G and B each lie within the tolerance of the
 * target colour and that connect to the start point get the fill colour. The caller copies the
 * page into MyConstant.pixels before the fill and back after it.
 */
public class QueueLinearFloodFiller {
    private final int targetColor;
    private final int fillColor;
    private int tolerance;

    public QueueLinearFloodFiller(int targetColor, int fillColor) {
        this.targetColor = targetColor;
        this.fillColor = fillColor;
    }

    public void setTolerance(int tolerance) {
        this.tolerance = tolerance;
    }

    private boolean matches(int[] pixels, boolean[] done, int index) {
        if (done[index]) {
            return false;
        }
        int c = pixels[index];
        return Math.abs(Color.red(c) - Color.red(targetColor)) <= tolerance
                && Math.abs(Color.green(c) - Color.green(targetColor)) <= tolerance
                && Math.abs(Color.blue(c) - Color.blue(targetColor)) <= tolerance;
    }

    public void floodFill(int x, int y) {
        int[] pixels = MyConstant.pixels;
        int width = MyConstant.drawWidth;
        int height = MyConstant.drawHeight;
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        boolean[] done = new boolean[width * height];
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        if (matches(pixels, done, y * width + x)) {
            queue.add(new int[]{x, y});
        }
        while (!queue.isEmpty()) {
            int[] point = queue.poll();
            int row = point[1] * width;
            if (done[row + point[0]]) {
                continue;
            }
            // Widen the start point to the whole matching span of its row, fill it, then queue the
            // matching pixels just above and below the span.
            int left = point[0];
            while (left > 0 && matches(pixels, done, row + left - 1)) {
                left--;
            }
            int right = point[0];
            while (right < width - 1 && matches(pixels, done, row + right + 1)) {
                right++;
            }
            for (int i = left; i <= right; i++) {
                pixels[row + i] = fillColor;
                done[row + i] = true;
            }
            for (int i = left; i <= right; i++) {
                if (point[1] > 0 && matches(pixels, done, row - width + i)) {
                    queue.add(new int[]{i, point[1] - 1});
                }
                if (point[1] < height - 1 && matches(pixels, done, row + width + i)) {
                    queue.add(new int[]{i, point[1] + 1});
                }
            }
        }
    }
}
