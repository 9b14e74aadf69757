// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: hide_n_seek/ViewClickDispatcher.
package com.inmobi.media;

import android.view.View;

public class t4 {
    private t4() {
    }

    public static void a(t4 target, View view) {
    }
}
