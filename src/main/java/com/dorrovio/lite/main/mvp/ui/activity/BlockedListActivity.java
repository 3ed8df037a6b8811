/*
 * Shows the blocked accounts in a RecyclerView and lets the user unblock one through a
 * confirmation dialog. Dagger supplies the list, adapter, layout manager and selected entry.
 * initData wires the listeners and the adapter, and each onResume asks the presenter to load the
 * blacklist. The presenter reports back through the View contract: loading turns the swipe spinner
 * on and hides the empty text, showEmpty reveals that text, and goToNext removes selectedEntity
 * from the list and refreshes the adapter. Pulling to refresh is disabled.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.R2;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.DaggerBlockedListComponent;
import com.dorrovio.lite.main.mvp.contract.BlockedListContract;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;
import com.dorrovio.lite.main.mvp.presenter.BlockedListPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.BlockedListAdapter;

import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

public class BlockedListActivity extends BaseV2Activity<BlockedListPresenter> implements BlockedListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R2.id.swipe_refresh_layout_blocked)
    SwipeRefreshLayout swipeRefreshLayoutBlocked;
    @BindView(R2.id.rec_list_blocked)
    RecyclerView recListBlocked;
    @BindView(R2.id.txt_empty)
    TextView txtEmpty;

    /**
     * May be null, and it is passed as is to ArmsUtils.configRecyclerView.
     */
    @Inject
    @Nullable
    RecyclerView.LayoutManager layoutManager;
    /**
     * The list returned by getCurList and edited in goToNext.
     */
    @Inject
    List<BlockedEntity> blockedList;
    @Inject
    BlockedListAdapter adapter;
    /**
     * The entry that the dialog and goToNext act on. When it is null, the dialog shows no name.
     */
    @Inject
    @Nullable
    BlockedEntity selectedEntity;
    @BindView(R2.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;


    @Override
    public RecyclerView.Adapter getCurAdapter() {
        return adapter;
    }

    @Override
    public List<BlockedEntity> getCurList() {
        return blockedList;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_blocked_list;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The swipe layout serves only as a loading spinner, and user pulls are disabled.
        swipeRefreshLayoutBlocked.setEnabled(false);
        toolbarTitleTemplateOne.setText(getString(R.string.title_blocked_list));
        setupList();
    }
    private void setupList(){
        swipeRefreshLayoutBlocked.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BlockedItemClickListener(this));
        adapter.setOnItemHolderClickListener(new BlockedButtonClickListener(this));
		recListBlocked.setAdapter(adapter);
        ArmsUtils.configRecyclerView(recListBlocked, layoutManager);
    }

    /**
     * Builds the confirmation dialog from layout_unblock_dialog and binds its views through
     * ViewHolder. Both button listeners receive the shown dialog instance.
     */
    public void showUnblockDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.layout_unblock_dialog,null,false);
        builder.setView(dialog_view);
        ViewHolder viewHolder = new ViewHolder(dialog_view);
        if (selectedEntity != null){
            viewHolder.tvInfo.setText(selectedEntity.getNick_name() + "?");
        }
        // show() creates and displays the dialog at once, so the listeners are attached while it
        // is already visible.
        AlertDialog dialog = builder.show();
        viewHolder.rlUnblock.setOnClickListener(new BlockedUnblockClickListener(this,dialog));
        viewHolder.rlCancel.setOnClickListener(new BlockedDialogDismissListener(this,dialog));
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).d("showLoading");
        swipeRefreshLayoutBlocked.setRefreshing(true);
        txtEmpty.setVisibility(View.GONE);

    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).d("hideLoading");
        swipeRefreshLayoutBlocked.setRefreshing(false);

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.showMessage(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back, not only at creation.
        mPresenter.loadBlacklist();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBlockedListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        // Pulls are disabled, so this only stops the spinner.
        swipeRefreshLayoutBlocked.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        txtEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToNext() {
        // If selectedEntity is not in the list, nothing is removed, but the empty check and the
        // full refresh still run.
        blockedList.remove(selectedEntity);
        if (blockedList.isEmpty()){
            showEmpty();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Holds the dialog's views, which ButterKnife binds in the constructor.
     */
    static class ViewHolder{
        @BindView(R2.id.rl_unblock)
        RelativeLayout rlUnblock;
        @BindView(R2.id.rl_cancel)
        RelativeLayout rlCancel;
        @BindView(R2.id.tv_info)
        TextView tvInfo;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
