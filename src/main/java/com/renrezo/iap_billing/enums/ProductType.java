package com.renrezo.iap_billing.enums;

/**
 * Kind of a store product: a one-time in-app product or a subscription.
 */
public enum ProductType {
    INAPP,
    SUBS
}
