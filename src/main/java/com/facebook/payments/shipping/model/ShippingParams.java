package com.facebook.payments.shipping.model;

import android.os.Parcelable;

/** What a shipping screen is opened with ("extra_shipping_address_params"). */
public interface ShippingParams extends Parcelable {
    ShippingCommonParams getShippingCommonParams();
}
