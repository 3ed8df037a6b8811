/*
 * Declares the video chat bindings, each activity-scoped: a linear layout manager on the view's
 * activity, an empty text message list, and a chat adapter constructed around the injected message
 * list.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoTextChatListAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class VideoChatModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideVideoChatLayoutManager(VideoChatReceiverContract.View view) {
        // The context-only constructor gives a vertical, non-reversed layout, so messages run top
        // to bottom in list order.
        return new LinearLayoutManager(view.getActivity());
    }

      @ActivityScope
    @Provides
    static VideoTextChatListAdapter provideVideoTextChatListAdapter(List<TextMessageEntity> chatList) {
        return new VideoTextChatListAdapter(chatList);
    }

    @ActivityScope
    @Provides
    static List<TextMessageEntity> provideChatMessages() {
        return new ArrayList<>();
    }

}
