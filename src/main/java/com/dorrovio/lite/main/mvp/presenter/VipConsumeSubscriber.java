/*
 * Handles the server's reply after a VIP purchase is reported. A "0" code with a live view records
 * the order through BillingManager's PayRecordHolder and logs analytics. A bad code or a stream
 * error offers the view a retry task that calls handlePurchase again. Loading is hidden only in
 * onComplete, and every view call checks first that the view still exists.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.pay.BillingManager;
import com.dorrovio.lite.main.mvp.contract.VIPContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.ui.widget.analytics.PurchaseEventTracker;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VipConsumeSubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {
    final VIPPresenter presenter;
    final String productId;
    final String orderId;
    final Purchase purchase;
    final String purchaseToken;

    VipConsumeSubscriber(VIPPresenter presenter, RxErrorHandler rxErrorHandler, String productId, String orderId, Purchase purchase, String purchaseToken) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.productId = productId;
        this.orderId = orderId;
        this.purchase = purchase;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> response) {
        // The view check comes first, so a reply that arrives after the view is gone takes the
        // else branch and does nothing there.
        if (presenter.mRootView != null && "0".equals(response.getCode())) {
            if (response.getData() != null) {
                // The event name joins "vip_" and the product ID, so a product ID of "month" gives
                // "vip_month". The event is skipped when data is null, but the record below is
                // still saved.
                StatisticsManager.getInstance().logEvent("vip_" + productId);
            }
            BillingManager.PayRecordHolder.getInstance().saveRecord(productId, orderId, response.getData());
            PurchaseEventTracker.getInstance().logPurchase(purchase);
        } else {
            // This branch covers a non-"0" code or a missing view; the retry is offered only when
            // the view still exists.
            if (presenter.mRootView != null) {
                presenter.mRootView.payFailure(new VipPayFailureTask(this));
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // super.onError passes the error to the RxErrorHandler before the view is offered a retry.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.payFailure(new VipPayErrorTask(this));
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
