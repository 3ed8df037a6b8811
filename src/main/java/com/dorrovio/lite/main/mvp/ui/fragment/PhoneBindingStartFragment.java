/*
 * Opens the phone-binding flow. The layout is inflated and bound in initView, and a tap on the
 * bind-now button reaches onViewClicked, which asks the host PhoneBindingActivity to switch to the
 * number-input step. showLoading, hideLoading, setData and initData are empty, and killMyself
 * closes the host activity.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.ConstantClassField;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.PhoneBindingStartComponentImpl;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingStartContract;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingStartPresenter;
import com.dorrovio.lite.main.mvp.ui.activity.PhoneBindingActivity;

/**
 * First phone-binding step: a short explanation and a "bind now" button that opens the number input.
 */
public class PhoneBindingStartFragment extends BaseFragment<PhoneBindingStartPresenter> implements PhoneBindingStartContract.View {

    public static PhoneBindingStartFragment newInstance() {
        return new PhoneBindingStartFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_binding_start, container, false);
        // The binding attaches the button listener, but the binding object itself is not stored.
        new PhoneBindingStartFragment_ViewBinding(this, view);
        return view;
    }

    /**
     * Nothing to load, because this step is static.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The host must be a PhoneBindingActivity, or the cast throws ClassCastException. No number or
     * code exists yet, so both values are null.
     */
    public void onViewClicked() {
        ((PhoneBindingActivity) getActivity()).showFragment(ConstantClassField.PhoneBindingFragmentType.INPUT_PHONE, null, null);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        PhoneBindingStartComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here rather than inside MessageUtils.
        Preconditions.checkNotNull(message);
        MessageUtils.showMessage(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the host activity, not just this fragment.
        getActivity().finish();
    }
}
