// Stand-in for Play Billing's client (no Play Store here). Nothing is ever sold: the connection
// always succeeds (OK), product and SKU queries answer empty lists, a purchase flow answers
// USER_CANCELED (returned, and told to the PurchasesUpdatedListener), and there are no purchases
// (acknowledging an unknown purchase answers ITEM_NOT_OWNED).
// Every answer is posted on the main looper.
//
// TEST-ONLY HOOK: testMarkPurchased(context, productType, productId) is the one way a purchase
// comes to exist. It is for tests alone; no app code calls it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class BillingClient {
    /** Purchases a test marked, per application (a new test's application starts with none). */
    private static final Map<Context, List<Purchase>> MARKED = new WeakHashMap<>();
    private static final Set<BillingClient> CONNECTED = Collections.newSetFromMap(new WeakHashMap<>());

    private final Context appContext;
    private final PurchasesUpdatedListener listener;

    private BillingClient(Context appContext, PurchasesUpdatedListener listener) {
        this.appContext = appContext;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * TEST-ONLY: records that the application of context owns productId (of productType,
     * ProductType.INAPP or ProductType.SUBS), unacknowledged. From then on purchase queries of
     * that type answer it, and the PurchasesUpdatedListener of every connected client of that
     * application is told (OK, [purchase]) on the main looper.
     */
    public static void testMarkPurchased(Context context, String productType, String productId) {
        Context app = applicationOf(context);
        Purchase purchase = new Purchase(productId, productType);
        List<BillingClient> clients = new ArrayList<>();
        synchronized (MARKED) {
            List<Purchase> owned = MARKED.get(app);
            if (owned == null) {
                owned = new ArrayList<>();
                MARKED.put(app, owned);
            }
            owned.add(purchase);
            for (BillingClient client : CONNECTED) {
                if (client.appContext == app && client.listener != null) {
                    clients.add(client);
                }
            }
        }
        for (BillingClient client : clients) {
            post(() -> client.listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase)));
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        synchronized (MARKED) {
            CONNECTED.add(this);
        }
        post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public void endConnection() {
        synchronized (MARKED) {
            CONNECTED.remove(this);
        }
    }

    public BillingResult isFeatureSupported(String feature) {
        return ok();
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult cancelled = new BillingResult(BillingResponseCode.USER_CANCELED);
        if (listener != null) {
            post(() -> listener.onPurchasesUpdated(cancelled, null));
        }
        return cancelled;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        post(() -> responseListener.onSkuDetailsResponse(ok(), new ArrayList<>()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener responseListener) {
        QueryProductDetailsResult none = new QueryProductDetailsResult(new ArrayList<>());
        post(() -> responseListener.onProductDetailsResponse(ok(), none));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> answer = new ArrayList<>();
        synchronized (MARKED) {
            for (Purchase purchase : marked()) {
                if (purchase.getProductType().equals(params.productType)) {
                    answer.add(purchase);
                }
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(ok(), answer));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (MARKED) {
            for (Purchase purchase : marked()) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.setAcknowledged();
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult result = new BillingResult(code);
        post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    private List<Purchase> marked() {
        List<Purchase> owned = MARKED.get(appContext);
        return owned == null ? new ArrayList<>() : owned;
    }

    private static Context applicationOf(Context context) {
        Context app = context.getApplicationContext();
        return app == null ? context : app;
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(applicationOf(context), listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";

        private FeatureType() {
        }
    }
}
