/*
 * Collects feedback text and hands it to another app through a share chooser; the screen itself
 * sends nothing over the network. initData looks up the views by id and wires the submit button to
 * onViewClicked. That method checks the text, builds an ACTION_SEND intent and closes the screen.
 * showLoading and hideLoading stay empty because no request is made here.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.text.TextUtils;
import android.widget.EditText;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.FeedBackComponentImpl;
import com.dorrovio.lite.main.mvp.contract.FeedBackContract;
import com.dorrovio.lite.main.mvp.presenter.FeedBackPresenter;

/**
 * Feedback form: the written text is handed to a mail/messaging app chosen by the user.
 */
public class FeedBackActivity extends BaseV2Activity<FeedBackPresenter> implements FeedBackContract.View {
    TextView toolbarTitleTemplateOne;
    EditText etContent;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTemplateOne = findViewById(R.id.toolbar_title_template_one);
        toolbarTitleTemplateOne.setText(R.string.feedback);
        etContent = findViewById(R.id.et_content);
        // Wired by hand here with a method reference, unlike screens whose buttons are set by a
        // view-binding class.
        findViewById(R.id.btn_submit).setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // Trimming makes whitespace-only input count as empty, so it is rejected with a message.
        String text = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showMessage(getString(R.string.input_text_empty));
            return;
        }
        // Plain-text share with the app name as subject and the trimmed text as body; any app that
        // accepts text/plain can be picked.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, text);
        // A null title lets the chooser show its default title.
        startActivity(Intent.createChooser(send, null));
        // The screen closes right after the chooser starts, so the typed text is lost if the user
        // backs out of the chooser.
        finish();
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
        MessageUtils.showMessage(this, message);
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
        FeedBackComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
