/*
 * Retry action handed to the view when consuming a purchase fails: executing it calls onPayUpdate
 * on the listener's UnlockAlbumsPresenter with the same purchase and product id.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

/**
 * 更新失败的安卓回调
 */
class PayUpdateTask implements PayTask{
    final PurchaseConsumeListener owner;

    PayUpdateTask(PurchaseConsumeListener owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        //更新服务器状态
        owner.presenter.onPayUpdate(owner.purchase, owner.productId);
    }
}
