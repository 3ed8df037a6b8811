/*
 * Static setters that place an image loader, a layout manager and a text chat adapter into a
 * VideoChatReceiverActivity's fields. injectMembers sets nothing itself, so these fields are
 * filled only when a caller invokes the static methods.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoTextChatListAdapter;

import dagger.MembersInjector;

public final class VideoChatReceiverMembersInjector implements MembersInjector<VideoChatReceiverActivity> {
  @Override
  public void injectMembers(VideoChatReceiverActivity instance) {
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
