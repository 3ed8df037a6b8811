/*
 * Each emitted click calls innerClick on the ChatVoiceSendHolder listener with its position and
 * type, passing a content TextView instead of the stored view.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.View
import android.widget.TextView
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import io.reactivex.functions.Consumer

internal class ChatVoiceSendContentClickConsumer(val view: View, val holder: ChatVoiceSendHolder, val type: TextChatType) : Consumer<Unit> {

    override fun accept(t: Unit?) {
        holder.run {
            // The TextView is looked up by id inside view on every click.
            listener.innerClick(position,type, view.findViewById<TextView>(R.id.txt_chat_item_voice_send_content))
        }
    }
}
