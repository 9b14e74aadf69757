/*
 * Defers delivery of a list to the connector. Mode 0 reports fetched products, and any other mode
 * passes the list as it is to the purchased-products notification.
 */
package com.renrezo.iap_billing;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseListTask implements Runnable {
    public final int mode;
    public final BillingConnector connector;
    public final List list;

    public PurchaseListTask(BillingConnector billingConnector, List list, int i) {
        this.mode = i;
        this.connector = billingConnector;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        BillingConnector billingConnector = this.connector;
        switch (i) {
            case 0:
                // This mode needs an actual ArrayList instance, and any other List implementation
                // throws ClassCastException here.
                ArrayList arrayList = (ArrayList) this.list;
                BillingConnector.notifyProductsFetched(billingConnector, arrayList);
                return;
            default:
                BillingConnector.notifyPurchasedProductsFetched(billingConnector, this.list);
                return;
        }
    }
}
