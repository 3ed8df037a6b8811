/*
 * Sorts Charming entries by getValue, largest first. For example, compare(entry 5, entry 9)
 * returns 9 - 5 = 4, which places the 9 entry first.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.Charming;

import java.util.Comparator;

class RankingComparator implements Comparator<Charming> {
    final RankingSubscriber subscriber;

    RankingComparator(RankingSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public int compare(Charming o1, Charming o2) {
        return o2.getValue() - o1.getValue();
    }
}
