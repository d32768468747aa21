/*
 * Holds a checkout screen component wrapping an optional CheckoutEmailOptIn, a required flag and a
 * component type, and serializes it to and from a Parcel. emailOptIn is written behind its own 1/0
 * presence flag, then the required flag as 1/0 and the type as a bare ordinal, and the constructor
 * reads them back in that order. equals and hashCode both cover these three fields.
 */
package com.facebook.payments.checkout.configuration.model;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.redex.PCreatorEBaseShape9S0000000_9;

public final class EmailOptInScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(94);
    public final CheckoutEmailOptIn emailOptIn;
    public final boolean isRequired;
    public final GraphQLPaymentCheckoutScreenComponentType type;

    public EmailOptInScreenComponent(Parcel parcel) {
        // Starts true and is cleared unless the flag read is exactly 1.
        boolean required = true;
        if (parcel.readInt() == 0) {
            this.emailOptIn = null;
        } else {
            this.emailOptIn = (CheckoutEmailOptIn) parcel.readParcelable(CheckoutEmailOptIn.class.getClassLoader());
        }
        if (parcel.readInt() != 1) {
            required = false;
        }
        this.isRequired = required;
        // The ordinal indexes values() directly; an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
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
        if (!(obj instanceof EmailOptInScreenComponent)) {
            return false;
        }
        EmailOptInScreenComponent emailOptInScreenComponent = (EmailOptInScreenComponent) obj;
        if (!Preconditions6.objectsEqual(this.emailOptIn, emailOptInScreenComponent.emailOptIn) || this.isRequired != emailOptInScreenComponent.isRequired || this.type != emailOptInScreenComponent.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The type is folded in as hash*31 plus its ordinal, with -1 for a null type.
        return (Preconditions6.combineHash(Preconditions6.combineHash(1, this.emailOptIn), this.isRequired) * 31) + (this.type == null ? -1 : this.type.ordinal());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.emailOptIn == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeParcelable(this.emailOptIn, i);
        }
        parcel.writeInt(this.isRequired ? 1 : 0);
        // type must be non-null; ordinal() on null throws NullPointerException.
        parcel.writeInt(this.type.ordinal());
    }
}
