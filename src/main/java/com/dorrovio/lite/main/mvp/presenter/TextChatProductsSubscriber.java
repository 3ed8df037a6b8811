/*
 * Handles the product list for TextChatPresenter. On code "0" it stores every product in
 * BillingManager.PayRecordHolder, then keeps only products with coin above 0 and sends that list
 * through CoinsAddConsumer, an id mapper, a SKU query and PriceListConsumer. Any other code shows
 * the response message in the top activity. Completion and error both hide the view's loading
 * state.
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

class TextChatProductsSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Product>>> {

    final TextChatPresenter presenter;

    TextChatProductsSubscriber(TextChatPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onNext(BaseResponse<List<Product>> baseResponse) {
        if ("0".equals(baseResponse.getCode())) {

            // The full, unfiltered list is stored before filtering, so the holder also keeps
            // products whose coin is 0 or less.
            BillingManager.PayRecordHolder.getInstance().setProducts(baseResponse.getData());
            // Example: products with coin 0, 50 and 100 yield a two-item list. If none pass,
            // toList still emits an empty list. The disposable from subscribe is not kept, which
            // is what the CheckResult suppression covers.
            Observable.fromIterable(baseResponse.getData())
                    .filter(p -> p.getCoin() > 0)
                    .toList()
                    .doOnSuccess(new CoinsAddConsumer(this))
                    .flatMap(new ProductListToIdsMapper(this))
                    .flatMap(new SkuQueryMapper(this))
                    .subscribe(new PriceListConsumer(this));

        } else {
            MessageUtils.showMessage(ActivityUtils.getTopActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // super.onError first hands the failure to the RxErrorHandler; the log, message and
        // hideLoading follow.
        super.onError(t);
        Log.e(presenter.TAG, "initProducts Rx:  Error ");
        MessageUtils.showMessage(ActivityUtils.getTopActivity(), t.getMessage());
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
