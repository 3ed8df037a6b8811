/*
 * Loads older chat messages when the list reaches its top: a loading placeholder is put first, the
 * list jumps to it, and the presenter fetches the next batch for userId.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.model.entity.ChatLoadingEntity;
import com.dorrovio.lite.main.mvp.presenter.TextChatPresenter;

class ChatLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final TextChatActivity activity;

    ChatLoadMoreScrollListener(TextChatActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(-1) is false only when the list cannot scroll further up.
        if (!recyclerView.canScrollVertically(-1)) {
            //消息条数为50的整数倍且未在加载中时加载更多
            if (activity.chatAdapter.getAllData().size() % 50 == 0 && !(kotlin.collections.CollectionsKt.firstOrNull(activity.chatAdapter.getAllData()) instanceof ChatLoadingEntity)) {
                activity.chatAdapter.insert(new ChatLoadingEntity(),0);
                activity.chatAdapter.notifyItemChanged(1);
                recyclerView.scrollToPosition(0);
                //加载更多消息
                activity.mPresenter.loadMessages(false, activity.userId);
            }
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

}
