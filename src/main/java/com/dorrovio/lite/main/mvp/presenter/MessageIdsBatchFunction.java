/*
 * Collects the ids of the message entries in a mixed entity list into one comma-separated string.
 * It then asks the messages model for the matching users in a single batchUserInfo call. Entries
 * of other types add no id.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.dorrovio.lite.main.mvp.contract.MessagesContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.Entity;
import com.dorrovio.lite.main.mvp.model.entity.MessageEntity;
import com.dorrovio.lite.main.mvp.model.entity.UserEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

class MessageIdsBatchFunction implements Function<List<? extends Entity>, Observable<BaseResponse<List<UserEntity>>>> {

    final MessagesPresenter presenter;

    MessageIdsBatchFunction(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<BaseResponse<List<UserEntity>>> apply(List<? extends Entity> list) throws Exception {
        // Joins the ids of the message entries into a comma-separated list.
        StringBuilder builder = new StringBuilder();
        // index counts every element, not only messages, because the comma rule compares it with
        // the full list size.
        int index = 0;
        for (Entity entity : list) {
            if (entity instanceof MessageEntity) {
                builder.append(((MessageEntity) entity).getId());
                // No comma follows the element at the last position: ids 3, 7 and 9 give "3,7,9".
                if (index != list.size() - 1) {
                    builder.append(",");
                }
            }
            index++;
        }
        LogUtils.eTag(presenter.TAG, "ids : " + builder.toString());
        // An empty input list yields an empty string, and that string is still sent to
        // batchUserInfo.
        return ((MessagesContract.Model) presenter.mModel).batchUserInfo(builder.toString());
    }
}
