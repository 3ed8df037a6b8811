/*
 * Handles the product list reply for the video chat receiver. On a "0" code it stores all products
 * in the BillingManager holder. It then runs a second chain over the coin products that passes
 * them to the view and on through SkuListToSingleFunction to PriceUpdateConsumer. Any other code
 * shows the server message on the top activity. Completion and errors both hide the loading view.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.annotation.SuppressLint;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrovio.lite.main.app.pay.BillingManager;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoChatProductsSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Product>>> {
    final VideoChatReceiverPresenter presenter;

    VideoChatProductsSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    /**
     * The inner chain's Disposable is not kept, and the CheckResult suppression covers that.
     */
    @Override
    @SuppressLint({"CheckResult"})
    public void onNext(BaseResponse<List<Product>> response) {
        if ("0".equals(response.getCode())) {
            // Every product is stored before filtering, with or without coins. The filter then
            // keeps only products whose coin count is above zero. A product with 0 coins therefore
            // reaches neither addCoins nor the later steps.
            BillingManager.PayRecordHolder.getInstance().setProducts(response.getData());
            // Coin products go to the view first, then their ids are resolved into prices
            Observable.fromIterable(response.getData()).filter(product -> product.getCoin() > 0).toList().doOnSuccess(new ProductCoinsConsumer(this)).flatMap(new ProductListNameMapper(this)).flatMap(new SkuListToSingleFunction(this)).subscribe(new PriceUpdateConsumer(this));
            return;
        }
        MessageUtils.showMessage(ActivityUtils.getTopActivity(), response.getMsg());
    }

    @Override
    public void onComplete() {
        if (this.presenter.mRootView != null) {
            this.presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base handler runs first. After that the error message is shown and loading is
        // hidden.
        super.onError(t);
        Log.e(this.presenter.TAG, "initProducts Rx:  Error ");
        MessageUtils.showMessage(ActivityUtils.getTopActivity(), t.getMessage());
        if (this.presenter.mRootView != null) {
            this.presenter.mRootView.hideLoading();
        }
    }
}
