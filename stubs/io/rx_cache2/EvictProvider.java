/* Stand-in for RxCache (io.rx_cache2): written from the app's callers; an in-memory provider cache. */
package io.rx_cache2;

/** When evict is true, every record of the provider is dropped before loading. */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
