/*
 * Presenter for a language picker screen. loadLanguages builds a fixed list of two entries and
 * marks as selected the one whose code equals MultiLanguageUtil's current code. It then appends
 * the list to the view's own list and refreshes the view's adapter. saveInfo sends one key and
 * value to the model's updateInfo and hands the reply to UploadFileSubscriber. onDestroy clears
 * the injected references after the base teardown.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.app.language.MultiLanguageUtil;
import com.dorrovio.lite.main.mvp.contract.LanguageContract;
import com.dorrovio.lite.main.mvp.model.entity.LanguageEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LanguagePresenter extends BasePresenter<LanguageContract.Model, LanguageContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LanguagePresenter( LanguageContract.Model model, LanguageContract.View rootView ) {
        super( model, rootView );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    public void loadLanguages()
    {
        // Two entries with ids 1 and 2 and codes "en" and "ar". Both start unselected, and only
        // the loop below can select one.
        List<LanguageEntity> languageList=new ArrayList();
        LanguageEntity languageEntity = new LanguageEntity();
        languageEntity.setId(1);
        languageEntity.setName("English");
        languageEntity.setSelected(false);
        languageEntity.setLang("en");
        languageList.add( languageEntity );

        LanguageEntity languageEntity1 = new LanguageEntity();
        languageEntity1.setId(2);
        languageEntity1.setName("العربية");
        languageEntity1.setSelected(false);
        languageEntity1.setLang("ar");
        languageList.add( languageEntity1 );

        //选中哪个语言
        for(int i=0;i<languageList.size();i++)
        {
            // The comparison is exact and case-sensitive. A current code of "ar" selects id 2
            // only. A code matching neither entry leaves both unselected.
            if(languageList.get(i).getLang().equals(MultiLanguageUtil.getInstance().getLanguageCode())){
                languageList.get(i).setSelected(true);
            }
        }

        // addAll appends rather than replaces, so a second call to loadLanguages leaves four
        // entries in the view's list. notifyDataSetChanged must follow so the adapter redraws the
        // new items.
        mRootView.getCurList().addAll(languageList);
        mRootView.getCurAdapter().notifyDataSetChanged();

    }
    /**
     * 更新信息
     */
    public void saveInfo(String key,String value){
        // The map always holds exactly one entry, built from the key and value given.
        HashMap<String, Object> params = new HashMap<>();
        params.put(key, value);
        // The first subscribeOn keeps the request and its retries (3 tries, 2 seconds apart) on
        // the io scheduler. The later subscribeOn only moves the subscription, and so the
        // doOnSubscribe log, to the main thread.
        mModel.updateInfo(params).subscribeOn( Schedulers.io() )
                .retryWhen( new RetryWithDelay( 3, 2 ) )
                .doOnSubscribe( disposable -> {//在订阅系统事件之前添加事物方法
                    Log.i( TAG, "requestUploadFile: retry" );
                } )
                .subscribeOn( AndroidSchedulers.mainThread() ) // 在主线程中订阅信息
                .observeOn( AndroidSchedulers.mainThread() ) // 在主线程中接受订阅的消息
                .doFinally( () -> {//在事件序列完成之后添加事物方法
                    // doFinally runs once the stream completes, fails or is disposed by the
                    // lifecycle binding.
                    Log.i( TAG, "requestUploadFile: done" );
                } )
                .compose( RxLifecycleUtils.bindToLifecycle( mRootView ) ) // 绑定生命周期
                .subscribe( new UploadFileSubscriber( this, errorHandler ) );
    }


    /**
     * Runs on the ON_START lifecycle event, despite its name, and does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {

    }
}
