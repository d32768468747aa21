package app.feed;

import com.facebook.common.locale.Country;

/** The longest state entry of the country set in {@link #country}: a two-letter code in the US. */
public final class StateLengthProvider {
    public Country country;

    public int getMaxLength() {
        return Country.US.equals(country) ? 2 : 35;
    }
}
