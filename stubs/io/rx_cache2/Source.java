/* Stand-in for RxCache (io.rx_cache2): written from the app's callers; an in-memory provider cache. */
package io.rx_cache2;

/** Where a reply's data came from. */
public enum Source {
    MEMORY, PERSISTENCE, CLOUD
}
