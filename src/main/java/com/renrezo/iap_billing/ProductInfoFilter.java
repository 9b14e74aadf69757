/*
 * Tests whether a ProductInfo matches the stored product id, with the kind of match chosen by
 * mode. Mode 0 uses hasProductId, mode 1 uses isInAppProductWithId, and any other mode uses
 * isSubscriptionWithId. The and, negate and or methods have identical branches for every mode and
 * pass to the Predicate$_CC defaults, so any instance can be combined like a plain Predicate.
 */
package com.renrezo.iap_billing;

import com.renrezo.iap_billing.models.ProductInfo;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ProductInfoFilter implements Predicate {
    public final int mode;
    public final String productId;

    public ProductInfoFilter(String str, int i) {
        this.mode = i;
        this.productId = str;
    }

    public final Predicate and(Predicate predicate) {
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    public final Predicate negate() {
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        // The cast comes before the switch, so a non-ProductInfo argument throws
        // ClassCastException in every mode.
        ProductInfo productInfo = (ProductInfo) obj;
        String str = this.productId;
        switch (i) {
            case 0:
                // Each helper receives the id first and the product second.
                return BillingConnector.hasProductId(str, productInfo);
            case 1:
                return BillingConnector.isInAppProductWithId(str, productInfo);
            default:
                return BillingConnector.isSubscriptionWithId(str, productInfo);
        }
    }
}
