/*
 * Adapts BillingConnector.toProductInfo as a Function, so a stream of ProductDetails can be mapped
 * to the connector's product info. andThen and compose use the default chaining from the j$
 * Function$_CC helpers.
 */
package com.renrezo.iap_billing;

import com.android.billingclient.api.ProductDetails;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ProductDetailsMapper implements Function {
    public final BillingConnector connector;

    public ProductDetailsMapper(BillingConnector billingConnector) {
        this.connector = billingConnector;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return BillingConnector.toProductInfo(this.connector, (ProductDetails) obj);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
