/*
 * Wraps a billing-library Purchase and reads its first product id, purchase token and quantity
 * from it on each call; get(0) throws if the product list is empty.
 */
package com.renrezo.iap_billing.models;

import com.android.billingclient.api.Purchase;

/**
 * An owned product as the store reports it.
 */
public class PurchaseInfo {
    private final Purchase purchase;

    public PurchaseInfo(Purchase purchase) {
        this.purchase = purchase;
    }

    public String getProduct() {
        return purchase.getProducts().get(0);
    }

    public String getPurchaseToken() {
        return purchase.getPurchaseToken();
    }

    public int getQuantity() {
        return purchase.getQuantity();
    }
}
