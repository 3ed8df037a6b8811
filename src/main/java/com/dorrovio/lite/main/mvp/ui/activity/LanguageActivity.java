/*
 * Language picker screen. The injected list and adapter feed a RecyclerView, and item taps update
 * selectedIndex; the presenter is asked to load languages only after the list is wired up.
 * getCurList and getCurAdapter return that same injected list and adapter to the contract's
 * callers. On save, an unchanged choice just closes the screen. A new choice is sent to the
 * presenter as "lang", stored in MultiLanguageUtil, and the app restarts from SplashActivity.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.language.MultiLanguageUtil;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.LanguageComponentImpl;
import com.dorrovio.lite.main.mvp.contract.LanguageContract;
import com.dorrovio.lite.main.mvp.model.entity.LanguageEntity;
import com.dorrovio.lite.main.mvp.presenter.LanguagePresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.LanguageListAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 语言
 */
public class LanguageActivity extends BaseV2Activity<LanguagePresenter> implements LanguageContract.View {

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    List<LanguageEntity> languageList;
    @Inject
    LanguageListAdapter languageAdapter;

    @BindView(R.id.toolbar_title_language)
    TextView toolbarTitleLanguage;

    @BindView(R.id.rec_list_lan)
    RecyclerView recListLan;
    /**
     * Holds the position of the last tapped row, set by LanguageItemClickListener. It is compared
     * with MultiLanguageUtil's saved index, so the list order must follow that index scheme.
     * Without a tap it stays 0, so saving then applies the entry at position 0 unless 0 is already
     * the saved index.
     */
    int selectedIndex = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_language;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleLanguage.setText(getString(R.string.language));
        // The adapter and its click listener are attached before loading is requested.
        initRecyclerView();
        mPresenter.loadLanguages();
    }

    private void initRecyclerView() {
        languageAdapter.setOnItemClickListener(new LanguageItemClickListener(this));
        recListLan.setAdapter(languageAdapter);
        // ArmsUtils applies the injected layout manager to the RecyclerView.
        ArmsUtils.configRecyclerView(recListLan, layoutManager);
    }

    @Override
    public RecyclerView.Adapter getCurAdapter() {
        return languageAdapter;
    }

    @Override
    public List<LanguageEntity> getCurList() {
        return languageList;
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
        // The Dagger component fills layoutManager, languageList and languageAdapter, which
        // initData and the click handlers depend on.
        LanguageComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.save_btn_language})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_btn_language:
                // Example: with saved index 2 and selectedIndex 2 nothing changed, so the screen
                // closes without saving or restarting.
                if (selectedIndex == MultiLanguageUtil.getInstance().getSavedLanguage()) {
                    finish();
                } else {
                    // selectedIndex must be a valid position in the current list, or get throws.
                    mPresenter.saveInfo("lang", getCurList().get(selectedIndex).getLang());
                    MultiLanguageUtil.getInstance().setLanguage(selectedIndex);
                    // Every open activity is finished and SplashActivity starts in a fresh task,
                    // so the whole UI is rebuilt under the new language.
                    ActivityUtils.finishAllActivities();
                    Intent intent = new Intent(this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 会在启动过程中将之上的task清除掉
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ActivityUtils.startActivity(intent);
                }
                break;
        }
    }
}
