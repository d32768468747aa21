/*
 * A Parcelable that stores nothing; reading from and writing to a parcel are both no-ops.
 */
package com.facebook.friends.methods;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The parameters of blocking a user.
 */
public final class BlockUserMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(75);

    public BlockUserMethod$Params(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
