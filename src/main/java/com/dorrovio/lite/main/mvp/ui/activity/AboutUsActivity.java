/*
 * Shows the About Us screen: a fixed title plus the installed version name of the app's own
 * package, read from the package manager. The screen is the view side of an MVP pair.
 * setupActivityComponent builds the dependency component that injects the presenter. The other
 * view callbacks finish the activity, start another activity or show a message, and the loading
 * callbacks do nothing.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import com.dorrovio.lite.main.R;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.AboutUsComponentImpl;
import com.dorrovio.lite.main.mvp.contract.AboutUsContract;
import com.dorrovio.lite.main.mvp.presenter.AboutUsPresenter;

public class AboutUsActivity extends BaseV2Activity<AboutUsPresenter>
        implements AboutUsContract.View {

    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;

    /**
     * Returns the version name of this application.
     */
    public String getVersionName() throws Exception {
        // Looks up this app's own package with no flags; getPackageInfo throws
        // NameNotFoundException if the package cannot be found, and initData catches it.
        return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String s = getString(R.string.title_about_us);
        toolbarTitleTemplateOne.setText(s);
        // If the version lookup throws, the stack trace is printed and the version view keeps
        // whatever text the layout gave it.
        try {
            tvAppVersion.setText(getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appcomponent) {
        AboutUsComponentImpl.builder().appComponent(appcomponent).view(this).build().inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String s) {
        Preconditions.checkNotNull(s);
        MessageUtils.showMessage(this, s);
    }
}
