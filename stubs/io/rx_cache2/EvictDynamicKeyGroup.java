/* Stand-in for RxCache (io.rx_cache2): written from the app's callers; an in-memory provider cache. */
package io.rx_cache2;

/** When evict is true, only the record of the given dynamic key group is dropped. */
public class EvictDynamicKeyGroup extends EvictDynamicKey {
    public EvictDynamicKeyGroup(boolean evict) {
        super(evict);
    }
}
