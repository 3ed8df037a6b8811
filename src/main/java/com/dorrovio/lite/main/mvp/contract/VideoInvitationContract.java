/*
 * Declares a contract for a video invitation: the Model reads the user's coins and prepares a call
 * by id, and the View receives the coin count or a failure message, the prepared
 * VideoPrepareEntity, timer values and outcomes of sending or cancelling an invitation.
 */
package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.VideoPrepareEntity;

import io.reactivex.Observable;

public interface VideoInvitationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onGetUserCoin(int coins);
        void onGetUserCoinFail(String msg);
        void onVideoPrepareSuccess(VideoPrepareEntity videoEntity);
        void onFinish();
        void onTimeInterval(long count);
        void OnVideoInviteMessageSendSuccess();
        void onCancelLocalInvitationSuccess();
        void onCancelLocalInvitationFail();
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {
        Observable<BaseResponse<Integer>> getUserCoin();
        Observable<BaseResponse<VideoPrepareEntity>> videoPrepare(int id);
    }
}
