/*
 * Receives the outcome of a Facebook login for LoginActivity. On success it logs the result,
 * records a statistics event, and gives the access token string and user id to the activity's
 * presenter. On error it shows the exception message to the user. A cancelled login does nothing.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.mvp.presenter.LoginPresenter;

import timber.log.Timber;

class LoginFacebookCallback implements FacebookCallback<LoginResult> {
  final LoginActivity activity;

  LoginFacebookCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(LoginResult loginResult) {
    // The result is logged and a statistics event is logged before the presenter is
    // called.
    Timber.i("onSuccess-----" + loginResult.toString());
    //统计:FB应用登录信息获取
    StatisticsManager.getInstance().logEvent("login_fb_info_get_event");

    // Only the raw token and the user id are passed on; the rest of LoginResult goes no further
    // than the log line.
    activity.mPresenter.loginFacebook2(loginResult.getAccessToken().getToken(), loginResult.getAccessToken().getUserId());

  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onError(FacebookException e) {
    activity.showMessage(e.getMessage());
  }
}
