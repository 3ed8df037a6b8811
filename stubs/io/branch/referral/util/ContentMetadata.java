/* Stand-in for the Branch SDK (io.branch): written from the app's callers. */
package io.branch.referral.util;

/**
 * Only price, currency and SKU are kept here; the real class carries many more metadata fields.
 */
public class ContentMetadata {
    public Double price;
    public CurrencyType currencyType;
    public String sku;

    public ContentMetadata setPrice(Double price, CurrencyType currencyType) {
        this.price = price;
        this.currencyType = currencyType;
        return this;
    }

    public ContentMetadata setSku(String sku) {
        this.sku = sku;
        return this;
    }

    @Override
    public String toString() {
        return "{price=" + price + " " + currencyType + ", sku=" + sku + "}";
    }
}
