/*
 * Dialog action that deletes one album item: it sends the video's id, the album type taken from
 * the radio group and the list position to the presenter, then closes the dialog.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.presenter.PrivatePresenter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class PrivateVideoActionListener implements QMUIDialogAction.ActionListener {
    final PrivateActivity activity;
    final PrivateVideo video;
    final int position;

    PrivateVideoActionListener(PrivateActivity activity, PrivateVideo video, int position) {

        this.activity = activity;
        this.video = video;
        this.position = position;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        //提交删除
        activity.mPresenter.deletePrivateItem(video.getId(), activity.titleRg.getCheckedRadioButtonId()==R.id.rb_private?0:1, position);
        //关闭对话框
        dialog.dismiss();
    }
}
