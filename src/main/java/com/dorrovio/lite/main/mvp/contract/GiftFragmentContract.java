/*
 * Pairs an empty View extending IView with an empty Model extending IModel, adding no methods.
 */
package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface GiftFragmentContract {
    interface View extends IView{
        
    }

    interface Model extends IModel{
        
    }
}
