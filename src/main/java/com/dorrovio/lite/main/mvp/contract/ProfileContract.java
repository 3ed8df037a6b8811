/*
 * Declares a contract whose Model sends String-to-Object field maps to updateInfo or
 * updateHostInfo and uploads a File, and whose View refreshes with a host flag and a URL or shows
 * a dialog.
 */
package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;

public interface ProfileContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateUI(boolean isForHost, String url);
        void showYellowDialog();
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {
        Observable<BaseResponse<String>> updateInfo(HashMap<String, Object> map);
        Observable<BaseResponse<String>> updateHostInfo(HashMap<String, Object> map);
        Observable<BaseResponse<String>> uploadFile(File file);
    }
}
