/*
 * Defers one notification about a single PurchaseInfo. Mode 0 reports it as consumed, and any
 * other mode reports it as acknowledged.
 */
package com.renrezo.iap_billing;

import com.renrezo.iap_billing.models.PurchaseInfo;

public final class PurchaseInfoTask implements Runnable {
    public final int mode;
    public final BillingConnector connector;
    public final PurchaseInfo info;

    public PurchaseInfoTask(BillingConnector billingConnector, PurchaseInfo purchaseInfo, int i) {
        this.mode = i;
        this.connector = billingConnector;
        this.info = purchaseInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                BillingConnector.notifyPurchaseConsumed(this.connector, this.info);
                return;
            default:
                BillingConnector.notifyPurchaseAcknowledged(this.connector, this.info);
                return;
        }
    }
}
