package app.feed;

import com.google.common.collect.ImmutableList;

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
    /** The product that asks (LEAD_GENERATION...), and the places the search starts from. */
    public String source;
    public ImmutableList<String> locations;
}
