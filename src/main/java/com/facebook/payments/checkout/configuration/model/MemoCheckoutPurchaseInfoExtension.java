/*
 * Parcels only the form-field attributes of a memo field for checkout, as one nested Parcelable
 * read back with ClassLoaderSource's class loader. It has no equals or hashCode, so instances
 * compare by identity.
 */
package com.facebook.payments.checkout.configuration.model;

import app.ClassLoaderSource;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.redex.PCreatorEBaseShape9S0000000_9;

public final class MemoCheckoutPurchaseInfoExtension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(97);
    public final FormFieldAttributes attributes;

    public MemoCheckoutPurchaseInfoExtension(Parcel parcel) {
        this.attributes = (FormFieldAttributes) parcel.readParcelable(ClassLoaderSource.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.attributes, i);
    }
}
