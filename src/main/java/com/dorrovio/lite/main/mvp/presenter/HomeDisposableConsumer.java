/*
 * Passes each Disposable it receives to HomePresenter.addDispose, registering the subscription
 * with the presenter.
 */
package com.dorrovio.lite.main.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class HomeDisposableConsumer implements Consumer<Disposable> {
    final HomePresenter presenter;
    HomeDisposableConsumer(HomePresenter p) { presenter = p; }
    @Override
    public void accept(Disposable disposable) throws Exception {
        presenter.addDispose(disposable);
    }
}
