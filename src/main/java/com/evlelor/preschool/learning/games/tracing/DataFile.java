package com.evlelor.preschool.learning.games.tracing;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the letter tracing paths: assets/tracing/letter_points.json, one object keyed by list
 * ("CapsLetter", "SmallLetter"). Each holds one array per letter, A first; a letter is an array
 * of strokes, and a stroke an array of {"posX", "posY", "sequenceNo"} points, posX and posY being
 * fractions (0 to 1) of the letter's box.
 */
public class DataFile {

    public static final String FILE_NAME = "tracing/letter_points.json";

    /**
     * Returns the whole file as text, or null when it cannot be read.
     */
    public static String readJSONFromAsset(Context context) {
        try (InputStream is = context.getAssets().open(FILE_NAME)) {
            byte[] buffer = new byte[is.available()];
            int read = is.read(buffer);
            return new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
