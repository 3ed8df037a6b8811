/* Stand-in for CountryPicker (com.sahooz.library): written from the app's callers. */
package com.sahooz.library;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/** A country of the phone-code picker: calling code, name, locale (ISO alpha-2) and flag drawable. */
public class Country {
    public int code;
    public String name;
    public String locale;
    public int flag;

    public Country(int code, String name, String locale, int flag) {
        this.code = code;
        this.name = name;
        this.locale = locale;
        this.flag = flag;
    }

    /**
     * Every region with a calling code, named in the current locale and sorted by name. Calling
     * codes come from the platform's libphonenumber (com.android.i18n.phonenumbers); if that can
     * not be reached, the callback (when given) hears why and the list is empty.
     */
    public static ArrayList<Country> getAll(Context ctx, ExceptionCallback callback) {
        ArrayList<Country> list = new ArrayList<>();
        try {
            Class<?> util = Class.forName("com.android.i18n.phonenumbers.PhoneNumberUtil");
            Object instance = util.getMethod("getInstance").invoke(null);
            Method codeFor = util.getMethod("getCountryCodeForRegion", String.class);
            for (String region : Locale.getISOCountries()) {
                int code = (Integer) codeFor.invoke(instance, region);
                if (code <= 0) continue;
                String name = new Locale("", region).getDisplayCountry(Locale.getDefault());
                // Every entry gets the same platform map icon, where CountryPicker gives each
                // country its own flag drawable.
                list.add(new Country(code, name, region, android.R.drawable.ic_dialog_map));
            }
            Collections.sort(list, (a, b) -> a.name.compareToIgnoreCase(b.name));
        } catch (ReflectiveOperationException | RuntimeException e) {
            if (callback != null) callback.onLoadFailed(e);
        }
        return list;
    }

    @Override
    public String toString() {
        return "Country{code=" + code + ", name='" + name + "', locale='" + locale + "', flag=" + flag + '}';
    }
}
