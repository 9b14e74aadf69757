/*
 * Collects fields from a native ad and its paid AdValue through chained setters, then sends them
 * through sendEvent when commit is called. setAdValue copies the micros, the currency and the
 * precision out of the AdValue. setNativeAd records the source name of the loaded adapter. If
 * commit gets loadAdValueIfNeeded true while a native ad is set but no AdValue is, it waits for
 * the ad's paid event, stores that value and only then sends.
 */
package com.evlelor.preschool.learning.games.Ads

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

class GoogleEventBuilder {

    private var adValue: AdValue? = null
    private var nativeAd: NativeAd? = null
    private var precisionType: Int = 0
    private var valueMicros: Long = 0
    private var currencyCode: String = ""
    private var adUnitId: String = ""
    private var adSourceName: String = ""

    private fun commitWithAdValue(adValue: AdValue) {
        this.adValue = adValue
        sendEvent()
    }

    fun setAdUnitId(adUnitId: String): GoogleEventBuilder {
        this.adUnitId = adUnitId
        return this
    }

    fun setAdValue(adValue: AdValue): GoogleEventBuilder {
        this.adValue = adValue
        this.valueMicros = adValue.valueMicros
        this.currencyCode = adValue.currencyCode
        this.precisionType = adValue.precisionType
        return this
    }

    fun setNativeAd(nativeAd: NativeAd): GoogleEventBuilder {
        this.nativeAd = nativeAd
        // Safe extraction of adapter response
        this.adSourceName = nativeAd.responseInfo?.loadedAdapterResponseInfo?.adSourceName.orEmpty()
        return this
    }

    fun commit(loadAdValueIfNeeded: Boolean = false) {
        val ad = nativeAd
        if (ad != null) {
            // This is the only branch that waits; if the paid event never fires, nothing is sent.
            if (loadAdValueIfNeeded && adValue == null) {
                ad.setOnPaidEventListener { commitWithAdValue(it) }
            } else {
                sendEvent()
            }
        } else {
            sendEvent()
        }
    }

    /**
     * Calling commit() with no arguments picks this overload over the one with a default, so it
     * sends at once and never waits for a paid event.
     */
    fun commit() {
        sendEvent()
    }

    private fun sendEvent() {

    }
}
