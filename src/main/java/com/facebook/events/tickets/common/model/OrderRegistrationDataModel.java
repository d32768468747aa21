package com.facebook.events.tickets.common.model;

/** What the buyer gives once for the whole order. */
public final class OrderRegistrationDataModel {
    public AddressKeyDataModel addressKeyData;
}
