package com.facebook.payments.paymentmethods.model;

import app.feed.NewPaymentOptionType;

/** The option to add a payment method of one kind. */
public interface NewPaymentOption extends PaymentOption {
    @Override
    NewPaymentOptionType getPaymentType();
}
