/* Stand-in for MVPArms (com.jess.arms): written from the app's callers. */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

/** Application lifecycle hooks, forwarded by the Application to the AppDelegate and the ConfigModules' lifecycles. */
public interface AppLifecycles {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
