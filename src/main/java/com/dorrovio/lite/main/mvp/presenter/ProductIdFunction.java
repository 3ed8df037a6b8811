/*
 * RxJava mapping function that turns each Product into its product id string, for use in a map
 * over a product stream.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.functions.Function;

class ProductIdFunction implements Function<Product, String> {

    final ProductListNameMapper owner;

    ProductIdFunction(ProductListNameMapper owner) {
        this.owner = owner;
    }

    @Override
    public String apply(Product product) throws Exception {
        return product.getProduct_id();
    }
}
