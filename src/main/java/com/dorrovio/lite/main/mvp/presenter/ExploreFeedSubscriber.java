/*
 * Applies one page of explore feed results to the presenter's shared list and adapter. It writes
 * the presenter's page, feeds and insertStart fields directly, and it notifies a RecyclerView
 * adapter, so it must run on the main thread; ExplorePresenter observes on the main thread before
 * subscribing it.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ExploreFeedSubscriber extends ErrorHandleSubscriber<BaseResponse<List<FeedEntity>>> {
        final ExplorePresenter presenter;
        /**
         * True when page 1 was requested; it chooses between replacing the list and appending to
         * it.
         */
        final boolean refresh;

        ExploreFeedSubscriber(ExplorePresenter presenter, RxErrorHandler errorHandler, boolean refresh) {
            super(errorHandler);
            this.presenter = presenter;
            this.refresh = refresh;
        }

        @Override
        public void onNext(BaseResponse<List<FeedEntity>> listBaseResponse) {
            String code = listBaseResponse.getCode();
            // With any other code nothing changes here: page, feeds and the adapter stay as they
            // were. Errors go to RxErrorHandler instead.
            if ("0".equals(code)) {
                List<FeedEntity> list = listBaseResponse.getData();
                // Example: after a refresh, page becomes 2, the next page to ask for; a load-more
                // of page 3 moves it to 4.
                presenter.page = refresh ? 2 : presenter.page + 1;
                if (refresh)
                    presenter.feeds.clear();
                // Taken before addAll so the insert range starts at the first new row: with 10
                // rows listed and 10 arriving, rows 10 to 19 are announced.
                presenter.insertStart = presenter.feeds.size();
                presenter.feeds.addAll(list);
                if (refresh)
                    presenter.adapter.notifyDataSetChanged();
                else
                    presenter.adapter.notifyItemRangeInserted(presenter.insertStart, list.size());
            }
        }
    }
