/* Stand-in for RxCache (io.rx_cache2): written from the app's callers; an in-memory provider cache. */
package io.rx_cache2;

/** Second key level of a provider: one cache record per dynamic key. */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
