/*
 * Turns a tap on a product row into a consume request. It reads the Product at the tapped position
 * from the activity's adapter and passes its SKU details to the activity's presenter.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.mvp.model.entity.Product;
import com.dorrovio.lite.main.mvp.presenter.GetCoinsPresenter;
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

class GetCoinsItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {

    final GetCoinsActivity activity;

    GetCoinsItemClickListener(GetCoinsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(int i) {
        // Negative positions are ignored, so no lookup is made for them.
        if (i < 0){
            return;
        }
        Product product = ((Product) activity.adapter.getItem(i));
        activity.mPresenter.consumePurchase(product.getSkuDetails());
    }
}
