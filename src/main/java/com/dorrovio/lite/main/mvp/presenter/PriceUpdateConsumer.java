/*
 * Takes the SKU details list and passes it to the view's upatePrice. It reaches the view through
 * the presenter held by VideoChatProductsSubscriber.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.functions.Consumer;

import java.util.List;

class PriceUpdateConsumer implements Consumer<List<SkuDetails>> {
    final VideoChatProductsSubscriber presenter;

    PriceUpdateConsumer( VideoChatProductsSubscriber presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void accept( List<SkuDetails> details ) throws Exception {
        // If the view reference is null, for example after the presenter is destroyed, the price
        // update is skipped instead of failing.
        if ( presenter.presenter.mRootView != null ) {
            presenter.presenter.mRootView.upatePrice( details );
        }
    }
}
