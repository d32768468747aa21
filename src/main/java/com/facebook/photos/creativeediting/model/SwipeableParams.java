package com.facebook.photos.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A swipeable frame or filter, by its item id.
 */
public final class SwipeableParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(86);

    public final String itemId;

    /** Reads the fields in the order writeToParcel writes them. */
    public SwipeableParams(Parcel parcel) {
        this.itemId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.itemId);
    }
}
