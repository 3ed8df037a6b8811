/*
 * Puts a follower-list request behind RxCache's getfans provider in FollowCache, keyed by page and
 * grouped by page size, then unwraps the Reply.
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

class FansCacheFunction implements Function<Observable<BaseResponse<List<FollowEntity>>>, ObservableSource<BaseResponse<List<FollowEntity>>>> {
    final FollowModel followModel;
    final int page;
    final int pageSize;
    final boolean refresh;

    FansCacheFunction(FollowModel followModel, int page, int pageSize, boolean refresh) {
        this.followModel = followModel;
        this.page = page;
        this.pageSize = pageSize;
        this.refresh = refresh;
    }

    /**
     * DynamicKeyGroup(page, pageSize) keeps one entry per page within a page-size group, so page 2
     * at size 20 and page 2 at size 10 are cached apart; refresh true makes EvictProvider clear
     * the getfans records before the source is used.
     */
    @Override
    public ObservableSource<BaseResponse<List<FollowEntity>>> apply(@NonNull Observable<BaseResponse<List<FollowEntity>>> source)
            throws Exception {
        return followModel.mRepositoryManager.obtainCacheService(FollowCache.class)
                .getfans(source, new DynamicKeyGroup(page, pageSize), new EvictProvider(refresh))
                .map(reply -> reply.getData());
    }
}
