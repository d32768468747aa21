/*
 * Field-less Parcelable: writeToParcel writes nothing and the Parcel constructor reads nothing
 * back; its CREATOR is the shared creator built with index 12.
 */
package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The preview of a shared link.
 */
public final class LinksPreview implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(12);

    public LinksPreview(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
