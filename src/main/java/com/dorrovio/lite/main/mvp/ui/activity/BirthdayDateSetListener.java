/*
 * Turns the date picked in a DatePickerDialog into a zero-padded year-month-day string, shows a
 * progress message and asks the presenter to save it as the user's birthday.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.mvp.presenter.ProfilePresenter;

class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ProfileActivity activity;

    BirthdayDateSetListener(ProfileActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        //获取用户选择的时间
        //更新用户生日
        int cMonth = month + 1;
        // DatePicker months start at 0, hence the +1. For example, 1995, month 2, day 7 gives
        // "1995-03-07".
        String birthday = year + "-" + (cMonth < 10 ? "0" + cMonth : cMonth + "") + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : (dayOfMonth + ""));
        activity.showProgress(activity.getString(R.string.updating_user_birthday));
        activity.mPresenter.updateUserInfo("birthday", birthday);
    }
}
