// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: alphabets/ViewActionRunnable, androidx/room/e.
package com.inmobi.media;

public class f2 {
    private f2() {
    }
}
