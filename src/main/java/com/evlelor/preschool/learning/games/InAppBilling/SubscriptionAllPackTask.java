/*
 * Calls one of two static SubscriptionAllPackActivity.PurchaseListener callbacks on owner, chosen
 * by kind: 0 calls runOnPurchasedProducts and any other value calls runOnProductsPurchased. Both
 * fields are final, so the choice is fixed when the task is built and carried out only when run is
 * called.
 */
package com.evlelor.preschool.learning.games.InAppBilling;

public final class SubscriptionAllPackTask implements Runnable {
    public final int kind;
    public final SubscriptionAllPackActivity.PurchaseListener owner;

    public SubscriptionAllPackTask(SubscriptionAllPackActivity.PurchaseListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SubscriptionAllPackActivity.PurchaseListener.runOnPurchasedProducts(this.owner);
                break;
            default:
                SubscriptionAllPackActivity.PurchaseListener.runOnProductsPurchased(this.owner);
                break;
        }
    }
}
