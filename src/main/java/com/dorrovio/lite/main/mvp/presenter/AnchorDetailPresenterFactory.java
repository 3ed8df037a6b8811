/*
 * Builds AnchorDetailPresenter instances for dependency injection. get() constructs the presenter
 * from a model and a view, then sets its error handler, application, image loader, app manager,
 * two adapters and two lists through the static setters of AnchorDetailPresenterMembersInjector.
 * The ten providers are captured once in the constructor and queried on every get(), so each
 * presenter receives whatever the providers hand out at that moment. create is a static shortcut
 * that takes the same ten providers in the same order.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.AnchorDetailContract;
import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class AnchorDetailPresenterFactory implements Factory<AnchorDetailPresenter> {
    private final Provider<AnchorDetailContract.Model> modelProvider;
    private final Provider<AnchorDetailContract.View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * Feeds the video adapter through injectVideoAdapter. It has the same raw type as
     * giftAdapterProvider, so the compiler cannot catch the two being swapped in the argument
     * list.
     */
    private final Provider<RecyclerView.Adapter> adapterProvider;
    private final Provider<List<PrivateVideo>> privateVideoListProvider;
    /**
     * Feeds giftAdapter, which the gift subscribers notify after appending to the list that comes
     * from giftListProvider.
     */
    private final Provider<RecyclerView.Adapter> giftAdapterProvider;
    private final Provider<List<GiftReceived>> giftListProvider;

    /**
     * Only stores the providers; nothing is requested from them until get() runs, so building the
     * factory creates no dependency.
     */
    public AnchorDetailPresenterFactory(
            Provider<AnchorDetailContract.Model> modelProvider,
            Provider<AnchorDetailContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<RecyclerView.Adapter> adapterProvider,
            Provider<List<PrivateVideo>> privateVideoListProvider,
            Provider<RecyclerView.Adapter> giftAdapterProvider,
            Provider<List<GiftReceived>> giftListProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.privateVideoListProvider = privateVideoListProvider;
        this.giftAdapterProvider = giftAdapterProvider;
        this.giftListProvider = giftListProvider;
    }

    @Override
    public AnchorDetailPresenter get() {
        // Model and view are the only constructor arguments; the remaining fields are assigned
        // afterwards, so they are not yet injected while the presenter's constructor runs.
        AnchorDetailPresenter presenter = new AnchorDetailPresenter(modelProvider.get(), viewProvider.get());
        // Reusing the injector's static setters keeps one mapping from dependency to field, shared
        // with injectMembers, and here the setters run in the same order as there.
        AnchorDetailPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
        AnchorDetailPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        AnchorDetailPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        AnchorDetailPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        AnchorDetailPresenterMembersInjector.injectVideoAdapter(presenter, adapterProvider.get());
        AnchorDetailPresenterMembersInjector.injectPrivateVideos(presenter, privateVideoListProvider.get());
        AnchorDetailPresenterMembersInjector.injectGiftAdapter(presenter, giftAdapterProvider.get());
        AnchorDetailPresenterMembersInjector.injectGifts(presenter, giftListProvider.get());
        return presenter;
    }

    /**
     * Equivalent to calling the constructor. The two RecyclerView.Adapter parameters must keep
     * their positions, since passing them the other way round still compiles.
     */
    public static AnchorDetailPresenterFactory create(Provider<AnchorDetailContract.Model> modelProvider,
                                                      Provider<AnchorDetailContract.View> viewProvider,
                                                      Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                      Provider<Application> applicationProvider,
                                                      Provider<ImageLoader> imageLoaderProvider,
                                                      Provider<AppManager> appManagerProvider,
                                                      Provider<RecyclerView.Adapter> adapterProvider,
                                                      Provider<List<PrivateVideo>> privateVideoListProvider,
                                                      Provider<RecyclerView.Adapter> giftAdapterProvider,
                                                      Provider<List<GiftReceived>> giftListProvider) {
        return new AnchorDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider,
                adapterProvider, privateVideoListProvider, giftAdapterProvider, giftListProvider);
    }

}
