/* Stand-in for MVPArms (com.jess.arms): written from the app's callers. */
package com.jess.arms.integration.lifecycle;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/** A screen that publishes its lifecycle events (the last one replayed) for RxLifecycle. */
public interface Lifecycleable {
    Subject<Lifecycle.Event> provideLifecycleSubject();

    /** A subject fed with the events of the given lifecycle, starting with those up to its current state. */
    static Subject<Lifecycle.Event> subjectOf(Lifecycle lifecycle) {
        BehaviorSubject<Lifecycle.Event> subject = BehaviorSubject.create();
        lifecycle.addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                subject.onNext(event);
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
        return subject;
    }
}
