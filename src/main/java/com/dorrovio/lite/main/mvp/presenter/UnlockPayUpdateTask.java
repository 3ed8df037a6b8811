/*
 * Retry action given to the view: when executed, it calls onPayUpdate on the acknowledge
 * listener's presenter with that listener's purchase and productType.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

/**
 * 更新失败的安卓回调
 */
class UnlockPayUpdateTask implements PayTask{
	final UnlockAlbumsAcknowledgeListener owner;

	UnlockPayUpdateTask(UnlockAlbumsAcknowledgeListener purchaseHasAdded) {
		this.owner = purchaseHasAdded;
	}

	@Override
	public void execute() {
		//更新服务器状态
		owner.presenter.onPayUpdate(owner.purchase, owner.productType);
	}
}
