/*
 * Builds a square word-search board as a flat row-major array of size*size letters. Every cell
 * starts as a random letter from A to Z, then each word that fits is written top to bottom in one
 * column at a random free spot. occupiedCells records the taken cells so that later words do not
 * overlap earlier ones. getFinalString returns the board unchanged for "vertical", and for any
 * other direction a rotated copy in which those columns become rows read left to right.
 */
package com.evlelor.preschool.learning.games.spelling.wordsearch;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class GridLetters {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public final String[] cells;
    public final Random random = new Random();
    public final int size;
    public final String direction;
    public final ArrayList occupiedCells = new ArrayList();

    public GridLetters(ArrayList<String[]> wordList, String direction, int size) {
        this.direction = direction;
        this.size = size;
        this.cells = get_randomString();
        this.occupiedCells.clear();
        for (String[] word : wordList) {
            if (word.length <= size) {

                // excess is the number of rows a word leaves unused. For example, size 5 and a
                // 3-letter word give excess 2, so the start may be in rows 0 to 2 and the word
                // still ends by row 4.
                int excess = size - word.length;
                int chooseVerticalPosition = chooseStartPosition(excess);
                for (int i = 0; i < word.length; i++) {
                    String letter = word[i];
                    this.cells[chooseVerticalPosition] = letter;
                    chooseVerticalPosition += this.size;
                }
            }

        }

    }

    /**
     * Returns true only if none of the length cells going down from cellStart is already taken.
     */
    private boolean allcelsClearVertically(int length, Integer cellStart) {
        Integer cell  = cellStart;
        for (int j = 0; j < length; j++) {
            if (this.occupiedCells.contains(cell)) {
                return false;
            }
            cell +=this.size;
        }
        return true;
    }

    private int chooseStartPosition(int excess) {

        // Picks any cell in the first excess+1 rows, an index from 0 to (excess+1)*size-1. The
        // loop retries until the size-excess cells going down from it, which is exactly the word's
        // length, are all free, then marks them occupied.
        Integer cellStart = new Random().nextInt((excess + 1)* size);

        while (true) {
            Log.d("Gridletters", "while " + cellStart);
            if (allcelsClearVertically(this.size- excess, cellStart)) {
                Integer cell  = cellStart;
                for (int i = 0; i < size- excess; i++) {
                    occupiedCells.add(cell);
                    cell +=size;
                }

                return cellStart;
            }
            cellStart = new Random().nextInt((excess + 1)* size);
        }

    }

    private String[] getFinalStringHorizontal() {

            int numCellsPerRow = size;
            String[] horizontal = new String[numCellsPerRow * numCellsPerRow];
            int index = 0;
            for (int i = 0; i < this.size; i++) {
                // Output row i is column size-1-i of cells, read downwards. For example, with size
                // 3, row 0 is cells[2], cells[5], cells[8], so a word written down the last column
                // reads left to right along the top row.
                int cellIndex = (this.size- 1) - i;
                for (int j = this.size; j > 0; j--) {
                    horizontal[index] = this.cells[cellIndex];
                    index++;
                    cellIndex += this.size;
                }
            }

            return horizontal;

    }

    private String[] get_randomString() {

        String[] strArr = new String[size*size];
        for (int i = 0; i < strArr.length; i++) {
            strArr[i] = LETTERS[this.random.nextInt(LETTERS.length)];
        }

        return strArr;
    }

    public String[] getFinalString() {

        if(this.direction.equals("vertical")){
            return this.cells;
        }else {
            return getFinalStringHorizontal();
        }
    }
}
