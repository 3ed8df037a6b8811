/*
 * Defines a feed screen. The Model loads paged feed entries and likes, unlikes or unlocks an entry
 * by its pid. The View drives load-more state, shows like and lock changes, and exposes its
 * Activity and an RxPermissions instance for runtime permission requests.
 */
package com.dorrovio.lite.main.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;
import com.dorrovio.lite.main.mvp.model.entity.MediaEntity;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface ExploreContract {
    interface View extends IView{
        Activity getActivity();

        //触发加载更多
        void startLoadMore();
        //结束加载更多
        void endLoadMore();

        /**
         * Receives the feed entry whose like state changed, together with its new state.
         */
        void setFeedLikeStatus(boolean isLiked, FeedEntity feed);

        /**
         * Receives the private video whose lock state changed, together with its new state.
         */
        void setMediaLockStatus(boolean isLocked, PrivateVideo media);

        RxPermissions getRxPermissions();

    }

    interface Model extends IModel{
        Observable<BaseResponse<List<FeedEntity>>> getFeedEntity(int page, int which, boolean isvip);

        Observable<BaseResponse<String>> likeFeed(int pid);
        Observable<BaseResponse<String>> unLikeFeed(int pid);
        /**
         * Unlike the like calls, which return a String body, unlocking returns a MediaEntity. It
         * takes a second int, vipgift, beside the pid.
         */
        Observable<BaseResponse<MediaEntity>> unLockFeed(int pid, int vipgift);
    }
}
