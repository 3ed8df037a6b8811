/* Stand-in for ProgressManager (me.jessyan.progressmanager): written from the app's callers. */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Upload/download progress tracking. The app only wraps its OkHttp builder and registers no progress
 * listener, so there is nothing to report and the builder is returned as it is.
 */
public final class ProgressManager {
    private static volatile ProgressManager sInstance;

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (sInstance == null) {
            synchronized (ProgressManager.class) {
                if (sInstance == null) {
                    sInstance = new ProgressManager();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) {
            throw new NullPointerException("builder can not be null");
        }
        return builder;
    }
}
