// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: androidx/room/e.
package com.inmobi.ads.controllers;

import com.inmobi.ads.InMobiAdRequestStatus;

public class e {
    private e() {
    }

    public static void r(a_2 controller, e other, InMobiAdRequestStatus status) {
    }
}
