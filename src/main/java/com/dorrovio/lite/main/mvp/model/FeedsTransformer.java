/*
 * Wraps a feed request in the FeedsCache service so results are stored by page and size. It then
 * maps each cache reply back to the BaseResponse the caller expects.
 */
package com.dorrovio.lite.main.mvp.model;

import com.dorrovio.lite.main.mvp.model.api.cache.FeedsCache;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;

import io.reactivex.Observable;
import java.util.List;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;

class FeedsTransformer implements Function<Observable<BaseResponse<List<FeedEntity>>>, ObservableSource<BaseResponse<List<FeedEntity>>>> {
    final ExploreModel model;
    final int page;
    final int size;
    final boolean evict;

    @Override
    public ObservableSource<BaseResponse<List<FeedEntity>>> apply(@NonNull Observable<BaseResponse<List<FeedEntity>>> feedentity) throws Exception {
        // Example: page 2, size 20 and evict false key the entry by (2, 20) and let the cache
        // serve stored data. With evict true, the stored data is discarded and the source
        // observable is used instead.
        return model.mRepositoryManager
                .obtainCacheService(FeedsCache.class)
                .getFeeds(feedentity,new DynamicKeyGroup(page,size),new EvictProvider(evict))
                .map(reply -> reply.getData());
    }

    FeedsTransformer(ExploreModel model, int page, int size, boolean evict) {
        super();
        this.model = model;
        this.page = page;
        this.size = size;
        this.evict = evict;
    }
}
