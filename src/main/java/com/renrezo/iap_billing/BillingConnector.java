/*
 * Wraps a Play Billing client for one fixed set of in-app and subscription ids. connect opens the
 * connection and, once setup succeeds, queries product details and owned purchases for both types.
 * The details are cached in fetchedProducts, which purchase and subscribe search before starting
 * the store's buy flow, so a buy started before that query has answered does nothing. Owned
 * purchases, whether from the query or from a finished buy, are filtered and acknowledged by
 * takeOwned and then reported to the BillingEventListener.
 */
package com.renrezo.iap_billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.renrezo.iap_billing.enums.ProductType;
import com.renrezo.iap_billing.models.ProductInfo;
import com.renrezo.iap_billing.models.PurchaseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Talks to Play Billing for a fixed set of in-app and subscription product ids: on connect it
 * fetches their details and the products already owned; purchase/subscribe start the store's buy
 * flow. Owned purchases are acknowledged. Results go to the BillingEventListener.
 */
public class BillingConnector {

    /**
     * Called from the billing client's callbacks: onProductsFetched once per product type with
     * only that type's products, onPurchasedProductsFetched once per type after each successful
     * connect, and onProductsPurchased after a buy flow reports OK.
     */
    public interface BillingEventListener {
        void onProductsFetched(List<ProductInfo> productInfoList);

        void onPurchasedProductsFetched(ProductType productType, List<PurchaseInfo> purchases);

        void onProductsPurchased(List<PurchaseInfo> purchases);
    }

    private final BillingClient billingClient;
    private final List<String> inAppIds;
    private final List<String> subscriptionIds;
    private final BillingEventListener listener;
    /**
     * Filled by both queryProducts callbacks and read by launchBillingFlow, so each access locks
     * on the list itself; entries are only ever appended, so each successful connect adds the
     * products again.
     */
    private final List<ProductInfo> fetchedProducts = new ArrayList<>();

    public BillingConnector(Context context, List<String> inAppIds, List<String> subscriptionIds, BillingEventListener listener) {
        this.inAppIds = inAppIds;
        this.subscriptionIds = subscriptionIds;
        this.listener = listener;
        // The application context keeps the client from holding an activity; purchase updates from
        // every buy flow go to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context.getApplicationContext())
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public void connect() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // When setup fails, nothing is queried, the cache stays empty and the listener
                // hears nothing.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                queryProducts(ProductType.INAPP, inAppIds);
                queryProducts(ProductType.SUBS, subscriptionIds);
                queryPurchases(ProductType.INAPP);
                queryPurchases(ProductType.SUBS);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void release() {
        billingClient.endConnection();
    }

    public void purchase(Activity activity, String productId) {
        launchBillingFlow(activity, productId, ProductType.INAPP);
    }

    public void subscribe(Activity activity, String productId) {
        launchBillingFlow(activity, productId, ProductType.SUBS);
    }

    private static String toClientType(ProductType productType) {
        return productType == ProductType.SUBS ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
    }

    private void queryProducts(ProductType productType, List<String> ids) {
        // With no ids of this type, no query is sent, so the listener gets no onProductsFetched
        // for that type.
        if (ids.isEmpty()) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(toClientType(productType)).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        billingClient.queryProductDetailsAsync(params, (BillingResult billingResult, QueryProductDetailsResult result) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            List<ProductInfo> productInfoList = new ArrayList<>();
            for (ProductDetails productDetails : result.getProductDetailsList()) {
                productInfoList.add(new ProductInfo(productDetails, productType));
            }
            synchronized (fetchedProducts) {
                fetchedProducts.addAll(productInfoList);
            }
            listener.onProductsFetched(productInfoList);
        });
    }

    private void queryPurchases(ProductType productType) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(toClientType(productType)).build();
        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
            // Only an OK result reaches the listener, after takeOwned has dropped pending
            // purchases and acknowledged new ones.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                listener.onPurchasedProductsFetched(productType, takeOwned(purchases));
            }
        });
    }

    private void launchBillingFlow(Activity activity, String productId, ProductType productType) {
        ProductInfo productInfo = null;
        synchronized (fetchedProducts) {
            // The loop has no break, so the last match wins when the cache holds the same product
            // more than once.
            for (ProductInfo info : fetchedProducts) {
                if (info.getProduct().equals(productId) && info.getProductType() == productType) {
                    productInfo = info;
                }
            }
        }
        // An id that is not in the cache, or not fetched yet, ends here with no flow and no
        // callback.
        if (productInfo == null) {
            return;
        }
        ProductDetails productDetails = productInfo.getProductDetails();
        BillingFlowParams.ProductDetailsParams.Builder detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails);
        if (productType == ProductType.SUBS) {
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            if (offers == null || offers.isEmpty()) {
                return;
            }
            // The first listed offer is the one bought; a subscription with no offers returns
            // above without starting a flow.
            detailsParams.setOfferToken(offers.get(0).getOfferToken());
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(detailsParams.build()))
                .build();
        billingClient.launchBillingFlow(activity, flowParams);
    }

    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed buy, or an OK with no purchase list, produces no callback.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            listener.onProductsPurchased(takeOwned(purchases));
        }
    }

    /**
     * Keeps the purchases that are paid for and acknowledges those not acknowledged yet.
     */
    private List<PurchaseInfo> takeOwned(List<Purchase> purchases) {
        List<PurchaseInfo> owned = new ArrayList<>();
        for (Purchase purchase : purchases) {
            // Pending purchases are left out of the owned list and are not acknowledged.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Play Billing requires each purchase to be acknowledged; this call is asynchronous
            // and its result is not checked, so the purchase is reported as owned whether or not
            // the acknowledgement succeeds.
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
                });
            }
            owned.add(new PurchaseInfo(purchase));
        }
        return owned;
    }
}
