package com.facebook.fbavatar;

import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * How the avatar editor opens: the first category shown and whether it runs on its own.
 */
public final class EditorParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(28);

    public final int initialIndex;
    public final boolean standalone;

    public EditorParams(int initialIndex, boolean standalone) {
        this.initialIndex = initialIndex;
        this.standalone = standalone;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public EditorParams(Parcel parcel) {
        this.initialIndex = parcel.readInt();
        this.standalone = ParcelBooleanHelper.readBoolean(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeInt(this.initialIndex);
        ParcelBooleanHelper.writeBoolean(parcel, this.standalone);
    }
}
