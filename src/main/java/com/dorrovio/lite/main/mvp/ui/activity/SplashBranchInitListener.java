/*
 * Branch referral init listener tied to a SplashActivity. onInitFinished ignores both the returned
 * params and any BranchError, so the result of initialization has no effect here.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

class SplashBranchInitListener implements Branch.BranchReferralInitListener {
    final SplashActivity activity;

    SplashBranchInitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitFinished(JSONObject params, BranchError error) {

    }
}
