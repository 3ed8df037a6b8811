/*
 * Maps one Product to its product id for ProductNamesFunction; RxJava 2 rejects a null result, so
 * a missing id fails the stream.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.functions.Function;

class ProductSkuIdMapper implements Function<Product, String> {

    final ProductNamesFunction owner;

    ProductSkuIdMapper(ProductNamesFunction owner) {
        this.owner = owner;
    }

    @Override
    public String apply(Product product) throws Exception {
        return product.getProduct_id();
    }
}
