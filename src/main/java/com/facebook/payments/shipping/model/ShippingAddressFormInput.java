package com.facebook.payments.shipping.model;

import app.feed.ShippingAddressFormInputBuilder;

import com.facebook.common.locale.Country;

/** What the user typed into the shipping address form, to be saved. */
public final class ShippingAddressFormInput {
    public final String name;
    public final String label;
    public final String addressLine1;
    public final String addressLine2;
    public final String city;
    public final String state;
    public final String zip;
    public final Country country;
    public final boolean makeDefault;

    public ShippingAddressFormInput(ShippingAddressFormInputBuilder builder) {
        this.name = builder.name;
        this.label = builder.label;
        this.addressLine1 = builder.addressLine1;
        this.addressLine2 = builder.addressLine2;
        this.city = builder.city;
        this.state = builder.state;
        this.zip = builder.zip;
        this.country = builder.country;
        this.makeDefault = builder.makeDefault;
    }
}
