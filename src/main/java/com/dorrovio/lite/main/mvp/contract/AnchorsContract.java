package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

//This is Anchors's contract here is responsible for the agreement between the view and the model
//抽象接口 View层的接口写在继承IView的接口里,Model层的接口写在继承IMode的接口里,
// 写成两个子接口，是为了方便管理提供的接口
public interface AnchorsContract {

    /**
     * Empty view and model interfaces kept as placeholders for this page.
     */
    interface View extends IView{
         
    }
    
    interface Model extends IModel{
        
    }
}
