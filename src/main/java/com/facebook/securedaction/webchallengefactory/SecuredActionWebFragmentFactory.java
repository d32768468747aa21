package com.facebook.securedaction.webchallengefactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * Makes the web page fragment of a secured action's challenge. It holds no state, so the
 * creator rebuilds it without reading the parcel.
 */
public final class SecuredActionWebFragmentFactory implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(10);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
