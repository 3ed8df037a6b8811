/* Stand-in for RxCache (io.rx_cache2): written from the app's callers; an in-memory provider cache. */
package io.rx_cache2;

/** Dynamic key plus a group inside it (e.g. page and page size). */
public class DynamicKeyGroup {
    private final Object dynamicKey;
    private final Object group;

    public DynamicKeyGroup(Object dynamicKey, Object group) {
        this.dynamicKey = dynamicKey;
        this.group = group;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }

    public Object getGroup() {
        return group;
    }
}
