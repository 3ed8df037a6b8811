package com.dorrovio.lite.main.app.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The user's country: from the SIM, then the mobile network, then the device locale.
 */
public class LocationUtils {
    private static final LocationUtils INSTANCE = new LocationUtils();

    public static LocationUtils getInstance() {
        return INSTANCE;
    }

    /** Upper-case ISO 3166 code, "" when nothing is known. */
    public String getCountryCode(Context context) {
        String code = null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            code = tm.getSimCountryIso();
            // With no SIM, or a SIM without a country, the registered network is used.
            if (TextUtils.isEmpty(code)) code = tm.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(code)) code = Locale.getDefault().getCountry();
        // Locale.US keeps upper-casing independent of the user's language, for example the Turkish
        // "i".
        return code == null ? "" : code.toUpperCase(Locale.US);
    }
}
