/*
 * Runs the purchase query as an Rx chain. PurchasesOnSubscribe is given this task so it can reach
 * the owner, and it emits on the io scheduler. PurchasesFlatMapper then flat-maps each emission,
 * and PurchasesObserver receives the results on the main thread.
 */
package com.dorrovio.lite.main.app.pay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class QueryPurchasesTask implements Runnable{

    final BillingManager owner;

    @Override
    public final void run() {
        Observable.create(new PurchasesOnSubscribe(this))
                .subscribeOn(Schedulers.io())
                .flatMap(PurchasesFlatMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PurchasesObserver(this));
    }

    QueryPurchasesTask(BillingManager owner){
        this.owner = owner;
    }

}
