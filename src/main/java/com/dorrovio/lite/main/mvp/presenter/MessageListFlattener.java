/*
 * flatMap function that turns a list of TextMessageEntity into an Observable emitting each element
 * in list order. For example, a list of three messages gives three emissions, and an empty list
 * gives a stream that completes without emitting.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.greendao.TextMessageEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class MessageListFlattener implements Function<List<TextMessageEntity>, ObservableSource<TextMessageEntity>> {
    final TextChatPresenter presenter;

    MessageListFlattener( TextChatPresenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<TextMessageEntity> apply( List<TextMessageEntity> textMessageEntities ) throws Exception {
        return Observable.fromIterable( textMessageEntities );
    }
}
