/*
 * Called for each message. It sets the read flag to 1 and writes the message to the greenDAO
 * TextMessageEntity table with insertOrReplace. If the presenter's refreshPending flag is set, it
 * clears the flag and posts one "refresh_msg_list" event on the EventBus.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.Utils;
import com.dorrovio.lite.main.app.JoApplication;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;

import io.reactivex.functions.Consumer;

import org.simple.eventbus.EventBus;

class SaveMessageConsumer implements Consumer<TextMessageEntity> {
    final TextChatPresenter presenter;

    SaveMessageConsumer( TextChatPresenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void accept( TextMessageEntity msg ) throws Exception {
        // The flag is set before the write, so the stored row is already marked read.
        // insertOrReplace overwrites any row with the same key rather than adding a duplicate.
        msg.setRead( 1 );
        ( ( JoApplication ) Utils.getApp() ).getDaoSession().getTextMessageEntityDao().insertOrReplace( msg );
        // The flag is cleared before posting, so a batch of messages produces at most one refresh
        // event per time the flag is set.
        if ( presenter.refreshPending ) {
            presenter.refreshPending = false;
            EventBus.getDefault().post( true, "refresh_msg_list" );
        }
    }
}
