/*
 * Settings screen that routes each row tap to another screen or action. onViewClicked switches on
 * the tapped view's id. Language, privacy policy, feedback and about us open their activities
 * directly. Blocked list and logout first check the stored "user_token" and show a login prompt
 * dialog when it is empty. Rate looks up this app's own package name and opens its store page.
 * showLoading and hideLoading share the loadingDialog field, so each hideLoading dismisses the
 * dialog from the latest showLoading.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.DaggerSettingsComponent;
import com.dorrovio.lite.main.mvp.contract.SettingsContract;
import com.dorrovio.lite.main.mvp.presenter.SettingsPresenter;
import com.dorrovio.lite.main.mvp.ui.dailog.DialogHelper;
import com.dorrovio.lite.main.mvp.ui.dailog.GoToLoginDailog;

import timber.log.Timber;

public class SettingsActivity extends BaseV2Activity<SettingsPresenter> implements SettingsContract.View {

    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;
    /**
     * Holds the dialog from the most recent showLoading; hideLoading dismisses it but leaves the
     * reference in place.
     */
    private DialogFragment loadingDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTemplateOne.setText(getString(R.string.settings_text));
    }

    @OnClick({R.id.ll_language, R.id.ll_blocked_list, R.id.ll_privacy_policy, R.id.ll_feedback, R.id.ll_rate, R.id.ll_about_us, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_language:
                startActivity(new Intent(SettingsActivity.this, LanguageActivity.class));
                break;
            case R.id.ll_blocked_list:
                // TextUtils.isEmpty treats both null and "" as no logged-in user, so the login
                // prompt is shown instead of the blocked list.
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                } else {
                    startActivity(new Intent(SettingsActivity.this, BlockedListActivity.class));
                }
                break;
            case R.id.ll_privacy_policy:
                startActivity(new Intent(SettingsActivity.this, PrivacyPolicyActivity.class));
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(SettingsActivity.this, FeedBackActivity.class));
                break;
            case R.id.ll_rate:
                try {
                    // Asks for this app's own package info, so intf.packageName equals
                    // getPackageName(); the checked NameNotFoundException is only printed.
                    PackageManager ref = getPackageManager();
                    PackageInfo intf = ref.getPackageInfo(getPackageName(), 0);
                    SettingsActivity.openInPlayStore(this, intf.packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_about_us:
                startActivity(new Intent(SettingsActivity.this, AboutUsActivity.class));
                break;
            case R.id.tv_logout:
                // Same token check as the blocked list: with no token, logout only shows the login
                // prompt.
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                } else {
                    // With a token, logout is handed to the presenter's loadSettings; nothing
                    // happens if mPresenter is null.
                    if (mPresenter != null) mPresenter.loadSettings();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Each call replaces loadingDialog with a new wait dialog, so an earlier dialog not yet
        // dismissed is no longer referenced here.
        loadingDialog = DialogHelper.showWaitDialog(this);
    }

    @Override
    public void hideLoading() {
        // A hideLoading before any showLoading finds null and does nothing.
        if (loadingDialog != null) loadingDialog.dismiss();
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

    public static void openInPlayStore(Context context, String packageName) {
        try {
            if (TextUtils.isEmpty(packageName)) return;
            final Uri marketUri = Uri.parse("market://details?id=" + packageName);
            final Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            // Restricts the intent to the Play Store app; if that app is not installed,
            // startActivity throws ActivityNotFoundException, which the catch below logs.
            marketIntent.setPackage("com.android.vending");
            // NEW_TASK lets this static method start the store from a Context that is not an
            // activity.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(marketIntent);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

}
