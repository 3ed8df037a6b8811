/* Stand-in for MVPArms (com.jess.arms): written from the app's callers. */
package com.jess.arms.http.imageloader;

import android.content.Context;

/** Loads images through the configured strategy (Glide in this app). */
public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        checkStrategy().loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        checkStrategy().clear(context, config);
    }

    private BaseImageLoaderStrategy checkStrategy() {
        if (mStrategy == null) {
            throw new IllegalStateException("Please set BaseImageLoaderStrategy in GlobalConfigModule.Builder#imageLoaderStrategy");
        }
        return mStrategy;
    }
}
