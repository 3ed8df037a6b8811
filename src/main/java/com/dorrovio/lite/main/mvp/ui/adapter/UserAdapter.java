/*
 * Shows User entries as rows of item_user, each bound by a UserItemHolder. The list given to the
 * constructor becomes the adapter's data, and no click forwarding is added here.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.User;
import com.dorrovio.lite.main.mvp.ui.holder.UserItemHolder;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_user;
    }

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<User> getHolder(@NonNull View v, int viewType) {
        UserItemHolder holder = new UserItemHolder(v);
        return holder;
    }
}
