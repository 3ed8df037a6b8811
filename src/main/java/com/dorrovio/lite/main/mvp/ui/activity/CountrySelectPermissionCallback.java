/*
 * Once permission is granted, opens the country picker with the country currently shown under the
 * "text" extra, and expects the result under request code 202. On denial, nothing happens.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;

class CountrySelectPermissionCallback implements PermissionUtils.SimpleCallback {
    final ProfileActivity activity;

    CountrySelectPermissionCallback(ProfileActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(activity, SelectCountryActivity.class);
        intent.putExtra("text", activity.tvCountry.getText());
        activity.startActivityForResult(intent, 202);
    }

    @Override
    public void onDenied() {
    }
}
