/* Stand-in for country-data (com.blongho.country_data): written from the app's callers; countries come from the JDK locale data. */
package com.blongho.country_data;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Country list from Locale.getISOCountries(), named in English and sorted by name. There is no
 * flag art: every flag is one plain placeholder drawable (res/drawable-xhdpi/flag_placeholder.png).
 */
public final class World {
    /** Placeholder flag drawable for every country. */
    public static final int PLACEHOLDER_FLAG = R.drawable.flag_placeholder;

    private static List<Country> sCountries;

    private World() {
    }

    public static void init(Context context) {
        getAllCountries();
    }

    public static synchronized List<Country> getAllCountries() {
        if (sCountries == null) {
            List<Country> list = new ArrayList<>();
            String[] codes = Locale.getISOCountries();
            for (int i = 0; i < codes.length; i++) {
                Locale l = new Locale("", codes[i]);
                String alpha3;
                try {
                    alpha3 = l.getISO3Country().toLowerCase(Locale.US);
                } catch (MissingResourceException e) {
                    alpha3 = "";
                }
                list.add(new Country(i + 1, l.getDisplayCountry(Locale.ENGLISH), codes[i].toLowerCase(Locale.US), alpha3, PLACEHOLDER_FLAG));
            }
            Collections.sort(list, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            sCountries = Collections.unmodifiableList(list);
        }
        return new ArrayList<>(sCountries);
    }

    /** The country whose name, alpha-2 or alpha-3 code equals the identifier (any case), or null. */
    public static Country getCountryFrom(String identifier) {
        if (identifier == null) return null;
        String id = identifier.trim();
        for (Country c : getAllCountries()) {
            if (c.getName().equalsIgnoreCase(id) || c.getAlpha2().equalsIgnoreCase(id) || c.getAlpha3().equalsIgnoreCase(id)) return c;
        }
        return null;
    }

    /** The flag of the country named by the identifier; the placeholder for unknown ones too. */
    public static int getFlagOf(String identifier) {
        Country c = getCountryFrom(identifier);
        return c == null ? PLACEHOLDER_FLAG : c.getFlagResource();
    }
}
