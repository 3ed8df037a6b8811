/*
 * Delete action of the message long-press dialog: it closes the dialog, passes the message id to
 * the presenter's readMessages and removes the row from the list.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import com.dorrovio.lite.main.mvp.model.entity.Entity;
import com.dorrovio.lite.main.mvp.model.entity.MessageEntity;
import com.dorrovio.lite.main.mvp.presenter.MessagesPresenter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class DeleteMessageListener implements QMUIDialogAction.ActionListener {
    final MessageLongClickListener owner;
    final Entity entity;
    /**
     * Index taken when the dialog was built; remove uses it unchanged, so it must still point at
     * this message when Delete is tapped.
     */
    final int position;

    DeleteMessageListener(MessageLongClickListener owner, Entity entity, int position) {
        this.owner = owner;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
        // The cast holds because MessageLongClickListener builds this listener only for
        // MessageEntity rows.
        MessageEntity messageEntity = (MessageEntity) entity;
        ((MessagesPresenter) owner.fragment.mPresenter).readMessages(messageEntity.getId());
        owner.fragment.messageAdapter.remove(position);
    }
}
