/*
 * Turns the filtered coin products into a Single list of strings, one per product and in the same
 * order, by mapping each product through ProductSkuIdMapper.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductNamesFunction implements Function<List<Product>, SingleSource<List<String>>> {


    final GetCoinsProductsSubscriber subscriber;

    ProductNamesFunction(GetCoinsProductsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public SingleSource<List<String>> apply(List<Product> products) throws Exception {
        Observable<String> productOb = Observable.fromIterable(products).map(
                new ProductSkuIdMapper(this)
        );
        // toList waits for every product before emitting, and an empty product list gives an empty
        // string list.
        return productOb.toList();
    }
}
