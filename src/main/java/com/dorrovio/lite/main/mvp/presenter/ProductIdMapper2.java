package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.functions.Function;

/**
 * Maps a product to its product id for the SKU query.
 */
class ProductIdMapper2 implements Function<Product, String> {
    final ProductListToIdsMapper owner;

    ProductIdMapper2(ProductListToIdsMapper owner) {
        this.owner = owner;
    }

    @Override
    public String apply(Product product) throws Exception {
        return product.getProduct_id();
    }
}
