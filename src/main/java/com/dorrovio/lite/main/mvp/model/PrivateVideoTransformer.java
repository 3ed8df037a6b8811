/*
 * Sends a private-video request through the PrivateVideoCache service of an AnchorDetailModel,
 * keyed only by page number. It then maps each cache reply back to the plain BaseResponse holding
 * the list.
 */
package com.dorrovio.lite.main.mvp.model;

import com.dorrovio.lite.main.mvp.model.api.cache.PrivateVideoCache;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import io.reactivex.Observable;
import java.util.List;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

class PrivateVideoTransformer implements Function<Observable<BaseResponse<List<PrivateVideo>>>, ObservableSource<BaseResponse<List<PrivateVideo>>>>{
    final AnchorDetailModel model ;
    final int page;

    @Override
    public ObservableSource<BaseResponse<List<PrivateVideo>>> apply(@NonNull Observable<BaseResponse<List<PrivateVideo>>> privateObservable) throws Exception {
        // Evict is always true, so for page 3 the data stored under key 3 is dropped and the
        // source observable is used each time. Only the page, not any page size, goes into the
        // key.
        return model.mRepositoryManager
                .obtainCacheService(PrivateVideoCache.class)
                .getPrivateList(privateObservable,new DynamicKey(page),new EvictProvider(true))
                .map(reply -> reply.getData());
    }

    PrivateVideoTransformer(AnchorDetailModel model, int page) {
        super();
        this.model = model;
        this.page = page;
    }
}
