/*
 * Holds a terms and policies screen component, made of the terms, a checked flag and a component
 * type, and copies it to and from an Android Parcel. The terms come first with a 0/1 presence
 * flag, then the checked flag, then the type ordinal. The constructor reads in that same order.
 * Equality and hashing cover all three fields.
 */
package com.facebook.payments.checkout.configuration.model;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.redex.PCreatorEBaseShape10S0000000_10;

public final class TermsAndPoliciesScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape10S0000000_10(12);
    public final boolean isChecked;
    public final CheckoutTermsAndPolicies termsAndPolicies;
    public final GraphQLPaymentCheckoutScreenComponentType type;

    /**
     * A nonzero flag means the terms follow; a zero flag leaves them null.
     */
    public TermsAndPoliciesScreenComponent(Parcel parcel) {
        CheckoutTermsAndPolicies checkoutTermsAndPolicies = null;
        if (parcel.readInt() != 0) {
            checkoutTermsAndPolicies = (CheckoutTermsAndPolicies) parcel.readParcelable(CheckoutTermsAndPolicies.class.getClassLoader());
        }
        this.termsAndPolicies = checkoutTermsAndPolicies;
        // Any value other than 1 reads as false.
        this.isChecked = parcel.readInt() == 1;
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        this.type = GraphQLPaymentCheckoutScreenComponentType.values()[parcel.readInt()];
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsAndPoliciesScreenComponent)) {
            return false;
        }
        TermsAndPoliciesScreenComponent termsAndPoliciesScreenComponent = (TermsAndPoliciesScreenComponent) obj;
        if (Preconditions6.areEqual(this.termsAndPolicies, termsAndPoliciesScreenComponent.termsAndPolicies) && this.isChecked == termsAndPoliciesScreenComponent.isChecked && this.type == termsAndPoliciesScreenComponent.type) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The type is folded in last as hash * 31 plus its ordinal, or -1 when type is null.
        return (Preconditions6.addBooleanHash(Preconditions6.addHash(1, this.termsAndPolicies), this.isChecked) * 31) + (this.type == null ? -1 : this.type.ordinal());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (this.termsAndPolicies == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeParcelable(this.termsAndPolicies, i);
        }
        parcel.writeInt(this.isChecked ? 1 : 0);
        // type must be non-null when writing, since ordinal() is called on it directly.
        parcel.writeInt(this.type.ordinal());
    }
}
