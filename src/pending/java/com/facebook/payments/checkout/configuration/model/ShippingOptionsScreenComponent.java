/*
 * Holds a shipping options screen component, made of an enabled flag, a component type, a selected
 * option and a list of options, and copies it to and from an Android Parcel. The fields are
 * written and read in that order. selectedOption and options are each preceded by an int flag, 0
 * for null and 1 for present. Equality and hashing cover all four fields.
 */
package com.facebook.payments.checkout.configuration.model;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.redex.PCreatorEBaseShape10S0000000_10;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ShippingOptionsScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape10S0000000_10(11);
    public final boolean isEnabled;
    public final ImmutableList<ShippingOption> options;
    public final ShippingOption selectedOption;
    public final GraphQLPaymentCheckoutScreenComponentType type;

    /**
     * Must read in writeToParcel's order: enabled flag, type ordinal, selected option flag and
     * option, options flag, count and options.
     */
    public ShippingOptionsScreenComponent(Parcel parcel) {
        int i;
        boolean z = true;
        // Any value other than 1 leaves isEnabled false.
        if (parcel.readInt() != 1) {
            z = false;
        }
        this.isEnabled = z;
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        this.type = GraphQLPaymentCheckoutScreenComponentType.values()[parcel.readInt()];
        if (parcel.readInt() == 0) {
            this.selectedOption = null;
        } else {
            this.selectedOption = (ShippingOption) parcel.readParcelable(ShippingOption.class.getClassLoader());
        }
        // Returning early is possible because options is the last field in the parcel.
        if (parcel.readInt() == 0) {
            this.options = null;
            return;
        }
        // The count is only written when the flag is 1; a flag of 1 with count 0 gives an empty,
        // non-null list.
        i = parcel.readInt();
        ShippingOption[] shippingOptionArr = new ShippingOption[i];
        for (int i2 = 0; i2 < shippingOptionArr.length; i2++) {
            shippingOptionArr[i2] = (ShippingOption) parcel.readParcelable(ShippingOption.class.getClassLoader());
        }
        this.options = ImmutableList.copyOf(shippingOptionArr);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingOptionsScreenComponent)) {
            return false;
        }
        ShippingOptionsScreenComponent shippingOptionsScreenComponent = (ShippingOptionsScreenComponent) obj;
        return this.isEnabled == shippingOptionsScreenComponent.isEnabled && this.type == shippingOptionsScreenComponent.type && Preconditions6.areEqual(this.selectedOption, shippingOptionsScreenComponent.selectedOption) && Preconditions6.areEqual(this.options, shippingOptionsScreenComponent.options);
    }

    public int hashCode() {
        // The fold starts from the enabled flag; the type then adds hash * 31 plus its ordinal, or
        // -1 when null, followed by the selected option and the options.
        return Preconditions6.addHash(Preconditions6.addHash((Preconditions6.addBooleanHash(1, this.isEnabled) * 31) + (this.type == null ? -1 : this.type.ordinal()), this.selectedOption), this.options);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.isEnabled ? 1 : 0);
        // type must be non-null when writing, since ordinal() is called on it directly.
        parcel.writeInt(this.type.ordinal());
        if (this.selectedOption == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeParcelable(this.selectedOption, i);
        }
        if (this.options == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(this.options.size());
        Iterator it = this.options.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((ShippingOption) it.next(), i);
        }
    }
}
