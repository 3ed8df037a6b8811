/*
 * Consumer for a Long stream that ignores the value. It empties the receiver presenter's message
 * list, refreshes its adapter and hides the given RecyclerView. Once the presenter's view is null
 * it does nothing.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.reactivex.functions.Consumer;

class VideoChatClearConsumer implements Consumer<Long> {
  final VideoChatReceiverPresenter presenter;
  final RecyclerView recyclerView;

  VideoChatClearConsumer(VideoChatReceiverPresenter presenter, RecyclerView recyclerView) {
    this.presenter = presenter;
    this.recyclerView = recyclerView;
  }

  @Override
  public void accept(Long aLong) throws Exception {
    if (presenter.mRootView == null) {
      return;
    }

    // The shared list is emptied before notifyDataSetChanged so the adapter redraws with no items.
    presenter.messages.clear();
    presenter.messageAdapter.notifyDataSetChanged();
    recyclerView.setVisibility(View.GONE);
  }
}
