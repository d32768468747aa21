/*
 * Carries nothing when parcelled. writeToParcel adds no bytes and the Parcel constructor consumes
 * none, keeping the two sides matched.
 */
package com.facebook.fbavatar.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The session values that avatar logging events carry.
 */
public final class AvatarScubaLoggerParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(31);

    public AvatarScubaLoggerParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // 0 because nothing needing special marshalling, such as a file descriptor, is written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
