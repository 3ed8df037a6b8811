/*
 * Flattens a batch user response into a stream of single users, so each user can be emitted and
 * handled separately downstream.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.UserEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProcessMessagesUserListFlattenFunction implements Function<BaseResponse<List<UserEntity>>, ObservableSource<UserEntity>> {


    final MessagesPresenter presenter;

    ProcessMessagesUserListFlattenFunction(MessagesPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public ObservableSource<UserEntity> apply(BaseResponse<List<UserEntity>> userListResult) throws Exception {
        // Null or empty data yields an empty Observable that completes at once, so nothing is
        // emitted and nothing fails. The response code is not checked, so any data in the reply
        // flows on regardless of code.
        if (userListResult.getData() != null && !userListResult.getData().isEmpty()) {
            return Observable.fromIterable(userListResult.getData());
        } else {
            return Observable.empty();
        }
    }
}
