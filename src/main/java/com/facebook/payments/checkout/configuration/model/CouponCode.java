/*
 * Carries one coupon entry across a Parcel and compares entries by value: its code, form-field
 * attributes, an applied flag and an optional description. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them: code, attributes, applied flag, then a presence
 * flag followed by the description only when it is non-null. equals and hashCode cover the same
 * four fields, so two entries rebuilt from identical parcels are equal and hash alike.
 */
package com.facebook.payments.checkout.configuration.model;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.redex.PCreatorEBaseShape9S0000000_9;

public final class CouponCode implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(88);
    public final FormFieldAttributes attributes;
    public final String code;
    public final String description;
    public final boolean isApplied;

    public CouponCode(Parcel parcel) {
        boolean applied = true;
        this.code = parcel.readString();
        this.attributes = (FormFieldAttributes) parcel.readParcelable(FormFieldAttributes.class.getClassLoader());
        // Only an exact 1 means applied; 0 or any other stray value reads as false, matching
        // writeToParcel's 1/0 encoding.
        if (parcel.readInt() != 1) {
            applied = false;
        }
        this.isApplied = applied;
        // A leading 0 marks a null description
        if (parcel.readInt() == 0) {
            this.description = null;
        } else {
            this.description = parcel.readString();
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponCode)) {
            return false;
        }
        CouponCode couponCode = (CouponCode) obj;
        if (!Preconditions6.objectsEqual(this.code, couponCode.code) || !Preconditions6.objectsEqual(this.attributes, couponCode.attributes) || this.isApplied != couponCode.isApplied || !Preconditions6.objectsEqual(this.description, couponCode.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with 1, the hash folds the fields in the same order equals compares them.
        return Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(1, this.code), this.attributes), this.isApplied), this.description);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.code);
        parcel.writeParcelable(this.attributes, i);
        parcel.writeInt(this.isApplied ? 1 : 0);
        // Example: a null description writes just 0, so the reader sees 0 and skips readString; a
        // non-null one writes 1 and then the text.
        if (this.description == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.description);
    }
}
