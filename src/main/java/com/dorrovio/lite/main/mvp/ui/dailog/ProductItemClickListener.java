/*
 * Item click handler for the coin product list: it stores the clicked position in the dialog's
 * index field before asking the dialog's payListener to pay with that product's SKU details, so
 * index is already set when payment starts.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.Product;

class ProductItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<Product> {
	final GetCoinsDailog dailog;

	ProductItemClickListener(GetCoinsDailog dailog) {
		this.dailog = dailog;
	}

	@Override
	public void onItemClick(@NonNull View view, int viewType, @NonNull Product data, int position) {
		dailog.index = position;
		dailog.payListener.onPayClick(data.getSkuDetails());
	}
}
