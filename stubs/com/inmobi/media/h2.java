// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: alphabets/MultiActionRunnable,
// alphabets/ViewActionRunnable, androidx/room/e.
package com.inmobi.media;

import android.os.Handler;

public class h2 {
    private h2() {
    }

    public static void c(String target, boolean flag, e5 logger) {
    }

    public static class b {
        private b() {
        }

        public void a(f2 target, b data, Handler handler) {
        }
    }
}
