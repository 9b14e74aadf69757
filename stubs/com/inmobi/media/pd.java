// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: androidx/room/e.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import org.json.JSONObject;

public class pd {
    private pd() {
    }

    public static void b(InMobiUnifiedIdInterface target, JSONObject response, Error error) {
    }
}
