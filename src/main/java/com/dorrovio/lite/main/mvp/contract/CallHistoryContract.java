package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CallHistoryEntity;
import com.dorrovio.lite.main.mvp.model.entity.PageReq;
import com.dorrovio.lite.main.mvp.model.entity.VideoHistoryEntity;

import io.reactivex.Observable;

import java.util.List;

//This is CallHistory's contract
//The contract here is responsible for the agreement between the view and the model
//抽象接口
//View层的接口写在继承IView的接口里,Model层的接口写在继承IMode的接口里
//写成两个子接口，是为了方便管理提供的接口
public interface CallHistoryContract {
    /**
     * Contract for call history between its view and model.
     */
    interface View extends IView {
        /**
         * The view receives CallHistoryEntity while the model returns VideoHistoryEntity, so a
         * caller must convert between them.
         */
        void fetchData(boolean isRefresh, List<CallHistoryEntity> entity);
    }

    interface Model extends IModel {

        /**
         * Paging arguments are sent wrapped in one request object.
         */
        Observable<BaseResponse<List<VideoHistoryEntity>>> videoHistory(PageReq entity);
    }
}
