/*
 * Models one shipping choice as an id, a display label and a currency amount, and parcels those
 * three values in that order. Its typed CREATOR is the one that lists of options, such as the
 * option picker's, are rebuilt with.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.currency.CurrencyAmount;

/** One way an order can be shipped (a speed or a carrier): its id, label and price. */
public class ShippingOption implements Parcelable {
    /**
     * Typed creator used by createTypedArrayList to rebuild each option from the parcel.
     */
    public static final Parcelable.Creator<ShippingOption> CREATOR = new Parcelable.Creator<ShippingOption>() {
        @Override
        public ShippingOption createFromParcel(Parcel parcel) {
            return new ShippingOption(parcel);
        }

        @Override
        public ShippingOption[] newArray(int size) {
            return new ShippingOption[size];
        }
    };

    public final String id;
    public final String label;
    public final CurrencyAmount amount;

    public ShippingOption(String id, String label, CurrencyAmount amount) {
        this.id = id;
        this.label = label;
        this.amount = amount;
    }

    /**
     * Protected, so only this class, its subclasses and the package can rebuild an option from a
     * parcel. Reads id, label, amount in the write order.
     */
    protected ShippingOption(Parcel parcel) {
        this.id = parcel.readString();
        this.label = parcel.readString();
        // The amount is written with writeParcelable, so its class name travels along, and
        // CurrencyAmount's class loader must be able to load it.
        this.amount = parcel.readParcelable(CurrencyAmount.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public CurrencyAmount getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(label);
        parcel.writeParcelable(amount, flags);
    }
}
