/*
 * Pushes the SKU details fetched for the coins screen to the view of the presenter reached through
 * the owning GetCoinsProductsSubscriber.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.dorrovio.lite.main.mvp.contract.GetCoinsContract;

import io.reactivex.functions.Consumer;

import java.util.List;

class GetCoinsPriceConsumer implements Consumer<List<SkuDetails>> {

    final GetCoinsProductsSubscriber presenter;

    GetCoinsPriceConsumer(GetCoinsProductsSubscriber presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<SkuDetails> skuDetailsList) throws Exception {
        // When the view is already null, the list is dropped and no error is raised.
        if (presenter.presenter.mRootView != null) {
            ((GetCoinsContract.View) presenter.presenter.mRootView).updatePrice(skuDetailsList);
        }
    }
}
