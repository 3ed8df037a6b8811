package com.dorrovio.lite.main.mvp.model;

import com.dorrovio.lite.main.mvp.model.api.cache.PrivateVideoCache;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.f;

/**
 * Wraps a PrivateVideo request in the RxCache layer. The result is cached per page of the
 * AnchorDetailModel.
 */
class PrivateVideoTransformer implements Function<Observable<PrivateVideo>, ObservableSource<PrivateVideo>>{
    final AnchorDetailModel model ;
    final int page;

    /**
     * The page number keys the cache entry, so each page is stored separately. Passing true always
     * evicts the entry, so every call refetches and then stores the new reply.
     */
    @Override
    public ObservableSource<PrivateVideo> apply(@NonNull Observable<PrivateVideo> privateObservable) throws Exception {
        return model.mRepositoryManager
                .obtainCacheService(PrivateVideoCache.class)
                .getPrivateList(privateObservable,new DynamicKey(page),new f(true))
                .map(reply -> reply.a());
    }

    PrivateVideoTransformer(AnchorDetailModel model, int page) {
        super();
        this.model = model;
        this.page = page;
    }
}
