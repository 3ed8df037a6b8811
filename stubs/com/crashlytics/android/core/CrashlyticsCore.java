/* Stand-in for Crashlytics/Fabric (com.crashlytics, io.fabric): written from the app's callers. */
package com.crashlytics.android.core;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

/** When enabled, uncaught exceptions are logged before the previous handler runs (nothing is uploaded). */
public class CrashlyticsCore extends Kit<Void> {
    private final boolean disabled;

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    @Override
    protected void onInit(Context context) {
        if (disabled) return;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("CrashlyticsCore", "Crashlytics is handling uncaught exception in thread " + thread.getName(), e);
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean isDisabled) {
            disabled = isDisabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
