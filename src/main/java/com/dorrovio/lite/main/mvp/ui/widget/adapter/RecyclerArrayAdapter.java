/* The app's list adapter (EasyRecyclerView style): written from the app's callers. */
package com.dorrovio.lite.main.mvp.ui.widget.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of items with row click listeners and an optional load-more footer as the last row.
 * Subclasses make rows in {@link #OnCreateViewHolder} and may pick row types in {@link #getViewType}.
 * Positions given to the listeners and to getItem are item positions.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Receives the item position of a tapped row. It is never called for the footer, which gets no
     * click listener.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Return true to consume the long press; the adapter passes this result back to the view.
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Reserved for the footer row. getViewType must not return this value, because
     * onCreateViewHolder would then build the footer for an item.
     */
    private static final int TYPE_FOOTER = -0x4d4f5245;

    private final Context context;
    /**
     * getAllData returns this same list, not a copy, so changing it directly sends no change
     * notifications.
     */
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private View footerView;
    private OnLoadMoreListener loadMoreListener;
    /**
     * True while the footer row is part of the list; stopMore and resumeMore toggle it.
     */
    private boolean moreShown;

    public RecyclerArrayAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public List<T> getAllData() {
        return items;
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Returns null instead of throwing for out-of-range positions, including the footer position
     * items.size().
     */
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void add(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void insert(T item, int index) {
        items.add(index, item);
        notifyItemInserted(index);
    }

    /**
     * Null or empty input changes nothing and sends no notification. With 3 items, adding 2
     * notifies a range that starts at 3 with a count of 2, covering positions 3 and 4.
     */
    public void addAll(Collection<? extends T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void update(T item, int position) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void remove(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * A full refresh, since every position changes.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    /** Adds the load-more footer; the listener is called each time the footer comes into view. */
    public void setMore(View view, OnLoadMoreListener listener) {
        // A full refresh, because the footer row appears and any earlier footer is replaced.
        footerView = view;
        loadMoreListener = listener;
        moreShown = true;
        notifyDataSetChanged();
    }

    /** Hides the footer until {@link #resumeMore}. */
    public void stopMore() {
        if (moreShown) {
            moreShown = false;
            // The footer sits right after the items: with 5 items, it is at position 5.
            notifyItemRemoved(items.size());
        }
    }

    public void resumeMore() {
        // Does nothing if setMore never supplied a footer or if the footer is already showing.
        if (footerView != null && !moreShown) {
            moreShown = true;
            notifyItemInserted(items.size());
        }
    }

    private boolean isFooter(int position) {
        return moreShown && footerView != null && position == items.size();
    }

    @Override
    public final int getItemCount() {
        // Counts the items plus one footer row when it is shown: 5 items with the footer give 6.
        return items.size() + (moreShown && footerView != null ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : getViewType(position);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // A view can have only one parent, so the footer is detached from any list that held
            // it before it is wrapped in a new holder.
            if (footerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) footerView.getParent()).removeView(footerView);
            }
            footerView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A bare holder; onBindViewHolder returns before calling bind for the footer.
            return new BaseViewHolder<Object>(footerView) {
            };
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than bind time, so a row that has moved reports its
                // current position. NO_POSITION, seen for example while the row is being removed,
                // is ignored.
                int position = holder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                // Without a listener, or with no position, the press is not consumed.
                return itemLongClickListener != null && position != RecyclerView.NO_POSITION
                        && itemLongClickListener.onItemLongClick(v, position);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // Called after the layout pass, so the listener may change the list.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    // Rechecked because stopMore may run between posting this runnable and running
                    // it.
                    if (loadMoreListener != null && moreShown) {
                        loadMoreListener.onLoadMore();
                    }
                }
            });
            return;
        }
        // Item positions match adapter positions because the footer comes only after the last
        // item.
        holder.bind(getItem(position));
    }
}
