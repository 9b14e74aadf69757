// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: app/callbacks/TaskDispatcher.
package com.inmobi.media;

public class a_2 {
    private a_2() {
    }

    public static void b(a_2 target) {
    }
}
