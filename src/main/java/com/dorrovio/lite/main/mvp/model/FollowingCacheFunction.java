/*
 * Sends a following-list request through RxCache's getfollowing provider in FollowCache, keyed by
 * page with page size as the group, and returns just the data from the Reply.
 */
package com.dorrovio.lite.main.mvp.model;

import com.dorrovio.lite.main.mvp.model.api.cache.FollowCache;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;

import io.reactivex.Observable;
import java.util.List;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;

class FollowingCacheFunction implements Function<Observable<BaseResponse<List<FollowEntity>>>, ObservableSource<BaseResponse<List<FollowEntity>>>> {
    final FollowModel followModel;
    final int page;
    final int pageSize;
    final boolean refresh;

    FollowingCacheFunction(FollowModel followModel, int page, int pageSize, boolean refresh) {
        this.followModel = followModel;
        this.page = page;
        this.pageSize = pageSize;
        this.refresh = refresh;
    }

    /**
     * With page 1 and pageSize 20 the entry is key 1 in group 20; a different page size is a
     * separate entry. When refresh is true, EvictProvider clears every getfollowing record before
     * the source is used.
     */
    @Override
    public ObservableSource<BaseResponse<List<FollowEntity>>> apply(@NonNull Observable<BaseResponse<List<FollowEntity>>> source)
            throws Exception {
        return followModel.mRepositoryManager.obtainCacheService(FollowCache.class)
                .getfollowing(source, new DynamicKeyGroup(page, pageSize), new EvictProvider(refresh))
                .map(reply -> reply.getData());
    }
}
