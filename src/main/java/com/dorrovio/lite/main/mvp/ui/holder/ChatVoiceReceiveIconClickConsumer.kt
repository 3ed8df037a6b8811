package com.dorrovio.lite.main.mvp.ui.holder

import android.widget.ImageView
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import io.reactivex.functions.Consumer

internal class ChatVoiceReceiveIconClickConsumer(val view:ImageView, val holder: ChatVoiceReceiveHolder, val type: TextChatType) : Consumer<Unit> {

    /**
     * position is read when the click arrives, so it matches the item the holder shows at that
     * moment.
     */
    override fun accept(t: Unit?) {
        holder.run { listener.innerClick(position,type, view) }
    }
}
