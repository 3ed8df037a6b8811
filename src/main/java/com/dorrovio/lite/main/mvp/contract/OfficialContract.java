/*
 * Declares a paged list contract: the Model fetches one OfficialListResponse by page number, and
 * the View receives OfficialEntity lists together with a flag saying whether the delivery is a
 * refresh.
 */
package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.OfficialEntity;
import com.dorrovio.lite.main.mvp.model.entity.OfficialListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface OfficialContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void fetchData(boolean isRefresh, List<OfficialEntity> list);
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {

        Observable<BaseResponse<OfficialListResponse>> fetchOfficialList(int page);
    }
}
