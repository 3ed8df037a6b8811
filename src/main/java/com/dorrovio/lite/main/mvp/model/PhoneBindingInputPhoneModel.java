/*
 * Fragment-scoped model whose one request, sendCode, wraps a phone number in a SendCodeReq and
 * sends it through MeService, returning that Observable untouched. onDestroy runs the base cleanup
 * and then nulls the injected gson and application.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputPhoneContract;
import com.dorrovio.lite.main.mvp.model.api.service.MeService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.SendCodeReq;

import io.reactivex.Observable;

@FragmentScope
public class PhoneBindingInputPhoneModel extends BaseModel implements PhoneBindingInputPhoneContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public PhoneBindingInputPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse<String>> sendCode(String phone) {
        // phone is not checked or reformatted here, so an empty or null value goes straight into
        // the request object and reaches the service call unchanged.
        SendCodeReq codeReq = new SendCodeReq(phone);
        return mRepositoryManager.obtainRetrofitService(MeService.class).sendCode(codeReq);
    }
}
