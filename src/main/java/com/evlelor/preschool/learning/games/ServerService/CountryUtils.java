package com.evlelor.preschool.learning.games.ServerService;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * The device's country code: the SIM's country, else the locale's.
 */
public class CountryUtils {
    public static String getDeviceCountry(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = manager == null ? null : manager.getSimCountryIso();
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.ROOT);
    }
}
