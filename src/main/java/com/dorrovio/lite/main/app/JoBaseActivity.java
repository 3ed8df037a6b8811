/*
 * Common base for the project's activities, generic over the presenter type. attachBaseContext,
 * setContentView and onConfigurationChanged each call BaseActivity's version, so behavior follows
 * BaseActivity.
 */
package com.dorrovio.lite.main.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * 项目中 Activity 的基类
 * <p>
 * 继承于 {@link BaseActivity}
 */
public abstract class JoBaseActivity<P extends IPresenter> extends BaseActivity<P> {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }


    @Override
    public void setContentView(int layoutResID) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getWindow();
        }
        super.setContentView(layoutResID);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
