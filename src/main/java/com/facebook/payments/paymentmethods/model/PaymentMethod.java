package com.facebook.payments.paymentmethods.model;

import app.feed.PaymentMethodType;

/** A payment method the user has saved. */
public interface PaymentMethod extends PaymentOption {
    @Override
    PaymentMethodType getPaymentType();
}
