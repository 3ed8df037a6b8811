/*
 * Handles a long press on a messages row. A regular message gets a confirm dialog with Cancel and
 * Delete, and Delete is backed by DeleteMessageListener with the entity and its position. Custom
 * entries, negative positions and other types return false, so the press is not consumed.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import com.dorrovio.lite.main.mvp.model.entity.Entity;
import com.dorrovio.lite.main.mvp.model.entity.MessageCustomEntity;
import com.dorrovio.lite.main.mvp.model.entity.MessageEntity;
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.dorrovio.lite.main.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class MessageLongClickListener implements RecyclerArrayAdapter.OnItemLongClickListener {
    final MessagesFragment fragment;

    MessageLongClickListener(MessagesFragment f) {
        fragment = f;
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        if (position < 0) {
            return false;
        }
        Entity entity = fragment.messageAdapter.getItem(position);
        if (entity instanceof MessageCustomEntity) {
            return false;
        } else if (entity instanceof MessageEntity) {
            QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(fragment.getActivity());
            dialogBuilder.setTitle(com.dorrovio.lite.main.R.string.appName);
            dialogBuilder.setMessage(com.dorrovio.lite.main.R.string.message_delete_dialog);
            dialogBuilder.addAction(R.string.cancel, new DismissDialogListener(this));
            // Delete is styled as a negative action, and the leading 0 is the icon resource
            // argument of addAction.
            dialogBuilder.addAction(0, com.dorrovio.lite.main.R.string.delete, QMUIDialogAction.ACTION_PROP_NEGATIVE, new DeleteMessageListener(this, entity, position));
            dialogBuilder.create(com.dorrovio.lite.main.R.style.DialogTheme).show();
            // Returns true only after the dialog is shown, marking the press as handled.
            return true;
        }
        return false;
    }
}
