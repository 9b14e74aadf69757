// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: app/callbacks/TaskDispatcher.
package com.inmobi.media;

public class l0 {
    private l0() {
    }
}
