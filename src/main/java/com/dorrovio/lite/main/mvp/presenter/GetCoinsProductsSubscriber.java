/*
 * Receives the coin product list for the get-coins screen and drives a follow-on chain: it keeps
 * products with a positive coin amount, shows them, maps them to strings, looks up store details
 * and passes prices on. It shows loading on subscribe and hides it when the stream completes or
 * fails. Server failure codes and stream errors both surface as a message on the top activity.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.annotation.SuppressLint;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class GetCoinsProductsSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Product>>> {


    final GetCoinsPresenter presenter;


    GetCoinsProductsSubscriber(GetCoinsPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onNext(BaseResponse<List<Product>> res) {
        if ("0".equals(res.getCode())) {
            // Example: products with coin 100, 0 and 500 leave a list of two. That list goes to
            // GetCoinsProductsConsumer, then ProductNamesFunction and GetCoinsSkuFunction, and
            // ends in GetCoinsPriceConsumer.
            Observable.fromIterable(res.getData())
                    .filter(data -> data.getCoin() > 0)
                    .toList()
                    .doOnSuccess(new GetCoinsProductsConsumer(this))
                    .flatMap(new ProductNamesFunction(this))
                    .flatMap(new GetCoinsSkuFunction(this))
                    .subscribe(new GetCoinsPriceConsumer(this));
        } else {
            MessageUtils.showMessage(ActivityUtils.getTopActivity(), res.getMsg());
        }
    }


    @Override
    public void onComplete() {
        if (presenter.mRootView != null)
            presenter.mRootView.hideLoading();
    }

    @Override
    public void onError(Throwable t) {
        // The superclass reports the error to the RxErrorHandler first; the log, message and
        // hiding follow.
        super.onError(t);

        Log.e(presenter.TAG, "initProducts Rx:  Error ");
        MessageUtils.showMessage(ActivityUtils.getTopActivity(), t.getMessage());
        if (presenter.mRootView != null)
            presenter.mRootView.hideLoading();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the disposable lets the presenter cancel the request. Loading started here
        // is hidden by whichever of onComplete or onError ends the stream.
        presenter.addDispose(d);
        presenter.mRootView.showLoading();
    }
}
