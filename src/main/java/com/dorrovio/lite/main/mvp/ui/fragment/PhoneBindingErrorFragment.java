/*
 * Shows the phone-binding error screen as a fragment with no views of its own to bind. Dependency
 * setup injects the presenter, and initView inflates the fixed error layout. Of the view
 * callbacks, only showMessage and launchActivity do any work; loading, data and close requests are
 * ignored.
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
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.PhoneBindingErrorComponentImpl;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingErrorContract;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingErrorPresenter;

public class PhoneBindingErrorFragment extends BaseFragment<PhoneBindingErrorPresenter> implements PhoneBindingErrorContract.View {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app-wide component and this view before build, and inject
        // then fills the presenter field that BaseFragment holds.
        PhoneBindingErrorComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the container to the fragment machinery, which adds
        // the returned view itself.
        return inflater.inflate(R.layout.fragment_phone_binding_error, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
        // A null message fails here, before the hosting activity is asked to display it.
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
}
