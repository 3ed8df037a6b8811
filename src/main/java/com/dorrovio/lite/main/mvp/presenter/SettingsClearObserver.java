/*
 * Observes a Boolean stream for the settings screen and clears the local cache on each emitted
 * value. A loading indicator is shown from subscription until the stream completes or fails.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrovio.lite.main.app.utils.CacheUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SettingsClearObserver implements Observer<Boolean> {

    final SettingsPresenter presenter;

    SettingsClearObserver(SettingsPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Handing the disposable to the presenter lets it dispose of the work. Loading shows only
        // if a view is attached.
        presenter.addDispose(d);
        if (presenter.mRootView != null) {
            presenter.mRootView.showLoading();
        }
    }

    @Override
    public void onNext(Boolean aBoolean) {
        // The emitted value is ignored, so false clears the cache just as true does.
        CacheUtils.clear();
    }

    @Override
    public void onError(Throwable e) {
        // Errors show a toast and hide the loader, since onComplete is not reached.
        ToastUtils.showShort(e.getMessage());
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        // A null view is skipped here, just as in onSubscribe and onError.
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
