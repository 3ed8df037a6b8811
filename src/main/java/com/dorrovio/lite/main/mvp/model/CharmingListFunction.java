/*
 * Routes a ranking list request through RxCache: given the unsubscribed network Observable, it
 * asks CharmingCache for the list keyed by type, optionally evicting first, and unwraps the Reply
 * with CharmingUnwrapper.
 */
package com.dorrovio.lite.main.mvp.model;

import com.dorrovio.lite.main.mvp.model.api.cache.CharmingCache;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.Charming;

import io.reactivex.Observable;
import java.util.List;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

class CharmingListFunction implements Function<Observable<BaseResponse<List<Charming>>>, ObservableSource<BaseResponse<List<Charming>>>> {

    final RankingModel rankingModel;
    /**
     * Cache key: each type string gets its own cached list through DynamicKey.
     */
    final String type;
    /**
     * When true, EvictProvider drops the records of the getCharmingList provider for every type,
     * so the network source is used.
     */
    final boolean refresh;

    CharmingListFunction(RankingModel rankingModel, String type, boolean refresh) {
        this.rankingModel = rankingModel;
        this.type = type;
        this.refresh = refresh;
    }

    @Override
    public ObservableSource<BaseResponse<List<Charming>>> apply(Observable<BaseResponse<List<Charming>>> listObservable) throws Exception {
        return rankingModel.mRepositoryManager.obtainCacheService(CharmingCache.class)
                .getCharmingList(listObservable,
                        new DynamicKey(type),
                        new EvictProvider(refresh))
                .map(new CharmingUnwrapper(this));
    }
}
