package com.evlelor.preschool.learning.games.InAppBilling;

/**
 * Store product ids (the ids the older BillingManager also sells).
 */
public class BillingConstants {
    public static final String ITEM_SKU_ADREMOVAL = "remove_ads";
    public static final String ITEM_SKU_COMBO_PACK = "subscription_combine";
    public static final String ITEM_SKU_MAZE = "subscription_maze";
    public static final String ITEM_SKU_PIX = "subscription_pixel_art";
    public static final String ITEM_SKU_SUB_MONTHLY = "subscription_monthly";
    public static final String ITEM_SKU_SUB_MONTHLY_NOFREE = "subscription_monthly_nofree";
    public static final String ITEM_SKU_SUB_YEARLY = "subscription_yearly";
    public static final String ITEM_SKU_SUB_YEARLY_NOFREE = "subscription_yearly_nofree";
}
