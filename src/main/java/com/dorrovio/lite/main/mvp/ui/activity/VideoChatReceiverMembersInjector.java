package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoTextChatListAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger field setters for VideoChatReceiverActivity. Each one assigns a single dependency, so the
 * target fields must stay non-private and keep these names.
 */
public final class VideoChatReceiverMembersInjector implements MembersInjector<VideoChatReceiverActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<VideoTextChatListAdapter> textChatAdapterProvider;

  public VideoChatReceiverMembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<VideoTextChatListAdapter> textChatAdapterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.textChatAdapterProvider = textChatAdapterProvider;
  }

  @Override
  public void injectMembers(VideoChatReceiverActivity instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, textChatAdapterProvider.get());
  }


  public static void injectImageLoader(VideoChatReceiverActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLayoutManager(VideoChatReceiverActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(VideoChatReceiverActivity instance, VideoTextChatListAdapter textChatAdapter) {
    instance.textChatAdapter = textChatAdapter;
  }
}
