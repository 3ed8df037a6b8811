/*
 * Each nested class stores the AppComponent it is built with and forwards get() to one accessor,
 * turning a null result into a NullPointerException that carries NON_NULL. None of them caches, so
 * repeated get() calls go back to the AppComponent each time. In the components, single instances
 * come only from wrapping factories in DoubleCheck.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The forwarding providers that the components share: each get() makes one AppComponent call and
 * rejects a null result, like the per-component copies in the older components.
 */
final class AppComponentProviders {
  /**
   * Message used by every checkNotNull call below.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * No instances; the class only groups the provider types.
   */
  private AppComponentProviders() {
  }

  /**
   * The constructors here accept a null AppComponent without complaint; it fails only at the first
   * get(), as a NullPointerException from the accessor call.
   */
  static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The accessor runs on every get(); whether it returns the same object each time depends on
      // the AppComponent.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    }
  }

  static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    }
  }

  static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The model factories also receive the Application, so a null here makes model creation
      // fail.
      return Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    }
  }

  static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    }
  }

  static final class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    }
  }

  static final class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    }
  }
}
