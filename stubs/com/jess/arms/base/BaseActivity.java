/* Stand-in for MVPArms (com.jess.arms): written from the app's callers. */
package com.jess.arms.base;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.Subject;
import org.simple.eventbus.EventBus;

/**
 * Activity base: on create it registers on the EventBus (unless useEventBus() is false), lets the
 * subclass build its component, sets the layout returned by initView and binds its views, then calls
 * initData; on destroy it releases all of that and destroys the presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements Lifecycleable {
    public final String TAG = this.getClass().getSimpleName();
    private final Subject<Lifecycle.Event> mLifecycleSubject = Lifecycleable.subjectOf(getLifecycle());
    private Unbinder mUnbinder;
    @Inject
    @Nullable
    public P mPresenter;

    @NonNull
    @Override
    public final Subject<Lifecycle.Event> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Whether this activity's @Subscriber methods are registered on the EventBus. */
    public boolean useEventBus() {
        return true;
    }

    /** Whether fragment lifecycle callbacks are registered for this activity. */
    public boolean useFragment() {
        return true;
    }

    /** Builds the screen's component and injects this activity. */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout to set, or 0 to set none. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
