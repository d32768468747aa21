package com.facebook.payments.paymentmethods.model;

import android.os.Parcelable;

import app.feed.PaymentType;

/**
 * One way to pay that a picker row shows: a saved payment method or the option to add a new one.
 */
public interface PaymentOption extends Parcelable {
    /** The option's id, unique among the options of one checkout. */
    String getId();

    PaymentType getPaymentType();

    /** The text its row shows. */
    String getLabel();
}
