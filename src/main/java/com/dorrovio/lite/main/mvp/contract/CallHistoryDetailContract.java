package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CallHistoryEntity;
import com.dorrovio.lite.main.mvp.model.entity.LastactiveEntity;
import com.dorrovio.lite.main.mvp.model.entity.VideoHistoryOneEntity;

import io.reactivex.Observable;

import java.util.List;

//This is CallHistoryDetail's contract
//The contract here is responsible for the agreement between the view and the model
//抽象接口
//View层的接口写在继承IView的接口里,Model层的接口写在继承IMode的接口里
//写成两个子接口，是为了方便管理提供的接口
public interface CallHistoryDetailContract {
    /**
     * Contract for a single contact's call history detail.
     */
    interface View extends IView {
        /**
         * Receives the lastactive value as a long; its unit is set by the server.
         */
        void updateUI(long lastactive);

        void fetchData(boolean isRefresh, List<CallHistoryEntity> entity);
    }

    interface Model extends IModel {

        /**
         * Both calls are keyed by the other user's int id.
         */
        Observable<BaseResponse<List<VideoHistoryOneEntity>>> videoHistoryOne(int userId);

        Observable<BaseResponse<LastactiveEntity>> getUserLastactive(int userId);
    }
}
