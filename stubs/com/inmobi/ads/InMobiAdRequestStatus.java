// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: androidx/room/e.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    private InMobiAdRequestStatus() {
    }
}
