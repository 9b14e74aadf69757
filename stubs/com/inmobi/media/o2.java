// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: app/callbacks/TaskDispatcher.
package com.inmobi.media;

import java.util.List;

public class o2 {
    private o2() {
    }

    public static class b {
        private b() {
        }

        public void a(List target) {
        }
    }
}
