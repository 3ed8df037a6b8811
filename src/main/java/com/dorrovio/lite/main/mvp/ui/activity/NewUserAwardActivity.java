/*
 * Screen for entering a code. It sets its toolbar title and, when the confirm button is pressed,
 * sends the typed text to the presenter's requestAffAccept. Empty input is dropped without any
 * message to the user. The loading hooks are empty. Messages go through MessageUtils, activity
 * launches through ArmsUtils, and the Dagger component built in setupActivityComponent supplies
 * the presenter.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.di.component.NewUserAwardComponentImpl;
import com.dorrovio.lite.main.mvp.contract.NewUserAwardContract;
import com.dorrovio.lite.main.mvp.presenter.NewUserAwardPresenter;

public class NewUserAwardActivity extends BaseV2Activity<NewUserAwardPresenter> implements NewUserAwardContract.View {
    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;
    @BindView(R.id.et_accept_code)
    EditText etAcceptCode;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_user_award;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTemplateOne.setText(R.string.new_user_award);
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
        com.dorrovio.lite.main.app.utils.MessageUtils.showMessage(this, message);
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
        // The Dagger component supplies the presenter that onViewClicked calls.
        NewUserAwardComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.confirm_btn_new_user_award})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn_new_user_award:
                // Only a truly empty field is rejected; text is not trimmed, so a single space is
                // still sent.
                if (etAcceptCode.getText().toString().isEmpty()) {
                    return;
                }
                // The text is read again from the field rather than reused from the check above.
                mPresenter.requestAffAccept(etAcceptCode.getText().toString());
                break;
        }
    }
}
