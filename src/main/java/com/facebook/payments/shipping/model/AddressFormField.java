package com.facebook.payments.shipping.model;

/** One field of a country's address form: its name (street1, city, zip...) and hint. */
public final class AddressFormField {
    public final String name;
    public final String hint;

    public AddressFormField(String name, String hint) {
        this.name = name;
        this.hint = hint;
    }
}
