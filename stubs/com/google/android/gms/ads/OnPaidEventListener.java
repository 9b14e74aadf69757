// Stand-in for the Google Mobile Ads paid-event listener (not available here). Never called.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
