package com.facebook.payments.shipping.model;

import java.util.List;

/** The fields of one country's address form, in display order. */
public final class AddressFormFieldList {
    public final List<AddressFormField> fields;

    public AddressFormFieldList(List<AddressFormField> fields) {
        this.fields = fields;
    }
}
