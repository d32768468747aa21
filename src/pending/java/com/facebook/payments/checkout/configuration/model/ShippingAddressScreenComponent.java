/*
 * Holds a shipping address screen component, made of an address form config, a list of mailing
 * addresses, an editable flag, a component type and a title, and copies it to and from an Android
 * Parcel. The constructor reads fields in the same order writeToParcel writes them. Each of
 * addressFormConfig, addresses and title is preceded by an int flag, 0 for null and 1 for present.
 * Equality compares all five fields, and the hash folds in the same five in that order.
 */
package com.facebook.payments.checkout.configuration.model;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.payments.shipping.model.AddressFormConfig;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.redex.PCreatorEBaseShape10S0000000_10;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ShippingAddressScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape10S0000000_10(10);
    public final AddressFormConfig addressFormConfig;
    public final ImmutableList<MailingAddress> addresses;
    public final boolean isEditable;
    public final String title;
    public final GraphQLPaymentCheckoutScreenComponentType type;

    /**
     * Reading order must match writeToParcel: config flag and config, addresses flag with count
     * and addresses, editable flag, type ordinal, title flag and title.
     */
    public ShippingAddressScreenComponent(Parcel parcel) {
        String str = null;
        if (parcel.readInt() == 0) {
            this.addressFormConfig = null;
        } else {
            // The config is written by calling its own writeToParcel, with no class name ahead of
            // it, so it has to be read back through its CREATOR rather than readParcelable.
            this.addressFormConfig = (AddressFormConfig) AddressFormConfig.CREATOR.createFromParcel(parcel);
        }
        ImmutableList<MailingAddress> immutableList;
        if (parcel.readInt() == 0) {
            immutableList = null;
        } else {
            int size = parcel.readInt();
            MailingAddress[] mailingAddressArr = new MailingAddress[size];
            for (int i = 0; i < mailingAddressArr.length; i++) {
                // Each address goes through writeParcelable, which records its class, so
                // readParcelable with this class loader is the matching read.
                mailingAddressArr[i] = (MailingAddress) parcel.readParcelable(MailingAddress.class.getClassLoader());
            }
            immutableList = ImmutableList.copyOf(mailingAddressArr);
        }
        this.addresses = immutableList;
        // Any value other than 1 reads as false.
        this.isEditable = parcel.readInt() == 1;
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        this.type = GraphQLPaymentCheckoutScreenComponentType.values()[parcel.readInt()];
        if (parcel.readInt() != 0) {
            str = parcel.readString();
        }
        this.title = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingAddressScreenComponent)) {
            return false;
        }
        ShippingAddressScreenComponent shippingAddressScreenComponent = (ShippingAddressScreenComponent) obj;
        return Preconditions6.areEqual(this.addressFormConfig, shippingAddressScreenComponent.addressFormConfig) && Preconditions6.areEqual(this.addresses, shippingAddressScreenComponent.addresses) && this.isEditable == shippingAddressScreenComponent.isEditable && this.type == shippingAddressScreenComponent.type && Preconditions6.areEqual(this.title, shippingAddressScreenComponent.title);
    }

    public int hashCode() {
        int hashCode = Preconditions6.addBooleanHash(Preconditions6.addHash(Preconditions6.addHash(1, this.addressFormConfig), this.addresses), this.isEditable);
        GraphQLPaymentCheckoutScreenComponentType type = this.type;
        // The type contributes hash * 31 plus its ordinal, or -1 when type is null, before title
        // is folded in.
        return Preconditions6.addHash((hashCode * 31) + (type == null ? -1 : type.ordinal()), this.title);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (this.addressFormConfig == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.addressFormConfig.writeToParcel(parcel, i);
        }
        if (this.addresses == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Example: two addresses write 1, 2, then each address; a null list writes only 0 and
            // no count.
            parcel.writeInt(this.addresses.size());
            Iterator it = this.addresses.iterator();
            while (it.hasNext()) {
                parcel.writeParcelable((MailingAddress) it.next(), i);
            }
        }
        parcel.writeInt(this.isEditable ? 1 : 0);
        // type must be non-null when writing, since ordinal() is called on it directly.
        parcel.writeInt(this.type.ordinal());
        if (this.title == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.title);
    }
}
