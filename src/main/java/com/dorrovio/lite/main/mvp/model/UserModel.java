/*
 * Loads users for UserContract through UserService and passes the request to UserCacheTransformer,
 * which decides the Observable that is finally emitted. Unlike the other models, it injects no
 * Gson or Application and has no onDestroy; its pause hook only logs.
 */
package com.dorrovio.lite.main.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.UserContract;
import com.dorrovio.lite.main.mvp.model.api.service.UserService;
import com.dorrovio.lite.main.mvp.model.entity.User;

import timber.log.Timber;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {//必须要构造函数,Dagger需要使用
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> getUsers(int lastIdQueried, boolean update) {
        // The page size is fixed at 10 here. Observable.just hands the unsubscribed request
        // Observable to UserCacheTransformer as one item, together with this model, lastIdQueried
        // and the update flag.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUsers(lastIdQueried, 10))
                .flatMap(new UserCacheTransformer(this, lastIdQueried, update));
    }

    /**
     * Runs on ON_PAUSE only if this model is registered as an observer of a lifecycle; despite the
     * message, it releases nothing and only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
