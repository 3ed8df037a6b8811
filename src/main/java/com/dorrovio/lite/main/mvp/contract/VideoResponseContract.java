/*
 * Declares the view callbacks and model calls for answering a remote invite: the model returns
 * user info and the coin balance as RxJava streams wrapped in BaseResponse, and the view hears
 * about accept, refuse, user, coin and finish outcomes.
 */
package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

public interface VideoResponseContract {

    interface View extends IView{
        void onAcceptRemoteInviteSuccess();
        void onAcceptRemoteInviteFail();
        void onRefuseRemoteInviteSuccess();
        void onRefuseRemoteInviteFail();
        void onUserGet(UserInfo data);
        void onGetUserCoin(int coin);
        void onGetUserCoinFail(String str);
        void onFinish();
    }

    interface Model extends IModel{
        Observable<BaseResponse<UserInfo>> getUserInfo(int uid);
        Observable<BaseResponse<Integer>> getUserCoin();
    }

}
