/*
 * Same flow as CharmingListFunction but through CharmingCache's getTopGiverCharmingList provider:
 * the unsubscribed source Observable is cached under the type key, optionally evicted, and
 * unwrapped by TopGiverCharmingUnwrapper.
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

class TopGiverCharmingListFunction implements Function<Observable<BaseResponse<List<Charming>>>, ObservableSource<BaseResponse<List<Charming>>>> {
        final RankingModel rankingModel;
        final String type;
        final boolean refresh;

        TopGiverCharmingListFunction(RankingModel rankingModel, String type, boolean refresh) {
            this.rankingModel = rankingModel;
            this.type = type;
            this.refresh = refresh;
        }

        /**
         * Records are cached per type through DynamicKey; refresh true evicts this provider's
         * records for all types before the source is fetched, so a refresh for one type also drops
         * the other types' cached lists.
         */
        @Override
        public ObservableSource<BaseResponse<List<Charming>>> apply(Observable<BaseResponse<List<Charming>>> listObservable)
                throws Exception {
            return rankingModel.mRepositoryManager.obtainCacheService(CharmingCache.class)
                    .getTopGiverCharmingList(listObservable,
                            new DynamicKey(type),
                            new EvictProvider(refresh))
                    .map(new TopGiverCharmingUnwrapper(this));
        }
    }
