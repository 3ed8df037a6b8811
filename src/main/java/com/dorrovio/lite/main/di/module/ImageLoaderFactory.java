/*
 * Supplies the banner ImageLoader that AnchorDetailModule builds as a GlideImageLoader, through
 * one shared factory that rejects null.
 */
package com.dorrovio.lite.main.di.module;

import com.youth.banner.loader.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderFactory implements Factory<ImageLoader> {
    private static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    @Override
    public ImageLoader get() {
        // This factory caches nothing, so each call creates a new loader.
        return provideImageLoader();
    }

    public static ImageLoaderFactory getInstance() {
        return INSTANCE;
    }

    public static ImageLoader provideImageLoader() {
        return Preconditions.checkNotNull(AnchorDetailModule.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
