package com.facebook.payments.shipping.model;

/** Where a shipping address form was opened from. */
public enum ShippingSource {
    /** The payments hub's physical address: the form has no name field and its own title. */
    TXN_HUB_PHYSICAL_ADDRESS
}
