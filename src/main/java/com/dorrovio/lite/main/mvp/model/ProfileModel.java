/*
 * Activity-scoped model that sends info updates and a file upload through MeService from the
 * repository manager. updateInfo and updateHostInfo forward the same kind of key-value map to two
 * different service methods, and uploadFile builds a multipart form with one part. Every method
 * returns the service Observable unchanged, and onDestroy nulls the injected gson and application
 * after the base cleanup.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.ProfileContract;
import com.dorrovio.lite.main.mvp.model.api.service.MeService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class ProfileModel extends BaseModel implements ProfileContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ProfileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse<String>> updateInfo(HashMap<String, Object> postValue) {
        // The map is forwarded as given, so the caller decides which keys and values are sent.
        return mRepositoryManager.obtainRetrofitService(MeService.class).updateInfo(postValue);
    }

    @Override
    public Observable<BaseResponse<String>> updateHostInfo(HashMap<String, Object> postValue) {
        return mRepositoryManager.obtainRetrofitService(MeService.class).updateInfoHost(postValue);
    }

    @Override
    public Observable<BaseResponse<String>> uploadFile(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file part is labelled multipart/form-data rather than with the file's own type, and
        // okhttp reads the file only when the body is written.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        // The form holds only the file part, so index 0 is that part. The service receives both
        // its body and the whole part.
        List<MultipartBody.Part> parts = builder.build().parts();
        return mRepositoryManager.obtainRetrofitService(MeService.class).uploadFile(parts.get(0).body(), parts.get(0));
    }
}
