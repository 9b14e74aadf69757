/*
 * Forwards Play Billing purchase callbacks to static BillingConnector handlers. Purchase updates
 * always go to handlePurchasesUpdated, whatever the mode. Query responses are routed by mode: 1
 * goes to the in-app handler and any other value to the subscription handler.
 */
package com.renrezo.iap_billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseCallbackRelay implements PurchasesUpdatedListener, PurchasesResponseListener {
    /**
     * Only onQueryPurchasesResponse reads this code.
     */
    public final int mode;
    public final BillingConnector connector;

    public PurchaseCallbackRelay(BillingConnector billingConnector, int i) {
        this.mode = i;
        this.connector = billingConnector;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingConnector.handlePurchasesUpdated(this.connector, billingResult, list);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = this.mode;
        BillingConnector billingConnector = this.connector;
        // The mode picks which purchase query this response belongs to
        switch (i) {
            // default is written first, but a switch still matches case 1 before falling back, so
            // only values other than 1 reach this branch.
            default:
                BillingConnector.handleSubscriptionPurchasesResponse(billingConnector, billingResult, list);
                return;
            case 1:
                BillingConnector.handleInAppPurchasesResponse(billingConnector, billingResult, list);
                return;
        }
    }
}
