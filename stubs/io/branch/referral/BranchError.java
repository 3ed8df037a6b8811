/* Stand-in for the Branch SDK (io.branch): written from the app's callers. */
package io.branch.referral;

public class BranchError {
    public static final int ERR_BRANCH_NOT_INSTANTIATED = -118;

    private final String message;
    private final int errorCode;

    public BranchError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return message;
    }
}
