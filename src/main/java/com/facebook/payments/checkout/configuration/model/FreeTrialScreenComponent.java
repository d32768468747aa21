/*
 * Describes a free-trial checkout screen component and moves it through a Parcel: title, subtitle,
 * required flag, style, type, billing agreement types, an amount, trial length and trial type. The
 * constructor reads the ten fields in the exact order writeToParcel emits them. title, subtitle
 * and the three optional enums carry a 1/0 presence flag, while style and type are written as bare
 * ordinals and must be non-null. equals compares every field, and hashCode folds the same fields
 * in the same order.
 */
package com.facebook.payments.checkout.configuration.model;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLBillingAgreementType;
import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentStyle;
import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.graphql.enums.GraphQLPaymentSubscriptionTrialType;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.redex.PCreatorEBaseShape9S0000000_9;

public final class FreeTrialScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(96);
    public final CurrencyAmount amount;
    public final GraphQLBillingAgreementType billingAgreementType;
    public final boolean isRequired;
    public final GraphQLBillingAgreementType renewalBillingAgreementType;
    public final GraphQLPaymentCheckoutScreenComponentStyle style;
    public final String subtitle;
    public final String title;
    public final int trialLength;
    public final GraphQLPaymentSubscriptionTrialType trialType;
    public final GraphQLPaymentCheckoutScreenComponentType type;

    public FreeTrialScreenComponent(Parcel parcel) {
        // Starts false and becomes true only when the flag read is exactly 1.
        boolean required = false;
        if (parcel.readInt() == 0) {
            this.title = null;
        } else {
            this.title = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = parcel.readString();
        }
        if (parcel.readInt() == 1) {
            required = true;
        }
        this.isRequired = required;
        // style and type have no presence flag, so their ordinals are read directly and index
        // values(); constant order must match on both sides.
        this.style = GraphQLPaymentCheckoutScreenComponentStyle.values()[parcel.readInt()];
        this.type = GraphQLPaymentCheckoutScreenComponentType.values()[parcel.readInt()];
        if (parcel.readInt() == 0) {
            this.billingAgreementType = null;
        } else {
            // The ordinal is read only after a flag of 1; a flag of 0 means no ordinal follows.
            this.billingAgreementType = GraphQLBillingAgreementType.values()[parcel.readInt()];
        }
        // amount is a nested Parcelable read with CurrencyAmount's class loader.
        this.amount = (CurrencyAmount) parcel.readParcelable(CurrencyAmount.class.getClassLoader());
        if (parcel.readInt() == 0) {
            this.renewalBillingAgreementType = null;
        } else {
            this.renewalBillingAgreementType = GraphQLBillingAgreementType.values()[parcel.readInt()];
        }
        // trialLength is a plain int with no flag, so 0 is stored as 0 rather than as absent.
        this.trialLength = parcel.readInt();
        if (parcel.readInt() == 0) {
            this.trialType = null;
        } else {
            this.trialType = GraphQLPaymentSubscriptionTrialType.values()[parcel.readInt()];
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
        if (!(obj instanceof FreeTrialScreenComponent)) {
            return false;
        }
        FreeTrialScreenComponent freeTrialScreenComponent = (FreeTrialScreenComponent) obj;
        if (!Preconditions6.objectsEqual(this.title, freeTrialScreenComponent.title) || !Preconditions6.objectsEqual(this.subtitle, freeTrialScreenComponent.subtitle) || this.isRequired != freeTrialScreenComponent.isRequired || this.style != freeTrialScreenComponent.style || this.type != freeTrialScreenComponent.type || this.billingAgreementType != freeTrialScreenComponent.billingAgreementType || !Preconditions6.objectsEqual(this.amount, freeTrialScreenComponent.amount) || this.renewalBillingAgreementType != freeTrialScreenComponent.renewalBillingAgreementType || this.trialLength != freeTrialScreenComponent.trialLength || this.trialType != freeTrialScreenComponent.trialType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int renewalOrdinal = -1;
        // The strings and the flag go through combineHash; each enum after them is folded as
        // hash*31 plus its ordinal, with -1 for null.
        int baseHash = Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(1, this.title), this.subtitle), this.isRequired);
        int styleHash = (baseHash * 31) + (this.style == null ? -1 : this.style.ordinal());
        int typeHash = (styleHash * 31) + (this.type == null ? -1 : this.type.ordinal());
        int billingHash = (typeHash * 31) + (this.billingAgreementType == null ? -1 : this.billingAgreementType.ordinal());
        int amountHash = Preconditions6.combineHash(billingHash, this.amount);
        if (this.renewalBillingAgreementType != null) {
            renewalOrdinal = this.renewalBillingAgreementType.ordinal();
        }
        // Example: with amountHash a, a null renewal type, trialLength 7 and trial ordinal t, the
        // result is ((a*31 - 1)*31 + 7)*31 + t, wrapping on int overflow.
        return (((((amountHash * 31) + renewalOrdinal) * 31) + this.trialLength) * 31) + (this.trialType != null ? this.trialType.ordinal() : -1);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.title == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.title);
        }
        if (this.subtitle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.subtitle);
        }
        parcel.writeInt(this.isRequired ? 1 : 0);
        // These two calls need non-null style and type; ordinal() on null throws
        // NullPointerException.
        parcel.writeInt(this.style.ordinal());
        parcel.writeInt(this.type.ordinal());
        if (this.billingAgreementType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.billingAgreementType.ordinal());
        }
        parcel.writeParcelable(this.amount, i);
        if (this.renewalBillingAgreementType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.renewalBillingAgreementType.ordinal());
        }
        parcel.writeInt(this.trialLength);
        // A null trialType writes only 0 and ends the parcel; otherwise 1 and the ordinal follow.
        if (this.trialType == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(this.trialType.ordinal());
    }
}
