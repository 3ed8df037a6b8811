/*
 * Base fragment that holds back its first load until the activity is created and the fragment is
 * first made visible, in either order. After that it turns visibility changes into onShow and
 * onHide calls. It also binds ButterKnife views for each created view and drives a load-more
 * footer on a RecyclerArrayAdapter through updateFooter. The lazy-load and footer flags are plain
 * fields shared by the lifecycle methods, so the order of these calls decides which hook runs.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

public abstract class BaseV2Fragment<P extends IPresenter> extends BaseFragment<P> implements
        RecyclerArrayAdapter.OnLoadMoreListener {

  /**
   * 真正执行懒加载的标记
   */
  private boolean lazyLoadStarted;
  /**
   * The first onResume comes with creation and fires no onShow; the first showing is left to lazy
   * loading.
   */
  private boolean skipFirstResume = true;
  /**
   * The first hidden hint goes to onFirstHide instead of onHide.
   */
  private boolean firstHide = true;
  /**
   * The first visible hint goes to lazyLoad instead of onShow.
   */
  private boolean firstShow = true;

  private Unbinder mUnbinder;
  /**
   * True while the footer's progress row is active; showFooter does nothing while it is set.
   */
  private boolean loadingMore = false;
  /**
   * True once a footer view has been given to the adapter, so later shows call resumeMore instead
   * of inflating another.
   */
  private boolean footerShown = false;

  /**
   * Stops the footer only when there is an adapter with data and a footer was set; in any other
   * case loadingMore keeps its value.
   */
  private void removeFooter(RecyclerArrayAdapter adapter) {
    if (adapter == null) {
      return;
    }
    if (adapter.getAllData().isEmpty()) {
      return;
    }
    if (!footerShown) {
      return;
    }
    adapter.stopMore();
    loadingMore = false;
  }

  /**
   * Does nothing by default; showFooter registers this fragment as the listener, so subclasses
   * override this to fetch the next page.
   */
  @Override
  public void onLoadMore() {

  }

  // The first call only arms the flag; onLazyLoad runs from the second call on
  public synchronized void lazyLoad() {
    if (lazyLoadStarted) {
      onLazyLoad();
    } else {
      lazyLoadStarted = true;
    }
  }

  /**
   * This is one of the two lazyLoad calls; the first visible hint is the other, so onLazyLoad runs
   * after whichever comes second.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    lazyLoad();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    mUnbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinder.EMPTY binds nothing, so it is skipped.
    if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
      mUnbinder.unbind();
    }
    // Reset so the next view inflates a fresh footer instead of resuming one held by the old
    // adapter.
    loadingMore = false;
    footerShown = false;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Only a fragment whose hint is visible reports onHide, matching the check in onResume.
    if (getUserVisibleHint()) {
      onHide();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (skipFirstResume) {
      skipFirstResume = false;
      return;
    }
    if (getUserVisibleHint()) {
      onShow();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      if (firstShow) {
        firstShow = false;
        lazyLoad();
      } else {
        onShow();
      }
    } else {
      if (firstHide) {
        firstHide = false;
        onFirstHide();
      } else {
        onHide();
      }
    }
  }

  private void showFooter(RecyclerArrayAdapter adapter) {
    if (adapter == null) {
      return;
    }
    if (loadingMore) {
      return;
    }
    if (footerShown) {
      adapter.resumeMore();
    } else {
      // First show: inflate the footer, tint its progress bar with getProgressColor, then give it
      // to the adapter with this fragment as listener.
      View footer = View.inflate(getContext(), R.layout.footer_loading_more, null);
      ProgressBar progressBar = (ProgressBar) footer.findViewById(R.id.progress_bar);
      progressBar.setIndeterminateTintList(ColorStateList.valueOf(getProgressColor()));
      adapter.setMore(footer, this);
      footerShown = true;
    }
    loadingMore = true;
  }

  protected int getProgressColor() {
    return getResources().getColor(R.color.colorPrimary);
  }


  /**
   * success means the page brought data, so the footer is shown or resumed; an empty or null page
   * stops it.
   */
  protected void updateFooter(boolean success, RecyclerArrayAdapter adapter) {
    if (success) {
      showFooter(adapter);
    } else {
      removeFooter(adapter);
    }
  }

  protected void onFirstHide() {
  }

  protected void onLazyLoad() {
  }

  protected void onShow() {
  }

  protected void onHide() {
  }

}
