/*
 * Carries the shipping options for the option picker as an ImmutableList and sends them through a
 * Parcel as a typed list of ShippingOption.
 */
package com.facebook.payments.shipping.optionpicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;
import com.google.common.collect.ImmutableList;

/** What the shipping option picker shows: the options the order can be shipped with. */
public final class ShippingOptionPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(53);

    public final ImmutableList<ShippingOption> shippingOptions;

    public ShippingOptionPickerScreenConfig(ImmutableList<ShippingOption> shippingOptions) {
        this.shippingOptions = shippingOptions;
    }

    public ShippingOptionPickerScreenConfig(Parcel parcel) {
        // createTypedArrayList reads the count and rebuilds each option with
        // ShippingOption.CREATOR. ImmutableList.copyOf then rejects null elements or a null list
        // with a NullPointerException.
        this.shippingOptions = ImmutableList.copyOf(parcel.createTypedArrayList(ShippingOption.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeTypedList writes only each option's own data, with no class name. Every element is
        // therefore read back as a plain ShippingOption.
        parcel.writeTypedList(shippingOptions);
    }
}
