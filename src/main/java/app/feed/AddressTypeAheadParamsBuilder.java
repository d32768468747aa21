package app.feed;

import android.location.Location;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadParams;

/** Collects an AddressTypeAheadInput. */
public final class AddressTypeAheadParamsBuilder {
    public String tag;
    public AddressTypeAheadParams typeaheadParams;
    public Location location;
    public String searchType;
    public int maxResults;
    /** Kilometres around the location that suggestions are looked for in; 0 for anywhere. */
    public int radius;
}
