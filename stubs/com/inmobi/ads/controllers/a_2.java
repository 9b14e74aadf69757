// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: androidx/room/e, shapes/ShapeUtils.kt.
package com.inmobi.ads.controllers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class a_2 {
    private a_2() {
    }

    public static void a(a_2 controller, Function0 block, Function1 handler) {
    }

    /** An id the ad controller logs with; there is no ad, so it is empty. */
    public static String k() {
        return "";
    }
}
