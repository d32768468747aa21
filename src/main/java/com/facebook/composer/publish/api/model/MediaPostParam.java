/*
 * Holds no fields: writing it to a parcel adds nothing and reading it consumes nothing, so values
 * parcelled next to it are not shifted.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * One media item of a post.
 */
public final class MediaPostParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(98);

    public MediaPostParam(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
