/*
 * Stores the product list from a successful response in BillingManager's PayRecordHolder
 * singleton. A code other than "0" or null data leaves the holder untouched.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.BillingManager;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class HomeProductObserver implements Observer<BaseResponse<List<Product>>> {
    final HomePresenter presenter;

    HomeProductObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(BaseResponse<List<Product>> listBaseResponse) {
        if (!"0".equals(listBaseResponse.getCode())) return;
        if (listBaseResponse.getData() == null) return;
        BillingManager.PayRecordHolder.getInstance().setProducts(listBaseResponse.getData());
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
