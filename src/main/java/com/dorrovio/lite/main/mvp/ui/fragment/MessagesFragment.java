package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.MessagesComponentImpl;
import com.dorrovio.lite.main.mvp.contract.MessagesContract;
import com.dorrovio.lite.main.mvp.model.entity.MessageCustomEntity;
import com.dorrovio.lite.main.mvp.model.entity.MessageEntity;
import com.dorrovio.lite.main.mvp.model.entity.MsgUnread;
import com.dorrovio.lite.main.mvp.model.entity.UserEntity;
import com.dorrovio.lite.main.mvp.presenter.MessagesPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.MessageListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Message list screen. Pages of conversations come from the presenter via fetchData, and EventBus
 * events update the list or flag it for a reload.
 */
public class MessagesFragment extends BaseV2Fragment<MessagesPresenter> implements MessagesContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rec_list_message) RecyclerView recListMessage;
    MessageListAdapter messageAdapter;

    /**
     * Set by a "refresh_msg_list" event while the fragment may be hidden; the reload happens on
     * the next onShow.
     */
    private boolean needRefresh = false;

    public static MessagesFragment newInstance() {
        return new MessagesFragment();
    }

    /**
     * Any incoming text message reloads the whole list from the first page.
     */
    @Subscriber(tag = "on_message_received")
    private void onMessageReceived(TextMessageEntity message) {
        mPresenter.requestMessages(true);
    }

    /**
     * Sets the unread count on the official entry that fetchData puts at position 0. If no entry
     * matches, nothing changes.
     */
    @Subscriber(tag = "official_push_received")
    private void onOfficialMsgReceived(int msgUnread) {
        // Returns the first entry the predicate accepts, or null when none does.
        MessageCustomEntity messageEntity = (MessageCustomEntity) kotlin.collections.CollectionsKt.firstOrNull((Iterable) messageAdapter.getAllData(), (Function1) new MessageCustomFilter(this));
        if (messageEntity != null) {
            messageEntity.setUnread(msgUnread);
            messageAdapter.update(messageEntity, 0);
        }
    }

    /**
     * Only records the flag here; the request waits until the fragment is shown again.
     */
    @Subscriber(tag = "refresh_msg_list")
    private void onRefreshList(boolean refresh) {
        needRefresh = refresh;
    }

    @Override
    public void batchUserInfoResponse(UserEntity session) {
        // Gives -1 when no entry matches this user, and then nothing is changed.
        int pos = kotlin.collections.CollectionsKt.indexOfFirst(messageAdapter.getAllData(), new MessageFromUserFilter(this, session));
        if (pos != -1) {
            MessageEntity msgEntity = (MessageEntity) messageAdapter.getItem(pos);
            msgEntity.setPortrait(session.getPortrait());
            msgEntity.setOnline(session.is_online() ? 1 : 0);
            msgEntity.setIs_vip(session.is_vip());
            msgEntity.setNick_name(session.getNick_name());
            // Redraws only the changed row, not the whole list.
            messageAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void checkMsgResponse(MsgUnread msgUnread) {
        // A null response leaves the count unchanged.
        if (msgUnread != null) {
            MessageCustomEntity customEntity = (MessageCustomEntity) kotlin.collections.CollectionsKt.firstOrNull((Iterable) messageAdapter.getAllData(), (Function1) new MessageCustomFilter(this));
            if (customEntity != null) {
                customEntity.setUnread(msgUnread.getOfficial());
                messageAdapter.update(customEntity, 0);
            }
        }
    }

    /**
     * Runs once, on the first time the fragment becomes visible, and loads the first page.
     */
    @Override
    protected void onLazyLoad() {
        LogUtils.eTag(TAG, "onFirstUserVisible");
        StatisticsManager.getInstance().logEvent("message_view_event");
        mPresenter.requestMessages(true);
    }

    /**
     * The event is logged on every show, but the reload only happens when needRefresh was set. The
     * flag is cleared before the request so one event causes one reload.
     */
    @Override
    protected void onShow() {
        LogUtils.eTag(TAG, "onUserVisible");
        StatisticsManager.getInstance().logEvent("message_view_event");
        if (needRefresh) {
            needRefresh = false;
            mPresenter.requestMessages(true);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * On refresh the list is rebuilt with the official entry first. Otherwise data is appended.
     * Example: 40 items gives 40 % 20 == 0, so the footer offers more. 37 items does not. An empty
     * page (0 % 20 == 0) also offers more.
     */
    @Override
    public void fetchData(boolean isRefresh, List<MessageEntity> data) {
        if (isRefresh) {
            messageAdapter.clear();
            // the official notice entry always heads the list
            messageAdapter.add(new MessageCustomEntity(R.mipmap.ic_notification, R.string.official_notice, 0));
        }
        messageAdapter.addAll(data);
        // a full page of 20 means more may follow
        updateFooter(data.size() % 20 == 0, messageAdapter);
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.showMessage(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_messages, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {
        mPresenter.requestMessages(false);
    }

    /**
     * Pull-to-refresh sends the current entries to the presenter instead of requesting page one.
     * The spinner stops in hideLoading.
     */
    @Override
    public void onRefresh() {
        mPresenter.sendMessages(messageAdapter.getAllData());
    }

    /**
     * The RecyclerView must be set up only after the base class has bound the views. Before that,
     * swipeRefreshLayout and recListMessage are null.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    /**
     * The adapter is created here, so the subscribers and fetchData rely on the view existing
     * before they touch messageAdapter.
     */
    private void setupRecyclerView() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_fb_red));
        swipeRefreshLayout.setOnRefreshListener(this);
        messageAdapter = new MessageListAdapter(getContext());
        messageAdapter.setOnItemClickListener(new MessageItemClickListener(this));
        messageAdapter.setOnItemLongClickListener(new MessageLongClickListener(this));
        recListMessage.setAdapter(messageAdapter);
        ArmsUtils.configRecyclerView(recListMessage, new LinearLayoutManager(getContext()));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MessagesComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }
}
