package androidx.core.app;

import android.util.Log;
import android.view.View;

import java.util.Random;

/**
 * The app's own helpers that the build tool moved out of the game classes into this package: a
 * random index, a screen-relative random size, the visibility step and two log lines.
 */
public final class GameHelpers {
    private static final Random RANDOM = new Random();

    private GameHelpers() {
    }

    /**
     * Returns 0 to n - 1, so randomIndex(3) gives 0, 1 or 2 and the callers' switches on
     * randomIndex(5) cover the cases 0 to 4.
     */
    public static int randomIndex(int n) {
        return RANDOM.nextInt(n);
    }

    /**
     * Divides size by a divisor from base to base + spread - 1. For example (random, 8, 20, 1080)
     * gives 1080 / 20..27, that is 40 to 54; a negative size gives a start left of the screen.
     */
    public static int divideByRandom(Random random, int spread, int base, int size) {
        return size / (random.nextInt(spread) + base);
    }

    public static void logInt(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void appendIntAndLog(StringBuilder message, String tag, int value) {
        message.append(value);
        Log.d(tag, message.toString());
    }
}
