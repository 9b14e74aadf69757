// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: hide_n_seek/ViewClickDispatcher.
package com.inmobi.media;

import android.view.View;

public class u7 {
    private u7() {
    }

    public static void a(u7 target, View view) {
    }
}
