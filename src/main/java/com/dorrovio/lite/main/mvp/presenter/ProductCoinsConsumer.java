/*
 * Receives the coin products filtered by VideoChatProductsSubscriber. It passes them to the video
 * chat view's addCoins, reaching the view through the subscriber's presenter.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.functions.Consumer;

import java.util.List;

class ProductCoinsConsumer implements Consumer<List<Product>> {
    final VideoChatProductsSubscriber subscriber;

    ProductCoinsConsumer(VideoChatProductsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void accept(List<Product> it) throws Exception {
        // If the presenter no longer has a view, the list is dropped.
        if (this.subscriber.presenter.mRootView != null) {
            ((VideoChatReceiverContract.View) this.subscriber.presenter.mRootView).addCoins(it);
        }
    }
}
