/*
 * A Parcelable with no fields: the Parcel constructor consumes nothing, which matches
 * writeToParcel, since it writes nothing.
 */
package com.facebook.permalink.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * What a permalink screen is opened with.
 */
public final class PermalinkParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(67);

    public PermalinkParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors, so the CONTENTS_FILE_DESCRIPTOR bit is not
        // set.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
