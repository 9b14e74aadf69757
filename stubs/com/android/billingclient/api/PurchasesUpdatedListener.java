// Stand-in for Play Billing (no Play Store here): the listener told of purchase changes: a cancelled
// flow, or a purchase a test marked.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
