package com.facebook.payments.shipping.model;

/** The look of a shipping address form: which footer, form view and length rules it takes. */
public enum ShippingStyle {
    SIMPLE
}
