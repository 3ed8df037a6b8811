package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

//This is AnchorHost's contract
//The contract here is responsible for the agreement between the view and the model
//抽象接口
//View层的接口写在继承IView的接口里,Model层的接口写在继承IMode的接口里
//写成两个子接口，是为了方便管理提供的接口
public interface AnchorHostContract {
    /**
     * Contract for the anchor host list between its view and model.
     */
    interface View extends IView {
        /**
         * isRefresh tells the view whether to replace the list or append the page.
         */
        void fetchData(boolean isRefresh, List<Anchors> anchors);

    }

    interface Model extends IModel {

        /**
         * Paged by page number alone; no filter arguments.
         */
        Observable<BaseResponse<List<Anchors>>> getAudiences(int page);
    }
}
