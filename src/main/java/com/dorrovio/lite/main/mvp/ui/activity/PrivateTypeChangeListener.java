/*
 * Reloads the album list when the radio selection changes: rb_public asks the presenter for type 1
 * and rb_private for type 0, each with false as the second argument.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.widget.RadioGroup;

import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.mvp.presenter.PrivatePresenter;

class PrivateTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final PrivateActivity activity;

    PrivateTypeChangeListener(PrivateActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 after the group's check is cleared, matches no case
        // and loads nothing.
        switch (checkedId) {
            case R.id.rb_public:
                //切换到公共相册
                activity.mPresenter.requestPrivateList(1, false);
                break;
            case R.id.rb_private:
                //切换到专属相册
                activity.mPresenter.requestPrivateList(0, false);
                break;
        }
    }
}
