package com.facebook.photos.creativeediting.model.rect;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A crop rectangle in fractions of the photo, its top and bottom flipped.
 */
public final class PersistableRect implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(89);

    public final float left;
    public final float flippedTop;
    public final float right;
    public final float flippedBottom;

    /** Reads the fields in the order writeToParcel writes them. */
    public PersistableRect(Parcel parcel) {
        this.left = parcel.readFloat();
        this.flippedTop = parcel.readFloat();
        this.right = parcel.readFloat();
        this.flippedBottom = parcel.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeFloat(this.left);
        parcel.writeFloat(this.flippedTop);
        parcel.writeFloat(this.right);
        parcel.writeFloat(this.flippedBottom);
    }
}
