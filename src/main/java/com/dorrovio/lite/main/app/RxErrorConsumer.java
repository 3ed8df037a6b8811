/*
 * Global RxJava error handler installed in JoApplication.onCreate. It only writes the throwable to
 * LogUtils at debug level and never rethrows.
 */
package com.dorrovio.lite.main.app;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class RxErrorConsumer implements Consumer<Throwable>{
final JoApplication application;
    RxErrorConsumer(JoApplication application) {
        this.application = application;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LogUtils.d("onRxJavaErrorHandler ---->: " + throwable);

    }
}
