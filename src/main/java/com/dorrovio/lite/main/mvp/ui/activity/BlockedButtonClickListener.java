/*
 * Handles the button inside a blocked-list row: it logs the row, records its entity on
 * BlockedListActivity and opens the unblock confirmation dialog.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.BlockedListAdapter;

import timber.log.Timber;

class BlockedButtonClickListener implements BlockedListAdapter.OnItemHolderClickListener<BlockedEntity> {

    final BlockedListActivity activity;

    BlockedButtonClickListener(BlockedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(@NonNull View view, int viewType, @NonNull BlockedEntity data, int position) {
        Timber.d("onButtonlick" + data.getId() + data.getNick_name());
        // This must be set before the dialog opens, because the dialog's confirm handler reads
        // selectedEntity to get the id it removes from the blacklist.
        activity.selectedEntity = data;
        activity.showUnblockDialog();
    }
}
