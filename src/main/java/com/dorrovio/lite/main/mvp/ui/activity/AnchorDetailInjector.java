/*
 * Writes dependencies straight into fields of an anchor detail activity through static setters,
 * one setter per field. injectMembers does nothing, so only these static methods fill the fields,
 * and they must run before the activity reads them.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.youth.banner.loader.ImageLoader;

import dagger.MembersInjector;

import java.util.List;

public final class AnchorDetailInjector implements MembersInjector<AnchorDetailActivity> {

    @Override
    public void injectMembers(AnchorDetailActivity instance) {
    }

    public static void injectDetailImageLoader(AnchorDetailActivity instance, ImageLoader detailImageLoader) {
        instance.imageLoader = detailImageLoader;
    }

    public static void injectDetailLayoutManager(AnchorDetailActivity instance, RecyclerView.LayoutManager videoLayoutManager) {
        instance.privateVideoLayoutManager = videoLayoutManager;
    }

    /**
     * Writes the activity's layoutManager field, which is separate from the
     * privateVideoLayoutManager field that injectDetailLayoutManager writes.
     */
    public static void injectListLayoutManager(AnchorDetailActivity instance, RecyclerView.LayoutManager anchorLayoutManager) {
        instance.layoutManager = anchorLayoutManager;
    }

    public static void injectDetailAdapter(AnchorDetailActivity instance, RecyclerView.Adapter videoAdapter) {
        instance.privateVideoAdapter = videoAdapter;
    }

    /**
     * Writes giftAdapter, while injectDetailAdapter writes privateVideoAdapter; the two adapters
     * are separate fields and need separate calls.
     */
    public static void injectListAdapter(AnchorDetailActivity instance, RecyclerView.Adapter anchorAdapter) {
        instance.giftAdapter = anchorAdapter;
    }

    public static void injectVideoList(AnchorDetailActivity instance, List<PrivateVideo> videoList) {
        instance.privateVideoList = videoList;
    }

    public static void injectGiftList(AnchorDetailActivity instance, List<GiftReceived> giftList) {
        instance.giftList = giftList;
    }
}
