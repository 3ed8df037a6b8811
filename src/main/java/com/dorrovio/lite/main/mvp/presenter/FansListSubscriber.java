/*
 * Handles one page of a follow-list request for FollowPresenter. On code "0" it replaces or
 * extends the presenter's follows list, moves the page counter and tells the adapter what changed.
 * Any other code is ignored here, and stream errors go to the RxErrorHandler given to the
 * superclass.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.FollowContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FansListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<FollowEntity>>> {
    final FollowPresenter presenter;
    /**
     * True clears the list and restarts paging, while false appends to what is already shown.
     */
    final boolean isRefresh;

    FansListSubscriber(FollowPresenter presenter, RxErrorHandler handler, boolean isRefresh) {
        super(handler);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(BaseResponse<List<FollowEntity>> res) {
        if ("0".equals(res.getCode())) {
            List<FollowEntity> followEntities = new ArrayList<>();
            // Null data is treated as an empty page, so later steps still run and the page counter
            // still advances.
            if (res.getData() != null) {
                followEntities.addAll(res.getData());
            }
            // After a refresh the next request is page 2; otherwise the counter is incremented, so
            // page 3 becomes 4.
            presenter.page = isRefresh ? 2 : presenter.page + 1;
            if (isRefresh) presenter.follows.clear();
            // Taken after the clear and before the add: with 20 items shown and 10 new ones, the
            // adapter is told of 10 items inserted at position 20.
            presenter.insertStart = presenter.follows.size();//上次记录的大小
            presenter.follows.addAll(followEntities);
            if (isRefresh) {
                if (presenter.follows.isEmpty()) {
                    presenter.mRootView.showEmpty();
                }
                presenter.adapter.notifyDataSetChanged();
            } else {
                presenter.adapter.notifyItemRangeInserted(presenter.insertStart, followEntities.size());
            }
        }
    }
}
