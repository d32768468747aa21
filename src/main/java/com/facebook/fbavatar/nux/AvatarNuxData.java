/*
 * Crosses a Parcel empty: writeToParcel writes nothing and the constructor reads nothing, so the
 * two agree.
 */
package com.facebook.fbavatar.nux;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The content of the avatar introduction screens.
 */
public final class AvatarNuxData implements Parcelable {
    /**
     * Android rebuilds this type from a parcel through this static CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(34);

    public AvatarNuxData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
