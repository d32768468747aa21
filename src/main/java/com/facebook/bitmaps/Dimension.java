package com.facebook.bitmaps;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The width and height of an image, in pixels.
 */
public final class Dimension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(33);

    public final int width;
    public final int height;

    /** Reads the fields in the order writeToParcel writes them. */
    public Dimension(Parcel parcel) {
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }
}
