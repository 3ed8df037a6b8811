/*
 * Forwards a list of products to the text chat view's addCoins. It reaches the presenter through
 * the TextChatProductsSubscriber passed in, and it does nothing when that presenter's mRootView is
 * null.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.TextChatContract;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.functions.Consumer;

import java.util.List;

class CoinsAddConsumer implements Consumer<List<Product>> {
    final TextChatProductsSubscriber holder;

    CoinsAddConsumer(TextChatProductsSubscriber holder) {
        this.holder = holder;
    }

    @Override
    public void accept(List<Product> products) throws Exception {
        if (holder.presenter.mRootView != null) {
            ((TextChatContract.View) holder.presenter.mRootView).addCoins(products);
        }
    }
}
