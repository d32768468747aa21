/*
 * Holds no fields: writeToParcel writes nothing and the Parcel constructor reads nothing, so an
 * upload's edits cross the parcel with no data of their own.
 */
package com.facebook.photos.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The edits sent with an upload.
 */
public final class CreativeEditingUploadParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(80);

    public CreativeEditingUploadParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
