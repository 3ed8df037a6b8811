/*
 * Declares an activity-scoped injector contract: its Builder collects the view and the
 * AppComponent, and build() yields a component whose inject() fills a LoginActivity.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.LoginContract;
import com.dorrovio.lite.main.mvp.ui.activity.LoginActivity;

@ActivityScope //标记Activity作用域
public interface LoginComponent {
  void inject(LoginActivity activity);

  interface Builder {
    Builder view(LoginContract.View view);

    Builder appComponent(AppComponent appComponent);

    LoginComponent build();
  }
}
