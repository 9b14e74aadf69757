// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: androidx/room/e.
package com.inmobi.media;

import android.content.Context;

public class d6 {
    private d6() {
    }

    public static void a(d6 helper, ib response, Context context) {
    }
}
