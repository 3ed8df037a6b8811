/*
 * Declares a ranking contract with two Model queries sharing one signature, a type String and an
 * isShowAll flag, each returning a Charming list, and a View that receives such a list.
 */
package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.Charming;

import io.reactivex.Observable;

import java.util.List;

public interface RankingContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void fetchData(List<Charming> data);
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {

        Observable<BaseResponse<List<Charming>>> getRankCharmingList(
                String type,
                boolean isShowAll);

        Observable<BaseResponse<List<Charming>>> getRankTopGiverList(
                String type,
                boolean isShowAll);
    }
}
