// Stand-in for the Google Mobile Ads adapter response info (not available here). No ad loads, so
// no instance exists.
package com.google.android.gms.ads;

public abstract class AdapterResponseInfo {
    public abstract String getAdSourceName();
}
