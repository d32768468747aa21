/*
 * Read-only view of a saved postal address, including its id, label, recipient name, street lines,
 * city, state, postal code and country, which can travel through a Parcel.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcelable;

import com.facebook.common.locale.Country;

/** A saved postal address of the user. */
public interface MailingAddress extends Parcelable {
    String getId();

    String getLabel();

    String getName();

    String getAddressLine1();

    String getAddressLine2();

    String getCity();

    String getState();

    String getPostalCode();

    Country getCountry();
}
