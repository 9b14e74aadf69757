// Stand-in for Play Billing (no Play Store here): the listener that answers an old-style SKU
// details query (always an empty list here).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
