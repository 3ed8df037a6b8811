/*
 * Filter that keeps only messages whose read flag is 0. Any other value, such as the 1 written by
 * SaveMessageConsumer, is dropped.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.greendao.TextMessageEntity;

import io.reactivex.functions.Predicate;

class UnreadMessagePredicate implements Predicate<TextMessageEntity> {
    final TextChatPresenter presenter;

    UnreadMessagePredicate( TextChatPresenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public boolean test( TextMessageEntity textMessageEntity ) throws Exception {
        return textMessageEntity.getRead() == 0;
    }
}
