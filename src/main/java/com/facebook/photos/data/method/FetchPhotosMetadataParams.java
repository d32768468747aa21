/*
 * Holds no fields, so writing to and reading from a parcel are both no-ops and every unparceled
 * instance is the same.
 */
package com.facebook.photos.data.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The request for photos' metadata.
 */
public final class FetchPhotosMetadataParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(93);

    public FetchPhotosMetadataParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
