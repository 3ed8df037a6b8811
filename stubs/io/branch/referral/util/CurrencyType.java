/* Stand-in for the Branch SDK (io.branch): written from the app's callers. */
package io.branch.referral.util;

public enum CurrencyType {
    /**
     * Only six codes, while the SDK enum covers many more currencies.
     */
    USD, EUR, GBP, JPY, INR, CNY
}
