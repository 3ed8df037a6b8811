/*
 * RxJava consumer that, for every Unit it receives, opens the anchor detail for the Charming
 * captured at construction through RankingFragment.openAnchorDetail.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import com.dorrovio.lite.main.mvp.model.entity.Charming;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

class RankingCharmingConsumer implements Consumer<Unit> {
    final RankingFragment fragment;
    final Charming charming;

    RankingCharmingConsumer(RankingFragment rankingFragment, Charming charming) {
        this.fragment = rankingFragment;
        this.charming = charming;
    }

    @Override
    public void accept(Unit unit) throws Exception {
        fragment.openAnchorDetail(charming);
    }
}
