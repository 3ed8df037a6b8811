/*
 * Passes the SKU details list to the view's upatePrice. It reaches the view through the
 * UnlockAlbumsProductsSubscriber stored in the field named presenter, and does nothing once that
 * view is null.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.dorrovio.lite.main.mvp.contract.UnlockAlbumsContract;

import io.reactivex.functions.Consumer;

import java.util.List;

class UnlockAlbumsPriceConsumer implements Consumer<List<SkuDetails>> {
    final UnlockAlbumsProductsSubscriber presenter;

    UnlockAlbumsPriceConsumer(UnlockAlbumsProductsSubscriber presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<SkuDetails> skuDetails) throws Exception {
        if (presenter.presenter.mRootView == null) {
            return;
        }
        ((UnlockAlbumsContract.View) presenter.presenter.mRootView).upatePrice(skuDetails);
    }
}
