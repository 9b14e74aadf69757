// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: app/callbacks/TaskDispatcher.
package com.inmobi.media;

public class a1 {
    private a1() {
    }

    public static void b(g_2 target) {
    }

    public static void c(String target) {
    }
}
