/*
 * Injects eight dependencies into an existing AnchorDetailPresenter by writing its fields
 * directly. injectMembers pulls one value from each stored provider and passes it to the matching
 * static setter. AnchorDetailPresenterFactory calls the same static setters after it constructs a
 * presenter, so both paths assign the same fields. Because the setters assign fields rather than
 * call methods, those presenter fields have to be visible from this package.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "NullableProblems", "FieldCanBeLocal"})
public final class AnchorDetailPresenterMembersInjector implements MembersInjector<AnchorDetailPresenter> {

    @Override
    public void injectMembers(AnchorDetailPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectVideoAdapter(instance, adapterProvider.get());
        injectPrivateVideos(instance, privateVideoListProvider.get());
        injectGiftAdapter(instance, giftAdapterProvider.get());
        injectGifts(instance, giftListProvider.get());
    }

    // The providers are declared after injectMembers, but they are final and set in the
    // constructor, so they are always assigned before any injection.
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RecyclerView.Adapter> adapterProvider;
    private final Provider<List<PrivateVideo>> privateVideoListProvider;
    private final Provider<RecyclerView.Adapter> giftAdapterProvider;
    private final Provider<List<GiftReceived>> giftListProvider;

    // The parameter order matches the factory's, except that model and view are absent, since
    // those go through the presenter's constructor instead.
    public AnchorDetailPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<RecyclerView.Adapter> adapterProvider,
            Provider<List<PrivateVideo>> privateVideoListProvider,
            Provider<RecyclerView.Adapter> giftAdapterProvider,
            Provider<List<GiftReceived>> giftListProvider
    ) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.privateVideoListProvider = privateVideoListProvider;
        this.giftAdapterProvider = giftAdapterProvider;
        this.giftListProvider = giftListProvider;
    }

    public static void injectRxErrorHandler(AnchorDetailPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(AnchorDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AnchorDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AnchorDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    // Writes the field named adapter, while injectGiftAdapter fills giftAdapter; the two
    // RecyclerView.Adapter values are told apart only by which setter receives them.
    public static void injectVideoAdapter(AnchorDetailPresenter instance, RecyclerView.Adapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPrivateVideos(AnchorDetailPresenter instance, List<PrivateVideo> privateVideos) {
        instance.privateVideos = privateVideos;
    }

    public static void injectGiftAdapter(AnchorDetailPresenter instance, RecyclerView.Adapter giftAdapter) {
        instance.giftAdapter = giftAdapter;
    }

    // Replaces giftsReceived, the list AnchorDetailGiftSubscriber appends converted gifts to; rows
    // added to an earlier list are not carried over.
    public static void injectGifts(AnchorDetailPresenter instance, List<GiftReceived> gifts) {
        instance.giftsReceived = gifts;
    }
}
