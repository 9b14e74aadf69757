package android.support.v4.media;

import android.util.Log;

/**
 * The app's own log and file-name helpers that the build tool moved into this package.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static void logText(String message, String value, String tag) {
        Log.d(tag, message + value);
    }

    public static void appendIntAndLog(StringBuilder message, String tag, int value) {
        message.append(value);
        Log.d(tag, message.toString());
    }

    /**
     * Appends the number and then the suffix, e.g. "..._1530" with 42 and ".jpeg" gives
     * "..._153042.jpeg".
     */
    public static String appendIntAndSuffix(StringBuilder name, String suffix, int value) {
        return name.append(value).append(suffix).toString();
    }
}
