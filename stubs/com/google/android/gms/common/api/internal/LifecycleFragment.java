/* Stand-in for the part of Google Play services basement that the served play-services-tasks calls at run time. */
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public interface LifecycleFragment {
    void addCallback(String key, LifecycleCallback callback);

    <T extends LifecycleCallback> T getCallbackOrNull(String key, Class<T> cls);

    Activity getLifecycleActivity();
}
