/*
 * Loads one page of conversation summaries from the local database when a Single subscribes. The
 * query filters by the current user id read from SPStaticUtils under "user_id" and keeps rows
 * whose UserID is above zero. Rows are grouped so each UserID appears once, newest Time first, 20
 * per page. Each row is mapped to a MessageEntity, and the list is emitted with onSuccess.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.database.Cursor;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.app.JoApplication;
import com.dorrovio.lite.main.app.greendao.TextMessageEntityDao;
import com.dorrovio.lite.main.mvp.model.entity.MessageEntity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class MessageListLoader implements SingleOnSubscribe<List<MessageEntity>> {

    final MessagesPresenter presenter;

    MessageListLoader(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(SingleEmitter<List<MessageEntity>> emitter) throws Exception {
        List<MessageEntity> list = new ArrayList<>();
        // OFFSET counts rows, so pageIndex is the number of groups skipped: pageIndex 0 gives
        // groups 1 to 20, and pageIndex 20 gives groups 21 to 40.
        String sql = "select *, count(distinct " + TextMessageEntityDao.Properties.UserID.columnName + ") from " +
                "TEXT_MESSAGE_ENTITY where " +
                TextMessageEntityDao.Properties.MeID.columnName + " = ? and " +
                TextMessageEntityDao.Properties.UserID.columnName + " > ? group BY " +
                TextMessageEntityDao.Properties.UserID.columnName + " order by " +
                TextMessageEntityDao.Properties.Time.columnName + " desc  limit 20 " + "offset " + presenter.pageIndex;
        JoApplication application = (JoApplication) presenter.application;
        // The user id and 0 are bound as strings to the two placeholders, so only rows of this
        // user with a positive UserID are counted.
        Cursor cursor = application.getDaoSession().getDatabase().rawQuery(sql, new String[]{String.valueOf(SPStaticUtils.getInt("user_id")), String.valueOf(0)});
        if (cursor != null) {
            try {
                // moveToFirst is false on an empty result, so no rows means an empty list is
                // emitted.
                if (cursor.moveToFirst()) {
                    do {
                        MessageEntity item = new MessageEntity();
                        // Column indexes are looked up by name for every row; the entity id is
                        // taken from the UserID column.
                        item.setId(cursor.getInt(cursor.getColumnIndex(TextMessageEntityDao.Properties.UserID.columnName)));
                        item.setMessage_info(cursor.getString(cursor.getColumnIndex(TextMessageEntityDao.Properties.Message_info.columnName)));
                        item.setMessage_type(cursor.getInt(cursor.getColumnIndex(TextMessageEntityDao.Properties.Message_type.columnName)));
                        item.setNick_name(cursor.getString(cursor.getColumnIndex(TextMessageEntityDao.Properties.Other_nick_name.columnName)));
                        item.setPortrait(cursor.getString(cursor.getColumnIndex(TextMessageEntityDao.Properties.Other_portrait.columnName)));
                        item.setTime(cursor.getLong(cursor.getColumnIndex(TextMessageEntityDao.Properties.Time.columnName)));
                        item.setReaded(cursor.getInt(cursor.getColumnIndex(TextMessageEntityDao.Properties.Read.columnName)));
                        list.add(item);
                    } while (cursor.moveToNext());
                }
            } finally {
                // The cursor is closed even when mapping throws; the exception then leaves
                // subscribe, and RxJava delivers it to the Single's onError.
                cursor.close();
            }
        }
        // A null cursor also reaches this line, emitting an empty list.
        emitter.onSuccess(list);
    }
}
