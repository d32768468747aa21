/*
 * Has no fields to parcel; the Parcel constructor and writeToParcel are both empty, so every copy
 * read back is alike.
 */
package com.facebook.timeline.profileprotocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The parameters of a poke.
 */
public final class PokeUserMethod$Params implements Parcelable {
    /**
     * Index 80 selects this class in the shared creator.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(80);

    public PokeUserMethod$Params(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
