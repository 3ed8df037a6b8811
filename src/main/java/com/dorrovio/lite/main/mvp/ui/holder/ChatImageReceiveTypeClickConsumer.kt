/*
 * Each Unit this consumer receives calls innerClick on the ChatImageReceiveHolder listener,
 * passing the holder's position, the fixed type and the ImageView.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.widget.ImageView
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import io.reactivex.functions.Consumer

internal class ChatImageReceiveTypeClickConsumer(val view:ImageView, val holder: ChatImageReceiveHolder, val type: TextChatType) : Consumer<Unit> {

    override fun accept(t: Unit?) {
        holder.run { listener.innerClick(position,type, view) }
    }
}
