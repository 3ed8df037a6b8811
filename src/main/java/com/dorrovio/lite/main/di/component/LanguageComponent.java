/*
 * Declares an activity-scoped injector contract: its Builder takes the view and the AppComponent,
 * build() returns the component, and inject() fills a LanguageActivity.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.LanguageContract;
import com.dorrovio.lite.main.mvp.ui.activity.LanguageActivity;

@ActivityScope //标记Activity作用域
public interface LanguageComponent {
  void inject(LanguageActivity activity);

  interface Builder {
    Builder view(LanguageContract.View view);

    Builder appComponent(AppComponent appComponent);

    LanguageComponent build();
  }
}
