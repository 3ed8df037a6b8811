/* Stand-in for the view properties that the Kotlin Android Extensions plugin generates for
 * layout item_video_chat (the plugin is not part of this build): each looks its view up by id. */
package kotlinx.android.synthetic.main.item_video_chat.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrovio.lite.main.R

val View.tv_name: TextView get() = findViewById(R.id.tv_name)
val View.tv_online: TextView get() = findViewById(R.id.tv_online)
val View.iv_flag: ImageView get() = findViewById(R.id.iv_flag)
val View.tv_nation: TextView get() = findViewById(R.id.tv_nation)
val View.tv_info: TextView get() = findViewById(R.id.tv_info)
val View.tv_age: TextView get() = findViewById(R.id.tv_age)
val View.iv_avatar: ImageView get() = findViewById(R.id.iv_avatar)
