/*
 * Dagger factory that builds a new CallHistoryDetailPresenter on each get(). It reads a model and
 * a view from their providers for the constructor, then sets the error handler through
 * CallHistoryDetailPresenterInjector.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.CallHistoryDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallHistoryDetailPresenterFactory
    implements Factory<CallHistoryDetailPresenter> {
  /**
   * Each provider is called once per get(), so whether presenters share a model, view or handler
   * depends on how those providers are scoped.
   */
  private final Provider<CallHistoryDetailContract.Model> modelProvider;

  private final Provider<CallHistoryDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CallHistoryDetailPresenterFactory(
      Provider<CallHistoryDetailContract.Model> modelProvider,
      Provider<CallHistoryDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CallHistoryDetailPresenter get() {
    // The presenter is constructed before the error handler is set, so the handler is not yet
    // available inside the constructor.
    CallHistoryDetailPresenter instance =
        new CallHistoryDetailPresenter(modelProvider.get(), viewProvider.get());
    CallHistoryDetailPresenterInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; it stores the providers without calling them, so nothing is
   * built until get() runs.
   */
  public static CallHistoryDetailPresenterFactory create(
      Provider<CallHistoryDetailContract.Model> modelProvider,
      Provider<CallHistoryDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CallHistoryDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }
}
