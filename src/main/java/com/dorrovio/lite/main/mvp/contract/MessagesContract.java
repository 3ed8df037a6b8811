/*
 * Declares a message-list contract: the Model checks messages and fetches users in one batch, and
 * the View receives pages of MessageEntity, a single UserEntity and an unread summary.
 */
package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CheckMsgResponse;
import com.dorrovio.lite.main.mvp.model.entity.MessageEntity;
import com.dorrovio.lite.main.mvp.model.entity.MsgUnread;
import com.dorrovio.lite.main.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MessagesContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void fetchData(boolean isRefresh, List<MessageEntity> list);
        void batchUserInfoResponse(UserEntity entity);
        /**
         * Receives MsgUnread, a different type from the CheckMsgResponse that checkMsg returns.
         */
        void checkMsgResponse(MsgUnread response);
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {

        Observable<BaseResponse<CheckMsgResponse>> checkMsg();
        /**
         * userIds is one String holding every requested id and the reply is a list, whereas
         * batchUserInfoResponse on the View takes a single UserEntity.
         */
        Observable<BaseResponse<List<UserEntity>>> batchUserInfo(String userIds);
    }
}
