/*
 * Defines a language picker. The View exposes its Activity, current LanguageEntity list and
 * adapter. The Model sends a profile update built from a string-keyed map.
 */
package com.dorrovio.lite.main.mvp.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.LanguageEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface LanguageContract {
    interface View extends IView{
        Activity getActivity();

        List<LanguageEntity> getCurList();
        RecyclerView.Adapter getCurAdapter();
    }

    interface Model extends IModel{
        /**
         * Keys and values pass through as given; the map's contents are set entirely by the
         * caller.
         */
        Observable<BaseResponse<String>> updateInfo(HashMap<String, Object> param);
    }
}
