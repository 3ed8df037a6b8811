/*
 * Declares an empty View and a Model with two no-argument calls, agoraLogin and getMeInfo, the
 * same pair LoginContract.Model offers, though there getMeInfo takes a token.
 */
package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.AgoraLoginRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.MeEntity;

import io.reactivex.Observable;

public interface SplashContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {
        Observable<BaseResponse<AgoraLoginRes>> agoraLogin();
        Observable<BaseResponse<MeEntity>> getMeInfo();
    }
}
