// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: androidx/room/e.
package com.inmobi.media;

import android.content.Context;
import com.inmobi.commons.core.configs.AdConfig;

public class qe {
    private qe() {
    }

    public static void a(AdConfig.WebAssetCacheConfig config, qe batch, Context context) {
    }
}
