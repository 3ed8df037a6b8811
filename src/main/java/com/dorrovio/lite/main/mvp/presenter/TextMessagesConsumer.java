/*
 * Receives a batch of text messages for TextChatPresenter. It advances the presenter's offset by
 * 50, passes the list to the view, and marks the last message as read in the database if it was
 * unread.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.Utils;
import com.dorrovio.lite.main.app.JoApplication;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

class TextMessagesConsumer implements Consumer<List<TextMessageEntity>> {
    final TextChatPresenter presenter;
    final boolean isRefresh;

    TextMessagesConsumer(TextChatPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void accept(List<TextMessageEntity> mList) throws Exception {
        // The offset grows by 50 even for a short or empty batch, so paging relies on pages of 50.
        presenter.offset += 50;
        if (presenter.mRootView != null) {
            presenter.mRootView.fetchData(isRefresh, mList);
        }
        if (mList != null && !mList.isEmpty()) {
            TextMessageEntity lastMsg = mList.get(mList.size() - 1);
            // Only the last message is checked: a read value of 0 is changed to 1 and written back
            // through the application's DaoSession.
            if (lastMsg.getRead() == 0) {
                lastMsg.setRead(1);
                ((JoApplication) Utils.getApp()).getDaoSession().update(lastMsg);
            }
        }
    }
}
