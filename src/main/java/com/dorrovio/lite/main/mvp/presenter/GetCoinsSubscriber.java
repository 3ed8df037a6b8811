/*
 * Handles the server's reply to a coin purchase report. A "0" code counts as success: the new
 * balance goes to the view and onto EventBus under the "coin_update" tag, the order is saved
 * through PayRecordHolder, and a purchase event is logged if the balance is positive. Any other
 * code, or a stream error, gives the view a PayTask that repeats acknowledgePurchase2 with the
 * fields captured here, and completion hides loading. Each callback checks for a null view before
 * using it.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.pay.BillingManager;
import com.dorrovio.lite.main.mvp.contract.GetCoinsContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.ui.widget.analytics.PurchaseEventTracker;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

class GetCoinsSubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {
    final GetCoinsPresenter presenter;
    final String itemId;
    final String orderId;
    final Purchase purchase;
    final String token;

    GetCoinsSubscriber(GetCoinsPresenter presenter, RxErrorHandler rxErrorHandler, String itemId, String orderId, Purchase purchase, String token) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.itemId = itemId;
        this.orderId = orderId;
        this.purchase = purchase;
        this.token = token;
    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> response) {
        if (presenter.mRootView == null) {
            return;
        }

        // Because the test is "0".equals(code), a null code counts as a failure instead of
        // throwing.
        if (!"0".equals(response.getCode())) {
            /*
             * 请求错误，去重试
             */
            presenter.mRootView.payFailure(new GetCoinsPayTask(GetCoinsSubscriber.this));
            return;
        }
        if (response.getData() != null) {
            // An itemId of "a1" gives the event name "get_coin_a1".
            StatisticsManager.getInstance().logEvent("get_coin_" + itemId);
        }
        ConsumeRes consumeRes = response.getData();
        if (consumeRes != null) {
            presenter.mRootView.updateUI(consumeRes.getCurrent_coin());
            EventBus.getDefault().post(consumeRes.getCurrent_coin(), "coin_update");
        }


        // This runs even when the data is null, so a record is stored for every response with a
        // "0" code.
        BillingManager.PayRecordHolder.getInstance().saveRecord(itemId, orderId, consumeRes);

        if (consumeRes != null && consumeRes.getCurrent_coin() > 0) {
            PurchaseEventTracker.getInstance().logPurchase(purchase);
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
        presenter.mRootView.payFailure(new GetCoinsRetryTask(GetCoinsSubscriber.this));
    }

}
