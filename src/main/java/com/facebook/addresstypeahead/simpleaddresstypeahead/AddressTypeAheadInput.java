package com.facebook.addresstypeahead.simpleaddresstypeahead;

import android.location.Location;

import app.feed.AddressTypeAheadParamsBuilder;

/** What the address typeahead searches with: where the user is, how far around, how many results. */
public final class AddressTypeAheadInput {
    public final String tag;
    public final AddressTypeAheadParams typeaheadParams;
    public final Location location;
    public final String searchType;
    public final int maxResults;
    public final int radius;

    public AddressTypeAheadInput(AddressTypeAheadParamsBuilder builder) {
        this.tag = builder.tag;
        this.typeaheadParams = builder.typeaheadParams;
        this.location = builder.location;
        this.searchType = builder.searchType;
        this.maxResults = builder.maxResults;
        this.radius = builder.radius;
    }
}
