/*
 * Sign-in screen offering Google, Facebook, a phone row and a skip button. Google sign-in builds
 * its client on the first click, launches the sign-in intent with request code 1000, and
 * onActivityResult resolves the account. Success goes to GoogleSignInSuccessListener and failure
 * to LoginFailureListener. Facebook login uses a CallbackManager created in onCreate, where
 * LoginFacebookCallback is registered, and every activity result is forwarded to it first. Skip
 * goes straight to HomeActivity, the phone row does nothing, and onDestroy signs out any Google
 * client that was created.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.di.component.LoginComponentImpl;
import com.dorrovio.lite.main.mvp.contract.LoginContract;
import com.dorrovio.lite.main.mvp.presenter.LoginPresenter;
import com.dorrovio.lite.main.mvp.ui.dailog.DialogHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;

import javax.inject.Inject;

public class LoginActivity extends BaseV2Activity<LoginPresenter> implements LoginContract.View {
    @Inject
    RxPermissions rxPermissions;

    @BindView(R.id.ll_sign_in_google)
    LinearLayout llSignInGoogle;
    @BindView(R.id.ll_sign_in_facebook)
    RelativeLayout llSignInFacebook;
    @BindView(R.id.ll_sign_in_phone)
    LinearLayout llSignInPhone;
    @BindView(R.id.btn_skip)
    Button btnSkip;

    /**
     * Set by showLoading and dismissed by hideLoading; it stays null until the first showLoading.
     */
    private DialogFragment loadingDialog;

    /**
     * Created in onCreate; onActivityResult relies on it already existing.
     */
    private CallbackManager callbackManager;

    /**
     * Built on the first Google click and reused by later clicks.
     */
    private GoogleSignInClient googleSignInClient;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatisticsManager.getInstance().logEvent("login_enter_event");
    }

    private void signInWithGoogle() {
        if (googleSignInClient == null) {
            String idToken = getString(R.string.google_web_client_id);
            //配置google sign in
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestServerAuthCode("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .build();
            googleSignInClient = GoogleSignIn.getClient(this, gso);
        }

        // Request code 1000 must match the check in onActivityResult, or the Google result is
        // never read.
        startActivityForResult(googleSignInClient.getSignInIntent(), 1000);
    }

    @Override
    protected int getStatusBarColor() {
        return 0;
    }


    @Override
    public void showLoading() {
        loadingDialog = DialogHelper.showWaitDialog(this);
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading being called before any showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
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
        LoginComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void navigateToHome() {
        // Finishing after the start removes the login screen, so back does not return to it.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.ll_sign_in_google, R.id.ll_sign_in_phone, R.id.ll_sign_in_facebook, R.id.btn_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sign_in_google:
                signInWithGoogle();
                StatisticsManager.getInstance().logEvent("login_google_click_event");
                break;
            // The phone row is bound and clickable but has no action here.
            case R.id.ll_sign_in_phone:
                break;
            case R.id.ll_sign_in_facebook:
                // The outcome comes back through onActivityResult into callbackManager, which
                // reports it to LoginFacebookCallback.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                StatisticsManager.getInstance().logEvent("login_fb_click_event");
                break;
            case R.id.btn_skip:
                navigateToHome();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        callbackManager = CallbackManager.Factory.create();
        // The callback must be registered before any Facebook login starts, so this is done at
        // creation.
        LoginManager.getInstance().registerCallback(callbackManager, new LoginFacebookCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, including the Google one, reaches Facebook's manager before the request
        // code is checked.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // The listeners are registered with this activity as scope, so the Play services Task
            // API removes them when the activity stops.
            GoogleSignIn.getSignedInAccountFromIntent(data)
                    .addOnSuccessListener(this, new GoogleSignInSuccessListener(this)
                    )
                    .addOnFailureListener(this, new LoginFailureListener(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // googleSignInClient exists only if Google sign-in was started in this instance, so other
        // exits skip the sign-out.
        if (googleSignInClient != null) {
            googleSignInClient.signOut();
        }
    }

}
