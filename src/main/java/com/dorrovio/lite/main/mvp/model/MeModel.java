/*
 * Backs the Me tab's presenter with network calls. Each method fetches a Retrofit service from the
 * repository manager and returns its Observable without subscribing, so no request is sent until
 * the caller subscribes. The profile and affiliate calls pass straight through. The setting and
 * upload calls first shape their arguments into a field map or multipart parts. The gson and
 * application fields are set from outside and cleared in onDestroy.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.MeContract;
import com.dorrovio.lite.main.mvp.model.api.service.MeService;
import com.dorrovio.lite.main.mvp.model.api.service.PrivateVideosService;
import com.dorrovio.lite.main.mvp.model.entity.AffRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.MeEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Fragment-scoped model for the Me tab: own info, affiliate code, online setting and uploads.
 */
@FragmentScope
public class MeModel extends BaseModel implements MeContract.Model {
    /**
     * Package-visible and set after construction, so it is null until then and again after
     * onDestroy.
     */
    Gson gson;
    Application application;

    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MeEntity>> getMeInfo() {
        return mRepositoryManager.obtainRetrofitService(MeService.class).getMeInfo();
    }

    @Override
    public Observable<BaseResponse<AffRes>> affSend() {
        return mRepositoryManager.obtainRetrofitService(MeService.class).affSend();
    }

    @Override
    public Observable<BaseResponse<String>> updateInfo(int onlineSetting) {
        // Only online_setting goes into the body. For example, onlineSetting 1 gives the map
        // {online_setting: 1}, and no other profile field is sent.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("online_setting", onlineSetting);
        return mRepositoryManager.obtainRetrofitService(MeService.class).updateInfo(fields);
    }

    @Override
    public Observable<BaseResponse<String>> uploadLogFile(int type, File file) {
        // The file goes into a part named file under its own name. OkHttp reads the file when the
        // body is written, not at this point.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // The type travels as a plain-text part named description, so for example type 2 becomes
        // the text "2".
        return mRepositoryManager.obtainRetrofitService(MeService.class).uploadLogFile(
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type)), part);
    }

    @Override
    public Observable<BaseResponse<String>> uploadPrivateFile(int mediaType, File file) {
        // Same form as PrivateModel.uploadPrivateFile: the file under "medias" and the type.
        List<MultipartBody.Part> parts = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("medias", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .addFormDataPart("media_type", String.valueOf(mediaType))
                .build().parts();
        // Passed empty because the media type already rides in the parts, so no extra fields are
        // sent.
        Map<String, RequestBody> fields = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(PrivateVideosService.class).uploadPrivateFile(fields, parts);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first. Nulling the two fields afterwards drops this model's
        // references to the Gson and Application instances.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
