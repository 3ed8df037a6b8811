/*
 * Declares a View that gives its presenter the current RecyclerView adapter, the current Country
 * list and its Activity, alongside an empty Model, so no Observable source is declared here.
 */
package com.dorrovio.lite.main.mvp.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.blongho.country_data.Country;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface SelectCountryContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RecyclerView.Adapter getCurAdapter();

        List<Country> getCurList();

        Activity getActivity();
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {

    }
}
