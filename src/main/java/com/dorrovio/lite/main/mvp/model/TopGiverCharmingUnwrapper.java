/*
 * Turns the RxCache Reply from the top giver ranking provider into the BaseResponse it holds, so
 * callers get one type whether the list came from memory, disk or the network.
 */
package com.dorrovio.lite.main.mvp.model;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.Charming;
import java.util.List;

import io.reactivex.functions.Function;
import io.rx_cache2.Reply;

class TopGiverCharmingUnwrapper implements Function<Reply<BaseResponse<List<Charming>>>, BaseResponse<List<Charming>>> {
    final TopGiverCharmingListFunction owner;

    TopGiverCharmingUnwrapper(TopGiverCharmingListFunction owner) {
        this.owner = owner;
    }

    @Override
    public BaseResponse<List<Charming>> apply(Reply<BaseResponse<List<Charming>>> reply) throws Exception {
        return reply.getData();
    }
}
