package com.dorrovio.lite.main.app.noti;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.app.JoApplication;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.app.greendao.TextMessageEntityDao;
import com.dorrovio.lite.main.mvp.ui.activity.HomeActivity;
import com.dorrovio.lite.main.mvp.ui.activity.TextChatActivity;

import java.util.List;

/**
 * Intent of a chat notification (types 1 and 2): the chat with the sender of the newest message
 * received by the signed-in user, or the home screen when there is none.
 */
public class ChatIntentFactory implements IntentAPI {
    private final Context context;

    public ChatIntentFactory(Context context) {
        this.context = context;
    }

    /** The newest message the signed-in user received, or null. */
    static TextMessageEntity lastReceived(Context context) {
        Context app = context.getApplicationContext();
        // Without JoApplication or its DAO session there is no store to read, so the home screen
        // opens instead.
        if (!(app instanceof JoApplication) || ((JoApplication) app).getDaoSession() == null) return null;
        // Only rows owned by the stored user_id and sent by the peer (self 0), newest time first,
        // one row at most.
        List<TextMessageEntity> last = ((JoApplication) app).getDaoSession().getTextMessageEntityDao().queryBuilder()
                .where(TextMessageEntityDao.Properties.MeID.eq(SPStaticUtils.getInt("user_id")),
                        TextMessageEntityDao.Properties.Self.eq(0))
                .orderDesc(TextMessageEntityDao.Properties.Time)
                .limit(1)
                .list();
        return last.isEmpty() ? null : last.get(0);
    }

    @Override
    public Intent getIntent() {
        TextMessageEntity m = lastReceived(context);
        // The chat opens on the peer (userID) with the peer's stored name and portrait, not the
        // sender fields.
        Intent intent = m == null ? new Intent(context, HomeActivity.class)
                : TextChatActivity.createIntent(context, m.getUserID(), m.getOtherNickName(), m.getOtherPortrait(), m.isVip(), m.getOnline());
        // Required because the context may be a service or the application rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
