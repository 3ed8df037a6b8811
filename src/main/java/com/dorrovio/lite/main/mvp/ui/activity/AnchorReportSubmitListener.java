/*
 * Submits a report without blocking: it closes the dialog, then passes the activity's userId and
 * the holder's current report text, as a string, to prosecute2.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dorrovio.lite.main.mvp.presenter.AnchorDetailPresenter;

class AnchorReportSubmitListener implements View.OnClickListener {
    final AnchorDetailActivity activity;
    final AlertDialog dialog;
    final AnchorDetailActivity.ViewHolder holder;

    AnchorReportSubmitListener(AnchorDetailActivity activity, AlertDialog dialog, AnchorDetailActivity.ViewHolder holder) {

        this.activity = activity;
        this.dialog = dialog;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // An empty field sends an empty string, because no length check is made here.
        activity.mPresenter.prosecute2(activity.userId, holder.etReportContent.getText().toString());
    }
}
