/*
 * Supplies an empty private-video list from AnchorDetailModule through one shared factory and
 * rejects null.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PrivateVideoListFactory implements Factory<List<PrivateVideo>> {
    /**
     * The factory has no dependencies, so one instance is reused, but each get() still builds a
     * new list.
     */
    private static final PrivateVideoListFactory INSTANCE = new PrivateVideoListFactory();

    @Override
    public List<PrivateVideo> get() {
        return providePrivateVideoList();
    }

    public static PrivateVideoListFactory getInstance() {
        return INSTANCE;
    }

    public static List<PrivateVideo> providePrivateVideoList() {
        // checkNotNull turns a null result into a NullPointerException with this message.
        return Preconditions.checkNotNull(AnchorDetailModule.providePrivateVideoList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
