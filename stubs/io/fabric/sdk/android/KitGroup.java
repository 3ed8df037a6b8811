/* Stand-in for Crashlytics/Fabric (com.crashlytics, io.fabric): written from the app's callers. */
package io.fabric.sdk.android;

import java.util.Collection;

/** A kit made of kits; Fabric initializes its members too. */
public interface KitGroup {
    Collection<? extends Kit> getKits();
}
