/*
 * On a successful Google sign-in, passes the account's server auth code and account id to the
 * login presenter's loginGoogle2, then records a statistics event.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dorrovio.lite.main.app.count.StatisticsManager;

class GoogleSignInSuccessListener implements OnSuccessListener<GoogleSignInAccount> {
    final LoginActivity activity;

    GoogleSignInSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GoogleSignInAccount googleSignInAccount) {
        String serverAuthCode = googleSignInAccount.getServerAuthCode();
        // Both values are read straight from the account and passed on without a null check.
        activity.mPresenter.loginGoogle2(serverAuthCode, googleSignInAccount.getId());
        StatisticsManager.getInstance().logEvent("login_google_info_get_event");
    }
}
