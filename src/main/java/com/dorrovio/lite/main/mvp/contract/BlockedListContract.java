/*
 * Defines a blocked-users screen. The Model fetches the block list and adds or removes a user by
 * int id. The View reports an empty result and exposes its current list and adapter.
 */
package com.dorrovio.lite.main.mvp.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;

import io.reactivex.Observable;

import java.util.List;

public interface BlockedListContract {
    interface View extends IView{
        Activity getActivity();

        //刷新是否无数据
        void showEmpty();
        /**
         * Returns the list the screen currently shows; getCurAdapter returns the adapter that
         * displays it.
         */
        List<BlockedEntity> getCurList();
        RecyclerView.Adapter getCurAdapter();
        void goToNext();

       
    }

    interface Model extends IModel{
        /**
         * Takes no paging argument, unlike the paged feeds in other contracts.
         */
        Observable<BaseResponse<List<BlockedEntity>>> getBlacklist();

        Observable<BaseResponse<String>> addBlacklist(int userId);

        Observable<BaseResponse<String>> deleteBlacklist(int userId);
    }
}
