/*
 * Flattens a batch user response into a stream of single users, so the observer downstream handles
 * each user one at a time.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.UserEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class UserListFlattenFunction implements Function<BaseResponse<List<UserEntity>>, ObservableSource<UserEntity>> {

    final MessagesPresenter presenter;

    UserListFlattenFunction(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<UserEntity> apply(BaseResponse<List<UserEntity>> listBaseResponse) throws Exception {
        // Null data or an empty list both become an empty stream, which completes at once instead
        // of failing on null.
        if (listBaseResponse.getData() != null && !listBaseResponse.getData().isEmpty()) {
            return Observable.fromIterable(listBaseResponse.getData());
        } else {
            return Observable.fromIterable(new ArrayList<UserEntity>());
        }
    }
}
