/*
 * Turns each emitted click into listener.innerClick on the ChatImageReceiveHolder, passing the
 * holder's position, the stored type and the clicked ImageView.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.widget.ImageView
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import io.reactivex.functions.Consumer

internal class ChatImageReceiveClickConsumer(val view:ImageView, val holder: ChatImageReceiveHolder, val type: TextChatType) : Consumer<Unit> {

    override fun accept(t: Unit?) {
        holder.run { listener.innerClick(position,type, view) }
    }
}
