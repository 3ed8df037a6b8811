/*
 * Declares View callbacks that receive a MeEntity or an aff code string, and Model calls that
 * fetch, update and upload, each returning an Observable of BaseResponse.
 */
package com.dorrovio.lite.main.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.AffRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.MeEntity;

import io.reactivex.Observable;

import java.io.File;

public interface MeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateUI(MeEntity entity);
        void updateAffCode(String affCode);
        Activity getActivity();

    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {
        Observable<BaseResponse<MeEntity>> getMeInfo();
        Observable<BaseResponse<AffRes>> affSend();
        Observable<BaseResponse<String>> updateInfo(int id);
        /**
         * The int first argument travels with the File; uploadPrivateFile below has the same
         * signature as the one in PrivateContract.Model.
         */
        Observable<BaseResponse<String>> uploadLogFile(int url_, File file_);
        Observable<BaseResponse<String>> uploadPrivateFile(int url_, File file_);
    }
}
