/* Stand-in for the part of Google Play services basement that the served play-services-tasks calls at run time. */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A callback tied to an activity's lifecycle (Task listeners added with an Activity are dropped at its onStop).
 * The play-services version keeps the callbacks in a headless fragment; this one watches the activity through
 * Application.ActivityLifecycleCallbacks.
 */
public class LifecycleCallback {
    private static final Map<Activity, Holder> HOLDERS = new WeakHashMap<>();

    protected final LifecycleFragment mLifecycleFragment;

    protected LifecycleCallback(LifecycleFragment fragment) {
        mLifecycleFragment = fragment;
    }

    public static LifecycleFragment getFragment(Activity activity) {
        synchronized (HOLDERS) {
            Holder holder = HOLDERS.get(activity);
            if (holder == null) {
                holder = new Holder(activity);
                HOLDERS.put(activity, holder);
                activity.getApplication().registerActivityLifecycleCallbacks(holder);
            }
            return holder;
        }
    }

    public Activity getActivity() {
        return mLifecycleFragment.getLifecycleActivity();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    private static final class Holder implements LifecycleFragment, Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

        Holder(Activity activity) {
            this.activity = activity;
        }

        @Override
        public synchronized void addCallback(String key, LifecycleCallback callback) {
            if (callbacks.containsKey(key)) throw new IllegalArgumentException("LifecycleCallback with tag " + key + " already added");
            // A callback added after its activity started gets no onStart here; the play-services
            // fragment replays the current lifecycle state to late callbacks.
            callbacks.put(key, callback);
        }

        @Override
        public synchronized <T extends LifecycleCallback> T getCallbackOrNull(String key, Class<T> cls) {
            return cls.cast(callbacks.get(key));
        }

        @Override
        public Activity getLifecycleActivity() {
            return activity;
        }

        private LifecycleCallback[] snapshot() {
            synchronized (this) {
                return callbacks.values().toArray(new LifecycleCallback[0]);
            }
        }

        @Override
        public void onActivityStarted(Activity a) {
            if (a == activity) for (LifecycleCallback c : snapshot()) c.onStart();
        }

        @Override
        public void onActivityStopped(Activity a) {
            if (a == activity) for (LifecycleCallback c : snapshot()) c.onStop();
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a != activity) return;
            for (LifecycleCallback c : snapshot()) c.onDestroy();
            a.getApplication().unregisterActivityLifecycleCallbacks(this);
            synchronized (HOLDERS) {
                HOLDERS.remove(a);
            }
        }

        /**
         * Created, resumed and save-state events reach no callback here, while the play-services
         * fragment also forwards create, resume and saved state.
         */
        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }
    }
}
