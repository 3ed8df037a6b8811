/*
 * Orders Charming entries by value, highest first, for the giver ranking sort.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.Charming;

import java.util.Comparator;

class CharmingValueComparator implements Comparator<Charming> {

    final GiverRankingSubscriber subscriber;

    CharmingValueComparator(GiverRankingSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    // Highest value first.
    @Override
    public int compare(Charming charming, Charming t1) {
        // Second value minus first: values 5 and 9 give 9 - 5 = 4, so the 9 sorts ahead of the 5.
        return t1.getValue() - charming.getValue();
    }
}
