/* Stand-in for Google Play Billing 2.x (com.android.billingclient.api): written from the app's callers. */
package com.android.billingclient.api;

public final class BillingFlowParams {
    private SkuDetails skuDetails;

    public SkuDetails getSkuDetails() { return skuDetails; }

    public String getSku() { return skuDetails == null ? null : skuDetails.getSku(); }

    public String getSkuType() { return skuDetails == null ? null : skuDetails.getType(); }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) { this.skuDetails = skuDetails; return this; }

        public BillingFlowParams build() {
            BillingFlowParams params = new BillingFlowParams();
            params.skuDetails = skuDetails;
            return params;
        }
    }
}
