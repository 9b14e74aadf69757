package androidx.core.app;

/**
 * The app's random choice between n rewards, kept in this package by the build tool.
 */
public final class MyRandom {
    private MyRandom() {
    }

    /**
     * Returns 0 to n - 1, the same range as d_2.a.
     */
    public static int randInt(int n) {
        return d_2.a(n);
    }
}
