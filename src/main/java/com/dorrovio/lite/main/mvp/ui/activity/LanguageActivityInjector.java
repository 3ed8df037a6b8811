package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.model.entity.LanguageEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.LanguageListAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.List;

public final class LanguageActivityInjector implements MembersInjector<LanguageActivity>{
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<List<LanguageEntity>> languageListProvider;

  private final Provider<LanguageListAdapter> languageAdapterProvider;

  public LanguageActivityInjector(Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<List<LanguageEntity>> languageListProvider, Provider<LanguageListAdapter> languageAdapterProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.languageListProvider = languageListProvider;
    this.languageAdapterProvider = languageAdapterProvider;
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    setLayoutManager(instance, layoutManagerProvider.get());
    setLanguageList(instance, languageListProvider.get());
    setLanguageAdapter(instance, languageAdapterProvider.get());
  }

  public static void setLayoutManager(LanguageActivity languageActivity, RecyclerView.LayoutManager layoutManager) {
    languageActivity.layoutManager = layoutManager;
  }

  public static void setLanguageList(LanguageActivity languageActivity, List<LanguageEntity> languageList) {
    languageActivity.languageList = languageList;
  }

  public static void setLanguageAdapter(LanguageActivity languageActivity, LanguageListAdapter languageAdapter) {
    languageActivity.languageAdapter = languageAdapter;
  }
}
