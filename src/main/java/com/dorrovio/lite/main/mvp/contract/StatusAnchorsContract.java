package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Anchor list contract with sorting and paging.
 */
public interface StatusAnchorsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * isRefresh means replace the list rather than append.
         */
        void fetchData(boolean isRefresh, List<Anchors> anchors);
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {
        /**
         * type (1 online only, 0 all) and page are passed together, so a change of type should
         * start again from the first page.
         */
        Observable<BaseResponse<List<Anchors>>> getAnchors(int type, int page);
    }
}
