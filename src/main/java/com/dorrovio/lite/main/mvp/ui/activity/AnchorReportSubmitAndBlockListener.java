/*
 * On click, closes the report dialog, sends the typed report text for the activity's userId, and
 * then asks the presenter to blacklist the same user.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dorrovio.lite.main.mvp.presenter.AnchorDetailPresenter;

class AnchorReportSubmitAndBlockListener implements View.OnClickListener {
    final AnchorDetailActivity activity;
    final AlertDialog dialog;
    final AnchorDetailActivity.ViewHolder holder;

    AnchorReportSubmitAndBlockListener(AnchorDetailActivity activity, AlertDialog dialog, AnchorDetailActivity.ViewHolder holder) {

        this.activity = activity;
        this.dialog = dialog;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The report goes out first and the blacklist request second; both use the same
        // activity.userId, read when the click happens.
        activity.mPresenter.prosecute2(activity.userId, holder.etReportContent.getText().toString());
        activity.mPresenter.addToBlacklist(activity.userId);
    }
}
