/*
 * Empty parcelable: no fields are read from or written to a Parcel, so a copy read back carries
 * nothing from the original.
 */
package com.facebook.timeline.songfullview.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The parameters of the full-screen song view.
 */
public final class SongFullViewFragmentParams implements Parcelable {
    /**
     * Index 82 tells this class apart within the shared creator.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(82);

    public SongFullViewFragmentParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
