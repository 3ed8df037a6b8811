/*
 * Launch screen that shows a full-screen image fading in and then sends the user to login or home.
 * onCreate finishes at once if the task was only brought to front. Otherwise it logs an entry
 * event, builds the image view in code, and starts a one-second alpha animation with a
 * SplashAnimationListener attached. onStart opens a Branch session and onResume asks Firebase
 * Dynamic Links about the launching intent, each reporting to a listener bound to this activity.
 * launchNextScreen chooses login or home by whether a "user_token" is stored, and the back key is
 * swallowed the whole time.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.jess.arms.di.component.AppComponent;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.di.component.DaggerSplashComponent;
import com.dorrovio.lite.main.mvp.contract.SplashContract;
import com.dorrovio.lite.main.mvp.presenter.SplashPresenter;

import io.branch.referral.Branch;

public class SplashActivity extends BaseV2Activity<SplashPresenter> implements SplashContract.View {
    String TAG = SplashActivity.class.getSimpleName();

    /**
     * Created once per activity and reused by every onStart, so each Branch session init reports
     * to the same listener.
     */
    private Branch.BranchReferralInitListener branchListener = new SplashBranchInitListener(this);

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns 0 for no layout resource; onCreate builds the content view in code instead.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        SplashContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        SplashContract.View.super.killMyself();
    }

    @Override
    public void hideLoading() {
        SplashContract.View.super.hideLoading();
    }

    @Override
    public void showLoading() {
        SplashContract.View.super.showLoading();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Both branches finish after starting the next screen, so back from login or home does not
     * return here; an empty or missing token goes to login.
     */
    final void launchNextScreen() {
        String user = SPStaticUtils.getString("user_token");
        if (TextUtils.isEmpty(user)) {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
            return;
        }
        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Launched again while the task is already running: just go back to it
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returning here also skips the event log, full-screen setup and animation.
            finish();
            return;
        }

        StatisticsManager.getInstance().logEvent("splash_enter_event");

        // Full-screen flag is set before setContentView so the image covers the status bar area
        // from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Add an ImageView
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setContentView(imageView);

        // Apply alpha effect
        Glide.with(this).load(R.mipmap.splash_bg).into(imageView);
        // Fades from 10% to full opacity over 1000 ms.
        AlphaAnimation animation = new AlphaAnimation(0.1F, 1.0F);
        animation.setDuration(1000);
        imageView.startAnimation(animation);

        animation.setAnimationListener(new SplashAnimationListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming back means it never reaches super, so the splash cannot be closed early.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume against the same launching intent; listeners registered with this
        // activity are removed when it stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new SplashDynamicLinkSuccessListener(this))
                .addOnFailureListener(this, new SplashDynamicLinkFailureListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Branch.InitSessionBuilder sessionBuilder = Branch.sessionBuilder(this);
        sessionBuilder.withCallback(branchListener);
        // Branch init
        sessionBuilder.withData(getIntent() != null ? getIntent().getData() : null);
        sessionBuilder.init();
    }
}
