/*
 * Connects to Google Play Billing, fetches product details for the one-time ad-removal item and
 * the subscriptions, launches purchase flows and turns purchase results into calls on an
 * AdsDisable receiver. The constructor builds a BillingClient that sends purchases to
 * onPurchasesUpdated, then starts a connection. Each successful setup queries in-app details and,
 * where supported, subscription details, which fill the two detail lists and reach
 * AdsDisable.priceDetails. Requests that need the service go through executeServiceRequest, which
 * reconnects first while the connection flag is false. The client is static, so building a new
 * manager replaces it for every instance.
 */
package com.evlelor.preschool.learning.games.InAppBilling;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.evlelor.preschool.learning.games.MyConstant;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Shared by all instances: getBillingClient and the query runnables read this field, so
     * constructing another manager redirects them to the new client.
     */
    private static BillingClient billingClient;
    /**
     * Product IDs matched against each purchase's SKUs in onPurchasesUpdated; they are mutable
     * statics, so changing one changes the matching everywhere.
     */
    public static String
            ITEM_SKU_ADREMOVAL = "remove_ads",
            ITEM_SKU_SUB_COLORING_BOOK = "subscription_coloring_book",
            ITEM_SKU_SUB_JIGSAW = "subscription_jigsaw",
            ITEM_SKU_SUB_MAZE = "subscription_maze",
            ITEM_SKU_SUB_MONTHLY = "subscription_monthly",
            ITEM_SKU_SUB_MONTHLY_NEW = "subscription_monthly2020",
            ITEM_SKU_SUB_MONTHLY_NOFREE = "subscription_monthly_nofree",
            ITEM_SKU_SUB_PIX = "subscription_pixel_art",
            ITEM_SKU_SUB_COMBINE = "subscription_combine",
            ITEM_SKU_SUB_YEARLY = "subscription_yearly",
            ITEM_SKU_SUB_YEARLY_NOFREE = "subscription_yearly_nofree";
    /**
     * In-app product details appended by querySkuDetailsAsync and never cleared, so each
     * successful reconnection can add the same products again.
     */
    public List<SkuDetails> mskuDetailsList = new ArrayList<>();
    /**
     * Subscription details collected the same way and passed whole to AdsDisable.priceDetails
     * after each response.
     */
    public List<SkuDetails> mskuDetailsList_sub=new ArrayList<>();
    /**
     * Taken from the constructor's isNot argument; when true, every OK purchase update with a list
     * first calls isFromSub.
     */
    boolean fromSub;
    private int billingClientResponseCode;
    AdsDisable adsDisable;

    /**
     * Set by initiatePurchageFlow and put into a bundle in onPurchasesUpdated; subscriptionChange
     * leaves the previous value in place.
     */
    private String GAME_NAME;
    /**
     * False until setup returns OK, and false again after a disconnect; executeServiceRequest uses
     * it to choose between running now and reconnecting.
     */
    private boolean isServiceConnected = false;


    public BillingManager(Context context, boolean isNot, AdsDisable adsDisable) {
        fromSub = isNot;
        this.adsDisable = adsDisable;
        billingClient=BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        // The empty runnable means the first connection only triggers the product-detail queries
        // inside startServiceConnection.
        startServiceConnection(new Runnable() {
            @Override
            public void run() {

            }
        });

    }
    /**
     * Runs the request at once when connected; otherwise it hands it to startServiceConnection,
     * which runs it only if setup returns OK, so a failed setup drops the request.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (isServiceConnected) {
            runnable.run();
        } else {
            // If billing service was disconnected, we try to reconnect.
            startServiceConnection(runnable);
        }
    }
    /**
     * Sends only the purchase token, through the connection-aware path; the response callback
     * takes no action.
     */
    public void AcknowledgePurchase(final String purchaseToken, final String payload) {
        AcknowledgePurchaseResponseListener ackPurchaseResponseListener = new AcknowledgePurchaseResponseListener() {

            @Override
            public void onAcknowledgePurchaseResponse(final BillingResult result) {

            }
        };
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                getBillingClient().acknowledgePurchase(acknowledgePurchaseParams, ackPurchaseResponseListener);
            }
        };
        executeServiceRequest(runnable);
    }

    /**
     * Launches the Play purchase screen for the given product and reports the outcome through
     * onPurchasesUpdated. It calls the client directly instead of going through
     * executeServiceRequest, so the connection must already be up.
     */
    public void initiatePurchageFlow(SkuDetails skuDetails,String GAME_NAME,Activity activity){
        this.GAME_NAME=GAME_NAME;
        BillingFlowParams billingFlowParams=BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        billingClient.launchBillingFlow(activity,billingFlowParams);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {

        // An OK result with a null list fails this test, matches neither later code and ends in
        // the final else branch.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {

            Bundle bundle = new Bundle();
            bundle.putString("Game_Name", GAME_NAME);

            if(fromSub){
                adsDisable.isFromSub();
            }

            // Purchases not in the PURCHASED state are skipped. The else-if chain takes the first
            // matching SKU, so each purchase triggers at most one callback, and one matching no
            // branch, such as subscription_monthly2020, triggers none.
            for (Purchase purchase : list) {

                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }

                // Ad removal is reported before acknowledging, and acknowledgement is requested
                // only when Play has not already recorded one.
                if (purchase.getSkus().contains(ITEM_SKU_ADREMOVAL)) {
                    adsDisable.adRemoval();
                    Log.d("BillingManager", "onPurchasesUpdated: Purchage Canceled" + billingResult.getResponseCode());

                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchase(purchase.getPurchaseToken(),purchase.getDeveloperPayload());
                    }

                } else if (purchase.getSkus().contains(ITEM_SKU_SUB_MONTHLY)) {


                    // Monthly and yearly plans, with or without a free trial, set the shared
                    // SUB_TYPE label and report a full subscription.
                    MyConstant.SUB_TYPE = "monthly_subscription";

                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchase(purchase.getPurchaseToken(),purchase.getDeveloperPayload());
                    }
                    adsDisable.subSubscribed(true);

                }  else if (purchase.getSkus().contains(ITEM_SKU_SUB_YEARLY)) {


                    MyConstant.SUB_TYPE = "yearly_subscription";

                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchase(purchase.getPurchaseToken(),purchase.getDeveloperPayload());
                    }
                    adsDisable.subSubscribed(true);
                } else if (purchase.getSkus().contains(ITEM_SKU_SUB_MONTHLY_NOFREE)) {


                    MyConstant.SUB_TYPE = "monthly_subscription";

                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchase(purchase.getPurchaseToken(),purchase.getDeveloperPayload());
                    }
                    adsDisable.subSubscribed(true);

                } else if (purchase.getSkus().contains(ITEM_SKU_SUB_YEARLY_NOFREE)) {


                    MyConstant.SUB_TYPE = "yearly_subscription";

                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchase(purchase.getPurchaseToken(),purchase.getDeveloperPayload());
                    }
                    adsDisable.subSubscribed(true);

                } else if (purchase.getSkus().contains(ITEM_SKU_SUB_PIX)) {

                    // The pixel art, maze, coloring book and jigsaw subscriptions all map to the
                    // same subIndividualItem callback.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchase(purchase.getPurchaseToken(),purchase.getDeveloperPayload());
                    }
                    adsDisable.subIndividualItem(true);


                } else if (purchase.getSkus().contains(ITEM_SKU_SUB_MAZE)) {

                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchase(purchase.getPurchaseToken(),purchase.getDeveloperPayload());
                    }
                    adsDisable.subIndividualItem(true);

                } else if (purchase.getSkus().contains(ITEM_SKU_SUB_COLORING_BOOK)) {

                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchase(purchase.getPurchaseToken(),purchase.getDeveloperPayload());
                    }
                    adsDisable.subIndividualItem(true);

                } else if (purchase.getSkus().contains(ITEM_SKU_SUB_JIGSAW)) {

                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchase(purchase.getPurchaseToken(),purchase.getDeveloperPayload());
                    }
                    adsDisable.subIndividualItem(true);

                } else if (purchase.getSkus().contains(ITEM_SKU_SUB_COMBINE)) {

                    // The combined subscription is the only SKU reported through subCombine.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchase(purchase.getPurchaseToken(),purchase.getDeveloperPayload());
                    }
                    adsDisable.subCombine(true);

                }
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("BillingManager", "onPurchasesUpdated: Purchage Canceled" + billingResult.getResponseCode());
            // A cancelled flow is reported as not subscribed, even when it was for the ad-removal
            // item.
            adsDisable.subSubscribed(false);


        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Owned items are reported again with the same SKU mapping as a fresh purchase, but
            // without acknowledging or setting SUB_TYPE.
            if (list != null) {
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }
                    if (purchase.getSkus().contains(ITEM_SKU_ADREMOVAL)) {
                        Log.d("BillingManager", "onPurchasesUpdated: Item Already bought");
                        adsDisable.adRemoval();

                    } else if (purchase.getSkus().contains(ITEM_SKU_SUB_MONTHLY)) {
                        adsDisable.subSubscribed(true);

                    }else if (purchase.getSkus().contains(ITEM_SKU_SUB_YEARLY)) {

                        adsDisable.subSubscribed(true);

                    }else if (purchase.getSkus().contains(ITEM_SKU_SUB_MONTHLY_NOFREE)) {

                        adsDisable.subSubscribed(true);

                    }else if (purchase.getSkus().contains(ITEM_SKU_SUB_YEARLY_NOFREE)) {

                        adsDisable.subSubscribed(true);

                    }

                    else if (purchase.getSkus().contains(ITEM_SKU_SUB_PIX)) {
                        adsDisable.subIndividualItem(true);


                    } else if (purchase.getSkus().contains(ITEM_SKU_SUB_MAZE)) {
                        adsDisable.subIndividualItem(true);

                    }else if (purchase.getSkus().contains(ITEM_SKU_SUB_COLORING_BOOK)) {
                        adsDisable.subIndividualItem(true);

                    } else if (purchase.getSkus().contains(ITEM_SKU_SUB_JIGSAW)) {
                        adsDisable.subIndividualItem(true);

                    }else if (purchase.getSkus().contains(ITEM_SKU_SUB_COMBINE)) {
                        adsDisable.subCombine(true);

                    }

                }
            }
        } else {
            Log.d("BillingManager", "onPurchasesUpdated: error" + billingResult.getResponseCode());
            // Any other response code, including OK with a null list, is also reported as not
            // subscribed.
            adsDisable.subSubscribed(false);

        }

    }


    public static class GameSku{
        /**
         * The one-time product list; its single ID equals ITEM_SKU_ADREMOVAL.
         */
        public static List<String> inapp(){
            List<String > mlist=new ArrayList<>();
            mlist.add("remove_ads");
            return mlist;
        }
        /**
         * Chooses which subscription IDs to query: the three trial plans when
         * MyConstant.IsNoFreeTriall is true, otherwise the two no-free-trial plans. The raw List
         * is passed unchecked to querySkuDetailsAsync_Sub.
         */
        public static List sub(){
            List mlist=new ArrayList<>();
            if (MyConstant.IsNoFreeTriall){
                mlist.add("subscription_monthly");
                mlist.add("subscription_monthly2020");
                mlist.add("subscription_yearly");

            }else {
                mlist.add("subscription_monthly_nofree");
                mlist.add("subscription_yearly_nofree");
            }

            return mlist;
        }

    }


    public void querySkuDetailsAsync(final String type, final List<String> skuList) {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder()
                        .setSkusList(skuList)
                        .setType(type)
                        .build();
                getBillingClient().querySkuDetailsAsync(skuDetailsParams,
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(
                                    BillingResult billingResult,
                                    List<SkuDetails> skuDetailsList) {

                                // addAll throws on a null response list, and the empty catch drops
                                // that response, leaving the list unchanged.
                                try {
                                    mskuDetailsList.addAll(skuDetailsList);
                                } catch (Exception e) {

                                }
                            }
                        });
            }
        };
        executeServiceRequest(runnable);
        Log.d("BillingManager", "querySkuDetailsAsync: getting data ");
    }


    public void querySkuDetailsAsync_Sub(final String type, final List<String> skuList) {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder()
                        .setSkusList(skuList)
                        .setType(type)
                        .build();
                getBillingClient().querySkuDetailsAsync(skuDetailsParams,
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(
                                    BillingResult billingResult,
                                    List<SkuDetails> skuDetailsList) {
                                try {
                                    // The list forwarded next holds every subscription product
                                    // fetched since construction, not just this response.
                                    mskuDetailsList_sub.addAll(skuDetailsList);

                                    adsDisable.priceDetails(mskuDetailsList_sub);
                                    if (fromSub){

                                    }

                                } catch (Exception e) {
                                    Log.d("BillingManager", "onSkuDetailsResponse: Exception"+e.toString());
                                }
                            }
                        });
            }
        };
        executeServiceRequest(runnable);
    }

    /**
     * Starts the same purchase flow as initiatePurchageFlow without storing the game name, so
     * onPurchasesUpdated sees whatever name the last initiatePurchageFlow set.
     */
    public void subscriptionChange(SkuDetails skuDetails,String GAME_NAME,Activity activity){
        BillingFlowParams billingFlowParams=BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        billingClient.launchBillingFlow(activity,billingFlowParams);

    }

    /**
     * Records the last setup response code on the given manager, whether or not it was OK.
     */
    static void setBillingClientResponseCode(BillingManager billingManager, int responseCode) {
        billingManager.billingClientResponseCode = responseCode;
    }

    static void setServiceConnected(BillingManager billingManager, boolean isServiceConnected) {
        billingManager.isServiceConnected = isServiceConnected;
    }

    static BillingClient getBillingClient() {
        return billingClient;
    }

    /**
     * On OK, setup runs the pending request first and then queries both product lists, so every
     * reconnection through executeServiceRequest also re-fetches and re-appends product details.
     */
    public void startServiceConnection(final Runnable executeOnSuccess) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    setServiceConnected(BillingManager.this, true);
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }

                    querySkuDetailsAsync(BillingClient.SkuType.INAPP, GameSku.inapp());
                    Log.d("BillingManager", "onBillingSetupFinished: connected");

                    // Subscription details are fetched only when the Play client reports
                    // subscription support; otherwise priceDetails is never called.
                    if (getBillingClient().isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        querySkuDetailsAsync_Sub(BillingClient.SkuType.SUBS,GameSku.sub());
                    }
                }


                setBillingClientResponseCode(BillingManager.this, responseCode);
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Marking the manager disconnected makes the next executeServiceRequest reconnect
                // instead of calling the client.
                setServiceConnected(BillingManager.this, false);
                Log.d("BillingManager", "onBillingServiceDisconnected: Connection Failed");
            }
        });
    }

}
