package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

//This is LangAnchors's contract
//The contract here is responsible for the agreement between the view and the model
//抽象接口
//View层的接口写在继承IView的接口里,Model层的接口写在继承IMode的接口里
//写成两个子接口，是为了方便管理提供的接口
public interface LangAnchorsContract {
    /**
     * Contract for anchor lists filtered by status and language.
     */
    interface View extends IView {
        void fetchData(boolean isRefresh, List<Anchors> anchors);

        /**
         * Receives the language options as a key to display-name map.
         */
        void onGetLangsSuccess(Map<String, String> langs);
    }

    interface Model extends IModel {

        /**
         * The viewer's sex, the sort (0 hot, else new) and the language type (from getLangs).
         */
        Observable<BaseResponse<List<Anchors>>> getAnchors(int userSex, int anchorSort, int lang, int page);

        /**
         * The locale chooses the language used for the returned names.
         */
        Observable<BaseResponse<Map<String, String>>> getLangs(String locale);
    }
}
