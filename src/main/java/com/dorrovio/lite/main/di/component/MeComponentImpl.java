/*
 * Builds the dependency graph for MeFragment and injects it. The builder collects a
 * MeContract.View and an AppComponent, the constructor wires all providers once, and each inject
 * call sets the fragment's presenter and image loader. App-wide objects are read from the
 * AppComponent on every get through small providers that reject null. The model and presenter are
 * wrapped in DoubleCheck, so one component hands the same MeModel and MePresenter to every
 * fragment it injects.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.MeContract;
import com.dorrovio.lite.main.mvp.model.MeModel;
import com.dorrovio.lite.main.mvp.model.MeModelFactory;
import com.dorrovio.lite.main.mvp.presenter.MePresenter;
import com.dorrovio.lite.main.mvp.presenter.MePresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.MeFragment;
import com.dorrovio.lite.main.mvp.ui.fragment.MeFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeComponentImpl implements MeComponent {

    private Provider<Gson> gsonProvider;
    private Provider<MeContract.View> viewProvider;
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<MeModel> meModelProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<MePresenter> presenterProvider;

    /**
     * Kept because injectFragment reads the image loader straight from the app component on each
     * call, not through imageLoaderProvider.
     */
    private final AppComponent appComponent;

    /**
     * Private, so instances come only from MeComponentBuilder.build, which has already rejected a
     * missing view or app component.
     */
    private MeComponentImpl(AppComponent appComponentParam, MeContract.View viewParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, viewParam);
    }

    /**
     * Each call returns a fresh builder; every component it builds has its own DoubleCheck caches,
     * so two components give two different presenters.
     */
    public static MeComponent.Builder newBuilder() {
        return new MeComponentBuilder();
    }

    @Override
    public void inject(MeFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Order matters: each factory captures the Provider references it is given, so every provider
     * must be assigned before the factory that uses it, or a null provider would be captured. The
     * three model inputs come first, then the model, the view and the other presenter inputs, and
     * the presenter last.
     */
    private void initialize(AppComponent appComponentParam, MeContract.View viewParam) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);

        // DoubleCheck keeps the first get result, so the model is created lazily, once per
        // component, and then shared.
        this.meModelProvider =
                DoubleCheck.provider(MeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Wraps the builder's view so that every get returns that same instance.
        this.viewProvider = InstanceFactory.create(viewParam);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

        this.appManagerProvider = new AppManagerProvider(appComponentParam);

        // The raw Provider cast drops the generic type, so the model provider is accepted by the
        // factory without a compile-time type check. Like the model, the presenter is created once
        // per component and reused on every inject.
        this.presenterProvider =
                DoubleCheck.provider(
                        MePresenterFactory.create(
                                (Provider) meModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Sets the base fragment's presenter first, which creates the model and presenter on the first
     * call, then the image loader; a null image loader from the app component throws
     * NullPointerException instead of being injected.
     */
    private MeFragment injectFragment(MeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        
        ImageLoader imageLoader = appComponent.imageLoader();
        Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        MeFragmentInjector.injectImageLoader(instance, imageLoader);
        return instance;
    }

    /**
     * Setters may be called in any order, and a later call replaces an earlier value. Passing null
     * throws NullPointerException at once; build throws IllegalStateException if either value was
     * never set.
     */
    private static final class MeComponentBuilder implements MeComponent.Builder {

        private AppComponent appComponent;

        private MeContract.View view;

        @Override
        public MeComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MeComponent build() {
            Preconditions.checkBuilderRequirement(view, MeContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MeComponentImpl(appComponent, view);
        }

        @Override
        public MeComponent.Builder view(MeContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Each nested provider asks the app component again on every get and caches nothing; a null
     * result throws NullPointerException.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            if (appManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return appManager;
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader imageLoader = appComponent.imageLoader();
            if (imageLoader == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return imageLoader;
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
            if (rxErrorHandler == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return rxErrorHandler;
        }
    }

    /**
     * Passed to both the model and the presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            if (application == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return application;
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            if (gson == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return gson;
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager iRepositoryManager = appComponent.repositoryManager();
            if (iRepositoryManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return iRepositoryManager;
        }
    }
}
