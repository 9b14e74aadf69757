package android.support.v4.media;

import android.util.Log;

/**
 * The app's own log and file-name helpers that the build tool moved into this package.
 */
public final class a_2 {
    private a_2() {
    }

    public static void A(String message, String value, String tag) {
        Log.d(tag, message + value);
    }

    public static void B(StringBuilder message, String tag, int value) {
        message.append(value);
        Log.d(tag, message.toString());
    }

    /**
     * Appends the number and then the suffix, e.g. "..._1530" with 42 and ".jpeg" gives
     * "..._153042.jpeg".
     */
    public static String n(StringBuilder name, String suffix, int value) {
        return name.append(value).append(suffix).toString();
    }
}
