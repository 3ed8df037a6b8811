/*
 * Shows TextMessageEntity items in a list, using one row layout and one holder type for every view
 * type.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import com.dorrovio.lite.main.R;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.ui.holder.VideoTextMessageItemHolder;

import java.util.List;

public class VideoTextChatListAdapter extends DefaultAdapter<TextMessageEntity> {

    public VideoTextChatListAdapter(List<TextMessageEntity> infos) {
        super(infos);

    }
    @Override
    public int getLayoutId(int viewType) {
        // The viewType argument is ignored, so every row inflates the same layout.
        return R.layout.item_video_text_message;
    }

    @NonNull
    @Override
    public BaseHolder<TextMessageEntity> getHolder(@NonNull View v, int viewType) {
        // Each row gets a VideoTextMessageItemHolder around the inflated view, whatever viewType
        // is passed.
        return new VideoTextMessageItemHolder(v);
    }
}
