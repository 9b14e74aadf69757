/*
 * Holds a billing-listener owner and a mode, so either of two static UI refresh routines can be
 * passed around as a Runnable; run hands the owner back to the chosen routine.
 */
package com.evlelor.preschool.learning.games.InAppBilling;

// Runs one of the billing listener's UI updates, selected by mode.
public final class SubscriptionRunnable implements Runnable{

    public final int mode;
    public final SubscriptionActivity.SubscriptionBillingListener owner;

    public SubscriptionRunnable(SubscriptionActivity.SubscriptionBillingListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Mode 0 selects refreshProductsPurchasedUi; every other value selects
        // refreshPurchasedProductsUi.
        if (mode == 0) {
            SubscriptionActivity.SubscriptionBillingListener.refreshProductsPurchasedUi(owner);
        } else {
            SubscriptionActivity.SubscriptionBillingListener.refreshPurchasedProductsUi(owner);
        }
    }
}
