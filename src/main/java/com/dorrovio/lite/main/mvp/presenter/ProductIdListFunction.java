/*
 * Turns a product list into a Single holding their ids in the same order, for the unlock albums
 * chain that then fetches SKU details.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductIdListFunction implements Function<List<Product>, SingleSource<List<String>>> {

    final UnlockAlbumsProductsSubscriber owner;

    ProductIdListFunction(UnlockAlbumsProductsSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public SingleSource<List<String>> apply(List<Product> products) throws Exception {
        // An empty product list gives a Single of an empty list, not an error.
        return Observable.fromIterable(products)
                .map(new ProductIdMapper(this))
                .toList();
    }
}
