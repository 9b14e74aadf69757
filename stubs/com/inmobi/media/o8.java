// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: androidx/room/e.
package com.inmobi.media;

import android.view.ViewGroup;

public class o8 {
    private o8() {
    }

    public static void a(o8 tracker, w8 ad, ViewGroup container) {
    }
}
