/*
 * The builder supplies the view and the AppComponent; initialize then builds forwarding providers,
 * the memoized model, two memoized lists each wrapped by a memoized adapter, the presenter, a
 * banner image loader and two layout managers. Because the lists are memoized, the presenter, the
 * adapter factories and the activity all receive one list object per component. inject pulls every
 * memoized object and sets the activity fields, first the presenter through the base-activity
 * injector, then the rest through AnchorDetailInjector.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import android.support.v7.widget.RecyclerView;
import com.dorrovio.lite.main.di.module.AnchorDetailGridLayoutManagerFactory;
import com.dorrovio.lite.main.di.module.AnchorDetailLayoutManagerFactory;
import com.dorrovio.lite.main.di.module.GiftReceivedAdapterFactory;
import com.dorrovio.lite.main.di.module.GiftReceivedListFactory;
import com.dorrovio.lite.main.di.module.ImageLoaderFactory;
import com.dorrovio.lite.main.di.module.PrivateVideoAdapterFactory;
import com.dorrovio.lite.main.di.module.PrivateVideoListFactory;
import com.dorrovio.lite.main.mvp.contract.AnchorDetailContract;
import com.dorrovio.lite.main.mvp.model.AnchorDetailModel;
import com.dorrovio.lite.main.mvp.model.AnchorDetailModelFactory;
import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.presenter.AnchorDetailPresenter;
import com.dorrovio.lite.main.mvp.presenter.AnchorDetailPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.AnchorDetailActivity;
import com.dorrovio.lite.main.mvp.ui.activity.AnchorDetailInjector;
import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires AnchorDetailActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 * The private-video and gift lists and adapters are shared between the presenter and the activity.
 */
@SuppressWarnings("unchecked")
public final class AnchorDetailComponentImpl implements AnchorDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AnchorDetailModel> modelProvider;

  private Provider<AnchorDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AnchorDetailPresenter> presenterProvider;

  private Provider<List<PrivateVideo>> videoListProvider;

  private Provider<RecyclerView.Adapter> videoAdapterProvider;

  private Provider<List<GiftReceived>> giftListProvider;

  private Provider<RecyclerView.Adapter> giftAdapterProvider;

  /**
   * The banner library's loader is a different type from the arms ImageLoader above, hence the
   * fully qualified name.
   */
  private Provider<com.youth.banner.loader.ImageLoader> bannerImageLoaderProvider;

  private Provider<RecyclerView.LayoutManager> giftLayoutManagerProvider;

  private Provider<RecyclerView.LayoutManager> videoLayoutManagerProvider;

  private AnchorDetailComponentImpl(AppComponent appComponentParam, AnchorDetailContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AnchorDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Lists must be assigned before their adapters, and both before the presenter, because each
   * factory captures the provider fields as they stand when create is called; the banner loader
   * and layout managers come last since nothing else here depends on them.
   */
  private void initialize(AppComponent appComponentParam, AnchorDetailContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(AnchorDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    this.videoListProvider = DoubleCheck.provider(PrivateVideoListFactory.getInstance());
    // The adapter factory gets the memoized list provider, so the adapter's list is the one the
    // presenter and activity later receive.
    this.videoAdapterProvider = DoubleCheck.provider(PrivateVideoAdapterFactory.create(videoListProvider));
    this.giftListProvider = DoubleCheck.provider(GiftReceivedListFactory.getInstance());
    this.giftAdapterProvider = DoubleCheck.provider(GiftReceivedAdapterFactory.create(giftListProvider));
    // Besides the usual services, the presenter takes both adapters and both lists; the raw cast
    // drops the model provider's generic type, with the unchecked warning suppressed at class
    // level.
    this.presenterProvider =
        DoubleCheck.provider(AnchorDetailPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, videoAdapterProvider, videoListProvider, giftAdapterProvider, giftListProvider));
    this.bannerImageLoaderProvider = DoubleCheck.provider(ImageLoaderFactory.getInstance());
    // Both layout managers draw on the view provider; the plain one goes to the gift list and the
    // grid one to the video list.
    this.giftLayoutManagerProvider = DoubleCheck.provider(AnchorDetailLayoutManagerFactory.create(viewProvider));
    this.videoLayoutManagerProvider = DoubleCheck.provider(AnchorDetailGridLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(AnchorDetailActivity instance) {
    // Whichever call reaches a memoized list or adapter first creates it; the later calls below
    // and the presenter all share that object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AnchorDetailInjector.injectDetailImageLoader(instance, bannerImageLoaderProvider.get());
    // The names cross over: the detail layout manager slot takes the video grid manager and the
    // list slot takes the gift manager, and the adapters follow the same pairing.
    AnchorDetailInjector.injectDetailLayoutManager(instance, videoLayoutManagerProvider.get());
    AnchorDetailInjector.injectListLayoutManager(instance, giftLayoutManagerProvider.get());
    AnchorDetailInjector.injectDetailAdapter(instance, videoAdapterProvider.get());
    AnchorDetailInjector.injectListAdapter(instance, giftAdapterProvider.get());
    AnchorDetailInjector.injectVideoList(instance, videoListProvider.get());
    AnchorDetailInjector.injectGiftList(instance, giftListProvider.get());
  }

  private static final class Builder implements AnchorDetailComponent.Builder {
    private AnchorDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AnchorDetailContract.View view) {
      // Null is refused immediately; build() then only detects a setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AnchorDetailComponent build() {
      // Throws if either setter was skipped; the component is only constructed once both checks
      // pass.
      Preconditions.checkBuilderRequirement(view, AnchorDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AnchorDetailComponentImpl(appComponent, view);
    }
  }
}
