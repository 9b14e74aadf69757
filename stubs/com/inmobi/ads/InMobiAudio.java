// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: app/callbacks/TaskDispatcher.
package com.inmobi.ads;

public class InMobiAudio {
    private InMobiAudio() {
    }

    public static void a(InMobiAudio audio) {
    }
}
