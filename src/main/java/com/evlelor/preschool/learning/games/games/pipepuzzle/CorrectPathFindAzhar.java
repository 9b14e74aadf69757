package com.evlelor.preschool.learning.games.games.pipepuzzle;

import android.util.Log;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Breadth-first search over a 4-row by 5-column pipe board. Two cells connect only when the facing
 * sides of both pipes are open.
 */
public class CorrectPathFindAzhar {

    public interface CheckPipe {
        /**
         * Called when there is no path from the given start point to the target point.
         * This method is invoked to indicate that a valid path was not found.
         */
        void NoPath();

        /**
         * Called when a valid path is found from the given start point to the target point.
         * This method is invoked to indicate that a valid path was found.
         */
        void OnPath();
    }

    /**
     * Represents a point in two-dimensional space.
     */
    public static class Point {
        public int x;
        public int y;
        /**
         * Link back to the cell this point was reached from. FindPath follows it to rebuild the
         * route, and null marks the start.
         */
        public Point previous = null;

        /**
         * Constructs a new point with the given x and y coordinates.
         */
        public Point(int x, int y, Point previous) {
            this.x = x;
            this.y = y;
            this.previous = previous;
        }

        /**
         * Returns true if the given object is equal to this point, false otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            // Only the coordinates count, so contains() in FindPath treats a point as visited even
            // when it was reached from a different previous.
            Point other = (Point) obj;
            return x == other.x && y == other.y;
        }

        /**
         * Returns a hash code value for this point.
         */
        @Override
        public int hashCode() {
            return Objects.hash(x, y);
        }

        /**
         * Returns a new point with the given offset values.
         */
        public Point offset(int dx, int dy) {
            // The new point records this one as its predecessor, which is what lets a found target
            // be traced back.
            return new Point(x + dx, y + dy, this);
        }

        /**
         * Returns a string representation of this point.
         */
        @Override
        public String toString() {
            return String.format("(%d, %d)", x, y);
        }
    }

    /**
     * Shared by all calls: checkPath replaces it and checkPos reads it. Cells are stored row by
     * row, so it needs at least 20 entries.
     */
    public static List<Pipe> pipes = new ArrayList<>();

    /**
    * Finds the neighbors of a given point in a grid.
    * @param grid A 2D array representing the grid.
    * @param p The point for which to find the neighbors.
    * @return A list of neighboring points.
    */

    public static List<Point> FindNeighbors(int[][] grid, Point p) {
        ArrayList<Point> lstNeighbors = new ArrayList<Point>();
        Point down = p.offset(0, 1);
        Point up = p.offset(0, -1);
        Point left = p.offset(-1, 0);
        Point right = p.offset(1, 0);
        if (IsWalkable(grid, down)) {
            lstNeighbors.add(down);
        }
        if (IsWalkable(grid, up)) {
            lstNeighbors.add(up);
        }
        if (IsWalkable(grid, left)) {
            lstNeighbors.add(left);
        }
        if (IsWalkable(grid, right)) {
            lstNeighbors.add(right);
        }
        return lstNeighbors;
    }

