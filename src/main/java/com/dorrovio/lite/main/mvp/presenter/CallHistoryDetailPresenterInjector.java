/*
 * Dagger member injector for CallHistoryDetailPresenter. injectMembers does nothing; the error
 * handler is set only through the static injectErrorHandler, which writes the presenter's
 * errorHandler field directly.
 */
package com.dorrovio.lite.main.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallHistoryDetailPresenterInjector implements MembersInjector<CallHistoryDetailPresenter> {

    @Override
    public void injectMembers(CallHistoryDetailPresenter instance) {
        // Members are set through the static inject methods.
    }

    public static void injectErrorHandler(CallHistoryDetailPresenter instance, RxErrorHandler RxErrorHandler) {
        instance.errorHandler = RxErrorHandler;
    }

}
