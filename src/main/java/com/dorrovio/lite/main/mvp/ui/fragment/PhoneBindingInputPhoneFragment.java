/*
 * Collects the phone number for binding. The user picks a country code from a dialog and types the
 * number, and the next button hands the joined code and number to the presenter's sendCode2.
 * goToNext, called through the view contract, tells the host PhoneBindingActivity to show the code
 * step with the number and code. The views come from PhoneBindingInputPhoneFragment_ViewBinding,
 * created in initView, which also routes both clickable views to onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrovio.lite.main.mvp.ui.adapter.CountryCodeListAdapter;
import com.sahooz.library.Country;

import java.util.List;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.ConstantClassField;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.PhoneBindingInputPhoneComponentImpl;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputPhoneContract;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingInputPhonePresenter;
import com.dorrovio.lite.main.mvp.ui.activity.PhoneBindingActivity;

/**
 * Second phone-binding step: pick the country code, type the number, and ask the server to send a code.
 */
public class PhoneBindingInputPhoneFragment extends BaseFragment<PhoneBindingInputPhonePresenter> implements PhoneBindingInputPhoneContract.View {

    /**
     * Filled by the binding object, so it is null until initView has run.
     */
    EditText editNumber;
    ImageView ivHeaderSecond;
    TextView tvCountryCode;
    /**
     * Created on first use and reused for later opens, so the country list is built only once.
     */
    Dialog countryDialog;

    public static PhoneBindingInputPhoneFragment newInstance() {
        return new PhoneBindingInputPhoneFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_binding_input_phone, container, false);
        new PhoneBindingInputPhoneFragment_ViewBinding(this, view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        editNumber.addTextChangedListener(new PhoneNumberWatcher(this));
    }

    /** The typed number without the grouping spaces. */
    String getPhoneNumber() {
        // Strips spaces only: "555 0100" becomes "5550100", and any other characters pass through.
        return editNumber.getText().toString().replace(" ", "");
    }

    public void onViewClicked(View view) {
        // The country code view opens the picker, and every other view goes to the send branch.
        if (view.getId() == R.id.tv_country_code) {
            showCountryDialog();
        } else if (!TextUtils.isEmpty(getPhoneNumber())) {
            // The country code text is prefixed directly: code "+1" with number "555 0100" gives
            // "+15550100". An empty number sends nothing.
            mPresenter.sendCode2(tvCountryCode.getText().toString() + getPhoneNumber());
        }
    }

    @SuppressWarnings("unchecked")
    private void showCountryDialog() {
        if (countryDialog == null) {
            View content = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_country_code, null);
            RecyclerView list = content.findViewById(R.id.rec_list_country_code);
            // Loads the full country list from the library. The adapter receives it as a raw List,
            // which is why the unchecked warning is suppressed.
            List countries = Country.getAll(getActivity(), null);
            CountryCodeListAdapter adapter = new CountryCodeListAdapter(countries);
            adapter.setOnItemClickListener(new CountryItemClickListener(this));
            list.setLayoutManager(new LinearLayoutManager(getActivity()));
            list.setAdapter(adapter);
            countryDialog = new Dialog(getActivity());
            countryDialog.setContentView(content);
        }
        countryDialog.show();
    }

    /**
     * Passes the space-free number and the code text as separate values, unlike the joined string
     * sent to the presenter.
     */
    @Override
    public void goToNext() {
        ((PhoneBindingActivity) getActivity()).showFragment(ConstantClassField.PhoneBindingFragmentType.INPUT_CODE,
                getPhoneNumber(), tvCountryCode.getText().toString());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and the other @Inject members through a component built from the app
        // component and this view.
        PhoneBindingInputPhoneComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * This step shows no progress indicator, so the loading calls do nothing.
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
        MessageUtils.showMessage(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the whole host activity, which ends the binding flow rather than just this step.
        getActivity().finish();
    }
}
