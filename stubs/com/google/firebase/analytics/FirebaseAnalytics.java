/* Stand-in for Firebase (com.google.firebase): written from the app's callers. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Events go to the log only (there is no Firebase endpoint here). */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Map<String, String> userProperties = new HashMap<>();
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Event names are 1-40 characters, as in the SDK; others are dropped. */
    public void logEvent(String name, Bundle params) {
        // Length only; the SDK also checks characters and reserved prefixes.
        if (name == null || name.isEmpty() || name.length() > 40) {
            Log.w("FA", "Invalid event name, dropped: " + name);
            return;
        }
        Log.d("FA", "Logging event: " + name + " params " + params + " user " + userId + " " + userProperties);
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name);
        else userProperties.put(name, value);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }
}
