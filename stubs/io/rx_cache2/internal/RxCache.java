/* Stand-in for RxCache (io.rx_cache2): written from the app's callers; an in-memory provider cache. */
package io.rx_cache2.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

/**
 * Turns a provider interface into a cache. Each method takes the loader Observable and optionally a
 * DynamicKey or DynamicKeyGroup and an EvictProvider; records are kept per provider method, dynamic
 * key and group, and expire after the method's {@link LifeCache} when it has one.
 */
public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    /** key "provider\u0000dynamicKey\u0000group" -> record */
    private final Map<String, Record> records = new ConcurrentHashMap<>();

    private RxCache(Builder builder) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return call(providers.getName() + "." + method.getName(), method, args);
        };
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, handler);
    }

    /** Drops every record of every provider. */
    public Observable<Void> evictAll() {
        records.clear();
        return Observable.empty();
    }

    private Object call(String provider, Method method, Object[] args) {
        Observable<Object> loader = null;
        Object dynamicKey = "";
        Object group = "";
        EvictProvider evict = null;
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Observable) {
                    loader = castObservable(arg);
                } else if (arg instanceof DynamicKeyGroup) {
                    dynamicKey = String.valueOf(((DynamicKeyGroup) arg).getDynamicKey());
                    group = String.valueOf(((DynamicKeyGroup) arg).getGroup());
                } else if (arg instanceof DynamicKey) {
                    dynamicKey = String.valueOf(((DynamicKey) arg).getDynamicKey());
                } else if (arg instanceof EvictProvider) {
                    evict = (EvictProvider) arg;
                }
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(provider + " requires an Observable loader argument");
        }
        final String key = provider + '\u0000' + dynamicKey + '\u0000' + group;
        if (evict != null && evict.evict()) {
            String prefix;
            if (evict instanceof EvictDynamicKeyGroup) {
                prefix = key;
            } else if (evict instanceof EvictDynamicKey) {
                prefix = provider + '\u0000' + dynamicKey + '\u0000';
            } else {
                prefix = provider + '\u0000';
            }
            for (Iterator<String> it = records.keySet().iterator(); it.hasNext(); ) {
                if (it.next().startsWith(prefix)) {
                    it.remove();
                }
            }
        }
        LifeCache life = method.getAnnotation(LifeCache.class);
        final long lifeMillis = life == null ? 0 : life.timeUnit().toMillis(life.duration());
        final boolean wrap = returnsReply(method);
        Record cached = records.get(key);
        Observable<Reply<Object>> replies;
        if (cached != null && !cached.expired()) {
            replies = Observable.just(new Reply<>(cached.data, Source.MEMORY, false));
        } else {
            replies = loader.map(data -> {
                records.put(key, new Record(data, lifeMillis));
                return new Reply<>(data, Source.CLOUD, false);
            }).onErrorResumeNext((Throwable error) -> {
                Record old = records.get(key);
                if (useExpiredDataIfLoaderNotAvailable && old != null) {
                    return Observable.just(new Reply<>(old.data, Source.MEMORY, false));
                }
                return Observable.error(error);
            });
        }
        return wrap ? replies : replies.map(Reply::getData);
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> castObservable(Object o) {
        return (Observable<Object>) o;
    }

    /** True when the method returns Observable&lt;Reply&lt;T&gt;&gt;, false for Observable&lt;T&gt;. */
    private static boolean returnsReply(Method method) {
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            return arg == Reply.class;
        }
        return false;
    }

    private static final class Record {
        final Object data;
        final long expiresAt;

        Record(Object data, long lifeMillis) {
            this.data = data;
            this.expiresAt = lifeMillis > 0 ? System.currentTimeMillis() + lifeMillis : Long.MAX_VALUE;
        }

        boolean expired() {
            return System.currentTimeMillis() > expiresAt;
        }
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /** When the loader fails, return the last stored data (even if expired) instead of the error. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}
