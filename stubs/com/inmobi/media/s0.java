// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: app/callbacks/TaskDispatcher.
package com.inmobi.media;

public class s0 {
    private s0() {
    }

    public static void a(s0 target) {
    }
}
