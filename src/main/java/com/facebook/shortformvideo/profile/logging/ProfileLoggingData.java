/*
 * Has no state to carry: the parcel constructor ignores the parcel and writeToParcel adds nothing
 * to it, so every round trip gives an empty instance; describeContents reports no special
 * contents.
 */
package com.facebook.shortformvideo.profile.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * Logging data of a short-form video profile.
 */
public final class ProfileLoggingData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(19);

    public ProfileLoggingData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
