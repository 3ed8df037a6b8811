/*
 * Defines both sides of an anchor detail screen. The Model returns each network result as an
 * RxJava Observable of BaseResponse, covering user info, private videos, gifts, follow state,
 * blocking and reports. The View receives the user info and the private video list and exposes its
 * hosting Activity.
 */
package com.dorrovio.lite.main.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.List;

public interface AnchorDetailContract {

    interface View extends IView{

        void updateUI(boolean isUp);

        /**
         * Gives code that holds only this view interface a way to reach the Activity behind it.
         */
        Activity getActivity();
        //获取主播信息返回
        void onGetUserInfoSuccess(UserInfo obj);
        //获取主播私密视频
        void onGetPrivateListSuccess(List<PrivateVideo> obj);

    }

    /**
     * The follow and unfollow calls take the id as a String while the other calls take an int, so
     * a caller holding an int id must convert it for those two.
     */
    interface Model extends IModel{
        //获取用户信息
        Observable<BaseResponse<UserInfo>> getUserInfo( int id);
        //私密视频详情接口
        Observable<BaseResponse<List<PrivateVideo>>> getPrivateList(int id);
        //礼物列表
        Observable<BaseResponse<List<GiftResponse>>> giftMy(int id);
        //关注
        Observable<BaseResponse<String>> confirmFollow(String id);
        //取消关注
        Observable<BaseResponse<String>> cancelFollow(String id);
        //拉黑
        Observable<BaseResponse<String>> addBlacklist(int id);
        //送礼
        Observable<BaseResponse<List<GiftResponse>>> giftUserSent(int id);
        //收礼
        Observable<BaseResponse<List<GiftResponse>>> giftUserReceived(int id);
        //举报
        Observable<BaseResponse<String>> prosecute(int userId, String reason);

    }
}
