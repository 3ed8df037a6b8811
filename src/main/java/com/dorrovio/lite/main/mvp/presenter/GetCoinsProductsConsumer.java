/*
 * Side step in the coin products chain that hands the filtered product list to the get-coins view
 * before the store price lookup runs.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.functions.Consumer;

import java.util.List;

class GetCoinsProductsConsumer implements Consumer<List<Product>> {


    final GetCoinsProductsSubscriber subscriber;

    GetCoinsProductsConsumer(GetCoinsProductsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void accept(List<Product> list) throws Exception {
        // 更新UI价格
        if (subscriber.presenter.mRootView != null) {
            // If the view is gone, the list is dropped, but the chain still continues to the price
            // steps.
            subscriber.presenter.mRootView.fetchData(list);
        }

    }
}
