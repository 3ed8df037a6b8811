/*
 * RxJava consumer that accepts each Unit emission and ignores it.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

class RankingNoopConsumer implements Consumer<Unit> {
    final RankingFragment fragment;

    RankingNoopConsumer(RankingFragment rankingFragment) {
        this.fragment = rankingFragment;
    }

    @Override
    public void accept(Unit unit) throws Exception {
    }
}
