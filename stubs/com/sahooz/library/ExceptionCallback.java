/* Stand-in for CountryPicker (com.sahooz.library): written from the app's callers. */
package com.sahooz.library;

/** Told when the country list can not be loaded. */
public interface ExceptionCallback {
    void onLoadFailed(Exception e);
}
