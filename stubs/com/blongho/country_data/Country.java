/* Stand-in for country-data (com.blongho.country_data): written from the app's callers; countries come from the JDK locale data. */
package com.blongho.country_data;

/** One country: its list id, English name, lower-case ISO alpha-2/alpha-3 codes and flag drawable. */
public class Country {
    private final int id;
    private final String name;
    private final String alpha2;
    private final String alpha3;
    private final int flagResource;

    Country(int id, String name, String alpha2, String alpha3, int flagResource) {
        this.id = id;
        this.name = name;
        this.alpha2 = alpha2;
        this.alpha3 = alpha3;
        this.flagResource = flagResource;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlpha2() {
        return alpha2;
    }

    public String getAlpha3() {
        return alpha3;
    }

    public int getFlagResource() {
        return flagResource;
    }

    @Override
    public String toString() {
        return "Country{id=" + id + ", name='" + name + "', alpha2='" + alpha2 + "', alpha3='" + alpha3 + "'}";
    }
}
