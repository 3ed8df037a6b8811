/* Stand-in for the Branch SDK (io.branch): written from the app's callers. */
package io.branch.referral.util;

public enum BRANCH_STANDARD_EVENT {
    PURCHASE("PURCHASE"), SUBSCRIBE("SUBSCRIBE"), COMPLETE_REGISTRATION("COMPLETE_REGISTRATION");

    private final String name;

    BRANCH_STANDARD_EVENT(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
