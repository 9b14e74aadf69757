package com.evlelor.preschool.learning.games.InAppBilling;

import android.app.Activity;
import android.content.Context;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.renrezo.iap_billing.BillingConnector;
import com.renrezo.iap_billing.enums.ProductType;
import com.renrezo.iap_billing.models.ProductInfo;
import com.renrezo.iap_billing.models.PurchaseInfo;

import java.util.Arrays;
import java.util.List;

/**
 * One billing connection for the app. Each screen that connects gets a fresh connection and its
 * own BillingListener. What the store reports as owned is written to SharedPreference
 * (subscribed, ad-free, combo, maze and pixel-art packs) before the screen hears of it, so the
 * screens decide from those flags.
 */
public class IapBillingManager {
    private static final List<String> IN_APP_IDS = Arrays.asList(BillingConstants.ITEM_SKU_ADREMOVAL, BillingConstants.ITEM_SKU_COMBO_PACK,
            BillingConstants.ITEM_SKU_MAZE, BillingConstants.ITEM_SKU_PIX);
    private static final List<String> SUBSCRIPTION_IDS = Arrays.asList(BillingConstants.ITEM_SKU_SUB_MONTHLY,
            BillingConstants.ITEM_SKU_SUB_MONTHLY_NOFREE, BillingConstants.ITEM_SKU_SUB_YEARLY, BillingConstants.ITEM_SKU_SUB_YEARLY_NOFREE);

    private static IapBillingManager instance;
    public static BillingConnector billingConnector;

    private final SharedPreference preference = new SharedPreference("pref_name", "pref_key");

    public static synchronized IapBillingManager getInstance() {
        if (instance == null) {
            instance = new IapBillingManager();
        }
        return instance;
    }

    public void connectWithBillingConnector(Activity activity, BillingListener billingListener) {
        Context context = activity.getApplicationContext();
        if (billingConnector != null) {
            billingConnector.release();
        }
        billingConnector = new BillingConnector(context, IN_APP_IDS, SUBSCRIPTION_IDS, new BillingConnector.BillingEventListener() {
            @Override
            public void onProductsFetched(List<ProductInfo> productInfoList) {
                billingListener.onGettingProductDetails(productInfoList);
            }

            @Override
            public void onPurchasedProductsFetched(ProductType productType, List<PurchaseInfo> purchases) {
                // The store lists everything owned of this type, so flags of this type not in
                // the list are cleared.
                if (productType == ProductType.SUBS) {
                    preference.saveIsSubscribed(context, false);
                } else {
                    preference.setBuyChoise(context, 0);
                    preference.setIsComboBuy(context, false);
                    preference.setIsMezeBookBuy(context, false);
                    preference.setIsPixelBookBuy(context, false);
                }
                saveOwned(context, purchases);
                billingListener.onPurchasedProducts(productType, purchases);
            }

            @Override
            public void onProductsPurchased(List<PurchaseInfo> purchases) {
                saveOwned(context, purchases);
                billingListener.onProductsPurchased(purchases);
            }
        });
        billingConnector.connect();
    }

    private void saveOwned(Context context, List<PurchaseInfo> purchases) {
        for (PurchaseInfo purchase : purchases) {
            String product = purchase.getProduct();
            if (product.equals(BillingConstants.ITEM_SKU_ADREMOVAL)) {
                preference.setBuyChoise(context, 1);
            } else if (product.equals(BillingConstants.ITEM_SKU_COMBO_PACK)) {
                preference.setIsComboBuy(context, true);
            } else if (product.equals(BillingConstants.ITEM_SKU_MAZE)) {
                preference.setIsMezeBookBuy(context, true);
            } else if (product.equals(BillingConstants.ITEM_SKU_PIX)) {
                preference.setIsPixelBookBuy(context, true);
            } else if (product.equals(BillingConstants.ITEM_SKU_SUB_MONTHLY) || product.equals(BillingConstants.ITEM_SKU_SUB_MONTHLY_NOFREE)) {
                MyConstant.SUB_TYPE = "monthly_subscription";
                preference.saveIsSubscribed(context, true);
            } else if (product.equals(BillingConstants.ITEM_SKU_SUB_YEARLY) || product.equals(BillingConstants.ITEM_SKU_SUB_YEARLY_NOFREE)) {
                MyConstant.SUB_TYPE = "yearly_subscription";
                preference.saveIsSubscribed(context, true);
            }
        }
    }
}
