/*
 * Carries no state: writeToParcel adds no bytes and the Parcel constructor consumes none, so every
 * instance is alike; describeContents returns 0, meaning no file descriptors are inside.
 */
package com.facebook.audience.stories.archive.launcher.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * What the stories archive opens with.
 */
public final class ArchiveLaunchParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(1);

    public ArchiveLaunchParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
