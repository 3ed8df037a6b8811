/*
 * Turns the coin product list into a Single holding one string per product. Each product is mapped
 * through ProductIdFunction in list order. An empty list gives an empty string list.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductListNameMapper implements Function<List<Product>, SingleSource<List<String>>> {
    final VideoChatProductsSubscriber subscriber;

    ProductListNameMapper(VideoChatProductsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public SingleSource<List<String>> apply(List<Product> list) throws Exception {
        return Observable.fromIterable(list).map(new ProductIdFunction(this)).toList();
    }
}
