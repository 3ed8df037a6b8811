/*
 * Supplies an empty list of text message entities from VideoChatModule through one shared factory
 * and rejects null.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.app.greendao.TextMessageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VideoChatMessageListFactory implements Factory<List<TextMessageEntity>> {
    /**
     * The factory is stateless and has no dependencies, so one instance serves every request, but
     * each get() makes a new list.
     */
    private static final VideoChatMessageListFactory INSTANCE = new VideoChatMessageListFactory();

    @Override
    public List<TextMessageEntity> get() {
        return provideChatMessages();
    }

    public static VideoChatMessageListFactory getInstance() {
        return INSTANCE;
    }

    public static List<TextMessageEntity> provideChatMessages() {
        return Preconditions.checkNotNull(VideoChatModule.provideChatMessages(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
