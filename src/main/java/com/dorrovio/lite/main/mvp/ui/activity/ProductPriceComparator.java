/*
 * Sorts coin products in ascending USD price using Double.compare, which treats equal prices as
 * ties and places NaN after every number.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.mvp.model.entity.Product;

import java.util.Comparator;

/**
 * Orders coin products by their USD price, cheapest first.
 */
class ProductPriceComparator implements Comparator<Product> {
    final GetCoinsActivity activity;

    ProductPriceComparator(GetCoinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Product p1, Product p2) {
        return Double.compare(p1.getUsd_price(), p2.getUsd_price());
    }
}
