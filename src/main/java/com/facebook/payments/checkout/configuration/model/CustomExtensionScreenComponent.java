/*
 * Holds a checkout screen component of a custom extension kind: the extension type, a required
 * flag and the component type, each stored in the Parcel as a single int. Both enums travel as
 * ordinals and are rebuilt by indexing values(), so the constant order must match on both sides,
 * and writeToParcel needs both enums non-null.
 */
package com.facebook.payments.checkout.configuration.model;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenCustomExtensionType;
import com.facebook.redex.PCreatorEBaseShape9S0000000_9;

public final class CustomExtensionScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(91);
    public final GraphQLPaymentCheckoutScreenCustomExtensionType extensionType;
    public final boolean isRequired;
    public final GraphQLPaymentCheckoutScreenComponentType type;

    public CustomExtensionScreenComponent(Parcel parcel) {
        this.extensionType = GraphQLPaymentCheckoutScreenCustomExtensionType.values()[parcel.readInt()];
        // Any value other than 1 reads as not required.
        this.isRequired = parcel.readInt() == 1;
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
        if (!(obj instanceof CustomExtensionScreenComponent)) {
            return false;
        }
        CustomExtensionScreenComponent customExtensionScreenComponent = (CustomExtensionScreenComponent) obj;
        if (this.extensionType != customExtensionScreenComponent.extensionType || this.isRequired != customExtensionScreenComponent.isRequired || this.type != customExtensionScreenComponent.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The leading term is 1*31 plus the extension ordinal, written out as ordinal + 31; a null
        // extension type contributes -1, giving 30. The component type is then folded in as
        // hash*31 plus its ordinal, again with -1 for null.
        return (Preconditions6.combineHash((this.extensionType == null ? -1 : this.extensionType.ordinal()) + 31, this.isRequired) * 31) + (this.type != null ? this.type.ordinal() : -1);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.extensionType.ordinal());
        parcel.writeInt(this.isRequired ? 1 : 0);
        parcel.writeInt(this.type.ordinal());
    }
}
