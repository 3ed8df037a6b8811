/*
 * Error callback for TextChatPresenter streams. It accepts any Throwable and discards it, so an
 * error ends the stream quietly and is not rethrown.
 */
package com.dorrovio.lite.main.mvp.presenter;

import io.reactivex.functions.Consumer;

class IgnoreErrorConsumer implements Consumer<Throwable> {
    final TextChatPresenter presenter;

    IgnoreErrorConsumer( TextChatPresenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void accept( Throwable throwable ) throws Exception { }
}
