/*
 * Pairs an empty View extending IView with an empty Model extending IModel; neither adds methods.
 */
package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AboutUsContract {
    interface View extends IView {
       
    }

    //Model层定义：model 层继承自IModel 只关心数据获取逻辑。
    interface Model extends IModel {
       
    }
}
