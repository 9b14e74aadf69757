// Stand-in for Play Billing (no Play Store here): the listener that answers a product details
// query (always an empty list here).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
