// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: hide_n_seek/ViewClickDispatcher.
package com.inmobi.media;

import android.view.View;

public class i9 {
    private i9() {
    }

    public static void a(i9 target, View view) {
    }
}
