/*
 * Declares a user-list contract whose Model returns plain User lists, not wrapped in BaseResponse,
 * for a since value and an update flag, and whose View exposes load-more start and end hooks,
 * RxPermissions and its Activity.
 */
package com.dorrovio.lite.main.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.User;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void startLoadMore();
        void endLoadMore();
        RxPermissions getRxPermissions();
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {
        Observable<List<User>> getUsers(int since, boolean update);
    }
}
