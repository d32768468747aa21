package com.facebook.addresstypeahead.simpleaddresstypeahead;

/** How the address typeahead searches: the fewest letters typed before it asks. */
public final class AddressTypeAheadParams {
    public static final AddressTypeAheadParams DEFAULT = new AddressTypeAheadParams(3);
    public final int minQueryLength;

    public AddressTypeAheadParams(int minQueryLength) {
        this.minQueryLength = minQueryLength;
    }
}
