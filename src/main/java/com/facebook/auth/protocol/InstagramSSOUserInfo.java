/*
 * Parcelable with no fields, written and read as nothing.
 */
package com.facebook.auth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The Instagram user of a single sign-on.
 */
public final class InstagramSSOUserInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(26);

    public InstagramSSOUserInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor, which reads nothing; both sides must change together and
     * keep one order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
