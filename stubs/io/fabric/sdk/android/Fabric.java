/* Stand-in for Crashlytics/Fabric (com.crashlytics, io.fabric): written from the app's callers. */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Fabric {
    private static Fabric singleton;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = kits;
    }

    /** The first call initializes the kits; later calls return the same instance. */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            List<Kit> list = new ArrayList<>();
            for (Kit kit : kits) {
                list.add(kit);
                if (kit instanceof KitGroup) list.addAll(((KitGroup) kit).getKits());
            }
            for (Kit kit : list) kit.onInit(context.getApplicationContext());
            singleton = new Fabric(list);
        }
        return singleton;
    }

    public static synchronized boolean isInitialized() {
        return singleton != null;
    }

    public List<Kit> getKits() {
        return Collections.unmodifiableList(kits);
    }
}
