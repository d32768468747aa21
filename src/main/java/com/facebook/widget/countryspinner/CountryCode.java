package com.facebook.widget.countryspinner;

/**
 * One country of the country pickers: its ISO region code ("US"), its calling code ("+1") and its
 * name in the user's locale ("United States"). label is what a country button shows ("US +1").
 */
public final class CountryCode implements Comparable<CountryCode> {
    public final String regionCode;
    /** The calling code, with its "+". */
    public final String A00;
    /** The country's name. */
    public final String A01;
    public final String label;

    public CountryCode(String regionCode, String callingCode, String name) {
        this.regionCode = regionCode;
        this.A00 = callingCode;
        this.A01 = name;
        this.label = regionCode + " " + callingCode;
    }

    /** Countries sort by name; the list filters on the text of each row. */
    @Override
    public int compareTo(CountryCode other) {
        return A01.compareToIgnoreCase(other.A01);
    }

    @Override
    public String toString() {
        return A01 + " " + A00;
    }
}
