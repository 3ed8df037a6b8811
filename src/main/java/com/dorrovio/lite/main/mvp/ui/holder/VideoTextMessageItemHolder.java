/*
 * Shows a message entity as a nickname line and a text line, with no images. The constructor
 * caches the AppComponent and ImageLoader as the other holders do, but setData only copies
 * getNick_name and getMessageInfo into the two text views. onRelease drops all four references.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;

public class VideoTextMessageItemHolder extends BaseHolder<TextMessageEntity> {

    @BindView(R.id.tv_text)
    TextView tvText;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public VideoTextMessageItemHolder(View itemView) {
        super(itemView);
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull TextMessageEntity data, int position) {
        // A null from either getter shows as empty text, because TextView treats a null
        // CharSequence as empty.
        String nickname = data.getNick_name();
        tvNickname.setText(nickname);
        tvText.setText(data.getMessageInfo());
    }

    @Override
    protected void onRelease() {
        this.tvText = null;
        this.tvNickname = null;
        this.appComponent = null;
        this.imageLoader = null;
    }
}
