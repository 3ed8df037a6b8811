/*
 * Dagger module for the language screen. Every binding is activity-scoped, so each activity
 * component creates it only once.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;
import com.dorrovio.lite.main.mvp.contract.LanguageContract;
import com.dorrovio.lite.main.mvp.model.entity.LanguageEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.LanguageListAdapter;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class LanguageModule {
  @ActivityScope
  @Provides
  static RecyclerView.LayoutManager provideLayoutManager(LanguageContract.View view) {
    // A vertical list, not reversed, built on the view's activity.
    return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.VERTICAL, false);
  }

  @ActivityScope
  @Provides
  static List<LanguageEntity> provideEntityList(){
    // Starts empty. Because of the scope, the adapter wraps this same list instance that other
    // injectees in the activity get.
    return new ArrayList<>();
  }

  @ActivityScope
  @Provides
  static LanguageListAdapter provideAdapter(List<LanguageEntity> list){
    return new LanguageListAdapter(list);
  }
}
