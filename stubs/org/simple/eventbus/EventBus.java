/* Stand-in for AndroidEventBus (org.simple.eventbus): written from the app's callers. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tagged event bus: post(event, tag) reaches every registered @Subscriber method whose tag equals
 * the tag and whose parameter type accepts the event (primitive parameters take their boxed type).
 */
public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static volatile EventBus sDefault;

    /**
     * Subscribers are held by strong reference until unregister is called, unlike AndroidEventBus,
     * which keeps them through weak references.
     */
    private final Map<Object, List<Method>> mSubscribers = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService mAsync;

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) sDefault = new EventBus();
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) return;
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("android.")) break;
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        synchronized (mSubscribers) {
            mSubscribers.put(subscriber, methods);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mSubscribers) {
            mSubscribers.remove(subscriber);
        }
    }

    public boolean isRegistered(Object subscriber) {
        synchronized (mSubscribers) {
            return mSubscribers.containsKey(subscriber);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) return;
        List<Object[]> targets = new ArrayList<>();
        synchronized (mSubscribers) {
            for (Map.Entry<Object, List<Method>> e : mSubscribers.entrySet()) {
                for (Method m : e.getValue()) {
                    Subscriber s = m.getAnnotation(Subscriber.class);
                    if (s.tag().equals(tag) && box(m.getParameterTypes()[0]).isInstance(event)) {
                        targets.add(new Object[]{e.getKey(), m, s.mode()});
                    }
                }
            }
        }
        for (Object[] t : targets) deliver(t[0], (Method) t[1], (ThreadMode) t[2], event);
    }

    private void deliver(final Object target, final Method m, ThreadMode mode, final Object event) {
        Runnable call = () -> {
            if (!isRegistered(target)) return;
            try {
                m.invoke(target, event);
            } catch (InvocationTargetException | IllegalAccessException e) {
                // A failing subscriber is logged and the others still get the event.
                Log.e("EventBus", "subscriber " + target.getClass().getName() + "." + m.getName() + " failed", e);
            }
        };
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        if (mode == ThreadMode.POST || (mode == ThreadMode.MAIN && onMain)) {
            call.run();
        } else if (mode == ThreadMode.MAIN) {
            mMainHandler.post(call);
        } else {
            synchronized (this) {
                if (mAsync == null) mAsync = Executors.newCachedThreadPool();
            }
            mAsync.execute(call);
        }
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == boolean.class) return Boolean.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }
}
