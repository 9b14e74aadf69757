/*
 * Performs a scanline flood fill on an int pixel array. Starting from one point, it writes
 * fillColor into fillBuffer for every connected pixel whose red, green and blue lie within
 * tolerance of the start pixel's colour. fillSpan paints a horizontal run both ways from a seed
 * and queues it; floodFill takes runs off the queue and seeds new spans from matching, unvisited
 * pixels directly above and below. visited and rangeQueue are rebuilt on each fill, and
 * targetColor is overwritten from the source pixel.
 */
package com.evlelor.preschool.learning.games.colors.halfcoloring;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.LinkedList;

public class ColorFiller {
    /**
     * ARGB value written into fillBuffer for each filled pixel.
     */
    public int fillColor = 0;
    public int[] fillBuffer;
    /**
     * Red, green and blue of the colour being replaced, each in 0..255.
     */
    public final int[] targetColor = new int[]{0, 0, 0};
    /**
     * Allowed distance per channel, in the same order as targetColor; zero means an exact RGB
     * match.
     */
    public int[] tolerance = new int[]{0, 0, 0};
    /**
     * One flag per pixel, set as soon as it is painted, so no pixel is painted or queued twice.
     */
    public boolean[] visited;
    public final int width;
    public final int height;
    public int[] pixels;
    /**
     * FIFO of painted runs whose rows above and below are still to be scanned.
     */
    public LinkedList rangeQueue;

    /**
     * Inclusive x range startX..endX on row y that fillSpan has already painted.
     */
    public class FloodFillRange {
        public int startX;
        public int endX;
        public int y;

        public FloodFillRange(int startX, int endX, int y) {
            this.startX = startX;
            this.endX = endX;
            this.y = y;
        }
    }

    public ColorFiller(Bitmap bitmap) {
        this.width = 0;
        this.height = 0;
    }

    /**
     * out and pixels are expected to hold width * height values in row-major order, indexed y *
     * width + x.
     */
    public ColorFiller(int targetColor, int fillColor, int[] out, int[] pixels, int width, int height) {
        this.width = width;
        this.height = height;
        this.fillBuffer = out;
        this.pixels = pixels;
        setFillColor(fillColor);
        setTargetColor(targetColor);
    }

    /**
     * Checks each channel of pixels[offset] against targetColor plus or minus tolerance, ignoring
     * alpha: target red 100 with tolerance 10 accepts red from 90 to 110. Offsets at or past the
     * buffer end never match.
     */
    public final boolean matchesTarget(int offset) {
        if (offset >= this.fillBuffer.length) {
            return false;
        }
        int colorValue = this.pixels[offset];
        int red = (colorValue >>> 16) & 255;
        int green = (colorValue >>> 8) & 255;
        int blue = colorValue & 255;
        if (red < this.targetColor[0] - this.tolerance[0] || red > this.targetColor[0] + this.tolerance[0] || green < this.targetColor[1] - this.tolerance[1] || green > this.targetColor[1] + this.tolerance[1] || blue < this.targetColor[2] - this.tolerance[2] || blue > this.targetColor[2] + this.tolerance[2]) {
            return false;
        }
        return true;
    }

    /**
     * The seed pixel is painted by both loops; each loop stops at the row edge, a visited pixel or
     * a non-matching one, and leftX and rightX keep the last painted x.
     */
    public final void fillSpan(int startX, int y) {
        int width = this.width;
        int pos = (width * y) + startX;
        int leftX = startX;
        int leftPos = pos;
        // Fill towards the left while pixels match the target color
        while (true) {
            this.fillBuffer[leftPos] = this.fillColor;
            this.visited[leftPos] = true;
            int nextX = leftX - 1;
            leftPos--;
            // nextX < 0 is tested first, so the walk never wraps into the previous row or reads
            // index -1.
            if (nextX < 0 || this.visited[leftPos] || !matchesTarget(leftPos)) {
                break;
            }
            leftX = nextX;
        }
        int rightX = startX;
        // Fill towards the right while pixels match the target color
        while (true) {
            this.fillBuffer[pos] = this.fillColor;
            this.visited[pos] = true;
            int nextX = rightX + 1;
            pos++;
            // nextX >= width is tested first, so the walk never wraps into the next row.
            if (nextX >= width || this.visited[pos] || !matchesTarget(pos)) {
                break;
            }
            rightX = nextX;
        }
        FloodFillRange r = new FloodFillRange(leftX, rightX, y);
        this.rangeQueue.offer(r);
    }

    public int getFillColor() {
        return this.fillColor;
    }

    public int[] getTolerance() {
        return this.tolerance;
    }

    /**
     * sourceX and sourceY must lie inside the image; the start pixel's colour becomes the target
     * regardless of any earlier setTargetColor call.
     */
    public void floodFill(int sourceX, int sourceY) {
        int i;
        System.err.println("boook:: floodFill");
        this.visited = new boolean[this.fillBuffer.length];
        this.rangeQueue = new LinkedList();
        int targetColor = this.pixels[(this.width * sourceY) + sourceX];
        this.targetColor[0] = (targetColor >> 16) & 255;
        this.targetColor[1] = (targetColor >> 8) & 255;
        this.targetColor[2] = targetColor & 255;
        fillSpan(sourceX, sourceY);
        while (this.rangeQueue.size() > 0) {
            FloodFillRange range = (FloodFillRange) this.rangeQueue.remove();
            // Both indices start at the run's left end and advance one pixel per column in step
            // with i.
            int downPxIdx = ((range.y + 1) * this.width) + range.startX;
            int upPxIdx = ((range.y - 1) * this.width) + range.startX;
            for (i = range.startX; i <= range.endX; i++) {
                if (upPxIdx < this.visited.length) {
                    // range.y > 0 is checked before visited is read, so on the top row the
                    // negative upPxIdx is never used as an index.
                    if (range.y > 0 && !this.visited[upPxIdx] && matchesTarget(upPxIdx)) {
                        fillSpan(i, range.y - 1);
                    }
                    upPxIdx++;
                }
                if (downPxIdx < this.visited.length) {
                    // On the bottom row there is no row below, so this test stops before indexing.
                    if (range.y < this.height - 1 && !this.visited[downPxIdx] && matchesTarget(downPxIdx)) {
                        fillSpan(i, range.y + 1);
                    }
                    downPxIdx++;
                }
            }
        }
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setTargetColor(int targetColor) {
        this.targetColor[0] = Color.red(targetColor);
        this.targetColor[1] = Color.green(targetColor);
        this.targetColor[2] = Color.blue(targetColor);

    }

    public void setTolerance(int[] tolerance) {
        this.tolerance = tolerance;
    }

    /**
     * Applies one tolerance to all three channels; 20 gives {20, 20, 20}.
     */
    public void setTolerance(int tolerance) {
        System.err.println("boook:: setTolerance");
        int[] values = new int[3];
        values[0] = tolerance;
        values[1] = tolerance;
        values[2] = tolerance;
        this.tolerance = values;
    }
}
