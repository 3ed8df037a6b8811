/*
 * Collects a verification code typed across six boxes during phone binding. newInstance records
 * the phone number and country code in static fields and in the fragment arguments. initData
 * reloads them, shows the formatted number, focuses the first box with the soft keyboard and
 * attaches a watcher to each box. The confirm button joins the boxes into one string for the
 * presenter's bindPhone2, and goToNext asks the host activity to switch to the verify step.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.ConstantClassField;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.PhoneBindingInputCodeComponentImpl;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputCodeContract;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingInputCodePresenter;
import com.dorrovio.lite.main.mvp.ui.activity.PhoneBindingActivity;

public class PhoneBindingInputCodeFragment extends BaseFragment<PhoneBindingInputCodePresenter> implements PhoneBindingInputCodeContract.View {

    @BindView(R.id.edit_code_1) EditText editCode1;
    @BindView(R.id.edit_code_2) EditText editCode2;
    @BindView(R.id.edit_code_3) EditText editCode3;
    @BindView(R.id.edit_code_4) EditText editCode4;
    @BindView(R.id.edit_code_5) EditText editCode5;
    @BindView(R.id.edit_code_6) EditText editCode6;
    @BindView(R.id.tv_phone_number) TextView tvPhoneNumber;

    /**
     * These are static and also kept in the arguments. Every instance shares them, and initData
     * restores them from the arguments if the process is restarted.
     */
    static String phoneNumber;
    static String countryCode;
    Unbinder unbinder;

    public static PhoneBindingInputCodeFragment newInstance(String pNumber, String cCode) {
        // Setting the statics here lets any instance read the latest values at once, before
        // initData copies them back from the arguments.
        phoneNumber = pNumber;
        countryCode = cCode;
        PhoneBindingInputCodeFragment fragment = new PhoneBindingInputCodeFragment();
        Bundle args = new Bundle();
        args.putString("phoneNumber", pNumber);
        args.putString("countryCode", cCode);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The host must be PhoneBindingActivity, or the cast throws ClassCastException. The values
     * passed on are the statics, as last set by newInstance or initData.
     */
    @Override
    public void goToNext() {
        ((PhoneBindingActivity) getActivity()).showFragment(ConstantClassField.PhoneBindingFragmentType.VERIFY, phoneNumber, countryCode);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        PhoneBindingInputCodeComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_binding_input_code, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            phoneNumber = getArguments().getString("phoneNumber");
            countryCode = getArguments().getString("countryCode");
        }
        // Splits the number into the first 3 characters, the next 4 and the rest, so it needs at
        // least seven characters; for example, +1 and 5551234567 display as "+1 555 1234 567".
        tvPhoneNumber.setText(
                countryCode
                        + " " + phoneNumber.substring(0, 3)
                        + " " + phoneNumber.substring(3, 7)
                        + " " + phoneNumber.substring(7));
        // The first box is made focusable in touch mode and given focus before showSoftInput, so
        // the keyboard request has a focused target view.
        editCode1.setFocusable(true);
        editCode1.setFocusableInTouchMode(true);
        editCode1.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editCode1, 0);
        addCodeTextWatchers();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the confirm-button click to the inflated view; they stay
        // usable until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;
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

    }

    private void addCodeTextWatchers() {
        EditText[] views = new EditText[]{editCode1, editCode2, editCode3, editCode4, editCode5, editCode6};
        // Each box gets its own CodeInputWatcher holding its index and the shared array. The array
        // order matches the order onViewClicked uses to read the code.
        for (int i = 0; i < views.length; i++) {
            CodeInputWatcher watcher = new CodeInputWatcher(this, i, views);
            views[i].addTextChangedListener(watcher);
        }
    }

    @OnClick(R.id.confirm_button)
    public void onViewClicked() {
        EditText[] views = new EditText[]{editCode1, editCode2, editCode3, editCode4, editCode5, editCode6};
        // Boxes are read in order 1 to 6 and concatenated, and an empty box adds nothing. For
        // example, boxes holding 1, 2, empty, 4, 5, 6 yield "12456", and that string goes to the
        // presenter as it is.
        String codeString = "";
        for (EditText view : views) {
            codeString += view.getText().toString();
        }
        mPresenter.bindPhone2(codeString);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
