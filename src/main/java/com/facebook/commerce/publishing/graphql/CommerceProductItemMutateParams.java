/*
 * Parcelable holding no parameter values: its Parcel constructor and writeToParcel are empty, so
 * nothing crosses a process boundary.
 */
package com.facebook.commerce.publishing.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The parameters of a product item change.
 */
public final class CommerceProductItemMutateParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(61);

    public CommerceProductItemMutateParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
