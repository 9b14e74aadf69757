package com.evlelor.preschool.learning.games.games.pipepuzzle;

import android.util.Log;

/**
 * Depth-first reachability check on a square grid. 0 is a wall, 1 a source, 2 the destination, and
 * any other nonzero value is open.
 */
public class FindPath {
    public FindPath(){
        int mat[][] = new int[][] { { 2, 3, 0, 1 },
                { 3, 0, 3, 3 },
                { 3, 3, 3, 3 },
                { 0, 3, 0, 3 } };

        isPathFound(mat, 4);
    }
    // Function to check if position (x, y)
    // lies inside the matrix bounds.
    public static boolean isSafe(int x, int y, int mat[][])
    {
        // x indexes rows and y indexes columns.
        if (x >= 0 && x < mat.length && y >= 0
                && y < mat[0].length)
        {
            return true;
        }

        return false;
    }

    // Function to check the if the destination
    // is reachable from the current cell or not.
    public static boolean isPath(int mat[][], int x, int y,
                          boolean visited[][])
    {
        // If the destination is found,
        // return true
        if (isSafe(x, y, mat) && mat[x][y] != 0
                && !visited[x][y]) {
            // A cell is marked before recursing so it is never entered twice, which stops the
            // recursion from looping.
            visited[x][y] = true;
            if (mat[x][y] == 2) {
                return true;
            }
            if (isPath(mat, x - 1, y, visited))
                return true;
            if (isPath(mat, x, y - 1, visited))
                return true;

            if (isPath(mat, x + 1, y, visited))
                return true;
            if (isPath(mat, x, y + 1, visited))
                return true;

        }

        return false;
    }

    public static void isPathFound(int mat[][], int N)
    {
        // visited is shared across all sources, so cells already explored from one 1 are not
        // searched again from another.
        boolean visited[][] = new boolean[N][N];
        // Check for all possible positions
        // of x, y and if path exist from it
        // then print whether it is reached
        boolean flag = false;
        for (int i = 0; i < N; i++) {
            for (int j = 0; j < N; j++) {
                // Check if mat[i][j] = 1
                // then we start finding path
                // from this index
                if (mat[i][j] == 1 && !visited[i][j]
                        && isPath(mat, i, j, visited)) {
                    flag = true;
                    // This only leaves the inner loop, but flag stays true once set.
                    break;
                }
            }
        }

        // Destination is reachable
        if (flag)
        {
            Log.e("FindPath"," Yes......."+flag);
            System.out.println("YES");
        }
        else // Not reachable
        {
            Log.e("FindPath"," No......."+flag);
            System.out.println("NO");
        }
    }

}
