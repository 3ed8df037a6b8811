/*
 * Click handler that closes the activity's low-coin dialog and opens its get-coins dialog. It
 * creates that dialog and loads products only on the first click.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import com.dorrovio.lite.main.mvp.ui.dailog.GetCoinsDailog;

class GetCoinsClickListener implements View.OnClickListener {
    final TextChatActivity activity;

    GetCoinsClickListener(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.lackCoinDialog.dismiss();
        if (activity.getCoinsDialog != null) {
            activity.getCoinsDialog.showAgain();
        } else {
            // The new dialog is stored on the activity, so every later click takes the showAgain
            // branch and skips loadProducts.
            activity.getCoinsDialog = new GetCoinsDailog(activity);
            activity.getCoinsDialog.show(2);
            activity.mPresenter.loadProducts();
        }
    }
}
