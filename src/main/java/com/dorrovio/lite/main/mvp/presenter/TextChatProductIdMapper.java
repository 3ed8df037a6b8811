/*
 * Maps one Product to its getProduct_id() value; ProductListToIdsMapper applies it to every
 * product in a list to build the ID list.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.functions.Function;

class TextChatProductIdMapper implements Function<Product, String> {
    final ProductListToIdsMapper owner;

    TextChatProductIdMapper(ProductListToIdsMapper owner) {
        this.owner = owner;
    }

    @Override
    public String apply(Product product) throws Exception {
        return product.getProduct_id();
    }
}
