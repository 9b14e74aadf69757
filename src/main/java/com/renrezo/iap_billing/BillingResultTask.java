/*
 * Wraps a BillingResult and a mode code as a Runnable, so one class can defer any of the
 * connector's result reports until the Runnable is run. run passes the stored result to exactly
 * one static BillingConnector report method, chosen by mode.
 */
package com.renrezo.iap_billing;

import com.android.billingclient.api.BillingResult;

public final class BillingResultTask implements Runnable {
    /**
     * Codes 0..9 each select a specific report, and any other value falls through to the general
     * reportBillingError.
     */
    public final int mode;
    public final BillingConnector connector;
    public final BillingResult result;

    public BillingResultTask(BillingConnector billingConnector, BillingResult billingResult, int i) {
        this.mode = i;
        this.connector = billingConnector;
        this.result = billingResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        BillingConnector billingConnector = this.connector;
        // Every case returns at once, so one run makes exactly one report.
        switch (i) {
            case 0:
                BillingConnector.reportSetupResult(billingConnector, this.result);
                return;
            case 1:
                BillingConnector.reportServiceDisconnected(billingConnector, this.result);
                return;
            case 2:
                BillingConnector.reportProductDetailsError(billingConnector, this.result);
                return;
            case 3:
                BillingConnector.reportPurchasesQueryError(billingConnector, this.result);
                return;
            case 4:
                BillingConnector.reportPurchaseFlowError(billingConnector, this.result);
                return;
            case 5:
                BillingConnector.reportConsumeError(billingConnector, this.result);
                return;
            case 6:
                BillingConnector.reportAcknowledgeError(billingConnector, this.result);
                return;
            case 7:
                BillingConnector.reportUserCancelled(billingConnector, this.result);
                return;
            case 8:
                BillingConnector.reportItemAlreadyOwned(billingConnector, this.result);
                return;
            case 9:
                BillingConnector.reportPurchaseError(billingConnector, this.result);
                return;
            default:
                BillingConnector.reportBillingError(billingConnector, this.result);
                return;
        }
    }
}
