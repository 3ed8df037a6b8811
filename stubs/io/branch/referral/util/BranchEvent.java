/* Stand-in for the Branch SDK (io.branch): written from the app's callers. */
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;

import io.branch.indexing.BranchUniversalObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Events go to the log only (there is no Branch server here). */
public class BranchEvent {
    private final String eventName;
    private final boolean standard;
    private CurrencyType currency;
    private Double revenue;
    private String transactionID;
    private final List<BranchUniversalObject> contentItems = new ArrayList<>();
    private final Map<String, String> customData = new HashMap<>();

    public BranchEvent(BRANCH_STANDARD_EVENT event) {
        eventName = event.getName();
        standard = true;
    }

    public BranchEvent(String eventName) {
        this.eventName = eventName;
        standard = false;
    }

    public BranchEvent setCurrency(CurrencyType currency) {
        this.currency = currency;
        return this;
    }

    public BranchEvent setRevenue(double revenue) {
        this.revenue = revenue;
        return this;
    }

    public BranchEvent setTransactionID(String transactionID) {
        this.transactionID = transactionID;
        return this;
    }

    public BranchEvent addContentItems(BranchUniversalObject... items) {
        contentItems.addAll(Arrays.asList(items));
        return this;
    }

    public BranchEvent addCustomDataProperty(String key, String value) {
        customData.put(key, value);
        return this;
    }

    public boolean logEvent(Context context) {
        // This stub returns false only for a null context and never checks Branch.getInstance().
        // The real SDK returns false when no Branch instance exists.
        if (context == null) return false;
        StringBuilder items = new StringBuilder();
        for (BranchUniversalObject item : contentItems) items.append(item.getContentMetadata());
        Log.d("BranchSDK", (standard ? "standard" : "custom") + " event " + eventName + " revenue=" + revenue + " " + currency
                + " transaction=" + transactionID + " items=" + items + " data=" + customData);
        return true;
    }
}
