/*
 * Static setters that assign LanguageActivity's three injected fields: the layout manager, the
 * language list and the adapter. injectMembers itself assigns nothing, so these fields hold values
 * only after the setters have been called on an instance.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.model.entity.LanguageEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.LanguageListAdapter;

import dagger.MembersInjector;

import java.util.List;

public final class LanguageActivityInjector implements MembersInjector<LanguageActivity>{
  @Override
  public void injectMembers(LanguageActivity instance) {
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
