// Stand-in for the Google Mobile Ads paid-event value (not available here). No ad is ever paid
// for, so no instance exists.
package com.google.android.gms.ads;

public abstract class AdValue {
    public abstract long getValueMicros();

    public abstract String getCurrencyCode();

    public abstract int getPrecisionType();
}
