// Stand-in for the Google Mobile Ads response info (not available here). No ad loads, so no
// instance exists.
package com.google.android.gms.ads;

public abstract class ResponseInfo {
    public abstract String getMediationAdapterClassName();

    public abstract AdapterResponseInfo getLoadedAdapterResponseInfo();
}
