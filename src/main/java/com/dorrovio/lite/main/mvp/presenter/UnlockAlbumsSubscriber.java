/*
 * Handles the server's reply to an unlock payment. With a "0" code it logs an unlock event when
 * data is present, saves the order through PayRecordHolder, and logs a purchase for SKUs
 * containing "coins". Any other code gives the view an UnlockAlbumsPayTask built from this
 * subscriber. A stream error instead gives an UnlockAlbumsPayErrorTask, which shows loading and
 * calls acknowledgePurchase4 again with the stored purchase, token, order id and video id.
 * Completion hides loading, and each callback checks for a null view first.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.pay.BillingManager;
import com.dorrovio.lite.main.mvp.contract.UnlockAlbumsContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.ui.widget.analytics.PurchaseEventTracker;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UnlockAlbumsSubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {
    final UnlockAlbumsPresenter presenter;
    final String videoId;
    final String orderId;
    final Purchase purchase;
    final String token;

    UnlockAlbumsSubscriber(UnlockAlbumsPresenter presenter, RxErrorHandler rxErrorHandler, String videoId, String orderId, Purchase purchase, String token) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.videoId = videoId;
        this.orderId = orderId;
        this.purchase = purchase;
        this.token = token;

    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> response) {
        if (presenter.mRootView == null) {
            return;
        }

        // A null code fails "0".equals, so it takes the retry branch as well.
        if (!"0".equals(response.getCode())) {
            /*
             * 请求错误，去重试
             */
            presenter.mRootView.payFailure(new UnlockAlbumsPayTask(this));
            return;
        }
        if (response.getData() != null) {
            // A videoId of "7" gives the event name "unlockvideo_7".
            StatisticsManager.getInstance().logEvent("unlockvideo_" + videoId);
        }

        BillingManager.PayRecordHolder.getInstance().saveRecord(videoId, orderId, response.getData());
        // Whatever the coin balance, coin products always log the purchase (none on a history replay).
        if (purchase != null && purchase.getSku().contains("coins")) {
            if (response.getData().getCurrent_coin() > 0) {
                PurchaseEventTracker.getInstance().logPurchase(purchase);
            } else {
                PurchaseEventTracker.getInstance().logPurchase(purchase);
            }
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView == null) {
            return;
        }
        presenter.mRootView.hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (presenter.mRootView == null) {
            return;
        }
        presenter.mRootView.payFailure(new UnlockAlbumsPayErrorTask(UnlockAlbumsSubscriber.this));
    }
}
