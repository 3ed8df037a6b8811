/*
 * Fills six fields of a VideoChatReceiverPresenter through static setters: the error handler,
 * application, image loader and app manager, plus a list of TextMessageEntity messages and a
 * VideoTextChatListAdapter. Each setter stores the reference it receives directly. The presenter
 * therefore works on the same list object as the caller that supplied it.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoTextChatListAdapter;

import dagger.MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoChatReceiverPresenter_MembersInjector implements MembersInjector<VideoChatReceiverPresenter> {
    public static void injectRxErrorHandler(VideoChatReceiverPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(VideoChatReceiverPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(VideoChatReceiverPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(VideoChatReceiverPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectMessages(VideoChatReceiverPresenter instance, List<TextMessageEntity> messages) {
        instance.messages = messages;
    }

    public static void injectMessageAdapter(
            VideoChatReceiverPresenter instance, VideoTextChatListAdapter messageAdapter) {
        instance.messageAdapter = messageAdapter;
    }

    /**
     * No field is touched here; only the six static setters change the presenter.
     */
    @Override
    public void injectMembers(VideoChatReceiverPresenter instance) {
        // Members are set through the static inject methods.
    }
}
