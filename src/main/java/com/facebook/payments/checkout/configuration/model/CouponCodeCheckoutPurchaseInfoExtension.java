/*
 * Parcels coupon-field settings for a checkout purchase: form attributes, a nullable Boolean
 * enabled flag and a string value, read back in the same order they are written. It defines no
 * equals or hashCode, so instances compare by identity.
 */
package com.facebook.payments.checkout.configuration.model;

import app.feed.ParcelBooleanHelper;
import app.ClassLoaderSource;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.redex.PCreatorEBaseShape9S0000000_9;

public final class CouponCodeCheckoutPurchaseInfoExtension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(89);
    public final FormFieldAttributes attributes;
    public final Boolean isEnabled;
    public final String value;

    public CouponCodeCheckoutPurchaseInfoExtension(Parcel parcel) {
        this.attributes = (FormFieldAttributes) parcel.readParcelable(ClassLoaderSource.class.getClassLoader());
        // isEnabled is a boxed Boolean, so the same helper pair must be used on both sides to keep
        // reading aligned with writing.
        this.isEnabled = ParcelBooleanHelper.readBoolean(parcel);
        this.value = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.attributes, i);
        ParcelBooleanHelper.writeBoolean(parcel, this.isEnabled);
        parcel.writeString(this.value);
    }
}
