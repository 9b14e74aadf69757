/*
 * A Predicate with two meanings chosen by mode. Mode 0 treats value as a List and tests membership
 * of a String. Any other mode treats value as a BillingConnector and tests a Purchase with
 * isValidPurchase. and, negate and or behave the same in both modes.
 */
package com.renrezo.iap_billing;

import com.android.billingclient.api.Purchase;

import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final class PurchaseFilter implements Predicate {
    public final int mode;
    public final Object value;

    public PurchaseFilter(Object obj, int i) {
        this.mode = i;
        this.value = obj;
    }

    public final Predicate and(Predicate predicate) {
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    public final Predicate negate() {
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.mode) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        Object obj2 = this.value;
        switch (i) {
            case 0:
                // List.contains compares with equals, so only an exact string match passes.
                return ((List) obj2).contains((String) obj);
            default:
                // A value that is not a BillingConnector, or a tested object that is not a
                // Purchase, throws ClassCastException.
                return BillingConnector.isValidPurchase((BillingConnector) obj2, (Purchase) obj);
        }
    }
}
