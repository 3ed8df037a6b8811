/* Stand-in for Crashlytics/Fabric (com.crashlytics, io.fabric): written from the app's callers. */
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit<Result> {
    /** Called once by Fabric.with. */
    protected abstract void onInit(Context context);
}
