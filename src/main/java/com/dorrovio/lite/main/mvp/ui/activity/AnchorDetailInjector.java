package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.youth.banner.loader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.List;

/**
 * Dagger injector for AnchorDetailActivity; each field also has its own static method.
 */
public final class AnchorDetailInjector implements MembersInjector<AnchorDetailActivity> {
    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<RecyclerView.LayoutManager> videoLayoutManagerProvider;

    private final Provider<RecyclerView.LayoutManager> giftLayoutManagerProvider;

    private final Provider<RecyclerView.Adapter> videoAdapterProvider;

    private final Provider<RecyclerView.Adapter> giftAdapterProvider;

    private final Provider<List<PrivateVideo>> videoListProvider;

    private final Provider<List<GiftReceived>> giftListProvider;

    public AnchorDetailInjector(Provider<ImageLoader> imageLoaderProvider, Provider<RecyclerView.LayoutManager> videoLayoutManagerProvider, Provider<RecyclerView.LayoutManager> giftLayoutManagerProvider, Provider<RecyclerView.Adapter> videoAdapterProvider, Provider<RecyclerView.Adapter> giftAdapterProvider, Provider<List<PrivateVideo>> videoListProvider, Provider<List<GiftReceived>> giftListProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.videoLayoutManagerProvider = videoLayoutManagerProvider;
        this.giftLayoutManagerProvider = giftLayoutManagerProvider;
        this.videoAdapterProvider = videoAdapterProvider;
        this.giftAdapterProvider = giftAdapterProvider;
        this.videoListProvider = videoListProvider;
        this.giftListProvider = giftListProvider;
    }


    @Override
    public void injectMembers(AnchorDetailActivity instance) {
        injectDetailImageLoader(instance, imageLoaderProvider.get());
        injectDetailLayoutManager(instance, videoLayoutManagerProvider.get());
        injectListLayoutManager(instance, giftLayoutManagerProvider.get());
        injectDetailAdapter(instance, videoAdapterProvider.get());
        injectListAdapter(instance, giftAdapterProvider.get());
        injectVideoList(instance, videoListProvider.get());
        injectGiftList(instance, giftListProvider.get());
    }

    /**
     * The loader type here is the banner library's ImageLoader, not the one injected into the chat
     * screens.
     */
    public static void injectDetailImageLoader(AnchorDetailActivity instance, ImageLoader detailImageLoader) {
        instance.imageLoader = detailImageLoader;
    }

    /**
     * The Detail-named methods fill the video fields.
     */
    public static void injectDetailLayoutManager(AnchorDetailActivity instance, RecyclerView.LayoutManager videoLayoutManager) {
        instance.privateVideoLayoutManager = videoLayoutManager;
    }

    /**
     * The List-named methods fill the gift and plain layout fields: layoutManager and giftAdapter.
     */
    public static void injectListLayoutManager(AnchorDetailActivity instance, RecyclerView.LayoutManager anchorLayoutManager) {
        instance.layoutManager = anchorLayoutManager;
    }

    public static void injectDetailAdapter(AnchorDetailActivity instance, RecyclerView.Adapter videoAdapter) {
        instance.privateVideoAdapter = videoAdapter;
    }

    public static void injectListAdapter(AnchorDetailActivity instance, RecyclerView.Adapter anchorAdapter) {
        instance.giftAdapter = anchorAdapter;
    }

    /**
     * The list reference is stored directly on the activity.
     */
    public static void injectVideoList(AnchorDetailActivity instance, List<PrivateVideo> videoList) {
        instance.privateVideoList = videoList;
    }

    public static void injectGiftList(AnchorDetailActivity instance, List<GiftReceived> giftList) {
        instance.giftList = giftList;
    }
}
