/*
 * Hands the fetched product list to the unlock albums view's addCoins, reaching the view through
 * the owning subscriber's presenter.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.UnlockAlbumsContract;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.functions.Consumer;

import java.util.List;

class ProductsAddCoinsConsumer implements Consumer<List<Product>> {

    final UnlockAlbumsProductsSubscriber owner;

    ProductsAddCoinsConsumer(UnlockAlbumsProductsSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void accept(List<Product> products) throws Exception {
        // When the view is already null, the list is dropped without an error.
        if (owner.presenter.mRootView != null) {
            ((UnlockAlbumsContract.View) owner.presenter.mRootView).addCoins(products);
        }
    }
}
