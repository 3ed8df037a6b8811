/*
 * Fragment-scoped model whose one request, bindPhone, wraps the entered code in a BindPhoneReq and
 * sends it through MeService, returning that Observable untouched. onDestroy runs the base cleanup
 * and then nulls the injected gson and application.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputCodeContract;
import com.dorrovio.lite.main.mvp.model.api.service.MeService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.BindPhoneReq;

import io.reactivex.Observable;

@FragmentScope
public class PhoneBindingInputCodeModel extends BaseModel implements PhoneBindingInputCodeContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public PhoneBindingInputCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> bindPhone(String phoneCode) {
        // phoneCode is not checked here, so an empty or null value goes straight into the request
        // object and reaches the service call unchanged.
        BindPhoneReq req = new BindPhoneReq(phoneCode);
        return mRepositoryManager.obtainRetrofitService(MeService.class).bindPhone(req);
    }
}
