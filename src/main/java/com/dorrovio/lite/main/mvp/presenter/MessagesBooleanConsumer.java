/*
 * Implements RxJava's Consumer for Boolean values and keeps the MessagesPresenter it was built
 * with in a final field.
 */
package com.dorrovio.lite.main.mvp.presenter;

import io.reactivex.functions.Consumer;

class MessagesBooleanConsumer implements Consumer<Boolean> {
    final MessagesPresenter presenter;

    MessagesBooleanConsumer(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean bool) throws Exception {
    }
}
