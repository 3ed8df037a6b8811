/*
 * Declares the contract for a list of PrivateVideo items: the Model uploads, deletes and pages
 * through them, and the View gets per-id check and delete callbacks, upload success or failure, a
 * typed loading state and the fetched list.
 */
package com.dorrovio.lite.main.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface PrivateContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showLoading(int type);

        void onCheckSuccess(int id);
        void onDeleteSuccess(int id);


        void onSuccessUpload();
        void onFailUpload(String msg);

        void onGetPrivateListSuccess(List<PrivateVideo> urls);

        Activity getActivity();
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {

        Observable<BaseResponse<String>> uploadPrivateFile(int url_, File file_);
        Observable<BaseResponse<String>> deletePrivate(int url_);

        /**
         * page_ selects which page is returned, and the result is a plain List of PrivateVideo
         * inside BaseResponse.
         */
        Observable<BaseResponse<List<PrivateVideo>>> getPrivateMyList(int page_);
    }
}
