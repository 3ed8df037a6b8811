/*
 * Defines a following and fans list screen. The Model loads either list page by page and follows
 * or unfollows by id. The View handles load-more and empty states, shows follow changes, and
 * exposes its Activity, RxPermissions, current list and adapter.
 */
package com.dorrovio.lite.main.mvp.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

//This is FollowContract's contract
//The contract here is responsible for the agreement between the view and the model
//抽象接口
//View层的接口写在继承IView的接口里,Model层的接口写在继承IMode的接口里
//写成两个子接口，是为了方便管理提供的接口
public interface FollowContract {
    interface View extends IView {
       
        Activity getActivity();
        //触发加载更多
        void startLoadMore();
        //结束加载更多
        void endLoadMore();
        void showEmpty();
        /**
         * isAdd carries the new follow state for the given entry.
         */
        void setFollowStatus(boolean isAdd, FollowEntity entity);
        RxPermissions getRxPermissions();
        /**
         * Returns the list backing the screen; getCurAdapter returns the adapter drawing it.
         */
        List<FollowEntity> getCurList();
        RecyclerView.Adapter getCurAdapter();
    }

    interface Model extends IModel {
        /**
         * getfollowing and getfans share the same page, which and isvip parameters and both return
         * FollowEntity lists.
         */
        Observable<BaseResponse<List<FollowEntity>>> getfollowing(int page, int which, boolean isvip);
        Observable<BaseResponse<List<FollowEntity>>> getfans(int page, int which, boolean isvip);
        //关注
        Observable<BaseResponse<String>> confirmFollow(String id);
        //取消关注
        Observable<BaseResponse<String>> cancelFollow(String id);
    }
}
