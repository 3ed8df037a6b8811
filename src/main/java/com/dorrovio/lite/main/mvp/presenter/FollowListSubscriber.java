/*
 * Merges one page of FollowEntity results into FollowPresenter's shared follows list and tells the
 * presenter's adapter what changed. It reads and writes the presenter's page, insertStart, follows
 * and adapter fields directly. The refresh flag fixed at construction decides between replacing
 * the list and appending to it. Responses whose code is not "0" change nothing.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.FollowContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FollowListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<FollowEntity>>> {
    final FollowPresenter presenter;
    final boolean refresh;

    FollowListSubscriber(FollowPresenter presenter, RxErrorHandler mErrorHandler, boolean refresh) {
        super(mErrorHandler);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseResponse<List<FollowEntity>> value) {
        if ("0".equals(value.getCode())) {
            // The data is copied into a fresh list so that null data counts as an empty page;
            // list.size() is then the exact count to insert.
            List<FollowEntity> list = new ArrayList<>();
            if (value.getData() != null) {
                list.addAll(value.getData());
            }
            // A refresh resets the next page to 2; otherwise the counter advances, for example
            // from 3 to 4.
            presenter.page = refresh ? 2 : presenter.page + 1;
            if (refresh) {
                presenter.follows.clear();
            }
            // This index is taken before addAll, so it points at the first new row. With 20 rows
            // held and 10 arriving, rows 20 to 29 are reported as inserted.
            presenter.insertStart = presenter.follows.size();
            presenter.follows.addAll(list);
            if (refresh) {
                // The empty state is only shown after a refresh, because an appended empty page
                // leaves earlier rows visible.
                if (presenter.follows.isEmpty()) {
                    presenter.mRootView.showEmpty();
                }
                // After clear(), the earlier positions are invalid, so a full redraw is used
                // rather than a range insert.
                presenter.adapter.notifyDataSetChanged();
            } else {
                presenter.adapter.notifyItemRangeInserted(presenter.insertStart, list.size());
            }
        }
    }
}
