/*
 * Holds no fields, so its parcel form is empty: writeToParcel writes nothing and the Parcel
 * constructor reads nothing; describeContents returns 0, marking no file descriptors; CREATOR uses
 * index 14.
 */
package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * An action offered on a link marked as misinformation.
 */
public final class LinksPreview$MisinformationAction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(14);

    public LinksPreview$MisinformationAction(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
