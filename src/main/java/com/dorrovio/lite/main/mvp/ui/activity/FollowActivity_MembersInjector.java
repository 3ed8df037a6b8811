/*
 * Static setters that place each injected dependency into the matching FollowActivity field: the
 * layout manager, the follow list, the adapter and RxPermissions.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.FollowListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

public final class FollowActivity_MembersInjector implements MembersInjector<FollowActivity> {
  @Override
  public void injectMembers(FollowActivity instance) {
  }

  public static void injectLayoutManager(FollowActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * Parameter and field names differ: the follow list goes into followEntities, and the adapter
   * below goes into followListAdapter.
   */
  public static void injectFollowList(FollowActivity instance, List<FollowEntity> followList) {
    instance.followEntities = followList;
  }

  public static void injectAdapter(FollowActivity instance, FollowListAdapter adapter) {
    instance.followListAdapter = adapter;
  }

  public static void injectRxPermissions(FollowActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
