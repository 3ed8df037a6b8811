/*
 * Confirm action of the unblock dialog: it closes the dialog, then asks BlockedListActivity's
 * presenter to remove the selected entity's id from the blacklist.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dorrovio.lite.main.mvp.presenter.BlockedListPresenter;

class BlockedUnblockClickListener implements View.OnClickListener {

    final BlockedListActivity activity;
    final AlertDialog dialog;

    BlockedUnblockClickListener(BlockedListActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Relies on selectedEntity having been set by the row button click before this dialog was
        // shown.
        activity.mPresenter.removeFromBlacklist(activity.selectedEntity.getId());
    }
}
