/*
 * Binds a conversation list row from a MessageEntity: the sender name, a preview chosen by
 * message_type, the time, online and unread indicators, the VIP badge and a circular avatar with a
 * default placeholder. Everything is set inside itemView.apply, so the unqualified findViewById
 * calls search this row's views.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.app.language.MultiLanguageUtil
import com.dorrovio.lite.main.app.utils.formatMessageTime
import com.dorrovio.lite.main.mvp.model.entity.Entity
import com.dorrovio.lite.main.mvp.model.entity.MessageEntity
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder

class MessageItemHolder(p: ViewGroup) : BaseViewHolder<Entity>(p, R.layout.item_message) {
    override fun bind(data: Entity) {
        // Throws ClassCastException for any Entity that is not a MessageEntity.
        val mMessageEntity = data as MessageEntity
        itemView.apply {
            findViewById<TextView>(R.id.tv_message_name).text = mMessageEntity.nick_name
            findViewById<TextView>(R.id.tv_message_text).apply {
                // Types 1 to 3 (image, gift, voice) show a bracketed label instead of the text;
                // unknown types show an empty preview.
                text = when(mMessageEntity.message_type){
                    0 -> mMessageEntity.message_info
                    1 -> "[${context.getString(R.string.hint_image)}]"
                    2 -> "[${context.getString(R.string.gift)}]"
                    3 -> "[${context.getString(R.string.voice)}]"
                    else -> ""
                }
                // Saved language 1 right-aligns the preview, and every other language aligns it
                // left; Gravity.RIGHT and LEFT are absolute sides, not start and end.
                gravity =  when(MultiLanguageUtil.getInstance().getSavedLanguage()){
                    1 -> Gravity.RIGHT
                    else -> Gravity.LEFT
                }
            }
            // time is passed to formatMessageTime unchanged, whereas OfficialHolder multiplies its
            // time by 1000 first.
            findViewById<TextView>(R.id.tv_time_text).text = formatMessageTime(mMessageEntity.time)
            findViewById<TextView>(R.id.tv_message_online).apply {
                visibility =
                    if (mMessageEntity.online == 1) View.VISIBLE else View.GONE
            }
            // readed 0 shows the unread dot; any other value hides it.
            findViewById<View>(R.id.view_message_unread).visibility =
                if (mMessageEntity.readed == 0) View.VISIBLE else View.GONE


            // The VIP badge follows the entity's own flag here, not a stored user preference.
            findViewById<ImageView>(R.id.iv_vip).visibility = if(mMessageEntity.isIs_vip)View.VISIBLE else View.GONE

            Glide.with(itemView)
                .load(mMessageEntity.portrait)
                .placeholder(R.drawable.head_default)
                .circleCrop()
                .into(findViewById<ImageView>(R.id.iv_message_header))
        }
    }
}
