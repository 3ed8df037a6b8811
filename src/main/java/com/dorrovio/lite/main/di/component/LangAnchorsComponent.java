/*
 * Declares a fragment-scoped injector contract: its Builder takes the view and the AppComponent,
 * build() yields the component, and inject() fills a LangAnchorsFragment.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.LangAnchorsContract;
import com.dorrovio.lite.main.mvp.ui.fragment.LangAnchorsFragment;

@FragmentScope //标记Fragment作用域
public interface LangAnchorsComponent {
  void inject(LangAnchorsFragment fragment);

  interface Builder {
    Builder view(LangAnchorsContract.View view);

    Builder appComponent(AppComponent appComponent);

    LangAnchorsComponent build();
  }
}
