/*
 * Handles the check step of sending a chat message. When the view is attached, it always gets the
 * response keyed by the message time. On code "0" the presenter sends the message, and then a
 * messageSend request for messageId fetches the remaining coin count. This subscription is
 * registered with the presenter through addDispose, while the follow-up request's Disposable is
 * not kept.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.annotation.SuppressLint;

import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.contract.TextChatContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CheckMessageRes;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

class SendMessageSubscriber extends ErrorHandleSubscriber<BaseResponse<CheckMessageRes>> {
    final TextChatPresenter presenter;
    final TextMessageEntity message;
    final int messageId;

    SendMessageSubscriber(TextChatPresenter presenter, RxErrorHandler rxErrorHandler, TextMessageEntity message, int messageId) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
        this.messageId = messageId;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onNext(BaseResponse<CheckMessageRes> response) {
        if (presenter.mRootView != null) {
            // This runs before the code check, so the view also receives failing responses.
            presenter.mRootView.sendMsgResponse(message.getTime(), response);
        }
        if ("0".equals(response.getCode())) {
            // A free_count above zero counts as a free send and is logged. For example, 2 logs the
            // event and 0 does not.
            if (response.getData() != null && response.getData().getFree_count() > 0) {
                StatisticsManager.getInstance().logEvent("chat_free_send_event");
            }
            // The presenter sends the message before the coin request starts. That request runs on
            // the io scheduler and retries up to 3 times, 2 seconds apart, and its errors are
            // ignored, so a failed refresh leaves the shown coin count unchanged.
            presenter.sendMessage(messageId, message);
            ((TextChatContract.Model) presenter.mModel).messageSend(messageId).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .subscribe(sendResponse -> {
                        if (presenter.mRootView != null && sendResponse.getData() != null) {
                            presenter.mRootView.updateMyCoins(sendResponse.getData().getRemain_coin());
                        }
                    }, throwable -> {
                        // 忽略错误
                    });
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registers the Disposable with the presenter so this check can be disposed along with the
        // presenter's other work.
        presenter.addDispose(d);
    }
}
