/*
 * Sends a blocked-list request through the FollowCache service obtained from the model's
 * repository manager. It then maps each cache reply back to the plain BaseResponse holding the
 * list.
 */
package com.dorrovio.lite.main.mvp.model;

import com.dorrovio.lite.main.mvp.model.api.cache.FollowCache;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;

import io.reactivex.Observable;
import java.util.List;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;

class BlockedListTransformer implements Function<Observable<BaseResponse<List<BlockedEntity>>>, ObservableSource<BaseResponse<List<BlockedEntity>>>> {
    final BlockedListModel model;

    @Override
    public ObservableSource<BaseResponse<List<BlockedEntity>>> apply(@NonNull Observable<BaseResponse<List<BlockedEntity>>> blockedObserble) throws Exception {
        // The key group is fixed at (1, 1) and evict is always true, so stored data is dropped on
        // each call rather than reused. A null model fails here with a NullPointerException.
        return model.mRepositoryManager
                       .obtainCacheService(FollowCache.class)
                       .getblacklist(blockedObserble,new DynamicKeyGroup(1,1),new EvictProvider(true))
                       .map(reply -> reply.getData());
    }

    BlockedListTransformer(BlockedListModel model) {
        super();
        this.model = model;
    }
}
