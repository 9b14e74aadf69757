/*
 * Maps an object to the value of one of its getters, chosen by mode. Mode 0 reads getProduct from
 * a ProductInfo, and any other mode reads zza from a QueryProductDetailsParams.Product.
 */
package com.renrezo.iap_billing;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.renrezo.iap_billing.models.ProductInfo;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ProductIdMapper implements Function {
    public final int mode;

    public ProductIdMapper(int i) {
        this.mode = i;
    }

    public final Function andThen(Function function) {
        switch (this.mode) {
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // An input of the wrong type for the mode throws ClassCastException.
        switch (this.mode) {
            case 0:
                return ((ProductInfo) obj).getProduct();
            default:
                return ((QueryProductDetailsParams.Product) obj).zza();
        }
    }

    public final Function compose(Function function) {
        switch (this.mode) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
