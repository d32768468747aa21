/*
 * An empty Parcelable: writeToParcel writes no bytes and the Parcel constructor reads none, so no
 * shared-album request data travels with it.
 */
package com.facebook.photos.data.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The request that creates a shared photo album.
 */
public final class CreateSharedPhotoAlbumParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(91);

    public CreateSharedPhotoAlbumParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
