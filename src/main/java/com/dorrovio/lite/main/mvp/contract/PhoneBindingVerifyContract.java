/*
 * Declares View and Model with no members of their own beyond IView and IModel.
 */
package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PhoneBindingVerifyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {

    }
}
