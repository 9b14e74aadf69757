// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: alphabets/MultiActionRunnable.
package com.inmobi.media;

public class t7 {
    private t7() {
    }

    public static class c {
        private c() {
        }

        public static void a(c target, t7 argument, boolean flag) {
        }
    }
}
