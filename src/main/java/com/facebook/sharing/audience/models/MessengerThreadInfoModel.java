/*
 * Holds no fields, so its parcel form is empty: writeToParcel leaves the parcel untouched and the
 * parcel constructor reads nothing, which keeps the two in step, and describeContents returns 0.
 */
package com.facebook.sharing.audience.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * A Messenger thread chosen as a share audience.
 */
public final class MessengerThreadInfoModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(17);

    public MessengerThreadInfoModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
