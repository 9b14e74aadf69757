// Stand-in for Play Billing's old-style SKU details (no Play Store here). No SKU exists here, so
// no instance is ever handed out.
package com.android.billingclient.api;

public abstract class SkuDetails {
}
