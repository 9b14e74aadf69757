// Stand-in for Play Billing (no Play Store here): the listener told when the connection is set up
// (always OK here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
