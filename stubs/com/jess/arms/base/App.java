/* Stand-in for MVPArms (com.jess.arms): written from the app's callers. */
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/** Implemented by the Application (and its AppDelegate) to hand out the AppComponent. */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
