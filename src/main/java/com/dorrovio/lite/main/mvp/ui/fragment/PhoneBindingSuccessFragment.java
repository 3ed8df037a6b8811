/*
 * Shows the number just bound, in the form "code number", and closes the host activity when the
 * submit button is tapped. newInstance stores the number and code as arguments. initData reads
 * them back into fields and fills the text view, which needs initView to have returned the layout
 * first. The loading callbacks are empty, and nothing here calls the presenter.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.ConstantClassField;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.PhoneBindingSuccessComponentImpl;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingSuccessContract;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingSuccessPresenter;
import com.dorrovio.lite.main.mvp.ui.activity.PhoneBindingActivity;

/**
 * Last phone-binding step: shows the bound number; the button closes the screen.
 */
public class PhoneBindingSuccessFragment extends BaseFragment<PhoneBindingSuccessPresenter> implements PhoneBindingSuccessContract.View {

    private String phoneNumber;
    private String countryCode;

    public static PhoneBindingSuccessFragment newInstance(String phoneNumber, String countryCode) {
        PhoneBindingSuccessFragment fragment = new PhoneBindingSuccessFragment();
        Bundle args = new Bundle();
        // The keys "phone" and "country_code" must match the ones initData reads.
        args.putString("phone", phoneNumber);
        args.putString("country_code", countryCode);
        // Arguments survive the fragment being re-created by the system, unlike constructor
        // parameters.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_binding_success, container, false);
        // Finishing the activity ends the whole binding flow.
        view.findViewById(R.id.btn_submit).setOnClickListener(v -> getActivity().finish());
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, both fields stay null and string concatenation shows "null null".
        // With code "+1" and number "5550100", the text reads "+1 5550100".
        if (getArguments() != null) {
            phoneNumber = getArguments().getString("phone");
            countryCode = getArguments().getString("country_code");
        }
        ((TextView) getView().findViewById(R.id.tv_phone_number)).setText(countryCode + " " + phoneNumber);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects this fragment's @Inject members through a component built from the app component
        // and this view.
        PhoneBindingSuccessComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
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
        // Closes the host activity, the same as the submit button does.
        getActivity().finish();
    }
}
