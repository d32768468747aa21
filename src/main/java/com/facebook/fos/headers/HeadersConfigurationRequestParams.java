/*
 * Parcels as nothing: the constructor takes a parcel but reads no values from it, and
 * writeToParcel writes none.
 */
package com.facebook.fos.headers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The request for the carrier headers configuration.
 */
public final class HeadersConfigurationRequestParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(69);

    public HeadersConfigurationRequestParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
