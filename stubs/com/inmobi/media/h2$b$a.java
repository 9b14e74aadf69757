// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: alphabets/ViewActionRunnable.
package com.inmobi.media;

import android.os.Handler;
import android.webkit.WebView;

public class h2$b$a {
    private h2$b$a() {
    }

    public static void a(h2$b$a target, f2 first, Handler handler, h2.b data, WebView view) {
    }
}
