/*
 * Sets four fields of a TextChatPresenter, one static method per field, as called by
 * TextChatPresenterFactory.get(). The error handler is stored in the field named errorHandler, not
 * rxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextChatPresenterMembersInjector implements MembersInjector<TextChatPresenter> {
  public static void injectErrorHandler(
      TextChatPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TextChatPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TextChatPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TextChatPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Leaves the instance unchanged. Injecting through this interface alone would set none of the
   * four fields.
   */
  @Override
  public void injectMembers(TextChatPresenter instance) {
    // Members are set through the static inject methods.
  }
}
