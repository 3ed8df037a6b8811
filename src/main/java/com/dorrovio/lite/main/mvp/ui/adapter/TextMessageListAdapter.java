/*
 * Shows TextMessageEntity records from item_text_message_jny through TextMessageItemHolder. It
 * relays three kinds of holder click, voice, image and header, to one adapter-level listener. Each
 * relay takes the position the holder reports and reads the entry at that index of the data list.
 * It passes that entry with the clicked view and the view's id. A click is dropped when the
 * listener field is null.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.ui.holder.TextMessageItemHolder;

public class TextMessageListAdapter extends DefaultAdapter<TextMessageEntity> {

    /**
     * Protected, and starts with null as the data list.
     */
    protected TextMessageListAdapter() {
        super(null);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_text_message_jny;
    }

    @NonNull
    @Override
    public BaseHolder<TextMessageEntity> getHolder(@NonNull View v, final int viewType) {
        // One forwarding callback is created per holder, and it reads the listener field only when
        // a click arrives.
        TextMessageItemHolder itemHolder = new TextMessageItemHolder(v);
        itemHolder.setClickListener(new TextMessageItemHolder.OnItemHolderClickListener() {
            @Override
            public void onVoiceClick(View view, int position) {
                if (onItemHolderClickListener != null) {
                    // Data and position come from the row position reported by the holder.
                    onItemHolderClickListener.onVoiceClick(view, view.getId(), getInfos().get(position), position);
                }
            }

            @Override
            public void onImageClick(View view, int position) {
                // Image and header clicks use the same lookup as voice clicks; only the listener
                // method called is different.
                if (onItemHolderClickListener != null) {
                    onItemHolderClickListener.onImageClick(view, view.getId(), getInfos().get(position), position);
                }
            }

            @Override
            public void onHeaderClick(View view, int position) {
                if (onItemHolderClickListener != null) {
                    onItemHolderClickListener.onHeaderClick(view, view.getId(), getInfos().get(position), position);
                }
            }
        });
        return itemHolder;
    }


    public interface OnItemHolderClickListener<T> {
        void onVoiceClick(@NonNull View v, int viewId, @NonNull T data, int position);
        void onImageClick(@NonNull View v, int viewId, @NonNull T data, int position);
        void onHeaderClick(@NonNull View v, int viewId, @NonNull T data, int position);
    }

    protected OnItemHolderClickListener onItemHolderClickListener;
}
