/*
 * Handles the product list for the unlock albums screen. On code "0" it stores the full list in
 * the billing record holder, then runs a chain: keep positive-coin products, pass them to
 * ProductsAddCoinsConsumer, map them through ProductIdListFunction and SkuDetailsFunction, and end
 * in UnlockAlbumsPriceConsumer. Other codes and stream errors show a message on the top activity.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.annotation.SuppressLint;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrovio.lite.main.app.pay.BillingManager;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UnlockAlbumsProductsSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Product>>> {

    final UnlockAlbumsPresenter presenter;

    UnlockAlbumsProductsSubscriber(UnlockAlbumsPresenter unlockAlbumsPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = unlockAlbumsPresenter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onNext(BaseResponse<List<Product>> res) {
        if ("0".equals(res.getCode())) {
            // The holder receives the unfiltered list, including products with a coin value of 0
            // or less, before the filter below runs.
            BillingManager.PayRecordHolder.getInstance().setProducts(res.getData());

            // Example: coins 0, 60 and 300 give a two-item list for the later steps, while the
            // holder keeps all three.
            Observable.fromIterable(res.getData())
                    .filter(data -> data.getCoin() > 0)
                    .toList()
                    .doOnSuccess(new ProductsAddCoinsConsumer(this))
                    .flatMap(new ProductIdListFunction(this))
                    .flatMap(new SkuDetailsFunction(this))
                    .subscribe(new UnlockAlbumsPriceConsumer(this));
        } else {
            MessageUtils.showMessage(ActivityUtils.getTopActivity(), res.getMsg());
        }
    }


    @Override
    public void onComplete() {
        // Loading is hidden here and in onError, but this class never shows it.
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The superclass reports the error to the RxErrorHandler before the log, message and
        // hiding run.
        super.onError(t);
        Log.e(presenter.TAG, "initProducts Rx:  Error ");
        MessageUtils.showMessage(ActivityUtils.getTopActivity(), t.getMessage());
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
