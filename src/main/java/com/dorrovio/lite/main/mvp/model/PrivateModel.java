/*
 * Activity-scoped model that pages through a list of private videos, deletes one item by its media
 * id and uploads a file as multipart form data, all through PrivateVideosService from the
 * repository manager. Each method returns the service Observable unchanged. onDestroy nulls the
 * injected gson and application after the base cleanup.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.PrivateContract;
import com.dorrovio.lite.main.mvp.model.api.service.PrivateVideosService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.DeleteMediaReq;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PrivateModel extends BaseModel implements PrivateContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public PrivateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse<List<PrivateVideo>>> getPrivateMyList(int pgNum) {
        return mRepositoryManager.obtainRetrofitService(PrivateVideosService.class).getPrivateMyList(pgNum);
    }

    @Override
    public Observable<BaseResponse<String>> deletePrivate(int mediaId) {
        // The media id travels inside a DeleteMediaReq request object, not as a bare number.
        return mRepositoryManager.obtainRetrofitService(PrivateVideosService.class).deleteMyPrivate(new DeleteMediaReq(mediaId));
    }

    @Override
    public Observable<BaseResponse<String>> uploadPrivateFile(int mediaType, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file part is labelled multipart/form-data rather than with the file's own media
        // type, and okhttp reads the file only when the request body is written.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("medias", file.getName(), requestBody);
        // mediaType is sent as decimal text, so 2 becomes "2".
        builder.addFormDataPart("media_type", String.valueOf(mediaType));
        // parts() keeps the order of the addFormDataPart calls, so index 0 is the medias file part
        // and index 1 is the media_type part. Reordering the two calls above would swap the map
        // entries below.
        List<MultipartBody.Part> parts = builder.build().parts();
        Map<String, RequestBody> description = new HashMap<>();
        description.put("medias", parts.get(0).body());
        description.put("media_type", parts.get(1).body());
        return mRepositoryManager.obtainRetrofitService(PrivateVideosService.class).uploadPrivateFile(description, parts);
    }
}