    /**
     * Returns the steps from just after start up to target, or null once a round reaches no new
     * cell. Each round rescans every visited point and adds the next ring of reachable cells.
     */
    public static List<Point> FindPath(int[][] grid, Point start, Point target) {
        ArrayList<Point> path = new ArrayList<>();
        ArrayList<Point> visited = new ArrayList<>();

        visited.add(start);

        boolean isTargetFound = false;
        while (!isTargetFound) {
            ArrayList<Point> lstPoint = new ArrayList<Point>();
            for (int i = 0; i <= visited.size() - 1; i++) {
                Point currentPoint = visited.get(i);
                List<Point> neighbors = FindNeighbors(grid, currentPoint);

                for (Point neighbor : neighbors) {
                    int nextPos; // next pipe position
                    int currentPos; // current point

                    // Row-major index into pipes with 5 columns. For example, the target (4, 2)
                    // gives 2 * 5 + 4 = 14.
                    nextPos = neighbor.y * 5 + neighbor.x;
                    currentPos = currentPoint.y * 5 + currentPoint.x;

                    if (!(visited.contains(neighbor)) && !(lstPoint.contains(neighbor))) {
                        if (checkPos(nextPos, currentPos, pipes)) {
                            lstPoint.add(neighbor);
                        }
                    }
                }
            }

            // Stops right after adding the target, so the target is the last element of visited
            // when the outer loop ends.
            for (Point p : lstPoint) {
                visited.add(p);
                if (target.equals(p)) {
                    isTargetFound = true;
                    break;
                }
            }
            if (isTargetFound == false & lstPoint.isEmpty()) {
                //return null path
                return null;
            }
        }
        Point currentStep = visited.get(visited.size() - 1);

        // The start point is left out of the path because its previous is null.
        while (currentStep.previous != null) {
            path.add(0, currentStep);
            currentStep = currentStep.previous;
        }
        return path;
    }

    public static boolean IsWalkable(int[][] map, Point p) {
        // Rows are bounded by map.length and columns by map[0].length. Only cells holding 0 can be
        // entered.
        return p.y >= 0 && p.y <= map.length - 1 && p.x >= 0 && p.x <= map[0].length - 1 && map[p.y][p.x] == 0;
    }

    public static void checkPath(List<Pipe> pipesData, CheckPipe c, Point start) {
        pipes = pipesData;
        // The finish cell is fixed at column 4, row 2.
        Point target = new Point(4, 2, null);
        int[][] map = createMap(pipes, 4, 5);
        List<Point> Path = FindPath(map, start, target);
        if (Path != null) {
            Log.d("CorrectPath", "Path Found -  Start Point : (" + start.x + "," + start.y + ")" );
            c.OnPath();
        } else {
            c.NoPath();
            Log.d("CorrectPath", "No Path Found -  Start Point : (" + start.x + "," + start.y + ")" );
        }
    }

    public static boolean checkPos(int nextPos, int currentPos, List<Pipe> pipes) {
        Pipe pipeA = pipes.get(nextPos);
        Pipe pipeB = pipes.get(currentPos);

        // A diff of 1 means next is left of current, -1 right, 5 above and -5 below. FindPath only
        // passes cells from FindNeighbors, so a step never wraps to another row.
        int diff = currentPos - nextPos;

        // Check for pipe connections based on relative positions
        if (diff == 1 && pipeA.isRight && pipeB.isLeft) {
            // Pipes are side by side, check right side of first pipe and left side of second pipe
            return true;
        } else if (diff == -1 && pipeA.isLeft && pipeB.isRight) {
            // Pipes are side by side, check left side of first pipe and right side of second pipe
            return true;
        } else if (diff == 5 && pipeA.isBottom && pipeB.isTop) {
            // Pipes are vertically adjacent, check bottom side of first pipe and top side of second pipe
            return true;
        } else if (diff == -5 && pipeA.isTop && pipeB.isBottom) {
            // Pipes are vertically adjacent, check top side of first pipe and bottom side of second pipe
            return true;
        }
        return false;
    }

    public static int[][] createMap(List<Pipe> pipes, int row, int column){
        // The grid is always 4 by 5, whatever row and column say; those two only bound the fill
        // loop. Every cell is left 0, so the pipe sides alone decide which moves are possible.
        int[][] grid = new int[4][5];
        for (int r = 0; r < row; r++) {
            for (int c = 0; c < column; c++) {
                grid[r][c] = 0;
                System.out.print(grid[r][c]);
                System.out.println("C Pipe ("+r+","+c+") : -" + grid[r][c]);
            }
            System.out.println();
        }
        grid[0][0]= 0;
        grid[2][4]= 0;

        return grid;
    }
}
