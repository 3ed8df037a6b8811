/* Stand-in for MVPArms (com.jess.arms): written from the app's callers. */
package com.jess.arms.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;

/** Binds a stream to the view's lifecycle: it ends at the event matching the one it started in. */
public final class RxLifecycleUtils {
    private static final Function<Lifecycle.Event, Lifecycle.Event> CORRESPONDING_EVENTS = event -> {
        switch (event) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;
            case ON_START:
                return Lifecycle.Event.ON_STOP;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            case ON_STOP:
                return Lifecycle.Event.ON_DESTROY;
            default:
                throw new OutsideLifecycleException("Cannot bind to lifecycle when outside of it.");
        }
    };

    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (view instanceof Lifecycleable) {
            return bindToLifecycle((Lifecycleable) view);
        }
        // Views that are only a LifecycleOwner are accepted here. MVPArms accepts only
        // Lifecycleable views and throws IllegalArgumentException for any other view.
        if (view instanceof LifecycleOwner) {
            return RxLifecycle.bind(Lifecycleable.subjectOf(((LifecycleOwner) view).getLifecycle()), CORRESPONDING_EVENTS);
        }
        throw new IllegalArgumentException("view isn't Lifecycleable");
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(Lifecycleable lifecycleable) {
        Subject<Lifecycle.Event> subject = lifecycleable.provideLifecycleSubject();
        return RxLifecycle.bind(subject, CORRESPONDING_EVENTS);
    }
}
