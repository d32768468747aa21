/*
 * A field-less Parcelable whose reading constructor and writeToParcel are both empty, so they stay
 * in step.
 */
package com.facebook.fos.headersv2.fb4aorca;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The request for the carrier headers configuration, second version.
 */
public final class HeadersV2ConfigurationRequestParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(70);

    public HeadersV2ConfigurationRequestParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Adding a write here would need a matching read in the constructor, in the same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
