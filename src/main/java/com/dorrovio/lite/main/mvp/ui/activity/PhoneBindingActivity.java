/*
 * Hosts a phone-binding flow in one container and shows one fragment per step. initData sets the
 * toolbar title and opens the START step. Later steps come from calls to showFragment with a step
 * type, and the phone number and country code are passed to the steps that need them. Each call
 * replaces the current fragment without adding the transaction to the back stack, so Back does not
 * return to an earlier step.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.ConstantClassField;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.PhoneBindingComponentImpl;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingContract;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingPresenter;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingInputCodeFragment;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingInputPhoneFragment;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingStartFragment;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingSuccessFragment;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingVerifyFragment;

public class PhoneBindingActivity extends BaseV2Activity<PhoneBindingPresenter> implements PhoneBindingContract.View {

  @BindView(R.id.toolbar_title_template_one)
  TextView toolbarTitleTemplateOne;
  @BindView(R.id.fragment_container)
  FrameLayout fragmentContainer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_phone_binding;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    toolbarTitleTemplateOne.setText(R.string.tip_point_send_title);
    // START needs no phone data, so both extras are null here.
    showFragment(ConstantClassField.PhoneBindingFragmentType.START, null, null);
  }

  /**
   * This screen has no loading indicator, so both loading hooks are left empty.
   */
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

  /**
   * Creates the fragment for the given step and puts it in place of the container's current
   * contents. START and INPUT_PHONE ignore phoneNumber and countryCode. INPUT_CODE, VERIFY and
   * SUCCESS receive both; for example, showFragment(VERIFY, number, code) builds a verify fragment
   * for that number and code.
   */
  public void showFragment(ConstantClassField.PhoneBindingFragmentType type, String phoneNumber, String countryCode) {
    BaseFragment fragment = null;
    switch (type) {
      case START:
        fragment = PhoneBindingStartFragment.newInstance();
        break;
      case INPUT_PHONE:
        fragment = PhoneBindingInputPhoneFragment.newInstance();
        break;
      case INPUT_CODE:
        fragment = PhoneBindingInputCodeFragment.newInstance(phoneNumber, countryCode);
        break;
      case VERIFY:
        fragment = PhoneBindingVerifyFragment.newInstance(phoneNumber, countryCode);
        break;
      case SUCCESS:
        fragment = PhoneBindingSuccessFragment.newInstance(phoneNumber, countryCode);
        break;
    }
    // commit schedules the replacement rather than running it at once, so the new fragment is not
    // yet attached when this method returns.
    getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Injects the presenter and other dependencies from the app component together with this view.
    PhoneBindingComponentImpl
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }
}
