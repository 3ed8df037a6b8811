package com.dorrovio.lite.main.mvp.model;

import com.dorrovio.lite.main.mvp.model.entity.Charming;

import io.reactivex.functions.Function;
import io.rx_cache2.Reply;

/**
 * Unwraps cached top-giver replies; the owner reference is kept but unused.
 */
class TopGiverCharmingUnwrapper implements Function<Reply<Charming>, Charming> {
    final TopGiverCharmingListFunction owner;

    TopGiverCharmingUnwrapper(TopGiverCharmingListFunction owner) {
        this.owner = owner;
    }

    @Override
    public Charming apply(Reply<Charming> reply) throws Exception {
        return reply.getData();
    }
}
