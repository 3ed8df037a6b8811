/*
 * Binds one feed entry to a row: author name, publish time, like count, text, a filled or empty
 * heart for the liked state, the author portrait, and a nested three-column grid of the entry's
 * media items. The constructor builds the grid once, over a list that this holder owns. Each
 * setData call refills that same list in place and notifies the adapter, so a recycled row shows
 * the new entry's media without a new adapter. Clicks on the like area and on grid items go to
 * wrapper listener objects built with this holder; the callback they can reach is set through
 * setOnItemHolderClickListener.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.dorrovio.lite.main.R;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.ui.adapter.PrivateVideoListAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class FeedItemHolder extends BaseHolder<FeedEntity> {

    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rect_list_private_video)
    RecyclerView rectListPrivateVideo;
    @BindView(R.id.tv_time_ago)
    TextView tvTimeAgo;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_feed_heart)
    ImageView ivFeedHeart;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_feed_like)
    LinearLayout llFeedLike;

    /**
     * Callback for like and media clicks, left null until setOnItemHolderClickListener runs;
     * package-visible so the wrapper listeners, which receive this holder, can reach it.
     */
    OnItemHolderClickListener itemClickListener;
    /**
     * Backing list shared with the grid adapter; it must keep its identity, because the adapter is
     * given this list only once, in the constructor.
     */
    List<PrivateVideo> privateVideos;

    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter privateVideoAdapter;
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public FeedItemHolder(View itemView) {
        super(itemView);

        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
        privateVideos = new ArrayList<>();
        // The adapter keeps the list reference, so later clear/addAll calls on privateVideos
        // change what it shows without replacing the adapter.
        privateVideoAdapter = new PrivateVideoListAdapter(privateVideos);
        // Three columns per grid row, so for example five media items fill two rows (3 + 2).
        layoutManager = new GridLayoutManager(itemView.getContext(), 3);
        rectListPrivateVideo.setLayoutManager(layoutManager);
        rectListPrivateVideo.setAdapter(privateVideoAdapter);
        privateVideoAdapter.notifyDataSetChanged();
    }


    @Override
    public void setData(@NonNull FeedEntity feedEntity, int position) {
        // The click wrapper is rebuilt on every bind because a recycled holder is bound to a
        // different position each time.
        llFeedLike.setOnClickListener(new FeedLikeClickListener(this, position));
        tvName.setText(feedEntity.getUser_nick());
        // Appending "" passes a String to setText even when a getter returns a number, which keeps
        // an int from going to the setText overload that takes a resource id; a null value shows
        // as the text "null".
        tvTimeAgo.setText(feedEntity.getPublish_time() + "");
        tvLike.setText(feedEntity.getHeart() + "");
        tvContent.setText(feedEntity.getContent() + "");
        if (feedEntity.isLiked()) {
            ivFeedHeart.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_heart_selected));
        } else {
            ivFeedHeart.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_heart_normal));
        }
        imageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl.builder()
                        .url(feedEntity.getUser_portrait())
                        .imageView(ivHeader)
                        .placeholder(R.drawable.ic_image_placeholder)
                        .build());

        // Clear then addAll replaces the previous entry's media rather than appending to it;
        // addAll throws if getMulti_media returns null.
        privateVideos.clear();
        privateVideos.addAll(feedEntity.getMulti_media());
        ((PrivateVideoListAdapter) privateVideoAdapter).setOnItemClickListener(new FeedItemClickListener(this));
        // Notifying after the refill makes the grid redraw with the new items, since the list was
        // changed behind the adapter's back.
        privateVideoAdapter.notifyDataSetChanged();

    }

    public void setOnItemHolderClickListener(OnItemHolderClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Callbacks for the two kinds of click in a feed row: a media item in the grid, and the like
     * area.
     */
    public interface OnItemHolderClickListener {
        void onPrivateItemClick(View view, int position, PrivateVideo item);

        void onLikeClick(View view, int position);
    }
}
