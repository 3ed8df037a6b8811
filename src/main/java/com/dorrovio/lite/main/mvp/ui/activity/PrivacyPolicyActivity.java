/*
 * Shows the privacy policy screen from its layout and sets only the toolbar title at start. Its
 * loading hooks are empty. Messages, launching other screens and closing go through the shared
 * helpers and finish.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.DaggerPrivacyPolicyComponent;
import com.dorrovio.lite.main.mvp.contract.PrivacyPolicyContract;
import com.dorrovio.lite.main.mvp.presenter.PrivacyPolicyPresenter;

public class PrivacyPolicyActivity extends BaseV2Activity<PrivacyPolicyPresenter> implements PrivacyPolicyContract.View {

  @BindView(R.id.toolbar_title_template_one)
  TextView toolbarTitleTemplateOne;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_privacy_policy;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The title is the only view set in code; the rest of the page comes from the layout as
    // inflated.
    toolbarTitleTemplateOne.setText(getString(R.string.tip_my_privacy_policy));
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    MessageUtils.show(this, message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Uses the Dagger-generated component to inject the presenter from the app component and this
    // view.
    DaggerPrivacyPolicyComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }
}
