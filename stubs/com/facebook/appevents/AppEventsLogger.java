/* Stand-in for the Facebook SDK (com.facebook): written from the app's callers. */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

/** App events go to the log only (there is no Facebook endpoint here). */
public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";
    private final String packageName;

    private AppEventsLogger(Context context) {
        packageName = context.getPackageName();
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d(TAG, packageName + " event " + eventName + " " + parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        Log.d(TAG, packageName + " event " + eventName + " value=" + valueToSum + " " + parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        if (purchaseAmount == null || currency == null) throw new IllegalArgumentException("purchaseAmount and currency cannot be null");
        // The currency is not added to the parameters here, unlike the SDK, which records it with
        // the purchase.
        logEvent("fb_mobile_purchase", purchaseAmount.doubleValue(), parameters);
    }
}
