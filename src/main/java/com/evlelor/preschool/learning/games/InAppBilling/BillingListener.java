package com.evlelor.preschool.learning.games.InAppBilling;

import androidx.annotation.NonNull;

import com.renrezo.iap_billing.enums.ProductType;
import com.renrezo.iap_billing.models.ProductInfo;
import com.renrezo.iap_billing.models.PurchaseInfo;

import java.util.List;

/**
 * What a screen hears from IapBillingManager: a new purchase, the products already owned, and
 * the store's product details (prices).
 */
public interface BillingListener {
    void onProductsPurchased(@NonNull List<PurchaseInfo> list);

    void onPurchasedProducts(@NonNull ProductType productType, @NonNull List<PurchaseInfo> list);

    void onGettingProductDetails(@NonNull List<ProductInfo> list);
}
