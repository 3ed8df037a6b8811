/*
 * Deletes the stored text messages between the current user and one other user when its Single is
 * subscribed, then removes that user from HistoryMessageManager and emits true. The current user
 * comes from the shared preference key user_id and the other user from the constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrovio.lite.main.app.JoApplication;
import com.dorrovio.lite.main.app.chat.rtm.HistoryMessageManager;
import com.dorrovio.lite.main.app.greendao.TextMessageEntityDao;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

class DeleteMessagesSubscriber implements SingleOnSubscribe<Boolean> {

    final MessagesPresenter presenter;
    final int userId;

    DeleteMessagesSubscriber(MessagesPresenter presenter, int userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
        AbstractDao dao = ((JoApplication) Utils.getApp()).getDaoSession()
                .getTextMessageEntityDao();

        QueryBuilder builder = dao.queryBuilder();
        // Both conditions are combined with AND, so only rows matching this pair of users are
        // listed.
        builder.where(
                TextMessageEntityDao.Properties.MeID.eq(SPStaticUtils.getInt("user_id")),
                TextMessageEntityDao.Properties.UserID.eq(userId)
        );
        List entities = builder.list();
        LogUtils.eTag(presenter.TAG, "del size:" + entities.size());
        // deleteInTx removes all rows in one database transaction; an empty list deletes nothing
        // and still reaches the success call.
        dao.deleteInTx(entities);
        HistoryMessageManager.getInstance().remove(userId);
        // An exception thrown by any earlier step leaves subscribe before this line, and
        // Single.create delivers it as an error instead of true.
        emitter.onSuccess(true);
    }
}
