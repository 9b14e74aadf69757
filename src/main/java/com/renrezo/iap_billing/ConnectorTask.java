/*
 * Defers one connector action as a Runnable, chosen by mode. Codes 0, 1 and 3..5 call a
 * BillingConnector notification, code 2 calls connect, and any other code reconnects a
 * BillingConnector$1.
 */
package com.renrezo.iap_billing;

public final class ConnectorTask implements Runnable {
    public final int mode;
    /**
     * Typed Object because the default mode casts it to BillingConnector$1 while the others cast
     * it to BillingConnector. A mismatched pair throws ClassCastException.
     */
    public final Object target;

    public ConnectorTask(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                BillingConnector.notifyBillingClientReady((BillingConnector) obj);
                return;
            case 1:
                BillingConnector.notifyConnectionLost((BillingConnector) obj);
                return;
            case 2:
                ((BillingConnector) obj).connect();
                return;
            case 3:
                BillingConnector.notifyPurchasedProductsEmpty((BillingConnector) obj);
                return;
            case 4:
                BillingConnector.notifyProductsNotFound((BillingConnector) obj);
                return;
            case 5:
                BillingConnector.notifyBillingUnavailable((BillingConnector) obj);
                return;
            default:
                BillingConnector$1.reconnect((BillingConnector$1) obj);
                return;
        }
    }
}
