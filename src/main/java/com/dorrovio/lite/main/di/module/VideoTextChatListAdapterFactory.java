/*
 * Builds the video text chat adapter: get() resolves the message list from the provider,
 * VideoChatModule constructs the adapter around it, and a null result is rejected.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoTextChatListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VideoTextChatListAdapterFactory implements Factory<VideoTextChatListAdapter> {
    /**
     * Source of the message list that is handed to each new adapter.
     */
    private final Provider<List<TextMessageEntity>> provider;

    public VideoTextChatListAdapterFactory(Provider<List<TextMessageEntity>> provider) {
        this.provider = provider;
    }

    @Override
    public VideoTextChatListAdapter get() {
        // Resolves the list and builds a new adapter on every call.
        return provideVideoTextChatListAdapter(provider.get());
    }

    public static VideoTextChatListAdapterFactory create(Provider<List<TextMessageEntity>> provider) {
        return new VideoTextChatListAdapterFactory(provider);
    }

    public static VideoTextChatListAdapter provideVideoTextChatListAdapter(List<TextMessageEntity> chatList) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(VideoChatModule.provideVideoTextChatListAdapter(chatList), "Cannot return null from a non-@Nullable @Provides method");
    }
}
