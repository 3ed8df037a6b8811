/*
 * Consumes one loaded page of messages: it advances the paging offset, hands the page to the view
 * and processes non-empty pages, then runs one more message check if the presenter flagged one.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.MessageEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

class MessagesLoadConsumer implements Consumer<List<MessageEntity>> {


    final MessagesPresenter presenter;
    final boolean isRefresh;

    MessagesLoadConsumer(MessagesPresenter presenter, boolean isRefresh) {

        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void accept(List<MessageEntity> messageEntities) throws Exception {
        // The offset moves by 20 on every page, even a short or empty one, so a page of 7 items
        // still moves it from 20 to 40.
        presenter.pageIndex += 20;
        if (presenter.mRootView != null) {
            presenter.mRootView.fetchData(isRefresh, messageEntities);
            if (!messageEntities.isEmpty()) {
                presenter.processMessages(messageEntities);
            }
        }
        if (presenter.hasMore) {
            // The flag is cleared before checkMessages, so each set flag triggers one check.
            presenter.hasMore = false;
            presenter.checkMessages();
        }
    }
}
