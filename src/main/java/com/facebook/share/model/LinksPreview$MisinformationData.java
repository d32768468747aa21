/*
 * Parcelable with no fields whose write and read sides both do nothing, so any parcel it is placed
 * in gains no data from it; CREATOR is the shared creator with index 15.
 */
package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The misinformation notice of a link preview.
 */
public final class LinksPreview$MisinformationData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(15);

    public LinksPreview$MisinformationData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
