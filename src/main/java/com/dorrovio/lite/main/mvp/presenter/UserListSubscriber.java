/*
 * Merges one page of users into the presenter's shared list and tells the adapter what changed. On
 * refresh the list is cleared and the whole adapter redrawn; otherwise new users are appended and
 * only their range is announced.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.User;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserListSubscriber extends ErrorHandleSubscriber<List<User>> {

    final UserPresenter presenter;
    final boolean refresh;

    UserListSubscriber(UserPresenter presenter, RxErrorHandler rxErrorHandler, boolean refresh) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(List<User> users) {
        // The id of the last user becomes the cursor for the next page; an empty page keeps it.
        if (!users.isEmpty()) presenter.page = users.get(users.size() - 1).getId();
        if (refresh) presenter.users.clear();
        // count is the size before adding, i.e. the first inserted position: with 10 users and a
        // page of 5, items 10 to 14 are announced.
        presenter.count = presenter.users.size();
        presenter.users.addAll(users);
        if (refresh) presenter.adapter.notifyDataSetChanged();
        else presenter.adapter.notifyItemRangeInserted(presenter.count, users.size());
    }
}
