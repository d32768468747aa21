/*
 * Parcelable carrying no fields, so writeToParcel adds nothing to the parcel and the Parcel
 * constructor reads nothing from it; CREATOR is the shared creator set to index 11.
 */
package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The app that a shared post is attributed to.
 */
public final class ComposerAppAttribution implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(11);

    public ComposerAppAttribution(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
