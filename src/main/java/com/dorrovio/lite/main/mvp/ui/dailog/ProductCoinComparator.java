/*
 * Orders products by ascending coin value, turning each getCoin() result into a Double and
 * comparing those, e.g. coins 10 and 2 sort as 2 then 10.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import com.dorrovio.lite.main.mvp.model.entity.Product;

import java.util.Comparator;

class ProductCoinComparator implements Comparator<Product> {
	final GetCoinsDailog dailog;

	ProductCoinComparator(GetCoinsDailog dailog) {
		this.dailog = dailog;
	}

	public int compare(Product s1, Product s2) {
		Double d1 = Double.valueOf(s1.getCoin());
		Double d2 = Double.valueOf(s2.getCoin());
		return d1.compareTo(d2);
	}
}
