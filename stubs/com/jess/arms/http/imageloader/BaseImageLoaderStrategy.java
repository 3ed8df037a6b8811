/* Stand-in for MVPArms (com.jess.arms): written from the app's callers. */
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

/** An image loading backend. */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(@Nullable Context ctx, @Nullable T config);

    void clear(@Nullable Context ctx, @Nullable T config);
}
