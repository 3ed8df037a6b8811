/*
 * Edits one piece of text and returns it to the caller through setResult, with no network step.
 * initData reads the type and starting text from the intent and picks the title and length limit.
 * It attaches CharCountTextWatcher before setting the starting text, so the watcher also sees that
 * text. Submitting trims the text, rejects an empty result and finishes with RESULT_OK.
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
import com.dorrovio.lite.main.di.component.TextInputComponentImpl;
import com.dorrovio.lite.main.mvp.contract.TextInputContract;
import com.dorrovio.lite.main.mvp.presenter.TextInputPresenter;

/**
 * Edits one profile text (extra "type": 0 about me, 1 greeting, 2 nickname) and returns it as the
 * String extra "text".
 */
public class TextInputActivity extends BaseV2Activity<TextInputPresenter> implements TextInputContract.View {
    TextView toolbarTitleTemplateOne;
    EditText etContent;
    TextView tvTextCount;

    CharSequence currentText = "";
    /**
     * Replaced in initData: 20 for type 2 and 100 for every other type value, including unknown
     * ones.
     */
    int maxLength = 100;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_text_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Nicknames are short; about-me and greeting texts may be longer.
        int type = getIntent().getIntExtra("type", 0);
        // Any type other than 2 gets 100, so an unexpected type behaves like about me or greeting.
        maxLength = type == 2 ? 20 : 100;
        toolbarTitleTemplateOne.setText(type == 2 ? R.string.nickname : type == 1 ? R.string.greeting : R.string.about_me);
        etContent.addTextChangedListener(new CharCountTextWatcher(this));
        CharSequence text = getIntent().getCharSequenceExtra("text");
        // A missing extra becomes empty text, so the field never receives null.
        etContent.setText(text == null ? "" : text);
        // Puts the cursor after the last character, so typing continues the existing text.
        etContent.setSelection(etContent.getText().length());
    }

    public void onViewClicked(View view) {
        // The trimmed text is what gets returned, so leading and trailing spaces never reach the
        // caller, and whitespace-only input is refused.
        String text = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showMessage(getString(R.string.input_text_empty));
            return;
        }
        // Only a non-empty text is returned; backing out leaves the default RESULT_CANCELED with
        // no data.
        setResult(RESULT_OK, new Intent().putExtra("text", text));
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
        TextInputComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
