package com.renrezo.iap_billing.models;

import com.android.billingclient.api.ProductDetails;
import com.renrezo.iap_billing.enums.ProductType;

/**
 * A product as the store describes it, with its display prices.
 */
public class ProductInfo {
    private final ProductDetails productDetails;
    private final ProductType productType;

    public ProductInfo(ProductDetails productDetails, ProductType productType) {
        this.productDetails = productDetails;
        this.productType = productType;
    }

    public String getProduct() {
        return productDetails.getProductId();
    }

    public ProductType getProductType() {
        return productType;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    /**
     * Formatted price of one pricing phase of one subscription offer, e.g. (0, 0) for the first
     * phase of the first offer; empty when there is no such phase.
     */
    public String getSubscriptionOfferPrice(int offerIndex, int phaseIndex) {
        try {
            return productDetails.getSubscriptionOfferDetails().get(offerIndex)
                    .getPricingPhases().getPricingPhaseList().get(phaseIndex).getFormattedPrice();
        } catch (RuntimeException e) {
            return "";
        }
    }

    public String getOneTimePurchaseOfferPrice() {
        ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
        return offer == null ? "" : offer.getFormattedPrice();
    }
}
