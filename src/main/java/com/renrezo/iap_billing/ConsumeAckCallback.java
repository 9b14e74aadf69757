/*
 * One listener for both the consume and the acknowledge responses of the Play Billing client. It
 * binds a purchase to the connector, so each response is forwarded to BillingConnector with the
 * PurchaseInfo it concerns.
 */
package com.renrezo.iap_billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.renrezo.iap_billing.models.PurchaseInfo;

public final class ConsumeAckCallback implements ConsumeResponseListener, AcknowledgePurchaseResponseListener {
    public final BillingConnector connector;
    public final PurchaseInfo info;

    public ConsumeAckCallback(BillingConnector billingConnector, PurchaseInfo purchaseInfo) {
        this.connector = billingConnector;
        this.info = purchaseInfo;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BillingConnector billingConnector = this.connector;
        BillingConnector.handleAcknowledgeResponse(billingConnector, this.info, billingResult);
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public void onConsumeResponse(BillingResult billingResult, String str) {
        BillingConnector billingConnector = this.connector;
        BillingConnector.handleConsumeResponse(billingConnector, this.info, billingResult, str);
    }
}
