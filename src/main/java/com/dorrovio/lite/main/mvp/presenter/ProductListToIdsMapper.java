/*
 * Takes a list of products and returns a Single that emits their product IDs in the same order.
 * Each product is mapped through TextChatProductIdMapper and the results are collected with
 * toList(). An empty list yields a Single of an empty list.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductListToIdsMapper implements Function<List<Product>, SingleSource<List<String>>> {
    final TextChatProductsSubscriber owner;

    ProductListToIdsMapper(TextChatProductsSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public SingleSource<List<String>> apply(List<Product> products) throws Exception {
        return Observable.fromIterable(products)
                .map(new TextChatProductIdMapper(this))
                .toList();
    }
}
