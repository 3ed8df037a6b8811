/*
 * Supplies the sign-in screen's RxPermissions, built on the activity behind the screen's view.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorrovio.lite.main.mvp.contract.LoginContract;

import dagger.Module;
import dagger.Provides;

/**
 * The sign-in screen's permission requester.
 */
@Module
public abstract class LoginModule {
    /**
     * Built once per activity scope, so every injection in that scope shares one instance.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(LoginContract.View view) {
        // The view's activity must be a FragmentActivity, or this cast throws a ClassCastException
        // when the provider runs.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
