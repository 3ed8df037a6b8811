/* The app's list row holder (EasyRecyclerView style): written from the app's holders. */
package com.dorrovio.lite.main.mvp.ui.widget.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates its row layout into the parent list. Subclasses show one item in {@link #bind}.
 */
public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * attachToRoot is false, so the RecyclerView adds the row itself, while parent still supplies
     * the layout params.
     */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /** Shows one item; called by {@link RecyclerArrayAdapter} each time the row is bound. */
    public void bind(M data) {
    }
}
