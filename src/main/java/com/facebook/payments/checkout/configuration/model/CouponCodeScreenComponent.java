/*
 * Describes a checkout screen component holding an optional list of CouponCode entries, a required
 * flag and a component type, and moves it through a Parcel. The list is written as a presence
 * flag, then a count, then each CouponCode as a nested Parcelable, and the constructor reverses
 * this step for step. A null list and an empty list stay distinct: null writes 0, while empty
 * writes 1 then 0.
 */
package com.facebook.payments.checkout.configuration.model;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.redex.PCreatorEBaseShape9S0000000_9;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class CouponCodeScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(90);
    public final ImmutableList codes;
    public final boolean isRequired;
    public final GraphQLPaymentCheckoutScreenComponentType type;

    public CouponCodeScreenComponent(Parcel parcel) {
        // Starts true and is cleared unless the flag read is exactly 1.
        boolean required = true;
        if (parcel.readInt() == 0) {
            this.codes = null;
        } else {
            int readInt = parcel.readInt();
            CouponCode[] couponCodes = new CouponCode[readInt];
            for (int i = 0; i < readInt; i++) {
                // Each element is read with CouponCode's class loader so its own CREATOR can be
                // found.
                couponCodes[i] = (CouponCode) parcel.readParcelable(CouponCode.class.getClassLoader());
            }
            this.codes = ImmutableList.copyOf(couponCodes);
        }
        if (parcel.readInt() != 1) {
            required = false;
        }
        this.isRequired = required;
        // The ordinal indexes values() directly, so writer and reader must share the same enum
        // constant order; an out-of-range int throws ArrayIndexOutOfBoundsException.
        this.type = GraphQLPaymentCheckoutScreenComponentType.values()[parcel.readInt()];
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
        if (!(obj instanceof CouponCodeScreenComponent)) {
            return false;
        }
        CouponCodeScreenComponent couponCodeScreenComponent = (CouponCodeScreenComponent) obj;
        if (!Preconditions6.objectsEqual(this.codes, couponCodeScreenComponent.codes) || this.isRequired != couponCodeScreenComponent.isRequired || this.type != couponCodeScreenComponent.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The enum is folded in as hash*31 plus its ordinal, with -1 standing for a null type.
        return (Preconditions6.combineHash(Preconditions6.combineHash(1, this.codes), this.isRequired) * 31) + (this.type == null ? -1 : this.type.ordinal());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.codes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.codes.size());
            Iterator it = this.codes.iterator();
            while (it.hasNext()) {
                parcel.writeParcelable((CouponCode) it.next(), i);
            }
        }
        parcel.writeInt(this.isRequired ? 1 : 0);
        // type must be non-null here; calling ordinal() on null throws NullPointerException.
        parcel.writeInt(this.type.ordinal());
    }
}
