/* Stand-in for RxCache (io.rx_cache2): written from the app's callers; an in-memory provider cache. */
package io.rx_cache2;

/** When evict is true, only the records of the given dynamic key are dropped. */
public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
