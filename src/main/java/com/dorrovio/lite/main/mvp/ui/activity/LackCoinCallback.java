/*
 * Click handler that opens the coin purchase dialog on a VideoChatReceiverActivity. When the
 * activity has no GetCoinsDailog yet, it creates one, shows it with argument 2 and asks the
 * presenter to load products. Otherwise it calls showAgain on the stored dialog.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import com.dorrovio.lite.main.mvp.presenter.VideoChatReceiverPresenter;
import com.dorrovio.lite.main.mvp.ui.dailog.GetCoinsDailog;

class LackCoinCallback implements View.OnClickListener {
    final VideoChatReceiverActivity activity;

    LackCoinCallback(VideoChatReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.getCoinsDialog != null) {
            this.activity.getCoinsDialog.showAgain();
        } else {
            this.activity.getCoinsDialog = new GetCoinsDailog(this.activity);
            this.activity.getCoinsDialog.show(2);
            if (this.activity.mPresenter != null) {
                this.activity.mPresenter.loadProducts();
            }
        }
    }
}
